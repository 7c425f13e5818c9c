/*
 * Login request for a social network that supplies an authorization code instead of a social
 * token, sent with the stored FCM token and the UTM source as webmaster_id.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class AuthenticationWithGoogle extends BaseRequest {

    private String email;
    private String code;
    private String social_network_type;
    private final String request_type = "authentication";
    private String notif_token;
    private String webmaster_id;

    public AuthenticationWithGoogle(String email, String socType, String code) {
        this.email = email;
        this.social_network_type = socType;
        this.code = code;
        this.notif_token = new PrefUtils().getFcmToken();
        this.webmaster_id = new PrefUtils().getUtmSource();
    }

}
