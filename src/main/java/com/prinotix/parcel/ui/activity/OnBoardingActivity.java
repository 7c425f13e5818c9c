/*
 * Shows one onboarding screen chosen by the BUNDLE_TYPE extra. No extra, or TYPE_MAIN, shows
 * ObMainFragment, and TYPE_GUIDE shows ObGuideFragment; any other string leaves the container
 * empty.
 */
package com.prinotix.parcel.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prinotix.parcel.R;
import com.prinotix.parcel.ui.fragment.onBoarding.ObGuideFragment;
import com.prinotix.parcel.ui.fragment.onBoarding.ObMainFragment;

public class OnBoardingActivity extends AppCompatActivity {

    public static final String BUNDLE_TYPE = "OnBoardingActivity.BUNDLE_TYPE";

    public static final String TYPE_MAIN = "OnBoardingActivity.TYPE_MAIN";
    public static final String TYPE_GUIDE = "OnBoardingActivity.TYPE_GUIDE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding);

        // Callers must pass TYPE_MAIN or TYPE_GUIDE, since the switch compares string contents.
        String typeOb = getIntent().getStringExtra(BUNDLE_TYPE);

        // The null check must come first, because switching on a null String throws
        // NullPointerException.
        if (typeOb == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new ObMainFragment(), "ObMainFragment.TAG")
                    .commit();
        } else {
            switch (typeOb) {
                case TYPE_MAIN:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new ObMainFragment(), "ObMainFragment.TAG")
                            .commit();
                    break;
                case TYPE_GUIDE:
                    getSupportFragmentManager().beginTransaction()
                            .replace(R.id.container, new ObGuideFragment(), "ObGuideFragment.TAG")
                            .commit();
                default:
                    break;
            }
        }
    }
}
