/*
 * Launches the start activity with and without a stored token, against a StubServer. With no
 * token, AuthFragment shows the sign-in choices. After AppRun.signIn stores a token, each launch
 * goes straight to MainActivity, whose Intent carries a DeepLinkInfoModel under DEEP_LINK_INFO.
 */
package com.prinotix.parcel.signin;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.model.local.DeepLinkInfoModel;
import com.prinotix.parcel.ui.fragment.authentication.AuthFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static com.prinotix.parcel.signin.SignInScreens.awaitMain;
import static com.prinotix.parcel.signin.SignInScreens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J1: the start checks the stored token and hands a deep link on to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppRun.server();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void withoutTokenTheSignInChoicesShow() {
        Activity start = AppRun.launch();

        assertTrue(shown(start) instanceof AuthFragment);
        String screen = AppRun.screen(start);
        // The screen text is passed as the failure message, so a missing label shows what was on
        // screen.
        assertTrue(screen, screen.contains("Sign in with VK") && screen.contains("Sign in with e-mail")
                && screen.contains("Register with e-mail"));
    }

    @Test
    public void withTokenMainActivityGetsTheDeepLinkOfTheDataOrOfTheExtra() throws Exception {
        // Stores a token, so the launches below skip sign-in.
        AppRun.signIn(server, "start@example.com", "secret123");

        // A data URI with type openPackage becomes DeepLinkType.product, with value as the link's
        // value.
        AppRun.launch(new Intent().setData(Uri.parse("parcel://open?type=openPackage&value=RA123456789CN")));
        DeepLinkInfoModel link = (DeepLinkInfoModel) awaitMain().getSerializableExtra("DEEP_LINK_INFO");
        assertEquals(DeepLinkInfoModel.DeepLinkType.product, link.getType());
        assertEquals("RA123456789CN", link.getValue());

        AppRun.launch(new Intent().setData(Uri.parse("parcel://open?type=openPackage&value=RA123456789CN"))
                .putExtra("deepLink", "parcel://open?type=url&value=https%3A%2F%2Fexample.org%2Fsale"));
        link = (DeepLinkInfoModel) awaitMain().getSerializableExtra("DEEP_LINK_INFO");
        assertEquals(DeepLinkInfoModel.DeepLinkType.url, link.getType());
        assertEquals("https://example.org/sale", link.getValue());
    }
}
