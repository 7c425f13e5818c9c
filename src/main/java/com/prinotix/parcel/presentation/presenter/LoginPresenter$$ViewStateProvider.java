package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.LoginView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Gives Moxy a new LoginView$$State, which records view commands and replays them on
 * reattach.
 */
public class LoginPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new LoginView$$State();
  }
}
