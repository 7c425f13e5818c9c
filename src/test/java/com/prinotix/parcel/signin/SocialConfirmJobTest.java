/*
 * Walks the steps that follow a social sign-in, against a StubServer: an Odnoklassniki result with
 * no e-mail leads to the e-mail form, and a Facebook result gives the e-mail of an existing
 * account. setUp only starts the server, and each test launches the start activity itself.
 * accountExists creates the account with a normal sign-in, clears the preferences, launches the
 * start activity and stops on AccountConfirmFragment. From there the tests take the password path,
 * the other-address path or the forgot-password link, and read the outcome from the server's users
 * and sent mails.
 */
package com.prinotix.parcel.signin;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.FacebookActivity;
import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.ui.fragment.authentication.AccountConfirmEmailFragment;
import com.prinotix.parcel.ui.fragment.authentication.AccountConfirmFragment;
import com.prinotix.parcel.ui.fragment.authentication.AccountConfirmPasswordFragment;
import com.prinotix.parcel.ui.fragment.authentication.ConfirmAuthFragment;
import com.prinotix.parcel.ui.fragment.authentication.NoEmailSocialFragment;
import com.prinotix.parcel.ui.fragment.authentication.RecoveryPasswordFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.ok.android.sdk.OkAuthActivity;
import stubserver.StubServer;

import static com.prinotix.parcel.signin.SignInScreens.answerProvider;
import static com.prinotix.parcel.signin.SignInScreens.awaitMain;
import static com.prinotix.parcel.signin.SignInScreens.awaitScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * J7 a social network that gives no e-mail, and J6 "account already exists" after a social
 * sign-in: confirm with the account's password (J6a) or another e-mail (J6b), or recover the
 * password from there (J6c).
 */
@RunWith(RobolectricTestRunner.class)
public class SocialConfirmJobTest {

    /**
     * The account that accountExists creates; the Facebook result reuses EMAIL, so the server
     * finds that address already taken.
     */
    private static final String EMAIL = "owner@example.com";
    private static final String PASSWORD = "owner pass";

    private StubServer server;
    private Activity start;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void noEmailFromTheNetworkIsAskedForAndTheSignInGoesOn() {
        start = AppRun.launch();
        AppRun.click(start, R.id.loginWithOk);
        // Answers the Odnoklassniki screen with a token but no e-mail extra, which leads to
        // NoEmailSocialFragment.
        answerProvider(start, OkAuthActivity.class, Activity.RESULT_OK,
                new Intent().putExtra(OkAuthActivity.EXTRA_TOKEN, "ok-token"));
        awaitScreen(start, NoEmailSocialFragment.class);

        // "given@example" leaves the send button disabled, and the full address is then typed over
        // it.
        AppRun.type(start, R.id.editEmail, "given@example");
        assertFalse(start.findViewById(R.id.buttonSend).isEnabled());
        AppRun.type(start, R.id.editEmail, "given@example.com");
        AppRun.click(start, R.id.buttonSend);

        awaitMain();
        // The typed address becomes the account, and its bindings hold "ok-token" under
        // odnoklassniki.
        assertEquals("ok-token", server.user("given@example.com").getAsJsonObject("bindings").get("odnoklassniki").getAsString());
    }

    @Test
    public void confirmWithTheAccountPasswordThenSignIn() throws Exception {
        accountExists();
        AppRun.click(start, R.id.buttonNext);
        awaitScreen(start, AccountConfirmPasswordFragment.class);
        // The password form shows EMAIL, the account being confirmed.
        assertTrue(AppRun.screen(start).contains(EMAIL));
        AppRun.type(start, R.id.editPassword, PASSWORD);
        AppRun.click(start, R.id.buttonSend);

        awaitScreen(start, ConfirmAuthFragment.class);
        // The Facebook token is bound to the existing account once the password is confirmed,
        // before buttonGo is clicked.
        assertEquals("fb-token", server.user(EMAIL).getAsJsonObject("bindings").get("facebook").getAsString());
        AppRun.click(start, R.id.buttonGo);
        awaitMain();
        // As after an e-mail sign-in, the saved token starts with the account's server id followed
        // by "|".
        assertTrue(new PrefUtils().getUserToken().startsWith(server.user(EMAIL).get("id").getAsString() + "|"));
    }

    @Test
    public void confirmWithAnotherEmailThenSignIn() throws Exception {
        accountExists();
        AppRun.click(start, R.id.textNotMyMail);
        awaitScreen(start, AccountConfirmEmailFragment.class);
        AppRun.type(start, R.id.editEmail, "other@example.com");
        AppRun.click(start, R.id.buttonSend);

        awaitScreen(start, ConfirmAuthFragment.class);
        // get(0) is the first mail the server recorded in this test, and it goes to the other
        // address.
        assertEquals("other@example.com", server.mails().get(0).get("to").getAsString());
        AppRun.click(start, R.id.buttonGo);
        awaitMain();
        // After buttonGo the Facebook token is bound to the other address's account, and EMAIL's
        // account has no facebook binding.
        assertEquals("fb-token", server.user("other@example.com").getAsJsonObject("bindings").get("facebook").getAsString());
        assertFalse(server.user(EMAIL).getAsJsonObject("bindings").has("facebook"));
    }

    @Test
    public void forgotPasswordOnTheConfirmScreenOpensRecovery() throws Exception {
        accountExists();
        AppRun.click(start, R.id.buttonNext);
        awaitScreen(start, AccountConfirmPasswordFragment.class);
        AppRun.click(start, R.id.textForgotPassword);

        awaitScreen(start, RecoveryPasswordFragment.class);
        // The recovery form arrives already filled with EMAIL, so clicking recovery without typing
        // anything sends the mail there.
        assertEquals(EMAIL, ((EditText) start.findViewById(R.id.editEmailRF)).getText().toString());
        AppRun.click(start, R.id.btnRecoveryPassword);
        assertEquals(SignInScreens.text(R.string.msg_info_send_email), SignInScreens.awaitMessage());
        assertEquals(EMAIL, server.mails().get(0).get("to").getAsString());
    }

    /** Signs in with Facebook with the e-mail of an existing account: the confirm screen shows. */
    private void accountExists() throws Exception {
        // Creates the account, then clears the saved token before the launch, so the start screen
        // shows the sign-in choices and does not go to MainActivity.
        AppRun.signIn(server, EMAIL, PASSWORD);
        new PrefUtils().clearAll();
        start = AppRun.launch();
        AppRun.click(start, R.id.loginWithFb);
        // The Facebook result carries EMAIL, so this sign-in runs into the existing account.
        answerProvider(start, FacebookActivity.class, Activity.RESULT_OK, new Intent()
                .putExtra(FacebookActivity.EXTRA_TOKEN, "fb-token").putExtra(FacebookActivity.EXTRA_EMAIL, EMAIL));
        awaitScreen(start, AccountConfirmFragment.class);
        assertEquals(EMAIL, ((TextView) start.findViewById(R.id.valueEmail)).getText().toString());
    }
}
