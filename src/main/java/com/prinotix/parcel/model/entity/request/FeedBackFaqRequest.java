/*
 * Requests FAQ info for one theme id with the stored user token.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class FeedBackFaqRequest extends BaseRequest {

    private String token;
    private String theme_id;
    private final String request_type = "get_faq_info";

    public FeedBackFaqRequest(String theme_id) {
        this.theme_id = theme_id;
        this.token = new PrefUtils().getUserToken();
    }
}
