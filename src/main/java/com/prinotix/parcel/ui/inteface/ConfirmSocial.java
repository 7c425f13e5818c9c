/*
 * Callbacks for social sign-in: confirming an email or a password against a ScoInfoResponse for a
 * provider and user id, then logging in from a confirmation response or from an email, provider
 * and token.
 */
package com.prinotix.parcel.ui.inteface;

import com.prinotix.parcel.model.entity.response.ConfirmPasswordResponse;
import com.prinotix.parcel.model.entity.response.ScoInfoResponse;

public interface ConfirmSocial {
    void confirmEmail(ScoInfoResponse response, String email, String socialProvider, String userId);

    void confirmPassword(ScoInfoResponse response, String email, String password, String socialProvider, String userId);

    void loginWithSocial(ConfirmPasswordResponse confirmSecretSocial);

    void loginWithSocial(String email, String socialProvider, String token);
}
