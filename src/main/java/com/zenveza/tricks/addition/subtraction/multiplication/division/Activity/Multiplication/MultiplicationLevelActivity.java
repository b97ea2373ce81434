/*
 * Shows a four-column grid of multiplication levels for one trick category, chosen by the "mul"
 * intent extra ("1" to "36"), and either opens a level or sells an unlock for stored score.
 * initView reads the category, fills starList from DBAdapter through fillarraydata and hands that
 * list to LevelMulAdepter. A tile tap turns the category string into an int and calls
 * setlevelunlock with the tapped row's score and grid position. An unlocked row records its level
 * in a matching static field of Share and starts MultiplicationDataUpdateActivity, at once or
 * after an interstitial closes. A locked row deducts Share.level_unlock from the "score"
 * preference, marks the database row and reloads the grid, and onResume reloads list and score so
 * changes made on the level screen show on return.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Multiplication;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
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
import com.zenveza.tricks.addition.subtraction.multiplication.division.Adepter.LevelMulAdepter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.add_star;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.SharedPrefs;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.DialogHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.utils.NativeAdvanceHelper;

import java.util.ArrayList;

/**
 * Implements both the adapter's tile-click interface and View.OnClickListener; only the back arrow
 * is routed to onClick here, while the tile taps that drive level opening and unlocking go through
 * the anonymous listener built in initView.
 */
public class MultiplicationLevelActivity extends AppCompatActivity implements LevelMulAdepter.OnItemClickListener, View.OnClickListener {
    /**
     * Log tag for every Log.e call in this class, taken from the simple class name so it follows a
     * rename of the class.
     */
    private static final String TAG =MultiplicationLevelActivity.class.getSimpleName() ;


    /**
     * Set to the running instance in initView; being public and static it lets code outside this
     * activity reach the current level screen. It keeps pointing at the last created instance
     * until another instance replaces it.
     */
    public static MultiplicationLevelActivity multiplicationLevelActivity;
    public static int unlock_count = 0;

    /**
     * Bound to R.id.iv_back in initView; initListner must run after that lookup, or
     * setOnClickListener would be called on a null reference.
     */
    protected ImageView backButton;

    RecyclerView levelRecycler;
    LevelMulAdepter levelAdapter;
    /**
     * Backing list for the grid. It is created once and afterwards only cleared and refilled,
     * never reassigned, so it stays the same object that was handed to LevelMulAdepter. Each entry
     * supplies getScore, used as the unlock flag, and getLevel, stored into Share before a level
     * opens.
     */
    ArrayList<add_star> starList = new ArrayList<>();
    public static int unlock_count_add_close_to_100 = 0;
    /**
     * Category code read from the "mul" extra, a string from "1" to "36". It selects the DBAdapter
     * query in fillarraydata and the int level type in the tap handler, and it is forwarded
     * unchanged as the "mul" extra to MultiplicationDataUpdateActivity.
     */
    protected String selectedType;
    /**
     * Created in initView before fillarraydata first runs; every list load and every unlock write
     * in this class goes through this one instance.
     */
    protected DBAdapter dbAdapter;
    /**
     * Int form of selectedType, set on each tile tap just before setlevelunlock; for the code "12"
     * it becomes 12, which picks the multiply-by-4 branches in both halves of setlevelunlock.
     */
    int selectedLevel;
    /**
     * Snapshot of the "score" preference taken when a locked tile is tapped. It is a field rather
     * than a local because the anonymous onOK callback later runs score -= Share.level_unlock on
     * it, and Java does not let an inner class assign to a captured local.
     */
    int score;
    /**
     * Shows the "score" preference; it is rewritten in initView, after each unlock and in onResume
     * so the label follows the stored value rather than a cached one.
     */
    protected TextView scoreText;

    private FirebaseAnalytics mFirebaseAnalytics;



    /**
     * Builds and shows a dialog from R.layout.custom_dialoge whose image is swapped for
     * R.drawable.multiplication_dia; the close icon is the only dismiss action wired here. A new
     * Dialog is created on each call, so each call puts up a separate dialog.
     */
    private void displaydialoge(Activity activityy) {

        final Dialog dialog = new Dialog(activityy);
        dialog.setContentView(R.layout.custom_dialoge);
        dialog.setTitle("Title...");

        // Both views are looked up in the dialog's own content view, so these lookups have to
        // follow setContentView; before it they would find nothing and return null.
        ImageView imageView = dialog.findViewById(R.id.imageView_close);
        ImageView img = dialog.findViewById(R.id.img_sub_1);
        img.setImageResource(R.drawable.multiplication_dia);


            // The click handler closes over the final local dialog, so it dismisses exactly the
            // dialog built in this call.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();

                }
            });

        // A transparent window background lets the layout's own background show instead of the
        // default dialog window background; the window must be configured before show so the first
        // frame already uses it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

    }
    /**
     * Inflates activity_subtract_level, whose ids initView looks up, then runs setup in a fixed
     * order: initView must create views, the list and the adapter before initListner attaches the
     * back handler. The FirebaseAnalytics instance is obtained here before any view work.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subtract_level);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        initviewAction();
        initListner();
    }
    @Override
    public void onClick(View view) {
        // Only the back arrow is handled; it reuses onBackPressed, so a tap on the arrow also
        // finishes the trick screen and resets the unlock counters, exactly like the system back
        // key.
        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }
    /**
     * Must run after initView, which is the only place that assigns backButton.
     */
    private void initListner() {
        backButton.setOnClickListener(this);
    }
    @Override
    public void onItemClick(View view, int position) {

    }
    private void initviewAction() {


    }
    /**
     * Runs in a required order: the optional intro dialog, the static self reference, the
     * category, the database, the views, the list and finally the adapter. fillarraydata needs
     * dbAdapter to exist, and LevelMulAdepter is constructed from starList after it has been
     * filled.
     */
    private void initView() {
        // The try covers an absent "dia" extra: getStringExtra then returns null, calling equals
        // on null throws NullPointerException, and the catch only logs it. The dialog therefore
        // shows only when the extra is exactly "dia", and any other value or no value goes on
        // without it.
        try {


            if (getIntent().getStringExtra("dia").equals("dia")) {
                Log.e(TAG, "initView: dia");
                displaydialoge(this);
            }
        }catch (Exception e){
            Log.e(TAG, "initView: dialogue exception    "+e.getMessage() );
        }
        multiplicationLevelActivity = this;
        // There is no null check here: if "mul" is missing, fillarraydata switches on a null
        // String, and a String switch on null throws NullPointerException, ending onCreate.
        selectedType = getIntent().getStringExtra("mul");
        dbAdapter = new DBAdapter(this);
        backButton = findViewById(R.id.iv_back);
        scoreText = findViewById(R.id.txt_score);
        // The score defaults to 0 when the "score" preference has never been saved.
        scoreText.setText(String.valueOf(SharedPrefs.getInt(this, "score", 0)));
        // Filled before the adapter is created so the first layout pass already has every row for
        // this category.
        fillarraydata(selectedType);
        levelRecycler = findViewById(R.id.recycle_view_sub);
        // Four tiles per row: positions 0 to 3 fill the first row, so position 9 sits in the third
        // row, second column, and the grid grows downward as the category gets more rows.
        levelRecycler.setLayoutManager(new GridLayoutManager(this, 4));

        // The anonymous listener reads starList and selectedType as fields when a tap arrives, so
        // it always sees the list as refilled by the latest fillarraydata or unlock reload, not
        // the contents at construction time.
        levelAdapter = new LevelMulAdepter(this,starList, selectedType,  new LevelMulAdepter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Converts the category string into the int that setlevelunlock switches on; every
                // case passes the tapped row's getScore as the unlock flag together with the raw
                // position. A code outside "1" to "36" matches no case, so the tap does nothing
                // and selectedLevel keeps its earlier value.
                switch (selectedType) {
                        case "1":
                        selectedLevel = 1;
                        // For code "1" a tap on position 2 passes the third row's getScore and
                        // level type 1; the same row index is used again inside setlevelunlock to
                        // read getLevel.
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "2":
                        selectedLevel = 2;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "3":
                        selectedLevel = 3;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "4":
                        selectedLevel = 4;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "5":
                        selectedLevel = 5;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "6":
                        selectedLevel = 6;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "7":
                        selectedLevel = 7;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "8":
                        selectedLevel = 8;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "9":
                        selectedLevel = 9;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        // Code "10" becomes level type 10, which setlevelunlock routes to the
                        // combined 0.2 and 0.5 category, not to a multiply-by-10 table.
                        case "10":
                        selectedLevel = 10;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "11":
                        selectedLevel = 11;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "12":
                        selectedLevel = 12;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "13":
                        selectedLevel = 13;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "14":
                        selectedLevel = 14;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "15":
                        selectedLevel = 15;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                        case "16":
                        selectedLevel = 16;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    // Code "17" becomes type 17; types 12 to 17 are the single-digit multipliers 4
                    // to 9 in setlevelunlock, so the code is 8 higher than the multiplier.
                    case "17":
                        selectedLevel = 17;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "18":
                        selectedLevel = 18;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "19":
                        selectedLevel = 19;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "20":
                        selectedLevel = 20;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "21":
                        selectedLevel = 21;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "22":
                        selectedLevel = 22;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "23":
                        selectedLevel = 23;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "24":
                        selectedLevel = 24;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "25":
                        selectedLevel = 25;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "26":
                        selectedLevel = 26;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "27":
                        selectedLevel = 27;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "28":
                        selectedLevel = 28;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "29":
                        selectedLevel = 29;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "30":
                        selectedLevel = 30;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "31":
                        selectedLevel = 31;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "32":
                        selectedLevel = 32;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "33":
                        selectedLevel = 33;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "34":
                        selectedLevel = 34;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    case "35":
                        selectedLevel = 35;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                    // Code "36" is the last case and routes to the tough-numbers branches; a new
                    // category needs a case here as well as in both switches of setlevelunlock and
                    // in fillarraydata.
                    case "36":
                        selectedLevel = 36;
                        setlevelunlock(starList.get(position).getScore(), selectedLevel, position);
                        break;
                }

            }
        });
        levelAdapter.setClickListener(this);
        // Attaching the adapter last means the grid first binds with a list that is already filled
        // and listeners that are already set.
        levelRecycler.setAdapter(levelAdapter);
    }

    /**
     * Handles one tile tap. unlock_level is the row's getScore, levelType the int category and
     * position the zero-based grid index. An unlock flag of 1 opens the level screen; any other
     * value offers a paid unlock. Both halves switch on levelType with 36 cases that differ only
     * in the Share field they set or the DBAdapter update and reload calls they make.
     */
    private void setlevelunlock(final long unlock_level, int levelType, final int position) {


        // a score of 1 marks a level that is already unlocked
        if ((unlock_level == 1L)) {


            // The intent is built once before the switch and carries the category code, so every
            // branch, and each ad callback that closes over it as a final local, starts the same
            // screen with the same extra.
            final Intent intent = new Intent(MultiplicationLevelActivity.this, MultiplicationDataUpdateActivity.class);
            intent.putExtra("mul", selectedType);

            switch (levelType) {
                case 1:
                    // When requestNewInterstitial returns false, the level opens at once; when it
                    // returns true, opening waits for the interstitial's onAdClosed callback and
                    // this method returns right after installing the listener.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            // The level number is written to a static Share field before
                            // startActivity, so it is already set when the started screen runs.
                            // The long from getLevel is narrowed to int; a row holding level 5
                            // stores 5.
                            Share.levelmul = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            // Any exception from the list lookup or from startActivity is printed
                            // and swallowed, leaving the user on this grid.
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        // Installs the listener on the shared static interstitial right after
                        // requestNewInterstitial returned true. setAdListener replaces whatever
                        // listener that ad had, so only this tap's position and intent are used
                        // when it closes.
                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                // Order matters: the listener is removed from the ad before the
                                // static reference is cleared, because clearing the reference
                                // first would make this call dereference null. The ad and
                                // ins_adRequest are then dropped before LoadAds runs, so loading
                                // starts from that cleared state.
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Navigation on the ad path happens only here, after the ad has
                                // been dismissed; the level is recorded with the position captured
                                // from the tap and the screen is started with the intent built
                                // before the switch.
                                Share.levelmul = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                // A load failure is only logged with its error code; on the ad
                                // path the level opens from onAdClosed alone.
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 2
                case 2:
                    // Type 2 follows the same two paths as type 1 but stores into
                    // Share.level_multiplication_by_2. The stored value is the row's getLevel
                    // rather than the grid position; for position 4 it is whatever level number
                    // the fifth row holds.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_2 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Runs only after the user dismisses the ad; the multiply-by-2
                                // level is recorded from the tapped row and the screen opened, in
                                // the same order as the direct path.
                                Share.level_multiplication_by_2 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 3
                case 3:
                    // Type 3 writes Share.level_multiplication_by_3. In the direct path the
                    // assignment runs before startActivity inside the same try, so if
                    // startActivity throws, the Share field has already been updated even though
                    // no screen opened.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_3 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                // Detaching first means a later event on the same ad object no
                                // longer reaches this tap's callback, so one ad close opens the
                                // multiply-by-3 level once.
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                Share.level_multiplication_by_3 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication table
                case 4:
                    // Type 4 uses Share.level_multiplication_table. The boolean from
                    // requestNewInterstitial decides the path on each tap, so two taps on the same
                    // tile can take different paths depending on the ad state held by
                    // MainApplication.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_table = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Same close handling as type 1: the shared ad state is reset and
                                // reloaded before the table level is recorded and its screen
                                // opened.
                                Share.level_multiplication_table = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 11
                case 5:
                    // Type 5 stores into Share.level_multiplication_by_11. The intent built before
                    // the switch already holds "mul" equal to "5", so the started screen gets the
                    // category through the extra and the level through Share.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_11 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                // LoadAds runs only after both the ad and ins_adRequest have been
                                // set to null, so it starts from that cleared state for the next
                                // interstitial.
                                MainApplication.getInstance().LoadAds();

                                Share.level_multiplication_by_11 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication two digit number multiply by sum of both digit 10
                case 6:
                    // Type 6 stores into Share.level_multiplication_number_sum_10; each category
                    // has its own Share field, so opening a level here leaves the level remembered
                    // for every other category untouched.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_number_sum_10 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // The level is written to Share.level_multiplication_number_sum_10
                                // immediately before startActivity, in the same order as the
                                // direct path.
                                Share.level_multiplication_number_sum_10 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication of numbers ending with 1
                case 7:
                    // Type 7 stores into Share.level_multiplication_number_ending_1. For a tile at
                    // position 10, the third row's third column, starList.get(10) supplies the
                    // level.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_number_ending_1 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // The final parameter position and the final local intent captured
                                // by this listener keep the tap's values across the delay while
                                // the ad is on screen.
                                Share.level_multiplication_number_ending_1 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication of numbers in the range 11 to19
                case 8:
                    // Type 8 stores into Share.level_multiplication_number_btn_11_to_19. position
                    // is used directly as an index into starList, so it must be below
                    // starList.size(), or get throws IndexOutOfBoundsException.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_number_btn_11_to_19 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Both paths assign the same Share field with the same expression,
                                // so the level screen receives the same value whichever path
                                // opened it.
                                Share.level_multiplication_number_btn_11_to_19 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiply by example 0.2
                case 9:
                    // Type 9 stores into Share.level_multiplication_by_0_2. While an ad is pending
                    // the Share field is not touched until the ad closes, so in the meantime it
                    // still holds the previously opened level.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_0_2 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Only here, inside the close callback, does
                                // Share.level_multiplication_by_0_2 change on the ad path.
                                Share.level_multiplication_by_0_2 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 0.2 and 0.5
                case 10:
                    // Type 10 stores into Share.level_multiplication_by_0_2_5, a field separate
                    // from the ones that types 9 and 11 use for their 0.2 and 0.5 categories.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_0_2_5 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                // The shown interstitial is dropped from the shared static field
                                // only after its listener has been removed on the line above.
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                Share.level_multiplication_by_0_2_5 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 0_5
                case 11:
                    // Type 11 stores into Share.level_multiplication_by_0_5. The cast of getLevel
                    // to int keeps only the low 32 bits, which is exact for any level number that
                    // fits in an int.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_0_5 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Share.level_multiplication_by_0_5 is set from the row at the
                                // tapped position as it stands when the ad closes.
                                Share.level_multiplication_by_0_5 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 4
                case 12:
                    // Type 12 stores into Share.level_multiplication_by_4: the code "12" maps to
                    // the multiply-by-4 field, so from here on the category codes and the numbers
                    // in the Share field names no longer match.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_4 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // The multiply-by-4 level is recorded only on close; until then
                                // Share.level_multiplication_by_4 keeps its earlier value.
                                Share.level_multiplication_by_4 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 5
                case 13:
                    // Type 13 stores into Share.level_multiplication_by_5. The listener on the
                    // shared ad is installed per tap, so a second tap before the ad closes
                    // replaces the first tap's listener and only the later position opens.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_5 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // After the close handling, startActivity uses the intent created
                                // before the switch, which carries "mul" equal to "13".
                                Share.level_multiplication_by_5 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 6
                case 14:
                    // Type 14 stores into Share.level_multiplication_by_6. For position 0, the
                    // first tile, starList.get(0) provides the level passed on through Share.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_6 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Same close sequence as the other categories, ending with the
                                // multiply-by-6 level stored and the level screen started.
                                Share.level_multiplication_by_6 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 7
                case 15:
                    // Type 15 stores into Share.level_multiplication_by_7, behind the same
                    // interstitial check as every other unlocked case.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_7 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // The level is taken from starList at this moment and handed over
                                // through Share.level_multiplication_by_7 before startActivity.
                                Share.level_multiplication_by_7 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 8
                case 16:
                    // Type 16 stores into Share.level_multiplication_by_8. The log line in the ad
                    // branch records that the interstitial path was chosen, which tells the two
                    // paths apart in logcat.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_8 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Records the multiply-by-8 level after the ad clean-up, mirroring
                                // the direct path's assignment.
                                Share.level_multiplication_by_8 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 9
                case 17:
                    // Type 17 stores into Share.level_multiplication_by_9; types 12 to 17 cover
                    // the single-digit multipliers 4 to 9, each code 8 higher than its multiplier.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_9 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Code 17 lands in Share.level_multiplication_by_9 here once the
                                // ad has closed.
                                Share.level_multiplication_by_9 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 12
                case 18:
                    // Type 18 stores into Share.level_multiplication_by_12, starting the run of
                    // two-digit multipliers 12 to 20 that types 18 to 26 cover.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_12 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // On the ad path for code 18, Share.level_multiplication_by_12
                                // receives the row's getLevel cast to int.
                                Share.level_multiplication_by_12 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 13
                case 19:
                    // Type 19 stores into Share.level_multiplication_by_13; code and multiplier
                    // differ by 6 throughout types 18 to 26, so code 19 means multiplier 13.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_13 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // For code 19 the closing ad leads to
                                // Share.level_multiplication_by_13 being set and the level screen
                                // starting.
                                Share.level_multiplication_by_13 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 14
                case 20:
                    // Type 20 stores into Share.level_multiplication_by_14. A tile at position 15
                    // lies in the fourth row, last column, and reads starList.get(15).
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_14 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Position 15 from the example above is still the captured value
                                // here, however long the ad stayed open.
                                Share.level_multiplication_by_14 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 15
                case 21:
                    // Type 21 stores into Share.level_multiplication_by_15. Only rows with an
                    // unlock flag of 1 reach this half, so the level screen is never started from
                    // a row whose getScore is anything else.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_15 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // The multiply-by-15 level is stored after LoadAds has been
                                // called, so a new interstitial load is already under way when the
                                // level screen starts.
                                Share.level_multiplication_by_15 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 16
                case 22:
                    // Type 22 stores into Share.level_multiplication_by_16. Because both paths
                    // share one intent, an extra added to it before the switch reaches the screen
                    // whichever path runs.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_16 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Close path for code 22: Share.level_multiplication_by_16 is
                                // written, then the shared intent starts the level screen.
                                Share.level_multiplication_by_16 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 17
                case 23:
                    // Type 23 stores into Share.level_multiplication_by_17; position is declared
                    // final in the method signature so the anonymous AdListener can read it when
                    // the ad closes.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_17 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Share.level_multiplication_by_17 is written from the final
                                // position captured by this listener.
                                Share.level_multiplication_by_17 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 18
                case 24:
                    // Type 24 stores into Share.level_multiplication_by_18. The reads in
                    // onAdClosed index starList at close time, so they see the list as it stands
                    // then rather than as it was at the tap.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_18 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Code 24 writes Share.level_multiplication_by_18 here, reading
                                // the row at the tapped index at close time.
                                Share.level_multiplication_by_18 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 19
                case 25:
                    // Type 25 stores into Share.level_multiplication_by_19; type 26 next covers
                    // 20, closing the two-digit run.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_19 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // After the ad closes, Share.level_multiplication_by_19 takes the
                                // tapped row's level before the level screen starts.
                                Share.level_multiplication_by_19 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 20
                case 26:
                    // Type 26 stores into Share.level_multiplication_by_20. Direct-path errors go
                    // through printStackTrace rather than Log.e, so they appear in logcat without
                    // this class's TAG.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_20 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Code 26 records Share.level_multiplication_by_20 from the tapped
                                // row once the ad has been dismissed.
                                Share.level_multiplication_by_20 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 25
                case 27:
                    // Type 27 stores into Share.level_multiplication_by_25, the first of the
                    // larger multipliers 25, 50, 75, 99, 125, 250, 500, 750 and 999 that types 27
                    // to 35 cover in that order.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_25 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Share.level_multiplication_by_25 is set only after the shared ad
                                // has been detached, cleared and reloaded.
                                Share.level_multiplication_by_25 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 50
                case 28:
                    // Type 28 stores into Share.level_multiplication_by_50. Every unlocked case
                    // ends with break, so exactly one Share field is written per tap.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_50 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Code 28 writes Share.level_multiplication_by_50 from the row
                                // that was tapped, then starts the level screen.
                                Share.level_multiplication_by_50 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 75
                case 29:
                    // Type 29 stores into Share.level_multiplication_by_75, with the same
                    // immediate or deferred opening as the other categories.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_75 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // The multiply-by-75 level reaches Share only through this
                                // callback when an interstitial was requested.
                                Share.level_multiplication_by_75 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 99
                case 30:
                    // Type 30 stores into Share.level_multiplication_by_99. A levelType with no
                    // case, such as 0 or 37, falls through this switch and does nothing after the
                    // intent is built.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_99 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Code 30 records Share.level_multiplication_by_99 after the ad
                                // state has been reset.
                                Share.level_multiplication_by_99 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 125
                case 31:
                    // Type 31 stores into Share.level_multiplication_by_125.
                    // MainApplication.getInstance() is looked up on each tap, so the decision uses
                    // the application object's current ad state.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_125 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // The multiply-by-125 level is stored and the screen opened only
                                // from this close callback on the ad path.
                                Share.level_multiplication_by_125 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 250
                case 32:
                    // Type 32 stores into Share.level_multiplication_by_250. When
                    // requestNewInterstitial returns true, this method returns right after setting
                    // the listener, and the rest happens in the callback.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_250 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Code 32 writes Share.level_multiplication_by_250 from the
                                // captured position once the ad closes.
                                Share.level_multiplication_by_250 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 500
                case 33:
                    // Type 33 stores into Share.level_multiplication_by_500; all categories start
                    // the same activity class, so the Share field is what keeps the levels of the
                    // 36 categories apart.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_500 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Share.level_multiplication_by_500 takes the tapped row's level
                                // here, after the ad clean-up.
                                Share.level_multiplication_by_500 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 750
                case 34:
                    // Type 34 stores into Share.level_multiplication_by_750. The getter and cast
                    // are evaluated separately on each path, so the direct path reads the row at
                    // tap time and the ad path reads it when the ad closes.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_750 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Code 34 records Share.level_multiplication_by_750 just before
                                // the level screen is started.
                                Share.level_multiplication_by_750 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by 999
                case 35:
                    // Type 35 stores into Share.level_multiplication_by_999, the last numeric
                    // multiplier before the tough-numbers category.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_999 = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // The multiply-by-999 level is written after LoadAds and before
                                // startActivity, as in every other close callback.
                                Share.level_multiplication_by_999 = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;
                //multiplication by tough numbers Lavel
                case 36:
                    // Type 36, the final case, stores into Share.level_multiplication_by_tough; a
                    // category added after it needs matching cases here, in the locked half below,
                    // in fillarraydata and in the tap handler's string switch.
                    if(!MainApplication.getInstance().requestNewInterstitial()){
                        try {
                            Share.level_multiplication_by_tough = (int) starList.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        Log.e(TAG,"onItemClick: else ");

                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG,"onAdClosed: ad closed");
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest=null;
                                MainApplication.getInstance().LoadAds();

                                // Code 36 writes Share.level_multiplication_by_tough from the
                                // captured position once the ad has closed.
                                Share.level_multiplication_by_tough = (int) starList.get(position).getLevel();
                                startActivity(intent);
                            }

                            @Override
                            public void onAdFailedToLoad(int i) {
                                super.onAdFailedToLoad(i);
                                Log.e(TAG,"onAdFailedToLoad: "+i);
                            }

                            @Override
                            public void onAdLoaded() {
                                super.onAdLoaded();
                                Log.e(TAG,"onAdLoaded: ");
                            }
                        });
                    }

                    break;

            }

        } else {

            // Reached for any unlock flag other than 1. Each case reads the "score" preference
            // into the field, compares it with Share.level_unlock, and then either asks for
            // confirmation through DialogHelper.confirmationDialog or shows coinNotEnoughDialog;
            // nothing is charged unless ok runs.
            switch (levelType) {
                //multiplication
                case 1:
                    // The comparison is >=, so a score equal to the cost qualifies and leaves 0.
                    // With a cost of 50, for example, a stored score of 120 passes and a stored 40
                    // gets the not-enough dialog.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                // score -= Share.level_unlock updates the field and yields the new
                                // total in one expression, and that total is what gets saved; with
                                // 120 stored and a cost of 50, 70 is written. The deduction uses
                                // the value read at tap time, not a fresh read.
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Database rows are numbered from 1 while grid positions start at
                                // 0, so position 5 updates row 6. Writing 1 makes that row's
                                // getScore equal 1, so the next tap on the tile takes the
                                // open-level branch.
                                dbAdapter.update_Multiplication_star_level((position + 1), 1);

                                        // The list is refilled in place with the same query
                                        // fillarraydata uses for code "1", so the unlocked tile
                                        // redraws after notifyDataSetChanged without a new
                                        // adapter.
                                        starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationAll());
                                // The label is read back from SharedPrefs rather than from the
                                // field, so it shows what was actually stored.
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        // Shown when the stored score is below the cost; no preference or database
                        // write happens on this path.
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                }
                break;
                //multiplication by 2
                case 2:
                    // Type 2 charges the same Share.level_unlock cost as every other category; the
                    // score read here stays in the field for the confirmation callback.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Position 0, the first tile, updates row 1 of the multiply-by-2
                                // table; writing 1 there turns that tile into an openable level.
                                dbAdapter.update_Multiplication_star_By_2_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationBy2All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
                //MultiPlication by 3
                case 3:
                    // Type 3: the charge, the database write and the reload all sit inside ok, so
                    // they happen only if DialogHelper calls it.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The update and the reload below must target the same table; the
                                // reload is getMultiplicationBy3All, the query fillarraydata uses
                                // for code "3", so the grid keeps showing this category.
                                dbAdapter.update_Multiplication_star_By_3_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationBy3All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
                //MultiPlication table
                case 4:
                    // Type 4 checks the score at tap time; the callback later subtracts the cost
                    // from that snapshot held in the field.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Position 6 updates row 7 of the table category, since the
                                // database rows start at 1.
                                dbAdapter.update_Multiplication_table_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationtableAll());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
                //MultiPlication by 11
                case 5:
                    // Type 5 example: with 75 stored and a cost of 25, the check passes and ok
                    // saves 50.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The multiply-by-11 row at position plus 1 gets flag 1, and the
                                // reload from getMultiplicationby11All shows it unlocked.
                                dbAdapter.update_Multiplication_by_11_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationby11All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
                //multiplication two digit sumof digit is 10
                case 6:
                    // Type 6 example: a stored score exactly equal to the cost passes the >= test
                    // and ok saves 0.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // For a tile at position 3, the end of the first grid row, row 4
                                // of the digit-sum table is marked unlocked.
                                dbAdapter.update_Multiplication_NumberSum10_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationNumberSum10All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
                //multiplication of numbers with ending as 1
                case 7:
                    // Type 7 example: a stored score one below the cost fails the test and only
                    // coinNotEnoughDialog appears.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The ending-in-1 table is updated at position plus 1 and then
                                // reloaded with getMultiplicationEnding1All, the query
                                // fillarraydata uses for code "7".
                                dbAdapter.update_Multiplication_Ending1_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationEnding1All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
                //multiplication of number in the range 11 to 19
                case 8:
                    // Type 8 falls back to 0 when no score was ever saved, so without stored score
                    // the unlock is offered only if the cost is 0 or less.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Row position plus 1 of the 11-to-19 table becomes unlocked;
                                // position 11 updates row 12.
                                dbAdapter.update_Multiplication_NumberBtw11to19_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationNumberBtw11to19All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
                //multiplication by 0_2
                case 9:
                    // Type 9: the assignment inside the condition stores the score in the field
                    // and compares it in one expression, so the field is set even when the check
                    // fails.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The 0.2 table is updated and reloaded through its matching pair
                                // of DBAdapter calls, keeping the grid on category 9.
                                dbAdapter.update_Multiplication_Multiplyby0_2_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby0_2All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLCATION MUL 0.2 AND 0.5
                case 10:
                    // Type 10 compares the same "score" preference as every category; one shared
                    // balance pays for unlocks everywhere.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Position 8, the first tile of the third row, updates row 9 of
                                // the combined 0.2 and 0.5 table.
                                dbAdapter.update_Multiplication_Multiplyby0_2_5_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby0_2_5_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 0.5
                case 11:
                    // Type 11: if the user taps the locked tile again before confirming, a second
                    // dialog reads the score again into the same field.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The 0.5 table row at position plus 1 is set to 1 and the grid
                                // reloads from getMultiplicationMultiplyby0_5_All.
                                dbAdapter.update_Multiplication_Multiplyby0_5_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby0_5_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 4
                case 12:
                    // Type 12, the multiply-by-4 category, uses the same cost check; its code and
                    // multiplier differ by 8 as in the open half.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Unlocking position 1 marks row 2 of the multiply-by-4 table, and
                                // the reload shows that second tile as open.
                                dbAdapter.update_Multiplication_Multiplyby_4_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_4_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 5
                case 13:
                    // Type 13 example: with 200 stored and a cost of 50, ok saves 150 and the
                    // label shows 150.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The multiply-by-5 update and reload are paired; reloading a
                                // different table here would make the grid show another category's
                                // rows.
                                dbAdapter.update_Multiplication_Multiplyby_5_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_5_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 6
                case 14:
                    // Type 14 charges the cost once per confirmed unlock; a tile already at flag 1
                    // never reaches this half again.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Position 12, the first tile of the fourth row, updates row 13 of
                                // the multiply-by-6 table.
                                dbAdapter.update_Multiplication_Multiplyby_6_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_6_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 7
                case 15:
                    // Type 15: the confirmation callback is an anonymous class, so it reaches the
                    // activity through MultiplicationLevelActivity.this for SharedPrefs and the
                    // not-enough dialog.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The multiply-by-7 row at position plus 1 becomes 1, and
                                // getMultiplicationMultiplyby_7_All refills the list the adapter
                                // was given.
                                dbAdapter.update_Multiplication_Multiplyby_7_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_7_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 8
                case 16:
                    // Type 16 example: 99 stored with a cost of 100 fails the check; 100 stored
                    // passes and leaves 0.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Marks row position plus 1 of the multiply-by-8 table as unlocked
                                // before the list is rebuilt from it.
                                dbAdapter.update_Multiplication_Multiplyby_8_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_8_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 9
                case 17:
                    // Type 17, the multiply-by-9 category, is the last of the single-digit
                    // multipliers checked against the shared cost.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Position 2 updates row 3 of the multiply-by-9 table; the reload
                                // then returns that row with getScore 1.
                                dbAdapter.update_Multiplication_Multiplyby_9_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_9_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 12
                case 18:
                    // Type 18 starts the two-digit multipliers; its code is 6 higher than the
                    // multiplier 12 it unlocks.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The multiply-by-12 table row at position plus 1 is unlocked and
                                // reloaded through getMultiplicationMultiplyby_12_All.
                                dbAdapter.update_Multiplication_Multiplyby_12_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_12_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 13
                case 19:
                    // Type 19 example: with 60 stored and a cost of 30, two unlocks are affordable
                    // one after the other, leaving 30 and then 0.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Row position plus 1 of the multiply-by-13 table is set to 1;
                                // position 7 updates row 8.
                                dbAdapter.update_Multiplication_Multiplyby_13_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_13_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 14
                case 20:
                    // Type 20 reads the balance fresh on each tap, so a second locked tile after
                    // an unlock sees the reduced score.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The multiply-by-14 table is updated and reloaded with its
                                // matching pair, keeping this grid on code "20".
                                dbAdapter.update_Multiplication_Multiplyby_14_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_14_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 15
                case 21:
                    // Type 21, multiply by 15, uses the same check-confirm-charge sequence as all
                    // other categories.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Position 13 updates row 14 of the multiply-by-15 table.
                                dbAdapter.update_Multiplication_Multiplyby_15_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_15_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 16
                case 22:
                    // Type 22 example: a stored score of 0 with any positive cost goes straight to
                    // coinNotEnoughDialog.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Marks row position plus 1 of the multiply-by-16 table, then the
                                // list is rebuilt from getMultiplicationMultiplyby_16_All.
                                dbAdapter.update_Multiplication_Multiplyby_16_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_16_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 17
                case 23:
                    // Type 23, multiply by 17, charges the shared cost from the same "score"
                    // preference.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The multiply-by-17 row at position plus 1 becomes 1 so its tile
                                // opens on the next tap.
                                dbAdapter.update_Multiplication_Multiplyby_17_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_17_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    } break;
//                    MULTIPLICATION BY 18
                case 24:
                    // Type 24, multiply by 18, follows the same check; the field keeps the read
                    // value for ok.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Position 4, first tile of the second row, updates row 5 of the
                                // multiply-by-18 table.
                                dbAdapter.update_Multiplication_Multiplyby_18_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_18_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 19
                case 25:
                    // Type 25, multiply by 19, is the second-to-last of the two-digit run covered
                    // by types 18 to 26.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The multiply-by-19 update and reload name the same table, as in
                                // every case of this half.
                                dbAdapter.update_Multiplication_Multiplyby_19_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_19_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION  BY 20
                case 26:
                    // Type 26, multiply by 20, closes the two-digit run with the same cost check.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Row position plus 1 of the multiply-by-20 table gets flag 1;
                                // position 9 updates row 10.
                                dbAdapter.update_Multiplication_Multiplyby_20_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_20_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 25
                case 27:
                    // Type 27 begins the larger multipliers 25 to 999 that types 27 to 35 unlock
                    // in order.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {

                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The multiply-by-25 row is marked unlocked and the grid reloads
                                // from getMultiplicationMultiplyby_25_All.
                                dbAdapter.update_Multiplication_Multiplyby_25_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_25_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }

                    break;
//                    MULTIPLICATION BY 50
                case 28:
                    // Type 28, multiply by 50, checks the shared balance against
                    // Share.level_unlock like every case.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Position 14 updates row 15 of the multiply-by-50 table.
                                dbAdapter.update_Multiplication_Multiplyby_50_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_50_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 75
                case 29:
                    // Type 29, multiply by 75, saves the reduced score before touching the
                    // database inside ok.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The multiply-by-75 table row at position plus 1 is unlocked and
                                // reloaded from the same table.
                                dbAdapter.update_Multiplication_Multiplyby_75_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_75_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 99
                case 30:
                    // Type 30, multiply by 99, reaches this check only for rows whose flag is not
                    // 1.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Row position plus 1 of the multiply-by-99 table becomes 1 so the
                                // tile opens its level next time.
                                dbAdapter.update_Multiplication_Multiplyby_99_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_99_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 125
                case 31:
                    // Type 31 example: with 130 stored and a cost of 50, ok saves 80 and the label
                    // shows 80.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The multiply-by-125 update and reload are paired so the grid
                                // stays on code "31".
                                dbAdapter.update_Multiplication_Multiplyby_125_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_125_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 250
                case 32:
                    // Type 32, multiply by 250, charges through the same confirmation dialog as
                    // every other category.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Position 10 updates row 11 of the multiply-by-250 table.
                                dbAdapter.update_Multiplication_Multiplyby_250_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_250_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 500
                case 33:
                    // Type 33, multiply by 500, uses the tap-time snapshot of the score for the
                    // later deduction.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Marks row position plus 1 of the multiply-by-500 table and
                                // rebuilds the list from it.
                                dbAdapter.update_Multiplication_Multiplyby_500_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_500_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 750
                case 34:
                    // Type 34, multiply by 750, shows coinNotEnoughDialog whenever the stored
                    // score is below the cost.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // The multiply-by-750 row at position plus 1 is set to 1 and
                                // reloaded through its matching query.
                                dbAdapter.update_Multiplication_Multiplyby_750_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_750_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY 999
                case 35:
                    // Type 35, multiply by 999, is the last numeric category before the
                    // tough-numbers case.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Position 0 updates row 1 of the multiply-by-999 table.
                                dbAdapter.update_Multiplication_Multiplyby_999_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_999_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
//                    MULTIPLICATION BY TOUGH NUMBERS
                case 36:
                    // Type 36, the tough-numbers category, is the last case; a new category needs
                    // its own case with a matching update and reload pair here.
                    if ((score = SharedPrefs.getInt(this, "score", 0)) >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                SharedPrefs.save(MultiplicationLevelActivity.this, "score", score -= Share.level_unlock);

                                // Row position plus 1 of the tough-numbers table becomes 1, and
                                // the grid reloads from getMultiplicationMultiplyby_tough_All, the
                                // query fillarraydata uses for code "36".
                                dbAdapter.update_Multiplication_Multiplyby_tough_star_level((position + 1), 1);

                                starList.clear();
                                starList.addAll(dbAdapter.getMultiplicationMultiplyby_tough_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(MultiplicationLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });

                    }
                    else {
                        DialogHelper.coinNotEnoughDialog(MultiplicationLevelActivity.this);
                    }
                    break;
            }
        }

    }
    /**
     * Replaces starList's contents with the rows of the table that matches the category code; it
     * runs from initView and again on every onResume. An unknown code matches no case and leaves
     * the list as it was, and a null code throws NullPointerException from the String switch.
     */
    private void fillarraydata(String type) {
        switch (type) {
            case "1"://multiplication
                // Clearing first keeps a second call, such as the one in onResume right after
                // onCreate, from appending a duplicate set of tiles.
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationAll());
                break;
            case "2":
                starList.clear();
                // Code "2" carries no inline label; its query is the same one reloaded after a
                // multiply-by-2 unlock, so both loads show the same table.
                starList.addAll(dbAdapter.getMultiplicationBy2All());
                break;
            case "3"://multiplication by 3
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationBy3All());
                break;
            case "4"://multiplication table
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationtableAll());
                break;
            case "5"://multiplication by 11
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationby11All());
                break;
            case "6"://multiplication two digit sum of digit is 10
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationNumberSum10All());
                break;
            case "7"://numbers having last digit as 1
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationEnding1All());
                break;
            case "8"://multiplication of numbers in the range 11 to 19
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationNumberBtw11to19All());
                break;
            case "9"://multiplication by 0.2
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby0_2All());
                break;
            case "10"://mul by 0.2 and 0.5
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby0_2_5_All());
                break;
            case "11"://mul by  0.5
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby0_5_All());
                break;
            case "12"://mul by  4
                starList.clear();
                // Code "12" loads the multiply-by-4 table, matching the offset of 8 between code
                // and multiplier used in setlevelunlock.
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_4_All());
                break;
            case "13"://mul by  5
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_5_All());
                break;
            case "14"://mul by  6
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_6_All());
                break;
            case "15"://mul by  7
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_7_All());
                break;
            case "16"://mul by  8
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_8_All());
                break;
            case "17"://mul by  9
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_9_All());
                break;
            case "18"://mul by  12
                starList.clear();
                // Code "18" loads the multiply-by-12 table, the first of the two-digit run whose
                // codes are 6 above their multipliers.
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_12_All());
                break;
            case "19"://mul by  13
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_13_All());
                break;
            case "20"://mul by  14
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_14_All());
                break;
            case "21"://mul by  15
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_15_All());
                break;
            case "22"://mul by  16
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_16_All());
                break;
            case "23"://mul by  17
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_17_All());
                break;
            case "24"://mul by  18
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_18_All());
                break;
            case "25"://mul by  19
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_19_All());
                break;
            case "26"://mul by  20
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_20_All());
                break;
            case "27"://mul by  25
                starList.clear();
                // Code "27" loads the multiply-by-25 table, the first of the larger multipliers
                // that run through code "35".
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_25_All());
                break;
            case "28"://mul by  50
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_50_All());
                break;
            case "29"://mul by  75
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_75_All());
                break;
            case "30"://mul by  99
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_99_All());
                break;
            case "31"://mul by  125
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_125_All());
                break;
            case "32"://mul by  250
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_250_All());
                break;
            case "33"://mul by  500
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_500_All());
                break;
            case "34"://mul by  750
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_750_All());
                break;
            case "35"://mul by  999
                starList.clear();
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_999_All());
                break;
            case "36"://mul by  tough
                starList.clear();
                // Code "36" loads the tough-numbers table, the same query the unlock branch for
                // type 36 reloads after a purchase.
                starList.addAll(dbAdapter.getMultiplicationMultiplyby_tough_All());
                break;
        }
    }

    /**
     * Closes this screen and, when MultiplicationTrickActivity holds a static instance, that
     * screen too, so going back skips past it. It then sets all 36 unlock counters on
     * MultiplicationActivity to 0. The back arrow reaches this same method through onClick.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        // finish after super.onBackPressed is a second request to close this same activity.
        finish();
        // The null check covers a trick screen that was never created or whose static reference
        // was never set.
        if (MultiplicationTrickActivity.multiplicationTrickActivity != null) {
            MultiplicationTrickActivity.multiplicationTrickActivity.finish();
        }
        // Every counter is zeroed here; a counter added for a new category in
        // MultiplicationActivity would need its own line to be reset as well.
        MultiplicationActivity.unlock_multiplication = 0;
        MultiplicationActivity.unlock_multiplication_table = 0;
        MultiplicationActivity.unlock_multipication_two_digit_sum_10 = 0;
        MultiplicationActivity.unlock_multiplication_ending_1 = 0;
        MultiplicationActivity.unlock_multiplication_btn_11_to_19 = 0;
        MultiplicationActivity.unlock_multiply_by_0_2 = 0;
        MultiplicationActivity.unlock_multiply_by_0_2_5 = 0;
        MultiplicationActivity.unlock_multiply_by_0_5 = 0;
        MultiplicationActivity.unlock_multiply_by_11 = 0;
        MultiplicationActivity.unlock_multiply_by_2 = 0;
        MultiplicationActivity.unlock_multiply_by_3 = 0;
        MultiplicationActivity.unlock_multiply_by_4 = 0;
        MultiplicationActivity.unlock_multiply_by_5 = 0;
        MultiplicationActivity.unlock_multiply_by_6 = 0;
        MultiplicationActivity.unlock_multiply_by_7 = 0;
        MultiplicationActivity.unlock_multiply_by_8 = 0;
        MultiplicationActivity.unlock_multiply_by_9 = 0;
        MultiplicationActivity.unlock_multiply_by_12 = 0;
        MultiplicationActivity.unlock_multiply_by_13 = 0;
        MultiplicationActivity.unlock_multiply_by_14 = 0;
        MultiplicationActivity.unlock_multiply_by_15 = 0;
        MultiplicationActivity.unlock_multiply_by_16 = 0;
        MultiplicationActivity.unlock_multiply_by_17 = 0;
        MultiplicationActivity.unlock_multiply_by_18 = 0;
        MultiplicationActivity.unlock_multiply_by_19 = 0;
        MultiplicationActivity.unlock_multiply_by_20 = 0;
        MultiplicationActivity.unlock_multiply_by_25 = 0;
        MultiplicationActivity.unlock_multiply_by_50 = 0;
        MultiplicationActivity.unlock_multiply_by_75 = 0;
        MultiplicationActivity.unlock_multiply_by_99 = 0;
        MultiplicationActivity.unlock_multiply_by_125 = 0;
        MultiplicationActivity.unlock_multiply_by_250 = 0;
        MultiplicationActivity.unlock_multiply_by_500 = 0;
        MultiplicationActivity.unlock_multiply_by_750 = 0;
        MultiplicationActivity.unlock_multiply_by_999 = 0;
        MultiplicationActivity.unlock_multiply_by_tough_multiplication = 0;
    }
    /**
     * Runs after onCreate and on every return from MultiplicationDataUpdateActivity, re-reading
     * the category, the rows and the score so stars, unlocks and score changes made there show up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        selectedType = getIntent().getStringExtra("mul");

 fillarraydata(selectedType);
        // notifyDataSetChanged redraws every tile because the whole list was replaced rather than
        // one item changed.
        levelAdapter.notifyDataSetChanged();
        scoreText.setText(String.valueOf(SharedPrefs.getInt(this, "score", 0)));
        // Starts an interstitial load through MainApplication when isLoaded reports none ready.
        if(!MainApplication.getInstance().isLoaded()){
            MainApplication.getInstance().LoadAds();
        }

        // The native ad goes into the fl_adplaceholder frame only when Share.isNeedToAdShow
        // returns true for this activity.
        if(Share.isNeedToAdShow(this)){
            NativeAdvanceHelper.loadAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder));

        }



    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // System.gc only asks the runtime to collect garbage; it does not force or wait for a
        // collection.
        System.gc();
    }
}
