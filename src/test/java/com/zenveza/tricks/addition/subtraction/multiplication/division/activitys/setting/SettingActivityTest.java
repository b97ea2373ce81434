/*
 * Robolectric tests for the settings screen. Each test builds a fresh SettingActivity through
 * openSettings, clicks a control, then checks the values stored through SPHelper, SharedPrefs or
 * LocaleManager and any intent that was started. Stored preferences last across activities within
 * one test, so calling openSettings a second time shows what the first screen saved.
 * HistoryDataTest reuses openSettings to reach the history screen.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.multilang.LocaleManager;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Reads the same preferences the activity writes, using SPHelper's key getters and default
     * values, so the checks match what the screen sees on its next launch.
     */
    private final SPHelper sp = new SPHelper(context);

    /**
     * Package-visible and static so that HistoryDataTest can call it without an instance of this
     * class.
     */
    static SettingActivity openSettings() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // history, reminder and feedback drop taps within a second of the last one (0 at start)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return settings;
    }

    private static boolean checked(SettingActivity settings, int id) {
        return ((RadioButton) settings.findViewById(id)).isChecked();
    }

    @Test
    public void soundSwitchTurnsTheSoundsOffAndOn() {
        SettingActivity settings = openSettings();
        View sound = settings.findViewById(R.id.iv_sound);
        assertTrue(sound.isSelected());

        sound.performClick();
        assertFalse(sp.get(sp.getIS_GAME_SOUND(), sp.getDefaultSound()));
        assertFalse(sound.isSelected());

        sound.performClick();
        assertTrue(sp.get(sp.getIS_GAME_SOUND(), sp.getDefaultSound()));
        assertTrue(sound.isSelected());
    }

    @Test
    public void chosenLanguageIsKeptAndTheScreensShowIt() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.rdo_french).performClick();
        assertEquals("fr", LocaleManager.INSTANCE.getLanguagePref(context));
        assertTrue(settings.isFinishing());

        SettingActivity again = openSettings();
        assertTrue(checked(again, R.id.rdo_french));
        assertFalse(checked(again, R.id.rdo_eng));
        assertEquals("Minuteur", ((RadioButton) again.findViewById(R.id.rdo_time_ch)).getText().toString());
    }

    @Test
    public void challengeModeIsKeptForTheQuizzes() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.rdo_time_ch).performClick();
        assertEquals(sp.getCHALLENGE_TIMER(), sp.get(sp.getSELECT_CHALLENGE(), sp.getDefaultChallenge()));
        assertEquals("timer", SharedPrefs.getString(context, "minute"));

        SettingActivity again = openSettings();
        assertTrue(checked(again, R.id.rdo_time_ch));
        assertFalse(checked(again, R.id.rdo_sec_ch));
        assertFalse(checked(again, R.id.rdo_no_limit));
    }

    @Test
    public void inviteSharesTheAppAndTheAppCentreGivesWayToShareOnceAdsAreRemoved() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.txt_invite_frd).performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        settings.findViewById(R.id.iv_app_center).performClick();
        Intent appCentre = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, appCentre.getAction());
        assertEquals("market", appCentre.getData().getScheme());

        SharedPrefs.savePref(context, SharedPrefs.IS_ADS_REMOVED, true);
        SettingActivity paid = openSettings();
        assertEquals(View.GONE, paid.findViewById(R.id.txt_invite_frd).getVisibility());
        paid.findViewById(R.id.iv_app_center).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(paid).getNextStartedActivity().getAction());
    }

    @Test
    public void withNoLanguageChosenTheSystemLanguageIsKeptAndARowChoosesToo() {
        SettingActivity settings = openSettings();
        assertEquals("en", LocaleManager.INSTANCE.getLanguagePref(context));
        assertTrue(checked(settings, R.id.rdo_eng));

        settings.findViewById(R.id.linear_hindi).performClick();
        assertEquals("hi", LocaleManager.INSTANCE.getLanguagePref(context));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void challengeStartsAtSecondsAndTheRowsChooseLikeTheRadios() {
        SettingActivity settings = openSettings();
        assertTrue(checked(settings, R.id.rdo_sec_ch));

        settings.findViewById(R.id.linear_no_limit).performClick();
        assertEquals(sp.getCHALLENGE_NO_LIMIT(), sp.get(sp.getSELECT_CHALLENGE(), sp.getDefaultChallenge()));
        assertEquals("nolimit", SharedPrefs.getString(context, "minute"));
        assertTrue(checked(settings, R.id.rdo_no_limit));
        assertFalse(checked(settings, R.id.rdo_sec_ch));
    }

    @Test
    public void aTapWithinASecondOfOpeningAScreenIsDropped() {
        SettingActivity settings = openSettings();
        settings.findViewById(R.id.history).performClick();
        settings.findViewById(R.id.feedback).performClick();
        assertEquals(HistoryData.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(settings).getNextStartedActivity());
    }
}
