/*
 * Shows one division trick picked by the "div" string extra: onCreate inflates the layout, iniView
 * binds the views and fills a text column and up to two images for that trick, and initListner
 * wires the next and back buttons. A floating gift button is tied to the interstitial held by
 * MainApplication. loadInterstialAd shows the button when that ad is ready, or else reloads it and
 * listens for the result. A tap plays a blast animation and calls requestNewInterstitial.
 * canShowAd keeps onResume from refreshing the button while a tap is being handled, and
 * currentAdListener lets onDestroy detach only the listener this screen attached. Going back
 * zeroes counters kept as static fields on DivisionActivity.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Division;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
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
 * Handles its own next and back clicks through onClick, which routes on the clicked view's id.
 */
public class DivisionTrickActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static handle assigned in iniView, so it points at the most recently initialised instance;
     * onBackPressed finishes the activity through it.
     */
    public static DivisionTrickActivity divisionTrickActivity;
    private static final String TAG = DivisionTrickActivity.class.getSimpleName();
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Reads the default display's metrics and formats width and height as "{w,h}"; for example, a
     * 1080 by 1920 screen gives "{1080,1920}".
     */
    private static String getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return "{" + width + "," + height + "}";
    }

    protected TextView titleText;
    protected ImageView backButton;
    protected ImageButton nextButton;
    protected ImageView imageOne;
    protected ImageView imageTwo;
    protected ImageView subImageOne;
    protected ImageView subImageTwo;
    protected ImageView moreAppButton;
    protected ImageView blastView;
    protected CardView cardView;
    protected LinearLayout textContainer;
    /**
     * Starts true, turns false when the gift button is tapped or a requested ad loads, and turns
     * true again when the ad closes; onResume only refreshes the gift button while it is true.
     */
    protected boolean canShowAd = true;
    /**
     * The "div" extra, matched against "1" to "17" in iniView, and passed on unchanged to
     * DivisionLevelActivity by the next button.
     */
    protected String trickId;
    /**
     * Holds the string array shown for the chosen trick; case "1" and case "17" leave it null
     * because they never assign it.
     */
    protected String[] trickLines;
    /**
     * Identity of the last listener this activity put on the shared interstitial, compared by
     * reference in onDestroy.
     */
    private AdListener currentAdListener;

    /**
     * Must run after setContentView, because every findViewById here looks in the inflated layout.
     */
    private void iniView() {
        divisionTrickActivity = this;
        textContainer = findViewById(R.id.liner_text);
        getScreenResolution(this);

        // The caller must supply "div": getStringExtra returns null when it is absent, and a
        // switch on a null String throws NullPointerException.
        trickId = getIntent().getStringExtra("div");
        nextButton = findViewById(R.id.img_trick_next);
        imageTwo = findViewById(R.id.img_two);
        imageOne = findViewById(R.id.img_one);
        titleText = findViewById(R.id.txt_mod);
        titleText.setText(getResources().getString(R.string.division));

        subImageTwo = findViewById(R.id.img_sub_2);
        subImageOne = findViewById(R.id.img_sub_1);
        backButton = findViewById(R.id.iv_back);
        cardView = findViewById(R.id.cardview);
        cardView.setBackgroundResource(R.drawable.backgroung);
        moreAppButton = findViewById(R.id.iv_more_app);
        blastView = findViewById(R.id.iv_blast);
        // Runs only after moreAppButton and blastView are bound, because loadGiftAd configures
        // both right away.
        if (Share.isNeedToAdShow(this)) {
            loadGiftAd();
        }

        // Each case loads one string array as text lines and sets one or two images; an id
        // matching no case adds no text and leaves the images as the layout defines them.
        switch (this.trickId) {
            // Case "1" adds no text lines and shows only the two images.
            case "1":
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.division_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.division_2);
                break;

            // This case and cases "3", "10" and "12" show a single image and hide the second pair
            // with GONE, so it takes no space.
            case "2":
                trickLines = getResources().getStringArray(R.array.division_by_2);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.div_by_2_1);
                imageTwo.setVisibility(View.GONE);
                subImageTwo.setVisibility(View.GONE);
                break;

            case "3":
                trickLines = getResources().getStringArray(R.array.division_by_3);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.div_by_3_1);
                imageTwo.setVisibility(View.GONE);
                subImageTwo.setVisibility(View.GONE);
                break;

            case "4":
                trickLines = getResources().getStringArray(R.array.division_by_0_2);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.division_by_0_2_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.division_by_0_2_2);
                break;

            case "5":
                trickLines = getResources().getStringArray(R.array.division_by_0_2_5);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.divison_by_0_2_5_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.divison_by_0_2_5_2);
                break;

            case "6":
                trickLines = getResources().getStringArray(R.array.division_by_0_5);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.division_by_0_5_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.division_by_0_5_2);
                break;

            case "7":
                trickLines = getResources().getStringArray(R.array.division_by_4);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.div_by_4_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.div_by_4_2);
                break;

            case "8":
                trickLines = getResources().getStringArray(R.array.division_by_5);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.div_by_5_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.div_by_5_2);
                break;

            case "9":
                trickLines = getResources().getStringArray(R.array.division_by_6);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.div_by_6_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.div_by_6_2);
                break;

            case "10":
                trickLines = getResources().getStringArray(R.array.division_by_7);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.div_by_7_1);
                imageTwo.setVisibility(View.GONE);
                subImageTwo.setVisibility(View.GONE);
                break;

            case "11":
                trickLines = getResources().getStringArray(R.array.division_by_8);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.div_by_8_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.div_by_8_2);
                break;

            case "12":
                trickLines = getResources().getStringArray(R.array.division_by_9);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.div_by_9_1);
                imageTwo.setVisibility(View.GONE);
                subImageTwo.setVisibility(View.GONE);
                break;

            case "13":
                trickLines = getResources().getStringArray(R.array.division_by_15);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.div_by_15_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.div_by_15_2);
                break;

            case "14":
                trickLines = getResources().getStringArray(R.array.division_by_20);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.div_by_20_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.div_by_20_2);
                break;

            case "15":
                trickLines = getResources().getStringArray(R.array.division_by_25);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.div_by_25_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.div_by_25_2);
                break;

            case "16":
                trickLines = getResources().getStringArray(R.array.division_by_40);
                setTrick(trickLines);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.div_by_40_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.div_by_40_2);
                break;

            // Passes the array straight to setTrick, so trickLines is not updated for this trick.
            case "17":
                setTrick(getResources().getStringArray(R.array.division_by_50));
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.div_by_50_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.div_by_50_2);
                break;

        }


    }

    private void initAction() {

    }

    /**
     * Only next and back are wired here; the gift button gets its own listener in loadGiftAd,
     * which runs only when Share.isNeedToAdShow is true.
     */
    private void initListner() {
        this.nextButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
    }

    /**
     * Hides the gift button and starts its frame animation while hidden, so the button is already
     * animating once loadInterstialAd makes it visible; it then installs the tap handler.
     */
    private void loadGiftAd() {
        moreAppButton.setVisibility(View.GONE);
        moreAppButton.setBackgroundResource(R.drawable.animation_list_filling);
        // The cast needs the background set just above to be an AnimationDrawable; any other
        // drawable would throw ClassCastException.
        AnimationDrawable frameAnimation = (AnimationDrawable) moreAppButton.getBackground();
        frameAnimation.start();
        loadInterstialAd();
        moreAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing canShowAd first stops onResume from calling loadInterstialAd and
                // showing the button again while this tap is being handled.
                canShowAd = false;
                moreAppButton.setVisibility(View.GONE);
                blastView.setVisibility(View.VISIBLE);
                AnimationDrawable frameAnimation = (AnimationDrawable) blastView.getBackground();
                frameAnimation.start();
                // Only when requestNewInterstitial returns true does a listener replace the shared
                // ad's current one; otherwise both animations are hidden at once.
                if (MainApplication.getInstance().requestNewInterstitial()) {
                    MainApplication.getInstance().mInterstitialAd.setAdListener(currentAdListener = new AdListener() {

                        @Override
                        public void onAdClosed() {
                            // When the ad closes, the screen is ready for another one: canShowAd
                            // is restored and a reload starts, which will show the button again
                            // when the ad is ready.
                            super.onAdClosed();
                            Log.e("ad cloced","ad closed");
                            blastView.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                            canShowAd = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            // canShowAd stays false on this path, so later onResume calls skip
                            // loadInterstialAd until something sets it true again.
                            super.onAdFailedToLoad(i);
                            blastView.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            // Keeps the button hidden and canShowAd false even though an ad is now
                            // ready, so only onAdClosed brings the button back.
                            super.onAdLoaded();
                            Log.e("loaded","loaded");
                            canShowAd = false;

                            blastView.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }
                    });

                } else {
                    Log.e("else", "else");
                    blastView.setVisibility(View.GONE);
                    moreAppButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * If the shared ad is ready, the button is shown at once. If not, the old ad and request
     * objects are dropped, LoadAds is called, and a listener is attached to the new ad.
     */
    private void loadInterstialAd() {
        {
            if (MainApplication.getInstance().mInterstitialAd.isLoaded()) {
                Log.e("if", "if");
                moreAppButton.setVisibility(View.VISIBLE);

            } else {
                // Detaching the listener before nulling the reference keeps the old ad object from
                // calling back into this screen.
                MainApplication.getInstance().mInterstitialAd.setAdListener(null);
                MainApplication.getInstance().mInterstitialAd = null;
                MainApplication.getInstance().ins_adRequest = null;
                // The setAdListener call below relies on LoadAds leaving a non-null
                // mInterstitialAd on MainApplication.
                MainApplication.getInstance().LoadAds();
                MainApplication.getInstance().mInterstitialAd.setAdListener(currentAdListener = new AdListener() {
                    @Override
                    public void onAdFailedToLoad(int i) {
                        // Each failure hides the button and calls loadInterstialAd again, which
                        // drops the ad and reloads, so retries repeat for as long as loads keep
                        // failing.
                        super.onAdFailedToLoad(i);
                        moreAppButton.setVisibility(View.GONE);
                        loadInterstialAd();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e("load", "load");
                        // A successful load is the only way this path makes the gift button
                        // visible.
                        moreAppButton.setVisibility(View.VISIBLE);

                    }
                });
            }

        }
    }

    /**
     * Appends one black TextView per line, in array order, below any views already in
     * textContainer; nothing is cleared first, and an empty array adds nothing.
     */
    @SuppressLint("ResourceAsColor")
    private void setTrick(String[] lines) {
        for (int i = 0; i < lines.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(lines[i]);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the 18 scales with the user's font-size
            // setting.
            textView.setTextSize(2, 18);
            textView.setTextColor(getResources().getColor(R.color.black));
            textContainer.addView(textView);
        }
    }

    /**
     * super.onBackPressed finishes this activity; the counters are then zeroed so DivisionActivity
     * reads zero for each of them afterwards.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Finishes whichever instance last ran iniView, which is this one unless another instance
        // was created after it.
        divisionTrickActivity.finish();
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
     * Next opens DivisionLevelActivity with the same "div" value and a fixed "dia" extra, and
     * plays a slide transition. Back goes through onBackPressed, so both routes reset the
     * counters.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_trick_next:
                Intent intent = new Intent(this, DivisionLevelActivity.class);
                intent.putExtra("div", this.trickId);
                intent.putExtra("dia", "dia");
                startActivity(intent);
                // Must come right after startActivity for the custom enter and exit animations to
                // replace the default transition.
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                return;

            case R.id.iv_back:
                onBackPressed();
                return;

            // Repeats the tap handling from loadGiftAd: blast animation, requestNewInterstitial,
            // and the same three ad callbacks.
            case R.id.iv_more_app:
                canShowAd = false;
                moreAppButton.setVisibility(View.GONE);
                blastView.setVisibility(View.VISIBLE);
                AnimationDrawable frameAnimation = (AnimationDrawable) blastView.getBackground();
                frameAnimation.start();
                // As in the gift-button handler, a false return hides both views without changing
                // the ad's listener.
                if (MainApplication.getInstance().requestNewInterstitial()) {
                    MainApplication.getInstance().mInterstitialAd.setAdListener(currentAdListener = new AdListener() {

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced","ad closed");
                            blastView.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                            canShowAd = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            blastView.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            canShowAd = false;
                            Log.e("loaded","loaded");
                            blastView.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }
                    });

                } else {
                    Log.e("else", "else");
                    blastView.setVisibility(View.GONE);
                    moreAppButton.setVisibility(View.GONE);
                }
                return;
        }
    }

    /**
     * Order matters: the layout is inflated before iniView looks up views, and initListner runs
     * last because it dereferences the buttons iniView binds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id that iniView looks up must exist in this layout, or findViewById returns null
        // and the first call on that view throws.
        setContentView(R.layout.activity_subtraction_trick);
        this.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        iniView();
        initAction();
        initListner();


    }

    /**
     * The listener is cleared only when it is still the one this screen attached, so a listener
     * set later by another screen on the shared ad is left in place. Clearing it stops the shared
     * ad from holding the anonymous listener and, through it, this activity's views.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (MainApplication.getInstance().mInterstitialAd != null
                && MainApplication.getInstance().mInterstitialAd.getAdListener() == currentAdListener) {
            MainApplication.getInstance().mInterstitialAd.setAdListener(null);
        }
        // System.gc only asks the runtime to collect; it does not force or wait for a collection.
        System.gc();
    }

    /**
     * Checks the shared ad on every return to the screen: LoadAds runs if MainApplication reports
     * nothing loaded, and the gift button is refreshed only if ads are enabled and no tap is being
     * handled.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }
        if (Share.isNeedToAdShow(this)) {
            if (canShowAd) {
                loadInterstialAd();
            }
        } else {
            // When ads are disabled loadGiftAd never ran, but moreAppButton was still bound in
            // iniView, so hiding it here is valid.
            moreAppButton.setVisibility(View.GONE);
        }
    }

}
