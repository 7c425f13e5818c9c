/*
 * Marks the given notification ids as read for the user holding the stored token.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

import java.util.List;

public class NotifyReadRequest extends BaseRequest {

    private String token;
    private final String request_type = "mark_as_read_notify";
    private List<String> notifyIds;

    public NotifyReadRequest(List<String> notify_id) {
        this.token = new PrefUtils().getUserToken();
        this.notifyIds = notify_id;
    }
}
