/*
 * Displays a single percentage trick, which the launching Intent selects. It also fills a fixed
 * tip row with that Intent's example numbers and answer. initView binds every view, copies the
 * Intent extras into fields, writes them into the tip row, and then passes the trick index to
 * setImageandvalue. setImageandvalue picks a string array and one or two drawables for that index,
 * and hands the array to setTrick, which appends one TextView per line to liner_text. Views must
 * be bound before setImageandvalue runs, because both it and setTrick dereference the view fields
 * with !! and would throw on a null.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity

class ShowPercentageTricksActivity : BaseActivity(), View.OnClickListener {


    companion object {
        /**
         * Log tag taken from the class's simple name; the only log call is in branch "11" of
         * setImageandvalue.
         */
        private val TAG = ShowPercentageTricksActivity::class.java.simpleName
    }

    /**
     * Supplies this activity itself as the AppCompatActivity that the base class asks for.
     */
    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun getLayoutRes(): Int {
        // This layout must contain every id looked up in initView and setImageandvalue, since each
        // lookup result is later dereferenced with !! and a missing id would throw a
        // NullPointerException.
        return R.layout.activity_show_additional_tricks
    }

    override fun initView() {
        img_sub_1 = findViewById(R.id.img_sub_1)
        img_sub_2 = findViewById(R.id.img_sub_2)
        img_one = findViewById(R.id.img_one)
        img_two = findViewById(R.id.img_two)
        txt_show_tricks = findViewById(R.id.txt_show_tricks)
        // The header text is always the percentage title resource, whichever trick index arrives.
        txt_show_tricks!!.text = resources.getString(R.string.percentage_title)
        // The "per" extra is the trick index as a string, "1" to "18"; if it is absent this is
        // null, and setImageandvalue then matches no branch and adds no text lines.
        value = intent.getStringExtra("per")
        NUM_1 = intent.getStringExtra("NUM_1")
        NUM_2 = intent.getStringExtra("NUM_2")
        ANSWER = intent.getStringExtra("Answer")
        Opreator = intent.getStringExtra("Opreator")
        liner_tips_open = findViewById(R.id.liner_tips_open)
        liner_text = findViewById(R.id.liner_text)
        txt_tips_num_1 = findViewById(R.id.txt_tips_num_1)
        txt_tips_num_2 = findViewById(R.id.txt_tips_num_2)
        txt_tips_num_ans = findViewById(R.id.txt_tips_num_ans)
        txt_tips_num_plus = findViewById(R.id.txt_tips_num_plus)
        img_tips_num_percentage = findViewById(R.id.img_tips_num_percentage)
        // The percentage image stands in for the operator between the two numbers, which is why
        // the operator text below is set but then hidden.
        img_tips_num_percentage!!.visibility = View.VISIBLE
        iv_back = findViewById(R.id.iv_back)
        txt_tips_num_ans!!.text = ANSWER
        txt_tips_num_plus!!.text = Opreator
        txt_tips_num_plus!!.visibility = View.GONE
        // The second number is shown first with a percent sign. For example, NUM_1 "80" and NUM_2
        // "25" display as "25%" then "80". If NUM_2 is null, Kotlin's nullable string
        // concatenation displays "null%".
        txt_tips_num_1!!.text = NUM_2 + "%"
        txt_tips_num_2!!.text = NUM_1
        // Must come after all findViewById calls above, since every branch dereferences img_one,
        // img_two, img_sub_1, img_sub_2 and liner_text.
        setImageandvalue(value)
        txt_tips_num_2!!.visibility = View.VISIBLE
        txt_tips_num_ans!!.text = ANSWER
        iv_back!!.setOnClickListener { onBackPressed() }
    }

    /**
     * View references start null and are assigned only in initView; nothing here resets them.
     */
    private var txt_show_tricks: TextView? = null
    private var iv_back: ImageView? = null
    private var img_sub_1: ImageView? = null
    private var img_sub_2: ImageView? = null

    private var img_one: ImageView? = null
    private var img_two: ImageView? = null

    private var txt_tips_num_1: TextView? = null
    private var txt_tips_num_2: TextView? = null
    private var txt_tips_num_ans: TextView? = null
    private var txt_tips_num_plus: TextView? = null
    private var img_tips_num_percentage: ImageView? = null
    private var liner_tips_open: LinearLayout? = null
    private var liner_text: LinearLayout? = null

    /**
     * Raw Intent extras as received; each may be null when the caller omits that key, and none is
     * parsed as a number.
     */
    private var value: String? = null
    private var NUM_1: String? = null
    private var NUM_2: String? = null
    private var ANSWER: String? = null
    private var Opreator: String? = null

    /**
     * Only delegates to the base class; all screen setup lives in initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }


    // Shows the text lines and example images of the selected percentage trick
    private fun setImageandvalue(value: String?) {

        // The when has no else, so any value outside "1" to "18" leaves liner_text empty and the
        // image views at their layout defaults. Branches "1" and "2" show one example image and
        // hide the second image pair; all other branches show both. For example, "4" loads
        // percentage_2, shows per_2_1 in img_sub_1 and per_2_2 in img_sub_2, and makes img_one and
        // img_two visible.
        when (value) {
            "1" -> {
                textArray = null
                // The array's lines are added to liner_text in array order before the images are
                // set, so the text appears regardless of image visibility.
                textArray = resources.getStringArray(R.array.percentage_cal_tip_1)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_tip_1)
                // Hides the second image and its companion view explicitly, because this trick has
                // only one example image.
                img_two!!.visibility = View.GONE
                img_sub_2!!.visibility = View.GONE
            }
            "2" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_cal_tip_2)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_tip_2)
                img_two!!.visibility = View.GONE
                img_sub_2!!.visibility = View.GONE
            }
            "3" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_0_5)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_0_5_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                // Branches from here on follow one pattern: a trick array plus a first and a
                // second drawable, with both image pairs made visible.
                img_sub_2!!.setImageResource(R.drawable.per_0_5_2)
            }
            "4" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_2)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_2_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_2_2)
            }
            "5" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_4)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_4_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_4_2)
            }
            "6" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_5)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_5_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_5_2)
            }
            "7" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_15)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_15_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_15_2)
            }
            "8" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_20)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_20_2)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_20_1)
            }
            "9" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_25)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_25_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_25_2)
            }
            "10" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_40)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_40_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_40_2)
            }
            "11" -> {
                Log.e(TAG, "iniView: percentage          tricks..............")
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_50)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_50_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_50_2)
            }
            "12" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_75)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_75_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_75_2)
            }
            "13" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_150)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_100_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_100_2)
            }
            "14" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_200)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_200_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_200_2)
            }
            "15" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_250)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_250_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_250_2)
            }
            "16" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_300)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_300_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_300_2)
            }
            "17" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_500)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_500_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_500_2)
            }
            "18" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_750)
                setTrick(textArray!!)
                img_one!!.visibility = View.VISIBLE
                img_sub_1!!.visibility = View.VISIBLE
                img_sub_1!!.setImageResource(R.drawable.per_750_1)
                img_two!!.visibility = View.VISIBLE
                img_sub_2!!.visibility = View.VISIBLE
                img_sub_2!!.setImageResource(R.drawable.per_750_2)
            }
        }
    }

    /**
     * Holds the string array most recently loaded by setImageandvalue; each branch overwrites it
     * before passing it to setTrick.
     */
    var textArray: Array<String>? = null

    /**
     * Suppresses the lint check on passing a color resource id, which applies to the getColor call
     * on a resource id below.
     */
    @SuppressLint("ResourceAsColor")
    private fun setTrick(textArray: Array<String>) {
        // Appends rather than replaces: existing children of liner_text are kept, so a second call
        // would stack another copy of the lines. An empty array adds nothing; a three-string array
        // adds three TextViews in order.
        var i = 0
        val len = textArray.size
        while (i < len) {
            val addView = TextView(this)
            addView.text = textArray[i]
            // Size is in scaled pixels, so 18 follows the user's font-size setting.
            addView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            // Each line is styled individually because these TextViews are created in code and do
            // not pick up any style from the layout.
            addView.setTextColor(resources.getColor(R.color.black))
            // liner_text must already be bound by initView or this dereference throws.
            liner_text!!.addView(addView)
            i++
        }
    }


    override fun onClick(v: View) {
        when (v.id) {

            // A click on the back icon goes back; clicks from any other id fall through without
            // effect. The icon also has its own lambda listener set in initView.
            R.id.iv_back -> onBackPressed()


        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the runtime for a garbage collection after teardown; the runtime treats this only
        // as a hint and may skip it.
        System.gc()
    }

}
