/*
 * Response to binding a social network account: a result string plus an errorReason string, both
 * read through getters.
 */
package com.prinotix.parcel.model.entity.response;

public class AddSocialInfoReponse {
    private String add_binding_to_the_social_network;
    private String errorReason;

    public String getAdd_binding_to_the_social_network() {
        return add_binding_to_the_social_network;
    }

    public String getErrorReason() {
        return errorReason;
    }
}
