/*
 * Shows one exponentiation trick screen, built from string extras on the launching intent.
 * initView looks up the views, stores the extras in fields, fills the tip row and then calls
 * setImageandvalue, which reads those fields. setImageandvalue uses the "exp" code to choose the
 * superscript expression and one or two explanation images. The back arrow returns to the previous
 * screen through onBackPressed.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity

class ShowExponentiationTricksActivity : BaseActivity(), View.OnClickListener {

    private var txtTipsNum1: TextView? = null
    private var txtTipsNum2: TextView? = null
    private var txtTipsNumAns: TextView? = null
    private var txtTipsNumPlus: TextView? = null
    private var imgSub1: ImageView? = null
    private var imgSub2: ImageView? = null
    private var imgOne: ImageView? = null
    private var imgTwo: ImageView? = null
    private var ivBack: ImageView? = null
    private var imgTipsNumPercentage: ImageView? = null
    private var linerTipsOpen: LinearLayout? = null
    private var linerText: LinearLayout? = null
    /**
     * These four fields hold the NUM_1, NUM_2, Opreator and Answer extras. Each is null when the
     * intent lacks that key.
     */
    private var mNUM1: String? = null
    private var mNUM2: String? = null
    private var mOpreator: String? = null
    private var mANSWER: String? = null
    /**
     * Holds the "exp" extra, the code "1" to "9" that setImageandvalue switches on.
     */
    private var value: String? = null
    private var txtShowTricks: TextView? = null

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun getLayoutRes(): Int {
        // initView looks up every id in this layout, so each id used with findViewById must exist
        // here or the !! dereferences throw.
        return R.layout.activity_show_additional_tricks
    }

    override fun initView() {
        imgSub1 = findViewById(R.id.img_sub_1)
        imgSub2 = findViewById(R.id.img_sub_2)
        imgOne = findViewById(R.id.img_one)
        imgTwo = findViewById(R.id.img_two)
        txtShowTricks = findViewById(R.id.txt_show_tricks)

        txtShowTricks!!.text = resources.getString(R.string.exponentiation_title)

        // A missing "exp" extra leaves value null, so setImageandvalue changes no text or images.
        value = intent.getStringExtra("exp")

        mNUM1 = intent.getStringExtra("NUM_1")
        mNUM2 = intent.getStringExtra("NUM_2")
        mANSWER = intent.getStringExtra("Answer")
        mOpreator = intent.getStringExtra("Opreator")

        linerTipsOpen = findViewById(R.id.liner_tips_open)
        linerText = findViewById(R.id.liner_text)

        txtTipsNum1 = findViewById(R.id.txt_tips_num_1)
        txtTipsNum2 = findViewById(R.id.txt_tips_num_2)
        txtTipsNumAns = findViewById(R.id.txt_tips_num_ans)
        txtTipsNumPlus = findViewById(R.id.txt_tips_num_plus)

        imgTipsNumPercentage = findViewById(R.id.img_tips_num_percentage) as ImageView
        // The percentage icon does not apply to powers, so it is hidden before anything else is
        // shown.
        imgTipsNumPercentage!!.visibility = View.GONE

        ivBack = findViewById(R.id.iv_back) as ImageView

        // The second number and operator get their text but are hidden just below. Only the first
        // number's expression and the answer stay visible.
        txtTipsNum2!!.text = mNUM2
        txtTipsNumAns!!.text = mANSWER
        txtTipsNumPlus!!.text = mOpreator
        txtTipsNum2!!.visibility = View.GONE
        txtTipsNumPlus!!.visibility = View.GONE
        // This has to run last because it dereferences the views and reads the extras assigned
        // above.
        setImageandvalue(value)

        ivBack!!.setOnClickListener { onBackPressed() }
    }

    /**
     * Each recognised code sets the expression text, shows the first image pair and either shows
     * the second pair with its own drawable or hides it. A null value, or a code outside "1" to
     * "9", leaves all of these as the layout defines them. For example, code "2" with NUM_1 "45"
     * renders 45² above two images.
     */
    private fun setImageandvalue(value: String?) {
        if (value != null) {
            when (value) {
                "1" -> {

                    // Only this case uses NUM_2 as the exponent of base 2. For example, "5"
                    // renders as 2⁵. The other cases use NUM_1 as the base with a fixed exponent.
                    txtTipsNum1!!.text = Html.fromHtml("2<sup>$mNUM2</sup>");
                    imgOne!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.expo_2_1)

                    imgTwo!!.visibility = View.GONE
                    imgSub2!!.visibility = View.GONE

                }
                "2" -> {
                    // Codes "2", "3" and "4" all render NUM_1 squared and differ only in their
                    // drawables. Only "2" also shows a second image.
                    txtTipsNum1!!.text = Html.fromHtml(mNUM1 + "<sup>2</sup>")


                    imgOne!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.expo_a_2_10_99)

                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.expo_a_2_10_99_2)

                }
                "3" -> {
                    txtTipsNum1!!.text = Html.fromHtml(mNUM1 + "<sup>2</sup>")


                    imgOne!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.expo_a_2_100_999)

                    imgTwo!!.visibility = View.GONE
                    imgSub2!!.visibility = View.GONE

                }
                "4" -> {
                    txtTipsNum1!!.text = Html.fromHtml(mNUM1 + "<sup>2</sup>")


                    imgOne!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.expo_a_2_1000_9999)

                    imgTwo!!.visibility = View.GONE
                    imgSub2!!.visibility = View.GONE

                }
                "5" -> {
                    // Codes "5" and "6" render NUM_1 cubed. Both show only the first image.
                    txtTipsNum1!!.text = Html.fromHtml(mNUM1 + "<sup>3</sup>")


                    imgOne!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.expo_a_3)

                    imgTwo!!.visibility = View.GONE
                    imgSub2!!.visibility = View.GONE

                }
                "6" -> {
                    txtTipsNum1!!.text = Html.fromHtml(mNUM1 + "<sup>3</sup>")


                    imgOne!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.expo_a_3_100_999)

                    // This category has no second image, so the second pair is hidden.
                    imgTwo!!.visibility = View.GONE
                    imgSub2!!.visibility = View.GONE

                }
                "7" -> {
                    // Fourth power of NUM_1, explained over two images.
                    txtTipsNum1!!.text = Html.fromHtml(mNUM1 + "<sup>4</sup>")


                    imgOne!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.expo_a_4_1)

                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.expo_a_4_2)

                }
                "8" -> {
                    // Sixth power of NUM_1, explained over two images.
                    txtTipsNum1!!.text = Html.fromHtml(mNUM1 + "<sup>6</sup>")


                    imgOne!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.expo_a_6_1)

                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.expo_a_6_2)

                }
                "9" -> {
                    // Ninth power of NUM_1, explained over two images.
                    txtTipsNum1!!.text = Html.fromHtml(mNUM1 + "<sup>9</sup>")


                    imgOne!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.expo_a_9_1)

                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.expo_a_9_2)

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only the superclass setup runs here; this class does its view work in initView.
        super.onCreate(savedInstanceState)

    }

    /**
     * Handles clicks by view id, and only iv_back triggers an action. initView also gives the back
     * arrow its own lambda listener.
     */
    override fun onClick(v: View) {

        when (v.id) {
            R.id.iv_back -> onBackPressed()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Asks the JVM for a garbage collection after the superclass teardown. The runtime is free
        // to ignore the request.
        System.gc()
    }
}
