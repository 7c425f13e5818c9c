/*
 * Reports a click on the featuring item with this id; no request_type field is set.
 */
package com.prinotix.parcel.model.entity.request;

public class FeaturingClickRequest extends BaseRequest {

    private Integer id;
    private String token;

    public FeaturingClickRequest(Integer id, String token) {
        this.id = id;
        this.token = token;
    }

}
