/*
 * Lists nine exponentiation categories, shows how many levels of each the player has completed,
 * and opens ExponentialTrickActivity for a tapped category with an "exp" id from "1" to "9".
 * onCreate binds views and click listeners once. onResume runs after onCreate and again whenever
 * the screen returns to the front. It resets nine public static counters, recounts the rows with
 * score 1 from each DBAdapter query, writes each count to its text view, and stores their sum in
 * SharedPrefs. Back navigation may wait for an interstitial ad to close before finishing.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Exponentiation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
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
 * Category menu for exponentiation; the unlock counters it fills are public and static, so other
 * classes can read the counts left by the latest onResume.
 */
public class ExponentialActivity extends AppCompatActivity implements View.OnClickListener {


    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * One clickable row per category; onClick maps each row id to a fixed "exp" value.
     */
    protected LinearLayout exp2aLayout, exp2_10_99Layout, exp2_100_999Layout, exp2_1000_9999Layout, exp3_10_99Layout,
            exp3_100_999Layout, exp4Layout, exp6Layout, exp9Layout;
    protected TextView levelCompleteText, exp2aText, exp2_10_99Text, exp2_100_999Text, exp2_1000_9999Text, exp3_10_99Text,
            exp3_100_999Text, exp4Text, exp6Text, exp9Text;
    protected ImageView backButton;
    protected TextView completedExp2Text, completedExp2_10_99Text, completedExp2_100_999Text, completedExp2_1000_9999Text,
            completedExp3_10_99Text, completedExp3_100_999Text, completedExp4Text, completedExp6Text, completedExp9Text;
    /**
     * Per-category completed-level counts; being static, they outlive a single activity instance,
     * which is why both initView and onResume zero them before counting.
     */
    public static int unlock_count_add, unlock_count_add_close_to_100, unlock_coun_from_1000,
    unlock_a_2_1000_9999, unlock_a_3_10_99, unlock_a_3_100_999, unlock_a_4, unlock_a_6,
    unlock_a_9;
    /**
     * Reusable buffer: each category's query result is copied in after clear(), counted, then
     * replaced by the next query.
     */
    protected ArrayList<add_star> scores = new ArrayList<>();
    protected DBAdapter dbAdapter;

    private void initView() {
        // Zeroes the counters on creation; onResume zeroes them again before recounting, so the
        // values shown never carry over from an earlier visit.
        unlock_count_add = 0;
        unlock_count_add_close_to_100 = 0;
        unlock_coun_from_1000 = 0;
        unlock_a_2_1000_9999 = 0;
        unlock_a_2_1000_9999 = 0;
        unlock_a_3_10_99 = 0;
        unlock_a_3_100_999 = 0;
        unlock_a_4 = 0;
        unlock_a_6 = 0;
        unlock_a_9 = 0;
        // The database adapter is created once per activity instance and queried on every
        // onResume.
        dbAdapter = new DBAdapter(this);

        levelCompleteText = (TextView) findViewById(R.id.txt_level_complete);

        backButton = (ImageView) findViewById(R.id.iv_back);

        exp2aLayout = (LinearLayout) findViewById(R.id.liner_exponential_2_a);
        exp2_10_99Layout = (LinearLayout) findViewById(R.id.liner_exponential_a_2_10_to_99);
        exp2_100_999Layout = (LinearLayout) findViewById(R.id.liner_exponential_a_2_100_to_999);
        exp2_1000_9999Layout = (LinearLayout) findViewById(R.id.liner_exponential_a_2_1000_to_9999);
        exp3_10_99Layout = (LinearLayout) findViewById(R.id.liner_exponential_a_3_10_to_99);
        exp3_100_999Layout = (LinearLayout) findViewById(R.id.liner_exponential_a_3_100_to_999);
        exp4Layout = (LinearLayout) findViewById(R.id.liner_exponential_a_4);
        exp6Layout = (LinearLayout) findViewById(R.id.liner_exponential_a_6);
        exp9Layout = (LinearLayout) findViewById(R.id.liner_exponential_a_9);

        exp2aText = (TextView) findViewById(R.id.txt_2_a);
        // Html.fromHtml renders the sup tag as superscript, so this label reads as 2 raised to a;
        // the other labels use the same form, with the range after the comma.
        exp2aText.setText(Html.fromHtml("2<sup>a</sup>"));
        exp2_10_99Text = (TextView) findViewById(R.id.txt_a_2_10_to_99);
        exp2_10_99Text.setText(Html.fromHtml("a<sup>2</sup>    , a = 10 ~ 99"));
        exp2_100_999Text = (TextView) findViewById(R.id.txt_a_2_100_to_999);
        exp2_100_999Text.setText(Html.fromHtml("a<sup>2</sup>    , a = 100 ~ 999"));
        exp2_1000_9999Text = (TextView) findViewById(R.id.txt_a_2_1000_to_9999);
        exp2_1000_9999Text.setText(Html.fromHtml("a<sup>2</sup>    , a = 1000 ~ 9999"));
        exp3_10_99Text = (TextView) findViewById(R.id.txt_a_3_10_to_99);
        exp3_10_99Text.setText(Html.fromHtml("a<sup>3</sup>    , a = 10 ~ 99"));
        exp3_100_999Text = (TextView) findViewById(R.id.txt_a_3_100_to_999);
        exp3_100_999Text.setText(Html.fromHtml("a<sup>3</sup>    , a = 100 ~ 999"));
        exp4Text = (TextView) findViewById(R.id.txt_a_4);
        exp4Text.setText(Html.fromHtml("a<sup>4</sup>"));
        exp6Text = (TextView) findViewById(R.id.txt_a_6);
        exp6Text.setText(Html.fromHtml("a<sup>6</sup>"));
        exp9Text = (TextView) findViewById(R.id.txt_a_9);
        exp9Text.setText(Html.fromHtml("a<sup>9</sup>"));

        // These text views receive the per-category counts computed in onResume.
        completedExp2Text = (TextView) findViewById(R.id.txt_level_completed_expo_2_1);
        completedExp2_10_99Text = (TextView) findViewById(R.id.txt_level_completed_exponential_a_2_10_to_99);
        completedExp2_100_999Text = (TextView) findViewById(R.id.txt_level_completed_exponential_a_2_100_to_999);
        completedExp2_1000_9999Text = (TextView) findViewById(R.id.txt_level_completed_exponential_a_2_1000_to_9999);
        completedExp3_10_99Text = (TextView) findViewById(R.id.txt_level_completed_exponential_a_3_10_to_99);
        completedExp3_100_999Text = (TextView) findViewById(R.id.txt_level_completed_exponential_a_3_100_to_999);
        completedExp4Text = (TextView) findViewById(R.id.txt_level_completed_exponential_a_4);
        completedExp6Text = (TextView) findViewById(R.id.txt_level_completed_exponential_a_6);
        completedExp9Text = (TextView) findViewById(R.id.txt_level_completed_exponential_a_9);


    }

    private void initviewAction() {


    }

    /**
     * The activity itself handles every click; initView must have bound these views first, or
     * these calls would fail on null references.
     */
    private void initviewListner() {
        backButton.setOnClickListener(this);
        exp2aLayout.setOnClickListener(this);
        exp2_10_99Layout.setOnClickListener(this);
        exp2_100_999Layout.setOnClickListener(this);
        exp2_1000_9999Layout.setOnClickListener(this);
        exp3_10_99Layout.setOnClickListener(this);
        exp3_100_999Layout.setOnClickListener(this);
        exp4Layout.setOnClickListener(this);
        exp6Layout.setOnClickListener(this);
        exp9Layout.setOnClickListener(this);

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first, so the default back handling starts before the ad check
        // below.
        super.onBackPressed();

        // When requestNewInterstitial returns true, finishing is tied to the ad's close callback;
        // otherwise the activity finishes directly.
        if (MainApplication.getInstance().requestNewInterstitial()) {

            MainApplication.getInstance();
            // The listener is set on the interstitial held statically by MainApplication; only
            // onAdClosed finishes the activity, while the load callbacks only log.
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
            // finish is wrapped so that an exception is printed instead of escaping the back
            // handler.
            try {
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void onClick(View view) {
        // Each category row starts ExponentialTrickActivity with an "exp" string extra, which is
        // the only data passed. Example: tapping the a cubed, 10 to 99 row sends "5".
        int id = view.getId();
        switch (id) {

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.liner_exponential_2_a: {
                Intent intent = new Intent(ExponentialActivity.this, ExponentialTrickActivity.class);
                intent.putExtra("exp", "1");
                startActivity(intent);
                break;
            }

            case R.id.liner_exponential_a_2_10_to_99: {
                Intent intent = new Intent(ExponentialActivity.this, ExponentialTrickActivity.class);
                intent.putExtra("exp", "2");
                startActivity(intent);
                break;
            }

            case R.id.liner_exponential_a_2_100_to_999: {
                Intent intent = new Intent(ExponentialActivity.this, ExponentialTrickActivity.class);
                intent.putExtra("exp", "3");
                startActivity(intent);
                break;
            }

            case R.id.liner_exponential_a_2_1000_to_9999: {
                Intent intent = new Intent(ExponentialActivity.this, ExponentialTrickActivity.class);
                intent.putExtra("exp", "4");
                startActivity(intent);
                break;
            }

            case R.id.liner_exponential_a_3_10_to_99: {
                Intent intent = new Intent(ExponentialActivity.this, ExponentialTrickActivity.class);
                intent.putExtra("exp", "5");
                startActivity(intent);
                break;
            }

            case R.id.liner_exponential_a_3_100_to_999: {
                Intent intent = new Intent(ExponentialActivity.this, ExponentialTrickActivity.class);
                intent.putExtra("exp", "6");
                startActivity(intent);
                break;
            }

            case R.id.liner_exponential_a_4: {
                Intent intent = new Intent(ExponentialActivity.this, ExponentialTrickActivity.class);
                intent.putExtra("exp", "7");
                startActivity(intent);
                break;
            }

            case R.id.liner_exponential_a_6: {
                Intent intent = new Intent(ExponentialActivity.this, ExponentialTrickActivity.class);
                intent.putExtra("exp", "8");
                startActivity(intent);
                break;
            }

            // The last row, a to the ninth power, sends "9", completing the sequence "1" to "9" in
            // the order the rows are declared.
            case R.id.liner_exponential_a_9: {
                Intent intent = new Intent(ExponentialActivity.this, ExponentialTrickActivity.class);
                intent.putExtra("exp", "9");
                startActivity(intent);
                break;
            }
        }
    }

    /***
     * Lifecycle
     ***/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be inflated before initView, because its lookups search this layout.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exponential);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Binding happens once here; the counts are filled later in onResume, which the framework
        // calls after onCreate.
        initView();
        initviewAction();
        initviewListner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Requests a garbage collection after teardown; the runtime may ignore it.
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The counters are reset because the loops below only increment; without this, each return
        // to the screen would add the same completed levels again.
        unlock_count_add = 0;
        unlock_count_add_close_to_100 = 0;
        unlock_coun_from_1000 = 0;
        unlock_a_2_1000_9999 = 0;
        unlock_a_2_1000_9999 = 0;
        unlock_a_3_10_99 = 0;
        unlock_a_3_100_999 = 0;
        unlock_a_4 = 0;
        unlock_a_6 = 0;
        unlock_a_9 = 0;

        // Asks MainApplication to load ads only when isLoaded reports that none are ready.
        if (!MainApplication.getInstance().isLoaded()) {

            MainApplication mainApplication = MainApplication.getInstance();
            mainApplication.LoadAds();
        }

        // The small native ad is placed in fl_adplaceholder only when Share.isNeedToAdShow allows
        // it.
        if (Share.isNeedToAdShow(this)) {
            FrameLayout frameLayout = findViewById(R.id.fl_adplaceholder);
            NativeAdvanceHelper.loadAdSmall(this, frameLayout);
        }

        // Count the completed levels of each exponentiation category.
        scores.clear();
        // Each DBAdapter call returns one category's level rows; a level counts as completed only
        // when getScore() is exactly 1, so any other score, including 0, is skipped.
        scores.addAll(dbAdapter.getExponentiation_2_a_All());

        // Example: rows with scores 1, 0, 1 give unlock_count_add = 2; an empty result gives 0.
        for (int i = 0; i < scores.size(); i++) {
            if (scores.get(i).getScore() == 1) {
                unlock_count_add++;

            }
        }

        completedExp2Text.setText(String.valueOf(unlock_count_add));

        // The same clear, load, count and display steps repeat for the remaining categories, each
        // with its own query, counter and text view.
        scores.clear();
        scores.addAll(dbAdapter.getExponentiation_a_2_10_to_99_All());

        for (int i = 0; i < scores.size(); i++) {
            if (scores.get(i).getScore() == 1) {
                unlock_count_add_close_to_100++;
            }
        }

        completedExp2_10_99Text.setText(String.valueOf(unlock_count_add_close_to_100));

        scores.clear();
        scores.addAll(dbAdapter.getExponentiation_a_2_100_to_999_All());

        for (int i = 0; i < scores.size(); i++) {
            if (scores.get(i).getScore() == 1) {
                unlock_coun_from_1000++;
            }
        }

        completedExp2_100_999Text.setText(String.valueOf(unlock_coun_from_1000));

        scores.clear();
        scores.addAll(dbAdapter.getExponentiation_a_2_1000_to_9999_All());

        for (int i = 0; i < scores.size(); i++) {
            if (scores.get(i).getScore() == 1) {
                unlock_a_2_1000_9999++;
            }
        }

        completedExp2_1000_9999Text.setText(String.valueOf(unlock_a_2_1000_9999));

        scores.clear();
        scores.addAll(dbAdapter.getExponentiation_a_3_10_to_99_All());

        for (int i = 0; i < scores.size(); i++) {
            if (scores.get(i).getScore() == 1) {
                unlock_a_3_10_99++;
            }
        }

        completedExp3_10_99Text.setText(String.valueOf(unlock_a_3_10_99));

        scores.clear();
        scores.addAll(dbAdapter.getExponentiation_a_3_100_to_999_All());

        for (int i = 0; i < scores.size(); i++) {
            if (scores.get(i).getScore() == 1) {
                unlock_a_3_100_999++;
            }
        }

        completedExp3_100_999Text.setText(String.valueOf(unlock_a_3_100_999));

        scores.clear();
        scores.addAll(dbAdapter.getExponentiation_a_4_All());

        for (int i = 0; i < scores.size(); i++) {
            if (scores.get(i).getScore() == 1) {
                unlock_a_4++;
            }
        }

        completedExp4Text.setText(String.valueOf(unlock_a_4));

        scores.clear();
        scores.addAll(dbAdapter.getExponentiation_a_6_All());
        for (int i = 0; i < scores.size(); i++) {
            if (scores.get(i).getScore() == 1) {
                unlock_a_6++;
            }
        }

        completedExp6Text.setText(String.valueOf(unlock_a_6));

        scores.clear();
        scores.addAll(dbAdapter.getExponentiation_a_9_All());

        for (int i = 0; i < scores.size(); i++) {
            if (scores.get(i).getScore() == 1) {
                unlock_a_9++;
            }
        }

        completedExp9Text.setText(String.valueOf(unlock_a_9));

        // Sum of the nine category counts; example: counts 2, 3, 0, 0, 1, 0, 0, 0, 0 give 6.
        int totallevel = unlock_count_add + unlock_count_add_close_to_100 + unlock_coun_from_1000
                + unlock_a_2_1000_9999 + unlock_a_3_10_99 + unlock_a_3_100_999
                + unlock_a_4 + unlock_a_6 + unlock_a_9;


        // The total is stored under the Share.add_level_complete_all key, overwriting whatever an
        // earlier onResume saved.
        SharedPrefs.save(this, Share.add_level_complete_all, totallevel);

        // The total is read back right after saving, with totallevel also passed as the fallback
        // value, and that stored value is what the header shows.
        int levelcomplte = SharedPrefs.getInt(this, Share.add_level_complete_all, totallevel);

        levelCompleteText.setText(String.valueOf(levelcomplte));

    }

    /***
     * Value
     ***/

    private static final String TAG = ExponentialActivity.class.getSimpleName();


}
