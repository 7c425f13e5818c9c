/*
 * Wraps the JSON "rows" array as a list of Package objects; getData returns null if "rows" is
 * absent.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PackagesResponse {
    @SerializedName("rows")
    @Expose
    private List<Package> data;

    public List<Package> getData() {
        return data;
    }
}
