/*
 * Builds the registration request for an email account, setting the fixed request type and network
 * type and reading the stored UTM source and FCM token from PrefUtils at construction.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.Utils;

public class RegistrationWithEmail extends BaseRequest {

    private final String request_type;
    private String email;
    private String password;
    private String social_network_type;
    private String webmaster_id;
    private String notif_token;

    public RegistrationWithEmail(String email, String password) {
        this.request_type = "registration";
        this.social_network_type = "default";
        this.email = email;
        // Only the Utils.md5 result of the password is kept in the request.
        this.password = Utils.md5(password);
        this.webmaster_id = new PrefUtils().getUtmSource();
        this.notif_token = new PrefUtils().getFcmToken();
    }
}
