/*
 * Each test signs in through startWith, which adds parcels on the server and starts the app
 * through ParcelRun.main. It then drives the list, add, cabinet and details screens and checks
 * both the screens and the server's record through onServer. startWith must run first because it
 * sets token, which the direct server calls add and call use later. The server is started fresh
 * before each test and stopped after it. The helpers read the fragment shown in R.id.container,
 * the open dialogs and the loaded details screen.
 */
package com.prinotix.parcel.parcels;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.ui.activity.OnBoardingActivity;
import com.prinotix.parcel.ui.activity.PackageActivity;
import com.prinotix.parcel.ui.fragment.addPackage.AddPackageFragment;
import com.prinotix.parcel.ui.fragment.cabinet.CabinetFragment;
import com.prinotix.parcel.ui.fragment.listPackage.ListParcelFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import stubserver.StubServer;

import static com.prinotix.parcel.parcels.ParcelRun.EMAIL;
import static com.prinotix.parcel.parcels.ParcelRun.GLOBAL;
import static com.prinotix.parcel.parcels.ParcelRun.INTL;
import static com.prinotix.parcel.parcels.ParcelRun.add;
import static com.prinotix.parcel.parcels.ParcelRun.call;
import static com.prinotix.parcel.parcels.ParcelRun.onServer;
import static com.prinotix.parcel.parcels.ParcelRun.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Each parcel job as a user runs it: from the start, signed in, against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ParcelJobsTest {

    private StubServer server;
    private String token;

    @Before
    public void serverUp() throws Exception {
        server = AppRun.server();
    }

    @After
    public void serverDown() {
        server.stop();
    }

    /** The account with these parcels on the server (added in this order), and the app started. */
    private Activity startWith(String... tracks) throws Exception {
        // The parcels are added in the given order after sign-in and before the app starts, so the
        // first screen already has them to load.
        token = AppRun.signIn(server, EMAIL, "secret1");
        for (String track : tracks) {
            add(server, token, track);
        }
        return ParcelRun.main();
    }

    private static Fragment shown(Activity activity) {
        // The menu replaces the fragment in R.id.container, so this is the screen currently shown.
        return ((AppCompatActivity) activity).getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static boolean shows(Activity activity, String text) {
        return AppRun.screen(activity).contains(text);
    }

    private static boolean dialogShows(String message) {
        // getShownDialogs also keeps dismissed dialogs, so isShowing is checked; dialogs without
        // the message view are skipped by the null check.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            TextView text = dialog.findViewById(R.id.text_dialog_message);
            if (dialog.isShowing() && text != null && text.getText().toString().equals(message)) {
                return true;
            }
        }
        return false;
    }

    /** The details screen the app opened, once its server call has come back. */
    private static Activity details() {
        Activity details = AppRun.next();
        // The details screen hides its progress bar once the server call returns, so callers read
        // it only after that.
        assertTrue(AppRun.await(() -> details.findViewById(R.id.progressBar).getVisibility() == View.GONE));
        return details;
    }

    @Test
    public void mainScreenOpensOnTheListAndTheMenuSwitchesScreens() throws Exception {
        Activity main = startWith();
        assertTrue(shown(main) instanceof ListParcelFragment);

        // the empty list's button leads to the add tab too
        AppRun.click(main, R.id.buttonAdd);
        assertTrue(shown(main) instanceof AddPackageFragment);
        AppRun.click(main, R.id.menu_cabinet);
        assertTrue(shown(main) instanceof CabinetFragment);
        assertTrue(AppRun.await(() -> shows(main, EMAIL)));
        AppRun.click(main, R.id.menu_add);
        assertTrue(shown(main) instanceof AddPackageFragment);
        AppRun.click(main, R.id.menu_list);
        assertTrue(shown(main) instanceof ListParcelFragment);
    }

    @Test
    public void cabinetItemCarriesABadgeWhileTheServerCountsUnreadNotifications() throws Exception {
        Activity main = startWith();

        // the server greets a new account with an unread notification
        assertTrue(AppRun.await(() -> ParcelRun.badge(main)));
    }

    @Test
    public void listShowsTheStoredParcelsAtOnceThenTheServersList() throws Exception {
        // The first launch has loaded and stored INTL, which the next launch can show before the
        // server answers.
        Activity earlier = startWith(INTL);
        assertEquals(Collections.singletonList(INTL), titles(earlier));
        // meanwhile, on another device
        call(server, "set_parcel_name", token, "track_number", INTL, "track_name", "Boots");
        add(server, token, GLOBAL);

        Activity main;
        // While this block holds the server's lock the server withholds its answers, so the new
        // launch can only show the stored list.
        synchronized (server) {
            // the server holds its answers: the stored list shows
            AppRun.launch();
            main = AppRun.next();
            assertEquals(Collections.singletonList(INTL), titles(main));
        }
        // Once released, the server's list puts the later-added GLOBAL first and shows INTL under
        // its new name Boots.
        assertTrue(AppRun.await(() -> titles(main).equals(Arrays.asList(GLOBAL, "Boots"))));
    }

    @Test
    public void pullToRefreshShowsTheServersChanges() throws Exception {
        Activity main = startWith(INTL, GLOBAL);
        call(server, "set_parcel_name", token, "track_number", INTL, "track_name", "Boots");

        ParcelRun.pullToRefresh(main);
        assertTrue(AppRun.await(() -> titles(main).equals(Arrays.asList(GLOBAL, "Boots"))));

        // pulled once more, the rows are bound again: a swipe is still heard once
        ParcelRun.pullToRefresh(main);
        // The log is cleared so that the count covers only this swipe; a count of 1 after two
        // refreshes shows each swipe is handled once.
        ShadowLog.clear();
        ParcelRun.swipeAndTap(main, GLOBAL, R.id.buttonRename);
        assertEquals(1, ShadowLog.getLogsForTag("YandexMetrica").stream()
                .filter(log -> log.msg.equals("event parcel_swipe")).count());
    }

    @Test
    public void aKnownTrackNumberIsFoundStoredAndOpened() throws Exception {
        Activity main = startWith();
        AppRun.click(main, R.id.menu_add);
        // A four-character number hides the next button and shows the error text, so no search can
        // be sent.
        AppRun.type(main, R.id.editName, "RA12");
        assertEquals(View.GONE, main.findViewById(R.id.buttonNext).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.textError).getVisibility());

        AppRun.type(main, R.id.editName, INTL);
        // A found number opens its details and is saved on the server, while main stays on the
        // list, which shows it once loaded.
        AppRun.click(main, R.id.buttonNext);
        Activity details = details();
        assertEquals(INTL, text(details, R.id.titlePackageNumber));
        assertTrue(onServer(server, INTL) != null);
        assertTrue(shown(main) instanceof ListParcelFragment);
        ParcelRun.loaded(main);
        assertEquals(Collections.singletonList(INTL), titles(main));
    }

    @Test
    public void anUnknownNumberShowsNotFoundAndServerErrorsTheirMessage() throws Exception {
        Activity main = startWith();
        AppRun.click(main, R.id.menu_add);
        // An unknown number shows the not-found page, and buttonAdd returns to the form so the
        // next clicks send the same number again.
        AppRun.type(main, R.id.editName, "ZZ9999999");
        AppRun.click(main, R.id.buttonNext);
        assertTrue(AppRun.await(() -> shows(main, main.getString(R.string.title_not_found_package))));
        AppRun.click(main, R.id.buttonAdd);

        // the server answers with an error of its own: the session has ended
        new PrefUtils().setUserToken("ended");
        AppRun.click(main, R.id.buttonNext);
        // The rejected token gives the search-error page, not the not-found page.
        assertTrue(AppRun.await(() -> shows(main, main.getString(R.string.title_error_search_package))));
        AppRun.click(main, R.id.buttonAdd);

        // the server can't be reached
        server.stop();
        AppRun.click(main, R.id.buttonNext);
        assertTrue(AppRun.await(() -> dialogShows(main.getString(R.string.error_server_request))));
        // The number never reached the server, so it has no record there.
        assertNull(onServer(server, "ZZ9999999"));
    }

    @Test
    public void whenSeveralCarriersMatchTheChosenOneFindsTheParcel() throws Exception {
        Activity main = startWith();
        AppRun.click(main, R.id.menu_add);
        AppRun.type(main, R.id.editName, "12345678901234");
        AppRun.click(main, R.id.buttonNext);
        // This 14-digit number matches two carriers, each listed in brackets.
        assertTrue(AppRun.await(() -> shows(main, "[National Post]") && shows(main, "[Express Courier]")));

        RecyclerView carriers = main.findViewById(R.id.recycler);
        // The second row is chosen, and both the details and the server record show the parcel
        // registered by that carrier.
        carriers.getChildAt(1).performClick();
        Activity details = details();
        assertTrue(shows(details, "Registered by Express Courier"));
        assertEquals("Registered by Express Courier", onServer(server, "12345678901234").get("status_text").getAsString());
    }

    @Test
    public void detailsShowTheParcelItsInfoAndItsHistory() throws Exception {
        Activity main = startWith(INTL);
        ParcelRun.row(main, INTL).findViewById(R.id.linerCardPackage).performClick();
        Activity details = details();

        assertEquals(INTL, text(details, R.id.titlePackageNumber));
        assertEquals(details.getString(R.string.title_edit_title), text(details, R.id.titleRenamePackage));
        assertEquals("Registered by International Post", text(details, R.id.textStatusPackage));
        // The info block is matched as one run of lines, so the labels and values must appear in
        // this order.
        assertTrue(shows(details, "Postal service\nInternational Post\nFrom\nChina\nTo\nRussia\n"));
        RecyclerView history = details.findViewById(R.id.recyclerPackageInfo);
        // A newly registered parcel has a single history entry, and the screen ends with it.
        assertEquals(1, history.getChildCount());
        assertTrue(AppRun.screen(details).endsWith("China\nRegistered by International Post\n"));
    }

    @Test
    public void theUpdateSwipeActionRefreshesTheParcel() throws Exception {
        Activity main = startWith(INTL);
        String before = onServer(server, INTL).get("last_update").getAsString();
        // a second later, so that the server's time of the refresh differs
        assertTrue(AppRun.await(() -> !new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()).equals(before)));

        ParcelRun.swipeAndTap(main, INTL, R.id.buttonUpdate);
        // peek leaves the Intent queued, so the details screen it names is still there to be
        // opened by details().
        Intent opened = shadowOf(main.getApplication()).peekNextStartedActivity();
        assertTrue(opened.getBooleanExtra(PackageActivity.BUNDLE_PACKAGE_STATUS_REFRESH, false));
        Activity details = details();
        assertEquals(INTL, text(details, R.id.titlePackageNumber));
        assertFalse(before.equals(onServer(server, INTL).get("last_update").getAsString()));
    }

    @Test
    public void theRenameSwipeActionRenamesTheParcel() throws Exception {
        Activity main = startWith(INTL);
        ParcelRun.swipeAndTap(main, INTL, R.id.buttonRename);
        // Save starts disabled and stays disabled after the name is cleared, so an empty name
        // can't be saved.
        assertFalse(main.findViewById(R.id.buttonSave).isEnabled());
        AppRun.type(main, R.id.editName, "");
        assertFalse(main.findViewById(R.id.buttonSave).isEnabled());

        AppRun.type(main, R.id.editName, "Boots");
        AppRun.click(main, R.id.buttonSave);
        // After saving, the app returns to the list, which shows the new name.
        assertTrue(AppRun.await(() -> shown(main) instanceof ListParcelFragment
                && titles(main).equals(Collections.singletonList("Boots"))));
        assertEquals("Boots", onServer(server, INTL).get("track_name").getAsString());
    }

    @Test
    public void theDetailsScreenRenamesTheParcel() throws Exception {
        Activity main = startWith(INTL, GLOBAL);
        ParcelRun.row(main, INTL).findViewById(R.id.linerCardPackage).performClick();
        Activity details = details();
        // Renaming from the details screen updates its title, the server's track_name and the list
        // still open in main.
        AppRun.click(details, R.id.linerEditPackage);
        AppRun.type(details, R.id.editName, "Boots");
        AppRun.click(details, R.id.buttonSave);

        // The title view is checked for null first, so the wait does not throw while the view is
        // absent.
        assertTrue(AppRun.await(() -> details.findViewById(R.id.titleRenamePackage) != null
                && text(details, R.id.titleRenamePackage).equals("Boots")));
        assertEquals("Boots", onServer(server, INTL).get("track_name").getAsString());
        assertTrue(AppRun.await(() -> titles(main).equals(Arrays.asList(GLOBAL, "Boots"))));
    }

    @Test
    public void theDeleteSwipeActionDeletesTheParcel() throws Exception {
        Activity main = startWith(INTL, GLOBAL);
        ParcelRun.swipeAndTap(main, INTL, R.id.buttonDelete);
        // The delete swipe opens a confirmation, and buttonDeletePackage confirms it.
        AppRun.click(main, R.id.buttonDeletePackage);

        assertTrue(AppRun.await(() -> shown(main) instanceof ListParcelFragment
                && titles(main).equals(Collections.singletonList(GLOBAL))));
        // After deletion the list shows only GLOBAL, with the deleted message, and the server no
        // longer has INTL.
        assertTrue(shows(main, main.getString(R.string.title_package_del)));
        assertNull(onServer(server, INTL));

        // the other parcel is deleted on another device: the server refuses the app's delete
        call(server, "delete_parcel", token, "track_id", onServer(server, GLOBAL).get("id").getAsString());
        ParcelRun.swipeAndTap(main, GLOBAL, R.id.buttonDelete);
        AppRun.click(main, R.id.buttonDeletePackage);
        assertTrue(AppRun.await(() -> dialogShows(main.getString(R.string.error_del_package_in_history))));
    }

    @Test
    public void anEmptyListShowsItsStateAndHowToTrackOpensTheOnboarding() throws Exception {
        Activity main = startWith();
        // With no parcels the empty view is shown and the list is hidden.
        assertEquals(View.VISIBLE, main.findViewById(R.id.emptyView).getVisibility());
        assertEquals(View.GONE, ParcelRun.list(main).getVisibility());

        AppRun.click(main, R.id.howTrackPackage);
        Activity onboarding = AppRun.next();
        assertTrue(onboarding instanceof OnBoardingActivity);
        assertTrue(shows(onboarding, onboarding.getString(R.string.textHowTrackPackage)));

        // closed, a parcel added elsewhere, the delete screen opened and left: the onboarding stays closed
        AppRun.click(onboarding, R.id.imgCloseOb);
        // The new parcel is added on the server only and reaches the list through a pull to
        // refresh.
        add(server, token, INTL);
        ParcelRun.pullToRefresh(main);
        assertTrue(AppRun.await(() -> titles(main).equals(Collections.singletonList(INTL))));
        ParcelRun.swipeAndTap(main, INTL, R.id.buttonDelete);
        // Backing out of the delete screen returns to the list without deleting anything.
        AppRun.click(main, R.id.imgBtnBack);
        assertTrue(AppRun.await(() -> shown(main) instanceof ListParcelFragment));
        // Nothing is queued to start, so the onboarding did not open again.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theKeyboardHidesTheBottomMenuUntilItCloses() throws Exception {
        Activity main = startWith();
        AppRun.click(main, R.id.menu_add);
        View menu = main.findViewById(R.id.bottom_navigation);
        View root = main.getWindow().getDecorView();
        // The full display height is kept so it can be restored after the keyboard is simulated.
        int height = ShadowDisplay.getDefaultDisplay().getHeight();

        // the keyboard takes the lower 40% of the window's visible frame
        main.findViewById(R.id.editName).requestFocus();
        // The display shrinks to 60% of its height, so a height of 800 becomes 480; the multiply
        // comes first so integer division cuts only once.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height * 6 / 10);
        // A layout pass is requested and the queued work is run, so the smaller frame is laid out
        // before the menu is checked.
        root.requestLayout();
        AppRun.idle();
        assertEquals(View.GONE, menu.getVisibility());

        // Restoring the full height, as when the keyboard closes, brings the bottom menu back.
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(height);
        root.requestLayout();
        AppRun.idle();
        assertEquals(View.VISIBLE, menu.getVisibility());
    }
}
