/*
 * Tests the account settings screens against the StubServer that CabinetRun holds. Each test first
 * prepares the account on that server with post calls, then opens settings in the main activity
 * and drives its views through AppRun. It then checks both what the screens show and what the
 * server stored for the account. A second screen is taken with AppRun.next only after the click
 * that starts it, so the click must come first. The static helpers text and checked read views by
 * id, and SocialTest reuses checked.
 */
package com.prinotix.parcel.cabinet;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.model.entity.response.Package;
import com.prinotix.parcel.model.entity.response.UserSettingsResponse;
import com.prinotix.parcel.ui.activity.SettingsCofirmActivity;
import com.prinotix.parcel.ui.activity.StartActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsTest extends CabinetRun {

    @Test
    public void showsEmailPasswordStateAndSocialSwitches() throws Exception {
        // The Google binding is made on the server before settings open, so the switch state comes
        // from what the server reports and not from a tap in the app.
        post("add_binding_to_the_social_network", json("social_network_type", "google", "code", "c1"));
        openSettings();
        assertEquals(EMAIL, text(main, R.id.hintUserEmail));
        assertEquals(str(R.string.text_settings_change_password), text(main, R.id.textChangePassword));
        assertTrue(checked(main, R.id.switcherGG));
        // Only Google was bound above, so each of the other three network switches must be off.
        assertFalse(checked(main, R.id.switcherVK) || checked(main, R.id.switcherFB) || checked(main, R.id.switcherOK));
        // a reply with no mailbox status
        assertFalse(new Gson().fromJson("{}", UserSettingsResponse.class).isEmailProblem());
    }

    @Test
    public void editProfileLoadsAndSaves() throws Exception {
        // The birth date is stored in year-month-day form; the edit screen shows it as
        // day.month.year, so 1990-03-05 appears as 05.03.1990.
        storeProfile("Ann", "Smith", "female", "1990-03-05");
        openSettings();
        AppRun.click(main, R.id.linerEditProfile);
        Activity edit = AppRun.next();
        // Waiting for the formatted date makes sure the profile has loaded before the name fields
        // and radio buttons are read.
        await(edit, "05.03.1990");
        assertEquals("Ann", text(edit, R.id.editName));
        assertEquals("Smith", text(edit, R.id.editLastName));
        assertTrue(checked(edit, R.id.radioFemale));

        AppRun.type(edit, R.id.editName, "Anna");
        // Only the first name and the gender change, so the checks below also prove that the
        // unchanged surname and birth date are saved in their original form.
        toggle(edit, R.id.radioMale);
        AppRun.click(edit, R.id.button);
        // A successful save finishes the edit screen, so waiting on isFinishing is the point after
        // which the server's record can be read.
        assertTrue(AppRun.await(edit::isFinishing));
        JsonObject user = server.user(EMAIL);
        assertEquals("Anna", user.get("first_name").getAsString());
        assertEquals("Smith", user.get("last_name").getAsString());
        assertEquals("male", user.get("gender").getAsString());
        assertEquals("1990-03-05", user.get("bdate").getAsString());

        // The edit screen's result code is handed to main by hand; main then reacts to the save
        // and shows the saved-profile message, which is waited for.
        shadowOf(main).receiveResult(edit.getIntent(), shadowOf(edit).getResultCode(), null);
        assertTrue(awaitWithClock(() -> AppRun.screen(main).contains(str(R.string.title_save_edit_prodile))));
    }

    @Test
    public void changeEmail() throws Exception {
        AppRun.signIn(server, "bob@example.com", "secret456");
        new PrefUtils().setUserToken(token);
        openSettings();
        AppRun.click(main, R.id.linerChangeEmail);
        Activity edit = AppRun.next();
        AppRun.type(edit, R.id.editSettingsEmail, "ann.new@example");
        // An address without a top-level domain keeps the save button disabled, so nothing is
        // sent.
        assertFalse(edit.findViewById(R.id.btnSaveEmail).isEnabled());

        AppRun.type(edit, R.id.editSettingsEmail, "bob@example.com");
        AppRun.click(edit, R.id.btnSaveEmail);
        // An address that another account holds gives the already-registered message and no
        // confirmation screen.
        assertEquals(str(R.string.msg_error_email_is_registation_in_system), message());

        AppRun.type(edit, R.id.editSettingsEmail, "ann.new@example.com");
        AppRun.click(edit, R.id.btnSaveEmail);
        // A free address opens the confirmation screen and finishes the edit screen, and the
        // server then finds the account under the new address.
        Activity confirm = AppRun.next();
        assertTrue(confirm instanceof SettingsCofirmActivity);
        await(confirm, str(R.string.title_check_your_email));
        assertTrue(edit.isFinishing());
        assertEquals("ann.new@example.com", server.user("ann.new@example.com").get("email").getAsString());
    }

    @Test
    public void emailErrorMessages() {
        openSettings();
        AppRun.click(main, R.id.linerChangeEmail);
        Activity edit = AppRun.next();
        // The account's own address EMAIL also counts as already registered.
        AppRun.type(edit, R.id.editSettingsEmail, EMAIL);
        AppRun.click(edit, R.id.btnSaveEmail);
        assertEquals(str(R.string.msg_error_email_is_registation_in_system), message());

        AppRun.type(edit, R.id.editSettingsEmail, "ann.new@example.com");
        // With a token the server rejects, the same save gives the wrong-token message instead.
        new PrefUtils().setUserToken("1|revoked");
        AppRun.click(edit, R.id.btnSaveEmail);
        assertEquals(str(R.string.msg_wrong_token), message());

        // With the server stopped, the request fails with the general server error and the edit
        // screen stays open for another try.
        server.stop();
        AppRun.click(edit, R.id.btnSaveEmail);
        assertEquals(str(R.string.error_server_request), message());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void notificationSettings() throws Exception {
        // The settings go in a params object; system email and info push are set to 0, while the
        // two keys left out read as 1 in the checks below.
        JsonObject body = new JsonObject();
        body.add("params", json("need_sys_email_notif", "0", "need_info_push_notif", "0"));
        post("set_notification_settings", body);
        openSettings();

        // The email page mirrors the server: info is on and system is off.
        AppRun.click(main, R.id.linerSettingsEmail);
        assertTrue(AppRun.await(() -> checked(main, R.id.swipeInfo)));
        assertFalse(checked(main, R.id.swipeSys));
        toggle(main, R.id.swipeSys);
        // Turning system email on changes only that key on the server; the info email key keeps
        // its 1.
        assertTrue(AppRun.await(() -> notify("need_sys_email_notif") == 1));
        assertEquals(1, notify("need_info_email_notif"));

        AppRun.click(main, R.id.imgBtnBack);
        // Waiting for the address shows that settings are back and loaded before the push page
        // opens.
        await(main, EMAIL);
        AppRun.click(main, R.id.linerSettingsPushNotification);
        assertTrue(AppRun.await(() -> checked(main, R.id.swipeSys)));
        assertFalse(checked(main, R.id.swipeInfo));
        // On the push page, system push starts on and turning it off stores 0, while info push
        // keeps the posted 0.
        toggle(main, R.id.swipeSys);
        assertTrue(AppRun.await(() -> notify("need_sys_push_notif") == 0));
        assertEquals(0, notify("need_info_push_notif"));
    }

    @Test
    public void logOut() throws Exception {
        // The parcel is added on the server before the app starts; the wait below proves the app
        // stored it in Realm, so the logout has a package to clear.
        post("find_package", json("track_number", "RA123456789CN"));
        startMain();
        assertTrue(AppRun.await(() -> Realm.getDefaultInstance().where(Package.class)
                .equalTo("trackNumber", "RA123456789CN").findFirst() != null));
        cabinetTab();
        settingsScreen();

        ((Toolbar) main.findViewById(R.id.toolbarSettings)).getMenu().performIdentifierAction(R.id.action_exit, 0);
        // Running the queued main-thread work lets the confirmation dialog appear before it is
        // fetched.
        AppRun.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(str(R.string.dialog_msg_exit), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRun.idle();

        // The positive button clears the stored token and every stored Package, finishes main and
        // starts StartActivity, whose login choices are waited for.
        assertNull(new PrefUtils().getUserToken());
        assertEquals(0, Realm.getDefaultInstance().where(Package.class).findAll().size());
        assertTrue(main.isFinishing());
        Activity start = AppRun.next();
        assertTrue(start instanceof StartActivity);
        await(start, str(R.string.auth_login_vk));
        await(start, str(R.string.auth_login_email));
    }

    private int notify(String key) {
        // Reads one flag from notification_settings as the server holds it; a key missing there
        // makes get return null, and getAsInt then throws.
        return server.user(EMAIL).getAsJsonObject("notification_settings").get(key).getAsInt();
    }

    static String text(Activity activity, int id) {
        // The id must name a TextView in the activity; any other view fails the cast.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static boolean checked(Activity activity, int id) {
        // Switches and radio buttons are both read through Checkable, so the same helper serves
        // both screens.
        return ((Checkable) activity.findViewById(id)).isChecked();
    }
}
