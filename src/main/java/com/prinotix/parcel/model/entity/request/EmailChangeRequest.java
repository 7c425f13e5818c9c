/*
 * Request to change the signed-in user's email to the given address, identified by the stored user
 * token.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class EmailChangeRequest extends BaseRequest {

    private String token;
    private String email;
    private final String request_type = "reset_email";

    public EmailChangeRequest(String email) {
        this.email = email;
        this.token = new PrefUtils().getUserToken();
    }
}
