/*
 * Wraps one private SharedPreferences file. Each setter writes with apply, which updates the
 * in-memory copy at once and the file in the background, so a getter called right after a setter
 * already sees the new value.
 */
package com.prinotix.parcel.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.prinotix.parcel.app.App;

/**
 * The app's stored settings. Every getter returns null when nothing has been stored, and clearAll
 * wipes everything (logout).
 */
public class PrefUtils {

    private static final String PREFS_NAME = "parcel_prefs";

    private static final String KEY_USER_TOKEN = "user_token";
    private static final String KEY_FCM_TOKEN = "fcm_token";
    private static final String KEY_SOCIAL_TOKEN = "social_token";
    private static final String KEY_CONFIRM_EMAIL = "confirm_email";
    private static final String KEY_UTM_SOURCE = "utm_source";
    private static final String KEY_NEW_REGISTRATION = "new_registration";

    private final SharedPreferences preferences;

    /**
     * App.getAppComponent() must be ready before construction. Every instance opens the same named
     * file, so all instances share the same values.
     */
    public PrefUtils() {
        preferences = App.getAppComponent().getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public String getUserToken() {
        return preferences.getString(KEY_USER_TOKEN, null);
    }

    /**
     * Passing null removes the key, because SharedPreferences treats a null string value that way,
     * and the getter then returns null again.
     */
    public void setUserToken(String token) {
        preferences.edit().putString(KEY_USER_TOKEN, token).apply();
    }

    public String getFcmToken() {
        return preferences.getString(KEY_FCM_TOKEN, null);
    }

    public void setFcmToken(String token) {
        preferences.edit().putString(KEY_FCM_TOKEN, token).apply();
    }

    public String getSocialToken() {
        return preferences.getString(KEY_SOCIAL_TOKEN, null);
    }

    public void setSocialToken(String token) {
        preferences.edit().putString(KEY_SOCIAL_TOKEN, token).apply();
    }

    public String getConfirmEmail() {
        return preferences.getString(KEY_CONFIRM_EMAIL, null);
    }

    public void setConfirmEmail(String email) {
        preferences.edit().putString(KEY_CONFIRM_EMAIL, email).apply();
    }

    public String getUtmSource() {
        return preferences.getString(KEY_UTM_SOURCE, null);
    }

    public void setNewRegistration(boolean newRegistration) {
        preferences.edit().putBoolean(KEY_NEW_REGISTRATION, newRegistration).apply();
    }

    /**
     * Removes every key in this file, including the fcm_token and new_registration entries, not
     * only the user's tokens.
     */
    public void clearAll() {
        preferences.edit().clear().apply();
    }
}
