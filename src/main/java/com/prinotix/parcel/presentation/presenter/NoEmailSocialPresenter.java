/*
 * Checks a typed email and, once it is valid, completes a pending social sign-in with it.
 * validateEmail only toggles the view's button. sendEmail writes the email into the authentication
 * set earlier through setAuthentication and hands that object to the view; an invalid email or a
 * missing authentication makes it do nothing.
 */
package com.prinotix.parcel.presentation.presenter;

import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.model.entity.request.AuthenticationWithSocNetwork;
import com.prinotix.parcel.presentation.view.NoEmailSocialView;
import com.arellomobile.mvp.InjectViewState;

@InjectViewState
public class NoEmailSocialPresenter extends BasePresenter<NoEmailSocialView> {

    private AuthenticationWithSocNetwork authentication;

    public NoEmailSocialPresenter() {
        App.getAppComponent().inject(this);
    }

    public void sendEmail(String email) {
        if (Utils.isValidEmail(email)) {
            if (authentication != null) {
                // Changes the stored request object itself, so any other holder of the same
                // reference sees the email too.
                authentication.setEmail(email);
                getViewState().sigIn(authentication);
            }
        }
    }

    public void setAuthentication(AuthenticationWithSocNetwork authentication) {
        this.authentication = authentication;
    }

    public void validateEmail(String email) {
        if (Utils.isValidEmail(email)) {
            getViewState().setEnableButton();
        } else {
            getViewState().setDisableButton();
        }
    }
}
