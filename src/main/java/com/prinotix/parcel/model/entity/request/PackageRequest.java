/*
 * Sends only the stored user token beyond the shared fields.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class PackageRequest extends BaseRequest {

    private String token;

    public PackageRequest() {
        this.token = new PrefUtils().getUserToken();
    }
}
