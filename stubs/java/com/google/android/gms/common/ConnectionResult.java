// Stand-in for Google Play services' ConnectionResult: why a GoogleApiClient connection failed
// (there is no service to connect to here, so none is made).
package com.google.android.gms.common;

public class ConnectionResult {

    private ConnectionResult() {
    }
}
