/*
 * Request for the list of support subjects, carrying the user token that PrefUtils holds when the
 * object is created.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class SupportTitleRequest extends BaseRequest{
    private final String request_type;
    private String token;

    public SupportTitleRequest() {
        this.request_type = "support_subjects_list";
        this.token = new PrefUtils().getUserToken();
    }
}
