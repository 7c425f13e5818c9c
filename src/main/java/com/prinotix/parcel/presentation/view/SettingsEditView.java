/*
 * Declares one call that asks the settings-edit screen to open a Fragment under a tag.
 */
package com.prinotix.parcel.presentation.view;

import androidx.fragment.app.Fragment;

import com.arellomobile.mvp.MvpView;

public interface SettingsEditView extends MvpView {

    void openFragment(Fragment fragment, String tag);
}
