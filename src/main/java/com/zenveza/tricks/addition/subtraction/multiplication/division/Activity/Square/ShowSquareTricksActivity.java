/*
 * Shows one squaring trick. initView reads the number, answer, operator and a string index from
 * the launching intent, shows the number with a superscript 2 and the answer, and hides the
 * controls that only two-operand tricks use. setImageandvalue then uses the index to choose a
 * string-array resource and two drawables. setTrick turns each array entry into a styled TextView
 * appended to textContainer. onCreate sets the layout before any view lookup, and initView assigns
 * textContainer before setImageandvalue reads it.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.Activity.Square;

import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenveza.tricks.addition.subtraction.multiplication.division.R;

/**
 * Screen for a single square trick, registered as its own click handler. All views and intent
 * values are kept in fields so the lookup and rendering steps can share them.
 */
public class ShowSquareTricksActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Analytics handle, obtained once in onCreate through the library's shared instance.
     */
    private FirebaseAnalytics mFirebaseAnalytics;

    protected TextView plusView;
    protected TextView firstNumberView;
    protected TextView secondNumberView;
    /**
     * Index string from the "squ" extra that selects which trick is shown, as in "1" through "17".
     */
    protected String squareIndex;
    protected TextView answerView;
    protected LinearLayout textContainer;
    protected ImageView percentageImage;
    protected ImageView backButton;
    /**
     * Lines of the current trick, reloaded from resources by each case of setImageandvalue that
     * has text before setTrick renders them.
     */
    String[] tricks;
    protected String operator;
    protected String firstNumber;
    protected String answer;
    protected ImageView subImageOne;
    protected ImageView imageOne;
    protected ImageView imageTwo;
    protected ImageView subImageTwo;
    protected TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initView, because every findViewById call searches this
        // layout and would return null otherwise.
        setContentView(R.layout.activity_show_additional_tricks);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        initView();
        initAction();
        initListner();
    }

    private void initListner() {
    }

    private void initAction() {
    }

    /**
     * Binds views, copies the intent extras into fields, fills the header, then renders the
     * selected trick. The header and rendering steps depend on the bindings made earlier in this
     * method.
     */
    private void initView() {
        subImageOne=findViewById(R.id.img_sub_1);
        subImageTwo=findViewById(R.id.img_sub_2);
        imageOne=findViewById(R.id.img_one);
        imageTwo=findViewById(R.id.img_two);
        answerView = findViewById(R.id.txt_tips_num_ans);
        titleView = findViewById(R.id.txt_show_tricks);
        // The shared layout's title view is relabelled with the square-specific heading.
        titleView.setText(getResources().getString(R.string.square_title));

        // Extra keys must match the sender exactly, including case and spelling such as
        // "Opreator".
        squareIndex = getIntent().getStringExtra("squ");
        firstNumber = getIntent().getStringExtra("NUM_1");
        getIntent().getStringExtra("NUM_2");
        answer = getIntent().getStringExtra("Answer");
        operator = getIntent().getStringExtra("Opreator");
        LinearLayout layout = findViewById(R.id.liner_tips_open);
        textContainer = findViewById(R.id.liner_text);
        firstNumberView = findViewById(R.id.txt_tips_num_1);
        secondNumberView = findViewById(R.id.txt_tips_num_2);
        plusView = findViewById(R.id.txt_tips_num_plus);
        percentageImage = findViewById(R.id.img_tips_num_percentage);
        // The percentage image, the operator and the second number are hidden because a square has
        // only one operand shown.
        percentageImage.setVisibility(View.GONE);
        backButton = findViewById(R.id.iv_back);
        answerView.setText(answer);
        plusView.setText(operator);
        plusView.setVisibility(View.GONE);
        secondNumberView.setVisibility(View.GONE);
        // Renders the base with an HTML superscript. For example, "15" becomes "15<sup>2</sup>",
        // which displays as 15 with a small raised 2.
        firstNumberView.setText(Html.fromHtml(firstNumber + "<sup>2</sup>"));

        // Runs only after textContainer and the image views are assigned above, because setTrick
        // adds children to textContainer.
        setImageandvalue(squareIndex);

        // The back arrow gets its own anonymous listener, which goes through the normal back
        // handling and so finishes this screen.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShowSquareTricksActivity.this.onBackPressed();
            }
        });
    }

    /**
     * Maps the index to a trick. "1" to "3" select the 10–39 ranges, "4" to "10" select the
     * number-ending tricks, and "11" to "17" select the 40–109 ranges. A value matching no case
     * shows no trick text or images. A null index throws a NullPointerException, because Java's
     * switch on a String dereferences it.
     */
    private void setImageandvalue(String index) {

        switch (index) {
            case "1":
                tricks = null;
                tricks = getResources().getStringArray(R.array.square_between_10_to_19);
                // The text lines are added before the images are made visible. Both happen inside
                // onCreate, before the first draw, so the order does not change what appears.
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                // Each subimage gets a drawable specific to its trick, while the outer image views
                // are only made visible.
                subImageOne.setImageResource(R.drawable.square_btw_11_to_19_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btw_11_to_19_2);
                break;

            case "2":
                tricks = null;
                tricks = getResources().getStringArray(R.array.square_between_20_to_29);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btw_20_to_29_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btw_20_to_29_2);

                break;
            case "3":
                tricks = null;
                tricks = getResources().getStringArray(R.array.square_between_30_to_39);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btw_30_to_39_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btw_30_to_39_2);
                break;
            case "4":
                tricks = null;
                tricks = getResources().getStringArray(R.array.square_ending_5);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.squer_ending_in_5_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.squer_ending_in_5_2);
                // Here setTrick runs after the images are set. The result is the same because
                // nothing is drawn until onCreate returns.
                setTrick(tricks);

                break;
            // Cases "5", "6", "8", "9" and "10" load no string array, so textContainer stays empty
            // and only the two images explain the trick.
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
                tricks = null;
                tricks = getResources().getStringArray(R.array.square_ending_25);
                setTrick(tricks);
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

            // Index "11" continues the range tricks at 40–49, after the ending-based tricks that
            // occupy "4" to "10".
            case "11":
                tricks = null;
                tricks = getResources().getStringArray(R.array.square_between_40_to_49);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btw_40_to_19_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btw_40_to_19_2);
                break;
            case "12":
                tricks = null;
                tricks = getResources().getStringArray(R.array.square_between_50_to_59);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btn_50_to_59_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btn_50_to_59_2);
                break;

            case "13":
                tricks = null;
                tricks = getResources().getStringArray(R.array.square_between_60_to_69);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btn_60_to_69_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btn_60_to_69_2);
                break;

            case "14":
                tricks = null;
                tricks = getResources().getStringArray(R.array.square_between_70_to_79);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btw_70_to_79_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btw_70_to_79_2);
                setTrick(tricks);
                break;

            case "15":
                tricks = null;
                tricks = getResources().getStringArray(R.array.square_between_80_to_89);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btn_80_to_89_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btn_80_to_89_2);
                break;
            case "16":
                tricks = null;
                tricks = getResources().getStringArray(R.array.square_between_90_to_99);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btn_90_to_99_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btn_90_to_99_2);

                break;
            case "17":
                tricks = null;
                tricks = getResources().getStringArray(R.array.square_between_100_to_109);
                setTrick(tricks);
                imageOne.setVisibility(View.VISIBLE);
                subImageOne.setVisibility(View.VISIBLE);
                subImageOne.setImageResource(R.drawable.square_btn_100_to_109_1);
                imageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setVisibility(View.VISIBLE);
                subImageTwo.setImageResource(R.drawable.square_btn_100_to_109_2);
                break;

        }


    }

    /**
     * Appends one wrap-content TextView per array entry to textContainer, in array order. Existing
     * children are not removed, so each call adds to what earlier calls added. An empty array adds
     * nothing, and a null array throws when its length is read.
     */
    private void setTrick(String[] tricks) {
        // For a three-line trick array, this loop runs for i = 0, 1 and 2 and appends three text
        // views stacked beneath each other.
        for (int i = 0; i < tricks.length; i++) {
            TextView textView = new TextView(this);
            textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));

            // setPadding takes raw pixels, so the 4-pixel top gap between lines looks smaller on
            // denser screens.
            textView.setPadding(0, 4, 0, 0);
            // Entries may contain HTML markup such as superscripts or bold text, which
            // Html.fromHtml turns into styled spans.
            textView.setText(Html.fromHtml(tricks[i]));
            // The text size is given in scaled pixels so that it follows the user's font-size
            // setting.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            textView.setTextColor(getResources().getColor(R.color.black));
            textContainer.addView(textView);

        }
    }

    /**
     * Routes clicks by view id. Only the back arrow's id is handled, with the same action as its
     * anonymous listener, and any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ShowSquareTricksActivity.this.onBackPressed();
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Requests a garbage collection after teardown. The runtime may treat this as a hint and
        // skip it.
        System.gc();
    }
}
