// Stand-in for Yandex Mobile Ads' NativeAdLoaderConfiguration: the ad unit and image sizes asked
// of the ad service, which is not reached here, so nothing is kept.
package com.yandex.mobile.ads.nativeads;

public class NativeAdLoaderConfiguration {

    private NativeAdLoaderConfiguration() {
    }

    public static class Builder {

        public Builder(String blockId, boolean shouldLoadImagesAutomatically) {
        }

        public Builder setImageSizes(String... imageSizes) {
            return this;
        }

        public NativeAdLoaderConfiguration build() {
            return new NativeAdLoaderConfiguration();
        }
    }
}
