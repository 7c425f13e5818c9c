/*
 * Supplies the presenter with a new SettingsView$$State whenever getViewState is called; the
 * presenter sends its view commands through that object.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.SettingsView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class SettingsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new SettingsView$$State();
  }
}
