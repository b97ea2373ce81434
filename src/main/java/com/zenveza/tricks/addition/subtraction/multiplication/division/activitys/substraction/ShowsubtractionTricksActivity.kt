/*
 * Displays one subtraction trick chosen by the "sub" intent extra, along with a sample equation
 * passed in as NUM_1, NUM_2, Answer and Opreator extras. initView fills the equation row and hides
 * the percentage image. It then branches on "sub": "1" sets two illustration images only, while
 * "2" and "3" also load a string array and add one TextView per string to liner_text through
 * setTrick.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction

import android.annotation.SuppressLint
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

class ShowsubtractionTricksActivity : BaseActivity(), View.OnClickListener{
    private var txt_tips_num_equals: TextView? = null
    private var txt_tips_num_1: TextView? = null
    private var txt_tips_num_2: TextView? = null
    private var txt_tips_num_ans: TextView? = null
    private var img_tips_num_percentage: ImageView? = null
    private var txt_tips_num_plus: TextView? = null
    private var txt_show_tricks: TextView? = null
    private var iv_back: ImageView? = null
    private var value: String? = null
    private var NUM_1: String? = null
    private var NUM_2: String? = null
    private var ANSWER: String? = null
    private var Opreator: String? = null
    private var liner_tips_open: LinearLayout? = null
    private var liner_text: LinearLayout? = null

    private var img_sub_1: ImageView? = null
    private var img_sub_2: ImageView? = null
    private var img_one: ImageView? = null
    private var img_two: ImageView? = null

    /**
     * Holds the string array loaded for case "2" or "3"; it stays null for "1", for an
     * unrecognised value and when the extra is absent.
     */
    var textArray: Array<String>? = null

    /**
     * Appends one 18sp black TextView per string, in array order, to liner_text. liner_text must
     * already be bound, so this runs only after findViewById in initView. An empty array adds
     * nothing, and calling it again appends a second copy rather than replacing the first. For
     * example, a three-item array adds three rows below anything already present.
     */
    @SuppressLint("ResourceAsColor")
    private fun setTrick(textArray: Array<String>) {
        for (i in textArray.indices) {
            val textview = TextView(this)
            textview.text = textArray[i]
            textview.setTextSize(TypedValue.COMPLEX_UNIT_SP,18f)
            textview.setTextColor(ContextCompat.getColor(this, R.color.black))
            liner_text!!.addView(textview)
        }
    }
    override fun initView() {

        img_sub_1 = findViewById(R.id.img_sub_1)
        img_sub_2 = findViewById(R.id.img_sub_2)
        img_one = findViewById(R.id.img_one)
        img_two = findViewById(R.id.img_two)

        txt_show_tricks = findViewById(R.id.txt_show_tricks)
        txt_show_tricks!!.setText(getResources().getString(R.string.subtraction_title))
        // Every extra is read as a String, and an absent one yields null. A null number or
        // operator then just leaves its TextView empty when passed to setText below.
        val intent = intent
        value = intent.getStringExtra("sub")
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
        // The same layout serves other trick screens, and subtraction has no use for the
        // percentage image, so it is removed from layout with GONE rather than left as blank
        // space.
        img_tips_num_percentage!!.visibility = View.GONE

        iv_back = findViewById(R.id.iv_back)

        txt_tips_num_1!!.setText(NUM_1)
        txt_tips_num_2!!.setText(NUM_2)
        txt_tips_num_ans!!.setText(ANSWER)
        txt_tips_num_plus!!.setText(Opreator)


        // The back icon gets its own lambda listener, so onClick is not what handles this tap.
        iv_back!!.setOnClickListener{
            onBackPressed()
        }

        // A missing "sub" extra, or any value other than "1", "2" or "3", leaves the default
        // images in place and adds no trick text.
        if (value!= null){
            when(value) {
                "1" ->{
                    img_sub_1!!.setImageResource(R.drawable.subtraction_1)
                    img_sub_2!!.setImageResource(R.drawable.subtraction_2)
                }
                "2" ->  {
                    // Case "2" (close to 100) adds text rows as well as images; case "1" shows
                    // only the two images.
                    textArray = resources.getStringArray(R.array.subtract_close_to_100)
                    setTrick(textArray!!)
                    img_sub_1!!.setImageResource(R.drawable.subtraction_close_to_100_1)
                    img_sub_2!!.setImageResource(R.drawable.subtraction_close_to_100_2)
                }
                "3" ->  {
                    textArray = resources.getStringArray(R.array.subtract_from_100)
                    setTrick(textArray!!)
                    img_sub_1!!.setImageResource(R.drawable.subtract_from_1000_1)
                    img_sub_2!!.setImageResource(R.drawable.subtract_from_1000_2)
                }
            }
        }


    }

    override fun getLayoutRes(): Int {
        // Uses the shared tricks layout, which is why the percentage view is hidden above.
        return R.layout.activity_show_additional_tricks
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requests a garbage collection once the activity is torn down; the JVM may ignore the
        // request.
        System.gc()
    }

}
