/*
 * Declares the calls a presenter makes on the add-product settings screen, including opening a
 * Fragment under a tag.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpView;

public interface SettingsAddProductView extends MvpView {

    void getItemInfo();

    void getProductId();

    void openFragment(Fragment fragment, String tag);
}
