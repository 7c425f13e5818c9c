/*
 * Parses a deep-link Uri's query into a type and a value and keeps them in a Serializable holder
 * that only its constructor sets.
 */
package com.prinotix.parcel.model.local;

import android.net.Uri;

import java.io.Serializable;

public class DeepLinkInfoModel implements Serializable {
    @SuppressWarnings("WeakerAccess")
    private DeepLinkType type;
    private String value;

    public DeepLinkInfoModel(DeepLinkType type, String value) {
        this.type = type;
        this.value = value;
    }

    public DeepLinkType getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public enum DeepLinkType {
        product, url;
    }

    /**
     * Reads the type and value query parameters; a null uri, either parameter missing, or an
     * unrecognised type returns null. Example: ?type=openPackage&value=42 gives type product with
     * value 42.
     */
    public static DeepLinkInfoModel parseDeepLink(Uri uri) {
        DeepLinkInfoModel retVal;
        if (uri != null) {
            String type = uri.getQueryParameter("type");
            String value = uri.getQueryParameter("value");
            if (type != null && value != null) {
                switch (type) {
                    // The link says openPackage but the enum constant is product.
                    case "openPackage":
                        retVal = new DeepLinkInfoModel(DeepLinkType.product, value);
                        break;
                    case "url":
                        retVal = new DeepLinkInfoModel(DeepLinkType.url, value);
                        break;
                    default:
                        return null;
                }
                return retVal;
            }
        }
        return null;
    }

}
