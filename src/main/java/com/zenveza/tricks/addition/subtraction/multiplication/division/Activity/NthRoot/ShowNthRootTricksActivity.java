/*
 * Shows a worked nth-root example passed in through intent extras, next to the same method images
 * as the trick screen. initView reads the extras and fills in the answer and operator. It shows
 * the root expression in num1Text as HTML: the index num2 as a superscript, then the root-sign
 * string, then the radicand num1. setImageandvalue then chooses the images from "nthroot", using
 * the same mapping as NthRootTrickActivity. The back icon's listener, set in initView, returns to
 * the previous screen.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.NthRoot;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public class ShowNthRootTricksActivity extends AppCompatActivity implements View.OnClickListener {
    protected TextView num1Text, num2Text, answerText, plusText;
    protected ImageView percentageImage;
    protected String num1, num2, answer, operator, nthRoot;
    protected ImageView backButton, sub1Image, sub2Image, oneImage, twoImage;
    protected TextView titleText;
    private FirebaseAnalytics mFirebaseAnalytics;

    private void initView() {
        sub1Image = findViewById(R.id.img_sub_1);
        sub2Image = findViewById(R.id.img_sub_2);
        oneImage = findViewById(R.id.img_one);
        twoImage = findViewById(R.id.img_two);
        titleText = findViewById(R.id.txt_show_tricks);
        titleText.setText(getResources().getString(R.string.nthroot_title));

        // The extra keys must match the sender's keys exactly, including their spelling and case.
        // A missing key yields null.
        nthRoot = getIntent().getStringExtra("nthroot");
        num1 = getIntent().getStringExtra("NUM_1");
        num2 = getIntent().getStringExtra("NUM_2");
        answer = getIntent().getStringExtra("Answer");
        operator = getIntent().getStringExtra("Opreator");
        LinearLayout linearLayout = findViewById(R.id.liner_tips_open);
        LinearLayout tricksLayout = findViewById(R.id.liner_text);
        num1Text = findViewById(R.id.txt_tips_num_1);
        num2Text = findViewById(R.id.txt_tips_num_2);
        answerText = findViewById(R.id.txt_tips_num_ans);
        plusText = findViewById(R.id.txt_tips_num_plus);
        percentageImage = findViewById(R.id.img_tips_num_percentage);
        // The percentage image never applies to roots, so it is always hidden.
        percentageImage.setVisibility(View.GONE);
        backButton = findViewById(R.id.iv_back);

        num2Text.setText(num2);
        answerText.setText(answer);
        plusText.setText(operator);

        // num2Text still receives num2, but it stays hidden because num2 already appears as the
        // index inside num1Text.
        num2Text.setVisibility(View.GONE);

        // For example, num1 "27" and num2 "3" render as a raised 3, then the sqr_root string, then
        // 27. num1Text therefore needs both values to be present.
        num1Text.setText(Html.fromHtml("<sup><font size=\"+2\">" + num2 + "</font></sup>" + getResources().getString(R.string.sqr_root) + num1));

        // Runs after the text is set. This method throws NullPointerException if the "nthroot"
        // extra was missing, because a switch on a null String throws.
        setImageandvalue(nthRoot);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void setImageandvalue(String nthRoot) {
        // Cases "2", "3" and "4" show two image pairs. Cases "1", "5" and "6" show only the first
        // pair. Other values keep the layout defaults.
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

    private void initListner() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with the additional-tricks screen, so all ids used in initView must
        // exist in it.
        setContentView(R.layout.activity_show_additional_tricks);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        initAction();
        initListner();
    }

    @Override
    public void onClick(View v) {
        // Only iv_back is handled here, and it goes to the normal back navigation.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
