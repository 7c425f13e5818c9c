/*
 * Declares what the settings screen can be told: account email and password text, which social
 * networks are linked, add and delete outcomes, error messages, and the start and end of loading.
 */
package com.prinotix.parcel.presentation.view;

import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy;
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType;

/**
 * Applies SkipStrategy to every method here, matching the SkipStrategy each command in
 * SettingsView$$State is built with, so calls made while no view is attached are dropped.
 */
@StateStrategyType(SkipStrategy.class)
public interface SettingsView extends MvpView {

    void setEmailUser(String email, String mailboxStatus);

    void setTextPassword(int text, int status);

    void setEmailProblem(int visible);

    void setSocialVk(boolean status);

    void setSocialFacebook(boolean status);

    void setSocialOdnoklassniki(boolean status);

    void setSocialGoogle(boolean status);

    void successAddSocial(String soc);

    void successDellSocial();

    void errorMessage(int text);

    void addSocialGoogle();

    void addSocialOK();

    void addSocialFacebook();

    void addSocialVK();

    void deleteSocial(AuthenticationWithSocNetwork.SocNetworkType type, int textR);

    void startLoad();

    void finishLoad();
}
