package com.prinotix.parcel;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.Utils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android would under Robolectric, against the stub server: the manifest's
 * Application is created by Robolectric, the launcher activity and every activity the app starts
 * are created from their Intents.
 */
public final class AppRun {

    private AppRun() {
    }

    /** Starts a stub server on a free loopback port and points the app's setting at it. */
    public static StubServer server() throws IOException {
        StubServer server = StubServer.start();
        System.setProperty("parcel.server", server.url());
        return server;
    }

    /**
     * Registers an account on the stub server, as the registration screen would, and stores its
     * token where the app keeps it: the app then starts signed in.
     */
    public static String signIn(StubServer server, String email, String password) throws IOException {
        JsonObject request = new JsonObject();
        request.addProperty("request_type", "registration");
        request.addProperty("email", email);
        request.addProperty("password", Utils.md5(password));
        request.addProperty("social_network_type", "default");
        Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "/4_1/reg")
                .post(RequestBody.create(MediaType.get("application/json"), request.toString()))
                .build()).execute();
        String token = new JsonParser().parse(response.body().string()).getAsJsonObject().get("token").getAsString();
        new PrefUtils().setUserToken(token);
        return token;
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The launcher activity of the manifest, created, started and resumed. */
    public static Activity launch() {
        return launch(new Intent());
    }

    public static Activity launch(Intent extras) {
        createProviders();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        intent.putExtras(extras);
        intent.setData(extras.getData());
        return open(intent);
    }

    /** Creates, starts and resumes the activity an Intent names, as the system does. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity the app asked to start, opened; fails when there is none. */
    public static Activity next() {
        Intent intent = await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null)
                ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() : null;
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        return open(intent);
    }

    /** Clicks the view with that id on the activity's screen. */
    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        if (view == null || !view.performClick()) {
            throw new AssertionError("nothing to click: " + activity.getResources().getResourceEntryName(id));
        }
        idle();
    }

    /** Types into the text field with that id, as the keyboard would. */
    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        idle();
    }

    /** Runs what is due on the main thread. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Runs the main thread until the condition holds, while the app's network calls come back on
     * their own threads. Returns false after 10 seconds.
     */
    public static boolean await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    /** The texts the screen shows: each visible text, button and empty input's hint, one a line. */
    public static String screen(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() != null ? "(" + text.getHint() + ")" : "";
            if (!shown.isEmpty()) {
                out.append(view.isClickable() ? "[" + shown + "]" : shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Creates the content providers the manifest declares (Picasso's gives it its context), as
     * Android does when it starts the app's process; Robolectric leaves them out.
     */
    private static void createProviders() {
        try {
            ProviderInfo[] providers = app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PROVIDERS).providers;
            for (ProviderInfo provider : providers == null ? new ProviderInfo[0] : providers) {
                Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
                        provider.authority);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
