/*
 * Returns a new StartView$$State on each call, giving every StartPresenter its own view-state
 * object for the MVP library.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.StartView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class StartPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new StartView$$State();
    }
}
