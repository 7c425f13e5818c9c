/*
 * Screen where the user types an email address to finish a social sign-in. Each keystroke goes to
 * the presenter's validate, and the send button is switched through setButtonEnable and
 * setButtonDisable. Tapping send hands the text to actionConfirmEmail. confirmEmail forwards an
 * address, together with the social info, provider and user id from the AuthResponse, to the
 * hosting ConfirmSocial. The AuthResponse travels in the arguments bundle written by newInstance
 * and read back in onCreate.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.AuthResponse;
import com.prinotix.parcel.presentation.presenter.AccountConfirmEmailPresenter;
import com.prinotix.parcel.presentation.view.AccountConfirmEmailView;
import com.prinotix.parcel.ui.inteface.ConfirmSocial;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class AccountConfirmEmailFragment extends MvpAppCompatFragment implements AccountConfirmEmailView, TextWatcher {
    public static final String TAG = "AccountConfirmEmailFragment.TAG";
    /**
     * Key for the AuthResponse in the arguments; newInstance and onCreate both use this constant,
     * so the written and read keys always agree.
     */
    private static final String BUNDLE_AUTH = "AccountConfirmPasswordFragment.BUNDLE_AUTH";

    @InjectPresenter
    AccountConfirmEmailPresenter presenter;

    @BindView(R.id.imgBtnBack)
    ImageView imgBtnBack;

    @BindView(R.id.editEmail)
    EditText editEmail;

    @BindView(R.id.buttonSend)
    Button buttonSend;

    private AuthResponse mAuthResponse;

    /**
     * Assigned in onAttach only when the host context implements ConfirmSocial; otherwise it stays
     * null.
     */
    private ConfirmSocial mConfirmSocial;

    /**
     * Build the fragment through this factory so the AuthResponse sits in the arguments bundle,
     * which Android restores when it re-creates the fragment.
     */
    public static AccountConfirmEmailFragment newInstance(AuthResponse authResponse) {
        Bundle args = new Bundle();
        args.putSerializable(BUNDLE_AUTH, authResponse);
        AccountConfirmEmailFragment fragment = new AccountConfirmEmailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void confirmEmail(String email) {
        // Needs a ConfirmSocial host from onAttach and a non-null AuthResponse from onCreate; the
        // address comes from the caller, not from the text field.
        mConfirmSocial.confirmEmail(mAuthResponse.getSoc_info(), email, mAuthResponse.getProvider(), mAuthResponse.getUser_id());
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
        // Arguments are absent only if the fragment was built without newInstance, and
        // mAuthResponse then stays null.
        if (getArguments() != null) {
            mAuthResponse = (AuthResponse) getArguments().getSerializable(BUNDLE_AUTH);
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
        // The views must be bound before the listeners below can be attached to them.
        ButterKnife.bind(this, view);

        imgBtnBack.setOnClickListener(this::goBack);
        editEmail.addTextChangedListener(this);
        buttonSend.setOnClickListener(this::onSendClicked);
    }

    private void goBack(View view) {
        // Pops the top back-stack entry, going back to the screen that added this one.
        getFragmentManager().popBackStack();
    }

    private void onSendClicked(View view) {
        // Sends the raw field text; any checking of it is left to the presenter.
        presenter.actionConfirmEmail(editEmail.getText().toString());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Validation runs on every change, so the button follows the current text; before the
        // first edit it keeps the state the layout gives it.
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
}
