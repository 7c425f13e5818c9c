/*
 * Response to a password change, holding the reset_password result and an errorReason, both
 * exposed by getters.
 */
package com.prinotix.parcel.model.entity.response;

public class ChangePasswordResponse {
    private String reset_password;
    private String errorReason;

    public String getErrorReason() {
        return errorReason;
    }

    public String getReset_password() {
        return reset_password;
    }
}
