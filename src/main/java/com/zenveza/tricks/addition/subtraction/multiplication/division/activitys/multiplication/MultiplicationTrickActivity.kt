/*
 * Shows one multiplication trick, picked by the string extra "mul". initView maps the values "1"
 * to "36" to a pair of drawables and, for most values, to a string array whose lines setTrick
 * appends as TextViews. BaseActivity calls getLayoutRes, initView, initViewListener and initAds;
 * initView has to run before initViewListener, because it assigns the two buttons that the
 * listener setup dereferences with !!. The next button passes the same extra on to
 * MultiplicationLevelActivity. Back, from the system or the ivBack view, finishes the screen and
 * sets every unlock_ field on MultiplicationActivity to zero.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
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

/**
 * The activity is its own click listener. initViewListener registers it on exactly two views, and
 * onClick picks the action by view id, so a new clickable view needs both a registration there and
 * a branch there.
 */
class MultiplicationTrickActivity : BaseActivity(), View.OnClickListener {

    /**
     * The public static field below is written by every initView and read by onBackPressed.
     * onDestroy clears it only when it still refers to the instance being destroyed, so destroying
     * an older screen never wipes the reference to a newer one.
     */
    companion object {
        // Most recently created instance, finished on back press
        var multiplicationTrickActivity: MultiplicationTrickActivity? = null
    }

    /**
     * The card behind the trick content; initView gives it the backgroung drawable as its
     * background whatever trick is chosen.
     */
    private var cardview: CardView? = null
    private var data1: String? = null
    /**
     * imgSub1 and imgSub2 receive the trick drawables. img_one and imgTwo are made visible or
     * hidden together with them in every branch of the selection in initView.
     */
    private var imgSub1: ImageView? = null
    private var imgSub2: ImageView? = null
    /**
     * The button that opens MultiplicationLevelActivity; it is assigned in initView and
     * dereferenced with !! in initViewListener.
     */
    private var imgTrickNext: ImageButton? = null
    private var imgTwo: ImageView? = null
    private var img_one: ImageView? = null
    /**
     * The on-screen back view; onClick routes a tap on it to onBackPressed, so it also resets the
     * unlock fields.
     */
    private var ivBack: ImageView? = null
    private var iv_blast: ImageView? = null
    private var iv_more_app: ImageView? = null
    /**
     * The container that setTrick appends text rows to. It has to be assigned before setTrick is
     * called, and initView does this before the selection runs.
     */
    private var liner_text: LinearLayout? = null
    /**
     * Public, and holds the string array loaded for the current trick. It stays null for "1", "2"
     * and "4", for an unknown value, and when there is no extra, because only the other branches
     * assign it.
     */
    var textArray: Array<String>? = null
    /**
     * The title view; initView always sets it to the multiplication string, whatever trick value
     * arrives.
     */
    private var txt_mod: TextView? = null
    /**
     * The raw "mul" extra, null when the launching intent lacks it. It is only compared as a
     * string and forwarded unchanged to the level screen, never parsed as a number.
     */
    private var value: String? = null
    private var is_closed = true

    @SuppressLint("ResourceAsColor")
    private fun setTrick(textArray: Array<String>) {
        for (str in textArray) {
            val textView = TextView(this)
            textView.text = str
            textView.textSize = 18f
            textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.black))
            liner_text!!.addView(textView)
        }
    }

    /**
     * Returns this activity itself as the context BaseActivity asks for.
     */
    override fun getActivityContext(): AppCompatActivity {
        return this
    }


    /**
     * Inflates the subtraction trick layout. Every id looked up in initView and initAds must
     * therefore exist in that layout, or the !! dereferences throw.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_subtraction_trick
    }

    override fun initAds() {
        // The base setup runs first. After that, the interstitial and gift animations are prepared
        // only when AdsManager reports that ads are still needed; otherwise the method adds
        // nothing.
        super.initAds()
        val iAPManager = AdsManager(this)
        if (iAPManager.isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
            // Both Lottie views are typed non-null, so the layout must contain main_la_gift and
            // main_la_gift_blast whenever this branch runs, or the assignment throws.
            val laGift: LottieAnimationView = findViewById(R.id.main_la_gift)
            val laBlast: LottieAnimationView = findViewById(R.id.main_la_gift_blast)
            GiftIconHelper.loadGiftAd(this, laGift, laBlast)
        }
    }


    override fun initView() {
        // Publishes this instance in the companion before anything else, so onBackPressed can
        // finish it even if a later lookup in this method throws.
        multiplicationTrickActivity = this
        // getStringExtra returns null when the extra is absent, and the let below then skips the
        // whole selection.
        value = intent.getStringExtra("mul")

        imgTrickNext = findViewById<ImageButton?>(R.id.img_trick_next)
        txt_mod = findViewById<TextView?>(R.id.txt_mod)
        // The title is set here rather than in the layout, because that layout is shared with the
        // subtraction screen.
        txt_mod!!.text = resources.getString(R.string.multiplication)
        img_one = findViewById<ImageView?>(R.id.img_one)
        imgTwo = findViewById<ImageView?>(R.id.img_two)
        imgSub2 = findViewById<ImageView?>(R.id.img_sub_2)
        imgSub1 = findViewById<ImageView?>(R.id.img_sub_1)
        liner_text = findViewById<LinearLayout?>(R.id.liner_text)
        ivBack = findViewById<ImageView?>(R.id.ivBack)

        cardview = findViewById<CardView?>(R.id.cardview)
        // The background is replaced in code on every launch, so a background set for this card in
        // the layout does not show on this screen.
        cardview!!.setBackgroundResource(R.drawable.backgroung)
        iv_more_app = findViewById<ImageView?>(R.id.iv_more_app)
        iv_blast = findViewById<ImageView?>(R.id.iv_blast)

        // Number of the selected trick, passed in as the "mul" extra
        value?.let {
            // The when has no else branch. A value outside "1" to "36" leaves the images at their
            // layout visibility and adds no text rows, and the next button still forwards that
            // value.
            when (it) {
                "1" -> {
                    // Trick "1" uses only the two images, mul_1 and mul_2; no string array is
                    // loaded, so liner_text stays empty.
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_2)
                }

                "2" -> {
                    // Trick "2" also shows images only, using the mul_by_2 pair, and leaves
                    // textArray null.
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_2_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_2_2)
                }

                "3" -> {
                    // A worked case: "3" loads the multiply_by_3 array, setTrick turns each entry
                    // into a row, and then mul_by_3_1 and mul_by_3_2 fill the two image slots.
                    // Most later branches follow this same three-step shape.
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_3)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_3_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_3_2)
                }

                "4" -> {
                    // Trick "4" is the only branch that hides the second image pair. It shows the
                    // single multiplication_table drawable and no text.
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.multiplication_table)
                    imgTwo!!.visibility = View.GONE
                    imgSub2!!.visibility = View.GONE
                }

                "5" -> {
                    this.textArray = null
                    // Trick "5" loads the multiply_two_digit_by_11 array and the mul_by_11 images;
                    // as in every text branch, the text is added before the images are set.
                    this.textArray = resources.getStringArray(R.array.multiply_two_digit_by_11)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_11_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_11_2)
                }

                "6" -> {
                    this.textArray = null
                    // Branches "6" to "8" pair their arrays with drawables named for the same
                    // trick: sum_10, ending_in_1 and btn_11_to_19.
                    this.textArray = resources.getStringArray(R.array.multiply_two_digit_sum_10)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_sum_10_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_sum_10_2)
                }

                "7" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_two_digit_num_ending_in_1)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_ending_in_1_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_ending_in_1_2)
                }

                "8" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_num_between_11_to_19)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_btn_11_to_19_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_btn_11_to_19_2)
                }

                "9" -> {
                    this.textArray = null
                    // Branches "9" to "11" cover the decimal multipliers: the arrays
                    // multiply_by_0_2, multiply_by_0_2_5 and multiply_by_0_5.
                    this.textArray = resources.getStringArray(R.array.multiply_by_0_2)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_0_2_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_0_2_2)
                }

                "10" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_0_2_5)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_0_2_5_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_0_2_5_2)
                }

                "11" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_0_5)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_0_5_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_0_5_2)
                }

                "12" -> {
                    this.textArray = null
                    // From "12" to "26" each branch shows the same pattern for one multiplier,
                    // such as "12" loading multiply_by_4 with the mul_by_4 images. Branches "23"
                    // to "26" use drawables whose names start with nul_by.
                    this.textArray = resources.getStringArray(R.array.multiply_by_4)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_4_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_4_2)
                }

                "13" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_5)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_5_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_5_2)
                }

                "14" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_6)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_6_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_6_2)
                }

                "15" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_7)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_7_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_7_2)
                }

                "16" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_8)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_8_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_8_2)
                }

                "17" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_9)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_9_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_9_2)
                }

                "18" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_12)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_12_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_12_2)
                }

                "19" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_13)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_13_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_13_2)
                }

                "20" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_14)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_14_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_14_2)
                }

                "21" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_15)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_15_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_15_2)
                }

                "22" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_16)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_16_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_16_2)
                }

                "23" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_17)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.nul_by_17_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.nul_by_17_2)
                }

                "24" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_18)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.nul_by_18_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.nul_by_18_2)
                }

                "25" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_19)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.nul_by_19_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.nul_by_19_2)
                }

                "26" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_20)
                    setTrick(this.textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.nul_by_20_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.nul_by_20_2)
                }

                "27" -> {
                    this.textArray = null
                    // From "27" to "35" the branches handle the larger multipliers 25 to 999. Each
                    // loads its multiply_by array and the matching mul_by image pair.
                    this.textArray = resources.getStringArray(R.array.multiply_by_25)
                    setTrick(this.textArray!!);
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_25_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_25_2)
                }

                "28" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_50)
                    setTrick(this.textArray!!);
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_50_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_50_2)
                }

                "29" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_75)
                    setTrick(this.textArray!!);
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_75_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_75_2)
                }

                "30" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_99)
                    setTrick(this.textArray!!);
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_99_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_99_2)
                }

                "31" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_125)
                    setTrick(this.textArray!!);
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_125_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_125_2)
                }

                "32" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_250)
                    setTrick(this.textArray!!);
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_250_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_250_2)
                }

                "33" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_500)
                    setTrick(this.textArray!!);
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_500_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_500_2)
                }

                "34" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_750)
                    setTrick(this.textArray!!);
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_750_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_750_2)
                }

                "35" -> {
                    this.textArray = null
                    this.textArray = resources.getStringArray(R.array.multiply_by_999)
                    setTrick(this.textArray!!);
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.mul_by_999_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.mul_by_999_2)
                }

                "36" -> {
                    this.textArray = null
                    // Trick "36", the last branch, uses the tough_mul array and drawables, which
                    // are the only ones not named after a single multiplier.
                    this.textArray = resources.getStringArray(R.array.multiply_by_tough_mul)
                    setTrick(this.textArray!!);
                    img_one!!.visibility = View.VISIBLE
                    imgSub1!!.visibility = View.VISIBLE
                    imgSub1!!.setImageResource(R.drawable.tough_mul_1)
                    imgTwo!!.visibility = View.VISIBLE
                    imgSub2!!.visibility = View.VISIBLE
                    imgSub2!!.setImageResource(R.drawable.tough_mul_2)
                }

            }
        }

    }


    override fun initViewListener() {
        // Both views were assigned in initView. Calling this before initView throws on the !!
        // dereference.
        imgTrickNext!!.setOnClickListener(this)
        ivBack!!.setOnClickListener(this)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The superclass handles the back press first. The companion instance is then finished,
        // and the reset below runs even when that field is null.
        super.onBackPressed()
        // Finishes the instance stored in the companion by the latest initView, which may be a
        // newer screen than this one. Nothing more is finished if the field has been cleared.
        MultiplicationTrickActivity.multiplicationTrickActivity?.finish()
        // Exactly 36 assignments follow, each setting one unlock_ field in
        // MultiplicationActivity's companion to 0. They run on every back path, including the
        // ivBack tap. A new unlock_ field added to MultiplicationActivity stays unchanged here
        // unless it is added to this list.
        MultiplicationActivity.unlock_multiplication = 0
        MultiplicationActivity.unlock_multiplication_table = 0
        MultiplicationActivity.unlock_multipication_two_digit_sum_10 = 0
        MultiplicationActivity.unlock_multiplication_ending_1 = 0
        MultiplicationActivity.unlock_multiplication_btn_11_to_19 = 0
        MultiplicationActivity.unlock_multiply_by_0_2 = 0
        MultiplicationActivity.unlock_multiply_by_0_2_5 = 0
        MultiplicationActivity.unlock_multiply_by_0_5 = 0
        MultiplicationActivity.unlock_multiply_by_11 = 0
        MultiplicationActivity.unlock_multiply_by_2 = 0
        MultiplicationActivity.unlock_multiply_by_3 = 0
        MultiplicationActivity.unlock_multiply_by_4 = 0
        MultiplicationActivity.unlock_multiply_by_5 = 0
        MultiplicationActivity.unlock_multiply_by_6 = 0
        MultiplicationActivity.unlock_multiply_by_7 = 0
        MultiplicationActivity.unlock_multiply_by_8 = 0
        MultiplicationActivity.unlock_multiply_by_9 = 0
        MultiplicationActivity.unlock_multiply_by_12 = 0
        MultiplicationActivity.unlock_multiply_by_13 = 0
        MultiplicationActivity.unlock_multiply_by_14 = 0
        MultiplicationActivity.unlock_multiply_by_15 = 0
        MultiplicationActivity.unlock_multiply_by_16 = 0
        MultiplicationActivity.unlock_multiply_by_17 = 0
        MultiplicationActivity.unlock_multiply_by_18 = 0
        MultiplicationActivity.unlock_multiply_by_19 = 0
        MultiplicationActivity.unlock_multiply_by_20 = 0
        MultiplicationActivity.unlock_multiply_by_25 = 0
        MultiplicationActivity.unlock_multiply_by_50 = 0
        MultiplicationActivity.unlock_multiply_by_75 = 0
        MultiplicationActivity.unlock_multiply_by_99 = 0
        MultiplicationActivity.unlock_multiply_by_125 = 0
        MultiplicationActivity.unlock_multiply_by_250 = 0
        MultiplicationActivity.unlock_multiply_by_500 = 0
        MultiplicationActivity.unlock_multiply_by_750 = 0
        MultiplicationActivity.unlock_multiply_by_999 = 0
        MultiplicationActivity.unlock_multiply_by_tough_multiplication = 0
    }

    override fun onClick(v: View) {
        // Ids other than the two registered buttons fall through without any action.
        when (v.id) {
            // Routes through onBackPressed rather than finish, so a tap on the back view also
            // resets the unlock fields.
            R.id.ivBack -> onBackPressed()
            R.id.img_trick_next -> {
                // The level screen receives the same "mul" string this screen got, which may be
                // null, together with the constant string "dia" under the key "dia".
                val intent: Intent = Intent(this, MultiplicationLevelActivity::class.java)
                intent.putExtra("mul", this.value)
                intent.putExtra("dia", "dia")
                startActivity(intent)
                // Runs right after the new screen is started. This activity is not finished, so
                // returning from the level screen comes back to this trick.
                activityAnim(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Only defers to BaseActivity; the layout, view lookup, listeners and ads come from the
        // overridden hooks rather than from this method.
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older instance that is destroyed late from clearing a
        // reference that a newer screen's initView has already replaced.
        if (multiplicationTrickActivity === this) multiplicationTrickActivity = null
        // Only requests a collection from the runtime after the static reference may have been
        // released; the runtime decides whether and when it actually collects.
        System.gc()
    }
}
