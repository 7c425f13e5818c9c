/*
 * Sends a product link with the stored user token; no request_type field is set.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class NewProductRequest extends BaseRequest {

    private String link;
    private String token;

    public NewProductRequest(String link) {
        this.link = link;
        this.token = new PrefUtils().getUserToken();
    }
}
