/*
 * Builds the multiplication topic menu, where each of 36 clickable rows opens
 * MultiplicationTrickActivity with a String code in the "mul" extra and shows how many of that
 * topic's levels are complete. The counts come from DBAdapter queries in onResume: every add_star
 * row whose score is exactly 1 adds one to that topic's public static counter, which is reset to
 * zero first. The 36 counters are then summed into unlock_count_all, saved through SharedPrefs
 * under Share.add_level_complete_all, and shown in the overall label. The views must be bound in
 * initView before initviewListner registers this activity as the single click handler. Back
 * navigation goes through the application's interstitial ad before the screen finishes.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Multiplication;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.MainApplication;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.add_star;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.SharedPrefs;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.utils.NativeAdvanceHelper;

import java.util.ArrayList;

/**
 * Acts as the View.OnClickListener for every topic row and for the back arrow, so a single onClick
 * dispatches on the clicked view's id.
 */
public class MultiplicationActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * One clickable row per topic. Each is bound in initView to its liner_ id and given this
     * activity as its listener in initviewListner, and onClick maps that id to a "mul" code.
     */
    protected LinearLayout multiplicationLayout;
    protected LinearLayout multiplicationTableLayout;
    protected LinearLayout multiplicationBy11Layout;
    protected LinearLayout twoDigitSum10Layout;
    protected LinearLayout ending1Layout;
    protected LinearLayout btn11To19Layout;
    protected LinearLayout multiplicationBy0_2Layout;
    protected LinearLayout multiplicationBy0_2_5Layout;
    protected LinearLayout multiplicationBy0_5Layout;
    protected LinearLayout multiplicationBy2Layout;
    protected LinearLayout multiplicationBy3Layout;
    protected LinearLayout multiplicationBy4Layout;
    protected LinearLayout multiplicationBy5Layout;
    protected LinearLayout multiplicationBy6Layout;
    protected LinearLayout multiplicationBy7Layout;
    protected LinearLayout multiplicationBy8Layout;
    protected LinearLayout multiplicationBy9Layout;
    protected LinearLayout multiplicationBy12Layout;
    protected LinearLayout multiplicationBy13Layout;
    protected LinearLayout multiplicationBy14Layout;
    protected LinearLayout multiplicationBy15Layout;
    protected LinearLayout multiplicationBy16Layout;
    protected LinearLayout multiplicationBy17Layout;
    protected LinearLayout multiplicationBy18Layout;
    protected LinearLayout multiplicationBy19Layout;
    protected LinearLayout multiplicationBy20Layout;
    protected LinearLayout multiplicationBy25Layout;
    protected LinearLayout multiplicationBy50Layout;
    protected LinearLayout multiplicationBy75Layout;
    protected LinearLayout multiplicationBy99Layout;
    protected LinearLayout multiplicationBy125Layout;
    protected LinearLayout multiplicationBy250Layout;
    protected LinearLayout multiplicationBy500Layout;
    protected LinearLayout multiplicationBy750Layout;
    protected LinearLayout multiplicationBy999Layout;
    protected LinearLayout multiplicationByToughLayout;

    /**
     * Labels showing the completed-level count for the row of the same topic. levelCompleteText
     * shows the total across all topics.
     */
    protected TextView levelCompleteText;
    protected TextView multiplicationResultText;
    protected TextView multiplicationTableResultText;
    protected TextView multiplicationBy11ResultText;
    protected TextView twoDigitSum10ResultText;
    protected TextView ending1ResultText;
    protected TextView btn11To19ResultText;
    protected TextView multiplicationBy0_2ResultText;
    protected TextView multiplicationBy0_2_5ResultText;
    protected TextView multiplicationBy0_5ResultText;
    protected TextView multiplicationBy2ResultText;
    protected TextView multiplicationBy3ResultText;
    protected TextView multiplicationBy4ResultText;
    protected TextView multiplicationBy5ResultText;
    protected TextView multiplicationBy6ResultText;
    protected TextView multiplicationBy7ResultText;
    protected TextView multiplicationBy8ResultText;
    protected TextView multiplicationBy9ResultText;
    protected TextView multiplicationBy12ResultText;
    protected TextView multiplicationBy13ResultText;
    protected TextView multiplicationBy14ResultText;
    protected TextView multiplicationBy15ResultText;
    protected TextView multiplicationBy16ResultText;
    protected TextView multiplicationBy17ResultText;
    protected TextView multiplicationBy18ResultText;
    protected TextView multiplicationBy19ResultText;
    protected TextView multiplicationBy20ResultText;
    protected TextView multiplicationBy25ResultText;
    protected TextView multiplicationBy50ResultText;
    protected TextView multiplicationBy75ResultText;
    protected TextView multiplicationBy99ResultText;
    protected TextView multiplicationBy125ResultText;
    protected TextView multiplicationBy250ResultText;
    protected TextView multiplicationBy500ResultText;
    protected TextView multiplicationBy750ResultText;
    protected TextView multiplicationBy999ResultText;
    protected TextView multiplicationByToughResultText;

    /**
     * Per-topic counts of database rows with score 1. Because they are static, they are shared by
     * every instance of this activity and keep their values between visits, which is why onResume
     * resets them before it counts again.
     */
    public static int unlock_multiplication = 0;
    public static int unlock_multiplication_table = 0;
    public static int unlock_multipication_two_digit_sum_10 = 0;
    public static int unlock_multiplication_ending_1 = 0;
    public static int unlock_multiplication_btn_11_to_19 = 0;
    public static int unlock_multiply_by_0_2 = 0;
    public static int unlock_multiply_by_0_2_5 = 0;
    public static int unlock_multiply_by_0_5 = 0;
    public static int unlock_multiply_by_11 = 0;
    public static int unlock_multiply_by_2 = 0;
    public static int unlock_multiply_by_3 = 0;
    public static int unlock_multiply_by_4 = 0;
    public static int unlock_multiply_by_5 = 0;
    public static int unlock_multiply_by_6 = 0;
    public static int unlock_multiply_by_7 = 0;
    public static int unlock_multiply_by_8 = 0;
    public static int unlock_multiply_by_9 = 0;
    public static int unlock_multiply_by_12 = 0;
    public static int unlock_multiply_by_13 = 0;
    public static int unlock_multiply_by_14 = 0;
    public static int unlock_multiply_by_15 = 0;
    public static int unlock_multiply_by_16 = 0;
    public static int unlock_multiply_by_17 = 0;
    public static int unlock_multiply_by_18 = 0;
    public static int unlock_multiply_by_19 = 0;
    public static int unlock_multiply_by_20 = 0;
    public static int unlock_multiply_by_25 = 0;
    public static int unlock_multiply_by_50 = 0;
    public static int unlock_multiply_by_75 = 0;
    public static int unlock_multiply_by_99 = 0;
    public static int unlock_multiply_by_125 = 0;
    public static int unlock_multiply_by_250 = 0;
    public static int unlock_multiply_by_500 = 0;
    public static int unlock_multiply_by_750 = 0;
    public static int unlock_multiply_by_999 = 0;
    public static int unlock_multiply_by_tough_multiplication = 0;
    /**
     * Sum of the 36 topic counters. initilizetozero does not reset it because onResume assigns it
     * in full rather than adding to it.
     */
    public static int unlock_count_all = 0;

    /**
     * Scratch list reused by every topic query in onResume. It is cleared before each load so that
     * rows from one topic are never counted toward the next.
     */
    protected ArrayList<add_star> starList = new ArrayList<>();
    /**
     * Created in initView, which runs from onCreate, so it exists before the first onResume
     * queries it.
     */
    protected DBAdapter dbAdapter;

    protected ImageView backImageView;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Log tag used by the interstitial ad callbacks in onBackPressed.
     */
    private final static String TAG = MultiplicationActivity.class.getSimpleName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before initView runs, because findViewById returns null for
        // ids that are not in the current content view, and the setOnClickListener calls that
        // follow would then throw.
        setContentView(R.layout.activity_maultiplication);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // initView must come before initviewListner, because the listener step dereferences every
        // layout field that initView assigns.
        initView();
        initviewAction();
        initviewListner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    /**
     * Sets the 36 per-topic counters back to zero. This is required because onResume only
     * increments them. Without the reset, a second visit would count the same rows again, so 3
     * completed levels would show as 6. unlock_count_all is left alone because it is overwritten
     * by assignment.
     */
    private void initilizetozero(){

        unlock_multiplication = 0;
        unlock_multiplication_table = 0;
        unlock_multipication_two_digit_sum_10 = 0;
        unlock_multiplication_ending_1 = 0;
        unlock_multiplication_btn_11_to_19 = 0;
        unlock_multiply_by_0_2 = 0;
        unlock_multiply_by_0_2_5 = 0;
        unlock_multiply_by_0_5 = 0;
        unlock_multiply_by_11 = 0;
        unlock_multiply_by_2 = 0;
        unlock_multiply_by_3 = 0;
        unlock_multiply_by_4 = 0;
        unlock_multiply_by_5 = 0;
        unlock_multiply_by_6 = 0;
        unlock_multiply_by_7 = 0;
        unlock_multiply_by_8 = 0;
        unlock_multiply_by_9 = 0;
        unlock_multiply_by_12 = 0;
        unlock_multiply_by_13 = 0;
        unlock_multiply_by_14 = 0;
        unlock_multiply_by_15 = 0;
        unlock_multiply_by_16 = 0;
        unlock_multiply_by_17 = 0;
        unlock_multiply_by_18 = 0;
        unlock_multiply_by_19 = 0;
        unlock_multiply_by_20 = 0;
        unlock_multiply_by_25 = 0;
        unlock_multiply_by_50 = 0;
        unlock_multiply_by_75 = 0;
        unlock_multiply_by_99 = 0;
        unlock_multiply_by_125 = 0;
        unlock_multiply_by_250 = 0;
        unlock_multiply_by_500 = 0;
        unlock_multiply_by_750 = 0;
        unlock_multiply_by_999 = 0;
        unlock_multiply_by_tough_multiplication = 0;
    }

    /**
     * Binds every view field and creates the DBAdapter. It runs once per instance from onCreate,
     * so all fields are set before onResume or any click handler reads them.
     */
    private void initView() {
        initilizetozero();
        dbAdapter = new DBAdapter(this);
        // Each cast assumes the id refers to a LinearLayout in activity_maultiplication. A view of
        // another type under that id would throw a ClassCastException here.
        multiplicationLayout = (LinearLayout) findViewById(R.id.liner_multiplication);
        multiplicationTableLayout = (LinearLayout) findViewById(R.id.liner_multiplication_table);
        multiplicationBy11Layout = (LinearLayout) findViewById(R.id.liner_multiplication_by_11);
        twoDigitSum10Layout = (LinearLayout) findViewById(R.id.liner_multiplication_two_digit_number_sum_10);
        ending1Layout = (LinearLayout) findViewById(R.id.liner_multilication_ending_1);
        btn11To19Layout = (LinearLayout) findViewById(R.id.liner_multilication_btn_11_to_19);
        multiplicationBy0_2Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_0_2);
        multiplicationBy0_2_5Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_0_2_5);
        multiplicationBy0_5Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_0_5);
        multiplicationBy2Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_2);
        multiplicationBy3Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_3);
        multiplicationBy4Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_4);
        multiplicationBy5Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_5);
        multiplicationBy6Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_6);
        multiplicationBy7Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_7);
        multiplicationBy8Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_8);
        multiplicationBy9Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_9);
        multiplicationBy12Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_12);
        multiplicationBy13Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_13);
        multiplicationBy14Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_14);
        multiplicationBy15Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_15);
        multiplicationBy16Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_16);
        multiplicationBy17Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_17);
        multiplicationBy18Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_18);
        multiplicationBy19Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_19);
        multiplicationBy20Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_20);
        multiplicationBy25Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_25);
        multiplicationBy50Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_50);
        multiplicationBy75Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_75);
        multiplicationBy99Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_99);
        multiplicationBy125Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_125);
        multiplicationBy250Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_250);
        multiplicationBy500Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_500);
        multiplicationBy750Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_750);
        multiplicationBy999Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_999);
        multiplicationByToughLayout = (LinearLayout) findViewById(R.id.liner_multilication_by_tough);

        // Each label pairs with the topic row bound above. onResume writes that topic's count into
        // it, so renaming or adding a topic means changing both ids together.
        multiplicationResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication);
        multiplicationTableResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_table);
        multiplicationBy11ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_11);
        twoDigitSum10ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_two_digit_number);
        ending1ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_ending_1);
        btn11To19ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_btn_11_to_19);
        multiplicationBy0_2ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_0_2);
        multiplicationBy0_2_5ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_0_2_5);
        multiplicationBy0_5ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_0_5);
        multiplicationBy2ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_2);
        multiplicationBy3ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_3);
        multiplicationBy4ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_4);
        multiplicationBy5ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_5);
        multiplicationBy6ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_6);
        multiplicationBy7ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_7);
        multiplicationBy8ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_8);
        multiplicationBy9ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_9);
        multiplicationBy12ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_12);
        multiplicationBy13ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_13);
        multiplicationBy14ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_14);
        multiplicationBy15ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_15);
        multiplicationBy16ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_16);
        multiplicationBy17ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_17);
        multiplicationBy18ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_18);
        multiplicationBy19ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_19);
        multiplicationBy20ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_20);
        multiplicationBy25ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_25);
        multiplicationBy50ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_50);
        multiplicationBy75ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_75);
        multiplicationBy99ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_99);
        multiplicationBy125ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_125);
        multiplicationBy250ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_250);
        multiplicationBy500ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_500);
        multiplicationBy750ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_750);
        multiplicationBy999ResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_999);
        multiplicationByToughResultText = (TextView)findViewById(R.id.txt_level_completed_multiplication_by_tough);

        // The total label is filled from SharedPrefs at the end of onResume. backImageView needs
        // no cast because this findViewById call infers the ImageView type.
        levelCompleteText = (TextView) findViewById(R.id.txt_level_complete);
        backImageView = findViewById(R.id.iv_back);

    }

    private void initviewAction() {

    }

    /**
     * Every row and the back arrow share this activity as their listener. Adding a topic therefore
     * needs a field, a findViewById in initView, a registration here and a matching case in
     * onClick.
     */
    private void initviewListner() {
        multiplicationLayout.setOnClickListener(this);
        multiplicationTableLayout.setOnClickListener(this);
        multiplicationBy11Layout.setOnClickListener(this);
        twoDigitSum10Layout.setOnClickListener(this);
        ending1Layout.setOnClickListener(this);
        btn11To19Layout.setOnClickListener(this);
        multiplicationBy0_2Layout.setOnClickListener(this);
        multiplicationBy0_2_5Layout.setOnClickListener(this);
        multiplicationBy0_5Layout.setOnClickListener(this);
        multiplicationBy2Layout.setOnClickListener(this);
        multiplicationBy3Layout.setOnClickListener(this);
        multiplicationBy4Layout.setOnClickListener(this);
        multiplicationBy5Layout.setOnClickListener(this);
        multiplicationBy6Layout.setOnClickListener(this);
        multiplicationBy7Layout.setOnClickListener(this);
        multiplicationBy8Layout.setOnClickListener(this);
        multiplicationBy9Layout.setOnClickListener(this);
        multiplicationBy12Layout.setOnClickListener(this);
        multiplicationBy13Layout.setOnClickListener(this);
        multiplicationBy14Layout.setOnClickListener(this);
        multiplicationBy15Layout.setOnClickListener(this);
        multiplicationBy16Layout.setOnClickListener(this);
        multiplicationBy17Layout.setOnClickListener(this);
        multiplicationBy18Layout.setOnClickListener(this);
        multiplicationBy19Layout.setOnClickListener(this);
        multiplicationBy20Layout.setOnClickListener(this);
        multiplicationBy25Layout.setOnClickListener(this);
        multiplicationBy50Layout.setOnClickListener(this);
        multiplicationBy75Layout.setOnClickListener(this);
        multiplicationBy99Layout.setOnClickListener(this);
        multiplicationBy125Layout.setOnClickListener(this);
        multiplicationBy250Layout.setOnClickListener(this);
        multiplicationBy500Layout.setOnClickListener(this);
        multiplicationBy750Layout.setOnClickListener(this);
        multiplicationBy999Layout.setOnClickListener(this);
        multiplicationByToughLayout.setOnClickListener(this);

        backImageView.setOnClickListener(this);
    }

    /**
     * Asks MainApplication.requestNewInterstitial whether an interstitial is in play. When it
     * returns false, finish is called directly inside a try block that only prints any exception.
     * When it returns true, a listener is put on the application's shared mInterstitialAd: closing
     * the ad calls finish, and load results are only logged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (!MainApplication.getInstance().requestNewInterstitial()) {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // setAdListener replaces any listener already on the shared ad object, so the activity
            // that most recently took this branch is the one finished when the ad closes.
            MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.e(TAG, "onAdFailedToLoad: "+i );
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e(TAG, "onAdLoaded: " );
                }
            });

        }

    }

    /**
     * Recomputes every count from the database on each resume, so data written while this screen
     * was in the background appears when it returns. The steps run in this order: reset the
     * counters, make sure ads are loading, optionally load the native ad, count each topic and
     * write it to its label, then sum, save and display the total.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Needed because the counters are static and are only incremented below. Skipping this
        // reset would double every count on the second resume.
        initilizetozero();
        // Starts the application-level ad load only when MainApplication reports that nothing is
        // loaded, so no second request is made while an ad is ready.
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }

        // The small native ad is placed into fl_adplaceholder only when Share.isNeedToAdShow
        // allows it. Otherwise the placeholder keeps whatever the layout inflated into it.
        if (Share.isNeedToAdShow(this)) {
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);

            NativeAdvanceHelper.loadAdSmall(this, frameLayout);
        }

        // The same pattern repeats for every topic: clear the shared list, add all rows from that
        // topic's DBAdapter query, count the rows whose getScore() is exactly 1, and show the
        // count. For example, scores 1, 0, 1, 1 give 3, a score of 2 would not count, and an empty
        // query shows 0.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationAll());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiplication++;
            }
        }
        // String.valueOf is required because setText(int) would treat the number as a string
        // resource id and look it up.
        multiplicationResultText.setText(String.valueOf(unlock_multiplication));

        // The by-2 and by-3 topics are counted before the table topic. The order of these blocks
        // does not matter, because each one writes only its own counter and its own label.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationBy2All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_2++;
            }
        }
        multiplicationBy2ResultText.setText(String.valueOf(unlock_multiply_by_2));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationBy3All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_3++;
            }
        }
        multiplicationBy3ResultText.setText(String.valueOf(unlock_multiply_by_3));

        // Rows from getMultiplicationtableAll feed only unlock_multiplication_table, which appears
        // in the table row's label and in the total.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationtableAll());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiplication_table++;
            }
        }
        multiplicationTableResultText.setText(String.valueOf(unlock_multiplication_table));

        // Counts completed by-11 levels. The query getMultiplicationby11All is matched to
        // multiplicationBy11ResultText, whose row sends code "5" in onClick.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationby11All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_11++;
            }
        }
        multiplicationBy11ResultText.setText(String.valueOf(unlock_multiply_by_11));

        // Two-digit-sum-10 topic. Its counter keeps its own spelling,
        // unlock_multipication_two_digit_sum_10, which is also used in the reset and the total.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationNumberSum10All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multipication_two_digit_sum_10++;
            }
        }
        twoDigitSum10ResultText.setText(String.valueOf(unlock_multipication_two_digit_sum_10));

        // Ending-1 topic: rows with score 1 from getMultiplicationEnding1All are counted into
        // unlock_multiplication_ending_1.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationEnding1All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiplication_ending_1++;
            }
        }
        ending1ResultText.setText(String.valueOf(unlock_multiplication_ending_1));

        // Between-11-and-19 topic. Its counter and label use the btn naming that appears in the
        // layout ids.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationNumberBtw11to19All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiplication_btn_11_to_19++;
            }
        }
        btn11To19ResultText.setText(String.valueOf(unlock_multiplication_btn_11_to_19));

        // The 0_2, 0_2_5 and 0_5 topics follow, each with its own query, counter and label. A
        // count of 0 is shown when none of their rows has score 1.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby0_2All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_0_2++;
            }
        }
        multiplicationBy0_2ResultText.setText(String.valueOf(unlock_multiply_by_0_2));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby0_2_5_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_0_2_5++;
            }
        }
        multiplicationBy0_2_5ResultText.setText(String.valueOf(unlock_multiply_by_0_2_5));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby0_5_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_0_5++;
            }
        }
        multiplicationBy0_5ResultText.setText(String.valueOf(unlock_multiply_by_0_5));

        // From here on, the queries follow the getMultiplicationMultiplyby_N_All naming, one per
        // multiplier from 4 upward.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_4_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_4++;
            }
        }
        multiplicationBy4ResultText.setText(String.valueOf(unlock_multiply_by_4));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_5_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_5++;
            }
        }
        multiplicationBy5ResultText.setText(String.valueOf(unlock_multiply_by_5));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_6_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_6++;
            }
        }
        multiplicationBy6ResultText.setText(String.valueOf(unlock_multiply_by_6));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_7_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_7++;
            }
        }
        multiplicationBy7ResultText.setText(String.valueOf(unlock_multiply_by_7));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_8_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_8++;
            }
        }
        multiplicationBy8ResultText.setText(String.valueOf(unlock_multiply_by_8));

        // Counts the by-9 topic. Any row whose score is not exactly 1, including a negative one,
        // leaves unlock_multiply_by_9 unchanged.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_9_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_9++;
            }
        }
        multiplicationBy9ResultText.setText(String.valueOf(unlock_multiply_by_9));

        // The two-digit multipliers 12 through 20 each have a separate block. They are not
        // combined, so each label reflects only its own table.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_12_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_12++;
            }
        }
        multiplicationBy12ResultText.setText(String.valueOf(unlock_multiply_by_12));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_13_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_13++;
            }
        }
        multiplicationBy13ResultText.setText(String.valueOf(unlock_multiply_by_13));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_14_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_14++;
            }
        }
        multiplicationBy14ResultText.setText(String.valueOf(unlock_multiply_by_14));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_15_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_15++;
            }
        }
        multiplicationBy15ResultText.setText(String.valueOf(unlock_multiply_by_15));


        // By-16 topic, counted the same way. Its label is updated even when the count is 0, which
        // overwrites any text left from the layout.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_16_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_16++;
            }
        }
        multiplicationBy16ResultText.setText(String.valueOf(unlock_multiply_by_16));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_17_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_17++;
            }
        }
        multiplicationBy17ResultText.setText(String.valueOf(unlock_multiply_by_17));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_18_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_18++;
            }
        }
        multiplicationBy18ResultText.setText(String.valueOf(unlock_multiply_by_18));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_19_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_19++;
            }
        }
        multiplicationBy19ResultText.setText(String.valueOf(unlock_multiply_by_19));

        // By-20 topic. After this come the multipliers 25, 50 and 75, and then 99.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_20_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_20++;
            }
        }
        multiplicationBy20ResultText.setText(String.valueOf(unlock_multiply_by_20));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_25_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_25++;
            }
        }
        multiplicationBy25ResultText.setText(String.valueOf(unlock_multiply_by_25));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_50_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_50++;
            }
        }
        multiplicationBy50ResultText.setText(String.valueOf(unlock_multiply_by_50));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_75_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_75++;
            }
        }
        multiplicationBy75ResultText.setText(String.valueOf(unlock_multiply_by_75));

        // By-99 topic: rows from getMultiplicationMultiplyby_99_All with score 1 add to
        // unlock_multiply_by_99.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_99_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_99++;
            }
        }
        multiplicationBy99ResultText.setText(String.valueOf(unlock_multiply_by_99));

        // The three-digit multipliers 125, 250, 500 and 750 follow, each counted into its own
        // counter and label.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_125_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_125++;
            }
        }
        multiplicationBy125ResultText.setText(String.valueOf(unlock_multiply_by_125));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_250_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_250++;
            }
        }
        multiplicationBy250ResultText.setText(String.valueOf(unlock_multiply_by_250));

        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_500_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_500++;
            }
        }
        multiplicationBy500ResultText.setText(String.valueOf(unlock_multiply_by_500));


        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_750_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_750++;
            }
        }
        multiplicationBy750ResultText.setText(String.valueOf(unlock_multiply_by_750));

        // By-999 topic, the last numeric multiplier before the tough topic.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_999_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_999++;
            }
        }
        multiplicationBy999ResultText.setText(String.valueOf(unlock_multiply_by_999));

        // Tough topic. It is the 36th counter and the last one added into the total below.
        starList.clear();
        starList.addAll(dbAdapter.getMultiplicationMultiplyby_tough_All());
        for(int i=0; i < starList.size(); i++){
            if (starList.get(i).getScore() == 1) {
                unlock_multiply_by_tough_multiplication++;
            }
        }
        multiplicationByToughResultText.setText(String.valueOf(unlock_multiply_by_tough_multiplication));


        // Adds all 36 counters, each exactly once, though not in field order. For example, 3
        // completed general levels, 2 by-11 levels and none elsewhere give 5.
        unlock_count_all = unlock_multiplication + unlock_multiplication_table + unlock_multipication_two_digit_sum_10
                + unlock_multiplication_btn_11_to_19 + unlock_multiply_by_0_2 + unlock_multiply_by_0_2_5
                + unlock_multiply_by_11 + unlock_multiply_by_2 + unlock_multiply_by_3 + unlock_multiplication_ending_1
                + unlock_multiply_by_0_5 + unlock_multiply_by_4 + unlock_multiply_by_5 + unlock_multiply_by_6 + unlock_multiply_by_7
                + unlock_multiply_by_8 + unlock_multiply_by_9 + unlock_multiply_by_12 + unlock_multiply_by_13 + unlock_multiply_by_14
                + unlock_multiply_by_15 + unlock_multiply_by_16 + unlock_multiply_by_17 + unlock_multiply_by_18 + unlock_multiply_by_19
                + unlock_multiply_by_20 + unlock_multiply_by_25 + unlock_multiply_by_50 + unlock_multiply_by_75 + unlock_multiply_by_99
                + unlock_multiply_by_125 + unlock_multiply_by_250 + unlock_multiply_by_500 + unlock_multiply_by_750
                + unlock_multiply_by_999 + unlock_multiply_by_tough_multiplication;

        // Stores the total under Share.add_level_complete_all. The next line reads the same key
        // back, with the freshly computed total as its default, so the label shows the stored
        // value.
        SharedPrefs.save(this, Share.add_level_complete_all, unlock_count_all);
        levelCompleteText.setText(String.valueOf(SharedPrefs.getInt(this,Share.add_level_complete_all, unlock_count_all)));


    }

    /**
     * Dispatches on the clicked view's id. Each topic row starts MultiplicationTrickActivity with
     * its own "mul" code, and the codes 1 through 36 are each used exactly once. The codes do not
     * follow row order: the general row sends "1", by-2 sends "2", by-3 "3", the table "4", by-11
     * "5", and by-4 through tough run from "12" to "36". Ids with no case fall through the switch
     * and do nothing.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()){

            case R.id.liner_multiplication:
                // The code is put as a String, so reading it back needs getStringExtra;
                // getIntExtra would return its default value instead.
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "1"));
                break;

            case R.id.liner_multiplication_table:
                // The table row sends "4", which sits between the by-3 code "3" and the by-11 code
                // "5".
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "4"));
                break;

            case R.id.liner_multiplication_by_11:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "5"));
                break;

            case R.id.liner_multiplication_two_digit_number_sum_10:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "6"));
                break;

            case R.id.liner_multilication_ending_1:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "7"));
                break;

            case R.id.liner_multilication_btn_11_to_19:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "8"));
                break;

            case R.id.liner_multilication_by_0_2:
                // The three 0_ topics take the consecutive codes "9", "10" and "11".
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "9"));
                break;

            case R.id.liner_multilication_by_0_2_5:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "10"));
                break;

            case R.id.liner_multilication_by_0_5:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "11"));
                break;

            case R.id.liner_multilication_by_2:
                // By-2 and by-3 reuse the low codes "2" and "3", even though their rows are bound
                // further down than the table and by-11 rows.
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "2"));
                break;

            case R.id.liner_multilication_by_3:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "3"));
                break;

            case R.id.liner_multilication_by_4:
                // By-4 starts the run of consecutive codes: each later multiplier up to 999 adds
                // one, giving "35" for 999.
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "12"));
                break;

            case R.id.liner_multilication_by_5:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "13"));
                break;

            case R.id.liner_multilication_by_6:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "14"));
                break;

            case R.id.liner_multilication_by_7:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "15"));
                break;

            case R.id.liner_multilication_by_8:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "16"));
                break;

            case R.id.liner_multilication_by_9:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "17"));
                break;

            case R.id.liner_multilication_by_12:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "18"));
                break;

            case R.id.liner_multilication_by_13:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "19"));
                break;

            case R.id.liner_multilication_by_14:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "20"));
                break;

            case R.id.liner_multilication_by_15:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "21"));
                break;

            case R.id.liner_multilication_by_16:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "22"));
                break;

            case R.id.liner_multilication_by_17:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "23"));
                break;

            case R.id.liner_multilication_by_18:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "24"));
                break;

            case R.id.liner_multilication_by_19:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "25"));
                break;

            case R.id.liner_multilication_by_20:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "26"));
                break;

            case R.id.liner_multilication_by_25:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "27"));
                break;

            case R.id.liner_multilication_by_50:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "28"));
                break;

            case R.id.liner_multilication_by_75:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "29"));
                break;

            case R.id.liner_multilication_by_99:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "30"));
                break;

            case R.id.liner_multilication_by_125:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "31"));
                break;

            case R.id.liner_multilication_by_250:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "32"));
                break;

            case R.id.liner_multilication_by_500:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "33"));
                break;

            case R.id.liner_multilication_by_750:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "34"));
                break;

            case R.id.liner_multilication_by_999:
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "35"));
                break;

            case R.id.liner_multilication_by_tough:
                // The tough topic takes the highest code, "36". A new topic would need a code that
                // is not yet used in this switch.
                startActivity(new Intent(MultiplicationActivity.this, MultiplicationTrickActivity.class).putExtra("mul", "36"));
                break;

            // The back arrow reuses onBackPressed, so it goes through the same interstitial
            // handling as the system back button.
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

}
