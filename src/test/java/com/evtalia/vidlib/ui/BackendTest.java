/*
 * Launches the app through AppTest.start against the shared local Backend, checking what the
 * launch keeps from its answers, when an update is offered and what the gender extra reports.
 * Tests that change the backend or the server property restore them, and a repeat launch within
 * one test calls reset first.
 */
package com.evtalia.vidlib.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.evtalia.vidlib.R;
import com.evtalia.vidlib.ui.dialog.UpdataDialog;
import com.evtalia.vidlib.ui.tools.MyApp;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

public class BackendTest extends AppTest {

    @Test
    public void startLoadsItsDataAndOpensMainAlsoWithTheBackendDown() throws Exception {
        start();
        // The backend always sends ad status type 2 and a user with a null phone.
        assertEquals("2", LoadingActivity.adsBean.getData().getStatusType());
        assertTrue(MyApp.isNoRisk);
        assertNull(MyApp.userInfoBean.getData().getPhone());

        backend.riskList.add("official");
        // reset clears the static fields that the first launch filled, so the asserts see only the
        // second launch.
        reset();
        start();
        backend.riskList.remove("official");
        assertFalse(MyApp.isNoRisk);

        String server = System.getProperty("vidlib.server");
        // Nothing listens on port 1, so every call fails, yet start must still reach MainActivity,
        // leaving the fields that reset cleared at null.
        System.setProperty("vidlib.server", "http://127.0.0.1:1");
        reset();
        try {
            start();
        } finally {
            System.setProperty("vidlib.server", server);
        }
        assertNull(LoadingActivity.adsBean);
        assertNull(MyApp.userInfoBean);
    }

    @Test
    public void updateIsOfferedToAnOldVersionAtStartAndOnReturn() throws Exception {
        ActivityController<MainActivity> controller = start();
        UpdataDialog dialog = waitFor(() -> showing(UpdataDialog.class));
        dialog.findViewById(R.id.sure).performClick();
        Intent download = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("https://api.example/download/vidlib-2.apk", download.getDataString());
        dialog.dismiss();

        controller.pause().stop().restart().start().resume();
        waitFor(() -> showing(UpdataDialog.class)).dismiss();

        // With latest version 1, any version code of 1 or more gets null data, so no update is
        // offered.
        backend.latestVersion = 1;
        try {
            controller.pause().stop().restart().start().resume();
            // waitFor can only wait for something to appear, so the dialog's absence is checked
            // after a fixed wait and one looper pass.
            Thread.sleep(1000);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(showing(UpdataDialog.class));
        } finally {
            backend.latestVersion = 2;
        }
    }

    @Test
    public void genderExtraUpdatesTheUserAndItsCount() {
        // The static backend keeps its counts across tests, so only growth is checked.
        int before = backend.genderCounts.getOrDefault("1", 0);
        start("gender", "1");
        waitFor(() -> backend.genderCounts.getOrDefault("1", 0) > before ? true : null);
        waitFor(() -> "1".equals(backend.gender) ? true : null);
    }
}
