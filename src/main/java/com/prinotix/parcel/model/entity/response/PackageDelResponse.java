package com.prinotix.parcel.model.entity.response;

public class PackageDelResponse {
    private String del_previous_request_track;
    private String errorReason;

    /**
     * Returns del_previous_request_track; the getter name does not match the field it reads.
     */
    public String getCheck_package() {
        return del_previous_request_track;
    }

    public String getErrorReason() {
        return errorReason;
    }
}
