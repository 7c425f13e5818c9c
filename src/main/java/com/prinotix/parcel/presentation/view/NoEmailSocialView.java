/*
 * Declares sign-in and button commands. sigIn uses OneExecutionStateStrategy so it runs once,
 * while the button methods fall back to AddToEndStrategy.
 */
package com.prinotix.parcel.presentation.view;

import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

public interface NoEmailSocialView extends MvpView {

    @StateStrategyType(OneExecutionStateStrategy.class)
    void sigIn(AuthenticationWithSocNetwork current);

    void setDisableButton();

    void setEnableButton();
}
