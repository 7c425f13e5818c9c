/*
 * Supplies the presenter with a new SettingsEmailNotificationView$$State whenever getViewState is
 * called; the presenter sends its view commands through that object.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.SettingsEmailNotificationView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SettingsEmailNotificationPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SettingsEmailNotificationView$$State();
  }
}
