/*
 * Adapts ApiModules.createParcelApi to Dagger's Factory interface. It keeps the module and a
 * Retrofit provider, and get() resolves the Retrofit and passes it with the module to the static
 * provideParcelApi.
 */
package com.prinotix.parcel.di.modules;

import com.prinotix.parcel.app.ParcelApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModules_ProvideParcelApiFactory implements Factory<ParcelApi> {
  private final ApiModules module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModules_ProvideParcelApiFactory(
      ApiModules module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ParcelApi get() {
    // Each call resolves the provider and calls the module again, because the factory stores no
    // instance.
    return provideParcelApi(module, retrofitProvider.get());
  }

  public static ApiModules_ProvideParcelApiFactory create(
      ApiModules module, Provider<Retrofit> retrofitProvider) {
    return new ApiModules_ProvideParcelApiFactory(module, retrofitProvider);
  }

  public static ParcelApi provideParcelApi(ApiModules instance, Retrofit retrofit) {
    // A null ParcelApi from the module is turned into a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        instance.createParcelApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
