/*
 * Displays a worked addition example passed in through intent extras (two numbers, an answer and
 * an operator symbol) beside the explanation for the trick named by "add". initView reads every
 * extra and binds the views in one pass. It fills the text fields before the trick switch adds
 * images or text lines, and onCreate must call it after setContentView. The percentage image is
 * always hidden here, and the back button simply calls onBackPressed.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Addition;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

public class ShowAdditionalTricksActivity extends AppCompatActivity
{
    private FirebaseAnalytics mFirebaseAnalytics;
    protected LinearLayout textLayout;
    protected TextView titleText,firstNumText,secondNumText,answerText,plusText;
    protected String trickType,firstNum,secondNum,answer,operator;
    protected ImageView backButton,subImageOne,subImageTwo,percentageImage;

    private void initView()
    {
        subImageOne = findViewById(R.id.img_sub_1);
        subImageTwo = findViewById(R.id.img_sub_2);
        ImageView tricksImageOne = findViewById(R.id.img_one);
        ImageView tricksImageTwo = findViewById(R.id.img_two);
        titleText = findViewById(R.id.txt_show_tricks);
        titleText.setText(getResources().getString(R.string.addition_title));
        // The extra keys, including the spelling "Opreator", must match the ones the sender uses.
        // "add" must be non-null for the switch below.
        trickType=getIntent().getStringExtra("add");
        firstNum=getIntent().getStringExtra("NUM_1");
        secondNum=getIntent().getStringExtra("NUM_2");
        answer=getIntent().getStringExtra("Answer");
        operator=getIntent().getStringExtra("Opreator");
        LinearLayout maincal = findViewById(R.id.liner_tips_open);
        textLayout = findViewById(R.id.liner_text);
        firstNumText = findViewById(R.id.txt_tips_num_1);
        secondNumText = findViewById(R.id.txt_tips_num_2);
        answerText =  findViewById(R.id.txt_tips_num_ans);
        plusText = findViewById(R.id.txt_tips_num_plus);
        percentageImage = findViewById(R.id.img_tips_num_percentage);
        backButton =  findViewById(R.id.iv_back);
        firstNumText.setText(firstNum);
        secondNumText.setText(secondNum);
        answerText.setText(answer);
        // The operator string replaces whatever sign the layout shows between the two numbers.
        plusText.setText(operator);
        percentageImage.setVisibility(View.GONE);
        backButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                 onBackPressed();
            }
        });
        // As on the trick screen, "1" shows the two images only and "2" adds the close-to-100 text
        // lines; other values leave the layout unchanged.
        switch (trickType)
        {
            case "1":
                subImageOne.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.addition_1);
                subImageTwo.setImageResource(R.drawable.addition_2);
                break;
            case "2":
                setTrick(getResources().getStringArray(R.array.addition_close_to_100));
                subImageOne.setImageResource(R.drawable.addition_close_to_100_1);
                subImageTwo.setImageResource(R.drawable.addition_close_to_100_2);
                break;
        }
    }

    @SuppressLint("ResourceAsColor")
    private void setTrick(String[] trickDescription) {
        // Builds one 18sp black TextView per entry and appends it to textLayout in array order, so
        // the lines appear in the order the resource lists them.
        TextView[] textView = new TextView[trickDescription.length];
        for (int i = 0; i < trickDescription.length; i++) {
            textView[i] = new TextView(this);
            textView[i].setText(trickDescription[i]);
            textView[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0F);
            textView[i].setTextColor(getResources().getColor(R.color.black));
            textLayout.addView(textView[i]);
        }
    }


    private void initAction() {
    }

    private void initListner() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // initView looks up views in this layout, so the layout must be set first.
        setContentView(R.layout.activity_show_additional_tricks);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        this.initView();
        this.initAction();
        this.initListner();
    }
    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        System.gc();
    }

}
