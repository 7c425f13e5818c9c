/*
 * Hosts feedback fragments in R.id.contentContainer. onCreate reads theme id, name and message
 * from the launching intent and lets the presenter choose the fragment, which comes back through
 * openFragment. A theme picked via selectedTheme is pushed into the fragment tagged
 * FeedBackAskFragment before the back stack is popped.
 */
package com.prinotix.parcel.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.entity.response.SupportTitleListResponse;
import com.prinotix.parcel.presentation.presenter.FeedBackAskAPresenter;
import com.prinotix.parcel.presentation.view.FeedBackAskAView;
import com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackAskFragment;
import com.prinotix.parcel.ui.fragment.cabinet.feedback.FeedBackSelectThemeFragment;
import com.arellomobile.mvp.MvpAppCompatActivity;
import com.arellomobile.mvp.presenter.InjectPresenter;

@SuppressWarnings("WeakerAccess")
public class FeedBackAskActivity extends MvpAppCompatActivity implements FeedBackAskAView, FeedBackSelectThemeFragment.ISelectedTheme {

    @InjectPresenter
    FeedBackAskAPresenter feedBackAskPresenter;

    public static final String BUNDLE_THEME_ID = "FeedBackAskActivity.themeId";
    public static final String BUNDLE_THEME_NAME = "FeedBackAskActivity.themeName";
    public static final String BUNDLE_THEME_MESSAGE = "FeedBackAskActivity.message";

    @Override
    public void onBackPressed() {
        // Calling finish directly closes the whole activity on back, skipping any fragment entries
        // that openFragment put on the back stack.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back_ask);

        String bundleThemeId = getIntent().getStringExtra(BUNDLE_THEME_ID);
        String bundleThemeName = getIntent().getStringExtra(BUNDLE_THEME_NAME);
        String bundleThemeMessage = getIntent().getStringExtra(BUNDLE_THEME_MESSAGE);
        // Only the message gets an empty default; a missing id or name reaches the presenter as
        // null.
        if(bundleThemeMessage == null) bundleThemeMessage = "";

        feedBackAskPresenter.selectFragment(bundleThemeId, bundleThemeName, bundleThemeMessage);
    }

    /* --MvpView-- */
    @Override
    public void openFragment(String tag, Fragment fragment) {
        // Each fragment replaces the container's content and is pushed on the back stack under its
        // tag, so popBackStack in selectedTheme undoes the most recent openFragment.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentContainer, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void selectedTheme(SupportTitleListResponse.Subject subject) {
        FeedBackAskFragment feedBackAskFragment =
                (FeedBackAskFragment) getSupportFragmentManager()
                .findFragmentByTag("FeedBackAskFragment");

        // If no fragment carries that exact tag, the chosen subject is dropped and the back stack
        // is left unchanged.
        if(feedBackAskFragment != null){
            feedBackAskFragment.onChangeTheme(subject);
            getSupportFragmentManager().popBackStack();
        }
    }

}
