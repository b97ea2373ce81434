/*
 * Shows one percentage trick chosen by the "per" string extra. initView maps that key to a string
 * array and one or two illustration drawables, and setTrick turns each array entry into its own
 * TextView inside liner_text. The next button forwards the same "per" value, plus a fixed "dia"
 * extra, to PercentageLevelActivity. Back, whether from the button or the system, resets a set of
 * counters held on PercentageActivity. A companion field points to the live instance from initView
 * until onDestroy, and ads load in initAds only when AdsManager reports that ads are needed.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Log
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

/**
 * Implements View.OnClickListener so one onClick method can serve both the next button and the
 * back icon, telling them apart by view id.
 */
class PercentageTrickActivity : BaseActivity(), View.OnClickListener {

    /**
     * Container that receives one TextView per trick line from setTrick. Nothing here removes its
     * children, so each call to setTrick appends below whatever is already there.
     */
    private lateinit var liner_text: LinearLayout
    private var txt_mod: TextView? = null
    /**
     * Raw "per" extra from the launching intent. It stays null when the extra is missing, and then
     * no trick text or images are set. It is passed on unchanged when moving to the level screen.
     */
    private var value: String? = null
    /**
     * img_sub_1 and img_sub_2 receive the trick drawables. img_one and img_two are only shown or
     * hidden, always in step with img_sub_1 and img_sub_2 respectively.
     */
    private lateinit var img_sub_1: ImageView
    private lateinit var img_sub_2: ImageView
    private lateinit var img_one: ImageView
    private lateinit var img_two: ImageView
    /**
     * Holds only the array loaded by the most recent matching case in initView. It is nullable
     * because it stays null when no case matches.
     */
    private var textArray: Array<String>? = null
    private lateinit var cardview: CardView
    private lateinit var img_trick_next: ImageButton
    private lateinit var iv_back: ImageView
    override fun getActivityContext(): AppCompatActivity = this

    /**
     * The layout resource reused here is named activity_subtraction_trick, so every view id looked
     * up in initView must exist in that layout.
     */
    override fun getLayoutRes(): Int = R.layout.activity_subtraction_trick

    /**
     * super.initAds runs first whatever happens. The interstitial and the gift animation load only
     * when isNeedToShowAds returns true; otherwise this override adds nothing.
     */
    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
            GiftIconHelper.loadGiftAd(
                this,
                findViewById<LottieAnimationView>(R.id.main_la_gift),
                findViewById<LottieAnimationView>(R.id.main_la_gift_blast)
            )
        }
    }

    override fun initView() {
        // Publishes this instance through the companion field so other code can reach the screen
        // while it is alive; onDestroy clears it again.
        percentageTrickActivity = this;
        liner_text = findViewById(R.id.liner_text)
        txt_mod = findViewById(R.id.txt_mod)
        // Replaces whatever title text the shared layout defines with the percentage title string.
        txt_mod!!.text = this.resources.getString(R.string.percentage_title)
        // The key "per" must match the extra used by whoever starts this screen, and it is reused
        // in onClick when starting the next one.
        value = intent.getStringExtra("per")
        Log.e(TAG, "iniView: percentage     " + value)
        img_trick_next = findViewById(R.id.img_trick_next)
        img_two = findViewById(R.id.img_two)
        img_one = findViewById(R.id.img_one)
        img_sub_2 = findViewById(R.id.img_sub_2)
        img_sub_1 = findViewById(R.id.img_sub_1)
        iv_back = findViewById(R.id.iv_back)
        cardview = findViewById(R.id.cardview)
        cardview.setBackgroundResource(R.drawable.backgroung)

        // Each trick number selects its explanation text and illustration images
        if (value != null) when (value) {
            "1" -> {
                // Cases "1" and "2" show a single illustration: img_sub_1 gets a drawable while
                // img_two and img_sub_2 are set GONE. For example, value "2" loads
                // percentage_cal_tip_2, adds one TextView per entry, and shows only per_tip_2. Any
                // key outside "1" to "18" matches no case, leaving only the title and background
                // set.
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_cal_tip_1)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_tip_1)
                img_two.visibility = View.GONE
                img_sub_2.visibility = View.GONE
            }
            "2" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_cal_tip_2)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_tip_2)
                img_two.visibility = View.GONE
                img_sub_2.visibility = View.GONE
            }
            "3" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_0_5)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_0_5_1)
                // From case "3" onward, the second image pair is made VISIBLE as well and
                // img_sub_2 gets its own drawable, so two illustrations appear under the text.
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_0_5_2)
            }
            "4" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_2)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_2_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_2_2)
            }
            "5" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_4)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_4_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_4_2)
            }
            "6" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_5)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_5_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_5_2)
            }
            "7" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_15)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_15_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_15_2)
            }
            "8" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_20)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                // In this case the drawable ending in _2 goes to img_sub_1 and the one ending in
                // _1 goes to img_sub_2.
                img_sub_1.setImageResource(R.drawable.per_20_2)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_20_1)
            }
            "9" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_25)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_25_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_25_2)
            }
            "10" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_40)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_40_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_40_2)
            }
            "11" -> {
                // This extra log line appears only when key "11" is chosen.
                Log.e(TAG, "iniView: percentage          tricks..............")
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_50)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_50_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_50_2)
            }
            "12" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_75)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_75_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_75_2)
            }
            "13" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_150)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_100_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_100_2)
            }
            "14" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_200)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_200_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_200_2)
            }
            "15" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_250)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_250_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_250_2)
            }
            "16" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_300)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_300_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_300_2)
            }
            "17" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_500)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_500_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_500_2)
            }
            "18" -> {
                textArray = null
                textArray = resources.getStringArray(R.array.percentage_750)
                setTrick(textArray!!)
                img_one.visibility = View.VISIBLE
                img_sub_1.visibility = View.VISIBLE
                img_sub_1.setImageResource(R.drawable.per_750_1)
                img_two.visibility = View.VISIBLE
                img_sub_2.visibility = View.VISIBLE
                img_sub_2.setImageResource(R.drawable.per_750_2)
            }
        }
    }

    /**
     * Both buttons are wired to this activity's onClick; no other view gets a click listener here.
     */
    override fun initViewListener() {

        img_trick_next.setOnClickListener(this)
        iv_back.setOnClickListener(this)
    }

    companion object {
        /**
         * Static and nullable, so it outlives any single instance. It is set in initView and
         * cleared in onDestroy only if it still points to the instance being destroyed.
         */
        var percentageTrickActivity: PercentageTrickActivity? = null
        private val TAG = PercentageTrickActivity::class.java.simpleName
    }

    /**
     * The lint suppression covers the plain color resource id passed through resources.getColor in
     * setTrick.
     */
    @SuppressLint("ResourceAsColor")
    private fun setTrick(textArray: Array<String>) {
        // Adds views in array order, one TextView per string. An empty array adds nothing. The
        // size is in SP, so the text scales with the user's font-size setting. For a three-entry
        // array, liner_text gains three black 18sp lines.
        for (s in textArray) {
            val Tv = TextView(this)
            Tv.text = s
            Tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            Tv.setTextColor(resources.getColor(R.color.black))
            liner_text.addView(Tv)
        }
    }

    /**
     * Ids other than the two handled here fall through with no action.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_trick_next -> {
                // value may be null here if the screen opened without a "per" extra; it is
                // forwarded as-is. activityAnim is called right after startActivity so it applies
                // to this transition.
                val i = Intent(this, PercentageLevelActivity::class.java)
                i.putExtra("per", value)
                i.putExtra("dia", "dia")
                startActivity(i)
                activityAnim(this)
            }
            R.id.iv_back -> {
                // Routing the back icon through onBackPressed means it performs the same counter
                // resets as the system back key.
                onBackPressed()
            }
        }
    }

    /**
     * Adds nothing beyond the superclass; view setup happens in the overridden initView,
     * initViewListener and initAds hooks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * super runs first, then 18 counter fields on PercentageActivity are set to 0, so returning
     * from any trick clears all of them, not only the one tied to the current "per" key.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        PercentageActivity.unlock_count_add = 0
        PercentageActivity.unlock_count_add_close_to_100 = 0
        PercentageActivity.unlock_coun_from_1000 = 0
        PercentageActivity.percentage_by_tip_1 = 0
        PercentageActivity.percentage_by_tip_2 = 0
        PercentageActivity.percentage_by_5 = 0
        PercentageActivity.percentage_by_15 = 0
        PercentageActivity.percentage_by_20 = 0
        PercentageActivity.percentage_by_25 = 0
        PercentageActivity.percentage_by_40 = 0
        PercentageActivity.percentage_by_50 = 0
        PercentageActivity.percentage_by_75 = 0
        PercentageActivity.percentage_by_150 = 0
        PercentageActivity.percentage_by_200 = 0
        PercentageActivity.percentage_by_250 = 0
        PercentageActivity.percentage_by_300 = 0
        PercentageActivity.percentage_by_500 = 0
        PercentageActivity.percentage_by_700 = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check avoids nulling the field when a newer instance's initView has already
        // replaced it before this older instance is destroyed.
        if (percentageTrickActivity === this) percentageTrickActivity = null
        // System.gc only asks the runtime for a collection; the runtime may ignore the request.
        System.gc()
    }
}
