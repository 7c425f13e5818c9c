/*
 * Drives the registration screen against a StubServer that setUp starts before it launches the
 * start activity, so each test gets its own server and start screen. One test has a password
 * rejected for its length, then registers a new address and checks the stored MD5 hash and the
 * saved token. Another registers an address already in use and expects the taken-address message
 * and no token. The third clicks the two legal links on the start screen and again on
 * registration. openRegistration waits for RegistrationFragment, and openedUrl takes the Intent
 * that the last click started.
 */
package com.prinotix.parcel.signin;

import android.app.Activity;
import android.content.Intent;
import android.text.InputType;
import android.widget.EditText;

import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.common.Utils;
import com.prinotix.parcel.ui.fragment.authentication.RegistrationFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.prinotix.parcel.signin.SignInScreens.awaitMain;
import static com.prinotix.parcel.signin.SignInScreens.awaitMessage;
import static com.prinotix.parcel.signin.SignInScreens.awaitScreen;
import static com.prinotix.parcel.signin.SignInScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J9 registration with e-mail and password, J12 the policy and terms links. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationJobTest {

    private StubServer server;
    private Activity start;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        start = AppRun.launch();
    }

    @After
    public void tearDown() {
        // Stops the server that setUp made for this test.
        server.stop();
    }

    @Test
    public void newEmailOpensMainActivitySignedIn() {
        openRegistration();
        AppRun.type(start, R.id.editEmailRegistration, "new@example.com");
        // With only the e-mail typed, the register button stays disabled because the password
        // field is still empty.
        assertFalse(start.findViewById(R.id.btnRegistration).isEnabled());
        // "short" has five characters, so the click is expected to leave the field masked and put
        // the length error on it.
        AppRun.type(start, R.id.editPasswordRegistration, "short");
        AppRun.click(start, R.id.btnRegistration);
        EditText password = start.findViewById(R.id.editPasswordRegistration);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
        assertEquals(text(R.string.text_password_error_length), String.valueOf(password.getError()));

        // Typing again replaces the rejected password; "long enough" has 11 characters and gets
        // past the length check, so this click reaches the server.
        AppRun.type(start, R.id.editPasswordRegistration, "long enough");
        AppRun.click(start, R.id.btnRegistration);

        awaitMain();
        // The server holds the MD5 of the typed password, so the check compares against Utils.md5
        // of the same text.
        assertEquals(Utils.md5("long enough"), server.user("new@example.com").get("password").getAsString());
        // The saved token starts with the new user's server id and "|"; an id of 7 would give a
        // token starting "7|".
        assertTrue(new PrefUtils().getUserToken().startsWith(server.user("new@example.com").get("id").getAsString() + "|"));
    }

    @Test
    public void usedEmailShowsItsMessage() throws Exception {
        // Creates the account with a normal sign-in, so the address is already taken when it is
        // registered below.
        AppRun.signIn(server, "used@example.com", "first one");
        // Clears the first sign-in's token, so the assertNull below reflects only the failed
        // registration.
        new PrefUtils().clearAll();
        openRegistration();
        AppRun.type(start, R.id.editEmailRegistration, "used@example.com");
        AppRun.type(start, R.id.editPasswordRegistration, "second one");
        AppRun.click(start, R.id.btnRegistration);

        assertEquals(text(R.string.msg_error_email_is_registation_in_system), awaitMessage());
        assertNull(new PrefUtils().getUserToken());
    }

    @Test
    public void policyAndTermsLinksOpenTheirUrls() {
        // Each link click starts an ACTION_VIEW Intent, and openedUrl reads it off the start
        // activity.
        AppRun.click(start, R.id.linkPolitics);
        assertEquals("https://company.example/en/usloviya#privacy_policy", openedUrl());
        AppRun.click(start, R.id.linkConf);
        assertEquals("https://company.example/en/confidential", openedUrl());

        // The same link ids must also work on the registration screen, so both links are clicked
        // again there.
        openRegistration();
        AppRun.click(start, R.id.linkPolitics);
        assertEquals("https://company.example/en/usloviya#privacy_policy", openedUrl());
        AppRun.click(start, R.id.linkConf);
        assertEquals("https://company.example/en/confidential", openedUrl());
    }

    private void openRegistration() {
        AppRun.click(start, R.id.openRegistration);
        // Waits for the fragment, so the registration fields exist before anything is typed into
        // them.
        awaitScreen(start, RegistrationFragment.class);
    }

    private String openedUrl() {
        // Takes the next started Intent off the queue, so each call checks the Intent from the
        // click just before it; if nothing was started the Intent is null and the next line
        // throws.
        Intent intent = shadowOf(start).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getDataString();
    }
}
