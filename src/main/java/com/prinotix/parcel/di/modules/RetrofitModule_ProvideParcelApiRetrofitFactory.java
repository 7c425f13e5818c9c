/*
 * Supplies the Retrofit instance for the parcel API through Dagger's Factory. get pulls a
 * Retrofit.Builder from its provider on each call and hands it to the module's
 * createParcelRetrofit. The static provideParcelApiRetrofit lets callers pass a builder directly,
 * and both paths turn a null result from the module into an exception carrying the message below.
 */
package com.prinotix.parcel.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideParcelApiRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideParcelApiRetrofitFactory(
      RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  public static RetrofitModule_ProvideParcelApiRetrofitFactory create(
      RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideParcelApiRetrofitFactory(module, builderProvider);
  }

  public static Retrofit provideParcelApiRetrofit(
      RetrofitModule instance, Retrofit.Builder builder) {
    return Preconditions.checkNotNull(
        instance.createParcelRetrofit(builder),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    return provideParcelApiRetrofit(module, builderProvider.get());
  }
}
