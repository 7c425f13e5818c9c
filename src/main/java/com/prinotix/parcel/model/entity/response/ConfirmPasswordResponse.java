/*
 * Gson model of a password confirmation reply carrying the confirm result, email, provider and
 * errorReason.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfirmPasswordResponse implements Serializable {
    @SerializedName("provider")
    private String provider;

    @SerializedName("errorReason")
    @Expose
    private String errorReason;

    @SerializedName("confirm")
    @Expose
    private String confirm;

    @SerializedName("email")
    @Expose
    private String email;

    public String getConfirm() {
        return confirm;
    }

    public String getEmail() {
        return email;
    }

    public String getErrorReason() {
        return errorReason;
    }

    public String getProvider() {
        return provider;
    }
}
