/*
 * Runs one multiplication practice screen. It serves ten questions per level from a local database
 * for the trick family named in the "mul" extra, scores each answer, and after the tenth answer
 * opens a result dialog that can move on to the next of ten levels. check_array fills generated
 * with the level's question ids. filladdtitonarray finds the trick's level, and setandadddata
 * draws one id, loads its row into data_list and shows it in one of three answer modes. Answers
 * pass through checkResult or the true/false handlers into updateScore and the sound helpers, and
 * callFillArrayHandler then loads the next question after a short pause. A countdown or a
 * chronometer runs according to a saved challenge setting, optional speech reads the question
 * aloud, and progress lives in static Share level fields, SharedPrefs and DBAdapter tables.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Multiplication;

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
 * The activity is its own click listener, so onClick switches on view ids for every answer
 * control, the keypad, the speech-mode buttons and the back arrow. Almost all state below belongs
 * to the level in progress and is reset or refilled when a new level starts.
 */
public class MultiplicationDataUpdateActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = MultiplicationDataUpdateActivity.class.getSimpleName();
    /**
     * Set in initData and used by goBackToHome to finish this screen through a static reference.
     * It keeps pointing at the most recently created instance.
     */
    public static MultiplicationDataUpdateActivity multiplicationDataActivity;
    /**
     * Main-thread handler that carries the 800 ms delayed load of the next question.
     * filladdtitonarray and onDestroy both drop every pending post on it, so at most the latest
     * scheduled load survives a new load.
     */
    final Handler handler = new Handler();
    protected EditText answerEditText;
    protected TextView progressText, questionText;
    protected TextView levelText, scoreText, pointText;
    protected LinearLayout option1Layout, option2Layout, option3Layout, option4Layout, mainLayout;
    protected TextView option1Text, option2Text, option3Text, option4Text;
    protected ImageView starImage, backImage, resultStarImage, checkButton, volumeABImage;
    protected ImageView rightButton, wrongButton, tipsButton;
    protected ImageView percentageImage, volumeImage, volumeEyerImage, volumeStopImage;
    protected TextToSpeech textToSpeech;
    protected LinearLayout wrongLayout, rightLayout;
    protected LinearLayout numSolLayout, textDataLayout, numpadLayout, wrongRightLayout, optionsLayout, titleLayout;
    protected TextView moduleTitleText, resultScoreText, num1Text, opText, num2Text, solutionText;
    /**
     * initView fills slots 0 to 9 with the digit keys, slot 10 with backspace and slot 11 with the
     * decimal point. The loops in SetValue, setlevel, setClickFalse and checkResult enable or
     * disable the whole keypad as one unit.
     */
    protected ImageView[] numberButtons = new ImageView[12];
    /**
     * currentStar is the star value read from the database for the current level. starLevel is the
     * 0 to 3 band that setstarforadd derives from it and setstar draws. correctCount counts right
     * answers in the running level. savedScore is the global score read when the level began,
     * which is written back if the user quits early.
     */
    protected int currentStar, starLevel = 0, correctCount, savedScore;
    /**
     * Pool of question ids not yet served in the current level, held as decimal strings.
     * setandadddata shuffles it and removes the id it serves, and changequestion clears and
     * refills it when a new level starts.
     */
    public ArrayList<String> generated = new ArrayList<>();
    /**
     * trickType is the "mul" extra, "1" to "36", and it picks the Share level field and the
     * DBAdapter tables in every switch. selectedChallenge is the saved mode: "sec", "timer" or
     * anything else. randomKeypad is the answer mode of the question row on screen.
     */
    String trickType, selectedChallenge, randomKeypad;
    CountDownTimer countDownTimer;
    /**
     * Number of the question on screen, starting at 1. updateScore raises it after each answer.
     * Once it passes 10, the next delayed load opens the result dialog instead of a question.
     */
    int questionNumber = 1;
    /**
     * starList holds the star row of the current level. levelStarList holds the rows of every
     * level of the trick, and hideForwardButton counts them.
     */
    ArrayList<add_star> starList = new ArrayList<>();
    ArrayList<add_star> levelStarList = new ArrayList<>();
    DBAdapter dbAdapter;
    /**
     * Number of level rows with score 1. It is recomputed from zero in hideForwardButton each time
     * the dialog is built.
     */
    int solvedCount = 0;
    CardView trueCard, falseCard;
    /**
     * Points of the running level: plus 50 for each right answer and minus 10 for each wrong
     * answer or timeout. It is shown in the title bar and the result dialog and reset to 0 by
     * GoNextLevel and goHome.
     */
    int roundScore = 0;
    ProgressBar timeProgressBar;
    private Chronometer chronometertimer;
    private LinearLayout ll_progress, ll_choronometer;
    private SPHelper sp;
    private Context mContext;
    /**
     * Holds the question row on screen. Every reader uses index 0 only, and filladdtitonarray,
     * setandadddata and nextlevelDialog clear it before a new load.
     */
    private ArrayList<AllDataModel> data_list = new ArrayList<>();
    /**
     * progressStatus_dispaly_progress holds the whole seconds left on the countdown as last drawn
     * by onTick.
     */
    private int progressStatus = 0, progressStatus_dispaly_progress = 0;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Forward-button path of the result dialog. It blanks the star icon, restarts the timer mode
     * through setChallenge, clears roundScore and stops speech, then nextlevelandupdatedata raises
     * the level and loads its first question. An exception at any step is printed and the steps
     * after it are skipped.
     */
    private void GoNextLevel() {
        try {
            starImage.setImageResource(R.drawable.star_blank_3);
            setChallenge();

            roundScore = 0;
            stoptexttospeech();
            nextlevelandupdatedata(trickType);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Readies the screen for the question now in data_list. It re-enables every answer control
     * that the previous answer or a timeout disabled, resets option colours and button icons,
     * fills the two numbers, the operator and the four options from row 0, and applies the saved
     * speech mode. It needs data_list to be non-empty and randomKeypad to be set, which
     * setandadddata does just before calling it.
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

        // White backgrounds and grey text undo the green or red marking that checkResult and the
        // true/false handlers leave on the chosen control.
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


        // All twelve keypad slots are enabled again, because checkResult and setClickFalse disable
        // them once an answer is taken.
        for (int i = 0; i < numberButtons.length; i++) {

            numberButtons[i].setEnabled(true);
            numberButtons[i].setClickable(true);

        }

        // Only row 0 is read; the query behind data_list is expected to return a single question
        // row for the drawn id.
        num1Text.setText(data_list.get(0).getNumber1());
        opText.setText(data_list.get(0).getOpreator());
        num2Text.setText(data_list.get(0).getNumber2());

        option1Text.setText(data_list.get(0).getOption1());
        option2Text.setText(data_list.get(0).getOption2());
        option3Text.setText(data_list.get(0).getOption3());
        option4Text.setText(data_list.get(0).getOption4());
        // The stored mode decides how the question is shown. "img_vol_eyer" hides numSolLayout and
        // speaks the question, "img_vol_stop" shows it silently, and any other value shows it and
        // speaks it. SetValue runs after showrandomkeypad, so the solution text each mode method
        // sets replaces the text that method left.
        String volume = SharedPrefs.getString(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
        if (volume.equalsIgnoreCase("img_vol_eyer")) {
            volumeeyer();

        } else if (volume.equalsIgnoreCase("img_vol_stop")) {

            volumestop();
        } else {
            volumneab();

        }

    }

    /**
     * Asks before leaving the level. On Yes it halts whichever timer the challenge mode started,
     * settles the global score and finishes the activity. On No the dialog just closes and play
     * goes on, with a running countdown still counting.
     */
    private void callAlaertBackMethod() {

        stoptexttospeech();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title);
        builder.setMessage("Do you want to exit?").setCancelable(false).setTitle(R.string.dialoge_title).
                setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // Only the timer that setChallenge started for the current mode is
                        // stopped. In any other mode no timer is running.
                        if (selectedChallenge.equalsIgnoreCase("sec")) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }

                        } else if (selectedChallenge.equalsIgnoreCase("timer")) {
                            chronometertimer.stop();
                        }
                        // At question 10 the score gains progressStatus. Otherwise the score saved
                        // when the level began is written back, which drops every point won or
                        // lost in the unfinished level. Example: savedScore is 400 and three right
                        // answers raise Share.score to 550 with question 4 on screen; quitting
                        // stores 400 again.
                        if (questionNumber == 10) {
                            Share.score += progressStatus;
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
        // The dialog cannot be cancelled by tapping outside it, so the user must choose Yes or No.
        AlertDialog alert = builder.create();
        alert.setTitle("");
        alert.show();
    }

    /**
     * Waits 800 ms so the green or red marking of the answer stays visible. Then it opens the
     * result dialog if updateScore has pushed questionNumber past 10. Otherwise it restarts the
     * countdown in "sec" mode and loads the next question. Example: the tenth answer raises
     * questionNumber from 10 to 11, so the posted run takes the dialog branch.
     */
    private void callFillArrayHandler() {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // questionNumber rests at 0 while the dialog is up. nextlevelandupdatedata sets it
                // back to 1 when the next level starts.
                if(questionNumber>10){
                    questionNumber=0;
                    nextlevelDialog();

                }else{if (selectedChallenge.equalsIgnoreCase("sec")) {
                    countDownMethod();

                }
                    filladdtitonarray();

                }

            }
        }, 800);

    }

    /**
     * Refills the question pool for the level that nextlevelandupdatedata has just stored, shows
     * that level's first question and restarts the countdown in "sec" mode. The layouts are made
     * visible again in case they were hidden.
     */
    private void changequestion() {
        // Cleared first so ids left from the previous level cannot be drawn. reandom_array only
        // appends to the list.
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
     * Reads the current level of the trick chosen by trickType from its static Share field and
     * passes it to check_level, which appends that level's ten question ids to generated. An
     * unknown trickType appends nothing.
     */
    private void check_array() {
        switch (trickType) {
            // Case labels "1" to "36" map to the Share level fields in the same order in every
            // trickType switch of this class. A new trick needs a case in each of those switches.
            case "1":

                check_level(Share.levelmul);

                break;
            case "2":

                check_level(Share.level_multiplication_by_2);

                break;
            case "3":

                check_level(Share.level_multiplication_by_3);

                break;
            case "4":

                check_level(Share.level_multiplication_table);

                break;
            case "5":

                check_level(Share.level_multiplication_by_11);

                break;
            case "6":

                check_level(Share.level_multiplication_number_sum_10);

                break;
            case "7":

                check_level(Share.level_multiplication_number_ending_1);

                break;
            case "8":

                check_level(Share.level_multiplication_number_btn_11_to_19);

                break;
            case "9":

                check_level(Share.level_multiplication_by_0_2);

                break;
            case "10":

                check_level(Share.level_multiplication_by_0_2_5);

                break;

            case "11":

                check_level(Share.level_multiplication_by_0_5);

                break;

            case "12":

                check_level(Share.level_multiplication_by_4);

                break;

            case "13":

                check_level(Share.level_multiplication_by_5);

                break;

            case "14":

                check_level(Share.level_multiplication_by_6);

                break;

            case "15":

                check_level(Share.level_multiplication_by_7);

                break;

            case "16":

                check_level(Share.level_multiplication_by_8);

                break;

            case "17":

                check_level(Share.level_multiplication_by_9);

                break;
            case "18":

                check_level(Share.level_multiplication_by_12);

                break;

            case "19":

                check_level(Share.level_multiplication_by_13);

                break;

            case "20":

                check_level(Share.level_multiplication_by_14);

                break;

            case "21":

                check_level(Share.level_multiplication_by_15);

                break;

            case "22":

                check_level(Share.level_multiplication_by_16);

                break;

            case "23":

                check_level(Share.level_multiplication_by_17);

                break;
            case "24":

                check_level(Share.level_multiplication_by_18);

                break;

            case "25":

                check_level(Share.level_multiplication_by_19);

                break;

            case "26":

                check_level(Share.level_multiplication_by_20);

                break;

            case "27":

                check_level(Share.level_multiplication_by_25);

                break;

            case "28":

                check_level(Share.level_multiplication_by_50);

                break;

            case "29":

                check_level(Share.level_multiplication_by_75);

                break;

            case "30":

                check_level(Share.level_multiplication_by_99);

                break;

            case "31":

                check_level(Share.level_multiplication_by_125);

                break;

            case "32":

                check_level(Share.level_multiplication_by_250);

                break;

            case "33":

                check_level(Share.level_multiplication_by_500);

                break;

            case "34":

                check_level(Share.level_multiplication_by_750);

                break;

            case "35":

                check_level(Share.level_multiplication_by_999);

                break;

            case "36":

                check_level(Share.level_multiplication_by_tough);

                break;

        }
    }

    /**
     * Maps a level from 1 to 10 onto a block of ten consecutive ids. Level n adds ids from 10n
     * minus 9 up to 10n; for example level 3 adds "21" to "30". A level outside 1 to 10 adds
     * nothing, and the pool stays as it was.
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

                reandom_array(1, 40, 31);

                break;

            case 5:
                reandom_array(1, 50, 41);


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
     * Replaces levelStarList with every level row of the trick named by trickType, read from that
     * trick's DBAdapter table. hideForwardButton later counts how many of these rows have score 1.
     * An unknown trickType leaves the list as it was.
     */
    private void checklevel_lock_unlock() {
        switch (trickType) {
            case "1":
                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationAll());

                break;
            case "2":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationBy2All());

                break;

            case "3":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationBy3All());

                break;

            case "4":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationtableAll());

                break;

            case "5":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationby11All());

                break;
            case "6":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationNumberSum10All());

                break;
            case "7":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationEnding1All());

                break;
            case "8":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationNumberBtw11to19All());

                break;

            case "9":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby0_2All());

                break;

            case "10":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby0_2_5_All());

                break;

            case "11":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby0_5_All());

                break;

            case "12":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_4_All());

                break;

            case "13":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_5_All());

                break;

            case "14":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_6_All());

                break;

            case "15":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_7_All());

                break;

            case "16":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_8_All());

                break;
            case "17":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_9_All());

                break;
            case "18":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_12_All());

                break;

            case "19":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_13_All());

                break;
            case "20":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_14_All());

                break;

            case "21":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_15_All());

                break;

            case "22":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_16_All());

                break;

            case "23":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_17_All());

                break;
            case "24":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_18_All());

                break;

            case "25":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_19_All());

                break;

            case "26":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_20_All());

                break;

            case "27":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_25_All());

                break;

            case "28":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_50_All());

                break;

            case "29":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_75_All());

                break;

            case "30":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_99_All());

                break;

            case "31":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_125_All());

                break;

            case "32":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_250_All());

                break;

            case "33":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_500_All());

                break;

            case "34":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_750_All());

                break;

            case "35":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_999_All());

                break;

            case "36":

                levelStarList.clear();
                levelStarList.addAll(dbAdapter.getMultiplicationMultiplyby_tough_All());

                break;

        }

    }

    /**
     * Restarts the chronometer from zero and formats each tick itself as HH:MM:SS with leading
     * zeros instead of the widget's default text.
     */
    private void chromometer() {
        chronometertimer.setBase(SystemClock.elapsedRealtime());
        chronometertimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer arg0) {
                // The elapsed time is split by integer division. Example: 3,725,000 ms gives 1
                // hour, then 125,000 ms gives 2 minutes, then 5,000 ms gives 5 seconds, shown as
                // 01:02:05.
                long elapsedMillis = SystemClock.elapsedRealtime() - arg0.getBase();
                int hours = (int) (elapsedMillis / (1000 * 60 * 60));
                int minutes = (int) (elapsedMillis - hours * (1000 * 60 * 60)) / (1000 * 60);
                int seconds = (int) (elapsedMillis - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;
                String t = (hours < 10 ? "0" + hours : hours + "") + ":" + (minutes < 10 ? "0" + minutes : minutes + "") + ":" + (seconds < 10 ? "0" + seconds : seconds + "");
                arg0.setText(t);
            }
        });
        chronometertimer.start();

    }

    /**
     * Runs when the user leaves from the result dialog's home button. It raises the trick's stored
     * level by one, capped at 10, and writes that level with 1 to the trick's DBAdapter table.
     * Unlike nextlevelandupdatedata, it does not reset the level's star count or load a question.
     * Example: level 10 stays 10 and is written again.
     */
    private void clickonhomenextlevelunlock(String trickType) {
        switch (trickType) {
            case "1":

                // Every case follows the same pattern with its own Share field and update method.
                // The else branch also pulls any value above 10 back down to 10.
                if (Share.levelmul < 10) {
                    Share.levelmul = Share.levelmul + 1;
                } else {
                    Share.levelmul = 10;
                }
                dbAdapter.update_Multiplication_star_level(Share.levelmul, 1);

                break;
            case "2":

                if (Share.level_multiplication_by_2 < 10) {
                    Share.level_multiplication_by_2 = Share.level_multiplication_by_2 + 1;
                } else {
                    Share.level_multiplication_by_2 = 10;
                }
                dbAdapter.update_Multiplication_star_By_2_level(Share.level_multiplication_by_2, 1);

                break;

            case "3":

                if (Share.level_multiplication_by_3 < 10) {
                    Share.level_multiplication_by_3 = Share.level_multiplication_by_3 + 1;
                } else {
                    Share.level_multiplication_by_3 = 10;
                }
                dbAdapter.update_Multiplication_star_By_3_level(Share.level_multiplication_by_3, 1);


                break;

            case "4":

                if (Share.level_multiplication_table < 10) {
                    Share.level_multiplication_table = Share.level_multiplication_table + 1;
                } else {
                    Share.level_multiplication_table = 10;
                }
                dbAdapter.update_Multiplication_table_star_level(Share.level_multiplication_table, 1);

                break;

            case "5":

                if (Share.level_multiplication_by_11 < 10) {
                    Share.level_multiplication_by_11 = Share.level_multiplication_by_11 + 1;
                } else {
                    Share.level_multiplication_by_11 = 10;
                }
                dbAdapter.update_Multiplication_by_11_star_level(Share.level_multiplication_by_11, 1);


                break;

            case "6":

                if (Share.level_multiplication_number_sum_10 < 10) {
                    Share.level_multiplication_number_sum_10 = Share.level_multiplication_number_sum_10 + 1;
                } else {
                    Share.level_multiplication_number_sum_10 = 10;
                }
                dbAdapter.update_Multiplication_NumberSum10_star_level(Share.level_multiplication_number_sum_10, 1);

                break;

            case "7":

                if (Share.level_multiplication_number_ending_1 < 10) {
                    Share.level_multiplication_number_ending_1 = Share.level_multiplication_number_ending_1 + 1;
                } else {
                    Share.level_multiplication_number_ending_1 = 10;
                }
                dbAdapter.update_Multiplication_Ending1_star_level(Share.level_multiplication_number_ending_1, 1);

                break;

            case "8":

                if (Share.level_multiplication_number_btn_11_to_19 < 10) {
                    Share.level_multiplication_number_btn_11_to_19 = Share.level_multiplication_number_btn_11_to_19 + 1;
                } else {
                    Share.level_multiplication_number_btn_11_to_19 = 10;
                }
                dbAdapter.update_Multiplication_NumberBtw11to19_star_level(Share.level_multiplication_number_btn_11_to_19, 1);

                break;

            case "9":

                if (Share.level_multiplication_by_0_2 < 10) {
                    Share.level_multiplication_by_0_2 = Share.level_multiplication_by_0_2 + 1;
                } else {
                    Share.level_multiplication_by_0_2 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby0_2_star_level(Share.level_multiplication_by_0_2, 1);

                break;

            case "10":

                if (Share.level_multiplication_by_0_2_5 < 10) {
                    Share.level_multiplication_by_0_2_5 = Share.level_multiplication_by_0_2_5 + 1;
                } else {
                    Share.level_multiplication_by_0_2_5 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby0_2_5_star_level(Share.level_multiplication_by_0_2_5, 1);

                break;

            case "11":

                if (Share.level_multiplication_by_0_5 < 10) {
                    Share.level_multiplication_by_0_5 = Share.level_multiplication_by_0_5 + 1;
                } else {
                    Share.level_multiplication_by_0_5 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby0_5_star_level(Share.level_multiplication_by_0_5, 1);

                break;

            case "12":

                if (Share.level_multiplication_by_4 < 10) {
                    Share.level_multiplication_by_4 = Share.level_multiplication_by_4 + 1;
                } else {
                    Share.level_multiplication_by_4 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_4_star_level(Share.level_multiplication_by_4, 1);

                break;

            case "13":

                if (Share.level_multiplication_by_5 < 10) {
                    Share.level_multiplication_by_5 = Share.level_multiplication_by_5 + 1;
                } else {
                    Share.level_multiplication_by_5 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_5_star_level(Share.level_multiplication_by_5, 1);

                break;

            case "14":

                if (Share.level_multiplication_by_6 < 10) {
                    Share.level_multiplication_by_6 = Share.level_multiplication_by_6 + 1;
                } else {
                    Share.level_multiplication_by_6 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_6_star_level(Share.level_multiplication_by_6, 1);

                break;

            case "15":

                if (Share.level_multiplication_by_7 < 10) {
                    Share.level_multiplication_by_7 = Share.level_multiplication_by_7 + 1;
                } else {
                    Share.level_multiplication_by_7 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_7_star_level(Share.level_multiplication_by_7, 1);

                break;

            case "16":

                if (Share.level_multiplication_by_8 < 10) {
                    Share.level_multiplication_by_8 = Share.level_multiplication_by_8 + 1;
                } else {
                    Share.level_multiplication_by_8 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_8_star_level(Share.level_multiplication_by_8, 1);

                break;
            case "17":

                if (Share.level_multiplication_by_9 < 10) {
                    Share.level_multiplication_by_9 = Share.level_multiplication_by_9 + 1;
                } else {
                    Share.level_multiplication_by_9 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_9_star_level(Share.level_multiplication_by_9, 1);

                break;
            case "18":

                if (Share.level_multiplication_by_12 < 10) {
                    Share.level_multiplication_by_12 = Share.level_multiplication_by_12 + 1;
                } else {
                    Share.level_multiplication_by_12 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_12_star_level(Share.level_multiplication_by_12, 1);

                break;

            case "19":

                if (Share.level_multiplication_by_13 < 10) {
                    Share.level_multiplication_by_13 = Share.level_multiplication_by_13 + 1;
                } else {
                    Share.level_multiplication_by_13 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_13_star_level(Share.level_multiplication_by_13, 1);

                break;
            case "20":

                if (Share.level_multiplication_by_14 < 10) {
                    Share.level_multiplication_by_14 = Share.level_multiplication_by_14 + 1;
                } else {
                    Share.level_multiplication_by_14 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_14_star_level(Share.level_multiplication_by_14, 1);

                break;

            case "21":

                if (Share.level_multiplication_by_15 < 10) {
                    Share.level_multiplication_by_15 = Share.level_multiplication_by_15 + 1;
                } else {
                    Share.level_multiplication_by_15 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_15_star_level(Share.level_multiplication_by_15, 1);

                break;

            case "22":

                if (Share.level_multiplication_by_16 < 10) {
                    Share.level_multiplication_by_16 = Share.level_multiplication_by_16 + 1;
                } else {
                    Share.level_multiplication_by_16 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_16_star_level(Share.level_multiplication_by_16, 1);

                break;

            case "23":

                if (Share.level_multiplication_by_17 < 10) {
                    Share.level_multiplication_by_17 = Share.level_multiplication_by_17 + 1;
                } else {
                    Share.level_multiplication_by_17 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_17_star_level(Share.level_multiplication_by_17, 1);

                break;
            case "24":

                if (Share.level_multiplication_by_18 < 10) {
                    Share.level_multiplication_by_18 = Share.level_multiplication_by_18 + 1;
                } else {
                    Share.level_multiplication_by_18 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_18_star_level(Share.level_multiplication_by_18, 1);

                break;

            case "25":

                if (Share.level_multiplication_by_19 < 10) {
                    Share.level_multiplication_by_19 = Share.level_multiplication_by_19 + 1;
                } else {
                    Share.level_multiplication_by_19 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_19_star_level(Share.level_multiplication_by_19, 1);

                break;

            case "26":

                if (Share.level_multiplication_by_20 < 10) {
                    Share.level_multiplication_by_20 = Share.level_multiplication_by_20 + 1;
                } else {
                    Share.level_multiplication_by_20 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_20_star_level(Share.level_multiplication_by_20, 1);

                break;

            case "27":

                if (Share.level_multiplication_by_25 < 10) {
                    Share.level_multiplication_by_25 = Share.level_multiplication_by_25 + 1;
                } else {
                    Share.level_multiplication_by_25 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_25_star_level(Share.level_multiplication_by_25, 1);

                break;
            case "28":

                if (Share.level_multiplication_by_50 < 10) {
                    Share.level_multiplication_by_50 = Share.level_multiplication_by_50 + 1;
                } else {
                    Share.level_multiplication_by_50 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_50_star_level(Share.level_multiplication_by_50, 1);

                break;
            case "29":

                if (Share.level_multiplication_by_75 < 10) {
                    Share.level_multiplication_by_75 = Share.level_multiplication_by_75 + 1;
                } else {
                    Share.level_multiplication_by_75 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_75_star_level(Share.level_multiplication_by_75, 1);

                break;


            case "30":

                if (Share.level_multiplication_by_99 < 10) {
                    Share.level_multiplication_by_99 = Share.level_multiplication_by_99 + 1;
                } else {
                    Share.level_multiplication_by_99 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_99_star_level(Share.level_multiplication_by_99, 1);
                break;


            case "31":

                if (Share.level_multiplication_by_125 < 10) {
                    Share.level_multiplication_by_125 = Share.level_multiplication_by_125 + 1;
                } else {
                    Share.level_multiplication_by_125 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_125_star_level(Share.level_multiplication_by_125, 1);

                break;

            case "32":

                if (Share.level_multiplication_by_250 < 10) {
                    Share.level_multiplication_by_250 = Share.level_multiplication_by_250 + 1;
                } else {
                    Share.level_multiplication_by_250 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_250_star_level(Share.level_multiplication_by_250, 1);

                break;
            case "33":

                if (Share.level_multiplication_by_500 < 10) {
                    Share.level_multiplication_by_500 = Share.level_multiplication_by_500 + 1;
                } else {
                    Share.level_multiplication_by_500 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_500_star_level(Share.level_multiplication_by_500, 1);

                break;

            case "34":

                if (Share.level_multiplication_by_750 < 10) {
                    Share.level_multiplication_by_750 = Share.level_multiplication_by_750 + 1;
                } else {
                    Share.level_multiplication_by_750 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_750_star_level(Share.level_multiplication_by_750, 1);

                break;


            case "35":

                if (Share.level_multiplication_by_999 < 10) {
                    Share.level_multiplication_by_999 = Share.level_multiplication_by_999 + 1;
                } else {
                    Share.level_multiplication_by_999 = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_999_star_level(Share.level_multiplication_by_999, 1);
                break;


            case "36":

                if (Share.level_multiplication_by_tough < 10) {
                    Share.level_multiplication_by_tough = Share.level_multiplication_by_tough + 1;
                } else {
                    Share.level_multiplication_by_tough = 10;
                }
                dbAdapter.update_Multiplication_Multiplyby_tough_star_level(Share.level_multiplication_by_tough, 1);
                break;

        }
    }

    /**
     * Speaks s after stopping any speech in progress. QUEUE_FLUSH drops anything still queued on
     * the engine, so only this text plays.
     */
    private void convertTextToSpeech(String s) {
        stoptexttospeech();
        textToSpeech.speak(s, TextToSpeech.QUEUE_FLUSH, null);
    }

    /**
     * Starts a fresh 100-second countdown with one-second ticks for the current question. Any
     * earlier timer is cancelled first, so two countdowns never tick at once. Failures while
     * cancelling are ignored.
     */
    private void countDownMethod() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {
        }
        // The label and bar are reset to full at once, before the new timer's first tick arrives.
        progressText.setText("100");
        timeProgressBar.setProgress(100);
        // 100 × 1000 ms total with a 1000 ms interval, so the label and bar count down in whole
        // seconds from 100.
        countDownTimer = new CountDownTimer(100 * 1000, 1000) {
            @Override
            public void onFinish() {
                // On timeout the question counts as wrong. Inputs are disabled, updateScore(false)
                // takes 10 points and wronganssound records "0" as the given answer. Then the same
                // branch as callFillArrayHandler runs, without its 800 ms delay.
                disableTrueFalse();
                setClickFalse();
                progressText.setText("0");
                timeProgressBar.setProgress(0);
                updateScore(false);
                wronganssound("0");
                if(questionNumber>10){
                    questionNumber=0;
                    nextlevelDialog();

                }else{if (selectedChallenge.equalsIgnoreCase("sec")) {
                    countDownMethod();

                }
                    filladdtitonarray();

                }

            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, rounded down: 37,400 ms gives 37.
                int tt = (int) (millisUntilFinished / 1000);
                // On the tick with one whole second left, the answer controls are disabled, which
                // leaves onFinish as the only way this question is scored.
                if (tt == 1) {

                    disableTrueFalse();
                    setClickFalse();


                }
                progressStatus_dispaly_progress = tt;
                progressText.setText(String.valueOf(progressStatus_dispaly_progress));
                timeProgressBar.setProgress(progressStatus_dispaly_progress);
            }
        }.start();
    }

    /**
     * Disables all three pairs of true/false targets: the icons, the cards and the surrounding
     * layouts. All six are wired to the same two handlers in onClick.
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
     * After a right answer, writes correctCount for the trick's current level into its star table
     * and reads that level's row back. The row's star value is then turned into the band shown by
     * the star images. Example: if the row read back reports 6, setstarforadd picks band 2.
     */
    private void editvalueofstar() {


        starList.clear();
        // Each case writes correctCount and then reads the star row of the same level from the
        // same table. The row is read after the write, so it holds the new count.
        switch (trickType) {
            case "1":
                dbAdapter.update_Multiplication_star(Share.levelmul, Share.levelmul, correctCount);
                starList.addAll(dbAdapter.getMultiplicationstar(String.valueOf(Share.levelmul)));

                break;
            case "2":
                dbAdapter.update_Multiplication_By_2_star(Share.level_multiplication_by_2, Share.level_multiplication_by_2, correctCount);
                starList.addAll(dbAdapter.getMultiplicationBy2star(String.valueOf(Share.level_multiplication_by_2)));

                break;

            case "3":
                dbAdapter.update_Multiplication_By_3_star(Share.level_multiplication_by_3, Share.level_multiplication_by_3, correctCount);
                starList.addAll(dbAdapter.getMultiplicationBy3star(String.valueOf(Share.level_multiplication_by_3)));

                break;

            case "4":
                dbAdapter.update_Multiplicationtable_star(Share.level_multiplication_table, Share.level_multiplication_table, correctCount);
                starList.addAll(dbAdapter.getMultiplicationtablestar(String.valueOf(Share.level_multiplication_table)));

                break;

            case "5":
                dbAdapter.update_Multiplication_by_11_star(Share.level_multiplication_by_11, Share.level_multiplication_by_11, correctCount);
                starList.addAll(dbAdapter.getMultiplicationby11star(String.valueOf(Share.level_multiplication_by_11)));

                break;
            case "6":
                dbAdapter.update_Multiplication_NumberSum10_star(Share.level_multiplication_number_sum_10, Share.level_multiplication_number_sum_10, correctCount);
                starList.addAll(dbAdapter.getMultiplicationNumberSum10star(String.valueOf(Share.level_multiplication_number_sum_10)));

                break;
            case "7":
                dbAdapter.update_Multiplication_Ending1_star(Share.level_multiplication_number_ending_1, Share.level_multiplication_number_ending_1, correctCount);
                starList.addAll(dbAdapter.getMultiplicationEnding1star(String.valueOf(Share.level_multiplication_number_ending_1)));

                break;
            case "8":
                dbAdapter.update_Multiplication_NumberBtw11to19_star(Share.level_multiplication_number_btn_11_to_19, Share.level_multiplication_number_btn_11_to_19, correctCount);
                starList.addAll(dbAdapter.getMultiplicationNumberBtw11to19star(String.valueOf(Share.level_multiplication_number_btn_11_to_19)));

                break;
            case "9":
                dbAdapter.update_Multiplication_Multiplyby0_2_star(Share.level_multiplication_by_0_2, Share.level_multiplication_by_0_2, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby0_2star(String.valueOf(Share.level_multiplication_by_0_2)));

                break;
            case "10":
                dbAdapter.update_Multiplication_Multiplyby0_2_5_star(Share.level_multiplication_by_0_2_5, Share.level_multiplication_by_0_2_5, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby0_2_5_star(String.valueOf(Share.level_multiplication_by_0_2_5)));

                break;

            case "11":
                dbAdapter.update_Multiplication_Multiplyby0_5_star(Share.level_multiplication_by_0_5, Share.level_multiplication_by_0_5, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby0_5_star(String.valueOf(Share.level_multiplication_by_0_5)));

                break;
            case "12":
                dbAdapter.update_Multiplication_Multiplyby_4_star(Share.level_multiplication_by_4, Share.level_multiplication_by_4, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_4_star(String.valueOf(Share.level_multiplication_by_4)));

                break;
            case "13":
                dbAdapter.update_Multiplication_Multiplyby_5_star(Share.level_multiplication_by_5, Share.level_multiplication_by_5, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_5_star(String.valueOf(Share.level_multiplication_by_5)));

                break;
            case "14":
                dbAdapter.update_Multiplication_Multiplyby_6_star(Share.level_multiplication_by_6, Share.level_multiplication_by_6, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_6_star(String.valueOf(Share.level_multiplication_by_6)));

                break;
            case "15":
                dbAdapter.update_Multiplication_Multiplyby_7_star(Share.level_multiplication_by_7, Share.level_multiplication_by_7, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_7_star(String.valueOf(Share.level_multiplication_by_7)));

                break;
            case "16":
                dbAdapter.update_Multiplication_Multiplyby_8_star(Share.level_multiplication_by_8, Share.level_multiplication_by_8, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_8_star(String.valueOf(Share.level_multiplication_by_8)));

                break;
            case "17":
                dbAdapter.update_Multiplication_Multiplyby_9_star(Share.level_multiplication_by_9, Share.level_multiplication_by_9, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_9_star(String.valueOf(Share.level_multiplication_by_9)));

                break;
            case "18":
                dbAdapter.update_Multiplication_Multiplyby_12_star(Share.level_multiplication_by_12, Share.level_multiplication_by_12, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_12_star(String.valueOf(Share.level_multiplication_by_12)));

                break;
            case "19":
                dbAdapter.update_Multiplication_Multiplyby_13_star(Share.level_multiplication_by_13, Share.level_multiplication_by_13, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_13_star(String.valueOf(Share.level_multiplication_by_13)));

                break;

            case "20":
                dbAdapter.update_Multiplication_Multiplyby_14_star(Share.level_multiplication_by_14, Share.level_multiplication_by_14, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_14_star(String.valueOf(Share.level_multiplication_by_14)));

                break;

            case "21":
                dbAdapter.update_Multiplication_Multiplyby_15_star(Share.level_multiplication_by_15, Share.level_multiplication_by_15, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_15_star(String.valueOf(Share.level_multiplication_by_15)));

                break;

            case "22":
                dbAdapter.update_Multiplication_Multiplyby_16_star(Share.level_multiplication_by_16, Share.level_multiplication_by_16, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_16_star(String.valueOf(Share.level_multiplication_by_16)));

                break;
            case "23":
                dbAdapter.update_Multiplication_Multiplyby_17_star(Share.level_multiplication_by_17, Share.level_multiplication_by_17, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_17_star(String.valueOf(Share.level_multiplication_by_17)));

                break;

            case "24":
                dbAdapter.update_Multiplication_Multiplyby_18_star(Share.level_multiplication_by_18, Share.level_multiplication_by_18, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_18_star(String.valueOf(Share.level_multiplication_by_18)));

                break;
            case "25":
                dbAdapter.update_Multiplication_Multiplyby_19_star(Share.level_multiplication_by_19, Share.level_multiplication_by_19, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_19_star(String.valueOf(Share.level_multiplication_by_19)));

                break;

            case "26":
                dbAdapter.update_Multiplication_Multiplyby_20_star(Share.level_multiplication_by_20, Share.level_multiplication_by_20, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_20_star(String.valueOf(Share.level_multiplication_by_20)));

                break;
            case "27":
                dbAdapter.update_Multiplication_Multiplyby_25_star(Share.level_multiplication_by_25, Share.level_multiplication_by_25, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_25_star(String.valueOf(Share.level_multiplication_by_25)));

                break;
            case "28":
                dbAdapter.update_Multiplication_Multiplyby_50_star(Share.level_multiplication_by_50, Share.level_multiplication_by_50, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_50_star(String.valueOf(Share.level_multiplication_by_50)));

                break;
            case "29":
                dbAdapter.update_Multiplication_Multiplyby_75_star(Share.level_multiplication_by_75, Share.level_multiplication_by_75, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_75_star(String.valueOf(Share.level_multiplication_by_75)));

                break;


            case "30":
                dbAdapter.update_Multiplication_Multiplyby_99_star(Share.level_multiplication_by_99, Share.level_multiplication_by_99, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_99_star(String.valueOf(Share.level_multiplication_by_99)));
                break;


            case "31":
                dbAdapter.update_Multiplication_Multiplyby_125_star(Share.level_multiplication_by_125, Share.level_multiplication_by_125, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_125_star(String.valueOf(Share.level_multiplication_by_125)));

                break;

            case "32":
                dbAdapter.update_Multiplication_Multiplyby_250_star(Share.level_multiplication_by_250, Share.level_multiplication_by_250, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_250_star(String.valueOf(Share.level_multiplication_by_250)));

                break;
            case "33":
                dbAdapter.update_Multiplication_Multiplyby_500_star(Share.level_multiplication_by_500, Share.level_multiplication_by_500, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_500_star(String.valueOf(Share.level_multiplication_by_500)));

                break;

            case "34":
                dbAdapter.update_Multiplication_Multiplyby_750_star(Share.level_multiplication_by_750, Share.level_multiplication_by_750, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_750_star(String.valueOf(Share.level_multiplication_by_750)));

                break;


            case "35":
                dbAdapter.update_Multiplication_Multiplyby_999_star(Share.level_multiplication_by_999, Share.level_multiplication_by_999, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_999_star(String.valueOf(Share.level_multiplication_by_999)));
                break;


            case "36":
                dbAdapter.update_Multiplication_Multiplyby_tough_star(Share.level_multiplication_by_tough, Share.level_multiplication_by_tough, correctCount);
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_tough_star(String.valueOf(Share.level_multiplication_by_tough)));
                break;

            default:
                break;

        }

        // The star query must return at least one row, and only the first row is used.
        currentStar = (int) starList.get(0).getStar();

        setstarforadd(currentStar);

    }

    /**
     * Loads the next question for the current level of the trick. It clears the previous row,
     * drops every pending post on handler and stops the running question animation, then passes
     * the trick's Share level to setlevelforrandom.
     */
    private void filladdtitonarray() {
        data_list.clear();

        // If the timeout path loads a question while a delayed load from callFillArrayHandler is
        // still pending, removing the posts keeps that second load from firing.
        handler.removeCallbacksAndMessages(null);
        textDataLayout.clearAnimation();


        // An unknown trickType calls nothing here, so data_list stays empty after the clear above.
        switch (trickType) {

            case "1":

                setlevelforrandom(Share.levelmul);

                break;
            case "2":
                setlevelforrandom(Share.level_multiplication_by_2);
                break;
            case "3":
                setlevelforrandom(Share.level_multiplication_by_3);

                break;
            case "4":
                setlevelforrandom(Share.level_multiplication_table);

                break;

            case "5":
                setlevelforrandom(Share.level_multiplication_by_11);

                break;
            case "6":
                setlevelforrandom(Share.level_multiplication_number_sum_10);

                break;
            case "7":
                setlevelforrandom(Share.level_multiplication_number_ending_1);

                break;
            case "8":
                setlevelforrandom(Share.level_multiplication_number_btn_11_to_19);

                break;

            case "9":
                setlevelforrandom(Share.level_multiplication_by_0_2);

                break;

            case "10":
                setlevelforrandom(Share.level_multiplication_by_0_2_5);

                break;

            case "11":
                setlevelforrandom(Share.level_multiplication_by_0_5);

                break;

            case "12":
                setlevelforrandom(Share.level_multiplication_by_4);

                break;
            case "13":
                setlevelforrandom(Share.level_multiplication_by_5);

                break;


            case "14":
                setlevelforrandom(Share.level_multiplication_by_6);

                break;

            case "15":
                setlevelforrandom(Share.level_multiplication_by_7);

                break;

            case "16":
                setlevelforrandom(Share.level_multiplication_by_8);

                break;

            case "17":
                setlevelforrandom(Share.level_multiplication_by_9);

                break;

            case "18":
                setlevelforrandom(Share.level_multiplication_by_12);

                break;
            case "19":
                setlevelforrandom(Share.level_multiplication_by_13);

                break;


            case "20":
                setlevelforrandom(Share.level_multiplication_by_14);

                break;

            case "21":
                setlevelforrandom(Share.level_multiplication_by_15);

                break;

            case "22":
                setlevelforrandom(Share.level_multiplication_by_16);

                break;

            case "23":
                setlevelforrandom(Share.level_multiplication_by_17);

                break;
            case "24":
                setlevelforrandom(Share.level_multiplication_by_18);

                break;
            case "25":
                setlevelforrandom(Share.level_multiplication_by_19);

                break;


            case "26":
                setlevelforrandom(Share.level_multiplication_by_20);

                break;

            case "27":
                setlevelforrandom(Share.level_multiplication_by_25);

                break;

            case "28":
                setlevelforrandom(Share.level_multiplication_by_50);

                break;

            case "29":
                setlevelforrandom(Share.level_multiplication_by_75);

                break;

            case "30":
                setlevelforrandom(Share.level_multiplication_by_99);

                break;
            case "31":
                setlevelforrandom(Share.level_multiplication_by_125);

                break;
            case "32":
                setlevelforrandom(Share.level_multiplication_by_250);

                break;

            case "33":
                setlevelforrandom(Share.level_multiplication_by_500);

                break;

            case "34":
                setlevelforrandom(Share.level_multiplication_by_750);

                break;

            case "35":
                setlevelforrandom(Share.level_multiplication_by_999);

                break;
            case "36":
                setlevelforrandom(Share.level_multiplication_by_tough);

                break;


        }

    }

    /**
     * Closes both the level list and this screen through their static references, then opens a new
     * level list for the same trick. An exception is printed and the steps after it are skipped.
     */
    private void goBackToHome() {
        try {
            stoptexttospeech();

            // Finishing the old level list before starting a new one leaves a single level list on
            // the back stack for this trick.
            MultiplicationLevelActivity.multiplicationLevelActivity.finish();
            MultiplicationDataUpdateActivity.multiplicationDataActivity.finish();

            Intent intent = new Intent(mContext, MultiplicationLevelActivity.class);
            intent.putExtra("mul", trickType);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Home-button path of the result dialog. It clears roundScore, unlocks the next level through
     * clickonhomenextlevelunlock and returns to the level list.
     */
    private void goHome() {
        roundScore = 0;
        clickonhomenextlevelunlock(trickType);
        goBackToHome();

    }

    /**
     * Fills the dialog's level label with the trick's current level. At level 10 it hides the
     * forward button and its view, because the forward path raises the level without a cap. At
     * level 10 it also reloads every level row and shows the cup layout when all ten have score 1.
     * Example: nine rows with score 1 leave the cup hidden.
     */
    private void hideForwardButton(String levelno, TextView levelTypeTxt, ImageView nextImg, View nextView, RelativeLayout relativeLayout) {

        // Defaults to the basic trick's level when levelno matches no case.
        int level = Share.levelmul;
        switch (levelno) {
            case "1":
                level = Share.levelmul;
                break;
            case "2":
                level = Share.level_multiplication_by_2;

                break;

            case "3":
                level = Share.level_multiplication_by_3;

                break;

            case "4":
                level = Share.level_multiplication_table;

                break;

            case "5":
                level = Share.level_multiplication_by_11;

                break;
            case "6":
                level = Share.level_multiplication_number_sum_10;

                break;
            case "7":
                level = Share.level_multiplication_number_ending_1;

                break;
            case "8":
                level = Share.level_multiplication_number_btn_11_to_19;

                break;
            case "9":
                level = Share.level_multiplication_by_0_2;

                break;
            case "10":
                level = Share.level_multiplication_by_0_2_5;

                break;

            case "11":
                level = Share.level_multiplication_by_0_5;

                break;

            case "12":
                level = Share.level_multiplication_by_4;

                break;
            case "13":
                level = Share.level_multiplication_by_5;

                break;


            case "14":
                level = Share.level_multiplication_by_6;

                break;
            case "15":
                level = Share.level_multiplication_by_7;

                break;
            case "16":
                level = Share.level_multiplication_by_8;

                break;

            case "17":
                level = Share.level_multiplication_by_9;

                break;

            case "18":
                level = Share.level_multiplication_by_12;

                break;
            case "19":
                level = Share.level_multiplication_by_13;

                break;


            case "20":
                level = Share.level_multiplication_by_14;

                break;

            case "21":
                level = Share.level_multiplication_by_15;

                break;

            case "22":
                level = Share.level_multiplication_by_16;

                break;


            case "23":
                level = Share.level_multiplication_by_17;

                break;
            case "24":
                level = Share.level_multiplication_by_18;

                break;
            case "25":
                level = Share.level_multiplication_by_19;

                break;


            case "26":
                level = Share.level_multiplication_by_20;

                break;


            case "27":

                level = Share.level_multiplication_by_25;

                break;

            case "28":
                level = Share.level_multiplication_by_50;

                break;

            case "29":
                level = Share.level_multiplication_by_75;

                break;

            case "30":
                level = Share.level_multiplication_by_99;

                break;

            case "31":

                level = Share.level_multiplication_by_125;

                break;

            case "32":
                level = Share.level_multiplication_by_250;

                break;


            case "33":
                level = Share.level_multiplication_by_500;

                break;

            case "34":
                level = Share.level_multiplication_by_750;

                break;

            case "35":
                level = Share.level_multiplication_by_999;

                break;

            case "36":
                level = Share.level_multiplication_by_tough;

                break;

        }

        String lvl_data = this.getString(R.string.level_complete_dialog);
        String level_data_post = this.getString(R.string.level_complete_dialog_post);

        // The label reads the lead-in string, the level number and the closing string, with two
        // spaces between the parts.
        levelTypeTxt.setText(TextUtils.concat(lvl_data,"  ", String.valueOf(level), "  ", level_data_post));

        // Below level 10 the forward button and its view keep the visibility set by the dialog
        // layout.
        if (level == 10) {


            nextImg.setVisibility(View.GONE);
            nextImg.setVisibility(View.GONE);
            nextView.setVisibility(View.GONE);
            checklevel_lock_unlock();


            solvedCount = 0;
            // Reads the first ten rows of levelStarList, so the trick's table must return at least
            // ten level rows here.
            for (int i = 0; i < 10; i++) {
                if (levelStarList.get(i).getScore() == 1) {
                    solvedCount = solvedCount + 1;
                }
            }

            // The cup and congratulation layout appears only when all ten levels are counted.
            if (solvedCount == 10) {

                relativeLayout.setVisibility(View.VISIBLE);

            }

        }

    }

    /**
     * Sets up state before the first question. It resets the speech mode to "img_vol_stop",
     * creates the preference and database helpers, reads trickType, registers the static instance,
     * fills the question pool and the level rows, and stores the global score at the start of the
     * level. The mode reset matters because the first SetValue then calls volumestop, which never
     * touches textToSpeech; that engine is created later, in initaction.
     */
    private void initData() {
        // Every new screen starts in silent mode, whatever mode was saved before.
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");

       setImg_vol_stop();

        moduleTitleText.setText(R.string.multiplication);

        sp = new SPHelper(mContext);
        dbAdapter = new DBAdapter(this);
        // Must be read before check_array and checklevel_lock_unlock, which both switch on it.
        trickType = getIntent().getStringExtra("mul");


        starImage.setImageResource(R.drawable.star_blank_3);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // Set here so goBackToHome, called from the result dialog, can finish this instance.
        multiplicationDataActivity = this;
        data_list.clear();
        check_array();
        checklevel_lock_unlock();

        titleLayout.setVisibility(View.VISIBLE);
        opText.setVisibility(View.VISIBLE);
        percentageImage.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);

        answerEditText.setVisibility(View.GONE);
        savedScore = 0;
        // callAlaertBackMethod writes this value back if the user quits before question 10.
        savedScore = SharedPrefs.getInt(this, "score", 0);

        // The answer field cannot take focus, so only the on-screen keypad edits it.
        answerEditText.setFocusable(false);

    }

    /**
     * Binds the layout's views to fields and hides the soft keyboard on entry. It must run first
     * in onCreate, because every later setup step touches these views.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        progressText = findViewById(R.id.txt_progresstext);
        wrongLayout = findViewById(R.id.liner_wrong);
        rightLayout = findViewById(R.id.liner_right);
        resultStarImage = findViewById(R.id.img_result_star);
        option1Layout = findViewById(R.id.liner_op_1);
        option2Layout = findViewById(R.id.liner_op_2);
        option3Layout = findViewById(R.id.liner_op_3);
        option4Layout = findViewById(R.id.liner_op_4);
        ll_progress = findViewById(R.id.ll_progress);
        ll_choronometer = findViewById(R.id.ll_choronometer);
        chronometertimer = findViewById(R.id.chronometertimer);

        checkButton = findViewById(R.id.btn_check);
        resultScoreText = findViewById(R.id.txt_result_score);
        moduleTitleText = findViewById(R.id.txt_module);

        volumeImage = findViewById(R.id.img_volume);
        volumeEyerImage = findViewById(R.id.img_vol_eyer);
        volumeStopImage = findViewById(R.id.img_vol_stop);
        volumeABImage = findViewById(R.id.img_vol_a_b);

        titleLayout = findViewById(R.id.liner_title);
        LinearLayout titleLevelQue = findViewById(R.id.liner_title_bar_level_question);
        LinearLayout titleBerScore = findViewById(R.id.liner_title_ber_score);
        LinearLayout titleBarStar = findViewById(R.id.liner_title_bar_star);
        starImage = findViewById(R.id.img_star);
        backImage = findViewById(R.id.iv_back);
        levelText = findViewById(R.id.txt_level);
        scoreText = findViewById(R.id.txt_score);
        mainLayout = findViewById(R.id.liner_layout);
        timeProgressBar = findViewById(R.id.timeProgressBar);
        questionText = findViewById(R.id.txt_question);
        pointText = findViewById(R.id.txt_point);
        num1Text = findViewById(R.id.txt_num1);
        opText = findViewById(R.id.txt_op);
        num2Text = findViewById(R.id.txt_num2);
        TextView equalText = findViewById(R.id.txt_equal);
        solutionText = findViewById(R.id.txt_sol);
        percentageImage = findViewById(R.id.txt_op_percentage);
        option1Text = findViewById(R.id.txt_op1);
        option2Text = findViewById(R.id.txt_op2);
        option3Text = findViewById(R.id.txt_op3);
        option4Text = findViewById(R.id.txt_op4);
        numSolLayout = findViewById(R.id.liner_txt_num_sol);
        textDataLayout = findViewById(R.id.text_data);
        numpadLayout = findViewById(R.id.liner_numpad);
        wrongRightLayout = findViewById(R.id.liner_wrong_right);
        optionsLayout = findViewById(R.id.liner_option);
        // Keypad order is digits 0 to 9, then backspace and dot, which matches the slot numbers
        // used in onClick.
        numberButtons[0] = findViewById(R.id.btn_0);
        numberButtons[1] = findViewById(R.id.btn_1);
        numberButtons[2] = findViewById(R.id.btn_2);
        numberButtons[3] = findViewById(R.id.btn_3);
        numberButtons[4] = findViewById(R.id.btn_4);
        numberButtons[5] = findViewById(R.id.btn_5);
        numberButtons[6] = findViewById(R.id.btn_6);
        numberButtons[7] = findViewById(R.id.btn_7);
        numberButtons[8] = findViewById(R.id.btn_8);
        numberButtons[9] = findViewById(R.id.btn_9);
        numberButtons[10] = findViewById(R.id.btn_backsplace);
        numberButtons[11] = findViewById(R.id.btn_dot);
        answerEditText = findViewById(R.id.edit_sol);
        rightButton = findViewById(R.id.img_btn_right);
        wrongButton = findViewById(R.id.img_btn_wrong);
        tipsButton = findViewById(R.id.img_tips);

        trueCard = findViewById(R.id.card_true);
        falseCard = findViewById(R.id.card_false);
    }

    /**
     * Creates the speech engine and sets US English once it is ready. The mode methods shut it
     * down and replace it with their own engine whenever speech is turned on.
     */
    private void initaction() {

        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    // The language result is not checked here; the mode methods check it before
                    // they speak.
                    int ttsLang = textToSpeech.setLanguage(Locale.US);

                }

            }
        });
    }

    /**
     * Routes every tappable view to onClick, including all twelve keypad buttons, the four options
     * and the three pairs of true/false targets.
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
        answerEditText.setOnClickListener(this);
        for (int i = 0; i < numberButtons.length; i++) {
            numberButtons[i].setOnClickListener(this);
        }
        tipsButton.setOnClickListener(this);
        checkButton.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        falseCard.setOnClickListener(this);
        wrongButton.setOnClickListener(this);
        wrongLayout.setOnClickListener(this);
        trueCard.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * Counts completed levels across sessions. For the first two levels, or once the app is rated,
     * the result dialog opens at once. From the third level on, the rating dialog comes first and
     * the result dialog opens when it is rated or dismissed.
     */
    private void nextlevelDialog() {
        // Clears the row so nothing reads the finished question, and cancels the countdown so its
        // onFinish cannot score a question behind the dialog.
        data_list.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The count of finished levels is kept across sessions under "SAVED_LEVEL_COUNT" and
        // raised once per call. Example: a stored 1 becomes 2, which is below 3, so the result
        // opens directly.
        int levelCount = ExitPref.get(mContext, "SAVED_LEVEL_COUNT", 0) + 1;
        ExitPref.save(mContext, "SAVED_LEVEL_COUNT", levelCount);

        try {
            if (levelCount < 3 || ExitPref.getBoolean(mContext, "IS_APP_RATED")) {

                opennextleveldialogue();

            } else {
                ExitHelper.ratingDialog(mContext, new ExitHelper.onRateListener() {
                    @Override
                    public void onDismiss() {
                        opennextleveldialogue();
                    }

                    @Override
                    public void onRate() {
                        opennextleveldialogue();


                    }
                });

            }
        } catch (Exception e) {

        }
    }

    /**
     * Moves the trick on to its next level. It resets the question counter and correctCount,
     * raises the Share level by one, saves it to preferences, marks the new level with 1 and
     * writes a count of 0 into its star row. It then loads the first question and re-reads
     * savedScore. No cap is applied here; hideForwardButton hides the forward button, the only
     * caller's path, at level 10.
     */
    private void nextlevelandupdatedata(String trickType) {
        questionNumber = 1;
        correctCount = 0;
        switch (trickType) {

            case "1":
                Share.levelmul++;
                SharedPrefs.save(getApplicationContext(), "level_add", Share.levelmul);
                dbAdapter.update_Multiplication_star_level(Share.levelmul, 1);

                // The third argument, 0, goes into the same slot that editvalueofstar fills with
                // correctCount, so the new level's stars start from nothing.
                dbAdapter.update_Multiplication_star(Share.levelmul, Share.levelmul, 0);


                break;
            case "2":
                Share.level_multiplication_by_2++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_2);
                dbAdapter.update_Multiplication_star_By_2_level(Share.level_multiplication_by_2, 1);
                dbAdapter.update_Multiplication_By_2_star(Share.level_multiplication_by_2, Share.level_multiplication_by_2, 0);

                break;
            case "3":
                Share.level_multiplication_by_3++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_3);
                dbAdapter.update_Multiplication_star_By_3_level(Share.level_multiplication_by_3, 1);
                dbAdapter.update_Multiplication_By_3_star(Share.level_multiplication_by_3, Share.level_multiplication_by_3, 0);

                break;
            case "4":
                Share.level_multiplication_table++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_table);
                dbAdapter.update_Multiplication_table_star_level(Share.level_multiplication_table, 1);
                dbAdapter.update_Multiplicationtable_star(Share.level_multiplication_table, Share.level_multiplication_table, 0);

                break;

            case "5":
                Share.level_multiplication_by_11++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_11);
                dbAdapter.update_Multiplication_by_11_star_level(Share.level_multiplication_by_11, 1);
                dbAdapter.update_Multiplication_by_11_star(Share.level_multiplication_by_11, Share.level_multiplication_by_11, 0);

                break;

            case "6":
                Share.level_multiplication_number_sum_10++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_number_sum_10);
                dbAdapter.update_Multiplication_NumberSum10_star_level(Share.level_multiplication_number_sum_10, 1);
                dbAdapter.update_Multiplication_NumberSum10_star(Share.level_multiplication_number_sum_10, Share.level_multiplication_number_sum_10, 0);

                break;
            case "7":
                Share.level_multiplication_number_ending_1++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_number_ending_1);
                dbAdapter.update_Multiplication_Ending1_star_level(Share.level_multiplication_number_ending_1, 1);
                dbAdapter.update_Multiplication_Ending1_star(Share.level_multiplication_number_ending_1, Share.level_multiplication_number_ending_1, 0);

                break;
            case "8":
                Share.level_multiplication_number_btn_11_to_19++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_number_btn_11_to_19);
                dbAdapter.update_Multiplication_NumberBtw11to19_star_level(Share.level_multiplication_number_btn_11_to_19, 1);
                dbAdapter.update_Multiplication_NumberBtw11to19_star(Share.level_multiplication_number_btn_11_to_19, Share.level_multiplication_number_btn_11_to_19, 0);

                break;
            case "9":

                Share.level_multiplication_by_0_2++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_0_2);
                dbAdapter.update_Multiplication_Multiplyby0_2_star_level(Share.level_multiplication_by_0_2, 1);
                dbAdapter.update_Multiplication_Multiplyby0_2_star(Share.level_multiplication_by_0_2, Share.level_multiplication_by_0_2, 0);

                break;
            case "10":
                Share.level_multiplication_by_0_2_5++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_0_2_5);
                dbAdapter.update_Multiplication_Multiplyby0_2_5_star_level(Share.level_multiplication_by_0_2_5, 1);
                dbAdapter.update_Multiplication_Multiplyby0_2_5_star(Share.level_multiplication_by_0_2_5, Share.level_multiplication_by_0_2_5, 0);

                break;

            case "11":
                Share.level_multiplication_by_0_5++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_0_5);
                dbAdapter.update_Multiplication_Multiplyby0_5_star_level(Share.level_multiplication_by_0_5, 1);
                dbAdapter.update_Multiplication_Multiplyby0_5_star(Share.level_multiplication_by_0_5, Share.level_multiplication_by_0_5, 0);

                break;

            case "12":
                Share.level_multiplication_by_4++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_4);
                dbAdapter.update_Multiplication_Multiplyby_4_star_level(Share.level_multiplication_by_4, 1);
                dbAdapter.update_Multiplication_Multiplyby_4_star(Share.level_multiplication_by_4, Share.level_multiplication_by_4, 0);

                break;
            case "13":
                Share.level_multiplication_by_5++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_5);
                dbAdapter.update_Multiplication_Multiplyby_5_star_level(Share.level_multiplication_by_5, 1);
                dbAdapter.update_Multiplication_Multiplyby_5_star(Share.level_multiplication_by_5, Share.level_multiplication_by_5, 0);

                break;

            case "14":
                Share.level_multiplication_by_6++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_6);
                dbAdapter.update_Multiplication_Multiplyby_6_star_level(Share.level_multiplication_by_6, 1);
                dbAdapter.update_Multiplication_Multiplyby_6_star(Share.level_multiplication_by_6, Share.level_multiplication_by_6, 0);

                break;

            case "15":
                Share.level_multiplication_by_7++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_7);
                dbAdapter.update_Multiplication_Multiplyby_7_star_level(Share.level_multiplication_by_7, 1);
                dbAdapter.update_Multiplication_Multiplyby_7_star(Share.level_multiplication_by_7, Share.level_multiplication_by_7, 0);

                break;
            case "16":
                Share.level_multiplication_by_8++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_8);
                dbAdapter.update_Multiplication_Multiplyby_8_star_level(Share.level_multiplication_by_8, 1);
                dbAdapter.update_Multiplication_Multiplyby_8_star(Share.level_multiplication_by_8, Share.level_multiplication_by_8, 0);

                break;


            case "17":
                Share.level_multiplication_by_9++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_9);
                dbAdapter.update_Multiplication_Multiplyby_9_star_level(Share.level_multiplication_by_9, 1);
                dbAdapter.update_Multiplication_Multiplyby_9_star(Share.level_multiplication_by_9, Share.level_multiplication_by_9, 0);

                break;
            case "18":
                Share.level_multiplication_by_12++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_12);
                dbAdapter.update_Multiplication_Multiplyby_12_star_level(Share.level_multiplication_by_12, 1);
                dbAdapter.update_Multiplication_Multiplyby_12_star(Share.level_multiplication_by_12, Share.level_multiplication_by_12, 0);

                break;

            case "19":
                Share.level_multiplication_by_13++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_13);
                dbAdapter.update_Multiplication_Multiplyby_13_star_level(Share.level_multiplication_by_13, 1);
                dbAdapter.update_Multiplication_Multiplyby_13_star(Share.level_multiplication_by_13, Share.level_multiplication_by_13, 0);

                break;
            case "20":
                Share.level_multiplication_by_14++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_14);
                dbAdapter.update_Multiplication_Multiplyby_14_star_level(Share.level_multiplication_by_14, 1);
                dbAdapter.update_Multiplication_Multiplyby_14_star(Share.level_multiplication_by_14, Share.level_multiplication_by_14, 0);

                break;
            case "21":
                Share.level_multiplication_by_15++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_15);
                dbAdapter.update_Multiplication_Multiplyby_15_star_level(Share.level_multiplication_by_15, 1);
                dbAdapter.update_Multiplication_Multiplyby_15_star(Share.level_multiplication_by_15, Share.level_multiplication_by_15, 0);

                break;


            case "22":
                Share.level_multiplication_by_16++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_16);
                dbAdapter.update_Multiplication_Multiplyby_16_star_level(Share.level_multiplication_by_16, 1);
                dbAdapter.update_Multiplication_Multiplyby_16_star(Share.level_multiplication_by_16, Share.level_multiplication_by_16, 0);

                break;

            case "23":
                Share.level_multiplication_by_17++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_17);
                dbAdapter.update_Multiplication_Multiplyby_17_star_level(Share.level_multiplication_by_17, 1);
                dbAdapter.update_Multiplication_Multiplyby_17_star(Share.level_multiplication_by_17, Share.level_multiplication_by_17, 0);

                break;
            case "24":
                Share.level_multiplication_by_18++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_18);
                dbAdapter.update_Multiplication_Multiplyby_18_star_level(Share.level_multiplication_by_18, 1);
                dbAdapter.update_Multiplication_Multiplyby_18_star(Share.level_multiplication_by_18, Share.level_multiplication_by_18, 0);

                break;

            case "25":

                Share.level_multiplication_by_19++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_19);
                dbAdapter.update_Multiplication_Multiplyby_19_star_level(Share.level_multiplication_by_19, 1);
                dbAdapter.update_Multiplication_Multiplyby_19_star(Share.level_multiplication_by_19, Share.level_multiplication_by_19, 0);

                break;

            case "26":

                Share.level_multiplication_by_20++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_20);
                dbAdapter.update_Multiplication_Multiplyby_20_star_level(Share.level_multiplication_by_20, 1);
                dbAdapter.update_Multiplication_Multiplyby_20_star(Share.level_multiplication_by_20, Share.level_multiplication_by_20, 0);

                break;


            case "27":
                Share.level_multiplication_by_25++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_25);
                dbAdapter.update_Multiplication_Multiplyby_25_star_level(Share.level_multiplication_by_25, 1);
                dbAdapter.update_Multiplication_Multiplyby_25_star(Share.level_multiplication_by_25, Share.level_multiplication_by_25, 0);

                break;
            case "28":
                Share.level_multiplication_by_50++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_50);
                dbAdapter.update_Multiplication_Multiplyby_50_star_level(Share.level_multiplication_by_50, 1);
                dbAdapter.update_Multiplication_Multiplyby_50_star(Share.level_multiplication_by_50, Share.level_multiplication_by_50, 0);

                break;
            case "29":

                Share.level_multiplication_by_75++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_75);
                dbAdapter.update_Multiplication_Multiplyby_75_star_level(Share.level_multiplication_by_75, 1);
                dbAdapter.update_Multiplication_Multiplyby_75_star(Share.level_multiplication_by_75, Share.level_multiplication_by_75, 0);

                break;

            case "30":

                Share.level_multiplication_by_99++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_99);
                dbAdapter.update_Multiplication_Multiplyby_99_star_level(Share.level_multiplication_by_99, 1);
                dbAdapter.update_Multiplication_Multiplyby_99_star(Share.level_multiplication_by_99, Share.level_multiplication_by_99, 0);
                break;

            case "31":

                Share.level_multiplication_by_125++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_125);
                dbAdapter.update_Multiplication_Multiplyby_125_star_level(Share.level_multiplication_by_125, 1);
                dbAdapter.update_Multiplication_Multiplyby_125_star(Share.level_multiplication_by_125, Share.level_multiplication_by_125, 0);

                break;

            case "32":

                Share.level_multiplication_by_250++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_250);
                dbAdapter.update_Multiplication_Multiplyby_250_star_level(Share.level_multiplication_by_250, 1);
                dbAdapter.update_Multiplication_Multiplyby_250_star(Share.level_multiplication_by_250, Share.level_multiplication_by_250, 0);

                break;


            case "33":

                Share.level_multiplication_by_500++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_500);
                dbAdapter.update_Multiplication_Multiplyby_500_star_level(Share.level_multiplication_by_500, 1);
                dbAdapter.update_Multiplication_Multiplyby_500_star(Share.level_multiplication_by_500, Share.level_multiplication_by_500, 0);

                break;
            case "34":

                Share.level_multiplication_by_750++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_750);
                dbAdapter.update_Multiplication_Multiplyby_750_star_level(Share.level_multiplication_by_750, 1);
                dbAdapter.update_Multiplication_Multiplyby_750_star(Share.level_multiplication_by_750, Share.level_multiplication_by_750, 0);

                break;


            case "35":
                Share.level_multiplication_by_999++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_999);
                dbAdapter.update_Multiplication_Multiplyby_999_star_level(Share.level_multiplication_by_999, 1);
                dbAdapter.update_Multiplication_Multiplyby_999_star(Share.level_multiplication_by_999, Share.level_multiplication_by_999, 0);

                break;


            case "36":
                Share.level_multiplication_by_tough++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_multiplication_by_tough);
                dbAdapter.update_Multiplication_Multiplyby_tough_star_level(Share.level_multiplication_by_tough, 1);
                dbAdapter.update_Multiplication_Multiplyby_tough_star(Share.level_multiplication_by_tough, Share.level_multiplication_by_tough, 0);

                break;

        }
        // Must follow the level change, because check_array reads the updated Share field to
        // choose the id block.
        changequestion();
        // The global score is re-read so a later quit restores the score from the start of this
        // new level.
        setscorefordiff();
    }

    /**
     * Builds and shows the level result: elapsed time in "timer" mode, right and wrong counts,
     * roundScore and the star band, then forward and home buttons. Each button may first show an
     * interstitial ad and act once it closes; if requestNewInterstitial returns false, it acts at
     * once. The dialog cannot be cancelled, so the back key does not close it.
     */
    private void opennextleveldialogue() {

        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.level_complete_dialog);
        dialog.setTitle("Title...");

        final LinearLayout liner = dialog.findViewById(R.id.linear_container);
        final RelativeLayout lable_layout = dialog.findViewById(R.id.relative_level);
        TextView level_tv = dialog.findViewById(R.id.tv_level);
        final RelativeLayout cup_layout = dialog.findViewById(R.id.relative_cup_congo);
        ImageView cup_img = dialog.findViewById(R.id.iv_cup);
        ImageView congo_img = dialog.findViewById(R.id.iv_congo);
        ImageView result_star_img = dialog.findViewById(R.id.iv_result_star);

        LinearLayout timer_layout = dialog.findViewById(R.id.ll_timer);
        TextView time_tv = dialog.findViewById(R.id.txt_time);

        LinearLayout score_layout = dialog.findViewById(R.id.ll_score);
        TextView score_tv = dialog.findViewById(R.id.tv_score);
        TextView score_closs_tv = dialog.findViewById(R.id.tv_score_sep);
        TextView score_level_tv = dialog.findViewById(R.id.tv_score_result);

        LinearLayout right_anw_layout = dialog.findViewById(R.id.ll_right_ans);
        TextView right_anw_tv = dialog.findViewById(R.id.tv_right_ans);
        TextView right_anw_closs_tv = dialog.findViewById(R.id.tv_right_ans_sep);
        TextView right_anw_level_tv = dialog.findViewById(R.id.tv_right_ans_result);

        LinearLayout wrong_anw_layout = dialog.findViewById(R.id.ll_wrong_ans);
        TextView wrong_anw_tv = dialog.findViewById(R.id.tv_wrong_ans);
        TextView wrong_anw_close_tv = dialog.findViewById(R.id.tv_wrong_ans_sep);
        TextView wrong_anw_level_tv = dialog.findViewById(R.id.tv_wrong_ans_result);

        ImageView home_img = dialog.findViewById(R.id.iv_home);
        View next_view = dialog.findViewById(R.id.view_next);
        ImageView forward_img = dialog.findViewById(R.id.iv_next);


        UiHelper.setWidth(mContext, liner, 960);
        UiHelper.setHeight(mContext, lable_layout, 215);
        UiHelper.setHeight(mContext, cup_layout, 340);

        UiHelper.setHeightWidth(mContext, cup_img, 231, 281);

        UiHelper.setHeightWidth(mContext, congo_img, 483, 139);
        UiHelper.setHeightWidth(mContext, result_star_img, 525, 315);

        UiHelper.setHeightWidth(mContext, home_img, 213, 155);
        UiHelper.setHeightWidth(mContext, forward_img, 213, 155);


        // In "sec" mode the countdown is cancelled again and the time row is hidden. In "timer"
        // mode the chronometer is stopped and its elapsed time fills the row. Any other mode shows
        // no time.
        if (selectedChallenge.equalsIgnoreCase("sec")) {
            timer_layout.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

        } else if (selectedChallenge.equalsIgnoreCase("timer")) {
            // Stopping the chronometer before reading its base freezes the on-screen clock at the
            // value shown in the dialog.
            chronometertimer.stop();


            timer_layout.setVisibility(View.VISIBLE);

            // Same split as in chromometer: 65,000 ms gives 0 hours, 1 minute and 5 seconds, shown
            // as 00:01:05.
            int elapsedMillis = (int) (SystemClock.elapsedRealtime() - chronometertimer.getBase());
            int hours = elapsedMillis / (1000 * 60 * 60);
            int minutes = (int) (elapsedMillis - hours * (1000 * 60 * 60)) / (1000 * 60);
            int seconds = (int) (elapsedMillis - hours * (1000 * 60 * 60) - minutes * (1000 * 60)) / 1000;

            time_tv.setText((hours < 10 ? "0" + hours : hours) + ":" + (minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds));


        } else {
            timer_layout.setVisibility(View.GONE);
        }


        right_anw_level_tv.setText(String.valueOf(correctCount));
        // Each level has ten questions and timeouts count as wrong, so the wrong count is 10 minus
        // the right count. Example: 7 right gives 3 wrong and, from 0, a round score of 7 × 50 − 3
        // × 10 = 320.
        wrong_anw_level_tv.setText(String.valueOf(10 - correctCount));
        score_level_tv.setText(String.valueOf(roundScore));

        setstar(result_star_img);
        // Reset once the counts are on the dialog, so the next level counts from zero.
        correctCount = 0;


        home_img.setEnabled(true);
        home_img.setClickable(true);
        forward_img.setEnabled(true);
        forward_img.setClickable(true);
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(1000);
        final AnimationSet set = new AnimationSet(false);
        set.addAnimation(anim);


        int currentScore = SharedPrefs.getInt(this, "score", 0);


        resultScoreText.setText(String.valueOf(roundScore));

        // Runs after the counts are filled. At level 10 it removes forward_img and may reveal
        // cup_layout.
        hideForwardButton(trickType, level_tv, forward_img, next_view, cup_layout);

        forward_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When requestNewInterstitial returns false, the next level starts and the dialog
                // closes at once. When it returns true, both happen in onAdClosed, after
                // reloadAds.
                boolean isLoaded = MainApplication.getInstance().requestNewInterstitial();

                if (!isLoaded) {
                    GoNextLevel();
                    dialog.dismiss();
                } else {

                    // The listener is replaced each time, so only this dialog's action runs when
                    // the ad closes. Its order is reload ads, start the next level, close the
                    // dialog.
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
                }

            }
        });


        home_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    boolean isLoaded = MainApplication.getInstance().requestNewInterstitial();

                    if (!isLoaded) {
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

                } catch (Exception e) {
                    // If the ad path throws, goHome is still tried so the dialog does not remain
                    // as the only screen.
                    try {
                        goHome();

                    } catch (Exception ex) {

                    }
                }
            }
        });


        // A transparent window background lets only the custom layout's own shape show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The dialog cannot be dismissed with back or an outside tap; forward or home must be
        // chosen.
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Appends every id from start through last, both included, to generated as decimal strings
     * without clearing it. Example: start 11 and last 20 append "11" to "20". changequestion
     * clears the pool before refilling it.
     */
    private void reandom_array(int i, int last, int start) {

        for (int j = start; j <= last; j++) {

            generated.add(String.valueOf(j));

        }

    }

    /**
     * Bookkeeping for a right answer. It records the question with the given answer in history
     * under "Mul" with operator "*", counts it in correctCount and refreshes the stars through
     * editvalueofstar. It also plays the coin sound when the "IS_GAME_SOUND" preference is on,
     * which is the default. Exceptions are ignored.
     */
    private void rightanssound(String correctans) {
        try {
            dbAdapter.savehistorydata("Mul", data_list.get(0).getNumber1(), data_list.get(0).getNumber2(), correctans, "*");

            correctCount++;
            editvalueofstar();
            // Each MediaPlayer releases itself when its sound completes, so quick answers in a row
            // do not keep players open.
            if (sp.get("IS_GAME_SOUND", true)) {
                final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.coin);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Reads the saved challenge mode, "sec" by default, and shows the matching timer. "sec" starts
     * the 100-second countdown, "timer" restarts the chronometer from zero, and any other value
     * hides both and runs no timer. selectedChallenge is compared later by every branch that
     * restarts or stops a timer, so this must run before those branches.
     */
    private void setChallenge() {
        selectedChallenge = sp.get("SELECT_CHALLENGE", "sec");
        if (selectedChallenge.equalsIgnoreCase("sec")) {
            ll_progress.setVisibility(View.VISIBLE);
            ll_choronometer.setVisibility(View.GONE);
            countDownMethod();

        } else if (selectedChallenge.equalsIgnoreCase("timer")) {
            ll_progress.setVisibility(View.GONE);
            ll_choronometer.setVisibility(View.VISIBLE);
            chromometer();
        } else {
            ll_progress.setVisibility(View.GONE);
            ll_choronometer.setVisibility(View.GONE);
        }
    }

    /**
     * Blocks the four options and all twelve keypad buttons. It runs before an option is checked,
     * so a second tap cannot check the same question again, and on timeout.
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


        for (int i = 0; i < numberButtons.length; i++) {


            numberButtons[i].setClickable(false);
            numberButtons[i].setEnabled(false);

        }


    }

    /**
     * Visibility for silent mode: numSolLayout shown, volumeImage hidden, and only the button that
     * moves to read-aloud mode visible.
     */
    private void setImg_vol_stop() {
        volumeImage.setVisibility(View.GONE);
        numSolLayout.setVisibility(View.VISIBLE);
        volumeEyerImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.GONE);
    }

    /**
     * Draws and shows one question of the given level. It refreshes the score, points and level
     * labels, shuffles generated and removes its first id, then loads the level's star row and
     * that id's question row from the trick's tables. Last, it sets the answer mode, its animation
     * and the values through SetValue. Because the served id is removed, each of a level's ten ids
     * is asked at most once.
     */
    private void setandadddata(int levelroadbunder) {
        scoreText.setText(String.valueOf(roundScore));
        pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
        levelText.setText(" :" + String.valueOf(levelroadbunder));

        starList.clear();
        data_list.clear();
        // Shuffling before reading index 0 gives a random unused id on each load.
        Collections.shuffle(generated);

        String value = "";
        if (generated.size() != 0) {
            value = generated.get(0).toString();
        }
        if (!value.equals(null)) {
            generated.remove(value);

        }

        // Shows the number of the question about to appear; updateScore has already moved it on
        // after the previous answer.
        questionText.setText(" :" + String.valueOf(questionNumber));

        // Each case reads the star row for the given level and the question row for the drawn id
        // from the pair of tables that belongs to the trick.
        switch (trickType) {

            case "1":
                starList.addAll(dbAdapter.getMultiplicationstar(String.valueOf(levelroadbunder)));

                data_list.addAll(dbAdapter.getMultiplicationData(String.valueOf(value)));

                break;

            case "2":
                starList.addAll(dbAdapter.getMultiplicationBy2star(String.valueOf(levelroadbunder)));

                data_list.addAll(dbAdapter.getmMultiplicationBy2Data(String.valueOf(value)));


                break;

            case "3":
                starList.addAll(dbAdapter.getMultiplicationBy3star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationBy3Data(String.valueOf(value)));

                break;
            case "4":
                starList.addAll(dbAdapter.getMultiplicationtablestar(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationtableData(String.valueOf(value)));

                break;

            case "5":
                starList.addAll(dbAdapter.getMultiplicationby11star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationby11Data(String.valueOf(value)));

                break;

            case "6":
                starList.addAll(dbAdapter.getMultiplicationNumberSum10star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationNumberSum10Data(String.valueOf(value)));

                break;

            case "7":
                starList.addAll(dbAdapter.getMultiplicationEnding1star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationEnding1Data(String.valueOf(value)));

                break;

            case "8":
                starList.addAll(dbAdapter.getMultiplicationNumberBtw11to19star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationNumberBtw11to19Data(String.valueOf(value)));

                break;
            case "9":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby0_2star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby0_2Data(String.valueOf(value)));

                break;
            case "10":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby0_2_5_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby0_2_5_Data(String.valueOf(value)));

                break;

            case "11":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby0_5_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby0_5_Data(String.valueOf(value)));

                break;

            case "12":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_4_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_4_Data(String.valueOf(value)));

                break;

            case "13":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_5_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_5_Data(String.valueOf(value)));

                break;


            case "14":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_6_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_6_Data(String.valueOf(value)));

                break;

            case "15":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_7_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_7_Data(String.valueOf(value)));

                break;

            case "16":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_8_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_8_Data(String.valueOf(value)));

                break;

            case "17":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_9_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_9_Data(String.valueOf(value)));

                break;
            case "18":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_12_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_12_Data(String.valueOf(value)));

                break;

            case "19":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_13_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_13_Data(String.valueOf(value)));

                break;
            case "20":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_14_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_14_Data(String.valueOf(value)));

                break;

            case "21":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_15_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_15_Data(String.valueOf(value)));

                break;

            case "22":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_16_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_16_Data(String.valueOf(value)));

                break;

            case "23":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_17_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_17_Data(String.valueOf(value)));

                break;


            case "24":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_18_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_18_Data(String.valueOf(value)));

                break;

            case "25":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_19_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_19_Data(String.valueOf(value)));

                break;

            case "26":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_20_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_20_Data(String.valueOf(value)));

                break;


            case "27":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_25_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_25_Data(String.valueOf(value)));

                break;

            case "28":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_50_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_50_Data(String.valueOf(value)));

                break;

            case "29":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_75_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_75_Data(String.valueOf(value)));

                break;

            case "30":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_99_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_99_Data(String.valueOf(value)));

                break;

            case "31":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_125_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_125_Data(String.valueOf(value)));

                break;

            case "32":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_250_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_250_Data(String.valueOf(value)));

                break;

            case "33":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_500_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_500_Data(String.valueOf(value)));

                break;

            case "34":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_750_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_750_Data(String.valueOf(value)));

                break;

            case "35":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_999_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_999_Data(String.valueOf(value)));

                break;

            case "36":
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_tough_star(String.valueOf(levelroadbunder)));
                data_list.addAll(dbAdapter.getmMultiplicationMultiplyby_tough_Data(String.valueOf(value)));

                break;

        }
        // Both queries must return a row, and only row 0 is read. random_keypad picks the answer
        // mode: "1" for the keypad, "2" for four options, "3" for true/false.
        currentStar = (int) starList.get(0).getStar();
        randomKeypad = data_list.get(0).getRandom_keypad();

        // The mode layout is set before SetValue, so SetValue's solution text ends up on top.
        showrandomkeypad(randomKeypad);
        setrandomnumpadforanimation(randomKeypad);
        SetValue();
    }

    /**
     * Starts one of the first three animations in Share.animation on the question block, chosen by
     * the mode string "1" to "3". clearAnimation stops a running one first. Other strings, and any
     * exception, leave the block without a new animation.
     */
    private void setanimationrandom(String s) {
        try {
            switch (s) {

                case "1":
                    Log.e(TAG, "setanimationrandom: ---1-- 1");
                    textDataLayout.clearAnimation();


                    textDataLayout.startAnimation((Animation) Share.animation.get(0));
                    break;

                case "2":
                    Log.e(TAG, "setanimationrandom: ---2-- 2");
                    textDataLayout.clearAnimation();

                    textDataLayout.startAnimation((Animation) Share.animation.get(1));
                    break;

                case "3":
                    Log.e(TAG, "setanimationrandom: ---3-- 3");
                    textDataLayout.clearAnimation();
                    textDataLayout.startAnimation((Animation) Share.animation.get(2));
                    break;

            }
        } catch (Exception e) {
        }

    }

    /**
     * Re-enables every answer control and resets colours and icons, as SetValue does, then hands
     * level_no to setandadddata to draw the question.
     */
    private void setlevel(int level_no, int last, int level_start) {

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


        for (int i = 0; i < numberButtons.length; i++) {

            numberButtons[i].setEnabled(true);
            numberButtons[i].setClickable(true);

        }
        // Only level_no is passed on; the id range used for the pool was already applied by
        // check_level.
        setandadddata(level_no);

    }

    /**
     * Passes a level from 1 to 10 with its id range on to setlevel. A level outside 1 to 10 loads
     * nothing, so data_list stays empty after filladdtitonarray's clear.
     */
    private void setlevelforrandom(int levelno) {

        switch (levelno) {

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
     * Uses the row's mode string as the animation choice when it is "1", "2" or "3", and falls
     * back to "1" otherwise, so a question is animated in any mode.
     */
    private void setrandomnumpadforanimation(String randomKeypad) {
        if ("1".equals(randomKeypad) || "2".equals(randomKeypad) || "3".equals(randomKeypad)) {
            String v = randomKeypad;

            setanimationrandom(v);

        } else {
            String v = "1";
            setanimationrandom(v);
        }

    }

    /**
     * Stores the global score at the start of the new level in savedScore. callAlaertBackMethod
     * writes this value back if the user quits before question 10.
     */
    private void setscorefordiff() {
        savedScore = 0;
        savedScore = SharedPrefs.getInt(this, "score", 0);
    }

    /**
     * Draws the band in starLevel, from 0 to 3 filled stars, on both starImage and the given
     * image, and spins the given image with the rotate animation. A value outside 0 to 3 changes
     * nothing.
     */
    private void setstar(ImageView resultStarImage) {

        switch (starLevel) {

            case 0:
                resultStarImage.clearAnimation();
                starImage.setImageResource(R.drawable.star_blank_3);
                resultStarImage.setImageResource(R.drawable.star_blank_3);
                Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
                final int repeatcount = animation.getRepeatCount();
                resultStarImage.startAnimation(animation);


                break;
            case 1:
                resultStarImage.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_1);
                resultStarImage.setImageResource(R.drawable.star_fill_1);
                animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
                final int rcount = animation.getRepeatCount();

                resultStarImage.startAnimation(animation);


                break;
            case 2:
                resultStarImage.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_2);
                resultStarImage.setImageResource(R.drawable.star_fill_2);
                animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
                final int rcount2 = animation.getRepeatCount();

                resultStarImage.startAnimation(animation);


                break;

            case 3:
                resultStarImage.clearAnimation();
                starImage.setImageResource(R.drawable.start_fill_3);
                resultStarImage.setImageResource(R.drawable.start_fill_3);
                animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
                int rcount3 = animation.getRepeatCount();

                resultStarImage.startAnimation(animation);


                break;


        }


    }

    /**
     * Turns a star value into a band: under 3 is 0, 3 to 5 is 1, 6 to 9 is 2, and 10 or more is 3.
     * Example: 7 lands in band 2 and shows star_fill_2.
     */
    private void setstarforadd(int starlevelset) {
        if (starlevelset < 3) {
            starLevel = 0;
            setstar(resultStarImage);
        } else if (starlevelset < 6) {
            starLevel = 1;
            setstar(resultStarImage);
        } else if (starlevelset < 10) {
            starLevel = 2;
            setstar(resultStarImage);
        } else {
            starLevel = 3;
            setstar(resultStarImage);
        }
    }

    /**
     * Switches the answer area to the row's mode. "1" shows the keypad and an answer field holding
     * a single space, "2" shows the four options and "?", and "3" shows the true/false targets and
     * "?". Other values, and any exception, leave the layout as it was.
     */
    private void showrandomkeypad(String randomkeypad) {

        try {
            switch (randomkeypad) {

                case "1":
                    hideSoftKeyboard();
                    Share.hideKeyboard(answerEditText, this);
                    wrongRightLayout.setVisibility(View.GONE);
                    optionsLayout.setVisibility(View.GONE);
                    numpadLayout.setVisibility(View.VISIBLE);
                    answerEditText.setVisibility(View.VISIBLE);
                    // The field starts as one space. checkResult rejects a lone space as no
                    // answer, backspace never removes this first character, and answers are
                    // trimmed before comparison.
                    answerEditText.setText(" ");
                    solutionText.setVisibility(View.GONE);

                    break;

                case "2":

                    wrongRightLayout.setVisibility(View.GONE);
                    optionsLayout.setVisibility(View.VISIBLE);
                    numpadLayout.setVisibility(View.GONE);
                    answerEditText.setVisibility(View.GONE);
                    solutionText.setText("?");
                    solutionText.setVisibility(View.VISIBLE);

                    break;

                case "3":

                    wrongRightLayout.setVisibility(View.VISIBLE);
                    optionsLayout.setVisibility(View.GONE);
                    numpadLayout.setVisibility(View.GONE);
                    answerEditText.setVisibility(View.GONE);
                    solutionText.setText("?");
                    solutionText.setVisibility(View.VISIBLE);


                    break;

            }


        } catch (Exception e) {
        }

    }

    /**
     * Stops speech only when the engine reports that it is speaking. textToSpeech is created in
     * onCreate by initaction, before any tap or dialog can reach this method.
     */
    private void stoptexttospeech() {

        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
            textToSpeech.setSpeechRate(0.0f);
        }
    }

    /**
     * Read-aloud mode. It puts the mode's solution text in place, shuts down the current engine,
     * creates a new one that speaks the question once ready, hides numSolLayout and shows the
     * button that moves on to show-and-read mode.
     */
    private void volumeeyer() {

        // In true/false mode the proposed answer, option1, becomes the solution text; in the other
        // modes the row's total does.
        if (randomKeypad.equalsIgnoreCase("3")) {
            solutionText.setText(data_list.get(0).getOption1());
            String ttsstring = solutionText.getText().toString();
        } else {
            solutionText.setText(data_list.get(0).getTotal());

        }

        // The old engine is shut down and a new TextToSpeech replaces the field. Speech starts in
        // onInit, after the engine is ready, and only when US English data is present and supported.
        if (textToSpeech != null) textToSpeech.shutdown();
        // The two listeners differ only in what they speak: true/false mode adds the proposed
        // answer option1 after the two numbers.
        if (randomKeypad.equalsIgnoreCase("3")) {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int ttsLang = textToSpeech.setLanguage(Locale.US);

                        // Speech is skipped when US English data is missing or not supported, with
                        // no other notice.
                        if (ttsLang != TextToSpeech.LANG_MISSING_DATA && ttsLang != TextToSpeech.LANG_NOT_SUPPORTED) {
                            // The text is built inside onInit, so it uses whatever row data_list
                            // holds when the engine becomes ready.
                            String abc = data_list.get(0).getNumber1() + "multiply by" + data_list.get(0).getNumber2();
                            String euqals = "euqals";

                            String add = data_list.get(0).getOption1();

                            String Tsstext = abc + euqals + add;

                            convertTextToSpeech(Tsstext);
                        }
                    }
                }
            });
        } else {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int ttsLang = textToSpeech.setLanguage(Locale.US);

                        if (ttsLang != TextToSpeech.LANG_MISSING_DATA && ttsLang != TextToSpeech.LANG_NOT_SUPPORTED) {
                            String abc = data_list.get(0).getNumber1() + "multiply by" + data_list.get(0).getNumber2();

                            convertTextToSpeech(abc);
                        }
                    }
                }
            });
        }
        // numSolLayout is hidden, so in this mode the question is only heard.
        volumeImage.setVisibility(View.VISIBLE);
        numSolLayout.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeEyerImage.setVisibility(View.GONE);

    }

    /**
     * Silent mode. It sets the solution text as the other modes do, shows numSolLayout and leaves
     * only the button to read-aloud mode visible. It does not touch the engine; onClick stops any
     * speech before calling it.
     */
    private void volumestop() {
        if (randomKeypad.equalsIgnoreCase("3")) {
            solutionText.setText(data_list.get(0).getOption1());

            String ttsstring = solutionText.getText().toString();

        } else {
            solutionText.setText(data_list.get(0).getTotal());

        }
        volumeImage.setVisibility(View.GONE);
        numSolLayout.setVisibility(View.VISIBLE);
        volumeEyerImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.GONE);
    }

    /**
     * Show-and-read mode. Like volumeeyer, it replaces the engine and speaks the question when
     * ready, but it keeps numSolLayout visible and shows the button that leads back to silent
     * mode.
     */
    private void volumneab() {
        if (randomKeypad.equalsIgnoreCase("3")) {
            solutionText.setText(data_list.get(0).getOption1());

            String ttsstring = solutionText.getText().toString();

        } else {
            solutionText.setText(data_list.get(0).getTotal());

        }
        // The old engine is shut down before the field is replaced, so only one engine stays
        // alive.
        if (textToSpeech != null) textToSpeech.shutdown();
        if (randomKeypad.equalsIgnoreCase("3")) {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int ttsLang = textToSpeech.setLanguage(Locale.US);

                        if (ttsLang != TextToSpeech.LANG_MISSING_DATA && ttsLang != TextToSpeech.LANG_NOT_SUPPORTED) {
                            String abc = data_list.get(0).getNumber1() + "multiply by" + data_list.get(0).getNumber2();
                            String euqals = "euqals";

                            String solution = data_list.get(0).getOption1();
                            String Tssstring = abc + euqals + solution;

                            convertTextToSpeech(Tssstring);
                        }
                    }
                }
            });
        } else {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int ttsLang = textToSpeech.setLanguage(Locale.US);

                        if (ttsLang != TextToSpeech.LANG_MISSING_DATA && ttsLang != TextToSpeech.LANG_NOT_SUPPORTED) {
                            String abc = data_list.get(0).getNumber1() + "multiply by" + data_list.get(0).getNumber2();

                            convertTextToSpeech(abc);
                        }
                    }
                }
            });
        }
        // The mode buttons form a cycle: silent shows the read-aloud button, read-aloud shows the
        // show-and-read button, and show-and-read shows the silent button.
        volumeImage.setVisibility(View.VISIBLE);
        numSolLayout.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.VISIBLE);
        volumeABImage.setVisibility(View.GONE);
        volumeEyerImage.setVisibility(View.GONE);
    }

    /**
     * Records a wrong or timed-out answer in history with the given string, which is "0" on
     * timeout, and plays the wrong-answer sound when game sound is on. Unlike rightanssound, it
     * changes no count and no stars. Exceptions are ignored.
     */
    private void wronganssound(String wrongans) {
        try {
            dbAdapter.savehistorydata("Mul", data_list.get(0).getNumber1(), data_list.get(0).getNumber2(), wrongans, "*");

            if (sp.get("IS_GAME_SOUND", true)) {
                final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.wrong_2);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Scores a keypad or option answer against the row's answer. Both are trimmed and compared
     * ignoring case, so " 42" matches "42". A right answer adds 50 through updateScore and marks
     * green; a wrong one takes 10 and marks red. Either way callFillArrayHandler queues the next
     * question. For the check button, an ImageView, only its icon changes, and the null opText is
     * not read.
     */
    public void checkResult(String ans, String orginal, View showLayout, TextView opText) {
        stoptexttospeech();

        // An empty field or the lone starting space counts as no answer: the check button stays
        // usable, a toast asks for a value and the score does not change.
        if (!TextUtils.isEmpty(ans) && !ans.equals(" ")) {

            checkButton.setClickable(false);
            checkButton.setEnabled(false);


            // The keypad is locked once an answer is accepted, so the field cannot change during
            // the 800 ms pause.
            for (int i = 0; i < numberButtons.length; i++) {
                numberButtons[i].setEnabled(false);
                numberButtons[i].setClickable(false);
            }

            // Equal strings are required after trimming; "42.0" against "42" scores as wrong.
            if (ans.trim().equalsIgnoreCase(orginal.trim())) {

                updateScore(true);

                rightanssound(ans.trim());
                solutionText.setText(orginal);
                // The check button's icon turns green; for an option, its text turns white on a
                // green background.
                if (showLayout instanceof ImageView) {
                    checkButton.setImageResource(R.drawable.ic_right_green);
                } else {
                    opText.setTextColor(Color.WHITE);

                    showLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                }

            } else {

                if (showLayout instanceof ImageView) {
                    checkButton.setImageResource(R.drawable.ic_wrong_red);
                } else {
                    opText.setTextColor(Color.WHITE);

                    showLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                }
                // The points label is refreshed from preferences before updateScore writes the new
                // value.
                pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));

                option4Text.setClickable(false);
                option4Text.setEnabled(false);
                updateScore(false);
                wronganssound(ans.trim());
            }
            // Runs for right and wrong answers alike, so every accepted answer leads to the next
            // question or the dialog.
            callFillArrayHandler();

        } else {
            // Re-enabled so the user can add digits and try again.
            checkButton.setClickable(true);
            checkButton.setEnabled(true);
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hides the soft keyboard for the focused view. With no focused view, nothing happens.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(
                    getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Back never leaves directly; the confirmation in callAlaertBackMethod decides.
     */
    @Override
    public void onBackPressed() {
        callAlaertBackMethod();

    }


    /**
     * Dispatches every tap by view id. Digit keys append to the answer field and move the cursor
     * to the end; backspace and dot edit the same field. Option, check and true/false taps score
     * the question, the three mode buttons save and apply a speech mode, and tips opens the trick
     * explanation.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            // Each digit case appends one character and puts the cursor after it, and the field
            // keeps the leading space set by showrandomkeypad. Example: pressing 4 and then 2 on "
            // " gives " 42".
            case R.id.btn_0:
                try {
                    String et1 = answerEditText.getText().toString();
                    answerEditText.setText(et1 + "0");
                    int getlength = answerEditText.getText().length();
                    answerEditText.setSelection(getlength);

                } catch (Exception e) {
                }
                break;

            case R.id.btn_1:
                try {
                    String et1 = answerEditText.getText().toString();
                    answerEditText.setText(et1 + "1");
                    int getlength = answerEditText.getText().length();
                    answerEditText.setSelection(getlength);

                } catch (Exception e) {
                }
                break;

            case R.id.btn_2:
                try {
                    String et1 = answerEditText.getText().toString();
                    answerEditText.setText(et1 + "2");
                    int getlength = answerEditText.getText().length();
                    answerEditText.setSelection(getlength);

                } catch (Exception e) {
                }
                break;

            case R.id.btn_3:
                try {
                    String et1 = answerEditText.getText().toString();
                    answerEditText.setText(et1 + "3");
                    int getlength = answerEditText.getText().length();
                    answerEditText.setSelection(getlength);

                } catch (Exception e) {
                }
                break;

            case R.id.btn_4:
                try {
                    String et1 = answerEditText.getText().toString();
                    answerEditText.setText(et1 + "4");
                    int getlength = answerEditText.getText().length();
                    answerEditText.setSelection(getlength);

                } catch (Exception e) {
                }
                break;

            case R.id.btn_5:
                try {
                    String et1 = answerEditText.getText().toString();
                    answerEditText.setText(et1 + "5");
                    int getlength = answerEditText.getText().length();
                    answerEditText.setSelection(getlength);

                } catch (Exception e) {
                }
                break;

            case R.id.btn_6:
                try {
                    String et1 = answerEditText.getText().toString();
                    answerEditText.setText(et1 + "6");
                    int getlength = answerEditText.getText().length();
                    answerEditText.setSelection(getlength);

                } catch (Exception e) {
                }
                break;

            case R.id.btn_7:
                try {
                    String et1 = answerEditText.getText().toString();
                    answerEditText.setText(et1 + "7");
                    int getlength = answerEditText.getText().length();
                    answerEditText.setSelection(getlength);

                } catch (Exception e) {
                }
                break;

            case R.id.btn_8:
                try {
                    String et1 = answerEditText.getText().toString();
                    answerEditText.setText(et1 + "8");
                    int getlength = answerEditText.getText().length();
                    answerEditText.setSelection(getlength);

                } catch (Exception e) {
                }
                break;

            case R.id.btn_9:
                try {
                    String et1 = answerEditText.getText().toString();
                    answerEditText.setText(et1 + "9");
                    int getlength = answerEditText.getText().length();
                    answerEditText.setSelection(getlength);

                } catch (Exception e) {
                }
                break;

            case R.id.btn_backsplace:
                int getlength = answerEditText.getText().length();

                // Deletes the last character only while more than one remains, so the leading
                // space survives: " 4" becomes " ", and " " stays as it is.
                if (getlength > 1) {
                    answerEditText.getText().delete(getlength - 1, getlength);
                }
                break;


            case R.id.btn_dot:

                try {
                    String et1 = answerEditText.getText().toString();
                    // A second decimal point is refused; the cursor just moves to the end.
                    if (et1.contains(".")) {
                        int length = answerEditText.getText().length();
                        answerEditText.setSelection(length);
                    } else {
                        answerEditText.setText(et1 + ".");
                        int length = answerEditText.getText().length();
                        answerEditText.setSelection(length);
                    }
                } catch (Exception e) {
                }


                break;

            case R.id.img_tips:
                stoptexttospeech();

                // The tips screen receives this question's numbers, answer and operator, and
                // speech is stopped first so it does not continue over the new screen.
                Intent intent = new Intent(this, ShowMultiplicationTricksActivity.class);
                intent.putExtra("mul", trickType);
                intent.putExtra("NUM_1", data_list.get(0).getNumber1());
                intent.putExtra("NUM_2", data_list.get(0).getNumber2());
                intent.putExtra("Answer", data_list.get(0).getAnswer());
                intent.putExtra("Opreator", data_list.get(0).getOpreator());

                startActivity(intent);
                break;


            case R.id.btn_check:

                try {


                    // The check button is passed as showLayout, so checkResult changes only its
                    // icon, and the null opText is not read on that branch.
                    checkResult(answerEditText.getText().toString(),
                            data_list.get(0).getAnswer(), checkButton, null);


                } catch (Exception e) {
                }
                break;

            case R.id.edit_sol:
                hideSoftKeyboard();
                Share.hideKeyboard(answerEditText, this);
                break;

            case R.id.txt_op1:
                // Options are locked before scoring, so a second tap cannot check the same
                // question again.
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

            // True/false mode shows option1 as the proposed answer. Tapping false is right when
            // option1 differs from the answer and wrong when they match. Example: a shown 54
            // against an answer of 56 makes false right and earns 50.
            case R.id.liner_wrong:
            case R.id.card_false:
            case R.id.img_btn_wrong:
                stoptexttospeech();
                disableTrueFalse();
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    String randomAddSol = data_list.get(0).getOption1();
                    String totalAddSol = data_list.get(0).getAnswer();
                    solutionText.setText(randomAddSol);
                    Log.i(TAG, "onClick:img_btn_wrong " + randomAddSol);
                    Log.i(TAG, "onClick:img_btn_wrong " + totalAddSol);
                    wrongButton.setImageResource(R.drawable.ic_wrong_whitw);
                    // Matching strings mean the shown answer was true, so choosing false is marked
                    // red and scored as wrong.
                    if (randomAddSol.contentEquals(totalAddSol)) {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        wronganssound(randomAddSol);
                        updateScore(false);

                    } else {

                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(randomAddSol);


                    }
                    pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                    callFillArrayHandler();
                }
                break;

            // Tapping true is right when option1 equals the answer, and the solution text then
            // shows the answer itself.
            case R.id.liner_right:
            case R.id.card_true:
            case R.id.img_btn_right:
                disableTrueFalse();
                setClickFalse();
                stoptexttospeech();
                if (data_list != null && data_list.size() > 0) {
                    String randomAddSol = data_list.get(0).getOption1();
                    String totalAddSol = data_list.get(0).getAnswer();
                    solutionText.setText(randomAddSol);
                    Log.i(TAG, "onClick:img_btn_right " + randomAddSol);
                    Log.i(TAG, "onClick:img_btn_right " + totalAddSol);
                    rightButton.setImageResource(R.drawable.ic_right_white);
                    // contentEquals compares the exact characters, without trimming or ignoring
                    // case as checkResult does.
                    if (randomAddSol.contentEquals(totalAddSol)) {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(randomAddSol);
                        solutionText.setText(totalAddSol);
                    } else {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        stoptexttospeech();
                        wronganssound(randomAddSol);
                        updateScore(false);
                    }

                    pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                    callFillArrayHandler();
                }
                break;

            // Each mode button saves its mode first, so SetValue applies it again on every later
            // question.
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


            case R.id.img_back1:
                onBackPressed();
                break;


        }

    }


    /**
     * Order matters. Views are bound before initData uses them, setChallenge sets
     * selectedChallenge before any branch compares it, the first question loads before the speech
     * engine exists, and listeners are attached last so no tap arrives before a question is on
     * screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_data_update);
        try {

            // A failure to get the analytics instance is ignored, so the screen still opens.
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        } catch (Exception e) {

        }
        mContext = this;

        initView();
        initData();
        setChallenge();
        // The first question is drawn from the pool that initData filled through check_array.
        filladdtitonarray();
        initaction();


        initclicklistner();

    }

    /**
     * Cancels the countdown, drops the pending next-question post and shuts the speech engine
     * down, so no timer, handler or engine callback runs against a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (textToSpeech != null) textToSpeech.shutdown();
        System.gc();
    }

    /**
     * Starts an interstitial load when MainApplication reports none loaded, and hides the keyboard
     * from the answer field on every return to the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        boolean isLoaded = MainApplication.getInstance().isLoaded();

        if (!isLoaded) {
            MainApplication.getInstance().LoadAds();
        }


        Share.hideKeyboard(answerEditText, this);
    }


    /**
     * Runs after an interstitial closes. It detaches the old listener, drops the used ad and its
     * request, and starts a new load.
     */
    public void reloadAds() {
        MainApplication.mInterstitialAd.setAdListener(null);
        MainApplication.mInterstitialAd = null;
        MainApplication.getInstance().ins_adRequest = null;
        MainApplication.getInstance().LoadAds();
    }

    /**
     * Scores one question and moves the counter on. The global score is re-read from preferences,
     * changed by plus 50 or minus 10 and saved, and roundScore takes the same step. A right answer
     * also raises trick_point by one and saves it. Example: a stored score of 300 and a wrong
     * answer save 290 and lower roundScore by 10.
     */
    public void updateScore(boolean isCorrect) {
        // Raised before anything else, so callFillArrayHandler sees the new count; after the tenth
        // answer it reads 11.
        ++questionNumber;
        // Re-read first, so a score saved elsewhere is not overwritten by a stale value in Share.
        Share.score = SharedPrefs.getInt(this, "score", 0);
        Log.e(TAG, "updateScore: before    " + Share.score);

        if (isCorrect) {
            SharedPrefs.save(mContext, "trick_point", ++Share.trick_point);
            Share.score += 50;
            roundScore += 50;
            SharedPrefs.save(this, "score", Share.score);

        } else {
            Share.score -= 10;
            roundScore -= 10;
            SharedPrefs.save(this, "score", Share.score);


        }
        // trick_point is read back after saving, so the label shows the stored value.
        Share.trick_point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point);
        pointText.setText(" :" + String.valueOf(Share.trick_point));

        scoreText.setText(String.valueOf(roundScore));

        Log.e(TAG, "updateScore: after    " + Share.score);
    }


}
