/*
 * Binds IDataBaseService to RealmDatabaseService. The method has no scope, so every call creates a
 * new instance.
 */
package com.prinotix.parcel.di.modules;

import com.prinotix.parcel.model.database.IDataBaseService;
import com.prinotix.parcel.model.database.realm.RealmDatabaseService;

import dagger.Module;
import dagger.Provides;

@Module
public class DatabaseModule {

    @Provides
    public IDataBaseService databaseService() {
        return new RealmDatabaseService();
    }
}
