/*
 * Maps the JSON object "item_info" to a single Package, the same type that the package list rows
 * use.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RestartTrackResponse {
    @SerializedName("item_info")
    @Expose
    private Package item_info;

    public Package getItemInfo() {
        return item_info;
    }
}
