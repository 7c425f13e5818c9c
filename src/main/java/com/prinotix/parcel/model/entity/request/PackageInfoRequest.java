/*
 * Asks for one package's tracking data by track number with the stored user token.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class PackageInfoRequest extends BaseRequest {

    private String token;
    private String track_number;
    private String refresh_data;
    private String service_name;

    public PackageInfoRequest(String trackNumber, boolean refreshData) {
        this.token = new PrefUtils().getUserToken();
        this.track_number = trackNumber;
        // The flag is sent as the string "true" or "false".
        this.refresh_data = String.valueOf(refreshData);
    }

    /**
     * Also names a service; the first constructor leaves service_name null.
     */
    public PackageInfoRequest(String trackNumber, String serviceName, boolean refreshData) {
        this.token = new PrefUtils().getUserToken();
        this.track_number = trackNumber;
        this.refresh_data = String.valueOf(refreshData);
        this.service_name = serviceName;
    }
}
