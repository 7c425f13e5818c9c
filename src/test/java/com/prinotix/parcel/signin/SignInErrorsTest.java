/*
 * Checks which message each sign-in screen shows for each error reason from the server, using
 * ErrorReplies in place of the stub server. Its constructor starts a loopback HTTP server that
 * answers every request with status 400 and the JSON body set by reason(), and sets the
 * parcel.server property to that server's address. Each test opens a screen, wraps its submit
 * click in a Runnable and passes that to reply() once per reason. The last case of each test stops
 * the server, so the request gets no HTTP reply at all.
 */
package com.prinotix.parcel.signin;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.common.PrefUtils;
import com.prinotix.parcel.ui.activity.StartActivity;
import com.prinotix.parcel.ui.fragment.authentication.AccountConfirmFragment;
import com.prinotix.parcel.ui.fragment.authentication.LoginFragment;
import com.prinotix.parcel.ui.fragment.authentication.RecoveryPasswordFragment;
import com.prinotix.parcel.ui.fragment.authentication.RegistrationFragment;
import com.prinotix.parcel.ui.fragment.authentication.SendMessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.prinotix.parcel.signin.SignInScreens.awaitMessage;
import static com.prinotix.parcel.signin.SignInScreens.awaitScreen;
import static com.prinotix.parcel.signin.SignInScreens.clickInDialog;
import static com.prinotix.parcel.signin.SignInScreens.dialog;
import static com.prinotix.parcel.signin.SignInScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The server's error reasons and what each sign-in screen shows for them, including the reasons
 * the stub server never gives and a server that does not answer.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInErrorsTest {

    /**
     * reply() appends this when the dialog's support-link button is visible, so an expected value
     * such as msg_pass_not_correct + LINK separates a message with the link from one without it.
     */
    private static final String LINK = " +support link";

    private ErrorReplies replies;
    private Activity start;

    @Before
    public void setUp() throws Exception {
        // Built before AppRun.launch, so parcel.server already points at the loopback server when
        // the app starts.
        replies = new ErrorReplies();
        start = AppRun.launch();
    }

    @After
    public void tearDown() {
        // Frees the loopback port after each test.
        replies.stop();
    }

    @Test
    public void emailSignIn() {
        open(R.id.openLoginFR, LoginFragment.class);
        AppRun.type(start, R.id.editEmailLogin, "anna@example.com");
        AppRun.type(start, R.id.editPasswordLogin, "parcel2024");
        // The same Runnable serves every reason, and nothing retypes the fields between replies.
        Runnable signIn = () -> AppRun.click(start, R.id.btnLogin);

        // On this screen wrong_email has no support link, while unknown_email, both password
        // reasons and email_not_exist add it; user_blocked gets the generic server error.
        assertEquals(text(R.string.msg_email_not_correct), reply(signIn, R.id.progressBarLogin, "wrong_email"));
        assertEquals(text(R.string.msg_email_unnown) + LINK, reply(signIn, R.id.progressBarLogin, "unknown_email"));
        assertEquals(text(R.string.msg_pass_not_correct) + LINK, reply(signIn, R.id.progressBarLogin, "wrong_email_password"));
        assertEquals(text(R.string.msg_pass_not_correct) + LINK, reply(signIn, R.id.progressBarLogin, "wrong_password"));
        assertEquals(text(R.string.not_exist_email) + LINK, reply(signIn, R.id.progressBarLogin, "email_not_exist"));
        assertEquals(text(R.string.error_server_request), reply(signIn, R.id.progressBarLogin, "user_blocked"));
        // After stop there is no reply at all; the null reason only resets a body that nobody
        // reads any more.
        replies.stop();
        assertEquals(text(R.string.error_server_request), reply(signIn, R.id.progressBarLogin, null));
    }

    @Test
    public void registration() {
        open(R.id.openRegistration, RegistrationFragment.class);
        AppRun.type(start, R.id.editEmailRegistration, "new@example.com");
        AppRun.type(start, R.id.editPasswordRegistration, "long enough");
        Runnable register = () -> AppRun.click(start, R.id.btnRegistration);

        // email_exist and user_already_exist give the same taken-address message, and
        // empty_password gets the generic error.
        assertEquals(text(R.string.msg_error_email_is_registation_in_system), reply(register, R.id.progressBarRegistration, "email_exist"));
        assertEquals(text(R.string.msg_error_email_is_registation_in_system), reply(register, R.id.progressBarRegistration, "user_already_exist"));
        assertEquals(text(R.string.msg_email_not_correct), reply(register, R.id.progressBarRegistration, "wrong_email"));
        assertEquals(text(R.string.error_server_request), reply(register, R.id.progressBarRegistration, "empty_password"));
        replies.stop();
        assertEquals(text(R.string.error_server_request), reply(register, R.id.progressBarRegistration, null));
    }

    @Test
    public void passwordRecovery() {
        open(R.id.openLoginFR, LoginFragment.class);
        AppRun.type(start, R.id.editEmailLogin, "anna@example.com");
        // The e-mail is typed on the login screen before the recovery link is clicked; nothing is
        // typed on the recovery screen itself.
        AppRun.click(start, R.id.textRecoveryPassword);
        awaitScreen(start, RecoveryPasswordFragment.class);
        Runnable recover = () -> AppRun.click(start, R.id.btnRecoveryPassword);

        assertEquals(text(R.string.msg_email_not_correct), reply(recover, R.id.progressBarRecovery, "wrong_email"));
        // Unlike on the login screen, unknown_email shows no support link here, and timeout_error
        // has a message of its own.
        assertEquals(text(R.string.msg_email_unnown), reply(recover, R.id.progressBarRecovery, "unknown_email"));
        assertEquals(text(R.string.error_cashbask_sahre_timeout), reply(recover, R.id.progressBarRecovery, "timeout_error"));
        assertEquals(text(R.string.error_server_request), reply(recover, R.id.progressBarRecovery, "blocked"));
        replies.stop();
        assertEquals(text(R.string.error_server_request), reply(recover, R.id.progressBarRecovery, null));
    }

    @Test
    public void supportMessage() {
        open(R.id.openLoginFR, LoginFragment.class);
        AppRun.type(start, R.id.editEmailLogin, "anna@example.com");
        AppRun.type(start, R.id.editPasswordLogin, "parcel2024");
        // Reaches the support form as a user would: a wrong_password reply shows a dialog with the
        // support link, and clicking the link opens SendMessageFragment.
        replies.reason("wrong_password");
        AppRun.click(start, R.id.btnLogin);
        awaitMessage();
        clickInDialog(R.id.btnLinkFeedBack);
        awaitScreen(start, SendMessageFragment.class);
        AppRun.type(start, R.id.editEmail, "anna@example.com");
        AppRun.type(start, R.id.editMsg, "I cannot sign in.");
        Runnable send = () -> AppRun.click(start, R.id.buttonSendMsg);

        // The overlay on this form is R.id.progressBar inside the shown fragment, found through
        // shown(start) because progress is not 0.
        assertEquals(text(R.string.msg_wrong_token), reply(send, R.id.progressBar, "wrong_token"));
        assertEquals(text(R.string.msg_empty_subject), reply(send, R.id.progressBar, "empty_subject"));
        assertEquals(text(R.string.msg_empty_message), reply(send, R.id.progressBar, "empty_message"));
        assertEquals(text(R.string.msg_error_create_ticket), reply(send, R.id.progressBar, "ticket_not_sent"));
        assertEquals(text(R.string.msg_error_create_ticket), reply(send, R.id.progressBar, "wrong_user"));
        // blocked takes the overlay down without any dialog, so reply() returns null.
        assertNull(reply(send, R.id.progressBar, "blocked"));
        // A null reason makes ErrorReplies answer {} with status 400, and this form shows the
        // generic error for it, the same as when the server is stopped.
        assertEquals(text(R.string.error_server_request), reply(send, R.id.progressBar, null));
        replies.stop();
        assertEquals(text(R.string.error_server_request), reply(send, R.id.progressBar, null));
    }

    @Test
    public void socialSignIn() {
        StartActivity host = (StartActivity) start;
        // Calls loginWithSocial directly with no provider screen; passing progress 0 makes reply()
        // watch the start activity's own overlay.
        Runnable vk = () -> host.loginWithSocial("vk@example.com", "vk", "vk-token");

        assertEquals(text(R.string.msg_email_pass_not_found), reply(vk, 0, "wrong_social_auth"));
        assertEquals(text(R.string.msg_email_unnown), reply(vk, 0, "unknown_email"));
        assertEquals(text(R.string.msg_email_not_correct), reply(vk, 0, "wrong_email"));
        assertEquals(text(R.string.msg_email_not_correct), reply(vk, 0, "no_email"));
        assertEquals(text(R.string.msg_pass_not_correct), reply(vk, 0, "wrong_email_password"));
        assertEquals(text(R.string.msg_pass_not_correct), reply(vk, 0, "wrong_password"));
        assertEquals(text(R.string.not_exist_email), reply(vk, 0, "email_not_exist"));
        // code_is_undefined and blocked both end with no dialog.
        assertNull(reply(vk, 0, "code_is_undefined"));
        assertNull(reply(vk, 0, "blocked"));
        // pass_email_form takes its message from the provider member, with separate texts for vk,
        // facebook and odnoklassniki, and leaves no social token stored.
        assertEquals(text(R.string.msg_not_found_email_vk), reply(vk, 0, "pass_email_form", "\"provider\":\"vk\""));
        assertNull(new PrefUtils().getSocialToken());
        assertEquals(text(R.string.msg_not_found_email_facebook), reply(vk, 0, "pass_email_form", "\"provider\":\"facebook\""));
        assertEquals(text(R.string.msg_not_found_email_ok), reply(vk, 0, "pass_email_form", "\"provider\":\"odnoklassniki\""));
        for (String reason : new String[]{"email_exist", "show_pass_confirm_form"}) {
            // Both reasons open AccountConfirmFragment without a dialog and store
            // data.social_token from the reply, here "server-token".
            assertNull(reply(vk, 0, reason, "\"provider\":\"vk\"", "\"user_id\":\"7\"",
                    "\"soc_info\":{\"email\":\"vk@example.com\"}", "\"data\":{\"social_token\":\"server-token\"}"));
            assertTrue(shown(start) instanceof AccountConfirmFragment);
            assertEquals("server-token", new PrefUtils().getSocialToken());
        }
        replies.stop();
        assertEquals(text(R.string.error_server_request), reply(vk, 0, null));
    }

    /**
     * Clicks the button, then waits until the container holds that fragment type.
     */
    private void open(int button, Class<? extends Fragment> screen) {
        AppRun.click(start, button);
        awaitScreen(start, screen);
    }

    /**
     * Runs the action against the reply and, once the screen's progress overlay (0: the start
     * screen's) is down, returns the message shown (with LINK when it offers the support link),
     * or null when none shows.
     */
    private String reply(Runnable action, int progress, String reason, String... members) {
        // The body is set before the action runs, so the request the action sends gets this
        // reason.
        replies.reason(reason, members);
        // Found before the action runs, while the screen that sends the request is still shown;
        // afterwards the shown fragment can change, as it does in the AccountConfirmFragment
        // cases.
        View overlay = progress == 0 ? start.findViewById(R.id.progressBar) : shown(start).getView().findViewById(progress);
        action.run();
        // The overlay must be up right after the click, which proves a request started; without
        // this check, a screen that never sent one would pass the wait below at once.
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // A hidden or gone overlay marks the reply as handled.
        assertTrue(AppRun.await(() -> overlay.getVisibility() != View.VISIBLE));
        // dialog() counts the latest dialog only while it is showing, so a dialog closed in an
        // earlier call reads as none.
        Dialog dialog = dialog();
        if (dialog == null) {
            return null;
        }
        String message = ((TextView) dialog.findViewById(R.id.text_dialog_message)).getText().toString();
        // isShown is false when the button or any of its parents is not visible, so LINK is added
        // only when the user can see the link.
        if (dialog.findViewById(R.id.btnLinkFeedBack).isShown()) {
            message += LINK;
        }
        // Closes the dialog with OK, so the next call starts with no dialog showing.
        clickInDialog(R.id.btnDialogOk);
        return message;
    }

    private static String text(int id) {
        return SignInScreens.text(id);
    }
}
