/*
 * Shows a four-column grid of subtraction levels for one of three level sets, chosen by the "sub"
 * intent extra ("1", "2" or "3"), and handles taps on it. The level rows come from DBAdapter into
 * the stars list. initView fills that list first, and onResume refills it, together with the coin
 * total from SharedPrefs, each time the screen returns. Tapping an unlocked level opens
 * SubstractDataUpdateActivity, first showing an interstitial when requestNewInterstitial returns
 * true. Tapping a locked level spends coins to unlock it. Going back also finishes
 * SubtractionTrickActivity and resets SubstractActivity's static unlock counters.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Substraction;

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
import com.zenveza.tricks.addition.subtraction.multiplication.division.Adepter.LevelSubAdepter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.add_star;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.SharedPrefs;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.DialogHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.utils.NativeAdvanceHelper;

import java.util.ArrayList;

/**
 * Registered as the adapter's click listener and as the back button's listener. The grid taps that
 * open or unlock levels are handled by the anonymous listener built in initView.
 */
public class SubtractionLevelActivity extends AppCompatActivity implements LevelSubAdepter.OnItemClickListener, View.OnClickListener {

    /**
     * Static handle to the live instance, assigned in initView. onDestroy clears it only while it
     * still points at the instance being destroyed, so a newer instance keeps its reference.
     */
    public static SubtractionLevelActivity subtractionLevelActivity;
    private static final String TAG = SubtractionLevelActivity.class.getSimpleName();
    RecyclerView recyclerView;
    LevelSubAdepter levelAdapter;
    /**
     * Set on every tap to 1, 2 or 3 to match subType "1", "2" or "3". setlevelunlock switches on
     * this number.
     */
    int levelType;
    /**
     * Holds the coin total read just before a confirmation dialog, so the OK callback subtracts
     * from that value rather than re-reading it.
     */
    int currentScore;
    /**
     * One row per level; getScore() == 1 marks an unlocked level. The list is always refilled in
     * place with clear then addAll, and each refill is followed by notifyDataSetChanged.
     */
    ArrayList<add_star> stars = new ArrayList<>();
    protected DBAdapter dbAdapter;
    protected String subType;
    protected TextView scoreText;
    protected ImageView backButton;
    public static int unlock_count = 0, unlock_count_add_close_to_100 = 0;
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Builds and shows the custom_dialoge layout with the subtraction image set on its img_sub_1
     * view. The close icon is the only shown way to dismiss it.
     */
    private void displaydialoge(final SubtractionLevelActivity subtractionLevelActivity) {
        final Dialog dialog = new Dialog(subtractionLevelActivity);
        dialog.setContentView(R.layout.custom_dialoge);
        dialog.setTitle("Title...");

        ImageView imageView_close = dialog.findViewById(R.id.imageView_close);

        ImageView img_add = dialog.findViewById(R.id.img_sub_1);

        img_add.setImageResource(R.drawable.subtraction_dia);

        imageView_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    private void initListner() {

        backButton.setOnClickListener(this);

    }

    private void initView() {

        // If the "dia" extra is absent, getStringExtra returns null and equals throws. The catch
        // then logs it, so a launch without the extra just skips the dialog.
        try {

            if (getIntent().getStringExtra("dia").equals("dia")) {

                Log.e(TAG, "initView: dia");
                displaydialoge(SubtractionLevelActivity.this);

            }

        } catch (Exception e) {

            Log.e(TAG, "initView: dialogue exception    " + e.getMessage());
        }

        // Must be read before the switch below. Any value other than "1", "2" or "3" matches no
        // case and leaves stars empty.
        subType = getIntent().getStringExtra("sub");
        subtractionLevelActivity = this;
        dbAdapter = new DBAdapter(this);
        backButton = findViewById(R.id.iv_back);
        scoreText = findViewById(R.id.txt_score);


        // Each set loads from its own DBAdapter query; onResume and the unlock callbacks repeat
        // the same mapping.
        switch (subType) {

            case "1":
                stars.clear();
                stars.addAll(dbAdapter.getSubStarAll());
                break;
            case "2":
                stars.clear();
                stars.addAll(dbAdapter.getSubLevelCloseto100StarAll());
                break;
            case "3":

                stars.clear();
                stars.addAll(dbAdapter.getSubLevelfrom1000All());
                break;

        }


        recyclerView = findViewById(R.id.recycle_view_sub);
        // Four columns, so level n sits in row n / 4 (zero-based); for example, position 5 is row
        // 1, column 1.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        levelAdapter = new LevelSubAdepter(this, stars, subType,
                new LevelSubAdepter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {


                        // Turns subType into the numeric levelType and passes the tapped row's
                        // score and position to setlevelunlock.
                        switch (subType) {

                            case "1":
                                levelType = 1;
                                setlevelunlock(stars.get(position).getScore(), levelType, position);
                                break;
                            case "2":

                                levelType = 2;
                                setlevelunlock(stars.get(position).getScore(), levelType, position);
                                break;
                            case "3":

                                levelType = 3;
                                setlevelunlock(stars.get(position).getScore(), levelType, position);
                                break;

                        }

                    }
                });
        levelAdapter.setClickListener(this);
        recyclerView.setAdapter(levelAdapter);
    }

    private void initviewAction() {


    }


    // Opens an unlocked level (after an interstitial if one is ready), or offers to unlock a locked one for coins.
    private void setlevelunlock(long score, int i, final int position) {
        // Reads the flag from the list again at position, so the decision always follows the
        // current stars contents.
        if (stars.get(position).getScore() == 1) {
            // The "sub" extra carries the level set along; the chosen level number goes through a
            // static Share field instead.
            final Intent in = new Intent(SubtractionLevelActivity.this, SubstractDataUpdateActivity.class);
            in.putExtra("sub", subType);

            switch (i) {

                case 1:
                    // When requestNewInterstitial returns false, the level opens at once. Any
                    // exception from startActivity is only printed.
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Log.e(TAG, "onItemClick: try if    ");
                            // getLevel() is cast from long to int to fit the static Share field
                            // for this level set.
                            Share.levelsub = (int) stars.get(position).getLevel();
                            startActivity(in);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        // When an interstitial was requested, the level does not open here. It
                        // opens only from onAdClosed, after the ad is dismissed.
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                // Detaches the listener and drops the ad and its request before
                                // LoadAds, so the next interstitial starts from a fresh load and
                                // this closure is not kept.
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                Share.levelsub = (int) stars.get(position).getLevel();
                                startActivity(in);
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
                // Same flow as case 1, but the level number goes to Share.level_sub_close_to_100.
                case 2:
                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Log.e(TAG, "onItemClick: try if    ");
                            Share.level_sub_close_to_100 = (int) stars.get(position).getLevel();
                            startActivity(in);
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
                                Share.level_sub_close_to_100 = (int) stars.get(position).getLevel();
                                startActivity(in);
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
                // Same flow as case 1, but the level number goes to Share.level_sub_from_to_1000.
                case 3:

                    if (!MainApplication.getInstance().requestNewInterstitial()) {
                        try {
                            Log.e(TAG, "onItemClick: try if    ");
                            Share.level_sub_from_to_1000 = (int) stars.get(position).getLevel();
                            startActivity(in);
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
                                Share.level_sub_from_to_1000 = (int) stars.get(position).getLevel();
                                startActivity(in);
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


            switch (i) {
                case 1:
                    // The coin total lives in SharedPrefs under "score" and defaults to 0 when
                    // never saved.
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    // Equality is enough: with exactly Share.level_unlock coins, the unlock is
                    // offered and the balance drops to 0.
                    if (currentScore >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                // For example, with 150 coins and an unlock cost of 50, 100 is
                                // saved back under "score".
                                currentScore = currentScore - Share.level_unlock;
                                SharedPrefs.save(SubtractionLevelActivity.this, "score", currentScore);
                                // Passes position + 1, so the first grid cell (position 0) updates
                                // level 1. The value 1 marks the level as unlocked.
                                dbAdapter.update_Sub_star_level(position + 1, 1);

                                // Reloads from the database rather than editing the row in place,
                                // so the grid shows the stored state. The score label reads the
                                // value just saved.
                                stars.clear();
                                stars.addAll(dbAdapter.getSubStarAll());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(SubtractionLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });
                    } else DialogHelper.coinNotEnoughDialog(this);
                    break;
                case 2:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                currentScore = currentScore - Share.level_unlock;
                                SharedPrefs.save(SubtractionLevelActivity.this, "score", currentScore);
                                dbAdapter.update_sub_close_to_100_star_level(position + 1, 1);
                                stars.clear();
                                stars.addAll(dbAdapter.getSubLevelCloseto100StarAll());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(SubtractionLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });
                    } else DialogHelper.coinNotEnoughDialog(this);
                    break;
                case 3:
                    currentScore = SharedPrefs.getInt(this, "score", 0);
                    if (currentScore >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                currentScore = currentScore - Share.level_unlock;
                                SharedPrefs.save(SubtractionLevelActivity.this, "score", currentScore);
                                // The third set's unlock writes through its own update call and
                                // reloads with its own query, as in cases 1 and 2.
                                dbAdapter.update_sub_from1000_star_level(position + 1, 1);
                                stars.clear();
                                stars.addAll(dbAdapter.getSubLevelfrom1000All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(SubtractionLevelActivity.this, "score", 0)));
                                levelAdapter.notifyDataSetChanged();
                            }
                        });
                    } else DialogHelper.coinNotEnoughDialog(this);
                    break;
            }
        }

    }


    @Override
    public void onItemClick(View view, int position) {

    }

    @Override
    public void onBackPressed() {
        // Besides closing this screen, also finishes the trick screen if its static reference is
        // still set.
        super.onBackPressed();
        finish();
        Activity subtractionTrickActivity = SubtractionTrickActivity.subtractionTrickActivity;
        if (subtractionTrickActivity != null) {
            subtractionTrickActivity.finish();
        }
        // Zeroes the three static unlock counters on SubstractActivity whenever this screen is
        // left with back.
        SubstractActivity.unlock_count_add = 0;
        SubstractActivity.unlock_count_add_close_to_100 = 0;
        SubstractActivity.unlock_coun_from_1000 = 0;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subtract_level);

        // The analytics instance is fetched here; nothing else in this class uses it.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // initView must run before initListner, because backButton is found in initView and would
        // still be null otherwise.
        initView();
        initviewAction();
        initListner();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the extra, then repeats initView's load. This refreshes levels unlocked or
        // finished elsewhere when the screen comes back.
        subType = getIntent().getStringExtra("sub");


        switch (subType) {

            case "1":
                stars.clear();
                stars.addAll(dbAdapter.getSubStarAll());
                break;
            case "2":
                stars.clear();
                stars.addAll(dbAdapter.getSubLevelCloseto100StarAll());
                break;
            case "3":
                stars.clear();
                stars.addAll(dbAdapter.getSubLevelfrom1000All());
                break;

        }

        // Needs levelAdapter, which initView created in onCreate; onCreate always runs before the
        // first onResume.
        levelAdapter.notifyDataSetChanged();
        scoreText.setText(String.valueOf(SharedPrefs.getInt(this, "score", 0)));

        // Starts an interstitial load only when MainApplication reports none loaded, so a ready ad
        // is not replaced.
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }
        // The native ad goes into fl_adplaceholder only when Share.isNeedToAdShow allows it for
        // this context.
        if (Share.isNeedToAdShow(this)) {
            NativeAdvanceHelper.loadAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        }
    }

    @Override
    public void onClick(View v) {

        // Sends the header back icon through onBackPressed, so it resets the same counters and
        // finishes the same screens as the system back key.
        if (v.getId() == R.id.iv_back) {
            onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check stops an older instance, destroyed after a newer one started, from
        // clearing the newer one's reference.
        if (subtractionLevelActivity == this) {
            subtractionLevelActivity = null;
        }
        System.gc();
    }
}
