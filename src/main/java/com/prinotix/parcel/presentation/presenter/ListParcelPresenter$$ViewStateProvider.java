/*
 * Supplies the view state for the package-list presenter: each getViewState call builds a fresh
 * ListParcelView$$State that sits between presenter and view.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.ListParcelView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class ListParcelPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ListParcelView$$State();
    }
}
