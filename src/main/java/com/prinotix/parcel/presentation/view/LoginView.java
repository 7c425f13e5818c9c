/*
 * Declares what a presenter can tell the login screen. The annotated failedSignIn overloads use
 * SkipStrategy, and the unannotated methods are generated with AddToEndStrategy in
 * LoginView$$State.
 */
package com.prinotix.parcel.presentation.view;

import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface LoginView extends MvpView {

    @StateStrategyType(SkipStrategy.class)
    void failedSignIn(int errorText);

    @StateStrategyType(SkipStrategy.class)
    void failedSignIn(int errorText, String title, String description);

    void finishSignIn();

    void setButtonDisable();

    void setButtonEnable();

    void startSignIn();

    void showFormError(Integer emailError, Integer passwordError);

    void finishLogin();

    void hideFormError();
}
