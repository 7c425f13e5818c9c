/*
 * Asks for an email address when a social-network sign-in arrived without one, then hands the
 * completed sign-in back to the host. The AuthenticationWithSocNetwork object travels in the
 * arguments and is given to NoEmailSocialPresenter in onCreate. Each edit of the email field goes
 * to validateEmail, which answers with setEnableButton or setDisableButton, and Send passes the
 * text to sendEmail. When the presenter calls sigIn, this screen is popped and the authentication
 * goes to the host's StartView.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.prinotix.parcel.presentation.presenter.NoEmailSocialPresenter;
import com.prinotix.parcel.presentation.view.NoEmailSocialView;
import com.prinotix.parcel.presentation.view.StartView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class NoEmailSocialFragment extends MvpAppCompatFragment implements NoEmailSocialView {
    @BindView(R.id.imgBtnBack)
    ImageView imgBtnBack;
    @BindView(R.id.editEmail)
    EditText editEmail;
    @BindView(R.id.buttonSend)
    Button buttonSend;

    @InjectPresenter
    NoEmailSocialPresenter noEmailSocialPresenter;

    public static final String TAG = "NoEmailSocialFragment.TAG";
    public static final String BUNDLE_AUTH = "NoEmailSocialFragment.BUNDLE_AUTH";
    /**
     * Set in onAttach only if the host implements StartView; sigIn needs it.
     */
    private StartView mStartView;

    /**
     * Wipes all values PrefUtils holds, not just this screen's, and then pops back.
     */
    private void clearAndGoBack(View v) {
        new PrefUtils().clearAll();
        getFragmentManager().popBackStack();
    }

    private void submitEmail(View v) {
        noEmailSocialPresenter.sendEmail(editEmail.getText().toString());
    }

    /**
     * The authentication object is stored as Serializable under BUNDLE_AUTH, so it survives
     * fragment recreation along with the arguments.
     */
    public static NoEmailSocialFragment newInstance(AuthenticationWithSocNetwork authentication) {
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_AUTH, authentication);
        NoEmailSocialFragment fragment = new NoEmailSocialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof StartView) {
            mStartView = (StartView) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Runs after super.onCreate, where the MVP base class injects the presenter. With no
            // arguments, the presenter is never given an authentication.
            noEmailSocialPresenter.setAuthentication((AuthenticationWithSocNetwork) getArguments().getSerializable(BUNDLE_AUTH));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_confirm_email, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        imgBtnBack.setOnClickListener(this::clearAndGoBack);

        editEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Validates the full text on every change, including deletions down to an empty
                // field.
                noEmailSocialPresenter.validateEmail(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        buttonSend.setOnClickListener(this::submitEmail);

        //Не подымать экран при открытии клавиатуры
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    /**
     * Both button methods set background color, text color and enabled state together; changing
     * one without the other would leave the button's look out of step with whether it works.
     */
    @Override
    public void setDisableButton() {
        buttonSend.setBackgroundColor(
                ContextCompat.getColor(getActivity(), R.color.bgButtonDisable));
        buttonSend.setTextColor(
                ContextCompat.getColor(getActivity(), R.color.colorWhite));
        buttonSend.setEnabled(false);
    }

    @Override
    public void setEnableButton() {
        buttonSend.setBackgroundColor(
                ContextCompat.getColor(getActivity(), R.color.bgButtonActive));
        buttonSend.setTextColor(
                ContextCompat.getColor(getActivity(), R.color.colorBlack));
        buttonSend.setEnabled(true);
    }

    @Override
    public void sigIn(AuthenticationWithSocNetwork authentication) {
        // Pops this screen before forwarding the authentication object from the presenter to the
        // host's noEmailSigInAction.
        getFragmentManager().popBackStack();
        mStartView.noEmailSigInAction(authentication);
    }
}
