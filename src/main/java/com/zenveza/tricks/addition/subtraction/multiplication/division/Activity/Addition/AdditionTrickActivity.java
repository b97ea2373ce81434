/*
 * Shows one addition trick, chosen by the "add" intent extra, as images and optional text lines,
 * and lets the user go on to the level screen or go back. onCreate inflates the layout, then
 * iniView binds the views and fills in the trick, and initListner wires the two buttons; this
 * order matters because the listeners need the bound views. When Share.isNeedToAdShow allows, an
 * animated gift icon offers an interstitial held by MainApplication. The interstitialPending flag
 * is shared by the click handler, the ad callbacks and onResume, and decides whether returning to
 * the screen looks for another ad.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Addition;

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

public class AdditionTrickActivity extends AppCompatActivity implements View.OnClickListener
{
    private FirebaseAnalytics mFirebaseAnalytics;
    private static final String TAG = AdditionTrickActivity.class.getSimpleName();
    protected CardView cardView;
    protected TextView titleText;
    protected ImageView backButton, subImageTwo, subImageOne,moreAppImage,blastImage;
    protected ImageButton nextButton;
    protected LinearLayout textLayout;
    protected String trickType;
    public static  AdditionTrickActivity additionTrickActivity;
    /**
     * True while the screen should still look for an interstitial to offer. It is cleared when the
     * gift is tapped or an ad loads after the tap, and set again when that ad closes or fails, or
     * when MainApplication reports no ad.
     */
    protected boolean interstitialPending=true;

    private void iniView()
    {
        additionTrickActivity=AdditionTrickActivity.this;
        // The extra must be present, because switching on a null String below throws
        // NullPointerException. "1" and "2" pick a trick, and any other value leaves the layout's
        // defaults.
        trickType = getIntent().getStringExtra("add");

        nextButton = findViewById(R.id.img_trick_next);
        textLayout = findViewById(R.id.liner_text);
        titleText = findViewById(R.id.txt_mod);
        titleText.setText(getResources().getString(R.string.addition_title));
        subImageOne = findViewById(R.id.img_sub_1);
        subImageTwo = findViewById(R.id.img_sub_2);
        ImageView tricksImageOne = findViewById(R.id.img_one);
        ImageView tricksImageTwo = findViewById(R.id.img_two);
        backButton = findViewById(R.id.iv_back);
        cardView = findViewById(R.id.cardview);
        cardView.setBackgroundResource(R.drawable.backgroung);
        moreAppImage=findViewById(R.id.iv_more_app);

        blastImage=findViewById(R.id.iv_blast);
       switch (trickType)
       {

        // Trick "1" is image only: both images are forced visible and no text lines are added.
        case "1":
            subImageOne.setVisibility(View.VISIBLE);
            subImageTwo.setVisibility(View.VISIBLE);
            subImageOne.setImageResource(R.drawable.addition_1);
            subImageTwo.setImageResource(R.drawable.addition_2);
            break;
        // Trick "2" adds its string-array lines to textLayout and swaps the images, leaving their
        // visibility as the layout sets it.
        case "2":
            setTrick(getResources().getStringArray(R.array.addition_close_to_100));
            subImageOne.setImageResource(R.drawable.addition_close_to_100_1);
            subImageTwo.setImageResource(R.drawable.addition_close_to_100_2);
            break;
       }
        if(Share.isNeedToAdShow(AdditionTrickActivity.this))
            loadGiftAd();
        }
    private void loadGiftAd() {

            // The icon stays hidden until loadInterstialAd sees a ready ad. The getBackground cast
            // needs the drawable set on the next line to be an animation list.
            moreAppImage.setVisibility(View.GONE);
        moreAppImage.setBackgroundResource(R.drawable.animation_list_filling);
        AnimationDrawable frameAnimation = (AnimationDrawable)
                moreAppImage.getBackground();
        frameAnimation.start();
        loadInterstialAd();
        moreAppImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag first stops onResume from asking for another ad while this tap
                // is handled.
                interstitialPending=false;
                moreAppImage.setVisibility(View.GONE);
                blastImage.setVisibility(View.VISIBLE);

                // The blast view's layout background must be an animation list for this cast to
                // succeed.
                AnimationDrawable blastAnimation = (AnimationDrawable)blastImage.getBackground();
                blastAnimation.start();
                // Listeners are attached only when MainApplication returns true. On false, the
                // else branch hides both icons and re-arms the flag.
                if(MainApplication.getInstance().requestNewInterstitial()) {
                    MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener(){
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            Log.e("ad cloced","ad closed");
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            // After the ad closes, re-arming the flag and calling loadInterstialAd
                            // start the gift cycle again.
                            interstitialPending=true;
                            loadInterstialAd();

                        }

                        @Override
                        public void onAdFailedToLoad(int errorCode) {
                            super.onAdFailedToLoad(errorCode);

                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                            interstitialPending=true;
                        }

                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            Log.e("loaded","loaded");
                            interstitialPending=false;
                            blastImage.setVisibility(View.GONE);
                            moreAppImage.setVisibility(View.GONE);
                        }
                    });
                }
                else{ Log.e("else","else");
                    interstitialPending=true;
                    blastImage.setVisibility(View.GONE);
                    moreAppImage.setVisibility(View.GONE);
                }
            }
        });

    }
    // Shows the gift icon when an interstitial is ready, otherwise requests a new one.
    private void loadInterstialAd() {
        if(MainApplication.getInstance().mInterstitialAd.isLoaded()) {
            Log.e("if","if");
            moreAppImage.setVisibility(View.VISIBLE);
        }
        else {MainApplication.getInstance().mInterstitialAd.setAdListener(null);
            MainApplication.getInstance().mInterstitialAd = null;
            MainApplication.getInstance().ins_adRequest = null;

            MainApplication.getInstance().LoadAds();

            MainApplication.getInstance().mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    super.onAdFailedToLoad(errorCode);
                    moreAppImage.setVisibility(View.GONE);
                    // Each failed load hides the icon and at once starts another request through
                    // this same method.
                    loadInterstialAd();
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    Log.e("load","load");

                    moreAppImage.setVisibility(View.VISIBLE);
                }
            });

        }

    }

    private void initListner() {
        nextButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void initAction()
    {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_trick_next:
                // The level screen gets the same trick type under "add" plus a "dia" extra.
                // Calling finish removes this screen from the back stack, and the transition call
                // after it sets the slide animation.
                Intent introIntent = new Intent(AdditionTrickActivity.this, AdditionLevelActivity.class);
                introIntent.putExtra("add", trickType);
                introIntent.putExtra("dia","dia");
                startActivity(introIntent);
                finish();
                overridePendingTransition(R.anim.right_in, R.anim.left_out);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }

    }
    @SuppressLint("ResourceAsColor")

    private void setTrick(String[] trickDescription) {
        // One 18sp black TextView per array entry is appended to textLayout in array order; an
        // empty array adds nothing.
        TextView[] textView = new TextView[trickDescription.length];
        for (int i = 0; i < trickDescription.length; i++) {
            textView[i] = new TextView(this);
            textView[i].setText(trickDescription[i]);
            textView[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
            textView[i].setTextColor(getResources().getColor(R.color.black));
            textLayout.addView(textView[i]);
        }
    }

    @Override

    public void onBackPressed() {
        super.onBackPressed();
        // Leaving this screen resets both unlock counters kept as static fields on
        // AdditionActivity.
        AdditionActivity.unlock_count_add = 0;
        AdditionActivity.unlock_count_add_close_to_100 = 0;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before iniView, since its findViewById calls resolve against it.
        setContentView(R.layout.activity_subtraction_trick);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.iniView();
        this.initAction();
        this.initListner();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Detaching the listener from the shared ad keeps its callbacks from touching this
        // activity's views after it is destroyed.
        if(MainApplication.getInstance().mInterstitialAd != null)
            MainApplication.getInstance().mInterstitialAd.setAdListener(null);
        System.gc();
    }

   @Override
    protected void onResume() {
       super.onResume();
       // Starts an ad load whenever MainApplication reports none loaded, separate from the gift
       // flow.
       if(!MainApplication.getInstance().isLoaded())
           MainApplication.getInstance().LoadAds();

       // When ads are allowed, the gift is offered again only while interstitialPending is true;
       // otherwise the icon is kept hidden.
       if(Share.isNeedToAdShow(AdditionTrickActivity.this)) {
        if(interstitialPending)
            loadInterstialAd();
        }
        else
            moreAppImage.setVisibility(View.GONE);
    }
}
