/*
 * Response to removing a social network binding, exposing only the
 * delete_binding_to_the_social_network result string.
 */
package com.prinotix.parcel.model.entity.response;

public class DellSocialInfoReponse {
    private String delete_binding_to_the_social_network;

    public String getDelete_binding_to_the_social_network() {
        return delete_binding_to_the_social_network;
    }

}
