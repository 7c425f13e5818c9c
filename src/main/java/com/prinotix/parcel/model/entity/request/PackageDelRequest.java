/*
 * Delete request for one tracked package; the track number travels in the track_id field with the
 * stored user token.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class PackageDelRequest extends BaseRequest {



    private String token;
    private String track_id;

    public PackageDelRequest(String trackNumber) {
        this.track_id = trackNumber;
        this.token = new PrefUtils().getUserToken();
    }

    public String getTrack_id() {
        return track_id;
    }
}
