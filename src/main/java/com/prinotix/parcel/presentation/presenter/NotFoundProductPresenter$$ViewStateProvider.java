/*
 * Supplies the view state for the not-found presenter: each getViewState call creates a new
 * NotFoundProductView$$State that carries commands to the view.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.NotFoundProductView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class NotFoundProductPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NotFoundProductView$$State();
    }
}
