/*
 * Fetches featuring data with a token passed in by the caller.
 */
package com.prinotix.parcel.model.entity.request;

public class FeaturingRequest extends BaseRequest {

    private String token;
    private final String request_type = "get_featuring";

    public FeaturingRequest(String token) {
        this.token = token;
    }
}
