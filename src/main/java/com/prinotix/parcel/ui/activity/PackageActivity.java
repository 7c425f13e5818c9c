/*
 * Shows the details of one package by reading the track number and refresh flag that
 * MainActivity.openPackage puts in the intent. It passes both to a new InfoPackageFragment placed
 * in the container.
 */
package com.prinotix.parcel.ui.activity;

import android.os.Bundle;

import com.prinotix.parcel.R;
import com.prinotix.parcel.ui.fragment.infoPackage.InfoPackageFragment;
import com.arellomobile.mvp.MvpAppCompatActivity;

public class PackageActivity extends MvpAppCompatActivity {
    public static final String BUNDLE_PACKAGE_TRACK_NUMBER = "PackageActivity.BUNDLE_PACKAGE_TRACK_NUMBER";
    public static final String BUNDLE_PACKAGE_STATUS_REFRESH = "PackageActivity.BUNDLE_PACKAGE_STATUS_REFRESH";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package);

        String trackNumber = getIntent().getStringExtra(BUNDLE_PACKAGE_TRACK_NUMBER);
        // When the extra is absent, the refresh flag defaults to false; a missing track number
        // reaches newInstance as null.
        boolean status_refresh = getIntent().getBooleanExtra(BUNDLE_PACKAGE_STATUS_REFRESH, false);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, InfoPackageFragment.newInstance(trackNumber, status_refresh), InfoPackageFragment.TAG)
                .commit();
    }
}
