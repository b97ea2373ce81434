/*
 * Runs a ten-question percentage quiz for one of eighteen percentage modules, picked by the "per"
 * intent extra. The current level of each module lives in a static counter on Share. For each
 * question, a shuffled pool of question ids for that level is drawn from, and the matching data
 * row and star row are loaded from DBAdapter into data_list and starList. The question is then
 * shown in one of three answer modes: numpad entry, four options, or true/false. Every answer path
 * updates the score, history and stars, then waits 800 ms and loads the next question, or opens
 * the level-complete dialog once questionNumber passes 10. That dialog's next or home button
 * persists the new level, sometimes only after an interstitial ad closes, while a 100-second
 * countdown or an elapsed-time chronometer may run alongside.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Percentage;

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
 * Every registered tap, from options, numpad, true/false controls, voice icons and back, arrives
 * in the single onClick below. Per-level state such as questionNumber, correctCount and totalScore
 * lives in instance fields shared by all the handlers.
 */
public class PercentageDataUpdateActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Log tag used by the answer and animation logs.
     */
    private static final String TAG = PercentageDataUpdateActivity.class.getSimpleName();

    /**
     * Set to this instance in initData; goBackToHome finishes the activity through this reference
     * before reopening the level list.
     */
    public static PercentageDataUpdateActivity percentageDataActivity;

    protected ImageView volumeImage;
    protected ImageView volumeEyerImage;
    protected ImageView volumeStopImage;
    protected ImageView volumeAbImage;
    protected ImageView percentageImage;
    protected ImageView resultStarImage;
    /**
     * Created in initaction and replaced by volumeeyer and volumneab each time speech is turned
     * on; stoptexttospeech dereferences it, so it has to exist before any handler runs.
     */
    protected TextToSpeech textToSpeech;
    private LinearLayout ll_progress;
    private LinearLayout ll_choronometer;

    /**
     * Built in initData; every query and update for levels, stars, question data and history goes
     * through it.
     */
    DBAdapter dbAdapter;
    /**
     * Module key "1" to "18" from the "per" extra; every switch in this class uses it to pick the
     * module's Share counter and DBAdapter methods. A null extra makes those string switches
     * throw, and any other value matches no case.
     */
    String levelId;
    /**
     * Challenge mode read in setChallenge from the SELECT_CHALLENGE preference: "sec" for the
     * countdown, "timer" for the chronometer, anything else for no timer.
     */
    private String selectedChallenge;

    /**
     * At most one countdown is meant to be live; countDownMethod cancels the previous one before
     * creating a new one.
     */
    CountDownTimer countDownTimer;

    /**
     * Shows the countdown's remaining whole seconds, starting at 100.
     */
    ProgressBar timeProgressBar;

    /**
     * Answer mode of the current question, taken from its data row: "1" numpad, "2" options, "3"
     * true/false. The voice methods use it to choose between Option1 and Total.
     */
    String randomKeypad;

    /**
     * Starts at 0 and is read only by the exit dialog. The countdown's onTick declares a local of
     * the same name, so ticks leave this field unchanged.
     */
    private int progressStatus = 0;
    /**
     * Last whole-second value shown by the countdown.
     */
    private int progressStatus_dispaly_progress = 0;

    /**
     * Main-thread handler for the delayed next-question post; filladdtitonarray and onDestroy
     * remove its pending callbacks.
     */
    final Handler handler = new Handler();

    /**
     * Right answers in the current level. rightanssound increments it and editvalueofstar stores
     * it as the level's star value. nextlevelandupdatedata and the level dialog reset it to 0.
     */
    protected int correctCount = 0;

    /**
     * Question ids, as strings, not yet asked in this level. check_array fills it for the current
     * level and setandadddata removes one id per question.
     */
    public ArrayList<String> generated = new ArrayList<>();
    /**
     * Persisted "score" at the start of the level; the exit dialog writes it back so points from
     * an unfinished level are dropped.
     */
    protected int savedScore;

    /**
     * Indexes 0 to 9 hold the digit buttons, 10 the backspace and 11 the dot, as bound in
     * initView.
     */
    protected ImageView[] numpadButtons = new ImageView[12];

    /**
     * Star tier 0 to 3 chosen by setstarforadd and drawn by setstar.
     */
    protected int starLevel = 0;
    /**
     * Star value of the current level's star row, which editvalueofstar keeps equal to
     * correctCount.
     */
    int currentStar;
    /**
     * 1-based number of the question being asked. updateScore increments it on every answer and on
     * timeouts, so after the tenth answer it reads 11 and the next step opens the level dialog.
     */
    int questionNumber = 1;

    /**
     * Star row of the current level; it is reloaded from the database on each question and after
     * each answer, and its first entry is read.
     */
    ArrayList<add_star> starList = new ArrayList<>();
    /**
     * Every star row of the module; hideForwardButton counts the rows scored 1 among the first
     * ten.
     */
    ArrayList<add_star> levelStars = new ArrayList<>();

    /**
     * Number of perfect levels counted in hideForwardButton; ten of them reveal the dialog's level
     * layout.
     */
    int perfectCount = 0;

    /**
     * Points earned in the current level, +50 per right and -10 per wrong answer. It is shown in
     * the title bar and the level dialog and reset when a new level starts or the user goes home.
     */
    int totalScore = 0;
    private Context mContext;

    /**
     * Prepares the screen for a fresh question. It re-enables every answer control that
     * setClickFalse, disableTrueFalse or checkResult turned off, repaints the option and
     * true/false rows white with grey text, and restores the plain button icons. It then fills the
     * question and option texts from data_list's first row and reapplies the saved voice mode.
     * data_list must hold at least one row, or get(0) throws.
     */
    @SuppressLint("SetTextI18n")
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
        card_false.setEnabled(true);
        card_true.setEnabled(true);
        card_false.setClickable(true);
        card_true.setClickable(true);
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

        for (int i = 0; i < numpadButtons.length; i++) {
            numpadButtons[i].setEnabled(true);
            numpadButtons[i].setClickable(true);
        }
        // The percentage comes from Number2 and the base from Number1. For example, Number2 "20"
        // and Number1 "50" show "20%" and "50".
        num1Text.setText(data_list.get(0).getNumber2() + "%");
        num2Text.setText(data_list.get(0).getNumber1());

        option1Text.setText(data_list.get(0).getOption1());
        option2Text.setText(data_list.get(0).getOption2());
        option3Text.setText(data_list.get(0).getOption3());
        option4Text.setText(data_list.get(0).getOption4());

        // The voice preference defaults to "img_vol_stop". Any value other than the eyer and stop
        // names, such as "img_vol_a_b", falls through to volumneab.
        String imgvolumename = SharedPrefs.getString(PercentageDataUpdateActivity.this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
        if (imgvolumename.equalsIgnoreCase("img_vol_eyer")) {
            volumeeyer();
        } else if (imgvolumename.equalsIgnoreCase("img_vol_stop")) {
            volumestop();
        } else {
            volumneab();
        }
    }

    protected LinearLayout mainLayout;
    protected LinearLayout optionLayout;
    protected LinearLayout titleLayout;
    protected ImageView wrongButton;
    protected ImageView rightButton;
    protected ImageView checkButton;
    protected LinearLayout wrongRightLayout;

    protected TextView num2Text;
    protected TextView solText;
    protected TextView option1Text, option2Text, option3Text, option4Text;

    protected LinearLayout option1Layout, option2Layout, option3Layout, option4Layout;

    protected TextView progressText;
    protected TextView moduleText;
    protected TextView resultScoreText;
    protected LinearLayout wrongLayout;
    protected LinearLayout rightLayout;
    protected TextView levelText;
    protected TextView scoreText;
    protected TextView questionText;
    protected TextView pointText;
    protected TextView num1Text;
    protected TextView opText;
    protected ImageView backImage;
    protected ImageView starImage;
    protected LinearLayout textDataLayout;
    protected LinearLayout numpadLayout;
    protected LinearLayout numSolLayout;
    protected ImageView imgTips;
    /**
     * Filled only by the numpad handlers; initData makes it non-focusable and the activity keeps
     * hiding the soft keyboard.
     */
    protected EditText solutionEdit;
    private Chronometer chronometertimer;
    private CardView card_true, card_false;


    /**
     * The call order is required. initView binds the views that initData touches, and initData
     * creates sp, reads levelId and fills the question pool. setChallenge needs sp, and
     * filladdtitonarray needs levelId and the pool to show the first question. textToSpeech is
     * only created in initaction, after the first question is on screen, so nothing earlier may
     * call stoptexttospeech.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_data_update);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        mContext = this;
        initView();
        initData();
        setChallenge();
        filladdtitonarray();
        initaction();
        initclicklistner();
    }

    private SPHelper sp;


    /**
     * Sets up the per-launch state: voice mode, module title, preferences helper, database, level
     * id, question pool, star rows and score baseline. The first question itself is loaded later
     * by onCreate.
     */
    private void initData() {
        // Forces the stop voice mode on every launch, so the SetValue lookup for the first
        // question lands in volumestop, which needs no speech engine.
        SharedPrefs.save(PercentageDataUpdateActivity.this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
        setImg_vol_stop();
        moduleText.setText(R.string.percentage_title);
        // sp must exist before setChallenge reads SELECT_CHALLENGE from it.
        sp = new SPHelper(mContext);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        dbAdapter = new DBAdapter(this);
        levelId = getIntent().getStringExtra("per");
        starImage.setImageResource(R.drawable.star_blank_3);
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        percentageDataActivity = this;
        // Clears any previous question rows before check_array builds the id pool for the module's
        // current level.
        data_list.clear();
        check_array();


        // Loads every star row of the module into levelStars; checklevel_lock_unlock also rereads
        // levelId from the intent.
        checklevel_lock_unlock();
        percentageImage.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);
        opText.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        solutionEdit.setVisibility(View.GONE);
        savedScore = 0;
        // Snapshot of the stored score, used as the restore point if the user exits mid-level.
        savedScore = SharedPrefs.getInt(PercentageDataUpdateActivity.this, "score", 0);
        solutionEdit.setFocusable(false);
    }

    /**
     * Binds every view used by the quiz. It must run before any other setup method, because they
     * all dereference these fields.
     */
    private void initView() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        resultStarImage = (ImageView) findViewById(R.id.img_result_star);
        wrongLayout = (LinearLayout) findViewById(R.id.liner_wrong);
        rightLayout = (LinearLayout) findViewById(R.id.liner_right);
        progressText = (TextView) findViewById(R.id.txt_progresstext);
        option1Layout = (LinearLayout) findViewById(R.id.liner_op_1);
        option2Layout = (LinearLayout) findViewById(R.id.liner_op_2);
        option3Layout = (LinearLayout) findViewById(R.id.liner_op_3);
        option4Layout = (LinearLayout) findViewById(R.id.liner_op_4);

        ll_progress = (LinearLayout) findViewById(R.id.ll_progress);
        ll_choronometer = (LinearLayout) findViewById(R.id.ll_choronometer);
        chronometertimer = (Chronometer) findViewById(R.id.chronometertimer);

        checkButton = (ImageView) findViewById(R.id.btn_check);

        moduleText = (TextView) findViewById(R.id.txt_module);
        resultScoreText = (TextView) findViewById(R.id.txt_result_score);


        volumeImage = (ImageView) findViewById(R.id.img_volume);
        volumeEyerImage = (ImageView) findViewById(R.id.img_vol_eyer);
        volumeStopImage = (ImageView) findViewById(R.id.img_vol_stop);
        volumeAbImage = (ImageView) findViewById(R.id.img_vol_a_b);

        titleLayout = (LinearLayout) findViewById(R.id.liner_title);
        LinearLayout titleBarLeft = (LinearLayout) findViewById(R.id.liner_title_bar_level_question);
        LinearLayout titleBarScore = (LinearLayout) findViewById(R.id.liner_title_ber_score);
        LinearLayout titleBarRight = (LinearLayout) findViewById(R.id.liner_title_bar_star);
        starImage = (ImageView) findViewById(R.id.img_star);
        backImage = (ImageView) findViewById(R.id.iv_back);
        levelText = (TextView) findViewById(R.id.txt_level);
        scoreText = (TextView) findViewById(R.id.txt_score);
        percentageImage = (ImageView) findViewById(R.id.txt_op_percentage);
        mainLayout = (LinearLayout) findViewById(R.id.liner_layout);
        timeProgressBar = findViewById(R.id.timeProgressBar);
        questionText = (TextView) findViewById(R.id.txt_question);
        pointText = (TextView) findViewById(R.id.txt_point);
        num1Text = (TextView) findViewById(R.id.txt_num1);
        opText = (TextView) findViewById(R.id.txt_op);
        num2Text = (TextView) findViewById(R.id.txt_num2);

        TextView equalText = (TextView) findViewById(R.id.txt_equal);
        solText = (TextView) findViewById(R.id.txt_sol);
        option1Text = (TextView) findViewById(R.id.txt_op1);
        option2Text = (TextView) findViewById(R.id.txt_op2);
        option3Text = (TextView) findViewById(R.id.txt_op3);
        option4Text = (TextView) findViewById(R.id.txt_op4);

        numSolLayout = (LinearLayout) findViewById(R.id.liner_txt_num_sol);
        textDataLayout = (LinearLayout) findViewById(R.id.text_data);
        numpadLayout = (LinearLayout) findViewById(R.id.liner_numpad);
        wrongRightLayout = (LinearLayout) findViewById(R.id.liner_wrong_right);
        optionLayout = (LinearLayout) findViewById(R.id.liner_option);
        // This slot order is what SetValue, setClickFalse and initclicklistner rely on when they
        // loop over the array.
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

        solutionEdit = (EditText) findViewById(R.id.edit_sol);

        rightButton = (ImageView) findViewById(R.id.img_btn_right);
        wrongButton = (ImageView) findViewById(R.id.img_btn_wrong);

        imgTips = (ImageView) findViewById(R.id.img_tips);
        card_true = (CardView) findViewById(R.id.card_true);
        card_false = (CardView) findViewById(R.id.card_false);
    }

    /**
     * Maps a level from 1 to 10 to its block of ten question ids: level n adds ids 10n-9 through
     * 10n. For example, level 3 adds "21" to "30". Only the last two arguments set the range. A
     * level outside 1 to 10 adds nothing and leaves the pool as it was.
     */
    private void check_level(int level) {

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
            default:
                break;
        }
    }

    /**
     * Appends the ids counter through end inclusive, as strings. For example, counter 11 and end
     * 20 add ten ids "11" to "20". It appends rather than replaces, so callers clear the pool
     * first when starting a level.
     */
    private void reandom_array(int start, int end, int counter) {
        for (int i = counter; i <= end; i++) {
            String nstr = String.valueOf(i);
            generated.add(nstr);
        }
    }

    /**
     * Creates the speech engine asynchronously and selects US English once onInit reports success.
     * Until then it exists but is not ready to speak.
     */
    private void initaction() {
        textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int i) {
                if (i == TextToSpeech.SUCCESS) {
                    textToSpeech.setLanguage(Locale.US);
                }
            }
        });
    }

    /**
     * Sends taps from every answer control, numpad key, voice icon, tips icon and back icon to
     * onClick.
     */
    private void initclicklistner() {
        option1Text.setOnClickListener(this);
        option2Text.setOnClickListener(this);
        option3Text.setOnClickListener(this);
        option4Text.setOnClickListener(this);
        backImage.setOnClickListener(this);
        volumeEyerImage.setOnClickListener(this);
        volumeStopImage.setOnClickListener(this);
        volumeAbImage.setOnClickListener(this);
        solutionEdit.setOnClickListener(this);

        for (ImageView test : numpadButtons)
            test.setOnClickListener(this);

        imgTips.setOnClickListener(this);
        checkButton.setOnClickListener(this);

        wrongLayout.setOnClickListener(this);
        card_false.setOnClickListener(this);
        wrongButton.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        card_true.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * Reads the current level counter of the selected module from Share and fills the question
     * pool with that level's ids through check_level.
     */
    private void check_array() {
        switch (levelId) {
            case "1":
                check_level(Share.level_percentage_tip_1);
                break;
            case "2":
                check_level(Share.level_percentage_tip_2);
                break;
            case "3":
                check_level(Share.level_percentage_0_5);
                break;
            case "4":
                check_level(Share.level_percentage_2);
                break;
            case "5":
                check_level(Share.level_percentage_4);
                break;
            case "6":
                check_level(Share.level_percentage_5);
                break;
            case "7":
                check_level(Share.level_percentage_15);
                break;
            case "8":
                check_level(Share.level_percentage_20);
                break;
            case "9":
                check_level(Share.level_percentage_25);
                break;
            case "10":
                check_level(Share.level_percentage_40);
                break;

            case "11":
                check_level(Share.level_percentage_50);
                break;
            case "12":
                check_level(Share.level_percentage_75);
                break;
            case "13":
                check_level(Share.level_percentage_150);
                break;
            case "14":
                check_level(Share.level_percentage_200);
                break;
            case "15":
                check_level(Share.level_percentage_250);
                break;
            case "16":
                check_level(Share.level_percentage_300);
                break;
            case "17":
                check_level(Share.level_percentage_500);
                break;
            case "18":
                check_level(Share.level_percentage_750);
                break;
        }
    }

    /**
     * Advances the module to its next level after the user picks next in the level dialog, and
     * resets the per-level counters. It increments the module's Share counter and saves it under
     * "level_add" for modules 1 to 3 or "level_add_close_to_100" for the others. It then marks
     * that level with 1 in its level table and resets its star row to 0. For example, module "7"
     * at level 4 moves Share.level_percentage_15 to 5 and calls update_percentage_15_level(5, 1)
     * and update_percentage_15_star(5, 5, 0).
     */
    private void nextlevelandupdatedata(String levelId) {
        questionNumber = 1;
        correctCount = 0;
        switch (levelId) {
            case "1":
                ++Share.level_percentage_tip_1;
                SharedPrefs.save(getApplicationContext(), "level_add", Share.level_percentage_tip_1);
                dbAdapter.update_percentage_tip_1_level(Share.level_percentage_tip_1, 1);
                dbAdapter.update_percentage_tip_1_star(Share.level_percentage_tip_1, Share.level_percentage_tip_1, 0);
                break;

            case "2":
                ++Share.level_percentage_tip_2;
                SharedPrefs.save(getApplicationContext(), "level_add", Share.level_percentage_tip_2);
                dbAdapter.update_percentage_tip_2_level(Share.level_percentage_tip_2, 1);
                dbAdapter.update_percentage_tip_2_star(Share.level_percentage_tip_2, Share.level_percentage_tip_2, 0);
                break;
            case "3":
                ++Share.level_percentage_0_5;
                SharedPrefs.save(getApplicationContext(), "level_add", Share.level_percentage_0_5);
                dbAdapter.update_percentage_0_5_level(Share.level_percentage_0_5, 1);
                dbAdapter.update_percentage_0_5_star(Share.level_percentage_0_5, Share.level_percentage_0_5, 0);
                break;
            case "4":
                ++Share.level_percentage_2;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_2);
                dbAdapter.update_percentage_2_level(Share.level_percentage_2, 1);
                dbAdapter.update_percentage_2_star(Share.level_percentage_2, Share.level_percentage_2, 0);
                break;
            case "5":
                ++Share.level_percentage_4;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_4);
                dbAdapter.update_percentage_4_level(Share.level_percentage_4, 1);
                dbAdapter.update_percentage_4_star(Share.level_percentage_4, Share.level_percentage_4, 0);
                break;

            case "6":
                ++Share.level_percentage_5;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_5);
                dbAdapter.update_percentage_5_level(Share.level_percentage_5, 1);
                dbAdapter.update_percentage_5_star(Share.level_percentage_5, Share.level_percentage_5, 0);
                break;

            case "7":
                ++Share.level_percentage_15;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_15);
                dbAdapter.update_percentage_15_level(Share.level_percentage_15, 1);
                dbAdapter.update_percentage_15_star(Share.level_percentage_15, Share.level_percentage_15, 0);
                break;

            case "8":
                ++Share.level_percentage_20;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_20);
                dbAdapter.update_percentage_20_level(Share.level_percentage_20, 1);
                dbAdapter.update_percentage_20_star(Share.level_percentage_20, Share.level_percentage_20, 0);
                break;
            case "9":
                ++Share.level_percentage_25;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_25);
                dbAdapter.update_percentage_25_level(Share.level_percentage_25, 1);
                dbAdapter.update_percentage_25_star(Share.level_percentage_25, Share.level_percentage_25, 0);
                break;

            case "10":
                ++Share.level_percentage_40;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_40);
                dbAdapter.update_percentage_40_level(Share.level_percentage_40, 1);
                dbAdapter.update_percentage_40_star(Share.level_percentage_40, Share.level_percentage_40, 0);
                break;
            case "11":
                ++Share.level_percentage_50;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_50);
                dbAdapter.update_percentage_50_level(Share.level_percentage_50, 1);
                dbAdapter.update_percentage_50_star(Share.level_percentage_50, Share.level_percentage_50, 0);
                break;
            case "12":
                ++Share.level_percentage_75;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_75);
                dbAdapter.update_percentage_75_level(Share.level_percentage_75, 1);
                dbAdapter.update_percentage_75_star(Share.level_percentage_75, Share.level_percentage_75, 0);
                break;

            case "13":
                ++Share.level_percentage_150;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_150);
                dbAdapter.update_percentage_150_level(Share.level_percentage_150, 1);
                dbAdapter.update_percentage_150_star(Share.level_percentage_150, Share.level_percentage_150, 0);
                break;

            case "14":
                ++Share.level_percentage_200;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_200);
                dbAdapter.update_percentage_200_level(Share.level_percentage_200, 1);
                dbAdapter.update_percentage_200_star(Share.level_percentage_200, Share.level_percentage_200, 0);
                break;

            case "15":
                ++Share.level_percentage_250;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_250);
                dbAdapter.update_percentage_250_level(Share.level_percentage_250, 1);
                dbAdapter.update_percentage_250_star(Share.level_percentage_250, Share.level_percentage_250, 0);
                break;
            case "16":
                ++Share.level_percentage_300;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_300);
                dbAdapter.update_percentage_300_level(Share.level_percentage_300, 1);
                dbAdapter.update_percentage_300_star(Share.level_percentage_300, Share.level_percentage_300, 0);
                break;
            case "17":
                ++Share.level_percentage_500;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_500);
                dbAdapter.update_percentage_500_level(Share.level_percentage_500, 1);
                dbAdapter.update_percentage_500_star(Share.level_percentage_500, Share.level_percentage_500, 0);
                break;

            case "18":
                ++Share.level_percentage_750;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_percentage_750);
                dbAdapter.update_percentage_750_level(Share.level_percentage_750, 1);
                dbAdapter.update_percentage_750_star(Share.level_percentage_750, Share.level_percentage_750, 0);
                break;

        }
        // Runs after the counter increment so check_array and filladdtitonarray pick up the new
        // level's id range.
        changequestion();
        setscorefordiff();
    }

    /**
     * Rebuilds the question pool for the current level and shows its first question, restarting
     * the countdown in "sec" mode. countDownMethod cancels any running countdown first, so only
     * one stays active.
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
     * Takes a new score baseline for the level just started, so a later exit restores to this
     * value rather than the previous level's.
     */
    private void setscorefordiff() {
        savedScore = 0;
        savedScore = SharedPrefs.getInt(PercentageDataUpdateActivity.this, "score", 0);
    }

    /**
     * Rereads the module key from the intent and replaces levelStars with the module's star rows
     * from the database. hideForwardButton calls it again to get current values before counting
     * perfect levels.
     */
    private void checklevel_lock_unlock() {

        levelId = getIntent().getStringExtra("per");

        switch (levelId) {
            case "1":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_tip_1_All());
                break;
            case "2":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_tip_2_All());
                break;
            case "3":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_0_5_All());
                break;
            case "4":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_2_All());
                break;
            case "5":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_4_All());
                break;

            case "6":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_5_All());
                break;
            case "7":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_15_All());
                break;

            case "8":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_20_All());
                break;
            case "9":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_25_All());
                break;
            case "10":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_40_All());
                break;
            case "11":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_50_All());
                break;
            case "12":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_75_All());
                break;
            case "13":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_150_All());
                break;
            case "14":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_200_All());
                break;
            case "15":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_250_All());
                break;

            case "16":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_300_All());
                break;
            case "17":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_500_All());
                break;
            case "18":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getpercentage_750_All());
                break;
        }
    }

    /**
     * Starts the next level from the level dialog. It resets the title star and restarts the timer
     * for the chosen challenge, then zeroes totalScore and stops speech before
     * nextlevelandupdatedata advances the counter and loads the first question. Any exception is
     * printed and dropped.
     */
    private void GoNextLevel() {
        try {
            starImage.setImageResource(R.drawable.star_blank_3);
            setChallenge();
            totalScore = 0;
            stoptexttospeech();
            nextlevelandupdatedata(levelId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the dialog's level line with the module's current level between two string resources,
     * for example level 4 gives "<pre>  4  <post>". At level 10 it hides the next button and its
     * divider. It then counts the first ten star rows whose score is 1, and shows levelLayout only
     * when all ten are. At level 10, levelStars must hold at least ten rows, or get(i) throws.
     */
    private void hideForwardButton(String moduleId, TextView levelTextView, ImageView imgNext, View viewNext, RelativeLayout levelLayout) {
        int levelTableTitle = Share.level_percentage_tip_1;
        switch (moduleId) {
            case "1":
                levelTableTitle = Share.level_percentage_tip_1;
                break;
            case "2":
                levelTableTitle = Share.level_percentage_tip_2;
                break;
            case "3":
                levelTableTitle = Share.level_percentage_0_5;
                break;
            case "4":
                levelTableTitle = Share.level_percentage_2;
                break;
            case "5":
                levelTableTitle = Share.level_percentage_4;
                break;
            case "6":
                levelTableTitle = Share.level_percentage_5;
                break;
            case "7":
                levelTableTitle = Share.level_percentage_15;
                break;
            case "8":
                levelTableTitle = Share.level_percentage_20;
                break;
            case "9":
                levelTableTitle = Share.level_percentage_25;
                break;
            case "10":
                levelTableTitle = Share.level_percentage_40;
                break;
            case "11":
                levelTableTitle = Share.level_percentage_50;
                break;
            case "12":
                levelTableTitle = Share.level_percentage_75;
                break;
            case "13":
                levelTableTitle = Share.level_percentage_150;
                break;
            case "14":
                levelTableTitle = Share.level_percentage_200;
                break;
            case "15":
                levelTableTitle = Share.level_percentage_250;
                break;
            case "16":
                levelTableTitle = Share.level_percentage_300;
                break;
            case "17":
                levelTableTitle = Share.level_percentage_500;
                break;
            case "18":
                levelTableTitle = Share.level_percentage_750;
                break;
        }
        String concat1 = getString(R.string.level_complete_dialog);
        String concat2 = getString(R.string.level_complete_dialog_post);
        String c = (String) TextUtils.concat(concat1, "  ", String.valueOf(levelTableTitle), "  ", concat2);
        levelTextView.setText(c);
        if (levelTableTitle == 10) {
            imgNext.setVisibility(View.GONE);
            imgNext.setVisibility(View.GONE);
            viewNext.setVisibility(View.GONE);
            checklevel_lock_unlock();
            perfectCount = 0;
            // Walks indices 0 to 9, one per level of the module.
            for (int i = 0; i < 10; i++) {
                if (levelStars.get(i).getScore() == 1) {
                    perfectCount = perfectCount + 1;
                }
            }
            if (perfectCount == 10) {
                levelLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Re-enables the answer controls and resets their colours and icons, then loads the level's
     * next question through setandadddata. Only the level is passed on; end and start are not read
     * here.
     */
    private void setlevel(int level, int end, int start) {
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
        card_false.setEnabled(true);
        card_true.setEnabled(true);
        card_false.setClickable(true);
        card_true.setClickable(true);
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

        for (int i = 0; i < numpadButtons.length; i++) {
            numpadButtons[i].setEnabled(true);
            numpadButtons[i].setClickable(true);
        }
        setandadddata(level);
    }

    /**
     * Picks and loads the next question of the given level. It shows the running score, trick
     * points, level and question number, shuffles the pool and removes the first id, then loads
     * that id's data row and the level's star row for the module. It then sets the stars, answer
     * mode layout and entry animation from those rows. SetValue runs last because it needs the
     * rows.
     */
    private void setandadddata(int level) {
        scoreText.setText(String.valueOf(totalScore));
        // Trick points come from preferences, with the static Share value as the default.
        int p = SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point);
        pointText.setText(" :" + String.valueOf(p));
        levelText.setText(" :" + String.valueOf(level));
        String no;
        starList.clear();
        data_list.clear();
        // Shuffling and then taking index 0 draws ids at random without repeats. For example, a
        // pool "11" to "20" may yield "14", leaving nine ids for later questions.
        Collections.shuffle(generated);
        if (generated.size() != 0) {
            no = generated.get(0).toString();
        } else {
            no = "";
        }
        // remove receives a String here, so it removes the matching element, not an index.
        if (!no.equals(null))
            generated.remove(no);
        questionText.setText(" :" + String.valueOf(questionNumber));
        switch (levelId) {
            case "1":
                starList.addAll(dbAdapter.getpercentage_tip_1_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_tip_1_Data(String.valueOf(no)));
                break;

            case "2":
                starList.addAll(dbAdapter.getpercentage_tip_2_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_tip_2_Data(String.valueOf(no)));
                break;

            case "3":
                starList.addAll(dbAdapter.getpercentage_0_5_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_0_5_Data(String.valueOf(no)));
                break;
            case "4":
                starList.addAll(dbAdapter.getpercentage_2_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_2_Data(String.valueOf(no)));
                break;
            case "5":
                starList.addAll(dbAdapter.getpercentage_4_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_4_Data(String.valueOf(no)));
                break;

            case "6":
                starList.addAll(dbAdapter.getpercentage_5_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_5_Data(String.valueOf(no)));
                break;

            case "7":
                starList.addAll(dbAdapter.getpercentage_15_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_15_Data(String.valueOf(no)));
                break;
            case "8":
                starList.addAll(dbAdapter.getpercentage_20_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_20_Data(String.valueOf(no)));
                break;
            case "9":
                starList.addAll(dbAdapter.getpercentage_25_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_25_Data(String.valueOf(no)));
                break;
            case "10":
                starList.addAll(dbAdapter.getpercentage_40_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_40_Data(String.valueOf(no)));
                break;
            case "11":
                starList.addAll(dbAdapter.getpercentage_50_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_50_Data(String.valueOf(no)));
                break;
            case "12":
                starList.addAll(dbAdapter.getpercentage_75_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_75_Data(String.valueOf(no)));
                break;
            case "13":
                starList.addAll(dbAdapter.getpercentage_150_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_150_Data(String.valueOf(no)));
                break;
            case "14":
                starList.addAll(dbAdapter.getpercentage_200_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_200_Data(String.valueOf(no)));
                break;
            case "15":
                starList.addAll(dbAdapter.getpercentage_250_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_250_Data(String.valueOf(no)));
                break;
            case "16":
                starList.addAll(dbAdapter.getpercentage_300_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_300_Data(String.valueOf(no)));
                break;
            case "17":
                starList.addAll(dbAdapter.getpercentage_500_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_500_Data(String.valueOf(no)));
                break;
            case "18":
                starList.addAll(dbAdapter.getpercentage_750_star(String.valueOf(level)));
                data_list.addAll(dbAdapter.getpercentage_750_Data(String.valueOf(no)));
                break;

        }

        // The star row and data row must both exist; an empty result makes get(0) throw before the
        // question is shown.
        currentStar = (int) starList.get(0).getStar();
        setstarforadd(currentStar);
        // The answer mode comes from the data row itself, so one level can mix numpad, option and
        // true/false questions.
        randomKeypad = data_list.get(0).getRandom_keypad();
        showrandomkeypad(randomKeypad);
        setrandomnumpadforanimation(randomKeypad);
        SetValue();
    }

    // "1" = numpad input, "2" = four options, "3" = true/false
    private void showrandomkeypad(String randomKeypad) {

        // Each case shows only its own answer area. Numpad mode seeds the answer field with a
        // single space, which checkResult treats as no answer and backspace never deletes. Modes
        // "2" and "3" show "?" until an answer is given. Any other value matches no case and
        // leaves the layouts as they were.
        switch (randomKeypad) {
            case "1":
                hideSoftKeyboard();
                Share.hideKeyboard(solutionEdit, PercentageDataUpdateActivity.this);
                wrongRightLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.VISIBLE);
                solutionEdit.setVisibility(View.VISIBLE);
                solutionEdit.setText(" ");
                solText.setVisibility(View.GONE);
                break;

            case "2":
                wrongRightLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.VISIBLE);
                numpadLayout.setVisibility(View.GONE);
                solutionEdit.setVisibility(View.GONE);
                solText.setText("?");
                solText.setVisibility(View.VISIBLE);
                break;

            case "3":
                wrongRightLayout.setVisibility(View.VISIBLE);
                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.GONE);
                solutionEdit.setVisibility(View.GONE);
                solText.setText("?");
                solText.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Holds the current question's rows; every handler reads index 0 and checks the size first
     * where it guards at all.
     */
    private ArrayList<AllDataModel> data_list = new ArrayList<>();

    /**
     * Grades an option or numpad answer. Both strings are trimmed and compared ignoring case, so "
     * 25" from the numpad matches "25". A right answer adds score, history and the coin sound, and
     * turns the chosen option green or the check icon green. A wrong answer turns them red,
     * refreshes points and records the miss. Either way the star row is rewritten and the next
     * question is scheduled. When result is empty or the single-space placeholder, only a toast
     * appears and the question stays open.
     */
    public void checkResult(String result, final String right_answer, View optionLayouts, TextView optionTextView) {
        stoptexttospeech();
        if (!TextUtils.isEmpty(result) && !result.equals(" ")) {
            checkButton.setClickable(false);
            checkButton.setEnabled(false);

            for (int i = 0; i < numpadButtons.length; i++) {
                numpadButtons[i].setEnabled(false);
                numpadButtons[i].setClickable(false);
            }
            if (result.trim().equalsIgnoreCase(right_answer.trim())) {
                updateScore(true);
                rightanssound(result.trim());
                solText.setText(right_answer);
                // The numpad path passes the check button and a null text view, so the ImageView
                // test keeps that null from being touched.
                if (!(optionLayouts instanceof ImageView)) {
                    optionTextView.setTextColor(Color.WHITE);
                    optionLayouts.setBackgroundColor(getResources().getColor(R.color.color_green));
                } else {
                    checkButton.setImageResource(R.drawable.ic_right_green);
                }
            } else {
                if (!(optionLayouts instanceof ImageView)) {
                    optionTextView.setTextColor(Color.WHITE);
                    optionLayouts.setBackgroundColor(getResources().getColor(R.color.color_red));
                } else {
                    checkButton.setImageResource(R.drawable.ic_wrong_red);
                }
                int p = SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point);
                pointText.setText(" :" + String.valueOf(p));
                option4Text.setClickable(false);
                option4Text.setEnabled(false);
                updateScore(false);
                wronganssound(result.trim());
            }
            // Runs after the score update so the star row takes the correctCount that
            // rightanssound may just have raised.
            editvalueofstar();
            callFillArrayHandler();
        } else {
            checkButton.setClickable(true);
            checkButton.setEnabled(true);
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Records a right answer in the history table with the tag "Per", both numbers, the given
     * answer and "%". It then raises correctCount, rewrites the star row and plays the coin sound
     * when IS_GAME_SOUND is on (default true). The player releases itself when playback completes.
     * Exceptions are swallowed, so a throw from the history write leaves correctCount unchanged.
     */
    private void rightanssound(String str) {
        try {
            dbAdapter.savehistorydata("Per", data_list.get(0).getNumber1(), data_list.get(0).getNumber2(), str, "%");
            // Net effect is correctCount plus one.
            correctCount = ++correctCount;
            editvalueofstar();
            if (sp.get("IS_GAME_SOUND", true)) {
                final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.coin);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayer.release();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Records a wrong answer or timeout in the history table the same way as a right one and plays
     * the wrong-answer sound when game sound is on. correctCount is not changed.
     */
    private void wronganssound(String str) {
        try {

            dbAdapter.savehistorydata("Per", data_list.get(0).getNumber1(), data_list.get(0).getNumber2(), str, "%");
            if (sp.get("IS_GAME_SOUND", true)) {
                final MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.wrong_2);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        mediaPlayer.release();
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Clears the current rows and drops any pending next-question post, so a queued post cannot
     * load a second question after this one. It also stops the entry animation, then loads a
     * question for the module's current level through setlevelforrandom.
     */
    private void filladdtitonarray() {
        data_list.clear();
        handler.removeCallbacksAndMessages(null);
        textDataLayout.clearAnimation();
        switch (levelId) {
            case "1":
                setlevelforrandom(Share.level_percentage_tip_1);
                break;

            case "2":
                setlevelforrandom(Share.level_percentage_tip_2);
                break;

            case "3":
                setlevelforrandom(Share.level_percentage_0_5);
                break;
            case "4":
                setlevelforrandom(Share.level_percentage_2);
                break;
            case "5":
                setlevelforrandom(Share.level_percentage_4);
                break;

            case "6":
                setlevelforrandom(Share.level_percentage_5);
                break;

            case "7":
                setlevelforrandom(Share.level_percentage_15);
                break;
            case "8":
                setlevelforrandom(Share.level_percentage_20);
                break;
            case "9":
                setlevelforrandom(Share.level_percentage_25);
                break;
            case "10":
                setlevelforrandom(Share.level_percentage_40);
                break;
            case "11":
                setlevelforrandom(Share.level_percentage_50);
                break;
            case "12":
                setlevelforrandom(Share.level_percentage_75);
                break;
            case "13":
                setlevelforrandom(Share.level_percentage_150);
                break;
            case "14":
                setlevelforrandom(Share.level_percentage_200);
                break;
            case "15":
                setlevelforrandom(Share.level_percentage_250);
                break;
            case "16":
                setlevelforrandom(Share.level_percentage_300);
                break;
            case "17":
                setlevelforrandom(Share.level_percentage_500);
                break;
            case "18":
                setlevelforrandom(Share.level_percentage_750);
                break;

        }
    }

    /**
     * Only levels 1 to 10 load a question; any other value leaves data_list empty. The range
     * arguments passed to setlevel mirror check_level's blocks of ten.
     */
    private void setlevelforrandom(int levelupdate) {
        switch (levelupdate) {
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
     * Sets up the timer for the stored challenge, defaulting to "sec". In "sec" mode the progress
     * bar shows and a 100-second countdown starts. In "timer" mode the chronometer shows and
     * restarts from zero. Any other value hides both and runs no timer.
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
     * Starts a fresh 100-second countdown for the current question, ticking each second. A
     * question that runs out is scored as wrong: stars rewritten, 10 points deducted and a history
     * row saved with "0". It then moves on directly, either to the level dialog after the tenth
     * question or to a new countdown and question.
     */
    private void countDownMethod() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception e) {

        }
        // 100 seconds in milliseconds; progress and label are reset to 100 so the bar starts full
        // before the first tick.
        long finalTime = 100 * 1000;
        progressText.setText("100");
        timeProgressBar.setProgress(100);
        countDownTimer = new CountDownTimer(finalTime, 1000) {
            @Override
            public void onTick(long l) {
                // Integer division truncates. For example, 37,400 ms left shows 37.
                int progressStatus = (int) (l / 1000);
                // At the last second the answer controls lock, so a tap cannot be graded as well
                // as the timeout.
                if (progressStatus == 1) {
                    disableTrueFalse();
                    setClickFalse();
                }
                progressStatus_dispaly_progress = progressStatus;
                progressText.setText(String.valueOf(progressStatus_dispaly_progress));
                timeProgressBar.setProgress(progressStatus_dispaly_progress);
            }

            @Override
            public void onFinish() {
                disableTrueFalse();
                setClickFalse();
                progressText.setText("0");
                timeProgressBar.setProgress(0);
                editvalueofstar();
                updateScore(false);
                wronganssound("0");
                // updateScore just advanced questionNumber, so 11 here means ten questions are
                // done. It is set to 0 because nextlevelandupdatedata later restarts it at 1.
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
        }.start();
    }

    /**
     * Locks every true/false control, buttons, cards and rows, so a second tap cannot be graded.
     */
    private void disableTrueFalse() {
        rightButton.setEnabled(false);
        wrongButton.setEnabled(false);
        wrongButton.setClickable(false);
        rightButton.setClickable(false);
        card_false.setEnabled(false);
        card_true.setEnabled(false);
        card_false.setClickable(false);
        card_true.setClickable(false);
        rightLayout.setEnabled(false);
        wrongLayout.setEnabled(false);
        rightLayout.setClickable(false);
        wrongLayout.setClickable(false);
    }

    /**
     * Locks the four options and all numpad keys. The check button is not included; checkResult
     * locks it on its own.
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
     * Switches to spoken mode without the written numbers. The answer text shows Option1 for
     * true/false questions or Total otherwise. The running engine is shut down and a new one
     * speaks when ready. For Number2 "20" and Number1 "50" the text is "20percentage off  50";
     * true/false questions add the equals word and Option1. The icons then offer the next mode in
     * the cycle stop, eyer, ab.
     */
    private void volumeeyer() {
        if (randomKeypad.equalsIgnoreCase("3")) {
            solText.setText(data_list.get(0).getOption1());
            solText.getText();
        } else {
            solText.setText(data_list.get(0).getTotal());
        }
        if (textToSpeech != null) textToSpeech.shutdown();
        if (randomKeypad.equalsIgnoreCase("3")) {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int i) {
                    if (i == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                            String text1 = data_list.get(0).getNumber2();
                            String text2 = text1.concat("percentage off  ");
                            String text3 = text2.concat(data_list.get(0).getNumber1());
                            String text4 = text3.concat("euqals");
                            String text5 = text4.concat(data_list.get(0).getOption1());
                            convertTextToSpeech(text5);
                        }
                    }
                }
            });
        } else {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int i) {
                    if (i == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                            String text1 = data_list.get(0).getNumber2();
                            String text2 = text1.concat("percentage off  ");
                            String text3 = text2.concat(data_list.get(0).getNumber1());
                            convertTextToSpeech(text3);
                        }
                    }
                }
            });
        }
        volumeImage.setVisibility(View.VISIBLE);
        // The written question is hidden, so in this mode the question is only heard.
        numSolLayout.setVisibility(View.GONE);
        volumeAbImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeEyerImage.setVisibility(View.GONE);
    }

    /**
     * Stops any current speech, then speaks str, replacing anything still queued.
     */
    private void convertTextToSpeech(String str) {
        stoptexttospeech();
        textToSpeech.speak(str, TextToSpeech.QUEUE_FLUSH, null);
        textToSpeech.setSpeechRate((float) 0.5);
    }


    /**
     * Handles every registered tap by view id. The tips icon opens ShowPercentageTricksActivity
     * with the module and the current numbers and answer. Options, true/false controls and the
     * check button grade the question. Numpad keys edit the answer, the voice icons save and apply
     * a mode, and back opens the exit dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_tips:
                stoptexttospeech();
                Intent intent1 = new Intent(PercentageDataUpdateActivity.this, ShowPercentageTricksActivity.class);
                intent1.putExtra("per", levelId);
                intent1.putExtra("NUM_1", data_list.get(0).getNumber1());
                intent1.putExtra("NUM_2", data_list.get(0).getNumber2());
                intent1.putExtra("Answer", data_list.get(0).getAnswer());
                startActivity(intent1);
                break;

            case R.id.txt_op1:
                // Options lock before grading so a second option cannot be graded too. Errors from
                // checkResult are dropped.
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

            // The true/false statement claims Option1 is the answer, so "true" is right when
            // Option1 equals Answer. For example, Option1 "10" and Answer "10" make this tap
            // correct and paint the row green.
            case R.id.liner_right:
            case R.id.img_btn_right:
                disableTrueFalse();
                setClickFalse();
                stoptexttospeech();
                if (data_list != null && data_list.size() > 0) {
                    String n1 = data_list.get(0).getOption1();
                    String n2 = data_list.get(0).getAnswer();
                    solText.setText(n1);
                    Log.i(TAG, "onClick:img_btn_right " + n1);
                    Log.i(TAG, "onClick:img_btn_right " + n2);

                    rightButton.setImageResource(R.drawable.ic_right_white);
                    if (n1.contentEquals(n2)) {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(n1);
                        solText.setText(n2);
                    } else {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        stoptexttospeech();
                        wronganssound(n1);
                        updateScore(false);
                    }
                    int p = SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point);
                    pointText.setText(" :" + String.valueOf(p));

                    callFillArrayHandler();
                }
                break;
            // Same grading as the right button and row, triggered from the true card.
            case R.id.card_true:
                disableTrueFalse();
                setClickFalse();
                stoptexttospeech();
                if (data_list != null && data_list.size() > 0) {
                    String n1 = data_list.get(0).getOption1();
                    String n2 = data_list.get(0).getAnswer();
                    solText.setText(n1);
                    Log.i(TAG, "onClick:img_btn_right " + n1);
                    Log.i(TAG, "onClick:img_btn_right " + n2);

                    rightButton.setImageResource(R.drawable.ic_right_white);
                    if (n1.contentEquals(n2)) {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(n1);
                        solText.setText(n2);
                    } else {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        stoptexttospeech();
                        wronganssound(n1);
                        updateScore(false);
                    }
                    int p = SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point);
                    pointText.setText(" :" + String.valueOf(p));

                    callFillArrayHandler();
                }
                break;


            // Inverse of the true path: "false" is right only when Option1 differs from Answer.
            // For example, Option1 "12" and Answer "10" turn the wrong row green.
            case R.id.liner_wrong:
            case R.id.img_btn_wrong:
                stoptexttospeech();
                disableTrueFalse();
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    String n1 = data_list.get(0).getOption1();
                    String n2 = data_list.get(0).getAnswer();
                    solText.setText(n1);
                    Log.i(TAG, "onClick:img_btn_wrong " + n1);
                    Log.i(TAG, "onClick:img_btn_wrong " + n2);

                    wrongButton.setImageResource(R.drawable.ic_wrong_whitw);
                    if (n1.contentEquals(n2)) {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        wronganssound(n1);
                        updateScore(false);
                    } else {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(n1);
                    }
                    int p = SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point);
                    pointText.setText(" :" + String.valueOf(p));
                    callFillArrayHandler();
                }
                break;
            // Same grading as the wrong button and row, triggered from the false card.
            case R.id.card_false:
                stoptexttospeech();
                disableTrueFalse();
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    String n1 = data_list.get(0).getOption1();
                    String n2 = data_list.get(0).getAnswer();
                    solText.setText(n1);
                    Log.i(TAG, "onClick:img_btn_wrong " + n1);
                    Log.i(TAG, "onClick:img_btn_wrong " + n2);

                    wrongButton.setImageResource(R.drawable.ic_wrong_whitw);
                    if (n1.contentEquals(n2)) {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        wronganssound(n1);
                        updateScore(false);
                    } else {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(n1);
                    }
                    int p = SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point);
                    pointText.setText(" :" + String.valueOf(p));
                    callFillArrayHandler();
                }
                break;

            // Grades the typed text. checkButton is passed as the layout so checkResult colours
            // the icon instead of an option row.
            case R.id.btn_check:
                try {
                    checkResult(solutionEdit.getText().toString(), data_list.get(0).getAnswer(), checkButton, null);
                } catch (Exception e) {
                }
                break;

            // The field is filled only by the numpad, so tapping it just hides the soft keyboard.
            case R.id.edit_sol:
                hideSoftKeyboard();
                Share.hideKeyboard(solutionEdit, PercentageDataUpdateActivity.this);
                break;

            // Each digit key appends its digit and moves the cursor to the end. For example, " 1"
            // becomes " 12" after pressing 2.
            case R.id.btn_0: {
                try {
                    String time = solutionEdit.getText().toString();
                    time = time + "0";
                    solutionEdit.setText(time);
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
                break;
            }
            case R.id.btn_1: {
                try {
                    String time = solutionEdit.getText().toString();
                    time = time + "1";
                    solutionEdit.setText(time);
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
                break;
            }
            case R.id.btn_2: {
                try {
                    String time = solutionEdit.getText().toString();
                    time = time + "2";
                    solutionEdit.setText(time);
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
                break;
            }
            case R.id.btn_3: {
                try {
                    String time = solutionEdit.getText().toString();
                    time = time + "3";
                    solutionEdit.setText(time);
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
                break;
            }
            case R.id.btn_4: {
                try {
                    String time = solutionEdit.getText().toString();
                    time = time + "4";
                    solutionEdit.setText(time);
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
                break;
            }
            case R.id.btn_5: {
                try {
                    String time = solutionEdit.getText().toString();
                    time = time + "5";
                    solutionEdit.setText(time);
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
                break;
            }
            case R.id.btn_6: {
                try {
                    String time = solutionEdit.getText().toString();
                    time = time + "6";
                    solutionEdit.setText(time);
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
                break;
            }
            case R.id.btn_7: {
                try {
                    String time = solutionEdit.getText().toString();
                    time = time + "7";
                    solutionEdit.setText(time);
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
                break;
            }
            case R.id.btn_8: {
                try {
                    String time = solutionEdit.getText().toString();
                    time = time + "8";
                    solutionEdit.setText(time);
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
                break;
            }
            case R.id.btn_9: {
                try {
                    String time = solutionEdit.getText().toString();
                    time = time + "9";
                    solutionEdit.setText(time);
                    solutionEdit.setSelection(solutionEdit.getText().length());
                } catch (Exception e) {
                }
                break;
            }
            // A dot is added only if none is present, so "12.5" ignores a second dot.
            case R.id.btn_dot:
                try {
                    String t = solutionEdit.getText().toString();
                    if (!t.contains(".")) {
                        t = t + ".";
                        solutionEdit.setText(t);
                        solutionEdit.setSelection(solutionEdit.getText().length());
                    } else {
                        solutionEdit.setSelection(solutionEdit.getText().length());
                    }
                } catch (Exception e) {
                }
                break;

            // Deletes the last character only while more than one remains, so the leading
            // placeholder space stays. For example, " 7" becomes " " and a further press does
            // nothing.
            case R.id.btn_backsplace:
                int length = solutionEdit.getText().length();
                if (length > 1)
                    solutionEdit.getText().delete(length - 1, length);
                break;


            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.img_back1:
                onBackPressed();
                break;

            // Each voice icon saves its mode so SetValue reapplies it to later questions, then
            // applies it to this one.
            case R.id.img_vol_eyer:
                stoptexttospeech();
                SharedPrefs.save(PercentageDataUpdateActivity.this, Share.VOLUME_FOR_TEXT, "img_vol_eyer");
                volumeeyer();
                break;

            case R.id.img_vol_stop:
                stoptexttospeech();
                SharedPrefs.save(PercentageDataUpdateActivity.this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
                volumestop();
                break;

            case R.id.img_vol_a_b:
                stoptexttospeech();
                SharedPrefs.save(PercentageDataUpdateActivity.this, Share.VOLUME_FOR_TEXT, "img_vol_a_b");
                volumneab();
                break;
        }
    }


    /**
     * Waits 800 ms so the green or red feedback stays visible before moving on. Then, like the
     * countdown's finish, it opens the level dialog once questionNumber passes 10, or restarts the
     * countdown and loads the next question. For example, the tenth answer raises questionNumber
     * to 11, so the dialog opens. filladdtitonarray and onDestroy remove this post if it is still
     * pending.
     */
    private void callFillArrayHandler() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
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
     * Silent mode: shows the written question and the answer text (Option1 for true/false, Total
     * otherwise) and offers the eyer icon as the next mode. It does not touch the speech engine.
     */
    private void volumestop() {
        if (randomKeypad.equalsIgnoreCase("3")) {
            solText.setText(data_list.get(0).getOption1());
            solText.getText();
        } else {
            solText.setText(data_list.get(0).getTotal());
        }
        volumeImage.setVisibility(View.GONE);
        numSolLayout.setVisibility(View.VISIBLE);
        volumeEyerImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeAbImage.setVisibility(View.GONE);
    }

    /**
     * Speaks the same text as volumeeyer, with one spacing difference, and also keeps the written
     * question visible. It offers the stop icon as the next mode.
     */
    private void volumneab() {
        if (randomKeypad.equalsIgnoreCase("3")) {
            solText.setText(data_list.get(0).getOption1());
            solText.getText();
        } else {
            solText.setText(data_list.get(0).getTotal());
        }
        if (textToSpeech != null) textToSpeech.shutdown();
        if (randomKeypad.equalsIgnoreCase("3")) {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int i) {
                    if (i == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                            String text1 = data_list.get(0).getNumber2();
                            String text2 = text1.concat("percentage off");
                            String text3 = text2.concat(data_list.get(0).getNumber1());
                            String text4 = text3.concat("euqals");
                            String text5 = text4.concat(data_list.get(0).getOption1());
                            convertTextToSpeech(text5);
                        }
                    }
                }
            });
        } else {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int i) {
                    if (i == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                            String text1 = data_list.get(0).getNumber2();
                            String text2 = text1.concat("percentage off");
                            String text3 = text2.concat(data_list.get(0).getNumber1());
                            convertTextToSpeech(text3);
                        }
                    }
                }
            });
        }
        volumeImage.setVisibility(View.VISIBLE);
        numSolLayout.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.VISIBLE);
        volumeAbImage.setVisibility(View.GONE);
        volumeEyerImage.setVisibility(View.GONE);
    }

    /**
     * Back always goes through the confirm dialog instead of closing at once.
     */
    @Override
    public void onBackPressed() {
        callAlaertBackMethod();
    }

    // A right answer earns 50 points and a trick point, a wrong one costs 10 points
    public void updateScore(boolean isCorrect) {
        // questionNumber advances on every graded answer and timeout, so it counts answered
        // questions. The stored score is reread first so this screen and preferences stay in step.
        // For example, a stored 300 and a wrong answer save 290 while totalScore goes from 0 to
        // -10. A right answer also raises and saves the trick points.
        questionNumber++;
        Share.score = SharedPrefs.getInt(PercentageDataUpdateActivity.this, "score", 0);
        Log.e(TAG, "updateScore: before    " + Share.score);
        if (isCorrect) {
            ++Share.trick_point;
            SharedPrefs.save(mContext, "trick_point", Share.trick_point);

            Share.score = Share.score + 50;
            totalScore = totalScore + 50;
            SharedPrefs.save(PercentageDataUpdateActivity.this, "score", Share.score);
        } else {
            Share.score = Share.score - 10;
            totalScore = totalScore - 10;
            SharedPrefs.save(PercentageDataUpdateActivity.this, "score", Share.score);
        }
        Share.trick_point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point);
        pointText.setText(" :" + Share.trick_point);
        scoreText.setText(String.valueOf(totalScore));
        Log.e(TAG, "updateScore: after    " + Share.score);
    }

    /**
     * Drops the interstitial that was just shown and asks MainApplication to request a new one.
     */
    public void reloadAds() {
        MainApplication.mInterstitialAd.setAdListener(null);
        MainApplication.mInterstitialAd = null;
        MainApplication.getInstance().ins_adRequest = null;
        MainApplication.getInstance().LoadAds();
    }

    private void nextlevelDialog() {
        // Clears the finished question and stops the countdown so no timeout fires while the
        // dialogs are open.
        data_list.clear();
        // Completed levels are counted across sessions. From the third one on, the rating dialog
        // is shown until IS_APP_RATED is set, and the level dialog then opens from its onRate
        // or onDismiss callback.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        int levelCount = ExitPref.get(mContext, "SAVED_LEVEL_COUNT", 0);
        levelCount++;
        ExitPref.save(mContext, "SAVED_LEVEL_COUNT", levelCount);
        try {
            if (levelCount >= 3 && !ExitPref.getBoolean(mContext, "IS_APP_RATED")) {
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
     * Builds the non-cancelable level-complete dialog, sized through UiHelper with fixed design
     * values. In "timer" mode it stops the chronometer and shows the elapsed time. It shows right,
     * wrong and score totals with the star tier, then hides or shows the next button. Next and
     * home act at once when no interstitial is requested, otherwise only after the ad closes.
     */
    private void opennextleveldialogue() {
        final Dialog levelDialog = new Dialog(mContext);
        levelDialog.setContentView(R.layout.level_complete_dialog);
        levelDialog.setTitle("Title...");
        LinearLayout mainlayout = (LinearLayout) levelDialog.findViewById(R.id.linear_container);
        RelativeLayout levelLayout = (RelativeLayout) levelDialog.findViewById(R.id.relative_level);
        TextView levelTextViews = (TextView) levelDialog.findViewById(R.id.tv_level);
        RelativeLayout rlCupCongo = (RelativeLayout) levelDialog.findViewById(R.id.relative_cup_congo);
        ImageView imgCup = (ImageView) levelDialog.findViewById(R.id.iv_cup);
        ImageView imgCongo = (ImageView) levelDialog.findViewById(R.id.iv_congo);
        ImageView imgStar = (ImageView) levelDialog.findViewById(R.id.iv_result_star);
        LinearLayout layout_time = (LinearLayout) levelDialog.findViewById(R.id.ll_timer);
        TextView times = (TextView) levelDialog.findViewById(R.id.txt_time);
        LinearLayout layout_score = (LinearLayout) levelDialog.findViewById(R.id.ll_score);
        TextView score_title = (TextView) levelDialog.findViewById(R.id.tv_score);
        TextView score_center = (TextView) levelDialog.findViewById(R.id.tv_score_sep);
        TextView score_ = (TextView) levelDialog.findViewById(R.id.tv_score_result);
        LinearLayout layout_right_ans = (LinearLayout) levelDialog.findViewById(R.id.ll_right_ans);
        TextView right_ans_title = (TextView) levelDialog.findViewById(R.id.tv_right_ans);
        TextView right_ans_cent = (TextView) levelDialog.findViewById(R.id.tv_right_ans_sep);
        TextView right_ans_result = (TextView) levelDialog.findViewById(R.id.tv_right_ans_result);
        LinearLayout layout_wrong_ans = (LinearLayout) levelDialog.findViewById(R.id.ll_wrong_ans);
        TextView wrong_ans_title = (TextView) levelDialog.findViewById(R.id.tv_wrong_ans);
        TextView wrong_ans_cent = (TextView) levelDialog.findViewById(R.id.tv_wrong_ans_sep);
        TextView wrong_ans_result = (TextView) levelDialog.findViewById(R.id.tv_wrong_ans_result);
        ImageView imghome = (ImageView) levelDialog.findViewById(R.id.iv_home);
        View viewNext = ((View) levelDialog.findViewById(R.id.view_next));
        ImageView nextImageView = (ImageView) levelDialog.findViewById(R.id.iv_next);

        UiHelper.setWidth(mContext, mainlayout, 960);
        UiHelper.setHeight(mContext, levelLayout, 215);
        UiHelper.setHeight(mContext, rlCupCongo, 340);
        UiHelper.setHeightWidth(mContext, imgCup, 231, 281);
        UiHelper.setHeightWidth(mContext, imgCongo, 483, 139);
        UiHelper.setHeightWidth(mContext, imgStar, 525, 315);
        UiHelper.setHeightWidth(mContext, imghome, 213, 155);
        UiHelper.setHeightWidth(mContext, nextImageView, 213, 155);


        if (!selectedChallenge.equalsIgnoreCase("sec")) {

            if (selectedChallenge.equalsIgnoreCase("timer")) {
                chronometertimer.stop();
                layout_time.setVisibility(View.VISIBLE);
                // Splits elapsed milliseconds into hours, minutes and seconds, each padded to two
                // digits. For example, 3,725,000 ms gives "01:02:05".
                int elapsedMillis = (int) (SystemClock.elapsedRealtime() - chronometertimer.getBase());
                int hours = elapsedMillis / 3600000;
                int minutes = (elapsedMillis - hours * 3600000) / 60000;
                int seconds = (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000;
                String hh = hours < 10 ? "0" + hours : hours + "";
                String mm = minutes < 10 ? "0" + minutes : minutes + "";
                String ss = seconds < 10 ? "0" + seconds : seconds + "";
                String time = hh + ":" + mm + ":" + ss;
                times.setText(time);
            } else {
                layout_time.setVisibility(View.GONE);
            }
        } else {
            layout_time.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }

        right_ans_result.setText(String.valueOf(correctCount));
        // The wrong count is derived, assuming ten questions. For example, 7 right shows 3 wrong,
        // and timeouts count as wrong.
        wrong_ans_result.setText(String.valueOf(10 - correctCount));
        score_.setText(String.valueOf(totalScore));
        // starLevel still holds the tier from the last editvalueofstar, so the dialog star matches
        // the final answer count.
        setstar(imgStar);
        // Reset after display so the next level counts from zero.
        correctCount = 0;
        imghome.setEnabled(true);
        imghome.setClickable(true);
        nextImageView.setEnabled(true);
        nextImageView.setClickable(true);
        Animation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setInterpolator(new DecelerateInterpolator());
        anim.setDuration(1000);
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(anim);
        SharedPrefs.getInt(PercentageDataUpdateActivity.this, "score", 0);
        resultScoreText.setText(String.valueOf(totalScore));
        hideForwardButton(levelId, levelTextViews, nextImageView, viewNext, levelLayout);

        nextImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When requestNewInterstitial returns false the next level starts at once.
                // Otherwise the listener waits for onAdClosed, reloads an ad, then advances and
                // dismisses.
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

        imghome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same ad gating as the next button, ending in goHome.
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

        levelDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only the home and next buttons can close it.
        levelDialog.setCancelable(false);
        levelDialog.show();
    }

    /**
     * Leaves from the level dialog. It clears the level score, raises the module's level through
     * clickonhomenextlevelunlock and returns to a fresh level list.
     */
    private void goHome() {
        totalScore = 0;
        clickonhomenextlevelunlock(levelId);
        goBackToHome();
    }

    /**
     * Raises the module's level counter by one, holding it at 10 once there, and marks that level
     * with 1 in its level table. For example, 4 becomes 5, while 10 stays 10. Unlike
     * nextlevelandupdatedata, it saves no preference and resets no star row.
     */
    private void clickonhomenextlevelunlock(String key) {
        switch (key) {
            case "1":
                if (Share.level_percentage_tip_1 < 10) {
                    Share.level_percentage_tip_1 = Share.level_percentage_tip_1 + 1;
                } else {
                    Share.level_percentage_tip_1 = 10;
                }

                dbAdapter.update_percentage_tip_1_level(Share.level_percentage_tip_1, 1);
                break;
            case "2":
                if (Share.level_percentage_tip_2 < 10) {
                    Share.level_percentage_tip_2 = Share.level_percentage_tip_2 + 1;
                } else {
                    Share.level_percentage_tip_2 = 10;
                }
                dbAdapter.update_percentage_tip_2_level(Share.level_percentage_tip_2, 1);
                break;

            case "3":
                if (Share.level_percentage_0_5 < 10) {
                    Share.level_percentage_0_5 = Share.level_percentage_0_5 + 1;
                } else {
                    Share.level_percentage_0_5 = 10;
                }
                dbAdapter.update_percentage_0_5_level(Share.level_percentage_0_5, 1);
                break;

            case "4":
                if (Share.level_percentage_2 < 10) {
                    Share.level_percentage_2 = Share.level_percentage_2 + 1;
                } else {
                    Share.level_percentage_2 = 10;
                }
                dbAdapter.update_percentage_2_level(Share.level_percentage_2, 1);
                break;

            case "5":
                if (Share.level_percentage_4 < 10) {
                    Share.level_percentage_4 = Share.level_percentage_4 + 1;
                } else {
                    Share.level_percentage_4 = 10;
                }
                dbAdapter.update_percentage_4_level(Share.level_percentage_4, 1);
                break;
            case "6":
                if (Share.level_percentage_5 < 10) {
                    Share.level_percentage_5 = Share.level_percentage_5 + 1;
                } else {
                    Share.level_percentage_5 = 10;
                }
                dbAdapter.update_percentage_5_level(Share.level_percentage_5, 1);
                break;

            case "7":
                if (Share.level_percentage_15 < 10) {
                    Share.level_percentage_15 = Share.level_percentage_15 + 1;
                } else {
                    Share.level_percentage_15 = 10;
                }
                dbAdapter.update_percentage_15_level(Share.level_percentage_15, 1);
                break;
            case "8":
                if (Share.level_percentage_20 < 10) {
                    Share.level_percentage_20 = Share.level_percentage_20 + 1;
                } else {
                    Share.level_percentage_20 = 10;
                }
                dbAdapter.update_percentage_20_level(Share.level_percentage_20, 1);
                break;
            case "9":
                if (Share.level_percentage_25 < 10) {
                    Share.level_percentage_25 = Share.level_percentage_25 + 1;
                } else {
                    Share.level_percentage_25 = 10;
                }
                dbAdapter.update_percentage_25_level(Share.level_percentage_25, 1);
                break;

            case "10":
                if (Share.level_percentage_40 < 10) {
                    Share.level_percentage_40 = Share.level_percentage_40 + 1;
                } else {
                    Share.level_percentage_40 = 10;
                }
                dbAdapter.update_percentage_40_level(Share.level_percentage_40, 1);
                break;

            case "11":
                if (Share.level_percentage_50 < 10) {
                    Share.level_percentage_50 = Share.level_percentage_50 + 1;
                } else {
                    Share.level_percentage_50 = 10;
                }
                dbAdapter.update_percentage_50_level(Share.level_percentage_50, 1);
                break;
            case "12":
                if (Share.level_percentage_75 < 10) {
                    Share.level_percentage_75 = Share.level_percentage_75 + 1;
                } else {
                    Share.level_percentage_75 = 10;
                }
                dbAdapter.update_percentage_75_level(Share.level_percentage_75, 1);
                break;

            case "13":
                if (Share.level_percentage_150 < 10) {
                    Share.level_percentage_150 = Share.level_percentage_150 + 1;
                } else {
                    Share.level_percentage_150 = 10;
                }
                dbAdapter.update_percentage_150_level(Share.level_percentage_150, 1);
                break;

            case "14":
                if (Share.level_percentage_200 < 10) {
                    Share.level_percentage_200 = Share.level_percentage_200 + 1;
                } else {
                    Share.level_percentage_200 = 10;
                }
                dbAdapter.update_percentage_200_level(Share.level_percentage_200, 1);
                break;

            case "15":
                if (Share.level_percentage_250 < 10) {
                    Share.level_percentage_250 = Share.level_percentage_250 + 1;
                } else {
                    Share.level_percentage_250 = 10;
                }
                dbAdapter.update_percentage_250_level(Share.level_percentage_250, 1);
                break;
            case "16":
                if (Share.level_percentage_300 < 10) {
                    Share.level_percentage_300 = Share.level_percentage_300 + 1;
                } else {
                    Share.level_percentage_300 = 10;
                }
                dbAdapter.update_percentage_300_level(Share.level_percentage_300, 1);
                break;
            case "17":
                if (Share.level_percentage_500 < 10) {
                    Share.level_percentage_500 = Share.level_percentage_500 + 1;
                } else {
                    Share.level_percentage_500 = 10;
                }
                dbAdapter.update_percentage_500_level(Share.level_percentage_500, 1);
                break;

            case "18":
                if (Share.level_percentage_750 < 10) {
                    Share.level_percentage_750 = Share.level_percentage_750 + 1;
                } else {
                    Share.level_percentage_750 = 10;
                }
                dbAdapter.update_percentage_750_level(Share.level_percentage_750, 1);
                break;

        }
    }

    /**
     * Closes both this screen and the level list through their static references, then opens a new
     * level list for the same module. If either reference is null the exception is caught, and
     * neither the finish nor the restart happens.
     */
    private void goBackToHome() {
        try {
            stoptexttospeech();
            PercentageLevelActivity.percentageLevelActivity.finish();
            percentageDataActivity.finish();
            Intent intent = new Intent(PercentageDataUpdateActivity.this, PercentageLevelActivity.class);
            intent.putExtra("per", levelId);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes correctCount as the star value of the module's current level, rereads that row and
     * updates the star icons. Both answer paths call it, so the stored stars follow every answer.
     * The row must exist, or get(0) throws.
     */
    private void editvalueofstar() {
        starList.clear();
        switch (levelId) {
            case "1":
                dbAdapter.update_percentage_tip_1_star(Share.level_percentage_tip_1, Share.level_percentage_tip_1, correctCount);
                starList.addAll(dbAdapter.getpercentage_tip_1_star(String.valueOf(Share.level_percentage_tip_1)));
                break;

            case "2":
                dbAdapter.update_percentage_tip_2_star(Share.level_percentage_tip_2, Share.level_percentage_tip_2, correctCount);
                starList.addAll(dbAdapter.getpercentage_tip_2_star(String.valueOf(Share.level_percentage_tip_2)));
                break;

            case "3":
                dbAdapter.update_percentage_0_5_star(Share.level_percentage_0_5, Share.level_percentage_0_5, correctCount);
                starList.addAll(dbAdapter.getpercentage_0_5_star(String.valueOf(Share.level_percentage_0_5)));
                break;
            case "4":
                dbAdapter.update_percentage_2_star(Share.level_percentage_2, Share.level_percentage_2, correctCount);
                starList.addAll(dbAdapter.getpercentage_2_star(String.valueOf(Share.level_percentage_2)));
                break;
            case "5":
                dbAdapter.update_percentage_4_star(Share.level_percentage_4, Share.level_percentage_4, correctCount);
                starList.addAll(dbAdapter.getpercentage_4_star(String.valueOf(Share.level_percentage_4)));
                break;

            case "6":
                dbAdapter.update_percentage_5_star(Share.level_percentage_5, Share.level_percentage_5, correctCount);
                starList.addAll(dbAdapter.getpercentage_5_star(String.valueOf(Share.level_percentage_5)));
                break;
            case "7":
                dbAdapter.update_percentage_15_star(Share.level_percentage_15, Share.level_percentage_15, correctCount);
                starList.addAll(dbAdapter.getpercentage_15_star(String.valueOf(Share.level_percentage_15)));
                break;
            case "8":
                dbAdapter.update_percentage_20_star(Share.level_percentage_20, Share.level_percentage_20, correctCount);
                starList.addAll(dbAdapter.getpercentage_20_star(String.valueOf(Share.level_percentage_20)));
                break;
            case "9":
                dbAdapter.update_percentage_25_star(Share.level_percentage_25, Share.level_percentage_25, correctCount);
                starList.addAll(dbAdapter.getpercentage_25_star(String.valueOf(Share.level_percentage_25)));
                break;
            case "10":
                dbAdapter.update_percentage_40_star(Share.level_percentage_40, Share.level_percentage_40, correctCount);
                starList.addAll(dbAdapter.getpercentage_40_star(String.valueOf(Share.level_percentage_40)));
                break;
            case "11":
                dbAdapter.update_percentage_50_star(Share.level_percentage_50, Share.level_percentage_50, correctCount);
                starList.addAll(dbAdapter.getpercentage_50_star(String.valueOf(Share.level_percentage_50)));
                break;
            case "12":
                dbAdapter.update_percentage_75_star(Share.level_percentage_75, Share.level_percentage_75, correctCount);
                starList.addAll(dbAdapter.getpercentage_75_star(String.valueOf(Share.level_percentage_75)));
                break;
            case "13":
                dbAdapter.update_percentage_150_star(Share.level_percentage_150, Share.level_percentage_150, correctCount);
                starList.addAll(dbAdapter.getpercentage_150_star(String.valueOf(Share.level_percentage_150)));
                break;
            case "14":
                dbAdapter.update_percentage_200_star(Share.level_percentage_200, Share.level_percentage_200, correctCount);
                starList.addAll(dbAdapter.getpercentage_200_star(String.valueOf(Share.level_percentage_200)));
                break;
            case "15":
                dbAdapter.update_percentage_250_star(Share.level_percentage_250, Share.level_percentage_250, correctCount);
                starList.addAll(dbAdapter.getpercentage_250_star(String.valueOf(Share.level_percentage_250)));
                break;
            case "16":
                dbAdapter.update_percentage_300_star(Share.level_percentage_300, Share.level_percentage_300, correctCount);
                starList.addAll(dbAdapter.getpercentage_300_star(String.valueOf(Share.level_percentage_300)));
                break;
            case "17":
                dbAdapter.update_percentage_500_star(Share.level_percentage_500, Share.level_percentage_500, correctCount);
                starList.addAll(dbAdapter.getpercentage_500_star(String.valueOf(Share.level_percentage_500)));
                break;
            case "18":
                dbAdapter.update_percentage_750_star(Share.level_percentage_750, Share.level_percentage_750, correctCount);
                starList.addAll(dbAdapter.getpercentage_750_star(String.valueOf(Share.level_percentage_750)));
                break;
        }
        currentStar = (int) starList.get(0).getStar();
        setstarforadd(currentStar);
    }


    /**
     * A mode other than "1", "2" or "3" falls back to the first animation.
     */
    private void setrandomnumpadforanimation(String randomKeypad) {
        if (!"1".equals(randomKeypad) && !"2".equals(randomKeypad) && !"3".equals(randomKeypad)) {
            setanimationrandom("1");
        } else {
            setanimationrandom(randomKeypad);
        }
    }

    /**
     * Maps mode "1", "2" or "3" to entries 0, 1 or 2 of Share.animation and plays that entry on
     * the question block. Any error, such as a shorter list, is dropped and the block shows
     * without animation.
     */
    private void setanimationrandom(String animationid) {

        try {
            int ID =
                    animationid.equals("1") ? 0 :
                            animationid.equals("2") ? 1 :
                                    animationid.equals("3") ? 2 :
                                            -1;
            switch (ID) {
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
     * Converts a correct-answer count into a star tier: 0 to 2 gives 0, 3 to 5 gives 1, 6 to 9
     * gives 2, and 10 or more gives 3. For example, 7 right answers show two stars.
     */
    private void setstarforadd(int previousstar) {
        if (previousstar < 3) {
            starLevel = 0;
            setstar(resultStarImage);
        } else if (previousstar < 6) {
            starLevel = 1;
            setstar(resultStarImage);
        } else if (previousstar < 10) {
            starLevel = 2;
            setstar(resultStarImage);
        } else {
            starLevel = 3;
            setstar(resultStarImage);
        }
    }

    /**
     * Sets both the title-bar star and the given image to the drawable for starLevel and spins the
     * given image with the rotate animation. A starLevel outside 0 to 3 leaves both unchanged.
     */
    private void setstar(ImageView img_star) {

        switch (starLevel) {
            case 0:
                img_star.clearAnimation();
                starImage.setImageResource(R.drawable.star_blank_3);
                img_star.setImageResource(R.drawable.star_blank_3);
                Animation anim0 = AnimationUtils.loadAnimation(PercentageDataUpdateActivity.this, R.anim.rotate);
                anim0.getRepeatCount();
                img_star.startAnimation(anim0);
                break;

            case 1:
                img_star.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_1);
                img_star.setImageResource(R.drawable.star_fill_1);
                Animation anim1 = AnimationUtils.loadAnimation(PercentageDataUpdateActivity.this, R.anim.rotate);
                anim1.getRepeatCount();
                img_star.startAnimation(anim1);
                break;

            case 2:
                img_star.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_2);
                img_star.setImageResource(R.drawable.star_fill_2);
                Animation anim2 = AnimationUtils.loadAnimation(PercentageDataUpdateActivity.this, R.anim.rotate);
                anim2.getRepeatCount();
                img_star.startAnimation(anim2);
                break;

            case 3:
                img_star.clearAnimation();
                starImage.setImageResource(R.drawable.start_fill_3);
                img_star.setImageResource(R.drawable.start_fill_3);
                Animation anim3 = AnimationUtils.loadAnimation(PercentageDataUpdateActivity.this, R.anim.rotate);
                anim3.getRepeatCount();
                img_star.startAnimation(anim3);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any running countdown, pending post and speech engine are released here.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        if (textToSpeech != null) textToSpeech.shutdown();
        System.gc();
    }

    /**
     * Restarts the chronometer from the current time and shows its elapsed time as hh:mm:ss on
     * each tick. For example, 65,000 ms shows "00:01:05".
     */
    private void chromometer() {
        chronometertimer.setBase(SystemClock.elapsedRealtime());
        chronometertimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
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
        chronometertimer.start();
    }


    /**
     * Each time the screen returns, requests an ad if none is loaded and hides the keyboard from
     * the answer field.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }
        Share.hideKeyboard(solutionEdit, PercentageDataUpdateActivity.this);
    }


    /**
     * Hides the keyboard only if some view has focus, since the window token comes from that view.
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
     * Puts the voice icons in their stop-mode state without touching the answer text. initData can
     * call it before any question row exists.
     */
    private void setImg_vol_stop() {
        volumeImage.setVisibility(View.GONE);
        numSolLayout.setVisibility(View.VISIBLE);
        volumeEyerImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeAbImage.setVisibility(View.GONE);

    }

    /**
     * Acts only while speech is playing. It dereferences textToSpeech directly, so it must not run
     * before initaction has created the engine.
     */
    private void stoptexttospeech() {
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
            textToSpeech.setSpeechRate(0);
        }
    }

    /**
     * Analytics instance obtained in onCreate.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Confirms exit. Yes stops the active timer and then writes the stored score. At
     * questionNumber 10 it adds progressStatus; otherwise it restores savedScore, dropping points
     * from the unfinished level, and then finishes. For example, a level started at 500 and left
     * at 620 saves 500. No simply closes the dialog.
     */
    private void callAlaertBackMethod() {
        stoptexttospeech();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title);
        // This second setMessage replaces the message resource set above, and the title is later
        // cleared by alert.setTitle("").
        builder.setMessage("Do you want to exit?")
                .setCancelable(false)
                .setTitle(R.string.dialoge_title)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (selectedChallenge.equalsIgnoreCase("sec")) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                        } else if (selectedChallenge.equalsIgnoreCase("timer")) {
                            chronometertimer.stop();
                        }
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
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle("");
        alert.show();
    }

}
