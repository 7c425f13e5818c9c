/*
 * Checks RetryWithDelay used with retryWhen on a source that always fails. The source is
 * subscribed once and then once per allowed retry, after which the first error object reaches the
 * observer unchanged and no values are emitted. awaitTerminalEvent blocks until the retries have
 * ended.
 */
package com.prinotix.parcel.common;

import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class RetryWithDelayTest {

    @Test
    public void retriesGivenTimesThenPassesOriginalError() {
        IOException error = new IOException("offline");
        // Counts subscriptions, one per try, so the number of retries can be read afterwards.
        AtomicInteger subscriptions = new AtomicInteger();

        TestObserver<Object> observer = Observable.error(error)
                .doOnSubscribe(d -> subscriptions.incrementAndGet())
                .retryWhen(new RetryWithDelay(2, 10))
                .test();

        observer.awaitTerminalEvent();
        // The first try plus two retries.
        assertEquals(3, subscriptions.get());
        observer.assertNoValues();
        assertEquals(1, observer.errorCount());
        // assertSame requires the very same exception instance, not a wrapper around it.
        assertSame(error, observer.errors().get(0));
    }
}
