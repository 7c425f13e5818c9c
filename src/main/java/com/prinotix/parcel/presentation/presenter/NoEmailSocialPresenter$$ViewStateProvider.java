/*
 * Supplies the view state for the social sign-in email presenter: each getViewState call creates a
 * new NoEmailSocialView$$State for it.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.presentation.view.NoEmailSocialView$$State;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.ViewStateProvider;
import com.arellomobile.mvp.viewstate.MvpViewState;

public class NoEmailSocialPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new NoEmailSocialView$$State();
    }
}
