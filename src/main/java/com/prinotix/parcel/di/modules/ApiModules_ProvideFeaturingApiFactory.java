/*
 * Adapts ApiModules.createFeaturingApi to Dagger's Factory interface. It holds the module and a
 * provider of the Retrofit it needs, and each get() fetches that Retrofit and passes both to the
 * static provideFeaturingApi.
 */
package com.prinotix.parcel.di.modules;

import com.prinotix.parcel.app.FeaturingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModules_ProvideFeaturingApiFactory implements Factory<FeaturingApi> {
  private final ApiModules module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModules_ProvideFeaturingApiFactory(
      ApiModules module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeaturingApi get() {
    // No result is stored, so every call resolves the Retrofit provider again and asks the module
    // for a new proxy.
    return provideFeaturingApi(module, retrofitProvider.get());
  }

  public static ApiModules_ProvideFeaturingApiFactory create(
      ApiModules module, Provider<Retrofit> retrofitProvider) {
    return new ApiModules_ProvideFeaturingApiFactory(module, retrofitProvider);
  }

  public static FeaturingApi provideFeaturingApi(ApiModules instance, Retrofit retrofit) {
    // A null return from the module method becomes a NullPointerException with the message below,
    // so a null FeaturingApi is never handed out.
    return Preconditions.checkNotNull(
        instance.createFeaturingApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
