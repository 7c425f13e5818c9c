/*
 * User login and photo strings with getters only and no JSON name annotations.
 */
package com.prinotix.parcel.model.entity.response;

public class UserStatisticResponse {
    private String login;
    private String photo;

    public String getLogin() {
        return login;
    }

    public String getPhoto() {
        return photo;
    }
}
