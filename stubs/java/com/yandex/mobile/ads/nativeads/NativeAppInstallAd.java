// Stand-in for Yandex Mobile Ads' NativeAppInstallAd: a kind of native ad (none is ever loaded here).
package com.yandex.mobile.ads.nativeads;

public interface NativeAppInstallAd extends NativeGenericAd {
}
