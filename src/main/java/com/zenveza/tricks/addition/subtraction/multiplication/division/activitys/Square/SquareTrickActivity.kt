/*
 * Shows one squaring trick chosen by the "squ" string extra: initView reads that extra, appends
 * text lines from a string-array resource to liner_text and shows two illustration images, or only
 * the images for some choices. initViewListener wires the next and back controls, and the next
 * control opens SquareLevelActivity and passes the same "squ" value on. Leaving through the system
 * back or through iv_back resets counters held statically in SquareActivity. The companion field
 * holds the live instance, which is set in initView and cleared in onDestroy only if it still
 * points at that instance. initView finds the views, so it has to run before initViewListener and
 * before any click.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView

import com.airbnb.lottie.LottieAnimationView
import com.example.app.ads.helper.GiftIconHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim

class SquareTrickActivity : BaseActivity(), View.OnClickListener {
    /**
     * Found in initView; a click on it starts the level screen for the same trick.
     */
    private var img_trick_next: ImageButton? = null
    /**
     * Holds the string array for the current trick. It stays at its previous value, null on a new
     * instance, for choices "5", "6", "8", "9" and "10", which load no text.
     */
    private var textArray: Array<String>? = null
    /**
     * Container that setTrick appends the text lines to.
     */
    private var liner_text: LinearLayout? = null
    private var img_sub_2: ImageView? = null
    private var img_sub_1: ImageView? = null
    private var img_one: ImageView? = null
    private var img_two: ImageView? = null
    private var txt_mod: TextView? = null
    private var iv_back: ImageView? = null
    /**
     * The "squ" extra this screen was started with. It picks the when branch in initView and is
     * forwarded unchanged by onClick.
     */
    private var value: String? = null
    private var cardview: CardView? = null

    /**
     * Builds one TextView per array entry, in array order, and appends it to liner_text. Nothing
     * is cleared first, so a second call would add a second copy of the lines. An empty array adds
     * nothing. liner_text must already be set by initView or the !! throws.
     */
    private fun setTrick(textArray: Array<String>) {
        var t: TextView
        for (str in textArray) {
            t = TextView(this)
            t.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // setPadding takes pixels, so the 4 of top spacing is not scaled by screen density,
            // unlike the text size below.
            t.setPadding(0, 4, 0, 0)
            // Entries are parsed as HTML, so markup inside the string resources is rendered as
            // styling rather than shown as raw text.
            t.text = Html.fromHtml(str)
            // The size is in sp, so it follows the user's font-scale setting.
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            t.setTextColor(resources.getColor(R.color.black))
            liner_text!!.addView(t)
        }
    }

    override fun getActivityContext(): AppCompatActivity = this

    /**
     * Every id looked up in initView must exist in this layout. A missing one makes findViewById
     * return null, and the following !! then throws.
     */
    override fun getLayoutRes(): Int = R.layout.activity_subtraction_trick

    /**
     * Runs the base setup first, then loads the gift animation only when isNeedToShowAds returns
     * true. Otherwise the two Lottie views are not passed to GiftIconHelper at all.
     */
    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            val mGiftIcon = findViewById<LottieAnimationView>(R.id.main_la_gift)
            val mGiftBlastAnim = findViewById<LottieAnimationView>(R.id.main_la_gift_blast)
            GiftIconHelper.loadGiftAd(this, mGiftIcon, mGiftBlastAnim)
        }
    }

    override fun initView() {
        // Stores this instance in the companion field. The shown code sets it here and clears
        // it in onDestroy.
        squareTrickActivity = this
        var intent = intent

        // A missing extra leaves value null. The when block below is then skipped, and only the
        // title and background are set.
        value = intent.getStringExtra("squ")
        img_trick_next = findViewById(R.id.img_trick_next)
        liner_text = findViewById(R.id.liner_text)
        img_sub_2 = findViewById(R.id.img_sub_2)
        img_sub_1 = findViewById(R.id.img_sub_1)
        img_one = findViewById(R.id.img_one)
        img_two = findViewById(R.id.img_two)
        txt_mod = findViewById(R.id.txt_mod)
        txt_mod!!.text = resources.getString(R.string.square_title)
        iv_back = findViewById(R.id.iv_back)
        cardview = findViewById(R.id.cardview)
        // The title and background are set before the trick is chosen, so every value, known or
        // unknown, gets them.
        cardview!!.setBackgroundResource(R.drawable.backgroung)
        if (value != null) {
            // Each known value from "1" to "17" makes both images and both sub-images visible and
            // sets the two sub-image drawables. Only some values also load text. For example, "3"
            // loads square_between_30_to_39, appends each of its entries to liner_text, then shows
            // square_btw_30_to_39_1 and _2. A value outside "1" to "17" matches no branch, so the
            // screen keeps only its title and background.
            when (value) {
                "1" -> {
                    // Clears the array and then immediately reassigns it. The later textArray!!
                    // relies on the getStringArray result being set.
                    textArray = null
                    textArray = resources.getStringArray(R.array.square_between_10_to_19)
                    setTrick(textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_btw_11_to_19_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_btw_11_to_19_2)
                }

                "2" -> {
                    textArray = null
                    textArray = resources.getStringArray(R.array.square_between_20_to_29)
                    setTrick(textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_btw_20_to_29_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_btw_20_to_29_2)
                }

                "3" -> {
                    textArray = null
                    textArray = resources.getStringArray(R.array.square_between_30_to_39)
                    setTrick(textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_btw_30_to_39_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_btw_30_to_39_2)
                }

                "4" -> {
                    textArray = null
                    // Here the images are set before setTrick. The order does not change the
                    // result, because the text and the images go into separate views.
                    textArray = resources.getStringArray(R.array.square_ending_5)
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.squer_ending_in_5_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.squer_ending_in_5_2)
                    setTrick(textArray!!)
                }

                "5" -> {
                    // This branch and the branches for "6", "8", "9" and "10" show only the two
                    // images. liner_text stays empty.
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.squer_ending_in_0_5_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.squer_ending_in_0_5_2)
                }

                "6" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_ending_in_15_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_ending_in_15_2)
                }

                "7" -> {
                    textArray = null
                    textArray = resources.getStringArray(R.array.square_ending_25)
                    setTrick(textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_ending_in_25_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_ending_in_25_2)
                }

                "8" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_ending_in_75_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_ending_in_75_2)
                }

                "9" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_ending_in_95_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_ending_in_95_2)
                }

                "10" -> {
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_ending_in_125_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_ending_in_125_2)
                }

                "11" -> {
                    textArray = null
                    textArray = resources.getStringArray(R.array.square_between_40_to_49)
                    setTrick(textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_btw_40_to_19_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_btw_40_to_19_2)
                }

                "12" -> {
                    textArray = null
                    textArray = resources.getStringArray(R.array.square_between_50_to_59)
                    setTrick(textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_btn_50_to_59_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_btn_50_to_59_2)
                }

                "13" -> {
                    textArray = null
                    textArray = resources.getStringArray(R.array.square_between_60_to_69)
                    setTrick(textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_btn_60_to_69_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_btn_60_to_69_2)
                }

                "14" -> {
                    textArray = null
                    textArray = resources.getStringArray(R.array.square_between_70_to_79)
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_btw_70_to_79_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_btw_70_to_79_2)
                    setTrick(textArray!!)
                }

                "15" -> {
                    textArray = null
                    textArray = resources.getStringArray(R.array.square_between_80_to_89)
                    setTrick(textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_btn_80_to_89_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_btn_80_to_89_2)
                }

                "16" -> {
                    textArray = null
                    textArray = resources.getStringArray(R.array.square_between_90_to_99)
                    setTrick(textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_btn_90_to_99_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_btn_90_to_99_2)
                }

                "17" -> {
                    textArray = null
                    textArray = resources.getStringArray(R.array.square_between_100_to_109)
                    setTrick(textArray!!)
                    img_one!!.visibility = View.VISIBLE
                    img_sub_1!!.visibility = View.VISIBLE
                    img_sub_1!!.setImageResource(R.drawable.square_btn_100_to_109_1)
                    img_two!!.visibility = View.VISIBLE
                    img_sub_2!!.visibility = View.VISIBLE
                    img_sub_2!!.setImageResource(R.drawable.square_btn_100_to_109_2)
                }
            }
        }

    }

    /**
     * Depends on initView having run already. Both buttons are read with !!, and both send their
     * clicks to onClick.
     */
    override fun initViewListener() {
        img_trick_next!!.setOnClickListener(this)
        iv_back!!.setOnClickListener(this)

    }

    /**
     * Calls the base back handling first and then zeroes every SquareActivity counter listed
     * below. iv_back also routes here through onClick, so both ways of leaving reset the same
     * state.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Reset the unlock counters shared with SquareActivity
        SquareActivity.unlock_count_add = 0
        SquareActivity.unlock_count_add_close_to_100 = 0
        SquareActivity.unlock_coun_from_1000 = 0
        SquareActivity.unlock_square_5 = 0
        SquareActivity.unlock_square_05 = 0
        SquareActivity.unlock_square_15 = 0
        SquareActivity.unlock_square_25 = 0
        SquareActivity.unlock_square_75 = 0
        SquareActivity.unlock_square_95 = 0
        SquareActivity.unlock_square_125 = 0
        SquareActivity.umlock_square_btn_40_49 = 0
        SquareActivity.umlock_square_btn_50_59 = 0
        SquareActivity.umlock_square_btn_60_69 = 0
        SquareActivity.umlock_square_btn_70_79 = 0
        SquareActivity.umlock_square_btn_80_89 = 0
        SquareActivity.umlock_square_btn_90_99 = 0
        SquareActivity.umlock_square_btn_100_109 = 0
    }

    /**
     * Only the next and back ids are handled. Any other view using this listener falls into the
     * empty else and does nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_trick_next -> {
                val intent = Intent(this, SquareLevelActivity::class.java)
                // Forwards the same "squ" value, so the level screen gets the same selector this
                // screen received, for example "3". The "dia" extra is always the literal "dia".
                intent.putExtra("squ", value)
                intent.putExtra("dia", "dia")
                startActivity(intent)
                // Called after startActivity, so it runs once the level screen has been requested.
                activityAnim(this)
            }

            // Reuses onBackPressed so that the counter reset also applies to this button.
            R.id.iv_back -> onBackPressed()
            else -> {}
        }
    }

    /**
     * Only delegates to super. This class does its view setup in its overrides of initView and
     * initViewListener.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check stops an older instance that is destroyed later from clearing a
        // reference that now points to a newer instance.
        if (squareTrickActivity === this) {
            squareTrickActivity = null
        }

        // This only asks the runtime to collect garbage. The runtime may ignore the request.
        System.gc()
    }

    companion object {

        /**
         * It is null before any instance runs initView and after the instance it points to is
         * destroyed. Callers must handle null.
         */
        var squareTrickActivity: SquareTrickActivity? = null
    }
}
