/*
 * Answers isOnline by refreshing a cached Status from the Android ConnectivityManager on each
 * call, then counting WIFI, MOBILE or ETHERNET as online.
 */
package com.prinotix.parcel.model.networkStatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.prinotix.parcel.app.App;

public class NetworkStatus implements INetworkStatus {
    private Status currentStatus;

    public NetworkStatus() {
        // Starting OFFLINE means a first check that cannot reach the manager reports offline.
        currentStatus = Status.OFFLINE;
    }

    @Override
    public boolean isOnline() {
        updateStatus();
        return currentStatus.equals(Status.WIFI) || currentStatus.equals(Status.MOBILE) || currentStatus.equals(Status.ETHERNET);
    }

    private void updateStatus() {
        ConnectivityManager cm =
                (ConnectivityManager) App.getAppComponent().getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a ConnectivityManager the last known status is kept, not reset.
        if (cm == null) return;

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // An active network of any other type leaves the previous status in place.
        if (activeNetwork != null) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI) {
                currentStatus = Status.WIFI;
            }
            if(activeNetwork.getType() == ConnectivityManager.TYPE_ETHERNET) {
                currentStatus = Status.ETHERNET;
            }
            if(activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE) {
                currentStatus = Status.MOBILE;
            }
        } else {
            // No active network is the only path that sets OFFLINE after construction.
            currentStatus = Status.OFFLINE;
        }
    }


    public enum Status {
        WIFI,
        MOBILE,
        ETHERNET,
        OFFLINE
    }
}
