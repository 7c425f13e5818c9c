/*
 * Goes through changing and adding a password from the cabinet's settings, checking the dialog
 * shown for each refused save and the md5 hash the stub server stores after a good one. An account
 * registered with a password gets the change form; one from social sign-in gets the add form
 * without the old-password field.
 */
package com.prinotix.parcel.cabinet;

import android.app.Activity;
import android.view.View;

import com.google.gson.Gson;
import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.model.entity.request.ChangePasswordRequest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PasswordTest extends CabinetRun {

    @Test
    public void changePassword() {
        openSettings();
        // The account from signIn has a password, so the row offers a change.
        assertEquals(str(R.string.text_settings_change_password), SettingsTest.text(main, R.id.textChangePassword));
        AppRun.click(main, R.id.linerChangePassword);
        Activity edit = AppRun.next();
        await(edit, str(R.string.toolbar_change_password));

        // The first two fail the local checks; the third passes them but the old password is
        // wrong.
        assertEquals(str(R.string.text_password_error_length), save(edit, PASSWORD, "short", "short"));
        assertEquals(str(R.string.text_password_error_not_match), save(edit, PASSWORD, "newsecret1", "newsecret2"));
        assertEquals(str(R.string.text_password_error_wrong_old), save(edit, "wrongpass1", "newsecret1", "newsecret1"));

        typeAll(edit, PASSWORD, "newsecret1", "newsecret1");
        AppRun.click(edit, R.id.btnSavePassword);
        Activity confirm = AppRun.next();
        await(confirm, str(R.string.title_change_password));
        // The server ends up holding the md5 of the new password.
        assertEquals(Utils.md5("newsecret1"), server.user(EMAIL).get("password").getAsString());
        // only the hash carries the new password
        assertFalse(new Gson().toJson(new ChangePasswordRequest("newsecret1", PASSWORD)).contains("secret1"));
    }

    @Test
    public void addPassword() throws Exception {
        // A social sign-in made outside the app gives an account with no password; its token is
        // stored before the app starts.
        String kate = post("authen", json("social_network_type", "vk", "social_token", "vk-kate",
                "email", "kate@example.com")).get("token").getAsString();
        new PrefUtils().setUserToken(kate);
        openSettings();
        assertEquals(str(R.string.text_settings_add_password), SettingsTest.text(main, R.id.textChangePassword));
        AppRun.click(main, R.id.linerChangePassword);
        Activity edit = AppRun.next();
        await(edit, str(R.string.toolbar_add_password));
        assertEquals(View.GONE, edit.findViewById(R.id.linearPasswordOld).getVisibility());

        // In add mode the old field is left empty and still passes.
        assertEquals(str(R.string.text_password_error_not_match), save(edit, "", "newsecret1", "newsecret2"));
        typeAll(edit, "", "newsecret1", "newsecret1");
        AppRun.click(edit, R.id.btnSavePassword);
        Activity confirm = AppRun.next();
        await(confirm, str(R.string.title_add_password));
        assertEquals(Utils.md5("newsecret1"), server.user("kate@example.com").get("password").getAsString());
    }

    @Test
    public void errorMessages() {
        openSettings();
        AppRun.click(main, R.id.linerChangePassword);
        Activity edit = AppRun.next();
        // A new password equal to the old one gets its own message.
        assertEquals(str(R.string.text_password_error_not_match_parent), save(edit, PASSWORD, PASSWORD, PASSWORD));
        new PrefUtils().setUserToken("1|revoked");
        assertEquals(str(R.string.msg_wrong_token), save(edit, PASSWORD, "newsecret1", "newsecret1"));
        server.stop();
        assertEquals(str(R.string.error_server_request), save(edit, PASSWORD, "newsecret1", "newsecret1"));
        // After every failure the form stays open for another try.
        assertFalse(edit.isFinishing());
    }

    /**
     * All three fields are typed each time, so no earlier value carries into the next save.
     */
    private static void typeAll(Activity edit, String old, String password, String repeat) {
        AppRun.type(edit, R.id.editPasswordOld, old);
        AppRun.type(edit, R.id.editPasswordNew, password);
        AppRun.type(edit, R.id.editPasswordRepeat, repeat);
    }

    /** Types the three fields, taps save and returns the message shown. */
    private static String save(Activity edit, String old, String password, String repeat) {
        // The button must be enabled, so each input set passes the form's checks; message() waits
        // for the dialog and closes it with OK, leaving none for the next save.
        typeAll(edit, old, password, repeat);
        assertTrue(edit.findViewById(R.id.btnSavePassword).isEnabled());
        AppRun.click(edit, R.id.btnSavePassword);
        return message();
    }
}
