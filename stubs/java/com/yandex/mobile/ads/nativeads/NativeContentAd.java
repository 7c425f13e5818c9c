// Stand-in for Yandex Mobile Ads' NativeContentAd: a kind of native ad (none is ever loaded here).
package com.yandex.mobile.ads.nativeads;

public interface NativeContentAd extends NativeGenericAd {
}
