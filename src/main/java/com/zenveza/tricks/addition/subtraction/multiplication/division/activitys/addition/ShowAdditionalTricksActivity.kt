/*
 * Shows one addition trick screen: it reads the chosen trick and a sample sum from the launching
 * Intent's extras, writes the sample's numbers, operator and answer into a tips row, and picks
 * trick images by the "add" extra. For trick "2" it also turns a string array into lines of text
 * appended to a container. initView does all of this setup, and setTrick is a helper that only
 * initView calls.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.addition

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

class ShowAdditionalTricksActivity : BaseActivity() {
    private var imgSub1: ImageView? = null
    private var imgSub2: ImageView? = null
    private var mImgOne: ImageView? = null
    private var mImgTwo: ImageView? = null
    private var ivBack: ImageView? = null
    private var txtShowTricks: TextView? = null
    /**
     * Holds the "add" extra. "1" and "2" select a trick in initView, and any other value,
     * including null, leaves the layout's images as they are.
     */
    private var value: String? = null
    private var mNUM1: String? = null
    private var mNUM2: String? = null
    private var mANSWER: String? = null
    private var mOpreator: String? = null

    private var linerTipsOpen: LinearLayout? = null
    private var linerText: LinearLayout? = null
    private var txtTipsNum1: TextView? = null
    private var txtTipsNum2: TextView? = null
    private var txtTipsNumAns: TextView? = null
    private var txtTipsNumPlus: TextView? = null
    private var mimgTipsNumPercentage: ImageView? = null

    override fun getActivityContext(): AppCompatActivity = this
    override fun getLayoutRes(): Int = R.layout.activity_show_additional_tricks

    override fun initView() {
        imgSub1 = findViewById(R.id.img_sub_1)
        imgSub2 = findViewById(R.id.img_sub_2)
        mImgOne = findViewById(R.id.img_one)
        mImgTwo = findViewById(R.id.img_two)
        txtShowTricks = findViewById(R.id.txt_show_tricks)
        txtShowTricks!!.text = resources.getString(R.string.addition_title)
        // getStringExtra returns null for an absent key, so each of these five fields may be null.
        value = intent.getStringExtra("add")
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
        mimgTipsNumPercentage = findViewById(R.id.img_tips_num_percentage)
        // The percentage image in the tips row is hidden on this screen, and only the four text
        // views below are filled.
        mimgTipsNumPercentage!!.visibility = View.GONE

        ivBack = findViewById(R.id.iv_back)
        // A null extra reaches setText as null, which a TextView shows as empty text.
        txtTipsNum1!!.text = mNUM1
        txtTipsNum2!!.text = mNUM2
        txtTipsNumAns!!.text = mANSWER
        txtTipsNumPlus!!.text = mOpreator

        ivBack!!.setOnClickListener(View.OnClickListener {
            onBackPressed()
        })
        // Case "1" makes both trick images visible before setting them. Case "2" sets its images
        // without touching their visibility, so they show only if the layout already makes them
        // visible.
        when (value) {
            "1" -> {
                imgSub1!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.addition_1)
                imgSub2!!.setImageResource(R.drawable.addition_2)
            }
            "2" -> {
                val tendency =
                    resources.getStringArray(R.array.addition_close_to_100)
                setTrick(tendency)
                imgSub1!!.setImageResource(R.drawable.addition_close_to_100_1)
                imgSub2!!.setImageResource(R.drawable.addition_close_to_100_2)
            }
            else -> {}
        }
    }

    /**
     * Adds one 18sp black TextView per entry to linerText, in array order, and an empty array adds
     * nothing. The views are appended, so a second call would repeat the lines.
     */
    @SuppressLint("ResourceAsColor")
    private fun setTrick(tendency: Array<String>) {
        for (str in tendency) {
            val textView = TextView(this)
            textView.text = str
            textView.setTextSize(
                TypedValue.COMPLEX_UNIT_SP, 18f
            )
            // ContextCompat.getColor resolves the resource to a color value before it is passed to
            // setTextColor.
            textView.setTextColor(ContextCompat.getColor(this, R.color.black))
            linerText!!.addView(textView)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requests a garbage collection once the activity is torn down, and the VM may ignore the
        // request.
        System.gc()
    }
}
