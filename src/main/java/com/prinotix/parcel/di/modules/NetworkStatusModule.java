/*
 * Binds INetworkStatus to NetworkStatus. The method carries no scope, so each request builds a new
 * NetworkStatus.
 */
package com.prinotix.parcel.di.modules;

import com.prinotix.parcel.model.networkStatus.INetworkStatus;
import com.prinotix.parcel.model.networkStatus.NetworkStatus;

import dagger.Module;
import dagger.Provides;

@Module
public class NetworkStatusModule {

    @Provides
    public INetworkStatus networkStatus(){
        return new NetworkStatus();
    }
}
