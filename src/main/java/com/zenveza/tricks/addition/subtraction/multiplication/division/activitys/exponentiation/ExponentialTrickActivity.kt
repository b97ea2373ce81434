/*
 * Shows the exponentiation trick chosen by the "exp" Intent extra as one or two images, and loads
 * an interstitial and a gift ad only when AdsManager reports that ads are needed. The next button
 * starts ExponentiationLevelActivity with the same "exp" value. The back arrow routes through
 * onBackPressed, which zeroes a set of static counters held by ExponentialActivity. The activity
 * also publishes itself in a companion field during initView and clears that field in onDestroy
 * only if it still points at itself.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import com.airbnb.lottie.LottieAnimationView
import com.example.app.ads.helper.GiftIconHelper
import com.example.app.ads.helper.InterstitialAdHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim

/**
 * Acts as the click listener for both the next button and the back arrow: initViewListener
 * registers it, and onClick tells the two apart by view id.
 */
class ExponentialTrickActivity : BaseActivity(), View.OnClickListener {
    private var imgSub1: ImageView? = null
    private var imgSub2: ImageView? = null
    private var imgOne: ImageView? = null
    private var cardview: CardView? = null
    private var imgTwo: ImageView? = null
    private var imgTrickNext: ImageButton? = null
    private var ivBack: ImageView? = null
    private var txtMod: TextView? = null
    private var value: String? = null
    private var ivBlast: ImageView? = null
    private var ivMoreApp: ImageView? = null
    private var linerText: LinearLayout? = null
    private var isClosed = true

    override fun getActivityContext(): AppCompatActivity = this
    /**
     * Reuses the subtraction trick layout, so every view id looked up here comes from that layout.
     */
    override fun getLayoutRes(): Int = R.layout.activity_subtraction_trick

    /**
     * Runs the base ad setup first, then loads the interstitial and passes the two Lottie views to
     * the gift helper. When AdsManager reports that no ads are needed, neither call is made.
     */
    override fun initAds() {
        super.initAds()
        val adsManager = AdsManager(this)
        if (adsManager.isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
            val topBlast: LottieAnimationView = findViewById(R.id.main_la_gift)
            val bottomBlast: LottieAnimationView = findViewById(R.id.main_la_gift_blast)
            GiftIconHelper.loadGiftAd(this, topBlast, bottomBlast)
        }
    }

    override fun initView() {
        // Puts this instance in the companion field. The field keeps the most recently created
        // instance until it is destroyed.
        exponentialTrickActivity = this
        // The same value decides the images below and is forwarded to the level screen, and it
        // stays null if the extra is absent.
        value = intent.getStringExtra("exp")
        imgTrickNext = findViewById(R.id.img_trick_next)

        linerText = findViewById(R.id.liner_text)
        imgSub2 = findViewById(R.id.img_sub_2)
        imgSub1 = findViewById(R.id.img_sub_1)
        imgTwo = findViewById(R.id.img_two)
        imgOne = findViewById(R.id.img_one)
        txtMod = findViewById(R.id.txt_mod)
        txtMod!!.text = resources.getString(R.string.exponentiation_title)
        ivBack = findViewById(R.id.iv_back)

        cardview = findViewById(R.id.cardview)
        cardview!!.setBackgroundResource(R.drawable.backgroung)

        ivMoreApp = findViewById(R.id.iv_more_app)
        ivBlast = findViewById(R.id.iv_blast)
        // Every case shows the first image pair. Cases "2", "7", "8" and "9" also show the second
        // pair with its own image, while "1", "3", "4", "5" and "6" hide it; for example, "7" sets
        // expo_a_4_1 and expo_a_4_2. There is no else branch, so null or any other value leaves
        // the visibilities as the layout defines them.
        when (value) {
            "1" -> {
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.expo_2_1)
                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }
            "2" -> {
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.expo_a_2_10_99)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.expo_a_2_10_99_2)
            }
            "3" -> {
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.expo_a_2_100_999)
                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }
            "4" -> {
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.expo_a_2_1000_9999)
                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }
            "5" -> {
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.expo_a_3)
                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }
            "6" -> {
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.expo_a_3_100_999)
                // This category has no second image, so the second pair is hidden.
                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }
            "7" -> {
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.expo_a_4_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.expo_a_4_2)
            }
            "8" -> {
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.expo_a_6_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.expo_a_6_2)
            }
            "9" -> {
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.expo_a_9_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.expo_a_9_2)
            }
        }
    }

    /**
     * Both buttons are assigned in initView, so if this ran before initView the !! calls would
     * throw.
     */
    override fun initViewListener() {
        imgTrickNext!!.setOnClickListener(this)
        ivBack!!.setOnClickListener(this)

    }

    /**
     * Zeroes each listed ExponentialActivity counter after the default back handling. The back
     * arrow reaches this through onClick, so it resets the counters just as a direct onBackPressed
     * call does.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ExponentialActivity.unlock_count_add = 0
        ExponentialActivity.unlock_count_add_close_to_100 = 0
        ExponentialActivity.unlock_coun_from_1000 = 0
        ExponentialActivity.unlock_a_2_1000_9999 = 0
        ExponentialActivity.unlock_a_2_1000_9999 = 0
        ExponentialActivity.unlock_a_3_10_99 = 0
        ExponentialActivity.unlock_a_3_100_999 = 0
        ExponentialActivity.unlock_a_4 = 0
        ExponentialActivity.unlock_a_6 = 0
        ExponentialActivity.unlock_a_9 = 0
    }

    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.img_trick_next -> {
                val i = Intent(
                    this,
                    ExponentiationLevelActivity::class.java
                )
                // Passes the category value on unchanged, together with a fixed "dia" extra whose
                // value is the string dia.
                i.putExtra("exp", value)
                i.putExtra("dia", "dia")
                startActivity(i)
                activityAnim(this)
            }
            R.id.iv_back -> {
                onBackPressed()
            }

        }
    }

    companion object {
        /**
         * A static reference to an activity instance, assigned in initView and set to null in
         * onDestroy. Other code can read it to reach the screen while it exists.
         */
        var exponentialTrickActivity: ExponentialTrickActivity? = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the field only when it still refers to this instance, so destroying an older
        // instance does not erase the reference to a newer one that initView has set since.
        if (exponentialTrickActivity === this) exponentialTrickActivity = null
        // This is only a request, and the VM may skip the collection.
        System.gc()
    }
}
