/*
 * Builds the networking stack from the bottom up. A Gson that writes lower-case underscore field
 * names feeds a converter factory. An OkHttpClient with persistent cookies, a disk cache and fixed
 * headers feeds one shared Retrofit.Builder, and three named Retrofit instances are built from
 * that builder on different base URLs, each routed through baseUrl. The client reads the Context
 * through App's component, so that component must exist before the client is first requested.
 */
package com.prinotix.parcel.di.modules;

import androidx.annotation.NonNull;

import com.prinotix.parcel.app.App;
import com.prinotix.parcel.common.PersistentCookieStore;
import com.prinotix.parcel.common.Utils;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Field;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;
import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public final class RetrofitModule {

    private static final String BASE_URL = "https://apimob.cashback.example/4_1/";
    private static final String BASE_FEATURING_API = "https://apiweb.cashback.example/apimob/v1/";
    public static final String BASE_PARCEL_API = "https://parcel.cashback.example/apimob/v1/";

    private static final int HTTP_CONNECT_TIMEOUT = 60;
    private static final int HTTP_READ_TIMEOUT = 60;
    private static final String BASE_URL_TEST = "https://test.cashback.example/m_api/applications4_1/";

    /**
     * Maps a field name such as orderId to order_id. Gson's underscore policy splits the name at
     * capitals and lowercases it, and the whole string is then lowercased again.
     */
    private static class CustomFieldNamingPolicy implements FieldNamingStrategy {

        @Override
        public String translateName(Field f) {
            String name = FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES.translateName(f);
            return name.substring(0, name.length()).toLowerCase();
        }
    }

    @Provides
    @Singleton
    @NonNull
    Gson createGson() {
        // serializeNulls writes null fields as JSON null instead of dropping them. Dates are read
        // and written with the given pattern, which ends in a numeric zone offset.
        return new GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.UPPER_CAMEL_CASE)
                .setFieldNamingStrategy(new CustomFieldNamingPolicy())
                .setPrettyPrinting()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                .serializeNulls()
                .create();
    }

    @Provides
    @Singleton
    @NonNull
    Converter.Factory createConverterFactory(Gson gson) {
        return GsonConverterFactory.create(gson);
    }

    @Provides
    @Singleton
    @NonNull
    Retrofit.Builder createRetrofitBuilder(OkHttpClient okHttpClient, Converter.Factory converterFactory) {
        // The call adapter subscribes RxJava calls on the io scheduler, so requests run off the
        // calling thread without an explicit subscribeOn.
        return new Retrofit.Builder()
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .addConverterFactory(converterFactory);
    }

    @Provides
    @Singleton
    @NonNull
    OkHttpClient createOkHttpClient(HttpLoggingInterceptor loggingInterceptor) {

        // Specify the store for cookies
       CookieManager cookieManager = new CookieManager(new PersistentCookieStore(App.getAppComponent().getContext()), CookiePolicy.ACCEPT_ALL);
       // 10 * 1024 * 1024 = 10,485,760 bytes of response cache, kept in the app's cache directory.
       int cacheSize = 10 * 1024 * 1024; // 10 MiB

        return new OkHttpClient
                .Builder()
                .cookieJar(new JavaNetCookieJar(cookieManager))
                .followRedirects(true)
                .followSslRedirects(true)
                .cache(new Cache(App.getAppComponent().getContext().getCacheDir(), cacheSize))
                .addInterceptor(chain -> {
                    // Every request takes its User-Agent from the device model string and asks for
                    // JSON. header() replaces any value of the same name that is already on the
                    // request.
                    Request request = chain.request()
                            .newBuilder()
                            .header("User-Agent", Utils.getModelVersion())
                            .header("Accept", "application/json")
                            .build();
                    return chain.proceed(request);
                })
                .retryOnConnectionFailure(true)
                .connectTimeout(HTTP_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(HTTP_READ_TIMEOUT, TimeUnit.SECONDS)
                .build();
    }

    @Provides
    @Singleton
    @io.reactivex.annotations.NonNull
    HttpLoggingInterceptor createLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    @Provides
    @Named("megabonusApi")
    @Singleton
    @io.reactivex.annotations.NonNull
    Retrofit createMegabonusRetrofit(Retrofit.Builder builder) {
        // The Retrofit.Builder is one shared singleton, so baseUrl overwrites whatever URL the
        // previous named Retrofit set. build() uses the URL set just before it.
        return builder.baseUrl(baseUrl(BASE_URL)).build();
    }

    @Provides
    @Named("parcelApi")
    @Singleton
    @io.reactivex.annotations.NonNull
    Retrofit createParcelRetrofit(Retrofit.Builder builder) {
        return builder.baseUrl(baseUrl(BASE_PARCEL_API)).build();
    }

    @Provides
    @Named("featuringApi")
    @Singleton
    @io.reactivex.annotations.NonNull
    Retrofit createFeaturingApiRetrofit(Retrofit.Builder builder) {
        return builder.baseUrl(baseUrl(BASE_FEATURING_API)).build();
    }

    /**
     * When the system property parcel.server is set (e.g. "http://127.0.0.1:41234"), it replaces
     * the URL's scheme and host, and the path stays. Otherwise the URL is returned unchanged.
     */
    private static String baseUrl(String url) {
        String server = System.getProperty("parcel.server");
        return server == null ? url : server + url.substring(url.indexOf('/', url.indexOf("//") + 2));
    }
}
