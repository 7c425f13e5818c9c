/*
 * Lets the user write a feedback message for a chosen theme and send it through
 * FeedBackAskPresenter. The fragment reads the theme id, the theme name and any draft message from
 * its arguments and shows them. It forwards every text change to presenter.validate. Tapping send
 * passes the current theme id and text to presenter.sendMessage, and tapping the theme row calls
 * presenter.openTheme. The FeedBackAskView methods below let the presenter do several things:
 * toggle the send button, show or hide the progress overlay, push a fragment with back-stack
 * entry, replace the screen with ConfirmFeedBackFragment, or show an error dialog.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.SupportTitleListResponse;
import com.prinotix.parcel.presentation.presenter.FeedBackAskPresenter;
import com.prinotix.parcel.presentation.view.FeedBackAskView;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class FeedBackAskFragment extends MvpAppCompatFragment implements FeedBackAskView, TextWatcher {

    private static final String BUNDLE_THEME_ID = "FeedBackAskFragment.themeId";
    private static final String BUNDLE_THEME_NAME = "FeedBackAskFragment.themeName";
    private static final String BUNDLE_MESSAGE = "FeedBackAskFragment.message";

    public static final String TAG = "FeedBackAskFragment";

    /**
     * Injected by the Moxy library through FeedBackAskFragment$$PresentersBinder, which assigns
     * this field directly; that is why it is package-private.
     */
    @InjectPresenter
    FeedBackAskPresenter presenter;

    @BindView(R.id.imgBtnBackFBAsk)
    ImageView mImgBtnBackFBAsk;
    @BindView(R.id.llTheme)
    LinearLayout mLlTheme;
    @BindView(R.id.titleTheme)
    TextView mTitleTheme;
    @BindView(R.id.editMsg)
    EditText mEditMsg;
    @BindView(R.id.buttonSendMsg)
    Button mButtonSendMsg;
    @BindView(R.id.progressBarAsk)
    FrameLayout mProgressBarAsk;

    /**
     * mThemeId is the value sendMessageClick sends, and onChangeTheme replaces it when a new
     * subject is picked.
     */
    private String mThemeId;
    private String mThemeName;
    private String mMessage;

    private void finishAskScreen(View view) {
        getActivity().finish();
    }

    private void openThemeList(View view) {
        presenter.openTheme();
    }

    private void sendMessageClick(View view) {
        // The text is read from the field at click time, not from mMessage, which holds only the
        // initial draft.
        presenter.sendMessage(mThemeId, mEditMsg.getText().toString());
    }

    public static FeedBackAskFragment newInstance(String themeId, String themeName, String message) {
        Bundle args = new Bundle();
        args.putString(BUNDLE_THEME_ID, themeId);
        args.putString(BUNDLE_THEME_NAME, themeName);
        args.putString(BUNDLE_MESSAGE, message);
        FeedBackAskFragment fragment = new FeedBackAskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mThemeId = getArguments().getString(BUNDLE_THEME_ID);
            mThemeName = getArguments().getString(BUNDLE_THEME_NAME);
            mMessage = getArguments().getString(BUNDLE_MESSAGE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_back_ask, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);

        mImgBtnBackFBAsk.setOnClickListener(this::finishAskScreen);
        mTitleTheme.setText(mThemeName);
        // The draft is filled in before the watcher is added, so setting it does not call
        // presenter.validate.
        mEditMsg.setText(mMessage);
        mEditMsg.addTextChangedListener(this);
        mLlTheme.setOnClickListener(this::openThemeList);
        mButtonSendMsg.setOnClickListener(this::sendMessageClick);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including deletions, so validation always sees the whole current
        // text.
        presenter.validate(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Stores the picked subject so that the next sendMessageClick sends its id.
     */
    public void onChangeTheme(SupportTitleListResponse.Subject subject) {
        mThemeName = subject.getTitle();
        mThemeId = subject.getId();
    }

    @Override
    public void openFragmentWithStack(Fragment fragment, String tag) {
        // The replacement is recorded on the back stack under this fragment's tag. Back therefore
        // returns here, using the last two animation ids as the reverse slide.
        getFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.add_from_right, R.anim.remove_to_left, R.anim.add_from_left, R.anim.remove_to_right)
                .replace(R.id.contentContainer, fragment, tag)
                .addToBackStack(FeedBackAskFragment.TAG)
                .commit();
    }

    @Override
    public void setButtonDisable() {
        mButtonSendMsg.setEnabled(false);
    }

    @Override
    public void setButtonEnable() {
        mButtonSendMsg.setEnabled(true);
    }

    @Override
    public void startLoad() {
        mProgressBarAsk.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoad() {
        mProgressBarAsk.setVisibility(View.GONE);
    }

    @Override
    public void successLoad() {
        // This replace is not added to the back stack, so popping cannot bring the form back
        // through it.
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.contentContainer, ConfirmFeedBackFragment.newInstance(), ConfirmFeedBackFragment.TAG)
                .commit();
    }

    @Override
    public void failedLoad(int message) {
        // message is a string resource id, resolved below with getString for the dialog text.
        final Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        // A transparent window background leaves only the layout's own background visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is not cancelable, so back or an outside tap does not dismiss it; the OK
        // button wired below closes it.
        dialog.setCancelable(false);

        TextView text = dialog.findViewById(R.id.text_dialog_message);
        text.setText(getString(message));

        Button btnOk = dialog.findViewById(R.id.btnDialogOk);
        btnOk.setOnClickListener(view -> dialog.dismiss());

        dialog.show();
    }
}
