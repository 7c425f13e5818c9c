/*
 * Exposes RetrofitModule.createConverterFactory as a Dagger Factory. Each get() resolves the Gson
 * provider and passes that Gson with the module to the static provideConverterFactory, which wraps
 * it in a GsonConverterFactory.
 */
package com.prinotix.parcel.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

public final class RetrofitModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final RetrofitModule module;

  private final Provider<Gson> gsonProvider;

  public RetrofitModule_ProvideConverterFactoryFactory(
      RetrofitModule module, Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(module, gsonProvider.get());
  }

  public static RetrofitModule_ProvideConverterFactoryFactory create(
      RetrofitModule module, Provider<Gson> gsonProvider) {
    return new RetrofitModule_ProvideConverterFactoryFactory(module, gsonProvider);
  }

  public static Converter.Factory provideConverterFactory(RetrofitModule instance, Gson gson) {
    // Nothing is cached, so each call yields a new converter factory around the resolved Gson. A
    // null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.createConverterFactory(gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
