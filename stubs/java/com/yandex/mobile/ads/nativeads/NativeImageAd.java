// Stand-in for Yandex Mobile Ads' NativeImageAd: a kind of native ad (none is ever loaded here).
package com.yandex.mobile.ads.nativeads;

public interface NativeImageAd extends NativeGenericAd {
}
