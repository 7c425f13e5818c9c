/*
 * Supplies a Retrofit.Builder by passing an OkHttpClient and a Converter.Factory into the module's
 * createRetrofitBuilder, each fetched from its own provider on every get call. The builder it
 * returns is what the parcel API Retrofit factory takes in, so the two factories form a chain from
 * HTTP client and converter to a finished Retrofit.
 */
package com.prinotix.parcel.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class RetrofitModule_ProvideRetrofitBuilderFactory
    implements Factory<Retrofit.Builder> {
  private final RetrofitModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  public RetrofitModule_ProvideRetrofitBuilderFactory(
      RetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
  }

  public static RetrofitModule_ProvideRetrofitBuilderFactory create(
      RetrofitModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider) {
    return new RetrofitModule_ProvideRetrofitBuilderFactory(
        module, clientProvider, converterFactoryProvider);
  }

  public static Retrofit.Builder provideRetrofitBuilder(
      RetrofitModule instance, OkHttpClient client, Converter.Factory converterFactory) {
    // checkNotNull throws with this message when the module returns null, so a null builder never
    // reaches the bindings that depend on it.
    return Preconditions.checkNotNull(
        instance.createRetrofitBuilder(client, converterFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit.Builder get() {
    return provideRetrofitBuilder(module, clientProvider.get(), converterFactoryProvider.get());
  }
}
