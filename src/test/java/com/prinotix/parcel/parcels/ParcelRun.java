package com.prinotix.parcel.parcels;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;

import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** What the parcel tests share: the account's own calls to the server, and the list's gestures. */
final class ParcelRun {

    static final String EMAIL = "parcels@example.com";
    /** Track numbers of the forms the server knows: one carrier each. */
    static final String INTL = "RA123456789CN";
    static final String GLOBAL = "1Z999AA10123456784";

    private ParcelRun() {
    }

    /** Starts the app (the account signed in): the main screen, once the parcel list has loaded. */
    static Activity main() {
        AppRun.launch();
        Activity main = AppRun.next();
        loaded(main);
        return main;
    }

    /** Runs the main thread until the list's spinner stops: the server's list has come back. */
    static void loaded(Activity main) {
        SwipeRefreshLayout refresh = main.findViewById(R.id.srl_fragment_product_list);
        if (!AppRun.await(() -> !refresh.isRefreshing())) {
            throw new AssertionError("the list is still loading");
        }
    }

    /** A call to the server from another device of the account, with the token it signed in with. */
    static void call(StubServer server, String method, String token, String... keysAndValues) throws IOException {
        JsonObject body = new JsonObject();
        body.addProperty("token", token);
        for (int i = 0; i < keysAndValues.length; i += 2) {
            body.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        try (Response response = new OkHttpClient().newCall(new Request.Builder()
                .url(server.url() + "/apimob/v1/" + method)
                .post(RequestBody.create(MediaType.get("application/json"), body.toString()))
                .build()).execute()) {
            if (!response.isSuccessful()) {
                throw new AssertionError(method + ": " + response.body().string());
            }
        }
    }

    /** Adds a parcel to the account from another device. */
    static void add(StubServer server, String token, String track) throws IOException {
        call(server, "find_package", token, "track_number", track);
    }

    /** The parcel's row as the server lists it for the account. */
    static JsonObject onServer(StubServer server, String track) {
        for (JsonElement row : server.parcels(EMAIL)) {
            if (row.getAsJsonObject().get("track_number").getAsString().equals(track)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    static RecyclerView list(Activity main) {
        return main.findViewById(R.id.rv_fragment_product_list);
    }

    /** The titles of the parcel rows, top to bottom. */
    static List<String> titles(Activity main) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = list(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.textNamePackage);
            if (title != null) {
                titles.add(title.getText().toString());
            }
        }
        return titles;
    }

    /** The parcel row whose title is this. */
    static View row(Activity main, String title) {
        RecyclerView list = list(main);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.textNamePackage);
            if (text != null && text.getText().toString().equals(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title + " in " + titles(main));
    }

    /** Drags a list row to the left, as a finger does, and taps the action it shows. */
    static void swipeAndTap(Activity main, String title, int action) {
        View row = row(main, title);
        drag(row, row.getWidth() - 10, row.getHeight() / 2, 10, row.getHeight() / 2);
        View surface = ((ViewGroup) row).getChildAt(((ViewGroup) row).getChildCount() - 1);
        if (surface.getTranslationX() >= 0) {
            throw new AssertionError("the row did not open");
        }
        View button = row.findViewById(action);
        if (!button.performClick()) {
            throw new AssertionError("the swipe action does nothing");
        }
        AppRun.idle();
    }

    /**
     * Pulls the list down, as a finger does. The spinner then slides to its place and, at the end
     * of that animation, the list refreshes; Robolectric runs view animations without drawing, and
     * only drawing tells the view its animation ended, so that is done here as a device would.
     */
    static void pullToRefresh(Activity main) throws ReflectiveOperationException {
        ViewGroup layout = main.findViewById(R.id.srl_fragment_product_list);
        drag(layout, layout.getWidth() / 2, 10, layout.getWidth() / 2, layout.getHeight() - 10);
        Method animationEnded = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnded.setAccessible(true);
        for (int i = 0; i < layout.getChildCount(); i++) {
            if (!(layout.getChildAt(i) instanceof RecyclerView)) {
                animationEnded.invoke(layout.getChildAt(i));
            }
        }
        AppRun.idle();
    }

    private static void drag(View view, float fromX, float fromY, float toX, float toY) {
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, fromX, fromY, 0));
        for (int step = 1; step <= 10; step++) {
            float x = fromX + (toX - fromX) * step / 10;
            float y = fromY + (toY - fromY) * step / 10;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + step * 10, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, toX, toY, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The cabinet item of the bottom menu carries the badge view. */
    static boolean badge(Activity main) {
        ViewGroup cabinet = main.findViewById(R.id.menu_cabinet);
        for (int i = 0; i < cabinet.getChildCount(); i++) {
            if (shadowOf(cabinet.getChildAt(i)).getSourceLayoutResId() == R.layout.notification_badge) {
                return true;
            }
        }
        return false;
    }
}
