/*
 * Shows the explanation screen for one exponentiation trick, picked by the "exp" intent extra,
 * with one or two image pairs for each category from "1" to "9". The next button opens
 * ExponentiationLevelActivity with the same category, and back resets the static unlock counters
 * held by ExponentialActivity. When Share.isNeedToAdShow allows it, an animated gift icon appears
 * once the interstitial shared through MainApplication has loaded, and tapping it plays a blast
 * animation and shows that ad. The fields showAdOnResume and adListener are shared by the tap
 * handler, the ad callbacks and the lifecycle methods: onResume refreshes the gift only while
 * showAdOnResume is true, and onDestroy detaches only the listener this activity set.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Exponentiation;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdListener;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.MainApplication;
import com.zenveza.tricks.addition.subtraction.multiplication.division.Other.Share;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public class ExponentialTrickActivity extends AppCompatActivity implements View.OnClickListener {

    private static final String TAG = ExponentialTrickActivity.class.getSimpleName();
    /**
     * Static handle to the latest instance, assigned in iniView and cleared in onDestroy.
     */
    public static ExponentialTrickActivity exponentialTrickActivity;

    protected ImageView backButton;
    protected ImageView twoImage;
    protected ImageView oneImage;
    protected ImageView subImage1;
    protected ImageView subImage2;
    protected ImageButton nextButton;
    /**
     * Category key from the "exp" extra. It must be non-null, because a Java switch on a null
     * String throws NullPointerException. A value outside "1" to "9" matches no case and leaves
     * the images as the layout defines them.
     */
    protected String exponent;
    protected ImageView moreAppImage;
    protected ImageView blastImage;
    /**
     * Starts true. Tapping the gift sets it false, and so does an ad loading after that tap.
     * Closing the ad sets it back to true. While it is false, onResume does not reload the gift
     * icon.
     */
    protected boolean showAdOnResume = true;
    protected TextView titleText;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Holds the most recent listener this activity put on the shared interstitial, so onDestroy
     * can tell whether that ad still calls back into this screen.
     */
    private AdListener adListener;
    protected CardView cardView;

    /**
     * Must run after setContentView, since every view is looked up here. moreAppImage and
     * blastImage are assigned before loadGiftAd runs because that method uses both at once.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void iniView() {
        exponentialTrickActivity = this;
        exponent = getIntent().getStringExtra("exp");
        nextButton = findViewById(R.id.img_trick_next);
        LinearLayout linerText = findViewById(R.id.liner_text);
        subImage2 = findViewById(R.id.img_sub_2);
        subImage1 = findViewById(R.id.img_sub_1);
        twoImage = findViewById(R.id.img_two);
        oneImage = findViewById(R.id.img_one);
        titleText = findViewById(R.id.txt_mod);
        titleText.setText(getResources().getString(R.string.exponentiation_title));
        backButton = findViewById(R.id.iv_back);
        cardView = findViewById(R.id.cardview);
        cardView.setBackgroundResource(R.drawable.backgroung);
        moreAppImage = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);
        if (Share.isNeedToAdShow(this)) {
            loadGiftAd();
        }

        // Each matched case shows the first image pair with the category's image. Only "2", "7",
        // "8" and "9" also show the second pair; the rest hide it. For example, "2" shows
        // expo_a_2_10_99 and then expo_a_2_10_99_2.
        switch (exponent) {
            case "1":
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_2_1);

                twoImage.setVisibility(View.GONE);
                subImage2.setVisibility(View.GONE);
                break;

            case "2":
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_2_10_99);

                twoImage.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.expo_a_2_10_99_2);
                break;

            case "3":
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_2_100_999);

                twoImage.setVisibility(View.GONE);
                subImage2.setVisibility(View.GONE);
                break;

            case "4":
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_2_1000_9999);

                twoImage.setVisibility(View.GONE);
                subImage2.setVisibility(View.GONE);
                break;

            case "5":
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_3);

                twoImage.setVisibility(View.GONE);
                subImage2.setVisibility(View.GONE);
                break;

            case "6":
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_3_100_999);

                // This category has no second image, so the second pair is hidden.
                twoImage.setVisibility(View.GONE);
                subImage2.setVisibility(View.GONE);
                break;

            case "7":
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_4_1);

                twoImage.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.expo_a_4_2);
                break;

            case "8":
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_6_1);

                twoImage.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.expo_a_6_2);

                break;

            case "9":
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_9_1);

                twoImage.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.expo_a_9_2);

                break;

        }
    }

    private void initAction() {

    }

    /**
     * Only the next and back buttons use this activity as their listener. The gift icon gets its
     * own anonymous listener in loadGiftAd.
     */
    private void initListner() {
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Hides the gift icon and starts its looping fill animation while it is hidden.
     * loadInterstialAd then decides whether the icon becomes visible, now or when an ad loads
     * later.
     */
    private void loadGiftAd() {


        moreAppImage.setVisibility(View.GONE);

        // The background has to be set before the cast below, because getBackground returns
        // whatever drawable is current and the cast needs an AnimationDrawable.
        moreAppImage.setBackgroundResource(R.drawable.animation_list_filling);

        AnimationDrawable animation = (AnimationDrawable) moreAppImage.getBackground();

        animation.start();
        loadInterstialAd();
        moreAppImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A tap swaps the gift icon for the blast animation and blocks onResume refreshes
                // until the ad closes. If requestNewInterstitial returns false, both images are
                // hidden right away.
                showAdOnResume = false;
                moreAppImage.setVisibility(View.GONE);
                blastImage.setVisibility(View.VISIBLE);

                // The cast relies on iv_blast already having an animation drawable as its
                // background; nothing in this class sets one.
                AnimationDrawable animation = (AnimationDrawable) blastImage.getBackground();

                animation.start();
                if (MainApplication.getInstance().requestNewInterstitial()) {
                    // This listener replaces the one set by loadInterstialAd. Every outcome hides
                    // both images, and only a close turns showAdOnResume back on and fetches a
                    // fresh ad for the next tap.
                    MainApplication.getInstance().mInterstitialAd.setAdListener(adListener = new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            showAdOnResume = true;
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
                            Log.e("loaded", "loaded");
                            showAdOnResume = false;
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
     * Makes the gift icon visible as soon as the shared interstitial is ready. Otherwise it
     * rebuilds the ad and waits for its callbacks.
     */
    private void loadInterstialAd() {
        if (MainApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppImage.setVisibility(View.VISIBLE);

        } else {
            // Drop the stale ad and request a fresh one
            MainApplication.getInstance().mInterstitialAd.setAdListener(null);
            MainApplication.getInstance().mInterstitialAd = null;
            MainApplication.getInstance().ins_adRequest = null;
            // LoadAds is expected to assign a new mInterstitialAd, since the next line calls a
            // method on it straight away.
            MainApplication.getInstance().LoadAds();
            MainApplication.getInstance().mInterstitialAd.setAdListener(adListener = new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    // On failure the icon stays hidden and this method runs again. The not-loaded
                    // branch then discards the ad and starts another request.
                    super.onAdFailedToLoad(i);
                    moreAppImage.setVisibility(View.GONE);
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    moreAppImage.setVisibility(View.VISIBLE);
                }
            });
        }
    }


    /**
     * super.onBackPressed finishes the screen first, then the static unlock counters in
     * ExponentialActivity are reset to zero. Those counters outlive this activity because they are
     * static.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ExponentialActivity.unlock_count_add = 0;
        ExponentialActivity.unlock_count_add_close_to_100 = 0;
        ExponentialActivity.unlock_coun_from_1000 = 0;
        ExponentialActivity.unlock_a_2_1000_9999 = 0;
        ExponentialActivity.unlock_a_2_1000_9999 = 0;
        ExponentialActivity.unlock_a_3_10_99 = 0;
        ExponentialActivity.unlock_a_3_100_999 = 0;
        ExponentialActivity.unlock_a_4 = 0;
        ExponentialActivity.unlock_a_6 = 0;
        ExponentialActivity.unlock_a_9 = 0;

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_trick_next:
                // Passes the same category on to the level screen together with a "dia" extra. The
                // slide transition is applied because it is set right after startActivity.
                Intent intentIP = new Intent(this, ExponentiationLevelActivity.class);
                intentIP.putExtra("exp", exponent);
                intentIP.putExtra("dia", "dia");
                startActivity(intentIP);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;

            case R.id.iv_back:
                onBackPressed();
                break;

            case R.id.iv_more_app:

                showAdOnResume = false;
                moreAppImage.setVisibility(View.GONE);
                blastImage.setVisibility(View.VISIBLE);

                AnimationDrawable animation = (AnimationDrawable) blastImage.getBackground();

                animation.start();
                if (MainApplication.getInstance().requestNewInterstitial()) {
                    MainApplication.getInstance().mInterstitialAd.setAdListener(adListener = new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            showAdOnResume = true;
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

                            showAdOnResume = false;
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

    /**
     * Order matters here: the layout must be set before iniView looks up views, and initListner
     * needs the buttons that iniView assigns.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subtraction_trick);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        iniView();
        initAction();
        initListner();
    }


    /**
     * The static handle is cleared only if it still points to this instance, so a newer instance
     * keeps its own. The listener is removed only if it is still this activity's, so the shared ad
     * neither calls into this destroyed screen nor loses a listener set by another one.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (exponentialTrickActivity == this) {
            exponentialTrickActivity = null;
        }
        if (MainApplication.getInstance().mInterstitialAd != null
                && MainApplication.getInstance().mInterstitialAd.getAdListener() == adListener) {
            MainApplication.getInstance().mInterstitialAd.setAdListener(null);
        }
        System.gc();
    }

    /**
     * Makes sure the application-level ad is loading. Then it refreshes the gift only when ads are
     * allowed and no tapped ad is pending, and hides the icon when ads are not allowed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!MainApplication.getInstance().isLoaded())
            MainApplication.getInstance().LoadAds();

        if (Share.isNeedToAdShow(this)) {
            if (showAdOnResume) {
                loadInterstialAd();
            }
        } else {
            moreAppImage.setVisibility(View.GONE);
        }


    }
}
