/*
 * Gives Moxy a new FeedBackThemeView$$State on each getViewState call, to hold view commands for
 * FeedBackThemePresenter.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.FeedBackThemeView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class FeedBackThemePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FeedBackThemeView$$State();
    }
}
