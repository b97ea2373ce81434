/*
 * Shows one subtraction trick screen, picked by the "sub" intent extra, and runs a "gift" button
 * that offers the interstitial ad held by MainApplication. onCreate runs iniView, initAction and
 * initListner in that order: iniView finds the views, loads the trick images and text, and starts
 * the gift setup. After that, onResume and loadInterstialAd decide whether the gift button shows,
 * based on whether the shared ad is loaded. The canShowAd flag is shared with the ad listeners so
 * that onResume does not refresh the ad while one is being shown. The next button opens
 * SubtractionLevelActivity with the same "sub" value, and back resets three SubstractActivity
 * counters.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Substraction;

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

public class SubtractionTrickActivity extends AppCompatActivity implements View.OnClickListener {
    private static final String TAG = SubtractionTrickActivity.class.getSimpleName();
    /**
     * Static handle to the live screen; iniView sets it and onDestroy clears it.
     */
    public static SubtractionTrickActivity subtractionTrickActivity;
    protected TextView titleText;
    protected ImageView subImage1;
    protected ImageView subImage2;
    /**
     * True while onResume may refresh the gift ad; it is false from a gift tap until the ad
     * closes.
     */
    protected boolean canShowAd = true;
    protected String subType;
    protected ImageView blastImage;
    protected CardView cardView;
    protected ImageButton nextButton;
    protected LinearLayout textContainer;
    protected ImageView backButton;
    /**
     * Holds the trick lines last loaded by iniView; it stays null for case "1", which shows only
     * images.
     */
    String[] tricks;

    protected ImageView moreAppButton;
    private FirebaseAnalytics mFirebaseAnalytics;

    private void iniView() {
        subtractionTrickActivity = this;
        this.subType = getIntent().getStringExtra("sub");
        nextButton = findViewById(R.id.img_trick_next);
        textContainer = findViewById(R.id.liner_text);
        titleText = findViewById(R.id.txt_mod);
        titleText.setText(getResources().getString(R.string.subtraction_title));
        subImage2 = findViewById(R.id.img_sub_2);
        subImage1 = findViewById(R.id.img_sub_1);
        ImageView imageOnes = findViewById(R.id.img_one);
        ImageView imageTowes = findViewById(R.id.img_two);
        backButton = findViewById(R.id.iv_back);
        cardView = findViewById(R.id.cardview);
        cardView.setBackgroundResource(R.drawable.backgroung);
        moreAppButton = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);

        // The gift button stays hidden here; loadGiftAd shows it only once an ad is ready.
        if (Share.isNeedToAdShow(this)) {
            loadGiftAd();
        }
        try {
            // A missing "sub" extra makes switch on a null String throw NullPointerException; the
            // catch below swallows it, so the screen shows no images or text. A value other than
            // "1" to "3" does the same without throwing.
            switch (subType) {
                case "1":
                    // Case "1" sets images only and adds no text lines.
                    subImage1.setImageResource(R.drawable.subtraction_1);
                    subImage2.setImageResource(R.drawable.subtraction_2);
                    break;
                case "2":
                    tricks = getResources().getStringArray(R.array.subtract_close_to_100);
                    setTrick(tricks);
                    subImage1.setImageResource(R.drawable.subtraction_close_to_100_1);
                    subImage2.setImageResource(R.drawable.subtraction_close_to_100_2);
                    break;
                case "3":
                    tricks = getResources().getStringArray(R.array.subtract_from_100);
                    setTrick(tricks);
                    subImage1.setImageResource(R.drawable.subtract_from_1000_1);
                    subImage2.setImageResource(R.drawable.subtract_from_1000_2);
                    break;
            }
        } catch (Exception e) {

        }
    }


    private void initAction() {

    }


    private void initListner() {

        // Only next and back are routed to onClick here; the gift button gets its own listener in
        // loadGiftAd.
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @SuppressLint("ResourceAsColor")
    private void setTrick(String[] tricks2) {
        for (int i = 0; i < tricks2.length; i++) {
            TextView textView = new TextView(this);

            textView.setText(tricks2[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setTextColor(getResources().getColor(R.color.black));
            textContainer.addView(textView);
        }
    }

    @Override
    public void onBackPressed() {
        // The counters are reset after super has already finished the screen, so the values are
        // cleared every time the user leaves through back.
        super.onBackPressed();
        SubstractActivity.unlock_count_add = 0;
        SubstractActivity.unlock_count_add_close_to_100 = 0;
        SubstractActivity.unlock_coun_from_1000 = 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_trick_next:
                // The level screen receives the same "sub" value, so it matches the trick shown
                // here, along with a constant "dia" extra.
                Intent intent = new Intent(this, SubtractionLevelActivity.class);
                intent.putExtra("sub", this.subType);
                intent.putExtra("dia", "dia");
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                return;
            case R.id.iv_back:
                onBackPressed();
                return;
            case R.id.iv_more_app:
                // Blocks onResume refreshes while the ad request is pending, swaps the gift for
                // the blast animation and asks the application to show the interstitial.
                canShowAd = false;
                this.moreAppButton.setVisibility(View.GONE);
                blastImage.setVisibility(View.VISIBLE);
                ((AnimationDrawable) this.blastImage.getBackground()).start();
                boolean isLoaded = MainApplication.getInstance().requestNewInterstitial();
                if (isLoaded) {
                    // The listener is attached only when requestNewInterstitial returns true.
                    // Closing the ad re-enables refreshes and loads the next one. Failing or
                    // loading both hide the blast and gift images.
                    MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                            canShowAd = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);

                            blastImage.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            canShowAd = false;
                            blastImage.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastImage.setVisibility(View.GONE);
                    moreAppButton.setVisibility(View.GONE);
                }
                return;
            default:
                return;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subtraction_trick);
        // iniView must run before initListner, because the listeners need the buttons that iniView
        // finds.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        iniView();
        initAction();
        initListner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static field is cleared only when it still points at this instance, so a newer
        // screen that has already replaced it keeps its reference.
        if (subtractionTrickActivity == this) {
            subtractionTrickActivity = null;
        }
        System.gc();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the application-wide ad load if nothing is loaded yet, then refreshes the gift
        // only when ads are allowed and no ad is in progress.
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }
        if (Share.isNeedToAdShow(this)) {
            if (canShowAd) {
                loadInterstialAd();
            }

        } else {
            // When ads are not allowed, the gift button is hidden on every resume.
            moreAppButton.setVisibility(View.GONE);
        }
    }

    /**
     * Prepares the gift button with a looping fill animation, checks for a ready ad and attaches
     * the tap handler. The handler works like the iv_more_app branch of onClick: blast animation,
     * show request and a listener that restores state.
     */
    private void loadGiftAd() {
        moreAppButton.setVisibility(View.GONE);
        this.moreAppButton.setBackgroundResource(R.drawable.animation_list_filling);
        ((AnimationDrawable) this.moreAppButton.getBackground()).start();
        loadInterstialAd();
        this.moreAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                canShowAd = false;
                moreAppButton.setVisibility(View.GONE);
                blastImage.setVisibility(View.VISIBLE);
                ((AnimationDrawable) blastImage.getBackground()).start();
                boolean isLoaded = MainApplication.getInstance().requestNewInterstitial();
                if (isLoaded) {
                    MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                            canShowAd = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);

                            blastImage.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            canShowAd = false;
                            blastImage.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastImage.setVisibility(View.GONE);
                    moreAppButton.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Shows the gift as soon as the shared ad is loaded. Otherwise it drops the current ad object
     * and request, asks LoadAds to rebuild them, and listens on whatever ad LoadAds leaves in
     * mInterstitialAd.
     */
    private void loadInterstialAd() {
        if (MainApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppButton.setVisibility(View.VISIBLE);
        } else {
            MainApplication.getInstance().mInterstitialAd.setAdListener(null);
            MainApplication.getInstance().mInterstitialAd = null;
            MainApplication.getInstance().ins_adRequest = null;
            MainApplication.getInstance().LoadAds();
            MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    moreAppButton.setVisibility(View.GONE);
                    // A failed load hides the gift and starts a new load right away, so the method
                    // keeps retrying until an ad loads.
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load", "load");
                    moreAppButton.setVisibility(View.VISIBLE);
                }
            });
        }
    }
}
