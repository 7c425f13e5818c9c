/*
 * Gives EditProfilePresenter its view state: each getViewState call builds a new
 * EditProfileView$$State, which the presenter's view commands go through.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.EditProfileView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class EditProfilePresenter$$ViewStateProvider extends ViewStateProvider {

  @Override
  public MvpViewState<? extends MvpView> getViewState() {
    return new EditProfileView$$State();
  }
}
