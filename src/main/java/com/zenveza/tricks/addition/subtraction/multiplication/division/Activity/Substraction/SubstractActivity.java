/*
 * Shows the subtraction menu with three categories, each opening SubtractionTrickActivity with a
 * "sub" extra of "1", "2" or "3". Every onResume reloads the star records of each category from
 * DBAdapter. It counts the records whose score is 1 and shows that count beside the category. It
 * also stores the sum of the three counts in SharedPrefs and displays it. The three static
 * counters are shared and are zeroed before each recount.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Substraction;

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

public class SubstractActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = SubstractActivity.class.getSimpleName();
    /**
     * Public static tallies of records with score 1 per category. They are reset in initView and
     * at the start of onResume, because each resume recounts from the database and they would
     * otherwise keep growing across resumes.
     */
    public static int unlock_count_add, unlock_count_add_close_to_100, unlock_coun_from_1000;
    protected DBAdapter dbAdapter;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Reused lists that are cleared before each reload, so records from an earlier resume are
     * never counted twice.
     */
    protected ArrayList<add_star> subtractionStars = new ArrayList<>(), closeTo100Stars = new ArrayList<>(), from1000Stars = new ArrayList<>();
    protected LinearLayout subtractionLayout, closeTo100Layout, from1000Layout;
    protected TextView levelCompleteText, subtractionCompletedText, closeTo100CompletedText, from1000CompletedText;
    protected ImageView backImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_substraction);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        initviewAction();
        initviewListner();
    }

    /**
     * Besides binding views, it creates the DBAdapter that onResume relies on. It must therefore
     * run in onCreate before the first onResume.
     */
    private void initView() {
        unlock_count_add = 0;
        unlock_count_add_close_to_100 = 0;
        unlock_coun_from_1000 = 0;
        dbAdapter = new DBAdapter(this);
        subtractionLayout = findViewById(R.id.liner_substraction);
        closeTo100Layout = findViewById(R.id.liner_substraction_close_to_100);
        from1000Layout = findViewById(R.id.liner_substract_from_1000);
        subtractionCompletedText = findViewById(R.id.txt_level_completed_substraction);
        closeTo100CompletedText = findViewById(R.id.txt_level_completed_substaction_close_to_100);
        from1000CompletedText = findViewById(R.id.txt_level_completed_substract_from_1000);
        levelCompleteText = findViewById(R.id.txt_level_complete);
        backImage = findViewById(R.id.iv_back);
    }

    private void initviewAction() {

    }

    private void initviewListner() {
        subtractionLayout.setOnClickListener(this);
        closeTo100Layout.setOnClickListener(this);
        from1000Layout.setOnClickListener(this);
        backImage.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first. If MainApplication then reports a new interstitial
        // request, a listener is attached so that closing the ad calls finish, while load success
        // or failure is only logged. Otherwise finish is called directly.
        super.onBackPressed();
        if (MainApplication.getInstance().requestNewInterstitial()) {
            MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    finish();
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
        } else {
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Each row sets a Share flag and starts SubtractionTrickActivity. The "sub" extra value
        // ("1", "2" or "3") selects the category there.
        switch (view.getId()) {
            case R.id.liner_substraction:
                Share.add = 1;
                startActivity(new Intent(this, SubtractionTrickActivity.class).putExtra("sub", "1"));
                break;
            case R.id.liner_substraction_close_to_100:
                Share.add_close_to_100 = 1;
                startActivity(new Intent(this, SubtractionTrickActivity.class).putExtra("sub", "2"));
                break;
            case R.id.liner_substract_from_1000:
                Share.add_close_to_100 = 1;
                startActivity(new Intent(this, SubtractionTrickActivity.class).putExtra("sub", "3"));
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        unlock_count_add = 0;
        unlock_count_add_close_to_100 = 0;
        unlock_coun_from_1000 = 0;
        // Asks MainApplication to load ads only when it reports that none are loaded yet. The
        // native ad below is shown only when Share.isNeedToAdShow allows it.
        if (!MainApplication.getInstance().isLoaded())
            MainApplication.getInstance().LoadAds();
        if (Share.isNeedToAdShow(this)) {
            NativeAdvanceHelper.loadAd(this, (FrameLayout) findViewById(R.id.fl_adplaceholder));
        }
        // Any exception while reading the first category is swallowed. Because the list was
        // cleared first, it may stay empty or hold only part of the rows, and the count is based
        // on whatever it holds.
        try {
            subtractionStars.clear();
            subtractionStars.addAll(dbAdapter.getSubStarAll());
        } catch (Exception ignored) {
        }
        // Only records whose score equals exactly 1 are counted. For example, scores 1, 0 and 1
        // give a count of 2.
        for (int i = 0; i < subtractionStars.size(); i++) {
            if (subtractionStars.get(i).getScore() == 1) {
                unlock_count_add++;
            }
        }
        subtractionCompletedText.setText(String.valueOf(unlock_count_add));
        try {
            closeTo100Stars.clear();
            closeTo100Stars.addAll(dbAdapter.getSubLevelCloseto100StarAll());
        } catch (Exception ignored) {
        }
        for (int i = 0; i < closeTo100Stars.size(); i++) {
            if (closeTo100Stars.get(i).getScore() == 1) {
                unlock_count_add_close_to_100++;
            }
        }
        closeTo100CompletedText.setText(String.valueOf(unlock_count_add_close_to_100));
        // Unlike the two reads above, this one has no try block, so a failure in
        // getSubLevelfrom1000All propagates out of onResume.
        from1000Stars.clear();
        from1000Stars.addAll(dbAdapter.getSubLevelfrom1000All());
        for (int j = 0; j < from1000Stars.size(); j++) {
            if (from1000Stars.get(j).getScore() == 1) {
                unlock_coun_from_1000++;
            }
        }
        from1000CompletedText.setText(String.valueOf(unlock_coun_from_1000));
        // The total is saved and then read back with the same value as the default. For example,
        // counts 4, 2 and 1 store 7, and the screen shows 7.
        int total = (unlock_count_add + unlock_count_add_close_to_100 + unlock_coun_from_1000);
        SharedPrefs.save(this, Share.add_level_complete_all, total);
        int levelComplete = SharedPrefs.getInt(this, Share.add_level_complete_all, total);
        levelCompleteText.setText(String.valueOf(levelComplete));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
