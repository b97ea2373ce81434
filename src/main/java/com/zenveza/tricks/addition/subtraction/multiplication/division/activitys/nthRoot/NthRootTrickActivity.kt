/*
 * Shows the explanation screen for one nth-root trick, picked by the "nthroot" string extra ("1"
 * to "6"). initView finds the views, shows one or two trick images for that case and hands the
 * matching string array to setTrick, which adds one line of text per entry. The next button opens
 * NthRootLevelActivity with the same "nthroot" value plus a "dia" extra. The on-screen back icon
 * and system back both reset NthRootActivity's six unlock counters to 0. A companion field holds
 * the live instance; initView sets it and onDestroy clears it.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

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
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.example.app.ads.helper.GiftIconHelper
import com.example.app.ads.helper.InterstitialAdHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim

class NthRootTrickActivity : BaseActivity(), View.OnClickListener {

    private var iv_back: ImageView? = null
    private var value: String? = null
    private var img_trick_next: ImageButton? = null
    private var img_one: ImageView? = null
    private var img_two: ImageView? = null
    private var img_sub_2: ImageView? = null
    private var img_sub_1: ImageView? = null
    private var txt_mod: TextView? = null
    private var liner_text: LinearLayout? = null
    private var cardview: CardView? = null

    /**
     * Builds one TextView per array entry, in array order, each at 18sp in black, and appends it
     * to liner_text. It never clears the container, so a second call would add the lines again. An
     * empty array adds nothing, and a null array or a null liner_text throws. liner_text must
     * already be set by initView.
     */
    @SuppressLint("ResourceAsColor")
    private fun setTrick(textArray: Array<String?>?) {

        val length = textArray!!.size
        for (i in 0 until length) {
            val textView = TextView(this)
            textView.text = textArray[i]
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            // The colour is read through the application context rather than the activity.
            textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.black))
            liner_text!!.addView(textView)
        }
    }

    override fun getActivityContext(): AppCompatActivity = this

    override fun getLayoutRes(): Int = R.layout.activity_subtraction_trick

    /**
     * Loads the interstitial and the gift icon only when AdsManager reports that ads are needed;
     * otherwise only the base setup runs.
     */
    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
            val laGift = findViewById<LottieAnimationView>(R.id.main_la_gift)
            val laGiftBlast = findViewById<LottieAnimationView>(R.id.main_la_gift_blast)
            GiftIconHelper.loadGiftAd(this, laGift, laGiftBlast)
        }
    }

    override fun initView() {
        // The companion reference is set here and stays set until onDestroy clears it.
        nthRootTrickActivity = this
        // Null when the extra is absent. In that case, or for any string outside "1" to "6", no
        // branch below runs and the images and text stay as the layout defines them.
        value = intent.getStringExtra("nthroot")

        img_trick_next = findViewById<ImageButton>(R.id.img_trick_next)


        liner_text = findViewById<LinearLayout>(R.id.liner_text)


        img_one = findViewById<ImageView>(R.id.img_one)
        img_two = findViewById<ImageView>(R.id.img_two)
        img_sub_2 = findViewById<ImageView>(R.id.img_sub_2)
        img_sub_1 = findViewById<ImageView>(R.id.img_sub_1)

        txt_mod = findViewById<TextView>(R.id.txt_mod)
        txt_mod!!.setText(resources.getString(R.string.nthroot_title))
        iv_back = findViewById<ImageView>(R.id.txt_activity)

        cardview = findViewById<CardView>(R.id.cardview)
        cardview!!.setBackgroundResource(R.drawable.backgroung)




        // The case picks both images and text. For example, "1" shows only nth_root_2_a with the
        // nthroot_2_a lines. "2" to "4" show two images each with nthroot_3_a, nthroot_4_a and
        // nthroot_5_a. "5" and "6" show one image with nthroot_6_a and nthroot_9_a.
        if (value != null) {
            when (value) {
                "1" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.nth_root_2_a)
                    // For single-image cases the second image pair is hidden explicitly rather
                    // than left to the layout default.
                    img_two!!.visibility = View.GONE
                    img_sub_2!!.visibility = View.GONE
                    setTrick(resources.getStringArray(R.array.nthroot_2_a))
                }

                "2" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.thrid_root_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.thrid_root_2)
                    setTrick(resources.getStringArray(R.array.nthroot_3_a))
                }

                "3" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.forth_root_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.forth_root_2)
                    setTrick(resources.getStringArray(R.array.nthroot_4_a))
                }

                "4" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.fifth_root_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.fifth_root_2)
                    setTrick(resources.getStringArray(R.array.nthroot_5_a))
                }

                "5" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.sixth_root_1)
                    img_two!!.visibility = View.GONE
                    img_sub_2!!.visibility = View.GONE
                    setTrick(resources.getStringArray(R.array.nthroot_6_a))
                }

                "6" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.sixth_root_2)
                    img_two!!.visibility = View.GONE
                    img_sub_2!!.visibility = View.GONE
                    setTrick(resources.getStringArray(R.array.nthroot_9_a))
                }
            }
        }
    }

    /**
     * Both views route to onClick below. The fields are dereferenced with !!, so initView must
     * have run first.
     */
    override fun initViewListener() {
        img_trick_next!!.setOnClickListener(this)
        iv_back!!.setOnClickListener(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check makes sure a different instance now stored in the field is not
        // cleared by this one.
        if (nthRootTrickActivity === this) nthRootTrickActivity = null
        System.gc()
    }

    /**
     * The counters are reset after the default back handling, and this also runs when the
     * on-screen back icon is tapped through onClick.
     */
    public override fun onBackPressed() {
        super.onBackPressed()
        NthRootActivity.unlock_2_a = 0
        NthRootActivity.unlock_3_a = 0
        NthRootActivity.unlock_4_a = 0
        NthRootActivity.unlock_5_a = 0
        NthRootActivity.unlock_6_a = 0
        NthRootActivity.unlock_9_a = 0
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_trick_next -> {
                val mainActivity = Intent(
                    this@NthRootTrickActivity,
                    NthRootLevelActivity::class.java
                )
                // Passes the same "nthroot" value on, so the level screen opens for the trick
                // shown here. A null value is passed through as-is.
                mainActivity.putExtra("nthroot", value)
                mainActivity.putExtra("dia", "dia")
                startActivity(mainActivity)
                // The transition from activityAnim is applied after startActivity.
                activityAnim(this)
            }

            R.id.txt_activity -> onBackPressed()


        }
    }

    companion object {
        /**
         * A static strong reference to the activity, kept valid by the set in initView and the
         * guarded clear in onDestroy.
         */
        var nthRootTrickActivity: NthRootTrickActivity? = null
    }
}
