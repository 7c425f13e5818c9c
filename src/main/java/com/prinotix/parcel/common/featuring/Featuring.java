/*
 * Drives a single native ad banner through the Yandex Mobile Ads SDK, keeping its state in static
 * fields. A screen first registers its NativeBannerView with setFeaturingBanner. One of the
 * setParameters overloads then fills the shared Adfox request map, with or without per-user
 * targeting values, and calls showTargetingBanner. That method replaces the loader and listener,
 * hides the banner, and requests an ad with the map. A loaded ad of any of the three kinds is
 * bound to the banner and made visible, while a failure is only logged. Because the fields are
 * static, the latest banner and parameter set serve every caller.
 */
package com.prinotix.parcel.common.featuring;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.prinotix.parcel.R;
import com.prinotix.parcel.app.App;
import com.prinotix.parcel.model.entity.response.AdfoxDataResponse;
import com.yandex.mobile.ads.AdRequest;
import com.yandex.mobile.ads.AdRequestError;
import com.yandex.mobile.ads.MobileAds;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdLoaderConfiguration;
import com.yandex.mobile.ads.nativeads.NativeAppInstallAd;
import com.yandex.mobile.ads.nativeads.NativeContentAd;
import com.yandex.mobile.ads.nativeads.NativeGenericAd;
import com.yandex.mobile.ads.nativeads.NativeImageAd;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import java.util.HashMap;
import java.util.Map;

public class Featuring {

    /**
     * The current loader. showTargetingBanner cancels and replaces it, and refreshNativeAd relies
     * on it already being set.
     */
    private static NativeAdLoader mNativeAdLoader;
    private static NativeAdLoader.OnImageAdLoadListener mNativeAdLoadListener;
    /**
     * Banner registered by setFeaturingBanner. While it is null, loads and binds only produce log
     * lines.
     */
    private static NativeBannerView bannerView;
    /**
     * Shared request parameters; each setParameters call clears and refills them before a request.
     */
    private static Map<String, String> parameters = new HashMap<>();

    /**
     * Hands the loaded ad to the registered banner and shows it; with no banner, the ad is dropped
     * after a log line.
     */
    private static void bindNativeAd(@NonNull final NativeGenericAd nativeAd) {
        if (bannerView != null) {
            bannerView.setAd(nativeAd);
            bannerView.setVisibility(View.VISIBLE);
        } else {
            Log.d("my", "banner = null");
        }
    }

    /**
     * Hides the banner while a new ad loads, then requests one with the current parameters.
     * mNativeAdLoader must already exist, as showTargetingBanner ensures by creating it just
     * before this call.
     */
    private static void refreshNativeAd() {
        if (bannerView != null) {
            bannerView.setVisibility(View.GONE);
        } else {
            Log.d("my", "banner = null");
        }
        mNativeAdLoader.loadAd(AdRequest.builder().withParameters(parameters).build());
    }

    /**
     * Only stores the view and turns on SDK logging and user consent; no ad is requested here.
     */
    public static void setFeaturingBanner(NativeBannerView banner) {
        bannerView = banner;
        MobileAds.enableLogging(true);
        MobileAds.setUserConsent(true);
    }

    // Adfox request parameters, extended with the user's targeting data
    public static void setParameters(AdfoxDataResponse dataResponse, String puData4, String puData5) {
        // Both dataResponse and its data must be non-null; FeaturingParams routes a null response
        // to the other overload.
        AdfoxDataResponse.adfoxData data = dataResponse.getData();
        parameters.clear();
        // Fixed Adfox keys come first. Then come the two slot values from the caller in puid4 and
        // puid5, the locale string resource in puid10, and the user's targeting fields in puid14
        // to puid27.
        parameters.put("adf_ownerid", "ADFOX_OWNER_ID");
        parameters.put("adf_pp", "g");
        parameters.put("adf_ps", "emfc");
        parameters.put("adf_p2", "fksh");
        parameters.put("adf_pt", "b");
        parameters.put("adf_pd", "");
        parameters.put("adf_pw", "");
        parameters.put("adf_pv", "");
        parameters.put("adf_prr", "");
        parameters.put("adf_pdw", "");
        parameters.put("adf_pdh", "");
        parameters.put("adf_puid1", "parcel");
        parameters.put("adf_puid2", "android");
        parameters.put("adf_puid3", "");
        parameters.put("adf_puid4", puData4);
        parameters.put("adf_puid5", puData5);
        parameters.put("adf_puid6", "");
        parameters.put("adf_puid7", "");
        parameters.put("adf_puid8", "");
        parameters.put("adf_puid9", "");
        parameters.put("adf_puid10", App.getAppComponent().getContext().getString(R.string.locale));
        parameters.put("adf_puid11", "");
        parameters.put("adf_puid12", "");
        parameters.put("adf_puid13", "");
        parameters.put("adf_puid14", data.getGender());
        parameters.put("adf_puid15", data.getAge());
        parameters.put("adf_puid16", data.getOrders());
        parameters.put("adf_puid17", data.getParcels());
        parameters.put("adf_puid18", data.getReviews());
        parameters.put("adf_puid19", data.getCollections());
        parameters.put("adf_puid20", data.getItems());
        parameters.put("adf_puid21", data.getFriends());
        parameters.put("adf_puid22", data.getBalance());
        parameters.put("adf_puid23", data.getLastOrder());
        parameters.put("adf_puid24", data.getExt());
        parameters.put("adf_puid25", data.getApp());
        parameters.put("adf_puid26", data.getLevel());
        parameters.put("adf_puid27", data.getPromocode());
        Log.d("my", "Target params");
        // Every parameter change starts a fresh load.
        showTargetingBanner();
    }

    /**
     * Every call cancels the previous loader, builds a new listener and loader and starts a
     * request; the static fields then point at the newest ones.
     */
    public static void showTargetingBanner() {
        // All three ad kinds take the same bindNativeAd path.
        mNativeAdLoadListener = new NativeAdLoader.OnImageAdLoadListener() {
            @Override
            public void onAppInstallAdLoaded(@NonNull NativeAppInstallAd nativeAppInstallAd) {
                bindNativeAd(nativeAppInstallAd);
            }

            public void onContentAdLoaded(@NonNull NativeContentAd nativeAd) {
                bindNativeAd(nativeAd);
            }

            public void onImageAdLoaded(@NonNull NativeImageAd nativeAd) {
                bindNativeAd(nativeAd);
            }

            // Failures are only logged, so a registered banner stays hidden after refreshNativeAd
            // hid it.
            public void onAdFailedToLoad(@NonNull AdRequestError error) {
                Log.d("my", error.getDescription());
            }
        };

        // The configuration is rebuilt on every call and asks for medium image sizes.
        NativeAdLoaderConfiguration configuration = new NativeAdLoaderConfiguration.Builder("YANDEX_AD_UNIT_ID", true).setImageSizes("medium").build();

        // A request still in flight from an earlier call is stopped before the new loader starts.
        if (mNativeAdLoader != null) {
            mNativeAdLoader.cancelLoading();
        }
        // The loader uses the application context from App.
        mNativeAdLoader = new NativeAdLoader(App.getAppComponent().getContext(), configuration);
        mNativeAdLoader.setNativeAdLoadListener(mNativeAdLoadListener);

        refreshNativeAd();
    }

    // Adfox request parameters without user targeting data
    public static void setParameters(String puData4, String puData5) {
        // Same key set as the targeting overload, but puid14 to puid27 are sent as empty strings.
        parameters.clear();
        parameters.put("adf_ownerid", "ADFOX_OWNER_ID");
        parameters.put("adf_pp", "g");
        parameters.put("adf_ps", "emfc");
        parameters.put("adf_p2", "fksh");
        parameters.put("adf_pt", "b");
        parameters.put("adf_pd", "");
        parameters.put("adf_pw", "");
        parameters.put("adf_pv", "");
        parameters.put("adf_prr", "");
        parameters.put("adf_pdw", "");
        parameters.put("adf_pdh", "");
        parameters.put("adf_puid1", "parcel");
        parameters.put("adf_puid2", "android");
        parameters.put("adf_puid3", "");
        parameters.put("adf_puid4", puData4);
        parameters.put("adf_puid5", puData5);
        parameters.put("adf_puid6", "");
        parameters.put("adf_puid7", "");
        parameters.put("adf_puid8", "");
        parameters.put("adf_puid9", "");
        parameters.put("adf_puid10", App.getAppComponent().getContext().getString(R.string.locale));
        parameters.put("adf_puid11", "");
        parameters.put("adf_puid12", "");
        parameters.put("adf_puid13", "");
        parameters.put("adf_puid14", "");
        parameters.put("adf_puid15", "");
        parameters.put("adf_puid16", "");
        parameters.put("adf_puid17", "");
        parameters.put("adf_puid18", "");
        parameters.put("adf_puid19", "");
        parameters.put("adf_puid20", "");
        parameters.put("adf_puid21", "");
        parameters.put("adf_puid22", "");
        parameters.put("adf_puid23", "");
        parameters.put("adf_puid24", "");
        parameters.put("adf_puid25", "");
        parameters.put("adf_puid26", "");
        parameters.put("adf_puid27", "");
        Log.d("my", "Base params");
        showTargetingBanner();
    }
}
