package com.prinotix.parcel.model.local;

/**
 * One row of the package details list: a caption and its value, both shown as text.
 */
public class KeyValueModel {
    private String key;
    private String value;

    public KeyValueModel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
