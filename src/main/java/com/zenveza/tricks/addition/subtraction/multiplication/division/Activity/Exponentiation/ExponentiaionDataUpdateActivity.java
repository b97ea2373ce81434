/*
 * Runs one round-based exponentiation quiz. The "exp" intent extra picks one of nine question
 * sets, and that set's Share level field picks a pool of ten question ids, which are shuffled and
 * drawn one per question from DBAdapter. Each record's random_keypad value chooses the answer
 * mode: numpad entry, four options, or a true/false claim. Every answer and every timeout goes
 * through updateScore, which changes the persisted "score" and "trick_point" prefs and the round
 * score. After ten answers, a result dialog (sometimes preceded by a rating prompt) either
 * advances the level or returns to ExponentiationLevelActivity. The SELECT_CHALLENGE pref adds a
 * 100-second countdown per question, a stopwatch, or no timing.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Exponentiation;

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

/**
 * The activity is its own click listener, so a single onClick switch on the view id serves every
 * control registered in initclicklistner.
 */
public class ExponentiaionDataUpdateActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = ExponentiaionDataUpdateActivity.class.getSimpleName();
    /**
     * Static handle set to the current instance in initData. goBackToHome finishes the screen
     * through it, and it keeps pointing at the last created instance until another one replaces
     * it.
     */
    public static ExponentiaionDataUpdateActivity exponentiaionDataActivity;
    /**
     * Star value read back from the database for the current level; setstarforadd turns it into a
     * tier of 0–3 stars.
     */
    protected int currentStar;
    private LinearLayout chronometerLayout;
    /**
     * Stored "score" pref read when a round starts (initData, setscorefordiff). The back dialog
     * writes it back, which drops the points of a partial round.
     */
    protected int savedScore;
    protected ImageView tipsImage;
    DBAdapter database;
    protected EditText solutionInput;
    protected TextView option1Text;
    protected TextView option2Text;
    protected TextView option3Text;
    protected TextView option4Text;
    protected LinearLayout optionLayout;
    protected LinearLayout wrongRightLayout;
    protected LinearLayout numSolLayout;
    protected LinearLayout mainLayout;
    protected TextToSpeech textToSpeech;
    protected LinearLayout textDataLayout;
    protected ImageView percentageImage;
    protected TextView resultScoreText;
    protected LinearLayout titleLayout;
    protected TextView opText;
    protected TextView num1Text;
    protected TextView num2Text;
    protected TextView solText;
    protected ImageView checkButton;
    protected TextView progressText;
    protected ImageView volumeImage;
    protected ImageView volumeEyerImage;
    protected ImageView volumeStopImage;
    protected ImageView volumeABImage;
    protected ImageView resultStarImage;
    protected TextView levelText;
    protected TextView questionText;
    protected TextView scoreText;
    protected TextView pointText;
    protected TextView moduleText;
    protected LinearLayout wrongLayout;
    protected LinearLayout rightLayout;
    protected LinearLayout option1Layout;
    protected LinearLayout option2Layout;
    protected ImageView starImage;
    protected ImageView backImage;
    protected ImageView rightButton;
    protected ImageView wrongButton;
    protected LinearLayout option3Layout;
    protected LinearLayout option4Layout;
    /**
     * Main-thread handler that runs the 800 ms delayed move to the next question.
     * filladdtitonarray and onDestroy remove its pending callbacks.
     */
    final Handler uiHandler = new Handler();
    /**
     * Indices 0–9 hold the digit keys, 10 the backspace key and 11 the decimal point, as bound in
     * initView. Loops over all 12 enable or disable the whole pad.
     */
    protected ImageView[] numpadButtons = new ImageView[12];
    protected LinearLayout numpadLayout;
    /**
     * Star tier 0–3, chosen by setstarforadd and drawn by setstar.
     */
    protected int starLevel = 0;
    /**
     * Right answers in the current round. rightanssound increments it, the result dialog shows it,
     * and it is zeroed after that dialog and on a level change.
     */
    protected int correctCount = 0;
    ProgressBar timeProgress;
    CountDownTimer countDownTimer;
    String expLevel;
    /**
     * Number of the question on screen, starting at 1. updateScore increments it after every
     * answer or timeout, so it reaches 11 after ten answers; that value opens the level-complete
     * dialog.
     */
    int questionCount = 1;
    /**
     * random_keypad value of the current record: "1" is numpad, "2" is four options, "3" is
     * true/false.
     */
    String keypadType;
    /**
     * Star row for the current level, refilled from the database before each read; code reads only
     * element 0.
     */
    ArrayList<add_star> starList = new ArrayList<>();
    /**
     * Per-level rows of the selected set, loaded by checklevel_lock_unlock and scanned by
     * hideForwardButton to count completed levels.
     */
    ArrayList<add_star> levelStarList = new ArrayList<>();
    int completedCount = 0;
    /**
     * Points earned in this round: +50 per right answer and −10 per wrong answer or timeout, so it
     * can go negative.
     */
    int roundScore = 0;
    private LinearLayout progressLayout;
    /**
     * Holds the question on screen; every read in this class is of element 0, so it must be filled
     * before any handler or voice method runs.
     */
    private ArrayList<AllDataModel> data_list = new ArrayList<>();
    private CardView cardFalse;
    private CardView cardTrue;
    /**
     * SELECT_CHALLENGE value: "sec", "timer", or anything else for untimed play. setChallenge sets
     * it, and it must run before any code that calls equalsIgnoreCase on it.
     */
    private String selectedChallenge;
    private Chronometer chronometer;
    private SPHelper spHelper;
    private int progressStatus = 0;
    /**
     * Seconds left on the countdown, as last shown by onTick.
     */
    private int progressStatus_dispaly_progress = 0;
    private Context context;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Go next level.
     */
    private void GoNextLevel() {
        // Starts the next level from the result dialog. It resets the title star, restarts timing
        // through setChallenge, zeroes roundScore and silences speech; then nextlevelandupdatedata
        // raises the level and loads its first question. Any exception is printed and the
        // remaining steps are skipped.
        try {
            starImage.setImageResource(R.drawable.star_blank_3);
            setChallenge();
            roundScore = 0;
            stoptexttospeech();
            nextlevelandupdatedata(expLevel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Set value.
     */
    private void SetValue() {
        // Re-enables every answer control, clears the feedback of the last answer, fills the
        // question from data_list element 0, and reapplies the saved voice mode. setandadddata
        // calls it after showrandomkeypad, so data_list and keypadType are already set.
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
        cardFalse.setEnabled(true);
        cardTrue.setEnabled(true);
        cardFalse.setClickable(true);
        cardTrue.setClickable(true);
        rightLayout.setEnabled(true);
        wrongLayout.setEnabled(true);
        rightLayout.setClickable(true);
        wrongLayout.setClickable(true);
        // White backgrounds, grey option text and neutral icons undo the green or red marking that
        // checkResult and the true/false handlers applied to the previous answer.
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
        // Shows the base with the exponent raised: number1 "12" and number2 "2" give the HTML
        // 12<small><sup>2</sup></small>, which is drawn as 12 with a small superscript 2.
        num1Text.setText(Html.fromHtml(data_list.get(0).getNumber1() + "<small><sup>" + data_list.get(0).getNumber2() + "</sup></small>"));
        option1Text.setText(data_list.get(0).getOption1());
        option2Text.setText(data_list.get(0).getOption2());
        option3Text.setText(data_list.get(0).getOption3());
        option4Text.setText(data_list.get(0).getOption4());

        // Voice mode saved by the volume buttons; initData resets it to "img_vol_stop" when the
        // screen opens. Any value other than the two named ones takes the spoken-and-shown path.
        String volumevalue = SharedPrefs.getString(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
        if (volumevalue.equalsIgnoreCase("img_vol_eyer")) {
            volumeeyer();

        } else if (volumevalue.equalsIgnoreCase("img_vol_stop")) {
            volumestop();

        } else {
            volumneab();
        }
    }

    /**
     * Call alaert back method.
     */
    private void callAlaertBackMethod() {
        // Speech stops before the dialog opens, so it does not keep talking under the prompt.
        stoptexttospeech();
        AlertDialog.Builder builder = new AlertDialog.Builder(ExponentiaionDataUpdateActivity.this);
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title);
        // This string message replaces the resource message set just before. With
        // setCancelable(false), only Yes or No closes the dialog; back and outside taps do not.
        builder.setMessage("Do you want to exit?").setCancelable(false).setTitle(R.string.dialoge_title).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // Stops whichever timer the challenge mode started, so it cannot fire after the
                // screen finishes.
                if (selectedChallenge.equalsIgnoreCase("sec")) {
                    if (countDownTimer != null)
                        countDownTimer.cancel();
                } else if (selectedChallenge.equalsIgnoreCase("timer")) {
                    chronometer.stop();
                }
                // When questionCount is exactly 10, progressStatus is added to the stored score.
                // Any other count restores savedScore, the value read when the round began, which
                // takes back the points updateScore already saved. Example: the pref holds 500 at
                // the start, three right answers raise it to 650, and leaving resets it to 500.
                if (questionCount == 10) {
                    Share.score = Share.score + progressStatus;
                    SharedPrefs.save(context, "score", Share.score);
                } else {
                    Share.score = savedScore;
                    SharedPrefs.save(context, "score", Share.score);
                }
                finish();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert11 = builder.create();
        // Clears the title the builder set, so the dialog shows only the message and the two
        // buttons.
        alert11.setTitle("");
        alert11.show();
    }

    /**
     * Call fill array handler.
     */
    private void callFillArrayHandler() {
        // Waits 800 ms so the green or red feedback stays visible. It then ends the round if
        // questionCount is above 10 (ten answers given); otherwise it restarts the countdown in
        // "sec" mode and loads the next question.
        uiHandler.postDelayed(new Runnable() {
            public void run() {
                if (questionCount > 10) {
                    // Reset to 0 here; nextlevelandupdatedata sets it back to 1 if the player
                    // continues with Next.
                    questionCount = 0;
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
     * Changequestion.
     */
    private void changequestion() {
        // Rebuilds the question pool for the new level. The old ids are dropped first, so the pool
        // holds only the new level's ids before the first draw.
        generated.clear();
        check_array();
        filladdtitonarray();
        // countDownMethod cancels the timer that setChallenge already started in GoNextLevel, so
        // only one countdown runs.
        if (selectedChallenge.equalsIgnoreCase("sec")) {
            countDownMethod();
        }
        mainLayout.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Check array.
     */
    private void check_array() {
        // Fills the generated pool from the selected set's Share level field. An unmatched exp
        // value, or a level outside 1–10, leaves the pool unchanged.
        switch (expLevel) {
            case "1":
                check_level_2_a(Share.level_expo_2_a);
                break;
            case "2":
                check_level(Share.level_expo_a_2_10_to_99);
                break;
            case "3":
                check_level(Share.level_expo_a_2_100_to_999);
                break;
            case "4":
                check_level(Share.level_expo_a_2_1000_to_9999);
                break;
            case "5":
                check_level(Share.level_expo_a_3_10_to_99);
                break;
            case "6":
                check_level(Share.level_expo_a_3_100_to_999);
                break;
            case "7":
                check_level(Share.level_expo_a_4);
                break;
            case "8":
                check_level_a_6(Share.level_expo_a_6);
                break;
            case "9":
                check_level_a_9(Share.level_expo_a_9);
                break;
        }
    }

    /**
     * Check level.
     *
     * @param level the level
     */
    private void check_level(int level) {
        // Level n adds the ten ids 10n−9 through 10n, so each level has its own questions. Level
        // 3, for example, adds ids 21 through 30.
        switch (level) {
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
     * Check level 2 a.
     *
     * @param level the level
     */
    private void check_level_2_a(int level) {
        // Levels 1–5 share ids 1–10 and levels 6–10 share ids 11–20. The first argument does not
        // affect which ids are added.
        switch (level) {
            case 1:
                reandom_array(1, 10, 1);
                break;
            case 2:
                reandom_array(2, 10, 1);
                break;
            case 3:
                reandom_array(3, 10, 1);
                break;
            case 4:
                reandom_array(4, 10, 1);
                break;
            case 5:
                reandom_array(5, 10, 1);
                break;
            case 6:
                reandom_array(6, 20, 11);
                break;
            case 7:
                reandom_array(7, 20, 11);
                break;
            case 8:
                reandom_array(8, 20, 11);
                break;
            case 9:
                reandom_array(9, 20, 11);
                break;
            case 10:
                reandom_array(10, 20, 11);
                break;
        }
    }

    /**
     * Check level a 6.
     *
     * @param level the level
     */
    private void check_level_a_6(int level) {
        // Levels 1–5 draw from ids 1–10, and levels 6–10 draw from ids 11–20.
        switch (level) {
            case 1:
                reandom_array(1, 10, 1);
                break;
            case 2:
                reandom_array(2, 10, 1);
                break;
            case 3:
                reandom_array(3, 10, 1);
                break;
            case 4:
                reandom_array(4, 10, 1);
                break;
            case 5:
                reandom_array(5, 10, 1);
                break;
            case 6:
                reandom_array(6, 20, 11);
                break;
            case 7:
                reandom_array(7, 20, 11);
                break;
            case 8:
                reandom_array(8, 20, 11);
                break;
            case 9:
                reandom_array(9, 20, 11);
                break;
            case 10:
                reandom_array(10, 20, 11);
                break;
        }
    }

    /**
     * Check level a 9.
     *
     * @param level the level
     */
    private void check_level_a_9(int level) {
        // Every level of this set draws from the same ids 1–10.
        switch (level) {
            case 1:
                reandom_array(1, 10, 1);
                break;
            case 2:
                reandom_array(2, 10, 1);
                break;
            case 3:
                reandom_array(3, 10, 1);
                break;
            case 4:
                reandom_array(4, 10, 1);
                break;
            case 5:
                reandom_array(5, 10, 1);
                break;
            case 6:
                reandom_array(6, 10, 1);
                break;
            case 7:
                reandom_array(7, 10, 1);
                break;
            case 8:
                reandom_array(8, 10, 1);
                break;
            case 9:
                reandom_array(9, 10, 1);
                break;
            case 10:
                reandom_array(10, 10, 1);
                break;
        }
    }

    /**
     * Checklevel lock unlock.
     */
    private void checklevel_lock_unlock() {
        // Rereads the "exp" extra into expLevel, then replaces levelStarList with the per-level
        // rows of that set. An unmatched value keeps the old list.
        expLevel = getIntent().getStringExtra("exp");
        switch (expLevel) {
            case "1":
                levelStarList.clear();
                levelStarList.addAll(database.getExponentiation_2_a_All());
                break;
            case "2":
                levelStarList.clear();
                levelStarList.addAll(database.getExponentiation_a_2_10_to_99_All());
                break;
            case "3":
                levelStarList.clear();
                levelStarList.addAll(database.getExponentiation_a_2_100_to_999_All());
                break;
            case "4":
                levelStarList.clear();
                levelStarList.addAll(database.getExponentiation_a_2_1000_to_9999_All());
                break;
            case "5":
                levelStarList.clear();
                levelStarList.addAll(database.getExponentiation_a_3_10_to_99_All());
                break;
            case "6":
                levelStarList.clear();
                levelStarList.addAll(database.getExponentiation_a_3_100_to_999_All());
                break;
            case "7":
                levelStarList.clear();
                levelStarList.addAll(database.getExponentiation_a_4_All());
                break;
            case "8":
                levelStarList.clear();
                levelStarList.addAll(database.getExponentiation_a_6_All());
                break;
            case "9":
                levelStarList.clear();
                levelStarList.addAll(database.getExponentiation_a_9_All());
                break;
        }
    }

    /**
     * Chromometer.
     */
    private void chromometer() {
        // Restarts the stopwatch from zero and formats each tick as hh:mm:ss from the elapsed
        // milliseconds, instead of the Chronometer's own format.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            public void onChronometerTick(Chronometer cArg) {
                long time = SystemClock.elapsedRealtime() - cArg.getBase();
                // Example: 3,725,000 ms gives h = 1, m = (3,725,000 − 3,600,000) / 60,000 = 2 and
                // s = 5, shown as 01:02:05. Parts below 10 get a leading zero.
                int h = (int) (time / 3600000);
                int m = (int) (time - h * 3600000) / 60000;
                int s = (int) (time - h * 3600000 - m * 60000) / 1000;
                String hh = h < 10 ? "0" + h : h + "";
                String mm = m < 10 ? "0" + m : m + "";
                String ss = s < 10 ? "0" + s : s + "";
                cArg.setText(hh + ":" + mm + ":" + ss);
            }
        });
        chronometer.start();
    }

    /**
     * Clickon home next level unlock.
     *
     * @param value the value
     */
    private void clickonhomenextlevelunlock(String value) {
        // Called from the Home button. It raises the selected set's level by one, capped at 10,
        // and passes the new level with the value 1 to that set's level update. At level 10 the
        // level stays 10 and the same update is repeated.
        switch (value) {
            case "1":
                if (Share.level_expo_2_a < 10) {
                    Share.level_expo_2_a++;
                } else {
                    Share.level_expo_2_a = 10;
                }
                database.update_Exponentiation_2_a_level(Share.level_expo_2_a, 1);
                break;

            case "2":
                if (Share.level_expo_a_2_10_to_99 < 10) {
                    Share.level_expo_a_2_10_to_99++;
                } else {
                    Share.level_expo_a_2_10_to_99 = 10;
                }
                database.update_Exponentiation_a_2_10_to_99_level(Share.level_expo_a_2_10_to_99, 1);
                break;
            case "3":
                if (Share.level_expo_a_2_100_to_999 < 10) {
                    Share.level_expo_a_2_100_to_999++;
                } else {
                    Share.level_expo_a_2_100_to_999 = 10;
                }
                database.update_Exponentiation_a_2_100_to_999_level(Share.level_expo_a_2_100_to_999, 1);
                break;
            case "4":
                if (Share.level_expo_a_2_1000_to_9999 < 10) {
                    Share.level_expo_a_2_1000_to_9999++;
                } else {
                    Share.level_expo_a_2_1000_to_9999 = 10;
                }
                database.update_Exponentiation_a_2_1000_to_9999_level(Share.level_expo_a_2_1000_to_9999, 1);
                break;
            case "5":
                if (Share.level_expo_a_3_10_to_99 < 10) {
                    Share.level_expo_a_3_10_to_99++;
                } else {
                    Share.level_expo_a_3_10_to_99 = 10;
                }
                database.update_Exponentiation_a_3_10_to_99_level(Share.level_expo_a_3_10_to_99, 1);
                break;
            case "6":
                if (Share.level_expo_a_3_100_to_999 < 10) {
                    Share.level_expo_a_3_100_to_999++;
                } else {
                    Share.level_expo_a_3_100_to_999 = 10;
                }
                database.update_Exponentiation_a_3_100_to_999_level(Share.level_expo_a_3_100_to_999, 1);
                break;
            case "7":
                if (Share.level_expo_a_4 < 10) {
                    Share.level_expo_a_4++;
                } else {
                    Share.level_expo_a_4 = 10;
                }
                database.update_Exponentiation_a_4_level(Share.level_expo_a_4, 1);
                break;
            case "8":
                if (Share.level_expo_a_6 < 10) {
                    Share.level_expo_a_6++;
                } else {
                    Share.level_expo_a_6 = 10;
                }
                database.update_Exponentiation_a_6_level(Share.level_expo_a_6, 1);
                break;
            case "9":
                if (Share.level_expo_a_9 < 10) {
                    Share.level_expo_a_9++;
                } else {
                    Share.level_expo_a_9 = 10;
                }
                database.update_Exponentiation_a_9_level(Share.level_expo_a_9, 1);
                break;
        }
    }

    /**
     * Convert text to speech.
     *
     * @param qu the qu
     */
    private void convertTextToSpeech(String qu) {
        // QUEUE_FLUSH drops anything still queued, so only this text is spoken. stoptexttospeech
        // sets the rate to 0 when it interrupts speech, and this call sets it back to 0.5.
        stoptexttospeech();
        textToSpeech.speak(qu, TextToSpeech.QUEUE_FLUSH, null);
        textToSpeech.setSpeechRate(0.5f);
    }

    /**
     * Count down method.
     */
    private void countDownMethod() {
        // Cancels any running countdown first, so repeated calls replace the timer instead of
        // running several; an exception from cancel is ignored.
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {
        }
        progressText.setText("100");
        timeProgress.setProgress(100);
        // 100,000 ms in total with a tick every 1,000 ms, so the bar and its label count down from
        // 100 in whole seconds.
        countDownTimer = new CountDownTimer(100000, 1000) {
            @Override
            public void onFinish() {
                // Time ran out. The question is locked and counted as wrong, with "0" stored as
                // the answer in the history. The same end-of-round-or-next logic as
                // callFillArrayHandler then runs, without its 800 ms delay.
                disableTrueFalse();
                setClickFalse();
                progressText.setText("0");
                timeProgress.setProgress(0);
                updateScore(false);
                wronganssound("0");

                if (questionCount > 10) {
                    questionCount = 0;
                    nextlevelDialog();

                } else {
                    if (selectedChallenge.equalsIgnoreCase("sec")) {
                        countDownMethod();
                    }
                    filladdtitonarray();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left: 37,400 ms remaining gives 37.
                int progress = (int) (millisUntilFinished / 1000);
                // With one second left, the answer controls are locked, so no answer can arrive
                // just before onFinish scores the question as a timeout.
                if (progress == 1) {
                    disableTrueFalse();
                    setClickFalse();
                }
                progressStatus_dispaly_progress = progress;
                progressText.setText(String.valueOf(progressStatus_dispaly_progress));
                timeProgress.setProgress(progressStatus_dispaly_progress);
            }
        }.start();
    }

    /**
     * Disable true false.
     */
    private void disableTrueFalse() {
        // Locks every true/false control (buttons, cards and layouts) after an answer or near a
        // timeout. SetValue unlocks them for the next question.
        rightButton.setEnabled(false);
        wrongButton.setEnabled(false);
        wrongButton.setClickable(false);
        rightButton.setClickable(false);
        cardFalse.setEnabled(false);
        cardTrue.setEnabled(false);
        cardFalse.setClickable(false);
        cardTrue.setClickable(false);
        rightLayout.setEnabled(false);
        wrongLayout.setEnabled(false);
        rightLayout.setClickable(false);
        wrongLayout.setClickable(false);
    }

    /**
     * Editvalueofstar.
     */
    private void editvalueofstar() {
        // Runs after each right answer. It writes correctCount as the current level's star value,
        // reads the row back and redraws the star. Example: after the sixth right answer the value
        // 6 gives two stars through setstarforadd.
        starList.clear();
        switch (expLevel) {
            case "1":
                database.update_Exponentiation_2_a_star(Share.level_expo_2_a, Share.level_expo_2_a, correctCount);
                starList.addAll(database.getExponentiation_2_a_star(String.valueOf(Share.level_expo_2_a)));
                break;
            case "2":
                database.update_Exponentiation_a_2_10_to_99star(Share.level_expo_a_2_10_to_99, Share.level_expo_a_2_10_to_99, correctCount);
                starList.addAll(database.getExponentiation_a_2_10_to_99_star(String.valueOf(Share.level_expo_a_2_10_to_99)));
                break;
            case "3":
                database.update_Exponentiation_a_2_100_to_999_star(Share.level_expo_a_2_100_to_999, Share.level_expo_a_2_100_to_999, correctCount);
                starList.addAll(database.getExponentiation_a_2_100_to_999_star(String.valueOf(Share.level_expo_a_2_100_to_999)));
                break;
            case "4":
                database.update_Exponentiation_a_2_1000_to_9999_star(Share.level_expo_a_2_1000_to_9999, Share.level_expo_a_2_1000_to_9999, correctCount);
                starList.addAll(database.getExponentiation_a_2_1000_to_9999_star(String.valueOf(Share.level_expo_a_2_1000_to_9999)));
                break;
            case "5":
                database.update_Exponentiation_a_3_10_to_99_star(Share.level_expo_a_3_10_to_99, Share.level_expo_a_3_10_to_99, correctCount);
                starList.addAll(database.getExponentiation_a_3_10_to_99_star(String.valueOf(Share.level_expo_a_3_10_to_99)));
                break;
            case "6":
                database.update_Exponentiation_a_3_100_to_999_star(Share.level_expo_a_3_100_to_999, Share.level_expo_a_3_100_to_999, correctCount);
                starList.addAll(database.getExponentiation_a_3_100_to_999_star(String.valueOf(Share.level_expo_a_3_100_to_999)));
                break;
            case "7":
                database.update_Exponentiation_a_4_star(Share.level_expo_a_4, Share.level_expo_a_4, correctCount);
                starList.addAll(database.getExponentiation_a_4_star(String.valueOf(Share.level_expo_a_4)));
                break;
            case "8":
                database.update_Exponentiation_a_6_star(Share.level_expo_a_6, Share.level_expo_a_6, correctCount);
                starList.addAll(database.getExponentiation_a_6_star(String.valueOf(Share.level_expo_a_6)));
                break;
            case "9":
                database.update_Exponentiation_a_9_star(Share.level_expo_a_9, Share.level_expo_a_9, correctCount);
                starList.addAll(database.getExponentiation_a_9_star(String.valueOf(Share.level_expo_a_9)));
                break;
        }
        // If the read returns no row, get(0) throws. Because this runs inside rightanssound's try
        // block, the coin sound is then skipped as well.
        currentStar = (int) starList.get(0).getStar();
        setstarforadd(currentStar);
    }

    /**
     * Filladdtitonarray.
     */
    private void filladdtitonarray() {

        // Loads the next question for the selected set's current level. Pending handler callbacks
        // are removed first, so a delayed move from callFillArrayHandler cannot load a second
        // question after this one; the old entry animation is also cleared.
        data_list.clear();
        uiHandler.removeCallbacksAndMessages(null);
        textDataLayout.clearAnimation();
        switch (expLevel) {
            case "1":
                setlevelforrandom(Share.level_expo_2_a);
                break;
            case "2":
                setlevelforrandom(Share.level_expo_a_2_10_to_99);
                break;
            case "3":
                setlevelforrandom(Share.level_expo_a_2_100_to_999);
                break;
            case "4":
                setlevelforrandom(Share.level_expo_a_2_1000_to_9999);
                break;
            case "5":
                setlevelforrandom(Share.level_expo_a_3_10_to_99);
                break;
            case "6":
                setlevelforrandom(Share.level_expo_a_3_100_to_999);
                break;
            case "7":
                setlevelforrandom(Share.level_expo_a_4);
                break;
            case "8":
                setlevelforrandom(Share.level_expo_a_6);
                break;
            case "9":
                setlevelforrandom(Share.level_expo_a_9);
                break;
        }
    }

    /**
     * Go back to home.
     */
    private void goBackToHome() {
        // Finishes the level list and this screen through their static references, then opens a
        // new level list for the same set. If the level list reference is null, the exception is
        // only printed: this screen does not finish and no new list opens.
        try {
            stoptexttospeech();
            ExponentiationLevelActivity.exponentiationLevelActivity.finish();
            exponentiaionDataActivity.finish();
            Intent intent = new Intent(context, ExponentiationLevelActivity.class);
            intent.putExtra("exp", expLevel);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Go home.
     */
    private void goHome() {
        // Unlike Next, Home raises the level (capped at 10) before leaving, so finishing a round
        // and leaving still advances the set's level.
        roundScore = 0;
        clickonhomenextlevelunlock(expLevel);
        goBackToHome();

    }

    /**
     * Hide forward button.
     *
     * @param expLevel       the exp level
     * @param progressText   the level text
     * @param nextButton     the next button
     * @param view_next      the view next
     * @param titleBarLayout the cup layout
     */
    private void hideForwardButton(String expLevel, TextView progressText, ImageView nextButton, View view_next, RelativeLayout titleBarLayout) {

        // Starts from the first set's level and is replaced by the selected set's level; an
        // unmatched exp keeps the first set's value.
        int level = Share.level_expo_2_a;

        switch (expLevel) {
            case "1":
                level = Share.level_expo_2_a;
                break;
            case "2":
                level = Share.level_expo_a_2_10_to_99;
                break;
            case "3":
                level = Share.level_expo_a_2_100_to_999;
                break;
            case "4":
                level = Share.level_expo_a_2_1000_to_9999;
                break;
            case "5":
                level = Share.level_expo_a_3_10_to_99;
                break;
            case "6":
                level = Share.level_expo_a_3_100_to_999;
                break;
            case "7":
                level = Share.level_expo_a_4;
                break;
            case "8":
                level = Share.level_expo_a_6;
                break;
            case "9":
                level = Share.level_expo_a_9;
                break;
        }

        String levelCompleteDialogTxtPre = getString(R.string.level_complete_dialog);
        String levelCompleteDialogTxtPost = getString(R.string.level_complete_dialog_post);

        // Puts the level number between the two dialog strings: level 4 gives the pre text, "  4
        // ", then the post text.
        progressText.setText((String) TextUtils.concat(levelCompleteDialogTxtPre, "  ", String.valueOf(level), "  ", levelCompleteDialogTxtPost));

        // The last level has no Next: the button and its divider are hidden, and the per-level
        // rows are reloaded. The cup layout appears only when all ten rows have score 1.
        // levelStarList needs at least ten rows here, or get(i) throws.
        if (level == 10) {
            nextButton.setVisibility(View.GONE);
            nextButton.setVisibility(View.GONE);
            view_next.setVisibility(View.GONE);
            checklevel_lock_unlock();
            completedCount = 0;
            for (int i = 0; i < 10; i++) {
                if (levelStarList.get(i).getScore() == 1) {
                    completedCount++;
                }
            }
            if (completedCount == 10) {
                titleBarLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Init data.
     */
    private void initData() {
        // The saved voice mode is reset to stop, so the first question takes the volumestop path,
        // which does not use textToSpeech. That engine is created only later in onCreate, by
        // initaction.
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
        setImg_vol_stop();
        moduleText.setText(R.string.exponentiation_title);
        spHelper = new SPHelper(context);
        // Created here because checklevel_lock_unlock below and the first filladdtitonarray in
        // onCreate both read from it.
        database = new DBAdapter(this);
        expLevel = getIntent().getStringExtra("exp");
        starImage.setImageResource(R.drawable.star_blank_3);

        // Hides any soft keyboard left open when this screen starts, since answers come from the
        // on-screen numpad.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getCurrentFocus();
        if (v != null)
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);

        // Published so goBackToHome can finish this instance.
        exponentiaionDataActivity = this;
        data_list.clear();
        // generated starts empty, so this first pool holds only the current level's ids.
        check_array();
        checklevel_lock_unlock();
        titleLayout.setVisibility(View.VISIBLE);
        opText.setVisibility(View.VISIBLE);
        percentageImage.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        solutionInput.setVisibility(View.GONE);
        savedScore = 0;
        // Baseline for the back dialog: leaving before the round ends restores this value.
        savedScore = SharedPrefs.getInt(this, "score", 0);
        // The answer field gets text only from the numpad buttons; because it cannot take focus,
        // the system keyboard does not open for it.
        solutionInput.setFocusable(false);
        opText.setVisibility(View.GONE);
        num2Text.setVisibility(View.GONE);

    }

    /**
     * Init view.
     */
    private void initView() {
        // Keeps the system keyboard hidden when the window opens.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        progressText = (TextView) findViewById(R.id.txt_progresstext);
        wrongLayout = (LinearLayout) findViewById(R.id.liner_wrong);
        rightLayout = (LinearLayout) findViewById(R.id.liner_right);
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
        moduleText = (TextView) findViewById(R.id.txt_module);
        volumeImage = (ImageView) findViewById(R.id.img_volume);
        volumeEyerImage = (ImageView) findViewById(R.id.img_vol_eyer);
        volumeStopImage = (ImageView) findViewById(R.id.img_vol_stop);
        volumeABImage = (ImageView) findViewById(R.id.img_vol_a_b);
        titleLayout = (LinearLayout) findViewById(R.id.liner_title);
        LinearLayout titleBarLayout = (LinearLayout) findViewById(R.id.liner_title_bar_level_question);
        LinearLayout pointBarLayout = (LinearLayout) findViewById(R.id.liner_title_ber_score);
        LinearLayout titleBarStarLayout = (LinearLayout) findViewById(R.id.liner_title_bar_star);
        starImage = (ImageView) findViewById(R.id.img_star);
        backImage = (ImageView) findViewById(R.id.iv_back);
        levelText = (TextView) findViewById(R.id.txt_level);
        scoreText = (TextView) findViewById(R.id.txt_score);
        mainLayout = (LinearLayout) findViewById(R.id.liner_layout);
        timeProgress = (ProgressBar) findViewById(R.id.timeProgressBar);
        questionText = (TextView) findViewById(R.id.txt_question);
        pointText = (TextView) findViewById(R.id.txt_point);
        num1Text = (TextView) findViewById(R.id.txt_num1);
        opText = (TextView) findViewById(R.id.txt_op);
        num2Text = (TextView) findViewById(R.id.txt_num2);
        TextView equalText = (TextView) findViewById(R.id.txt_equal);
        solText = (TextView) findViewById(R.id.txt_sol);
        percentageImage = (ImageView) findViewById(R.id.txt_op_percentage);
        option1Text = (TextView) findViewById(R.id.txt_op1);
        option2Text = (TextView) findViewById(R.id.txt_op2);
        option3Text = (TextView) findViewById(R.id.txt_op3);
        option4Text = (TextView) findViewById(R.id.txt_op4);
        numSolLayout = (LinearLayout) findViewById(R.id.liner_txt_num_sol);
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
        solutionInput = (EditText) findViewById(R.id.edit_sol);
        rightButton = (ImageView) findViewById(R.id.img_btn_right);
        wrongButton = (ImageView) findViewById(R.id.img_btn_wrong);
        tipsImage = (ImageView) findViewById(R.id.img_tips);
        cardTrue = (CardView) findViewById(R.id.card_true);
        cardFalse = (CardView) findViewById(R.id.card_false);
    }

    /**
     * Initaction.
     */
    private void initaction() {
        // Creates the speech engine asynchronously and sets US English only after a successful
        // init. volumeeyer and volumneab shut this engine down and replace it with their own.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });
    }

    /**
     * Initclicklistner.
     */
    private void initclicklistner() {
        // Sends every answer, numpad, voice, tips and back control to this activity's onClick. It
        // must run after initView, because it dereferences the bound views.
        option1Text.setOnClickListener(this);
        option2Text.setOnClickListener(this);
        option3Text.setOnClickListener(this);
        option4Text.setOnClickListener(this);
        backImage.setOnClickListener(this);
        volumeEyerImage.setOnClickListener(this);
        volumeStopImage.setOnClickListener(this);
        volumeABImage.setOnClickListener(this);
        solutionInput.setOnClickListener(this);
        for (int i = 0; i < numpadButtons.length; i++) {
            numpadButtons[i].setOnClickListener(this);
        }
        tipsImage.setOnClickListener(this);
        checkButton.setOnClickListener(this);
        wrongLayout.setOnClickListener(this);
        cardFalse.setOnClickListener(this);
        wrongButton.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        cardTrue.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * Nextlevel dialog.
     */
    private void nextlevelDialog() {
        data_list.clear();
        // The countdown stops here, so it cannot run out behind the rating prompt.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Every completed round increments SAVED_LEVEL_COUNT. From the third round on, until the
        // app is marked rated, the rating dialog comes first and the result dialog opens when it is
        // rated or dismissed.
        int Level_Count = ExitPref.get(context, "SAVED_LEVEL_COUNT", 0) + 1;
        ExitPref.save(context, "SAVED_LEVEL_COUNT", Level_Count);
        try {
            if (Level_Count >= 3 && !ExitPref.getBoolean(context, "IS_APP_RATED")) {

                ExitHelper.ratingDialog(context, new ExitHelper.onRateListener() {
                    @Override
                    public void onDismiss() {
                        opennextleveldialogue();
                    }

                    @Override
                    public void onRate() {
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
     * Nextlevelandupdatedata.
     *
     * @param explevel the explevel
     */
    private void nextlevelandupdatedata(String explevel) {
        // Starts the next level of the selected set. The question and right-answer counters reset,
        // the set's level rises by one and is saved, its level row is updated with 1, and its star
        // value is reset to 0. The new pool is then built and the score baseline refreshed.
        questionCount = 1;
        correctCount = 0;
        switch (explevel) {
            case "1":
                // Next is hidden at level 10 by hideForwardButton, and Next is the only path to
                // this method, so this increment runs only from levels 1–9.
                Share.level_expo_2_a++;
                SharedPrefs.save(getApplicationContext(), "level_add", Share.level_expo_2_a);
                database.update_Exponentiation_2_a_level(Share.level_expo_2_a, 1);
                database.update_Exponentiation_2_a_star(Share.level_expo_2_a, Share.level_expo_2_a, 0);
                break;

            case "2":
                Share.level_expo_a_2_10_to_99++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_expo_a_2_10_to_99);
                database.update_Exponentiation_a_2_10_to_99_level(Share.level_expo_a_2_10_to_99, 1);
                database.update_Exponentiation_a_2_10_to_99star(Share.level_expo_a_2_10_to_99, Share.level_expo_a_2_10_to_99, 0);
                break;
            case "3":
                Share.level_expo_a_2_100_to_999++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_expo_a_2_100_to_999);
                database.update_Exponentiation_a_2_100_to_999_level(Share.level_expo_a_2_100_to_999, 1);
                database.update_Exponentiation_a_2_100_to_999_star(Share.level_expo_a_2_100_to_999, Share.level_expo_a_2_100_to_999, 0);
                break;
            case "4":
                Share.level_expo_a_2_1000_to_9999++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_expo_a_2_1000_to_9999);
                database.update_Exponentiation_a_2_1000_to_9999_level(Share.level_expo_a_2_1000_to_9999, 1);
                database.update_Exponentiation_a_2_1000_to_9999_star(Share.level_expo_a_2_1000_to_9999, Share.level_expo_a_2_1000_to_9999, 0);
                break;
            case "5":
                Share.level_expo_a_3_10_to_99++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_expo_a_3_10_to_99);
                database.update_Exponentiation_a_3_10_to_99_level(Share.level_expo_a_3_10_to_99, 1);
                database.update_Exponentiation_a_3_10_to_99_star(Share.level_expo_a_3_10_to_99, Share.level_expo_a_3_10_to_99, 0);
                break;
            case "6":
                Share.level_expo_a_3_100_to_999++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_expo_a_3_100_to_999);
                database.update_Exponentiation_a_3_100_to_999_level(Share.level_expo_a_3_100_to_999, 1);
                database.update_Exponentiation_a_3_100_to_999_star(Share.level_expo_a_3_100_to_999, Share.level_expo_a_3_100_to_999, 0);
                break;
            case "7":
                Share.level_expo_a_4++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_expo_a_4);
                database.update_Exponentiation_a_4_level(Share.level_expo_a_4, 1);
                database.update_Exponentiation_a_4_star(Share.level_expo_a_4, Share.level_expo_a_4, 0);
                break;
            case "8":
                Share.level_expo_a_6++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_expo_a_6);
                database.update_Exponentiation_a_6_level(Share.level_expo_a_6, 1);
                database.update_Exponentiation_a_6_star(Share.level_expo_a_6, Share.level_expo_a_6, 0);
                break;
            case "9":
                Share.level_expo_a_9++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_expo_a_9);
                database.update_Exponentiation_a_9_level(Share.level_expo_a_9, 1);
                database.update_Exponentiation_a_9_star(Share.level_expo_a_9, Share.level_expo_a_9, 0);
                break;
        }
        // Must come after the increment, because check_array and filladdtitonarray read the new
        // level.
        changequestion();
        // The score reached so far becomes the baseline that the back dialog restores if the next
        // round is abandoned.
        setscorefordiff();
    }

    /**
     * Opennextleveldialogue.
     */
    private void opennextleveldialogue() {
        // Builds the round result dialog: the time (stopwatch mode only), right and wrong counts,
        // round score, star tier, and the Home and Next buttons. It cannot be cancelled, so the
        // player leaves it through Home or Next.
        final Dialog levelDialog = new Dialog(context);
        levelDialog.setContentView(R.layout.level_complete_dialog);
        levelDialog.setTitle("Title...");
        LinearLayout linearContainer = (LinearLayout) levelDialog.findViewById(R.id.linear_container);

        RelativeLayout relativeLevel = (RelativeLayout) levelDialog.findViewById(R.id.relative_level);
        TextView tvLevel = (TextView) levelDialog.findViewById(R.id.tv_level);
        RelativeLayout relativeCupCongo = (RelativeLayout) levelDialog.findViewById(R.id.relative_cup_congo);
        ImageView ivCup = (ImageView) levelDialog.findViewById(R.id.iv_cup);
        ImageView ivCongo = (ImageView) levelDialog.findViewById(R.id.iv_congo);

        ImageView ivResultStar = (ImageView) levelDialog.findViewById(R.id.iv_result_star);
        LinearLayout layout_timer = (LinearLayout) levelDialog.findViewById(R.id.ll_timer);
        TextView txt_time = (TextView) levelDialog.findViewById(R.id.txt_time);
        LinearLayout layout_score = (LinearLayout) levelDialog.findViewById(R.id.ll_score);
        TextView tvScore = (TextView) levelDialog.findViewById(R.id.tv_score);
        TextView tvScoreSeperator = (TextView) levelDialog.findViewById(R.id.tv_score_sep);
        TextView tvScoreResult = (TextView) levelDialog.findViewById(R.id.tv_score_result);
        LinearLayout layout_rightAns = (LinearLayout) levelDialog.findViewById(R.id.ll_right_ans);
        TextView tvRightAns = (TextView) levelDialog.findViewById(R.id.tv_right_ans);
        TextView tvRightAnsSeperator = (TextView) levelDialog.findViewById(R.id.tv_right_ans_sep);
        TextView tvRightAnsResult = (TextView) levelDialog.findViewById(R.id.tv_right_ans_result);
        LinearLayout layout_wrongAns = (LinearLayout) levelDialog.findViewById(R.id.ll_wrong_ans);
        TextView tvWrongAns = (TextView) levelDialog.findViewById(R.id.tv_wrong_ans);
        TextView tvWrongAnsSeperator = (TextView) levelDialog.findViewById(R.id.tv_wrong_ans_sep);
        TextView tvWrongAnsResult = (TextView) levelDialog.findViewById(R.id.tv_wrong_ans_result);
        ImageView ivHome = (ImageView) levelDialog.findViewById(R.id.iv_home);
        View view_next = (View) levelDialog.findViewById(R.id.view_next);
        ImageView ivNext = (ImageView) levelDialog.findViewById(R.id.iv_next);

        // Sizes the dialog parts through UiHelper, using fixed design values for each view.
        UiHelper.setWidth(context, linearContainer, 960);
        UiHelper.setHeight(context, relativeLevel, 215);
        UiHelper.setHeight(context, relativeCupCongo, 340);
        UiHelper.setHeightWidth(context, ivCup, 231, 281);
        UiHelper.setHeightWidth(context, ivCongo, 483, 139);
        UiHelper.setHeightWidth(context, ivResultStar, 525, 315);
        UiHelper.setHeightWidth(context, ivHome, 213, 155);
        UiHelper.setHeightWidth(context, ivNext, 213, 155);

        // Countdown mode shows no time, and the timer is stopped so it cannot fire under the
        // dialog.
        if (selectedChallenge.equalsIgnoreCase("sec")) {
            layout_timer.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else if (selectedChallenge.equalsIgnoreCase("timer")) {
            chronometer.stop();
            layout_timer.setVisibility(View.VISIBLE);
            // seconds holds elapsed milliseconds and is split like the stopwatch tick: 95,000
            // gives h = 0, m = 1, s = 35, shown as 00:01:35.
            int seconds = (int) (SystemClock.elapsedRealtime() - chronometer.getBase());
            int h = (seconds / 3600000);
            int m = (seconds - h * 3600000) / 60000;
            int s = (seconds - h * 3600000 - m * 60000) / 1000;
            String hh = h < 10 ? "0" + h : h + "";
            String mm = m < 10 ? "0" + m : m + "";
            String ss = s < 10 ? "0" + s : s + "";
            txt_time.setText(hh + ":" + mm + ":" + ss);
        } else {
            layout_timer.setVisibility(View.GONE);
        }

        tvRightAnsResult.setText(String.valueOf(correctCount));
        // The wrong count assumes ten questions per round: 7 right shows 3 wrong.
        tvWrongAnsResult.setText(String.valueOf(10 - correctCount));
        tvScoreResult.setText(String.valueOf(roundScore));

        // Draws the tier from starLevel, which the last setstarforadd call set; this happens
        // before correctCount is cleared.
        setstar(ivResultStar);
        correctCount = 0;

        ivHome.setEnabled(true);
        ivHome.setClickable(true);
        ivNext.setEnabled(true);
        ivNext.setClickable(true);


        Animation fadeInAnimation = new AlphaAnimation(0.0f, 1.0f);
        fadeInAnimation.setInterpolator(new DecelerateInterpolator());
        fadeInAnimation.setDuration(1000);

        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeInAnimation);
        SharedPrefs.getInt(ExponentiaionDataUpdateActivity.this, "score", 0);
        resultScoreText.setText(String.valueOf(roundScore));
        // Fills the level line, and at level 10 hides Next and may show the cup layout.
        hideForwardButton(expLevel, tvLevel, ivNext, view_next, relativeCupCongo);

        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When requestNewInterstitial returns false, the next level starts at once.
                // Otherwise the listener set below starts it when the ad is closed, after
                // reloading the ad.
                if (!MainApplication.getInstance().requestNewInterstitial()) {
                    GoNextLevel();
                    levelDialog.dismiss();
                } else {
                    MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            reloadAds();
                            GoNextLevel();
                            levelDialog.dismiss();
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

        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same flow as Next, but it leads to goHome.
                if (!MainApplication.getInstance().requestNewInterstitial()) {
                    goHome();
                    levelDialog.dismiss();
                } else {
                    MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            reloadAds();
                            goHome();
                            levelDialog.dismiss();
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

        // Transparent window background, so only the layout's own shape shows.
        levelDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        levelDialog.setCancelable(false);
        levelDialog.show();
    }

    /**
     * Pool of unused question ids for the current level, stored as strings. setandadddata removes
     * one id per question; changequestion clears it and refills it when the level changes.
     */
    public ArrayList<String> generated = new ArrayList<String>();

    /**
     * Reandom array.
     *
     * @param level    the level
     * @param maxlevel the maxlevel
     * @param minlevel the minlevel
     */
    private void reandom_array(int level, int maxlevel, int minlevel) {
        // Appends the ids minlevel through maxlevel inclusive; (21, 30) adds the ten strings "21"
        // to "30". It does not clear the pool.
        for (int i = minlevel; i <= maxlevel; i++) {
            generated.add(String.valueOf(i));
        }

    }

    /**
     * Rightanssound.
     *
     * @param value the value
     */
    private void rightanssound(String value) {
        // Stores the answer in history, counts it as right and updates the stored star before the
        // coin sound. Any exception silently skips the steps after it.
        try {
            database.savehistorydata("Expo", data_list.get(0).getNumber1(), data_list.get(0).getNumber2(), value, "Expo");
            // Counted before editvalueofstar, which stores this new count as the level's star
            // value.
            correctCount++;
            editvalueofstar();
            if (spHelper.get("IS_GAME_SOUND", true)) {
                // Each player releases itself when playback completes, so players do not pile up
                // across questions.
                MediaPlayer mp = MediaPlayer.create(this, R.raw.coin);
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
     * Sets the challenge.
     */
    private void setChallenge() {

        // "sec" is used when the pref is unset. Only the progress bar or the stopwatch of the
        // active mode is shown, and untimed play hides both.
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
     * Sets the click false.
     */
    private void setClickFalse() {
        // Locks the four options and the whole numpad; the check button and the true/false
        // controls are locked elsewhere.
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
     * Sets the img_vol_stop.
     */
    private void setImg_vol_stop() {
        // Initial voice state: the question is shown, the speaker icon is hidden, and the eyer
        // button is the one offered.
        volumeImage.setVisibility(View.GONE);
        numSolLayout.setVisibility(View.VISIBLE);
        volumeEyerImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.GONE);
    }

    /**
     * Setandadddata.
     *
     * @param level the level
     */
    private void setandadddata(int level) {
        // Draws the next question. It shuffles the pool, takes and removes its first id, loads the
        // star row for the level and the question row for that id, then builds the answer mode
        // from the row's keypad type. keypadType must be set before SetValue, whose voice methods
        // read it.
        scoreText.setText(String.valueOf(roundScore));
        pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
        levelText.setText(" :" + String.valueOf(level));
        starList.clear();
        data_list.clear();
        // Shuffling and then taking element 0 gives a random unused id; after three questions of
        // level 3, for example, seven of the ids 21–30 remain.
        Collections.shuffle(generated);
        String temp = "";
        if (generated.size() != 0) {
            temp = generated.get(0).toString();
        }
        if (!temp.equals(null)) {
            generated.remove(temp);
        }
        questionText.setText(" :" + String.valueOf(questionCount));

        // The star row is looked up by level number and the question row by the drawn id, both in
        // the selected set's tables.
        switch (expLevel) {
            case "1":
                starList.addAll(database.getExponentiation_2_a_star(String.valueOf(level)));
                data_list.addAll(database.getExponentiation_2_a_Data(String.valueOf(temp)));
                break;
            case "2":
                starList.addAll(database.getExponentiation_a_2_10_to_99_star(String.valueOf(level)));
                data_list.addAll(database.getExponentiation_a_2_10_to_99_Data(String.valueOf(temp)));
                break;
            case "3":
                starList.addAll(database.getExponentiation_a_2_100_to_999_star(String.valueOf(level)));
                data_list.addAll(database.getExponentiation_a_2_100_to_999_Data(String.valueOf(temp)));
                break;
            case "4":
                starList.addAll(database.getExponentiation_a_2_1000_to_9999_star(String.valueOf(level)));
                data_list.addAll(database.getExponentiation_a_2_1000_to_9999_Data(String.valueOf(temp)));
                break;
            case "5":
                starList.addAll(database.getExponentiation_a_3_10_to_99_star(String.valueOf(level)));
                data_list.addAll(database.getExponentiation_a_3_10_to_99_Data(String.valueOf(temp)));
                break;
            case "6":
                starList.addAll(database.getExponentiation_a_3_100_to_999_star(String.valueOf(level)));
                data_list.addAll(database.getExponentiation_a_3_100_to_999_Data(String.valueOf(temp)));
                break;
            case "7":
                starList.addAll(database.getExponentiation_a_4_star(String.valueOf(level)));
                data_list.addAll(database.getExponentiation_a_4_Data(String.valueOf(temp)));
                break;
            case "8":
                starList.addAll(database.getExponentiation_a_6_star(String.valueOf(level)));
                data_list.addAll(database.getExponentiation_a_6_Data(String.valueOf(temp)));
                break;
            case "9":
                starList.addAll(database.getExponentiation_a_9_star(String.valueOf(level)));
                data_list.addAll(database.getExponentiation_a_9_Data(String.valueOf(temp)));
                break;
        }
        // The current level's stored star is shown with every question, not only after right
        // answers.
        currentStar = (int) starList.get(0).getStar();
        setstarforadd(currentStar);
        // The record's own mode decides which answer area appears for this question.
        keypadType = data_list.get(0).getRandom_keypad();
        showrandomkeypad(keypadType);
        setrandomnumpadforanimation(keypadType);
        SetValue();
    }

    /**
     * Setanimationrandom.
     *
     * @param value the value
     */
    private void setanimationrandom(String value) {
        // Plays entry animation 0, 1 or 2 from Share.animation for value "1", "2" or "3". Other
        // values, and any exception such as a list that is too short, leave the layout still.
        try {
            switch (value) {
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
     * Setlevel.
     *
     * @param level the level
     */
    private void setlevel(int level) {
        // Unlocks all controls and resets colours, then hands off to setandadddata; SetValue
        // repeats this reset once the data is loaded.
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
        cardFalse.setEnabled(true);
        cardTrue.setEnabled(true);
        cardFalse.setClickable(true);
        cardTrue.setClickable(true);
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
        setandadddata(level);
    }

    /**
     * Setlevelforrandom.
     *
     * @param value the value
     */
    private void setlevelforrandom(int value) {
        // Levels 1–10 pass through unchanged; any other value loads no question and leaves
        // data_list empty.
        switch (value) {
            case 1:
                setlevel(1);
                break;
            case 2:
                setlevel(2);
                break;
            case 3:
                setlevel(3);
                break;
            case 4:
                setlevel(4);
                break;
            case 5:
                setlevel(5);
                break;

            case 6:
                setlevel(6);
                break;

            case 7:
                setlevel(7);
                break;

            case 8:
                setlevel(8);
                break;
            case 9:
                setlevel(9);
                break;
            case 10:
                setlevel(10);
                break;
        }

    }

    /**
     * Setrandomnumpadforanimation.
     *
     * @param randomnm the randomnm
     */
    private void setrandomnumpadforanimation(String randomnm) {
        // Each keypad mode gets its own entry animation; any other value falls back to animation
        // 1.
        if ("1".equals(randomnm) || "2".equals(randomnm) || "3".equals(randomnm)) {
            setanimationrandom(randomnm);
        } else {
            setanimationrandom("1");

        }
    }

    /**
     * Setscorefordiff.
     */
    private void setscorefordiff() {
        // The stored score becomes the new baseline after a level change, so leaving the next
        // round part way restores the score reached at this point.
        savedScore = 0;
        savedScore = SharedPrefs.getInt(ExponentiaionDataUpdateActivity.this, "score", 0);
    }

    /**
     * Sets the star.
     *
     * @param resultStarImage the new star
     */
    private void setstar(ImageView resultStarImage) {
        // Tiers 0–3 set both the title star and the given image, and restart the rotate animation
        // on that image. Any other starLevel changes nothing.
        switch (starLevel) {
            case 0:
                resultStarImage.clearAnimation();
                starImage.setImageResource(R.drawable.star_blank_3);
                resultStarImage.setImageResource(R.drawable.star_blank_3);
                final Animation animationRotate = AnimationUtils.loadAnimation(this, R.anim.rotate);
                animationRotate.getRepeatCount();
                resultStarImage.startAnimation(animationRotate);
                break;
            case 1:
                resultStarImage.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_1);
                resultStarImage.setImageResource(R.drawable.star_fill_1);
                final Animation animationRotate1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                animationRotate1.getRepeatCount();
                resultStarImage.startAnimation(animationRotate1);
                break;
            case 2:
                resultStarImage.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_2);
                resultStarImage.setImageResource(R.drawable.star_fill_2);
                final Animation animationRotate2 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                animationRotate2.getRepeatCount();
                resultStarImage.startAnimation(animationRotate2);
                break;
            case 3:
                resultStarImage.clearAnimation();
                starImage.setImageResource(R.drawable.start_fill_3);
                resultStarImage.setImageResource(R.drawable.start_fill_3);
                final Animation animationRotate3 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                animationRotate3.getRepeatCount();
                resultStarImage.startAnimation(animationRotate3);
                break;
        }
    }

    /**
     * Setstarforadd.
     *
     * @param star the star
     */
    private void setstarforadd(int star) {
        // Thresholds: 0–2 gives tier 0, 3–5 tier 1, 6–9 tier 2, and 10 or more tier 3. For
        // example, 7 gives two filled stars.
        if (star < 3) {
            starLevel = 0;
            setstar(resultStarImage);
        } else if (star < 6) {
            starLevel = 1;
            setstar(resultStarImage);
        } else if (star < 10) {
            starLevel = 2;
            setstar(resultStarImage);
        } else {
            starLevel = 3;
            setstar(resultStarImage);
        }
    }

    /**
     * Showrandomkeypad.
     *
     * @param keypadtype the keypadtype
     */
    private void showrandomkeypad(String keypadtype) {
        // Values 1–3 each show one answer area and hide the others; any other value leaves the
        // layout as it was. Numpad mode starts the field with a single space: checkResult refuses
        // that as empty, and backspace never goes below one character, so the space stays as a
        // prefix that trim removes when the answer is judged.
        switch (keypadtype) {
            case "1":
                hideSoftKeyboard();
                Share.hideKeyboard(solutionInput, this);
                wrongRightLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.VISIBLE);
                solutionInput.setVisibility(View.VISIBLE);
                solutionInput.setText(" ");
                solText.setVisibility(View.GONE);
                break;
            case "2":
                wrongRightLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.VISIBLE);
                numpadLayout.setVisibility(View.GONE);
                solutionInput.setVisibility(View.GONE);
                // setandadddata runs SetValue after this method, and its voice method replaces
                // this "?" with the record's text.
                solText.setText("?");
                solText.setVisibility(View.VISIBLE);
                break;
            case "3":
                wrongRightLayout.setVisibility(View.VISIBLE);
                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.GONE);
                solutionInput.setVisibility(View.GONE);
                solText.setText("?");
                solText.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Stoptexttospeech.
     */
    private void stoptexttospeech() {
        // Acts only while speech is playing: it stops playback and sets the rate to 0, which
        // convertTextToSpeech raises to 0.5 on its next call. textToSpeech must not be null here.
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
            textToSpeech.setSpeechRate(0.0f);
        }
    }

    /**
     * Texttospeechwithoption.
     */
    private void texttospeechwithoption() {
        // Speaks the full claim for true/false mode: the expression, the equals wording, then
        // option1, the value the player must judge. Sets 2–4 say "square" and sets 5–6 say "cube"
        // with number1 only; sets 7–9 read number1 then number2; set 1 reads number2 first.
        switch (expLevel) {
            case "1":
                convertTextToSpeech(data_list.get(0).getNumber2().concat("to the power of ").concat(data_list.get(0).getNumber1()).concat("euqals").concat(data_list.get(0).getOption1()));
                break;
            case "2":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("square ").concat("euqals").concat(data_list.get(0).getOption1()));
                break;
            case "3":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("square ").concat("euqals").concat(data_list.get(0).getOption1()));
                break;
            case "4":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("square ").concat("euqals").concat(data_list.get(0).getOption1()));
                break;
            case "5":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("cube ").concat("euqals").concat(data_list.get(0).getOption1()));
                break;
            case "6":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("cube ").concat("euqals").concat(data_list.get(0).getOption1()));
                break;
            case "7":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("to the power of ").concat(data_list.get(0).getNumber2()).concat("euqals").concat(data_list.get(0).getOption1()));
                break;
            case "8":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("to the power of ").concat(data_list.get(0).getNumber2()).concat("euqals").concat(data_list.get(0).getOption1()));
                break;
            case "9":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("to the power of ").concat(data_list.get(0).getNumber2()).concat("euqals").concat(data_list.get(0).getOption1()));
                break;
        }
    }

    /**
     * Texttospeechwothout data.
     */
    private void texttospeechwothoutdata() {
        // Speaks only the question, with no candidate value, for numpad and option modes. Each set
        // uses the same wording as texttospeechwithoption.
        switch (expLevel) {
            case "1":
                convertTextToSpeech(data_list.get(0).getNumber2().concat("to the power of   ").concat(data_list.get(0).getNumber1()));
                break;
            case "2":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("square ").concat("euqals"));
                break;
            case "3":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("square ").concat("euqals"));
                break;
            case "4":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("square ").concat("euqals"));
                break;
            case "5":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("cube ").concat("euqals"));
                break;
            case "6":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("cube ").concat("euqals"));
                break;
            case "7":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("to the power of ").concat(data_list.get(0).getNumber2()).concat("euqals"));
                break;
            case "8":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("to the power of ").concat(data_list.get(0).getNumber2()).concat("euqals"));
                break;
            case "9":
                convertTextToSpeech(data_list.get(0).getNumber1().concat("to the power of ").concat(data_list.get(0).getNumber2()).concat("euqals"));
                break;
        }
    }

    /**
     * Volumeeyer.
     */
    private void volumeeyer() {
        // Audio-only mode: the question row is hidden, and the answer text (option1 in true/false
        // mode, otherwise the record's total) goes into solText. A new speech engine speaks once
        // it has initialised. The icons cycle stop → eyer → a_b → stop, and each state offers the
        // next button.
        if (keypadType.equalsIgnoreCase("3")) {
            solText.setText(data_list.get(0).getOption1());
            solText.getText();
        } else {
            solText.setText(data_list.get(0).getTotal());
        }
        // The old engine is shut down before the replacement is assigned, so one engine is active
        // at a time.
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        if (keypadType.equalsIgnoreCase("3")) {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        // If US English data is missing or unsupported, nothing is spoken and the
                        // mode still switches.
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        } else {
                            texttospeechwithoption();
                        }
                    }
                }
            });
        } else {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        } else {
                            texttospeechwothoutdata();
                        }
                    }
                }
            });
        }
        volumeImage.setVisibility(View.VISIBLE);
        numSolLayout.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeEyerImage.setVisibility(View.GONE);
    }

    /**
     * Volumestop.
     */
    private void volumestop() {
        // Silent mode: the question is shown, nothing is spoken, and only the eyer button is
        // offered.
        if (keypadType.equalsIgnoreCase("3")) {
            solText.setText(data_list.get(0).getOption1());
            solText.getText();
        } else {
            solText.setText(data_list.get(0).getTotal());
        }
        volumeImage.setVisibility(View.GONE);
        numSolLayout.setVisibility(View.VISIBLE);
        volumeEyerImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.GONE);
    }

    /**
     * Volumneab.
     */
    private void volumneab() {
        // Spoken-and-shown mode: the question stays visible while a new engine speaks it, and the
        // stop button is offered next.
        if (keypadType.equalsIgnoreCase("3")) {
            solText.setText(data_list.get(0).getOption1());
            solText.getText();
        } else {
            solText.setText(data_list.get(0).getTotal());
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        if (keypadType.equalsIgnoreCase("3")) {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        } else {
                            texttospeechwithoption();
                        }
                    }
                }
            });
        } else {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        } else {
                            texttospeechwothoutdata();
                        }
                    }
                }
            });
        }
        volumeImage.setVisibility(View.VISIBLE);
        numSolLayout.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.VISIBLE);
        volumeABImage.setVisibility(View.GONE);
        volumeEyerImage.setVisibility(View.GONE);

    }

    /**
     * Wronganssound.
     *
     * @param value the value
     */
    private void wronganssound(String value) {
        // Stores the given answer in history, then plays the wrong sound if game sound is on.
        // Unlike rightanssound, it leaves correctCount and the stars unchanged.
        try {
            database.savehistorydata("Expo", data_list.get(0).getNumber1(), data_list.get(0).getNumber2(), value, "Expo");
            if (spHelper.get("IS_GAME_SOUND", true)) {
                MediaPlayer mp = MediaPlayer.create(this, R.raw.wrong_2);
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
     * Check result.
     *
     * @param s            the s
     * @param correctAnswr the correct answr
     * @param viewLayout   the view layout
     * @param viewText     the view text
     */
    public void checkResult(String s, String correctAnswr, View viewLayout, TextView viewText) {
        // Judges a numpad or option answer. s is compared with correctAnswr after trimming both
        // and ignoring case, so "  144" matches "144". A valid answer locks the check button and
        // the numpad, is scored, colours the chosen control, and schedules the next question.
        stoptexttospeech();
        // Empty input, or the numpad's single-space start value, is refused with a toast, and the
        // check button stays usable.
        if (!TextUtils.isEmpty(s)) {
            if (!s.equals(" ")) {
                checkButton.setClickable(false);
                checkButton.setEnabled(false);
                for (int i = 0; i < 12; i++) {
                    numpadButtons[i].setEnabled(false);
                    numpadButtons[i].setClickable(false);
                }
                if (s.trim().equalsIgnoreCase(correctAnswr.trim())) {
                    updateScore(true);
                    rightanssound(s.trim());
                    solText.setText(correctAnswr);
                    // The check button is an ImageView, so numpad answers change its icon; options
                    // are layouts, so their background and text colour change instead. viewText
                    // may be null only in the ImageView case.
                    if (viewLayout instanceof ImageView) {
                        checkButton.setImageResource(R.drawable.ic_right_green);
                    } else {
                        viewText.setTextColor(Color.WHITE);
                        viewLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                    }
                } else {
                    if (viewLayout instanceof ImageView) {
                        checkButton.setImageResource(R.drawable.ic_wrong_red);
                    } else {
                        viewText.setTextColor(Color.WHITE);
                        viewLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                    }
                    pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                    option4Text.setClickable(false);
                    option4Text.setEnabled(false);
                    updateScore(false);
                    wronganssound(s.trim());
                }
                callFillArrayHandler();
            } else {
                checkButton.setClickable(true);
                checkButton.setEnabled(true);
                Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show();
            }
        } else {
            checkButton.setClickable(true);
            checkButton.setEnabled(true);
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hide soft keyboard.
     */
    public void hideSoftKeyboard() {
        // Does nothing when no view has focus.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * On back pressed.
     */
    @Override
    public void onBackPressed() {
        // Back always asks for confirmation instead of closing the screen straight away.
        callAlaertBackMethod();
    }

    /**
     * On click.
     *
     * @param view the view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_0:
                try {
                    // Each digit key appends its digit and moves the cursor to the end; numbers
                    // are built only by appending. Starting from " ", pressing 1, 4, 4 gives "
                    // 144".
                    String isWebUrl = solutionInput.getText().toString();
                    isWebUrl = isWebUrl + "0";
                    solutionInput.setText(isWebUrl);
                    solutionInput.setSelection((solutionInput.getText().length()));
                } catch (Exception e) {
                }
                break;
            case R.id.btn_1:
                try {
                    String isWebUrl = solutionInput.getText().toString();
                    isWebUrl = isWebUrl + "1";
                    solutionInput.setText(isWebUrl);
                    solutionInput.setSelection((solutionInput.getText().length()));
                } catch (Exception e) {
                }
                break;
            case R.id.btn_2:
                try {
                    String isWebUrl = solutionInput.getText().toString();
                    isWebUrl = isWebUrl + "2";
                    solutionInput.setText(isWebUrl);
                    solutionInput.setSelection((solutionInput.getText().length()));

                } catch (Exception e) {
                }
                break;
            case R.id.btn_3:
                try {
                    String isWebUrl = solutionInput.getText().toString();
                    isWebUrl = isWebUrl + "3";
                    solutionInput.setText(isWebUrl);
                    solutionInput.setSelection((solutionInput.getText().length()));
                } catch (Exception e) {
                }
                break;
            case R.id.btn_4:
                try {
                    String isWebUrl = solutionInput.getText().toString();
                    isWebUrl = isWebUrl + "4";
                    solutionInput.setText(isWebUrl);
                    solutionInput.setSelection((solutionInput.getText().length()));
                } catch (Exception e) {
                }
                break;
            case R.id.btn_5:
                try {
                    String isWebUrl = solutionInput.getText().toString();
                    isWebUrl = isWebUrl + "5";
                    solutionInput.setText(isWebUrl);
                    solutionInput.setSelection((solutionInput.getText().length()));
                } catch (Exception e) {
                }
                break;
            case R.id.btn_6:
                try {
                    String isWebUrl = solutionInput.getText().toString();
                    isWebUrl = isWebUrl + "6";
                    solutionInput.setText(isWebUrl);
                    solutionInput.setSelection((solutionInput.getText().length()));

                } catch (Exception e) {
                }
                break;
            case R.id.btn_7:
                try {
                    String isWebUrl = solutionInput.getText().toString();
                    isWebUrl = isWebUrl + "7";
                    solutionInput.setText(isWebUrl);
                    solutionInput.setSelection((solutionInput.getText().length()));
                } catch (Exception e) {
                }
                break;
            case R.id.btn_8:
                try {
                    String isWebUrl = solutionInput.getText().toString();
                    isWebUrl = isWebUrl + "8";
                    solutionInput.setText(isWebUrl);
                    solutionInput.setSelection((solutionInput.getText().length()));
                } catch (Exception e) {
                }
                break;
            case R.id.btn_9:
                try {
                    String isWebUrl = solutionInput.getText().toString();
                    isWebUrl = isWebUrl + "9";
                    solutionInput.setText(isWebUrl);
                    solutionInput.setSelection((solutionInput.getText().length()));
                } catch (Exception e) {
                }
                break;
            case R.id.btn_dot:
                try {
                    String isWebUrl = solutionInput.getText().toString();
                    // A second decimal point is ignored; only the cursor moves.
                    if (isWebUrl.contains(".")) {
                        solutionInput.setSelection((solutionInput.getText().length()));
                    } else {
                        isWebUrl = isWebUrl + ".";
                        solutionInput.setText(isWebUrl);
                        solutionInput.setSelection((solutionInput.getText().length()));
                    }

                } catch (Exception e) {
                }
                break;
            case R.id.edit_sol:
                hideSoftKeyboard();
                Share.hideKeyboard(solutionInput, this);
                break;
            case R.id.btn_backsplace:
                // Deletes the last character only while more than one remains, so the leading
                // space stays: " 14" becomes " 1", and " " is left unchanged.
                int length = solutionInput.getText().length();
                if (length > 1) {
                    solutionInput.getText().delete(length - 1, length);
                }
                break;
            case R.id.img_tips:
                stoptexttospeech();
                // The tricks screen receives the set and the current question's numbers and answer
                // as extras.
                Intent i = new Intent(this, ShowExponentiationTricksActivity.class);
                i.putExtra("exp", expLevel);
                i.putExtra("NUM_1", data_list.get(0).getNumber1());
                i.putExtra("NUM_2", data_list.get(0).getNumber2());
                i.putExtra("Answer", data_list.get(0).getAnswer());
                startActivity(i);
                break;
            case R.id.btn_check:
                try {
                    // The typed text is judged against the record's answer. checkButton is passed
                    // as viewLayout, so checkResult uses icon feedback.
                    checkResult(solutionInput.getText().toString(), data_list.get(0).getAnswer(), checkButton, null);
                } catch (Exception e) {

                }

                break;
            case R.id.txt_op1:
                // The options are locked before judging, so a second tap cannot score the same
                // question twice.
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
            case R.id.liner_wrong:
            case R.id.card_false:
            case R.id.img_btn_wrong:
                // True/false mode: option1 is the claimed value. Pressing wrong counts as right
                // when option1 differs from the answer: option1 "121" with answer "144" turns the
                // layout green for +50, while option1 equal to the answer turns it red for −10.
                stoptexttospeech();
                disableTrueFalse();
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    String option_text = data_list.get(0).getOption1();
                    String answer = data_list.get(0).getAnswer();
                    solText.setText(option_text);
                    Log.i(TAG, "onClick:img_btn_wrong " + option_text);
                    Log.i(TAG, "onClick:img_btn_wrong " + answer);
                    wrongButton.setImageResource(R.drawable.ic_wrong_whitw);
                    if (option_text.contentEquals(answer)) {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        wronganssound(option_text);
                        updateScore(false);
                    } else {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(option_text);
                    }
                    pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                    callFillArrayHandler();
                }
                break;
            case R.id.liner_right:
            case R.id.card_true:
            case R.id.img_btn_right:
                // Pressing right counts as right only when option1 equals the answer. The controls
                // are locked first, so the claim is judged once.
                disableTrueFalse();
                setClickFalse();
                stoptexttospeech();
                if (data_list != null && data_list.size() > 0) {
                    String option_text = data_list.get(0).getOption1();
                    String answer = data_list.get(0).getAnswer();
                    solText.setText(option_text);
                    Log.i(TAG, "onClick:img_btn_right " + option_text);
                    Log.i(TAG, "onClick:img_btn_right " + answer);
                    rightButton.setImageResource(R.drawable.ic_right_white);
                    if (option_text.contentEquals(answer)) {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(option_text);
                        solText.setText(answer);

                    } else {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        stoptexttospeech();
                        wronganssound(option_text);
                        updateScore(false);
                    }
                    pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                    callFillArrayHandler();
                }
                break;
            // Each voice button saves its mode, so SetValue reapplies it to later questions.
            case R.id.img_vol_stop: {
                stoptexttospeech();
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
                volumestop();
            }
            break;
            case R.id.img_vol_a_b: {
                stoptexttospeech();
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_a_b");
                volumneab();
            }
            break;
            case R.id.img_vol_eyer: {
                stoptexttospeech();
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_eyer");
                volumeeyer();
            }
            break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.img_back1:
                onBackPressed();
                break;
        }
    }

    /**
     * On create.
     *
     * @param savedInstanceState the saved instance state
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views are bound before initData uses them, and setChallenge sets
        // selectedChallenge and starts timing before the first question loads. Listeners are
        // attached last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_data_update);
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        context = this;
        initView();
        initData();
        setChallenge();
        filladdtitonarray();
        initaction();
        initclicklistner();
    }

    /**
     * On destroy.
     */
    @Override
    protected void onDestroy() {
        // Removes pending question moves, stops the countdown and shuts down speech, so none of
        // them run against the destroyed screen.
        uiHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        super.onDestroy();
        System.gc();
    }

    /**
     * On resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Starts loading an interstitial when none is loaded, for the Home and Next buttons of the
        // result dialog.
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }
        Share.hideKeyboard(solutionInput, this);
    }

    /**
     * Reload ads.
     */
    public void reloadAds() {
        // Drops the listener and the used ad, clears the request and starts a new load, so a later
        // result dialog can show a new ad.
        MainApplication.mInterstitialAd.setAdListener(null);
        MainApplication.mInterstitialAd = null;
        MainApplication.getInstance().ins_adRequest = null;
        MainApplication.getInstance().LoadAds();
    }

    /**
     * Update score.
     *
     * @param answer the answer
     */
    public void updateScore(boolean answer) {
        // Shared by every answer path and by timeouts. It advances questionCount, then applies +50
        // and one trick point, or −10, to both the stored score and roundScore. The stored score
        // is reread first, so changes saved elsewhere are kept. Example: 7 right and 3 wrong give
        // a roundScore of 7×50 − 3×10 = 320.
        questionCount++;
        Share.score = SharedPrefs.getInt(this, "score", 0);
        Log.e(TAG, "updateScore: before    " + Share.score);

        if (answer) {
            Share.trick_point++;
            SharedPrefs.save(context, "trick_point", Share.trick_point);
            Share.score = Share.score + 50;
            roundScore = roundScore + 50;
            SharedPrefs.save(this, "score", Share.score);
        } else {
            Share.score = Share.score - 10;
            roundScore = roundScore - 10;
            SharedPrefs.save(this, "score", Share.score);
        }
        // Rereads the saved trick points, so the label shows the persisted value.
        Share.trick_point = SharedPrefs.getInt(context, "trick_point", Share.trick_point);
        pointText.setText(" :" + Share.trick_point);

        scoreText.setText(String.valueOf(roundScore));

        Log.e(TAG, "updateScore: after    " + Share.score);

    }
}
