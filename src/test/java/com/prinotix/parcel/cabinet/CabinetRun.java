package com.prinotix.parcel.cabinet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The cabinet's jobs from the start: the stub server up, an account signed in, the launcher
 * activity, then MainActivity's cabinet tab. Helpers for the screens the cabinet opens.
 */
@RunWith(RobolectricTestRunner.class)
abstract class CabinetRun {

    static final String EMAIL = "ann@example.com";
    static final String PASSWORD = "secret123";

    StubServer server;
    String token;
    Activity main;

    @Before
    public void startServer() throws IOException {
        server = AppRun.server();
        token = AppRun.signIn(server, EMAIL, PASSWORD);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** StartActivity, then MainActivity, then its cabinet tab with the user's name loaded. */
    void openCabinet() {
        startMain();
        cabinetTab();
    }

    /** The cabinet, then its settings screen with the server's values loaded. */
    void openSettings() {
        openCabinet();
        settingsScreen();
    }

    void startMain() {
        AppRun.launch();
        main = AppRun.next();
    }

    void cabinetTab() {
        AppRun.click(main, R.id.menu_cabinet);
        assertTrue("no name shown", AppRun.await(
                () -> ((TextView) main.findViewById(R.id.titleUser)).getText().length() > 0));
    }

    void settingsScreen() {
        AppRun.click(main, R.id.imgUserSettings);
        assertTrue("no settings shown", AppRun.await(() -> main.findViewById(R.id.hintUserEmail) != null
                && ((TextView) main.findViewById(R.id.hintUserEmail)).getText().length() > 0));
    }

    /** A request to the stub server made outside the app (setting up what a test starts from). */
    JsonObject post(String method, JsonObject body) throws IOException {
        if (!body.has("token")) {
            body.addProperty("token", token);
        }
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "/4_1/" + method)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString()))
                .build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /** Stores a profile on the server, as a save from the profile screen would. */
    void storeProfile(String firstName, String lastName, String gender, String birthday) throws IOException {
        JsonObject body = new JsonObject();
        body.add("params", json("first_name", firstName, "last_name", lastName, "gender", gender, "bdate", birthday));
        post("set_user_profile_data", body);
    }

    static JsonObject json(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return o;
    }

    static String str(int id, Object... args) {
        return AppRun.app().getString(id, args);
    }

    static void await(Activity activity, String text) {
        assertTrue("not shown: " + text + "\n" + AppRun.screen(activity),
                AppRun.await(() -> AppRun.screen(activity).contains(text)));
    }

    /**
     * AppRun.await with the Android clock running too (Robolectric's stands still while the test
     * waits), for work the app or a library posts with a delay.
     */
    static boolean awaitWithClock(BooleanSupplier condition) {
        return AppRun.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return condition.getAsBoolean();
        });
    }

    /** Taps a switch or radio button (which report no click handled to AppRun.click). */
    static void toggle(Activity activity, int id) {
        activity.findViewById(id).performClick();
        AppRun.idle();
    }

    /** Taps the row or button that shows this text, as a finger would. */
    static void clickText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        AppRun.idle();
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the app's message dialog, returns its text and closes it with its OK button. */
    static String message() {
        assertTrue("no message shown", AppRun.await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.text_dialog_message) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.text_dialog_message)).getText().toString();
        dialog.findViewById(R.id.btnDialogOk).performClick();
        AppRun.idle();
        return text;
    }

    /** The next activity the app asked to start, as its Intent (not opened). */
    static Intent started() {
        assertTrue("no activity was started", AppRun.await(
                () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
