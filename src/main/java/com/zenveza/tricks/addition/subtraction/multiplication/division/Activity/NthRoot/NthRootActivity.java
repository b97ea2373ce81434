/*
 * Menu screen listing six nth-root trick rows, whose labels show the root indices 2, 3, 4, 5, 6
 * and 9, each with its own count of completed levels. onCreate inflates the layout and then runs
 * initView, initviewAction and initviewListner in that order, so the views exist before listeners
 * are attached. Each onResume zeroes the static counters, counts the rows with score 1 in six
 * DBAdapter tables, shows each count and saves the total through SharedPrefs. Tapping a row starts
 * NthRootTrickActivity with an "nthroot" extra from "1" to "6". Back presses go through an
 * interstitial-ad check before finishing.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.NthRoot;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
 * Acts as the single click listener for the back icon and all six category rows, dispatching on
 * view id in onClick.
 */
public class NthRootActivity extends AppCompatActivity implements View.OnClickListener{

    protected DBAdapter dbAdapter;

    /**
     * Heading views. Despite the range-style names, initView gives them the root indices in order
     * 2, 3, 4, 5, 6 and 9; for example, textA2Range10To99 shows index 3.
     */
    protected TextView levelCompleteText,text2A, textA2Range10To99, textA2Range100To999, textA2Range1000To9999,textA3Range10To99, textA3Range100To999;
    /**
     * Per-category completed-level counts, paired in declaration order with unlock_2_a,
     * unlock_3_a, unlock_4_a, unlock_5_a, unlock_6_a and unlock_9_a; levelCompleteText shows their
     * sum.
     */
    protected TextView levelCompletedText2,levelCompletedTextA2Range10To99, levelCompletedTextA2Range100To999, levelCompletedTextA2Range1000To9999, levelCompletedTextA3Range10To99, levelCompletedTextA3Range100To999;

    protected ImageView backImage;
    protected LinearLayout layoutExp2A, layoutExpA2Range10To99, layoutExpA2Range100To999, layoutExpA2Range1000To9999, layoutExpA3Range10To99, layoutExpA3Range100To999;
    /**
     * Scratch list reused for each of the six table loads in onResume, so it is cleared before
     * every addAll.
     */
    protected ArrayList<add_star> starList = new ArrayList<>();

    /**
     * Static counters only ever incremented in onResume, so they must be zeroed before each
     * recount. Without the reset, a table with 3 scored rows would show 3 on the first resume and
     * 6 on the second. Being public static, they are shared by every instance of this activity.
     */
    public static int unlock_2_a = 0, unlock_3_a = 0 ,unlock_4_a = 0 ,unlock_5_a = 0 ,unlock_6_a = 0 ,unlock_9_a = 0 ;

    private static final String TAG = NthRootActivity.class.getSimpleName();

    /**
     * Zeroes the counters and creates the DBAdapter that onResume reads; onCreate calls this
     * before the first onResume, so dbAdapter is set by then.
     */
    private void initView() {


        setvariabletozero();

        dbAdapter = new DBAdapter(this);

        levelCompleteText = (TextView) findViewById(R.id.txt_level_complete);

        backImage = (ImageView)findViewById(R.id.iv_back);

        layoutExp2A = (LinearLayout)findViewById(R.id.liner_exponential_2_a);
        layoutExpA2Range10To99 = (LinearLayout)findViewById(R.id.liner_exponential_a_2_10_to_99);
        layoutExpA2Range100To999 = (LinearLayout)findViewById(R.id.liner_exponential_a_2_100_to_999);
        layoutExpA2Range1000To9999 = (LinearLayout)findViewById(R.id.liner_exponential_a_2_1000_to_9999);
        layoutExpA3Range10To99 = (LinearLayout)findViewById(R.id.liner_exponential_a_3_10_to_99);
        layoutExpA3Range100To999 = (LinearLayout)findViewById(R.id.liner_exponential_a_3_100_to_999);

        text2A = (TextView)findViewById(R.id.txt_2_a);
        // Html.fromHtml renders the index as a superscript placed before the sqr_root string
        // resource, followed by "a". Here the index is 2; the later rows use 3, 4, 5, 6 and 9 in
        // the same pattern.
        text2A.setText(Html.fromHtml("<sup><font size=\"+2\">2</font></sup>" + getResources().getString(R.string.sqr_root) + "a"));

        textA2Range10To99 = (TextView)findViewById(R.id.txt_a_2_10_to_99);
        textA2Range10To99.setText(Html.fromHtml("<sup><font size=\"+2\">3</font></sup>" + getResources().getString(R.string.sqr_root) + "a"));

        textA2Range100To999 = (TextView)findViewById(R.id.txt_a_2_100_to_999);
        textA2Range100To999.setText(Html.fromHtml("<sup><font size=\"+2\">4</font></sup>" + getResources().getString(R.string.sqr_root) + "a"));

        textA2Range1000To9999 = (TextView)findViewById(R.id.txt_a_2_1000_to_9999);
        textA2Range1000To9999.setText(Html.fromHtml("<sup><font size=\"+2\">5</font></sup>" + getResources().getString(R.string.sqr_root) + "a"));

        textA3Range10To99 = (TextView)findViewById(R.id.txt_a_3_10_to_99);
        textA3Range10To99.setText(Html.fromHtml("<sup><font size=\"+2\">6</font></sup>" + getResources().getString(R.string.sqr_root) + "a"));

        textA3Range100To999 = (TextView)findViewById(R.id.txt_a_3_100_to_999);
        textA3Range100To999.setText(Html.fromHtml("<sup><font size=\"+2\">9</font></sup>" + getResources().getString(R.string.sqr_root) + "a"));


        levelCompletedText2 = (TextView)findViewById(R.id.txt_level_completed_expo_2_1);
        levelCompletedTextA2Range10To99 = (TextView)findViewById(R.id.txt_level_completed_exponential_a_2_10_to_99);
        levelCompletedTextA2Range100To999 = (TextView)findViewById(R.id.txt_level_completed_exponential_a_2_100_to_999);
        levelCompletedTextA2Range1000To9999 = (TextView)findViewById(R.id.txt_level_completed_exponential_a_2_1000_to_9999);

        levelCompletedTextA3Range10To99 = (TextView)findViewById(R.id.txt_level_completed_exponential_a_3_10_to_99);
        levelCompletedTextA3Range100To999 = (TextView)findViewById(R.id.txt_level_completed_exponential_a_3_100_to_999);

    }

    private void initviewAction() {


    }

    /**
     * Must run after initView, because it dereferences the views found there; a null view here
     * would throw.
     */
    private void initviewListner() {
        backImage.setOnClickListener(this);
        layoutExp2A.setOnClickListener(this);
        layoutExpA2Range10To99.setOnClickListener(this);
        layoutExpA2Range100To999.setOnClickListener(this);
        layoutExpA2Range1000To9999.setOnClickListener(this);
        layoutExpA3Range10To99.setOnClickListener(this);
        layoutExpA3Range100To999.setOnClickListener(this);

    }

    /**
     * Called from both initView and onResume so that each count starts from zero.
     */
    private void setvariabletozero(){
        unlock_2_a = 0;
        unlock_3_a = 0;
        unlock_4_a = 0;
        unlock_5_a = 0;
        unlock_6_a = 0;
        unlock_9_a = 0;
    }


    @Override
    public void onBackPressed() {
        // When requestNewInterstitial returns false, the activity finishes at once. When it
        // returns true, finishing is left to the listener's onAdClosed.
        if (!MainApplication.getInstance().requestNewInterstitial()) {
            try {
                // Any exception from finish is only printed, and the screen stays open.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            MainApplication.getInstance().mInterstitialAd
                    .setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            finish();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            // A load failure only logs the error code. Nothing in this listener
                            // finishes the activity in that case.
                            super.onAdFailedToLoad(errorCode);
                            Log.e(TAG, "onAdFailedToLoad: " + errorCode);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e(TAG, "onAdLoaded: ");
                        }
                    });
        }


    }

    @Override
    public void onClick(View v) {

        // The string extra identifies the tapped row in screen order: the root-2 row sends "1" and
        // the root-9 row sends "6". All six rows start the same NthRootTrickActivity.
        switch (v.getId()) {

            case R.id.liner_exponential_2_a:
                Intent intent1= new Intent(NthRootActivity.this, NthRootTrickActivity.class);
                intent1.putExtra("nthroot", "1");;
                startActivity(intent1);
                break;

            case R.id.liner_exponential_a_2_10_to_99:
                Intent intent2= new Intent(NthRootActivity.this, NthRootTrickActivity.class);
                intent2.putExtra("nthroot", "2");;
                startActivity(intent2);
                break;

            case R.id.liner_exponential_a_2_100_to_999:
                Intent intent3= new Intent(NthRootActivity.this, NthRootTrickActivity.class);
                intent3.putExtra("nthroot", "3");;
                startActivity(intent3);
                break;


            case R.id.liner_exponential_a_2_1000_to_9999:
                Intent intent4= new Intent(NthRootActivity.this, NthRootTrickActivity.class);
                intent4.putExtra("nthroot", "4");;
                startActivity(intent4);
                break;

            case R.id.liner_exponential_a_3_10_to_99:
                Intent intent5= new Intent(NthRootActivity.this, NthRootTrickActivity.class);
                intent5.putExtra("nthroot", "5");;
                startActivity(intent5);
                break;


            case R.id.liner_exponential_a_3_100_to_999:
                Intent intent6= new Intent(NthRootActivity.this, NthRootTrickActivity.class);
                intent6.putExtra("nthroot", "6");;
                startActivity(intent6);
                break;


            case R.id.iv_back:
                // The on-screen back icon goes through the same ad check as the system back
                // button.
                onBackPressed();
                break;

        }
    }

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, whose findViewById calls would otherwise return
        // null.
        setContentView(R.layout.activity_nth_root);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        initView();
        initviewAction();
        initviewListner();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

    @Override
    protected void onResume() {
        // Runs on every return to this screen, so counts reflect levels finished in
        // NthRootTrickActivity since the last visit.
        super.onResume();

        setvariabletozero();

        // Starts an ad load through MainApplication only when isLoaded reports none is ready.
        if (!MainApplication.getInstance().isLoaded()){
            MainApplication.getInstance().LoadAds();
        }

        // The small native ad is placed into the fl_adplaceholder frame only when
        // Share.isNeedToAdShow returns true.
        if (Share.isNeedToAdShow(this)) {
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            NativeAdvanceHelper.loadAdSmall(this,frameLayout);

        }

        starList.clear();
        // Only the tables are read here: the root-2 table feeds unlock_2_a, and each block below
        // follows the same clear, load, count and display pattern.
        starList.addAll(dbAdapter.getnthroot_2_a_All());

        for (int i = 0; i < starList.size(); i++) {

            // Only a score of exactly 1 counts as completed. For example, scores [1, 0, 1] give
            // unlock_2_a = 2, and an empty table leaves it at 0.
            if (starList.get(i).getScore() == 1) {
                unlock_2_a++;
            }
        }

        levelCompletedText2.setText(String.valueOf(unlock_2_a));


        starList.clear();
        starList.addAll(dbAdapter.getnthroot_3_a_All());

        for (int i = 0; i < starList.size(); i++) {

            if (starList.get(i).getScore() == 1) {
                unlock_3_a++;
            }
        }

        // The count from the root-3 table goes to the view named for the 10 to 99 range, matching
        // its index-3 heading.
        levelCompletedTextA2Range10To99.setText(String.valueOf(unlock_3_a));


        starList.clear();
        starList.addAll(dbAdapter.getnthroot_4_a_All());

        for (int i = 0; i < starList.size(); i++) {

            if (starList.get(i).getScore() == 1) {
                unlock_4_a++;
            }
        }

        levelCompletedTextA2Range100To999.setText(String.valueOf(unlock_4_a));


        starList.clear();
        starList.addAll(dbAdapter.getnthroot_5_a_All());

        for (int i = 0; i < starList.size(); i++) {

            if (starList.get(i).getScore() == 1) {
                unlock_5_a++;
            }
        }

        levelCompletedTextA2Range1000To9999.setText(String.valueOf(unlock_5_a));


        starList.clear();
        starList.addAll(dbAdapter.getnthroot_6_a_All());

        for (int i = 0; i < starList.size(); i++) {

            if (starList.get(i).getScore() == 1) {
                unlock_6_a++;
            }
        }

        levelCompletedTextA3Range10To99.setText(String.valueOf(unlock_6_a));

        starList.clear();
        starList.addAll(dbAdapter.getnthroot_9_a_All());

        for (int i = 0; i < starList.size(); i++) {

            if (starList.get(i).getScore() == 1) {
                unlock_9_a++;
            }
        }

        levelCompletedTextA3Range100To999.setText(String.valueOf(unlock_9_a));

        // Total completed levels across all six tables. For example, counts 2, 0, 1, 0, 0 and 3
        // give 6.
        int level_counter = unlock_2_a+unlock_3_a+unlock_4_a+unlock_5_a+unlock_6_a+unlock_9_a;

        // The total is written under Share.add_level_complete_all and overwrites any earlier value
        // on each resume.
        SharedPrefs.save(this, Share.add_level_complete_all, level_counter);

        // The heading is read back from preferences, with level_counter as the default if no value
        // is found.
        levelCompleteText.setText(String.valueOf(SharedPrefs.getInt(this, Share.add_level_complete_all, level_counter)));



    }
}
