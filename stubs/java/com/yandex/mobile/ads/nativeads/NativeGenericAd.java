// Stand-in for Yandex Mobile Ads' NativeGenericAd: a loaded native ad (none is ever loaded here).
package com.yandex.mobile.ads.nativeads;

public interface NativeGenericAd {
}
