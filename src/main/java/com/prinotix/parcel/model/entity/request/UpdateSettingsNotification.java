/*
 * Request that saves notification settings, sending the Data object of a
 * SettingsNotificationResponse back as params together with the caller's token.
 */
package com.prinotix.parcel.model.entity.request;

import com.prinotix.parcel.model.entity.response.SettingsNotificationResponse;

public class UpdateSettingsNotification extends BaseRequest {

    private final String request_type;
    private String token;
    private SettingsNotificationResponse.Data params;

    public UpdateSettingsNotification(String token, SettingsNotificationResponse.Data params) {
        this.request_type = "set_notification_settings";
        this.token = token;
        this.params = params;
    }
}
