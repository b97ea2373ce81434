/*
 * Shows the pictured method for one nth-root trick, chosen by the "nthroot" intent extra, and lets
 * the user go on to NthRootLevelActivity with the same extra. onCreate inflates the layout, then
 * iniView reads the extra, binds the views, may start the gift-ad icon and picks the images, and
 * initListner wires the next and back buttons. The gift icon follows the interstitial held by
 * MainApplication: loadInterstialAd shows it when an ad is ready, or rebuilds and reloads the ad.
 * Tapping the icon asks for the ad and hides the icon, and shouldShowAd stops onResume from
 * reloading in the meantime. Going back zeroes the static unlock counters in NthRootActivity.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.NthRoot;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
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

public class NthRootTrickActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Static handle to the running instance, set in iniView. onDestroy clears it only while it
     * still points to the instance being destroyed, so an older instance finishing late cannot
     * wipe out a newer one.
     */
    public static NthRootTrickActivity nthRootTrickActivity;
    private static final String TAG = NthRootTrickActivity.class.getSimpleName();

    protected ImageButton nextButton;
    protected TextView titleText;
    protected ImageView backButton;
    protected CardView cardView;
    protected LinearLayout textLayout;
    /**
     * Holds the "nthroot" extra. The switch in iniView handles "1" to "6", and onClick passes the
     * value on to the level screen unchanged.
     */
    protected String nthRoot;
    protected ImageView oneImage, twoImage, sub2Image, sub1Image, moreAppImage, blastImage;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * False while an interstitial is being requested or shown, so onResume does not start a second
     * load. It is set back to true when the ad closes or fails to load.
     */
    protected boolean shouldShowAd = true;

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void iniView() {
        nthRootTrickActivity = this;
        // getStringExtra returns null when the extra is absent, and a Java switch on a null String
        // throws NullPointerException, so every caller must send this extra.
        nthRoot = getIntent().getStringExtra("nthroot");
        nextButton = findViewById(R.id.img_trick_next);
        textLayout = findViewById(R.id.liner_text);
        oneImage = findViewById(R.id.img_one);
        twoImage = findViewById(R.id.img_two);
        sub2Image = findViewById(R.id.img_sub_2);
        sub1Image = findViewById(R.id.img_sub_1);
        titleText = findViewById(R.id.txt_mod);
        titleText.setText(getResources().getString(R.string.nthroot_title));
        backButton = findViewById(R.id.iv_back);
        cardView = findViewById(R.id.cardview);
        cardView.setBackgroundResource(R.drawable.backgroung);
        moreAppImage = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);
        // The gift ad is set up before the images are chosen. loadGiftAd leaves the icon hidden
        // until an interstitial is known to be loaded.
        if (Share.isNeedToAdShow(NthRootTrickActivity.this)) {
            loadGiftAd();
        }
        // Every case shows oneImage and gives sub1Image its drawable. "2", "3" and "4" also show
        // the second image pair with a matching drawable, while "1", "5" and "6" hide it. Any
        // other value matches no case and leaves the views as the layout defines them.
        switch (nthRoot) {

            case "1":
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.nth_root_2_a);
                twoImage.setVisibility(View.GONE);
                sub2Image.setVisibility(View.GONE);
                break;

            case "2":
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.thrid_root_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.thrid_root_2);
                break;

            case "3":
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.forth_root_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.forth_root_2);
                break;

            case "4":
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.fifth_root_1);
                twoImage.setVisibility(View.VISIBLE);
                sub2Image.setVisibility(View.VISIBLE);
                sub2Image.setImageResource(R.drawable.fifth_root_2);
                break;

            case "5":
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.sixth_root_1);
                twoImage.setVisibility(View.GONE);
                sub2Image.setVisibility(View.GONE);
                break;

            case "6":
                oneImage.setVisibility(View.VISIBLE);
                sub1Image.setVisibility(View.VISIBLE);
                sub1Image.setImageResource(R.drawable.sixth_root_2);
                twoImage.setVisibility(View.GONE);
                sub2Image.setVisibility(View.GONE);
                break;

        }

    }

    private void initAction() {

    }

    /**
     * Only next and back go through this class's onClick. The gift icon gets its own anonymous
     * listener in loadGiftAd.
     */
    private void initListner() {
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the subtraction trick screen, so every id looked up in iniView
        // must exist in it.
        setContentView(R.layout.activity_subtraction_trick);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        iniView();
        initAction();
        initListner();
    }

    /**
     * Adds one TextView per string to textLayout, in array order, with 18sp black text. Existing
     * children are kept, so each call appends below what is already there.
     */
    @SuppressLint("ResourceAsColor")
    private void setTrick(String[] tricks) {
        for (int i = 0; i < tricks.length; i++) {
            TextView textView = new TextView(this);
            textView.setText(tricks[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setTextColor(getResources().getColor(R.color.black));
            textLayout.addView(textView);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, which starts finishing this activity. It then zeroes the
        // six unlock counters that NthRootActivity keeps in static fields.
        NthRootActivity.unlock_2_a = 0;
        NthRootActivity.unlock_3_a = 0;
        NthRootActivity.unlock_4_a = 0;
        NthRootActivity.unlock_5_a = 0;
        NthRootActivity.unlock_6_a = 0;
        NthRootActivity.unlock_9_a = 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.img_trick_next:
                // Forwards the same nthRoot value and adds a "dia" extra for the level screen.
                Intent intent = new Intent(NthRootTrickActivity.this, NthRootLevelActivity.class);
                intent.putExtra("nthroot", nthRoot);
                intent.putExtra("dia", "dia");
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.iv_more_app:
                shouldShowAd = false;
                moreAppImage.setVisibility(View.GONE);
                blastImage.setVisibility(View.VISIBLE);
                ((AnimationDrawable) blastImage.getBackground()).start();
                // When requestNewInterstitial returns true, a listener follows that ad's events.
                // When it returns false, the blast and gift images are hidden at once.
                if (MainApplication.getInstance().requestNewInterstitial()) {
                    // This replaces whatever listener loadInterstialAd attached, so from here on
                    // the icon's visibility follows only this ad's close, fail and load events.
                    MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            // Closing the ad turns onResume reloading back on, and
                            // loadInterstialAd starts fetching the next ad.
                            shouldShowAd = true;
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
                            // Keeps the flag false while the ad is on screen, so onResume does not
                            // start another load under it.
                            shouldShowAd = false;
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
    protected void onResume() {
        // First makes sure MainApplication has loaded its ads. The gift icon is refreshed only
        // when Share allows ads and no ad is in progress. When ads are not allowed, the icon stays
        // hidden.
        super.onResume();
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }
        if (Share.isNeedToAdShow(this)) {
            if (shouldShowAd)
                loadInterstialAd();
        } else {
            moreAppImage.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The identity check keeps a newer instance's static reference intact when an older
        // instance is destroyed after it.
        if (nthRootTrickActivity == this) {
            nthRootTrickActivity = null;
        }
        System.gc();
    }

    private void loadInterstialAd() {
        // If the shared interstitial is ready, the gift icon is shown straight away.
        if (MainApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppImage.setVisibility(View.VISIBLE);
        } else {
            // The old listener is detached and the ad and its request are dropped before LoadAds
            // runs. LoadAds must assign a new mInterstitialAd, because setAdListener is called on
            // it right after.
            MainApplication.getInstance().mInterstitialAd.setAdListener(null);
            MainApplication.getInstance().mInterstitialAd = null;
            MainApplication.getInstance().ins_adRequest = null;
            MainApplication.getInstance().LoadAds();
            MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    moreAppImage.setVisibility(View.GONE);
                    // The next onResume tries the load again.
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
     * Gives the gift icon a looping fill animation, keeps it hidden until loadInterstialAd shows
     * it, and attaches a click handler like the iv_more_app branch of onClick. Unlike that branch,
     * a load failure here resets shouldShowAd and starts a new load.
     */
    private void loadGiftAd() {
        moreAppImage.setVisibility(View.GONE);
        moreAppImage.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable anim = (AnimationDrawable) moreAppImage.getBackground();
        anim.start();
        loadInterstialAd();
        moreAppImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shouldShowAd = false;
                moreAppImage.setVisibility(View.GONE);
                // The blast effect runs on blastImage's background. That background must be an
                // AnimationDrawable, or this cast throws ClassCastException.
                blastImage.setVisibility(View.VISIBLE);
                ((AnimationDrawable) blastImage.getBackground()).start();
                if (MainApplication.getInstance().requestNewInterstitial()) {
                    MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            // Closing the ad turns onResume loading back on and starts
                            // fetching the next interstitial.
                            shouldShowAd = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            // After a failure the flag is turned back on and a fresh load starts,
                            // so the icon can come back once a new ad is ready.
                            shouldShowAd = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            shouldShowAd = false;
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

}
