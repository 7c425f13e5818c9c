package com.prinotix.parcel;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * The start command of the README, not a test (surefire's default names leave it out): the stub
 * server comes up and the setting points the app at it, Robolectric creates the manifest's
 * Application and then the launcher activity. Prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        StubServer server = AppRun.server();
        try {
            Activity activity = AppRun.launch();
            System.out.println("== " + activity.getClass().getSimpleName() + " shows:\n" + AppRun.screen(activity));
        } finally {
            server.stop();
        }
    }
}
