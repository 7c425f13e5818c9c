/*
 * Builds a profile update request: the constructor sets the request type and stored user token and
 * creates an empty Params, and each setter then fills one field of it.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.common.PrefUtils;

public class SetProfileRequest extends BaseRequest {

    private final String request_type;
    private String token;
    /**
     * Any Params field whose setter is never called stays null.
     */
    private Params params;

    public SetProfileRequest() {
        this.request_type = "set_user_profile_data";
        this.token = new PrefUtils().getUserToken();
        this.params = new Params();
    }

    public void setBdate(String bdate) {
        params.bdate = bdate;
    }

    public void setEmail(String email) {
        params.email = email;
    }

    public void setFirst_name(String first_name) {
        // trim() is called on the argument, so a null name throws NullPointerException;
        // setLast_name behaves the same way.
        params.first_name = first_name.trim();
    }

    public void setGender(String gender) {
        params.gender = gender;
    }

    public void setLast_name(String last_name) {
        params.last_name = last_name.trim();
    }

    class Params {
        private String email;
        private String first_name;
        private String last_name;
        private String gender;
        private String bdate;
    }

}
