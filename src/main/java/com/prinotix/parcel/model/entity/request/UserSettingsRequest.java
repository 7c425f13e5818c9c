/*
 * Request for the user's settings, tagged with a fixed request type and the token stored in
 * PrefUtils.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class UserSettingsRequest extends BaseRequest {

    private final String request_type;
    private String token;

    public UserSettingsRequest() {
        this.request_type = "get_user_settings";
        this.token = new PrefUtils().getUserToken();
    }
}
