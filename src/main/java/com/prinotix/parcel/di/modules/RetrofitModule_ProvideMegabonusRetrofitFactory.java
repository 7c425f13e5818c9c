/*
 * Exposes RetrofitModule.createMegabonusRetrofit as a Dagger Factory. get() resolves the shared
 * Retrofit.Builder and passes it with the module to provideMegabonusRetrofit, which builds a
 * Retrofit on the megabonus base URL.
 */
package com.prinotix.parcel.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RetrofitModule_ProvideMegabonusRetrofitFactory implements Factory<Retrofit> {
  private final RetrofitModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  public RetrofitModule_ProvideMegabonusRetrofitFactory(
      RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
  }

  @Override
  public Retrofit get() {
    return provideMegabonusRetrofit(module, builderProvider.get());
  }

  public static RetrofitModule_ProvideMegabonusRetrofitFactory create(
      RetrofitModule module, Provider<Retrofit.Builder> builderProvider) {
    return new RetrofitModule_ProvideMegabonusRetrofitFactory(module, builderProvider);
  }

  public static Retrofit provideMegabonusRetrofit(RetrofitModule instance, Retrofit.Builder builder) {
    // The module sets the base URL on the shared builder immediately before building, so an
    // earlier parcel or featuring build cannot leak its URL into this one. A null result throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        instance.createMegabonusRetrofit(builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
