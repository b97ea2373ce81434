package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Substraction;

import android.app.Dialog;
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
 * Implements View.OnClickListener itself, so one onClick switch handles every keypad, option,
 * true/false, volume, tips and back control registered in initclicklistner.
 */
public class SubstractDataUpdateActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Static handle to the running instance, assigned in initData and not cleared anywhere in this
     * class.
     */
    public static SubstractDataUpdateActivity substractDataActivity;
    private static final String TAG = SubstractDataUpdateActivity.class.getSimpleName();
    /**
     * Main-thread handler for the 800 ms pause before the next question; filladdtitonarray removes
     * all its pending callbacks, so a queued advance cannot fire after a new question is already
     * on screen.
     */
    final Handler handler = new Handler();
    /**
     * Pool of question ids still unused in the current level, as decimal strings; check_array
     * fills it with ten consecutive ids and setlevel removes one per question, so an id is not
     * drawn twice within a level.
     */
    public ArrayList<String> generated = new ArrayList<>();
    /**
     * Question set selector from the "sub" extra: "1", "2" and "3" pick the matching Share level
     * counter, DBAdapter methods and preference key in every switch; any other value matches no
     * case, so nothing is loaded.
     */
    String subLevelKey;
    protected ImageView volumeEyerImage,volumeStopImage,volumeABImage,percentageImage,volumeImage,checkButton,wrongButton,rightButton,tipsButton,starImage,backImage,resultStarImage;
    protected LinearLayout titleLayout,mainLayout,textDataLayout,solutionLayout,wrongRightLayout,numpadLayout,wrongLayout,rightLayout,option1Layout,option2Layout,option3Layout,option4Layout,optionLayout;
    protected EditText solutionEditText;
    protected ImageView[] keypadButtons = new ImageView[12];
    protected TextView levelText,moduleText,scoreText,pointText,progressText,questionText,num1Text,operatorText,num2Text,solText,option1Text,option2Text,option3Text,option4Text,resultScoreText;
    /**
     * Star tier from 0 to 3, chosen by setstarforadd and drawn by setstar.
     */
    protected int starLevel = 0;
    /**
     * correctCount counts right answers in the current level and feeds both the star update and
     * the result dialog; currentStar is the star value read back after each right answer.
     */
    protected int correctCount = 0, currentStar;
    /**
     * One-based number of the question on screen; updateScore increments it once per answer, so
     * after the tenth answer it is 11 and the level ends.
     */
    int questionCount = 1;
    /**
     * Star row of the current level only; starList below holds the rows of every level of the set,
     * loaded by checklevel_lock_unlock.
     */
    ArrayList<add_star> starsForLevel = new ArrayList<>();
    ArrayList<add_star> starList = new ArrayList<>();
    ProgressBar timeProgressBar;
    DBAdapter dbAdapter;
    int starOneCount = 0;
    CountDownTimer countDownTimer;
    CardView falseCard;
    CardView trueCard;
    /**
     * Answer mode of the current question, from the row's random keypad column: "1" typed on the
     * numpad, "2" four options, "3" true or false.
     */
    String keypadType;
    /**
     * Points earned in this level alone: +50 per right answer and -10 per wrong or timed-out one,
     * so over ten questions it ranges from -100 to 500.
     */
    int levelScore = 0;
    TextToSpeech textToSpeech;
    /**
     * Saved score read when a level starts; leaving early through the back dialog writes it back.
     */
    protected int totalScore;
    /**
     * Rows for the current question; handlers read index 0, so a row must be loaded before they
     * run.
     */
    private ArrayList<AllDataModel> data_list = new ArrayList<>();
    private com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper sp;
    private SubstractDataUpdateActivity mContext;
    private LinearLayout ll_progress,ll_choronometer;
    private Chronometer chronometertimer;
    private FirebaseAnalytics mFirebaseAnalytics;
    private String selectedChallenge;
    private int progressStatus = 0;
    /**
     * Whole seconds left on the countdown, copied from each onTick.
     */
    private int progressStatus_dispaly_progress = 0;

    /**
     * Starts the next level from the result dialog: resets the title star, restarts the challenge
     * clock through setChallenge, clears the level score and any speech, then
     * nextlevelandupdatedata advances the counter and loads the first question. An exception is
     * printed and swallowed, so the steps after the failing one are skipped.
     */
    private void GoNextLevel() {
        try {
            starImage.setImageResource(R.drawable.star_blank_3);
            setChallenge();
            levelScore = 0;
            stoptexttospeech();
            nextlevelandupdatedata(subLevelKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Readies the screen for the row already in data_list: re-enables every input that an earlier
     * answer or timeout locked, resets option and true/false backgrounds to white and their icons,
     * then fills the equation and the four options from row 0.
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
            keypadButtons[i].setEnabled(true);
            keypadButtons[i].setClickable(true);
        }
        num1Text.setText(data_list.get(0).getNumber1());
        operatorText.setText(data_list.get(0).getOpreator());
        num2Text.setText(data_list.get(0).getNumber2());
        option1Text.setText(data_list.get(0).getOption1());
        option2Text.setText(data_list.get(0).getOption2());
        option3Text.setText(data_list.get(0).getOption3());
        option4Text.setText(data_list.get(0).getOption4());
        // Reapplies the saved sound mode to every new question, so a spoken mode speaks each one;
        // initData saves "img_vol_stop" on start and that is also the default, while any value
        // other than eyer or stop falls to the a_b mode.
        String volume = SharedPrefs.getString(SubstractDataUpdateActivity.this,Share.VOLUME_FOR_TEXT,"img_vol_stop");
        if (volume.equalsIgnoreCase("img_vol_eyer")){
            volumeeyer();
        }else if (volume.equalsIgnoreCase("img_vol_stop")){
            volumestop();
        }else {
            volumneab();
        }
    }


    /**
     * Asks before leaving; only Yes stops the running clock and finishes the activity, while No
     * closes the dialog and the clock keeps running.
     */
    private void callAlaertBackMethod() {
        stoptexttospeech();

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The message set here is replaced by the second setMessage call, and the title set on the
        // builder is blanked by setTitle("") on the built dialog.
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title);
        builder.setMessage("Do you want to exit?").setCancelable(false).setTitle(R.string.dialoge_title)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        if (selectedChallenge.equalsIgnoreCase("sec")) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                        } else if (selectedChallenge.equalsIgnoreCase("timer")) {
                            chronometertimer.stop();
                        }
                        // At question 10 the score is kept and progressStatus added; otherwise
                        // Share.score goes back to totalScore, the value read when the level
                        // began, so the unfinished level's points are dropped. Example: totalScore
                        // 300, three right answers raise the stored score to 450, and leaving
                        // writes 300 back.
                        if(questionCount==10)
                        {
                            Share.score=Share.score +  progressStatus;
                            SharedPrefs.save(SubstractDataUpdateActivity.this, "score",Share.score);
                        }
                        else
                        {
                            Share.score=totalScore;
                            SharedPrefs.save(SubstractDataUpdateActivity.this, "score",Share.score);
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
     * Waits 800 ms so the answer colours stay visible, then ends the level once more than ten
     * answers are counted, or else restarts the countdown in "sec" mode and loads the next
     * question. questionCount is set to 0 before the dialog; nextlevelandupdatedata later sets it
     * back to 1.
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
     * Fills generated with the ten question ids of the selected set's current level; an unknown
     * key adds nothing.
     */
    private void check_array() {
        switch (subLevelKey) {
            case "1":
                check_level(Share.levelsub);
                break;

            case "2":
                check_level(Share.level_sub_close_to_100);
                break;
            case "3":
                check_level(Share.level_sub_from_to_1000);
                break;
        }
    }

    /**
     * Level n adds ids 10n-9 through 10n, e.g. level 4 adds "31" to "40"; levels outside 1 to 10
     * add no ids.
     */
    private void check_level(int levelsub) {
        switch (levelsub) {
            case 1:
                reandom_array(1,      10, 1);
                break;
            case 2:
                reandom_array(2,      20, 11);
                break;
            case 3:
                reandom_array(3,      30, 21);
                break;
            case 4:
                reandom_array(1,      40, 31);
                break;
            case 5:
                reandom_array(1,      50, 41);
                break;
            case 6:
                reandom_array(6,      60, 51);
                break;
            case 7:
                reandom_array(7,      70, 61);
                break;
            case 8:
                reandom_array(8,      80, 71);
                break;
            case 9:
                reandom_array(9,      90, 81);
                break;
            case 10:
                reandom_array(10,     100, 91);
                break;

        }
    }

    /**
     * Rereads the "sub" extra and replaces starList with every star row of that set, one per
     * level; opennextleveldialogue reads ten entries from it when checking for the cup.
     */
    private void checklevel_lock_unlock() {
        subLevelKey = getIntent().getStringExtra("sub");
        switch (subLevelKey) {
            case "1":
                starList.clear();
                starList.addAll(dbAdapter.getSubStarAll());
                break;

            case "2":

                starList.clear();
                starList.addAll(dbAdapter.getSubLevelCloseto100StarAll());
                break;
            case "3":
                starList.clear();
                starList.addAll(dbAdapter.getSubLevelfrom1000All());
                break;
        }
    }

    /**
     * Counts up from now; the tick listener replaces the default text with HH:MM:SS from elapsed
     * milliseconds, e.g. 3,725,000 ms gives h=1, m=(3,725,000-3,600,000)/60,000=2,
     * s=(125,000-120,000)/1,000=5, shown as 01:02:05.
     */
    private void chromometer() {

        chronometertimer.setBase(SystemClock.elapsedRealtime());
        chronometertimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer arg0) {
                long  minus = (SystemClock.elapsedRealtime() - arg0.getBase());
                int h   = (int)(  minus /3600000);
                int m = (int)(  minus - ( h * 3600000 ))/60000;
                int s= (int)(  minus - ( h * 3600000 ) - ( m * 60000))/1000 ;
                String hh = h < 10 ? "0"+h: h+"";
                String mm = m < 10 ? "0"+m: m+"";
                String ss = s < 10 ? "0"+s: s+"";
                arg0.setText(hh+":"+mm+":"+ss);
            }
        });
        chronometertimer.start();
    }

    /**
     * Flushes any queued utterance and speaks s; stoptexttospeech sets the rate to 0 when it
     * interrupts speech, and 0.5 is set again here after the new text is queued.
     */
    private void convertTextToSpeech(String s) {
        stoptexttospeech();
        textToSpeech.speak(s, TextToSpeech.QUEUE_FLUSH, null);
        textToSpeech.setSpeechRate(0.5f);
    }

    /**
     * Restarts the per-question countdown at 100 seconds, cancelling the previous timer first so
     * two countdowns do not run at once; every creation of countDownTimer goes through here.
     */
    private void countDownMethod() {
        try {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } catch (Exception ignored) {

        }
        progressText.setText("100");
        timeProgressBar.setProgress(100);
        countDownTimer = new CountDownTimer(100 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Local of the same name as the field, copied into the field below. At 1 second
                // left all inputs lock, so no answer can be judged while the timer is about to
                // expire.
                int progressStatus_dispaly_progress = (int) (millisUntilFinished / 1000);
                if (progressStatus_dispaly_progress == 1) {
                    disableTrueFalse();
                    setClickFalse();
                }
                SubstractDataUpdateActivity.this.progressStatus_dispaly_progress = progressStatus_dispaly_progress;
                progressText.setText(String.valueOf(progressStatus_dispaly_progress));
                timeProgressBar.setProgress(progressStatus_dispaly_progress);
            }

            @Override
            public void onFinish() {
                disableTrueFalse();
                setClickFalse();
                progressText.setText("0");
                timeProgressBar.setProgress(0);
                SubstractDataUpdateActivity.this.updateScore(false);
                wronganssound("0");
                if (questionCount > 10) {
                    questionCount = 0;
                    nextlevelDialog();
                } else {
                    countDownMethod();
                    filladdtitonarray();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Locks every true/false control (button, card and layout) so a question is judged once;
     * SetValue and setlevel unlock them for the next question.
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
     * Called after each right answer: passes correctCount to the set's star update for the current
     * level, reads that level's row back and redraws the star tier from its star value. If the
     * read returns no row, get(0) throws and rightanssound swallows it.
     */
    private void editvalueofstar() {
        switch (subLevelKey) {
            case "1":
                dbAdapter.update_Sub_star(Share.levelsub, Share.levelsub, correctCount);
                starsForLevel.clear();
                starsForLevel.addAll(dbAdapter.getSubStar(String.valueOf(Share.levelsub)));
                currentStar = (int) starsForLevel.get(0).getStar();
                setstarforadd(currentStar);
                break;

            case "2":
                dbAdapter.update_sub_close_to_100_star(Share.level_sub_close_to_100, Share.level_sub_close_to_100, correctCount);
                starsForLevel.clear();
                starsForLevel.addAll(dbAdapter.getSubLevelCloseto100Star(String.valueOf(Share.level_sub_close_to_100)));
                currentStar = (int) starsForLevel.get(0).getStar();
                setstarforadd(currentStar);
                break;
            case "3":
                dbAdapter.update_sub_from1000_star(Share.level_sub_from_to_1000, Share.level_sub_from_to_1000, correctCount);
                starsForLevel.clear();
                starsForLevel.addAll(dbAdapter.getSubLevelfrom1000star(String.valueOf(Share.level_sub_from_to_1000)));
                currentStar = (int) starsForLevel.get(0).getStar();
                setstarforadd(currentStar);
                break;
        }
    }

    /**
     * Loads the next question: clears the old row, drops any pending delayed advance and the
     * running entry animation, then setlevelforrandom draws from the set's current level.
     */
    private void filladdtitonarray() {
        data_list.clear();
        handler.removeCallbacksAndMessages(null);
        textDataLayout.clearAnimation();
        switch (subLevelKey) {

            case "1":
                setlevelforrandom(Share.levelsub);
                break;
            case "2":
                setlevelforrandom(Share.level_sub_close_to_100);
                break;
            case "3":
                setlevelforrandom(Share.level_sub_from_to_1000);
                break;
        }
    }

    /**
     * Finishes both this screen and the level list held in SubtractionLevelActivity's static
     * field, then opens a fresh level list for the same set. If that field is null, the exception
     * is printed and neither activity is finished nor a new one started.
     */
    private void goBackToHome() {
        try {
            stoptexttospeech();
            SubtractionLevelActivity.subtractionLevelActivity.finish();
            finish();
            Intent intent = new Intent(this, SubtractionLevelActivity.class);
            intent.putExtra("sub", subLevelKey);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Home from the result dialog: raises the set's level counter by one, capped at 10, and writes
     * 1 to that level's star-level record before returning to the level list, e.g. 9 becomes 10
     * and 10 stays 10.
     */
    private void goHome() {
        levelScore = 0;
        switch (this.subLevelKey) {
            case "1":
                if (Share.levelsub < 10) {
                    Share.levelsub++;
                } else {
                    Share.levelsub = 10;
                }

                dbAdapter.update_Sub_star_level(Share.levelsub, 1);
                break;
            case "2":
                if (Share.level_sub_close_to_100 < 10) {
                    Share.level_sub_close_to_100++;
                } else {
                    Share.level_sub_close_to_100 = 10;
                }

                dbAdapter.update_sub_close_to_100_star_level(Share.level_sub_close_to_100, 1);
                break;
            case "3":
                if (Share.level_sub_from_to_1000 < 10) {
                    Share.level_sub_from_to_1000++;
                } else {
                    Share.level_sub_from_to_1000 = 10;
                }

                dbAdapter.update_sub_from1000_star_level(Share.level_sub_from_to_1000, 1);
                break;
        }
        goBackToHome();
    }

    /**
     * Starts each visit in the silent stop mode, creates the preferences helper and database
     * adapter, seeds the id pool and loads the star rows. Runs after initView because it writes to
     * views found there, and before setChallenge and filladdtitonarray, which need sp, dbAdapter
     * and subLevelKey.
     */
    private void initData() {
        SharedPrefs.save(this,Share.VOLUME_FOR_TEXT,"img_vol_stop");
        setImg_vol_stop();
        moduleText.setText(R.string.subtraction);
        sp = new SPHelper(mContext);
        dbAdapter = new DBAdapter(mContext);
        subLevelKey = getIntent().getStringExtra("sub");
        starImage.setImageResource(R.drawable.star_blank_3);
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        substractDataActivity = this;
        data_list.clear();
        check_array();
        checklevel_lock_unlock();
        titleLayout.setVisibility(View.VISIBLE);
        operatorText.setVisibility(View.VISIBLE);
        percentageImage.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        solutionEditText.setVisibility(View.GONE);
        totalScore=0;
        // Snapshot of the saved score at level start, written back by the back dialog when the
        // level is left early.
        totalScore= SharedPrefs.getInt(this, "score", 0);
        // Not focusable, so it does not take focus and answers come only from the keypad buttons.
        solutionEditText.setFocusable(false);

    }

    /**
     * Binds the views of the activity_add_data_update layout; keypadButtons holds digits 0 to 9 at
     * their own index, then backspace at 10 and dot at 11, which is why loops over 12 cover the
     * whole keypad.
     */
    private void initView() {

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        progressText = findViewById(R.id.txt_progresstext);
        wrongLayout = findViewById(R.id.liner_wrong);
        rightLayout = findViewById(R.id.liner_right);
        option1Layout = findViewById(R.id.liner_op_1);
        option2Layout = findViewById(R.id.liner_op_2);
        option3Layout = findViewById(R.id.liner_op_3);
        option4Layout = findViewById(R.id.liner_op_4);
        resultStarImage = findViewById(R.id.img_result_star);
        ll_progress = findViewById(R.id.ll_progress);
        ll_choronometer = findViewById(R.id.ll_choronometer);
        chronometertimer = findViewById(R.id.chronometertimer);
        moduleText = findViewById(R.id.txt_module);
        checkButton = findViewById(R.id.btn_check);
        resultStarImage = findViewById(R.id.img_result_star);
        resultScoreText = findViewById(R.id.txt_result_score);

        volumeImage = findViewById(R.id.img_volume);
        volumeEyerImage = findViewById(R.id.img_vol_eyer);
        volumeStopImage = findViewById(R.id.img_vol_stop);
        volumeABImage = findViewById(R.id.img_vol_a_b);

        titleLayout = findViewById(R.id.liner_title);
        LinearLayout titleBarScratchLinerLayout = findViewById(R.id.liner_title_bar_level_question);
        LinearLayout scoreLinerLayout = findViewById(R.id.liner_title_ber_score);
        LinearLayout starForLevelLinearLayout = findViewById(R.id.liner_title_bar_star);

        starImage = findViewById(R.id.img_star);
        backImage = findViewById(R.id.iv_back);
        levelText = findViewById(R.id.txt_level);
        scoreText = findViewById(R.id.txt_score);
        titleLayout.setVisibility(View.VISIBLE);
        mainLayout = findViewById(R.id.liner_layout);
        timeProgressBar = findViewById(R.id.timeProgressBar);
        questionText = findViewById(R.id.txt_question);
        pointText = findViewById(R.id.txt_point);
        num1Text = findViewById(R.id.txt_num1);
        operatorText = findViewById(R.id.txt_op);
        num2Text = findViewById(R.id.txt_num2);
        TextView equalText = findViewById(R.id.txt_equal);
        solText = findViewById(R.id.txt_sol);
        percentageImage = findViewById(R.id.txt_op_percentage);

        operatorText.setVisibility(View.VISIBLE);
        percentageImage.setVisibility(View.GONE);

        option1Text = findViewById(R.id.txt_op1);
        option2Text = findViewById(R.id.txt_op2);
        option3Text = findViewById(R.id.txt_op3);
        option4Text = findViewById(R.id.txt_op4);
        solutionLayout = findViewById(R.id.liner_txt_num_sol);

        textDataLayout = findViewById(R.id.text_data);
        numpadLayout = findViewById(R.id.liner_numpad);
        wrongRightLayout = findViewById(R.id.liner_wrong_right);
        optionLayout = findViewById(R.id.liner_option);
        keypadButtons[0] = findViewById(R.id.btn_0);
        keypadButtons[1] = findViewById(R.id.btn_1);
        keypadButtons[2] = findViewById(R.id.btn_2);
        keypadButtons[3] = findViewById(R.id.btn_3);
        keypadButtons[4] = findViewById(R.id.btn_4);
        keypadButtons[5] = findViewById(R.id.btn_5);
        keypadButtons[6] = findViewById(R.id.btn_6);
        keypadButtons[7] = findViewById(R.id.btn_7);
        keypadButtons[8] = findViewById(R.id.btn_8);
        keypadButtons[9] = findViewById(R.id.btn_9);
        keypadButtons[10] = findViewById(R.id.btn_backsplace);
        keypadButtons[11] = findViewById(R.id.btn_dot);
        solutionEditText = findViewById(R.id.edit_sol);

        rightButton = findViewById(R.id.img_btn_right);
        wrongButton = findViewById(R.id.img_btn_wrong);
        tipsButton = findViewById(R.id.img_tips);
        trueCard = findViewById(R.id.card_true);
        falseCard = findViewById(R.id.card_false);

    }

    /**
     * Creates the speech engine and selects US English once initialisation succeeds; volumeeyer
     * and volumneab shut it down and create a new one whenever a spoken mode is applied.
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
     * Every control reports to this activity's onClick, which switches on the view id.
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
        solutionEditText.setOnClickListener(this);
        for (int i = 0; i < keypadButtons.length; i++) {
            keypadButtons[i].setOnClickListener(this);
        }
        wrongLayout.setOnClickListener(this);
        falseCard.setOnClickListener(this);
        wrongButton.setOnClickListener(this);
        rightLayout.setOnClickListener(this);
        trueCard.setOnClickListener(this);
        rightButton.setOnClickListener(this);
        tipsButton.setOnClickListener(this);
        checkButton.setOnClickListener(this);
    }

    /**
     * Counts completed levels across sessions. From the third completion on, the rating dialog
     * comes first until the app is marked rated, and the result dialog opens when it is rated
     * or dismissed.
     */
    private void nextlevelDialog() {

        // Stops the countdown so it cannot time out a question while the dialogs are open.
        data_list.clear();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // The count lives in ExitPref and survives restarts; e.g. stored 2 becomes 3 here. An
        // exception while showing either dialog is swallowed, in which case no result dialog
        // appears.
        int count = ExitPref.get(mContext, "SAVED_LEVEL_COUNT", 0);
        int currentCount = count + 1;
        ExitPref.save(mContext, "SAVED_LEVEL_COUNT", currentCount);

        try {
            if (currentCount >= 3 && !ExitPref.getBoolean(mContext, "IS_APP_RATED")) {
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
        } catch (Exception ignored) {
        }
    }

    /**
     * Advances the selected set to its next level: resets the per-level counters, increments the
     * set's level counter, saves it to preferences, writes the new level's star-level and star
     * rows, then refills the id pool and shows its first question. Its only caller is the Next
     * button, which is hidden at level 10.
     */
    private void nextlevelandupdatedata(String key) {
        questionCount = 1;
        correctCount = 0;
        switch (key) {
            case "1":
                Share.levelsub++;
                SharedPrefs.save(getApplicationContext(), "level_add", Share.levelsub);
                dbAdapter.update_Sub_star_level(Share.levelsub, 1);
                dbAdapter.update_Sub_star(Share.levelsub, Share.levelsub, 0);
                break;
            case "2":
                Share.level_sub_close_to_100++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_sub_close_to_100);
                dbAdapter.update_sub_close_to_100_star_level(Share.level_sub_close_to_100, 1);
                dbAdapter.update_sub_close_to_100_star(Share.level_sub_close_to_100, Share.level_sub_close_to_100, 1);
                break;
            case "3":

                Share.level_sub_from_to_1000++;
                SharedPrefs.save(getApplicationContext(), "level_add_close_to_100", Share.level_sub_from_to_1000);
                dbAdapter.update_sub_from1000_star_level(Share.level_sub_from_to_1000, 1);
                dbAdapter.update_sub_from1000_star(Share.level_sub_from_to_1000, Share.level_sub_from_to_1000, 1);
                break;
        }
        // Re-snapshots the saved score so an early exit from the new level restores the score at
        // its start.
        totalScore=0;
        totalScore= SharedPrefs.getInt(this, "score", 0);
        // Clearing first keeps any ids left from the previous level out of the new pool.
        generated.clear();
        check_array();
        filladdtitonarray();


        // GoNextLevel's setChallenge has already started a countdown; countDownMethod cancels it
        // and starts this one, so only one runs.
        if (selectedChallenge.equalsIgnoreCase("sec")) {
            countDownMethod();
        }

        mainLayout.setVisibility(View.VISIBLE);
        titleLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Builds the non-cancelable result dialog: right count, wrong count, level score, star tier
     * and, in timer mode, elapsed time, with Next and Home buttons that may wait for an
     * interstitial ad.
     */
    private void opennextleveldialogue() {
        final Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.level_complete_dialog);
        dialog.setTitle("Title...");

        final LinearLayout linearLayout = dialog.findViewById(R.id.linear_container);
        final RelativeLayout relativeLayout = dialog.findViewById(R.id.relative_level);
        final TextView textView = dialog.findViewById(R.id.tv_level);
        final RelativeLayout relativeLayout_cupCc = dialog.findViewById(R.id.relative_cup_congo);
        final ImageView imageView_cup = dialog.findViewById(R.id.iv_cup);
        final ImageView imageView_congo = dialog.findViewById(R.id.iv_congo);
        final ImageView imageView_result_star = dialog.findViewById(R.id.iv_result_star);
        final LinearLayout linearLayout_timer = dialog.findViewById(R.id.ll_timer);
        final TextView textView_timer = dialog.findViewById(R.id.txt_time);
        final LinearLayout linearLayout_score = dialog.findViewById(R.id.ll_score);
        final TextView textView_score = dialog.findViewById(R.id.tv_score);
        final TextView textView_score_sep = dialog.findViewById(R.id.tv_score_sep);
        final TextView textView_score_result = dialog.findViewById(R.id.tv_score_result);
        final LinearLayout linearLayout_right = dialog.findViewById(R.id.ll_right_ans);
        final TextView textView_right = dialog.findViewById(R.id.tv_right_ans);
        final TextView textView_right_sep = dialog.findViewById(R.id.tv_right_ans_sep);
        final TextView textView_right_result = dialog.findViewById(R.id.tv_right_ans_result);
        final LinearLayout linearLayout_Wrong = dialog.findViewById(R.id.ll_wrong_ans);
        final TextView textView_wrong = dialog.findViewById(R.id.tv_wrong_ans);
        final TextView textView_wrong_sep = dialog.findViewById(R.id.tv_wrong_ans_sep);
        final TextView textView_wrong_result = dialog.findViewById(R.id.tv_wrong_ans_result);
        final ImageView btnHome = dialog.findViewById(R.id.iv_home);
        final View view_btnNext = dialog.findViewById(R.id.view_next);
        final ImageView btnNext = dialog.findViewById(R.id.iv_next);

        UiHelper.setWidth(mContext, linearLayout, 960);
        UiHelper.setHeight(mContext, relativeLayout, 215);
        UiHelper.setHeight(mContext, relativeLayout_cupCc, 340);
        UiHelper.setHeightWidth(mContext, imageView_cup, 231, 281);
        UiHelper.setHeightWidth(mContext, imageView_congo, 483, 139);
        UiHelper.setHeightWidth(mContext, imageView_result_star, 525, 315);
        UiHelper.setHeightWidth(mContext, btnHome, 213, 155);
        UiHelper.setHeightWidth(mContext, btnNext, 213, 155);


        if (selectedChallenge.equalsIgnoreCase("sec")) {
            linearLayout_timer.setVisibility(View.GONE);
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        } else if (selectedChallenge.equalsIgnoreCase("timer")) {
            chronometertimer.stop();
            linearLayout_timer.setVisibility(View.VISIBLE);
            // Elapsed time is now minus the chronometer base, formatted like the tick listener,
            // e.g. 65,000 ms gives 00:01:05.
            long timeWhenStopped = SystemClock.elapsedRealtime() - chronometertimer.getBase();
            int h = (int)(timeWhenStopped /3600000);
            int m = (int)(timeWhenStopped - ( h * 3600000 ))/60000;
            int s= (int)(timeWhenStopped - (h * 3600000) - (m * 60000))/1000 ;
            String textToShow = ""+(h<10?"0"+h:h)+":"+(m<10?"0"+m:m)+":"+(s<10?"0"+s:s);
            textView_timer.setText(textToShow);
        } else {
            linearLayout_timer.setVisibility(View.GONE);
        }

        textView_right_result.setText(String.valueOf(correctCount));
        // Wrong answers are taken as 10 minus right, so timeouts count as wrong; e.g. 7 right
        // shows 3 wrong.
        textView_wrong_result.setText(String.valueOf(10 - correctCount));
        textView_score_result.setText(String.valueOf(levelScore));
        // setstar draws the tier last computed by setstarforadd.
        setstar(imageView_result_star);


        int levelInt = Share.levelsub;
        // Reset once the counts are shown; nextlevelandupdatedata resets it again for the new
        // level.
        correctCount = 0;
        btnHome.setEnabled(true);
        btnHome.setClickable(true);
        btnNext.setEnabled(true);
        btnNext.setClickable(true);
        AlphaAnimation headerNameAnim = new AlphaAnimation(0.0f, 1.0f);
        headerNameAnim.setInterpolator(new DecelerateInterpolator());
        headerNameAnim.setDuration(1000);
        AnimationSet headerAnimSet = new AnimationSet(false);
        headerAnimSet.addAnimation(headerNameAnim);
        SharedPrefs.getInt(this, "score", 0);
        resultScoreText.setText(String.valueOf(levelScore));

        switch (subLevelKey) {
            case "1":
                levelInt = Share.levelsub;
                break;
            case "2":
                levelInt = Share.level_sub_close_to_100;
                break;
            case "3":
                levelInt = Share.level_sub_from_to_1000;
                break;
        }
        String dialogPreText = getString(R.string.level_complete_dialog);
        String dialogPostText = getString(R.string.level_complete_dialog_post);
        textView.setText(TextUtils.concat(dialogPreText, "  ", String.valueOf(levelInt), "  ", dialogPostText));

        // At the last level only Home remains; the cup appears when all ten level rows of the set
        // have a stored score of 1.
        if (levelInt == 10) {
            view_btnNext.setVisibility(View.GONE);
            btnNext.setVisibility(View.GONE);
            view_btnNext.setVisibility(View.GONE);
            checklevel_lock_unlock();
            starOneCount = 0;
            for (int i = 0; i < 10; i++) {
                if (starList.get(i).getScore() == 1) {
                    starOneCount++;
                }
            }
            if (starOneCount == 10) {
                relativeLayout_cupCc.setVisibility(View.VISIBLE);
            }
        }


        // When requestNewInterstitial returns true, moving on waits for onAdClosed;
        // onAdFailedToLoad only calls super, so in that path the dialog stays until the ad closes.
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean requestNewInterstitial = MainApplication.getInstance().requestNewInterstitial();
                if (!requestNewInterstitial) {
                    GoNextLevel();
                    dialog.dismiss();
                } else {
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

        // Same ad gating as Next, but goHome raises the level counter and returns to the level
        // list.
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean requestNewInterstitial = MainApplication.getInstance().requestNewInterstitial();
                if (!requestNewInterstitial) {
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
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // Not cancelable, so back cannot dismiss it and Next or Home is the way on.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Appends ids ECAP through num inclusive as strings, e.g. (2, 20, 11) adds "11" to "20", ten
     * entries.
     */
    private void reandom_array(int num1, int num, int ECAP) {

        for (int j = ECAP; j <= num; j++) {

            generated.add(String.valueOf(j));
        }

    }

    /**
     * Records a right answer: saves it to history with "-" as the operator, counts it, updates the
     * stars and plays the coin sound when game sound is on, releasing the player once it
     * completes. Any exception, such as an empty data_list, is swallowed and the remaining steps
     * are skipped.
     */
    private void rightanssound(String s1) {
        try {


            dbAdapter.savehistorydata("Sub", data_list.get(0).getNumber1(), data_list.get(0).getNumber2(), s1, "-");
            correctCount++;
            editvalueofstar();
            if (sp.get("IS_GAME_SOUND", true)) {
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.coin);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();

                    }
                });
            }
        }
        catch (Exception ignored) {
        }
    }

    /**
     * Reads the challenge mode, default "sec": "sec" shows the progress bar and starts the
     * countdown, "timer" shows the chronometer and starts it from zero, anything else hides both
     * and runs no clock.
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
     * Locks the four options and all twelve keypad buttons once an answer is given or time is
     * about to run out; the check button is locked separately in checkResult.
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
        for(int i=0;i<keypadButtons.length;i++){
            keypadButtons[i].setClickable(false);
            keypadButtons[i].setEnabled(false);
        }

    }

    /**
     * Shows the stop-mode controls without touching the answer text, because initData calls it
     * before any question is loaded.
     */
    private void setImg_vol_stop() {
        volumeImage.setVisibility(View.GONE);
        solutionLayout.setVisibility(View.VISIBLE);
        volumeEyerImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.GONE);
    }

    /**
     * Starts one of the three shared entry animations in Share.animation by answer mode; an
     * exception from that list is swallowed and the question appears without animation.
     */
    private void setanimationrandom(String keypadType) {
        try {
            switch (keypadType) {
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
        } catch (Exception ignored) {
        }
    }

    /**
     * Unlocks and resets the controls, fills the title bar, then draws one id from the pool, loads
     * that row from the set's table and sets up the answer mode, animation and values.
     */
    private void setlevel(int levelnumber, int MAX, int min) {
        option1Text.setClickable(true);
        option2Text.setClickable(true);
        option3Text.setClickable(true);
        option4Text.setClickable(true);
        option1Text.setEnabled(true);
        option2Text.setEnabled(true);
        option3Text.setEnabled(true);
        option4Text.setEnabled(true);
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
        checkButton.setClickable(true);
        checkButton.setEnabled(true);
        rightLayout.setBackgroundColor(getResources().getColor(R.color.white));
        wrongLayout.setBackgroundColor(getResources().getColor(R.color.white));
        option1Layout.setBackgroundColor(getResources().getColor(R.color.white));
        option2Layout.setBackgroundColor(getResources().getColor(R.color.white));
        option3Layout.setBackgroundColor(getResources().getColor(R.color.white));
        option1Text.setTextColor(Color.GRAY);
        option2Text.setTextColor(Color.GRAY);
        option3Text.setTextColor(Color.GRAY);
        option4Text.setTextColor(Color.GRAY);
        wrongButton.setImageResource(R.drawable.ic_wrong);
        rightButton.setImageResource(R.drawable.ic_right);
        checkButton.setImageResource(R.drawable.ic_check_ans);
        checkButton.setColorFilter(getResources().getColor(R.color.transparent));
        for (int i = 0; i < 12; i++) {
            keypadButtons[i].setEnabled(true);
            keypadButtons[i].setClickable(true);
        }

        switch (subLevelKey) {
            case "1":
                scoreText.setText(String.valueOf(levelScore));
                pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                levelText.setText(" :" + String.valueOf(levelnumber));
                starsForLevel.clear();
                starsForLevel.addAll(dbAdapter.getSubStar(String.valueOf(levelnumber)));
                questionText.setText(" :" + String.valueOf(questionCount));
                data_list.clear();
                // Shuffling then removing the first element draws at random without replacement;
                // e.g. pool "11".."20" shrinks to nine ids after the first question.
                Collections.shuffle(generated);
                String randomnumber = generated.size() == 0 ? "" : generated.get(0).toString();
                if (!randomnumber.equals(null)) generated.remove(randomnumber);
                data_list.clear();
                data_list.addAll(dbAdapter.getsubData(String.valueOf(randomnumber)));
                // The row's keypad column decides the answer mode, so the mode can change from one
                // question to the next.
                keypadType = data_list.get(0).getRandom_keypad();
                showrandomkeypad(keypadType);
                setrandomnumpadforanimation(keypadType);
                SetValue();
                break;
            // Same steps as set "1", with the close-to-100 star and question tables.
            case "2":
                scoreText.setText(String.valueOf(levelScore));
                pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                levelText.setText(" :" + String.valueOf(levelnumber));
                starsForLevel.clear();
                starsForLevel.addAll(dbAdapter.getSubLevelCloseto100Star(String.valueOf(levelnumber)));
                questionText.setText(" :" + String.valueOf(questionCount));
                Collections.shuffle(generated);
                String randomnumber7 = generated.size() == 0 ? "" : generated.get(0).toString();
                if (!randomnumber7.equals(null)) generated.remove(randomnumber7);
                data_list.clear();
                data_list.addAll(dbAdapter.getSubDatacloseto100(String.valueOf(randomnumber7)));
                keypadType = data_list.get(0).getRandom_keypad();
                showrandomkeypad(keypadType);
                setrandomnumpadforanimation(keypadType);
                SetValue();
                break;
            // Same steps as set "1", with the from-1000 star and question tables.
            case "3":
                scoreText.setText(String.valueOf(levelScore));
                pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                levelText.setText(" :" + String.valueOf(levelnumber));
                starsForLevel.clear();
                starsForLevel.addAll(dbAdapter.getSubLevelfrom1000star(String.valueOf(levelnumber)));
                questionText.setText(" :" + String.valueOf(questionCount));
                Collections.shuffle(generated);
                String randomnumber8 = generated.size() == 0 ? "" : generated.get(0).toString();
                if (!randomnumber8.equals(null)) generated.remove(randomnumber8);
                data_list.clear();
                data_list.addAll(dbAdapter.getSubDatafrom1000(String.valueOf(randomnumber8)));
                keypadType = data_list.get(0).getRandom_keypad();
                showrandomkeypad(keypadType);
                setrandomnumpadforanimation(keypadType);
                SetValue();
                break;
        }
    }

    /**
     * Passes the set's current level to setlevel; levels outside 1 to 10 load nothing, leaving
     * data_list empty after filladdtitonarray cleared it.
     */
    private void setlevelforrandom(int Sub_level_key) {
        switch (Sub_level_key) {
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
     * Only "1", "2" and "3" have animations; any other mode falls back to the first.
     */
    private void setrandomnumpadforanimation(String keypadType) {
        if ("1".equals(keypadType) || "2".equals(keypadType) || "3".equals(keypadType)) {
            setanimationrandom(keypadType);
        } else {
            setanimationrandom("1");
        }
    }

    /**
     * Draws the tier on both the title star and the given image and starts the rotate animation; 0
     * to 3 map to blank, one, two and three filled stars, and other values change nothing.
     */
    private void setstar(ImageView imageView) {
        switch (starLevel) {
            case 0:
                imageView.clearAnimation();
                starImage.setImageResource(R.drawable.star_blank_3);
                imageView.setImageResource(R.drawable.star_blank_3);
                final Animation animation = AnimationUtils.loadAnimation(this, R.anim.rotate);
                animation.getRepeatCount();
                imageView.startAnimation(animation);
                break;
            case 1:
                imageView.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_1);
                imageView.setImageResource(R.drawable.star_fill_1);
                final Animation animation2 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                animation2.getRepeatCount();
                imageView.startAnimation(animation2);
                break;
            case 2:
                imageView.clearAnimation();
                starImage.setImageResource(R.drawable.star_fill_2);
                imageView.setImageResource(R.drawable.star_fill_2);
                final Animation animation3 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                animation3.getRepeatCount();
                imageView.startAnimation(animation3);
                break;
            case 3:
                imageView.clearAnimation();
                starImage.setImageResource(R.drawable.start_fill_3);
                imageView.setImageResource(R.drawable.start_fill_3);
                final Animation animation4 = AnimationUtils.loadAnimation(this, R.anim.rotate);
                animation4.getRepeatCount();
                imageView.startAnimation(animation4);
                break;
        }
    }

    /**
     * Buckets the star value into tiers: below 3 gives 0, 3 to 5 gives 1, 6 to 9 gives 2, 10 or
     * more gives 3; e.g. 7 gives tier 2.
     */
    private void setstarforadd(int startVale) {
        if (startVale < 3) {
            starLevel = 0;
            setstar(resultStarImage);
        } else if (startVale < 6) {
            starLevel = 1;
            setstar(resultStarImage);
        } else if (startVale < 10) {
            starLevel = 2;
            setstar(resultStarImage);
        } else {
            starLevel = 3;
            setstar(resultStarImage);
        }
    }

    /**
     * Shows only the input for the answer mode: numpad with the edit box, four options, or
     * true/false with "?" in the answer slot; any other value leaves the previous layout visible.
     */
    private void showrandomkeypad(String randomnumber) {

        switch (randomnumber) {
            case "1":
                hideSoftKeyboard();
                Share.hideKeyboard(solutionEditText, SubstractDataUpdateActivity.this);
                wrongRightLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.VISIBLE);
                solutionEditText.setVisibility(View.VISIBLE);
                // Seeds a single space, which checkResult treats as empty and trims away, and
                // which backspace keeps because it does not delete below length 1.
                solutionEditText.setText(" ");
                solText.setVisibility(View.GONE);
                break;
            case "2":
                wrongRightLayout.setVisibility(View.GONE);
                optionLayout.setVisibility(View.VISIBLE);
                numpadLayout.setVisibility(View.GONE);
                solutionEditText.setVisibility(View.GONE);
                solText.setText("?");
                solText.setVisibility(View.VISIBLE);
                break;
            case "3":
                wrongRightLayout.setVisibility(View.VISIBLE);
                optionLayout.setVisibility(View.GONE);
                numpadLayout.setVisibility(View.GONE);
                solutionEditText.setVisibility(View.GONE);
                solText.setText("?");
                solText.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Does nothing while the engine is silent; the rate is set to 0 only when speech is cut off.
     */
    private void stoptexttospeech() {
        if (textToSpeech.isSpeaking()) {
            textToSpeech.stop();
            textToSpeech.setSpeechRate(0.0f);
        }
    }

    /**
     * Listen-only mode: puts the answer in the answer slot (option 1 in true/false mode, the total
     * otherwise), restarts the speech engine so its init callback reads the question aloud, then
     * hides the equation and offers the a_b button next. The text is spoken only after the new
     * engine reports SUCCESS and US English is available.
     */
    private void volumeeyer() {
        if (keypadType.equalsIgnoreCase("3")) {
            solText.setText(data_list.get(0).getOption1());
            solText.getText();
        }else {
            solText.setText(data_list.get(0).getTotal());
        }
        textToSpeech.shutdown();
        if (keypadType.equalsIgnoreCase("3")) {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                        } else {

                            convertTextToSpeech(data_list.get(0).getNumber1()
                                    .concat(" minus "
                                            .concat(data_list.get(0).getNumber2())
                                            .concat(" equals ")
                                            .concat(data_list.get(0).getOption1())));
                        }
                    }
                }
            });

        }else {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                        } else {

                            convertTextToSpeech(data_list.get(0).getNumber1()
                                    .concat("minus"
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
     * Silent mode: same answer slot text, equation shown, no speech, and the eyer button offered
     * next; the visible button cycles the modes stop, eyer, a_b, stop.
     */
    private void volumestop() {
        if (keypadType.equalsIgnoreCase("3")) {
            solText.setText(data_list.get(0).getOption1());
            solText.getText();
        }else {
            solText.setText(data_list.get(0).getTotal());
        }
        volumeImage.setVisibility(View.GONE);
        solutionLayout.setVisibility(View.VISIBLE);
        volumeEyerImage.setVisibility(View.VISIBLE);
        volumeStopImage.setVisibility(View.GONE);
        volumeABImage.setVisibility(View.GONE);
    }

    /**
     * Speech with the equation: speaks the same text as volumeeyer, but keeps the equation visible
     * and offers the stop button next.
     */
    private void volumneab() {

        if (keypadType.equalsIgnoreCase("3")) {
            solText.setText(data_list.get(0).getOption1());
            solText.getText();
        }else {
            solText.setText(data_list.get(0).getTotal());
        }

        textToSpeech.shutdown();
        if (keypadType.equalsIgnoreCase("3")) {
            textToSpeech = new TextToSpeech(getApplicationContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int status) {
                    if (status == TextToSpeech.SUCCESS) {
                        int result = textToSpeech.setLanguage(Locale.US);
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {

                        } else {

                            convertTextToSpeech(data_list.get(0).getNumber1()
                                    .concat(" minus "
                                            .concat(data_list.get(0).getNumber2())
                                            .concat(" equals ")
                                            .concat(data_list.get(0).getOption1())));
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

                        } else {

                            convertTextToSpeech(data_list.get(0).getNumber1()
                                    .concat("minus"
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
     * Records a wrong or timed-out answer in history and plays the wrong sound when game sound is
     * on; unlike rightanssound it leaves correctCount and stars unchanged. Exceptions are
     * swallowed.
     */
    private void wronganssound(String s1) {

        try {
            dbAdapter.savehistorydata("Sub", data_list.get(0).getNumber1(), data_list.get(0).getNumber2(), s1, "-");
            if (sp.get("IS_GAME_SOUND", true)) {
                MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.wrong_2);
                mediaPlayer.start();
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mp) {
                        mp.release();

                    }
                });
            }
        }
        catch (Exception ignored) {
        }
    }

    /**
     * Judges a typed or chosen answer against the row's answer. Blank input, including the seeded
     * single space, only shows a toast and re-enables Check without counting; otherwise input
     * locks, the score and sounds are updated and the next question is scheduled.
     */
    public void checkResult(String userAns, String dbAns, View view, TextView textView) {

        stoptexttospeech();

        if (TextUtils.isEmpty(userAns) || userAns.equals(" ")) {
            checkButton.setClickable(true);
            checkButton.setEnabled(true);
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show();
            return;
        }

        checkButton.setClickable(false);
        checkButton.setEnabled(false);
        for (int i = 0; i < 12; i++) {
            keypadButtons[i].setEnabled(false);
            keypadButtons[i].setClickable(false);
        }

        // Compared trimmed and ignoring case, e.g. " 12" matches "12".
        if (userAns.trim().equalsIgnoreCase(dbAns.trim())) {

            updateScore(true);
            rightanssound(userAns.trim());
            solText.setText(dbAns);

            // The check button as view means keypad mode, so only its icon shows the result;
            // otherwise the tapped option's layout is coloured and its text turns white. The
            // keypad path passes null for textView, which only the option branch reads.
            if ((view) instanceof ImageView) {
                checkButton.setImageResource(R.drawable.ic_right_green);

            } else {
                textView.setTextColor(Color.WHITE);
                view.setBackgroundColor(getResources().getColor(R.color.color_green));
            }

        } else {

            if ((view) instanceof ImageView) {
                checkButton.setImageResource(R.drawable.ic_wrong_red);

            } else {
                textView.setTextColor(Color.WHITE);
                view.setBackgroundColor(getResources().getColor(R.color.color_red));

            }
            pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
            option4Text.setClickable(false);
            option4Text.setEnabled(false);
            updateScore(false);

            wronganssound(userAns.trim());
        }
        // Both outcomes reach this point, so each judged answer schedules one advance.
        callFillArrayHandler();
    }

    /**
     * Acts only when some view holds focus.
     */
    public void hideSoftKeyboard() {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    /**
     * Back always opens the exit confirmation instead of leaving at once.
     */
    @Override
    public void onBackPressed() {
        callAlaertBackMethod();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.img_back1:
                onBackPressed();
                break;
            case R.id.edit_sol:
                Share.hideKeyboard(solutionEditText, SubstractDataUpdateActivity.this);
                break;
            case R.id.img_vol_eyer:
                stoptexttospeech();
                SharedPrefs.save(this,Share.VOLUME_FOR_TEXT,"img_vol_eyer");
                volumeeyer();
                break;
            case R.id.img_vol_a_b:
                stoptexttospeech();
                SharedPrefs.save(this,Share.VOLUME_FOR_TEXT,"img_vol_a_b");
                volumneab();
                break;
            // Opens the tricks screen for the current numbers, answer and operator; it reads
            // data_list without a size check.
            case R.id.img_tips:
                stoptexttospeech();
                Intent intent = new Intent(this, ShowsubtractionTricksActivity.class);
                intent.putExtra("sub", this.subLevelKey);
                intent.putExtra("NUM_1", data_list.get(0).getNumber1());
                intent.putExtra("NUM_2", data_list.get(0).getNumber2());
                intent.putExtra("Answer", data_list.get(0).getAnswer());
                intent.putExtra("Opreator", data_list.get(0).getOpreator());
                startActivity(intent);
                break;
            case R.id.img_vol_stop:
                stoptexttospeech();
                SharedPrefs.save(this,Share.VOLUME_FOR_TEXT,"img_vol_stop");
                volumestop();
                break;
            // Removes the last character only while more than one remains, keeping the seeded
            // leading space; e.g. " 45" becomes " 4", and " " stays as it is.
            case R.id.btn_backsplace:
                int length = solutionEditText.getText().length();
                if (length > 1) {
                    solutionEditText.getText().delete(length - 1, length);
                }
                break;
            case R.id.btn_check:
                try {
                    // Any exception, such as no loaded row, is swallowed and the tap has no
                    // effect.
                    checkResult(solutionEditText.getText().toString(), this.data_list.get(0).getAnswer().toString(), checkButton, null);
                } catch (Exception ignored) {
                }
                break;
            // Each digit and the dot append to the current text and move the cursor to the end.
            case R.id.btn_0:
                try {
                    String s = solutionEditText.getText().toString();
                    solutionEditText.setText(s + "0");
                    solutionEditText.setSelection(solutionEditText.getText().length());
                } catch (Exception ignored) {
                }
                break;
            case R.id.btn_1:
                try {
                    String s = solutionEditText.getText().toString();
                    solutionEditText.setText(s + "1");
                    solutionEditText.setSelection(solutionEditText.getText().length());
                } catch (Exception ignored) {
                }
                break;
            case R.id.btn_2:
                try {
                    String s = solutionEditText.getText().toString();
                    solutionEditText.setText(s + "2");
                    solutionEditText.setSelection(solutionEditText.getText().length());
                } catch (Exception ignored) {
                }
                break;
            case R.id.btn_3:
                try {
                    String s = solutionEditText.getText().toString();
                    solutionEditText.setText(s + "3");
                    solutionEditText.setSelection(solutionEditText.getText().length());
                } catch (Exception ignored) {
                }
                break;
            case R.id.btn_4:
                try {
                    String s = solutionEditText.getText().toString();
                    solutionEditText.setText(s + "4");
                    solutionEditText.setSelection(solutionEditText.getText().length());
                } catch (Exception ignored) {
                }
                break;
            case R.id.btn_5:
                try {
                    String s = solutionEditText.getText().toString();
                    solutionEditText.setText(s + "5");
                    solutionEditText.setSelection(solutionEditText.getText().length());
                } catch (Exception ignored) {
                }
                break;
            case R.id.btn_6:
                try {
                    String s = solutionEditText.getText().toString();
                    solutionEditText.setText(s + "6");
                    solutionEditText.setSelection(solutionEditText.getText().length());
                } catch (Exception ignored) {
                }
                break;
            case R.id.btn_7:
                try {
                    String s = solutionEditText.getText().toString();
                    solutionEditText.setText(s + "7");
                    solutionEditText.setSelection(solutionEditText.getText().length());
                } catch (Exception ignored) {
                }
                break;
            case R.id.btn_8:
                try {
                    String s = solutionEditText.getText().toString();
                    solutionEditText.setText(s + "8");
                    solutionEditText.setSelection(solutionEditText.getText().length());
                } catch (Exception ignored) {
                }
                break;
            case R.id.btn_9:
                try {
                    String s = solutionEditText.getText().toString();
                    solutionEditText.setText(s + "9");
                    solutionEditText.setSelection(solutionEditText.getText().length());
                } catch (Exception ignored) {
                }
                break;
            case R.id.btn_dot:
                try {
                    String s = solutionEditText.getText().toString();
                    solutionEditText.setText(s + ".");
                    solutionEditText.setSelection(solutionEditText.getText().length());
                } catch (Exception ignored) {
                }
                break;


            // The statement shown is number 1 minus number 2 equals option 1, so tapping wrong is
            // correct exactly when option 1 differs from the answer; e.g. option 1 "35" with
            // answer "37" turns wrong green.
            case R.id.liner_wrong:
            case R.id.card_false:
            case R.id.img_btn_wrong:
                stoptexttospeech();
                disableTrueFalse();
                setClickFalse();
                if (this.data_list != null && this.data_list.size() > 0) {
                    String option = this.data_list.get(0).getOption1();
                    String answer = this.data_list.get(0).getAnswer();
                    solText.setText(option);
                    Log.i(TAG, "onClick:img_btn_wrong " + option);
                    Log.i(TAG, "onClick:img_btn_wrong " + answer);
                    wrongButton.setImageResource(R.drawable.ic_wrong_whitw);
                    // contentEquals is exact and case-sensitive with no trimming, unlike the
                    // comparison in checkResult.
                    if (option.contentEquals(answer)) {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        wronganssound(option);
                        updateScore(false);
                    } else {
                        wrongLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(option);
                    }

                    pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
                    // Same 800 ms advance as callFillArrayHandler.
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
                break;

            case R.id.liner_right:
            case R.id.card_true:
            // Tapping right is correct exactly when option 1 equals the answer.
            case R.id.img_btn_right:
                disableTrueFalse();
                setClickFalse();
                stoptexttospeech();

                if (this.data_list != null && this.data_list.size() > 0) {
                    String option = this.data_list.get(0).getOption1();
                    String answer = this.data_list.get(0).getAnswer();
                    solText.setText(option);
                    Log.i(TAG, "onClick:img_btn_right " + option);
                    Log.i(TAG, "onClick:img_btn_right " + answer);
                    rightButton.setImageResource(R.drawable.ic_right_white);
                    if (option.contentEquals(answer)) {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_green));
                        updateScore(true);
                        rightanssound(option);
                        solText.setText(answer);
                    } else {
                        rightLayout.setBackgroundColor(getResources().getColor(R.color.color_red));
                        stoptexttospeech();
                        wronganssound(option);
                        updateScore(false);
                    }
                    pointText.setText(" :" + String.valueOf(SharedPrefs.getInt(getApplicationContext(), "trick_point", Share.trick_point)));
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
                break;
            case R.id.txt_op1:
                // Options lock before checking so a second tap cannot judge the same question
                // again.
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    try {
                        checkResult(option1Text.getText().toString(), data_list.get(0).getAnswer(), option1Layout, option1Text);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case R.id.txt_op2:
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    try {
                        checkResult(option2Text.getText().toString(), data_list.get(0).getAnswer(), option2Layout, option2Text);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case R.id.txt_op3:
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    try {
                        checkResult(option3Text.getText().toString(), data_list.get(0).getAnswer(), option3Layout, option3Text);
                    } catch (Exception ignored) {
                    }
                }
                break;
            case R.id.txt_op4:
                setClickFalse();
                if (data_list != null && data_list.size() > 0) {
                    try {
                        checkResult(option4Text.getText().toString(), data_list.get(0).getAnswer(), option4Layout, option4Text);
                    } catch (Exception ignored) {
                    }
                }
                break;

        }

    }

    /**
     * Order matters: views, then data (database, set key, pool), clock, first question, speech
     * engine, listeners. The first question appears in the silent stop mode that initData saved,
     * which does not use the speech engine, so creating it afterwards in initaction works.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_data_update);
        mFirebaseAnalytics=FirebaseAnalytics.getInstance(SubstractDataUpdateActivity.this);
        mContext = this;
        initView();
        initData();
        setChallenge();
        filladdtitonarray();
        initaction();
        initclicklistner();

    }

    /**
     * Releases the speech engine, which is the last one created by a spoken mode if any was
     * applied.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        textToSpeech.shutdown();
        System.gc();
    }

    /**
     * Starts loading an interstitial when none is ready, so the result dialog's buttons can show
     * one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }
        Share.hideKeyboard(solutionEditText, SubstractDataUpdateActivity.this);
    }

    /**
     * Drops the shown interstitial with its listener and request, then starts loading a fresh one;
     * called from onAdClosed before moving on.
     */
    public void reloadAds() {
        MainApplication.mInterstitialAd.setAdListener(null);
        MainApplication.mInterstitialAd = null;
        MainApplication.getInstance().ins_adRequest = null;
        MainApplication.getInstance().LoadAds();
    }

    /**
     * Counts every judged or timed-out answer: increments questionCount, then changes the saved
     * score, read fresh from preferences, and levelScore by +50 for right or -10 for wrong; a
     * right answer also adds one trick point. Example: saved 200 and levelScore 40 become 250 and
     * 90 when right, 190 and 30 when wrong.
     */
    public void updateScore(boolean p) {
        questionCount++;
        Share.score = SharedPrefs.getInt(this, "score", 0);
        Log.e(TAG, "updateScore: before    " + Share.score);
        if (p) {

            Share.trick_point++;
            SharedPrefs.save(mContext, "trick_point", Share.trick_point);
            Share.score = Share.score + 50;
            levelScore = levelScore + 50;
            SharedPrefs.save(this, "score", Share.score);
        } else {
            Share.score = Share.score - 10;
            levelScore = levelScore - 10;
            SharedPrefs.save(this, "score", Share.score);
        }
        // Read back from preferences so the shown points match what was saved.
        Share.trick_point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point);
        pointText.setText(" :" + String.valueOf(Share.trick_point));
        scoreText.setText(String.valueOf(levelScore));
        Log.e(TAG, "updateScore: after    " + Share.score);
    }
}
