/*
 * Lists feedback themes and routes taps through FeedBackThemePresenter. onViewCreated binds the
 * views and starts the theme load. The presenter drives the screen through the FeedBackThemeView
 * callbacks, which toggle the progress overlay, fill the list, show an error dialog, open
 * OnBoardingActivity or push a new fragment onto the back stack. Both kinds of row click, subject
 * and onboarding type, go to the presenter, which decides what happens next.
 */
package com.prinotix.parcel.ui.fragment.cabinet.feedback;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.SupportTitleListResponse;
import com.prinotix.parcel.model.local.ThemeLocal;
import com.prinotix.parcel.presentation.presenter.FeedBackThemePresenter;
import com.prinotix.parcel.presentation.view.FeedBackThemeView;
import com.prinotix.parcel.ui.activity.OnBoardingActivity;
import com.prinotix.parcel.ui.adapter.supportTheme.SupportThemeAdapter;
import com.arellomobile.mvp.MvpAppCompatFragment;
import com.arellomobile.mvp.presenter.InjectPresenter;

import java.util.List;

public class FeedBackThemeFragment extends MvpAppCompatFragment implements FeedBackThemeView,
        SupportThemeAdapter.OnItemClickListener {
    /**
     * Used as the back stack entry name in openFragmentWithStack.
     */
    public final static String TAG = "FeedBackThemeFragment.TAG";

    @BindView(R.id.recyclerTheme)
    RecyclerView mRecyclerTheme;
    @BindView(R.id.progressBar)
    FrameLayout mProgressBar;
    @BindView(R.id.imgBack)
    ImageView imgBtnBack;

    @InjectPresenter
    FeedBackThemePresenter themePresenter;

    /**
     * The argument Bundle is empty, since the screen takes no parameters.
     */
    public static FeedBackThemeFragment newInstance() {
        Bundle args = new Bundle();
        FeedBackThemeFragment fragment = new FeedBackThemeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_feed_back_theme, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before the layout manager, the click listener or any presenter
        // callback touches them.
        ButterKnife.bind(this, view);

        // The layout manager comes before any adapter from setupTheme, because a RecyclerView
        // without one lays out nothing.
        mRecyclerTheme.setLayoutManager(new LinearLayoutManager(getContext()));

        // The presenter replies only through this class's view methods.
        themePresenter.loadThemeFeedBack();

        imgBtnBack.setOnClickListener(this::goBack);

    }

    @Override
    public void failedLoad(int messageId) {
        final Dialog dialog = new Dialog(getContext());
        // Called before setContentView, as Android requires for window features.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_message);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps are ignored, so OK is the only way out. Each failure builds a new
        // Dialog, so failures stack.
        dialog.setCancelable(false);
        TextView textView = dialog.findViewById(R.id.text_dialog_message);
        textView.setText(messageId);
        Button btnOk = dialog.findViewById(R.id.btnDialogOk);
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void startLoad() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void finishLoad() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void setupTheme(List<ThemeLocal> themeLocals) {
        // A new adapter replaces any earlier one on each call, with this fragment handling its
        // clicks.
        mRecyclerTheme.setAdapter(new SupportThemeAdapter(themeLocals, this));
    }

    @Override
    public void openOb(String type) {
        Intent intent = new Intent(getActivity(), OnBoardingActivity.class);
        // The type string travels under OnBoardingActivity.BUNDLE_TYPE, the key that activity
        // defines.
        intent.putExtra(OnBoardingActivity.BUNDLE_TYPE, type);
        startActivity(intent);
    }

    @Override
    public void openFragmentWithStack(Fragment fragment, String nameFragment) {
        // Replaces the contents of R.id.container and records the step under TAG. Back then
        // returns here using the add_from_left and remove_to_right animations.
        getFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.add_from_right, R.anim.remove_to_left, R.anim.add_from_left, R.anim.remove_to_right)
                .replace(R.id.container, fragment, nameFragment)
                .addToBackStack(TAG)
                .commit();
    }

    @Override
    public void itemClick(SupportTitleListResponse.Subject subject) {
        // Subject clicks go to the presenter, which chooses the next screen.
        themePresenter.openQuestion(subject);
    }

    @Override
    public void itemOnBoarding(SupportTitleListResponse.Types type) {
        // Onboarding-type clicks go to the presenter. The screen opens only if the presenter calls
        // openOb back.
        themePresenter.openOb(type);
    }

    private void goBack(View view) {
        // Reverts the latest back stack transaction of this fragment's manager. If nothing was
        // stacked, nothing changes.
        getFragmentManager().popBackStack();
    }
}
