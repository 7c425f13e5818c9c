/*
 * Sign-up screen that collects an email and password, sends them to RegistrationPresenter, and
 * renders whatever the presenter calls back through the RegistrationView methods. Every edit in
 * either field reruns presenter.validate on both values, and the presenter answers by toggling the
 * button and setting or clearing field errors. Progress is shown between startSignUp and
 * finishSignUp. Failures appear in a modal dialog, and success is handed to the host activity
 * through StartView. Views are bound in onViewCreated, so the view callbacks depend on it having
 * run.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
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
import com.prinotix.parcel.presentation.presenter.RegistrationPresenter;
import com.prinotix.parcel.presentation.view.RegistrationView;
import com.prinotix.parcel.presentation.view.StartView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class RegistrationFragment extends MvpAppCompatFragment implements RegistrationView, TextWatcher {
    public static String TAG = "RegistrationFragment";

    @InjectPresenter
    RegistrationPresenter presenter;

    /**
     * Host activity captured in onAttach; it stays null when the host does not implement
     * StartView.
     */
    private StartView mStartView;

    @BindView(R.id.editEmailRegistration) EditText editEmailRegistration;
    @BindView(R.id.editPasswordRegistration) EditText editPasswordRegistration;
    @BindView(R.id.btnRegistration) Button btnRegistration;
    @BindView(R.id.buttonBackRegistration) ImageView buttonBackRegistration;
    @BindView(R.id.progressBarRegistration) FrameLayout progressBarRegistration;
    @BindView(R.id.linkPolitics) TextView linkPolitics;
    @BindView(R.id.linkConf) TextView linkConf;

    /**
     * The arguments bundle is empty; the screen takes no input.
     */
    public static RegistrationFragment newInstance() {
        Bundle args = new Bundle();
        RegistrationFragment fragment = new RegistrationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_registration, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Sets a password input type and a masking transformation here, so the field hides its
        // characters whatever the layout specifies.
        editPasswordRegistration.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        editPasswordRegistration.setTransformationMethod(new PasswordTransformationMethod());
        // The fragment is the TextWatcher for both fields, so a change in either one reaches
        // onTextChanged.
        editEmailRegistration.addTextChangedListener(this);
        editPasswordRegistration.addTextChangedListener(this);
        buttonBackRegistration.setOnClickListener(this::goBack);
        btnRegistration.setOnClickListener(this::submitRegistration);
        linkPolitics.setOnClickListener(this::onPoliticsClick);
        linkConf.setOnClickListener(this::onConfClick);
    }

    private void goBack(View v) {
        // Pops the most recent back stack entry, returning to the screen shown before.
        getFragmentManager().popBackStack();
    }

    private void submitRegistration(View v) {
        String email = editEmailRegistration.getText().toString();
        String password = editPasswordRegistration.getText().toString();
        // Passes the raw text, untrimmed, to the presenter.
        presenter.registrationUser(email, password);
    }

    private void onPoliticsClick(View v) {
        presenter.openPolitics();
    }

    private void onConfClick(View v) {
        presenter.openConf();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Ignores which field changed and reads both each time, so validation always sees the
        // current pair. For example, typing one character into the email field also revalidates
        // the password.
        String email = editEmailRegistration.getText().toString();
        String password = editPasswordRegistration.getText().toString();
        presenter.validate(email, password);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Only a host implementing StartView is kept; finishRegistration calls mStartView and so
        // relies on this.
        if (context instanceof StartView ) {
            mStartView = (StartView) context;
        }
    }

    @Override
    public void hideErrorForm() {
        editEmailRegistration.setError(null);
        editPasswordRegistration.setError(null);
    }

    @Override
    public void setButtonDisable() {
        btnRegistration.setEnabled(false);
    }

    @Override
    public void setButtonEnable() {
        btnRegistration.setEnabled(true);
    }

    @Override
    public void showFormError(Integer emailError, Integer passwordError) {
        // Each argument is an optional string resource id: null clears that field's error, and a
        // non-null id shows the matching text.
        editEmailRegistration.setError(emailError == null ? null : getString(emailError));
        editPasswordRegistration.setError(passwordError == null ? null : getString(passwordError));
    }

    @Override
    public void startSignUp() {
        toggleProgressVisibility(true);
    }

    private void toggleProgressVisibility(boolean start) {
        // One switch serves both phases. true shows the overlay and disables the back button, the
        // submit button and both inputs; false hides the overlay and enables them all again.
        progressBarRegistration.setVisibility(start ? View.VISIBLE : View.GONE);

        buttonBackRegistration.setEnabled(!start);
        btnRegistration.setEnabled(!start);
        editEmailRegistration.setEnabled(!start);
        editPasswordRegistration.setEnabled(!start);
    }

    @Override
    public void finishSignUp() {
        toggleProgressVisibility(false);
    }

    @Override
    public void openUrl(String url) {
        // Opens the url given by the presenter in an app that handles ACTION_VIEW.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        startActivity(intent);
    }

    @Override
    public void finishRegistration() {
        mStartView.openMainActivity();
    }

    @Override
    public void failedSignUp(int messageRes) {
        // Builds a modal message dialog with no title and a transparent window background, so only
        // the layout's own background shows. The back key and outside touches do not close it;
        // only the OK button does.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        TextView tvErrorMsg = dialog.findViewById(R.id.text_dialog_message);
        tvErrorMsg.setText(getString(messageRes));

        Button btnDialogOk = dialog.findViewById(R.id.btnDialogOk);
        btnDialogOk.setOnClickListener(v -> dialog.dismiss());

        dialog.show();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
}
