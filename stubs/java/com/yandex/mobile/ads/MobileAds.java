// Stand-in for Yandex Mobile Ads' MobileAds: the ad service is not reached here, so there is no
// logging or consent to set.
package com.yandex.mobile.ads;

public final class MobileAds {

    private MobileAds() {
    }

    public static void enableLogging(boolean enabled) {
    }

    public static void setUserConsent(boolean consent) {
    }
}
