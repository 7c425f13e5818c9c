/*
 * Request that saves tracking settings for one item: alert price, tracking end date and tags, with
 * the user token read from PrefUtils at construction.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingsProductRequest extends BaseRequest {
    private String token;

    private int sa_item_id;
    private List<String> tags;
    private float alert_price;
    private String end_tracking_at;

    public SettingsProductRequest(int sa_item_id, float alert_price, String date, List<String> tags) {
        this.sa_item_id = sa_item_id;
        this.token = new PrefUtils().getUserToken();
        this.alert_price = alert_price;
        this.end_tracking_at = date;
        this.tags = parseTagFormat(tags);
    }


    /**
     * Returns a new list with every "#" removed from each tag, e.g. "#gift" becomes "gift" and
     * "a#b" becomes "ab"; a null list or a null tag throws NullPointerException.
     */
    private List<String> parseTagFormat(List<String> tags) {
        List<String> listResult = new ArrayList<>();

        for (String item: tags) {
            listResult.add(item.replace("#", ""));
        }

        return listResult;
    }

    public float getAlert_price() {
        return alert_price;
    }

    public int getSa_item_id() {
        return sa_item_id;
    }
}
