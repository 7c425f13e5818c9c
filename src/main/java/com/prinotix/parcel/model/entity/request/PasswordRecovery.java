/*
 * Password recovery request for an email; it does not extend BaseRequest, so no locale or device
 * fields are sent.
 */
package com.prinotix.parcel.model.entity.request;

import java.io.Serializable;

public class PasswordRecovery implements Serializable {

    private String email;
    private final String request_type = "password_recovery";

    public PasswordRecovery(String email) {
        this.email = email;
    }


}
