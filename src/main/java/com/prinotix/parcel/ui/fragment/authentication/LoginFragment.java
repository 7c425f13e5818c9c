/*
 * Shows the email and password login form and acts as the LoginView that LoginPresenter drives.
 * Every edit to either field sends both current values to validateFields, and the presenter
 * answers through setButtonEnable or setButtonDisable and through showFormError or hideFormError.
 * Pressing login hands the values to loginUser. The presenter then brackets the request with
 * startSignIn and finishSignIn, which lock and unlock the form, and reports the outcome through
 * failedSignIn or finishLogin. Moving to password recovery or to the send-message screen replaces
 * R.id.container and puts this screen on the back stack, so Back returns here.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.presentation.presenter.LoginPresenter;
import com.prinotix.parcel.presentation.view.LoginView;
import com.prinotix.parcel.presentation.view.StartView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class LoginFragment extends MvpAppCompatFragment implements LoginView, TextWatcher {
    /**
     * Also serves as the back-stack entry name when this screen opens recovery or send-message.
     */
    public static String TAG = "LoginFragment";

    @BindView(R.id.editEmailLogin)
    EditText editEmailLogin;
    @BindView(R.id.editPasswordLogin)
    EditText editPasswordLogin;
    @BindView(R.id.textRecoveryPassword)
    TextView textRecoveryPassword;
    @BindView(R.id.buttonBackLogin)
    ImageView buttonBackLogin;
    @BindView(R.id.btnLogin)
    Button btnLogin;
    @BindView(R.id.progressBarLogin)
    FrameLayout progressBarLogin;

    /**
     * Filled by LoginFragment$$PresentersBinder.bind; read only from the text and click handlers,
     * which are attached in onViewCreated.
     */
    @InjectPresenter
    LoginPresenter loginPresenter;

    /**
     * Set in onAttach only when the host context implements StartView, so finishLogin needs such a
     * host.
     */
    private StartView mStartView;

    /**
     * Dismisses the feedback dialog, then replaces the login screen with SendMessageFragment,
     * which receives the credentials the failed attempt used; the login entry on the back stack
     * lets Back return here.
     */
    private void showSendMessage(Dialog dialog, String email, String password, View v) {
        dialog.dismiss();
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.container, SendMessageFragment.newInstance(
                        email, password),
                        SendMessageFragment.TAG)
                .addToBackStack(TAG)
                .commit();
    }

    private void onBackClick(View v) {
        getFragmentManager().popBackStack();
    }

    /**
     * Sends the raw text of both fields to the presenter; no trimming or checks happen here.
     */
    private void submitLogin(View v) {
        String email = editEmailLogin.getText().toString();
        String password = editPasswordLogin.getText().toString();
        loginPresenter.loginUser(email, password);
    }

    /**
     * Carries whatever is typed in the email field, possibly empty, so RecoveryPasswordFragment
     * can prefill it.
     */
    private void openRecoveryPassword(View v) {
        String email = editEmailLogin.getText().toString();
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(
                        android.R.anim.slide_in_left,
                        android.R.anim.slide_out_right
                )
                .replace(R.id.container, RecoveryPasswordFragment.newInstance(email),
                        RecoveryPasswordFragment.TAG)
                .addToBackStack(TAG)
                .commit();
    }

    public static LoginFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing true shows the progress overlay and disables every input and button, so no second
     * request or navigation can start during a request. Passing false re-enables each of them,
     * including btnLogin.
     */
    private void toggleProgressVisibility(boolean inProgress) {
        progressBarLogin.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        btnLogin.setEnabled(!inProgress);
        textRecoveryPassword.setEnabled(!inProgress);
        buttonBackLogin.setEnabled(!inProgress);
        editEmailLogin.setEnabled(!inProgress);
        editPasswordLogin.setEnabled(!inProgress);
    }

    @Override
    public void failedSignIn(int messageResId) {
        // The dialog is non-cancelable, so only its OK button closes it. The window background is
        // made transparent so only the layout's own background shows.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        TextView textMessage = dialog.findViewById(R.id.text_dialog_message);
        textMessage.setText(getString(messageResId));

        Button btnDialogOk = dialog.findViewById(R.id.btnDialogOk);
        btnDialogOk.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Builds the same dialog as the single-argument overload, plus a visible feedback link that
     * passes the email and password supplied by the presenter on to showSendMessage.
     */
    @Override
    public void failedSignIn(int messageResId, String email, String password) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        TextView textMessage = dialog.findViewById(R.id.text_dialog_message);
        textMessage.setText(getString(messageResId));

        TextView linkFeedBack = dialog.findViewById(R.id.btnLinkFeedBack);
        linkFeedBack.setVisibility(View.VISIBLE);

        Button btnDialogOk = dialog.findViewById(R.id.btnDialogOk);
        btnDialogOk.setOnClickListener(v -> {
            dialog.dismiss();
        });
        linkFeedBack.setOnClickListener(v -> showSendMessage(dialog, email, password, v));

        dialog.show();
    }

    @Override
    public void finishLogin() {
        mStartView.openMainActivity();
    }

    @Override
    public void finishSignIn() {
        toggleProgressVisibility(false);
    }

    @Override
    public void hideFormError() {
        editEmailLogin.setError(null);
        editPasswordLogin.setError(null);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof StartView) {
            mStartView = (StartView) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_login, container, false);
    }

    /**
     * Ignores which field changed and by how much: any edit in either field re-validates both full
     * values. For example, typing one letter into the password also sends the unchanged email.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        loginPresenter.validateFields(editEmailLogin.getText().toString(),
                editPasswordLogin.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before anything below, since it fills the @BindView fields, which are null
        // until then.
        ButterKnife.bind(this, view);

        // The input type and the transformation together mark the field as a password and mask
        // what is typed.
        editPasswordLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editPasswordLogin.setTransformationMethod(new PasswordTransformationMethod());

        editEmailLogin.addTextChangedListener(this);
        editPasswordLogin.addTextChangedListener(this);

        buttonBackLogin.setOnClickListener(
                this::onBackClick
        );

        btnLogin.setOnClickListener(
                this::submitLogin
        );

        textRecoveryPassword.setOnClickListener(
                this::openRecoveryPassword
        );
    }

    @Override
    public void setButtonDisable() {
        btnLogin.setEnabled(false);
    }

    @Override
    public void setButtonEnable() {
        btnLogin.setEnabled(true);
    }

    /**
     * A null id clears that field's error; otherwise the string resource is shown. Each field is
     * handled on its own, so one can show an error while the other is cleared.
     */
    @Override
    public void showFormError(Integer emailError, Integer passwordError) {
        editEmailLogin.setError(emailError == null ? null : getString(emailError));
        editPasswordLogin.setError(passwordError == null ? null : getString(passwordError));
    }

    @Override
    public void startSignIn() {
        toggleProgressVisibility(true);
    }
}
