/*
 * Feeds ParcelModules.createSmartCartService through Dagger's Factory interface. It keeps the
 * module plus one provider per dependency, and get() resolves all four providers and hands the
 * results to the static provideSmartCartService. The constructor and the static create take the
 * same arguments in the same order: module, megabonus, database, featuring, parcel.
 */
package com.prinotix.parcel.di.modules;

import com.prinotix.parcel.app.FeaturingApi;
import com.prinotix.parcel.app.MegabonusApi;
import com.prinotix.parcel.app.ParcelApi;
import com.prinotix.parcel.model.database.IDataBaseService;
import com.prinotix.parcel.presentation.ParcelService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParcelModules_ProvideSmartCartServiceFactory implements Factory<ParcelService> {
  private final ParcelModules module;

  private final Provider<MegabonusApi> megabonusApiProvider;

  private final Provider<IDataBaseService> databaseServiceProvider;

  private final Provider<FeaturingApi> featuringApiProvider;

  private final Provider<ParcelApi> parcelApiProvider;

  public ParcelModules_ProvideSmartCartServiceFactory(
      ParcelModules module,
      Provider<MegabonusApi> megabonusApiProvider,
      Provider<IDataBaseService> databaseServiceProvider,
      Provider<FeaturingApi> featuringApiProvider,
      Provider<ParcelApi> parcelApiProvider) {
    this.module = module;
    this.megabonusApiProvider = megabonusApiProvider;
    this.databaseServiceProvider = databaseServiceProvider;
    this.featuringApiProvider = featuringApiProvider;
    this.parcelApiProvider = parcelApiProvider;
  }

  @Override
  public ParcelService get() {
    // Providers are resolved left to right, so the MegabonusApi and its Retrofit chain are
    // obtained before the database service. Every call resolves all four again and calls the
    // module again, because the factory stores no result.
    return provideSmartCartService(module, megabonusApiProvider.get(), databaseServiceProvider.get(), featuringApiProvider.get(), parcelApiProvider.get());
  }

  public static ParcelModules_ProvideSmartCartServiceFactory create(
          ParcelModules module,
          Provider<MegabonusApi> megabonusApiProvider,
          Provider<IDataBaseService> databaseServiceProvider,
          Provider<FeaturingApi> featuringApiProvider,
          Provider<ParcelApi> parcelApiProvider) {
    return new ParcelModules_ProvideSmartCartServiceFactory(module, megabonusApiProvider, databaseServiceProvider, featuringApiProvider, parcelApiProvider);
  }

  public static ParcelService provideSmartCartService(ParcelModules instance, MegabonusApi megabonusApi, IDataBaseService databaseService, FeaturingApi featuringApi, ParcelApi parcelApi) {
    // A null ParcelService from the module becomes a NullPointerException with the message below
    // rather than being returned.
    return Preconditions.checkNotNull(
        instance.createSmartCartService(megabonusApi, databaseService, featuringApi, parcelApi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
