package com.prinotix.parcel.links;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.ui.activity.MainActivity;
import com.prinotix.parcel.ui.activity.PackageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    static final String TRACK = "RA123456789CN";

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A signed-in user who has already opened the app once with the parcel on the account (so the
     * app holds it, as it does on a phone).
     */
    static void userWithParcel(StubServer server) throws IOException {
        // After sign-in the app is launched and the track is waited for, so the app has fetched
        // and stored the parcel; main is finished so the test's own launch starts from a clean
        // state.
        addParcel(server, AppRun.signIn(server, "links@example.org", "secret1"));
        AppRun.launch();
        Activity main = AppRun.next();
        assertTrue(AppRun.await(() -> AppRun.screen(main).contains(TRACK)));
        main.finish();
    }

    /** The parcel added to the account on the server, as the app's search would. */
    static void addParcel(StubServer server, String token) throws IOException {
        JsonObject request = new JsonObject();
        request.addProperty("token", token);
        request.addProperty("track_number", TRACK);
        // A plain OkHttpClient posts token and track_number as JSON to find_package; execute is
        // synchronous, so the parcel exists before this returns, and close releases the response.
        new OkHttpClient().newCall(new Request.Builder().url(server.url() + "/find_package")
                .post(RequestBody.create(MediaType.get("application/json"), request.toString())).build()).execute().close();
    }

    /** The next activity the app asked to start, not opened; null when there is none. */
    static Intent started() {
        // getNextStartedActivity removes the Intent from Robolectric's queue, so each call gives
        // the next one and a call after the last gives null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aParcelLinkOpensTheAppAtThatParcelOnce() throws Exception {
        userWithParcel(server);
        AppRun.launch(new Intent().setData(Uri.parse("parcel://open?type=openPackage&value=" + TRACK)));
        // MainActivity is built from the Intent that the launch asked to start, and setup runs it
        // from create through resume.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, started()).setup();
        Activity parcel = AppRun.next();
        assertEquals(PackageActivity.class, parcel.getClass());
        assertTrue(AppRun.screen(parcel).startsWith(TRACK + "\n"));

        // Turning the phone re-creates MainActivity with the same Intent: the parcel opens once.
        main.recreate();
        // After the recreate, running the queued work and finding nothing started shows that the
        // parcel was not opened again.
        AppRun.idle();
        assertNull(started());
    }

    @Test
    public void aParcelLinkBeforeTheListIsOnThePhoneOpensTheServersInfo() throws Exception {
        // No launch has stored the parcel yet, so the details come from the server, seen as the
        // carrier name International Post.
        addParcel(server, AppRun.signIn(server, "links@example.org", "secret1"));
        AppRun.launch(new Intent().setData(Uri.parse("parcel://open?type=openPackage&value=" + TRACK)));
        // The parcel opens as MainActivity starts, before its list has come from the server.
        Robolectric.buildActivity(MainActivity.class, started()).create().start();
        Activity parcel = AppRun.next();
        assertTrue(AppRun.await(() -> AppRun.screen(parcel).contains("International Post")));
    }

    @Test
    public void aUrlLinkOpensTheUrlAndAnUnknownLinkOpensTheAppAlone() throws Exception {
        AppRun.signIn(server, "links@example.org", "secret1");
        // The link's value is percent-encoded, and the browser Intent carries it decoded.
        AppRun.launch(new Intent().setData(Uri.parse("parcel://open?type=url&value=https%3A%2F%2Fexample.org%2Fsale")));
        assertEquals(MainActivity.class, AppRun.next().getClass());
        Intent browser = started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/sale", browser.getDataString());

        // Here the link comes as a deepLink extra with type openShop, which is not handled, so
        // only MainActivity opens and nothing else is started.
        AppRun.launch(new Intent().putExtra("deepLink", "parcel://open?type=openShop&value=12"));
        assertEquals(MainActivity.class, AppRun.next().getClass());
        assertNull(started());
    }

    @Test
    public void aUserNotSignedInSignsInFirstAndThenLandsOnTheLink() throws Exception {
        AppRun.signIn(server, "links@example.org", "secret1");
        // The launch then lands on the start screen, and the link it carried still applies after
        // the login below.
        new PrefUtils().clearAll(); // the account exists, but this phone is signed out
        Activity start = AppRun.launch(new Intent().setData(Uri.parse("parcel://open?type=url&value=https%3A%2F%2Fexample.org%2Fsale")));
        AppRun.click(start, R.id.openLoginFR);
        AppRun.type(start, R.id.editEmailLogin, "links@example.org");
        AppRun.type(start, R.id.editPasswordLogin, "secret1");
        AppRun.click(start, R.id.btnLogin);
        assertEquals(MainActivity.class, AppRun.next().getClass());
        Intent browser = started();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://example.org/sale", browser.getDataString());
    }
}
