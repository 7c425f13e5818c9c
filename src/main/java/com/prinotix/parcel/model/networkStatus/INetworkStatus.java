/*
 * Declares one query, isOnline, for whether a network is usable.
 */
package com.prinotix.parcel.model.networkStatus;

public interface INetworkStatus {
    boolean isOnline();
}
