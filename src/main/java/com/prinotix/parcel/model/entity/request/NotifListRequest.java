/*
 * Fetches the user's notifications, identified by the stored user token.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class NotifListRequest extends BaseRequest {

    private String token;
    private final String request_type = "get_notify";

    public NotifListRequest() {
        this.token = new PrefUtils().getUserToken();
    }
}
