/*
 * Request to resume tracking an item by its sa_item_id, carrying the user token read from
 * PrefUtils and a day count.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class RestartTrackRequest extends BaseRequest {
    private String token;
    private int sa_item_id;
    private int days;

    public RestartTrackRequest(int sa_item_id) {
        this.sa_item_id = sa_item_id;
        token = new PrefUtils().getUserToken();
        days = 30;
    }

    public RestartTrackRequest(int sa_item_id, int days) {
        this.sa_item_id = sa_item_id;

        // Zero or negative values are not stored, so days then keeps the int default of 0.
        if (days > 0)
            this.days = days;

        token = new PrefUtils().getUserToken();
    }
}
