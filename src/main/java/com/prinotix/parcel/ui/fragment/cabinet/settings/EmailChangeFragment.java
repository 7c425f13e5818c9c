/*
 * Screen where the user types a new email address and saves it. The current address and a status
 * string arrive in the arguments bundle built by newInstance and are read in onCreate. Each edit
 * goes to the presenter's validate, and Save passes the typed text plus the old address to
 * saveNewEmail. The presenter answers through the EmailChangeView callbacks: loading toggles the
 * button and progress overlay, errors open a modal dialog, and success closes this activity and
 * opens SettingsCofirmActivity.
 */
package com.prinotix.parcel.ui.fragment.cabinet.settings;

import android.app.Dialog;
import android.content.Intent;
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
import com.prinotix.parcel.presentation.presenter.EmailChangePresenter;
import com.prinotix.parcel.presentation.view.EmailChangeView;
import com.prinotix.parcel.ui.activity.SettingsCofirmActivity;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class EmailChangeFragment  extends MvpAppCompatFragment implements EmailChangeView, TextWatcher {
    public static final String TAG = "EmailChangeFragment.TAG";

    /**
     * Argument keys; EMAIL_USED holds the current address that saveNewEmail later receives as its
     * second argument.
     */
    public static final String EMAIL_USED = "EmailChangeFragment.EMAIL_USED";
    public static final String STATUS = "EmailChangeFragment.STATUS";


    /**
     * Stays null when there are no arguments or no address was passed, which makes onViewCreated
     * lock the input field.
     */
    private String OldEmail;
    private String status;

    /**
     * Assigned through EmailChangeFragment$$PresentersBinder.bind, not by this class.
     */
    @InjectPresenter
    EmailChangePresenter emailChangePresenter;

    @BindView(R.id.editSettingsEmail) EditText editSettingsEmail;
    @BindView(R.id.btnSaveEmail) Button btnSaveEmail;
    @BindView(R.id.imgBtnBackChangeEmail) ImageView imgBtnBackChangeEmail;
    @BindView(R.id.imageEmailProblem) ImageView imageEmailProblem;
    @BindView(R.id.progressBar) FrameLayout progressBar;
    @BindView(R.id.hintEmailStatus) TextView hintEmailStatus;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Arguments are read here because onCreate runs before onViewCreated, which checks
        // OldEmail.
        if (getArguments() != null) {
            OldEmail = getArguments().getString(EMAIL_USED);
            status = getArguments().getString(STATUS);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_email_change, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before any listener setup, because the @BindView fields are null until this
        // call.
        ButterKnife.bind(this, view);

        imgBtnBackChangeEmail.setOnClickListener(this::onBackClicked);

        // With no current address, a dialog explains the problem and the field is disabled so the
        // user cannot type new text.
        if (OldEmail == null) {
            errorMessage(R.string.msg_not_current_email_return);
            editSettingsEmail.setEnabled(false);
        }

        // Each edit calls onTextChanged, which asks the presenter to validate the text.
        editSettingsEmail.addTextChangedListener(this);

        btnSaveEmail.setOnClickListener(this::onSaveClicked);
    }

    private void onSaveClicked(View v) {
        String text = editSettingsEmail.getText().toString();
        // Sends the raw text, untrimmed, together with the address captured in onCreate.
        emailChangePresenter.saveNewEmail(text, OldEmail);
    }

    private void onBackClicked(View v) {
        getActivity().finish();
    }

    /**
     * startLoad and finishLoad bracket a save request; the button stays disabled while the overlay
     * is visible, so the request cannot be sent a second time.
     */
    @Override
    public void startLoad() {
        btnSaveEmail.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoad() {
        btnSaveEmail.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void errorMessage(int massagesId) {
        // Builds a new dialog on each call. Because it is not cancelable, back presses and outside
        // taps do not close it; only its OK button does.
        Dialog viewError = new Dialog(getContext());
        viewError.requestWindowFeature(Window.FEATURE_NO_TITLE);
        viewError.setContentView(R.layout.dialog_message);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        viewError.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        viewError.setCancelable(false);

        TextView text_dialog_message = viewError.findViewById(R.id.text_dialog_message);
        text_dialog_message.setText(massagesId);

        Button btnOk = viewError.findViewById(R.id.btnDialogOk);
        btnOk.setOnClickListener(view -> viewError.dismiss());

        viewError.show();
    }

    /**
     * Called by the presenter to turn the Save button off or on, apart from the loading state.
     */
    @Override
    public void setButtonDisable() {
        btnSaveEmail.setEnabled(false);
    }


    @Override
    public void setButtonEnable() {
        btnSaveEmail.setEnabled(true);
    }

    @Override
    public void successLoad() {
        // The current activity is finished and the confirmation screen is started with the literal
        // item key "EMAIL".
        getActivity().finish();
        Intent intent = new Intent(getActivity(), SettingsCofirmActivity.class);
        intent.putExtra(SettingsCofirmActivity.BUNDLE_ITEM, "EMAIL");
        startActivity(intent);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Only this callback is used; s holds the whole current text, so validate sees the full field
     * on every change.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        emailChangePresenter.validate(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }



    //New Instance
    public static EmailChangeFragment newInstance(String email, String status) {
        // Either value may be null. A null email leaves the screen read-only.
        Bundle args = new Bundle();
        EmailChangeFragment fragment = new EmailChangeFragment();
        args.putString(EMAIL_USED, email);
        args.putSerializable(STATUS, status);
        // Arguments are set before the fragment is attached, so onCreate can read them.
        fragment.setArguments(args);
        return fragment;
    }
}
