package com.evtalia.vidlib.ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.evtalia.vidlib.ui.tools.MyApp;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.security.Permission;
import java.util.function.Supplier;

import backend.Backend;

/**
 * Runs the app from its launcher against the backend stand-in on this machine.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static Backend backend;

    @Before
    public void reset() throws Exception {
        if (backend == null) {
            backend = new Backend();
            System.setProperty("vidlib.server", "http://127.0.0.1:" + backend.start(0));
        }
        MainActivity.page = 1;
        LoadingActivity.adsBean = null;
        MyApp.isNoRisk = false;
        MyApp.userInfoBean = null;
    }

    /** Starts LoadingActivity and follows it into MainActivity, given the extras as name, value. */
    static ActivityController<MainActivity> start(String... extras) {
        LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        Intent main = waitFor(() -> shadowOf(loading).getNextStartedActivity());
        for (int i = 0; i < extras.length; i += 2) {
            main.putExtra(extras[i], extras[i + 1]);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        waitFor(() -> controller.get().getSupportFragmentManager().getFragments().isEmpty() ? null : true);
        return controller;
    }

    /** Runs the main looper until condition gives a value other than null, for 10 s at most. */
    static <T> T waitFor(Supplier<T> condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.get();
            if (value != null) {
                return value;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out");
    }

    /** The showing dialog of that type, or null. */
    static <T extends Dialog> T showing(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) {
                return type.cast(dialog);
            }
        }
        return null;
    }

    /** Runs action and tells whether it called System.exit, which is stopped. */
    static boolean exits(Runnable action) {
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit");
            }
        });
        try {
            action.run();
            return false;
        } catch (SecurityException e) {
            return true;
        } finally {
            System.setSecurityManager(null);
        }
    }
}
