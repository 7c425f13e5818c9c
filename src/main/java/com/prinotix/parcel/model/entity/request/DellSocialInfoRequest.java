/*
 * Request body that removes the signed-in user's binding to the given social network, identified
 * by the stored user token.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class DellSocialInfoRequest extends BaseRequest {

    private String token;
    private String social_network_type;
    private final String request_type = "delete_binding_to_the_social_network";

    public DellSocialInfoRequest(String socType) {
        this.social_network_type = socType;
        this.token = new PrefUtils().getUserToken();
    }
}
