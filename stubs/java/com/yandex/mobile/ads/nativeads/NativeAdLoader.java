// Stand-in for Yandex Mobile Ads' NativeAdLoader. The ad service is not reached here: every ad
// request answers "no ad" through the listener's onAdFailedToLoad, on the main thread.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;

public class NativeAdLoader {

    public interface OnImageAdLoadListener {

        void onAppInstallAdLoaded(NativeAppInstallAd nativeAppInstallAd);

        void onContentAdLoaded(NativeContentAd nativeContentAd);

        void onImageAdLoaded(NativeImageAd nativeImageAd);

        void onAdFailedToLoad(AdRequestError error);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnImageAdLoadListener listener;
    private Runnable pending;

    public NativeAdLoader(Context context, NativeAdLoaderConfiguration configuration) {
    }

    public void setNativeAdLoadListener(OnImageAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest adRequest) {
        OnImageAdLoadListener answer = listener;
        if (answer != null) {
            pending = () -> answer.onAdFailedToLoad(new AdRequestError("no ad"));
            handler.post(pending);
        }
    }

    /** Drops the answer of the request in flight. */
    public void cancelLoading() {
        handler.removeCallbacks(pending);
    }
}
