/*
 * Exposes RetrofitModule.createOkHttpClient as a Dagger Factory. get() resolves the
 * HttpLoggingInterceptor provider and passes the interceptor with the module to the static
 * provideOkHttpClient.
 */
package com.prinotix.parcel.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RetrofitModule module;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public RetrofitModule_ProvideOkHttpClientFactory(
      RetrofitModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.module = module;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved before the client is built, so its provider runs on every call.
    return provideOkHttpClient(module, loggingInterceptorProvider.get());
  }

  public static RetrofitModule_ProvideOkHttpClientFactory create(
      RetrofitModule module, Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitModule_ProvideOkHttpClientFactory(module, loggingInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient(
      RetrofitModule instance, HttpLoggingInterceptor loggingInterceptor) {
    // The factory caches nothing, so each call builds a fresh client with a new cookie manager and
    // a new Cache object. A null result becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.createOkHttpClient(loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
