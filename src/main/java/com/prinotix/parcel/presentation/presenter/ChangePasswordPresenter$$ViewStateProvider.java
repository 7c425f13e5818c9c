/*
 * Gives ChangePasswordPresenter its view state: each getViewState call builds a new
 * ChangePasswordView$$State, which the presenter's view commands go through.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.ChangePasswordView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ChangePasswordPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new ChangePasswordView$$State();
  }
}
