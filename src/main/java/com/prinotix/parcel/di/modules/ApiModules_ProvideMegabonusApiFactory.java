/*
 * Adapts ApiModules.createMegabonusApi to Dagger's Factory interface. It keeps the module and a
 * Retrofit provider, and get() resolves that provider and passes the Retrofit with the module to
 * the static provideMegabonusApi.
 */
package com.prinotix.parcel.di.modules;

import com.prinotix.parcel.app.MegabonusApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModules_ProvideMegabonusApiFactory implements Factory<MegabonusApi> {
  private final ApiModules module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModules_ProvideMegabonusApiFactory(
      ApiModules module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MegabonusApi get() {
    // Nothing is cached here; each call resolves the Retrofit again and creates a new proxy
    // through the module.
    return provideMegabonusApi(module, retrofitProvider.get());
  }

  public static ApiModules_ProvideMegabonusApiFactory create(
      ApiModules module, Provider<Retrofit> retrofitProvider) {
    return new ApiModules_ProvideMegabonusApiFactory(module, retrofitProvider);
  }

  public static MegabonusApi provideMegabonusApi(ApiModules instance, Retrofit retrofit) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of injecting null.
    return Preconditions.checkNotNull(
        instance.createMegabonusApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
