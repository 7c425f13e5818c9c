/*
 * Exposes RetrofitModule.createGson as a Dagger Factory with no dependencies. Each get() asks the
 * module, through provideGson, for a newly configured Gson.
 */
package com.prinotix.parcel.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RetrofitModule_ProvideGsonFactory implements Factory<Gson> {
  private final RetrofitModule module;

  public RetrofitModule_ProvideGsonFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideGson(module);
  }

  public static RetrofitModule_ProvideGsonFactory create(RetrofitModule module) {
    return new RetrofitModule_ProvideGsonFactory(module);
  }

  public static Gson provideGson(RetrofitModule instance) {
    // A null Gson from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.createGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
