/*
 * Runs a ten-question nth-root quiz level. The root type comes from the "nthroot" intent extra
 * ("1" to "6"), the level comes from the matching Share counter, and each question is a database
 * row picked from that type's table by a random id. onCreate binds the views, builds a pool of ten
 * ids through check_array and starts the timer; filladdtitonarray then passes through
 * setlevelforrandom and setlevel to setandadddata, which loads a row and shows it as numpad,
 * four-option or true/false input according to the row's random_keypad value. Every answer or
 * timeout goes through updateScore, which advances questionIndex and changes the persisted "score"
 * and "trick_point"; then callFillArrayHandler or the countdown loads the next question. After the
 * tenth answer a completion dialog offers the next level (GoNextLevel) or the level list (goHome);
 * both raise the type's counter and unlock the following level in the database.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.NthRoot;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.MainApplication;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.AllDataModel;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.add_star;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.SharedPrefs;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.exitratedialog.ExitHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.exitratedialog.ExitPref;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.UiHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

public class NthRootDataUpdateActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = NthRootDataUpdateActivity.class.getSimpleName();
    /**
     * Main-thread handler used only for the 800 ms step after an answer. filladdtitonarray and
     * onDestroy remove every pending post on it, so a delayed advance cannot fire after a question
     * has been replaced or after the screen is gone.
     */
    final Handler handler = new Handler();
    protected TextToSpeech tts;
    /**
     * Pool of question ids, as strings, for the current level. check_array fills it with ten
     * consecutive ids and setandadddata removes one per question, so the ten questions of a level
     * use ten different ids and the pool is empty when the level ends. changequestion clears and
     * refills it for the next level.
     */
    public ArrayList<String> generated = new ArrayList<>();
    protected ImageView backImage, wrongButton, rightButton, volumeEyerImage, volumeStopImage, resultStarImage, tipsImage, volumeABImage, volumeImage, checkButton,
            starImage, percentageImage;
    protected LinearLayout mainLayout, titleLayout, optionLayout;
    private LinearLayout chronometerLayout, progressLayout;
    protected LinearLayout option1Layout, option2Layout, option3Layout, option4Layout, solutionLayout;
    protected LinearLayout rightOptionLayout, wrongOptionLayout, textDataLayout, numpadLayout, wrongRightLayout;
    protected TextView scoreText, levelText, questionText,
            pointText, num1Text, opText, num2Text, solutionText, option1Text, option2Text, option3Text, option4Text, moduleTitleText, resultScoreText, progressText;
    /**
     * Slots 0 to 9 hold the digit buttons in digit order, slot 10 holds backspace and slot 11 the
     * decimal point. The loops that enable or disable the keypad walk all twelve slots.
     */
    protected ImageView[] keypadButtons = new ImageView[12];
    /**
     * Set to the running instance in initData; goBackToHome finishes it before restarting the
     * level list.
     */
    public static NthRootDataUpdateActivity nthRootDataActivity;
    protected EditText solutionEdit;
    /**
     * Star band from 0 to 3. setstarforadd chooses it from the stored star count, and setstar
     * reads it to pick the drawable.
     */
    protected int starLevel = 0;
    /**
     * Star value read from the database row of the current level.
     */
    protected int currentStar;
    /**
     * savedScore is the persisted "score" as it stood when the level began (set in initData, then
     * in setscorefordiff at each level change), and leaving through the back dialog writes it
     * back. correctCount counts correct answers in the current level; it is stored as the level's
     * star value and reset when the completion dialog is built or the next level starts.
     */
    protected int savedScore, correctCount;

    /**
     * One-based number of the question on screen. updateScore adds one for each scored answer or
     * timeout, so after the tenth answer it reads 11 and the next advance opens the completion
     * dialog instead of loading a question.
     */
    int questionIndex = 1;
    DBAdapter dbAdapter;
    /**
     * Input mode of the current row: "1" shows the numpad, "2" the four options, "3" the
     * true/false buttons.
     */
    String randomKeypad;
    /**
     * Root type from the "nthroot" intent extra, "1" to "6". Each switch in the class uses it to
     * choose one of six database tables and one of six Share level counters; values outside that
     * range fall through and load nothing.
     */
    String nthRootLevel;
    /**
     * Holds the star row of the current level; only index 0 is read.
     */
    ArrayList<add_star> currentStars = new ArrayList<>();
    /**
     * Every level row of the current root type, loaded by checklevel_lock_unlock and counted by
     * hideForwardButton.
     */
    ArrayList<add_star> levelStars = new ArrayList<>();
    /**
     * Rebuilt by hideForwardButton when the last level is complete: it counts rows whose score is
     * 1.
     */
    int completedCount = 0;
    /**
     * Points earned in the current level, +50 per correct and −10 per wrong answer. It is shown in
     * the header and in the completion dialog.
     */
    int levelScore = 0;

    /**
     * Holds the row of the question on screen; every reader uses index 0 only.
     */
    private ArrayList<AllDataModel> dataList = new ArrayList<>();
    private Context context;
    CountDownTimer countDownTimer;
    private SPHelper spHelper;
    private Chronometer chronometer;
    ProgressBar timeProgressBar;
    private int progressStatus = 0;
    /**
     * Seconds left on the countdown, as last shown.
     */
    private int displayedProgress = 0;
    /**
     * Timer mode from SPHelper key "SELECT_CHALLENGE". "sec" runs a 100-second countdown per
     * question, "timer" runs an elapsed-time chronometer for the level, and any other value shows
     * neither.
     */
    private String selectedChallenge;
    private CardView wrongCard,rightCard;
    private FirebaseAnalytics firebaseAnalytics;


    /**
     * Runs from the completion dialog's next button. It blanks the star header (setandadddata
     * redraws it from the new level's row), restarts the timer for the selected mode, clears the
     * level score, stops speech and advances the counter. Any exception is printed and ends the
     * method.
     */
    private void GoNextLevel() {
        try {
            starImage.setImageResource(R.drawable.star_blank_3);
            setChallenge();
            levelScore = 0;
            stoptexttospeech();
            nextlevelandupdatedata(nthRootLevel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called at the end of setandadddata, once dataList holds the new row. It puts every input
     * back into its enabled, uncoloured state and then writes the question and options.
     */
    private void SetValue() {
        option1Text.setClickable(true);
        option2Text.setClickable(true);
        option3Text.setClickable(true);
        option4Text.setClickable(true);
        option1Text.setEnabled(true);
        option2Text.setEnabled(true);
        option3Text.setEnabled(true);
        option4Text.setEnabled(true);
        checkButton.setClickable(true);
        checkButton.setEnabled(true);
        rightButton.setEnabled(true);
        wrongButton.setEnabled(true);
        rightButton.setClickable(true);
        wrongButton.setClickable(true);
        wrongCard.setEnabled(true);
        rightCard.setEnabled(true);
        wrongCard.setClickable(true);
        rightCard.setClickable(true);
        rightOptionLayout.setEnabled(true);
        wrongOptionLayout.setEnabled(true);
        rightOptionLayout.setClickable(true);
        wrongOptionLayout.setClickable(true);
        rightOptionLayout.setBackgroundColor(getResources().getColor(R.color.white));
        wrongOptionLayout.setBackgroundColor(getResources().getColor(R.color.white));
        option1Layout.setBackgroundColor(getResources().getColor(R.color.white));
        option2Layout.setBackgroundColor(getResources().getColor(R.color.white));
        option3Layout.setBackgroundColor(getResources().getColor(R.color.white));
        option4Layout.setBackgroundColor(getResources().getColor(R.color.white));
        option1Text.setTextColor(Color.GRAY);
        option2Text.setTextColor(Color.GRAY);
        option3Text.setTextColor(Color.GRAY);
        option4Text.setTextColor(Color.GRAY);
        wrongButton.setImageResource(R.drawable.ic_wrong);
        rightButton.setImageResource(R.drawable.ic_right);
        checkButton.setImageResource(R.drawable.ic_check_ans);
        for (int i = 0; i < 12; i++) {
            keypadButtons[i].setEnabled(true);
            keypadButtons[i].setClickable(true);
        }
        // num1Text shows number1 as a larger superscript, then the sqr_root string, then number2.
        // For number1 "3" and number2 "27" this renders a raised 3 before the root sign and 27.
        num1Text.setText(Html.fromHtml("<sup><font size=\"+2\">" + dataList.get(0).getNumber1() + "</font></sup>" + getResources().getString(R.string.sqr_root) + dataList.get(0).getNumber2()));
        option1Text.setText(dataList.get(0).getOption1());
        option2Text.setText(dataList.get(0).getOption2());
        option3Text.setText(dataList.get(0).getOption3());
        option4Text.setText(dataList.get(0).getOption4());
        // Reapplies the stored voice mode to each new question; any value other than the two named
        // ones selects the spoken-with-solution mode. initData stores "img_vol_stop", so during
        // onCreate this takes volumestop. That is why nothing on this path touches tts before
        // initaction creates it.
        String m_text = SharedPrefs.getString(NthRootDataUpdateActivity.this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
        if (m_text.equalsIgnoreCase("img_vol_eyer")) {
            volumeeyer();
        } else if (m_text.equalsIgnoreCase("img_vol_stop")) {
            volumestop();
        } else {
            volumneab();
        }
    }

    /**
     * Shown for both the header back arrow and the system back key. Speech stops first, and the
     * dialog cannot be dismissed by tapping outside it.
     */
    private void callAlaertBackMethod() {
        stoptexttospeech();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dilaloge_message)
                .setTitle(R.string.dialoge_title);
        builder.setMessage("Do you want to exit?")
                .setCancelable(false)
                .setTitle(R.string.dialoge_title)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Stops the running timer for the current mode before the activity
                        // finishes.
                        if (selectedChallenge.equalsIgnoreCase("sec")) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                        } else if (selectedChallenge.equalsIgnoreCase("timer")) {
                            chronometer.stop();
                        }
                        // The index reaches 10 after nine scored answers. In that case
                        // progressStatus is added to the current score; otherwise the score is
                        // rolled back to the level-start snapshot. Example: savedScore is 500 and
                        // three correct answers have raised the stored score to 650; choosing Yes
                        // writes 500 back, so points from an abandoned level are not kept.
                        if (questionIndex == 10) {
                            Share.score = Share.score + progressStatus;
                            SharedPrefs.save(context, "score", Share.score);
                        } else {
                            Share.score = savedScore;
                            SharedPrefs.save(context, "score", Share.score);
                        }
                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("");
        alert.show();

    }

    /**
     * Common next step after an answer. The 800 ms delay keeps the green or red feedback on screen
     * before filladdtitonarray replaces the question. The runnable opens the completion flow once
     * the index has passed 10; otherwise it restarts the countdown in "sec" mode and loads the
     * next question. The index is set to 0 before the dialog, and nextlevelandupdatedata later
     * sets it to 1.
     */
    private void callFillArrayHandler() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (questionIndex > 10) {//next level
                    questionIndex = 0;
                    nextlevelDialog();
                } else {
                    if (selectedChallenge.equalsIgnoreCase("sec")) {
                        countDownMethod();
                    }
                    filladdtitonarray();

                }
            }
        }, 800);
    }

    /**
     * Loads the first question of a newly unlocked level. The pool must be rebuilt before
     * filladdtitonarray, because setandadddata draws its id from the pool and the previous level
     * has emptied it. countDownMethod cancels the countdown that GoNextLevel already started, so
     * only one timer runs.
     */
    private void changequestion() {
        generated.clear();
        check_array();
        filladdtitonarray();
        if (selectedChallenge.equalsIgnoreCase("sec")) {
            countDownMethod();
        }
        mainLayout.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Picks the pool rule for the root type. Types "1" to "3" share check_level, while "4", "5"
     * and "6" each have their own mapping. The level passed in is the type's current Share
     * counter.
     */
    private void check_array() {
        switch (nthRootLevel) {
            case "1": {
                check_level(Share.level_nth_root_2_a);
            }
            break;
            case "2": {
                check_level(Share.level_nth_root_3_a);
            }
            break;
            case "3": {
                check_level(Share.level_nth_root_4_a);
            }
            break;
            case "4": {
                check_level_5_a(Share.level_nth_root_5_a);
            }
            break;
            case "5": {
                check_level_6_a(Share.level_nth_root_6_a);
            }
            break;

            case "6": {
                check_level_9_a(Share.level_nth_root_9_a);
            }
            break;
            default:
                break;
        }

    }

    /**
     * Ten distinct ids per level, with level n covering 10n−9 to 10n. Level 3, for example, calls
     * reandom_array with 30 and 21 and adds "21" to "30". Levels outside 1 to 10 add nothing and
     * leave the pool empty.
     */
    private void check_level(int level_get) {
        switch (level_get) {
            case 1: {
                reandom_array(1, 10, 1);
            }
            break;
            case 2: {
                reandom_array(2, 20, 11);
            }
            break;
            case 3: {
                reandom_array(3, 30, 21);
            }
            break;
            case 4: {
                reandom_array(4, 40, 31);
            }
            break;
            case 5: {
                reandom_array(5, 50, 41);
            }
            break;
            case 6: {
                reandom_array(6, 60, 51);
            }
            break;
            case 7: {
                reandom_array(7, 70, 61);
            }
            break;
            case 8: {
                reandom_array(8, 80, 71);
            }
            break;
            case 9: {
                reandom_array(9, 90, 81);
            }
            break;
            case 10: {
                reandom_array(10, 100, 91);
            }
            break;

            default:
                break;
        }
    }

    /**
     * Two blocks of ten ids: levels 1 to 5 draw from "1" to "10" and levels 6 to 10 from "11" to
     * "20". A question id can therefore repeat between levels of this type, but never inside one
     * level.
     */
    private void check_level_5_a(int level_get) {
        switch (level_get) {
            case 1: {
                reandom_array(1, 10, 1);
            }
            break;
            case 2: {
                reandom_array(2, 10, 1);
            }
            break;
            case 3: {
                reandom_array(3, 10, 1);
            }
            break;
            case 4: {
                reandom_array(4, 10, 1);
            }
            break;
            case 5: {
                reandom_array(5, 10, 1);
            }
            break;
            case 6: {
                reandom_array(6, 20, 11);
            }
            break;
            case 7: {
                reandom_array(7, 20, 11);
            }
            break;
            case 8: {
                reandom_array(8, 20, 11);
            }
            break;
            case 9: {
                reandom_array(9, 20, 11);
            }
            break;
            case 10: {
                reandom_array(10, 20, 11);
            }
            break;

            default:
                break;
        }
    }

    /**
     * Three blocks of ids: levels 1 to 3 use "1" to "10", levels 4 to 6 use "11" to "20", and
     * levels 7 to 10 use "21" to "30".
     */
    private void check_level_6_a(int level_get) {
        switch (level_get) {
            case 1: {
                reandom_array(1, 10, 1);
            }
            break;
            case 2: {
                reandom_array(2, 10, 1);
            }
            break;
            case 3: {
                reandom_array(3, 10, 1);
            }
            break;
            case 4: {
                reandom_array(4, 20, 11);
            }
            break;
            case 5: {
                reandom_array(5, 20, 11);
            }
            break;
            case 6: {
                reandom_array(6, 20, 11);
            }
            break;
            case 7: {
                reandom_array(7, 30, 21);
            }
            break;
            case 8: {
                reandom_array(8, 30, 21);
            }
            break;
            case 9: {
                reandom_array(9, 30, 21);
            }
            break;
            case 10: {
                reandom_array(10, 30, 21);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Every level of this type draws from the same ids "1" to "10"; only the level number differs.
     */
    private void check_level_9_a(int level_get) {
        switch (level_get) {
            case 1: {
                reandom_array(1, 10, 1);
            }
            break;
            case 2: {
                reandom_array(2, 10, 1);
            }
            break;
            case 3: {
                reandom_array(3, 10, 1);
            }
            break;
            case 4: {
                reandom_array(4, 10, 1);
            }
            break;
            case 5: {
                reandom_array(5, 10, 1);
            }
            break;
            case 6: {
                reandom_array(6, 10, 1);
            }
            break;
            case 7: {
                reandom_array(7, 10, 1);
            }
            break;
            case 8: {
                reandom_array(8, 10, 1);
            }
            break;
            case 9: {
                reandom_array(9, 10, 1);
            }
            break;
            case 10: {
                reandom_array(10, 10, 1);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Re-reads the intent extra and reloads every level row of the current root type into
     * levelStars. hideForwardButton reads the first ten entries, so the table must return at least
     * ten rows. A null extra makes the switch throw a NullPointerException, as switching on a null
     * String does.
     */
    private void checklevel_lock_unlock() {
        nthRootLevel = getIntent().getStringExtra("nthroot");
        switch (nthRootLevel) {
            case "1": {
                levelStars.clear();
                levelStars.addAll(dbAdapter.getnthroot_2_a_All());
            }
            break;
            case "2": {
                levelStars.clear();
                levelStars.addAll(dbAdapter.getnthroot_3_a_All());
            }
            break;
            case "3": {
                levelStars.clear();
                levelStars.addAll(dbAdapter.getnthroot_4_a_All());
            }
            break;
            case "4": {
                levelStars.clear();
                levelStars.addAll(dbAdapter.getnthroot_5_a_All());
            }
            break;
            case "5": {
                levelStars.clear();
                levelStars.addAll(dbAdapter.getnthroot_6_a_All());
            }
            break;
            case "6": {
                levelStars.clear();
                levelStars.addAll(dbAdapter.getnthroot_9_a_All());
            }
            break;
        }
    }

    /**
     * Resets the base to now, so elapsed time counts from the start of the level, and replaces the
     * widget's default text with hh:mm:ss. Example: 3,725,000 ms elapsed gives h = 1, m = 125,000
     * / 60,000 = 2 and s = 5,000 / 1,000 = 5, shown as "01:02:05". Each field gets a leading zero
     * only when it is below 10.
     */
    private void chromometer() {
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {

            @Override
            public void onChronometerTick(Chronometer chronometer) {
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                int h = (int) (time / 3600000);
                int m = (int) (time - h * 3600000) / 60000;
                int s = (int) (time - h * 3600000 - m * 60000) / 1000;
                String hh = h < 10 ? "0" + h : h + "";
                String mm = m < 10 ? "0" + m : m + "";
                String ss = s < 10 ? "0" + s : s + "";
                chronometer.setText(hh + ":" + mm + ":" + ss);
            }

        });
        chronometer.start();
    }

    /**
     * Used when the player leaves through the completion dialog's home button. It raises the
     * current type's level counter by one but holds it at 10, then marks that level unlocked in
     * its table. At counter 9 the result is 10; at 10 it stays 10 and the same row is updated
     * again.
     */
    private void clickonhomenextlevelunlock(String nthRootLevel) {
        switch (nthRootLevel) {
            case "1": {

                if (Share.level_nth_root_2_a < 10) {
                    Share.level_nth_root_2_a += 1;
                } else {
                    Share.level_nth_root_2_a = 10;
                }
                dbAdapter.update_nthroot_2_a_level(Share.level_nth_root_2_a, 1);
            }
            break;
            case "2": {
                if (Share.level_nth_root_3_a < 10) {
                    Share.level_nth_root_3_a += 1;
                } else {
                    Share.level_nth_root_3_a = 10;
                }
                dbAdapter.update_nthroot_3_a_level(Share.level_nth_root_3_a, 1);
            }
            break;
            case "3": {
                if (Share.level_nth_root_4_a < 10) {
                    Share.level_nth_root_4_a += 1;
                } else {
                    Share.level_nth_root_4_a = 10;
                }
                dbAdapter.update_nthroot_4_a_level(Share.level_nth_root_4_a, 1);
            }
            break;
            case "4": {
                if (Share.level_nth_root_5_a < 10) {
                    Share.level_nth_root_5_a += 1;
                } else {
                    Share.level_nth_root_5_a = 10;
                }
                dbAdapter.update_nthroot_5_a_level(Share.level_nth_root_5_a, 1);
            }
            break;
            case "5": {
                if (Share.level_nth_root_6_a < 10) {
                    Share.level_nth_root_6_a += 1;
                } else {
                    Share.level_nth_root_6_a = 10;
                }
                dbAdapter.update_nthroot_6_a_level(Share.level_nth_root_6_a, 1);
            }
            break;
            case "6": {
                if (Share.level_nth_root_9_a < 10) {
                    Share.level_nth_root_9_a += 1;
                } else {
                    Share.level_nth_root_9_a = 10;
                }
                dbAdapter.update_nthroot_9_a_level(Share.level_nth_root_9_a, 1);
            }
            break;
        }
    }

    /**
     * stoptexttospeech runs first so a running utterance is cut off, and QUEUE_FLUSH also drops
     * anything still queued. The speech rate is set to half speed after speak is issued.
     */
    private void convertTextToSpeech(String txt) {
        stoptexttospeech();
        tts.speak(txt, TextToSpeech.QUEUE_FLUSH, null);
        tts.setSpeechRate(0.5f);
    }

    /**
     * Cancelling the old timer first keeps at most one countdown alive. This matters because the
     * method runs at level start, for each new question and from its own onFinish. Each countdown
     * lasts 100 seconds, ticks once a second and starts its display at 100.
     */
    private void countDownMethod() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {

        }
        progressText.setText("100");
        timeProgressBar.setProgress(100);
        countDownTimer = new CountDownTimer(100 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, truncated, so 99,400 ms shows 99. At 1 the true/false and
                // option inputs are locked for the final second, so no answer is taken while the
                // timeout is about to score the question.
                int progress = (int) (millisUntilFinished / 1000);
                if (progress == 1) {
                    disableTrueFalse();
                    setClickFalse();
                }
                displayedProgress = progress;
                progressText.setText(String.valueOf(displayedProgress));
                timeProgressBar.setProgress(displayedProgress);
            }

            // A timeout counts as a wrong answer: −10 points, the index advances, and history
            // records "0" as the user's answer. The next question then loads with no 800 ms pause,
            // or the completion flow starts if the index has passed 10.
            public void onFinish() {
                disableTrueFalse();
                setClickFalse();
                progressText.setText("0");
                timeProgressBar.setProgress(0);
                updateScore(false);
                wronganssound("0");
                if (questionIndex > 10) {//next level
                    questionIndex = 0;
                    nextlevelDialog();
                } else {
                    if (selectedChallenge.equalsIgnoreCase("sec")) {
                        countDownMethod();
                    }
                    filladdtitonarray();

                }
            }
        }.start();
    }

    /**
     * Locks the card, layout and button image on both the true and false sides, so only one answer
     * is taken per question. SetValue and setlevel unlock them for the next question.
     */
    private void disableTrueFalse() {
        rightButton.setEnabled(false);
        wrongButton.setEnabled(false);
        wrongButton.setClickable(false);
        rightButton.setClickable(false);
        wrongCard.setEnabled(false);
        rightCard.setEnabled(false);
        wrongCard.setClickable(false);
        rightCard.setClickable(false);
        rightOptionLayout.setEnabled(false);
        wrongOptionLayout.setEnabled(false);
        rightOptionLayout.setClickable(false);
        wrongOptionLayout.setClickable(false);
    }

    /**
     * Runs after each correct answer. It stores correctCount as the star value of the current
     * level's row, reads that row back and redraws the star header. Example: the sixth correct
     * answer writes 6, and setstarforadd(6) gives band 2. Reading index 0 assumes the lookup
     * returned a row.
     */
    private void editvalueofstar() {
        currentStars.clear();
        switch (nthRootLevel) {
            case "1": {
                dbAdapter.update_nthroot_2_a_star(Share.level_nth_root_2_a, Share.level_nth_root_2_a, correctCount);
                currentStars.addAll(dbAdapter.getnthroot_2_a_star(String.valueOf(Share.level_nth_root_2_a)));
            }
            break;
            case "2": {
                dbAdapter.update_nthroot_3_a_star(Share.level_nth_root_3_a, Share.level_nth_root_3_a, correctCount);
                currentStars.addAll(dbAdapter.getnthroot_3_a_star(String.valueOf(Share.level_nth_root_3_a)));
            }
            break;
            case "3": {
                dbAdapter.update_nthroot_4_a_star(Share.level_nth_root_4_a, Share.level_nth_root_4_a, correctCount);
                currentStars.addAll(dbAdapter.getnthroot_4_a_star(String.valueOf(Share.level_nth_root_4_a)));
            }
            break;
            case "4": {
                dbAdapter.update_nthroot_5_a_star(Share.level_nth_root_5_a, Share.level_nth_root_5_a, correctCount);
                currentStars.addAll(dbAdapter.getnthroot_5_a_star(String.valueOf(Share.level_nth_root_5_a)));
            }
            break;
            case "5": {
                dbAdapter.update_nthroot_6_a_star(Share.level_nth_root_6_a, Share.level_nth_root_6_a, correctCount);
                currentStars.addAll(dbAdapter.getnthroot_6_a_star(String.valueOf(Share.level_nth_root_6_a)));
            }
            break;
            case "6": {
                dbAdapter.update_nthroot_9_a_star(Share.level_nth_root_9_a, Share.level_nth_root_9_a, correctCount);
                currentStars.addAll(dbAdapter.getnthroot_9_a_star(String.valueOf(Share.level_nth_root_9_a)));
            }
            break;
        }
        currentStar = (int) currentStars.get(0).getStar();
        setstarforadd(currentStar);
    }

    /**
     * Entry point for loading a question. Removing every pending post on handler first means a
     * delayed advance from callFillArrayHandler cannot load a second question over this one, for
     * example when the countdown finishes while that post is waiting. The type's current level
     * number is then passed to setlevelforrandom.
     */
    private void filladdtitonarray() {
        dataList.clear();
        handler.removeCallbacksAndMessages(null);
        textDataLayout.clearAnimation();
        switch (nthRootLevel) {
            case "1": {
                int giveLevel = Share.level_nth_root_2_a;
                setlevelforrandom(giveLevel);
            }
            break;
            case "2": {
                int giveLevel = Share.level_nth_root_3_a;
                setlevelforrandom(giveLevel);
            }
            break;
            case "3": {
                int giveLevel = Share.level_nth_root_4_a;
                setlevelforrandom(giveLevel);
            }
            break;
            case "4": {
                int giveLevel = Share.level_nth_root_5_a;
                setlevelforrandom(giveLevel);
            }
            break;
            case "5": {
                int giveLevel = Share.level_nth_root_6_a;
                setlevelforrandom(giveLevel);
            }
            break;
            case "6": {
                int giveLevel = Share.level_nth_root_9_a;
                setlevelforrandom(giveLevel);
            }
            break;
            default:
                break;

        }

    }

    /**
     * Finishes both the level-list screen and this one, then starts a fresh level list for the
     * same root type so it shows the updated unlocks. If any step throws, the exception is printed
     * and the remaining steps are skipped.
     */
    private void goBackToHome() {
        try {
            stoptexttospeech();
            NthRootLevelActivity.nthRootLevelActivity.finish();
            nthRootDataActivity.finish();
            Intent i = new Intent(NthRootDataUpdateActivity.this, NthRootLevelActivity.class);
            i.putExtra("nthroot", nthRootLevel);
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Home from the completion dialog: clears the level score, advances and unlocks the next
     * level, then navigates.
     */
    private void goHome() {
        levelScore = 0;
        clickonhomenextlevelunlock(nthRootLevel);
        goBackToHome();
    }

    /**
     * Fills the completion text with the two strings on either side of the level number, joined by
     * double spaces. At level 10 there is no next level, so the next button and its view are
     * hidden. The first ten rows of the type are then counted for score 1, and relative_level is
     * shown only when all ten match.
     */
    private void hideForwardButton(String grp_level, TextView level_count_tv, ImageView nxt_level, View view, RelativeLayout relative_level) {
        int countOfLevel = Share.level_nth_root_2_a;
        switch (grp_level) {
            case "1": {
                countOfLevel = Share.level_nth_root_2_a;
            }
            break;
            case "2": {
                countOfLevel = Share.level_nth_root_3_a;
            }
            break;
            case "3": {
                countOfLevel = Share.level_nth_root_4_a;
            }
            break;
            case "4": {
                countOfLevel = Share.level_nth_root_5_a;
            }
            break;
            case "5": {
                countOfLevel = Share.level_nth_root_6_a;
            }
            break;
            case "6": {
                countOfLevel = Share.level_nth_root_9_a;
            }
            break;

            default:
                break;

        }

        String complete = getString(R.string.level_complete_dialog);
        String level = getString(R.string.level_complete_dialog_post);
        level_count_tv.setText(TextUtils.concat(complete, "  ", String.valueOf(countOfLevel), "  ", level));
        if (countOfLevel == 10) {
            nxt_level.setVisibility(View.GONE);
            nxt_level.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            checklevel_lock_unlock();
            completedCount = 0;
            for (int i = 0; i < 10; i++) {
                if (levelStars.get(i).getScore() == 1) {
                    completedCount++;
                }
            }
            if (completedCount == 10) {
                relative_level.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Runs after initView and before setChallenge and filladdtitonarray. It resets the voice mode
     * to "stop" each time the screen opens, opens the database, reads the root type, builds the
     * first level's id pool and loads the type's level rows. The operator, second-number and
     * percentage views are hidden because the whole expression is drawn in num1Text.
     */
    private void initData() {
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
        setImg_vol_stop();
        moduleTitleText.setText(R.string.nthroot_title);
        // Uses the context field, which onCreate sets before initView, so SPHelper receives this
        // activity.
        spHelper = new SPHelper(context);
        dbAdapter = new DBAdapter(this);
        nthRootLevel = getIntent().getStringExtra("nthroot");
        starImage.setImageResource(R.drawable.star_blank_3);
        Context context = NthRootDataUpdateActivity.this;
        InputMethodManager inputManager = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                    0);
        }
        // Published here so that goBackToHome can finish this instance.
        nthRootDataActivity = this;
        dataList.clear();
        check_array();
        checklevel_lock_unlock();
        titleLayout.setVisibility(View.VISIBLE);
        opText.setVisibility(View.GONE);
        num2Text.setVisibility(View.GONE);
        percentageImage.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        solutionEdit.setVisibility(View.GONE);
        savedScore = 0;
        // Snapshot that the back dialog restores if the level is abandoned.
        savedScore = SharedPrefs.getInt(NthRootDataUpdateActivity.this, "score", 0);
        solutionEdit.setFocusable(false);
    }

    /**
     * Binds every view the class uses. It has to run before any other method, since they all
     * dereference these fields.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        progressText = (TextView) findViewById(R.id.txt_progresstext);
        wrongOptionLayout = (LinearLayout) findViewById(R.id.liner_wrong);
        rightOptionLayout = (LinearLayout) findViewById(R.id.liner_right);
        resultStarImage = (ImageView) findViewById(R.id.img_result_star);
        option1Layout = (LinearLayout) findViewById(R.id.liner_op_1);
        option2Layout = (LinearLayout) findViewById(R.id.liner_op_2);
        option3Layout = (LinearLayout) findViewById(R.id.liner_op_3);
        option4Layout = (LinearLayout) findViewById(R.id.liner_op_4);
        progressLayout = (LinearLayout) findViewById(R.id.ll_progress);
        chronometerLayout = (LinearLayout) findViewById(R.id.ll_choronometer);
        chronometer = (Chronometer) findViewById(R.id.chronometertimer);
        checkButton = (ImageView) findViewById(R.id.btn_check);
        resultScoreText = (TextView) findViewById(R.id.txt_result_score);
        moduleTitleText = (TextView) findViewById(R.id.txt_module);
        volumeImage = (ImageView) findViewById(R.id.img_volume);
        volumeEyerImage = (ImageView) findViewById(R.id.img_vol_eyer);
        volumeStopImage = (ImageView) findViewById(R.id.img_vol_stop);
        volumeABImage = (ImageView) findViewById(R.id.img_vol_a_b);
        titleLayout = (LinearLayout) findViewById(R.id.liner_title);
        LinearLayout title_bar_level_linearLayout = (LinearLayout) findViewById(R.id.liner_title_bar_level_question);
        LinearLayout title_bar_score_linearLayout = (LinearLayout) findViewById(R.id.liner_title_ber_score);
        LinearLayout title_bar_star_linearLayout = (LinearLayout) findViewById(R.id.liner_title_bar_star);
        starImage = (ImageView) findViewById(R.id.img_star);
        backImage = (ImageView) findViewById(R.id.iv_back);
        levelText = (TextView) findViewById(R.id.txt_level);
        scoreText = (TextView) findViewById(R.id.txt_score);
        mainLayout = (LinearLayout) findViewById(R.id.liner_layout);
        timeProgressBar = (ProgressBar) findViewById(R.id.timeProgressBar);
        questionText = (TextView) findViewById(R.id.txt_question);
        pointText = (TextView) findViewById(R.id.txt_point);
        num1Text = (TextView) findViewById(R.id.txt_num1);
        opText = (TextView) findViewById(R.id.txt_op);
        num2Text = (TextView) findViewById(R.id.txt_num2);
        TextView equalTextView = (TextView) findViewById(R.id.txt_equal);
        solutionText = (TextView) findViewById(R.id.txt_sol);
        percentageImage = (ImageView) findViewById(R.id.txt_op_percentage);
        option1Text = (TextView) findViewById(R.id.txt_op1);
        option2Text = (TextView) findViewById(R.id.txt_op2);
        option3Text = (TextView) findViewById(R.id.txt_op3);
        option4Text = (TextView) findViewById(R.id.txt_op4);
        solutionLayout = (LinearLayout) findViewById(R.id.liner_txt_num_sol);
        textDataLayout = (LinearLayout) findViewById(R.id.text_data);
        numpadLayout = (LinearLayout) findViewById(R.id.liner_numpad);
        wrongRightLayout = (LinearLayout) findViewById(R.id.liner_wrong_right);
        optionLayout = (LinearLayout) findViewById(R.id.liner_option);
        keypadButtons[0] = (ImageView) findViewById(R.id.btn_0);
        keypadButtons[1] = (ImageView) findViewById(R.id.btn_1);
        keypadButtons[2] = (ImageView) findViewById(R.id.btn_2);
        keypadButtons[3] = (ImageView) findViewById(R.id.btn_3);
        keypadButtons[4] = (ImageView) findViewById(R.id.btn_4);
        keypadButtons[5] = (ImageView) findViewById(R.id.btn_5);
        keypadButtons[6] = (ImageView) findViewById(R.id.btn_6);
        keypadButtons[7] = (ImageView) findViewById(R.id.btn_7);
        keypadButtons[8] = (ImageView) findViewById(R.id.btn_8);
        keypadButtons[9] = (ImageView) findViewById(R.id.btn_9);
        keypadButtons[10] = (ImageView) findViewById(R.id.btn_backsplace);
        keypadButtons[11] = (ImageView) findViewById(R.id.btn_dot);
        solutionEdit = (EditText) findViewById(R.id.edit_sol);
        rightButton = (ImageView) findViewById(R.id.img_btn_right);
        wrongButton = (ImageView) findViewById(R.id.img_btn_wrong);
        tipsImage = (ImageView) findViewById(R.id.img_tips);
        rightCard=(CardView)findViewById(R.id.card_true);
        wrongCard=(CardView)findViewById(R.id.card_false);
    }

    /**
     * Creates the speech engine that the stop calls use; volumeeyer and volumneab later replace
     * it. The language is set to US English only if the engine initialised successfully.
     */
    private void initaction() {
        tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    tts.setLanguage(Locale.US);
                }
            }
        });
    }

    /**
     * Routes every click to onClick on this activity, which dispatches on the view id.
     */
    private void initclicklistner() {
        option1Text.setOnClickListener(this);
        option2Text.setOnClickListener(this);
        option3Text.setOnClickListener(this);
        option4Text.setOnClickListener(this);
        backImage.setOnClickListener(this);
        volumeEyerImage.setOnClickListener(this);
        volumeStopImage.setOnClickListener(this);
        volumeABImage.setOnClickListener(this);
        solutionEdit.setOnClickListener(this);
        for (int i = 0; i < keypadButtons.length; i++) {
            keypadButtons[i].setOnClickListener(this);
        }
        tipsImage.setOnClickListener(this);
        checkButton.setOnClickListener(this);
        wrongOptionLayout.setOnClickListener(this);
        wrongCard.setOnClickListener(this);
        wrongButton.setOnClickListener(this);
        rightOptionLayout.setOnClickListener(this);
        rightCard.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * Counts completed levels in ExitPref "SAVED_LEVEL_COUNT". From the third completion on, while
     * "IS_APP_RATED" is false, the rating dialog comes first, and both its rate and dismiss
     * callbacks continue to the completion dialog. Otherwise the completion dialog opens directly.
     * Exceptions are caught and end the method.
     */
    private void nextlevelDialog() {
        dataList.clear();
        try {
            int currentLevelSaved = ExitPref.get(context, "SAVED_LEVEL_COUNT", 0);
            currentLevelSaved = currentLevelSaved + 1;
            ExitPref.save(context, "SAVED_LEVEL_COUNT", currentLevelSaved);
            if (currentLevelSaved >= 3 && !ExitPref.getBoolean(context, "IS_APP_RATED")) {
                ExitHelper.ratingDialog(context,new ExitHelper.onRateListener() {
                    @Override
                    public void onRate() {
                        opennextleveldialogue();
                    }
                    @Override
                    public void onDismiss() {
                        opennextleveldialogue();
                    }

                });

            } else {
                opennextleveldialogue();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Starts the next level of the current type. It resets the question index to 1 and the
     * correct-answer count, raises the type's counter by one and saves it to SharedPrefs. It then
     * marks the new level unlocked and writes its initial star value: 1 for type "1", 0 for the
     * others. changequestion loads the first question and setscorefordiff takes a new snapshot, so
     * a later back-exit rolls back only this level.
     */
    private void nextlevelandupdatedata(String nthRootLevel) {
        questionIndex = 1;
        correctCount = 0;
        switch (nthRootLevel) {
            case "1": {
                Share.level_nth_root_2_a += 1;
                SharedPrefs.save(getApplicationContext(), "level_add", Share.level_nth_root_2_a);
                dbAdapter.update_nthroot_2_a_level(Share.level_nth_root_2_a, 1);
                dbAdapter.update_nthroot_2_a_star(Share.level_nth_root_2_a, Share.level_nth_root_2_a, 1);
            }
            break;
            case "2": {
                Share.level_nth_root_3_a += 1;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_nth_root_3_a);
                dbAdapter.update_nthroot_3_a_level(Share.level_nth_root_3_a, 1);
                dbAdapter.update_nthroot_3_a_star(Share.level_nth_root_3_a, Share.level_nth_root_3_a, 0);
            }
            break;
            case "3": {
                Share.level_nth_root_4_a += 1;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_nth_root_4_a);
                dbAdapter.update_nthroot_4_a_level(Share.level_nth_root_4_a, 1);
                dbAdapter.update_nthroot_4_a_star(Share.level_nth_root_4_a, Share.level_nth_root_4_a, 0);
            }
            break;
            case "4": {
                Share.level_nth_root_5_a += 1;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_nth_root_5_a);
                dbAdapter.update_nthroot_5_a_level(Share.level_nth_root_5_a, 1);
                dbAdapter.update_nthroot_5_a_star(Share.level_nth_root_5_a, Share.level_nth_root_5_a, 0);
            }
            break;
            case "5": {
                Share.level_nth_root_6_a += 1;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_nth_root_6_a);
                dbAdapter.update_nthroot_6_a_level(Share.level_nth_root_6_a, 1);
                dbAdapter.update_nthroot_6_a_star(Share.level_nth_root_6_a, Share.level_nth_root_6_a, 0);
            }
            break;
            case "6": {
                Share.level_nth_root_9_a += 1;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_nth_root_9_a);
                dbAdapter.update_nthroot_9_a_level(Share.level_nth_root_9_a, 1);
                dbAdapter.update_nthroot_9_a_star(Share.level_nth_root_9_a, Share.level_nth_root_9_a, 0);
            }
            break;
        }
        changequestion();
        setscorefordiff();
    }

    /**
     * Builds the level-complete dialog from the state the finished level left behind, so it must
     * read correctCount and levelScore before they are cleared. Its two buttons hand off to
     * GoNextLevel or goHome.
     */
    private void opennextleveldialogue() {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.level_complete_dialog);
        dialog.setTitle("Title...");

        //widgets
        LinearLayout linear_container = (LinearLayout) dialog.findViewById(R.id.linear_container);
        RelativeLayout relative_level = (RelativeLayout) dialog.findViewById(R.id.relative_level);
        TextView tv_level = (TextView) dialog.findViewById(R.id.tv_level);
        RelativeLayout relative_cup_congo = (RelativeLayout) dialog.findViewById(R.id.relative_cup_congo);
        ImageView iv_cup = (ImageView) dialog.findViewById(R.id.iv_cup);
        ImageView iv_congo = (ImageView) dialog.findViewById(R.id.iv_congo);
        ImageView iv_result_star = (ImageView) dialog.findViewById(R.id.iv_result_star);
        LinearLayout ll_timer = (LinearLayout) dialog.findViewById(R.id.ll_timer);
        TextView txt_time = (TextView) dialog.findViewById(R.id.txt_time);
        LinearLayout ll_score = (LinearLayout) dialog.findViewById(R.id.ll_score);
        TextView tv_score = (TextView) dialog.findViewById(R.id.tv_score);
        TextView tv_score_sep = (TextView) dialog.findViewById(R.id.tv_score_sep);
        TextView tv_score_result = (TextView) dialog.findViewById(R.id.tv_score_result);
        LinearLayout ll_right_ans = (LinearLayout) dialog.findViewById(R.id.ll_right_ans);
        TextView tv_right_ans = (TextView) dialog.findViewById(R.id.tv_right_ans);
        TextView tv_right_ans_sep = (TextView) dialog.findViewById(R.id.tv_right_ans_sep);
        TextView tv_right_ans_result = (TextView) dialog.findViewById(R.id.tv_right_ans_result);
        LinearLayout ll_wrong_ans = (LinearLayout) dialog.findViewById(R.id.ll_wrong_ans);
        TextView tv_wrong_ans = (TextView) dialog.findViewById(R.id.tv_wrong_ans);
        TextView tv_wrong_ans_sep = (TextView) dialog.findViewById(R.id.tv_wrong_ans_sep);
        TextView tv_wrong_ans_result = (TextView) dialog.findViewById(R.id.tv_wrong_ans_result);
        ImageView iv_home = (ImageView) dialog.findViewById(R.id.iv_home);
        View view_next = (View) dialog.findViewById(R.id.view_next);
        ImageView iv_next = (ImageView) dialog.findViewById(R.id.iv_next);

        //layout_max height width
        UiHelper.setWidth(context, linear_container, 960);
        UiHelper.setHeight(context, relative_level, 215);
        UiHelper.setHeight(context, relative_cup_congo, 340);
        UiHelper.setHeightWidth(context, iv_cup, 231, 281);
        UiHelper.setHeightWidth(context, iv_congo, 483, 139);
        UiHelper.setHeightWidth(context, iv_result_star, 525, 315);
        UiHelper.setHeightWidth(context, iv_home, 213, 155);
        UiHelper.setHeightWidth(context, iv_next, 213, 155);


        // Stops the level's timer. In "timer" mode the elapsed time is also formatted as hh:mm:ss
        // the same way as in chromometer, so 125,000 ms shows "00:02:05".
        if (selectedChallenge.equalsIgnoreCase("sec")) {
            ll_timer.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else if (selectedChallenge.equalsIgnoreCase("timer")) {
            chronometer.stop();
            ll_timer.setVisibility(View.VISIBLE);
            long time = SystemClock.elapsedRealtime() - chronometer.getBase();
            int h = (int) (time / 3600000);
            int m = (int) (time - h * 3600000) / 60000;
            int s = (int) (time - h * 3600000 - m * 60000) / 1000;
            String hh = h < 10 ? "0" + h : h + "";
            String mm = m < 10 ? "0" + m : m + "";
            String ss = s < 10 ? "0" + s : s + "";
            txt_time.setText(hh + ":" + mm + ":" + ss);
        } else {
            ll_timer.setVisibility(View.GONE);
        }
        // The wrong count is 10 minus correct, so timeouts count as wrong. Example: 7 correct
        // gives 3 wrong and a level score of 7 × 50 − 3 × 10 = 320. setstar uses the band from the
        // last setstarforadd call.
        tv_right_ans_result.setText(String.valueOf(correctCount));
        tv_wrong_ans_result.setText(String.valueOf(10 - correctCount));
        tv_score_result.setText(String.valueOf(levelScore));
        setstar(iv_result_star);
        // Cleared after display; nextlevelandupdatedata clears it again for the next level.
        correctCount = 0;

        final Dialog completeDialog = dialog;

        iv_home.setEnabled(true);
        iv_home.setClickable(true);
        iv_next.setEnabled(true);
        iv_next.setClickable(true);

        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(1000);
        AnimationSet set = new AnimationSet(false);
        set.addAnimation(anim);
        int scoreCount = SharedPrefs.getInt(this, "score", 0);
        resultScoreText.setText(String.valueOf(levelScore));

        // Hides the next button when the type is at level 10.
        hideForwardButton(nthRootLevel, tv_level, iv_next, view_next, relative_level);

        // When MainApplication reports that an interstitial was requested, the dialog waits for
        // the ad to close, then reloads ads and advances. Otherwise it advances at once. In both
        // paths the dialog is dismissed after GoNextLevel.
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainApplication.getInstance().requestNewInterstitial()) {

                    MainApplication.mInterstitialAd
                            .setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    reloadAds();
                                    GoNextLevel();
                                    completeDialog.dismiss();
                                }

                                @Override
                                public void onAdFailedToLoad(int i) {
                                    super.onAdFailedToLoad(i);
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }
                            });
                } else {
                    GoNextLevel();
                    completeDialog.dismiss();
                }
            }
        });
        // Same ad gating as the next button, but goHome raises the counter (held at 10) and
        // reopens the level list.
        iv_home.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (MainApplication.getInstance().requestNewInterstitial()) {

                    MainApplication.mInterstitialAd
                            .setAdListener(new AdListener() {
                                @Override
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    reloadAds();
                                    goHome();
                                    completeDialog.dismiss();
                                }

                                @Override
                                public void onAdFailedToLoad(int i) {
                                    super.onAdFailedToLoad(i);
                                }

                                @Override
                                public void onAdLoaded() {
                                    super.onAdLoaded();
                                }
                            });
                } else {
                    goHome();
                    completeDialog.dismiss();
                }
            }
        });


        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so the player has to choose next or home.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Appends the ids from random_mode to level inclusive, as strings; (3, 30, 21) adds "21"
     * through "30". The list is not cleared here, so callers clear it first when they want a fresh
     * pool.
     */
    private void reandom_array(int question_no, int level, int random_mode) {
        for (int i = random_mode; i <= level; i++) {
            String s = String.valueOf(i);
            generated.add(s);
        }
    }

    /**
     * Records the answered question in history, counts it toward the level's correct answers and
     * updates the star row. The coin sound plays only when "IS_GAME_SOUND" is true (the default),
     * and each player releases itself when it finishes.
     */
    private void rightanssound(String userans) {
        dbAdapter.savehistorydata("NthRoot", dataList.get(0).getNumber1(), dataList.get(0).getNumber2(), userans, getResources().getString(R.string.sqr_root));
        correctCount += 1;
        editvalueofstar();
        if (spHelper.get("IS_GAME_SOUND", true)) {
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.coin);
            mp.start();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }

    }

    /**
     * Reads the mode fresh each time, so a changed setting applies from the next level. "sec"
     * shows the progress bar and starts the countdown, "timer" shows and restarts the chronometer,
     * and any other value hides both.
     */
    private void setChallenge() {
        selectedChallenge = spHelper.get("SELECT_CHALLENGE", "sec");
        if (selectedChallenge.equalsIgnoreCase("sec")) {
            progressLayout.setVisibility(View.VISIBLE);
            chronometerLayout.setVisibility(View.GONE);
            countDownMethod();
        } else if (selectedChallenge.equalsIgnoreCase("timer")) {
            progressLayout.setVisibility(View.GONE);
            chronometerLayout.setVisibility(View.VISIBLE);
            chromometer();
        } else {
            progressLayout.setVisibility(View.GONE);
            chronometerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Locks the options and the keypad after an answer; disableTrueFalse locks the true/false
     * controls separately.
     */
    private void setClickFalse() {
        option1Text.setClickable(false);
        option2Text.setClickable(false);
        option3Text.setClickable(false);
        option4Text.setClickable(false);
        option1Text.setEnabled(false);
        option2Text.setEnabled(false);
        option3Text.setEnabled(false);
        option4Text.setEnabled(false);
        for (int i = 0; i < keypadButtons.length; i++) {
            keypadButtons[i].setClickable(false);
            keypadButtons[i].setEnabled(false);
        }
    }

    /**
     * Starting voice layout: the solution row is visible and the button that switches to the next
     * mode is shown.
     */
    private void setImg_vol_stop() {
        volumeImage.setVisibility(View.GONE);
        solutionLayout.setVisibility(View.VISIBLE);
        volumeEyerImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.GONE);
    }

    /**
     * Draws the next question. Shuffling and taking the first id gives a random pick, and removing
     * it stops that id from coming back in this level; if the pool is empty the id is the empty
     * string. The level's star row and the id's question row are then loaded, and the row's
     * random_keypad value decides the input mode and entry animation before SetValue fills the
     * views.
     */
    private void setandadddata(int makeLevel) {
        scoreText.setText(String.valueOf(levelScore));
        pointText.setText(" :" +String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
        levelText.setText(" :" +String.valueOf(makeLevel));
        currentStars.clear();
        dataList.clear();
        Collections.shuffle(generated);
        String randomNum = "";
        if (generated.size() != 0) {
            randomNum = generated.get(0).toString();
        }
        if (!randomNum.equals(null)) {
            generated.remove(randomNum);
        }
        questionText.setText(" :" + String.valueOf(questionIndex));
        switch (nthRootLevel) {
            case "1": {
                currentStars.addAll(dbAdapter.getnthroot_2_a_star(String.valueOf(makeLevel)));
                dataList.addAll(dbAdapter.getnthroot_2_a_Data(String.valueOf(randomNum)));
            }
            break;
            case "2": {
                currentStars.addAll(dbAdapter.getnthroot_3_a_star(String.valueOf(makeLevel)));
                dataList.addAll(dbAdapter.getnthroot_3_a_Data(String.valueOf(randomNum)));
            }
            break;
            case "3": {
                currentStars.addAll(dbAdapter.getnthroot_4_a_star(String.valueOf(makeLevel)));
                dataList.addAll(dbAdapter.getnthroot_4_a_Data(String.valueOf(randomNum)));
            }
            break;
            case "4": {
                currentStars.addAll(dbAdapter.getnthroot_5_a_star(String.valueOf(makeLevel)));
                dataList.addAll(dbAdapter.getnthroot_5_a_Data(String.valueOf(randomNum)));
            }
            break;
            case "5": {
                currentStars.addAll(dbAdapter.getnthroot_6_a_star(String.valueOf(makeLevel)));
                dataList.addAll(dbAdapter.getnthroot_6_a_Data(String.valueOf(randomNum)));
            }
            break;
            case "6": {
                currentStars.addAll(dbAdapter.getnthroot_9_a_star(String.valueOf(makeLevel)));
                dataList.addAll(dbAdapter.getnthroot_9_a_Data(String.valueOf(randomNum)));
            }
            break;
            default:
                break;
        }
        // Reading index 0 of both lists assumes the database returned a row for this level and id.
        currentStar = (int) currentStars.get(0).getStar();
        setstarforadd(currentStar);
        randomKeypad = dataList.get(0).getRandom_keypad();
        showrandomkeypad(randomKeypad);
        setrandomnumpadforanimation(randomKeypad);
        SetValue();
    }

    /**
     * Maps mode "1", "2" or "3" to entries 0, 1 and 2 of Share.animation and starts that animation
     * on the question area. Any other value leaves the area unanimated, and exceptions are
     * ignored.
     */
    private void setanimationrandom(String randomArrContent) {
        try {
            int pos = -1;
            switch (randomArrContent) {
                case "1": {
                    pos = 0;
                }
                break;
                case "2": {
                    pos = 1;
                }
                break;
                case "3": {
                    pos = 2;
                }
                break;
                default:
                    break;
            }
            switch (pos) {
                case 0: {
                    Log.e(TAG, "setanimationrandom: ---1-- 1");
                    textDataLayout.clearAnimation();
                    textDataLayout.startAnimation((Animation) Share.animation.get(0));
                }
                break;
                case 1: {
                    Log.e(TAG, "setanimationrandom: ---2-- 2");
                    textDataLayout.clearAnimation();
                    textDataLayout.startAnimation((Animation) Share.animation.get(1));
                }
                break;
                case 2: {
                    Log.e(TAG, "setanimationrandom: ---3-- 3");
                    textDataLayout.clearAnimation();
                    textDataLayout.startAnimation((Animation) Share.animation.get(2));
                }
                break;
                default:
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Unlocks and uncolours every input before setandadddata loads the question; SetValue repeats
     * the same reset once the data is in place.
     */
    private void setlevel(int make_level) {
        option1Text.setClickable(true);
        option2Text.setClickable(true);
        option3Text.setClickable(true);
        option4Text.setClickable(true);
        option1Text.setEnabled(true);
        option2Text.setEnabled(true);
        option3Text.setEnabled(true);
        option4Text.setEnabled(true);
        checkButton.setClickable(true);
        checkButton.setEnabled(true);
        rightButton.setEnabled(true);
        wrongButton.setEnabled(true);
        rightButton.setClickable(true);
        wrongButton.setClickable(true);
        wrongCard.setEnabled(true);
        rightCard.setEnabled(true);
        wrongCard.setClickable(true);
        rightCard.setClickable(true);
        rightOptionLayout.setEnabled(true);
        wrongOptionLayout.setEnabled(true);
        rightOptionLayout.setClickable(true);
        wrongOptionLayout.setClickable(true);
        rightOptionLayout.setBackgroundColor(getResources().getColor(R.color.white));
        wrongOptionLayout.setBackgroundColor(getResources().getColor(R.color.white));
        option1Layout.setBackgroundColor(getResources().getColor(R.color.white));
        option2Layout.setBackgroundColor(getResources().getColor(R.color.white));
        option3Layout.setBackgroundColor(getResources().getColor(R.color.white));
        option4Layout.setBackgroundColor(getResources().getColor(R.color.white));
        option1Text.setTextColor(Color.GRAY);
        option2Text.setTextColor(Color.GRAY);
        option3Text.setTextColor(Color.GRAY);
        option4Text.setTextColor(Color.GRAY);
        wrongButton.setImageResource(R.drawable.ic_wrong);
        rightButton.setImageResource(R.drawable.ic_right);
        checkButton.setImageResource(R.drawable.ic_check_ans);
        for (int i = 0; i < 12; i++) {
            keypadButtons[i].setEnabled(true);
            keypadButtons[i].setClickable(true);
        }
        setandadddata(make_level);
    }

    /**
     * Passes levels 1 to 10 through unchanged. Any other counter value loads nothing and leaves
     * dataList empty.
     */
    private void setlevelforrandom(int get_level) {
        switch (get_level) {
            case 1: {
                setlevel(1);
            }
            break;
            case 2: {
                setlevel(2);
            }
            break;
            case 3: {
                setlevel(3);
            }
            break;
            case 4: {
                setlevel(4);
            }
            break;
            case 5: {
                setlevel(5);
            }
            break;
            case 6: {
                setlevel(6);
            }
            break;
            case 7: {
                setlevel(7);
            }
            break;
            case 8: {
                setlevel(8);
            }
            break;
            case 9: {
                setlevel(9);
            }
            break;
            case 10: {
                setlevel(10);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Unknown modes fall back to the numpad animation.
     */
    private void setrandomnumpadforanimation(String randomNum) {
        if ("1".equals(randomNum) || "2".equals(randomNum) || "3".equals(randomNum)) {
            setanimationrandom(randomNum);
        } else {
            setanimationrandom("1");
        }
    }

    /**
     * Sets a new rollback point for the back dialog at each level change.
     */
    private void setscorefordiff() {
        savedScore = 0;
        savedScore = SharedPrefs.getInt(this, "score", 0);
    }

    /**
     * Sets the header star and the given view (the result star or the dialog's star) to the
     * drawable for starLevel, then starts the rotate animation on the given view. Values outside 0
     * to 3 change nothing.
     */
    private void setstar(ImageView star) {
        switch (starLevel) {
            case 0: {
                star.clearAnimation();
                starImage.setImageResource(R.drawable.star_blank_3);
                star.setImageResource(R.drawable.star_blank_3);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
                animation.getRepeatCount();
                star.startAnimation(animation);
            }
            break;
            case 1: {
                star.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_1);
                star.setImageResource(R.drawable.star_fill_1);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
                animation.getRepeatCount();
                star.startAnimation(animation);
            }
            break;
            case 2: {
                star.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_2);
                star.setImageResource(R.drawable.star_fill_2);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
                animation.getRepeatCount();
                star.startAnimation(animation);
            }
            break;
            case 3: {
                star.clearAnimation();
                starImage.setImageResource(R.drawable.start_fill_3);
                star.setImageResource(R.drawable.start_fill_3);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
                animation.getRepeatCount();
                star.startAnimation(animation);
            }
            break;
        }
    }

    /**
     * Sorts the raw star count into bands: 0–2 gives 0, 3–5 gives 1, 6–9 gives 2, and 10 or more
     * gives 3. For example 7 gives band 2, and a level answered fully correctly reaches 10 and
     * band 3.
     */
    private void setstarforadd(int giveStar) {
        if (giveStar < 3) {
            starLevel = 0;
            setstar(resultStarImage);
        } else if (giveStar < 6) {
            starLevel = 1;
            setstar(resultStarImage);
        } else if (giveStar < 10) {
            starLevel = 2;
            setstar(resultStarImage);
        } else {
            starLevel = 3;
            setstar(resultStarImage);
        }
    }

    /**
     * Shows one of three answer areas. Mode "1" seeds the entry with a single space: checkResult
     * treats that as empty, backspace never deletes the first character, and the comparison trims
     * it away. Modes "2" and "3" show "?" in the solution slot.
     */
    private void showrandomkeypad(String g_r_k) {
        switch (g_r_k) {
            case "1": {
                hideSoftKeyboard();
                Share.hideKeyboard(solutionEdit, this);
                wrongRightLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.VISIBLE);
                solutionEdit.setVisibility(View.VISIBLE);
                solutionEdit.setText(" ");
                solutionText.setVisibility(View.GONE);
            }
            break;
            case "2": {
                wrongRightLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.VISIBLE);
                numpadLayout.setVisibility(View.GONE);
                solutionEdit.setVisibility(View.GONE);
                solutionText.setText("?");
                solutionText.setVisibility(View.VISIBLE);
            }
            break;
            case "3": {
                wrongRightLayout.setVisibility(View.VISIBLE);
                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.GONE);
                solutionEdit.setVisibility(View.GONE);
                solutionText.setText("?");
                solutionText.setVisibility(View.VISIBLE);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Acts only while speech is playing. The rate set to 0 here is raised to 0.5 again by
     * convertTextToSpeech.
     */
    private void stoptexttospeech() {
        if (tts.isSpeaking()) {
            tts.stop();
            tts.setSpeechRate(0f);
        }
    }

    /**
     * Phrase for true/false mode: the root name for the type, then number2, the joining word and
     * option1, the value the player judges.
     */
    private void texttospeechwithoption() {
        switch (nthRootLevel) {
            case "1": {
                String data = " "
                        + "square "
                        + "root "
                        + dataList.get(0).getNumber2()
                        + "euqals"
                        + dataList.get(0).getOption1();
                convertTextToSpeech(data);
            }
            break;
            case "2": {
                String data = " "
                        + "cube "
                        + "root "
                        + dataList.get(0).getNumber2()
                        + "euqals"
                        + dataList.get(0).getOption1();
                convertTextToSpeech(data);
            }
            break;
            case "3": {
                String data = " "
                        + "fourth "
                        + "root "
                        + dataList.get(0).getNumber2()
                        + "euqals"
                        + dataList.get(0).getOption1();
                convertTextToSpeech(data);
            }
            break;
            case "4": {
                String data = " "
                        + "fifth "
                        + "root "
                        + dataList.get(0).getNumber2()
                        + "euqals"
                        + dataList.get(0).getOption1();
                convertTextToSpeech(data);
            }
            break;
            case "5": {
                String data = " "
                        + "sixth "
                        + "root "
                        + dataList.get(0).getNumber2()
                        + "euqals"
                        + dataList.get(0).getOption1();
                convertTextToSpeech(data);
            }
            break;
            case "6": {
                String data = " "
                        + "nineth "
                        + "root "
                        + dataList.get(0).getNumber2()
                        + "euqals"
                        + dataList.get(0).getOption1();
                convertTextToSpeech(data);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Phrase for the other modes: the root name and number2 only, with no proposed answer.
     */
    private void texttospeechwothoutdata() {
        switch (nthRootLevel) {
            case "1": {
                String data = " "
                        + "square "
                        + "root "
                        + dataList.get(0).getNumber2();
                convertTextToSpeech(data);
            }
            break;
            case "2": {
                String data = " "
                        + "cube "
                        + " "
                        + "root "
                        + dataList.get(0).getNumber2();
                convertTextToSpeech(data);
            }
            break;
            case "3": {
                String data = " "
                        + "4th "
                        + "root "
                        + dataList.get(0).getNumber2();
                convertTextToSpeech(data);
            }
            break;
            case "4": {
                String data = "5th"
                        + "root "
                        + dataList.get(0).getNumber2();
                convertTextToSpeech(data);
            }
            break;
            case "5": {
                String data = "6th"
                        + "root "
                        + dataList.get(0).getNumber2();
                convertTextToSpeech(data);
            }
            break;
            case "6": {
                String data = "9th"
                        + "root "
                        + dataList.get(0).getNumber2();
                convertTextToSpeech(data);
            }
            break;
            default:
                break;
        }
    }

    /**
     * Fills the solution slot (option1 in true/false mode, the total otherwise) but hides the
     * solution row. The current engine is shut down and a new one built, and speech starts from
     * its onInit once US English is set. Nothing is spoken if initialisation fails or the language
     * data is unavailable. The a_b button is then offered as the next mode.
     */
    private void volumeeyer() {
        if (randomKeypad.equalsIgnoreCase("3")) {
            solutionText.setText(dataList.get(0).getOption1());
            solutionText.getText();
        } else {
            solutionText.setText(dataList.get(0).getTotal());
        }

        if (tts != null) {
            tts.shutdown();
        }
        if (randomKeypad.equalsIgnoreCase("3")) {
            tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {

                    if (status == TextToSpeech.SUCCESS) {

                        int result = tts.setLanguage(Locale.US);

                        if (result == TextToSpeech.LANG_MISSING_DATA ||
                                result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        } else {
                            texttospeechwithoption();
                        }
                    }
                }
            });
        } else {
            tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {

                    if (status == TextToSpeech.SUCCESS) {

                        int result = tts.setLanguage(Locale.US);

                        if (result == TextToSpeech.LANG_MISSING_DATA ||
                                result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        } else {
                            texttospeechwothoutdata();
                        }
                    }
                }
            });
        }
        volumeImage.setVisibility(View.VISIBLE);
        solutionLayout.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeEyerImage.setVisibility(View.GONE);
    }

    /**
     * Silent mode fills and shows the solution row and offers the eyer button next, so the three
     * buttons cycle stop, eyer, a_b and back to stop.
     */
    private void volumestop() {
        if (randomKeypad.equalsIgnoreCase("3")) {
            solutionText.setText(dataList.get(0).getOption1());
            solutionText.getText();
        } else {
            solutionText.setText(dataList.get(0).getTotal());
        }

        volumeImage.setVisibility(View.GONE);
        solutionLayout.setVisibility(View.VISIBLE);
        volumeEyerImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.GONE);
    }

    /**
     * Spoken mode with the solution row visible. Speech is set up as in volumeeyer, and the stop
     * button is offered next.
     */
    private void volumneab() {
        if (randomKeypad.equalsIgnoreCase("3")) {
            solutionText.setText(dataList.get(0).getOption1());
            solutionText.getText();
        } else {
            solutionText.setText(dataList.get(0).getTotal());
        }

        if (tts != null) {
            tts.shutdown();
        }
        if (randomKeypad.equalsIgnoreCase("3")) {
            tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {

                    if (status == TextToSpeech.SUCCESS) {

                        int result = tts.setLanguage(Locale.US);

                        if (result == TextToSpeech.LANG_MISSING_DATA ||
                                result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        } else {
                            texttospeechwithoption();
                        }
                    }
                }
            });
        } else {
            tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {

                    if (status == TextToSpeech.SUCCESS) {

                        int result = tts.setLanguage(Locale.US);

                        if (result == TextToSpeech.LANG_MISSING_DATA ||
                                result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        } else {
                            texttospeechwothoutdata();
                        }
                    }
                }
            });
        }
        volumeImage.setVisibility(View.VISIBLE);
        solutionLayout.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.VISIBLE);
        volumeABImage.setVisibility(View.GONE);
        volumeEyerImage.setVisibility(View.GONE);
    }

    /**
     * Records the question and the given answer in history; correctCount and the star row stay
     * unchanged.
     */
    private void wronganssound(String userans) {
        dbAdapter.savehistorydata("NthRoot", dataList.get(0).getNumber1(), dataList.get(0).getNumber2(), userans, getResources().getString(R.string.sqr_root));
        if (spHelper.get("IS_GAME_SOUND", true)) {
            final MediaPlayer mp = MediaPlayer.create(this, R.raw.wrong_2);
            mp.start();
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
        }

    }

    /**
     * Shared check for numpad and option answers. Empty or single-space input leaves the check
     * button usable and shows a toast. Otherwise input is locked and the trimmed values are
     * compared ignoring case, so numpad text " 9" against answer "9" counts as correct. An
     * ImageView target means the numpad check button, whose icon changes; any other view is an
     * option layout, coloured green or red.
     */
    public void checkResult(String result2, String answer, View view, TextView textView) {
        stoptexttospeech();
        if (!TextUtils.isEmpty(result2) && !result2.equals(" ")) {
            checkButton.setClickable(false);
            checkButton.setEnabled(false);
            for (int i = 0; i < 12; i++) {
                keypadButtons[i].setEnabled(false);
                keypadButtons[i].setClickable(false);
            }
            // compare the result
            if (result2.trim().equalsIgnoreCase(answer.trim())) {
                // Scoring comes before sound: updateScore moves the index and the points, then
                // rightanssound stores the history entry and the star count.
                updateScore(true);
                rightanssound(result2.trim());
                solutionText.setText(answer);
                if (view instanceof ImageView) {
                    checkButton.setImageResource(R.drawable.ic_right_green);
                } else {
                    textView.setTextColor(Color.WHITE);
                    view.setBackgroundColor(getResources().getColor(R.color.color_green));
                }
            } else {
                if (view instanceof ImageView) {
                    checkButton.setImageResource(R.drawable.ic_wrong_red);
                } else {
                    textView.setTextColor(Color.WHITE);
                    view.setBackgroundColor(getResources().getColor(R.color.color_red));
                }
                pointText.setText(" :" +String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));

                option4Text.setClickable(false);
                option4Text.setEnabled(false);
                updateScore(false);
                wronganssound(result2.trim());
            }
            // Both branches advance through the same delayed step.
            callFillArrayHandler();
        } else {
            checkButton.setClickable(true);
            checkButton.setEnabled(true);
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Acts only when a view has focus.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Sends the back key to the exit confirmation.
     */
    @Override
    public void onBackPressed() {
        callAlaertBackMethod();
    }

    /**
     * Single click handler for every registered view.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back: {
                onBackPressed();
            }
            break;
            case R.id.img_back1: {
                onBackPressed();
            }
            break;
            case R.id.edit_sol: {
                hideSoftKeyboard();
                Share.hideKeyboard(solutionEdit, this);
            }
            break;
            // Each digit key appends its digit and moves the cursor to the end; exceptions are
            // ignored.
            case R.id.btn_0: {
                try {
                    String result = solutionEdit.getText().toString();
                    solutionEdit.setText(result + "0");
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
            }
            break;
            case R.id.btn_1: {
                try {
                    String result = solutionEdit.getText().toString();
                    solutionEdit.setText(result + "1");
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {

                }
            }
            break;
            case R.id.btn_2: {
                try {
                    String result = solutionEdit.getText().toString();
                    solutionEdit.setText(result + "2");
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
            }
            break;
            case R.id.btn_3: {
                try {
                    String result = solutionEdit.getText().toString();
                    solutionEdit.setText(result + "3");
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
            }
            break;
            case R.id.btn_4: {
                try {
                    String result = solutionEdit.getText().toString();
                    solutionEdit.setText(result + "4");
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
            }
            break;
            case R.id.btn_5: {
                try {
                    String result = solutionEdit.getText().toString();
                    solutionEdit.setText(result + "5");
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
            }
            break;
            case R.id.btn_6: {
                try {
                    String result = solutionEdit.getText().toString();
                    solutionEdit.setText(result + "6");
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }

            }
            break;
            case R.id.btn_7: {
                try {
                    String result = solutionEdit.getText().toString();
                    solutionEdit.setText(result + "7");
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
            }
            break;
            case R.id.btn_8: {
                try {
                    String result = solutionEdit.getText().toString();
                    solutionEdit.setText(result + "8");
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
            }
            break;
            case R.id.btn_9: {
                try {
                    String result = solutionEdit.getText().toString();
                    solutionEdit.setText(result + "9");
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
            }
            break;
            // A second decimal point is refused; only the cursor moves to the end.
            case R.id.btn_dot: {
                try {
                    String result = solutionEdit.getText().toString();
                    final boolean isAlreadyDecimalPresent = result.contains(".");
                    if (isAlreadyDecimalPresent) {
                        solutionEdit.setSelection(solutionEdit.getText().length());
                    } else {
                        solutionEdit.setText(result + ".");
                        solutionEdit.setSelection(solutionEdit.getText().length());
                    }
                } catch (Exception e) {
                }
            }
            break;
            // Deletes the last character only while more than one remains, so the leading space
            // seeded by showrandomkeypad stays.
            case R.id.btn_backsplace: {
                int length = solutionEdit.getText().length();
                if (length > 1) {
                    Editable editable = solutionEdit.getText();
                    editable.delete(length - 1, length);
                }
            }
            break;
            // Numpad answer: checkResult compares the typed text with the row's answer.
            case R.id.btn_check: {
                try {
                    String result = solutionEdit.getText().toString();
                    String answer = dataList.get(0).getAnswer();
                    checkResult(result, answer, checkButton, null);
                } catch (Exception e) {
                }
            }
            break;
            // Opens the tricks screen with the root type and the current question's numbers and
            // answer.
            case R.id.img_tips: {
                stoptexttospeech();
                Intent intent = new Intent(NthRootDataUpdateActivity.this, ShowNthRootTricksActivity.class);
                intent.putExtra("nthroot", nthRootLevel);
                intent.putExtra("NUM_1", dataList.get(0).getNumber1());
                intent.putExtra("NUM_2", dataList.get(0).getNumber2());
                intent.putExtra("Answer", dataList.get(0).getAnswer());
                startActivity(intent);
            }
            break;
            // The options lock before checking, so a second tap cannot score again.
            case R.id.txt_op1: {
                setClickFalse();
                if (dataList != null && dataList.size() > 0) {
                    try {
                        String result2 = option1Text.getText().toString();
                        String answer = dataList.get(0).getAnswer();
                        checkResult(result2, answer, option1Layout, option1Text);
                    } catch (Exception e) {

                    }
                }
            }
            break;
            case R.id.txt_op2: {
                setClickFalse();
                if (dataList != null && dataList.size() > 0) {
                    try {
                        String result2 = option2Text.getText().toString();
                        String answer = dataList.get(0).getAnswer();
                        checkResult(result2, answer, option2Layout, option2Text);
                    } catch (Exception e) {

                    }
                }
            }
            break;
            case R.id.txt_op3: {
                setClickFalse();
                if (dataList != null && dataList.size() > 0) {
                    try {
                        String result2 = option3Text.getText().toString();
                        String answer = dataList.get(0).getAnswer();
                        checkResult(result2, answer, option3Layout, option3Text);
                    } catch (Exception e) {

                    }
                }
            }
            break;
            case R.id.txt_op4: {
                setClickFalse();
                if (dataList != null && dataList.size() > 0) {
                    try {
                        String result2 = option4Text.getText().toString();
                        String answer = dataList.get(0).getAnswer();
                        checkResult(result2, answer, option4Layout, option4Text);
                    } catch (Exception e) {

                    }
                }
            }
            break;

            // The voice buttons save the chosen mode under Share.VOLUME_FOR_TEXT, and SetValue
            // reapplies it to later questions.
            case R.id.img_vol_stop: {
                stoptexttospeech();
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
                volumestop();
            }
            break;
            case R.id.img_vol_eyer: {
                stoptexttospeech();
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_eyer");
                volumeeyer();
            }
            break;
            case R.id.img_vol_a_b: {
                stoptexttospeech();
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_a_b");
                volumneab();
            }
            break;
            // "True" answer: correct when option1, the proposed value, equals the answer. Example:
            // option1 "4" with answer "4" gives +50 and a green right panel, while option1 "5"
            // gives −10 and red.
            case R.id.card_true:
            case R.id.liner_right:
            case R.id.img_btn_right: {
                disableTrueFalse();
                setClickFalse();
                stoptexttospeech();
                if (dataList != null && dataList.size() > 0) {
                    String right_answer_level = dataList.get(0).getOption1();
                    String ans = dataList.get(0).getAnswer();
                    solutionText.setText(right_answer_level);
                    Log.i(TAG, "onClick:img_btn_right " + right_answer_level);
                    Log.i(TAG, "onClick:img_btn_right " + ans);
                    rightButton.setImageResource(R.drawable.ic_right_white);
                    if (right_answer_level.contentEquals(ans)) {
                        rightOptionLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(right_answer_level);
                        solutionText.setText(ans);
                    } else {
                        rightOptionLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        stoptexttospeech();
                        wronganssound(right_answer_level);
                        updateScore(false);
                    }
                    pointText.setText(" :" +String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));

                    callFillArrayHandler();
                }

            }
            break;
            // "False" answer: the reverse of the true branch, correct when option1 differs from
            // the answer, so option1 "5" against answer "4" scores +50.
            case R.id.card_false:
            case  R.id.liner_wrong:
            case R.id.img_btn_wrong: {
                stoptexttospeech();
                disableTrueFalse();
                setClickFalse();
                if (dataList != null && dataList.size() > 0) {
                    String wrong_answer_level = dataList.get(0).getOption1();
                    String ans = dataList.get(0).getAnswer();
                    solutionText.setText(wrong_answer_level);
                    Log.i(TAG, "onClick:img_btn_wrong " + wrong_answer_level);
                    Log.i(TAG, "onClick:img_btn_wrong " + ans);
                    wrongButton.setImageResource(R.drawable.ic_wrong_whitw);
                    if (wrong_answer_level.contentEquals(ans)) {
                        wrongOptionLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        wronganssound(wrong_answer_level);
                        updateScore(false);
                    } else {
                        wrongOptionLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(wrong_answer_level);
                    }
                    pointText.setText(" :" +String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                    callFillArrayHandler();
                }
            }
            break;
        }
    }

    /**
     * The order of these calls matters. context is set before initView and initData, initData
     * builds the pool before filladdtitonarray draws from it, and setChallenge runs first so "sec"
     * mode starts counting with the first question. The speech engine and the click listeners are
     * set up last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_data_update);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        context = NthRootDataUpdateActivity.this;
        initView();
        initData();
        setChallenge();
        filladdtitonarray();
        initaction();
        initclicklistner();
    }

    /**
     * Cancels pending advances, the countdown and speech, so none of them runs after the activity
     * is gone.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (tts != null) {
            tts.shutdown();
        }
        super.onDestroy();
        System.gc();
    }

    /**
     * Starts loading an interstitial if none is loaded.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }
        Share.hideKeyboard(solutionEdit, this);
    }

    /**
     * Drops the current interstitial, its listener and its request, then loads a new one for the
     * next dialog.
     */
    public void reloadAds() {
        MainApplication.mInterstitialAd.setAdListener(null);
        MainApplication.mInterstitialAd = null;
        MainApplication.getInstance().ins_adRequest = null;
        MainApplication.getInstance().LoadAds();
    }

    /**
     * Scores one answer and moves to the next question index. The persisted "score" is re-read,
     * changed by +50 or −10 and saved, and correct answers also add one to "trick_point". There is
     * no lower bound: from 20, three wrong answers leave −10. levelScore changes by the same
     * amount.
     */
    public void updateScore(boolean incrementCountByOne) {
        questionIndex++;
        Share.score = SharedPrefs.getInt(this, "score", 0);
        Log.e(TAG, "updateScore: before    " + Share.score);
        if (incrementCountByOne) {
            Share.trick_point += 1;
            SharedPrefs.save(context, "trick_point", Share.trick_point);

            Share.score += 50;
            levelScore += 50;
            SharedPrefs.save(this, "score", Share.score);
        } else {
            Share.score -= 10;
            levelScore -= 10;
            SharedPrefs.save(this, "score", Share.score);
        }
        // Trick points are re-read from SharedPrefs before display, with the in-memory value as
        // the default.
        Share.trick_point = SharedPrefs.getInt(context, "trick_point", Share.trick_point);
        pointText.setText(" :" +Share.trick_point);
        scoreText.setText(String.valueOf(levelScore));
        Log.e(TAG, "updateScore: after    " + Share.score);

    }

}
