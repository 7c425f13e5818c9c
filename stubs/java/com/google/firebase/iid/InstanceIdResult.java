// Stand-in for Firebase's InstanceIdResult: the push token an instance-id task gives.
package com.google.firebase.iid;

public interface InstanceIdResult {

    String getToken();
}
