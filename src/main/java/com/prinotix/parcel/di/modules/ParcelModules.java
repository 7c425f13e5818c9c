/*
 * Builds the single ParcelService from the three Retrofit-backed API interfaces and the database
 * service. Their bindings come from the included ApiModules and DatabaseModule.
 */
package com.prinotix.parcel.di.modules;

import com.prinotix.parcel.app.FeaturingApi;
import com.prinotix.parcel.app.MegabonusApi;
import com.prinotix.parcel.app.ParcelApi;
import com.prinotix.parcel.model.database.IDataBaseService;
import com.prinotix.parcel.presentation.ParcelService;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module (includes = {ApiModules.class, DatabaseModule.class, NetworkStatusModule.class})
public class ParcelModules {

    @Provides
    @Singleton
    ParcelService createSmartCartService(MegabonusApi smartCartApi, IDataBaseService databaseService,
                                         FeaturingApi featuringApi, ParcelApi parcelApi) {
        // Arguments follow the constructor order: MegabonusApi, which arrives as smartCartApi,
        // then the database service, the featuring API and the parcel API.
        return new ParcelService(smartCartApi, databaseService, featuringApi, parcelApi);
    }
}
