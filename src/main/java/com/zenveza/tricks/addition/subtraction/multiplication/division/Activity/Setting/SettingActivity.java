/*
 * Settings screen where the user chooses a language (en, hi, fr or it), a challenge mode, and
 * whether game sound is on, and from which they can open the reminder and history screens, share
 * the app or open the app center. Each choice is saved under SPHelper keys and also copied into
 * SharedPrefs and the static fields on Share. checkPref then reads SPHelper back and syncs the
 * radio buttons and the sound icon with it. A language choice also goes through setLang, which
 * applies the locale, finishes this screen and restarts MainActivity on a cleared task.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Setting;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.App_center.HomePageActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.MainActivity;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.MainActivity2;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.common.SharedPrefs;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.utils.Ui;

import java.util.Locale;

/**
 * Clicks arrive two ways: the row layouts have their own anonymous listeners, and the radio
 * buttons and navigation views go through onClick. Both paths write the same values.
 */
public class SettingActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = SettingActivity.class.getSimpleName();
    private Context mContext;
    private RadioButton radioEng, radioFrench, radioItalian, radioHindi, rdo_no_limit, rdo_timer_ch, rdo_sec_ch;
    private ImageView iv_sound, mivback;
    private ImageView iv_app_center;
    private LinearLayout linearEnglish, linearHindi, linearFrench, linearItalian, linearSeconds, linearTimer, linearNoLimit;

    private LinearLayout history, reminder, txt_invite_frd;

    /**
     * Shared by the reminder and history cases, so a tap on either one blocks both for a second.
     * For example, history tapped at 5000 ms and reminder at 5600 ms gives a difference of 600,
     * which is under 1000, so the second tap is ignored.
     */
    private long mLastClickTime = 0;

    private static int rYear, rMonth, rDay, rHour, rMinute;
    private static String fullDate = "";

    /**
     * Main store for IS_GAME_SOUND, SELECT_LANG and SELECT_CHALLENGE, and the only one that
     * checkPref reads.
     */
    private SPHelper sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_setting_activity);
        mContext = this;
        sp = new SPHelper(this);
        // initview has to run first, because every later step uses the views it looks up; calling
        // checkPref earlier would fail on null views.
        initview();
        initData();
        initviewaction();
        initviewlistner();
        // Shows the saved state when the screen opens, so the radios and the sound icon match the
        // stored values before any tap.
        checkPref();
    }

    private void initData() {

    }

    private void initview() {
        radioEng = (RadioButton) findViewById(R.id.rdo_eng);
        radioFrench = (RadioButton) findViewById(R.id.rdo_french);
        radioItalian = (RadioButton) findViewById(R.id.rdo_italian);
        radioHindi = (RadioButton) findViewById(R.id.rdo_hindi);
        rdo_no_limit = (RadioButton) findViewById(R.id.rdo_no_limit);
        rdo_timer_ch = (RadioButton) findViewById(R.id.rdo_time_ch);
        rdo_sec_ch = (RadioButton) findViewById(R.id.rdo_minute_ch);
        reminder = (LinearLayout) findViewById(R.id.reminder);
        history = (LinearLayout) findViewById(R.id.history);
        txt_invite_frd = (LinearLayout) findViewById(R.id.txt_invite_frd);
        iv_sound = findViewById(R.id.iv_sound);
        linearEnglish = findViewById(R.id.linear_english);
        linearHindi = findViewById(R.id.linear_hindi);
        linearFrench = findViewById(R.id.linear_french);
        linearItalian = findViewById(R.id.linear_italian);
        linearSeconds = findViewById(R.id.linear_seconds);
        linearTimer = findViewById(R.id.linear_timer);
        linearNoLimit = findViewById(R.id.linear_no_limit);
        mivback = findViewById(R.id.iv_back);
        iv_app_center = (ImageView) findViewById(R.id.iv_app_center);
        Ui.setHeightWidth(getApplicationContext(), iv_sound, 105, 57);
    }

    private void initviewaction() {
        iv_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The default of true means sound counts as on until something is saved. The
                // negated value is written to SPHelper and mirrored to SharedPrefs.SELECT_SWITCH,
                // and checkPref then flips the icon's selected state.
                boolean status = sp.get("IS_GAME_SOUND", true);
                sp.save("IS_GAME_SOUND", !status);
                SharedPrefs.savePref(SettingActivity.this, SharedPrefs.SELECT_SWITCH, !status);
                checkPref();
            }
        });

        linearEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("radio", "rdo_eng");
                // Tapping a language row does the same as tapping its radio button in onClick. It
                // writes SPHelper, Share.selected_lag and SharedPrefs.LANGUAGE_SELECTED, and that
                // last one must be set before setLang, which reads it.
                sp.save("SELECT_LANG", "en");
                Share.selected_lag = "en";
                SharedPrefs.LANGUAGE_SELECTED = "en";
                checkPref();
                setLang();
            }
        });

        linearHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("radio", "rdo_hindi");
                sp.save("SELECT_LANG", "hi");
                Share.selected_lag = "hi";
                SharedPrefs.LANGUAGE_SELECTED = "hi";
                checkPref();
                setLang();
            }
        });

        linearFrench.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("radio", "rdo_french");
                sp.save("SELECT_LANG", "fr");
                Share.selected_lag = "fr";
                SharedPrefs.LANGUAGE_SELECTED = "fr";
                checkPref();
                setLang();
            }
        });

        linearItalian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("radio", "rdo_italian");
                sp.save("SELECT_LANG", "it");
                Share.selected_lag = "it";
                SharedPrefs.LANGUAGE_SELECTED = "it";
                checkPref();
                setLang();
            }
        });

        linearSeconds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stores use different values for the same mode. SPHelper gets sec, timer or
                // no_limit, while the SharedPrefs key minute gets minute, timer or nolimit, so
                // anything reading either key must expect its own spelling.
                sp.save("SELECT_CHALLENGE", "sec");
                SharedPrefs.save(SettingActivity.this, "minute", "minute");
                checkPref();
            }
        });

        linearTimer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.save("SELECT_CHALLENGE", "timer");
                SharedPrefs.save(SettingActivity.this, "minute", "timer");
                checkPref();
            }
        });

        linearNoLimit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sp.save("SELECT_CHALLENGE", "no_limit");
                SharedPrefs.save(SettingActivity.this, "minute", "nolimit");
                checkPref();
            }
        });

    }

    /**
     * The radio buttons share this activity's onClick, so tapping the button itself takes the same
     * action as tapping its surrounding row.
     */
    private void initviewlistner() {
        radioEng.setOnClickListener(this);
        radioFrench.setOnClickListener(this);
        radioItalian.setOnClickListener(this);
        radioHindi.setOnClickListener(this);
        rdo_sec_ch.setOnClickListener(this);
        rdo_timer_ch.setOnClickListener(this);
        rdo_no_limit.setOnClickListener(this);
        reminder.setOnClickListener(this);
        history.setOnClickListener(this);
        txt_invite_frd.setOnClickListener(this);
        iv_app_center.setOnClickListener(this);
        mivback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.rdo_eng:
                Log.e("radio", "rdo_eng");
                sp.save("SELECT_LANG", "en");
                Share.selected_lag = "en";
                SharedPrefs.LANGUAGE_SELECTED = "en";
                checkPref();
                setLang();
                break;
            case R.id.rdo_french:
                Log.e("radio", "radioFrench");
                sp.save("SELECT_LANG", "fr");
                Share.selected_lag = "fr";
                SharedPrefs.LANGUAGE_SELECTED = "fr";
                checkPref();
                setLang();
                break;
            case R.id.rdo_hindi:
                Log.e("radio", "rdo_hindi");
                sp.save("SELECT_LANG", "hi");
                Share.selected_lag = "hi";
                SharedPrefs.LANGUAGE_SELECTED = "hi";
                checkPref();
                setLang();
                break;
            case R.id.rdo_italian:
                Log.e("radio", "rdo_it");
                sp.save("SELECT_LANG", "it");
                Share.selected_lag = "it";
                SharedPrefs.LANGUAGE_SELECTED = "it";
                checkPref();
                setLang();
                break;
            case R.id.rdo_minute_ch:
                sp.save("SELECT_CHALLENGE", "sec");
                SharedPrefs.save(SettingActivity.this, "minute", "minute");
                checkPref();
                break;

            case R.id.rdo_time_ch:
                sp.save("SELECT_CHALLENGE", "timer");
                SharedPrefs.save(SettingActivity.this, "minute", "timer");
                checkPref();
                break;

            case R.id.rdo_no_limit:
                sp.save("SELECT_CHALLENGE", "no_limit");
                SharedPrefs.save(SettingActivity.this, "minute", "nolimit");
                checkPref();
                break;
            case R.id.reminder:
                // ignore repeated taps within one second
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                // The time is recorded only once the tap gets past the check, so ignored taps
                // don't extend the one-second window.
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent2 = new Intent(SettingActivity.this, MainActivity2.class);
                startActivity(intent2);
                break;
            // Uses the same one-second check and the same mLastClickTime as the reminder case.
            case R.id.history:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                Intent intent = new Intent(SettingActivity.this, HistoryData.class);
                startActivity(intent);
                break;
            case R.id.txt_invite_frd:
                share_app();
                break;
            case R.id.iv_app_center:
                // When Share.isNeedToAdShow is true, HomePageActivity opens only if at least one
                // of the two app-center lists has entries; if both are empty the tap does nothing.
                // When it is false, the same icon shares the app instead, and checkPref gives it
                // the share image in that case.
                if (Share.isNeedToAdShow(this)) {

                    if (Share.al_app_center_data.size() > 0 || Share.al_app_center_home_data.size() > 0) {
                        Intent intent1 = new Intent(this, HomePageActivity.class);
                        // FLAG_ACTIVITY_CLEAR_TOP, together with finish, means this settings
                        // screen doesn't stay behind the app center.
                        intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent1);
                        finish();
                    }
                } else {
                    share_app();
                }
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Builds a plain-text ACTION_SEND whose subject is the app name and whose body has the
     * lowercased app name and a store link made from this package name. Any exception, such as no
     * app being able to take the share, is caught and printed rather than crashing.
     */
    private void share_app() {
        Log.e("click", "share_app: ");
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            String shareMessage = "Download this amazing " + getString(R.string.app_name).toLowerCase() + " app from play store\n\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + getPackageName() + "\n\n";
            share.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(share, "choose one"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After the default back handling, the locale is applied again from Share.selected_lag to the
     * base context's resources. Every language handler sets that field along with
     * SharedPrefs.LANGUAGE_SELECTED, so both give the same language.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Locale locale = new Locale(Share.selected_lag);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    /**
     * Only reads stored state and the ad flag and updates views, so it can run after any change.
     * The ad flag picks the app-center icon and whether the invite row is shown.
     */
    private void checkPref() {

        if (Share.isNeedToAdShow(this)) {
            iv_app_center.setImageResource(R.drawable.ic_app_center);
            txt_invite_frd.setVisibility(View.VISIBLE);

        } else {
            iv_app_center.setImageResource(R.drawable.share);
            txt_invite_frd.setVisibility(View.GONE);
        }
        // Uses the same default of true as the sound toggle, so an empty store shows sound as on.
        boolean isSwitchCheck = sp.get("IS_GAME_SOUND", true);
        iv_sound.setSelected(isSwitchCheck);
        // Defaults to en. A stored value that matches none of the four codes leaves the radio
        // buttons as they were.
        String type = sp.get("SELECT_LANG", "en");

        // Each branch sets all four radio buttons explicitly, so exactly one ends up checked even
        // though they are wired one by one rather than as a group.
        if (type.equalsIgnoreCase("en")) {
            radioEng.setChecked(true);
            radioHindi.setChecked(false);
            radioFrench.setChecked(false);
            radioItalian.setChecked(false);
        } else if (type.equalsIgnoreCase("hi")) {
            radioEng.setChecked(false);
            radioHindi.setChecked(true);
            radioFrench.setChecked(false);
            radioItalian.setChecked(false);
        } else if (type.equalsIgnoreCase("fr")) {
            radioEng.setChecked(false);
            radioHindi.setChecked(false);
            radioFrench.setChecked(true);
            radioItalian.setChecked(false);
        } else if (type.equalsIgnoreCase("it")) {
            radioEng.setChecked(false);
            radioHindi.setChecked(false);
            radioFrench.setChecked(false);
            radioItalian.setChecked(true);
        }


        // Defaults to sec, so on first use the seconds mode is checked. As with language, an
        // unknown value leaves the three buttons unchanged.
        String challenge = sp.get("SELECT_CHALLENGE", "sec");
        if (challenge.equalsIgnoreCase("sec")) {
            rdo_sec_ch.setChecked(true);
            rdo_timer_ch.setChecked(false);
            rdo_no_limit.setChecked(false);
        } else if (challenge.equalsIgnoreCase("timer")) {
            rdo_sec_ch.setChecked(false);
            rdo_timer_ch.setChecked(true);
            rdo_no_limit.setChecked(false);
        } else if (challenge.equalsIgnoreCase("no_limit")) {
            rdo_sec_ch.setChecked(false);
            rdo_timer_ch.setChecked(false);
            rdo_no_limit.setChecked(true);
        }
    }

    /**
     * Builds the locale from SharedPrefs.LANGUAGE_SELECTED, so a value of fr gives new
     * Locale("fr"). It sets that as the JVM default and in this context's resources, finishes this
     * activity and starts MainActivity with CLEAR_TOP and CLEAR_TASK. That empties the back stack,
     * so the screens are created again and load their strings in the chosen language.
     */
    public void setLang() {
        Locale locale = new Locale(SharedPrefs.LANGUAGE_SELECTED);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        mContext.getResources().updateConfiguration(config, mContext.getResources().getDisplayMetrics());
        finish();
        Intent intentResult = new Intent(mContext, MainActivity.class);
        intentResult.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentResult);
    }
}
