/*
 * Screen where the user enters a password to confirm an account after a social sign-in. Typing
 * calls the presenter's validate, and the send button is switched through setButtonEnable and
 * setButtonDisable. Send passes the typed password and the AuthResponse to actionConfirmPassword,
 * and the AuthResponse also goes to parseResponseInfo once the views are bound. confirmPassword
 * forwards an email and password, together with the response's social info, provider and user id,
 * to the hosting ConfirmSocial. openFragment swaps in another screen, and
 * setTextInfoConfirmPassword fills the title.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.AuthResponse;
import com.prinotix.parcel.presentation.presenter.AccountConfirmPasswordPresenter;
import com.prinotix.parcel.presentation.view.AccountConfirmPasswordView;
import com.prinotix.parcel.ui.inteface.ConfirmSocial;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class AccountConfirmPasswordFragment extends MvpAppCompatFragment implements AccountConfirmPasswordView, TextWatcher {
    public static final String TAG = "AccountConfirmPasswordFragment.TAG";
    /**
     * Key shared by newInstance and onCreate, so the stored and read AuthResponse always match.
     */
    private static final String BUNDLE_AUTH = "AccountConfirmPasswordFragment.BUNDLE_AUTH";

    @InjectPresenter
    AccountConfirmPasswordPresenter presenter;

    @BindView(R.id.imgBtnBack)
    ImageView imgBtnBack;

    @BindView(R.id.editPassword)
    EditText editPassword;

    @BindView(R.id.buttonSend)
    Button buttonSend;

    @BindView(R.id.titleConfirmPassword)
    TextView titleConfirmPassword;

    @BindView(R.id.textForgotPassword)
    TextView textForgotPassword;

    /**
     * Assigned in onAttach only when the host context implements ConfirmSocial; otherwise it stays
     * null.
     */
    private ConfirmSocial mConfirmSocial;

    private AuthResponse mAuthResponse;

    /**
     * Build the fragment through this factory so the AuthResponse sits in the arguments bundle,
     * which Android restores when it re-creates the fragment.
     */
    public static AccountConfirmPasswordFragment newInstance(AuthResponse authResponse){
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_AUTH, authResponse);
        AccountConfirmPasswordFragment fragment = new AccountConfirmPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void confirmPassword(String email, String password) {
        // Needs a ConfirmSocial host and a non-null AuthResponse; both email and password come
        // from the caller, not from the views.
        mConfirmSocial.confirmPassword(mAuthResponse.getSoc_info(), email, password, mAuthResponse.getProvider(), mAuthResponse.getUser_id());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ConfirmSocial) {
            mConfirmSocial = (ConfirmSocial) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Without newInstance there are no arguments, and mAuthResponse stays null.
            mAuthResponse = (AuthResponse) getArguments().getSerializable(BUNDLE_AUTH);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_account_confirm_password, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        imgBtnBack.setOnClickListener(this::goBack);
        // Runs after binding and before the text watcher is added, so the views exist when the
        // screen is filled.
        presenter.parseResponseInfo(mAuthResponse);
        editPassword.addTextChangedListener(this);
        buttonSend.setOnClickListener(this::onConfirmClicked);
        textForgotPassword.setOnClickListener(this::onForgotPasswordClicked);
    }

    private void goBack(View view) {
        getFragmentManager().popBackStack();
    }

    private void onConfirmClicked(View view) {
        // Sends the raw field text along with the response; any checking is left to the presenter.
        presenter.actionConfirmPassword(editPassword.getText().toString(), mAuthResponse);
    }

    private void onForgotPasswordClicked(View view) {
        // popBackStack is asynchronous, so the presenter call below runs before the pop takes
        // effect.
        getFragmentManager().popBackStack();
        presenter.actionForgotPassword(mAuthResponse);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Validation runs on every change; until the first edit the button keeps its layout state.
        presenter.validate(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void setButtonDisable() {
        buttonSend.setEnabled(false);
    }

    @Override
    public void setButtonEnable() {
        buttonSend.setEnabled(true);
    }

    @Override
    public void setTextInfoConfirmPassword(String infoText) {
        // Replaces the title with the given text.
        titleConfirmPassword.setText(infoText);
    }

    @Override
    public void openFragment(Fragment fragment, String tag) {
        // Replaces whatever occupies R.id.container; the back-stack entry, named with
        // AuthFragment.TAG, lets back undo this replacement.
        getFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(AuthFragment.TAG)
                .commit();
    }
}
