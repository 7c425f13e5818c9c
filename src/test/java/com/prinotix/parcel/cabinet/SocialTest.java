/*
 * Tests the social-network switches on the settings screen. Tapping a switch makes the app ask to
 * start that network's sign-in activity. The test answers it with a result Intent that carries a
 * token and an email, then checks the confirmation screen, the account's bindings on the server
 * and the switch state. errorMessages takes the same path with failing or refused results and
 * reads the message the app shows. link and signInAndLink keep one order: toggle, take the started
 * Intent, then deliver the result, because started is only filled by the toggle.
 */
package com.prinotix.parcel.cabinet;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.ui.activity.SettingsCofirmActivity;
import com.vk.sdk.VKServiceActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ru.ok.android.sdk.OkAuthActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Linking and unlinking a social network through MainActivity's sign-in stand-ins. */
public class SocialTest extends CabinetRun {

    @Test
    public void linkEachNetwork() {
        openSettings();
        link(R.id.switcherVK, VKServiceActivity.class, VKServiceActivity.EXTRA_TOKEN, VKServiceActivity.EXTRA_EMAIL,
                "vk", "vk", R.string.title_vk_add);
        link(R.id.switcherFB, FacebookActivity.class, FacebookActivity.EXTRA_TOKEN, FacebookActivity.EXTRA_EMAIL,
                "fb", "facebook", R.string.title_fb_add);
        link(R.id.switcherOK, OkAuthActivity.class, OkAuthActivity.EXTRA_TOKEN, OkAuthActivity.EXTRA_EMAIL,
                "ok", "odnoklassniki", R.string.title_ok_add);
        link(R.id.switcherGG, SignInActivity.class, SignInActivity.EXTRA_TOKEN, SignInActivity.EXTRA_EMAIL,
                "code", "google", R.string.title_gg_add);
        // Google's binding is kept as "gg" followed by the MD5 of the returned code, while for the
        // other networks only the presence of the key is checked.
        assertEquals("gg" + Utils.md5("code"),
                server.user(EMAIL).getAsJsonObject("bindings").get("google").getAsString());
    }

    private void link(int switcher, Class<?> screen, String tokenKey, String emailKey, String token,
                      String network, int confirmTitle) {
        toggle(main, switcher);
        // The tap does not turn the switch on; it stays off until the binding is confirmed, and
        // the last check waits for that.
        assertFalse(SettingsTest.checked(main, switcher));
        Intent signIn = started();
        assertEquals(screen.getName(), signIn.getComponent().getClassName());
        // The token and EMAIL go under the sign-in activity's own extra keys, and RESULT_OK is
        // what makes the app send the binding to the server.
        shadowOf(main).receiveResult(signIn, Activity.RESULT_OK,
                new Intent().putExtra(tokenKey, token).putExtra(emailKey, EMAIL));

        // The confirmation Intent carries the network's server name as BUNDLE_ITEM and is opened
        // here because started only returns the Intent.
        Intent confirm = started();
        assertEquals(network, confirm.getStringExtra(SettingsCofirmActivity.BUNDLE_ITEM));
        await(AppRun.open(confirm), str(confirmTitle));
        assertTrue(server.user(EMAIL).getAsJsonObject("bindings").has(network));
        // The network name serves as the failure message, so a failed wait names the network.
        assertTrue(network, AppRun.await(() -> SettingsTest.checked(main, switcher)));
    }

    @Test
    public void unlink() throws Exception {
        // With VK bound on the server before settings open, its switch starts on.
        post("add_binding_to_the_social_network", json("social_network_type", "vk", "social_token", "vk-ann"));
        openSettings();
        assertTrue(SettingsTest.checked(main, R.id.switcherVK));

        // Tapping a switch that is on asks first; the dialog title names the network, and its
        // delete button removes the binding and turns the switch off.
        toggle(main, R.id.switcherVK);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(str(R.string.title_delete_social, str(R.string.text_settings_vk)),
                ((TextView) dialog.findViewById(R.id.titleMessage)).getText().toString());
        dialog.findViewById(R.id.buttonDeletePackage).performClick();
        assertTrue(AppRun.await(() -> !SettingsTest.checked(main, R.id.switcherVK)));
        assertFalse(server.user(EMAIL).getAsJsonObject("bindings").has("vk"));
    }

    @Test
    public void errorMessages() throws Exception {
        // The token fb-bob is bound under the second account by sending that account's token in
        // the body, while this account gets Google bound.
        String bob = AppRun.signIn(server, "bob@example.com", "secret456");
        new PrefUtils().setUserToken(token);
        post("add_binding_to_the_social_network", json("social_network_type", "facebook", "social_token", "fb-bob",
                "token", bob));
        post("add_binding_to_the_social_network", json("social_network_type", "google", "code", "code"));
        openSettings();

        // A cancelled sign-in gives the auth-error message, and a VK result with a token but no
        // email gives the VK missing-email message.
        assertEquals(str(R.string.msg_auth_error_return), signInAndLink(R.id.switcherVK, Activity.RESULT_CANCELED,
                new Intent()));
        assertEquals(str(R.string.msg_not_found_email_vk), signInAndLink(R.id.switcherVK, Activity.RESULT_OK,
                new Intent().putExtra(VKServiceActivity.EXTRA_TOKEN, "vk-ann")));
        // fb-bob belongs to the other account, so it is refused as reserved; an empty token gives
        // not found.
        assertEquals(str(R.string.msg_error_id_reserv), linkFacebook("fb-bob"));
        assertEquals(str(R.string.msg_error_id_not_fund), linkFacebook(""));
        post("add_binding_to_the_social_network", json("social_network_type", "facebook", "social_token", "fb-ann"));
        // Once fb-ann is bound here, a second Facebook token is refused because the account
        // already has one.
        assertEquals(str(R.string.msg_error_social_id_not_empty), linkFacebook("fb-ann2"));

        // The Google binding is removed on the server only, so the switch is still on and the
        // app's own delete fails with the delete error.
        post("delete_binding_to_the_social_network", json("social_network_type", "google"));
        toggle(main, R.id.switcherGG);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonDeletePackage).performClick();
        assertEquals(str(R.string.msg_error_social_dell), message());

        server.stop();
        // With the server stopped, linking shows the general server error.
        assertEquals(str(R.string.error_server_request), linkFacebook("fb-ann3"));
    }

    private String linkFacebook(String token) {
        // Only the token varies; the email is always EMAIL.
        return signInAndLink(R.id.switcherFB, Activity.RESULT_OK,
                new Intent().putExtra(FacebookActivity.EXTRA_TOKEN, token).putExtra(FacebookActivity.EXTRA_EMAIL, EMAIL));
    }

    /** Switches a network on and answers its sign-in screen; returns the message the app shows. */
    private String signInAndLink(int switcher, int resultCode, Intent result) {
        toggle(main, switcher);
        // started is read after the toggle, so it is the sign-in Intent that this tap produced.
        shadowOf(main).receiveResult(started(), resultCode, result);
        return message();
    }
}
