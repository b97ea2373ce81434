/*
 * Drives the home screen under Robolectric. Each test builds MainActivity through its full
 * lifecycle, clicks its views, and then checks one of three things: which screen's intent it
 * starts, which dialog appears, or what stored state changes. The @Before hook gives every media
 * source a duration, so a player created for any sound can be set up. The @After hook clears
 * purchases recorded on BillingClient, so one test's purchase does not carry into the next. The
 * open helper polls the main looper because a tile tap starts its screen only after posted work
 * runs.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square.SquareActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.addition.AdditionActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division.DivisionActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation.ExponentialActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication.MultiplicationActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot.NthRootActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage.PercentageActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting.SettingActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction.SubstractActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager;
import com.zenveza.tricks.addition.subtraction.multiplication.division.multilang.LocaleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void playableSounds() {
        // Every data source reports 100 ms of media and no preparation delay, whichever screen
        // creates the player.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
    }

    @After
    public void forgetPurchases() {
        // Purchases recorded with recordPurchase would otherwise stay on BillingClient, and the
        // remove-ads test expects to start with none.
        BillingClient.clearPurchases();
    }

    private static MainActivity home() {
        // setup() runs create, start, postCreate, resume and visible, so the returned activity's
        // views can be clicked at once.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps a tile and runs the tap's delay and task until the next screen is started. */
    private static Intent open(MainActivity home, int tile) throws InterruptedException {
        home.findViewById(tile).performClick();
        // Polls for up to 200 rounds. Each round advances the looper clock by 300 ms and sleeps 20
        // ms of real time, so a start posted after a delay or from another thread is still caught.
        // At worst this covers 60 s of looper time and about 4 s of wall time before returning
        // null.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null) {
                // Drains 2 s more of posted work left by the tap before handing back the intent,
                // so the caller's next tap starts from an idle looper.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void theEightTilesOpenTheOperationsAndTheSettingsButtonOpensSettings() throws Exception {
        MainActivity home = home();
        // tiles and screens are parallel arrays: tile i must start screen i.
        int[] tiles = {R.id.liner_addition, R.id.liner_substraction, R.id.liner_multiplication, R.id.liner_division,
                R.id.liner_square, R.id.liner_exponential, R.id.liner_nthroot, R.id.liner_percentage};
        Class<?>[] screens = {AdditionActivity.class, SubstractActivity.class, MultiplicationActivity.class, DivisionActivity.class,
                SquareActivity.class, ExponentialActivity.class, NthRootActivity.class, PercentageActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            Intent next = open(home, tiles[i]);
            assertNotNull(next);
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        // The settings button starts its screen without the delayed task, so it is read straight
        // off the shadow with no polling.
        home.findViewById(R.id.ll_app_center).performClick();
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void firstRunImportsTheQuestionsThatTheOperationScreensRead() {
        // The home screen is built first; the subtraction screen built afterward is expected to
        // show a completed-level count of 3 read from the database.
        home();
        SubstractActivity subtraction = Robolectric.buildActivity(SubstractActivity.class).setup().get();
        assertEquals("3", ((TextView) subtraction.findViewById(R.id.txt_level_complete)).getText().toString());
    }

    @Test
    public void backShowsTheExitDialog() {
        MainActivity home = home();
        // Back is expected to open the exit dialog rather than finish, and only the dialog's yes
        // card finishes the activity.
        home.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(home.getString(R.string.exit_message), ((TextView) dialog.findViewById(R.id.exit_tv_desc)).getText().toString());
        dialog.findViewById(R.id.exit_card_yes).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void removeAdsStaysUnpaidUntilAPurchaseIsRecorded() {
        MainActivity home = home();
        View removeAds = home.findViewById(R.id.iv_remove_Ads);
        assertEquals(View.VISIBLE, removeAds.getVisibility());

        // With no purchase recorded, accepting the offer leaves the button visible and ads still
        // required.
        removeAds.performClick();
        buy();
        assertEquals(View.VISIBLE, removeAds.getVisibility());
        assertTrue(new AdsManager(home).isNeedToShowAds());

        // Recording this product id on the billing double makes the next accepted offer succeed,
        // which hides the button and turns ads off.
        BillingClient.recordPurchase("com.mathstricks.adsremove");
        removeAds.performClick();
        buy();
        assertEquals(View.GONE, removeAds.getVisibility());
        assertFalse(new AdsManager(home).isNeedToShowAds());
    }

    /**
     * Accepts the most recent offer dialog, then idles the main looper so the purchase result
     * posted to it is handled before the caller checks views.
     */
    private static void buy() {
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theApplicationAppliesTheChosenLanguage() {
        MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
        // The language is stored before onCreate runs again, and the app name is then expected in
        // Italian, so the locale must be applied when the application is created.
        LocaleManager.INSTANCE.setLanguagePref(app, "it");
        app.onCreate();
        assertEquals("Trucchi di matematica", app.getString(R.string.app_name));
    }
}
