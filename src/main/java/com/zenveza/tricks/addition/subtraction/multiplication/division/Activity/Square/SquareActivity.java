/*
 * Shows the menu of square-number tricks, each tile labelled with how many of its levels are done.
 * `onCreate` inflates the layout, finds the 17 tiles and their counter labels, and makes this
 * activity their click listener. Each `onResume` resets the public static counters and reloads
 * every group's rows from `DBAdapter`. It then counts the rows whose score is 1, shows each count
 * on its tile, and stores the grand total in `SharedPrefs`. A tile click opens
 * `SquareTrickActivity` with a string code for the group, and back may first go through the shared
 * interstitial ad.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Square;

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
 * Handles every tile click and the back icon itself through the single `onClick` method, which
 * tells sources apart by view id.
 */
public class SquareActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Log tag used only by the interstitial ad callbacks in `onBackPressed`.
     */
    private static final String TAG = SquareActivity.class.getSimpleName();

    /**
     * Rows loaded for the 10–19 group on each resume; cleared before every reload so counts never
     * include rows from an earlier resume.
     */
    protected ArrayList<add_star> btw10To19Items = new ArrayList<>();
    /**
     * Rows loaded for the 20–29 group, cleared and refilled on each resume like the 10–19 list.
     */
    protected ArrayList<add_star> btw20To29Items = new ArrayList<>();
    /**
     * Scratch list reused in turn for all other fifteen groups; each group clears it before
     * loading, so it holds only the last group read (100–109) after `onResume` ends.
     */
    protected ArrayList<add_star> currentItems = new ArrayList<>();

    /**
     * Counter labels, one per tile, set in `onResume` to the number of finished levels of that
     * group.
     */
    protected TextView countBtw10To19;
    protected TextView countBtw20To29;
    protected TextView countBtw30To39;
    protected TextView countEndingIn5;
    protected TextView countEndingIn05;
    protected TextView countEndingIn15;
    protected TextView countEndingIn25;
    protected TextView countEndingIn75;
    protected TextView countEndingIn95;
    protected TextView countEndingIn125;
    protected TextView countBtw40To49;
    protected TextView countBtw50To59;
    protected TextView countBtw60To69;
    protected TextView countBtw70To79;
    protected TextView countBtw80To89;
    protected TextView countBtw90To99;
    protected TextView countBtw100To109;
    protected TextView levelCompleteText;
    /**
     * Clickable tile rows, one per trick group, each routed to `onClick`.
     */
    protected LinearLayout layoutBtw10To19;
    protected LinearLayout layoutBtw20To29;
    protected LinearLayout layoutBtw30To39;
    protected LinearLayout layoutEndingIn5;
    protected LinearLayout layoutEndingIn05;
    protected LinearLayout layoutEndingIn15;
    protected LinearLayout layoutEndingIn25;
    protected LinearLayout layoutEndingIn75;
    protected LinearLayout layoutEndingIn95;
    protected LinearLayout layoutEndingIn125;
    protected LinearLayout layoutBtw40To49;
    protected LinearLayout layoutBtw50To59;
    protected LinearLayout layoutBtw60To69;
    protected LinearLayout layoutBtw70To79;
    protected LinearLayout layoutBtw80To89;
    protected LinearLayout layoutBtw90To99;
    protected LinearLayout layoutBtw100To109;
    protected ImageView backImageView;
    /**
     * Created in `initView`, and so before `onResume`, which reads every group's rows through it.
     */
    protected DBAdapter dbAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Per-group completed-level counters, public and static, so every instance and any other class
     * share one copy. They are built up with ++ and only mean anything after
     * `updatevariabletozero` has run. The names do not always match the tile they count: the first
     * three count the 10–19, 20–29 and 30–39 groups.
     */
    public static int unlock_count_add = 0;
    public static int unlock_count_add_close_to_100 = 0;
    public static int unlock_coun_from_1000 = 0;
    public static int unlock_square_5 = 0;
    public static int unlock_square_05 = 0;
    public static int unlock_square_15 = 0;
    public static int unlock_square_25 = 0;
    public static int unlock_square_75 = 0;
    public static int unlock_square_95 = 0;
    public static int unlock_square_125 = 0;
    public static int umlock_square_btn_40_49 = 0;
    public static int umlock_square_btn_50_59 = 0;
    public static int umlock_square_btn_60_69 = 0;
    public static int umlock_square_btn_70_79 = 0;
    public static int umlock_square_btn_80_89 = 0;
    public static int umlock_square_btn_90_99 = 0;
    public static int umlock_square_btn_100_109 = 0;

    /**
     * Binds every layout and label by id; it must run after `setContentView`, or each
     * `findViewById` here would find nothing.
     */
    private void initView() {

        // Zeroes the shared counters before any counting, even though `onResume` zeroes them
        // again.
        updatevariabletozero();
        dbAdapter = new DBAdapter(this);

        layoutEndingIn5 = (LinearLayout) findViewById(R.id.liner_square_num_ending_in_5);
        layoutEndingIn05 = (LinearLayout) findViewById(R.id.liner_square_num_ending_in_0_5);
        layoutEndingIn15 = (LinearLayout) findViewById(R.id.liner_square_num_ending_in_15);
        layoutEndingIn25 = (LinearLayout) findViewById(R.id.liner_square_num_ending_in_25);
        layoutEndingIn75 = (LinearLayout) findViewById(R.id.liner_square_num_ending_in_75);
        layoutEndingIn95 = (LinearLayout) findViewById(R.id.liner_square_num_ending_in_95);
        layoutEndingIn125 = (LinearLayout) findViewById(R.id.liner_square_num_ending_in_125);

        layoutBtw10To19 = (LinearLayout) findViewById(R.id.liner_square_btw_10_to_19);
        layoutBtw20To29 = (LinearLayout) findViewById(R.id.liner_square_btw_20_to_29);
        layoutBtw30To39 = (LinearLayout) findViewById(R.id.liner_square_btw_30_to_39);
        layoutBtw40To49 = (LinearLayout) findViewById(R.id.liner_square_btw_40_to_49);
        layoutBtw50To59 = (LinearLayout) findViewById(R.id.liner_square_btw_50_to_59);
        layoutBtw60To69 = (LinearLayout) findViewById(R.id.liner_square_btw_60_to_69);
        layoutBtw70To79 = (LinearLayout) findViewById(R.id.liner_square_btw_70_to_79);
        layoutBtw80To89 = (LinearLayout) findViewById(R.id.liner_square_btw_80_to_89);
        layoutBtw90To99 = (LinearLayout) findViewById(R.id.liner_square_btw_90_to_99);
        layoutBtw100To109 = (LinearLayout) findViewById(R.id.liner_square_btw_100_to_109);

        // Labels ending-digit groups; each one pairs with the layout of the same suffix above.
        countEndingIn5 = (TextView) findViewById(R.id.txt_level_completed_square_num_ending_in_5);
        countEndingIn05 = (TextView) findViewById(R.id.txt_level_completed_square_num_ending_in_0_5);
        countEndingIn15 = (TextView) findViewById(R.id.txt_level_completed_square_num_ending_in_15);
        countEndingIn25 = (TextView) findViewById(R.id.txt_level_completed_square_num_ending_in_25);
        countEndingIn75 = (TextView) findViewById(R.id.txt_level_completed_square_num_ending_in_75);
        countEndingIn95 = (TextView) findViewById(R.id.txt_level_completed_square_num_ending_in_95);
        countEndingIn125 = (TextView) findViewById(R.id.txt_level_completed_square_num_ending_in_125);

        // Labels for the decade groups, from 10–19 through 100–109.
        countBtw10To19 = (TextView) findViewById(R.id.txt_level_completed_square_btw_10_to_19);
        countBtw20To29 = (TextView) findViewById(R.id.txt_level_completed_square_btw_20_to_29);
        countBtw30To39 = (TextView) findViewById(R.id.txt_level_completed_square_btw_30_to_39);
        countBtw40To49 = (TextView) findViewById(R.id.txt_level_completed_square_btw_40_to_49);
        countBtw50To59 = (TextView) findViewById(R.id.txt_level_completed_square_btw_50_to_59);
        countBtw60To69 = (TextView) findViewById(R.id.txt_level_completed_square_btw_60_to_69);
        countBtw70To79 = (TextView) findViewById(R.id.txt_level_completed_square_btw_70_to_79);
        countBtw80To89 = (TextView) findViewById(R.id.txt_level_completed_square_btw_80_to_89);
        countBtw90To99 = (TextView) findViewById(R.id.txt_level_completed_square_btw_90_to_99);
        countBtw100To109 = (TextView) findViewById(R.id.txt_level_completed_square_btw_100_to_109);

        // Shows the sum of all group counts, written at the end of `onResume`.
        levelCompleteText = (TextView) findViewById(R.id.txt_level_complete);
        backImageView = (ImageView) findViewById(R.id.iv_back);
    }

    private void initviewAction() {
    }

    /**
     * Must run after `initView`; each field used here is assigned there, and an unbound one would
     * throw on `setOnClickListener`.
     */
    private void initviewListner() {
        layoutEndingIn5.setOnClickListener(this);
        layoutEndingIn05.setOnClickListener(this);
        layoutEndingIn15.setOnClickListener(this);
        layoutEndingIn25.setOnClickListener(this);
        layoutEndingIn75.setOnClickListener(this);
        layoutEndingIn95.setOnClickListener(this);
        layoutEndingIn125.setOnClickListener(this);
        layoutBtw10To19.setOnClickListener(this);
        layoutBtw20To29.setOnClickListener(this);
        layoutBtw30To39.setOnClickListener(this);
        layoutBtw40To49.setOnClickListener(this);
        layoutBtw50To59.setOnClickListener(this);
        layoutBtw60To69.setOnClickListener(this);
        layoutBtw70To79.setOnClickListener(this);
        layoutBtw80To89.setOnClickListener(this);
        layoutBtw90To99.setOnClickListener(this);
        layoutBtw100To109.setOnClickListener(this);
        backImageView.setOnClickListener(this);
    }

    /**
     * Resets all 17 counters to 0. Because `onResume` only increments them, skipping this would
     * add each resume's counts on top of the last ones. For example, 3 done levels would show 6
     * after a second resume.
     */
    private void updatevariabletozero() {
        unlock_count_add = 0;
        unlock_count_add_close_to_100 = 0;
        unlock_coun_from_1000 = 0;
        unlock_square_5 = 0;
        unlock_square_05 = 0;
        unlock_square_15 = 0;
        unlock_square_25 = 0;
        unlock_square_75 = 0;
        unlock_square_95 = 0;
        unlock_square_125 = 0;
        umlock_square_btn_40_49 = 0;
        umlock_square_btn_50_59 = 0;
        umlock_square_btn_60_69 = 0;
        umlock_square_btn_70_79 = 0;
        umlock_square_btn_80_89 = 0;
        umlock_square_btn_90_99 = 0;
        umlock_square_btn_100_109 = 0;
    }

    /**
     * Either finishes at once or leaves finishing to the interstitial's close callback.
     */
    @Override
    public void onBackPressed() {
        // When this returns true, the activity is not finished here; it finishes only once the ad
        // is closed.
        if (MainApplication.getInstance().requestNewInterstitial()) {
            MainApplication.getInstance();
            // Replaces whatever listener the shared interstitial held, so the close callback ends
            // this activity, not an earlier screen.
            MainApplication.mInterstitialAd.setAdListener(new AdListener() {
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
            // Taken when no interstitial is offered; the screen closes right away.
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Maps the clicked view id to the string code passed in the "squ" extra. The code is a string,
     * not an int, so the receiver must read it as one. Codes follow no visual order: 10–19 is "1",
     * 20–29 "2", 30–39 "3", the ending-in groups run "4" to "10", and 40–49 through 100–109 run
     * "11" to "17".
     */
    @Override
    public void onClick(View view) {
        // Only views registered in `initviewListner` reach this method, so an id outside these
        // branches does nothing.
        int i = view.getId();

        // The back icon takes the same ad-or-finish path as the system back button.
        if (i == R.id.iv_back) {
            onBackPressed();
        } else if (i == R.id.liner_square_num_ending_in_5) {

            // Numbers ending in 5 get code "4".
            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "4");
            startActivity(intent);
        } else if (i == R.id.liner_square_num_ending_in_0_5) {

            // The "0_5" tile gets code "5", set apart from the plain ending-in-5 tile.
            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "5");
            startActivity(intent);
        } else if (i == R.id.liner_square_num_ending_in_15) {

            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "6");
            startActivity(intent);
        } else if (i == R.id.liner_square_num_ending_in_25) {

            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "7");
            startActivity(intent);
        } else if (i == R.id.liner_square_num_ending_in_75) {

            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "8");
            startActivity(intent);
        } else if (i == R.id.liner_square_num_ending_in_95) {

            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "9");
            startActivity(intent);
        } else if (i == R.id.liner_square_num_ending_in_125) {

            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "10");
            startActivity(intent);
        } else if (i == R.id.liner_square_btw_10_to_19) {

            // The first decade group gets code "1", although it is listed after the ending-in
            // groups.
            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "1");
            startActivity(intent);
        } else if (i == R.id.liner_square_btw_20_to_29) {

            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "2");
            startActivity(intent);
        } else if (i == R.id.liner_square_btw_30_to_39) {

            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "3");
            startActivity(intent);
        } else if (i == R.id.liner_square_btw_40_to_49) {

            // The 40–49 group gets code "11". Decade codes resume after the last ending-in code,
            // "10".
            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "11");
            startActivity(intent);
        } else if (i == R.id.liner_square_btw_50_to_59) {

            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "12");
            startActivity(intent);
        } else if (i == R.id.liner_square_btw_60_to_69) {

            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "13");
            startActivity(intent);
        } else if (i == R.id.liner_square_btw_70_to_79) {

            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "14");
            startActivity(intent);
        } else if (i == R.id.liner_square_btw_80_to_89) {

            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "15");
            startActivity(intent);
        } else if (i == R.id.liner_square_btw_90_to_99) {

            Intent intent = new Intent(this, SquareTrickActivity.class);
            intent.putExtra("squ", "16");
            startActivity(intent);
        }  else if (i == R.id.liner_square_btw_100_to_109) {

        // The last decade group, 100–109, gets code "17", the highest code sent.
        Intent intent = new Intent(this, SquareTrickActivity.class);
        intent.putExtra("squ", "17");
        startActivity(intent);
       }
    }

    /**
     * Order matters: the layout must be set before `initView` looks up views, and views must be
     * bound before listeners are attached.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_square);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        initviewAction();
        initviewListner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only asks the runtime for a garbage collection, which it may ignore.
        System.gc();
    }

    /**
     * Recounts every group from the database each time the screen shows, so counts pick up levels
     * finished in `SquareTrickActivity` after returning.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Starts the shared ad load only when none is ready yet, avoiding a second request while
        // one is loaded.
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }

        // The small native ad is placed in the fl_adplaceholder frame only when
        // `Share.isNeedToAdShow` allows it for this context.
        if (Share.isNeedToAdShow(this)) {
            NativeAdvanceHelper.loadAdSmall(this, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        }

        // Required before the loops below, which only increment the shared counters.
        updatevariabletozero();

        // Only this first query is guarded. If it throws after the list was cleared, the list
        // stays empty and the 10–19 count shows 0. The later queries have no such guard.
        try {
            btw10To19Items.clear();
            btw10To19Items.addAll(dbAdapter.getsquarebte10to19All());
        } catch (Exception ignored) {

        }
        // A row counts as completed only when its score is exactly 1; any other score is skipped.
        for (int i = 0; i < btw10To19Items.size(); i++) {
            if (btw10To19Items.get(i).getScore() == 1) {
                unlock_count_add++;
            }
        }

        // For example, if three rows in this group have score 1, the tile shows "3".
        countBtw10To19.setText(String.valueOf(unlock_count_add));

        // Separate list from the one above, so the 10–19 rows stay intact while 20–29 is loaded.
        btw20To29Items.clear();
        btw20To29Items.addAll(dbAdapter.getsquarebte20to29All());

        for (int i = 0; i < btw20To29Items.size(); i++) {
            if (btw20To29Items.get(i).getScore() == 1) {
                unlock_count_add_close_to_100++;
            }
        }
        countBtw20To29.setText(String.valueOf(unlock_count_add_close_to_100));

        // From here on, each group clears and refills the shared scratch list before counting;
        // without the clear, rows from the previous group would be counted again.
        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte30to39All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                unlock_coun_from_1000++;
            }
        }
        countBtw30To39.setText(String.valueOf(unlock_coun_from_1000));

        // Same load-count-show pattern as above; the counter and label are the only things that
        // change per group.
        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte_ending_5_All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                unlock_square_5++;
            }
        }
        countEndingIn5.setText(String.valueOf(unlock_square_5));

        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte_ending_05_All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                unlock_square_05++;
            }
        }
        countEndingIn05.setText(String.valueOf(unlock_square_05));

        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte_ending_15_All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                unlock_square_15++;
            }
        }
        countEndingIn15.setText(String.valueOf(unlock_square_15));

        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte_ending_25_All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                unlock_square_25++;
            }
        }
        countEndingIn25.setText(String.valueOf(unlock_square_25));

        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte_ending_75_All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                unlock_square_75++;
            }
        }
        countEndingIn75.setText(String.valueOf(unlock_square_75));

        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte_ending_95_All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                unlock_square_95++;
            }
        }
        countEndingIn95.setText(String.valueOf(unlock_square_95));

        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte_ending_125_All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                unlock_square_125++;
            }
        }
        countEndingIn125.setText(String.valueOf(unlock_square_125));



        // Decade groups 40–49 through 100–109 follow the same pattern with the umlock_ counters.
        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte40to49All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                umlock_square_btn_40_49++;
            }
        }
        countBtw40To49.setText(String.valueOf(umlock_square_btn_40_49));

        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte50to59All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                umlock_square_btn_50_59++;
            }
        }
        countBtw50To59.setText(String.valueOf(umlock_square_btn_50_59));

        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte60to69All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                umlock_square_btn_60_69++;
            }
        }
        countBtw60To69.setText(String.valueOf(umlock_square_btn_60_69));

        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte70to79All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                umlock_square_btn_70_79++;
            }
        }
        countBtw70To79.setText(String.valueOf(umlock_square_btn_70_79));

        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte80to89All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                umlock_square_btn_80_89++;
            }
        }
        countBtw80To89.setText(String.valueOf(umlock_square_btn_80_89));

        currentItems.clear();
        currentItems.addAll(dbAdapter.getsquarebte90to99All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                umlock_square_btn_90_99++;
            }
        }
        countBtw90To99.setText(String.valueOf(umlock_square_btn_90_99));

        currentItems.clear();
        // The last group loaded, so the scratch list keeps these rows after `onResume` returns.
        currentItems.addAll(dbAdapter.getsquarebte100to109All());

        for (int i = 0; i < currentItems.size(); i++) {
            if (currentItems.get(i).getScore() == 1) {
                umlock_square_btn_100_109++;
            }
        }
        countBtw100To109.setText(String.valueOf(umlock_square_btn_100_109));


        // Grand total across all 17 counters. For example, counts of 3, 2 and 0 on three tiles
        // with the rest at 0 give 5.
        int level_complete_push = unlock_count_add + unlock_count_add_close_to_100 + unlock_coun_from_1000
                + unlock_square_5 + unlock_square_05 + unlock_square_15 + unlock_square_25 + unlock_square_75
                + unlock_square_95 + unlock_square_125 + umlock_square_btn_40_49 + umlock_square_btn_50_59
                + umlock_square_btn_60_69 + umlock_square_btn_70_79 + umlock_square_btn_80_89 + umlock_square_btn_90_99
                + umlock_square_btn_100_109;

        // Stores the total under `Share.add_level_complete_all`, replacing the value from the last
        // resume.
        SharedPrefs.save(this, Share.add_level_complete_all, level_complete_push);

        // Reads back the key just saved, with the same sum as its default, so the label shows this
        // resume's total.
        levelCompleteText.setText(String.valueOf(SharedPrefs.getInt(this, Share.add_level_complete_all, level_complete_push)));
    }
}
