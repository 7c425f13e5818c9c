/*
 * Supplies the view state for AuthPresenter: each getViewState call returns a new AuthView$$State,
 * which carries the presenter's commands to the view.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.AuthView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class AuthPresenter$$ViewStateProvider extends ViewStateProvider
{
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new AuthView$$State();
  }
}
