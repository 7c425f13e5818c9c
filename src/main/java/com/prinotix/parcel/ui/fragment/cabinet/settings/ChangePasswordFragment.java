/*
 * Shows a form with old, new and repeated password fields that either adds a first password or
 * changes an existing one. The mode is an integer status passed in through newInstance and read
 * back from the arguments. Input goes to ChangePasswordPresenter: every edit in any of the three
 * fields triggers checkValidate, and the save button triggers onSave, both with all three current
 * values and the status. The presenter answers through the ChangePasswordView callbacks, which
 * relabel the form for the mode, toggle the save button, lock the form during a request, show an
 * error dialog, or finish and open the confirmation screen.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.presentation.presenter.ChangePasswordPresenter;
import com.prinotix.parcel.presentation.view.ChangePasswordView;
import com.prinotix.parcel.ui.activity.SettingsCofirmActivity;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class ChangePasswordFragment extends MvpAppCompatFragment implements ChangePasswordView, TextWatcher {

    public static final String TAG = "ChangePasswordFragment.TAG";
    /**
     * Argument key for the mode integer. Both onViewCreated and onTextChanged read it back with a
     * default of 0 when it is missing.
     */
    private static final String BUNDLE_STATUS_CHANGE_PASSWORD = "com.prinotix.smartcart.BUNDLE_STATUS_CHANGE_PASSWORD";

    @BindView(R.id.titleToolbarPasswordChange)TextView titleToolbarPasswordChange;
    @BindView(R.id.titlePasswordOld)TextView titlePasswordOld;
    @BindView(R.id.titlePasswordNew)TextView titlePasswordNew;
    @BindView(R.id.titlePasswordRepeat)TextView titlePasswordRepeat;

    @BindView(R.id.editPasswordOld)EditText editPasswordOld;
    @BindView(R.id.editPasswordNew)EditText editPasswordNew;
    @BindView(R.id.editPasswordRepeat)EditText editPasswordRepeat;

    @BindView(R.id.btnSavePassword)Button btnSavePassword;

    @BindView(R.id.imgBtnBackPasswordChange)ImageView imgBtnBackPasswordChange;

    @BindView(R.id.progressBar)FrameLayout progressBar;


    @BindView(R.id.linearPasswordOld)LinearLayout linearPasswordOld;

    /**
     * The MVP library fills this field through the presenter binder, so it must stay non-private.
     */
    @InjectPresenter
    ChangePasswordPresenter mChangePasswordPresenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_change_password, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before any bound view field is used below, because those fields are null
        // until then.
        ButterKnife.bind(this, view);

        int status = getArguments().getInt(BUNDLE_STATUS_CHANGE_PASSWORD, 0);

        mChangePasswordPresenter.switchType(status);

        imgBtnBackPasswordChange.setOnClickListener(this::closeScreen);

        // The fragment itself is the watcher for all three fields, so one onTextChanged serves
        // every one of them.
        editPasswordOld.addTextChangedListener(this);
        editPasswordNew.addTextChangedListener(this);
        editPasswordRepeat.addTextChangedListener(this);

        // status is captured once here, so every save uses the mode the screen was opened with.
        btnSavePassword.setOnClickListener(v -> savePassword(status, v));
    }

    private void savePassword(int status, View v) {
        String oldPassword = editPasswordOld.getText().toString();
        String newPassword = editPasswordNew.getText().toString();
        String repeatPassword = editPasswordRepeat.getText().toString();

        mChangePasswordPresenter.onSave(oldPassword, newPassword, repeatPassword, status);
    }

    /**
     * Finishes the whole host activity rather than removing only this fragment.
     */
    private void closeScreen(View v) {
        getActivity().finish();
    }

    public static ChangePasswordFragment newInstance(int status) {
        // Keeping the mode in the arguments bundle lets it survive fragment recreation, which a
        // constructor parameter would not.
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_STATUS_CHANGE_PASSWORD, status);

        ChangePasswordFragment changePasswordFragment = new ChangePasswordFragment();
        changePasswordFragment.setArguments(bundle);


        return changePasswordFragment;
    }

    @Override
    public void startLoad() {
        progressBar.setVisibility(View.VISIBLE);
        btnSavePassword.setEnabled(false);
        editPasswordOld.setEnabled(false);
        editPasswordNew.setEnabled(false);
        editPasswordRepeat.setEnabled(false);
        imgBtnBackPasswordChange.setEnabled(false);
    }

    @Override
    public void finishLoad() {
        progressBar.setVisibility(View.GONE);
        // Save becomes enabled here whatever the last checkValidate outcome was; the next text
        // edit asks the presenter again.
        btnSavePassword.setEnabled(true);
        editPasswordOld.setEnabled(true);
        editPasswordNew.setEnabled(true);
        editPasswordRepeat.setEnabled(true);
        imgBtnBackPasswordChange.setEnabled(true);
    }

    @Override
    public void errorMessage(int messageRes) {
        // A new dialog is built for each message. It cannot be cancelled by back or by tapping
        // outside, so only the OK button closes it, and the transparent window background leaves
        // the look to the dialog_message layout.
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);


        TextView textMessage = dialog.findViewById(R.id.text_dialog_message);
        textMessage.setText(messageRes);

        Button btnDialogOk = dialog.findViewById(R.id.btnDialogOk);
        btnDialogOk.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();

    }

    @Override
    public void successLoad(String item) {
        // finish() only schedules the end of the activity, so getActivity() is still valid for
        // building and starting the confirmation intent below, which carries item as its extra.
        getActivity().finish();

        Intent intent = new Intent(getActivity(), SettingsCofirmActivity.class);
        intent.putExtra(SettingsCofirmActivity.BUNDLE_ITEM, item);
        startActivity(intent);
    }

    @Override
    public void onAddPassword() {
        titleToolbarPasswordChange.setText(R.string.toolbar_add_password);
        // Adding a password has no old password, so its title and input row are hidden here;
        // onChangePassword keeps them visible and only relabels.
        titlePasswordOld.setVisibility(View.GONE);
        linearPasswordOld.setVisibility(View.GONE);
        titlePasswordNew.setText(R.string.text_set_password);
        titlePasswordRepeat.setText(R.string.text_repeat_password);
        btnSavePassword.setText(R.string.text_settings_add_password);
    }

    @Override
    public void onChangePassword() {
        titleToolbarPasswordChange.setText(R.string.toolbar_change_password);
        btnSavePassword.setText(R.string.text_settings_change_password);
    }

    @Override
    public void setButtonDisable() {
        btnSavePassword.setEnabled(false);
    }

    @Override
    public void setButtonEnable() {
        btnSavePassword.setEnabled(true);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-reads all three fields on every edit, whichever field changed, so the presenter
        // always validates the full form together with the mode.
        int status = getArguments().getInt(BUNDLE_STATUS_CHANGE_PASSWORD, 0);
        String oldPassword = editPasswordOld.getText().toString();
        String newPassword = editPasswordNew.getText().toString();
        String repeatPassword = editPasswordRepeat.getText().toString();

        mChangePasswordPresenter.checkValidate(status, oldPassword, newPassword, repeatPassword);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
