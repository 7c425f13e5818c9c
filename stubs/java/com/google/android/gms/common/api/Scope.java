// Stand-in for Google Play services' Scope: an access scope asked of the real sign-in service,
// which is not rebuilt here.
package com.google.android.gms.common.api;

public final class Scope {

    public Scope(String scopeUri) {
    }
}
