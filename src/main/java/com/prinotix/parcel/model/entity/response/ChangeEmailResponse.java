/*
 * Response to an email change: a reset_email result string and an errorReason string, each with a
 * getter.
 */
package com.prinotix.parcel.model.entity.response;

public class ChangeEmailResponse {
    private String reset_email;
    private String errorReason;

    public String getErrorReason() {
        return errorReason;
    }

    public String getReset_email() {
        return reset_email;
    }


}
