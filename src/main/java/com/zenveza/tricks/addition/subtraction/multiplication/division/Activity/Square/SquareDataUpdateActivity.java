/*
 * Runs one quiz session on squaring numbers. The intent extra "squ" picks a category, and that
 * category's current level, kept in static fields of Share, picks which question ids can be drawn.
 * onCreate binds the views and builds a pool of ids. filladdtitonarray then draws one id at
 * random, loads its row through DBAdapter and shows it as numpad entry, four options or a
 * true/false choice. Each judged answer goes through updateScore and then callFillArrayHandler,
 * which after a pause shows the next question or, once ten are scored, the level-complete dialog
 * whose buttons advance the level in the database. A countdown, a chronometer or no clock runs
 * alongside, chosen by a saved preference, and text-to-speech can read each question aloud.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Square;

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

public class SquareDataUpdateActivity extends AppCompatActivity implements View.OnClickListener {
    public static SquareDataUpdateActivity substractDataActivity;

    /**
     * Static handle to the running instance, set in initData. goBackToHome finishes the activity
     * through it before it reopens the level list.
     */
    public static SquareDataUpdateActivity squareDataActivity;
    /**
     * Database access for the level, star, question and history tables of every category. Created
     * in initData before any query runs.
     */
    DBAdapter dbAdapter;
    /**
     * Countdown for the "sec" challenge. countDownMethod cancels the previous one before it
     * creates a new one. onDestroy, the exit dialog and the level dialog also cancel it.
     */
    CountDownTimer countDownTimer;
    /**
     * Engine used by convertTextToSpeech and stoptexttospeech. The eye and a-b modes shut it down
     * and replace it with a new engine on every question, so it is not the same object for the
     * whole session.
     */
    protected TextToSpeech textToSpeech;
    /**
     * Star value of the current level as read from its star row. That value is the correct-answer
     * count written by editvalueofstar, and setstarforadd turns it into a tier.
     */
    protected int currentStar;
    /**
     * Settings store for the challenge mode and the game-sound switch. It is created in initData,
     * so setChallenge and the sound methods must run after that.
     */
    private SPHelper prefsHelper;
    /**
     * Challenge mode read from the SELECT_CHALLENGE preference: "sec" runs a countdown, "timer" a
     * chronometer, and any other value neither. Several methods call equalsIgnoreCase on it, so
     * setChallenge must set it before they run.
     */
    private String selectedChallenge;
    private LinearLayout ll_progress;
    private LinearLayout ll_choronometer;
    private Chronometer chronometertimer;
    private static final String TAG = SquareDataUpdateActivity.class.getSimpleName();
    /**
     * One-based number of the question on screen. updateScore adds one per scored answer, so after
     * the tenth answer it reads 11, and the next-question step opens the level dialog instead of
     * drawing again.
     */
    int questionCount = 1;
    /**
     * Countdown bar whose value is the number of seconds left, starting at 100 for each question.
     */
    ProgressBar timeProgressBar;
    /**
     * Number of level rows with score 1. hideForwardButton recounts it when the last level of a
     * category is finished.
     */
    int completedCount = 0;
    /**
     * Points earned in the current level only: 50 added per correct answer and 10 taken off per
     * wrong one, so it can fall below zero. It is shown in the title bar and the level dialog, and
     * reset when play moves on.
     */
    int levelScore = 0;
    /**
     * Snapshot of the saved "score" preference taken when a level starts. The back dialog writes
     * it back when the player leaves mid-level.
     */
    protected int savedScore;
    private int progressStatus = 0;
    /**
     * Seconds left on the countdown as last drawn in the label and bar.
     */
    private int progressStatus_dispaly_progress = 0;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Numpad keys filled in initView: indexes 0 to 9 are the digits, 10 is backspace and 11 is the
     * decimal point. The enable and disable loops treat all twelve alike.
     */
    protected ImageView numberButtons[] = new ImageView[12];


    protected TextView option1Text;
    protected TextView option2Text;
    protected TextView option3Text;
    protected TextView option4Text;


    CardView trueCard;
    CardView falseCard;

    protected LinearLayout option1Layout;
    protected LinearLayout option2Layout;
    protected LinearLayout option3Layout;
    protected LinearLayout option4Layout;


    /**
     * Pool of question ids, held as strings, for the current level. check_array fills it.
     * setandadddata shuffles it and removes the id it uses, so a level does not repeat an id while
     * the pool lasts.
     */
    public ArrayList<String> generated = new ArrayList<>();
    /**
     * Correct answers in the current level. rightanssound raises it and editvalueofstar stores it
     * as the level's star value. The level dialog shows it and then resets it.
     */
    protected int correctCount = 0;


    protected ImageView tipsImage;
    protected ImageView checkButton;
    protected TextView solutionText;
    protected TextView opText;
    protected TextView num2Text;
    protected TextView num1Text;
    protected TextView questionText;
    protected TextView pointText;
    protected TextView scoreText;
    protected TextView levelText;
    protected ImageView backImage;
    protected LinearLayout mainLayout;
    protected LinearLayout titleLayout;
    protected LinearLayout textDataLayout;
    protected LinearLayout solutionLayout;
    protected EditText answerEditText;
    protected LinearLayout numpadLayout;
    protected LinearLayout optionLayout;
    protected LinearLayout wrongRightLayout;
    protected TextView moduleTitleText;
    protected ImageView volumeImage;
    protected ImageView volumeEyerImage;
    protected ImageView volumeABImage;
    protected ImageView volumeStopImage;
    protected ImageView operatorPercentageImage;
    protected LinearLayout wrongLayout;
    protected LinearLayout rightLayout;
    protected ImageView wrongButton;
    protected ImageView rightButton;
    protected ImageView resultStarImage;
    protected TextView progressText;
    protected TextView resultScoreText;


    protected ImageView starImage;
    /**
     * Star tier from 0 to 3, derived from currentStar by setstarforadd. setstar draws it in the
     * title bar and on whichever result image it is given.
     */
    protected int starLevel = 0;

    /**
     * Category chosen by the "squ" intent extra. The switches in this class handle "1" to "17",
     * and each maps a key to the same Share level field and the same group of DBAdapter methods. A
     * new category therefore needs a case in every one of them.
     */
    String levelKey;
    private Context mContext;
    /**
     * Star rows of the current level, cleared and re-read after each lookup. Only the first
     * element is read.
     */
    ArrayList<add_star> starList = new ArrayList<>();
    /**
     * Every level row of the current category, loaded by checklevel_lock_unlock. hideForwardButton
     * reads the first ten to decide whether every level is completed.
     */
    ArrayList<add_star> levelItems = new ArrayList<>();
    /**
     * Question rows returned for the drawn id. Element 0 is the question on screen, and the
     * answer, speech, history and tips steps all read from it.
     */
    private ArrayList<AllDataModel> data_list = new ArrayList<>();
    /**
     * Answer mode of the current question, taken from its row: "1" is numpad entry, "2" is four
     * options and "3" is a true or false judgement of option1.
     */
    String randomKeypad;


    /**
     * The order of these calls matters. Views must exist before initData touches them. initData
     * sets levelKey, prefsHelper and the question pool, which setChallenge and filladdtitonarray
     * rely on. The speech engine is created after the first question is drawn, and that question
     * uses the stop mode, which does not speak.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_data_update);
        //Obtain the FirebaseAnalytics instance.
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
     * Routes every button and tappable layout to the single onClick switch below. The true and
     * false cards and layouts share handlers with the right and wrong buttons.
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
        tipsImage.setOnClickListener(this);
        checkButton.setOnClickListener(this);
        wrongLayout.setOnClickListener(this);
        falseCard.setOnClickListener(this);
        wrongButton.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        trueCard.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }


    private void initaction() {
        // The language is set only once initialisation reports success, because the engine is not
        // usable before that callback arrives.
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.US);

                }
            }
        });
    }

    private void initData() {
        // Each session starts in stop mode. The saved preference is reset here, before SetValue
        // reads it for the first question.
        SharedPrefs.save(SquareDataUpdateActivity.this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
        setImg_vol_stop();

        moduleTitleText.setText(R.string.square_title);

        prefsHelper = new SPHelper(mContext);
        dbAdapter = new DBAdapter(this);
        // check_array and checklevel_lock_unlock switch on levelKey, so it must be read before
        // either of them is called.
        levelKey = getIntent().getStringExtra("squ");
        starImage.setImageResource(R.drawable.star_blank_3);
        // Hides a soft keyboard left open by the previous screen. With no focused view there is
        // nothing to hide.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
        squareDataActivity = this;
        data_list.clear();
        // Fills the id pool for the category's current level. filladdtitonarray draws the first
        // question from it later in onCreate.
        check_array();
        checklevel_lock_unlock();
        titleLayout.setVisibility(View.VISIBLE);
        opText.setVisibility(View.VISIBLE);
        operatorPercentageImage.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        answerEditText.setVisibility(View.GONE);

        savedScore = 0;
        // Score at the start of the session. The back dialog restores it when the level is left
        // unfinished.
        savedScore = SharedPrefs.getInt(SquareDataUpdateActivity.this, "score", 0);
        // The answer field receives text only from the on-screen numpad. Keeping it unfocusable
        // stops the system keyboard from opening over it.
        answerEditText.setFocusable(false);
        opText.setVisibility(View.GONE);
        // For squares only the base number with its superscript is shown, so the operator and
        // second number stay hidden.
        num2Text.setVisibility(View.GONE);

    }

    private void initView() {
        // Keeps the system keyboard hidden when the window opens, since answers are typed on the
        // custom numpad.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        progressText = findViewById(R.id.txt_progresstext);
        wrongLayout = findViewById(R.id.liner_wrong);
        rightLayout = findViewById(R.id.liner_right);
        resultStarImage = findViewById(R.id.img_result_star);


        option1Layout = findViewById(R.id.liner_op_1);
        option2Layout = findViewById(R.id.liner_op_2);
        option3Layout = findViewById(R.id.liner_op_3);
        option4Layout = findViewById(R.id.liner_op_4);

        ll_progress = (LinearLayout) findViewById(R.id.ll_progress);
        ll_choronometer = (LinearLayout) findViewById(R.id.ll_choronometer);
        chronometertimer = (Chronometer) findViewById(R.id.chronometertimer);
        checkButton = findViewById(R.id.btn_check);
        resultScoreText = findViewById(R.id.txt_result_score);
        moduleTitleText = findViewById(R.id.txt_module);
        volumeImage = findViewById(R.id.img_volume);
        volumeEyerImage = findViewById(R.id.img_vol_eyer);
        volumeStopImage = findViewById(R.id.img_vol_stop);
        volumeABImage = findViewById(R.id.img_vol_a_b);
        titleLayout = findViewById(R.id.liner_title);
        LinearLayout titleBarLayout = findViewById(R.id.liner_title_bar_level_question);
        LinearLayout scoreLayout = findViewById(R.id.liner_title_ber_score);
        LinearLayout starLayout = findViewById(R.id.liner_title_bar_star);
        starImage = findViewById(R.id.img_star);
        backImage = findViewById(R.id.iv_back);
        levelText = findViewById(R.id.txt_level);
        scoreText = findViewById(R.id.txt_score);
        mainLayout = findViewById(R.id.liner_layout);

        timeProgressBar = (ProgressBar) findViewById(R.id.timeProgressBar);

        questionText = findViewById(R.id.txt_question);
        pointText = findViewById(R.id.txt_point);
        num1Text = findViewById(R.id.txt_num1);
        opText = findViewById(R.id.txt_op);
        num2Text = findViewById(R.id.txt_num2);
        TextView equalText = findViewById(R.id.txt_equal);
        solutionText = findViewById(R.id.txt_sol);
        operatorPercentageImage = findViewById(R.id.txt_op_percentage);

        option1Text = findViewById(R.id.txt_op1);
        option2Text = findViewById(R.id.txt_op2);
        option3Text = findViewById(R.id.txt_op3);
        option4Text = findViewById(R.id.txt_op4);
        solutionLayout = findViewById(R.id.liner_txt_num_sol);

        textDataLayout = findViewById(R.id.text_data);

        numpadLayout = findViewById(R.id.liner_numpad);
        wrongRightLayout = findViewById(R.id.liner_wrong_right);
        optionLayout = findViewById(R.id.liner_option);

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
        tipsImage = findViewById(R.id.img_tips);


        trueCard = findViewById(R.id.card_true);
        falseCard = findViewById(R.id.card_false);


    }

    /**
     * Shows the next question. Pending delayed posts are removed and the running animation cleared
     * first, so a queued next-question step cannot draw a second question over this one. The
     * category's current level is then read from its Share field and passed on.
     */
    private void filladdtitonarray() {
        data_list.clear();
        handler.removeCallbacksAndMessages(null);
        textDataLayout.clearAnimation();
        switch (levelKey) {
            case "1":
                setlevelforrandom(Share.level_squ_btw_10_to_19);
                break;
            case "2":
                setlevelforrandom(Share.level_squ_btw_20_to_29);
                break;
            case "3":
                setlevelforrandom(Share.level_squ_btw_30_to_39);
                break;
            case "4":
                setlevelforrandom(Share.level_squ_ending_5);
                break;
            case "5":
                setlevelforrandom(Share.level_squ_ending_0_5);
                break;
            case "6":
                setlevelforrandom(Share.level_squ_ending_15);
                break;
            case "7":
                setlevelforrandom(Share.level_squ_ending_25);
                break;
            case "8":
                setlevelforrandom(Share.level_squ_ending_75);
                break;
            case "9":
                setlevelforrandom(Share.level_squ_ending_95);
                break;
            case "10":
                setlevelforrandom(Share.level_squ_ending_125);
                break;
            case "11":
                setlevelforrandom(Share.level_squ_btw_40_to_49);
                break;
            case "12":
                setlevelforrandom(Share.level_squ_btw_50_to_59);
                break;
            case "13":
                setlevelforrandom(Share.level_squ_btw_60_to_69);
                break;
            case "14":
                setlevelforrandom(Share.level_squ_btw_70_to_79);
                break;
            case "15":
                setlevelforrandom(Share.level_squ_btw_80_to_89);
                break;
            case "16":
                setlevelforrandom(Share.level_squ_btw_90_to_99);
                break;
            case "17":
                setlevelforrandom(Share.level_squ_btw_100_to_109);
                break;

        }

    }

    /**
     * Levels 1 to 10 go to setlevel with the same number. Any other value, such as 11 after a
     * level counter has passed 10, hides the numpad, the answer panels, the question and the
     * title, leaving an empty screen.
     */
    private void setlevelforrandom(int levelcurrent) {
        switch (levelcurrent) {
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
            default:
                numpadLayout.setVisibility(View.GONE);
                wrongRightLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.GONE);
                titleLayout.setVisibility(View.GONE);

                break;

        }
    }

    /**
     * Reads the challenge mode and starts its clock. In "sec" mode the countdown bar is shown and
     * the chronometer hidden. In "timer" mode the chronometer counts up from now. Otherwise both
     * are hidden and no clock runs. GoNextLevel calls this again to restart the clock for a new
     * level.
     */
    private void setChallenge() {
        selectedChallenge = prefsHelper.get("SELECT_CHALLENGE", "sec");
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
     * Re-enables every answer control and resets the colours and icons the previous answer
     * changed, so each question starts neutral. It then loads the question for this level.
     */
    private void setlevel(int levelcurrent) {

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

        setandadddata(levelcurrent);
    }

    /**
     * Refreshes the title-bar numbers, draws a random id from the pool and loads two rows from the
     * category's tables: the star row of the level and the question row for that id. For example,
     * with levelKey "4" at level 3 the pool holds 21 to 30. After shuffling, "27" might be taken
     * and removed, leaving nine ids. Both queries must return at least one row, because element 0
     * of each is read without a size check.
     */
    private void setandadddata(int levelcurrent) {

        scoreText.setText(String.valueOf(levelScore));
        // Points come from the saved trick_point value, and the in-memory count is used only when
        // nothing has been saved yet.
        pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(),
                "trick_point", Share.trick_point)));

        levelText.setText(" :" + String.valueOf(levelcurrent));
        starList.clear();

        data_list.clear();
        // Shuffling and then taking index 0 picks a random id. Removing it means the next draw
        // chooses among the remaining ids.
        Collections.shuffle(generated);
        String catgeryItems = "";
        if (generated.size() != 0) {
            catgeryItems = generated.get(0).toString();
        }

        if (!catgeryItems.equals(null)) {
            generated.remove(catgeryItems);
        }

        questionText.setText(" :" + String.valueOf(questionCount));
        switch (levelKey) {
            case "1":
                starList.addAll(dbAdapter.getsquarebte10to19star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquarebte10to19Data(String.valueOf(catgeryItems)));
                break;
            case "2":
                starList.addAll(dbAdapter.getsquarebte20to29star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquarebte20to29Data(String.valueOf(catgeryItems)));

                break;
            case "3":
                starList.addAll(dbAdapter.getsquarebte30to39star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquarebte30to39Data(String.valueOf(catgeryItems)));

                break;
            case "4":
                starList.addAll(dbAdapter.getsquarebte_ending_5_star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquare_ending_5_Data(String.valueOf(catgeryItems)));

                break;
            case "5":
                starList.addAll(dbAdapter.getsquarebte_ending_05_star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquare_ending_05_Data(String.valueOf(catgeryItems)));

                break;
            case "6":
                starList.addAll(dbAdapter.getsquarebte_ending_15_star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquare_ending_15_Data(String.valueOf(catgeryItems)));

                break;
            case "7":
                starList.addAll(dbAdapter.getsquarebte_ending_25_star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquare_ending_25_Data(String.valueOf(catgeryItems)));

                break;
            case "8":
                starList.addAll(dbAdapter.getsquarebte_ending_75_star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquare_ending_75_Data(String.valueOf(catgeryItems)));

                break;
            case "9":
                starList.addAll(dbAdapter.getsquarebte_ending_95_star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquare_ending_95_Data(String.valueOf(catgeryItems)));

                break;
            case "10":
                starList.addAll(dbAdapter.getsquarebte_ending_125_star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquare_ending_125_Data(String.valueOf(catgeryItems)));

                break;
            case "11":
                starList.addAll(dbAdapter.getsquarebte40to49star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquarebte40to49Data(String.valueOf(catgeryItems)));
                break;
            case "12":
                starList.addAll(dbAdapter.getsquarebte50to59star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquarebte50to59Data(String.valueOf(catgeryItems)));
                break;
            case "13":
                starList.addAll(dbAdapter.getsquarebte60to69star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquarebte60to69Data(String.valueOf(catgeryItems)));
                break;
            case "14":
                starList.addAll(dbAdapter.getsquarebte70to79star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquarebte70to79Data(String.valueOf(catgeryItems)));
                break;
            case "15":
                starList.addAll(dbAdapter.getsquarebte80to89star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquarebte80to89Data(String.valueOf(catgeryItems)));
                break;
            case "16":
                starList.addAll(dbAdapter.getsquarebte90to99star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquarebte90to99Data(String.valueOf(catgeryItems)));
                break;
            case "17":
                starList.addAll(dbAdapter.getsquarebte100to109star(String.valueOf(levelcurrent)));
                data_list.addAll(dbAdapter.getsquarebte100to109Data(String.valueOf(catgeryItems)));
                break;

        }
        // The stored star value sets the star icons before the question appears, so stars earned
        // earlier in the level stay visible.
        currentStar = (int) starList.get(0).getStar();

        setstarforadd(currentStar);
        // The answer mode decides which panel is shown and which entry animation runs. It must be
        // set before SetValue, because the volume handlers it calls read it.
        randomKeypad = data_list.get(0).getRandom_keypad();
        showrandomkeypad(randomKeypad);


        setrandomnumpadforanimation(randomKeypad);
        SetValue();
    }


    /**
     * Modes "1" to "3" use their own animation, and any other value falls back to the first one.
     */
    private void setrandomnumpadforanimation(String randomKeypad) {
        if ("1".equals(randomKeypad) || "2".equals(randomKeypad) || "3".equals(randomKeypad)) {
            setanimationrandom(randomKeypad);

        } else {
            setanimationrandom("1");
        }
    }

    /**
     * Shows one answer panel per mode. In mode "1" the field is seeded with a single space.
     * Backspace keeps the first character and checkResult treats a lone space as empty, so the
     * field does not become empty through backspace. Modes "2" and "3" show "?" until the volume
     * handler overwrites the solution text. Unknown modes change nothing.
     */
    private void showrandomkeypad(String randomKeypad) {
        switch (randomKeypad) {
            case "1":
                hideSoftKeyboard();
                Share.hideKeyboard(answerEditText, this);
                wrongRightLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.VISIBLE);
                answerEditText.setVisibility(View.VISIBLE);
                answerEditText.setText(" ");
                solutionText.setVisibility(View.GONE);
                break;
            case "2":
                wrongRightLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.VISIBLE);
                numpadLayout.setVisibility(View.GONE);
                answerEditText.setVisibility(View.GONE);
                solutionText.setText("?");
                solutionText.setVisibility(View.VISIBLE);
                break;
            case "3":
                wrongRightLayout.setVisibility(View.VISIBLE);
                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.GONE);
                answerEditText.setVisibility(View.GONE);
                solutionText.setText("?");
                solutionText.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * Repeats the control reset done in setlevel. It then writes the question texts and applies
     * the saved speech mode, which decides whether the answer text is visible and whether the
     * question is read aloud.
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
        for (int i = 0; i < numberButtons.length; i++) {
            numberButtons[i].setEnabled(true);
            numberButtons[i].setClickable(true);
        }
        // Adds a small superscript 2 to the number, so a stored "25" appears as 25².
        num1Text.setText(Html.fromHtml(data_list.get(0).getNumber1() + "<small><sup>2</sup></small>"));
        num2Text.setText(data_list.get(0).getNumber2());
        option1Text.setText(data_list.get(0).getOption1());
        option2Text.setText(data_list.get(0).getOption2());
        option3Text.setText(data_list.get(0).getOption3());
        option4Text.setText(data_list.get(0).getOption4());
        // Stop is both the default and the value initData writes, so the first question of a
        // session is not spoken.
        String string = SharedPrefs.getString(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
        if (string.equalsIgnoreCase("img_vol_eyer")) {
            volumeeyer();
        } else if (string.equalsIgnoreCase("img_vol_stop")) {
            volumestop();
        } else {
            volumneab();

        }
    }


    /**
     * Locks the true/false controls so a second tap cannot score the same question again. setlevel
     * and SetValue unlock them for the next question.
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
     * Starts the entry animation stored at index 0, 1 or 2 of Share.animation for modes "1", "2"
     * and "3". Any exception, such as a shorter list, is swallowed, and the question then appears
     * without animation.
     */
    private void setanimationrandom(String randomKeypad) {
        try {
            switch (randomKeypad) {
                case "1":
                    Log.e(TAG, "setanimationrandom: ---1-- 1");
                    textDataLayout.clearAnimation();
                    textDataLayout.startAnimation(Share.animation.get(0));

                    break;

                case "2":
                    Log.e(TAG, "setanimationrandom: ---2-- 2");
                    textDataLayout.clearAnimation();
                    textDataLayout.startAnimation(Share.animation.get(1));
                    break;

                case "3":
                    Log.e(TAG, "setanimationrandom: ---3-- 3");
                    textDataLayout.clearAnimation();
                    textDataLayout.startAnimation(Share.animation.get(2));
                    break;


            }
        } catch (Exception e) {
        }
    }


    /**
     * Runs the delayed next-question step. filladdtitonarray and onDestroy empty its queue so a
     * stale post cannot run later.
     */
    final Handler handler = new Handler();

    /**
     * Every level of this category draws from ids 1 to 10.
     */
    private void check_level_125(int level_squ_ending_125) {
        switch (level_squ_ending_125) {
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
     * Levels 1 to 9 each get ten ids from 10n-9 to 10n. For example, level 4 adds 31 to 40.
     */
    private void check_level_75(int level_squ_ending_75) {
        switch (level_squ_ending_75) {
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
                reandom_array(10, 90, 81);
                break;
        }
    }

    /**
     * All ten levels draw from ids 1 to 10, so every level of these range categories offers the
     * same ten ids.
     */
    private void check_level_between(int level_squ_btw) {
        switch (level_squ_btw) {
            case 1:
                reandom_array(1, 10, 1);
                break;

            case 2:
                reandom_array(1, 10, 1);
                break;

            case 3:
                reandom_array(1, 10, 1);
                break;

            case 4:
                reandom_array(1, 10, 1);
                break;

            case 5:
                reandom_array(1, 10, 1);
                break;

            case 6:
                reandom_array(1, 10, 1);
                break;

            case 7:
                reandom_array(1, 10, 1);
                break;

            case 8:
                reandom_array(1, 10, 1);
                break;

            case 9:
                reandom_array(1, 10, 1);
                break;

            case 10:
                reandom_array(1, 10, 1);
                break;
        }
    }

    /**
     * Level n uses the ten ids from 10n-9 to 10n. Level 1 gives 1 to 10 and level 10 gives 91 to
     * 100.
     */
    private void check_level(int level_squ_ending_5) {
        switch (level_squ_ending_5) {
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
     * Chooses the id range for the category's current level. It runs once at start from initData,
     * and again from changequestion after the pool is cleared for a new level. Calling it without
     * clearing first would add the ids a second time.
     */
    private void check_array() {
        switch (levelKey) {
            case "1":
                check_level_between(Share.level_squ_btw_10_to_19);
                break;
            case "2":
                check_level_between(Share.level_squ_btw_20_to_29);
                break;
            case "3":
                check_level_between(Share.level_squ_btw_30_to_39);
                break;
            case "4":
                check_level(Share.level_squ_ending_5);
                break;
            case "5":
                check_level(Share.level_squ_ending_0_5);
                break;
            case "6":
                check_level(Share.level_squ_ending_15);
                break;
            case "7":
                check_level(Share.level_squ_ending_25);
                break;
            case "8":
                check_level_75(Share.level_squ_ending_75);
                break;
            case "9":
                check_level_75(Share.level_squ_ending_95);
                break;
            case "10":
                check_level_125(Share.level_squ_ending_125);
                break;

            case "11":
                check_level_between(Share.level_squ_btw_40_to_49);
                break;
            case "12":
                check_level_between(Share.level_squ_btw_50_to_59);
                break;
            case "13":
                check_level_between(Share.level_squ_btw_60_to_69);
                break;
            case "14":
                check_level_between(Share.level_squ_btw_70_to_79);
                break;
            case "15":
                check_level_between(Share.level_squ_btw_80_to_89);
                break;
            case "16":
                check_level_between(Share.level_squ_btw_90_to_99);
                break;
            case "17":
                check_level_between(Share.level_squ_btw_100_to_109);
                break;
        }

    }

    // Adds the question ids from p up to e to the pool of questions.
    private void reandom_array(int s, int e, int p) {
        // Both ends are included, so p = 21 and e = 30 add the ten ids 21 to 30.
        for (int i = p; i <= e; i++)
            generated.add(String.valueOf(i));
    }


    /**
     * Waits 800 ms, during which the coloured result stays on screen. Once ten questions are
     * scored it opens the level-complete flow. Otherwise it restarts the countdown in "sec" mode
     * and shows the next question. questionCount is set to zero before the dialog opens, so the
     * test does not fire twice.
     */
    private void callFillArrayHandler() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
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
        }, 800);
    }

    /**
     * Starts a 100-second countdown with one-second ticks. Any earlier countdown is cancelled
     * first, so only one runs even when this is called twice in a row, as happens in GoNextLevel
     * through setChallenge and then changequestion.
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

                // Whole seconds left, truncated: 57,400 ms left gives 57. The bar starts at 100,
                // so its value equals the seconds left.
                int time = (int) (millisUntilFinished / 1000);
                // With one second left the answer controls are locked, so no answer can be scored
                // while the timer is finishing.
                if (time == 1) {
                    disableTrueFalse();
                    setClickFalse();
                }
                progressStatus_dispaly_progress = time;
                progressText.setText(String.valueOf(progressStatus_dispaly_progress));
                timeProgressBar.setProgress(progressStatus_dispaly_progress);
            }

            // Time out. The question is scored as wrong and recorded in history with the answer
            // "0", then play moves on at once without the 800 ms pause. In "sec" mode the next
            // countdown starts before the next question is drawn.
            public void onFinish() {
                disableTrueFalse();
                setClickFalse();
                progressText.setText("0");
                timeProgressBar.setProgress(0);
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
        }.start();
    }

    /**
     * Locks the four options and every numpad key. The check button and the true/false controls
     * are locked separately.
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
     * Counts up from now and formats elapsed time as hh:mm:ss. For 3,725,000 ms, h is 1, m is
     * 125,000 / 60,000 = 2 and s is 5,000 / 1,000 = 5, shown as 01:02:05. Values under ten get a
     * leading zero.
     */
    private void chromometer() {
        chronometertimer.setBase(SystemClock.elapsedRealtime());
        chronometertimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            public void onChronometerTick(Chronometer chronometer) {
                long time = SystemClock.elapsedRealtime() - chronometer.getBase();
                int h = (int) (time / 3600000);
                int m = (int) (time - h * 3600000) / 60000;
                int s = (int) (time - h * 3600000 - m * 60000) / 1000;
                String t = (h < 10 ? "0" + h : h + "") +
                        ":" + (m < 10 ? "0" + m : m + "") + ":" +
                        (s < 10 ? "0" + s : s + "");
                chronometer.setText(t);
            }
        });
        chronometertimer.start();
    }

    /**
     * Hides the keyboard for whichever view has focus. With nothing focused it does nothing.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Stop mode: no speech, and the answer text is filled in and shown. In true/false mode that
     * text is option1, the claim being judged; otherwise it is the question's total. The icon left
     * visible is the eye, which leads to the next mode.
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
     * Eye mode: the answer panel is hidden and the question is read aloud. The old speech engine
     * is shut down and a new one created, which speaks only after its init callback reports
     * success with a US English voice that is present and supported. In true/false mode it reads
     * the number, "square equals" and option1; otherwise it reads the number followed by "square".
     * The icon shown leads to the a-b mode.
     */
    private void volumeeyer() {
        if (randomKeypad.equalsIgnoreCase("3")) {
            solutionText.setText(data_list.get(0).getOption1());
            solutionText.getText();
        } else {
            solutionText.setText(data_list.get(0).getTotal());
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        if (randomKeypad.equalsIgnoreCase("3")) {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        } else {
                            convertTextToSpeech(data_list.get(0).getNumber1().concat(" square equals ").concat(data_list.get(0).getOption1()));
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
                            convertTextToSpeech(data_list.get(0).getNumber1().concat("square"));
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
     * a-b mode rebuilds the speech engine and reads the question in the same way as the eye mode,
     * but keeps the answer panel visible. Its icon leads back to stop, so the three buttons cycle
     * stop, eye, a-b.
     */
    private void volumneab() {
        if (randomKeypad.equalsIgnoreCase("3")) {
            solutionText.setText(data_list.get(0).getOption1());
            solutionText.getText();
        } else {
            solutionText.setText(data_list.get(0).getTotal());
        }
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        if (randomKeypad.equalsIgnoreCase("3")) {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result == TextToSpeech.LANG_MISSING_DATA
                                || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        } else {
                            convertTextToSpeech(data_list.get(0).getNumber1().concat(" square equals ").concat(data_list.get(0).getOption1()));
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
                            convertTextToSpeech(data_list.get(0).getNumber1().concat("square"));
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
     * Sets the icons and answer panel to the stop-mode layout before any question is loaded,
     * matching the preference initData has just saved.
     */
    private void setImg_vol_stop() {
        volumeImage.setVisibility(View.GONE);
        solutionLayout.setVisibility(View.VISIBLE);
        volumeEyerImage.setVisibility(View.VISIBLE);

        volumeStopImage.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.GONE);
    }

    /**
     * Takes a fresh snapshot of the saved score at the start of a new level, for the back dialog
     * to restore.
     */
    private void setscorefordiff() {
        savedScore = 0;
        savedScore = SharedPrefs.getInt(SquareDataUpdateActivity.this, "score", 0);
    }

    /**
     * The system back key goes through the same exit confirmation as the on-screen back arrow.
     */
    @Override
    public void onBackPressed() {
        callAlaertBackMethod();
    }


    /**
     * Writes correctCount as the star value of the category's current level, reads the row back
     * and redraws the stars. Because this runs on each correct answer, stars grow during a level:
     * the third correct answer gives one star, the sixth two and the tenth three.
     */
    private void editvalueofstar() {
        starList.clear();

        switch (levelKey) {
            case "1":

                dbAdapter.update_squarebte10to19_star(Share.level_squ_btw_10_to_19, Share.level_squ_btw_10_to_19, correctCount);
                starList.addAll(dbAdapter.getsquarebte10to19star(String.valueOf(Share.level_squ_btw_10_to_19)));
                break;
            case "2":
                dbAdapter.update_squarebte20to29_star(Share.level_squ_btw_20_to_29, Share.level_squ_btw_20_to_29, correctCount);
                starList.addAll(dbAdapter.getsquarebte20to29star(String.valueOf(Share.level_squ_btw_20_to_29)));
                break;
            case "3":
                dbAdapter.update_squarebte30to39_star(Share.level_squ_btw_30_to_39, Share.level_squ_btw_30_to_39, correctCount);
                starList.addAll(dbAdapter.getsquarebte30to39star(String.valueOf(Share.level_squ_btw_30_to_39)));
                break;
            case "4":
                dbAdapter.update_squarebte_ending_5_star(Share.level_squ_ending_5, Share.level_squ_ending_5, correctCount);
                starList.addAll(dbAdapter.getsquarebte_ending_5_star(String.valueOf(Share.level_squ_ending_5)));
                break;
            case "5":
                dbAdapter.update_squarebte_ending_05_star(Share.level_squ_ending_0_5, Share.level_squ_ending_0_5, correctCount);
                starList.addAll(dbAdapter.getsquarebte_ending_05_star(String.valueOf(Share.level_squ_ending_0_5)));
                break;
            case "6":
                dbAdapter.update_squarebte_ending_15_star(Share.level_squ_ending_15, Share.level_squ_ending_15, correctCount);
                starList.addAll(dbAdapter.getsquarebte_ending_15_star(String.valueOf(Share.level_squ_ending_15)));
                break;
            case "7":
                dbAdapter.update_squarebte_ending_25_star(Share.level_squ_ending_25, Share.level_squ_ending_25, correctCount);
                starList.addAll(dbAdapter.getsquarebte_ending_25_star(String.valueOf(Share.level_squ_ending_25)));
                break;
            case "8":
                dbAdapter.update_squarebte_ending_75_star(Share.level_squ_ending_75, Share.level_squ_ending_75, correctCount);
                starList.addAll(dbAdapter.getsquarebte_ending_75_star(String.valueOf(Share.level_squ_ending_75)));
                break;
            case "9":
                dbAdapter.update_squarebte_ending_95_star(Share.level_squ_ending_95, Share.level_squ_ending_95, correctCount);
                starList.addAll(dbAdapter.getsquarebte_ending_95_star(String.valueOf(Share.level_squ_ending_95)));
                break;
            case "10":
                dbAdapter.update_squarebte_ending_125_star(Share.level_squ_ending_125, Share.level_squ_ending_125, correctCount);
                starList.addAll(dbAdapter.getsquarebte_ending_125_star(String.valueOf(Share.level_squ_ending_125)));
                break;

            case "11":
                dbAdapter.update_squarebte40to49_star(Share.level_squ_btw_40_to_49, Share.level_squ_btw_40_to_49, correctCount);
                starList.addAll(dbAdapter.getsquarebte40to49star(String.valueOf(Share.level_squ_btw_40_to_49)));
                break;
            case "12":
                dbAdapter.update_squarebte50to59_star(Share.level_squ_btw_50_to_59, Share.level_squ_btw_50_to_59, correctCount);
                starList.addAll(dbAdapter.getsquarebte50to59star(String.valueOf(Share.level_squ_btw_50_to_59)));
                break;
            case "13":
                dbAdapter.update_squarebte60to69_star(Share.level_squ_btw_60_to_69, Share.level_squ_btw_60_to_69, correctCount);
                starList.addAll(dbAdapter.getsquarebte60to69star(String.valueOf(Share.level_squ_btw_60_to_69)));
                break;
            case "14":
                dbAdapter.update_squarebte70to79_star(Share.level_squ_btw_70_to_79, Share.level_squ_btw_70_to_79, correctCount);
                starList.addAll(dbAdapter.getsquarebte70to79star(String.valueOf(Share.level_squ_btw_70_to_79)));
                break;
            case "15":
                dbAdapter.update_squarebte80to89_star(Share.level_squ_btw_80_to_89, Share.level_squ_btw_80_to_89, correctCount);
                starList.addAll(dbAdapter.getsquarebte80to89star(String.valueOf(Share.level_squ_btw_80_to_89)));
                break;
            case "16":
                dbAdapter.update_squarebte90to99_star(Share.level_squ_btw_90_to_99, Share.level_squ_btw_90_to_99, correctCount);
                starList.addAll(dbAdapter.getsquarebte90to99star(String.valueOf(Share.level_squ_btw_90_to_99)));
                break;
            case "17":
                dbAdapter.update_squarebte100to109_star(Share.level_squ_btw_100_to_109, Share.level_squ_btw_100_to_109, correctCount);
                starList.addAll(dbAdapter.getsquarebte100to109star(String.valueOf(Share.level_squ_btw_100_to_109)));
                break;
        }
        currentStar = (int) starList.get(0).getStar();
        setstarforadd(currentStar);

    }


    /**
     * Asks before leaving, and stops any speech first. On yes, the running clock is stopped and
     * the saved score settled. When questionCount is exactly 10, progressStatus is added to it.
     * Otherwise it is put back to savedScore, which drops the points of the unfinished level. No
     * closes the dialog and play continues.
     */
    private void callAlaertBackMethod() {
        stoptexttospeech();
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title);
        alertDialogBuilder.setMessage("Do you want to exit?")
                .setCancelable(false)
                .setTitle(R.string.dialoge_title)
                .setPositiveButton("Yes",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {
                                if (selectedChallenge.equalsIgnoreCase("sec")) {
                                    if (countDownTimer != null) {
                                        countDownTimer.cancel();
                                    }
                                } else if (selectedChallenge.equalsIgnoreCase("timer")) {
                                    chronometertimer.stop();
                                }
                                if (questionCount == 10) {
                                    Share.score = Share.score + progressStatus;

                                    SharedPrefs.save(mContext, "score", Share.score);
                                } else {
                                    Share.score = savedScore;

                                    SharedPrefs.save(mContext, "score", Share.score);
                                }
                                finish();

                            }
                        })
                .setNegativeButton("No",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int id) {

                                dialog.cancel();
                            }
                        });
        AlertDialog alert = alertDialogBuilder.create();
        alert.setTitle("");
        alert.show();
    }


    /**
     * QUEUE_FLUSH replaces anything queued, so only this text is spoken. The rate is then set to
     * 0.5, which stoptexttospeech changes to 0.0 when it interrupts speech.
     */
    private void convertTextToSpeech(String text) {

        stoptexttospeech();
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        textToSpeech.setSpeechRate(0.5f);
    }


    /**
     * Requires textToSpeech to exist, which it does from onCreate onward. It acts only while
     * speech is playing.
     */
    private void stoptexttospeech() {
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
            textToSpeech.setSpeechRate(0.0f);

        }
    }

    /**
     * Maps a star value to a tier: below 3 gives no stars, 3 to 5 one, 6 to 9 two, and 10 or more
     * three. For example, a value of 7 gives tier 2.
     */
    private void setstarforadd(int i) {
        if (i < 3) {
            starLevel = 0;
            setstar(resultStarImage);
        } else if (i < 6) {
            starLevel = 1;
            setstar(resultStarImage);

        } else if (i < 10) {
            starLevel = 2;
            setstar(resultStarImage);

        } else {
            starLevel = 3;
            setstar(resultStarImage);

        }
    }

    /**
     * Each tier sets the same icon on the title-bar star and on the given image. The rotate
     * animation on that image is cleared and started again, so each update replays it.
     */
    private void setstar(ImageView resultStarImage) {
        switch (starLevel) {
            case 0:
                resultStarImage.clearAnimation();

                starImage.setImageResource(R.drawable.star_blank_3);
                resultStarImage.setImageResource(R.drawable.star_blank_3);
                final Animation animationrotatereset = AnimationUtils.loadAnimation(SquareDataUpdateActivity.this, R.anim.rotate);
                int animationCounterrotatereset = animationrotatereset.getRepeatCount();
                resultStarImage.startAnimation(animationrotatereset);
                break;
            case 1:
                resultStarImage.clearAnimation();

                starImage.setImageResource(R.drawable.star_fill_1);
                resultStarImage.setImageResource(R.drawable.star_fill_1);
                final Animation animationrotate = AnimationUtils.loadAnimation(SquareDataUpdateActivity.this, R.anim.rotate);
                int animationCounterrotate = animationrotate.getRepeatCount();
                resultStarImage.startAnimation(animationrotate);

                break;
            case 2:
                resultStarImage.clearAnimation();

                starImage.setImageResource(R.drawable.star_fill_2);
                resultStarImage.setImageResource(R.drawable.star_fill_2);
                final Animation animationrotatetwo = AnimationUtils.loadAnimation(SquareDataUpdateActivity.this, R.anim.rotate);
                int animationCounterrotatetwo = animationrotatetwo.getRepeatCount();
                resultStarImage.startAnimation(animationrotatetwo);
                break;
            case 3:
                resultStarImage.clearAnimation();

                starImage.setImageResource(R.drawable.start_fill_3);
                resultStarImage.setImageResource(R.drawable.start_fill_3);
                final Animation animationrotatethreehe = AnimationUtils.loadAnimation(SquareDataUpdateActivity.this, R.anim.rotate);
                int animationCounterrotatethree = animationrotatethreehe.getRepeatCount();
                resultStarImage.startAnimation(animationrotatethreehe);
                break;
        }
    }


    /**
     * Reloads every level row of the category into levelItems, reading levelKey from the intent
     * again.
     */
    private void checklevel_lock_unlock() {
        levelKey = getIntent().getStringExtra("squ");
        switch (levelKey) {
            case "1":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte10to19All());
                break;
            case "2":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte20to29All());
                break;
            case "3":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte30to39All());

                break;
            case "4":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte_ending_5_All());

                break;
            case "5":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte_ending_05_All());

                break;
            case "6":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte_ending_15_All());

                break;
            case "7":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte_ending_25_All());

                break;
            case "8":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte_ending_75_All());
                break;
            case "9":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte_ending_95_All());

                break;
            case "10":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte_ending_125_All());
                break;

            case "11":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte40to49All());
                break;
            case "12":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte50to59All());
                break;
            case "13":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte60to69All());
                break;
            case "14":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte70to79All());
                break;
            case "15":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte80to89All());
                break;
            case "16":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte90to99All());
                break;
            case "17":
                levelItems.clear();
                levelItems.addAll(dbAdapter.getsquarebte100to109All());
                break;


        }

    }

    /**
     * Builds the level-complete dialog. It stops the clock, and in timer mode shows the elapsed
     * time in the same hh:mm:ss form. It fills in the right and wrong counts and the level score,
     * draws the earned stars, and wires the home and next buttons. Wrong is shown as 10 minus
     * correctCount, so 7 right gives 3 wrong.
     */
    private void opennextleveldialogue() {

        final Dialog dialog = new Dialog(mContext);

        dialog.setContentView(R.layout.level_complete_dialog);
        dialog.setTitle("Title...");
        LinearLayout container = dialog.findViewById(R.id.linear_container);

        RelativeLayout mainrelative = dialog.findViewById(R.id.relative_level);
        TextView levelcomplete = dialog.findViewById(R.id.tv_level);

        RelativeLayout imagefristrelative = dialog.findViewById(R.id.relative_cup_congo);
        ImageView ivcuplogo = dialog.findViewById(R.id.iv_cup);
        ImageView congolog = dialog.findViewById(R.id.iv_congo);
        ImageView result_star = dialog.findViewById(R.id.iv_result_star);

        LinearLayout llTimer = (LinearLayout) dialog.findViewById(R.id.ll_timer);
        TextView txtTime = (TextView) dialog.findViewById(R.id.txt_time);

        LinearLayout lllevelpoint = dialog.findViewById(R.id.ll_score);
        TextView txtlevelpoint = dialog.findViewById(R.id.tv_score);
        TextView txtlevelpointsep = dialog.findViewById(R.id.tv_score_sep);
        TextView txtlevelpointresult = dialog.findViewById(R.id.tv_score_result);


        LinearLayout llrigth = dialog.findViewById(R.id.ll_right_ans);
        TextView txtright = dialog.findViewById(R.id.tv_right_ans);
        TextView txtrightsep = dialog.findViewById(R.id.tv_right_ans_sep);
        TextView txtrightresult = dialog.findViewById(R.id.tv_right_ans_result);


        LinearLayout llwrong = dialog.findViewById(R.id.ll_wrong_ans);
        TextView txtwrong = dialog.findViewById(R.id.tv_wrong_ans);
        TextView txtwrongep = dialog.findViewById(R.id.tv_wrong_ans_sep);
        TextView txtwrongresult = dialog.findViewById(R.id.tv_wrong_ans_result);


        ImageView ivhome = dialog.findViewById(R.id.iv_home);
        View view = dialog.findViewById(R.id.view_next);
        ImageView ivnext = dialog.findViewById(R.id.iv_next);


        // Sizes the dialog parts through UiHelper using fixed width and height values.
        UiHelper.setWidth(mContext, container, 960);
        UiHelper.setHeight(mContext, mainrelative, 215);
        UiHelper.setHeight(mContext, imagefristrelative, 340);
        UiHelper.setHeightWidth(mContext, ivcuplogo, 231, 281);
        UiHelper.setHeightWidth(mContext, congolog, 483, 139);
        UiHelper.setHeightWidth(mContext, result_star, 525, 315);
        UiHelper.setHeightWidth(mContext, ivhome, 213, 155);
        UiHelper.setHeightWidth(mContext, ivnext, 213, 155);

        if (selectedChallenge.equalsIgnoreCase("sec")) {
            llTimer.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else if (selectedChallenge.equalsIgnoreCase("timer")) {
            chronometertimer.stop();
            llTimer.setVisibility(View.VISIBLE);
            int time = (int) (SystemClock.elapsedRealtime() - chronometertimer.getBase());
            int h = (int) (time / 3600000);
            int m = (int) (time - h * 3600000) / 60000;
            int s = (int) (time - h * 3600000 - m * 60000) / 1000;
            String t = (h < 10 ? "0" + h : h + "") +
                    ":" + (m < 10 ? "0" + m : m + "") + ":" +
                    (s < 10 ? "0" + s : s + "");
            txtTime.setText(t);
        } else {
            llTimer.setVisibility(View.GONE);

        }


        txtrightresult.setText(String.valueOf(correctCount));
        txtwrongresult.setText(String.valueOf(10 - correctCount));
        txtlevelpointresult.setText(String.valueOf(levelScore));


        // Uses starLevel as left by the last setstarforadd. correctCount is reset only after it
        // has been displayed.
        setstar(result_star);
        correctCount = 0;

        ivhome.setEnabled(true);
        ivhome.setClickable(true);
        ivnext.setEnabled(true);
        ivnext.setClickable(true);
        Animation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(1000);

        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeIn);

        int mScore = SharedPrefs.getInt(this, "score", 0);
        resultScoreText.setText(String.valueOf(levelScore));
        // Sets the heading and, at the category's tenth level, removes the next button.
        hideForwardButton(levelKey, levelcomplete, ivnext, view, imagefristrelative);

        ivnext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When requestNewInterstitial returns false, the next level starts and the dialog
                // closes at once. When it returns true, both wait until the ad is closed, and ads
                // are reloaded at that point.
                if (!MainApplication.getInstance().requestNewInterstitial()) {
                    GoNextLevel();
                    dialog.dismiss();
                } else {
                    MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            reloadAds();
                            GoNextLevel();
                            dialog.dismiss();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    });
                }
            }
        });

        ivhome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same ad handling as the next button, but ending in goHome.
                if (!MainApplication.getInstance().requestNewInterstitial()) {
                    goHome();
                    dialog.dismiss();
                } else {
                    MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                        }

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            reloadAds();

                            goHome();
                            dialog.dismiss();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                        }
                    });
                }
            }
        });

        // A transparent window background leaves only the layout's own shapes visible. The dialog
        // cannot be cancelled with back, so home or next must be chosen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

    }

    /**
     * Drops the current interstitial, its listener and its request, then asks MainApplication to
     * load a new one.
     */
    public void reloadAds() {
        MainApplication.mInterstitialAd.setAdListener(null);
        MainApplication.mInterstitialAd = null;
        MainApplication.getInstance().ins_adRequest = null;

        MainApplication.getInstance().LoadAds();
    }

    /**
     * Looks up the category's current level to build the heading from two string resources with
     * the level number between them. Level 10 is the last one, matching the cap in
     * clickonhomenextlevelunlock. At level 10 the next button and its divider are hidden, and the
     * cup image appears only when all of the first ten level rows have score 1. levelItems must
     * hold at least ten rows at that point.
     */
    private void hideForwardButton(String id, TextView levelcomplete, ImageView ivnext, View view, RelativeLayout imagefristrelative) {
        int level = Share.level_squ_btw_10_to_19;
        switch (id) {
            case "1": {
                level = Share.level_squ_btw_10_to_19;
                break;
            }
            case "2":
                level = Share.level_squ_btw_20_to_29;
                break;
            case "3":
                level = Share.level_squ_btw_30_to_39;
                break;
            case "4":
                level = Share.level_squ_ending_5;
                break;
            case "5":
                level = Share.level_squ_ending_0_5;
                break;
            case "6":
                level = Share.level_squ_ending_15;
                break;
            case "7":
                level = Share.level_squ_ending_25;
                break;
            case "8":
                level = Share.level_squ_ending_75;
                break;
            case "9":
                level = Share.level_squ_ending_95;
                break;
            case "10":
                level = Share.level_squ_ending_125;
                break;
            case "11":
                level = Share.level_squ_btw_40_to_49;
                break;
            case "12":
                level = Share.level_squ_btw_50_to_59;
                break;
            case "13":
                level = Share.level_squ_btw_60_to_69;
                break;
            case "14":
                level = Share.level_squ_btw_70_to_79;
                break;
            case "15":
                level = Share.level_squ_btw_80_to_89;
                break;
            case "16":
                level = Share.level_squ_btw_90_to_99;
                break;
            case "17":
                level = Share.level_squ_btw_100_to_109;
                break;
        }

        String incongar = getString(R.string.level_complete_dialog);
        String cong = getString(R.string.level_complete_dialog_post);
        levelcomplete.setText((String) TextUtils.concat(incongar, "  ", String.valueOf(level), "  ", cong));
        if (level == 10) {
            ivnext.setVisibility(View.GONE);
            ivnext.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
            checklevel_lock_unlock();
            completedCount = 0;
            for (int i = 0; i < 10; i++) {
                if (levelItems.get(i).getScore() == 1) {
                    completedCount++;
                }
            }
            if (completedCount == 10) {
                imagefristrelative.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Starts the next level on this screen. It resets the star icon and level score, restarts the
     * clock, silences speech and advances the level. Any exception is printed, and the screen
     * stays as it was.
     */
    private void GoNextLevel() {
        try {
            starImage.setImageResource(R.drawable.star_blank_3);
            setChallenge();
            levelScore = 0;
            stoptexttospeech();
            nextlevelandupdatedata(levelKey);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Raises the category's level by one, capped at 10, and writes 1 to that level's row. For
     * example, level 4 becomes 5 and row 5 is marked; a level of 10 stays 10 and row 10 is written
     * again.
     */
    private void clickonhomenextlevelunlock(String id) {

        switch (id) {

            case "1":
                if (Share.level_squ_btw_10_to_19 < 10) {
                    Share.level_squ_btw_10_to_19 = Share.level_squ_btw_10_to_19 + 1;
                } else {
                    Share.level_squ_btw_10_to_19 = 10;
                }
                dbAdapter.update_squarebte10to19_level(Share.level_squ_btw_10_to_19, 1);
                break;
            case "2":
                if (Share.level_squ_btw_20_to_29 < 10) {
                    Share.level_squ_btw_20_to_29 = Share.level_squ_btw_20_to_29 + 1;
                } else {
                    Share.level_squ_btw_20_to_29 = 10;
                }
                dbAdapter.update_squarebte20to29_level(Share.level_squ_btw_20_to_29, 1);
                break;
            case "3":
                if (Share.level_squ_btw_30_to_39 < 10) {
                    Share.level_squ_btw_30_to_39 = Share.level_squ_btw_30_to_39 + 1;

                } else {
                    Share.level_squ_btw_30_to_39 = 10;
                }
                dbAdapter.update_squarebte30to39_level(Share.level_squ_btw_30_to_39, 1);
                break;
            case "4":
                if (Share.level_squ_ending_5 < 10) {
                    Share.level_squ_ending_5 = Share.level_squ_ending_5 + 1;

                } else {
                    Share.level_squ_ending_5 = 10;
                }
                dbAdapter.update_squarebte_ending_5_level(Share.level_squ_ending_5, 1);
                break;
            case "5":
                if (Share.level_squ_ending_0_5 < 10) {
                    Share.level_squ_ending_0_5 = Share.level_squ_ending_0_5 + 1;

                } else {
                    Share.level_squ_ending_0_5 = 10;
                }
                dbAdapter.update_squarebte_ending_05_level(Share.level_squ_ending_0_5, 1);
                break;
            case "6":
                if (Share.level_squ_ending_15 < 10) {
                    Share.level_squ_ending_15 = Share.level_squ_ending_15 + 1;

                } else {
                    Share.level_squ_ending_15 = 10;
                }
                dbAdapter.update_squarebte_ending_15_level(Share.level_squ_ending_15, 1);
                break;
            case "7":
                if (Share.level_squ_ending_25 < 10) {
                    Share.level_squ_ending_25 = Share.level_squ_ending_25 + 1;

                } else {
                    Share.level_squ_ending_25 = 10;
                }
                dbAdapter.update_squarebte_ending_25_level(Share.level_squ_ending_25, 1);
                break;
            case "8":
                if (Share.level_squ_ending_75 < 10) {
                    Share.level_squ_ending_75 = Share.level_squ_ending_75 + 1;

                } else {
                    Share.level_squ_ending_75 = 10;
                }
                dbAdapter.update_squarebte_ending_75_level(Share.level_squ_ending_75, 1);
                break;
            case "9":
                if (Share.level_squ_ending_95 < 10) {
                    Share.level_squ_ending_95 = Share.level_squ_ending_95 + 1;

                } else {
                    Share.level_squ_ending_95 = 10;
                }
                dbAdapter.update_squarebte_ending_95_level(Share.level_squ_ending_95, 1);
                break;
            case "10":
                if (Share.level_squ_ending_125 < 10) {
                    Share.level_squ_ending_125 = Share.level_squ_ending_125 + 1;

                } else {
                    Share.level_squ_ending_125 = 10;
                }
                dbAdapter.update_squarebte_ending_125_level(Share.level_squ_ending_125, 1);
                break;
            case "11":
                if (Share.level_squ_btw_40_to_49 < 10) {
                    Share.level_squ_btw_40_to_49 = Share.level_squ_btw_40_to_49 + 1;
                } else {
                    Share.level_squ_btw_40_to_49 = 10;
                }
                dbAdapter.update_squarebte40to49_level(Share.level_squ_btw_40_to_49, 1);
                break;
            case "12":
                if (Share.level_squ_btw_50_to_59 < 10) {
                    Share.level_squ_btw_50_to_59 = Share.level_squ_btw_50_to_59 + 1;
                } else {
                    Share.level_squ_btw_50_to_59 = 10;
                }
                dbAdapter.update_squarebte50to59_level(Share.level_squ_btw_50_to_59, 1);
                break;
            case "13":
                if (Share.level_squ_btw_60_to_69 < 10) {
                    Share.level_squ_btw_60_to_69 = Share.level_squ_btw_60_to_69 + 1;
                } else {
                    Share.level_squ_btw_60_to_69 = 10;
                }
                dbAdapter.update_squarebte60to69_level(Share.level_squ_btw_60_to_69, 1);
                break;
            case "14":
                if (Share.level_squ_btw_70_to_79 < 10) {
                    Share.level_squ_btw_70_to_79 = Share.level_squ_btw_70_to_79 + 1;
                } else {
                    Share.level_squ_btw_70_to_79 = 10;
                }
                dbAdapter.update_squarebte70to79_level(Share.level_squ_btw_70_to_79, 1);
                break;
            case "15":
                if (Share.level_squ_btw_80_to_89 < 10) {
                    Share.level_squ_btw_80_to_89 = Share.level_squ_btw_80_to_89 + 1;
                } else {
                    Share.level_squ_btw_80_to_89 = 10;
                }
                dbAdapter.update_squarebte80to89_level(Share.level_squ_btw_80_to_89, 1);
                break;
            case "16":
                if (Share.level_squ_btw_90_to_99 < 10) {
                    Share.level_squ_btw_90_to_99 = Share.level_squ_btw_90_to_99 + 1;
                } else {
                    Share.level_squ_btw_90_to_99 = 10;
                }
                dbAdapter.update_squarebte90to99_level(Share.level_squ_btw_90_to_99, 1);
                break;
            case "17":
                if (Share.level_squ_btw_100_to_109 < 10) {
                    Share.level_squ_btw_100_to_109 = Share.level_squ_btw_100_to_109 + 1;
                } else {
                    Share.level_squ_btw_100_to_109 = 10;
                }
                dbAdapter.update_squarebte100to109_level(Share.level_squ_btw_100_to_109, 1);
                break;

        }
    }

    /**
     * Home path: unlocks the next level in the database, then reopens the level list.
     */
    private void goHome() {
        levelScore = 0;

        clickonhomenextlevelunlock(levelKey);

        goBackToHome();
    }

    /**
     * Finishes the level-list activity and this one through their static handles, then starts a
     * fresh level list for the same category so it reflects the updated rows. If a handle is null,
     * the exception is printed and nothing is started.
     */
    private void goBackToHome() {
        try {

            stoptexttospeech();
            SquareLevelActivity.squareLevelActivity.finish();
            squareDataActivity.finish();
            Intent intent = new Intent(mContext, SquareLevelActivity.class);
            intent.putExtra("squ", levelKey);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Next path: resets the question and correct counters, raises the category level by one, and
     * saves it to a preference. It marks the new level's row with 1 and sets its star value to
     * zero, builds a new pool, shows the first question and snapshots the score for the back
     * dialog.
     */
    private void nextlevelandupdatedata(String text) {
        questionCount = 1;
        correctCount = 0;
        switch (text) {
            case "1":
                Share.level_squ_btw_10_to_19 = Share.level_squ_btw_10_to_19 + 1;
                SharedPrefs.save(getApplicationContext(), "level_add", Share.level_squ_btw_10_to_19);
                dbAdapter.update_squarebte10to19_level(Share.level_squ_btw_10_to_19, 1);
                dbAdapter.update_squarebte10to19_star(Share.level_squ_btw_10_to_19, Share.level_squ_btw_10_to_19, 0);
                break;

            case "2":
                Share.level_squ_btw_20_to_29 = Share.level_squ_btw_20_to_29 + 1;

                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_btw_20_to_29);
                dbAdapter.update_squarebte20to29_level(Share.level_squ_btw_20_to_29, 1);
                dbAdapter.update_squarebte20to29_star(Share.level_squ_btw_20_to_29, Share.level_squ_btw_20_to_29, 0);
                break;

            case "3":
                Share.level_squ_btw_30_to_39 = Share.level_squ_btw_30_to_39 + 1;

                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_btw_30_to_39);
                dbAdapter.update_squarebte30to39_level(Share.level_squ_btw_30_to_39, 1);
                dbAdapter.update_squarebte30to39_star(Share.level_squ_btw_30_to_39, Share.level_squ_btw_30_to_39, 0);
                break;
            case "4":
                Share.level_squ_ending_5 = Share.level_squ_ending_5 + 1;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_ending_5);
                dbAdapter.update_squarebte_ending_5_level(Share.level_squ_ending_5, 1);
                dbAdapter.update_squarebte_ending_5_star(Share.level_squ_ending_5, Share.level_squ_ending_5, 0);
                break;
            case "5":
                Share.level_squ_ending_0_5 = Share.level_squ_ending_0_5 + 1;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_ending_0_5);
                dbAdapter.update_squarebte_ending_05_level(Share.level_squ_ending_0_5, 1);
                dbAdapter.update_squarebte_ending_05_star(Share.level_squ_ending_0_5, Share.level_squ_ending_0_5, 0);
                break;
            case "6":
                Share.level_squ_ending_15 = Share.level_squ_ending_15 + 1;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_ending_15);
                dbAdapter.update_squarebte_ending_15_level(Share.level_squ_ending_15, 1);
                dbAdapter.update_squarebte_ending_15_star(Share.level_squ_ending_15, Share.level_squ_ending_15, 0);
                break;
            case "7":
                Share.level_squ_ending_25 = Share.level_squ_ending_25 + 1;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_ending_25);
                dbAdapter.update_squarebte_ending_25_level(Share.level_squ_ending_25, 1);
                dbAdapter.update_squarebte_ending_25_star(Share.level_squ_ending_25, Share.level_squ_ending_25, 0);
                break;
            case "8":
                Share.level_squ_ending_75 = Share.level_squ_ending_75 + 1;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_ending_75);
                dbAdapter.update_squarebte_ending_75_level(Share.level_squ_ending_75, 1);
                dbAdapter.update_squarebte_ending_75_star(Share.level_squ_ending_75, Share.level_squ_ending_75, 0);
                break;
            case "9":
                Share.level_squ_ending_95 = Share.level_squ_ending_95 + 1;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_ending_95);
                dbAdapter.update_squarebte_ending_95_level(Share.level_squ_ending_95, 1);
                dbAdapter.update_squarebte_ending_95_star(Share.level_squ_ending_95, Share.level_squ_ending_95, 0);
                break;
            case "10":
                Share.level_squ_ending_125 = Share.level_squ_ending_125 + 1;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_ending_125);
                dbAdapter.update_squarebte_ending_125_level(Share.level_squ_ending_125, 1);
                dbAdapter.update_squarebte_ending_125_star(Share.level_squ_ending_125, Share.level_squ_ending_125, 0);
                break;
            case "11":
                Share.level_squ_btw_40_to_49 = Share.level_squ_btw_40_to_49 + 1;

                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_btw_40_to_49);
                dbAdapter.update_squarebte40to49_level(Share.level_squ_btw_40_to_49, 1);
                dbAdapter.update_squarebte40to49_star(Share.level_squ_btw_40_to_49, Share.level_squ_btw_40_to_49, 0);
                break;


            case "12":
                Share.level_squ_btw_50_to_59 = Share.level_squ_btw_50_to_59 + 1;

                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_btw_50_to_59);
                dbAdapter.update_squarebte50to59_level(Share.level_squ_btw_50_to_59, 1);
                dbAdapter.update_squarebte50to59_star(Share.level_squ_btw_50_to_59, Share.level_squ_btw_50_to_59, 0);
                break;
            case "13":
                Share.level_squ_btw_60_to_69 = Share.level_squ_btw_60_to_69 + 1;

                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_btw_60_to_69);
                dbAdapter.update_squarebte60to69_level(Share.level_squ_btw_60_to_69, 1);
                dbAdapter.update_squarebte60to69_star(Share.level_squ_btw_60_to_69, Share.level_squ_btw_60_to_69, 0);
                break;
            case "14":
                Share.level_squ_btw_70_to_79 = Share.level_squ_btw_70_to_79 + 1;

                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_btw_70_to_79);
                dbAdapter.update_squarebte70to79_level(Share.level_squ_btw_70_to_79, 1);
                dbAdapter.update_squarebte70to79_star(Share.level_squ_btw_70_to_79, Share.level_squ_btw_70_to_79, 0);
                break;
            case "15":
                Share.level_squ_btw_80_to_89 = Share.level_squ_btw_80_to_89 + 1;

                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_btw_80_to_89);
                dbAdapter.update_squarebte80to89_level(Share.level_squ_btw_80_to_89, 1);
                dbAdapter.update_squarebte80to89_star(Share.level_squ_btw_80_to_89, Share.level_squ_btw_80_to_89, 0);
                break;
            case "16":
                Share.level_squ_btw_90_to_99 = Share.level_squ_btw_90_to_99 + 1;

                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_btw_90_to_99);
                dbAdapter.update_squarebte90to99_level(Share.level_squ_btw_90_to_99, 1);
                dbAdapter.update_squarebte90to99_star(Share.level_squ_btw_90_to_99, Share.level_squ_btw_90_to_99, 0);
                break;

            case "17":
                Share.level_squ_btw_100_to_109 = Share.level_squ_btw_100_to_109 + 1;

                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_squ_btw_100_to_109);
                dbAdapter.update_squarebte100to109_level(Share.level_squ_btw_100_to_109, 1);
                dbAdapter.update_squarebte100to109_star(Share.level_squ_btw_100_to_109, Share.level_squ_btw_100_to_109, 0);
                break;

        }
        changequestion();

        setscorefordiff();

    }

    /**
     * Clears the pool before check_array refills it, so ids left over from the finished level do
     * not carry over. In "sec" mode the countdown restarts here.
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
     * Entry point once ten questions are scored. The counter saved here drives the rating prompt
     * below.
     */
    private void nextlevelDialog() {
        // Emptying data_list makes the answer handlers that check its size ignore taps while the
        // dialogs are open.
        data_list.clear();
        int previousX = ExitPref.get(mContext, "SAVED_LEVEL_COUNT", 0);
        int nextX = previousX + 1;
        ExitPref.save(mContext, "SAVED_LEVEL_COUNT", nextX);
        try {
            // Every completed level increments a saved counter. From the third one on, until the
            // app is marked rated, the rating dialog comes first, and rating or dismissing it
            // continues to the level-complete dialog.
            if (nextX >= 3 && !ExitPref.getBoolean(mContext, "IS_APP_RATED")) {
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
            } else {
                opennextleveldialogue();

            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts loading an interstitial whenever the screen returns without one loaded, and hides the
     * keyboard again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }

        Share.hideKeyboard(answerEditText, this);

    }

    /**
     * Cancels the countdown, any pending next-question posts and the speech engine, so none of
     * them act on a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }


        super.onDestroy();
        System.gc();


    }


    /**
     * Single dispatcher for every registered view, keyed by view id.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Digit keys append their digit and move the cursor to the end. The field starts with
            // a space, so pressing "4" then "9" gives " 49", which checkResult trims.
            case R.id.btn_0: {
                try {
                    String s = answerEditText.getText().toString();
                    answerEditText.setText(s + "0");
                    answerEditText.setSelection(answerEditText.getText().length());
                } catch (Exception e) {

                }
                break;
            }
            case R.id.btn_1: {
                try {
                    String s = answerEditText.getText().toString();
                    answerEditText.setText(s + "1");
                    answerEditText.setSelection(answerEditText.getText().length());
                } catch (Exception e) {

                }
                break;
            }
            case R.id.btn_2: {
                try {
                    String s = answerEditText.getText().toString();
                    answerEditText.setText(s + "2");
                    answerEditText.setSelection(answerEditText.getText().length());
                } catch (Exception e) {

                }
                break;
            }
            case R.id.btn_3: {
                try {
                    String s = answerEditText.getText().toString();
                    answerEditText.setText(s + "3");
                    answerEditText.setSelection(answerEditText.getText().length());
                } catch (Exception e) {

                }
                break;
            }
            case R.id.btn_4: {
                try {
                    String s = answerEditText.getText().toString();
                    answerEditText.setText(s + "4");
                    answerEditText.setSelection(answerEditText.getText().length());
                } catch (Exception e) {

                }
                break;
            }
            case R.id.btn_5: {
                try {
                    String s = answerEditText.getText().toString();
                    answerEditText.setText(s + "5");
                    answerEditText.setSelection(answerEditText.getText().length());
                } catch (Exception e) {

                }
                break;
            }
            case R.id.btn_6: {
                try {
                    String s = answerEditText.getText().toString();
                    answerEditText.setText(s + "6");
                    answerEditText.setSelection(answerEditText.getText().length());
                } catch (Exception e) {

                }
                break;
            }
            case R.id.btn_7: {
                try {
                    String s = answerEditText.getText().toString();
                    answerEditText.setText(s + "7");
                    answerEditText.setSelection(answerEditText.getText().length());
                } catch (Exception e) {

                }
                break;
            }
            case R.id.btn_8: {
                try {
                    String s = answerEditText.getText().toString();
                    answerEditText.setText(s + "8");
                    answerEditText.setSelection(answerEditText.getText().length());
                } catch (Exception e) {

                }
                break;
            }
            case R.id.btn_9: {
                try {
                    String s = answerEditText.getText().toString();
                    answerEditText.setText(s + "9");
                    answerEditText.setSelection(answerEditText.getText().length());
                } catch (Exception e) {

                }
                break;
            }
            // Backspace removes the last character only when more than one is present, so the
            // seeded leading space stays.
            case R.id.btn_backsplace: {
                int length = answerEditText.getText().length();
                if (length > 1) {
                    answerEditText.getText().delete(length - 1, length);
                }
                break;
            }
            // Compares the typed text with the answer. Passing the check button sends checkResult
            // down its image path, so no text view is needed.
            case R.id.btn_check: {
                try {
                    String data = answerEditText.getText().toString();

                    checkResult(data, data_list.get(0).getAnswer(), checkButton, null);
                } catch (Exception e) {
                }
                break;
            }
            // Wrong button in true/false mode: the player claims option1 is not the answer. That
            // is correct when option1 differs from the answer, so the colours and scoring are the
            // reverse of the right button's. Inputs are locked first so a second tap cannot score
            // again.
            case R.id.img_btn_wrong: {
                stoptexttospeech();
                disableTrueFalse();
                setClickFalse();


                if (data_list != null && data_list.size() > 0) {
                    String textop1 = data_list.get(0).getOption1();
                    String textcorrect = data_list.get(0).getAnswer();
                    solutionText.setText(textop1);
                    Log.i(TAG, "onClick:img_btn_wrong " + textop1);
                    Log.i(TAG, "onClick:img_btn_wrong " + textcorrect);

                    wrongButton.setImageResource(R.drawable.ic_wrong_whitw);
                    if (textop1.contentEquals(textcorrect)) {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        wronganssound(textop1);
                        updateScore(false);
                    } else {

                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(textop1);
                    }
                    pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(),
                            "trick_point", Share.trick_point)));
                    callFillArrayHandler();
                }

                break;
            }
            // Right button, card or layout: the player claims option1 is the answer. It counts as
            // correct when option1 matches the answer exactly, compared with contentEquals and no
            // trimming.
            case R.id.liner_right:
            case R.id.card_true:
            case R.id.img_btn_right: {
                disableTrueFalse();
                stoptexttospeech();
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    String textop1 = data_list.get(0).getOption1();
                    String textcorrect = data_list.get(0).getAnswer();
                    solutionText.setText(textop1);
                    Log.i(TAG, "onClick:img_btn_right " + textop1);
                    Log.i(TAG, "onClick:img_btn_right " + textcorrect);

                    rightButton.setImageResource(R.drawable.ic_right_white);
                    if (textop1.contentEquals(textcorrect)) {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(textop1);
                        solutionText.setText(textcorrect);
                    } else {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        stoptexttospeech();
                        wronganssound(textop1);
                        updateScore(false);

                    }
                    pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(),
                            "trick_point", Share.trick_point)));
                    callFillArrayHandler();
                }
                break;
            }

            // The false card and layout run the same steps as the wrong button.
            case R.id.liner_wrong:
            case R.id.card_false: {
                stoptexttospeech();
                disableTrueFalse();
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    String textop1 = data_list.get(0).getOption1();
                    String textcorrect = data_list.get(0).getAnswer();
                    solutionText.setText(textop1);
                    Log.i(TAG, "onClick:img_btn_wrong " + textop1);
                    Log.i(TAG, "onClick:img_btn_wrong " + textcorrect);

                    wrongButton.setImageResource(R.drawable.ic_wrong_whitw);
                    if (textop1.contentEquals(textcorrect)) {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        wronganssound(textop1);
                        updateScore(false);
                    } else {

                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(textop1);
                    }
                    pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(),
                            "trick_point", Share.trick_point)));
                    callFillArrayHandler();
                }

                break;
            }
            // Tapping the answer field only closes any keyboard, since input comes from the
            // numpad.
            case R.id.edit_sol: {
                hideSoftKeyboard();
                Share.hideKeyboard(answerEditText, this);

                break;
            }
            // Opens the tricks screen, passing the category and the current question's numbers,
            // answer and operator as extras.
            case R.id.img_tips: {

                stoptexttospeech();
                Intent intent = new Intent(this, ShowSquareTricksActivity.class);
                intent.putExtra("squ", levelKey);
                intent.putExtra("NUM_1", data_list.get(0).getNumber1());
                intent.putExtra("NUM_2", data_list.get(0).getNumber2());
                intent.putExtra("Answer", data_list.get(0).getAnswer());
                intent.putExtra("Opreator", data_list.get(0).getOpreator());
                startActivity(intent);
                break;
            }
            // Option taps lock all options first, then judge the tapped text. The layout and text
            // view are passed so checkResult can colour them.
            case R.id.txt_op1: {
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    try {
                        String data = option1Text.getText().toString();
                        checkResult(data, data_list.get(0).getAnswer(), option1Layout, option1Text);
                    } catch (Exception e) {

                    }
                }
                break;

            }
            case R.id.txt_op2: {
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    try {
                        String data = option2Text.getText().toString();
                        checkResult(data, data_list.get(0).getAnswer(), option2Layout, option2Text);
                    } catch (Exception e) {

                    }
                }
                break;
            }
            case R.id.txt_op3: {
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    try {
                        String data = option3Text.getText().toString();
                        checkResult(data, data_list.get(0).getAnswer(), option3Layout, option3Text);
                    } catch (Exception e) {

                    }
                }
                break;
            }
            case R.id.txt_op4: {
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    try {
                        String data = option4Text.getText().toString();
                        checkResult(data, data_list.get(0).getAnswer(), option4Layout, option4Text);
                    } catch (Exception e) {

                    }
                }
                break;
            }
            // Adds a decimal point only when none is present, so at most one appears.
            case R.id.btn_dot: {
                try {
                    String s = answerEditText.getText().toString();
                    if (s.contains(".")) {
                        answerEditText.setSelection(answerEditText.getText().length());
                    } else {
                        answerEditText.setText(s + ".");
                        answerEditText.setSelection(answerEditText.getText().length());
                    }

                } catch (Exception e) {

                }
                break;
            }
            case R.id.img_back1:
                onBackPressed();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            // Each speech button saves its mode, which SetValue reapplies to later questions, and
            // switches to that mode now.
            case R.id.img_vol_eyer: {
                stoptexttospeech();
                SharedPrefs.save(SquareDataUpdateActivity.this, Share.VOLUME_FOR_TEXT, "img_vol_eyer");
                volumeeyer();
            }
            break;
            case R.id.img_vol_stop: {
                stoptexttospeech();
                SharedPrefs.save(SquareDataUpdateActivity.this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
                volumestop();
            }
            break;
            case R.id.img_vol_a_b: {
                stoptexttospeech();
                SharedPrefs.save(SquareDataUpdateActivity.this, Share.VOLUME_FOR_TEXT, "img_vol_a_b");
                volumneab();
            }
            break;

        }

    }


    /**
     * Judges a numpad or option answer. Empty text or a lone space is rejected with a toast, and
     * the check button stays usable. Otherwise the inputs lock and the answer is compared trimmed
     * and ignoring case. The result appears on the check button when view is an ImageView, or on
     * the given layout and text otherwise, so textView may be null only in the first case. Every
     * judged answer then schedules the next question.
     */
    public void checkResult(String solution, String correctAns, View view, TextView textView) {
        stoptexttospeech();
        if (!TextUtils.isEmpty(solution) && !solution.equals(" ")) {
            checkButton.setClickable(false);
            checkButton.setEnabled(false);
            for (int i = 0; i < numberButtons.length; i++) {
                numberButtons[i].setEnabled(false);
                numberButtons[i].setClickable(false);
            }

            // For example, " 49" against an answer of "49" matches after trimming.
            if (solution.trim().equalsIgnoreCase(correctAns.trim())) {
                updateScore(true);
                rightanssound(solution.trim());
                solutionText.setText(correctAns);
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
                pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(),
                        "trick_point", Share.trick_point)));
                option4Text.setClickable(false);
                option4Text.setEnabled(false);
                updateScore(false);
                wronganssound(solution.trim());
            }
            callFillArrayHandler();
        } else {
            checkButton.setClickable(true);
            checkButton.setEnabled(true);
            Toast.makeText(SquareDataUpdateActivity.this, "Enter value ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Records the question and the given answer in history under "Squ". It then plays the wrong
     * sound if game sound is on, which is the default, and releases the player when it finishes.
     * Any exception is swallowed, and the steps after it are skipped.
     */
    private void wronganssound(String text) {
        try {
            String s1 = "Squ";

            dbAdapter.savehistorydata(s1, data_list.get(0).getNumber1(), data_list.get(0).getNumber2(), text, "square");

            if (prefsHelper.get("IS_GAME_SOUND", true)) {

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
     * Records history like wronganssound, then counts the correct answer and updates the star row
     * before playing the coin sound. If the history write throws, the exception is swallowed and
     * neither correctCount nor the stars change.
     */
    private void rightanssound(String text) {
        try {
            String s1 = "Squ";
            dbAdapter.savehistorydata(s1, data_list.get(0).getNumber1(), data_list.get(0).getNumber2(), text, "square");

            correctCount++;
            editvalueofstar();
            if (prefsHelper.get("IS_GAME_SOUND", true)) {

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
     * Scores one answer. It advances questionCount, reloads the total score from preferences, adds
     * 50 or takes off 10 from both the total and the level score, and saves the total. A correct
     * answer also adds one trick point. For example, 7 right and 3 wrong in a level give a level
     * score of 350 - 30 = 320.
     */
    public void updateScore(boolean sol_result) {

        questionCount += 1;
        Share.score = SharedPrefs.getInt(SquareDataUpdateActivity.this, "score", 0);
        Log.e(TAG, "updateScore: before    " + Share.score);
        if (sol_result) {
            Share.trick_point += 1;
            SharedPrefs.save(mContext, "trick_point", Share.trick_point);
            Share.score += 50;
            levelScore += 50;
            SharedPrefs.save(SquareDataUpdateActivity.this, "score", Share.score);

        } else {
            Share.score -= 10;
            levelScore -= 10;
            SharedPrefs.save(SquareDataUpdateActivity.this, "score", Share.score);

        }

        // Trick points are read back from preferences, so the label matches what was saved.
        Share.trick_point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point);
        pointText.setText(" :" + Share.trick_point);
        scoreText.setText(String.valueOf(levelScore));


        Log.e(TAG, "updateScore: after    " + Share.score);
    }
}
