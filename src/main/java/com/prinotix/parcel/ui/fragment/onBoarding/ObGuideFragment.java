package com.prinotix.parcel.ui.fragment.onBoarding;

import com.prinotix.parcel.R;

/**
 * Onboarding page with a short guide to the app. The close button finishes the activity.
 */
public class ObGuideFragment extends ObMainFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ob_guide;
    }
}
