// Stand-in for Firebase's FirebaseMessagingService: an Android Service whose subclasses are told
// of new push tokens and received messages. No push server is reached here: whatever hosts the
// service calls these itself.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
