/*
 * Shows a worked exponentiation example, built from the intent extras "exp", "NUM_1", "NUM_2",
 * "Answer" and "Opreator". The expression is drawn as HTML with a superscript power in the first
 * number view, and the answer is shown beneath it. The same per-category explanation images as on
 * the trick screen are shown, chosen by "exp" in setImageandvalue. The second number, operator and
 * percentage views are filled or found but then hidden, so only the power expression and its
 * answer show. Back navigation is handled by an anonymous listener set in initView.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Exponentiation;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public class ShowExponentiationTricksActivity extends AppCompatActivity implements View.OnClickListener {
    protected TextView titleText;
    protected TextView firstNumberText;
    protected TextView plusText;
    protected TextView secondNumberText;
    protected TextView answerText;
    /**
     * Read from the intent key spelled "Opreator"; a sender using any other spelling leaves this
     * null.
     */
    protected String operator;
    protected ImageView backButton;
    protected ImageView percentageImage;
    protected String firstNumber;
    protected String secondNumber;
    protected String answer;
    protected ImageView oneImage;
    protected ImageView twoImage;
    protected ImageView subImage1;
    protected ImageView subImage2;
    /**
     * Category key from the "exp" extra, from "1" to "9". It must be non-null, because the switch
     * in setImageandvalue would throw NullPointerException on null.
     */
    protected String exponent;

    private FirebaseAnalytics mFirebaseAnalytics;

    /**
     * Every view setImageandvalue touches, including firstNumberText, is looked up before that
     * call. Moving the call higher would leave those fields null.
     */
    private void initView() {

        subImage1 = findViewById(R.id.img_sub_1);
        subImage2 = findViewById(R.id.img_sub_2);
        oneImage = findViewById(R.id.img_one);
        twoImage = findViewById(R.id.img_two);

        titleText = findViewById(R.id.txt_show_tricks);
        titleText.setText(getResources().getString(R.string.exponentiation_title));

        exponent = getIntent().getStringExtra("exp");

        firstNumber = getIntent().getStringExtra("NUM_1");
        secondNumber = getIntent().getStringExtra("NUM_2");
        answer = getIntent().getStringExtra("Answer");
        operator = getIntent().getStringExtra("Opreator");

        LinearLayout tipsLayout = findViewById(R.id.liner_tips_open);
        LinearLayout linerText = findViewById(R.id.liner_text);

        firstNumberText = findViewById(R.id.txt_tips_num_1);
        secondNumberText = findViewById(R.id.txt_tips_num_2);
        answerText = findViewById(R.id.txt_tips_num_ans);
        plusText = findViewById(R.id.txt_tips_num_plus);
        percentageImage = findViewById(R.id.img_tips_num_percentage);
        percentageImage.setVisibility(View.GONE);
        backButton = findViewById(R.id.iv_back);
        // The second number and operator are set and then hidden, so the shared layout shows only
        // the power expression and the answer.
        secondNumberText.setText(secondNumber);
        answerText.setText(answer);
        plusText.setText(operator);

        secondNumberText.setVisibility(View.GONE);
        plusText.setVisibility(View.GONE);

        setImageandvalue(exponent);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Case "1" uses firstNumber as the power of 2: with "5" the text reads 2 with a superscript 5.
     * The other cases use firstNumber as the base with a fixed power: squares for "2" to "4",
     * cubes for "5" and "6", fourth for "7", sixth for "8" and ninth for "9". For example, "7"
     * with "12" shows 12 with a superscript 4.
     */
    private void setImageandvalue(String exponent) {


        switch (exponent) {
            case "1":
                // firstNumber goes into the HTML unescaped, so any markup it contains would be
                // rendered rather than shown as text.
                firstNumberText.setText(Html.fromHtml("2<sup>" + firstNumber + "</sup>"));
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_2_1);

                twoImage.setVisibility(View.GONE);
                subImage2.setVisibility(View.GONE);
                break;

            case "2":
                firstNumberText.setText(Html.fromHtml(firstNumber + "<sup>2</sup>"));
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_2_10_99);

                twoImage.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.expo_a_2_10_99_2);
                break;

            case "3":
                firstNumberText.setText(Html.fromHtml(firstNumber + "<sup>2</sup>"));
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_2_100_999);

                twoImage.setVisibility(View.GONE);
                subImage2.setVisibility(View.GONE);
                break;

            case "4":
                firstNumberText.setText(Html.fromHtml(firstNumber + "<sup>2</sup>"));
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_2_1000_9999);

                twoImage.setVisibility(View.GONE);
                subImage2.setVisibility(View.GONE);
                break;

            case "5":
                firstNumberText.setText(Html.fromHtml(firstNumber + "<sup>3</sup>"));
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_3);

                twoImage.setVisibility(View.GONE);
                subImage2.setVisibility(View.GONE);
                break;

            case "6":
                // Here the second image pair is hidden, as no second image exists for this category.
                firstNumberText.setText(Html.fromHtml(firstNumber + "<sup>3</sup>"));
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_3_100_999);

                twoImage.setVisibility(View.GONE);
                subImage2.setVisibility(View.GONE);
                break;

            case "7":
                firstNumberText.setText(Html.fromHtml(firstNumber + "<sup>4</sup>"));
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_4_1);

                // Only "2", "7", "8" and "9" use the second image pair; the other cases hide it.
                twoImage.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.expo_a_4_2);
                break;

            case "8":
                firstNumberText.setText(Html.fromHtml(firstNumber + "<sup>6</sup>"));
                oneImage.setVisibility(View.VISIBLE);
                subImage1.setVisibility(View.VISIBLE);
                subImage1.setImageResource(R.drawable.expo_a_6_1);

                twoImage.setVisibility(View.VISIBLE);
                subImage2.setVisibility(View.VISIBLE);
                subImage2.setImageResource(R.drawable.expo_a_6_2);

                break;

            case "9":
                firstNumberText.setText(Html.fromHtml(firstNumber + "<sup>9</sup>"));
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

    private void initListner() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }


    /**
     * The layout must be set before initView, because every findViewById there reads from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_show_additional_tricks);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        initAction();
        initListner();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
