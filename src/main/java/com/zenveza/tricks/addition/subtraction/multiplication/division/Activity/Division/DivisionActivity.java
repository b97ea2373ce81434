/*
 * Shows a menu of division trick categories, each row with a count of completed levels, and opens
 * the trick screen for the row tapped. onCreate inflates the layout, binds every view in initView
 * and registers this activity as the click listener for all rows and the back icon. Each onResume
 * resets the seventeen static counters, reads each category's rows from the database adapter,
 * counts the rows whose score equals 1, shows each count, then stores and shows the grand total
 * through SharedPrefs. onClick turns a row's view id into a string "div" code for
 * DivisionTrickActivity, and back navigation can wait for an interstitial ad to close before the
 * screen finishes.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Division;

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
 * Implements View.OnClickListener so a single onClick handles all seventeen rows and the back
 * icon, dispatching on the clicked view's id.
 */
public class DivisionActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = DivisionActivity.class.getSimpleName();



    /**
     * Static per-category completed-level counters, so their values outlive any one instance;
     * setvariabletozero zeroes them and onResume rebuilds them. The first three follow the
     * database reads, not their names: unlock_count_add counts getDivisionAll rows,
     * unlock_count_add_close_to_100 counts getDivisionBy2All rows and unlock_coun_from_1000 counts
     * getDivisionBy3All rows.
     */
    public static int unlock_count_add;
    public static int unlock_count_add_close_to_100;
    public static int unlock_coun_from_1000;
    public static int divisible_by_0_2;
    public static int divisible_by_0_2_5;
    public static int divisible_by_0_5;
    public static int divisible_by_4;
    public static int divisible_by_5;
    public static int divisible_by_6;
    public static int divisible_by_7;
    public static int divisible_by_8;
    public static int divisible_by_9;
    public static int divisible_by_15;
    public static int divisible_by_20;
    public static int divisible_by_25;
    public static int divisible_by_40;
    public static int divisible_by_50;


    /**
     * Tappable category rows bound in initView; each one's view id picks the "div" code in
     * onClick.
     */
    protected LinearLayout multiplyBy2Layout;
    protected LinearLayout divisibleBy0_2Layout;
    protected LinearLayout multiplyBy3Layout;
    protected LinearLayout multiplyBy0_2_5Layout;
    protected LinearLayout multiplyBy15Layout;
    protected LinearLayout multiplicationLayout;
    protected LinearLayout multiplyBy5Layout;
    protected LinearLayout multiplyBy4Layout;
    protected LinearLayout multiplyBy7Layout;
    protected LinearLayout multiplyBy8Layout;
    protected LinearLayout multiplyBy0_5Layout;
    protected LinearLayout multiplyBy50Layout;
    protected LinearLayout multiplyBy6Layout;
    protected LinearLayout multiplyBy40Layout;
    protected LinearLayout multiplyBy9Layout;
    protected LinearLayout multiplyBy20Layout;
    protected LinearLayout multiplyBy25Layout;


    /**
     * Shows the total of all seventeen category counts, read back from SharedPrefs at the end of
     * onResume.
     */
    protected TextView levelCompleteText;


    /**
     * Per-category count labels, each set by onResume from the matching static counter.
     */
    protected TextView multiplyBy2CountText;
    protected TextView divisibleBy0_2CountText;
    protected TextView multiplyBy3CountText;
    protected TextView divisibleBy0_2_5CountText;
    protected TextView multiplyBy15CountText;
    protected TextView multiplicationCountText;
    protected TextView multiplyBy5CountText;
    protected TextView multiplyBy4CountText;
    protected TextView multiplyBy7CountText;
    protected TextView multiplyBy8CountText;
    protected TextView divisibleBy0_5CountText;
    protected TextView multiplyBy50CountText;
    protected TextView multiplyBy6CountText;
    protected TextView multiplyBy40CountText;
    protected TextView multiplyBy9CountText;
    protected TextView multiplyBy20CountText;
    protected TextView multiplyBy25CountText;


    /**
     * multiplicationScores holds the getDivisionAll rows and multiplyBy2Scores the
     * getDivisionBy2All rows; currentScores is reused for the other fifteen categories and is
     * cleared before each fill.
     */
    protected ArrayList<add_star> multiplicationScores = new ArrayList<>();
    protected ArrayList<add_star> multiplyBy2Scores = new ArrayList<>();
    protected ArrayList<add_star> currentScores = new ArrayList<>();


    /**
     * Created in initView; onResume reads every category through it, so initView has to run first,
     * which onCreate preceding onResume ensures.
     */
    protected DBAdapter dbAdapter;

    private FirebaseAnalytics mFirebaseAnalytics;
    protected ImageView backImageView;

    /**
     * Zeroes the counters first, then creates the database adapter and binds every row and label.
     * It must run after setContentView, because findViewById looks in the inflated layout, and
     * initviewListner calls methods on these fields, so a view missing from the layout would make
     * that call throw.
     */
    private void initView() {

        setvariabletozero();
        this.dbAdapter = new DBAdapter(this);
        this.multiplicationLayout = (LinearLayout) findViewById(R.id.liner_multiplication);
        this.multiplyBy2Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_2);
        this.multiplyBy3Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_3);
        this.divisibleBy0_2Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_0_2);
        this.multiplyBy0_2_5Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_0_2_5);
        this.multiplyBy0_5Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_0_5);
        this.multiplyBy4Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_4);
        this.multiplyBy5Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_5);
        this.multiplyBy6Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_6);
        this.multiplyBy7Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_7);
        this.multiplyBy8Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_8);
        this.multiplyBy9Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_9);
        this.multiplyBy15Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_15);
        this.multiplyBy20Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_20);
        this.multiplyBy25Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_25);
        this.multiplyBy40Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_40);
        this.multiplyBy50Layout = (LinearLayout) findViewById(R.id.liner_multilication_by_50);


        this.multiplicationCountText = (TextView) findViewById(R.id.txt_level_completed_multiplication);
        this.multiplyBy2CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_2);
        this.multiplyBy3CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_3);
        this.divisibleBy0_2CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_0_2);
        this.divisibleBy0_2_5CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_0_2_5);
        this.divisibleBy0_5CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_0_5);
        this.multiplyBy4CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_4);
        this.multiplyBy5CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_5);
        this.multiplyBy6CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_6);
        this.multiplyBy7CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_7);
        this.multiplyBy8CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_8);
        this.multiplyBy9CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_9);
        this.multiplyBy15CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_15);
        this.multiplyBy20CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_20);
        this.multiplyBy25CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_25);
        this.multiplyBy40CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_40);
        this.multiplyBy50CountText = (TextView) findViewById(R.id.txt_level_completed_multiplication_by_50);
        this.levelCompleteText = (TextView) findViewById(R.id.txt_level_complete);
        backImageView=(ImageView)findViewById(R.id.iv_back);

    }

    private void initviewAction() {

    }

    /**
     * Registers this activity on all seventeen rows and the back icon, so taps reach onClick; it
     * relies on initView having filled these fields.
     */
    private void initviewListner() {
        this.multiplicationLayout.setOnClickListener(this);
        this.multiplyBy2Layout.setOnClickListener(this);
        this.multiplyBy3Layout.setOnClickListener(this);
        this.divisibleBy0_2Layout.setOnClickListener(this);
        this.multiplyBy0_2_5Layout.setOnClickListener(this);
        this.multiplyBy0_5Layout.setOnClickListener(this);
        this.multiplyBy4Layout.setOnClickListener(this);
        this.multiplyBy5Layout.setOnClickListener(this);
        this.multiplyBy6Layout.setOnClickListener(this);
        this.multiplyBy7Layout.setOnClickListener(this);
        this.multiplyBy8Layout.setOnClickListener(this);
        this.multiplyBy9Layout.setOnClickListener(this);
        this.multiplyBy15Layout.setOnClickListener(this);
        this.multiplyBy20Layout.setOnClickListener(this);
        this.multiplyBy25Layout.setOnClickListener(this);
        this.multiplyBy40Layout.setOnClickListener(this);
        this.multiplyBy50Layout.setOnClickListener(this);
        this.backImageView.setOnClickListener(this);
    }

    /**
     * onResume adds to these counters rather than assigning them, so they must start at zero each
     * time. Without this reset a category with 3 completed levels would show 3, then 6 after
     * returning to the screen, and the stored total would grow the same way.
     */
    private void setvariabletozero() {
        unlock_count_add = 0;
        unlock_count_add_close_to_100 = 0;
        unlock_coun_from_1000 = 0;
        divisible_by_0_2 = 0;
        divisible_by_0_2_5 = 0;
        divisible_by_0_5 = 0;
        divisible_by_4 = 0;
        divisible_by_5 = 0;
        divisible_by_5 = 0;
        divisible_by_6 = 0;
        divisible_by_7 = 0;
        divisible_by_8 = 0;
        divisible_by_9 = 0;
        divisible_by_15 = 0;
        divisible_by_20 = 0;
        divisible_by_25 = 0;
        divisible_by_40 = 0;
        divisible_by_50 = 0;
    }

    // Android back button click.
    @Override
    public void onBackPressed() {
        // Runs the default back handling first, then decides how to finish based on whether a new
        // interstitial was requested.
        super.onBackPressed();
        // When requestNewInterstitial returns false the activity finishes at once; when it returns
        // true, finishing is left to the ad listener below.
        if (!MainApplication.getInstance().requestNewInterstitial()) {
        try {

            finish();
        }catch(Exception e)
        {
            e.printStackTrace();
        }
        } else {
            MainApplication.getInstance();
            // Sets the listener on the application-wide interstitial, replacing any listener set
            // earlier. Only onAdClosed finishes this activity; load failures and successful loads
            // are just logged with the error code or a plain message.
            MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    DivisionActivity.this.finish();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    Log.e(TAG, "onAdFailedToLoad: "+i );

                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e(TAG, "onAdLoaded: "  );
                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_back:
                // The back icon goes through onBackPressed, so it gets the same ad handling as the
                // hardware back button.
                onBackPressed();
                break;



            // Each row sends a string "div" code, not the divisor itself: the 0.2 row sends "4",
            // the 2 row sends "2" and the top row sends "1". The seventeen rows use the codes "1"
            // to "17", each exactly once, and the order of cases has no effect.
            case R.id.liner_multilication_by_0_2:
                Intent intent2 = new Intent(this, DivisionTrickActivity.class);
                intent2.putExtra("div", "4");
                startActivity(intent2);
                break;
            case R.id.liner_multilication_by_0_2_5:
                // Only this row also sets Share.add_close_to_100 to 1 before starting the trick
                // screen; the other rows leave that shared flag as it is.
                Share.add_close_to_100 = 1;
                Intent intent21 = new Intent(this, DivisionTrickActivity.class);
                intent21.putExtra("div", "5");
                startActivity(intent21);
                break;
            case R.id.liner_multilication_by_0_5:
                Intent intent3 = new Intent(this, DivisionTrickActivity.class);
                intent3.putExtra("div", "6");
                startActivity(intent3);
                break;

            case R.id.liner_multilication_by_15:
                Intent intent211 = new Intent(this, DivisionTrickActivity.class);
                intent211.putExtra("div", "13");
                startActivity(intent211);
                break;
            case R.id.liner_multilication_by_2:
                Intent intent7 = new Intent(this, DivisionTrickActivity.class);
                intent7.putExtra("div", "2");
                startActivity(intent7);
                break;
            case R.id.liner_multilication_by_20:
                Intent intent5111 = new Intent(this, DivisionTrickActivity.class);
                intent5111.putExtra("div", "14");
                startActivity(intent5111);
                break;
            case R.id.liner_multilication_by_25:
                Intent intent2511 = new Intent(this, DivisionTrickActivity.class);
                intent2511.putExtra("div", "15");
                startActivity(intent2511);
                break;
            case R.id.liner_multilication_by_3:
                Intent intent4 = new Intent(this, DivisionTrickActivity.class);
                intent4.putExtra("div", "3");
                startActivity(intent4);
                break;
            case R.id.liner_multilication_by_4:
                Intent intent5 = new Intent(this, DivisionTrickActivity.class);
                intent5.putExtra("div", "7");
                startActivity(intent5);
                break;
            case R.id.liner_multilication_by_40:
                Intent intent1611 = new Intent(this, DivisionTrickActivity.class);
                intent1611.putExtra("div", "16");
                startActivity(intent1611);
                break;
            case R.id.liner_multilication_by_5:
                Intent intent10 = new Intent(this, DivisionTrickActivity.class);
                intent10.putExtra("div", "8");
                startActivity(intent10);
                break;
            case R.id.liner_multilication_by_50:
                Intent intent171 = new Intent(this, DivisionTrickActivity.class);
                intent171.putExtra("div", "17");
                startActivity(intent171);
                break;
            case R.id.liner_multilication_by_6:
                Intent intent9 = new Intent(this, DivisionTrickActivity.class);
                intent9.putExtra("div", "9");
                startActivity(intent9);
                break;
            case R.id.liner_multilication_by_7:
                Intent intent8 = new Intent(this, DivisionTrickActivity.class);
                intent8.putExtra("div", "10");
                startActivity(intent8);
                break;
            case R.id.liner_multilication_by_8:
                Intent intent6 = new Intent(this, DivisionTrickActivity.class);
                intent6.putExtra("div", "11");
                startActivity(intent6);
                break;
            case R.id.liner_multilication_by_9:
                Intent intent611 = new Intent(this, DivisionTrickActivity.class);
                intent611.putExtra("div", "12");
                startActivity(intent611);
                break;

            case R.id.liner_multiplication:
                Intent intent111 = new Intent(this, DivisionTrickActivity.class);
                intent111.putExtra("div", "1");
                startActivity(intent111);
                break;


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout has to be set before initView binds views, and initView has to run before
        // initviewListner registers listeners on them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_division);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        initviewAction();
        initviewListner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests a garbage collection once the activity is destroyed; the runtime treats this as
        // a hint.
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Clears the static counters before recounting, so each visit shows fresh totals rather
        // than sums carried over from the last pass.
        setvariabletozero();
        // Starts loading the application-wide ads only when they are not already loaded.
        if (!MainApplication.getInstance().isLoaded())
            MainApplication.getInstance().LoadAds();

        // A small native ad is placed into the placeholder frame only when Share.isNeedToAdShow
        // allows it for this context.
        if (Share.isNeedToAdShow(this)) {
            NativeAdvanceHelper.loadAdSmall(this, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        }
        // These first two reads are wrapped in try blocks with empty catches. Since the list is
        // cleared before addAll, a failed read leaves it empty and the label shows 0. The later
        // reads are not wrapped, so an exception there leaves onResume.
        try {

            this.multiplicationScores.clear();
            this.multiplicationScores.addAll(this.dbAdapter.getDivisionAll());
        } catch (Exception exception) {
        }
        // Counts only rows whose score is exactly 1; for scores 1, 0, 1 the counter ends at 2 and
        // the label shows "2".
        for (int i = 0; i < this.multiplicationScores.size(); i++) {
            if (((add_star) this.multiplicationScores.get(i)).getScore() == 1) {
                unlock_count_add++;
            }
        }
        // String.valueOf is needed because TextView.setText with an int would look the number up
        // as a resource id.
        this.multiplicationCountText.setText(String.valueOf(unlock_count_add));


        try {
            this.multiplyBy2Scores.clear();
            this.multiplyBy2Scores.addAll(this.dbAdapter.getDivisionBy2All());
        } catch (Exception exception2) {
        }
        for (int i2 = 0; i2 < this.multiplyBy2Scores.size(); i2++) {
            if (((add_star) this.multiplyBy2Scores.get(i2)).getScore() == 1) {
                unlock_count_add_close_to_100++;
            }
        }


        // Shows the count of getDivisionBy2All rows scored 1 in the label bound to the by-2 row.
        this.multiplyBy2CountText.setText(String.valueOf(unlock_count_add_close_to_100));

        // currentScores is shared by the remaining categories, so it is cleared before each
        // addAll; without that, the previous category's rows would be counted again.
        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy3All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                unlock_coun_from_1000++;
            }
        }
        // The by-3 label shows unlock_coun_from_1000, the counter filled from getDivisionBy3All.
        this.multiplyBy3CountText.setText(String.valueOf(unlock_coun_from_1000));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_0_2_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_0_2++;
            }
        }
        // From here on each category follows the same pattern: clear, load from its own adapter
        // method, count score-1 rows into its counter, then show that counter.
        this.divisibleBy0_2CountText.setText(String.valueOf(divisible_by_0_2));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_0_2_5_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_0_2_5++;
            }
        }
        this.divisibleBy0_2_5CountText.setText(String.valueOf(divisible_by_0_2_5));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_0_5_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_0_5++;
            }
        }
        this.divisibleBy0_5CountText.setText(String.valueOf(divisible_by_0_5));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_4_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_4++;
            }
        }
        this.multiplyBy4CountText.setText(String.valueOf(divisible_by_4));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_5_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_5++;
            }
        }
        this.multiplyBy5CountText.setText(String.valueOf(divisible_by_5));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_6_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_6++;
            }
        }
        this.multiplyBy6CountText.setText(String.valueOf(divisible_by_6));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_7_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_7++;
            }
        }
        this.multiplyBy7CountText.setText(String.valueOf(divisible_by_7));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_8_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_8++;
            }
        }
        this.multiplyBy8CountText.setText(String.valueOf(divisible_by_8));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_9_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_9++;
            }
        }
        this.multiplyBy9CountText.setText(String.valueOf(divisible_by_9));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_15_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_15++;
            }
        }
        this.multiplyBy15CountText.setText(String.valueOf(divisible_by_15));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_20_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_20++;
            }
        }
        this.multiplyBy20CountText.setText(String.valueOf(divisible_by_20));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_25_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_25++;
            }
        }
        this.multiplyBy25CountText.setText(String.valueOf(divisible_by_25));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_40_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_40++;
            }
        }
        this.multiplyBy40CountText.setText(String.valueOf(divisible_by_40));

        this.currentScores.clear();
        this.currentScores.addAll(this.dbAdapter.getDivisionBy_50_All());
        for (int i3 = 0; i3 < this.currentScores.size(); i3++) {
            if (((add_star) this.currentScores.get(i3)).getScore() == 1) {
                divisible_by_50++;
            }
        }
        // The last category; after this every counter holds its own category's count for this
        // pass.
        this.multiplyBy50CountText.setText(String.valueOf(divisible_by_50));

        // Sums all seventeen counters; for example 3 levels in the first category, 2 in the 0.2
        // category and none elsewhere gives 5.
        int add_level_complete_all_result = unlock_count_add + unlock_count_add_close_to_100 + unlock_coun_from_1000 + divisible_by_0_2 + divisible_by_0_2_5 + divisible_by_0_5 + divisible_by_4 + divisible_by_5 + divisible_by_6 + divisible_by_7 + divisible_by_8 + divisible_by_9 + divisible_by_15 + divisible_by_20 + divisible_by_25 + divisible_by_40 + divisible_by_50;
        // Stores the total under the Share.add_level_complete_all key, overwriting the value from
        // the previous visit.
        SharedPrefs.save(DivisionActivity.this, Share.add_level_complete_all, add_level_complete_all_result);
        // Reads the total back with the just-computed value as the default, so the label shows
        // this pass's total even if nothing could be read back.
        levelCompleteText.setText(String.valueOf(SharedPrefs.getInt(DivisionActivity.this, Share.add_level_complete_all, add_level_complete_all_result)));
    }
}
