/*
 * Shows the list of percentage trick categories and how many levels of each one are complete.
 * onCreate inflates the layout, binds the views and routes every row and the back icon to onClick.
 * onClick opens PercentageTrickActivity with a "per" string extra from "1" to "18" that names the
 * chosen category. Each onResume zeroes the shared static counters, reads every category's rows
 * from DBAdapter, and counts the rows whose score is 1. It then shows each count in its row and
 * saves the sum of all 18 counts in SharedPrefs for the total label. Back presses, from the system
 * or the back icon, pass through the interstitial ad check in MainApplication before the screen
 * closes.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Percentage;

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

public class PercentageActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static per-category counters hold the number of rows with score 1 from one DBAdapter table
     * each. Because they are static, every instance and any other class share the same values, so
     * they must be zeroed before each recount. The numbers in the names do not always match the
     * table a counter counts; the pairing is set in onResume.
     */
    public static int percentage_by_150;
    public static int percentage_by_200;
    public static int percentage_by_20;
    public static int percentage_by_250;
    public static int percentage_by_300;
    public static int percentage_by_40;
    public static int percentage_by_5;
    public static int percentage_by_50;
    public static int percentage_by_500;
    public static int percentage_by_700;
    public static int percentage_by_75;
    public static int percentage_by_15;
    public static int percentage_by_25;
    private static final String TAG = PercentageActivity.class.getSimpleName();

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Scratch lists that onResume reuses for every table query; each is cleared before a refill so
     * one category's rows never add to the next count.
     */
    protected ArrayList<add_star> tipStars = new ArrayList<>();
    protected ArrayList<add_star> secondStars = new ArrayList<>();
    protected ArrayList<add_star> stars = new ArrayList<>();

    /**
     * More counters of the same kind. They are summed with the percentage_by_* fields into the
     * saved total, so any counter added here must also join that sum and setvariabletozero.
     */
    public static int unlock_count_add;
    public static int unlock_count_add_close_to_100;
    public static int unlock_coun_from_1000;
    public static int percentage_by_tip_1;
    public static int percentage_by_tip_2;


    /**
     * Created in initView, which onCreate runs before the first onResume, so the queries in
     * onResume always find it set.
     */
    protected DBAdapter dbAdapter;
    protected ImageView backImage;
    protected LinearLayout layoutMultiplication;
    protected LinearLayout layoutMultiplyBy2;
    protected LinearLayout layoutMultiplyBy3;
    protected LinearLayout layoutMultiplyBy0_2;
    protected LinearLayout layoutMultiplyBy0_2_5;
    protected LinearLayout layoutMultiplyBy0_5;
    protected LinearLayout layoutMultiplyBy4;
    protected LinearLayout layoutMultiplyBy5;
    protected LinearLayout layoutMultiplyBy6;
    protected LinearLayout layoutMultiplyBy7;
    protected LinearLayout layoutMultiplyBy8;
    protected LinearLayout layoutMultiplyBy9;
    protected LinearLayout layoutMultiplyBy15;
    protected LinearLayout layoutMultiplyBy20;
    protected LinearLayout layoutMultiplyBy25;
    protected LinearLayout layoutMultiplyBy40;
    protected LinearLayout layoutMultiplyBy50;
    protected LinearLayout layoutPercentage750;
    protected TextView completedMultiplicationText;
    protected TextView completedMultiplyBy0_2Text;
    protected TextView completedMultiplyBy0_2_5Text;
    protected TextView completedMultiplyBy0_5Text;
    protected TextView completedMultiplyBy2Text;
    protected TextView completedMultiplyBy3Text;
    protected TextView completedMultiplyBy4Text;
    protected TextView completedMultiplyBy5Text;
    protected TextView completedMultiplyBy6Text;
    protected TextView completedMultiplyBy7Text;
    protected TextView completedMultiplyBy8Text;
    protected TextView completedMultiplyBy9Text;
    protected TextView completedMultiplyBy15Text;
    protected TextView completedMultiplyBy20Text;
    protected TextView completedMultiplyBy25Text;
    protected TextView completedMultiplyBy40Text;
    protected TextView completedMultiplyBy50Text;
    protected TextView completedPercentage750Text;
    protected TextView levelCompleteText;

    /**
     * Must run after setContentView, because findViewById only searches the layout that is already
     * inflated. It starts all counters at zero, creates the database adapter, and binds the 18
     * category rows, their 18 count labels, the total label and the back icon.
     */
    private void initView() {
        setvariabletozero();
        unlock_count_add = 0;
        unlock_count_add_close_to_100 =0;
        unlock_coun_from_1000=0;
        percentage_by_tip_1 =0;
        percentage_by_tip_2 =0;
        percentage_by_5=0;
        percentage_by_15=0;
        percentage_by_20=0;
        percentage_by_25=0;
        percentage_by_40=0;
        percentage_by_50=0;
        percentage_by_75=0;
        percentage_by_150=0;
        percentage_by_200=0;
        percentage_by_250=0;
        percentage_by_300=0;
        percentage_by_500=0;
        percentage_by_700=0;
        dbAdapter = new DBAdapter(this);
        // Each ID must exist in activity_percentage; findViewById returns null for a missing one,
        // and initviewListner or onResume would then throw a NullPointerException.
        layoutMultiplication = findViewById(R.id.liner_multiplication);
        layoutMultiplyBy0_2 = findViewById(R.id.liner_multilication_by_0_2);
        layoutMultiplyBy0_2_5 = findViewById(R.id.liner_multilication_by_0_2_5);
        layoutMultiplyBy0_5 = findViewById(R.id.liner_multilication_by_0_5);
        layoutMultiplyBy2 = findViewById(R.id.liner_multilication_by_2);
        layoutMultiplyBy3 = findViewById(R.id.liner_multilication_by_3);
        layoutMultiplyBy4 = findViewById(R.id.liner_multilication_by_4);
        layoutMultiplyBy5 = findViewById(R.id.liner_multilication_by_5);
        layoutMultiplyBy6 = findViewById(R.id.liner_multilication_by_6);
        layoutMultiplyBy7 = findViewById(R.id.liner_multilication_by_7);
        layoutMultiplyBy8 = findViewById(R.id.liner_multilication_by_8);
        layoutMultiplyBy9 = findViewById(R.id.liner_multilication_by_9);
        layoutMultiplyBy15 = findViewById(R.id.liner_multilication_by_15);
        layoutMultiplyBy20 = findViewById(R.id.liner_multilication_by_20);
        layoutMultiplyBy25 = findViewById(R.id.liner_multilication_by_25);
        layoutMultiplyBy40 = findViewById(R.id.liner_multilication_by_40);
        layoutMultiplyBy50 = findViewById(R.id.liner_multilication_by_50);
        layoutPercentage750 = findViewById(R.id.liner_percentage_750);
        completedMultiplicationText = findViewById(R.id.txt_level_completed_multiplication);
        completedMultiplyBy0_2Text = findViewById(R.id.txt_level_completed_multiplication_by_0_2);
        completedMultiplyBy0_2_5Text = findViewById(R.id.txt_level_completed_multiplication_by_0_2_5);
        completedMultiplyBy0_5Text = findViewById(R.id.txt_level_completed_multiplication_by_0_5);
        completedMultiplyBy2Text = findViewById(R.id.txt_level_completed_multiplication_by_2);
        completedMultiplyBy3Text = findViewById(R.id.txt_level_completed_multiplication_by_3);
        completedMultiplyBy4Text = findViewById(R.id.txt_level_completed_multiplication_by_4);
        completedMultiplyBy5Text = findViewById(R.id.txt_level_completed_multiplication_by_5);
        completedMultiplyBy6Text = findViewById(R.id.txt_level_completed_multiplication_by_6);
        completedMultiplyBy7Text = findViewById(R.id.txt_level_completed_multiplication_by_7);
        completedMultiplyBy8Text = findViewById(R.id.txt_level_completed_multiplication_by_8);
        completedMultiplyBy9Text = findViewById(R.id.txt_level_completed_multiplication_by_9);
        completedMultiplyBy15Text = findViewById(R.id.txt_level_completed_multiplication_by_15);
        completedMultiplyBy20Text = findViewById(R.id.txt_level_completed_multiplication_by_20);
        completedMultiplyBy25Text = findViewById(R.id.txt_level_completed_multiplication_by_25);
        completedMultiplyBy40Text = findViewById(R.id.txt_level_completed_multiplication_by_40);
        completedMultiplyBy50Text = findViewById(R.id.txt_level_completed_multiplication_by_50);
        completedPercentage750Text = findViewById(R.id.txt_level_completed_percentage_750);
        levelCompleteText = findViewById(R.id.txt_level_complete);
        backImage = findViewById(R.id.iv_back);

    }

    private void initviewAction() {
    }

    /**
     * Registers this activity as the click handler for all 18 category rows and the back icon.
     * onClick then tells the views apart by ID, so any new row must be added both here and as a
     * case there.
     */
    private void initviewListner() {
        layoutMultiplication.setOnClickListener(this);
        layoutMultiplyBy2.setOnClickListener(this);
        layoutMultiplyBy3.setOnClickListener(this);
        layoutMultiplyBy0_2.setOnClickListener(this);
        layoutMultiplyBy0_2_5.setOnClickListener(this);
        layoutMultiplyBy0_5.setOnClickListener(this);
        layoutMultiplyBy4.setOnClickListener(this);
        layoutMultiplyBy5.setOnClickListener(this);
        layoutMultiplyBy6.setOnClickListener(this);
        layoutMultiplyBy7.setOnClickListener(this);
        layoutMultiplyBy8.setOnClickListener(this);
        layoutMultiplyBy9.setOnClickListener(this);
        layoutMultiplyBy15.setOnClickListener(this);
        layoutMultiplyBy20.setOnClickListener(this);
        layoutMultiplyBy25.setOnClickListener(this);
        layoutMultiplyBy40.setOnClickListener(this);
        layoutMultiplyBy50.setOnClickListener(this);
        layoutPercentage750.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    /**
     * Sets every counter back to zero. onResume calls this first because the counters only ever
     * increment. Without it a category with 3 completed rows would show 3, then 6 after the next
     * return to this screen.
     */
    private void setvariabletozero() {
        unlock_count_add = 0;
        unlock_count_add_close_to_100 =0;
        unlock_coun_from_1000=0;
        percentage_by_tip_1 =0;
        percentage_by_tip_2 =0;
        percentage_by_5=0;
        percentage_by_15=0;
        percentage_by_20=0;
        percentage_by_25=0;
        percentage_by_40=0;
        percentage_by_50=0;
        percentage_by_75=0;
        percentage_by_150=0;
        percentage_by_200=0;
        percentage_by_250=0;
        percentage_by_300=0;
        percentage_by_500=0;
        percentage_by_700=0;
    }

    /**
     * super.onBackPressed() runs first. Then, if MainApplication reports that a new interstitial
     * is ready, a listener is attached so that closing the ad calls finish(). Load failures and
     * successes are only logged.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The listener is attached to the shared interstitial held by MainApplication, so it
        // replaces whatever listener that ad had before.
        if (MainApplication.getInstance().requestNewInterstitial()) {
            MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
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
        } else {
            // With no interstitial, the screen finishes straight away; any exception from finish()
            // is printed and not rethrown.
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Maps the tapped view's resource ID to a category code and opens PercentageTrickActivity with
     * that code under the "per" key. The codes are: liner_multiplication 1, by_0_2 2, by_0_2_5 3,
     * by_0_5 4, by_2 5, by_3 6, by_4 7, by_5 8, by_6 9, by_7 10, by_8 11, by_9 12, by_15 13, by_20
     * 14, by_25 15, by_40 16, by_50 17, percentage_750 18. The code is a String, so the receiver
     * must read it as a string extra.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The back icon reuses onBackPressed, so it goes through the same interstitial check
            // as the system back button.
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.liner_multilication_by_0_2: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "2");
                startActivity(intent);
                break;
            }
            case R.id.liner_multilication_by_0_2_5: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "3");
                startActivity(intent);
                break;
            }
            case R.id.liner_multilication_by_0_5:{
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "4");
                startActivity(intent);
                break;
            }
            case R.id.liner_multilication_by_15: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "13");
                startActivity(intent);
                break;
            }case R.id.liner_multilication_by_2: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "5");
                startActivity(intent);
                break;
            }

            case R.id.liner_multilication_by_20: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "14");
                startActivity(intent);
                break;
            }
            case R.id.liner_multilication_by_25: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "15");
                startActivity(intent);
                break;
            }
            case R.id.liner_multilication_by_3: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "6");
                startActivity(intent);
                break;
            }
            case R.id.liner_multilication_by_4: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "7");
                startActivity(intent);
                break;
            }
            case R.id.liner_multilication_by_40: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "16");
                startActivity(intent);
                break;
            }
            case R.id.liner_multilication_by_5: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "8");
                startActivity(intent);
                break;
            }
            case R.id.liner_multilication_by_50: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "17");
                startActivity(intent);
                break;
            }
            case R.id.liner_multilication_by_6: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "9");
                startActivity(intent);
                break;
            }
            case R.id.liner_multilication_by_7: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "10");
                startActivity(intent);
                break;
            }
            case R.id.liner_multilication_by_8: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "11");
                startActivity(intent);
                break;
            }
            case R.id.liner_multilication_by_9: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "12");
                startActivity(intent);
                break;
            }
            case R.id.liner_multiplication: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "1");
                startActivity(intent);
                break;
            }
            case R.id.liner_percentage_750: {
                Intent intent = new Intent(PercentageActivity.this, PercentageTrickActivity.class);
                intent.putExtra("per", "18");
                startActivity(intent);
                break;
            }
            // Views not listed above do nothing; only the registered rows and the back icon can
            // reach this method.
            default:
                break;
        }
    }

    /**
     * The order matters. setContentView must come before initView binds views, and initView must
     * come before initviewListner uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_percentage);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        initviewAction();
        initviewListner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // System.gc() only asks the runtime to collect garbage; the runtime may ignore it.
        System.gc();
    }

    /**
     * Runs each time the screen comes back to the front, including on return from
     * PercentageTrickActivity, so the counts reflect progress made there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Zeroing must come before the loops below, since they add to the static counters in
        // place.
        setvariabletozero();
        // Starts loading the shared ad only when MainApplication reports none loaded, so a ready
        // ad is not requested again.
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }
        // The small native ad is put into fl_adplaceholder only when Share.isNeedToAdShow allows
        // it; otherwise the placeholder stays as the layout defines it.
        if (Share.isNeedToAdShow(this)) {
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            NativeAdvanceHelper.loadAdSmall(this, frameLayout);
        }
        // Every block below follows this pattern: clear a buffer, fill it from one table getter,
        // and count the entries whose getScore() equals 1. For example, rows with scores 1, 0, 1
        // give 2. An empty table leaves the counter at 0, and any score other than 1 is not
        // counted.
        tipStars.clear();
        tipStars.addAll(dbAdapter.getpercentage_tip_1_All());
        for (int j = 0; j < tipStars.size(); j++) {
            if (tipStars.get(j).getScore() == 1) {
                percentage_by_tip_1++;
            }
        }
        // The tip 1 count is shown in the row bound to liner_multiplication, which opens code "1".
        completedMultiplicationText.setText(String.valueOf(percentage_by_tip_1));
        tipStars.clear();
        tipStars.addAll(dbAdapter.getpercentage_tip_2_All());
        for (int n = 0; n < tipStars.size(); n++) {
            if (tipStars.get(n).getScore() == 1) {
                percentage_by_tip_2++;
            }
        }
        // The tip 2 count goes to the label in the by_0_2 row, which opens code "2".
        completedMultiplyBy0_2Text.setText(String.valueOf(percentage_by_tip_2));
        tipStars.clear();
        // Rows from getpercentage_0_5_All are counted into unlock_count_add and shown in the
        // by_0_2_5 row's label.
        tipStars.addAll(dbAdapter.getpercentage_0_5_All());
        for (int l = 0; l < tipStars.size(); l++) {
            if (tipStars.get(l).getScore() == 1) {
                unlock_count_add++;
            }
        }
        completedMultiplyBy0_2_5Text.setText(String.valueOf(unlock_count_add));
        // secondStars serves only this one category. It is cleared first like the others, so
        // leftover entries from earlier use cannot add to the count.
        secondStars.clear();
        // Rows from getpercentage_2_All are counted into unlock_count_add_close_to_100 and shown
        // in the by_0_5 row's label.
        secondStars.addAll(dbAdapter.getpercentage_2_All());
        for (int k = 0; k < secondStars.size(); k++) {
            if (secondStars.get(k).getScore() == 1) {
                unlock_count_add_close_to_100++;
            }
        }
        completedMultiplyBy0_5Text.setText(String.valueOf(unlock_count_add_close_to_100));
        // From here on, the stars buffer is reused for the remaining 14 tables, and each block
        // clears it before it refills it.
        stars.clear();
        // The table named for 4 is counted into percentage_by_5 and shown in the by_2 row's label.
        stars.addAll(dbAdapter.getpercentage_4_All());
        for (int i = 0; i < stars.size(); i++) {
            if (stars.get(i).getScore() == 1) {
                percentage_by_5++;
            }
        }
        completedMultiplyBy2Text.setText(String.valueOf(percentage_by_5));
        stars.clear();
        // The table named for 5 is counted into unlock_coun_from_1000 and shown in the by_3 row's
        // label.
        stars.addAll(dbAdapter.getpercentage_5_All());
        for (int n = 0; n < stars.size(); n++) {
            if (stars.get(n).getScore() == 1) {
                unlock_coun_from_1000++;
            }
        }
        completedMultiplyBy3Text.setText(String.valueOf(unlock_coun_from_1000));
        stars.clear();
        // Each remaining table is shown one row further down the list. The table named for 15 goes
        // to the by_4 label, 20 to by_5, 25 to by_6, 40 to by_7, 50 to by_8, 75 to by_9, 150 to
        // by_15, 200 to by_20, 250 to by_25, 300 to by_40 and 500 to by_50.
        stars.addAll(dbAdapter.getpercentage_15_All());
        for (int n = 0; n < stars.size(); n++) {
            if (stars.get(n).getScore() == 1) {
                percentage_by_15++;
            }
        }
        completedMultiplyBy4Text.setText(String.valueOf(percentage_by_15));
        stars.clear();
        stars.addAll(dbAdapter.getpercentage_20_All());
        for (int n = 0; n < stars.size(); n++) {
            if (stars.get(n).getScore() == 1) {
                percentage_by_20++;
            }
        }
        completedMultiplyBy5Text.setText(String.valueOf(percentage_by_20));
        stars.clear();
        stars.addAll(dbAdapter.getpercentage_25_All());
        for (int n = 0; n < stars.size(); n++) {
            if (stars.get(n).getScore() == 1) {
                percentage_by_25++;
            }
        }
        completedMultiplyBy6Text.setText(String.valueOf(percentage_by_25));
        stars.clear();
        stars.addAll(dbAdapter.getpercentage_40_All());
        for (int n = 0; n < stars.size(); n++) {
            if (stars.get(n).getScore() == 1) {
                percentage_by_40++;
            }
        }
        completedMultiplyBy7Text.setText(String.valueOf(percentage_by_40));
        stars.clear();
        stars.addAll(dbAdapter.getpercentage_50_All());
        for (int n = 0; n < stars.size(); n++) {
            if (stars.get(n).getScore() == 1) {
                percentage_by_50++;
            }
        }
        completedMultiplyBy8Text.setText(String.valueOf(percentage_by_50));
        stars.clear();
        stars.addAll(dbAdapter.getpercentage_75_All());
        for (int n = 0; n < stars.size(); n++) {
            if (stars.get(n).getScore() == 1) {
                percentage_by_75++;
            }
        }
        completedMultiplyBy9Text.setText(String.valueOf(percentage_by_75));
        stars.clear();
        stars.addAll(dbAdapter.getpercentage_150_All());
        for (int n = 0; n < stars.size(); n++) {
            if (stars.get(n).getScore() == 1) {
                percentage_by_150++;
            }
        }
        completedMultiplyBy15Text.setText(String.valueOf(percentage_by_150));
        stars.clear();
        stars.addAll(dbAdapter.getpercentage_200_All());
        for (int n = 0; n < stars.size(); n++) {
            if (stars.get(n).getScore() == 1) {
                percentage_by_200++;
            }
        }
        completedMultiplyBy20Text.setText(String.valueOf(percentage_by_200));
        stars.clear();
        stars.addAll(dbAdapter.getpercentage_250_All());
        for (int n = 0; n < stars.size(); n++) {
            if (stars.get(n).getScore() == 1) {
                percentage_by_250++;
            }
        }
        completedMultiplyBy25Text.setText(String.valueOf(percentage_by_250));
        stars.clear();
        stars.addAll(dbAdapter.getpercentage_300_All());
        for (int n = 0; n < stars.size(); n++) {
            if (stars.get(n).getScore() == 1) {
                percentage_by_300++;
            }
        }
        completedMultiplyBy40Text.setText(String.valueOf(percentage_by_300));
        stars.clear();
        stars.addAll(dbAdapter.getpercentage_500_All());
        for (int n = 0; n < stars.size(); n++) {
            if (stars.get(n).getScore() == 1) {
                percentage_by_500++;
            }
        }
        completedMultiplyBy50Text.setText(String.valueOf(percentage_by_500));
        stars.clear();
        // The table named for 750 is counted into the counter named percentage_by_700 and shown in
        // the percentage_750 row's label.
        stars.addAll(dbAdapter.getpercentage_750_All());
        for (int n = 0; n < stars.size(); n++) {
            if (stars.get(n).getScore() == 1) {
                percentage_by_700++;
            }
        }
        completedPercentage750Text.setText(String.valueOf(percentage_by_700));
        // Sum of all 18 counters, each taken from exactly one table above. For example, 2
        // completed levels in each of three categories and none elsewhere gives 6.
        int level_complete_all = unlock_count_add + unlock_count_add_close_to_100+unlock_coun_from_1000+percentage_by_tip_1+percentage_by_tip_2+percentage_by_5+percentage_by_15+percentage_by_20+
                percentage_by_25+percentage_by_40+percentage_by_50+percentage_by_75+percentage_by_150+percentage_by_200+percentage_by_250+percentage_by_300+
                percentage_by_500+percentage_by_700;
        // The total is saved under Share.add_level_complete_all, where other screens can read it
        // without recounting the tables.
        SharedPrefs.save(this, Share.add_level_complete_all, level_complete_all);
        // The label shows the value read back from SharedPrefs, with the just-computed total as
        // the default. It shows the same number whether or not the read finds the key.
        levelCompleteText.setText(String.valueOf(SharedPrefs.getInt(this, Share.add_level_complete_all, level_complete_all)));
    }
}
