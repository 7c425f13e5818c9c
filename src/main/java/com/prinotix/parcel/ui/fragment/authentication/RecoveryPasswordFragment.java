/*
 * Shows the password recovery form, prefilled with the email passed to newInstance, and acts as
 * the RecoveryPasswordView that RecoveryPasswordPresenter drives. Each edit sends the field's text
 * to validate, whose answers arrive as setButtonEnable or setButtonDisable and as showFormError or
 * hideFormError. Pressing the button passes the text to recoveryPassword, and startRecovery and
 * finishRecovery lock and unlock the form around the request. The result comes back as
 * doneRecovery, which returns to the previous screen, or failedRecovery, which keeps the user
 * here.
 */
package com.prinotix.parcel.ui.fragment.authentication;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.prinotix.parcel.presentation.presenter.RecoveryPasswordPresenter;
import com.prinotix.parcel.presentation.view.RecoveryPasswordView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class RecoveryPasswordFragment extends MvpAppCompatFragment
        implements RecoveryPasswordView, TextWatcher {
    private static final String BUNDLE_USER_EMAIL = "com.prinotix.smartcart.user.email";
    public static final String TAG = "RecoveryPasswordFragment";
    /**
     * Defaults to empty; onCreate replaces it with the email argument, which is null if
     * newInstance was given null.
     */
    private String mEmail = "";

    @BindView(R.id.editEmailRF)
    EditText editEmailRF;
    @BindView(R.id.btnRecoveryPassword)
    Button btnRecoveryPassword;
    @BindView(R.id.progressBarRecovery)
    FrameLayout progressBarRecovery;
    @BindView(R.id.buttonBackRecovery)
    ImageView buttonBackRecovery;

    @InjectPresenter
    RecoveryPasswordPresenter recoveryPasswordPresenter;

    /**
     * The dialog belongs to the activity window rather than this fragment, so it is dismissed
     * explicitly before the pop.
     */
    private void dismissAndGoBack(Dialog dialog, View v) {
        dialog.dismiss();
        getFragmentManager().popBackStack();
    }

    /**
     * Sends the raw field text; checking it is the presenter's job.
     */
    private void submitRecovery(View v) {
        String email = editEmailRF.getText().toString();
        recoveryPasswordPresenter.recoveryPassword(email);
    }

    private void onBackClick(View v) {
        getFragmentManager().popBackStack();
    }

    public static RecoveryPasswordFragment newInstance(String email) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_USER_EMAIL, email);
        RecoveryPasswordFragment fragment = new RecoveryPasswordFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Passing true shows the overlay and disables the field, the submit button and the back
     * button, so the user can neither resubmit nor leave during a request. Passing false enables
     * all three again.
     */
    private void toggleProgressVisibility(boolean inProgress) {
        progressBarRecovery.setVisibility(inProgress ? View.VISIBLE : View.GONE);
        btnRecoveryPassword.setEnabled(!inProgress);
        buttonBackRecovery.setEnabled(!inProgress);
        editEmailRF.setEnabled(!inProgress);
    }

    @Override
    public void clearFields() {
        // Setting the text fires the registered TextWatcher, so clearing also re-runs validate on
        // an empty string.
        editEmailRF.setText("");
    }

    @Override
    public void doneRecovery(int messageResId) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);

        TextView textMessage = dialog.findViewById(R.id.text_dialog_message);
        textMessage.setText(getString(messageResId));

        // Unlike the failedRecovery dialog, the success dialog hides its title, and its OK both
        // closes the dialog and leaves this screen.
        View titleDialog = dialog.findViewById(R.id.titleDialog);
        titleDialog.setVisibility(View.GONE);

        Button btnDialogOk = dialog.findViewById(R.id.btnDialogOk);
        btnDialogOk.setOnClickListener(v -> dismissAndGoBack(dialog, v));
        dialog.show();
    }

    @Override
    public void failedRecovery(int messageResId) {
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

    @Override
    public void finishRecovery() {
        toggleProgressVisibility(false);
    }

    @Override
    public void hideFormError() {
        editEmailRF.setError(null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments is null only if the fragment was built without newInstance; in that case
        // mEmail stays empty.
        if (getArguments() != null) {
            mEmail = getArguments().getString(BUNDLE_USER_EMAIL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_recovery_password, container, false);
    }

    /**
     * Validates the whole field text rather than only the changed range.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        recoveryPasswordPresenter.validate(editEmailRF.getText().toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        // The watcher is attached before the prefill so that setText(mEmail) triggers validate at
        // once. For example, opening with an email typed on the login screen sets the button state
        // and any error before the user edits anything.
        editEmailRF.addTextChangedListener(this);
        editEmailRF.setText(mEmail);

        btnRecoveryPassword.setOnClickListener(
                this::submitRecovery
        );

        buttonBackRecovery.setOnClickListener(
                this::onBackClick
        );
    }

    @Override
    public void setButtonDisable() {
        btnRecoveryPassword.setEnabled(false);
    }

    @Override
    public void setButtonEnable() {
        btnRecoveryPassword.setEnabled(true);
    }

    /**
     * A null id clears the error; otherwise the string resource is shown on the field.
     */
    @Override
    public void showFormError(Integer error) {
        editEmailRF.setError(error == null ? null : getString(error));
    }

    @Override
    public void startRecovery() {
        toggleProgressVisibility(true);
    }
}
