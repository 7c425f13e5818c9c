// Stand-in for Yandex Mobile Ads' AdRequestError: why an ad request gave no ad.
package com.yandex.mobile.ads;

public class AdRequestError {

    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
