/*
 * Shows one multiplication trick, chosen by a string id from the launching Intent, next to the
 * sample calculation passed with it. onCreate inflates the layout and calls initView, which reads
 * the extras, fills the number, operator and answer text views, hides the percentage image and
 * passes the id to setImageandvalue. That switch picks a pair of drawables for the two sub images.
 * For most ids it also loads a string array, which setTrick turns into one styled TextView per
 * line inside tricksContainer. The back arrow closes the screen through onBackPressed.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Multiplication;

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
 * Implements View.OnClickListener so onClick can route the back arrow id. The views are kept in
 * fields because initView binds them and setImageandvalue and setTrick use them later in the same
 * creation pass.
 */
public class ShowMultiplicationTricksActivity extends AppCompatActivity implements View.OnClickListener {

    protected TextView num1Text, num2Text;
    /**
     * Raw strings from the Intent extras, each null when its extra is missing. trickId selects the
     * switch case in setImageandvalue. The other four are shown exactly as given: nothing parses
     * them or checks the arithmetic.
     */
    protected String firstNumber, secondNumber, answerValue,trickId,operator;
    protected TextView answerText, operatorText;
    /**
     * Parent that setTrick appends generated TextViews to. It is never cleared, so each call adds
     * below whatever children it already has.
     */
    protected LinearLayout tricksContainer;
    /**
     * image1 and image2 only have their visibility changed, while subImage1 and subImage2 also
     * receive the drawables. percentageImage is hidden in initView.
     */
    protected ImageView image1, image2, percentageImage, backButton;
    /**
     * Last string array loaded by setImageandvalue. It stays null for ids "1", "2", "4" and
     * unmatched ids, because those cases never assign it.
     */
    String[] tricks;
    protected ImageView subImage1;
    protected ImageView subImage2;
    protected TextView titleText;
    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Order matters here: setContentView must come before initView, because findViewById searches
     * the inflated layout and returns null before it exists. Without it, the first setText in
     * initView would throw.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_additional_tricks);
        // Fetched once per creation. getInstance returns the analytics instance shared across the
        // application.
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        initAction();
        initListner();
    }

    private void initAction() {
    }

    /**
     * The four image views are found first and tricksContainer further down, all before
     * setImageandvalue runs at the end, since every matching case writes to them. Moving the
     * setImageandvalue call above those lookups would make it call methods on null fields.
     */
    private void initView() {
        subImage1 = findViewById(R.id.img_sub_1);
        subImage2 = findViewById(R.id.img_sub_2);
        image1 = findViewById(R.id.img_one);
        image2 = findViewById(R.id.img_two);

        titleText = findViewById(R.id.txt_show_tricks);
        // Replaces whatever title text the inflated layout holds with the multiplication label
        // from string resources.
        titleText.setText(getResources().getString(R.string.multiplication));

        // Extra keys must match the launching screen character for character, including the
        // "Opreator" spelling. A key that is absent yields null.
        trickId = getIntent().getStringExtra("mul");
        firstNumber = getIntent().getStringExtra("NUM_1");
        secondNumber = getIntent().getStringExtra("NUM_2");
        answerValue = getIntent().getStringExtra("Answer");
        operator = getIntent().getStringExtra("Opreator");

        LinearLayout calculationContainer = findViewById(R.id.liner_tips_open);
        tricksContainer = findViewById(R.id.liner_text);
        // These four text views show the sample calculation as passed. For example, NUM_1 "23",
        // NUM_2 "11" and Answer "253" appear verbatim, with the operator string between the
        // numbers.
        num1Text = findViewById(R.id.txt_tips_num_1);
        num2Text = findViewById(R.id.txt_tips_num_2);
        answerText = findViewById(R.id.txt_tips_num_ans);
        operatorText = findViewById(R.id.txt_tips_num_plus);
        percentageImage = findViewById(R.id.img_tips_num_percentage);
        // GONE rather than INVISIBLE, so the image also gives up its space in the calculation row.
        percentageImage.setVisibility(View.GONE);
        backButton = findViewById(R.id.iv_back);

        // TextView.setText treats null as empty text, so a missing number, answer or operator
        // extra leaves its slot blank instead of throwing.
        num1Text.setText(firstNumber);
        num2Text.setText(secondNumber);
        answerText.setText(answerValue);
        operatorText.setText(operator);

        // Precondition: trickId must not be null, because a switch on a null String throws
        // NullPointerException. An id with no matching case falls through to default and changes
        // nothing.
        setImageandvalue(trickId);

        // The anonymous listener goes back directly. onBackPressed, by default, finishes the
        // activity when no other back callback handles the event.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Maps the trick id to content. Each matching case sets subImage1 and subImage2 to a pair of
     * drawables and makes them and image1 visible. Ids "3" and "5" to "36" also load a string
     * array and pass it to setTrick. Only the exact strings "1" to "36" match, so values such as "
     * 5" or "05" reach default.
     */
    private void setImageandvalue(String tipsId) {
        switch (tipsId) {
            case "1":
                // Ids "1" and "2" show only the two pictures. tricks keeps its earlier value, and
                // no text is added to tricksContainer.
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_2);

                break;

            case "2":
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_2_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_2_2);

                break;

            case "3":
                // Example: id "3" loads the multiply_by_3 array. If that array holds three
                // strings, setTrick appends three TextViews, and then the mul_by_3 pair of
                // drawables is shown. Adding text before setting images makes no visible
                // difference, since all of this happens in onCreate before the first draw.
                tricks = getResources().getStringArray(R.array.multiply_by_3);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_3_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_3_2);

                break;
            // The only case with a single picture. The table drawable goes into subImage1, while
            // image2 and subImage2 are set to GONE so the second slot takes no space. No text
            // array is loaded.
            case "4":

                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.multiplication_table);
                image2.setVisibility(View.GONE);
                subImage2.setVisibility(View.GONE);
                break;
            case "5":

                // Id "5": the multiply_two_digit_by_11 lines go into tricksContainer, and the
                // mul_by_11 drawables go into the two sub images.
                tricks = getResources().getStringArray(R.array.multiply_two_digit_by_11);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_11_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_11_2);
                break;

            case "6":

                tricks = getResources().getStringArray(R.array.multiply_two_digit_sum_10);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_sum_10_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_sum_10_2);
                break;

            case "7":

                tricks = getResources().getStringArray(R.array.multiply_two_digit_num_ending_in_1);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_ending_in_1_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_ending_in_1_2);
                break;
            case "8":

                tricks = getResources().getStringArray(R.array.multiply_num_between_11_to_19);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_btn_11_to_19_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_btn_11_to_19_2);
                break;
            case "9":

                tricks = getResources().getStringArray(R.array.multiply_by_0_2);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_0_2_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_0_2_2);
                break;
            case "10":

                tricks = getResources().getStringArray(R.array.multiply_by_0_2_5);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_0_2_5_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_0_2_5_2);
                break;
            case "11":

                tricks = getResources().getStringArray(R.array.multiply_by_0_5);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_0_5_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_0_5_2);
                break;
            case "12":

                tricks = getResources().getStringArray(R.array.multiply_by_4);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_4_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_4_2);
                break;
            case "13":

                tricks = getResources().getStringArray(R.array.multiply_by_5);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_5_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_5_2);
                break;
            case "14":

                tricks = getResources().getStringArray(R.array.multiply_by_6);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_6_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_6_2);
                break;
            case "15":

                tricks = getResources().getStringArray(R.array.multiply_by_7);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_7_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_7_2);
                break;
            case "16":

                tricks = getResources().getStringArray(R.array.multiply_by_8);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_8_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_8_2);
                break;
            case "17":

                tricks = getResources().getStringArray(R.array.multiply_by_9);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_9_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_9_2);
                break;
            case "18":

                tricks = getResources().getStringArray(R.array.multiply_by_12);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_12_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_12_2);
                break;
            case "19":

                tricks = getResources().getStringArray(R.array.multiply_by_13);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_13_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_13_2);
                break;
            case "20":

                tricks = getResources().getStringArray(R.array.multiply_by_14);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_14_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_14_2);
                break;
            case "21":

                tricks = getResources().getStringArray(R.array.multiply_by_15);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_15_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_15_2);
                break;
            case "22":

                tricks = getResources().getStringArray(R.array.multiply_by_16);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_16_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_16_2);
                break;
            case "23":

                tricks = getResources().getStringArray(R.array.multiply_by_17);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                // Cases "23" to "26" refer to drawables whose names start with nul_. Renaming
                // those resources means changing these references too, since R.drawable fields are
                // checked at compile time.
                subImage1.setImageResource(R.drawable.nul_by_17_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.nul_by_17_2);
                break;
            case "24":

                tricks = getResources().getStringArray(R.array.multiply_by_18);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.nul_by_18_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.nul_by_18_2);
                break;
            case "25":

                tricks = getResources().getStringArray(R.array.multiply_by_19);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.nul_by_19_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.nul_by_19_2);
                break;
            case "26":

                tricks = getResources().getStringArray(R.array.multiply_by_20);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.nul_by_20_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.nul_by_20_2);
                break;
            case "27":

                tricks = getResources().getStringArray(R.array.multiply_by_25);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_25_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_25_2);
                break;
            case "28":

                tricks = getResources().getStringArray(R.array.multiply_by_50);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_50_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_50_2);
                break;
            case "29":

                tricks = getResources().getStringArray(R.array.multiply_by_75);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_75_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_75_2);
                break;
            case "30":

                tricks = getResources().getStringArray(R.array.multiply_by_99);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_99_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_99_2);
                break;

            case "31":

                tricks = getResources().getStringArray(R.array.multiply_by_125);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_125_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_125_2);
                break;

            case "32":

                tricks = getResources().getStringArray(R.array.multiply_by_250);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_250_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_250_2);
                break;

            case "33":

                tricks = getResources().getStringArray(R.array.multiply_by_500);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_500_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_500_2);
                break;

            case "34":

                tricks = getResources().getStringArray(R.array.multiply_by_750);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_750_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_750_2);
                break;

            case "35":

                tricks = getResources().getStringArray(R.array.multiply_by_999);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.mul_by_999_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.mul_by_999_2);
                break;
            case "36":

                // Last id the switch recognises. Like the other text cases, it fills
                // tricksContainer before setting its two tough_mul drawables.
                tricks = getResources().getStringArray(R.array.multiply_by_tough_mul);
                setTrick(tricks);
                image1.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.tough_mul_1);
                image2.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.tough_mul_2);
                break;


            // An unmatched id such as "37" leaves the images and tricksContainer exactly as the
            // layout inflated them and adds no text.
            default:
                break;

        }

    }


    /**
     * Builds one TextView per array element, in array order, using this activity as the Context,
     * and appends each one to tricksContainer after any views already there. An empty array adds
     * nothing. Nothing removes earlier children, so calling this twice with the same array would
     * show every line twice. The method is only reached once per creation, from setImageandvalue.
     */
    private void setTrick(String[] trickText) {
        for (int i = 0; i < trickText.length; i++) {
            TextView text = new TextView(ShowMultiplicationTricksActivity.this);
            text.setText(trickText[i]);
            // Size is given in sp units, so 18 scales with the user's font size setting, unlike a
            // pixel value.
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            // The colour is resolved through ContextCompat with this activity's context, so it
            // follows the app's colour resources on any API level.
            text.setTextColor(ContextCompat.getColor(this, R.color.black));
            tricksContainer.addView(text);
        }
    }

    private void initListner() {

    }


    /**
     * Handles clicks routed to the activity as listener. Only the iv_back id does anything: it
     * goes back in the same way as the anonymous listener in initView. Every other view id is
     * ignored.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // System.gc only asks the runtime to collect garbage; collection may happen later or not
        // at all. super.onDestroy has already run by this point.
        System.gc();
    }
}
