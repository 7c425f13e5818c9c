/*
 * Gson model of an authentication or registration reply: status strings for auth, registration and
 * password recovery, the session token and user id, the provider, social info and an error reason.
 * The four constants hold social provider name strings.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AuthResponse implements Serializable {

    public static final String GOOGLE = "google";
    public static final String VK = "vk";
    public static final String FACEBOOK = "facebook";
    public static final String ODNOKLASSNIKI = "odnoklassniki";

    /**
     * authentication, email and password_recovery have no getters, so Gson fills them but nothing
     * outside this class can read them.
     */
    @SerializedName("auth")
    @Expose
    private String authentication;

    @SerializedName("provider")
    @Expose
    private String provider;

    @SerializedName("reg")
    @Expose
    private String registration;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("password_recovery")
    @Expose
    private String password_recovery;

    @SerializedName("data")
    @Expose
    private Data data;

    @SerializedName("token")
    @Expose
    private String token;

    @SerializedName("user_id")
    @Expose
    private String user_id;

    /**
     * The JSON key soc_info maps to the field scoInfo, which is exposed through getSoc_info.
     */
    @SerializedName("soc_info")
    @Expose
    private ScoInfoResponse scoInfo;

    @SerializedName("errorReason")
    @Expose
    private String errorReason;

    public Data getData() {
        return data;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public String getProvider() {
        return provider;
    }

    public String getRegistration() {
        return registration;
    }

    public ScoInfoResponse getSoc_info() {
        return scoInfo;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Implements Serializable because Java serialization of an AuthResponse also writes this
     * object; a non-serializable Data would make that fail with NotSerializableException.
     */
    public class Data implements Serializable {
        @SerializedName("social_token")
        @Expose
        String social_token;

        public String getSocial_token() {
            return social_token;
        }
    }
}
