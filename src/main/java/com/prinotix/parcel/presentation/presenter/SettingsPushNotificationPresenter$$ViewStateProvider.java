/*
 * Hands the MVP library a new SettingsPushNotificationView$$State on each request for this
 * presenter's view state, and keeps no state of its own.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.SettingsPushNotificationView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SettingsPushNotificationPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SettingsPushNotificationView$$State();
    }
}
