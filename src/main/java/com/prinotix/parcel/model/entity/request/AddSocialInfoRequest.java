/*
 * Request body that binds a social network to the signed-in user, identified by the token read
 * from PrefUtils.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class AddSocialInfoRequest extends BaseRequest {

    private String token;
    private String social_network_type;
    private String social_token;
    private String code;
    private final String request_type = "add_binding_to_the_social_network";

    public AddSocialInfoRequest(String socType, String creds) {
        this.social_network_type = socType;
        this.token = new PrefUtils().getUserToken();
        // Google credentials go into code and any other network's into social_token, so only one
        // of the two fields is set.
        if (socType.equals("google")) {
            this.code = creds;
        } else {
            this.social_token = creds;
        }
    }
}
