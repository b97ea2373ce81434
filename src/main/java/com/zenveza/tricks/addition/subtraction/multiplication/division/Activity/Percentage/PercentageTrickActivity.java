/*
 * Shows one percentage shortcut tip, chosen by the string extra "per" ("1" to "18"), as lines of
 * text plus one or two pairs of images, and leads on to a practice screen for the same tip.
 * onCreate inflates the layout, then iniView looks up the views, fills the text from a string
 * array and sets the images, and initListner wires the next and back buttons to onClick.
 * Alongside, a gift icon is tied to the interstitial ad held by MainApplication: loadInterstialAd
 * shows the icon when that ad is loaded and otherwise starts a fresh load, and a tap calls
 * requestNewInterstitial and attaches a listener. The shouldLoadAd flag is shared by these ad
 * callbacks and onResume, and decides whether resuming starts another load. Going back resets
 * static counters held in PercentageActivity.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Percentage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.MainApplication;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

/**
 * One onClick dispatches by view id for the back button, the next button and the iv_more_app icon.
 */
public class PercentageTrickActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = PercentageTrickActivity.class.getSimpleName();

    /**
     * Static handle to the most recent instance. Each new instance overwrites it, and onDestroy
     * clears it while it still points at that instance.
     */
    public static PercentageTrickActivity percentageTrickActivity;
    protected ImageView backButton;
    protected TextView titleText;
    protected CardView cardView;
    /**
     * Raw value of the "per" extra; it selects the branch in iniView and is passed unchanged to
     * the practice screen.
     */
    protected String percentageType;
    /**
     * The sub images receive the tip drawables, while oneImage and twoImage are only shown or
     * hidden together with them.
     */
    protected ImageView sub2Image, twoImage, oneImage, sub1Image;

    protected LinearLayout textContainer;

    private FirebaseAnalytics mFirebaseAnalytics;

    protected ImageView moreAppImage;
    protected ImageView blastImage;

    /**
     * String array of the chosen tip, one entry per text line that setTrick adds.
     */
    protected String[] tipLines;
    /**
     * Starts true and is set false once the gift icon is tapped; onResume calls loadInterstialAd
     * only while it is true, so a tapped ad is not thrown away by a reload when the activity
     * resumes.
     */
    protected boolean shouldLoadAd = true;
    protected ImageButton nextButton;

    private void iniView() {

        percentageTrickActivity = PercentageTrickActivity.this;

        textContainer = findViewById(R.id.liner_text);
        titleText = findViewById(R.id.txt_mod);
        titleText.setText(getResources().getString(R.string.percentage_title));
        // getStringExtra returns null when the extra is missing, and switching on a null String at
        // the switch below throws a NullPointerException, so callers must always supply "per".
        percentageType = getIntent().getStringExtra("per");
        Log.e(TAG, "iniView: percentage     " + percentageType);

        nextButton = findViewById(R.id.img_trick_next);

        twoImage = findViewById(R.id.img_two);
        oneImage = findViewById(R.id.img_one);
        sub2Image = findViewById(R.id.img_sub_2);
        sub1Image = findViewById(R.id.img_sub_1);

        backButton = findViewById(R.id.iv_back);
        cardView = findViewById(R.id.cardview);
        cardView.setBackgroundResource(R.drawable.backgroung);

        moreAppImage = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);

        // When Share says no ad should show, loadGiftAd is skipped, so moreAppImage gets no click
        // listener here and onResume keeps it hidden.
        if (Share.isNeedToAdShow(PercentageTrickActivity.this)) {
            loadGiftAd();
        }


        // Each case from "1" to "18" loads one string array, appends it through setTrick and sets
        // the images; cases "1" and "2" show only the first image pair and hide the second. For
        // example "3" loads percentage_0_5 and shows per_0_5_1 in sub1Image and per_0_5_2 in
        // sub2Image. Any other value matches no case, leaving the text container empty and the
        // images as the layout declares them.
        switch (percentageType) {

            case "1":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_cal_tip_1);
                setTrick(tipLines);

                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_tip_1);
                twoImage.setVisibility(View.GONE);
                sub2Image.setVisibility(View.GONE);
                break;

            case "2":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_cal_tip_2);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_tip_2);
                twoImage.setVisibility(View.GONE);
                sub2Image.setVisibility(View.GONE);
                break;

            case "3":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_0_5);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_0_5_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_0_5_2);
                break;

            case "4":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_2);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_2_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_2_2);
                break;

            case "5":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_4);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_4_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_4_2);
                break;

            case "6":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_5);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_5_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_5_2);
                break;

            case "7":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_15);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_15_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_15_2);
                break;

            case "8":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_20);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_20_2);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_20_1);
                break;

            case "9":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_25);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_25_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_25_2);
                break;

            case "10":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_40);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_40_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_40_2);
                break;

            case "11":
                Log.e(TAG, "iniView: percentage          tricks..............");
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_50);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_50_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_50_2);
                break;

            case "12":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_75);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_75_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_75_2);
                break;

            case "13":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_150);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_100_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_100_2);
                break;

            case "14":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_200);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_200_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_200_2);
                break;

            case "15":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_250);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_250_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_250_2);
                break;

            case "16":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_300);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_300_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_300_2);
                break;

            case "17":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_500);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_500_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_500_2);
                break;

            case "18":
                tipLines = null;
                tipLines = getResources().getStringArray(R.array.percentage_750);
                setTrick(tipLines);
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.per_750_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.per_750_2);
                break;
        }
    }

    private void initAction() {

    }

    /**
     * Only the next and back buttons are registered here; moreAppImage gets its own anonymous
     * listener in loadGiftAd.
     */
    private void initListner() {
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Hides the gift icon and starts its fill animation while it is still hidden, so the animation
     * is already running if loadInterstialAd makes the icon visible.
     */
    private void loadGiftAd() {

        moreAppImage.setVisibility(View.GONE);
        moreAppImage.setBackgroundResource(R.drawable.animation_list_filling);
        // The cast requires animation_list_filling to be an animation-list drawable; any other
        // drawable type throws ClassCastException.
        AnimationDrawable animationDrawable = (AnimationDrawable) moreAppImage.getBackground();
        animationDrawable.start();
        loadInterstialAd();

        // This listener replaces any earlier one on moreAppImage and repeats the iv_more_app steps
        // of onClick, apart from the failure branch.
        moreAppImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag keeps onResume from calling loadInterstialAd, which would drop
                // the ad object, while the tapped ad is pending or showing.
                shouldLoadAd = false;
                moreAppImage.setVisibility(View.GONE);
                blastImage.setVisibility(View.VISIBLE);
                // blastImage must have an animation-list background in the layout for this cast to
                // succeed.
                AnimationDrawable animationDrawable = (AnimationDrawable) blastImage.getBackground();
                animationDrawable.start();

                // When requestNewInterstitial returns false both icons are hidden and shouldLoadAd
                // stays false, so later onResume calls skip loadInterstialAd until another path
                // sets the flag back.
                if (MainApplication.getInstance().requestNewInterstitial()) {

                    // Replaces the listener that loadInterstialAd attached, so from here on only
                    // these callbacks react to the shared ad.
                    MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            shouldLoadAd = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            shouldLoadAd = true;
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            shouldLoadAd = false;

                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);

                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastImage.setVisibility(View.GONE);
                    moreAppImage.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Shows the gift icon when the shared interstitial is already loaded; otherwise it discards
     * the ad and its request, asks MainApplication to load again, and listens for the result.
     */
    private void loadInterstialAd() {


        if (MainApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");

            moreAppImage.setVisibility(View.VISIBLE);
        } else {


            // Detaching the old listener first means the discarded ad no longer calls back into
            // this activity's views.
            MainApplication.getInstance().mInterstitialAd.setAdListener(null);
            MainApplication.getInstance().mInterstitialAd = null;
            MainApplication.getInstance().ins_adRequest = null;
            // LoadAds must leave a non-null mInterstitialAd on MainApplication, because the next
            // line calls setAdListener on it.
            MainApplication.getInstance().LoadAds();
            MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    moreAppImage.setVisibility(View.GONE);
                    loadInterstialAd();

                }

                @Override
                public void onAdLoaded() {
                    // A successful load reveals the gift icon, whose animation loadGiftAd started
                    // earlier when it ran.
                    super.onAdLoaded();
                    Log.e("load", "load");

                    moreAppImage.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @SuppressLint("ResourceAsColor")
    private void setTrick(String[] strings) {

        for (int i = 0; i < strings.length; i++) {
            TextView textView = new TextView(PercentageTrickActivity.this);
            textView.setText(strings[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setTextColor(getResources().getColor(R.color.black));
            textContainer.addView(textView);
        }
    }

    /**
     * Runs both for the system back key and for the back icon through onClick, so either way the
     * shared counters are reset.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // After the default back handling, every listed static counter in PercentageActivity is
        // set back to zero.
        PercentageActivity.unlock_count_add = 0;
        PercentageActivity.unlock_count_add_close_to_100 = 0;
        PercentageActivity.unlock_coun_from_1000 = 0;

        PercentageActivity.percentage_by_tip_1 = 0;
        PercentageActivity.percentage_by_tip_2 = 0;
        PercentageActivity.percentage_by_5 = 0;
        PercentageActivity.percentage_by_15 = 0;
        PercentageActivity.percentage_by_20 = 0;
        PercentageActivity.percentage_by_25 = 0;
        PercentageActivity.percentage_by_40 = 0;
        PercentageActivity.percentage_by_50 = 0;
        PercentageActivity.percentage_by_75 = 0;
        PercentageActivity.percentage_by_150 = 0;
        PercentageActivity.percentage_by_200 = 0;
        PercentageActivity.percentage_by_250 = 0;
        PercentageActivity.percentage_by_300 = 0;
        PercentageActivity.percentage_by_500 = 0;
        PercentageActivity.percentage_by_700 = 0;
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;

            // This activity is not finished, so backing out of the practice screen returns to this
            // tip.
            case R.id.img_trick_next:

                Intent pratice1Intent = new Intent(PercentageTrickActivity.this, PercentageLevelActivity.class);
                // The practice screen receives the same "per" value this screen was opened with,
                // plus a "dia" extra holding the literal "dia".
                pratice1Intent.putExtra("per", percentageType);
                pratice1Intent.putExtra("dia", "dia");
                startActivity(pratice1Intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            // Same steps as the listener in loadGiftAd, except that a load failure leaves
            // shouldLoadAd false, so onResume will not call loadInterstialAd again until an ad
            // closes.
            case R.id.iv_more_app:
                shouldLoadAd = false;
                moreAppImage.setVisibility(View.GONE);
                blastImage.setVisibility(View.VISIBLE);
                // Requires blastImage's background to be an animation-list drawable, as in
                // loadGiftAd.
                AnimationDrawable animationDrawable = (AnimationDrawable) blastImage.getBackground();
                animationDrawable.start();

                if (MainApplication.getInstance().requestNewInterstitial()) {

                    MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            // Closing the ad hides both icons, allows reloads again and calls
                            // loadInterstialAd to show the icon or start a new load.
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            shouldLoadAd = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            shouldLoadAd = false;
                            Log.e("loaded", "loaded");

                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);

                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastImage.setVisibility(View.GONE);
                    moreAppImage.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before iniView, whose findViewById calls return null without the
        // layout, and initListner must run after iniView, because it uses nextButton and
        // backButton.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subtraction_trick);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        iniView();
        initAction();
        initListner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (percentageTrickActivity == this) {
            percentageTrickActivity = null;
        }
        // System.gc only asks the runtime to collect; it may do nothing.
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Starts a load whenever MainApplication reports no ad is loaded, even if ads are not
        // meant to show.
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }

        // With ads allowed and shouldLoadAd still true, this call follows the one loadGiftAd made
        // during onCreate; if the ad has not loaded by then, loadInterstialAd discards it and
        // starts another load.
        if (!Share.isNeedToAdShow(PercentageTrickActivity.this)) {
            moreAppImage.setVisibility(View.GONE);
        } else {
            if (shouldLoadAd) {
                loadInterstialAd();
            }
        }
    }
}
