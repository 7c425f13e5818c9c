package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The social account's info ("soc_info") from a sign-in reply. It is read with a plain Gson and
 * sent back inside ConfirmFormRequest with the app's Gson, so its keys are named explicitly for
 * both to agree. Serializable, because AuthResponse travels in fragment arguments.
 */
public class ScoInfoResponse implements Serializable {
    @SerializedName("email")
    @Expose
    private String email;

    /**
     * The account's e-mail, or "" when the social network gave none.
     */
    public String getEmailNotNull() {
        return email == null ? "" : email;
    }
}
