/*
 * Gson model of the profile reply, whose get_user_profile_data object holds email, names, gender
 * and birth date. The nested getters turn a missing value into an empty string instead of null.
 * The birth date can be read reformatted through Utils or raw.
 */
package com.prinotix.parcel.model.entity.response;

import com.prinotix.parcel.common.Utils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GetProfileResponse {
    @SerializedName("get_user_profile_data")
    @Expose
    private GetUserProfileData getUserProfileData;

    /**
     * Null when the reply has no get_user_profile_data key.
     */
    public GetUserProfileData getGetUserProfileData() {
        return getUserProfileData;
    }

    public class GetUserProfileData implements Serializable {
        @SerializedName("email")
        @Expose
        private String email;

        @SerializedName("first_name")
        @Expose
        private String first_name;

        @SerializedName("last_name")
        @Expose
        private String last_name;

        @SerializedName("gender")
        @Expose
        private String gender;

        @SerializedName("bdate")
        @Expose
        private String bdate;


        /**
         * Returns "" for a missing date; otherwise the result of Utils.getDateWithFormat called
         * with the patterns "dd.MM.yyyy" and "yyyy-MM-dd", while getBdateClear returns the stored
         * string as received.
         */
        public String getBdate() {
            if (bdate == null)
                return "";

            return Utils.getDateWithFormat(bdate, "dd.MM.yyyy", "yyyy-MM-dd");
        }

        public String getBdateClear() {
            if (bdate == null)
                return "";
            return bdate;
        }

        public String getEmail() {
            if (email == null) {
                return "";
            } else {
                return email;
            }
        }

        public String getGender() {
            if (gender == null) {
                return "";
            }
            return gender;
        }

        public String getLastName() {
            if (last_name == null) {
                return "";
            }
            return last_name;
        }

        /**
         * getName reads first_name and getLastName reads last_name.
         */
        public String getName() {
            if (first_name == null) {
                return "";
            }
            return first_name;
        }
    }
}
