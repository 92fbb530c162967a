package com.zq.head_sculpture;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zq.head_sculpture.global.AppConstant;

import java.util.concurrent.Callable;

import backend.StubServer;

/**
 * Test helper: the backend stand-in on a free loopback port, and waiting on the main looper for
 * replies that arrive from background threads.
 */
public final class Backend {
    /** Nothing listens here, so every request fails. */
    public static final String DOWN_URL = "http://127.0.0.1:1/";
    private static StubServer server;

    private Backend() {
    }

    /** Starts the stand-in once and points the app at it. */
    public static StubServer start() throws java.io.IOException {
        if (server == null) {
            server = StubServer.start(0);
        }
        AppConstant.BASE_URL = server.baseUrl();
        return server;
    }

    /** Idles the main looper until the condition holds; false after ten seconds. */
    public static boolean waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(getMainLooper()).idle();
            if (condition.call()) {
                return true;
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** The next activity that the given one starts, waiting for it. */
    public static Intent nextStarted(final Activity activity) throws Exception {
        final Intent[] started = new Intent[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(activity).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }
}
