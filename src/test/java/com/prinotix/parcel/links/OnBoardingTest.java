/*
 * Checks which page OnBoardingActivity shows and that imgCloseOb finishes it. Without a type extra
 * it shows the main how-to-track page, and with TYPE_GUIDE it shows the guide. The first test
 * reaches it from the empty list's howTrackPackage view on a new account, and the second opens it
 * directly. A StubServer is started before and stopped after each test.
 */
package com.prinotix.parcel.links;

import android.app.Activity;
import android.content.Intent;

import com.prinotix.parcel.AppRun;
import com.prinotix.parcel.R;
import com.prinotix.parcel.ui.activity.OnBoardingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OnBoardingTest {

    /**
     * Each constant is the first lines of a page as AppRun.screen renders them, joined by newlines
     * and matched with contains.
     */
    private static final String MAIN_PAGE = "How to track a parcel\n1. Open the Add tab";
    private static final String GUIDE_PAGE = "A short guide\nParcels:";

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
    public void howToTrackOnTheEmptyListShowsTheMainPageUntilClosed() throws Exception {
        AppRun.signIn(server, "onboarding@example.org", "secret1");
        AppRun.launch();
        Activity main = AppRun.next();
        // The list loads from the server, so the empty state's link is waited for before the
        // click.
        assertTrue(AppRun.await(() -> main.findViewById(R.id.howTrackPackage).isShown()));
        AppRun.click(main, R.id.howTrackPackage);
        Activity onBoarding = AppRun.next();
        assertEquals(OnBoardingActivity.class, onBoarding.getClass());
        assertTrue(AppRun.screen(onBoarding).contains(MAIN_PAGE));

        AppRun.click(onBoarding, R.id.imgCloseOb);
        assertTrue(onBoarding.isFinishing());
    }

    @Test
    public void withoutATypeTheMainPageShowsAndTheGuideTypeShowsTheGuide() {
        Intent intent = new Intent(AppRun.app(), OnBoardingActivity.class);
        assertTrue(AppRun.screen(AppRun.open(intent)).contains(MAIN_PAGE));
        // The same Intent, now with TYPE_GUIDE added, opens a second instance.
        Activity guide = AppRun.open(intent.putExtra(OnBoardingActivity.BUNDLE_TYPE, OnBoardingActivity.TYPE_GUIDE));
        assertTrue(AppRun.screen(guide).contains(GUIDE_PAGE));
        AppRun.click(guide, R.id.imgCloseOb);
        assertTrue(guide.isFinishing());
    }
}
