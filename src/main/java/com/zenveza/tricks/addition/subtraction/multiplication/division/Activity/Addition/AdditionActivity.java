/*
 * Shows the addition menu with two trick categories, and each one opens AdditionTrickActivity with
 * an "add" extra of "1" or "2". On every resume it reloads both star lists from DBAdapter and
 * counts the levels whose score is 1. It shows each count and their sum, and stores the sum in
 * SharedPrefs under Share.add_level_complete_all. Back navigation is routed through
 * MainApplication's interstitial, and the public static counters are also reset by
 * AdditionLevelActivity.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Addition;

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

public class AdditionActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = AdditionActivity.class.getSimpleName();
    protected LinearLayout additionalLayout;
    protected LinearLayout closeTo100Layout;
    protected TextView additionalCompletedText;
    protected TextView closeTo100CompletedText;
    protected TextView levelCompleteText;
    protected ImageView backButton;
    protected DBAdapter dbAdapter;
    /**
     * Unlocked-level count for the plain addition list. It is static, so it is shared by all
     * instances, and it is recomputed from zero in onResume.
     */
    public static int unlock_count_add = 0;
    public static int unlock_count_add_close_to_100 = 0;
    protected ArrayList<add_star> addStars = new ArrayList<>();
    protected ArrayList<add_star> closeTo100Stars = new ArrayList<>();

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addition);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        initView();
        initviewAction();
        initviewListner();
    }

    private void initView() {
        unlock_count_add = 0;
        unlock_count_add_close_to_100 = 0;
        dbAdapter = new DBAdapter(this);
        additionalLayout = findViewById(R.id.liner_additional);
        closeTo100Layout = findViewById(R.id.liner_adding_close_to_100);
        additionalCompletedText = findViewById(R.id.txt_level_completed_additional);
        closeTo100CompletedText = findViewById(R.id.txt_level_completed_adding_close_to_100);
        levelCompleteText = findViewById(R.id.txt_level_complete);
        backButton = findViewById(R.id.iv_back);
    }

    private void initviewListner() {

        additionalLayout.setOnClickListener(this);
        closeTo100Layout.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void initviewAction() {
    }

    @Override
    public void onBackPressed() {

        // When requestNewInterstitial returns false the screen closes at once. When it returns
        // true, closing is left to onAdClosed on the shared interstitial, so the screen stays
        // until that ad is dismissed.
        if (!MainApplication.getInstance().requestNewInterstitial() ) {
            try {

                Log.e(TAG, "onBackPressed: try" );
                AdditionActivity.super.onBackPressed();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            MainApplication.getInstance();
            MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                @Override

                public void onAdClosed() {
                    super.onAdClosed();
                    // Calls the superclass handler directly; calling this onBackPressed again
                    // would repeat the interstitial check.
                    AdditionActivity.super.onBackPressed();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.e(TAG, "onAdFailedToLoad: " + i);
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
        // The value passed on is the same type key that AdditionLevelActivity maps to a table: "1"
        // to getAddStarAll and "2" to getAddLevelCloseto100StarAll.
        switch (v.getId()) {
            case R.id.liner_additional:
                Intent intent = new Intent(AdditionActivity.this, AdditionTrickActivity.class);
                intent.putExtra("add", "1");
                startActivity(intent);
                break;
            case R.id.liner_adding_close_to_100:
                Intent intent1 = new Intent(AdditionActivity.this, AdditionTrickActivity.class);
                intent1.putExtra("add", "2");
                startActivity(intent1);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
        NativeAdvanceHelper.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The counters must start at zero on each resume, or the loops below would add onto the
        // old totals; for example, 3 unlocked levels would show as 6 after a second resume.
        unlock_count_add = 0;
        unlock_count_add_close_to_100 = 0;

        // Starts an interstitial load only when isLoaded reports none ready.
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }
        if (Share.isNeedToAdShow(this)) {
            NativeAdvanceHelper.loadAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        }
        // If the query throws, the error is swallowed and the cleared list stays empty, so the
        // count shown is 0.
        try {
            addStars.clear();
            addStars.addAll(dbAdapter.getAddStarAll());
        } catch (Exception e) {

        }

        // A level counts as unlocked only when its score is exactly 1.
        for (int i = 0; i < addStars.size(); i++) {
            if (addStars.get(i).getScore() == 1) {
                unlock_count_add++;
            }
        }
        additionalCompletedText.setText(String.valueOf(unlock_count_add));

        closeTo100Stars.clear();
        closeTo100Stars.addAll(dbAdapter.getAddLevelCloseto100StarAll());
        for (int i = 0; i < closeTo100Stars.size(); i++) {
            if (closeTo100Stars.get(i).getScore() == 1) {
                unlock_count_add_close_to_100++;
            }
        }
        closeTo100CompletedText.setText(String.valueOf(unlock_count_add_close_to_100));
        //levelcomplete
        int levelComplete = unlock_count_add + unlock_count_add_close_to_100;
        // The sum of both counts is saved and then read back, with the same sum as the default.
        // For example, 3 + 2 stores and shows 5.
        SharedPrefs.save(this, Share.add_level_complete_all, levelComplete);
        levelCompleteText.setText(String.valueOf(SharedPrefs.getInt(this, Share.add_level_complete_all, levelComplete)));
    }



}
