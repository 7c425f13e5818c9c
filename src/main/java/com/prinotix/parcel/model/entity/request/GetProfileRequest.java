/*
 * Requests the signed-in user's profile data, identified by the stored user token.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class GetProfileRequest extends BaseRequest {

    private final String request_type = "get_user_profile_data";
    private String token;

    public GetProfileRequest() {
        this.token = new PrefUtils().getUserToken();
    }
}
