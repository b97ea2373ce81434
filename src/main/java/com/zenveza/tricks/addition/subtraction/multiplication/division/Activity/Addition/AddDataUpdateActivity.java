/*
 * Runs one addition practice level of ten questions for one of two tracks, chosen by the "add"
 * intent extra ("1" or "2"). Each track has its own level counter in Share and its own star table
 * in DBAdapter. Each question goes filladdtitonarray → setlevelforrandom → setlevel, which draws a
 * number from remainingLevelNumbers, loads its row, picks a numpad, four-option or true/false
 * input, and fills it through SetValue. An answer or a timeout goes through updateScore and a
 * sound, then moves on after 800 ms. After the tenth answer, nextlevelDialog and
 * opennextleveldialogue show the result and lead to GoNextLevel or goHome, while the score and
 * trick points persist in SharedPrefs.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Addition;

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
 * All buttons, option texts, numpad keys and volume icons send their taps to the single onClick
 * below, which switches on the view id; initclicklistner must run before any of them respond.
 */
public class AddDataUpdateActivity extends AppCompatActivity implements View.OnClickListener {

    static final String TAG = AddDataUpdateActivity.class.getSimpleName();
    /**
     * Holds the typed numpad answer. It is static and public, so it outlives this instance, and it
     * is reassigned in initView each time the activity is created.
     */
    public static EditText edit_sol;
    /**
     * Set to this instance in initData, giving static access to the running activity.
     */
    public static AddDataUpdateActivity AddDataactivtity;
    public static int rightAns = 0, falseAnsSound = 0;
    TextToSpeech textToSpeech;
    /**
     * Indices 0 to 9 are the digit keys, 10 is backspace and 11 is the dot; the enable and disable
     * loops rely on exactly these 12 entries.
     */
    ImageView[] numpadButtons = new ImageView[12];
    /**
     * Created with the no-argument constructor on the thread that builds the activity. It posts
     * the 800 ms delayed advance to the next question, and filladdtitonarray clears everything
     * pending on it.
     */
    final Handler handler = new Handler();
    /**
     * Pool of question numbers, as strings, not yet drawn in the current level. check_array fills
     * it with a range of ten, and setlevel removes each number as it draws it.
     */
    ArrayList<String> remainingLevelNumbers = new ArrayList<>();
    /**
     * Star rows for every level of the current track, reloaded by checklevel_lock_unlock and read
     * at level 10 to count levels with score 1.
     */
    ArrayList<add_star> starList;
    /**
     * Rows for the current question; every reader uses only index 0. It is cleared between
     * questions and in nextlevelDialog.
     */
    ArrayList<AllDataModel> questionList;
    /**
     * Star row of the current level, read back after each correct answer is written to the
     * database.
     */
    ArrayList<add_star> updatedStarList;
    /**
     * Star tier from 0 to 3, set by setstarforadd and read by setstar to pick the star images.
     */
    int starLevel = 0;
    /**
     * Correct answers in the current level. It is written to the star table on each correct answer
     * and reset when a level ends or starts.
     */
    int correctCount = 0;
    /**
     * Starts at 1 and is raised by updateScore on every answer or timeout; a value above 10 means
     * ten answers are done and the level dialog is due.
     */
    int questionNumber = 1;
    int levelPoints = 0;
    /**
     * Seconds left on the countdown, copied into the progress bar on each tick.
     */
    int remainingSeconds = 0;
    int perfectCount = 0;
    /**
     * Points earned in this level only: +50 per right answer and −10 per wrong one, so it can go
     * negative. Example: 7 right and 3 wrong gives 350 − 30 = 320.
     */
    int levelScore = 0;
    /**
     * Stored "score" at the start of the level, used by the exit dialog to undo the score changes
     * of an unfinished level.
     */
    int currentScore;
    /**
     * Star count read back from the database for the current level; setstarforadd maps it to a
     * tier.
     */
    int starCount;
    LinearLayout option1Layout;
    LinearLayout option2Layout;
    LinearLayout option3Layout;
    LinearLayout option4Layout;
    LinearLayout progressLayout;
    LinearLayout chronometerLayout;
    TextView num1Text;
    TextView opText;
    TextView num2Text;
    TextView solText;
    TextView option1Text;
    TextView option2Text;
    TextView option3Text;
    TextView option4Text;
    ImageView checkButton;
    ImageView wrongButton;
    ImageView rightButton;
    ImageView tipsButton;
    ImageView starImage;
    ImageView resultStar;
    CardView trueCard;
    CardView falseCard;
    LinearLayout wrongLayout, rightLayout;
    LinearLayout solutionLayout;
    LinearLayout dataLayout;
    LinearLayout numpadLayout;
    LinearLayout wrongRightLayout;
    LinearLayout optionLayout;
    ImageView volumeButton;
    ImageView volumeEyerButton;
    ImageView volumeStopButton;
    ImageView volumeABButton;
    TextView resultScoreText;
    TextView progressText;
    ProgressBar timeProgressBar;
    CountDownTimer countDownTimer;
    Context context;
    DBAdapter dbAdapter;
    String addType;
    /**
     * Answer input style of the current row: "1" numpad, "2" four options, "3" true/false. The
     * volume methods compare it with "3" to choose what to show and speak.
     */
    String keypadType = null;
    /**
     * "sec" for the 100-second countdown, "timer" for the count-up chronometer, anything else for
     * untimed play; read from SPHelper in setChallenge.
     */
    String challengeType = "";
    TextView levelText;
    TextView scoreText;
    TextView pointText;
    TextView moduleText;
    ImageView backButton;
    TextView questionText;
    Chronometer chronometer;
    SPHelper spHelper;

    /**
     * The lists are built here, before onCreate, so initData and the first question can clear and
     * fill them.
     */
    public AddDataUpdateActivity() {
        questionList = new ArrayList<>();
        updatedStarList = new ArrayList<>();
        starList = new ArrayList<>();
    }

    /**
     * Called from the level dialog's next button. It resets the star icon and level points,
     * restarts the chosen timer, stops any speech, then advances the level counter and draws the
     * first question. An exception is printed and the level is left as it was.
     */
    private void GoNextLevel() {
        try {
            starImage.setImageResource(R.drawable.star_blank_3);
            setChallenge();
            levelScore = 0;
            stoptexttospeech();
            nextlevelandupdatedata(addType);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Puts the current question on screen. It re-enables every input view, clears the coloured
     * feedback, and copies the two numbers, the operator and the four options from questionList
     * index 0. It then reapplies the stored volume mode, so it must run after questionList and
     * keypadType are set.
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

        num1Text.setText(questionList.get(0).getNumber1());
        opText.setText(questionList.get(0).getOpreator());
        num2Text.setText(questionList.get(0).getNumber2());
        option1Text.setText(questionList.get(0).getOption1());
        option2Text.setText(questionList.get(0).getOption2());
        option3Text.setText(questionList.get(0).getOption3());
        option4Text.setText(questionList.get(0).getOption4());
        // Defaults to "img_vol_stop" when nothing is stored; any stored value other than the two
        // compared here falls through to volumneab.
        String volume = SharedPrefs.getString(AddDataUpdateActivity.this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
        if (volume.equalsIgnoreCase("img_vol_eyer")) {
            volumeeyer();
        } else if (volume.equalsIgnoreCase("img_vol_stop")) {
            volumestop();
        } else
            volumneab();
    }

    /**
     * Exit confirmation for back presses. It resets two static unlock counters in
     * AdditionLevelActivity and stops speech before asking. The second setMessage replaces the
     * resource message, and alert.setTitle("") clears the title set on the builder.
     */
    private void callAlaertBackMethod() {

        AdditionLevelActivity.unlock_count_add_close_to_100 = 0;
        AdditionLevelActivity.unlock_count = 0;

        stoptexttospeech();
        AlertDialog.Builder builder = new AlertDialog.Builder(AddDataUpdateActivity.this);
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title);
        builder.setMessage("Do you want to exit?").setCancelable(false)
                .setTitle(R.string.dialoge_title)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // The running timer is stopped before finishing, so a countdown tick or
                        // finish cannot touch views of a finished activity.
                        if (challengeType.equalsIgnoreCase("sec")) {
                            if (countDownTimer != null)
                                countDownTimer.cancel();
                        } else if (challengeType.equalsIgnoreCase("timer")) {
                            chronometer.stop();
                        }

                        // Outside question 10, the score saved at level start is restored, which
                        // drops this level's partial score. Example: start at 300, answer three
                        // right (prefs reach 450), exit, and 300 is saved again.
                        if (questionNumber == 10) {
                            Share.score = Share.score + levelPoints;
                            SharedPrefs.save(AddDataUpdateActivity.this, "score", Share.score);
                        } else {
                            Share.score = currentScore;
                            SharedPrefs.save(AddDataUpdateActivity.this, "score", Share.score);
                        }

                        finish();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });

        final AlertDialog alert = builder.create();
        alert.setTitle("");
        alert.show();

    }

    /**
     * Gives the user 800 ms to see the green or red feedback before the next question, or the
     * level dialog, replaces it.
     */
    private void callFillArrayHandler() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A value above 10 means the tenth answer has been counted. questionNumber is set
                // to 0 here and back to 1 only when the next level starts.
                if (questionNumber > 10) {
                    questionNumber = 0;
                    nextlevelDialog();
                } else {
                    if (challengeType.equalsIgnoreCase("sec")) {
                        countDownMethod();
                    }

                    filladdtitonarray();
                }
            }
        }, 800);
    }

    /**
     * Fills remainingLevelNumbers for the current level of whichever track addType names; any
     * other addType adds nothing.
     */
    private void check_array() {

        switch (addType) {
            case "1":
                check_level(Share.leveladd);
                break;

            case "2":
                check_level(Share.level_add_close_to_100);
                break;

        }
    }

    /**
     * Level n maps to question numbers 10n−9 through 10n, for example level 3 gives "21" to "30".
     * A level outside 1 to 10 leaves the pool unchanged.
     */
    private void check_level(int leveladd) {

        switch (leveladd) {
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
     * Rereads addType from the intent and reloads starList from the star table of that track; it
     * also runs at level 10 to count perfect levels.
     */
    private void checklevel_lock_unlock() {
        addType = getIntent().getStringExtra("add");
        switch (addType) {
            case "1":
                starList.clear();
                starList.addAll(dbAdapter.getAddStarAll());
                break;
            case "2":
                starList.clear();
                starList.addAll(dbAdapter.getAddLevelCloseto100StarAll());
                break;
        }
    }

    /**
     * Restarts the count-up clock from now and formats each tick as hh:mm:ss. It is used only when
     * challengeType is "timer".
     */
    private void chromometer() {
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            public void onChronometerTick(Chronometer cArg) {
                // Elapsed milliseconds split into hours, minutes and seconds. Example: 3725000 ms
                // gives h=1, m=(3725000−3600000)/60000=2, s=(125000−120000)/1000=5, shown as
                // "01:02:05".
                long t = SystemClock.elapsedRealtime() - cArg.getBase();
                int h = (int) (t / 3600000);
                int m = (int) (t - h * 3600000) / 60000;
                int s = (int) (t - h * 3600000 - m * 60000) / 1000;
                String hh = h < 10 ? "0" + h : h + "";
                String mm = m < 10 ? "0" + m : m + "";
                String ss = s < 10 ? "0" + s : s + "";
                cArg.setText(hh + ":" + mm + ":" + ss);
            }
        });
        chronometer.start();
    }

    /**
     * Stops any current utterance, then speaks the text with QUEUE_FLUSH so it replaces whatever
     * was queued, and sets the speech rate to 0.5.
     */
    private void convertTextToSpeech(String s) {
        stoptexttospeech();
        textToSpeech.speak(s, TextToSpeech.QUEUE_FLUSH, null);
        textToSpeech.setSpeechRate((float) 0.5);
    }

    /**
     * Any running countdown is cancelled first, so at most one runs even when setChallenge and
     * nextlevelandupdatedata both start one for the same level.
     */
    private void countDownMethod() {
        try {
            if (countDownTimer != null)
                countDownTimer.cancel();
        } catch (Exception e) {

        }

        progressText.setText("100");
        timeProgressBar.setProgress(100);
        // 100000 ms total with a 1000 ms interval gives about 100 ticks. The progress bar shows
        // the remaining seconds, starting at 100.
        countDownTimer = new CountDownTimer(100000, 1000) {
            @Override
            public void onTick(long l) {
                int sec = (int) (l / 1000);

                // On the last whole second, input is disabled, so an answer cannot be counted just
                // before onFinish counts the question as wrong.
                if (sec == 1) {
                    disableTrueFalse();
                    setClickFalse();
                    checkButton.setClickable(false);
                    checkButton.setEnabled(false);
                }
                remainingSeconds = sec;
                progressText.setText(String.valueOf(sec));
                timeProgressBar.setProgress(remainingSeconds);
            }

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
                    countDownMethod();
                    filladdtitonarray();
                }

            }
        }.start();
    }

    /**
     * Locks all six true/false targets (two icons, two cards, two layouts) so one question cannot
     * be answered twice.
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
     * Writes correctCount as the current level's value in the track's star table, reads that row
     * back, and turns its star count into the star tier shown on screen.
     */
    private void editvalueofstar() {
        updatedStarList.clear();
        switch (addType) {
            case "1":
                dbAdapter.update_add_star(Share.leveladd, Share.leveladd, correctCount);
                updatedStarList.addAll(dbAdapter.getAddStar(String.valueOf(Share.leveladd)));
                break;

            case "2":
                dbAdapter.update_add_close_to_100_star(Share.level_add_close_to_100, Share.level_add_close_to_100, correctCount);
                updatedStarList.addAll(dbAdapter.getAddLevelCloseto100Star(String.valueOf(Share.level_add_close_to_100)));
                break;
        }

        // Reads the first row returned for the level; getStar's value is truncated to int before
        // setstarforadd maps it.
        starCount = (int) updatedStarList.get(0).getStar();
        setstarforadd(starCount);
    }

    /**
     * Entry point for each new question. It drops pending delayed advances so a timeout and an
     * answer cannot both draw a question, then routes to the level of the current track.
     */
    private void filladdtitonarray() {

        handler.removeCallbacksAndMessages(null);

        questionList.clear();
        switch (addType) {
            case "1":
                setlevelforrandom(Share.leveladd);
                break;

            case "2":
                setlevelforrandom(Share.level_add_close_to_100);
                break;
        }
    }

    /**
     * Finishes the level list activity through its static reference and this activity, then opens
     * a new level list for the same track. An exception is printed and nothing is reopened.
     */
    private void goBackToHome() {
        try {
            stoptexttospeech();
            AdditionLevelActivity.additionLevelActivity.finish();
            finish();
            Intent intent = new Intent(this, AdditionLevelActivity.class);
            intent.putExtra("add", addType);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Home button path from the level dialog. It raises the track's level by one, capped at 10,
     * calls the level update with value 1 for it, then returns to the level list. Example:
     * leveladd 10 stays 10.
     */
    private void goHome() {

        levelScore = 0;
        try {
            switch (addType) {
                case "1":
                    if (Share.leveladd < 10)
                        Share.leveladd = Share.leveladd + 1;
                    else
                        Share.leveladd = 10;

                    dbAdapter.update_add_star_level(Share.leveladd, 1);
                    break;
                case "2":
                    if (Share.level_add_close_to_100 < 10)
                        Share.level_add_close_to_100 = Share.level_add_close_to_100 + 1;
                    else
                        Share.level_add_close_to_100 = 10;

                    dbAdapter.update_add_close_to_100_star_level(Share.level_add_close_to_100, 1);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        goBackToHome();

    }

    /**
     * Sets up non-view state. It must follow initView, because it writes to views, and precede
     * setChallenge and filladdtitonarray, which need addType, dbAdapter and the filled pool.
     */
    private void initData() {
        // Stores stop mode, so the first SetValue calls volumestop, which never touches
        // textToSpeech; the engine is created only later in initaction.
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
        setImg_vol_stop();

        moduleText.setText(R.string.addition_title);

        spHelper = new SPHelper(context);
        dbAdapter = new DBAdapter(context);
        addType = getIntent().getStringExtra("add");
        starImage.setImageResource(R.drawable.star_blank_3);
        AddDataactivtity = this;
        questionList.clear();
        // check_array fills the question pool for the current level before checklevel_lock_unlock
        // rereads addType and loads the star rows.
        check_array();
        checklevel_lock_unlock();
        progressText.setText("100");
        edit_sol.setVisibility(View.GONE);

        currentScore = 0;
        // Baseline for undoing this level's score changes when the user exits early.
        currentScore = SharedPrefs.getInt(this, "score", 0);

        edit_sol.setFocusable(false);
        backButton.setEnabled(true);
    }

    /**
     * Binds the view fields to the layout. All later methods use these fields without null checks,
     * so this must run right after setContentView.
     */
    private void initView() {
        // The on-screen numpad replaces the system keyboard, so the soft input starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        option1Layout = findViewById(R.id.liner_op_1);
        option2Layout = findViewById(R.id.liner_op_2);
        option3Layout = findViewById(R.id.liner_op_3);
        option4Layout = findViewById(R.id.liner_op_4);
        progressLayout = findViewById(R.id.ll_progress);
        chronometerLayout = findViewById(R.id.ll_choronometer);
        chronometer = findViewById(R.id.chronometertimer);
        trueCard = findViewById(R.id.card_true);
        falseCard = findViewById(R.id.card_false);

        checkButton = findViewById(R.id.btn_check);

        wrongLayout = findViewById(R.id.liner_wrong);
        rightLayout = findViewById(R.id.liner_right);
        resultScoreText = findViewById(R.id.txt_result_score);
        resultStar = findViewById(R.id.img_result_star);

        volumeButton = findViewById(R.id.img_volume);
        volumeEyerButton = findViewById(R.id.img_vol_eyer);
        volumeStopButton = findViewById(R.id.img_vol_stop);
        volumeABButton = findViewById(R.id.img_vol_a_b);

        LinearLayout linerTtile = findViewById(R.id.liner_title);
        LinearLayout liner_title_bar_level_question = findViewById(R.id.liner_title_bar_level_question);
        LinearLayout linertitleberscore = findViewById(R.id.liner_title_ber_score);
        LinearLayout linertitlebarstar = findViewById(R.id.liner_title_bar_star);

        starImage = findViewById(R.id.img_star);
        backButton = findViewById(R.id.iv_back);

        levelText = findViewById(R.id.txt_level);
        scoreText = findViewById(R.id.txt_score);
        LinearLayout linerLayout = findViewById(R.id.liner_layout);

        timeProgressBar = findViewById(R.id.timeProgressBar);
        questionText = findViewById(R.id.txt_question);
        pointText = findViewById(R.id.txt_point);
        moduleText = findViewById(R.id.txt_module);

        num1Text = findViewById(R.id.txt_num1);
        opText = findViewById(R.id.txt_op);
        num2Text = findViewById(R.id.txt_num2);
        TextView equalText = findViewById(R.id.txt_equal);
        solText = findViewById(R.id.txt_sol);
        ImageView opPercentText = findViewById(R.id.txt_op_percentage);
        option1Text = findViewById(R.id.txt_op1);
        option2Text = findViewById(R.id.txt_op2);
        option3Text = findViewById(R.id.txt_op3);
        option4Text = findViewById(R.id.txt_op4);

        solutionLayout = findViewById(R.id.liner_txt_num_sol);
        dataLayout = findViewById(R.id.text_data);
        numpadLayout = findViewById(R.id.liner_numpad);
        wrongRightLayout = findViewById(R.id.liner_wrong_right);
        optionLayout = findViewById(R.id.liner_option);
        progressText = findViewById(R.id.txt_progresstext);

        numpadButtons[0] = findViewById(R.id.btn_0);
        numpadButtons[1] = findViewById(R.id.btn_1);
        numpadButtons[2] = findViewById(R.id.btn_2);
        numpadButtons[3] = findViewById(R.id.btn_3);
        numpadButtons[4] = findViewById(R.id.btn_4);
        numpadButtons[5] = findViewById(R.id.btn_5);
        numpadButtons[6] = findViewById(R.id.btn_6);
        numpadButtons[7] = findViewById(R.id.btn_7);
        numpadButtons[8] = findViewById(R.id.btn_8);
        numpadButtons[9] = findViewById(R.id.btn_9);
        numpadButtons[10] = findViewById(R.id.btn_backsplace);
        numpadButtons[11] = findViewById(R.id.btn_dot);
        edit_sol = findViewById(R.id.edit_sol);
        rightButton = findViewById(R.id.img_btn_right);
        wrongButton = findViewById(R.id.img_btn_wrong);
        tipsButton = findViewById(R.id.img_tips);
    }

    /**
     * Creates the speech engine and sets US English once initialisation succeeds; volumeeyer and
     * volumneab later shut it down and replace it.
     */
    private void initaction() {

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
     * Registers this activity for every tappable view. wrongButton and rightButton are registered
     * twice, and the later call replaces the same listener.
     */
    private void initclicklistner() {
        option1Text.setOnClickListener(this);
        option2Text.setOnClickListener(this);
        option3Text.setOnClickListener(this);
        option4Text.setOnClickListener(this);
        backButton.setOnClickListener(this);
        volumeEyerButton.setOnClickListener(this);
        volumeStopButton.setOnClickListener(this);
        volumeABButton.setOnClickListener(this);
        edit_sol.setOnClickListener(this);


        for (int i = 0; i < numpadButtons.length; i++)
            numpadButtons[i].setOnClickListener(this);

        wrongButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        tipsButton.setOnClickListener(this);
        checkButton.setOnClickListener(this);
        wrongLayout.setOnClickListener(this);
        falseCard.setOnClickListener(this);
        wrongButton.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        trueCard.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * Ends a level: stops the countdown, empties the current question, and raises the persisted
     * count of completed levels.
     */
    private void nextlevelDialog() {

        if (countDownTimer != null)
            countDownTimer.cancel();
        questionList.clear();
        // Example: after the third completed level the count becomes 3, so the rating dialog shows
        // first unless IS_APP_RATED is set; both rating outcomes open the level dialog.
        int saved_level_count = ExitPref.get(context, "SAVED_LEVEL_COUNT", 0);
        saved_level_count = saved_level_count + 1;
        ExitPref.save(context, "SAVED_LEVEL_COUNT", saved_level_count);

        try {
            // From the third completed level on, until the app is rated, the rating dialog comes
            // first and the level dialog opens when it is rated or dismissed.
            if (saved_level_count >= 3 && !ExitPref.getBoolean(context, "IS_APP_RATED")) {

                ExitHelper.ratingDialog(context, new ExitHelper.onRateListener() {
                    @Override
                    public void onRate() {
                        opennextleveldialogue(addType);
                    }

                    @Override
                    public void onDismiss() {
                        opennextleveldialogue(addType);
                    }
                });

            } else {
                opennextleveldialogue(addType);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts the next level of the given track. It raises the level and saves it, calls the level
     * update with value 1, writes 0 as its star value, reloads the score baseline, refills the
     * pool, restarts the countdown if needed, and draws the first question. addType "1" or "2"
     * only; anything else does nothing.
     */
    private void nextlevelandupdatedata(String addType) {
        questionNumber = 1;
        correctCount = 0;

        switch (addType) {
            case "1":
                Share.leveladd++;
                SharedPrefs.save(getApplicationContext(), "level_add", Share.leveladd);
                dbAdapter.update_add_star_level(Share.leveladd, 1);
                // Writes 0 for the new level, so its star row starts empty before any correct
                // answer is written.
                dbAdapter.update_add_star(Share.leveladd, Share.leveladd, 0);
                currentScore = 0;
                // The new baseline includes the finished level's score, so an exit during this
                // level undoes only the new level's changes.
                currentScore = SharedPrefs.getInt(this, "score", 0);

                remainingLevelNumbers.clear();
                check_array();
                if (challengeType.equalsIgnoreCase("sec")) {
                    countDownMethod();
                }
                filladdtitonarray();
                break;
            case "2":
                Share.level_add_close_to_100++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_add_close_to_100);
                dbAdapter.update_add_close_to_100_star_level(Share.level_add_close_to_100, 1);
                dbAdapter.update_add_close_to_100_star(Share.level_add_close_to_100, Share.level_add_close_to_100, 0);
                currentScore = 0;
                currentScore = SharedPrefs.getInt(this, "score", 0);

                remainingLevelNumbers.clear();
                check_array();
                if (challengeType.equalsIgnoreCase("sec")) {
                    countDownMethod();
                }
                filladdtitonarray();
                break;

        }
    }

    /**
     * Builds the non-cancelable level result dialog: level number, elapsed time in timer mode,
     * right and wrong counts, level score, and the star tier. Its next and home buttons lead to
     * GoNextLevel or goHome, possibly after an interstitial ad.
     */
    private void opennextleveldialogue(String addType) {
        final Dialog complete = new Dialog(AddDataUpdateActivity.this);
        complete.setContentView(R.layout.level_complete_dialog);

        complete.setTitle("Title...");

        LinearLayout linearContainer = complete.findViewById(R.id.linear_container);
        RelativeLayout relativeLevel = complete.findViewById(R.id.relative_level);
        TextView tvLevel = complete.findViewById(R.id.tv_level);
        RelativeLayout relativeCupCongo = complete.findViewById(R.id.relative_cup_congo);
        ImageView imgCup = complete.findViewById(R.id.iv_cup);
        ImageView imgCongo = complete.findViewById(R.id.iv_congo);
        ImageView imgResultStar = complete.findViewById(R.id.iv_result_star);
        LinearLayout linerChronometerTimer = complete.findViewById(R.id.ll_timer);
        TextView txtChronometerTimer = complete.findViewById(R.id.txt_time);
        LinearLayout linerScore = complete.findViewById(R.id.ll_score);
        TextView compliteScore = complete.findViewById(R.id.tv_score);
        TextView compliteEquals = complete.findViewById(R.id.tv_score_sep);
        TextView resultTextview = complete.findViewById(R.id.tv_score_result);
        LinearLayout linerRightAns = complete.findViewById(R.id.ll_right_ans);
        TextView ansComplite = complete.findViewById(R.id.tv_right_ans);
        TextView ansCompliteEquals = complete.findViewById(R.id.tv_right_ans_sep);
        TextView ansResultTextview = complete.findViewById(R.id.tv_right_ans_result);
        LinearLayout linerWrongAns = complete.findViewById(R.id.ll_wrong_ans);
        TextView wrongComplite = complete.findViewById(R.id.tv_wrong_ans);
        TextView wrongCompliteEquals = complete.findViewById(R.id.tv_wrong_ans_sep);
        TextView wrongResultTextview = complete.findViewById(R.id.tv_wrong_ans_result);
        ImageView ivHome = complete.findViewById(R.id.iv_home);
        View viewNext = complete.findViewById(R.id.view_next);
        ImageView ivNext = complete.findViewById(R.id.iv_next);

        // Sizes the dialog parts through UiHelper with fixed numbers, so they scale the same way
        // on every screen.
        UiHelper.setWidth(AddDataUpdateActivity.this, linearContainer, 960);
        UiHelper.setHeight(AddDataUpdateActivity.this, relativeLevel, 215);
        UiHelper.setHeight(AddDataUpdateActivity.this, relativeCupCongo, 340);
        UiHelper.setHeightWidth(AddDataUpdateActivity.this, imgCup, 231, 281);

        UiHelper.setHeightWidth(AddDataUpdateActivity.this, imgCongo, 483, 139);
        UiHelper.setHeightWidth(AddDataUpdateActivity.this, imgResultStar, 525, 315);
        UiHelper.setHeightWidth(AddDataUpdateActivity.this, ivHome, 213, 155);
        UiHelper.setHeightWidth(AddDataUpdateActivity.this, ivNext, 213, 155);
        // Only timer mode shows the elapsed time; the chronometer is stopped first, so the shown
        // value matches the moment the dialog opened.
        if (challengeType.equalsIgnoreCase("sec")) {
            linerChronometerTimer.setVisibility(View.GONE);
            if (countDownTimer != null)
                countDownTimer.cancel();
        } else if (challengeType.equalsIgnoreCase("timer")) {
            chronometer.stop();
            linerChronometerTimer.setVisibility(View.VISIBLE);
            long time = SystemClock.elapsedRealtime() - chronometer.getBase();

            int h = (int) (time / 3600000);
            int m = (int) (time - h * 3600000) / 60000;
            int s = (int) (time - h * 3600000 - m * 60000) / 1000;

            String hh = h < 10 ? "0" + h : h + "";
            String mm = m < 10 ? "0" + m : m + "";
            String ss = s < 10 ? "0" + s : s + "";

            txtChronometerTimer.setText(hh + ":" + mm + ":" + ss);
        } else {
            linerChronometerTimer.setVisibility(View.GONE);
        }

        // The wrong count assumes ten questions. Example: 7 right shows 3 wrong.
        ansResultTextview.setText(String.valueOf(correctCount));
        wrongResultTextview.setText(String.valueOf(10 - correctCount));
        resultTextview.setText(String.valueOf(levelScore));
        setstar(imgResultStar);

        // Cleared once the result is on screen; nextlevelandupdatedata also clears it for the new
        // level.
        correctCount = 0;
        ivHome.setEnabled(true);
        ivHome.setClickable(true);
        ivNext.setEnabled(true);
        ivNext.setClickable(true);

        Animation fade_in = new AlphaAnimation(0.0f, 1.0f);
        fade_in.setInterpolator(new DecelerateInterpolator());
        fade_in.setDuration(1000);
        AnimationSet animation1 = new AnimationSet(false);
        animation1.addAnimation(fade_in);

        SharedPrefs.getInt(AddDataUpdateActivity.this, "score", 0);
        resultScoreText.setText(String.valueOf(levelScore));

        int currentLevel = Share.leveladd;

        if (this.addType.equalsIgnoreCase("1"))
            currentLevel = Share.leveladd;
        else
            currentLevel = Share.level_add_close_to_100;

        String text1 = getString(R.string.level_complete_dialog);
        String text2 = getString(R.string.level_complete_dialog_post);
        tvLevel.setText(TextUtils.concat(text1, "  ", String.valueOf(currentLevel), "  ", text2));

        // Level 10 is the last level, so the next button and its divider are hidden and only home
        // remains.
        if (currentLevel == 10) {
            ivNext.setVisibility(View.GONE);
            ivNext.setVisibility(View.GONE);
            viewNext.setVisibility(View.GONE);

            checklevel_lock_unlock();

            perfectCount = 0;
            // Reads the first ten star rows after reloading them. The cup and congratulation image
            // appear only when all ten have score 1.
            for (int i = 0; i < 10; i++) {
                if (starList.get(i).getScore() == 1)
                    perfectCount++;
            }

            if (perfectCount == 10) {
                relativeCupCongo.setVisibility(View.VISIBLE);
            }
        }

        // requestNewInterstitial's result decides the path. With false, the next level starts at
        // once. With true, it starts only in onAdClosed, after the ad state is reset and a new ad
        // is requested.
        ivNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                boolean isLoadAd = MainApplication.getInstance().requestNewInterstitial();

                if (!isLoadAd) {
                    GoNextLevel();
                    complete.dismiss();
                } else {
                    MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            reloadAds();
                            GoNextLevel();
                            complete.dismiss();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    });
                }
            }
        });

        // Same ad handling as the next button, but leads to goHome; any exception on this path is
        // caught and ignored.
        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    boolean isLoadAd = MainApplication.getInstance().requestNewInterstitial();

                    if (!isLoadAd) {
                        goHome();
                        complete.dismiss();
                    } else {
                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                reloadAds();
                                goHome();
                                complete.dismiss();
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                            }
                        });
                    }
                } catch (Exception e) {
                }
            }
        });
        complete.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so back presses cannot close the dialog and the user must choose next or
        // home.
        complete.setCancelable(false);
        complete.show();
    }

    /**
     * Appends minValue through maxValue as strings, for example 11 to 20. It does not clear the
     * pool, so callers clear it first when starting over.
     */
    private void reandom_array(int level, int maxValue, int minValue) {

        for (int i = minValue; i <= maxValue; i++) {
            remainingLevelNumbers.add(String.valueOf(i));
        }

    }

    /**
     * Handles a right answer after updateScore: it records history with the trimmed answer and
     * "+", counts the answer, updates stars, and plays the coin sound if IS_GAME_SOUND is on
     * (default true). Each MediaPlayer releases itself on completion. An exception ends the method
     * early and is ignored.
     */
    private void rightanssound(String answer) {
        try {
            dbAdapter.savehistorydata("Add", questionList.get(0).getNumber1(), questionList.get(0).getNumber2(), answer, "+");
            correctCount = correctCount + 1;
            editvalueofstar();
            if (spHelper.get("IS_GAME_SOUND", true)) {
                MediaPlayer mp1 = MediaPlayer.create(this, R.raw.coin);
                mp1.start();
                mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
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
     * Reads the chosen challenge (default "sec"), shows the matching timer area, and starts the
     * countdown or the chronometer; any other value shows neither.
     */
    private void setChallenge() {
        challengeType = spHelper.get("SELECT_CHALLENGE", "sec");
        if (challengeType.equalsIgnoreCase("sec")) {

            progressLayout.setVisibility(View.VISIBLE);
            chronometerLayout.setVisibility(View.GONE);

            countDownMethod();
        } else if (challengeType.equalsIgnoreCase("timer")) {

            progressLayout.setVisibility(View.GONE);
            chronometerLayout.setVisibility(View.VISIBLE);

            chromometer();
        } else {

            progressLayout.setVisibility(View.GONE);
            chronometerLayout.setVisibility(View.GONE);

        }
    }

    /**
     * Locks the four option texts and all twelve numpad keys; the true/false targets are handled
     * by disableTrueFalse.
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
     * Initial volume-icon state: solution visible, only the next-mode icon shown, matching the
     * stop mode that initData stores.
     */
    private void setImg_vol_stop() {
        volumeButton.setVisibility(View.GONE);
        solutionLayout.setVisibility(View.VISIBLE);
        volumeEyerButton.setVisibility(View.VISIBLE);
        volumeStopButton.setVisibility(View.GONE);
        volumeABButton.setVisibility(View.GONE);
    }

    /**
     * Plays one of three shared entry animations on the question area, index keypad type minus
     * one. Any other value, or a missing animation, leaves the area still.
     */
    private void setanimationrandom(String suggestion) {

        try {
            switch (suggestion) {
                case "1":
                    dataLayout.clearAnimation();
                    dataLayout.startAnimation(Share.animation.get(0));
                    break;
                case "2":
                    dataLayout.clearAnimation();
                    dataLayout.startAnimation(Share.animation.get(1));
                    break;
                case "3":
                    dataLayout.clearAnimation();
                    dataLayout.startAnimation(Share.animation.get(2));
                    break;
            }
        } catch (Exception e) {
        }


    }

    /**
     * Draws and shows one question. It resets all inputs and colours, updates the level, question,
     * score and trick-point labels, takes a random number from the pool, loads its row, chooses
     * the input style and animation, then fills the texts through SetValue.
     */
    private void setlevel(int leveladd, int maxNumber, int minNumber) {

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

        switch (addType) {
            case "1":
                scoreText.setText(String.valueOf(levelScore));
                pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                levelText.setText(" :" + String.valueOf(leveladd));
                questionText.setText(" :" + String.valueOf(questionNumber));

                questionList.clear();

                // Shuffling and then taking index 0 picks a random unused number. Removing it
                // means each number comes up at most once per level. Example: pool "21" to "30"
                // after shuffling may yield "27", leaving nine.
                Collections.shuffle(remainingLevelNumbers);

                String numberString2 = "";
                if (remainingLevelNumbers.size() != 0)
                    numberString2 = remainingLevelNumbers.get(0);

                if (!numberString2.equals(null)) {
                    remainingLevelNumbers.remove(numberString2);
                }

                questionList.clear();
                // With an empty pool the lookup key is the empty string.
                questionList.addAll(dbAdapter.getAddData(String.valueOf(numberString2)));


                try {
                    // The row's keypad type decides which input area is visible. An exception
                    // here, such as an empty questionList, skips the keypad and animation setup.
                    keypadType = questionList.get(0).getRandom_keypad();
                    showrandomkeypad(keypadType);
                    setrandomnumpadforanimation(keypadType);
                } catch (Exception e) {
                }

                // SetValue reads questionList index 0 and keypadType, so it must come after the
                // row is loaded.
                SetValue();

                break;

            case "2":
                scoreText.setText(String.valueOf(levelScore));
                pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                levelText.setText(" :" + String.valueOf(leveladd));
                questionText.setText(" :" + String.valueOf(questionNumber));

                Collections.shuffle(remainingLevelNumbers);

                String numberString1 = "";
                if (remainingLevelNumbers.size() != 0)
                    numberString1 = remainingLevelNumbers.get(0);


                if (!numberString1.equals(null)) {
                    remainingLevelNumbers.remove(numberString1);
                }

                questionList.clear();
                questionList.addAll(dbAdapter.getAddDatacloseto100(String.valueOf(numberString1)));


                try {
                    keypadType = questionList.get(0).getRandom_keypad();
                    showrandomkeypad(keypadType);
                    setrandomnumpadforanimation(keypadType);
                } catch (Exception e) {
                }

                SetValue();

                break;
        }
    }

    /**
     * Level n becomes setlevel(n, 10n, 10n−9), for example level 4 gives setlevel(4, 40, 31);
     * levels outside 1 to 10 draw nothing.
     */
    private void setlevelforrandom(int font) {
        switch (font) {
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
     * Only "1", "2" and "3" pick their own animation; any other keypad value falls back to the
     * first one.
     */
    private void setrandomnumpadforanimation(String keypadType) {
        if ("1".equals(keypadType) || "2".equals(keypadType) || "3".equals(keypadType))
            setanimationrandom(keypadType);
        else
            setanimationrandom("1");
    }

    /**
     * Shows the tier in starLevel on both the header star and the given result star, restarting
     * its rotate animation each time; values outside 0 to 3 change nothing.
     */
    private void setstar(ImageView resultStar) {
        switch (starLevel) {
            case 0:
                resultStar.clearAnimation();
                starImage.setImageResource(R.drawable.star_blank_3);
                resultStar.setImageResource(R.drawable.star_blank_3);
                Animation rotateAnimation1 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                rotateAnimation1.getRepeatCount();
                resultStar.startAnimation(rotateAnimation1);
                break;
            case 1:
                resultStar.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_1);
                resultStar.setImageResource(R.drawable.star_fill_1);
                Animation rotateAnimation2 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                rotateAnimation2.getRepeatCount();
                resultStar.startAnimation(rotateAnimation2);
                break;
            case 2:
                resultStar.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_2);
                resultStar.setImageResource(R.drawable.star_fill_2);
                Animation rotateAnimation3 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                rotateAnimation3.getRepeatCount();
                resultStar.startAnimation(rotateAnimation3);
                break;
            case 3:
                resultStar.clearAnimation();
                starImage.setImageResource(R.drawable.start_fill_3);
                resultStar.setImageResource(R.drawable.start_fill_3);
                Animation rotateAnimation4 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                rotateAnimation4.getRepeatCount();
                resultStar.startAnimation(rotateAnimation4);
                break;
        }
    }

    /**
     * Maps the stored star count to a tier: below 3 gives 0, 3 to 5 gives 1, 6 to 9 gives 2, 10 or
     * more gives 3. Example: 7 gives tier 2, shown as star_fill_2.
     */
    private void setstarforadd(int starCount) {
        if (starCount < 3) {
            starLevel = 0;
            setstar(resultStar);
        } else if (starCount < 6) {
            starLevel = 1;
            setstar(resultStar);
        } else if (starCount < 10) {
            starLevel = 2;
            setstar(resultStar);
        } else {
            starLevel = 3;
            setstar(resultStar);
        }
    }

    /**
     * Shows one input style and hides the other two. Numpad mode shows edit_sol; option and
     * true/false modes show solText with "?" instead.
     */
    private void showrandomkeypad(String suggestion) {

        switch (suggestion) {
            case "1":

                hideSoftKeyboard();
                Share.hideKeyboard(edit_sol, AddDataUpdateActivity.this);

                wrongRightLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.VISIBLE);

                hideSoftKeyboard();
                Share.hideKeyboard(edit_sol, AddDataUpdateActivity.this);
                edit_sol.setVisibility(View.VISIBLE);
                // The field starts with one space. Backspace deletes only while the length is
                // above 1, so the space stays, and checkResult rejects a bare " " as no input.
                edit_sol.setText(" ");
                solText.setVisibility(View.GONE);

                break;

            case "2":

                wrongRightLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.VISIBLE);
                numpadLayout.setVisibility(View.GONE);

                edit_sol.setVisibility(View.GONE);
                solText.setText("?");
                solText.setVisibility(View.VISIBLE);


                break;

            case "3":

                wrongRightLayout.setVisibility(View.VISIBLE);
                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.GONE);

                edit_sol.setVisibility(View.GONE);
                solText.setText("?");
                solText.setVisibility(View.VISIBLE);

                break;

        }
    }

    /**
     * Stops only when speech is in progress, and only then resets the rate to 0.0.
     */
    private void stoptexttospeech() {
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
            textToSpeech.setSpeechRate((float) 0.0);
        }
    }

    /**
     * Listen mode: hides the solution row, shows the speaker icon and the icon for the next mode,
     * and speaks the question. True/false rows append "equals" and the proposed answer. solText
     * gets option1 for true/false and getTotal() otherwise.
     */
    private void volumeeyer() {

        if (keypadType.equalsIgnoreCase("3")) {
            solText.setText(questionList.get(0).getOption1());
            solText.getText();
        } else
            solText.setText(questionList.get(0).getTotal());

        // The old engine is shut down and a new one is built, and the text is spoken only in
        // onInit after US English is accepted; missing or unsupported language data speaks
        // nothing.
        if (textToSpeech != null)
            textToSpeech.shutdown();
        if (keypadType.equalsIgnoreCase("3")) {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            //Language is not available.
                        } else {
                            // The parts are joined with no spaces. Example: "12", "+", "9",
                            // "equals", "21" becomes "12+9equals21".
                            convertTextToSpeech(questionList.get(0).getNumber1().concat(questionList.get(0).getOpreator()
                                    .concat(questionList.get(0).getNumber2()).concat("equals")
                                    .concat(questionList.get(0).getOption1())));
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
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            //Language is not available.
                        } else {
                            convertTextToSpeech(questionList.get(0).getNumber1()
                                    .concat(questionList.get(0).getOpreator()
                                            .concat(questionList.get(0).getNumber2())));
                        }
                    }
                }
            });
        }
        volumeButton.setVisibility(View.VISIBLE);
        solutionLayout.setVisibility(View.GONE);

        volumeABButton.setVisibility(View.VISIBLE);
        volumeStopButton.setVisibility(View.GONE);
        volumeEyerButton.setVisibility(View.GONE);

    }

    /**
     * Silent mode: sets solText like the other modes, shows the solution row without the speaker
     * icon, and shows the icon for the listen mode. Tapping the shown icon cycles stop, listen,
     * both, stop.
     */
    private void volumestop() {

        if (keypadType.equalsIgnoreCase("3")) {
            solText.setText(questionList.get(0).getOption1());
            solText.getText();
        } else
            solText.setText(questionList.get(0).getTotal());

        volumeButton.setVisibility(View.GONE);
        solutionLayout.setVisibility(View.VISIBLE);

        volumeEyerButton.setVisibility(View.VISIBLE);
        volumeStopButton.setVisibility(View.GONE);
        volumeABButton.setVisibility(View.GONE);
    }

    /**
     * Listen-and-show mode: rebuilds the engine and speaks like volumeeyer but keeps the solution
     * row visible, and shows the icon that returns to stop mode.
     */
    private void volumneab() {

        if (keypadType.equalsIgnoreCase("3")) {
            solText.setText(questionList.get(0).getOption1());
            solText.getText();
        } else
            solText.setText(questionList.get(0).getTotal());


        if (textToSpeech != null)
            textToSpeech.shutdown();
        if (keypadType.equalsIgnoreCase("3")) {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            //Language is not available.
                        } else {
                            convertTextToSpeech(questionList.get(0).getNumber1().concat(questionList.get(0).getOpreator()
                                    .concat(questionList.get(0).getNumber2()).concat("equals")
                                    .concat(questionList.get(0).getOption1())));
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
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            //Language is not available.
                        } else {
                            convertTextToSpeech(questionList.get(0).getNumber1()
                                    .concat(questionList.get(0).getOpreator()
                                            .concat(questionList.get(0).getNumber2())));
                        }
                    }
                }
            });
        }

        volumeButton.setVisibility(View.VISIBLE);
        solutionLayout.setVisibility(View.VISIBLE);

        volumeStopButton.setVisibility(View.VISIBLE);
        volumeABButton.setVisibility(View.GONE);
        volumeEyerButton.setVisibility(View.GONE);

    }

    /**
     * Records a wrong or timed-out answer in history with "+", then plays the wrong sound if
     * IS_GAME_SOUND is on; the player releases itself when done. Exceptions are printed and the
     * score has already been changed by the caller.
     */
    private void wronganssound(String answer) {
        try {
            dbAdapter.savehistorydata("Add", questionList.get(0).getNumber1(), questionList.get(0).getNumber2(), answer, "+");
            if (spHelper.get("IS_GAME_SOUND", true)) {
                MediaPlayer mp1 = MediaPlayer.create(this, R.raw.wrong_2);
                mp1.start();
                mp1.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Judges a numpad or option answer. Blank input or a single space is rejected with a toast and
     * the check button stays usable. Otherwise inputs lock, the trimmed answer is compared
     * case-insensitively, score and sound follow, and the next question is scheduled.
     */
    public void checkResult(String userAns, String Ansvalue, final View layout, TextView textView) {
        stoptexttospeech();
        if (!TextUtils.isEmpty(userAns) && !userAns.equals(" ")) {
            checkButton.setClickable(false);
            checkButton.setEnabled(false);

            for (int i = 0; i < 12; i++) {
                numpadButtons[i].setEnabled(false);
                numpadButtons[i].setClickable(false);
            }
            // Example: edit_sol holds " 45" and the answer is "45"; both trimmed are "45", so it
            // counts as right and solText shows the answer.
            if (userAns.trim().equalsIgnoreCase(Ansvalue.trim())) {
                updateScore(true);
                rightanssound(userAns.trim());
                solText.setText(Ansvalue);
                // The numpad check button is the only ImageView caller, with textView null, so its
                // icon changes colour; option callers pass a layout and its text instead.
                if (layout instanceof ImageView) {
                    checkButton.setImageResource(R.drawable.ic_right_green);
                } else {
                    textView.setTextColor(Color.WHITE);
                    layout.setBackgroundColor(getResources().getColor(R.color.color_green));
                }
            } else {
                if (layout instanceof ImageView) {
                    checkButton.setImageResource(R.drawable.ic_wrong_red);
                } else {
                    textView.setTextColor(Color.WHITE);
                    layout.setBackgroundColor(getResources().getColor(R.color.color_red));
                }
                pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));

                option4Text.setClickable(false);
                option4Text.setEnabled(false);

                updateScore(false);

                wronganssound(userAns.trim());
            }
            // Runs for right and wrong answers alike, so each answered question advances after 800
            // ms.
            callFillArrayHandler();

        } else {
            checkButton.setClickable(true);
            checkButton.setEnabled(true);
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Hides the system keyboard only when some view has focus; with none, there is no window token
     * to use.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {

        callAlaertBackMethod();

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onClick(View view) {
        String inputSum = "";

        switch (view.getId()) {
            // The three "true" targets share one path. It locks input, shows the proposed answer,
            // and counts right only when option1 equals the correct answer. Example: option1 "57"
            // and answer "57" gives green and +50; "56" gives red and −10.
            case R.id.card_true:
            case R.id.img_btn_right:
            case R.id.liner_right:
                disableTrueFalse();
                setClickFalse();
                stoptexttospeech();
                if (questionList != null && questionList.size() > 0) {
                    String ansUser = questionList.get(0).getOption1();
                    String ansCorrect = questionList.get(0).getAnswer();

                    solText.setText(ansUser);

                    Log.i(TAG, "onClick:img_btn_right " + ansUser);
                    Log.i(TAG, "onClick:img_btn_right " + ansCorrect);

                    rightButton.setImageResource(R.drawable.ic_right_white);
                    if (ansUser.contentEquals(ansCorrect)) {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(ansUser);
                        solText.setText(ansCorrect);
                    } else {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        stoptexttospeech();
                        wronganssound(ansUser);
                        updateScore(false);
                    }

                    pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (questionNumber > 10) {
                                questionNumber = 0;
                                nextlevelDialog();
                            } else {
                                if (challengeType.equalsIgnoreCase("sec")) {
                                    countDownMethod();
                                }
                                filladdtitonarray();
                            }
                        }
                    }, 800);
                }
                break;

            // Tapping "false" is the inverse: it is right when option1 differs from the answer.
            // Example: option1 "56" and answer "57" gives green and +50.
            case R.id.card_false:
            case R.id.img_btn_wrong:
            case R.id.liner_wrong:
                stoptexttospeech();
                disableTrueFalse();
                setClickFalse();

                if (questionList != null && questionList.size() > 0) {
                    String ansUser = questionList.get(0).getOption1();
                    String ansCorrect = questionList.get(0).getAnswer();

                    solText.setText(ansUser);

                    Log.i(TAG, "onClick:img_btn_wrong " + ansUser);
                    Log.i(TAG, "onClick:img_btn_wrong " + ansCorrect);

                    wrongButton.setImageResource(R.drawable.ic_wrong_whitw);
                    if (ansUser.contentEquals(ansCorrect)) {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        wronganssound(ansUser);
                        updateScore(false);
                    } else {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(ansUser);
                    }
                    pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (questionNumber > 10) {
                                questionNumber = 0;
                                nextlevelDialog();
                            } else {
                                if (challengeType.equalsIgnoreCase("sec")) {
                                    countDownMethod();
                                }
                                filladdtitonarray();
                            }
                        }
                    }, 800);
                }

                break;

            case R.id.btn_backsplace:
                // Deletes the last character only while more than the leading space remains.
                // Example: " 45" becomes " 4"; " " stays as is.
                int len = edit_sol.getText().length();
                if (len > 1)
                    edit_sol.getText().delete(len - 1, len);
                break;

            case R.id.btn_dot:
                try {
                    inputSum = edit_sol.getText().toString();
                    // Allows at most one dot; a second tap only moves the cursor to the end.
                    if (inputSum.contains(".")) {
                        edit_sol.setSelection(edit_sol.getText().length());
                    } else {
                        inputSum = inputSum + ".";
                        edit_sol.setText(inputSum);
                        edit_sol.setSelection(edit_sol.getText().length());
                    }
                } catch (Exception e) {
                }
                break;

            // Sends the raw field text, leading space included, and checkResult trims it; an empty
            // questionList throws and the tap is ignored.
            case R.id.btn_check:
                try {
                    inputSum = edit_sol.getText().toString();

                    checkResult(inputSum, questionList.get(0).getAnswer(), checkButton, null);
                } catch (Exception e) {
                }
                break;

            case R.id.edit_sol:
                hideSoftKeyboard();
                Share.hideKeyboard(edit_sol, AddDataUpdateActivity.this);
                break;

            case R.id.btn_0:
                try {
                    inputSum = edit_sol.getText().toString();
                    edit_sol.setText(inputSum + "0");
                    edit_sol.setSelection(edit_sol.getText().length());
                } catch (Exception e) {
                }
                break;

            case R.id.btn_1:
                try {
                    inputSum = edit_sol.getText().toString();
                    edit_sol.setText(inputSum + "1");
                    edit_sol.setSelection(edit_sol.getText().length());
                } catch (Exception e) {
                }
                break;

            case R.id.btn_2:
                try {
                    inputSum = edit_sol.getText().toString();
                    edit_sol.setText(inputSum + "2");
                    edit_sol.setSelection(edit_sol.getText().length());
                } catch (Exception e) {
                }

                break;

            case R.id.btn_3:
                try {
                    inputSum = edit_sol.getText().toString();
                    edit_sol.setText(inputSum + "3");
                    edit_sol.setSelection(edit_sol.getText().length());
                } catch (Exception e) {
                }
                break;

            case R.id.btn_4:
                try {
                    inputSum = edit_sol.getText().toString();
                    edit_sol.setText(inputSum + "4");
                    edit_sol.setSelection(edit_sol.getText().length());

                } catch (Exception e) {
                }
                break;

            case R.id.btn_5:
                try {
                    inputSum = edit_sol.getText().toString();
                    edit_sol.setText(inputSum + "5");
                    edit_sol.setSelection(edit_sol.getText().length());

                } catch (Exception e) {
                }
                break;

            case R.id.btn_6:
                try {
                    inputSum = edit_sol.getText().toString();
                    edit_sol.setText(inputSum + "6");
                    edit_sol.setSelection(edit_sol.getText().length());

                } catch (Exception e) {
                }
                break;

            case R.id.btn_7:
                try {
                    inputSum = edit_sol.getText().toString();
                    edit_sol.setText(inputSum + "7");
                    edit_sol.setSelection(edit_sol.getText().length());

                } catch (Exception e) {
                }
                break;

            case R.id.btn_8:
                try {
                    inputSum = edit_sol.getText().toString();
                    edit_sol.setText(inputSum + "8");
                    edit_sol.setSelection(edit_sol.getText().length());
                } catch (Exception e) {
                }
                break;

            case R.id.btn_9:
                try {
                    inputSum = edit_sol.getText().toString();
                    edit_sol.setText(inputSum + "9");
                    edit_sol.setSelection(edit_sol.getText().length());

                } catch (Exception e) {
                }
                break;

            // Each option tap locks the options and numpad first, then checks that option's text
            // against the answer, so a second tap cannot be judged.
            case R.id.txt_op1:

                setClickFalse();

                if (questionList != null && questionList.size() > 0) {
                    try {
                        checkResult(option1Text.getText().toString(), questionList.get(0).getAnswer(), option1Layout, option1Text);

                    } catch (Exception e) {

                    }
                }

                break;

            case R.id.txt_op2:
                setClickFalse();
                if (questionList != null && questionList.size() > 0) {
                    try {
                        checkResult(option2Text.getText().toString(), questionList.get(0).getAnswer(), option2Layout, option2Text);

                    } catch (Exception e) {

                    }
                }

                break;

            case R.id.txt_op3:

                setClickFalse();

                if (questionList != null && questionList.size() > 0) {
                    try {
                        checkResult(option3Text.getText().toString(), questionList.get(0).getAnswer(), option3Layout, option3Text);

                    } catch (Exception e) {

                    }
                }

                break;

            case R.id.txt_op4:

                setClickFalse();
                if (questionList != null && questionList.size() > 0) {
                    try {
                        checkResult(option4Text.getText().toString(), questionList.get(0).getAnswer(), option4Layout, option4Text);

                    } catch (Exception e) {

                    }
                }

                break;

            case R.id.img_back1:
                onBackPressed();
                break;
            case R.id.iv_back:
                stoptexttospeech();
                onBackPressed();
                break;
            // Opens the tricks screen for the current question, passing the track, both numbers,
            // the answer and the operator; questionList must hold a row here.
            case R.id.img_tips:
                stoptexttospeech();
                Intent intent = new Intent(AddDataUpdateActivity.this, ShowAdditionalTricksActivity.class);
                intent.putExtra("add", addType);
                intent.putExtra("NUM_1", questionList.get(0).getNumber1());
                intent.putExtra("NUM_2", questionList.get(0).getNumber2());
                intent.putExtra("Answer", questionList.get(0).getAnswer());
                intent.putExtra("Opreator", questionList.get(0).getOpreator());
                startActivity(intent);

                break;
            // Each volume icon stops speech, saves its mode so later questions reuse it through
            // SetValue, and switches to that mode at once.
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
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_data_update);

        FirebaseAnalytics.getInstance(this);

        context = this;

        initView();
        initData();
        setChallenge();
        filladdtitonarray();
        initaction();
        initclicklistner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (textToSpeech != null)
            textToSpeech.shutdown();
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!MainApplication.getInstance().isLoaded())
            MainApplication.getInstance().LoadAds();

        Share.hideKeyboard(edit_sol, AddDataUpdateActivity.this);
    }

    /**
     * Clears the listener and the used interstitial, then requests a fresh one; it is called after
     * an ad closes so the next level dialog can show another.
     */
    public void reloadAds() {
        MainApplication.mInterstitialAd.setAdListener(null);
        MainApplication.mInterstitialAd = null;
        MainApplication.getInstance().ins_adRequest = null;
        MainApplication.getInstance().LoadAds();
    }

    /**
     * Counts one answered question and updates persistent totals. It reads "score" from prefs,
     * adds 50 for right or subtracts 10 for wrong, and saves it; a right answer also adds one
     * trick point. Example: score 200 and levelScore 0, right, gives 250 and 50.
     */
    public void updateScore(boolean yes_no) {
        questionNumber = questionNumber + 1;

        Share.score = SharedPrefs.getInt(this, "score", 0);

        Log.e(TAG, "updateScore: before    " + Share.score);
        if (yes_no) {
            Share.trick_point = Share.trick_point + 1;
            SharedPrefs.save(context, "trick_point", Share.trick_point);

            Share.score = Share.score + 50;
            levelScore = levelScore + 50;
            SharedPrefs.save(AddDataUpdateActivity.this, "score", Share.score);
        } else {
            Share.score = Share.score - 10;
            levelScore = levelScore - 10;
            SharedPrefs.save(AddDataUpdateActivity.this, "score", Share.score);
        }

        Share.trick_point = SharedPrefs.getInt(context, "trick_point", Share.trick_point);
        pointText.setText(" :" + Share.trick_point);

        scoreText.setText(String.valueOf(levelScore));

        Log.e(TAG, "updateScore: after    " + Share.score);
    }
}
