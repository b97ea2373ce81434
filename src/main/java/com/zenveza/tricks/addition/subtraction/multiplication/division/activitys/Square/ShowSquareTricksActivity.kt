/*
 * Shows one squaring trick, chosen by the "squ" intent extra, on a layout that also carries a tips
 * header and a text container. initView finds the views, reads the extras and fills the header
 * with the base number as a superscripted square next to the answer. It hides the operator,
 * second-number and percentage views, because a square has one operand. It then hands the key to
 * setImageandvalue, which shows two step images and, for some keys, loads a string array that
 * setTrick turns into one styled TextView per line inside liner_text. Every view is looked up
 * before setImageandvalue runs, because that method and setTrick dereference the fields with !!
 * and would throw otherwise.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity

/**
 * Screen state lives in nullable fields filled once in initView; nothing here resets them, so the
 * screen is built a single time per instance.
 */
class ShowSquareTricksActivity : BaseActivity(), View.OnClickListener {

    /**
     * Title line of the shared layout; initView overwrites its text with the square title string.
     */
    private var txt_show_tricks: TextView? = null

    /**
     * Holds the "squ" extra, the key that setImageandvalue switches on; it is null when the caller
     * did not send that extra.
     */
    private var value: String? = null
    /**
     * Base number as text from the "NUM_1" extra; it is shown with a superscript 2 rather than
     * parsed, so no numeric check happens here.
     */
    private var NUM_1: String? = null
    private var NUM_2: String? = null
    private var ANSWER: String? = null
    /**
     * Read from the "Opreator" extra and written to txt_tips_num_plus, but that view is then
     * hidden, so the value never shows.
     */
    private var Opreator: String? = null

    /**
     * Last string array loaded by setImageandvalue; keys "5", "6", "8", "9" and "10" never assign
     * it, so it stays null for them.
     */
    var textArray: Array<String>? = null

    private var liner_tips_open: LinearLayout? = null
    /**
     * Container that setTrick appends the generated trick lines to, one TextView per array entry.
     */
    private var liner_text: LinearLayout? = null

    private var txt_tips_num_plus: TextView? = null

    private var txt_tips_num_ans: TextView? = null

    private var img_sub_1: ImageView? = null
    private var img_sub_2: ImageView? = null
    private var img_tips_num_percentage: ImageView? = null

    private var txt_tips_num_1: TextView? = null
    private var txt_tips_num_2: TextView? = null

    private var img_one: ImageView? = null
    private var img_two: ImageView? = null

    private var iv_back: ImageView? = null

    override fun getActivityContext(): AppCompatActivity = this

    /**
     * Every id looked up in initView must exist in this layout; a missing one makes findViewById
     * return null, and the next !! throws a NullPointerException.
     */
    override fun getLayoutRes(): Int = R.layout.activity_show_additional_tricks

    override fun initView() {
        img_sub_1 = findViewById(R.id.img_sub_1)
        img_sub_2 = findViewById(R.id.img_sub_2)
        img_one = findViewById(R.id.img_one)
        img_two = findViewById(R.id.img_two)

        txt_tips_num_ans = findViewById(R.id.txt_tips_num_ans)
        txt_show_tricks = findViewById(R.id.txt_show_tricks)
        // Replaces whatever title the shared layout shows with the square-specific heading.
        txt_show_tricks!!.text = resources.getString(R.string.square_title)


        val intent = intent
        // Extras are read after the first view lookups but before any view is filled, since the
        // header texts and the key all depend on them.
        value = intent.getStringExtra("squ")
        NUM_1 = intent.getStringExtra("NUM_1")
        NUM_2 = intent.getStringExtra("NUM_2")
        ANSWER = intent.getStringExtra("Answer")
        Opreator = intent.getStringExtra("Opreator")

        liner_tips_open = findViewById(R.id.liner_tips_open)

        liner_text = findViewById(R.id.liner_text)
        txt_tips_num_1 = findViewById(R.id.txt_tips_num_1)
        txt_tips_num_2 = findViewById(R.id.txt_tips_num_2)
        txt_tips_num_plus = findViewById(R.id.txt_tips_num_plus)
        img_tips_num_percentage = findViewById(R.id.img_tips_num_percentage)
        // Hidden because a squaring trick has no percentage part, although the layout provides
        // one.
        img_tips_num_percentage!!.visibility = View.GONE
        iv_back = findViewById(R.id.iv_back)

        // ANSWER is shown as sent, with no recomputation from NUM_1.
        txt_tips_num_ans!!.text = ANSWER
        txt_tips_num_plus!!.text = Opreator
        // The operator text is set and then hidden at once, together with the second number,
        // leaving only the base and the answer in the header.
        txt_tips_num_plus!!.visibility = View.GONE
        txt_tips_num_2!!.visibility = View.GONE

        // Example: NUM_1 "25" gives "25<sup>2</sup>", which Html.fromHtml renders as 25 with a
        // raised 2. A null NUM_1 is concatenated as the text "null".
        txt_tips_num_1!!.text = Html.fromHtml(NUM_1 + "<sup>2</sup>")
        // Must come after liner_text and the four image views are assigned, since setImageandvalue
        // and setTrick use them with !!.
        setImageandvalue(value)
        // The back arrow gets its own lambda here, so taps go straight to onBackPressed without
        // passing through onClick.
        iv_back!!.setOnClickListener { onBackPressed() }
    }

    /**
     * Maps the key to content: each branch makes img_one, img_two and both step images visible and
     * sets two drawables. Some branches also load a string array and pass it to setTrick.
     */
    private fun setImageandvalue(value: String?) {
        // Keys "1" to "17" are strings, not numbers. With no else branch, a null or unknown key
        // leaves the images and liner_text as the layout defines them.
        when (value) {
            "1" -> {
                textArray = null
                // "1" to "3" cover the 10s, 20s and 30s. "11" to "17" continue with the 40s
                // through the 100s, while "4" to "10" are the numbers-ending-in cases in between.
                textArray = resources.getStringArray(R.array.square_between_10_to_19)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_btw_11_to_19_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_btw_11_to_19_2)
            }
            "2" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.square_between_20_to_29)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_btw_20_to_29_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_btw_20_to_29_2)
            }
            "3" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.square_between_30_to_39)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_btw_30_to_39_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_btw_30_to_39_2)
            }
            "4" -> {
                textArray = null

                textArray = resources.getStringArray(R.array.square_ending_5)

                // Here the images are set before setTrick runs. The order does not matter, because
                // the images and liner_text are separate views.
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.squer_ending_in_5_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.squer_ending_in_5_2)
                setTrick(textArray!!)
            }
            "5" -> {
                // Keys "5", "6", "8", "9" and "10" show only the two images; no text lines are
                // added for them.
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.squer_ending_in_0_5_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.squer_ending_in_0_5_2)
            }
            "6" -> {
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_ending_in_15_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_ending_in_15_2)
            }
            "7" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.square_ending_25)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_ending_in_25_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_ending_in_25_2)
            }
            "8" -> {
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_ending_in_75_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_ending_in_75_2)
            }
            "9" -> {
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_ending_in_95_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_ending_in_95_2)
            }
            "10" -> {
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_ending_in_125_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_ending_in_125_2)
            }
            "11" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.square_between_40_to_49)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_btw_40_to_19_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_btw_40_to_19_2)
            }
            "12" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.square_between_50_to_59)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_btn_50_to_59_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_btn_50_to_59_2)
            }
            "13" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.square_between_60_to_69)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_btn_60_to_69_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_btn_60_to_69_2)
            }
            "14" -> {
                textArray = null

                // Same pattern as "4": the array is loaded first and rendered after the images.
                textArray = resources.getStringArray(R.array.square_between_70_to_79)

                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_btw_70_to_79_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_btw_70_to_79_2)

                setTrick(textArray!!)
            }
            "15" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.square_between_80_to_89)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_btn_80_to_89_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_btn_80_to_89_2)
            }
            "16" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.square_between_90_to_99)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_btn_90_to_99_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_btn_90_to_99_2)
            }
            "17" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.square_between_100_to_109)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.square_btn_100_to_109_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.square_btn_100_to_109_2)
            }
        }
    }

    /**
     * Builds one TextView per entry, in array order, and appends each to liner_text. An empty
     * array adds nothing. A second call would add its lines after the existing ones rather than
     * replace them.
     */
    private fun setTrick(textArray: Array<String>) {
        val Length = textArray.size
        for (i in 0 until Length) {
            val tv = TextView(this)
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tv.layoutParams = lp
            // The values are raw pixels, not dp, so the 4 pixel top gap between lines looks
            // smaller on denser screens.
            tv.setPadding(0, 4, 0, 0)
            // Entries are parsed as HTML, so tags such as superscripts in the string resources
            // render as formatting, not as literal text.
            tv.text = Html.fromHtml(textArray[i])
            // The size unit is given explicitly as sp, so the 18 follows the user's font-scale
            // setting.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            tv.setTextColor(resources.getColor(R.color.black))
            liner_text!!.addView(tv)
        }
    }

    /**
     * Only delegates to the superclass; no view setup happens directly in this override.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Handles taps when this activity is registered as a click listener. Only iv_back has an
     * action, and any other id is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
            else -> {
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only asks the runtime to collect garbage after the screen is torn down; the runtime may
        // ignore the request.
        System.gc()
    }
}
