/*
 * Declares the four calls that SettingsEmailNotificationView$$State records and replays to
 * attached views.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;

public interface SettingsEmailNotificationView extends MvpView {

    void changeSysEmail(boolean status);

    void changeInfoEmail(boolean status);

    void startLoad();

    void finishLoad();
}
