/*
 * Shows one multiplication trick chosen by intent extras. initView binds the views and copies four
 * extras (NUM_1, NUM_2, Answer, Opreator) into the tip row. It then passes the "mul" extra to
 * setImageandvalue, which maps the keys "1" through "36" to a pair of drawables. For most keys it
 * also loads a string array whose entries setTrick appends to linerText as new TextViews. The view
 * fields are shared state set in initView and read by both helpers, so setImageandvalue must run
 * after the lookups it uses. Back navigation goes through onBackPressed, from the lambda on ivBack
 * or from onClick.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity

/**
 * Activity for a single trick screen; it supplies its layout id and context through the
 * BaseActivity overrides below, and initView does all of the setup.
 */
class ShowMultiplicationTricksActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds the string array loaded for the current key. It stays null for keys "1", "2" and "4"
     * and for any key that matches no branch, because those paths never assign it.
     */
    var textArray: Array<String?>? = null

    /**
     * The two image slots that receive the trick drawables; each is shown or hidden together with
     * its partner, img_one or imgTwo.
     */
    private var imgSub1: ImageView? = null
    private var imgSub2: ImageView? = null

    /**
     * Header text; initView always sets it to the multiplication string resource.
     */
    private var txtShowTricks: TextView? = null
    private var ivBack: ImageView? = null
    private var img_one: ImageView? = null
    private var imgTwo: ImageView? = null
    private var linerTipsOpen: LinearLayout? = null
    /**
     * Container that setTrick appends to. It only grows, by one TextView for each string of the
     * loaded array.
     */
    private var linerText: LinearLayout? = null
    /**
     * Tip row that shows the operands, the answer and the operator text, copied unchanged from the
     * intent extras.
     */
    private var txtTipsNum1: TextView? = null
    private var txtTipsNum2: TextView? = null
    private var txtTipsNumAns: TextView? = null
    private var txtTipsNumPlus: TextView? = null
    /**
     * initView hides this for every key, so this screen never shows it.
     */
    private var imgTipsNumPercentage: ImageView? = null

    /**
     * The "mul" extra, which selects the branch of setImageandvalue that runs.
     */
    private var value: String? = null
    /**
     * Raw extras for the tip row, kept as strings and never parsed, so any text the caller sends
     * is shown as it is. A missing extra stays null and is passed to the TextView as null.
     */
    private var NUM_1: String? = null
    private var NUM_2: String? = null
    private var ANSWER: String? = null
    private var Opreator: String? = null

    /**
     * Layout that this activity supplies to BaseActivity. Every view id looked up in initView must
     * exist in it, because each lookup is dereferenced with !!, and a missing id makes
     * findViewById return null, which then throws NullPointerException.
     */
    override fun getLayoutRes() = R.layout.activity_show_additional_tricks
    /**
     * Returns this activity as the AppCompatActivity context that BaseActivity asks for.
     */
    override fun getActivityContext(): AppCompatActivity = this

    /**
     * Binds the views, reads the intent extras and fills the screen. The order matters: linerText
     * is looked up before setImageandvalue runs because setTrick appends to it, and a null there
     * would throw. The four image views are also bound before that call because every matched
     * branch dereferences them.
     */
    override fun initView() {
        imgSub1 = findViewById(R.id.img_sub_1)
        imgSub2 = findViewById(R.id.img_sub_2)
        img_one = findViewById(R.id.img_one)
        imgTwo = findViewById(R.id.img_two)
        txtShowTricks = findViewById(R.id.txt_show_tricks)
        // The header is the same for every key; only the images and trick text below depend on
        // "mul".
        txtShowTricks!!.text = resources.getString(R.string.multiplication)
        // getStringExtra returns null when the key is absent. A null value matches no branch in
        // setImageandvalue, so the images keep the visibility they have in the layout.
        value = intent.getStringExtra("mul")

        // Extra keys are case-sensitive and must match the sender's keys exactly, including
        // "Answer" and "Opreator" as written here.
        NUM_1 = intent.getStringExtra("NUM_1")
        NUM_2 = intent.getStringExtra("NUM_2")
        ANSWER = intent.getStringExtra("Answer")
        Opreator = intent.getStringExtra("Opreator")

        linerTipsOpen = findViewById(R.id.liner_tips_open)
        linerText = findViewById(R.id.liner_text)
        txtTipsNum1 = findViewById(R.id.txt_tips_num_1)
        txtTipsNum2 = findViewById(R.id.txt_tips_num_2)
        txtTipsNumAns = findViewById(R.id.txt_tips_num_ans)
        txtTipsNumPlus = findViewById(R.id.txt_tips_num_plus)
        imgTipsNumPercentage = findViewById(R.id.img_tips_num_percentage)
        imgTipsNumPercentage!!.visibility = View.GONE
        ivBack = findViewById(R.id.iv_back)

        // The tip row is filled before the trick is chosen and does not depend on the key. For
        // example, extras "12", "11", "132" and "x" are shown exactly as given.
        txtTipsNum1!!.text = NUM_1
        txtTipsNum2!!.text = NUM_2
        txtTipsNumAns!!.text = ANSWER
        txtTipsNumPlus!!.text = Opreator

        // Runs once for each initView call. Calling it a second time would append another copy of
        // the trick lines, because setTrick never clears linerText.
        setImageandvalue(value)

        // The back arrow is wired with a lambda and not with this activity as its listener, so
        // onClick below does not handle this tap.
        ivBack!!.setOnClickListener {
            onBackPressed()
        }


    }

    /**
     * Handles clicks from any view registered with this activity as its listener. Only iv_back
     * does anything; other ids are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) {
            onBackPressed()
        }
    }

    /**
     * Maps a string key to the trick content. Matching uses exact string equality, so "3" matches
     * but "03" and " 3" do not, and with no else branch an unknown or null key changes nothing.
     * Every matched branch sets both image slots, and all keys except "1", "2" and "4" first load
     * a string array and pass it to setTrick. For example, key "3" loads multiply_by_3, appends
     * one TextView per entry to linerText, then shows mul_by_3_1 and mul_by_3_2.
     */
    private fun setImageandvalue(value: String?) {
        when (value) {
            "1" -> {
                // Image-only trick: both image pairs are made visible, but no text lines are
                // added.
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_2)
            }
            "2" -> {
                // Also image-only, so linerText stays empty for this key.
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_2_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_2_2)
            }
            "3" -> {
                textArray = null
                // getStringArray throws Resources.NotFoundException if the id names no array; it
                // does not return null, so the !! on the next line does not throw.
                textArray = resources.getStringArray(R.array.multiply_by_3)
                setTrick(textArray!!)
                // Every matched branch sets the visibility of the first pair, so once a key
                // matches, that pair is always shown.
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_3_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_3_2)
            }
            "4" -> {
                // The only key that shows a single image. The second pair is set to GONE, so it
                // takes no layout space, which INVISIBLE would not do.
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.multiplication_table)

                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }
            "5" -> {
                // From this key on, every branch follows the same order: load the array, append
                // its lines, then show both image pairs with that trick's _1 and _2 drawables.
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_two_digit_by_11)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_11_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_11_2)
            }
            "6" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_two_digit_sum_10)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_sum_10_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_sum_10_2)
            }
            "7" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_two_digit_num_ending_in_1)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_ending_in_1_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_ending_in_1_2)
            }
            "8" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_num_between_11_to_19)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_btn_11_to_19_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_btn_11_to_19_2)
            }
            "9" -> {
                textArray = null
                // Resource names do not follow the key. Key "9" loads multiply_by_0_2 and key "12"
                // loads multiply_by_4, so the key is a position in the list and not the
                // multiplier.
                textArray = resources.getStringArray(R.array.multiply_by_0_2)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_0_2_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_0_2_2)
            }
            "10" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_0_2_5)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_0_2_5_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_0_2_5_2)
            }
            "11" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_0_5)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_0_5_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_0_5_2)
            }
            "12" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_4)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_4_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_4_2)
            }
            "13" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_5)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_5_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_5_2)
            }
            "14" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_6)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_6_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_6_2)
            }
            "15" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_7)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_7_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_7_2)
            }
            "16" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_8)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_8_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_8_2)
            }
            "17" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_9)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_9_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_9_2)
            }
            "18" -> {
                textArray = null
                // Key "18" maps to multiply_by_12. The gap between the key and the number in the
                // resource name is not constant, so check each branch instead of computing the
                // resource from the key.
                textArray = resources.getStringArray(R.array.multiply_by_12)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_12_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_12_2)
            }
            "19" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_13)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_13_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_13_2)
            }
            "20" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_14)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_14_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_14_2)
            }

            "21" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_15)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_15_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_15_2)
            }

            "22" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_16)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_16_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_16_2)
            }
            "23" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_17)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.nul_by_17_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.nul_by_17_2)
            }
            "24" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_18)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.nul_by_18_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.nul_by_18_2)
            }
            "25" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_19)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.nul_by_19_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.nul_by_19_2)
            }
            "26" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_20)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.nul_by_20_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.nul_by_20_2)
            }
            "27" -> {
                textArray = null
                // Key "27" moves to the larger multipliers (25, 50, 75 and on), which confirms
                // that the keys are list positions.
                textArray = resources.getStringArray(R.array.multiply_by_25)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_25_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_25_2)
            }
            "28" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_50)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_50_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_50_2)
            }
            "29" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_75)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_75_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_75_2)
            }
            "30" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_99)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_99_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_99_2)
            }
            "31" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_125)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_125_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_125_2)
            }
            "32" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_250)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_250_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_250_2)
            }
            "33" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_500)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_500_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_500_2)
            }
            "34" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_750)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_750_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_750_2)
            }
            "35" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.multiply_by_999)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.mul_by_999_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.mul_by_999_2)
            }
            "36" -> {
                textArray = null
                // The highest key handled; any key above "36" falls through and has no effect.
                textArray = resources.getStringArray(R.array.multiply_by_tough_mul)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.tough_mul_1)

                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.tough_mul_2)
            }
        }

    }

    /**
     * Appends one 18sp black TextView per entry to linerText, in array order, and never removes
     * earlier children. An empty array adds nothing.
     */
    private fun setTrick(textArray: Array<String?>) {

        for (s in textArray) {
            val textView = TextView(this)
            textView.text = s
            // SP units scale with the user's font-size setting, so the line height varies between
            // devices.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            // ContextCompat.getColor resolves the color resource on every API level, including
            // those before Context.getColor existed.
            textView.setTextColor(ContextCompat.getColor(this, R.color.black))
            linerText!!.addView(textView)
        }

    }


    /**
     * Only delegates to the superclass; no view setup happens here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requests a garbage collection after teardown; the runtime may ignore the request.
        System.gc()
    }

}
