/*
 * Contract for the login screen: opening a URL or starting one of four login methods, all under
 * SkipStrategy, so no call is replayed to a later view.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

@StateStrategyType(value = SkipStrategy.class)
public interface AuthView extends MvpView {

    void openUrl(String url);

    void loginWithFB();

    void loginWithGoogle();

    void loginWithOk();

    void loginWithVk();
}
