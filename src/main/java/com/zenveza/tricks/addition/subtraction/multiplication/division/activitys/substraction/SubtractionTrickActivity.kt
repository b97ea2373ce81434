/*
 * Shows one subtraction trick chosen by the "sub" intent extra: a title, two images and, for some
 * tricks, a list of text lines, with a button that opens SubtractionLevelActivity carrying the
 * same extra. onCreate runs iniView, initAction and initListner in that order, and iniView must
 * come first because initListner dereferences views that iniView looks up. A companion field
 * exposes the live instance and is cleared on destroy. Leaving by back resets three unlock
 * counters kept on SubstractActivity.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import com.example.app.ads.helper.GiftIconHelper
import com.example.app.ads.helper.InterstitialAdHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim

class SubtractionTrickActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Assigned in iniView and cleared in onDestroy only while it still refers to this
         * instance, so destroying an older screen after a newer one has started keeps the newer
         * reference.
         */
        var subtractionTrickActivity: SubtractionTrickActivity? = null
        private val TAG = SubtractionTrickActivity::class.java.simpleName
    }

    private var is_closed = true
    /**
     * Value of the "sub" extra: "1", "2" and "3" each pick a trick, and null or any other value
     * leaves the images and text as the layout defines them. It is forwarded unchanged to the
     * level screen.
     */
    private var value: String? = null
    private var iv_blast: ImageView? = null
    private var iv_more_app: ImageView? = null
    private var txt_mod: TextView? = null
    private var img_trick_next: ImageButton? = null
    private var liner_text: LinearLayout? = null
    private var iv_back: ImageView? = null
    private var cardview: CardView? = null
    /**
     * Text lines of the current trick; it stays null for "1" and for unrecognised values.
     */
    var textArray: Array<String>? = null
    private var img_one: ImageView? = null
    private var img_two: ImageView? = null
    private var img_sub_2: ImageView? = null
    private var img_sub_1: ImageView? = null

    private fun iniView() {
        subtractionTrickActivity = this
        value = intent.getStringExtra("sub")
        img_trick_next = findViewById(R.id.img_trick_next)
        liner_text = findViewById(R.id.liner_text)
        txt_mod = findViewById(R.id.txt_mod)
        txt_mod!!.text=resources.getString(R.string.subtraction_title)
        img_sub_2 = findViewById(R.id.img_sub_2)
        img_sub_1 = findViewById(R.id.img_sub_1)
        img_one = findViewById(R.id.img_one)
        img_two = findViewById(R.id.img_two)
        iv_back = findViewById(R.id.iv_back)
        cardview = findViewById(R.id.cardview)
        cardview!!.setBackgroundResource(R.drawable.backgroung)
        iv_more_app = findViewById(R.id.iv_more_app)
        iv_blast = findViewById(R.id.iv_blast)
        try {
            // The try covers the whole switch, so an exception in one branch skips that branch's
            // remaining steps and is swallowed without any message.
            when (value) {
                "1" -> {
                    // Case "1" only swaps the two images and adds no text lines.
                    img_sub_1!!.setImageResource(R.drawable.subtraction_1)
                    img_sub_2!!.setImageResource(R.drawable.subtraction_2)
                }
                "2" -> {
                    textArray = null
                    textArray = resources.getStringArray(R.array.subtract_close_to_100)
                    // setTrick needs liner_text, which is why every view is looked up before this
                    // switch.
                    setTrick(textArray!!)
                    img_sub_1!!.setImageResource(R.drawable.subtraction_close_to_100_1)
                    img_sub_2!!.setImageResource(R.drawable.subtraction_close_to_100_2)
                }
                "3" -> {
                    textArray = null
                    textArray = resources.getStringArray(R.array.subtract_from_100)
                    setTrick(textArray!!)
                    img_sub_1!!.setImageResource(R.drawable.subtract_from_1000_1)
                    img_sub_2!!.setImageResource(R.drawable.subtract_from_1000_2)
                }
            }
        }catch ( e: Exception){

        }
    }

    private fun initAction() {}
    private fun initListner() {
        img_trick_next!!.setOnClickListener(this)
        iv_back!!.setOnClickListener(this)
    }

    @SuppressLint("ResourceAsColor")
    private fun setTrick(textArray: Array<String>) {
        // Adds one TextView per entry, in array order, at 18sp; an empty array adds nothing. Each
        // call appends to whatever liner_text already holds and never clears it.
        for (i in textArray.indices) {
            val tv = TextView(this)
            tv.text = textArray[i]
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

            tv.setTextColor(resources.getColor(R.color.black))
            liner_text!!.addView(tv)
        }
    }


    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_subtraction_trick
    }

    /**
     * The interstitial and the gift animations are set up only when AdsManager reports that ads
     * are needed; otherwise the gift views are left untouched.
     */
    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
            val gift = findViewById<LottieAnimationView>(R.id.main_la_gift)
            val blast = findViewById<LottieAnimationView>(R.id.main_la_gift_blast)
            GiftIconHelper.loadGiftAd(this, gift, blast)
        }
    }

    /**
     * The counters are reset after super.onBackPressed, and iv_back also routes here, so both ways
     * of leaving restart SubstractActivity's unlock tallies at zero.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        SubstractActivity.unlock_count_add = 0
        SubstractActivity.unlock_count_add_close_to_100 = 0
        SubstractActivity.unlock_coun_from_1000 = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        iniView()
        initAction()
        initListner()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_trick_next -> {
                // Passes value through as "sub", so the level screen receives the same trick
                // number, or null if none came in, plus a constant "dia" extra.
                val intent = Intent(this, SubtractionLevelActivity::class.java)
                intent.putExtra("sub", value)
                intent.putExtra("dia", "dia")
                startActivity(intent)
                activityAnim(this)
            }
            R.id.iv_back -> {
                onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Identity check: a newer instance's reference is left in place.
        if (subtractionTrickActivity === this) subtractionTrickActivity = null
        // Only asks the VM for a collection, which it may ignore.
        System.gc()
    }
}
