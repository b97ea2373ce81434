/*
 * Shows one squaring trick, picked by the "squ" intent extra, as lines of HTML text and two pairs
 * of images, with a next button that opens the matching level screen. onCreate inflates the
 * layout, iniView looks up the views and chooses the string array and drawables for the key, and
 * setTrick turns each array entry into a TextView. A gift button is tied to the single
 * interstitial ad held by MainApplication: loadInterstialAd shows the button once that ad is
 * loaded, and clicking it asks for the ad to be shown. The canShowAd flag and the AdListeners set
 * on the shared ad carry this state between calls, and onDestroy removes any listener declared in
 * this class. Going back resets the SquareActivity unlock counters to zero.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Square;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Handles clicks for the back and next buttons; the gift button gets its own anonymous listener in
 * loadGiftAd.
 */
public class SquareTrickActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Holds the live instance, set at the start of iniView; onDestroy clears it only when it still
     * points at the instance being destroyed, so a newer instance is not lost.
     */
    public static SquareTrickActivity squareTrickActivity;

    private static final String TAG = SquareTrickActivity.class.getSimpleName();
    protected ImageButton nextButton;
    protected ImageView backButton, subImageTwo, subImageOne, imageOne, imageTwo, moreAppButton, blastImage;
    protected TextView titleText;
    /**
     * Key from the "squ" extra that selects the trick; the next button forwards it unchanged to
     * SquareLevelActivity.
     */
    protected String trickType;
    protected String[] trickTexts;
    protected LinearLayout textContainer;
    protected CardView cardView;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * True when onResume may start loading the interstitial; set to false while a shown or pending
     * ad is in play and back to true after the ad closes.
     */
    protected boolean canShowAd = true;

    /**
     * Needs setContentView to have run first, since every findViewById here returns null if its id
     * is not in the inflated layout.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void iniView() {
        squareTrickActivity = this;
        trickType = getIntent().getStringExtra("squ");
        nextButton = findViewById(R.id.img_trick_next);
        textContainer = findViewById(R.id.liner_text);
        subImageTwo = findViewById(R.id.img_sub_2);
        subImageOne = findViewById(R.id.img_sub_1);
        imageOne = findViewById(R.id.img_one);
        imageTwo = findViewById(R.id.img_two);
        titleText = findViewById(R.id.txt_mod);
        titleText.setText(getResources().getString(R.string.square_title));
        backButton = findViewById(R.id.iv_back);
        cardView = findViewById(R.id.cardview);
        cardView.setBackgroundResource(R.drawable.backgroung);
        moreAppButton = findViewById(R.id.iv_more_app);
        blastImage = findViewById(R.id.iv_blast);
        // Only when Share.isNeedToAdShow returns true is the gift button wired up and an ad load
        // started here; otherwise onResume hides the button.
        if (Share.isNeedToAdShow(this)) loadGiftAd();

        // Keys "1" to "17" each pick a string array and two drawables; keys 5, 6, 8, 9 and 10 only
        // show images and add no text. For example "4" loads square_ending_5 and the two
        // ending-in-5 images. A key with no case shows just the title, and a null key makes this
        // String switch throw NullPointerException.
        switch (trickType) {
            case "1":
                trickTexts = getResources().getStringArray(R.array.square_between_10_to_19);
                // Whether setTrick runs before or after the images are set makes no difference,
                // because it only adds children to textContainer and never touches the image
                // views.
                setTrick(trickTexts);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btw_11_to_19_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btw_11_to_19_2);
                break;
            case "2":
                trickTexts = getResources().getStringArray(R.array.square_between_20_to_29);
                setTrick(trickTexts);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btw_20_to_29_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btw_20_to_29_2);
                break;
            case "3":
                trickTexts = getResources().getStringArray(R.array.square_between_30_to_39);
                setTrick(trickTexts);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btw_30_to_39_1);

                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btw_30_to_39_2);
                break;
            case "4":
                trickTexts = getResources().getStringArray(R.array.square_ending_5);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.squer_ending_in_5_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.squer_ending_in_5_2);
                setTrick(trickTexts);
                break;
            case "5":
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.squer_ending_in_0_5_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.squer_ending_in_0_5_2);
                break;
            case "6":
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_ending_in_15_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_ending_in_15_2);
                break;
            case "7":
                trickTexts = getResources().getStringArray(R.array.square_ending_25);
                setTrick(trickTexts);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_ending_in_25_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_ending_in_25_2);
                break;
            case "8":
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_ending_in_75_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_ending_in_75_2);
                break;
            case "9":
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_ending_in_95_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_ending_in_95_2);
                break;
            case "10":
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_ending_in_125_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_ending_in_125_2);
                break;
            //btn40_49
            case "11":
                trickTexts = getResources().getStringArray(R.array.square_between_40_to_49);
                setTrick(trickTexts);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btw_40_to_19_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btw_40_to_19_2);
                break;
            case "12":
                trickTexts = getResources().getStringArray(R.array.square_between_50_to_59);
                setTrick(trickTexts);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btn_50_to_59_1);

                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btn_50_to_59_2);
                break;
            case "13":
                trickTexts = getResources().getStringArray(R.array.square_between_60_to_69);
                setTrick(trickTexts);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btn_60_to_69_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btn_60_to_69_2);
                break;
            case "14":
                trickTexts = getResources().getStringArray(R.array.square_between_70_to_79);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btw_70_to_79_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btw_70_to_79_2);
                setTrick(trickTexts);
                break;
            case "15":
                trickTexts = getResources().getStringArray(R.array.square_between_80_to_89);
                setTrick(trickTexts);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btn_80_to_89_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btn_80_to_89_2);
                break;
            case "16":
                trickTexts = getResources().getStringArray(R.array.square_between_90_to_99);
                setTrick(trickTexts);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btn_90_to_99_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btn_90_to_99_2);
                break;
            case "17":
                trickTexts = getResources().getStringArray(R.array.square_between_100_to_109);
                setTrick(trickTexts);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btn_100_to_109_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                // Being the last case, falling off the end of the switch ends the method just as a
                // break would.
                subImageTwo.setImageResource(R.drawable.square_btn_100_to_109_2);


        }
    }

    private void initAction() {

    }

    private void initListner() {
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    /**
     * Starts with the button hidden; loadInterstialAd makes it visible only once the shared
     * interstitial reports loaded.
     */
    private void loadGiftAd() {
        moreAppButton.setVisibility(View.GONE);
        // The background must be an animation-list for the cast below to succeed; the animation
        // starts even while the button is hidden, so it is already running when the button
        // appears.
        moreAppButton.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable animationDrawable = (AnimationDrawable) moreAppButton.getBackground();
        animationDrawable.start();
        loadInterstialAd();
        moreAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blocks onResume from starting a fresh load while the ad from this click is
                // pending or on screen.
                canShowAd = false;
                moreAppButton.setVisibility(View.GONE);
                blastImage.setVisibility(View.VISIBLE);
                // Casts the blast view's own background, so the layout must give iv_blast an
                // animation-list background or this throws ClassCastException.
                AnimationDrawable animationDrawable = (AnimationDrawable) blastImage.getBackground();
                animationDrawable.start();
                // The listener is installed only when requestNewInterstitial returns true;
                // otherwise the else branch just hides both views.
                if (MainApplication.getInstance().requestNewInterstitial()) {
                    MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {

                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced", "ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                            // After the ad closes the flag is reopened and loading starts again,
                            // so the button can come back once the next ad is ready.
                            canShowAd = true;
                            loadInterstialAd();
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            blastImage.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded", "loaded");
                            // Keeps the flag false when the ad loads, so a later onResume does not
                            // call loadInterstialAd.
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
     * Either shows the button at once when the shared ad is already loaded, or replaces the shared
     * ad and waits for the new one through a listener.
     */
    private void loadInterstialAd() {
        if (MainApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if", "if");
            moreAppButton.setVisibility(View.VISIBLE);

        } else {
            // The old listener is detached before the ad object is dropped, so it cannot fire into
            // this screen, and the request is cleared so LoadAds builds both again.
            MainApplication.getInstance().mInterstitialAd.setAdListener(null);
            MainApplication.getInstance().mInterstitialAd = null;
            MainApplication.getInstance().ins_adRequest = null;
            MainApplication.getInstance().LoadAds();
            // Must come after LoadAds, because mInterstitialAd was just set to null and
            // setAdListener needs the new object that LoadAds creates.
            MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                    moreAppButton.setVisibility(View.GONE);
                    // Each failure hides the button and calls this method again, which drops the
                    // ad and requests another; this repeats for as long as loads keep failing.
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

    /**
     * Adds one TextView per entry to textContainer, in array order, after any children already
     * there; an empty array adds nothing, so a three-entry array gives three lines.
     */
    private void setTrick(String[] trickTexts) {
        for (int i = 0; i < trickTexts.length; i++) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new ViewGroup.LayoutParams
                    (ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT));
            // The 4 is in pixels, since setPadding takes pixels, while the text size below is in
            // scaled points.
            textView.setPadding(0, 4, 0, 0);
            // Each entry is parsed as HTML, so markup in the string resource shows as formatting
            // and not as literal tags.
            textView.setText(Html.fromHtml(trickTexts[i]));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setTextColor(getResources().getColor(R.color.black));
            textContainer.addView(textView);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed runs first and finishes the activity; the static counters in
        // SquareActivity are then all set to 0.
        super.onBackPressed();
        SquareActivity.unlock_count_add = 0;
        SquareActivity.unlock_count_add_close_to_100 = 0;
        SquareActivity.unlock_coun_from_1000 = 0;
        SquareActivity.unlock_square_5 = 0;
        SquareActivity.unlock_square_05 = 0;
        SquareActivity.unlock_square_15 = 0;
        SquareActivity.unlock_square_25 = 0;
        SquareActivity.unlock_square_75 = 0;
        SquareActivity.unlock_square_95 = 0;
        SquareActivity.unlock_square_125 = 0;

        SquareActivity.umlock_square_btn_40_49 = 0;
        SquareActivity.umlock_square_btn_50_59 = 0;
        SquareActivity.umlock_square_btn_60_69 = 0;
        SquareActivity.umlock_square_btn_70_79 = 0;
        SquareActivity.umlock_square_btn_80_89 = 0;
        SquareActivity.umlock_square_btn_90_99 = 0;
        SquareActivity.umlock_square_btn_100_109 = 0;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // finish current Activity.
            case R.id.iv_back:
                // Routed through onBackPressed so the back button also resets the counters.
                onBackPressed();
                break;
            // open the level screen for this trick.
            case R.id.img_trick_next:
                // Passes the same trick key under "squ" plus an extra "dia" whose value is the
                // literal "dia", then plays the right_in/left_out slide.
                Intent intent = new Intent(this, SquareLevelActivity.class);
                intent.putExtra("squ", trickType);
                intent.putExtra("dia", "dia");
                startActivity(intent);
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            // Performs the same steps as the gift button's own listener in loadGiftAd: hide the
            // button, play the blast, and ask for the interstitial.
            case R.id.iv_more_app:
                canShowAd = false;
                moreAppButton.setVisibility(View.GONE);
                blastImage.setVisibility(View.VISIBLE);

                AnimationDrawable animationDrawable = (AnimationDrawable) blastImage.getBackground();
                animationDrawable.start();

                // As in loadGiftAd, a listener goes on the shared ad only when
                // requestNewInterstitial returns true; closing the ad reopens canShowAd and
                // reloads.
                if (MainApplication.getInstance().requestNewInterstitial()) {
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
                        public void onAdFailedToLoad(int i) {
                            super.onAdFailedToLoad(i);
                            blastImage.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            canShowAd = false;
                            Log.e("loaded", "loaded");
                            blastImage.setVisibility(View.GONE);
                            moreAppButton.setVisibility(View.GONE);
                        }
                    });
                } else {
                    Log.e("else", "else");
                    blastImage.setVisibility(View.GONE);
                    moreAppButton.setVisibility(View.GONE);
                }

                break;
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.N)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up in iniView has to exist in this layout.
        setContentView(R.layout.activity_subtraction_trick);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        // Order matters: views must be found before initListner sets click listeners on nextButton
        // and backButton.
        iniView();
        initAction();
        initListner();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the static field if no other instance has taken it over since this one set
        // it.
        if (squareTrickActivity == this) squareTrickActivity = null;
        AdListener adListener = MainApplication.getInstance().mInterstitialAd.getAdListener();
        // An anonymous AdListener declared inside a method of this class reports
        // SquareTrickActivity as its enclosing class and holds a reference to this activity;
        // removing only those leaves listeners set by other screens in place.
        if (adListener != null && adListener.getClass().getEnclosingClass() == SquareTrickActivity.class) {
            MainApplication.getInstance().mInterstitialAd.setAdListener(null);
        }
        System.gc();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Asks MainApplication to load ads again whenever its isLoaded check returns false on
        // return to this screen.
        if (!MainApplication.getInstance().isLoaded()) {
            MainApplication.getInstance().LoadAds();
        }

        if (Share.isNeedToAdShow(this)) {
            // On first start, when Share.isNeedToAdShow returns true, this can run right after
            // loadGiftAd, so loadInterstialAd is reached from both onCreate and here.
            if (canShowAd) loadInterstialAd();
        } else {
            moreAppButton.setVisibility(View.GONE);
        }

    }
}
