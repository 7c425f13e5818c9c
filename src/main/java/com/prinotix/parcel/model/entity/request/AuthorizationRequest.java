/*
 * Sends only the stored user token, read at construction, beyond the shared fields.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class AuthorizationRequest extends BaseRequest {

    private String token;
    private final String request_type = "authorization";

    public AuthorizationRequest() {
        token = new PrefUtils().getUserToken();
    }


}
