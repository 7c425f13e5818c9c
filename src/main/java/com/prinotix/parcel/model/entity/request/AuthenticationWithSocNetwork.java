/*
 * Login request for a social network that supplies an access token, sent with the stored FCM token
 * and the UTM source as webmaster_id.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

import java.io.Serializable;

public class AuthenticationWithSocNetwork extends BaseRequest implements Serializable {

    /**
     * The constructor takes socType as a plain string, so these constants are not enforced by this
     * class.
     */
    public enum SocNetworkType {
        vk, facebook, google, odnoklassniki;
    }

    private String email;
    private String social_token;
    private String social_network_type;
    private final String request_type = "authentication";
    private String notif_token;
    private String webmaster_id;

    public AuthenticationWithSocNetwork(String email, String socType, String creds) {
        this.email = email;
        this.social_network_type = socType;
        this.social_token = creds;
        this.notif_token = new PrefUtils().getFcmToken();
        this.webmaster_id = new PrefUtils().getUtmSource();
    }

    public String getEmail() {
        return email;
    }

    /**
     * Returns social_network_type under a different name.
     */
    public String getSocial_provider() {
        return social_network_type;
    }

    public void setEmail(String email) {
        this.email = email;
    }

}
