/*
 * Login request for email and password, sent with the social network type "default" and the stored
 * FCM token.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.Utils;

import java.io.Serializable;

public class AuthenticationWithEmail extends BaseRequest implements Serializable {

    private String email;
    private String password;
    private final String social_network_type = "default";
    private final String request_type = "authentication";
    private String notif_token;

    public AuthenticationWithEmail(String email, String password) {
        this.email = email;
        // Only the value returned by Utils.md5 is kept, not the password as typed.
        this.password = Utils.md5(password);
        this.notif_token = new PrefUtils().getFcmToken();
    }

}
