/*
 * Declares the calls that set a confirmation screen's title, message and button text from string
 * resource ids.
 */
package com.prinotix.parcel.presentation.view;

import androidx.annotation.StringRes;

import com.arellomobile.mvp.MvpView;

public interface SettingsCofirmView extends MvpView {

    void setTitleConfirm(@StringRes int message);

    void setMessageConfirm(@StringRes int message);

    void setButtonText(@StringRes int text);
}
