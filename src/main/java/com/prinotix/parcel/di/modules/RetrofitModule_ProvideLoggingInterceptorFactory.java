/*
 * Exposes RetrofitModule.createLoggingInterceptor as a Dagger Factory. Each get() goes through
 * provideLoggingInterceptor and receives a new interceptor set to log request and response bodies.
 */
package com.prinotix.parcel.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_ProvideLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideLoggingInterceptorFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor(module);
  }

  public static RetrofitModule_ProvideLoggingInterceptorFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideLoggingInterceptorFactory(module);
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor(RetrofitModule instance) {
    // The factory keeps no instance, so each call creates a new interceptor. A null result raises
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.createLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
