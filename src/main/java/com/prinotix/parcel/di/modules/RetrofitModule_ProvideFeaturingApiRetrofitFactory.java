/*
 * Exposes RetrofitModule.createFeaturingApiRetrofit as a Dagger Factory. get() obtains the shared
 * Retrofit.Builder and hands it with the module to provideFeaturingApiRetrofit, which builds a
 * Retrofit on the featuring base URL.
 */
package com.prinotix.parcel.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideFeaturingApiRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideFeaturingApiRetrofitFactory(
      RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return provideFeaturingApiRetrofit(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideFeaturingApiRetrofitFactory create(
      RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideFeaturingApiRetrofitFactory(module, builderProvider);
  }

  public static Retrofit provideFeaturingApiRetrofit(RetrofitModule instance, Retrofit.Builder builder) {
    // The builder is shared with the other named Retrofits, but the module sets the base URL again
    // right before build, so the order of the factories does not matter. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.createFeaturingApiRetrofit(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
