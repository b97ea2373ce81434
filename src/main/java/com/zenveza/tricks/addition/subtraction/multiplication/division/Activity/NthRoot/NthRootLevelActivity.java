/*
 * Shows a four-column grid of levels for one of six nth-root variants and either opens a level or
 * lets the user unlock it with coins. The variant comes from the "nthroot" intent extra, "1" to
 * "6", and picks one database table and one static Share level field for every later step. Taps
 * reach setlevelunlock through the anonymous listener built in initView. Open levels may wait for
 * an interstitial ad to close before the data screen starts. Locked levels spend the stored
 * "score" after a confirmation dialog and then reload the grid from the database. levelList is
 * filled in place by fillarraydata, by the unlock callbacks and by onResume, so the adapter always
 * sees the current rows.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.NthRoot;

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
import com.zenveza.tricks.addition.subtraction.multiplication.division.Adepter.LevelNthRootAdepter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Model.add_star;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.SharedPrefs;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter;
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.DialogHelper;
import com.zenveza.tricks.addition.subtraction.multiplication.division.utils.NativeAdvanceHelper;

import java.util.ArrayList;

/**
 * The activity implements the adapter's item listener and View.OnClickListener, but only the back
 * button goes through onClick; grid taps are routed through a separate anonymous listener handed
 * to the adapter's constructor.
 */
public class NthRootLevelActivity extends AppCompatActivity implements LevelNthRootAdepter.OnItemClickListener, View.OnClickListener {
    private static final String TAG = NthRootLevelActivity.class.getSimpleName();
    private FirebaseAnalytics mFirebaseAnalytics;
    protected ImageView backButton;
    public static int unlock_count = 0;
    /**
     * Static handle to the live instance, set in initView and cleared in onDestroy only when it
     * still points at this object.
     */
    public static NthRootLevelActivity nthRootLevelActivity;
    protected TextView scoreText;
    public static int unlock_count_add_close_to_100 = 0;
    /**
     * Raw "nthroot" extra; "1" to "6" map to the tables suffixed 2, 3, 4, 5, 6 and 9. Any other
     * value leaves levelList as it was, and a null value makes the string switch throw.
     */
    protected String nthRootType;
    /**
     * Coin balance read from SharedPrefs key "score" just before an unlock; the confirmation
     * callback subtracts from this cached copy rather than re-reading prefs.
     */
    protected int userScore;
    /**
     * Created in initView before the first fillarraydata call, which depends on it to query the
     * level tables.
     */
    protected DBAdapter dbAdapter;
    /**
     * Holds the variant number 1 to 6, copied straight from nthRootType, not the table suffix; for
     * type "6" it is 6 while the table used is the one ending in 9.
     */
    protected int rootDegree;
    /**
     * The adapter keeps this exact list object, so every refresh clears and refills it instead of
     * assigning a new list; a new list would leave the grid showing stale rows.
     */
    ArrayList<add_star> levelList = new ArrayList<>();
    LevelNthRootAdepter adapter;
    RecyclerView recyclerView;


    /**
     * Builds a dialog from R.layout.custom_dialoge, sets its image to the root drawable and wires
     * the close icon to dismiss it. It is shown only when initView finds the "dia" extra.
     */
    private void displaydialoge(NthRootLevelActivity nthRootLevelActivity) {
        final Dialog dialog = new Dialog(nthRootLevelActivity);
        dialog.setContentView(R.layout.custom_dialoge);
        dialog.setTitle("Title...");

        ImageView img = (ImageView) dialog.findViewById(R.id.imageView_close);
        ImageView img_sub = (ImageView) dialog.findViewById(R.id.img_sub_1);
        img_sub.setImageResource(R.drawable.root_dia);


        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        // A transparent window background lets the layout's own shape show, without the default
        // dialog frame behind it.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subtract_level);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        initviewAction();
        initListner();

    }

    /**
     * Copies every row of the table chosen by nthRootType into levelList, clearing first so
     * repeated calls from initView and onResume never duplicate rows. For example, type "3" loads
     * getnthroot_4_a_All.
     */
    private void fillarraydata() {

        switch (nthRootType) {
            case "1":
                levelList.clear();
                levelList.addAll(dbAdapter.getnthroot_2_a_All());
                break;
            case "2":
                levelList.clear();
                levelList.addAll(dbAdapter.getnthroot_3_a_All());
                break;
            case "3":
                levelList.clear();
                levelList.addAll(dbAdapter.getnthroot_4_a_All());
                break;
            case "4":
                levelList.clear();
                levelList.addAll(dbAdapter.getnthroot_5_a_All());
                break;
            case "5":
                levelList.clear();
                levelList.addAll(dbAdapter.getnthroot_6_a_All());
                break;
            case "6":
                levelList.clear();
                levelList.addAll(dbAdapter.getnthroot_9_a_All());
                break;
        }

    }

    /**
     * Only the back icon gets this activity as its click listener; grid items are handled by the
     * adapter's listener.
     */
    private void initListner() {
        backButton.setOnClickListener(this);
    }


    /**
     * Order matters here: nthRootType and dbAdapter must be set before fillarraydata runs, and the
     * list must be filled before the adapter is built around it.
     */
    private void initView() {
        try {
            // getStringExtra returns null when "dia" is absent, so equals throws. The catch below
            // turns that into a log line, which means the intro dialog shows only when the extra
            // is exactly "dia".
            if (getIntent().getStringExtra("dia").equals("dia")) {
                Log.e(TAG, "initView: dia");
                displaydialoge(this);
            }
        } catch (Exception ex) {
            Log.e(TAG, "initView: dialogue exception    " + ex.getMessage());

        }
        nthRootType = getIntent().getStringExtra("nthroot");
        // Publishes this instance through the static field so other code can reach it; onDestroy
        // undoes this.
        nthRootLevelActivity = this;

        dbAdapter = new DBAdapter(this);
        backButton = findViewById(R.id.iv_back);
        scoreText = (TextView) findViewById(R.id.txt_score);
        fillarraydata();
        recyclerView = findViewById(R.id.recycle_view_sub);
        // Four columns, so a list of 20 levels lays out as 5 rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // This anonymous listener does the real tap handling. It maps the variant string to the
        // number 1 to 6 and passes the tapped row's getScore value, used as the lock flag, plus
        // its position to setlevelunlock.
        adapter = new LevelNthRootAdepter(this, levelList, nthRootType, new LevelNthRootAdepter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // A variant outside "1" to "6" matches no case, so the tap does nothing.
                switch (nthRootType) {
                    case "1":
                        rootDegree = 1;
                        setlevelunlock(levelList.get(position).getScore(), rootDegree, position);
                        break;

                    case "2":
                        rootDegree = 2;
                        setlevelunlock(levelList.get(position).getScore(), rootDegree, position);
                        break;
                    case "3":
                        rootDegree = 3;
                        setlevelunlock(levelList.get(position).getScore(), rootDegree, position);
                        break;

                    case "4":
                        rootDegree = 4;
                        setlevelunlock(levelList.get(position).getScore(), rootDegree, position);
                        break;
                    case "5":
                        rootDegree = 5;
                        setlevelunlock(levelList.get(position).getScore(), rootDegree, position);
                        break;

                    case "6":
                        rootDegree = 6;
                        setlevelunlock(levelList.get(position).getScore(), rootDegree, position);
                        break;
                }

            }
        });
        // Registers the activity itself as a second listener; its own onItemClick body is empty,
        // so the listener passed to the constructor above is the one that acts on taps.
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);

    }


    private void initviewAction() {
    }

    /**
     * lockCheck is the row's score field, where 1 means the level is open and anything else means
     * it is locked. vikalp selects the variant 1 to 6, and position is the grid index. Open levels
     * start NthRootDataUpdateActivity; locked ones start the coin-unlock flow.
     */
    private void setlevelunlock(long lockCheck, int vikalp, int position) {
        if (lockCheck == 1) {
            Intent intent = new Intent(NthRootLevelActivity.this, NthRootDataUpdateActivity.class);
            // The intent carries only the variant. The chosen level goes through a static Share
            // field, which each case sets before calling startActivity.
            intent.putExtra("nthroot", nthRootType);
            // Every case follows the same pattern and differs only in the Share field: cases 1 to
            // 6 write level_nth_root_2_a, 3_a, 4_a, 5_a, 6_a and 9_a respectively.
            switch (vikalp) {

                case 1:
                    // When requestNewInterstitial returns false, the level opens immediately. When
                    // it returns true, navigation is moved into the ad listener's onAdClosed
                    // below.
                    if (!(MainApplication.getInstance().requestNewInterstitial())) {
                        try {
                            // getLevel is narrowed to int for the static field that the data
                            // screen reads.
                            Share.level_nth_root_2_a = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    } else {
                        Log.e(TAG, "onItemClick: else ");
                        // The listener is attached to the shared interstitial held by
                        // MainApplication, so it replaces any listener set there before.
                        MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {

                            @Override
                            public void onAdClosed() {
                                super.onAdClosed();
                                Log.e(TAG, "onAdClosed: ad closed");
                                // Once the ad closes, the listener, ad and request are dropped and
                                // LoadAds is called, so the next tap works with a fresh ad instead
                                // of the one already shown.
                                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                                MainApplication.getInstance().mInterstitialAd = null;
                                MainApplication.getInstance().ins_adRequest = null;
                                MainApplication.getInstance().LoadAds();
                                // The level is set before startActivity so the started screen
                                // reads the value for this tap; position is captured from the
                                // enclosing call.
                                Share.level_nth_root_2_a = (int) levelList.get(position).getLevel();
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

                // Same ad-gated open as case 1, writing Share.level_nth_root_3_a.
                case 2:
                    if (!(MainApplication.getInstance().requestNewInterstitial())) {
                        try {
                            Share.level_nth_root_3_a = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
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
                                Share.level_nth_root_3_a = (int) levelList.get(position).getLevel();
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
                // Same ad-gated open as case 1, writing Share.level_nth_root_4_a.
                case 3:
                    if (!(MainApplication.getInstance().requestNewInterstitial())) {
                        try {
                            Share.level_nth_root_4_a = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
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
                                Share.level_nth_root_4_a = (int) levelList.get(position).getLevel();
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
                // Same ad-gated open as case 1, writing Share.level_nth_root_5_a.
                case 4:
                    if (!(MainApplication.getInstance().requestNewInterstitial())) {
                        try {
                            Share.level_nth_root_5_a = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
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
                                Share.level_nth_root_5_a = (int) levelList.get(position).getLevel();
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
                // Same ad-gated open as case 1, writing Share.level_nth_root_6_a.
                case 5:
                    if (!(MainApplication.getInstance().requestNewInterstitial())) {
                        try {
                            Share.level_nth_root_6_a = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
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
                                Share.level_nth_root_6_a = (int) levelList.get(position).getLevel();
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
                // Same ad-gated open as case 1, writing Share.level_nth_root_9_a.
                case 6:
                    if (!(MainApplication.getInstance().requestNewInterstitial())) {
                        try {
                            Share.level_nth_root_9_a = (int) levelList.get(position).getLevel();
                            startActivity(intent);
                        } catch (Exception ex) {
                            ex.printStackTrace();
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
                                Share.level_nth_root_9_a = (int) levelList.get(position).getLevel();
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

            // Locked-level branch. Each case checks the balance against Share.level_unlock, asks
            // for confirmation, then spends coins and marks the row open in that variant's table.
            switch (vikalp) {
                case 1:
                    // The balance is read fresh from prefs at tap time and defaults to 0 when
                    // nothing is stored.
                    userScore = SharedPrefs.getInt(NthRootLevelActivity.this, "score", 0);
                    // A balance equal to the cost is enough. For example, with a cost of 100, a
                    // balance of exactly 100 passes and ends at 0.
                    if (userScore >= Share.level_unlock) {
                        // The coin change and the table update happen only inside ok(), so leaving
                        // the confirmation dialog without confirming changes nothing.
                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                // Works from the cached userScore. For example, a balance of 250
                                // and a cost of 100 saves 150.
                                userScore = userScore - Share.level_unlock;
                                SharedPrefs.save(NthRootLevelActivity.this, "score", userScore);
                                // Rows are addressed by position + 1, so the third tile (position
                                // 2) updates level 3; the second argument 1 is the same value that
                                // marks a row open in setlevelunlock.
                                dbAdapter.update_nthroot_2_a_level(position + 1, 1);
                                // Reloads from the database rather than editing the single row, so
                                // the grid reflects exactly what was stored.
                                levelList.clear();
                                levelList.addAll(dbAdapter.getnthroot_2_a_All());
                                // The score label is set from the saved prefs value, not from
                                // userScore, so it shows what was actually persisted.
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(NthRootLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        // Shown when the balance is below Share.level_unlock; no state changes in
                        // this branch.
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;

                // Same unlock flow as case 1, against the table ending in 3.
                case 2:
                    userScore = SharedPrefs.getInt(NthRootLevelActivity.this, "score", 0);
                    if (userScore >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                userScore = userScore - Share.level_unlock;
                                SharedPrefs.save(NthRootLevelActivity.this, "score", userScore);
                                dbAdapter.update_nthroot_3_a_level(position + 1, 1);
                                levelList.clear();
                                levelList.addAll(dbAdapter.getnthroot_3_a_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(NthRootLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;
                // Same unlock flow as case 1, against the table ending in 4.
                case 3:
                    userScore = SharedPrefs.getInt(NthRootLevelActivity.this, "score", 0);
                    if (userScore >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                userScore = userScore - Share.level_unlock;
                                SharedPrefs.save(NthRootLevelActivity.this, "score", userScore);
                                dbAdapter.update_nthroot_4_a_level(position + 1, 1);
                                levelList.clear();
                                levelList.addAll(dbAdapter.getnthroot_4_a_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(NthRootLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;
                // Same unlock flow as case 1, against the table ending in 5.
                case 4:
                    userScore = SharedPrefs.getInt(NthRootLevelActivity.this, "score", 0);
                    if (userScore >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                userScore = userScore - Share.level_unlock;
                                SharedPrefs.save(NthRootLevelActivity.this, "score", userScore);
                                dbAdapter.update_nthroot_5_a_level(position + 1, 1);
                                levelList.clear();
                                levelList.addAll(dbAdapter.getnthroot_5_a_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(NthRootLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;
                // Same unlock flow as case 1, against the table ending in 6.
                case 5:
                    userScore = SharedPrefs.getInt(NthRootLevelActivity.this, "score", 0);
                    if (userScore >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                userScore = userScore - Share.level_unlock;
                                SharedPrefs.save(NthRootLevelActivity.this, "score", userScore);
                                dbAdapter.update_nthroot_6_a_level(position + 1, 1);
                                levelList.clear();
                                levelList.addAll(dbAdapter.getnthroot_6_a_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(NthRootLevelActivity.this, "score", 0)));
                                adapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        DialogHelper.coinNotEnoughDialog(this);
                    }
                    break;
                // Same unlock flow as case 1, against the table ending in 9, which matches variant
                // "6" in fillarraydata.
                case 6:
                    userScore = SharedPrefs.getInt(NthRootLevelActivity.this, "score", 0);
                    if (userScore >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this, new DialogHelper.onOK() {
                            @Override
                            public void ok() {
                                userScore = userScore - Share.level_unlock;
                                SharedPrefs.save(NthRootLevelActivity.this, "score", userScore);
                                dbAdapter.update_nthroot_9_a_level(position + 1, 1);
                                levelList.clear();
                                levelList.addAll(dbAdapter.getnthroot_9_a_All());
                                scoreText.setText(String.valueOf(SharedPrefs.getInt(NthRootLevelActivity.this, "score", 0)));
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
     * Required by the interface; taps are handled by the listener passed to the adapter's
     * constructor, so this body stays empty.
     */
    @Override
    public void onItemClick(View view, int position) {
    }

    /**
     * Only R.id.iv_back is handled, and it takes the same path as the system back action.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static field is cleared only if it still points at this instance, so a newer
        // instance created before this one is destroyed keeps its reference.
        if (nthRootLevelActivity == this) {
            nthRootLevelActivity = null;
        }
        System.gc();
    }

    /**
     * Runs after onCreate and on every return, for example after NthRootDataUpdateActivity
     * finishes. It reloads levels and the coin balance so progress saved elsewhere shows up.
     */
    @Override
    protected void onResume() {
        super.onResume();
        nthRootType = getIntent().getStringExtra("nthroot");
        fillarraydata();
        // The adapter already holds levelList, so refilling it in place and notifying is enough to
        // redraw the grid.
        adapter.notifyDataSetChanged();
        scoreText.setText(String.valueOf(SharedPrefs.getInt(NthRootLevelActivity.this, "score", 0)));
        // Starts loading the shared interstitial whenever none is loaded, so a later tap on an
        // open level can show one.
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }

        // The native ad placeholder is filled only when Share.isNeedToAdShow allows it; otherwise
        // the frame is left untouched.
        if (Share.isNeedToAdShow(this)) {
            NativeAdvanceHelper.loadAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        }
    }

    /**
     * Back closes this screen and also any live NthRootTrickActivity found through its static
     * field, so the user does not land back on that screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // The field is read into a local variable once, so the null check and finish() act on the
        // same instance.
        Activity nthRootTrickActivity = NthRootTrickActivity.nthRootTrickActivity;
        if (nthRootTrickActivity != null) {
            nthRootTrickActivity.finish();
        }
        // The six unlock counters on NthRootActivity are reset to 0 every time the user leaves
        // this screen by back, one counter per variant table.
        NthRootActivity.unlock_2_a =0;
        NthRootActivity.unlock_3_a=0;
        NthRootActivity.unlock_4_a=0;
        NthRootActivity.unlock_5_a=0;
        NthRootActivity.unlock_6_a=0;
        NthRootActivity.unlock_9_a=0;
    }

}
