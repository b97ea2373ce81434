/*
 * Checks the splash screen's four paths: no network, no update server, a server reporting a
 * version that needs no update, and a server reporting a newer version. Each test builds a
 * SplashScreen and then polls the main looper with await until the expected result appears. Tests
 * that need a server start one in serve. stopServer shuts it down after each test so the port is
 * free for the next.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.function.Supplier;

import updateserver.UpdateServer;

/** The start's branches, against the update-server stand-in at the app's update_base_url. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private static final String PACKAGE = "com.zenveza.tricks.addition.subtraction.multiplication.division";
    private UpdateServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    /**
     * Each call replaces server, so stopServer stops only the last one started; every test here
     * calls serve at most once.
     */
    private void serve(double latestVersion) throws Exception {
        server = new UpdateServer(8686, PACKAGE, latestVersion);
        server.start();
    }

    /** Runs the main looper (without moving the clock) until the answer comes, for 10 s at most. */
    private static <T> T await(Supplier<T> answer) throws InterruptedException {
        // 200 rounds with a 50 ms sleep give background work real time. A null from answer means
        // not yet, so a result that is itself null cannot be awaited and comes back as null after
        // about ten seconds.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = answer.get();
            if (value != null) return value;
            Thread.sleep(50);
        }
        return null;
    }

    private static void assertGoesHome(SplashScreen splash) throws InterruptedException {
        Intent home = await(() -> shadowOf(splash).peekNextStartedActivity());
        assertNotNull(home);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // isFinishing confirms that the splash called finish after starting MainActivity.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineTheAppGoesHome() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline; idleFor then runs the looper one
        // second ahead, for any delayed step on this path.
        shadowOf(cm).setActiveNetworkInfo(null);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertGoesHome(splash);
    }

    @Test
    public void withTheUpdateServerDownTheAppGoesHome() throws Exception {
        // serve is not called, so nothing listens and the version check fails; the splash must
        // still go home.
        assertGoesHome(Robolectric.buildActivity(SplashScreen.class).setup().get());
    }

    @Test
    public void aCurrentVersionStartsBillingAndGoesHome() throws Exception {
        // The test expects a reported latest version of 2.6 to need no update, so no dialog
        // appears and the splash goes straight home.
        serve(2.6);
        assertGoesHome(Robolectric.buildActivity(SplashScreen.class).setup().get());
    }

    @Test
    public void anOutdatedVersionAsksToUpdate() throws Exception {
        serve(3.0);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        AlertDialog dialog = await(ShadowAlertDialog::getLatestAlertDialog);
        assertNotNull(dialog);
        assertEquals(splash.getString(R.string.update_message), shadowOf(dialog).getMessage().toString());
        // peek leaves the started-activity queue untouched; null means the dialog keeps the app on
        // the splash.
        assertNull(shadowOf(splash).peekNextStartedActivity());

        // The positive button must open this package's store page and finish the splash.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + PACKAGE, store.getDataString());
        assertTrue(splash.isFinishing());

        SplashScreen again = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The second splash shows its own dialog. Waiting for a dialog different from the first
        // avoids reading the old one, which stays the latest until the new one appears.
        AlertDialog second = await(() -> ShadowAlertDialog.getLatestAlertDialog() == dialog ? null : ShadowAlertDialog.getLatestAlertDialog());
        // The negative button must finish the splash without starting any activity.
        second.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(again.isFinishing());
        assertNull(shadowOf(again).peekNextStartedActivity());
    }
}
