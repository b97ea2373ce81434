/*
 * Lists the levels of one addition category in a four-column grid, chosen by the "add" extra: "1"
 * reads getAddStarAll and "2" reads getAddLevelCloseto100StarAll. Tapping an unlocked level (score
 * 1) stores its level number in a static Share field and opens AddDataUpdateActivity, possibly
 * only after MainApplication's interstitial closes. Tapping a locked level offers to spend coins
 * from the "score" preference to unlock it in the database. The list is reloaded from the database
 * on every resume, and a static handle to the live instance is kept from initView until onDestroy.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Addition;

import android.app.Activity;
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
import com.zenveza.tricks.addition.subtraction.multiplication.division.Adepter.LevelAdepter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.add_star;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.SharedPrefs;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.DialogHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.utils.NativeAdvanceHelper;

import java.util.ArrayList;

public class AdditionLevelActivity extends AppCompatActivity implements LevelAdepter.OnItemClickListener, View.OnClickListener {
    private static final String TAG = AdditionActivity.class.getSimpleName();
    protected TextView scoreText;
    protected ImageView backButton;
    RecyclerView recyclerView;
    LevelAdepter levelAdapter;
    public static int unlock_count = 0;
    public static int unlock_count_add_close_to_100 = 0;
    /**
     * Public static handle on the newest instance, assigned in initView.
     */
    public static AdditionLevelActivity additionLevelActivity;
    /**
     * selectedType copies addType as an int (1 or 2) for setlevelunlock. coinScore holds the coin
     * balance read when a locked level is tapped, and it is reduced when an unlock is confirmed.
     */
    int selectedType, coinScore;
    protected DBAdapter dbAdapter;
    protected String addType;

    ArrayList<add_star> levelStars = new ArrayList<>();

    private FirebaseAnalytics mFirebaseAnalytics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subtract_level);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        initView();
        initviewAction();
        initListner();
    }

    private void initListner() {
        backButton.setOnClickListener(this);
    }

    private void initviewAction() {
    }

    private void initView() {
        AdditionLevelActivity.additionLevelActivity = this;
        // Read first because it chooses which table fills levelStars below, and it is also handed
        // to the adapter and to the next screen.
        addType = getIntent().getStringExtra("add");

        // The intro dialog appears only when the "dia" extra equals "dia". When the extra is
        // absent, getStringExtra returns null, equals throws, and the catch only logs it.
        try {
            if (getIntent().getStringExtra("dia").equals("dia")) {
                Log.e(TAG, "initView: dia");
                displaydialoge(this);
            }
        } catch (Exception e) {
            Log.e(TAG, "initView: dialogue exception    " + e.getMessage());
        }

        unlock_count = 0;
        unlock_count_add_close_to_100 = 0;
        dbAdapter = new DBAdapter(this);
        backButton = findViewById(R.id.iv_back);
        scoreText = findViewById(R.id.txt_score);
        switch (addType) {
            case "1":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getAddStarAll());
                break;
            case "2":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getAddLevelCloseto100StarAll());
                break;
        }
        recyclerView = findViewById(R.id.recycle_view_sub);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The listener given to the adapter here routes taps to setlevelunlock with the tapped
        // position. The activity's own onItemClick, registered via setClickListener, has an empty
        // body.
        levelAdapter = new LevelAdepter(this, levelStars, addType, new LevelAdepter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (addType) {
                    case "1":
                        selectedType = 1;
                        setlevelunlock(levelStars.get(position).getScore(), selectedType, position);
                        break;
                    case "2":
                        selectedType = 2;
                        setlevelunlock(levelStars.get(position).getScore(), selectedType, position);
                        break;
                }
            }
        });
        levelAdapter.setClickListener(this);
        recyclerView.setAdapter(levelAdapter);
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    /**
     * Branches on the stored score at the tapped position: 1 opens the level, and anything else
     * starts the coin-unlock flow. selectedType then picks the type-1 or type-2 Share field and
     * table.
     */
    private void setlevelunlock(long score, int selectedType, int position) {

        if (levelStars.get(position).getScore() == 1) {
            // Built once so the deferred ad callback below can start the same screen after the ad
            // closes.
            final Intent intent = new Intent(AdditionLevelActivity.this, AddDataUpdateActivity.class);
            intent.putExtra("add", addType);
            switch (selectedType) {
                case 1:
                    if (!MainApplication.getInstance().requestNewInterstitial() ) {
                        try {

                            // Stores the level number from the row, not the list position, in the
                            // static Share.leveladd before the next screen starts.
                            Share.leveladd = (int) levelStars.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {

                        Log.e(TAG, "onItemClick: else ");
                        // When an interstitial was requested, the level opens only from
                        // onAdClosed; the tap itself starts nothing.
                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override

                            public void onAdClosed() {
                                super.onAdClosed();

                                Log.e(TAG, "onAdClosed: ad closed");

                                // Once the ad closes, the listener and the ad references are
                                // dropped and LoadAds is called, so a fresh interstitial is
                                // prepared for the next tap.
                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.leveladd = (int) levelStars.get(position).getLevel();
                                startActivity(intent);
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
                    break;
                case 2:
                    if (!MainApplication.getInstance().requestNewInterstitial() ) {
                        try {

                            Log.e(TAG, "onItemClick: try if    ");

                            // Same flow as type 1, except the level number goes to
                            // Share.level_add_close_to_100.
                            Share.level_add_close_to_100 = (int) levelStars.get(position).getLevel();
                            startActivity(intent);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        MainApplication.mInterstitialAd.setAdListener(new AdListener() {
                            @Override

                            public void onAdClosed() {
                                super.onAdClosed();

                                Log.e(TAG, "onAdClosed: ad closed");

                                MainApplication.mInterstitialAd.setAdListener(null);
                                MainApplication.mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.level_add_close_to_100 = (int) levelStars.get(position).getLevel();
                                startActivity(intent);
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
                    break;
            }
        } else {
            switch (selectedType) {
                case 1:
                    // The balance comes from the "score" preference, defaulting to 0. The
                    // confirmation dialog appears only if the balance is at least
                    // Share.level_unlock; otherwise the not-enough-coins dialog is shown.
                    coinScore = SharedPrefs.getInt(AdditionLevelActivity.this, "score", 0);
                    if (coinScore >= Share.level_unlock) {

                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {

                                // On confirmation, the cost is subtracted from the balance read at
                                // tap time and saved back under "score".
                                coinScore -= Share.level_unlock;
                                SharedPrefs.save(AdditionLevelActivity.this, "score", coinScore);
                                // Database levels are numbered from 1 while adapter positions
                                // start at 0, so tapping position 4 sets level 5 to score 1.
                                dbAdapter.update_add_star_level(position + 1, 1);
                                // The list is refilled from the table rather than edited in place,
                                // then the coin label and adapter are refreshed, so the unlocked
                                // cell and the balance update together.
                                levelStars.clear();
                                levelStars.addAll(dbAdapter.getAddStarAll());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(AdditionLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;
                case 2:
                    coinScore = SharedPrefs.getInt(AdditionLevelActivity.this, "score", 0);
                    if (coinScore >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                coinScore -= Share.level_unlock;
                                SharedPrefs.save(AdditionLevelActivity.this, "score", coinScore);
                                // Same unlock on the close-to-100 table, again at position + 1,
                                // refilling from getAddLevelCloseto100StarAll.
                                dbAdapter.update_add_close_to_100_star_level(position + 1, 1);
                                levelStars.clear();
                                levelStars.addAll(dbAdapter.getAddLevelCloseto100StarAll());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(AdditionLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

        // Resets AdditionActivity's counters; its onResume recounts them from the database.
        AdditionActivity.unlock_count_add = 0;
        AdditionActivity.unlock_count_add_close_to_100 = 0;
        // Also finishes the activity held in AdditionTrickActivity.additionTrickActivity, if one
        // is set, so leaving the grid closes that screen too.
        Activity subTrickActivity = AdditionTrickActivity.additionTrickActivity;
        if (subTrickActivity != null) {
            subTrickActivity.finish();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    private void displaydialoge(AdditionLevelActivity additionLevelActivity) {

        // Intro dialog showing the addition picture; the close icon dismisses it.
        final Dialog dialog = new Dialog(additionLevelActivity);
        dialog.setContentView(R.layout.custom_dialoge);
        dialog.setTitle("Title...");
        ImageView img_close = (ImageView) dialog.findViewById(R.id.imageView_close);
        ImageView img_sub_1 = (ImageView) dialog.findViewById(R.id.img_sub_1);

        img_sub_1.setImageResource(R.drawable.addition_dia);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // A transparent window background leaves only the custom layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the type and refills levelStars from the database, so unlocks saved while this
        // screen was hidden show on return.
        addType = getIntent().getStringExtra("add");
        switch (addType) {
            case "1":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getAddStarAll());
                break;
            case "2":
                levelStars.clear();
                levelStars.addAll(dbAdapter.getAddLevelCloseto100StarAll());
                break;
        }
        levelAdapter.notifyDataSetChanged();
        Log.e(TAG, "onResume: score value" + SharedPrefs.getInt(AdditionLevelActivity.this, "score", 0));
        // The coin label is re-read from preferences on each resume, so it shows the currently
        // stored balance.
        scoreText.setText(String.valueOf(SharedPrefs.getInt(AdditionLevelActivity.this, "score", 0)));

        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }
        if (Share.isNeedToAdShow(this)) {
            NativeAdvanceHelper.loadAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static handle only while it still points at this instance, so a newer
        // instance's handle survives when an older one is destroyed.
        if (AdditionLevelActivity.additionLevelActivity == this) {
            AdditionLevelActivity.additionLevelActivity = null;
        }
        System.gc();
    }
}
