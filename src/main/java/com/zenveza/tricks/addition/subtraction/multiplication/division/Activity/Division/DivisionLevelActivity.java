/*
 * Shows a four-column grid of division practice levels for one division type, chosen by the "div"
 * intent extra, and lets the user either open a level or spend score points to unlock it. The type
 * string picks the DBAdapter query that fills levelList. After a tap it also sets the matching
 * divisionOption, which setlevelunlock uses to choose which Share level field to set or which
 * DBAdapter update to run. A level whose score is 1 opens DivisionDataUpdateActivity, either at
 * once or after an interstitial closes; any other level asks for confirmation and then deducts
 * Share.level_unlock from the "score" preference. onCreate must build the adapter before onResume,
 * which refills the list, refreshes the score text and loads ads each time the screen returns.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Division;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.MainApplication;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Adepter.LevelDivAdepter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.add_star;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.SharedPrefs;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.DialogHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.utils.NativeAdvanceHelper;

import java.util.ArrayList;

/**
 * Implements the adapter's click interface and View.OnClickListener; onClick handles the back
 * arrow, while the tap logic for levels sits in the listener passed to the adapter constructor in
 * initView.
 */
public class DivisionLevelActivity extends AppCompatActivity implements LevelDivAdepter.OnItemClickListener, View.OnClickListener {

    /**
     * Log tag taken from the class name, so it follows a rename of the class.
     */
    private static final String TAG = DivisionLevelActivity.class.getSimpleName();
    RecyclerView recyclerView;
    /**
     * Static counter that initView resets to 0 for each new instance; nothing else in this class
     * reads or writes it.
     */
    public static int unlock_count = 0;
    /**
     * Second static counter, also reset to 0 in initView and not otherwise used in this class.
     */
    public static int unlock_count_add_close_to_100 = 0;
    /**
     * Public static handle to the live instance, set in initView and cleared in onDestroy, so code
     * outside this class can reach the current screen.
     */
    public static DivisionLevelActivity divisionLevelActivity;
    /**
     * Rows for the current division type. fillarrayofdata and the unlock callbacks clear and
     * refill this same list object in place rather than replacing it, and every tap reads
     * levelList.get(position) with the adapter position it was given.
     */
    ArrayList<add_star> levelList = new ArrayList<>();
    LevelDivAdepter adapter;

    /**
     * Created in initView before the first fillarrayofdata call; every load query and unlock
     * update in this class goes through it.
     */
    protected DBAdapter dbAdapter;
    /**
     * Value of the "div" extra, expected to be a string from "1" to "17". A null value makes the
     * string switches throw NullPointerException, and any other string matches no case, so the
     * list stays as it was and taps do nothing.
     */
    protected String divisionType;
    /**
     * Integer form of divisionType set on each tap, for example "13" gives 13; setlevelunlock
     * switches on this number, not on the string.
     */
    protected int divisionOption;


    protected TextView scoreTextView;
    protected ImageView backButton;

    /**
     * Score read from the "score" preference when a locked level is tapped; the confirm callback
     * subtracts the unlock cost from this field and saves the result.
     */
    protected int currentScore;
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Order matters: initView must run here, before onResume, because onResume calls
     * adapter.notifyDataSetChanged and writes to scoreTextView, and initView is where both are
     * assigned.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide iv_back, txt_score, recycle_view_sub and fl_adplaceholder, since
        // later findViewById calls look these ids up and use the results without null checks.
        setContentView(R.layout.activity_subtract_level);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        initviewAction();
        initListner();
    }


    /**
     * Shows an info dialog with the division image; the close icon dismisses it, and nothing is
     * returned or stored. The only caller passes this activity.
     */
    private void displaydialoge(final DivisionLevelActivity addLevelActivity) {
        final Dialog dialog = new Dialog(addLevelActivity);
        dialog.setContentView(R.layout.custom_dialoge);
        dialog.setTitle("Title...");

        // set the custom dialog components - image and close button
        ImageView close = (ImageView) dialog.findViewById(R.id.imageView_close);
        // Both view lookups assume custom_dialoge contains these ids; a missing one gives null and
        // the following call throws, which the try block in initView catches and logs.
        ImageView diaimg = (ImageView) dialog.findViewById(R.id.img_sub_1);
        diaimg.setImageResource(R.drawable.division_dia);
        // if button is clicked, close the custom dialog
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });
        // A transparent window background lets only the layout's own drawing show, without the
        // default dialog background color behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Reads the intent, resets the static counters, loads the first rows and wires the grid and
     * its tap handling; it runs once per instance from onCreate.
     */
    private void initView() {
        // The dialog check is wrapped because getStringExtra returns null when no "dia" extra was
        // sent, and calling equals on that null throws; the catch logs the message and setup
        // continues normally.
        try {
            // The dialog appears only when the extra's value is exactly the string "dia"; any
            // other value skips it silently.
            if (getIntent().getStringExtra("dia").equals("dia")) {
                Log.e(TAG, "initView: dia");
                displaydialoge(this);

            }
        } catch (Exception ex) {
            Log.e(TAG, "initView: dialogue exception    " + ex.getMessage());
        }
        // Publishes this instance through the static field; onDestroy clears it again only if it
        // still points here.
        divisionLevelActivity = this;
        // Read before fillarrayofdata and before the adapter is built, because both the loader
        // switch and the tap switch branch on this string.
        divisionType = getIntent().getStringExtra("div");

        // Both static counters start from 0 for each new instance of this screen.
        unlock_count = 0;
        unlock_count_add_close_to_100 = 0;
        // Must exist before fillarrayofdata runs, since every case there queries through it.
        dbAdapter = new DBAdapter(this);
        backButton = findViewById(R.id.iv_back);
        scoreTextView = findViewById(R.id.txt_score);
        // First load, done before the adapter is made so it starts with rows; onResume loads the
        // same rows again right after onCreate finishes.
        fillarrayofdata();
        recyclerView = findViewById(R.id.recycle_view_sub);
        // Four columns: position 9 lands in row 9 / 4 = 2 and column 9 % 4 = 1, both zero-based,
        // so the third row, second column.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The adapter gets the list, the type string and a tap listener; the listener turns the
        // type string into divisionOption and hands the tapped row's score and position to
        // setlevelunlock.
        adapter = new LevelDivAdepter(this, levelList, divisionType, new LevelDivAdepter.OnItemClickListener() {
            // Every case does the same work with a different number; a type string outside "1" to
            // "17" matches nothing, so such a tap does nothing.
            @Override
            public void onItemClick(View view, final int position) {
                switch (divisionType) {
                    // Type "1" becomes option 1, which setlevelunlock pairs with Share.leveldiv
                    // and the general division table.
                    case "1":
                        divisionOption = 1;
                        // The tapped row's score decides inside setlevelunlock whether the level
                        // opens (exactly 1) or must be bought (any other value).
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);
                        break;
                    case "2":
                        divisionOption = 2;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);
                        break;

                    case "3":
                        divisionOption = 3;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);

                        break;

                    // Type "4" becomes option 4, the 0_2 table; from here on the option numbers no
                    // longer match the divisor in the method names.
                    case "4":
                        divisionOption = 4;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);

                        break;


                    case "5":
                        divisionOption = 5;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);
                        break;

                    case "6":
                        divisionOption = 6;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);

                        break;


                    // Type "7" becomes option 7, which maps to the by-4 query, field and update,
                    // not to a divisor of 7.
                    case "7":
                        divisionOption = 7;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);
                        break;

                    case "8":
                        divisionOption = 8;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);

                        break;


                    case "9":
                        divisionOption = 9;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);

                        break;


                    case "10":
                        divisionOption = 10;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);

                        break;

                    case "11":
                        divisionOption = 11;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);

                        break;

                    case "12":
                        divisionOption = 12;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);

                        break;

                    case "13":
                        divisionOption = 13;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);

                        break;


                    case "14":
                        divisionOption = 14;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);

                        break;

                    case "15":
                        divisionOption = 15;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);

                        break;

                    case "16":
                        divisionOption = 16;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);

                        break;


                    // Type "17" is the highest handled value and maps to the by-50 query, field
                    // and update.
                    case "17":
                        divisionOption = 17;
                        setlevelunlock(levelList.get(position).getScore(), divisionOption, position);

                        break;
                }
            }
        });
        adapter.setClickListener(this);
        // Attaching the adapter last means the first layout pass already has both the rows and the
        // tap listener.
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, final int position) {

    }


    /**
     * Runs after onCreate and again each time the screen comes back, so the rows and the score are
     * re-read from the database and preferences on every return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the type from the intent this activity was started with; the value normally
        // matches what initView read.
        divisionType = getIntent().getStringExtra("div");
        // Refill first, then notify, so the adapter is told about the change only after levelList
        // holds the new rows.
        fillarrayofdata();
        adapter.notifyDataSetChanged();
        // Shows 0 when the "score" preference has never been saved.
        scoreTextView.setText(String.valueOf(SharedPrefs.getInt(this, "score", 0)));

        // Starts an interstitial load when MainApplication reports none loaded, so one may be
        // ready by the next level tap.
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }
        // The native ad is loaded into fl_adplaceholder only when Share.isNeedToAdShow returns
        // true for this context; otherwise the container is left untouched.
        if (Share.isNeedToAdShow(this)) {
            final FrameLayout native_container = findViewById(R.id.fl_adplaceholder);
            NativeAdvanceHelper.loadAd(this, native_container);
        }
    }

    /**
     * Replaces levelList's contents with the rows from the query that matches divisionType. Each
     * case clears before adding, so rows never pile up across repeated calls. An unmatched
     * non-null type leaves the list as it was.
     */
    private void fillarrayofdata() {

        switch (divisionType) {
            // Type "1" reads the general division table, the same query the option 1 unlock
            // callback reloads.
            case "1":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionAll());
                break;
            // Type "2" reads the by-2 table, paired with Share.level_division_by_2 and
            // update_Division_star_By_2_level.
            case "2":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy2All());
                break;

            // Type "3" reads the by-3 table, paired with Share.level_division_by_3 and
            // update_Division_star_By_3_level.
            case "3":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy3All());
                break;


            // Type "4" reads the 0_2 table, paired with Share.level_division_by_0_2 and
            // update_Division_star_By_0_2_level.
            case "4":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_0_2_All());
                break;

            // Type "5" reads the 0_2_5 table, paired with Share.level_division_by_0_2_5 and
            // update_Division_star_By_0_2_5_level.
            case "5":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_0_2_5_All());
                break;

            // Type "6" reads the 0_5 table, paired with Share.level_division_by_0_5 and
            // update_Division_star_By_0_5_level.
            case "6":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_0_5_All());
                break;

            // Type "7" reads the by-4 table, paired with Share.level_division_by_4 and
            // update_Division_star_By_4_level.
            case "7":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_4_All());
                break;

            // Type "8" reads the by-5 table, paired with Share.level_division_by_5 and
            // update_Division_star_By_5_level.
            case "8":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_5_All());
                break;

            // Type "9" reads the by-6 table, paired with Share.level_division_by_6 and
            // update_Division_star_By_6_level.
            case "9":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_6_All());
                break;

            // Type "10" reads the by-7 table, paired with Share.level_division_by_7 and
            // update_Division_star_By_7_level.
            case "10":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_7_All());
                break;


            // Type "11" reads the by-8 table, paired with Share.level_division_by_8 and
            // update_Division_star_By_8_level.
            case "11":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_8_All());
                break;


            // Type "12" reads the by-9 table, paired with Share.level_division_by_9 and
            // update_Division_star_By_9_level.
            case "12":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_9_All());
                break;


            // Type "13" reads the by-15 table, paired with Share.level_division_by_15 and
            // update_Division_star_By_15_level.
            case "13":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_15_All());
                break;


            // Type "14" reads the by-20 table, paired with Share.level_division_by_20 and
            // update_Division_star_By_20_level.
            case "14":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_20_All());
                break;


            // Type "15" reads the by-25 table, paired with Share.level_division_by_25 and
            // update_Division_star_By_25_level.
            case "15":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_25_All());
                break;


            // Type "16" reads the by-40 table, paired with Share.level_division_by_40 and
            // update_Division_star_By_40_level.
            case "16":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_40_All());
                break;


            // Type "17" reads the by-50 table, paired with Share.level_division_by_50 and
            // update_Division_star_By_50_level.
            case "17":
                levelList.clear();
                levelList.addAll(dbAdapter.getDivisionBy_50_All());
                break;

        }

    }


    /**
     * Only the back arrow is wired here; its clicks arrive at onClick below.
     */
    private void initListner() {
        backButton.setOnClickListener(this);
    }

    private void initviewAction() {
    }

    /**
     * Closes this screen and, when the static field holds one, the DivisionTrickActivity instance
     * too, then zeroes the static counters that DivisionActivity exposes.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The null check covers the case where DivisionTrickActivity's static field holds no
        // instance.
        if (DivisionTrickActivity.divisionTrickActivity != null) {
            DivisionTrickActivity.divisionTrickActivity.finish();
        }

        // These writes touch only static fields of another class, so they take effect even though
        // this screen is already finishing.
        DivisionActivity.unlock_count_add = 0;
        DivisionActivity.unlock_count_add_close_to_100 = 0;
        DivisionActivity.unlock_coun_from_1000 = 0;
        DivisionActivity.divisible_by_0_2 = 0;
        DivisionActivity.divisible_by_0_2_5 = 0;
        DivisionActivity.divisible_by_0_5 = 0;
        DivisionActivity.divisible_by_4 = 0;
        DivisionActivity.divisible_by_5 = 0;
        DivisionActivity.divisible_by_5 = 0;
        DivisionActivity.divisible_by_6 = 0;
        DivisionActivity.divisible_by_7 = 0;
        DivisionActivity.divisible_by_8 = 0;
        DivisionActivity.divisible_by_9 = 0;
        DivisionActivity.divisible_by_15 = 0;
        DivisionActivity.divisible_by_20 = 0;
        DivisionActivity.divisible_by_25 = 0;
        DivisionActivity.divisible_by_40 = 0;
        DivisionActivity.divisible_by_50 = 0;

    }

    /**
     * Only iv_back is handled; any other view id falls through the switch with no effect.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * A score of exactly 1 means the tapped level opens; every other value, 0 included, leads to
     * the paid-unlock path. divisionOption picks the Share field or database update to use for the
     * type. position indexes levelList and, for unlocks, gives the level number position + 1.
     */
    private void setlevelunlock(long score, int divisionOption, int position) {

        // Example: a tap at position 3 of type "8" with score 1 sets Share.level_division_by_5
        // from row 3's level and opens DivisionDataUpdateActivity.
        if (score == 1) {


            // One intent is built per tap and used by both the direct start and the ad-close
            // callback; it carries the type string under "div".
            final Intent intent = new Intent(DivisionLevelActivity.this, DivisionDataUpdateActivity.class);
            intent.putExtra("div", divisionType);
            // Case labels 01 to 07 are octal literals equal to decimal 1 to 7, so they match the
            // same values as the decimal labels that follow.
            switch (divisionOption) {
                // Option 1 stores the level in Share.leveldiv, unlike the other options, which use
                // level_division_by_ fields.
                case 01:
                    // When requestNewInterstitial returns false, the level field is set and the
                    // screen starts immediately. When it returns true, both steps wait for this
                    // listener's onAdClosed.
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        // The try catches a failed row lookup or activity start and prints the
                        // stack trace, leaving the user on this screen.
                        try {
                            // The row's level is a long narrowed to int, so only values inside int
                            // range are kept exactly.
                            Share.leveldiv = (int) levelList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        // The listener is set on the interstitial held by MainApplication,
                        // replacing any listener set there before.
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            // On close, this callback detaches itself, drops the used ad and its
                            // request, starts a fresh load, and only then sets the level field and
                            // starts the screen.
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                // position was captured at tap time, so the row read here is
                                // whatever levelList holds at that index when the ad closes.
                                Share.leveldiv = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            // A load failure only logs the code; no level field is set and no
                            // screen starts from this callback.
                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                super.onAdFailedToLoad(errorCode);
                                Log.e(TAG, "onAdFailedToLoad: " + errorCode);

                            }

                            // A successful load only logs; navigation still waits for onAdClosed.
                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG, "onAdLoaded: ");
                            }
                        });
                    }
                    break;

                // Option 2 follows the same ad-or-direct flow as option 1, writing the tapped
                // row's level to Share.level_division_by_2 before the start.
                case 02:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_2 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_2 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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

                    break;


                // Option 3 follows the same flow, writing Share.level_division_by_3.
                case 03:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_3 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_3 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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
                    break;

                // Option 4 follows the same flow, writing Share.level_division_by_0_2 for the 0_2
                // table.
                case 04:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_0_2 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_0_2 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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
                    break;

                // Option 5 follows the same flow, writing Share.level_division_by_0_2_5.
                case 05:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_0_2_5 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_0_2_5 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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
                    break;

                // Option 6 follows the same flow, writing Share.level_division_by_0_5.
                case 06:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_0_5 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_0_5 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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
                    break;

                // Option 7 follows the same flow, writing Share.level_division_by_4.
                case 07:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_4 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_4 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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

                    break;

                // Option 8 follows the same flow, writing Share.level_division_by_5; from here on
                // the labels are decimal.
                case 8:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_5 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_5 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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

                    break;

                // Option 9 follows the same flow, writing Share.level_division_by_6.
                case 9:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_6 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_6 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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
                    break;

                // Option 10 follows the same flow, writing Share.level_division_by_7.
                case 10:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_7 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_7 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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
                    break;


                // Option 11 follows the same flow, writing Share.level_division_by_8.
                case 11:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_8 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_8 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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
                    break;

                // Option 12 follows the same flow, writing Share.level_division_by_9.
                case 12:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_9 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_9 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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
                    break;

                // Option 13 follows the same flow, writing Share.level_division_by_15.
                case 13:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_15 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_15 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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
                    break;

                // Option 14 follows the same flow, writing Share.level_division_by_20.
                case 14:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_20 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_20 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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
                    break;


                // Option 15 follows the same flow, writing Share.level_division_by_25.
                case 15:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_25 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_25 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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
                    break;

                // Option 16 follows the same flow, writing Share.level_division_by_40.
                case 16:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_40 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_40 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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
                    break;


                // Option 17 follows the same flow, writing Share.level_division_by_50; an option
                // outside 1 to 17 matches no case and nothing starts.
                case 17:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Share.level_division_by_50 = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_division_by_50 = (int) levelList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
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
                    break;

            }
        } else {


            // Locked path: each case reads the saved score and shows a confirmation dialog only if
            // that score covers Share.level_unlock. The deduction, the database update and the
            // reload happen only when the user confirms through ok.
            switch (divisionOption) {


                // Example: with a stored score of 150 and Share.level_unlock at 100, confirming
                // saves 50, marks level position + 1 in the general table and reloads it. With 80,
                // the not-enough dialog shows and nothing changes.
                case 01:
                    // The score defaults to 0 when it was never saved, so an unset score passes
                    // the check only if Share.level_unlock is 0 or less.
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    // The >= means a score exactly equal to the cost is enough and leaves 0 after
                    // the unlock.
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            // This callback runs later, on confirmation, and uses the currentScore
                            // value read at tap time rather than reading the preference again.
                            @Override
                            public void ok() {

                                // The compound assignment lowers the currentScore field and passes
                                // the new value to save in one expression.
                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);


                                // Grid positions are zero-based, so position + 1 is passed as the
                                // level number, with 1 as the second argument.
                                dbAdapter.update_Division_star_level(position + 1, 1);

                                // Reloads with the same query fillarrayofdata uses for type "1",
                                // so the grid reflects the database after the update.
                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionAll());
                                // The label shows the preference as read back after the save, so
                                // it matches exactly what was stored.
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        // No confirmation is offered when the score is short; the user only sees
                        // the not-enough dialog.
                        DialogHelper.coinNotEnoughDialog(DivisionLevelActivity.this);
                    }
                    break;

                // Option 2 follows the same unlock flow, updating through
                // update_Division_star_By_2_level and reloading the by-2 rows.
                case 02:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {

                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);

                                dbAdapter.update_Division_star_By_2_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy2All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;
                // Option 3 follows the same unlock flow on the by-3 table.
                case 03:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);

                                dbAdapter.update_Division_star_By_3_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy3All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;

                // Option 4 follows the same unlock flow on the 0_2 table.
                case 04:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {

                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);

                                dbAdapter.update_Division_star_By_0_2_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_0_2_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;

                // Option 5 follows the same unlock flow on the 0_2_5 table.
                case 05:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);

                                dbAdapter.update_Division_star_By_0_2_5_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_0_2_5_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;


                // Option 6 follows the same unlock flow on the 0_5 table.
                case 06:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {

                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);

                                dbAdapter.update_Division_star_By_0_5_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_0_5_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;


                // Option 7 follows the same unlock flow on the by-4 table.
                case 07:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {

                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);

                                dbAdapter.update_Division_star_By_4_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_4_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;

                // Option 8 follows the same unlock flow on the by-5 table.
                case 8:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {

                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);
                                dbAdapter.update_Division_star_By_5_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_5_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;


                // Option 9 follows the same unlock flow on the by-6 table.
                case 9:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {

                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);
                                dbAdapter.update_Division_star_By_6_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_6_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;


                // Option 10 follows the same unlock flow on the by-7 table.
                case 10:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {

                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);


                                dbAdapter.update_Division_star_By_7_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_7_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;


                // Option 11 follows the same unlock flow on the by-8 table.
                case 11:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {

                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);
                                dbAdapter.update_Division_star_By_8_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_8_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;


                // Option 12 follows the same unlock flow on the by-9 table.
                case 12:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {

                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);
                                dbAdapter.update_Division_star_By_9_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_9_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;

                // Option 13 follows the same unlock flow on the by-15 table.
                case 13:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {


                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);
                                dbAdapter.update_Division_star_By_15_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_15_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;

                // Option 14 follows the same unlock flow on the by-20 table.
                case 14:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {


                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);
                                dbAdapter.update_Division_star_By_20_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_20_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;


                // Option 15 follows the same unlock flow on the by-25 table.
                case 15:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {


                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);
                                dbAdapter.update_Division_star_By_25_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_25_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;

                // Option 16 follows the same unlock flow on the by-40 table.
                case 16:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {


                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);
                                dbAdapter.update_Division_star_By_40_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_40_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;


                // Option 17 follows the same unlock flow on the by-50 table; other option values
                // match no case and leave score and rows unchanged.
                case 17:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {


                                SharedPrefs.save(DivisionLevelActivity.this, "score", currentScore -= Share.level_unlock);
                                dbAdapter.update_Division_star_By_50_level(position + 1, 1);

                                levelList.clear();
                                levelList.addAll(dbAdapter.getDivisionBy_50_All());
                                scoreTextView.setText(String.valueOf(SharedPrefs.getInt(DivisionLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });

                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;
            }


        }
    }

    /**
     * Clears the static handle only when it still points at this instance, because a newer
     * instance may already have stored itself there in its own initView, and that reference must
     * survive.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (divisionLevelActivity == this) {
            divisionLevelActivity = null;
        }
        // System.gc only asks the runtime for a collection; the runtime may ignore the request.
        System.gc();
    }
}
