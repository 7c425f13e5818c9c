/*
 * Request that fetches notification settings with a token passed in by the caller rather than one
 * read from PrefUtils.
 */
package com.prinotix.parcel.model.entity.request;

public class SettingsNotification extends BaseRequest {

    private final String request_type;
    private String token;

    public SettingsNotification(String token) {
        this.request_type = "get_notification_settings";
        this.token = token;
    }
}
