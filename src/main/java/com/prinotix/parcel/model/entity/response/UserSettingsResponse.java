/*
 * User profile settings parsed from JSON: country, email, name and mailbox status as strings, plus
 * five booleans named after facebook, google, odnoklassniki, password and vk. The mailbox status
 * is exposed both raw and through isEmailProblem, which maps a few status values to a single flag.
 */
package com.prinotix.parcel.model.entity.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserSettingsResponse {

    @SerializedName("country")
    @Expose
    private String country;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * The boolean fields read JSON true/false, and a missing key leaves them false.
     */
    @SerializedName("facebook")
    @Expose
    private boolean facebook;

    @SerializedName("google")
    @Expose
    private boolean google;

    /**
     * Returned unchanged by its getter. A status such as "Hard_bounced" reads back as-is but makes
     * isEmailProblem false.
     */
    @SerializedName("mailbox_status")
    @Expose
    private String mailbox_status;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("odnoklassniki")
    @Expose
    private boolean odnoklassniki;

    @SerializedName("password")
    @Expose
    private boolean password;

    @SerializedName("vk")
    @Expose
    private boolean vk;

    public String getCountry() {
        return country;
    }

    public String getEmail() {
        return email;
    }

    public String getMailbox_status() {
        return mailbox_status;
    }

    public String getName() {
        return name;
    }

    /**
     * True only for the exact, case-sensitive statuses "hard_bounced", "unsubscribed" and
     * "rejected". Any other status, or none, counts as no problem.
     */
    public boolean isEmailProblem() {
        // equals is called on the literals, so a null mailbox_status yields false instead of
        // throwing.
        return "hard_bounced".equals(mailbox_status) ||
                "unsubscribed".equals(mailbox_status) ||
                "rejected".equals(mailbox_status);
    }

    public boolean isFacebook() {
        return facebook;
    }

    public boolean isGoogle() {
        return google;
    }

    public boolean isOdnoklassniki() {
        return odnoklassniki;
    }

    public boolean isPassword() {
        return password;
    }

    public boolean isVk() {
        return vk;
    }
}
