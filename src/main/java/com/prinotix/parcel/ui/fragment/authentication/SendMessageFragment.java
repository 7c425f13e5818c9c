/*
 * Screen for sending a message with a contact email; the fragment also carries two strings, a
 * server response and a user request, taken from its arguments. Text changes in either input rerun
 * presenter.validate, which toggles the send button. Submitting hands all four strings to
 * SendMessagePresenter. The presenter drives the loading state through startLoad and finishLoad,
 * reports failure in a dialog, and on success passes the next fragment, which then takes this
 * screen's place in the container.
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
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.presentation.presenter.SendMessagePresenter;
import com.prinotix.parcel.presentation.view.SendMessageView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class SendMessageFragment extends MvpAppCompatFragment implements SendMessageView, TextWatcher {

    public static final String TAG = "SendMessageFragment.TAG";
    private static final String BUNDLE_SERVER_RESPONSE = "SendMessageFragment.BUNDLE_SERVER_RESPONSE";
    private static final String BUNDLE_USER_REQUEST = "SendMessageFragment.BUNDLE_USER_REQUEST";

    @InjectPresenter
    SendMessagePresenter presenter;

    @BindView(R.id.editEmail) EditText editEmail;
    @BindView(R.id.editMsg) EditText editMsg;
    @BindView(R.id.buttonSendMsg) Button buttonSendOTRS;
    @BindView(R.id.progressBar) FrameLayout progressBar;
    @BindView(R.id.imgBtnBack) ImageView imgBtnBack;

    /**
     * Copied from the arguments in onCreate and forwarded unchanged with every submit; they stay
     * null when no arguments were set.
     */
    private String mServerResponse, mUserRequest;

    public static SendMessageFragment newInstance(String serverResponse, String userRequest) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_SERVER_RESPONSE, serverResponse);
        args.putString(BUNDLE_USER_REQUEST, userRequest);

        SendMessageFragment fragment = new SendMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString returns null for an absent key, so either value may be null.
        if(getArguments() != null) {
            mServerResponse = getArguments().getString(BUNDLE_SERVER_RESPONSE);
            mUserRequest = getArguments().getString(BUNDLE_USER_REQUEST);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_send_message, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        imgBtnBack.setOnClickListener(this::goBack);
        editMsg.addTextChangedListener(this);
        editEmail.addTextChangedListener(this);
        buttonSendOTRS.setOnClickListener(this::submitMessage);
    }

    private void goBack(View v) {
        getFragmentManager().popBackStack();
    }

    private void submitMessage(View v) {
        String email = editEmail.getText().toString();
        String message = editMsg.getText().toString();
        // Field text plus the two argument strings go to the presenter in this order: email,
        // message, server response, user request.
        presenter.sendMessage(email, message, mServerResponse, mUserRequest);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String msg = editMsg.getText().toString();
        String email = editEmail.getText().toString();
        // The order here is message first, then email, the reverse of sendMessage.
        presenter.validate(msg, email);
    }

    @Override
    public void setButtonDisable() {
        buttonSendOTRS.setEnabled(false);
    }

    @Override
    public void setButtonEnable() {
        buttonSendOTRS.setEnabled(true);
    }

    @Override
    public void startLoad() {
        // Disables input while the request runs, so the sent values cannot change and the button
        // cannot be pressed twice.
        editEmail.setEnabled(false);
        editMsg.setEnabled(false);
        buttonSendOTRS.setEnabled(false);

        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoad() {
        progressBar.setVisibility(View.GONE);
        editEmail.setEnabled(true);
        editMsg.setEnabled(true);
        buttonSendOTRS.setEnabled(true);
    }

    @Override
    public void failedLoad(Integer messageRes) {
        // The same non-cancelable dialog as on sign-up failure, dismissed only through its OK
        // button. messageRes must be non-null, since getString unboxes it.
        Dialog dialog = new Dialog(getContext());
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
    public void successLoad(Fragment fragment, String tag) {
        // Pops the top back stack entry first, then puts the given fragment into R.id.container
        // under tag, recorded on the back stack under AuthFragment.TAG. Because the pop is queued
        // before the replace, the new entry takes the popped one's place rather than sitting above
        // it.
        getFragmentManager().popBackStack();
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, tag)
                .addToBackStack(AuthFragment.TAG)
                .commit();
    }
}
