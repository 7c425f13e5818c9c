/*
 * Builds the OkHttp client the way RetrofitModule does, with its logging interceptor, and checks
 * that its read timeout is 60000 ms, that is 60 seconds.
 */
package com.prinotix.parcel.di.modules;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The client every server call of the app goes through. */
@RunWith(RobolectricTestRunner.class)
public class RetrofitModuleTest {

    @Test
    public void aReplyHasSixtySecondsToArrive() {
        RetrofitModule module = new RetrofitModule();
        assertEquals(60_000, module.createOkHttpClient(module.createLoggingInterceptor()).readTimeoutMillis());
    }
}
