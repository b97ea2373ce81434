/*
 * Displays one division trick chosen by the caller. onCreate inflates a shared trick layout.
 * initView then reads the operands, answer, operator and trick id from the launching Intent, fills
 * the header text views, and passes the id to setImageandvalue. That method picks a string array
 * and up to two drawables for the id, and setTrick turns each string into a TextView appended to
 * tricksContainer. Everything runs once during onCreate, so the screen content depends only on the
 * Intent extras present at launch.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Division;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

/**
 * Activity for the division trick detail screen; it holds the view references and Intent values
 * that initView fills before setImageandvalue uses them.
 */
public class ShowDivisionTricksActivity extends AppCompatActivity implements View.OnClickListener {

    protected ImageView firstImage, secondImage, percentageImage;
    protected TextView firstNumView, secondNumView, operatorView, answerView;
    protected TextView titleView;
    /**
     * Raw strings copied from Intent extras; none are parsed as numbers, so whatever text the
     * caller sent is shown unchanged.
     */
    protected String firstNumber, secondNumber, answer, trickId, operator;
    protected ImageView imageOne;
    protected ImageView imageTwo;
    protected LinearLayout tricksContainer;
    protected ImageView backButton;
    /**
     * Last string array loaded by setImageandvalue; it stays null for trick "1", which shows only
     * images.
     */
    String[] tricks;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Must run after setContentView, because every findViewById here searches the inflated layout;
     * setImageandvalue is called near the end because it needs tricksContainer and all four image
     * views already bound.
     */
    private void initView() {
        firstImage = (ImageView) findViewById(R.id.img_sub_1);
        secondImage = (ImageView) findViewById(R.id.img_sub_2);
        imageOne = (ImageView) findViewById(R.id.img_one);
        imageTwo = (ImageView) findViewById(R.id.img_two);
        titleView = (TextView) findViewById(R.id.txt_show_tricks);
        titleView.setText(getResources().getString(R.string.division));
        // The trick id arrives under the "div" key as a string from "1" to "17"; the other extras
        // use the keys "NUM_1", "NUM_2", "Answer" and "Opreator", spelled exactly as here, so a
        // caller using any other spelling leaves the matching fields null.
        trickId = getIntent().getStringExtra("div");
        firstNumber = getIntent().getStringExtra("NUM_1");
        secondNumber = getIntent().getStringExtra("NUM_2");
        answer = getIntent().getStringExtra("Answer");
        operator = getIntent().getStringExtra("Opreator");
        tricksContainer = (LinearLayout) findViewById(R.id.liner_tips_open);
        tricksContainer = (LinearLayout) findViewById(R.id.liner_text);
        firstNumView = (TextView) findViewById(R.id.txt_tips_num_1);
        secondNumView = (TextView) findViewById(R.id.txt_tips_num_2);
        answerView = (TextView) findViewById(R.id.txt_tips_num_ans);
        operatorView = (TextView) findViewById(R.id.txt_tips_num_plus);
        percentageImage = (ImageView) findViewById(R.id.img_tips_num_percentage);
        // The percentage image from the shared layout is hidden on this screen whatever the trick
        // id is.
        percentageImage.setVisibility(View.GONE);
        backButton = (ImageView) findViewById(R.id.iv_back);

        firstNumView.setText(firstNumber);
        secondNumView.setText(secondNumber);
        answerView.setText(answer);
        operatorView.setText(operator);


        // setImageandvalue switches on this string, so a missing "div" extra (null) makes the
        // switch throw a NullPointerException; an id outside "1" to "17" matches no case and adds
        // no trick text.
        setImageandvalue(trickId);
        // The back arrow gets its own anonymous listener here, so it does not depend on the
        // activity's onClick method.
        backButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onBackPressed();
                    }
                }
        );

    }

    // Shows the trick text and images for the selected division trick.
    private void setImageandvalue(String addID) {
        // Each case follows the same pattern: load the trick's string array, append it with
        // setTrick, show the first image pair, then either show the second pair with its drawable
        // or hide it with GONE. Example: id "10" loads division_by_7, sets div_by_7_1 and
        // collapses the second image pair.
        switch (addID) {

            // Case "1" adds no text at all; its two images carry the whole explanation.
            case "1":
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.division_1);

                imageTwo.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.division_2);
                break;

            // GONE rather than INVISIBLE removes the space the second image pair would take; cases
            // "2", "3", "10" and "12" show a single image this way.
            case "2":
                tricks = getResources().getStringArray(R.array.division_by_2);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.div_by_2_1);
                imageTwo.setVisibility(View.GONE);
                secondImage.setVisibility(View.GONE);

                break;

            case "3":
                tricks = getResources().getStringArray(R.array.division_by_3);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.div_by_3_1);
                imageTwo.setVisibility(View.GONE);
                secondImage.setVisibility(View.GONE);

                break;

            case "4":
                tricks = getResources().getStringArray(R.array.division_by_0_2);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.division_by_0_2_1);

                imageTwo.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.division_by_0_2_2);
                break;

            case "5":
                tricks = getResources().getStringArray(R.array.division_by_0_2_5);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.divison_by_0_2_5_1);

                imageTwo.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.divison_by_0_2_5_2);
                break;
            case "6":
                tricks = getResources().getStringArray(R.array.division_by_0_5);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.division_by_0_5_1);

                imageTwo.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.division_by_0_5_2);
                break;
            case "7":
                tricks = getResources().getStringArray(R.array.division_by_4);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.div_by_4_1);

                imageTwo.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.div_by_4_2);
                break;
            case "8":
                tricks = getResources().getStringArray(R.array.division_by_5);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.div_by_5_1);

                imageTwo.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.div_by_5_2);
                break;
            case "9":
                tricks = getResources().getStringArray(R.array.division_by_6);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.div_by_6_1);

                imageTwo.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.div_by_6_2);
                break;
            case "10":
                tricks = getResources().getStringArray(R.array.division_by_7);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.div_by_7_1);

                imageTwo.setVisibility(View.GONE);
                secondImage.setVisibility(View.GONE);
                break;
            case "11":
                tricks = getResources().getStringArray(R.array.division_by_8);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.div_by_8_1);

                imageTwo.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.div_by_8_2);
                break;
            case "12":
                tricks = getResources().getStringArray(R.array.division_by_9);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.div_by_9_1);

                imageTwo.setVisibility(View.GONE);
                secondImage.setVisibility(View.GONE);
                break;

            case "13":
                tricks = getResources().getStringArray(R.array.division_by_15);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.div_by_15_1);

                imageTwo.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.div_by_15_2);
                break;

            case "14":
                tricks = getResources().getStringArray(R.array.division_by_20);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.div_by_20_1);

                imageTwo.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.div_by_20_2);
                break;

            case "15":
                tricks = getResources().getStringArray(R.array.division_by_25);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.div_by_25_1);

                imageTwo.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.div_by_25_2);
                break;

            case "16":
                tricks = getResources().getStringArray(R.array.division_by_40);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.div_by_40_1);

                imageTwo.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.div_by_40_2);
                break;

            case "17":
                String[] tricks = getResources().getStringArray(R.array.division_by_50);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                firstImage.setVisibility(View.VISIBLE);
                firstImage.setImageResource(R.drawable.div_by_50_1);

                imageTwo.setVisibility(View.VISIBLE);
                secondImage.setVisibility(View.VISIBLE);
                secondImage.setImageResource(R.drawable.div_by_50_2);
                break;

        }
    }

    /**
     * Appends one TextView per string, in array order, each 18sp and black, to tricksContainer; an
     * empty array adds nothing. Views are only added, never cleared, so a second call would list
     * the trick twice; here it runs at most once per onCreate.
     */
    @SuppressLint("ResourceAsColor")
    private void setTrick(String[] tricks){
        for (int i = 0; i<tricks.length; i++){
            TextView textView = new TextView(this);
            textView.setText(tricks[i]);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            textView.setTextColor(ContextCompat.getColor(this, R.color.black));
            tricksContainer.addView(textView);
        }
    }



    private void initAction() {

    }

    private void initListner() {

    }



    /**
     * Routes a click on iv_back to onBackPressed; any other view id falls through with no action.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_back: onBackPressed(); break;
        }
    }

    /***
     * Lifecycle
     ***/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This layout is shared with another trick screen; initView replaces its title with the
        // division string and fills its common views.
        setContentView(R.layout.activity_show_additional_tricks);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // All view lookups, Intent reading and content building happen inside initView, after
        // setContentView has inflated the layout.
        initView();
        initAction();
        initListner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Requests a garbage collection after the activity is torn down; the runtime may ignore
        // the request.
        System.gc();
    }


    /***
     * Value
     ***/
    private static final String TAG = ShowDivisionTricksActivity.class.getSimpleName();
}
