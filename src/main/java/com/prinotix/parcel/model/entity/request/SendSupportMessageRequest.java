/*
 * Support message request with two forms: one carries the caller's token and chosen subject, the
 * other an email address with a fixed subject.
 */
package com.prinotix.parcel.model.entity.request;

import java.io.Serializable;

public class SendSupportMessageRequest implements Serializable{
    private final String request_type;

    private String token;
    private String email;
    private String subject;
    private String message;

    public SendSupportMessageRequest (String token, String subject, String message) {
        this.request_type = "support_message_new";
        this.token = token;
        this.subject = subject;
        this.message = message;
    }

    /**
     * Used without a session: token is set to an empty string rather than left null, and subject
     * to the literal "4"; the other constructor leaves email null.
     */
    public SendSupportMessageRequest (String email, String message) {
        this.request_type = "support_message_new";
        this.email = email;
        this.subject = "4";
        this.message = message;
        this.token = "";
    }
}
