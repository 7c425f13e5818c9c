/*
 * Common fields for request bodies: language from the locale string resource, fixed OS, device and
 * app names, the app's version name, and the device's ANDROID_ID stored as imei.
 */
package com.prinotix.parcel.model.entity.request;

import android.provider.Settings;

import com.prinotix.parcel.BuildConfig;
import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;

import java.io.Serializable;

public class BaseRequest implements Serializable {

    private String lang;
    private final String type_os = "android";
    private final String device = "android";
    private final String name_app = "parcel";
    private final String version_app = BuildConfig.VERSION_NAME;
    private String imei;

    /**
     * The app component must already be set up, since both values are read through its Context.
     */
    public BaseRequest() {
        lang = App.getAppComponent().getContext().getString(R.string.locale);
        imei = Settings.Secure.getString(App.getAppComponent().getContext()
                .getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
