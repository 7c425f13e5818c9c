/*
 * Drives e-mail sign-in, the support message after a failed sign-in, and password recovery through
 * the app's screens against a stub server. Each test starts with the account known to the server,
 * local preferences wiped and the login form open. It then types, clicks and waits for a screen, a
 * message dialog or the main activity. Results are checked on screen and in what the server
 * recorded: the account's id in the token, tickets and mails.
 */
package com.prinotix.parcel.signin;

import android.app.Activity;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.ui.fragment.authentication.ConfirmAuthFragment;
import com.prinotix.parcel.ui.fragment.authentication.LoginFragment;
import com.prinotix.parcel.ui.fragment.authentication.RecoveryPasswordFragment;
import com.prinotix.parcel.ui.fragment.authentication.SendMessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

import static com.prinotix.parcel.signin.SignInScreens.awaitMain;
import static com.prinotix.parcel.signin.SignInScreens.awaitMessage;
import static com.prinotix.parcel.signin.SignInScreens.awaitScreen;
import static com.prinotix.parcel.signin.SignInScreens.clickInDialog;
import static com.prinotix.parcel.signin.SignInScreens.dialog;
import static com.prinotix.parcel.signin.SignInScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J8 sign-in with e-mail and password, J11 the support message after a failed one, J10 recovery. */
@RunWith(RobolectricTestRunner.class)
public class EmailSignInJobTest {

    private static final String EMAIL = "anna@example.com";
    private static final String PASSWORD = "parcel2024";

    private StubServer server;
    private Activity start;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
        // Done on the server side, this gives the tests an account with this e-mail and password.
        AppRun.signIn(server, EMAIL, PASSWORD);
        // Wiping preferences leaves no stored token, so the app opens signed out and the later
        // null-token check means something.
        new PrefUtils().clearAll();
        start = AppRun.launch();
        AppRun.click(start, R.id.openLoginFR);
        awaitScreen(start, LoginFragment.class);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void goodCredentialsOpenMainActivitySignedIn() {
        View button = start.findViewById(R.id.btnLogin);
        // Each change re-evaluates the button. "anna@example" is not accepted as an e-mail, and a
        // good e-mail with an empty password is not enough either. Only both together enable it.
        AppRun.type(start, R.id.editEmailLogin, "anna@example");
        AppRun.type(start, R.id.editPasswordLogin, PASSWORD);
        assertFalse(button.isEnabled());
        AppRun.type(start, R.id.editEmailLogin, EMAIL);
        AppRun.type(start, R.id.editPasswordLogin, "");
        assertFalse(button.isEnabled());
        AppRun.type(start, R.id.editPasswordLogin, PASSWORD);
        assertTrue(button.isEnabled());
        // The password variation masks what is typed.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD,
                ((EditText) start.findViewById(R.id.editPasswordLogin)).getInputType());

        AppRun.click(start, R.id.btnLogin);

        awaitMain();
        assertTrue(start.isFinishing());
        // The stored token begins with the account's server id and a "|".
        assertTrue(new PrefUtils().getUserToken().startsWith(server.user(EMAIL).get("id").getAsString() + "|"));
    }

    @Test
    public void wrongPasswordOrUnknownEmailShowTheirMessageWithTheSupportLink() {
        signIn(EMAIL, "wrong-password");
        assertEquals(text(R.string.msg_pass_not_correct), awaitMessage());
        assertTrue(dialog().findViewById(R.id.btnLinkFeedBack).isShown());
        clickInDialog(R.id.btnDialogOk);
        // OK closes the dialog, so the second attempt starts with none open.
        assertNull(dialog());

        signIn("nobody@example.com", PASSWORD);
        assertEquals(text(R.string.msg_email_unnown), awaitMessage());
        assertTrue(dialog().findViewById(R.id.btnLinkFeedBack).isShown());
        assertNull(new PrefUtils().getUserToken());
    }

    @Test
    public void supportMessageFromTheFailedSignInReachesTheServer() {
        signIn(EMAIL, "wrong-password");
        awaitMessage();
        clickInDialog(R.id.btnLinkFeedBack);
        awaitScreen(start, SendMessageFragment.class);

        AppRun.type(start, R.id.editEmail, EMAIL);
        AppRun.type(start, R.id.editMsg, "I cannot sign in.");
        AppRun.click(start, R.id.buttonSendMsg);

        awaitScreen(start, ConfirmAuthFragment.class);
        assertTrue(AppRun.screen(start).contains("We will contact you at " + EMAIL));
        List<JsonObject> tickets = server.tickets();
        // There is exactly one ticket, so the failed sign-in itself created none.
        assertEquals(1, tickets.size());
        assertEquals(EMAIL, tickets.get(0).get("email").getAsString());
        String message = tickets.get(0).get("message").getAsString();
        // The user's text comes first. The message also carries the e-mail and the failure code
        // "wrong_password", but not the password that was typed, "wrong-password".
        assertTrue(message, message.startsWith("I cannot sign in.") && message.contains(EMAIL)
                && message.contains("wrong_password") && !message.contains("wrong-password"));
    }

    @Test
    public void recoveryOfAKnownEmailIsSentAndOthersShowTheirMessage() {
        AppRun.type(start, R.id.editEmailLogin, "anna@");
        AppRun.click(start, R.id.textRecoveryPassword);
        awaitScreen(start, RecoveryPasswordFragment.class);
        EditText field = start.findViewById(R.id.editEmailRF);
        // The partial e-mail typed on the login form carries over to the recovery field.
        assertEquals("anna@", field.getText().toString());
        // A malformed e-mail keeps the button disabled; pressed anyway, the field shows the error.
        assertFalse(start.findViewById(R.id.btnRecoveryPassword).isEnabled());
        AppRun.click(start, R.id.btnRecoveryPassword);
        assertEquals(text(R.string.msg_error_email_not_currect), String.valueOf(field.getError()));

        AppRun.type(start, R.id.editEmailRF, "nobody@example.com");
        AppRun.click(start, R.id.btnRecoveryPassword);
        assertEquals(text(R.string.msg_email_unnown), awaitMessage());
        clickInDialog(R.id.btnDialogOk);

        AppRun.type(start, R.id.editEmailRF, EMAIL);
        AppRun.click(start, R.id.btnRecoveryPassword);
        assertEquals(text(R.string.msg_info_send_email), awaitMessage());
        // The known address gets the first recorded mail, so none went to the unknown one.
        // Confirming returns to the login form.
        assertEquals(EMAIL, server.mails().get(0).get("to").getAsString());
        clickInDialog(R.id.btnDialogOk);
        awaitScreen(start, LoginFragment.class);
    }

    /**
     * Fills both fields and presses the button without checking that it is enabled.
     */
    private void signIn(String email, String password) {
        AppRun.type(start, R.id.editEmailLogin, email);
        AppRun.type(start, R.id.editPasswordLogin, password);
        AppRun.click(start, R.id.btnLogin);
    }
}
