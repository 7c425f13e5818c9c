/*
 * Turns each of three named Retrofit instances from RetrofitModule into a singleton API
 * implementation. The qualifier on each parameter decides which base URL the interface is bound
 * to.
 */
package com.prinotix.parcel.di.modules;

import com.prinotix.parcel.app.FeaturingApi;
import com.prinotix.parcel.app.MegabonusApi;
import com.prinotix.parcel.app.ParcelApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(includes = RetrofitModule.class)
public final class ApiModules {

    @Provides
    @Singleton
    FeaturingApi createFeaturingApi(@Named("featuringApi") Retrofit retrofit) {
        // Retrofit.create returns a proxy of the interface whose calls go to the featuringApi
        // instance's base URL.
        return retrofit.create(FeaturingApi.class);
    }

    @Provides
    @Singleton
    MegabonusApi createMegabonusApi(@Named("megabonusApi") Retrofit retrofit){
        return retrofit.create(MegabonusApi.class);
    }

    @Provides
    @Singleton
    ParcelApi createParcelApi(@Named("parcelApi") Retrofit retrofit){
        return retrofit.create(ParcelApi.class);
    }
}
