/*
 * Request to stop tracking one item, holding its sa_item_id and the user token read from PrefUtils
 * at construction.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class StopTrackRequest extends BaseRequest {
    private String token;
    private int sa_item_id;


    public StopTrackRequest(int sa_item_id) {
        this.sa_item_id = sa_item_id;
        this.token = new PrefUtils().getUserToken();
    }

    public int getSa_item_id() {
        return sa_item_id;
    }

}
