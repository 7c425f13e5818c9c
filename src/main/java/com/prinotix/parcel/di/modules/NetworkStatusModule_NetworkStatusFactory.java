/*
 * Exposes NetworkStatusModule.networkStatus through Dagger's Factory interface. The factory stores
 * nothing, so each get() goes through the static networkStatus and returns a newly built
 * NetworkStatus.
 */
package com.prinotix.parcel.di.modules;

import com.prinotix.parcel.model.networkStatus.INetworkStatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkStatusModule_NetworkStatusFactory implements Factory<INetworkStatus> {
  private final NetworkStatusModule module;

  public NetworkStatusModule_NetworkStatusFactory(NetworkStatusModule module) {
    this.module = module;
  }

  @Override
  public INetworkStatus get() {
    return networkStatus(module);
  }

  public static NetworkStatusModule_NetworkStatusFactory create(NetworkStatusModule module) {
    return new NetworkStatusModule_NetworkStatusFactory(module);
  }

  public static INetworkStatus networkStatus(NetworkStatusModule instance) {
    // If the module returns null, this throws NullPointerException with the message below rather
    // than passing null on.
    return Preconditions.checkNotNull(
        instance.networkStatus(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
