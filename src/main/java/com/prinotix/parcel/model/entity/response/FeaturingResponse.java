/*
 * Top-level reply holding the featuring array as a plain List of FeaturingModel; it is null if the
 * key is missing.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturingResponse {
    @SerializedName("featuring")
    @Expose
    private List<FeaturingModel> featuring;

    public List<FeaturingModel> getFeaturing() {
        return featuring;
    }
}
