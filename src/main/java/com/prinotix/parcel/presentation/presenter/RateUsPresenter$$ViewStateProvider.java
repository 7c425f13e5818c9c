/*
 * Supplies the view state for RateUsPresenter: each call to getViewState returns a new
 * RateUsView$$State instance, typed as the MVP library's MvpViewState.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.RateUsView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RateUsPresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RateUsView$$State();
  }
}
