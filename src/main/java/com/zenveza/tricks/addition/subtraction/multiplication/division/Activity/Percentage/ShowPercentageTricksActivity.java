/*
 * Shows one percentage shortcut, chosen by a type code passed in the launching intent. The screen
 * has a header equation built from the intent's numbers, the trick's steps as text lines and one
 * or two illustration images. onCreate inflates the layout first, so initView can look up views
 * and fill the header. initView then calls setImageandvalue, which picks a string array and
 * drawables by code. setTrick appends each array entry as a TextView to tipsContainer. The view
 * fields are shared state, and they must be assigned before setImageandvalue and setTrick read
 * them.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Percentage;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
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
 * Serves as its own click listener: onClick maps the iv_back id to back navigation. initView
 * attaches a separate anonymous listener to the back button that does the same thing.
 */
public class ShowPercentageTricksActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * The simple class name, used as the log tag in the "11" branch of setImageandvalue.
     */
    private static final String TAG = ShowPercentageTricksActivity.class.getSimpleName();
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * The layout that setTrick appends one TextView to for each tip line. It is looked up in
     * initView before setImageandvalue runs, because the tips are added during that call.
     */
    protected LinearLayout tipsContainer;
    protected ImageView backButton, imageOne, imageTwo;
    protected TextView titleText, percentText, secondNumberText, answerText, operatorText;
    /**
     * The images that hold the trick drawables. Each one is toggled together with imageOne or
     * imageTwo, so a whole image slot shows or hides as a pair.
     */
    protected ImageView subImageOne, subImageTwo, percentageImage;
    /**
     * Raw string extras from the launching intent, each null if the sender omitted it. A null
     * secondNumber still renders, because Java string concatenation turns it into "null%".
     */
    protected String firstNumber, secondNumber, operator, answer;
    /**
     * A code from "1" to "18" that selects one branch in setImageandvalue.
     */
    protected String percentageType;
    /**
     * Holds the last array loaded by setImageandvalue, and stays null when the code matches no
     * case.
     */
    String[] tips = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initView, otherwise every findViewById call there returns
        // null and the first setText or setVisibility on a view throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_additional_tricks);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        initAction();
        initListner();
    }

    private void initView() {
        subImageOne = findViewById(R.id.img_sub_1);
        subImageTwo = findViewById(R.id.img_sub_2);
        imageOne = findViewById(R.id.img_one);
        imageTwo = findViewById(R.id.img_two);
        titleText = findViewById(R.id.txt_show_tricks);
        titleText.setText(getResources().getString(R.string.percentage_title));
        // Extra keys are matched exactly, including the "Opreator" spelling, so the sending screen
        // must use the same strings.
        percentageType = getIntent().getStringExtra("per");
        firstNumber = getIntent().getStringExtra("NUM_1");
        secondNumber = getIntent().getStringExtra("NUM_2");
        answer = getIntent().getStringExtra("Answer");
        operator = getIntent().getStringExtra("Opreator");
        LinearLayout tipsHolder = findViewById(R.id.liner_tips_open);
        tipsContainer = findViewById(R.id.liner_text);
        percentText = findViewById(R.id.txt_tips_num_1);
        secondNumberText = findViewById(R.id.txt_tips_num_2);
        answerText = findViewById(R.id.txt_tips_num_ans);
        operatorText = findViewById(R.id.txt_tips_num_plus);
        percentageImage = findViewById(R.id.img_tips_num_percentage);
        // Forces the percentage image visible, whatever the layout declares, so the header reads
        // as a percentage expression.
        percentageImage.setVisibility(View.VISIBLE);
        backButton = findViewById(R.id.iv_back);
        answerText.setText(answer);
        operatorText.setText(operator);
        // The operator is stored in operatorText but then hidden, so the header shows only the
        // percent, the number and the answer.
        operatorText.setVisibility(View.GONE);
        // The header places the second extra before the first. For example, with NUM_1 "80" and
        // NUM_2 "25", percentText shows "25%" and secondNumberText shows "80".
        percentText.setText(secondNumber + "%");
        secondNumberText.setText(firstNumber);
        // Runs only after tipsContainer and all four image views are found above, because every
        // branch writes to them.
        setImageandvalue(percentageType);
        secondNumberText.setVisibility(View.VISIBLE);
        answerText.setText(answer);
        // Handles back presses directly with an anonymous listener; onClick is not involved in
        // this path.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Uses a string switch, which compares codes with equals. A null code throws
     * NullPointerException before any case is tested. A code outside "1" to "18" matches nothing,
     * so no tips are added and the images keep their layout visibility. Every matching branch
     * loads its array, hands it to setTrick and then sets both image slots.
     */
    private void setImageandvalue(String type) {
        switch (type) {
            // Codes "1" and "2" use a single illustration, so the second image slot is hidden.
            case "1":
                tips = getResources().getStringArray(R.array.percentage_cal_tip_1);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_tip_1);
                imageTwo.setVisibility(View.GONE);
                subImageTwo.setVisibility(View.GONE);
                break;
            case "2":
                tips = getResources().getStringArray(R.array.percentage_cal_tip_2);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_tip_2);
                imageTwo.setVisibility(View.GONE);
                subImageTwo.setVisibility(View.GONE);
                break;
            // From code "3" on, every branch shows both slots, each with its own drawable.
            case "3":
                tips = getResources().getStringArray(R.array.percentage_0_5);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_0_5_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_0_5_2);
                break;
            case "4":
                tips = getResources().getStringArray(R.array.percentage_2);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_2_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_2_2);
                break;
            case "5":
                tips = getResources().getStringArray(R.array.percentage_4);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_4_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_4_2);
                break;
            case "6":
                tips = getResources().getStringArray(R.array.percentage_5);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_5_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_5_2);
                break;
            case "7":
                tips = getResources().getStringArray(R.array.percentage_15);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_15_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_15_2);
                break;
            case "8":
                tips = getResources().getStringArray(R.array.percentage_20);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                // In this branch the drawable ending in _2 goes into the first slot and the one
                // ending in _1 into the second.
                subImageOne.setImageResource(R.drawable.per_20_2);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_20_1);
                break;
            case "9":
                tips = getResources().getStringArray(R.array.percentage_25);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_25_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_25_2);
                break;
            case "10":
                tips = getResources().getStringArray(R.array.percentage_40);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_40_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_40_2);
                break;
            case "11":
                // Logs at error level each time code "11" is chosen.
                Log.e(TAG, "iniView: percentage          tricks..............");
                tips = getResources().getStringArray(R.array.percentage_50);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_50_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_50_2);
                break;
            case "12":
                tips = getResources().getStringArray(R.array.percentage_75);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_75_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_75_2);
                break;
            case "13":
                tips = getResources().getStringArray(R.array.percentage_150);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                // This branch loads the percentage_150 array but the per_100 drawables.
                subImageOne.setImageResource(R.drawable.per_100_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_100_2);
                break;
            case "14":
                tips = getResources().getStringArray(R.array.percentage_200);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_200_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_200_2);
                break;
            case "15":
                tips = getResources().getStringArray(R.array.percentage_250);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_250_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_250_2);
                break;
            case "16":
                tips = getResources().getStringArray(R.array.percentage_300);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_300_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_300_2);
                break;
            case "17":
                tips = getResources().getStringArray(R.array.percentage_500);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_500_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_500_2);
                break;
            case "18":
                tips = getResources().getStringArray(R.array.percentage_750);
                setTrick(tips);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.per_750_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.per_750_2);
                break;
        }
    }

    /**
     * Builds the tip views at runtime instead of taking them from the layout, so the number of
     * lines follows the array length. An empty array adds nothing. The container is never cleared,
     * so a second call would append a duplicate set after the first.
     */
    @SuppressLint("ResourceAsColor")
    private void setTrick(String[] tipString) {
        for (int i = 0; i < tipString.length; i++) {
            TextView child = new TextView(this);
            child.setText(tipString[i]);
            // The size is given in scale-independent pixels, so it follows the user's font-size
            // setting.
            child.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            // ContextCompat.getColor resolves the color resource id to an ARGB int, which
            // setTextColor needs instead of the raw id.
            child.setTextColor(ContextCompat.getColor(this, R.color.black));
            tipsContainer.addView(child);
        }
    }

    private void initAction() {

    }

    private void initListner() {


    }


    @Override
    public void onClick(View v) {
        // Only iv_back is handled; any other view id falls through with no action.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * Calls super first, then System.gc(), which only requests a collection that the runtime may
     * ignore.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }

}
