/*
 * Signs in through each of the four social providers against a StubServer. signIn first runs
 * cancel, which answers the provider screen with RESULT_CANCELED and expects the sign-in error
 * dialog, with AuthFragment still shown behind it. It then clicks the same button again, answers
 * RESULT_OK with token and e-mail extras, and returns the MainActivity Intent that awaitMain
 * finds. Each test then reads the user's bindings on the server to find the token under the
 * provider's key. The Google test spells these steps out so it can watch the progress overlay and
 * check that the start activity finishes.
 */
package com.prinotix.parcel.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.SignInActivity;
import com.google.gson.JsonObject;
import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.prinotix.parcel.ui.fragment.authentication.AuthFragment;
import com.vk.sdk.VKServiceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import ru.ok.android.sdk.OkAuthActivity;
import stubserver.StubServer;

import static com.prinotix.parcel.signin.SignInScreens.answerProvider;
import static com.prinotix.parcel.signin.SignInScreens.awaitMain;
import static com.prinotix.parcel.signin.SignInScreens.awaitMessage;
import static com.prinotix.parcel.signin.SignInScreens.clickInDialog;
import static com.prinotix.parcel.signin.SignInScreens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J2-J5: sign-in with VK, Facebook, Google and Odnoklassniki through their stand-in screens. A
 * cancelled screen shows the sign-in error; a result with a token and e-mail reaches authen and
 * opens MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInJobTest {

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
    public void vk() {
        // The launch Intent carries a deep link, and the test checks that the MainActivity Intent
        // still carries its value after the social sign-in.
        start = AppRun.launch(new Intent().setData(Uri.parse("parcel://open?type=openPackage&value=RA123456789CN")));
        Intent main = signIn(R.id.loginWithVk, VKServiceActivity.class, VKServiceActivity.EXTRA_TOKEN,
                VKServiceActivity.EXTRA_EMAIL, "vk-token", "vk@example.com");

        assertEquals("vk-token", bindings("vk@example.com").get("vk").getAsString());
        DeepLinkInfoModel link = (DeepLinkInfoModel) main.getSerializableExtra("DEEP_LINK_INFO");
        assertEquals("RA123456789CN", link.getValue());
    }

    @Test
    public void facebook() {
        start = AppRun.launch();
        signIn(R.id.loginWithFb, FacebookActivity.class, FacebookActivity.EXTRA_TOKEN,
                FacebookActivity.EXTRA_EMAIL, "fb-token", "fb@example.com");

        assertEquals("fb-token", bindings("fb@example.com").get("facebook").getAsString());
    }

    @Test
    public void google() {
        start = AppRun.launch();
        // Found before the clicks; Google's result comes back to the start activity, so this is
        // the overlay to watch.
        View progress = start.findViewById(R.id.progressBar);
        cancel(R.id.loginWithGoogle, SignInActivity.class);
        AppRun.click(start, R.id.loginWithGoogle);
        answerProvider(start, SignInActivity.class, Activity.RESULT_OK, new Intent()
                .putExtra(SignInActivity.EXTRA_TOKEN, "auth-code").putExtra(SignInActivity.EXTRA_EMAIL, "gg@example.com"));

        // The overlay stays up through the code exchange and the sign-in it leads to.
        AppRun.await(() -> progress.getVisibility() != View.VISIBLE);
        // The start activity finishes itself once it hands off to MainActivity.
        assertTrue(start.isFinishing());
        awaitMain();
        // Only the presence of a google binding is checked; the extra sent was an auth code, and
        // the stored value is not compared with it.
        assertTrue(bindings("gg@example.com").has("google"));
    }

    @Test
    public void odnoklassniki() {
        start = AppRun.launch();
        signIn(R.id.loginWithOk, OkAuthActivity.class, OkAuthActivity.EXTRA_TOKEN,
                OkAuthActivity.EXTRA_EMAIL, "ok-token", "ok@example.com");

        assertEquals("ok-token", bindings("ok@example.com").get("odnoklassniki").getAsString());
    }

    /** Cancels the provider's screen once, then signs in through it. */
    private Intent signIn(int button, Class<? extends Activity> screen, String tokenKey, String emailKey,
                          String token, String email) {
        // Every provider is cancelled once before the real sign-in, so the error path and the
        // retry after it are both covered.
        cancel(button, screen);
        AppRun.click(start, button);
        answerProvider(start, screen, Activity.RESULT_OK, new Intent().putExtra(tokenKey, token).putExtra(emailKey, email));
        return awaitMain();
    }

    private void cancel(int button, Class<? extends Activity> screen) {
        AppRun.click(start, button);
        answerProvider(start, screen, Activity.RESULT_CANCELED, null);
        // A cancelled provider screen must show the msg_auth_error_return dialog.
        assertEquals(text(R.string.msg_auth_error_return), awaitMessage());
        clickInDialog(R.id.btnDialogOk);
        // Closing the dialog with OK leaves AuthFragment in the container, ready for the second
        // click.
        assertTrue(SignInScreens.shown(start) instanceof AuthFragment);
    }

    private JsonObject bindings(String email) {
        return server.user(email).getAsJsonObject("bindings");
    }
}
