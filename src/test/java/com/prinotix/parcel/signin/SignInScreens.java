package com.prinotix.parcel.signin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.ui.activity.MainActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** What the sign-in tests read off the start screen: its fragment, its message dialog, the next activity. */
final class SignInScreens {

    private SignInScreens() {
    }

    /** The screen in StartActivity's container. */
    static Fragment shown(Activity activity) {
        return ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Waits for the screen of that type to show. */
    static void awaitScreen(Activity activity, Class<? extends Fragment> type) {
        if (!AppRun.await(() -> type.isInstance(shown(activity)))) {
            throw new AssertionError("no " + type.getSimpleName() + ", shown: " + shown(activity));
        }
    }

    /** The message dialog showing now, or null. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Waits for the message dialog and returns its text. */
    static String awaitMessage() {
        if (!AppRun.await(() -> dialog() != null)) {
            throw new AssertionError("no message shown");
        }
        return ((TextView) dialog().findViewById(R.id.text_dialog_message)).getText().toString();
    }

    /** Clicks a view of the message dialog. */
    static void clickInDialog(int id) {
        dialog().findViewById(id).performClick();
        AppRun.idle();
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Waits until the app asks to open MainActivity and returns that Intent. */
    static Intent awaitMain() {
        AppRun.await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Answers the provider's sign-in screen the app started, as that screen would. */
    static void answerProvider(Activity activity, Class<? extends Activity> screen, int resultCode, Intent result) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no provider screen was started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, resultCode, result);
        AppRun.idle();
    }
}
