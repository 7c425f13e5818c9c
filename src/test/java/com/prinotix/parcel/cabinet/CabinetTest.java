/*
 * Checks the cabinet tab's header and menu against data placed on the stub server before the app
 * starts. A stored profile gives the name, an avatar and the unread icon; the notifications page
 * lists new before old, marks them read and clears the badge. The rate-us dialog's three buttons
 * close it, start the store's Intent, or open the support form with the Other theme.
 */
package com.prinotix.parcel.cabinet;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.ui.activity.FeedBackAskActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CabinetTest extends CabinetRun {

    @Test
    public void showsNameAvatarAndUnreadIcon() throws Exception {
        // Stored before openCabinet, so the first load already has it; first and last name show
        // joined by a space.
        storeProfile("Ann", "Smith", "female", "1990-03-05");

        openCabinet();
        await(main, "Ann Smith");

        ImageView avatar = main.findViewById(R.id.imageUserPic);
        // The avatar is set by delayed main-thread work, so awaitWithClock advances Robolectric's
        // clock while it waits.
        assertTrue("avatar", awaitWithClock(() -> avatar.getDrawable() != null));
        assertTrue("unread icon", AppRun.await(() -> icon() == R.drawable.ic_user_notif_new));
    }

    @Test
    public void notificationsShowNewAndReadAndAreMarkedRead() throws Exception {
        // The added parcel is expected to give an unread Parcel added notification; marking notify
        // id "1" read should leave Welcome among the old ones.
        post("find_package", json("track_number", "RA123456789CN"));
        JsonObject welcomeRead = new JsonObject();
        welcomeRead.add("notify_ids", JsonParser.parseString("[\"1\"]"));
        post("mark_as_read_notify", welcomeRead);
        openCabinet();
        ViewGroup cabinetItem = main.findViewById(R.id.menu_cabinet);
        // The badge counts as one child more than menu_list's child count taken here; back to that
        // count means it is gone.
        int plain = ((ViewGroup) main.findViewById(R.id.menu_list)).getChildCount();
        assertTrue("badge", AppRun.await(() -> cabinetItem.getChildCount() == plain + 1));

        AppRun.click(main, R.id.imgUserNotification);
        await(main, "Parcel added");
        String screen = AppRun.screen(main);
        // Order by position in the screen text: new title, Parcel added, old title, then Welcome.
        assertTrue(screen, screen.indexOf(str(R.string.title_new_notif)) < screen.indexOf("Parcel added"));
        assertTrue(screen, screen.indexOf("Parcel added") < screen.indexOf(str(R.string.title_old_notif)));
        assertTrue(screen, screen.indexOf(str(R.string.title_old_notif)) < screen.indexOf("Welcome"));

        // Once the page is open, the user's record on the server should hold no "read":0 left,
        // that is, every notification read.
        assertTrue("marked read", AppRun.await(() -> server.user(EMAIL).toString().indexOf("\"read\":0") < 0));
        assertTrue("badge removed", AppRun.await(() -> cabinetItem.getChildCount() == plain));

        AppRun.click(main, R.id.imgBackNotificationPage);
        assertTrue("plain icon", AppRun.await(() -> icon() == R.drawable.ic_user_notif));
    }

    /** The drawable the unread-notifications icon shows. */
    private int icon() {
        return shadowOf(((ImageView) main.findViewById(R.id.imgUserNotification)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rateTheApp() {
        openCabinet();

        AppRun.click(main, R.id.linearRateUs);
        rateDialog().getDialog().findViewById(R.id.btnClose).performClick();
        AppRun.idle();
        // Close removes the fragment itself, not only its dialog.
        assertNull(((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("RateUsDialogFragment.TAG"));

        AppRun.click(main, R.id.linearRateUs);
        rateDialog().getDialog().findViewById(R.id.btnRateYes).performClick();
        // started() takes the store Intent without opening it, since it names no activity of the
        // app.
        Intent store = started();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.prinotix.parcel", store.getDataString());

        AppRun.click(main, R.id.linearRateUs);
        rateDialog().getDialog().findViewById(R.id.btnRateNo).performClick();
        Activity ask = AppRun.next();
        assertTrue(ask instanceof FeedBackAskActivity);
        await(ask, str(R.string.title_theme_other));
        // The form is handed the same theme id "99" that AskSupportTest sees sent for Other.
        assertEquals("99", ask.getIntent().getStringExtra(FeedBackAskActivity.BUNDLE_THEME_ID));
    }

    private DialogFragment rateDialog() {
        // The one-element array lets the lambda keep the fragment it found; the wait holds until
        // that fragment's Dialog exists and shows.
        DialogFragment[] dialog = new DialogFragment[1];
        assertTrue(AppRun.await(() -> (dialog[0] = (DialogFragment) ((FragmentActivity) main)
                .getSupportFragmentManager().findFragmentByTag("RateUsDialogFragment.TAG")) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing()));
        return dialog[0];
    }
}
