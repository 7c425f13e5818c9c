/*
 * Result of saving a package: an error reason and the save_track_name value. There are no setters,
 * so both values come only from JSON mapping.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SavePackageResponse {
    @SerializedName("errorReason")
    @Expose
    private String errorReason;
    @SerializedName("save_track_name")
    @Expose
    private String save_track_name;

    public String getErrorReason() {
        return errorReason;
    }

    public String getSave_track_name() {
        return save_track_name;
    }
}
