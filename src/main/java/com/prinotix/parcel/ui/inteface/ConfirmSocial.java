package com.prinotix.parcel.ui.inteface;

import com.prinotix.parcel.model.entity.response.ConfirmPasswordResponse;
import com.prinotix.parcel.model.entity.response.ScoInfoResponse;

/**
 * Steps of a social sign-in. The two loginWithSocial overloads start either from a confirmation
 * response or from a provider token.
 */
public interface ConfirmSocial {
    void confirmEmail(ScoInfoResponse response, String socialProvider, String email, String token);

    void confirmPassword(ScoInfoResponse response, String socialProvider, String password, String userEmail, String token);

    void loginWithSocial(ConfirmPasswordResponse confirmSecretSocial);

    void loginWithSocial(String socialProvider, String token, String socialAppId);
}
