/*
 * Shows a rate-us dialog with yes, no and close buttons. Yes and no are forwarded to
 * RateUsPresenter, which answers through the RateUsView callbacks. openAndroidMarket opens the
 * store page, onSendMessageForm opens a prefilled feedback form, and closeFragment dismisses. The
 * close button dismisses directly without involving the presenter.
 */
package com.prinotix.parcel.ui.fragment.cabinet;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.presentation.presenter.RateUsPresenter;
import com.prinotix.parcel.presentation.view.RateUsView;
import com.prinotix.parcel.ui.activity.FeedBackAskActivity;
import com.prinotix.parcel.ui.widget.blur.BlurDialogFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

public class RateUsDialogFragment extends BlurDialogFragment implements RateUsView {

    public final static String TAG = "RateUsDialogFragment.TAG";

    @BindView(R.id.btnRateYes)
    Button btnRateYes;
    @BindView(R.id.btnRateNo)
    Button btnRateNo;
    @BindView(R.id.btnClose)
    ImageView btnClose;

    /**
     * Injected by RateUsDialogFragment$$PresentersBinder, which writes this package-private field.
     */
    @InjectPresenter
    RateUsPresenter presenter;

    public RateUsDialogFragment() {
        // Required empty public constructor
    }

    private void onBadRateClick(View view) {
        presenter.onBadRate();
    }

    private void onGoodRateClick(View view) {
        presenter.onGoodRate();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public static RateUsDialogFragment newInstance() {
        Bundle args = new Bundle();
        RateUsDialogFragment fragment = new RateUsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rate_us, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before the listeners are attached, because the button fields are null until
        // bound.
        ButterKnife.bind(this, view);
        btnRateNo.setOnClickListener(clicked -> onBadRateClick(clicked));
        btnRateYes.setOnClickListener(clicked -> onGoodRateClick(clicked));
        btnClose.setOnClickListener(clicked -> onCloseClick(clicked));
    }

    /**
     * Opens FeedBackAskActivity with the theme id, theme name and message as extras. The three
     * keys used here must match the ones that activity reads.
     */
    @Override
    public void onSendMessageForm(String defaultThemeId, String defaultThemeName, String rateMessage) {
        Intent intent = new Intent(getActivity(), FeedBackAskActivity.class);
        intent.putExtra("FeedBackAskActivity.themeId", defaultThemeId);
        intent.putExtra("FeedBackAskActivity.themeName", defaultThemeName);
        intent.putExtra("FeedBackAskActivity.message", rateMessage);
        startActivity(intent);
    }

    @Override
    public void closeFragment() {
        dismiss();
    }

    @Override
    public void openAndroidMarket() {
        // Uses this app's own package name, so the listing opened is this app's page.
        String appPackageName = getContext().getPackageName();
        try {
            // Tries the market scheme first, which resolves only when a store app can handle it.
            // If nothing can, the ActivityNotFoundException leads to the store's web page for the
            // same package.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Replaces the dialog window's default background with a transparent one, so only the
        // inflated layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }
}
