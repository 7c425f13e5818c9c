/*
 * Request body whose token is passed in by the caller instead of read from preferences.
 */
package com.prinotix.parcel.model.entity.request;

public class AdfoxDataRequest extends BaseRequest {

    private String token;
    private final String request_type = "get_data_for_adfox";

    public AdfoxDataRequest(String token) {
        this.token = token;
    }
}
