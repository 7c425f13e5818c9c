/*
 * Turns Firebase data messages into a system notification. onMessageReceived passes any non-empty
 * data map on, and handleNow goes on only when both the title and body keys are present.
 * sendNotification then parses the optional deepLink key and builds a notification that opens
 * StartActivity with that link as an extra. It registers the notification channel on Android 8 and
 * later, then posts the notification.
 */
package com.prinotix.parcel.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.prinotix.parcel.R;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.prinotix.parcel.ui.activity.StartActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MessagingService extends FirebaseMessagingService {

    private static final String TAG = "MsgService";

    /**
     * The new registration token is only written to the debug log here.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "Refreshed token: " + token);
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // A message with an empty data map produces no notification.
        if (remoteMessage.getData().size() > 0) {
            handleNow(remoteMessage.getData());
        }
    }

    private void handleNow(Map<String, String> messageData) {
        // A missing deepLink is allowed and is passed on as null, but a missing title or body
        // drops the message.
        if (messageData.get("title") != null && messageData.get("body") != null) {
            sendNotification(messageData.get("title"), messageData.get("body"), messageData.get("deepLink"));
        }
    }

    private int getNotificationIcon() {
        // Lollipop and later get the ic_notify icon, and earlier versions get the launcher icon.
        boolean useWhiteIcon = (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.mipmap.ic_notify : R.mipmap.ic_launcher;
    }

    private void sendNotification(String messageTitle, String messageBody, String deepLink) {
        // The deep link is parsed when the message arrives; the launch intent hands it on as the
        // "deepLink" extra that StartActivity reads when the notification is tapped.
        DeepLinkInfoModel.parseDeepLink((deepLink == null) ? null : Uri.parse(deepLink));

        Intent intent = new Intent(this, StartActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("deepLink", deepLink);
        // FLAG_ONE_SHOT means this PendingIntent can be sent only once. FLAG_UPDATE_CURRENT puts
        // this message's deep link in place of a pending earlier one's; targets from Android 12 on
        // must say FLAG_IMMUTABLE or FLAG_MUTABLE.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // This channel ID must equal the channelId created below, or Android 8 and later will not
        // show the notification.
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, "Megabonus_samrtcart_message")
                        .setSmallIcon(getNotificationIcon())
                        .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher))
                        .setContentTitle(messageTitle)
                        .setContentText(messageBody)
                        .setAutoCancel(true)
                        .setSound(soundUri)
                        .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Every message uses this same ID, so a new notification replaces the one still shown
        // rather than stacking beside it.
        int notificationID = 1;

        // Creating a channel that already exists makes no duplicate, so repeating this on every
        // message is harmless, and the importance stays as set by the first creation.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "Megabonus_samrtcart_message";
            String channelName = "Megabonus smartcart message";
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    channelName, NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationManager.notify(notificationID /* ID of notification */, notificationBuilder.build());

    }
}
