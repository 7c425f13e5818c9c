package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.MainView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

/**
 * Gives Moxy a new MainView$$State, which records view commands and replays them on
 * reattach.
 */
public class MainPresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new MainView$$State();
  }
}
