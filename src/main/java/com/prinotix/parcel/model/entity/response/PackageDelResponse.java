/*
 * Result of a package deletion request: a del_previous_request_track value and an error reason,
 * both readable only through getters.
 */
package com.prinotix.parcel.model.entity.response;

public class PackageDelResponse {
    private String del_previous_request_track;
    private String errorReason;

    public String getDel_previous_request_track() {
        return del_previous_request_track;
    }

    public String getErrorReason() {
        return errorReason;
    }
}
