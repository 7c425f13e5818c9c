/*
 * Declares the four calls a notifications screen accepts: start and finish loading, show a list,
 * and hide the indicator.
 */
package com.prinotix.parcel.presentation.view;

import com.prinotix.parcel.model.local.NotifListModel;
import com.arellomobile.mvp.MvpView;

import java.util.List;

public interface NotificationView extends MvpView {

    void startLoad();
    void finishLoad();
    void loadNotifList(List<NotifListModel> listNotif);
    void hiddenNotificationIndicator();
}
