/*
 * Runs a ten-question division quiz for one category, picked by the "div" intent extra "1" to
 * "17", with questions, stars and level unlocks read from and written to the local database
 * through DBAdapter. onCreate binds the views, fills a pool of ten question ids for the category's
 * current level, starts the countdown or chronometer chosen in preferences and shows the first
 * question. Each answer goes through checkResult or the true/false branches of onClick into
 * updateScore, then callFillArrayHandler loads the next question after 800 ms. When questionNumber
 * passes 10 a level-complete dialog opens, whose buttons either raise the level and start a new
 * round here or unlock the next level and reopen the level list. State is shared through the
 * static level counters and score fields of Share and the persisted "score" and "trick_point"
 * preferences.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Division;

import android.annotation.SuppressLint;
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

/**
 * Serves as the click listener for every view registered in initclicklistner, dispatching on the
 * view id in onClick. The view fields are bound in initView, which onCreate calls first because
 * almost every other method dereferences them without null checks.
 */
public class DivisionDataUpdateActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Both static fields are set to the running instance in initData; goBackToHome finishes this
     * screen through divisionDataActivity when returning to the level list.
     */
    public static DivisionDataUpdateActivity substractDataActivity;
    public static DivisionDataUpdateActivity divisionDataActivity;
    /**
     * Runs the 800 ms pause between an answer and the next question. filladdtitonarray and
     * onDestroy remove all of its pending callbacks, so a post still waiting when a question is
     * loaded another way, or when the screen is destroyed, is dropped.
     */
    final Handler handler = new Handler();
    protected LinearLayout contentLayout;
    protected LinearLayout titleLayout;
    /**
     * Slots 0 to 9 hold the digit keys, slot 10 the backspace key and slot 11 the dot key, as
     * bound in initView; the loops in SetValue, setlevel, setClickFalse and checkResult switch all
     * twelve on or off together.
     */
    protected ImageView[] numpadButtons = new ImageView[12];
    protected LinearLayout numpadLayout;
    protected LinearLayout optionLayout;
    protected LinearLayout wrongRightLayout;
    protected TextView levelText;
    protected TextView scoreText;
    protected TextView moduleText;
    protected TextView questionText;
    protected TextView number1Text;
    protected TextView operatorText;
    protected TextView number2Text;
    protected TextView solutionText;
    protected TextView option1Text;
    protected TextView option2Text;
    protected TextView option3Text;
    protected TextView option4Text;
    protected TextView pointText;
    protected TextView progressText;
    protected TextView resultScoreText;
    protected LinearLayout solutionLayout;
    protected LinearLayout textDataLayout;
    protected LinearLayout rightLayout;
    protected LinearLayout wrongLayout;
    protected LinearLayout option1Layout;
    protected LinearLayout option2Layout;
    protected LinearLayout option3Layout;
    protected LinearLayout option4Layout;
    protected ImageView percentageImage;
    protected ImageView backImage;
    protected ImageView tipsImage;
    protected ImageView starImage;
    protected ImageView volumeImage;
    protected ImageView volumeEyerImage;
    protected ImageView volumeStopImage;
    protected ImageView volumeABImage;
    protected ImageView checkButton;
    protected ImageView rightButton;
    protected ImageView wrongButton;
    protected EditText answerEdit;
    protected TextToSpeech tts;
    /**
     * Ids of questions not yet asked in this round, kept as strings. check_array adds the ten ids
     * of the current level and setandadddata removes each id it draws, so within one ten-question
     * round no question is repeated.
     */
    public ArrayList<String> generated = new ArrayList<>();
    /**
     * Star tier from 0 to 3, chosen by setstarforadd and drawn by setstar; nextlevelandupdatedata
     * resets it to 0 when a new round starts.
     */
    protected int starIndex = 0;
    protected int currentStar;
    /**
     * Persisted score read when the activity starts and again at each new round by
     * setscorefordiff; the back dialog writes it back when the player quits before the tenth
     * question, undoing that round's changes.
     */
    protected int savedScore;
    ProgressBar timeProgressBar;
    /**
     * Answer mode of the current question as stored in the database: "1" means typing on the
     * numpad, "2" picking one of four options, "3" judging the shown first option as true or
     * false.
     */
    String randomKeypad;
    String divLevel;
    /**
     * One-based number of the question on screen. updateScore increments it once per answer or
     * timeout, so after the tenth answer it reads 11, which callFillArrayHandler and the
     * countdown's onFinish treat as the end of the round.
     */
    int questionNumber = 1;
    /**
     * Right answers in the current round, raised by rightanssound; the level-complete dialog shows
     * it, shows 10 minus it as the wrong count, then sets it back to 0.
     */
    protected int correctCount = 0;
    /**
     * Star rows for the current level, refilled by editvalueofstar and setandadddata; only the
     * first row is ever read.
     */
    ArrayList<add_star> starList = new ArrayList<>();
    /**
     * Every level row of the category, loaded by checklevel_lock_unlock; hideForwardButton reads
     * the score flag of the first ten rows.
     */
    ArrayList<add_star> levelList = new ArrayList<>();
    /**
     * How many of those ten rows have score 1, counted in hideForwardButton; only the value 10
     * shows the cup view.
     */
    int completedLevels = 0;
    CountDownTimer countDownTimer;
    protected ImageView resultStarImage;
    /**
     * Points earned this round: plus 50 per right and minus 10 per wrong answer in updateScore, so
     * 7 right and 3 wrong give 350 − 30 = 320, and it can go negative. Shown in the title bar and
     * the result dialog, and reset to 0 by GoNextLevel and goHome.
     */
    int roundScore = 0;
    private SPHelper sp;
    private Context mContext;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Clock mode read from the "SELECT_CHALLENGE" preference by setChallenge, default "sec": "sec"
     * runs the per-question countdown, "timer" runs the round chronometer, and any other value
     * shows neither.
     */
    private String selectedChallenge;
    /**
     * Rows of the question on screen; every reader uses only index 0, so it must hold at least one
     * row while a question is shown and the answer handlers run.
     */
    private ArrayList<AllDataModel> data_list = new ArrayList<>();
    /**
     * Added to the score only by the back dialog when the player quits on the tenth question.
     */
    private int progressStatus = 0;
    /**
     * Whole seconds left on the countdown, as last written to the progress bar and its text.
     */
    private int progressStatus_dispaly_progress = 0;
    DBAdapter dbAdapter;

    private Chronometer chronometertimer;
    protected LinearLayout progressLayout, chronometerLayout;
    CardView trueCard, falseCard;

    private static final String TAG = DivisionDataUpdateActivity.class.getSimpleName();

    /**
     * Starts the next round from the level-complete dialog. setChallenge restarts the clock, the
     * star icon and round score are cleared, then nextlevelandupdatedata raises the level and
     * loads its first question. Any exception is printed and the remaining steps are skipped.
     */
    private void GoNextLevel() {
        try {
            starImage.setImageResource(R.drawable.star_blank_3);
            setChallenge();
            roundScore = 0;
            stoptexttospeech();
            nextlevelandupdatedata(divLevel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Readies the screen for the question in data_list: re-enables every answer control, paints
     * the option and true/false areas white with grey text, restores the default icons and writes
     * the numbers, operator and four options from the first row. setandadddata calls it last,
     * after data_list has been refilled.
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

        falseCard.setEnabled(true);
        trueCard.setEnabled(true);

        falseCard.setClickable(true);
        trueCard.setClickable(true);

        rightLayout.setEnabled(true);
        wrongLayout.setEnabled(true);

        rightLayout.setClickable(true);
        wrongLayout.setClickable(true);

        rightLayout.setBackgroundColor(getResources().getColor(R.color.white));
        wrongLayout.setBackgroundColor(getResources().getColor(R.color.white));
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
            numpadButtons[i].setEnabled(true);
            numpadButtons[i].setClickable(true);
        }

        // The four options are written even in modes that keep the option area hidden.
        String question = data_list.get(0).getNumber1();
        number1Text.setText(question);
        String op = data_list.get(0).getOpreator();
        operatorText.setText(op);
        String question1 = data_list.get(0).getNumber2();
        number2Text.setText(question1);

        String option1 = data_list.get(0).getOption1();
        option1Text.setText(option1);
        String option2 = data_list.get(0).getOption2();
        option2Text.setText(option2);
        String option3 = data_list.get(0).getOption3();
        option3Text.setText(option3);
        String option4 = data_list.get(0).getOption4();
        option4Text.setText(option4);

        // Replays the voice mode saved under Share.VOLUME_FOR_TEXT, defaulting to "img_vol_stop",
        // so each new question gets the same text or speech treatment; any value other than the
        // two named falls through to volumneab.
        String volume = SharedPrefs.getString(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");

        if (volume.equalsIgnoreCase("img_vol_eyer")) {
            volumeeyer();
        } else if (volume.equalsIgnoreCase("img_vol_stop")) {
            volumestop();
        } else {
            volumneab();
        }

    }

    /*------------------------------------Alert Dialoge And Back Method Start---------------------------------*/

    @Override
    public void onBackPressed() {
        // The system back key and the back icon both open the exit confirmation instead of closing
        // the screen at once.
        callAlaertBackMethod();
    }

    /**
     * Stops speech and asks whether to leave. The dialog cannot be cancelled by tapping outside
     * it, so only Yes or No closes it.
     */
    private void callAlaertBackMethod() {
        stoptexttospeech();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dilaloge_message)
                .setTitle(R.string.dialoge_title);
        // This message replaces the resource message set just above, and the empty title set on
        // the created dialog at the end replaces the resource title.
        builder.setMessage("Do you want to exit?")
                .setCancelable(false)
                .setTitle(R.string.dialoge_title)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Stops whichever clock is running before the screen finishes.
                        if (selectedChallenge.equalsIgnoreCase("sec")) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                        } else if (selectedChallenge.equalsIgnoreCase("timer")) {
                            chronometertimer.stop();
                        }

                        // While the tenth question is on screen the score so far is kept, with
                        // progressStatus added; on any other question the saved score is restored,
                        // discarding the round. Example: savedScore 200, then two right and one
                        // wrong answer leave 290 in preferences; choosing Yes writes 200 back.
                        if (questionNumber == 10) {
                            Share.score = Share.score + progressStatus;
                            SharedPrefs.save(mContext, "score", Share.score);

                        } else {
                            Share.score = savedScore;
                            SharedPrefs.save(mContext, "score", Share.score);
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

    /*--------------------------------Alert Dialoge And Back Method End---------------------------------*/


    private void callFillArrayHandler() {
        // Called after every scored answer. It leaves the green or red feedback on screen for 800
        // ms, then either ends the round or restarts the countdown in "sec" mode and loads the
        // next question.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // After the tenth answer questionNumber is 11; it is set to 0 here, and
                // nextlevelandupdatedata sets it to 1 when the next round starts.
                if (questionNumber > 10) {
                    questionNumber = 0;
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
     * Starts a round for the level just raised: clears the id pool, refills it for the new level,
     * loads the first question, restarts the countdown in "sec" mode and shows the question area.
     * The level counter must already be raised, as nextlevelandupdatedata does, or the pool is
     * built from the old level's ids.
     */
    private void changequestion() {
        generated.clear();
        check_array();
        filladdtitonarray();
        if (selectedChallenge.equalsIgnoreCase("sec")) {
            countDownMethod();
        }
        contentLayout.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the category in divLevel to its static level counter in Share and fills the id pool for
     * that level. A category outside "1" to "17" adds nothing, leaving the pool as it was.
     */
    private void check_array() {
        switch (divLevel) {
            case "1":
                check_level(Share.leveldiv);
                break;
            case "2":
                check_level(Share.level_division_by_2);
                break;
            case "3":
                check_level(Share.level_division_by_3);
                break;
            case "4":
                check_level(Share.level_division_by_0_2);
                break;
            case "5":
                check_level(Share.level_division_by_0_2_5);
                break;
            case "6":
                check_level(Share.level_division_by_0_5);
                break;
            case "7":
                check_level(Share.level_division_by_4);
                break;
            case "8":
                check_level(Share.level_division_by_5);
                break;
            case "9":
                check_level(Share.level_division_by_6);
                break;
            case "10":
                check_level(Share.level_division_by_7);
                break;
            case "11":
                check_level(Share.level_division_by_8);
                break;
            case "12":
                check_level(Share.level_division_by_9);
                break;
            case "13":
                check_level(Share.level_division_by_15);
                break;
            case "14":
                check_level(Share.level_division_by_20);
                break;
            case "15":
                check_level(Share.level_division_by_25);
                break;
            case "16":
                check_level(Share.level_division_by_40);
                break;
            case "17":
                check_level(Share.level_division_by_50);
                break;
        }
    }

    /**
     * Level n adds ids 10n−9 to 10n to the pool; for level 3 that is ids 21 to 30. A level outside
     * 1 to 10 adds nothing.
     */
    private void check_level(int levelmul) {
        switch (levelmul) {
            case 1:
                reandom_array(1, 10, 1);
                break;
            case 2:
                reandom_array(2, 20, 11);
                break;
            case 3:
                reandom_array(3, 30, 21);
                break;
            case 4:
                reandom_array(4, 40, 31);
                break;
            case 5:
                reandom_array(5, 50, 41);
                break;
            case 6:
                reandom_array(6, 60, 51);
                break;
            case 7:
                reandom_array(7, 70, 61);
                break;
            case 8:
                reandom_array(8, 80, 71);
                break;
            case 9:
                reandom_array(9, 90, 81);
                break;
            case 10:
                reandom_array(10, 100, 91);
                break;
        }
    }

    /**
     * Reads the category again from the "div" intent extra and replaces levelList with all level
     * rows of that category from the database.
     */
    private void checklevel_lock_unlock() {
        divLevel = getIntent().getStringExtra("div");
        switch (divLevel) {
            case "1":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionAll());
                break;
            case "2":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy2All());
                break;

            case "3":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy3All());
                break;
            case "4":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_0_2_All());
                break;
            case "5":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_0_2_5_All());
                break;
            case "6":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_0_5_All());
                break;
            case "7":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_4_All());
                break;
            case "8":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_5_All());
                break;
            case "9":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_6_All());
                break;
            case "10":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_7_All());
                break;
            case "11":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_8_All());
                break;
            case "12":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_9_All());
                break;
            case "13":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_15_All());
                break;
            case "14":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_20_All());
                break;
            case "15":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_25_All());
                break;
            case "16":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_40_All());
                break;
            case "17":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_50_All());
                break;

        }
    }

    /**
     * Resets the chronometer base to now and starts it; each tick rewrites its text as zero-padded
     * hours, minutes and seconds.
     */
    private void chromometer() {

        chronometertimer.setBase(SystemClock.elapsedRealtime());
        chronometertimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The elapsed time is split by hand: 3,725,000 ms gives 1 hour and leaves 125,000
                // ms, which gives 2 minutes and leaves 5,000 ms, or 5 seconds, shown as
                // "01:02:05".
                long myElapsedMillis = SystemClock.elapsedRealtime() - chronometer.getBase();
                int hour = (int) (myElapsedMillis / 3600000);
                myElapsedMillis = myElapsedMillis - (hour * 3600000);
                int min = (int) (myElapsedMillis / 60000);
                myElapsedMillis = myElapsedMillis - (min * 60000);
                int seconds = (int) (myElapsedMillis / 1000);
                String h, m;
                if (hour < 10) {
                    h = "0" + hour;
                } else {
                    h = hour + "";
                }
                if (min < 10) {
                    m = "0" + min;
                } else {
                    m = min + "";
                }
                chronometer.setText(h + ":" + m + ":" + (seconds < 10 ? "0" + seconds : "" + seconds));
            }
        });
        chronometertimer.start();
    }

    /**
     * Used when the player goes home from the level-complete dialog. Raises the category's level
     * counter by one, holding it at 10 at most, and marks that level unlocked in the database with
     * the value 1; a counter already at 10 stays 10 and level 10 is marked again.
     */
    private void clickonhomenextlevelunlock(String divLevel) {
        switch (divLevel) {
            case "1":
                if (Share.leveldiv < 10) {
                    Share.leveldiv += 1;
                } else {
                    Share.leveldiv = 10;
                }
                dbAdapter.update_Division_star_level(Share.leveldiv, 1);
                break;
            case "2":
                if (Share.level_division_by_2 < 10) {
                    Share.level_division_by_2 += 1;
                } else {
                    Share.level_division_by_2 = 10;
                }
                dbAdapter.update_Division_star_By_2_level(Share.level_division_by_2, 1);
                break;

            case "3":
                if (Share.level_division_by_3 < 10) {
                    Share.level_division_by_3 += 1;
                } else {
                    Share.level_division_by_3 = 10;
                }
                dbAdapter.update_Division_star_By_3_level(Share.level_division_by_3, 1);
                break;

            case "4":
                if (Share.level_division_by_0_2 < 10) {
                    Share.level_division_by_0_2 += 1;
                } else {
                    Share.level_division_by_0_2 = 10;
                }
                dbAdapter.update_Division_star_By_0_2_level(Share.level_division_by_0_2, 1);
                break;

            case "5":
                if (Share.level_division_by_0_2_5 < 10) {
                    Share.level_division_by_0_2_5 += 1;
                } else {
                    Share.level_division_by_0_2_5 = 10;
                }
                dbAdapter.update_Division_star_By_0_2_5_level(Share.level_division_by_0_2_5, 1);
                break;

            case "6":
                if (Share.level_division_by_0_5 < 10) {
                    Share.level_division_by_0_5 += 1;
                } else {
                    Share.level_division_by_0_5 = 10;
                }
                dbAdapter.update_Division_star_By_0_5_level(Share.level_division_by_0_5, 1);
                break;

            case "7":
                if (Share.level_division_by_4 < 10) {
                    Share.level_division_by_4 += 1;
                } else {
                    Share.level_division_by_4 = 10;
                }
                dbAdapter.update_Division_star_By_4_level(Share.level_division_by_4, 1);
                break;
            case "8":
                if (Share.level_division_by_5 < 10) {
                    Share.level_division_by_5 += 1;
                } else {
                    Share.level_division_by_5 = 10;
                }
                dbAdapter.update_Division_star_By_5_level(Share.level_division_by_5, 1);
                break;

            case "9":
                if (Share.level_division_by_6 < 10) {
                    Share.level_division_by_6 += 1;
                } else {
                    Share.level_division_by_6 = 10;
                }
                dbAdapter.update_Division_star_By_6_level(Share.level_division_by_6, 1);
                break;

            case "10":
                if (Share.level_division_by_7 < 10) {
                    Share.level_division_by_7 += 1;
                } else {
                    Share.level_division_by_7 = 10;
                }
                dbAdapter.update_Division_star_By_7_level(Share.level_division_by_7, 1);
                break;

            case "11":
                if (Share.level_division_by_8 < 10) {
                    Share.level_division_by_8 += 1;
                } else {
                    Share.level_division_by_8 = 10;
                }
                dbAdapter.update_Division_star_By_8_level(Share.level_division_by_8, 1);
                break;

            case "12":
                if (Share.level_division_by_9 < 10) {
                    Share.level_division_by_9 += 1;
                } else {
                    Share.level_division_by_9 = 10;
                }
                dbAdapter.update_Division_star_By_9_level(Share.level_division_by_9, 1);
                break;
            case "13":
                if (Share.level_division_by_15 < 10) {
                    Share.level_division_by_15 += 1;
                } else {
                    Share.level_division_by_15 = 10;
                }
                dbAdapter.update_Division_star_By_15_level(Share.level_division_by_15, 1);
                break;

            case "14":
                if (Share.level_division_by_20 < 10) {
                    Share.level_division_by_20 += 1;
                } else {
                    Share.level_division_by_20 = 10;
                }
                dbAdapter.update_Division_star_By_20_level(Share.level_division_by_20, 1);
                break;
            case "15":
                if (Share.level_division_by_25 < 10) {
                    Share.level_division_by_25 += 1;
                } else {
                    Share.level_division_by_25 = 10;
                }
                dbAdapter.update_Division_star_By_25_level(Share.level_division_by_25, 1);
                break;
            case "16":
                if (Share.level_division_by_40 < 10) {
                    Share.level_division_by_40 += 1;
                } else {
                    Share.level_division_by_40 = 10;
                }
                dbAdapter.update_Division_star_By_40_level(Share.level_division_by_40, 1);
                break;
            case "17":
                if (Share.level_division_by_50 < 10) {
                    Share.level_division_by_50 += 1;
                } else {
                    Share.level_division_by_50 = 10;
                }
                dbAdapter.update_Division_star_By_50_level(Share.level_division_by_50, 1);
                break;
        }
    }

    /**
     * Stops any current speech, then speaks at half rate; QUEUE_FLUSH drops anything still queued.
     * The rate is set here on each call because stoptexttospeech sets it to 0.
     */
    private void convertTextToSpeech(String text) {
        stoptexttospeech();
        tts.setSpeechRate(0.5f);
        tts.speak(text, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Restarts the 100-second question timer. The running timer is cancelled first, so callers
     * that start it twice in a row, such as GoNextLevel through setChallenge and then
     * changequestion, end up with one timer.
     */
    private void countDownMethod() {
        try {
            //Cancel existing countdownTimerFirst is running
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {
        }

        progressText.setText("100");
        timeProgressBar.setProgress(100);
        // 100,000 ms in total with a tick every 1,000 ms, starting from the bar and text set to
        // 100 just above.
        countDownTimer = new CountDownTimer(100000, 1000) {
            @Override
            public void onFinish() {
                disableTrueFalse();
                setClickFalse();
                progressText.setText("0");
                timeProgressBar.setProgress(0);
                updateScore(false);
                wronganssound("0");
                if (questionNumber > 10) {
                    questionNumber = 0;
                    nextlevelDialog();
                } else {
                    if (selectedChallenge.equalsIgnoreCase("sec")) {
                        countDownMethod();
                    }
                    filladdtitonarray();
                }
            }

            @Override
            public void onTick(long millisUntilCountdown) {
                //Long to int
                int seconds = (int) (millisUntilCountdown / 1000);
                // Integer division truncates, so 1,999 ms left reads as 1. With one whole second
                // left the option, numpad and true/false controls are locked, so none of them can
                // answer just before onFinish scores the question.
                if (seconds == 1) {
                    disableTrueFalse();
                    setClickFalse();
                }
                progressStatus_dispaly_progress = seconds;
                //display secconds Progressbar
                progressText.setText(String.valueOf(progressStatus_dispaly_progress));
                timeProgressBar.setProgress(progressStatus_dispaly_progress);
            }
        };
        countDownTimer.start();

    }

    /**
     * Locks all three true/false controls, the buttons, the cards and the layouts, both enabled
     * and clickable; SetValue and setlevel turn them on again.
     */
    private void disableTrueFalse() {
        rightButton.setEnabled(false);
        wrongButton.setEnabled(false);

        wrongButton.setClickable(false);
        rightButton.setClickable(false);

        falseCard.setEnabled(false);
        trueCard.setEnabled(false);

        falseCard.setClickable(false);
        trueCard.setClickable(false);

        rightLayout.setEnabled(false);
        wrongLayout.setEnabled(false);

        rightLayout.setClickable(false);
        wrongLayout.setClickable(false);
    }

    /**
     * Writes correctCount as the star value of the current level's row, reads the row back and
     * updates the star icons through setstarforadd. It runs after every right answer, so the
     * stored stars follow the round's progress. The database must return at least one row.
     */
    private void editvalueofstar() {
        starList.clear();
        switch (divLevel) {
            case "1":
                dbAdapter.update_Division_star(Share.leveldiv, Share.leveldiv, correctCount);
                starList.addAll(dbAdapter.getDivisionstar((String.valueOf(Share.leveldiv))));
                break;
            case "2":
                dbAdapter.update_Division_By_2_star(Share.level_division_by_2, Share.level_division_by_2, correctCount);
                starList.addAll(dbAdapter.getDivisionBy2star((String.valueOf(Share.level_division_by_2))));
                break;

            case "3":
                dbAdapter.update_Division_By_3_star(Share.level_division_by_3, Share.level_division_by_3, correctCount);
                starList.addAll(dbAdapter.getDivisionBy3star((String.valueOf(Share.level_division_by_3))));
                break;
            case "4":
                dbAdapter.update_Division_By_0_2_star(Share.level_division_by_0_2, Share.level_division_by_0_2, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_0_2_star((String.valueOf(Share.level_division_by_0_2))));
                break;
            case "5":
                dbAdapter.update_Division_By_0_2_5_star(Share.level_division_by_0_2_5, Share.level_division_by_0_2_5, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_0_2_5_star((String.valueOf(Share.level_division_by_0_2_5))));
                break;
            case "6":
                dbAdapter.update_Division_By_0_5_star(Share.level_division_by_0_5, Share.level_division_by_0_5, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_0_5_star((String.valueOf(Share.level_division_by_0_5))));
                break;
            case "7":
                dbAdapter.update_Division_By_4_star(Share.level_division_by_4, Share.level_division_by_4, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_4_star((String.valueOf(Share.level_division_by_4))));
                break;
            case "8":
                dbAdapter.update_Division_By_5_star(Share.level_division_by_5, Share.level_division_by_5, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_5_star((String.valueOf(Share.level_division_by_5))));
                break;
            case "9":
                dbAdapter.update_Division_By_6_star(Share.level_division_by_6, Share.level_division_by_6, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_6_star((String.valueOf(Share.level_division_by_6))));
                break;
            case "10":
                dbAdapter.update_Division_By_7_star(Share.level_division_by_7, Share.level_division_by_7, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_7_star((String.valueOf(Share.level_division_by_7))));
                break;
            case "11":
                dbAdapter.update_Division_By_8_star(Share.level_division_by_8, Share.level_division_by_8, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_8_star((String.valueOf(Share.level_division_by_8))));
                break;
            case "12":
                dbAdapter.update_Division_By_9_star(Share.level_division_by_9, Share.level_division_by_9, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_9_star((String.valueOf(Share.level_division_by_9))));
                break;
            case "13":
                dbAdapter.update_Division_By_15_star(Share.level_division_by_15, Share.level_division_by_15, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_15_star((String.valueOf(Share.level_division_by_15))));
                break;
            case "14":
                dbAdapter.update_Division_By_20_star(Share.level_division_by_20, Share.level_division_by_20, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_20_star((String.valueOf(Share.level_division_by_20))));
                break;
            case "15":
                dbAdapter.update_Division_By_25_star(Share.level_division_by_25, Share.level_division_by_25, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_25_star((String.valueOf(Share.level_division_by_25))));
                break;
            case "16":
                dbAdapter.update_Division_By_40_star(Share.level_division_by_40, Share.level_division_by_40, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_40_star((String.valueOf(Share.level_division_by_40))));
                break;
            case "17":
                dbAdapter.update_Division_By_50_star(Share.level_division_by_50, Share.level_division_by_50, correctCount);
                starList.addAll(dbAdapter.getDivisionBy_50_star((String.valueOf(Share.level_division_by_50))));
                break;

        }
        // Only the first returned row is read.
        currentStar = (int) starList.get(0).getStar();
        setstarforadd(currentStar);
    }

    /**
     * Loads the next question for the category's current level. The old rows, pending handler
     * posts and running animation are cleared first, so a previous question or a stale post cannot
     * overlap the new one. An unknown category loads nothing.
     */
    private void filladdtitonarray() {
        data_list.clear();
        handler.removeCallbacksAndMessages(null);
        textDataLayout.clearAnimation();

        switch (divLevel) {
            case "1":
                setlevelforrandom(Share.leveldiv);
                break;
            case "2":
                setlevelforrandom(Share.level_division_by_2);
                break;

            case "3":
                setlevelforrandom(Share.level_division_by_3);
                break;
            case "4":
                setlevelforrandom(Share.level_division_by_0_2);
                break;
            case "5":
                setlevelforrandom(Share.level_division_by_0_2_5);
                break;
            case "6":
                setlevelforrandom(Share.level_division_by_0_5);
                break;
            case "7":
                setlevelforrandom(Share.level_division_by_4);
                break;
            case "8":
                setlevelforrandom(Share.level_division_by_5);
                break;
            case "9":
                setlevelforrandom(Share.level_division_by_6);
                break;
            case "10":
                setlevelforrandom(Share.level_division_by_7);
                break;
            case "11":
                setlevelforrandom(Share.level_division_by_8);
                break;
            case "12":
                setlevelforrandom(Share.level_division_by_9);
                break;
            case "13":
                setlevelforrandom(Share.level_division_by_15);
                break;
            case "14":
                setlevelforrandom(Share.level_division_by_20);
                break;
            case "15":
                setlevelforrandom(Share.level_division_by_25);
                break;
            case "16":
                setlevelforrandom(Share.level_division_by_40);
                break;
            case "17":
                setlevelforrandom(Share.level_division_by_50);
                break;
        }

    }

    /**
     * Closes the level list screen through its static reference and this screen, then reopens the
     * level list with the same "div" extra. If a step throws, the exception is printed and the
     * remaining steps are skipped.
     */
    private void goBackToHome() {
        try {
            stoptexttospeech();

            DivisionLevelActivity.divisionLevelActivity.finish();
            divisionDataActivity.finish();

            Intent intent = new Intent(mContext, DivisionLevelActivity.class);
            intent.putExtra("div", divLevel);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Home from the level-complete dialog: clears the round score, unlocks the next level through
     * clickonhomenextlevelunlock, then returns to the level list.
     */
    private void goHome() {
        roundScore = 0;
        clickonhomenextlevelunlock(divLevel);
        goBackToHome();
    }

    /**
     * Fills the dialog's level text with the category's current level, and at level 10 hides the
     * next button and its view. At level 10 it also counts how many of the first ten level rows
     * have score 1 and shows the cup view only when all ten do. An unknown category falls back to
     * Share.leveldiv; at least ten level rows are needed.
     */
    private void hideForwardButton(String str, TextView levelTV, ImageView nextIV, View nextView, RelativeLayout settingCupRL) {
        int level = Share.leveldiv;
        switch (str) {
            case "1":
                level = Share.leveldiv;
                break;
            case "2":
                level = Share.level_division_by_2;
                break;
            case "3":
                level = Share.level_division_by_3;
                break;
            case "4":
                level = Share.level_division_by_0_2;
                break;
            case "5":
                level = Share.level_division_by_0_2_5;
                break;
            case "6":
                level = Share.level_division_by_0_5;
                break;
            case "7":
                level = Share.level_division_by_4;
                break;
            case "8":
                level = Share.level_division_by_5;
                break;
            case "9":
                level = Share.level_division_by_6;
                break;
            case "10":
                level = Share.level_division_by_7;
                break;
            case "11":
                level = Share.level_division_by_8;
                break;

            case "12":
                level = Share.level_division_by_9;
                break;
            case "13":
                level = Share.level_division_by_15;
                break;
            case "14":
                level = Share.level_division_by_20;
                break;
            case "15":
                level = Share.level_division_by_25;
                break;
            case "16":
                level = Share.level_division_by_40;
                break;
            case "17":
                level = Share.level_division_by_50;
                break;
        }

        String levelstr = getString(R.string.level_complete_dialog);
        String levelstr1 = getString(R.string.level_complete_dialog_post);
        // For level 4 the text is the first resource, two spaces, "4", two spaces and the second
        // resource.
        levelTV.setText((String) TextUtils.concat(levelstr, "  ", String.valueOf(level), "  ", levelstr1));


        if (level == 10) {
            nextIV.setVisibility(View.GONE);
            nextIV.setVisibility(View.GONE);
            nextView.setVisibility(View.GONE);

            checklevel_lock_unlock();
            completedLevels = 0;
            for (int i = 0; i < 10; i++) {
                if (levelList.get(i).getScore() == 1) {
                    completedLevels++;
                }
            }
            if (completedLevels == 10) {
                settingCupRL.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Prepares state before the first question: forces the text-only voice mode, sets the static
     * references, builds SPHelper and DBAdapter, reads the category, hides the soft keyboard,
     * fills the id pool, loads the level rows and reads the saved score. It needs the views from
     * initView and must run before setChallenge, which reads preferences through sp.
     */
    private void initData() {

        // Every new screen starts in text-only mode, whatever mode was saved before, offering
        // volumeEyerImage as the next mode.
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
        setImg_vol_stop();

        moduleText.setText(R.string.division);
        divisionDataActivity = this;
        sp = new SPHelper(mContext);
        dbAdapter = new DBAdapter(this);
        divLevel = getIntent().getStringExtra("div");
        starImage.setImageResource(R.drawable.star_blank_3);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        substractDataActivity = this;
        data_list.clear();

        // Needs divLevel and the level counters in Share already set, since the pool is built from
        // them.
        check_array();

        checklevel_lock_unlock();
        titleLayout.setVisibility(View.VISIBLE);
        operatorText.setVisibility(View.VISIBLE);
        percentageImage.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        answerEdit.setVisibility(View.GONE);
        savedScore = 0;
        savedScore = SharedPrefs.getInt(this, "score", 0);
        answerEdit.setFocusable(false);

    }

    /**
     * Binds every view the activity uses and keeps the soft keyboard hidden, since answers are
     * typed on the on-screen numpad. It must run before any other setup step.
     */
    private void initView() {

        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        checkButton = (ImageView) findViewById(R.id.btn_check);

        option1Layout = (LinearLayout) findViewById(R.id.liner_op_1);
        option2Layout = (LinearLayout) findViewById(R.id.liner_op_2);
        option3Layout = (LinearLayout) findViewById(R.id.liner_op_3);
        option4Layout = (LinearLayout) findViewById(R.id.liner_op_4);
        progressLayout = findViewById(R.id.ll_progress);
        chronometerLayout = findViewById(R.id.ll_choronometer);
        chronometertimer = findViewById(R.id.chronometertimer);

        wrongLayout = (LinearLayout) findViewById(R.id.liner_wrong);
        rightLayout = (LinearLayout) findViewById(R.id.liner_right);
        resultScoreText = (TextView) findViewById(R.id.txt_result_score);
        progressText = (TextView) findViewById(R.id.txt_progresstext);
        resultStarImage = (ImageView) findViewById(R.id.img_result_star);
        volumeImage = (ImageView) findViewById(R.id.img_volume);
        volumeEyerImage = (ImageView) findViewById(R.id.img_vol_eyer);
        volumeStopImage = (ImageView) findViewById(R.id.img_vol_stop);
        volumeABImage = (ImageView) findViewById(R.id.img_vol_a_b);
        moduleText = (TextView) findViewById(R.id.txt_module);
        titleLayout = (LinearLayout) findViewById(R.id.liner_title);
        LinearLayout titleLeveQuesLayout = (LinearLayout) findViewById(R.id.liner_title_bar_level_question);
        LinearLayout titleScoreLayout = (LinearLayout) findViewById(R.id.liner_title_ber_score);
        LinearLayout titleStarLayout = (LinearLayout) findViewById(R.id.liner_title_bar_star);
        starImage = (ImageView) findViewById(R.id.img_star);
        backImage = (ImageView) findViewById(R.id.iv_back);
        levelText = (TextView) findViewById(R.id.txt_level);
        scoreText = (TextView) findViewById(R.id.txt_score);
        contentLayout = (LinearLayout) findViewById(R.id.liner_layout);
        timeProgressBar = (ProgressBar) findViewById(R.id.timeProgressBar);
        questionText = (TextView) findViewById(R.id.txt_question);
        pointText = (TextView) findViewById(R.id.txt_point);
        number1Text = (TextView) findViewById(R.id.txt_num1);
        operatorText = (TextView) findViewById(R.id.txt_op);
        number2Text = (TextView) findViewById(R.id.txt_num2);
        TextView equalText = (TextView) findViewById(R.id.txt_equal);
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

        numpadButtons[0] = (ImageView) findViewById(R.id.btn_0);
        numpadButtons[1] = (ImageView) findViewById(R.id.btn_1);
        numpadButtons[2] = (ImageView) findViewById(R.id.btn_2);
        numpadButtons[3] = (ImageView) findViewById(R.id.btn_3);
        numpadButtons[4] = (ImageView) findViewById(R.id.btn_4);
        numpadButtons[5] = (ImageView) findViewById(R.id.btn_5);
        numpadButtons[6] = (ImageView) findViewById(R.id.btn_6);
        numpadButtons[7] = (ImageView) findViewById(R.id.btn_7);
        numpadButtons[8] = (ImageView) findViewById(R.id.btn_8);
        numpadButtons[9] = (ImageView) findViewById(R.id.btn_9);
        numpadButtons[10] = (ImageView) findViewById(R.id.btn_backsplace);
        numpadButtons[11] = (ImageView) findViewById(R.id.btn_dot);

        answerEdit = (EditText) findViewById(R.id.edit_sol);
        rightButton = (ImageView) findViewById(R.id.img_btn_right);
        wrongButton = (ImageView) findViewById(R.id.img_btn_wrong);

        tipsImage = (ImageView) findViewById(R.id.img_tips);
        trueCard = (CardView) findViewById(R.id.card_true);
        falseCard = (CardView) findViewById(R.id.card_false);

    }

    /**
     * Creates the shared speech engine and sets US English once it reports success. It runs after
     * the first question is shown; that load goes through volumestop, which does not touch tts,
     * because initData saved the text-only mode. stoptexttospeech dereferences tts, so it must not
     * be reached before this.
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
     * Routes all answer controls, numpad keys, voice-mode icons and the back and tips icons to
     * onClick; the three true views share one branch there, and so do the three false views.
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
        answerEdit.setOnClickListener(this);

        for (int i = 0; i < numpadButtons.length; i++) {
            numpadButtons[i].setOnClickListener(this);
        }
        tipsImage.setOnClickListener(this);
        checkButton.setOnClickListener(this);

        wrongLayout.setOnClickListener(this);
        falseCard.setOnClickListener(this);
        wrongButton.setOnClickListener(this);

        rightLayout.setOnClickListener(this);
        trueCard.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * Counts completed rounds across sessions. From the third round on, until the app is marked
     * rated, the rating dialog comes first. The level-complete dialog then opens from onRate or
     * from onDismiss.
     */
    private void nextlevelDialog() {
        // Clears the finished question's rows; the next round refills them.
        data_list.clear();
        // The count lives in ExitPref and is never reset here, so it keeps growing across
        // sessions.
        int savedCount = ExitPref.get(mContext, "SAVED_LEVEL_COUNT", 0);
        savedCount++;
        ExitPref.save(mContext, "SAVED_LEVEL_COUNT", savedCount);
        // If the rating dialog or anything else in this block throws, the exception is dropped and
        // the level-complete dialog does not open.
        try {
            if (savedCount >= 3 && !ExitPref.getBoolean(mContext, "IS_APP_RATED")) {
                ExitHelper.ratingDialog(mContext, new ExitHelper.onRateListener() {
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
     * Starts a new round at the next level: resets the question, right-answer and star counters,
     * raises the category's level counter, then loads the first question and rereads the saved
     * score. The counter is raised without a cap; the next button that leads here is hidden at
     * level 10 by hideForwardButton.
     */
    private void nextlevelandupdatedata(String divLevel) {
        questionNumber = 1;
        correctCount = 0;
        starIndex = 0;

        // Every category case follows the same steps on its own counter and tables: raise the
        // counter, save a preference, mark the new level unlocked with 1, and set its star value
        // to 0.
        switch (divLevel) {

            case "1":
                Share.leveldiv++;
                SharedPrefs.save(getApplicationContext(), "level_add", Share.levelmul);
                dbAdapter.update_Division_star_level(Share.leveldiv, 1);
                dbAdapter.update_Division_star(Share.leveldiv, Share.leveldiv, 0);
                break;
            case "2":
                Share.level_division_by_2++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_2);
                dbAdapter.update_Division_star_By_2_level(Share.level_division_by_2, 1);
                dbAdapter.update_Division_By_2_star(Share.level_division_by_2, Share.level_division_by_2, 0);
                break;

            case "3":
                Share.level_division_by_3++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_3);
                dbAdapter.update_Division_star_By_3_level(Share.level_division_by_3, 1);
                dbAdapter.update_Division_By_3_star(Share.level_division_by_3, Share.level_division_by_3, 0);
                break;

            case "4":
                Share.level_division_by_0_2++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_0_2);
                dbAdapter.update_Division_star_By_0_2_level(Share.level_division_by_0_2, 1);
                dbAdapter.update_Division_By_0_2_star(Share.level_division_by_0_2, Share.level_division_by_0_2, 0);
                break;

            case "5":
                Share.level_division_by_0_2_5++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_0_2_5);
                dbAdapter.update_Division_star_By_0_2_5_level(Share.level_division_by_0_2_5, 1);
                dbAdapter.update_Division_By_0_2_5_star(Share.level_division_by_0_2_5, Share.level_division_by_0_2_5, 0);
                break;

            case "6":
                Share.level_division_by_0_5++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_0_5);
                dbAdapter.update_Division_star_By_0_5_level(Share.level_division_by_0_5, 1);
                dbAdapter.update_Division_By_0_5_star(Share.level_division_by_0_5, Share.level_division_by_0_5, 0);
                break;

            case "7":
                Share.level_division_by_4++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_4);
                dbAdapter.update_Division_star_By_4_level(Share.level_division_by_4, 1);
                dbAdapter.update_Division_By_4_star(Share.level_division_by_4, Share.level_division_by_4, 0);
                break;

            case "8":
                Share.level_division_by_5++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_5);
                dbAdapter.update_Division_star_By_5_level(Share.level_division_by_5, 1);
                dbAdapter.update_Division_By_5_star(Share.level_division_by_5, Share.level_division_by_5, 0);
                break;

            case "9":
                Share.level_division_by_6++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_6);
                dbAdapter.update_Division_star_By_6_level(Share.level_division_by_6, 1);
                dbAdapter.update_Division_By_6_star(Share.level_division_by_6, Share.level_division_by_6, 0);
                break;

            case "10":
                Share.level_division_by_7++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_7);
                dbAdapter.update_Division_star_By_7_level(Share.level_division_by_7, 1);
                dbAdapter.update_Division_By_7_star(Share.level_division_by_7, Share.level_division_by_7, 0);
                break;

            case "11":
                Share.level_division_by_8++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_8);
                dbAdapter.update_Division_star_By_8_level(Share.level_division_by_8, 1);
                dbAdapter.update_Division_By_8_star(Share.level_division_by_8, Share.level_division_by_8, 0);
                break;

            case "12":
                Share.level_division_by_9++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_9);
                dbAdapter.update_Division_star_By_9_level(Share.level_division_by_9, 1);
                dbAdapter.update_Division_By_9_star(Share.level_division_by_9, Share.level_division_by_9, 0);
                break;

            case "13":
                Share.level_division_by_15++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_15);
                dbAdapter.update_Division_star_By_15_level(Share.level_division_by_15, 1);
                dbAdapter.update_Division_By_15_star(Share.level_division_by_15, Share.level_division_by_15, 0);
                break;
            case "14":
                Share.level_division_by_20++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_20);
                dbAdapter.update_Division_star_By_20_level(Share.level_division_by_20, 1);
                dbAdapter.update_Division_By_20_star(Share.level_division_by_20, Share.level_division_by_20, 0);
                break;

            case "15":
                Share.level_division_by_25++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_25);
                dbAdapter.update_Division_star_By_25_level(Share.level_division_by_25, 1);
                dbAdapter.update_Division_By_25_star(Share.level_division_by_25, Share.level_division_by_25, 0);
                break;
            case "16":
                Share.level_division_by_40++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_40);
                dbAdapter.update_Division_star_By_40_level(Share.level_division_by_40, 1);
                dbAdapter.update_Division_By_40_star(Share.level_division_by_40, Share.level_division_by_40, 0);
                break;
            case "17":
                Share.level_division_by_50++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_division_by_50);
                dbAdapter.update_Division_star_By_50_level(Share.level_division_by_50, 1);
                dbAdapter.update_Division_By_50_star(Share.level_division_by_50, Share.level_division_by_50, 0);
                break;

        }
        // Must follow the increment so that the pool and the first question come from the new
        // level.
        changequestion();
        setscorefordiff();
    }

    /**
     * Builds the round result dialog. It stops the clock, shows the elapsed time in "timer" mode,
     * the right and wrong counts, round score and star tier, then wires next and home. Both
     * buttons first ask MainApplication for an interstitial and, if that returns true, continue
     * only once the ad closes. The dialog cannot be cancelled, so one of the two buttons must
     * close it.
     */
    private void opennextleveldialogue() {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.level_complete_dialog);
        dialog.setTitle("Title...");

        LinearLayout linearlayout = dialog.findViewById(R.id.linear_container);
        RelativeLayout cupCongoRL = dialog.findViewById(R.id.relative_level);
        TextView levelTV = dialog.findViewById(R.id.tv_level);
        RelativeLayout settingCupRL = dialog.findViewById(R.id.relative_cup_congo);
        ImageView cupIV = dialog.findViewById(R.id.iv_cup);
        ImageView congoIV = dialog.findViewById(R.id.iv_congo);
        ImageView star = dialog.findViewById(R.id.iv_result_star);
        LinearLayout timerLL =dialog.findViewById(R.id.ll_timer);
        TextView timeTV = dialog.findViewById(R.id.txt_time);
        LinearLayout scoreLL =dialog.findViewById(R.id.ll_score);
        TextView scoreTV = dialog.findViewById(R.id.tv_score);
        TextView scoresepTV = dialog.findViewById(R.id.tv_score_sep);
        TextView scoreResTV = dialog.findViewById(R.id.tv_score_result);
        LinearLayout rightLL =dialog.findViewById(R.id.ll_right_ans);
        TextView rigtAnsTV= dialog.findViewById(R.id.tv_right_ans);
         TextView rightAnsSepTV= dialog.findViewById(R.id.tv_right_ans_sep);
        TextView rigtAnsResTV = dialog.findViewById(R.id.tv_right_ans_result);
        LinearLayout wrongLL = dialog.findViewById(R.id.ll_wrong_ans);
        TextView wrongAnsTV = dialog.findViewById(R.id.tv_wrong_ans);
        TextView wrongAnsSepTV= dialog.findViewById(R.id.tv_wrong_ans_sep);
        TextView wrongAnsResTV = dialog.findViewById(R.id.tv_wrong_ans_result);
        ImageView homeIV = dialog.findViewById(R.id.iv_home);
        View nextView = dialog.findViewById(R.id.view_next);
        ImageView nextIV = dialog.findViewById(R.id.iv_next);

        UiHelper.setWidth(mContext,linearlayout,960);
        UiHelper.setHeight(mContext,cupCongoRL,215);
        UiHelper.setHeight(mContext,settingCupRL,340);
        UiHelper.setHeightWidth(mContext,cupIV,231,281);
        UiHelper.setHeightWidth(mContext,congoIV,483,139);
        UiHelper.setHeightWidth(mContext,star,525,315);
        UiHelper.setHeightWidth(mContext,homeIV,213,155);
        UiHelper.setHeightWidth(mContext,nextIV,213,155);

        // In "sec" mode the countdown is cancelled so its onFinish cannot score a timeout while
        // the dialog is open; the time row is shown only in "timer" mode.
        if (selectedChallenge.equalsIgnoreCase("sec")) {
            timerLL.setVisibility(View.GONE);

            //Cancel existing countdownTimerFirst is running
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else if (selectedChallenge.equalsIgnoreCase("timer")) {
            chronometertimer.stop();
            timerLL.setVisibility(View.VISIBLE);
            // Same split as the chronometer tick: 754,000 ms gives 0 hours, 12 minutes and 34
            // seconds, shown as "00:12:34".
            long elapsedMillis = (int) (SystemClock.elapsedRealtime() - chronometertimer.getBase());
            int hour = (int) (elapsedMillis / 3600000);
            elapsedMillis = elapsedMillis - (hour * 3600000);
            int min = (int) (elapsedMillis / 60000);
            elapsedMillis = elapsedMillis - (min * 60000);
            int seconds = (int) (elapsedMillis / 1000);
            String h, m;
            if (hour < 10) {
                h = "0" + hour;
            } else {
                h = hour + "";
            }
            if (min < 10) {
                m = "0" + min;
            } else {
                m = min + "";
            }
            String time = h + ":" + m + ":" + (seconds < 10 ? "0" + seconds : "" + seconds);
            timeTV.setText(time);
        } else {
            timerLL.setVisibility(View.GONE);
        }

        // The wrong count assumes ten questions per round, so 7 right shows 3 wrong. correctCount
        // is then cleared so that the next round counts from 0.
        rigtAnsResTV.setText(String.valueOf(correctCount));
        wrongAnsResTV.setText(String.valueOf(10 - correctCount));
        scoreResTV.setText(String.valueOf(roundScore));
        // Uses the starIndex left by the last editvalueofstar call; with no right answer this
        // round it is still 0 from the round start.
        setstar(star);
        correctCount = 0;
        homeIV.setEnabled(true);
        homeIV.setClickable(true);

        nextIV.setEnabled(true);
        nextIV.setClickable(true);

        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(1000);

        AnimationSet set = new AnimationSet(false);
        set.addAnimation(anim);

        int score = SharedPrefs.getInt(this, "score", 0);
        resultScoreText.setText(String.valueOf(roundScore));

        // Must follow the counts above; it also reloads levelList for the cup check.
        hideForwardButton(divLevel, levelTV, nextIV, nextView, settingCupRL);
        nextIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When requestNewInterstitial returns false the round starts at once; otherwise
                // the next round starts only from onAdClosed, where the ad is reloaded first.
                // onAdFailedToLoad and onAdLoaded only call the superclass.
                if (!MainApplication.getInstance().requestNewInterstitial()) {
                    GoNextLevel();
                    dialog.dismiss();
                } else {
                    try {
                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                reloadAds();

                                GoNextLevel();
                                dialog.dismiss();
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
                    } catch (Exception e) {
                        // If attaching the listener throws, the ad is reloaded and the round
                        // starts at once; a second failure is ignored.
                        try {
                            reloadAds();

                            GoNextLevel();
                            dialog.dismiss();
                        } catch (Exception e2) {

                        }
                    }

                }
            }
        });

        // Same ad flow as the next button, with goHome run at once when no ad is requested, or
        // once the ad closes.
        homeIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MainApplication.getInstance().requestNewInterstitial()) {
                    goHome();
                    dialog.dismiss();
                } else {
                    MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            reloadAds();

                            goHome();
                            dialog.dismiss();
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

                }
            }
        });

        // A transparent window background leaves only the layout's own drawn content visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Adds every id from startnumber to maxnumber inclusive as a string; the call with 11 and 20
     * adds "11" to "20", ten ids.
     */
    private void reandom_array(int level, int maxnumber, int startnumber) {
        for (int i = startnumber; i <= maxnumber; i++) {
            generated.add(String.valueOf(i));
        }
    }

    /**
     * Records a right answer: stores the question and given answer in history, raises
     * correctCount, updates the stored stars and icons, and plays the coin sound unless the
     * "IS_GAME_SOUND" setting is false. Exceptions are swallowed, so if the history write throws,
     * the later steps, including the count, are skipped. Each MediaPlayer is released when it
     * finishes playing.
     */
    private void rightanssound(String selectedop) {
        try {
            dbAdapter.savehistorydata("Div", data_list.get(0).getNumber1(), data_list.get(0).getNumber2(), selectedop, "/");
            correctCount++;
            editvalueofstar();
            if (sp.get("IS_GAME_SOUND", true)) {
                final MediaPlayer mp = MediaPlayer.create(this, R.raw.coin);
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }

        } catch (Exception e) {
        }
    }

    /**
     * Reads the clock mode and shows the matching bar: "sec" shows the progress bar and starts the
     * countdown, "timer" shows and restarts the chronometer, any other value hides both. Runs at
     * the start of every round.
     */
    private void setChallenge() {
        selectedChallenge = sp.get("SELECT_CHALLENGE", "sec");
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
     * Locks the four option texts and all twelve numpad keys; the check button and the true/false
     * controls are handled separately.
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

        for (int i = 0; i < numpadButtons.length; i++) {
            numpadButtons[i].setClickable(false);
            numpadButtons[i].setEnabled(false);
        }

    }

    /**
     * Same visibility as volumestop without writing the solution text, since no question is loaded
     * yet when initData calls it.
     */
    private void setImg_vol_stop() {

        volumeImage.setVisibility(View.GONE);
        solutionLayout.setVisibility(View.VISIBLE);
        volumeEyerImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.GONE);

    }

    /**
     * Draws a random unused id from the pool and loads that question together with the level's
     * star rows. It first updates the title bar with round score, trick points, level and question
     * number. Then it picks the answer mode from the loaded row, starts the matching animation and
     * fills the screen through SetValue.
     */
    private void setandadddata(int num) {
        scoreText.setText(String.valueOf(roundScore));

        int point = SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point);

        pointText.setText(" :" + String.valueOf(point));
        levelText.setText(" :" + String.valueOf(num));

        starList.clear();
        data_list.clear();

        // Shuffling and taking index 0 gives a random draw; removing the id keeps it from being
        // drawn again this round.
        Collections.shuffle(generated);
        String randata = "";
        if (generated.size() != 0) {
            randata = generated.get(0).toString();
        }
        if (!randata.equals(null)) {
            generated.remove(randata);
        }
        questionText.setText(" :" + String.valueOf(questionNumber));
        // Each category pairs a star query for the displayed level number with a question query
        // for the drawn id.
        switch (divLevel) {
            case "1":
                starList.addAll(dbAdapter.getDivisionstar((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionData((String.valueOf(randata))));

                break;
            case "2":
                starList.addAll(dbAdapter.getMultiplicationBy2star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy2Data((String.valueOf(randata))));

                break;

            case "3":
                starList.addAll(dbAdapter.getDivisionBy3star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy3Data((String.valueOf(randata))));

                break;
            case "4":
                starList.addAll(dbAdapter.getDivisionBy_0_2_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_0_2_Data((String.valueOf(randata))));

                break;
            case "5":
                starList.addAll(dbAdapter.getDivisionBy_0_2_5_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_0_2_5_Data((String.valueOf(randata))));

                break;
            case "6":
                starList.addAll(dbAdapter.getDivisionBy_0_5_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_0_5_Data((String.valueOf(randata))));

                break;
            case "7":
                starList.addAll(dbAdapter.getDivisionBy_4_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_4_Data((String.valueOf(randata))));

                break;
            case "8":
                starList.addAll(dbAdapter.getDivisionBy_5_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_5_Data((String.valueOf(randata))));

                break;
            case "9":
                starList.addAll(dbAdapter.getDivisionBy_6_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_6_Data((String.valueOf(randata))));

                break;
            case "10":
                starList.addAll(dbAdapter.getDivisionBy_7_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_7_Data((String.valueOf(randata))));

                break;
            case "11":
                starList.addAll(dbAdapter.getDivisionBy_8_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_8_Data((String.valueOf(randata))));

                break;

            case "12":
                starList.addAll(dbAdapter.getDivisionBy_9_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_9_Data((String.valueOf(randata))));

                break;
            case "13":
                starList.addAll(dbAdapter.getDivisionBy_15_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_15_Data((String.valueOf(randata))));

                break;
            case "14":
                starList.addAll(dbAdapter.getDivisionBy_20_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_20_Data((String.valueOf(randata))));

                break;
            case "15":
                starList.addAll(dbAdapter.getDivisionBy_25_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_25_Data((String.valueOf(randata))));

                break;
            case "16":
                starList.addAll(dbAdapter.getDivisionBy_40_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_40_Data((String.valueOf(randata))));

                break;
            case "17":
                starList.addAll(dbAdapter.getDivisionBy_50_star((String.valueOf(num))));
                data_list.addAll(dbAdapter.getDivisionBy_50_Data((String.valueOf(randata))));

                break;
        }
        // The question query must return a row; its first row decides the keypad, the animation
        // and the shown values.
        randomKeypad = data_list.get(0).getRandom_keypad();
        showrandomkeypad(randomKeypad);
        setrandomnumpadforanimation(randomKeypad);
        SetValue();

    }

    /**
     * Maps mode "1", "2" or "3" to entry 0, 1 or 2 of Share.animation and plays it on the question
     * block, clearing the previous animation first. Any other mode plays nothing, and exceptions,
     * such as a missing list entry, are swallowed.
     */
    private void setanimationrandom(String random_keypad) {
        try {
            int whererandomindex = -1;
            switch (random_keypad) {
                case "1":
                    whererandomindex = 0;
                    break;
                case "2":
                    whererandomindex = 1;
                    break;
                case "3":
                    whererandomindex = 2;
                    break;
                default:
                    break;
            }
            switch (whererandomindex) {

                case 0:
                    Log.e(TAG, "setanimationrandom: ---1-- 1");
                    textDataLayout.clearAnimation();
                    textDataLayout.startAnimation((Animation) Share.animation.get(0));
                    break;
                case 1:
                    Log.e(TAG, "setanimationrandom: ---2-- 2");
                    textDataLayout.clearAnimation();
                    textDataLayout.startAnimation((Animation) Share.animation.get(1));
                    break;
                case 2:
                    Log.e(TAG, "setanimationrandom: ---3-- 3");
                    textDataLayout.clearAnimation();
                    textDataLayout.startAnimation((Animation) Share.animation.get(2));
                    break;


            }

        } catch (Exception e) {

        }


    }

    /**
     * Re-enables and resets every answer control the same way SetValue does, then loads a question
     * through setandadddata, with onNumber as the displayed level number and the star lookup key.
     */
    private void setlevel(int onNumber, int toNumber, int random) {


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

        rightButton.setClickable(true);
        wrongButton.setClickable(true);

        rightButton.setEnabled(true);
        wrongButton.setEnabled(true);

        falseCard.setEnabled(true);
        trueCard.setEnabled(true);

        falseCard.setClickable(true);
        trueCard.setClickable(true);

        rightLayout.setEnabled(true);
        wrongLayout.setEnabled(true);

        rightLayout.setClickable(true);
        wrongLayout.setClickable(true);

        rightLayout.setBackgroundColor(getResources().getColor(R.color.white));
        wrongLayout.setBackgroundColor(getResources().getColor(R.color.white));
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
            numpadButtons[i].setEnabled(true);
            numpadButtons[i].setClickable(true);
        }

        setandadddata(onNumber);

    }

    /**
     * Level n calls setlevel with n, 10n and 10n−9, so level 4 passes 4, 40 and 31. A level
     * outside 1 to 10 loads no question.
     */
    private void setlevelforrandom(int levelrandom) {
        switch (levelrandom) {
            case 1:
                setlevel(1, 10, 1);
                break;
            case 2:
                setlevel(2, 20, 11);
                break;
            case 3:
                setlevel(3, 30, 21);
                break;
            case 4:
                setlevel(4, 40, 31);
                break;

            case 5:
                setlevel(5, 50, 41);
                break;
            case 6:
                setlevel(6, 60, 51);
                break;
            case 7:
                setlevel(7, 70, 61);
                break;
            case 8:
                setlevel(8, 80, 71);
                break;

            case 9:
                setlevel(9, 90, 81);
                break;
            case 10:
                setlevel(10, 100, 91);
                break;


        }
    }

    /**
     * Picks which entry of Share.animation plays for the current question.
     */
    private void setrandomnumpadforanimation(String random_keypad) {
        // Any keypad type other than 1, 2 or 3 falls back to the first animation
        if (!"1".equals(random_keypad) && !"2".equals(random_keypad) && !"3".equals(random_keypad)) {
            setanimationrandom("1");
        } else {
            setanimationrandom(random_keypad);
        }


    }

    /**
     * Rereads the persisted score so that the back dialog restores the score as it stood when this
     * round began.
     */
    private void setscorefordiff() {
        savedScore = 0;
        savedScore = SharedPrefs.getInt(this, "score", 0);
    }

    /**
     * Draws tier starIndex on both the title star and the given image, then plays the rotate
     * animation on the given image. Tier 0 is the blank star and tiers 1 to 3 the filled ones; any
     * other value draws nothing.
     */
    private void setstar(ImageView resultStarImage) {

        switch (starIndex) {
            case 0:
                resultStarImage.clearAnimation();
                starImage.setImageResource(R.drawable.star_blank_3);
                resultStarImage.setImageResource(R.drawable.star_blank_3);
                Animation anim = AnimationUtils.loadAnimation(this, R.anim.rotate);
                int cntAnim = anim.getRepeatCount();
                resultStarImage.startAnimation(anim);
                break;
            case 1:
                resultStarImage.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_1);
                resultStarImage.setImageResource(R.drawable.star_fill_1);
                Animation anim1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                int cntAnim1 = anim1.getRepeatCount();
                resultStarImage.startAnimation(anim1);
                break;
            case 2:
                resultStarImage.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_2);
                resultStarImage.setImageResource(R.drawable.star_fill_2);
                Animation anim2 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                int cntAnim2 = anim2.getRepeatCount();
                resultStarImage.startAnimation(anim2);

                break;
            case 3:
                resultStarImage.clearAnimation();
                starImage.setImageResource(R.drawable.start_fill_3);
                resultStarImage.setImageResource(R.drawable.start_fill_3);
                Animation anim3 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                int cntAnim3 = anim3.getRepeatCount();
                resultStarImage.startAnimation(anim3);
                break;
        }
    }

    /**
     * Maps a star value to a tier: below 3 gives 0, 3 to 5 gives 1, 6 to 9 gives 2, and 10 or more
     * gives 3, so a value of 7 gives tier 2. The tier stays in starIndex for the result dialog.
     */
    private void setstarforadd(int star) {
        if (star < 3) {
            starIndex = 0;
            setstar(resultStarImage);
        } else if (star < 6) {
            starIndex = 1;
            setstar(resultStarImage);
        } else if (star < 10) {
            starIndex = 2;

            setstar(resultStarImage);
        } else {
            starIndex = 3;

            setstar(resultStarImage);
        }
    }

    /**
     * Shows the input area for the mode: "1" shows the numpad and entry field and hides the
     * solution text, "2" shows the four options with "?" as the solution, and "3" shows the
     * true/false buttons with "?". Any other value changes nothing.
     */
    private void showrandomkeypad(String showrandomkeypad) {
        switch (showrandomkeypad) {
            case "1":
                hideSoftKeyboard();
                Share.hideKeyboard(answerEdit, this);
                wrongRightLayout.setVisibility(View.GONE);

                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.VISIBLE);
                answerEdit.setVisibility(View.VISIBLE);
                // The field starts as a single space, which checkResult treats as empty and
                // backspace never deletes; typed digits follow it, as in " 12", and trim removes
                // it before comparing.
                answerEdit.setText(" ");
                solutionText.setVisibility(View.GONE);
                break;
            case "2":
                wrongRightLayout.setVisibility(View.GONE);

                optionLayout.setVisibility(View.VISIBLE);
                numpadLayout.setVisibility(View.GONE);
                answerEdit.setVisibility(View.GONE);
                solutionText.setText("?");
                solutionText.setVisibility(View.VISIBLE);
                break;
            case "3":
                wrongRightLayout.setVisibility(View.VISIBLE);

                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.GONE);
                answerEdit.setVisibility(View.GONE);
                solutionText.setText("?");
                solutionText.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Stops speech only while it is playing. It dereferences tts without a null check, so it can
     * run only after initaction.
     */
    private void stoptexttospeech() {
        if (tts.isSpeaking()) {
            tts.stop();
            // The speech rate is set to 0 after stopping. convertTextToSpeech sets 0.5 again before
            // each speak call.
            tts.setSpeechRate(0);
        }
    }

    /**
     * Speech-only mode: the solution text is written but its layout hidden, a new speech engine
     * replaces the old one, and once it is ready with US English it speaks the question. In mode
     * "3" the spoken text also includes the shown first option. The next mode offered is
     * volumeABImage.
     */
    private void volumeeyer() {

        if (randomKeypad.equalsIgnoreCase("3")) {
            solutionText.setText(data_list.get(0).getOption1());
            solutionText.getText();
        } else {
            solutionText.setText(data_list.get(0).getTotal());
        }

        // The old engine is shut down before a new one is made; the new engine's init listener
        // speaks as soon as it is ready, so each switch into this mode speaks again.
        if (tts != null) {
            tts.shutdown();
        }
        if (randomKeypad.equalsIgnoreCase("3")) {
            tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int x = tts.setLanguage(Locale.US);
                        if (x != TextToSpeech.LANG_MISSING_DATA && x != TextToSpeech.LANG_NOT_SUPPORTED) {
                            // The pieces are joined without spaces, so number1 "84" and number2
                            // "7" give "84Divide by7".
                            convertTextToSpeech(data_list.get(0).getNumber1().concat("Divide by"
                                    .concat(data_list.get(0).getNumber2()).concat("euqals")
                                    .concat(data_list.get(0).getOption1())));
                        }
                    }
                }
            });
        } else {
            tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int x = tts.setLanguage(Locale.US);
                        if (x != TextToSpeech.LANG_MISSING_DATA && x != TextToSpeech.LANG_NOT_SUPPORTED) {
                            convertTextToSpeech(data_list.get(0).getNumber1().concat("Divide by"
                                    .concat(data_list.get(0).getNumber2())));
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
     * Text-only mode: writes the solution text, the first option in mode "3" and the total
     * otherwise, shows it and hides the speaker icon. No speech is started, and the next mode
     * offered is volumeEyerImage.
     */
    private void volumestop() {

        if (randomKeypad.equalsIgnoreCase("3")) {
            solutionText.setText(data_list.get(0).getOption1());
            solutionText.getText();
        } else {
            solutionText.setText(data_list.get(0).getTotal());
        }

        volumeImage.setVisibility(View.GONE);
        solutionLayout.setVisibility(View.VISIBLE);
        volumeEyerImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.GONE);
    }

    /**
     * Text-and-speech mode: writes and shows the solution text, replaces the speech engine and
     * speaks as volumeeyer does, then offers volumeStopImage as the next mode. Pressing the icons
     * therefore cycles text only, speech only, text and speech, and back to text only.
     */
    private void volumneab() {

        if (randomKeypad.equalsIgnoreCase("3")) {
            solutionText.setText(data_list.get(0).getOption1());
            solutionText.getText();
        } else {
            solutionText.setText(data_list.get(0).getTotal());
        }

        if (tts != null) {
            tts.shutdown();
        }
        if (randomKeypad.equalsIgnoreCase("3")) {
            tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int x = tts.setLanguage(Locale.US);
                        if (x != TextToSpeech.LANG_MISSING_DATA && x != TextToSpeech.LANG_NOT_SUPPORTED) {
                            convertTextToSpeech(data_list.get(0).getNumber1().concat("Divide by"
                                    .concat(data_list.get(0).getNumber2()).concat("euqals")
                                    .concat(data_list.get(0).getOption1())));
                        }
                    }
                }
            });
        } else {
            tts = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int x = tts.setLanguage(Locale.US);
                        if (x != TextToSpeech.LANG_MISSING_DATA && x != TextToSpeech.LANG_NOT_SUPPORTED) {
                            convertTextToSpeech(data_list.get(0).getNumber1().concat("Divide by"
                                    .concat(data_list.get(0).getNumber2())));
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
     * Records a wrong answer or timeout in history with the given answer and plays the wrong sound
     * when the "IS_GAME_SOUND" setting allows; unlike rightanssound it leaves correctCount and the
     * stars unchanged. Exceptions are swallowed.
     */
    private void wronganssound(String selectedop) {
        try {
            dbAdapter.savehistorydata("Div", data_list.get(0).getNumber1(), data_list.get(0).getNumber2(), selectedop, "/");

            if (sp.get("IS_GAME_SOUND", true)) {
                final MediaPlayer mp = MediaPlayer.create(this, R.raw.wrong_2);
                mp.start();
                mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }

        } catch (Exception e) {
        }
    }

    /**
     * Compares a typed or chosen answer with the expected one, both trimmed and case-insensitive.
     * An empty or single-space answer only shows a toast and keeps the check button active.
     * Otherwise the numpad and check button are locked, the score and sound are applied, the
     * clicked control turns green or red, and callFillArrayHandler moves on. A view that is not an
     * ImageView needs a non-null txtView.
     */
    public void checkResult(String answer, String selectedOp, View view, TextView txtView) {
        stoptexttospeech();

        if (TextUtils.isEmpty(answer) || answer.equals(" ")) {
            checkButton.setClickable(true);
            checkButton.setEnabled(true);
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show();
        } else {

            checkButton.setClickable(false);
            checkButton.setEnabled(false);

            for (int i = 0; i < 12; i++) {
                numpadButtons[i].setEnabled(false);
                numpadButtons[i].setClickable(false);
            }

            // Typed " 12" and a stored "12" match once both are trimmed.
            if (answer.trim().equalsIgnoreCase(selectedOp.trim())) {

                updateScore(true);
                rightanssound(answer.trim());
                solutionText.setText(selectedOp);
                // The check button passes itself, an ImageView, so numpad answers change its icon;
                // option answers pass their layout and text, which are recoloured.
                if (view instanceof ImageView) {
                    checkButton.setImageResource(R.drawable.ic_right_green);
                } else {
                    txtView.setTextColor(Color.WHITE);
                    view.setBackgroundColor(getResources().getColor(R.color.color_green));
                }

            } else {
                if (view instanceof ImageView) {
                    checkButton.setImageResource(R.drawable.ic_wrong_red);
                } else {
                    txtView.setTextColor(Color.WHITE);
                    view.setBackgroundColor(getResources().getColor(R.color.color_red));
                }
                int point = SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point);
                pointText.setText(" :" + String.valueOf(point));
                option4Text.setClickable(false);
                option4Text.setEnabled(false);
                updateScore(false);

                wronganssound(answer.trim());
            }

            // Runs for right and wrong answers alike, so every scored answer leads to the next
            // question or the end of the round.
            callFillArrayHandler();
        }
    }

    /**
     * Hides the soft keyboard for whichever view has focus; does nothing when no view has focus.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Single dispatch for every registered click, keyed by view id.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        switch (id) {

            // Removes the last character only while the text is longer than one character, so the
            // leading space placed by showrandomkeypad stays.
            case R.id.btn_backsplace:
                String aString = answerEdit.getText().toString();
                int count = aString.length();
                if (count > 1) {
                    aString = answerEdit.getText().delete(count - 1, count).toString();
                }
                break;

            case R.id.btn_1:
                try {
                    aString = answerEdit.getText().toString();
                    answerEdit.setText(aString + "1");
                    answerEdit.setSelection(answerEdit.getText().length());
                } catch (Exception e) {
                }
                break;

            case R.id.btn_2:
                try {
                    aString = answerEdit.getText().toString();
                    answerEdit.setText(aString + "2");
                    answerEdit.setSelection(answerEdit.getText().length());
                } catch (Exception e) {
                }
                break;

            case R.id.btn_3:
                try {
                    aString = answerEdit.getText().toString();
                    answerEdit.setText(aString + "3");
                    answerEdit.setSelection(answerEdit.getText().length());
                } catch (Exception e) {
                }
                break;


            case R.id.btn_4:
                try {
                    aString = answerEdit.getText().toString();
                    answerEdit.setText(aString + "4");
                    answerEdit.setSelection(answerEdit.getText().length());
                } catch (Exception e) {
                }
                break;


            case R.id.btn_5:
                try {
                    aString = answerEdit.getText().toString();
                    answerEdit.setText(aString + "5");
                    answerEdit.setSelection(answerEdit.getText().length());
                } catch (Exception e) {
                }
                break;


            case R.id.btn_6:
                try {
                    aString = answerEdit.getText().toString();
                    answerEdit.setText(aString + "6");
                    answerEdit.setSelection(answerEdit.getText().length());
                } catch (Exception e) {
                }
                break;

            case R.id.btn_7:
                try {
                    aString = answerEdit.getText().toString();
                    answerEdit.setText(aString + "7");
                    answerEdit.setSelection(answerEdit.getText().length());
                } catch (Exception e) {
                }
                break;

            case R.id.btn_8:
                try {
                    aString = answerEdit.getText().toString();
                    answerEdit.setText(aString + "8");
                    answerEdit.setSelection(answerEdit.getText().length());
                } catch (Exception e) {
                }
                break;

            case R.id.btn_9:
                try {
                    aString = answerEdit.getText().toString();
                    answerEdit.setText(aString + "9");
                    answerEdit.setSelection(answerEdit.getText().length());
                } catch (Exception e) {
                }
                break;

            // Appends a dot only if the text has none yet; a second press just moves the cursor to
            // the end.
            case R.id.btn_dot:
                try {
                    aString = answerEdit.getText().toString();


                    if (aString.contains(".")) {
                        answerEdit.setSelection(answerEdit.getText().length());
                    } else {
                        answerEdit.setText(aString + ".");
                        answerEdit.setSelection(answerEdit.getText().length());

                    }
                } catch (Exception e) {
                }
                break;

            case R.id.btn_0:
                try {
                    aString = answerEdit.getText().toString();
                    answerEdit.setText(aString + "0");
                    answerEdit.setSelection(answerEdit.getText().length());
                } catch (Exception e) {
                }
                break;


            case R.id.edit_sol:
                hideSoftKeyboard();
                Share.hideKeyboard(answerEdit, this);
                break;


            // Checks the numpad entry against the stored answer; passing checkButton selects the
            // icon feedback in checkResult.
            case R.id.btn_check:
                try {
                    String answer = answerEdit.getText().toString();
                    String selectedOp = data_list.get(0).getAnswer();
                    checkResult(answer, selectedOp, checkButton, null);

                } catch (Exception e) {
                }
                break;

            // The false choice on a true/false question is right when the shown first option
            // differs from the answer: with answer "12" and shown option "13", pressing it counts
            // as right. All inputs are locked first and the shown option is written as the
            // solution.
            case R.id.card_false:
            case R.id.liner_wrong:
            case R.id.img_btn_wrong:

                String option1, selectedAns;
                stoptexttospeech();
                disableTrueFalse();
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    option1 = data_list.get(0).getOption1();
                    selectedAns = data_list.get(0).getAnswer();

                    solutionText.setText(option1);
                    Log.i(TAG, "onClick:img_btn_wrong " + option1);
                    Log.i(TAG, "onClick:img_btn_wrong " + selectedAns);
                    wrongButton.setImageResource(R.drawable.ic_wrong_whitw);
                    if (option1.contentEquals(selectedAns)) {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        wronganssound(option1);
                        updateScore(false);
                    } else {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(option1);

                    }
                    int point = SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point);
                    pointText.setText(" :" + String.valueOf(point));
                    callFillArrayHandler();

                }
                break;


            // The true choice is right only when the shown first option equals the answer, in
            // which case the answer is written as the solution; inputs are locked first here as
            // well.
            case R.id.card_true:
            case R.id.liner_right:
            case R.id.img_btn_right:
                disableTrueFalse();
                setClickFalse();
                stoptexttospeech();
                if (data_list != null && data_list.size() > 0) {
                    option1 = data_list.get(0).getOption1();
                    selectedAns = data_list.get(0).getAnswer();

                    solutionText.setText(option1);
                    Log.i(TAG, "onClick:img_btn_right " + option1);
                    Log.i(TAG, "onClick:img_btn_right " + selectedAns);
                    rightButton.setImageResource(R.drawable.ic_right_white);

                    if (option1.contentEquals(selectedAns)) {

                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(option1);
                        solutionText.setText(selectedAns);
                    } else {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        stoptexttospeech();
                        wronganssound(option1);
                        updateScore(false);
                    }

                    int point = SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point);
                    pointText.setText(" :" + String.valueOf(point));
                    callFillArrayHandler();

                }
                break;

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.img_back1:
                onBackPressed();
                break;

            case R.id.img_vol_eyer:
                stoptexttospeech();
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_eyer");
                volumeeyer();
                break;

            case R.id.img_vol_stop:
                stoptexttospeech();
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
                volumestop();
                break;

            case R.id.img_vol_a_b:
                stoptexttospeech();
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_a_b");
                volumneab();
                break;

            // Each option locks all options and the numpad before checking, so a second tap cannot
            // score the same question again; any exception from the check is dropped.
            case R.id.txt_op1:
                setClickFalse();

                if (data_list != null && data_list.size() > 0) {

                    try {
                        checkResult(option1Text.getText().toString(), data_list.get(0).getAnswer(), option1Layout, option1Text);
                    } catch (Exception e) {

                    }


                }
                break;
            case R.id.txt_op2:
                setClickFalse();

                if (data_list != null && data_list.size() > 0) {

                    try {
                        checkResult(option2Text.getText().toString(), data_list.get(0).getAnswer(), option2Layout, option2Text);
                    } catch (Exception e) {

                    }


                }
                break;
            case R.id.txt_op3:
                setClickFalse();

                if (data_list != null && data_list.size() > 0) {

                    try {
                        checkResult(option3Text.getText().toString(), data_list.get(0).getAnswer(), option3Layout, option3Text);
                    } catch (Exception e) {

                    }


                }
                break;
            case R.id.txt_op4:
                setClickFalse();

                if (data_list != null && data_list.size() > 0) {

                    try {
                        checkResult(option4Text.getText().toString(), data_list.get(0).getAnswer(), option4Layout, option4Text);
                    } catch (Exception e) {

                    }
                }
                break;
            // Opens the tricks screen with the current question's numbers, answer and operator
            // after stopping speech; the countdown is not paused here.
            case R.id.img_tips:
                stoptexttospeech();
                Intent intent = new Intent(this, ShowDivisionTricksActivity.class);
                intent.putExtra("div", divLevel);
                intent.putExtra("NUM_1", data_list.get(0).getNumber1());
                intent.putExtra("NUM_2", data_list.get(0).getNumber2());
                intent.putExtra("Answer", data_list.get(0).getAnswer());
                intent.putExtra("Opreator", data_list.get(0).getOpreator());
                startActivity(intent);
                break;


        }
    }

    /**
     * Setup order matters: views first, then data and preferences, then the clock, the first
     * question, the speech engine and finally the click listeners, so no click is handled before a
     * question is loaded.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_data_update);

        // Obtain the FirebaseAnalytics Instance.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mContext = this;

        initView();
        initData();
        setChallenge();
        filladdtitonarray();
        initaction();
        initclicklistner();

    }

    /**
     * Cancels the countdown and pending posts and shuts the speech engine down, so none of them
     * runs against a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (tts != null) {
            tts.shutdown();
        }
        System.gc();
    }

    /**
     * Starts loading an interstitial through MainApplication when isLoaded reports none, and hides
     * the keyboard again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }
        Share.hideKeyboard(answerEdit, this);
    }

    /**
     * Clears the listener, drops the used interstitial and its request, then starts loading a new
     * one.
     */
    public void reloadAds() {
        MainApplication.mInterstitialAd.setAdListener(null);
        MainApplication.mInterstitialAd = null;
        MainApplication.getInstance().ins_adRequest = null;
        MainApplication.getInstance().LoadAds();
    }


    /**
     * Applies one answer: advances questionNumber, then adds 50 to the persisted score and
     * roundScore and one trick point for a right answer, or takes 10 from both scores for a wrong
     * one. A saved score of 100 becomes 150 after a right answer or 90 after a wrong one.
     */
    @SuppressLint("SetTextI18n")
    public void updateScore(boolean isCorrect) {

        questionNumber++;

        // Starts from the persisted score rather than the in-memory Share.score.
        Share.score = SharedPrefs.getInt(this, "score", 0);
        int x;

        Log.e(TAG, "updateScore: before    " + Share.score);
        if (isCorrect) {
            Share.trick_point++;
            int point = Share.trick_point;
            SharedPrefs.save(mContext, "trick_point", point);
            Share.score = Share.score + 50;
            roundScore = roundScore + 50;
            x = Share.score;
            SharedPrefs.save(this, "score", x);
        } else {
            x = Share.score - 10;
            Share.score = x;
            roundScore = roundScore - 10;
            SharedPrefs.save(this, "score", x);
        }

        // Reloads the trick point from preferences, which after a right answer is the value just
        // saved, and shows it.
        int point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point);
        Share.trick_point = point;
        pointText.setText(" :" + Share.trick_point);
        scoreText.setText(String.valueOf(roundScore));

        Log.e(TAG, "updateScore: after    " + Share.score);

    }


}
