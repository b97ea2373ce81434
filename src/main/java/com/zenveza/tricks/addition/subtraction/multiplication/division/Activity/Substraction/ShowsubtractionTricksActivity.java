/*
 * Shows one subtraction trick screen. It reads the two numbers, the operator, the answer and the
 * trick type from the launching intent's extras and puts them into the shared tricks layout. It
 * then chooses a pair of illustration images for the type. For types "2" and "3" it also adds the
 * lines of a string array to the page as text rows. onCreate must set the layout before initView
 * runs, because every findViewById lookup depends on it.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Substraction;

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

public class ShowsubtractionTricksActivity extends AppCompatActivity implements View.OnClickListener {

    String[] tricks;
    protected String firstNumber, secondNumber, answer, operator;
    protected String subtractionType;
    private FirebaseAnalytics mFirebaseAnalytics;

    protected TextView firstNumberText, secondNumberText, answerText, operatorText, titleText;
    protected ImageView percentageImage;
    protected ImageView firstImage, secondImage;
    protected LinearLayout textContainer;
    protected ImageView backImage;

    private void initView() {
        firstImage = findViewById(R.id.img_sub_1);
        secondImage = findViewById(R.id.img_sub_2);
        ImageView one = findViewById(R.id.img_one), two = findViewById(R.id.img_two);
        titleText = findViewById(R.id.txt_show_tricks);
        titleText.setText(getResources().getString(R.string.subtraction_title));

        // The trick type arrives as the "sub" string extra and must be non-null, since the switch
        // below throws a NullPointerException on a null String.
        subtractionType = getIntent().getStringExtra("sub");

        firstNumber = getIntent().getStringExtra("NUM_1");
        secondNumber = getIntent().getStringExtra("NUM_2");
        answer = getIntent().getStringExtra("Answer");
        operator = getIntent().getStringExtra("Opreator");

        LinearLayout tipsLayout = findViewById(R.id.liner_tips_open);
        textContainer = findViewById(R.id.liner_text);

        firstNumberText = findViewById(R.id.txt_tips_num_1);
        secondNumberText = findViewById(R.id.txt_tips_num_2);
        answerText = findViewById(R.id.txt_tips_num_ans);
        operatorText = findViewById(R.id.txt_tips_num_plus);
        percentageImage = findViewById(R.id.img_tips_num_percentage);
        // The layout is shared with other trick screens, so the percentage image is hidden for
        // subtraction.
        percentageImage.setVisibility(View.GONE);
        backImage = findViewById(R.id.iv_back);
        firstNumberText.setText(firstNumber);
        secondNumberText.setText(secondNumber);
        answerText.setText(answer);
        operatorText.setText(operator);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Type "1" only swaps the two images and adds no text rows. Types "2" and "3" also fill
        // the text container from their string arrays. Any other value leaves the images the
        // layout defines and adds no rows.
        switch (subtractionType) {
            case "1":
                firstImage.setImageResource(R.drawable.subtraction_1);
                secondImage.setImageResource(R.drawable.subtraction_2);
                break;
            case "2":
                tricks = getResources().getStringArray(R.array.subtract_close_to_100);
                setTrick(tricks);
                firstImage.setImageResource(R.drawable.subtraction_close_to_100_1);
                secondImage.setImageResource(R.drawable.subtraction_close_to_100_2);
                break;
            case "3":
                tricks = getResources().getStringArray(R.array.subtract_from_100);
                setTrick(tricks);
                firstImage.setImageResource(R.drawable.subtract_from_1000_1);
                secondImage.setImageResource(R.drawable.subtract_from_1000_2);
                break;
        }
    }

    private void initAction() {

    }

    private void initListner() {

    }

    /**
     * Appends one new 18sp black TextView per array entry, in array order, to textContainer. An
     * empty array adds nothing. Calling it twice would duplicate the rows, because the container
     * is never cleared.
     */
    private void setTrick(String[] stringArray) {
        for (int i = 0; i < stringArray.length; i++) {
            TextView textViews = new TextView(this);
            textViews.setText(stringArray[i]);
            textViews.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textViews.setTextColor(ContextCompat.getColor(this, R.color.black));
            textContainer.addView(textViews);
        }
    }

    @Override
    public void onClick(View view) {
        // Matches only the back arrow's id, and handles it the same way as the anonymous listener
        // set in initView.
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        }
    }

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
