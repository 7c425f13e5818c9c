/*
 * Exposes DatabaseModule.databaseService as a Dagger Factory that keeps no instance of its own.
 * Every get() therefore calls the module again and returns a fresh RealmDatabaseService.
 */
package com.prinotix.parcel.di.modules;

import com.prinotix.parcel.model.database.IDataBaseService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_DatabaseServiceFactory implements Factory<IDataBaseService> {
  private final DatabaseModule module;

  public DatabaseModule_DatabaseServiceFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public IDataBaseService get() {
    return databaseService(module);
  }

  public static DatabaseModule_DatabaseServiceFactory create(DatabaseModule module) {
    return new DatabaseModule_DatabaseServiceFactory(module);
  }

  public static IDataBaseService databaseService(DatabaseModule instance) {
    // A null return is turned into a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(
        instance.databaseService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
