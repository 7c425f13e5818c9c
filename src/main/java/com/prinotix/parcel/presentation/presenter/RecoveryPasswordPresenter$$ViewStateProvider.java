/*
 * Supplies the view state for RecoveryPasswordPresenter: each call to getViewState returns a new
 * RecoveryPasswordView$$State instance, typed as the MVP library's MvpViewState.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.RecoveryPasswordView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RecoveryPasswordPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RecoveryPasswordView$$State();
  }
}
