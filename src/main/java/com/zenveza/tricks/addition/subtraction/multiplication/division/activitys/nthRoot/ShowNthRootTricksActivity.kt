/*
 * Shows one worked nth-root example built entirely from intent extras, together with the same
 * trick images NthRootTrickActivity uses for the "nthroot" value. initView reads the strings
 * "NUM_1", "NUM_2", "Answer" and "Opreator" and fills the tip row. NUM_2 is rendered as a
 * superscript before the sqr_root string and NUM_1, and the separate NUM_2 view is hidden.
 * setImageandvalue then picks which images are visible. Tapping the back icon calls onBackPressed.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity

class ShowNthRootTricksActivity : BaseActivity(), View.OnClickListener {

    private var txt_tips_num_1: TextView? = null
    private var txt_tips_num_2: TextView? = null
    private var txt_tips_num_ans: TextView? = null
    private var txt_tips_num_equals: TextView? = null
    private var txt_tips_num_plus: TextView? = null

    private var img_tips_num_percentage: ImageView? = null
    private var iv_back: ImageView? = null
    private var img_one: ImageView? = null
    private var img_two: ImageView? = null
    private var img_sub_2: ImageView? = null
    private var img_sub_1: ImageView? = null

    private var txt_show_tricks: TextView? = null

    private val textArray: Array<String?>? = null

    private var liner_tips_open: LinearLayout? = null

    private var liner_text: LinearLayout? = null

    /**
     * Copied straight from the extras in initView, so each is null when its key was not supplied.
     */
    private var NUM_1: String? = null
    private var NUM_2: String? = null
    private var Opreator: String? = null
    private var ANSWER: String? = null
    private var value: String? = null

    /**
     * Uses the same value-to-image mapping as NthRootTrickActivity.initView but adds no text
     * lines. "1", "5" and "6" show a single image, and "2" to "4" show two. A null or unlisted
     * value leaves the layout unchanged. The image fields must be looked up before this is called.
     */
    private fun setImageandvalue(value: String?) {
        if (value != null) {
            when (value) {
                "1" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.nth_root_2_a)
                    img_two!!.visibility = View.GONE
                    img_sub_2!!.visibility = View.GONE
                }

                "2" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.thrid_root_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.thrid_root_2)
                }

                "3" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.forth_root_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.forth_root_2)
                }

                "4" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.fifth_root_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.fifth_root_2)
                }

                "5" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.sixth_root_1)
                    img_two!!.visibility = View.GONE
                    img_sub_2!!.visibility = View.GONE
                }

                "6" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.sixth_root_2)
                    img_two!!.visibility = View.GONE
                    img_sub_2!!.visibility = View.GONE
                }
            }
        }
    }

    override fun getActivityContext(): AppCompatActivity = this

    override fun getLayoutRes(): Int = R.layout.activity_show_additional_tricks

    /**
     * The four image views are found first because setImageandvalue, called at the end,
     * dereferences them with !!.
     */
    override fun initView() {
        img_sub_1 = findViewById<ImageView>(R.id.img_sub_1)
        img_sub_2 = findViewById<ImageView>(R.id.img_sub_2)
        img_one = findViewById<ImageView>(R.id.img_one)
        img_two = findViewById<ImageView>(R.id.img_two)

        txt_show_tricks = findViewById<TextView>(R.id.txt_show_tricks)
        txt_show_tricks!!.setText(resources.getString(R.string.nthroot_title))
        value = intent.getStringExtra("nthroot")
        NUM_1 = intent.getStringExtra("NUM_1")
        NUM_2 = intent.getStringExtra("NUM_2")
        ANSWER = intent.getStringExtra("Answer")
        Opreator = intent.getStringExtra("Opreator")

        liner_tips_open = findViewById<LinearLayout>(R.id.liner_tips_open)

        liner_text = findViewById<LinearLayout>(R.id.liner_text)

        txt_tips_num_1 = findViewById<TextView>(R.id.txt_tips_num_1)
        txt_tips_num_2 = findViewById<TextView>(R.id.txt_tips_num_2)

        txt_tips_num_ans = findViewById<TextView>(R.id.txt_tips_num_ans)

        txt_tips_num_plus = findViewById<TextView>(R.id.txt_tips_num_plus)


        img_tips_num_percentage = findViewById<ImageView>(R.id.img_tips_num_percentage)
        // The percentage icon is always hidden on this screen, whatever the extras contain.
        img_tips_num_percentage!!.visibility = View.GONE

        iv_back = findViewById<ImageView>(R.id.txt_activity)

        // NUM_2 is written here and then hidden two lines below; it is instead shown inside
        // txt_tips_num_1.
        txt_tips_num_2!!.text = NUM_2
        txt_tips_num_ans!!.text = ANSWER
        txt_tips_num_plus!!.text = Opreator
        txt_tips_num_2!!.visibility = View.GONE


        // Builds index, root sign, radicand. For example, NUM_2 "3" and NUM_1 "27" give a
        // superscript 3 in a larger font, then the sqr_root resource string, then 27. A missing
        // extra is inserted by the string template as the text null.
        txt_tips_num_1!!.text = Html.fromHtml(
            "<sup><font size=\"+2\">$NUM_2</font></sup>"
                    + resources.getString(R.string.sqr_root)
                    + NUM_1
        )


        setImageandvalue(value)

        // The back icon gets its own lambda that calls onBackPressed directly.
        iv_back!!.setOnClickListener { onBackPressed() }
    }


    /**
     * Maps the txt_activity id to back navigation; other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.txt_activity -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the runtime for a garbage collection after the activity is destroyed; the runtime
        // may ignore the request.
        System.gc()
    }
}
