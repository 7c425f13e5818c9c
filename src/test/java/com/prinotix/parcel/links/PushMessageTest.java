/*
 * Feeds data maps straight to MessagingService.onMessageReceived and checks the notifications that
 * reach NotificationManager. A message with only a title or only a body posts nothing. A full
 * message is posted with an immutable content PendingIntent, and opening its saved Intent goes
 * through MainActivity to PackageActivity for the linked track. userWithParcel prepares the
 * signed-in account with the parcel stored.
 */
package com.prinotix.parcel.links;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;
import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.app.MessagingService;
import com.prinotix.parcel.ui.activity.MainActivity;
import com.prinotix.parcel.ui.activity.PackageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The push host hands the message to the manifest's service, as the push server's client would. */
    @Test
    public void aPushBecomesANotificationThatOpensTheParcelItNames() throws Exception {
        DeepLinkTest.userWithParcel(server);
        // The service is built through Robolectric so that its create step runs before any message
        // arrives.
        MessagingService service = Robolectric.buildService(MessagingService.class).create().get();
        NotificationManager notifications = (NotificationManager) AppRun.app().getSystemService(Context.NOTIFICATION_SERVICE);

        // One message has no body and the other no title, and the empty notification list shows
        // neither was posted.
        service.onMessageReceived(new RemoteMessage(message("Parcel arrived", null, null)));
        service.onMessageReceived(new RemoteMessage(message(null, "RA123456789CN is at the post office", null)));
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());

        // A later push replaces the earlier one's notification, and its tap opens the later link.
        service.onMessageReceived(new RemoteMessage(message("Sale", "Up to 50% off",
                "parcel://open?type=url&value=https%3A%2F%2Fexample.org%2Fsale")));
        service.onMessageReceived(new RemoteMessage(message("Parcel arrived", "RA123456789CN is at the post office",
                "parcel://open?type=openPackage&value=" + DeepLinkTest.TRACK)));
        // The notification under id 1 holds the last message's title and text.
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals("Parcel arrived", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("RA123456789CN is at the post office", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // From Android 12 on, a mutable-by-default PendingIntent is refused.
        assertTrue(shadowOf(notification.contentIntent).isImmutable());

        // Tapped: the system starts the notification's Intent.
        AppRun.open(shadowOf(notification.contentIntent).getSavedIntent());
        assertEquals(MainActivity.class, AppRun.next().getClass());
        Activity parcel = AppRun.next();
        assertEquals(PackageActivity.class, parcel.getClass());
        assertTrue(AppRun.screen(parcel).startsWith(DeepLinkTest.TRACK + "\n"));
    }

    private static Map<String, String> message(String title, String body, String deepLink) {
        // A null argument leaves its key out rather than storing null, so the service sees the
        // field as absent.
        Map<String, String> data = new HashMap<>();
        if (title != null) data.put("title", title);
        if (body != null) data.put("body", body);
        if (deepLink != null) data.put("deepLink", deepLink);
        return data;
    }
}
