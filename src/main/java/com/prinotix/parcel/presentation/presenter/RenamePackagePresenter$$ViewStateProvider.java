/*
 * Supplies the view state for RenamePackagePresenter: each call to getViewState returns a new
 * RenamePackageView$$State instance, typed as the MVP library's MvpViewState.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.RenamePackageView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class RenamePackagePresenter$$ViewStateProvider extends ViewStateProvider {
  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new RenamePackageView$$State();
  }
}
