/*
 * Result of a support request: a ticket number, a support message and an error reason, all
 * strings. Every field has both a getter and a setter, so code can build or change an instance as
 * well as parse one from JSON.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SupportResponse {
    @SerializedName("ticket_number")
    @Expose
    private String ticketNumber;

    /**
     * The JSON key "support_message_new" fills supportMessageNew.
     */
    @SerializedName("support_message_new")
    @Expose
    private String supportMessageNew;

    @SerializedName("errorReason")
    @Expose
    private String errorReason;

    public String getErrorReason() {
        return errorReason;
    }

    public String getSupportMessageNew() {
        return supportMessageNew;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public void setErrorReason(String errorReason) {
        this.errorReason = errorReason;
    }

    public void setSupportMessageNew(String supportMessageNew) {
        this.supportMessageNew = supportMessageNew;
    }

    public void setTicketNumber(String ticketNumber) {
        this.ticketNumber = ticketNumber;
    }
}
