/*
 * Asks for the user's notification count, identified by the stored user token.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class NotifyCountRequest extends BaseRequest {

    private String token;
    private final String request_type = "get_notify_count";

    public NotifyCountRequest() {
        this.token = new PrefUtils().getUserToken();
    }
}
