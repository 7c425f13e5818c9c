/*
 * Declares the four calls that SettingsPushNotificationView$$State records and forwards to
 * attached views.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface SettingsPushNotificationView extends MvpView {
    void changeSysPush(boolean status);

    void changeInfoPush(boolean status);

    void startLoad();

    void finishLoad();
}
