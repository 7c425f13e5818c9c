/*
 * Request that attaches a user-chosen name to a track number; the user token is read from
 * PrefUtils when the object is built, and the two getters expose the values being sent.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class SaveNamePackageRequest extends BaseRequest {
    private String token;
    private String track_name;
    private String track_number;

    public SaveNamePackageRequest(String track_name, String track_number) {
        this.token = new PrefUtils().getUserToken();
        this.track_name = track_name;
        this.track_number = track_number;
    }

    public String getTrack_name() {
        return track_name;
    }

    public String getTrack_number() {
        return track_number;
    }

}
