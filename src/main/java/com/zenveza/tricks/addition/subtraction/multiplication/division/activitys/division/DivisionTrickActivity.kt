/*
 * Shows one division trick screen, chosen by the string extra "div" on the launching Intent.
 * initView maps the values "1" through "17" to a string array and to one or two image pairs. Each
 * string is drawn as its own line in liner_text. The layout is shared, so the title and background
 * are set in code. initView must run before initViewListener and onBackPressed, because both
 * dereference views or the static instance that initView assigns. The next button forwards the
 * same "div" value to DivisionLevelActivity, and both back paths zero a set of static counters
 * held on DivisionActivity.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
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

class DivisionTrickActivity : BaseActivity(), View.OnClickListener {
    private var imgTwo: ImageView? = null
    private var imgOne: ImageView? = null
    private var imgTrickNext: ImageButton? = null
    private var cardview: CardView? = null
    private var linerText: LinearLayout? = null
    private var ivBack: ImageView? = null
    /**
     * Holds the raw "div" extra. It is null when the Intent carries none, and in that case no
     * branch of the selection in initView matches.
     */
    private var value: String? = null
    private var txtMod: TextView? = null
    private var imgSub1: ImageView? = null
    private var imgSub2: ImageView? = null
    /**
     * Assigned only by branches "2" through "16" of initView. Branch "17" and the image-only
     * branch "1" never write it.
     */
    private lateinit var textArray: Array<String>
    private var ivMoreApp: ImageView? = null
    private var ivBlast: ImageView? = null
    private var isClosed = true

    /**
     * Each string in the array becomes a separate TextView, 18sp and black, appended to liner_text
     * in array order. For example, a three-element array adds three lines. Existing children are
     * never removed, so a second call would append the same lines again below the first set. An
     * empty array adds nothing.
     */
    @SuppressLint("ResourceAsColor")
    private fun setTrick(textArray: Array<String>)
    {
        for (text in textArray)
        {
            val textView = TextView(this)
            textView.text = text
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            textView.setTextColor(ContextCompat.getColor(applicationContext, R.color.black))
            // The !! throws if linerText has not yet been found, so this must only be called after
            // initView has looked up liner_text.
            linerText!!.addView(textView)
        }
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun getLayoutRes(): Int {
        // Reuses the subtraction trick layout, which is why initView overwrites the title text and
        // card background for division.
        return R.layout.activity_subtraction_trick
    }

    override fun initAds() {
        // The base setup runs first. The extra ad work below happens only when AdsManager reports
        // that ads are needed.
        super.initAds()
        val adsManager = AdsManager(this)
        if (adsManager.isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
            // The two Lottie views are looked up by id from the shared layout and handed to
            // GiftIconHelper together with this activity.
            val giftIcon = findViewById<LottieAnimationView>(R.id.main_la_gift)
            val giftBlast = findViewById<LottieAnimationView>(R.id.main_la_gift_blast)
            GiftIconHelper.loadGiftAd(this, giftIcon, giftBlast)
        }
    }

    override fun initView() {
        // Publishes this instance through the companion so onBackPressed can finish it through the
        // static reference.
        divisionTrickActivity = this
        linerText = findViewById(R.id.liner_text)
        // The formatted resolution string returned here is not stored.
        getScreenResolution(this)
        value = intent.getStringExtra("div")
        imgTrickNext = findViewById(R.id.img_trick_next)
        imgTwo = findViewById(R.id.img_two)
        imgOne = findViewById(R.id.img_one)
        txtMod = findViewById(R.id.txt_mod)
        // Replaces the title text with the division string, because the layout is shared with the
        // subtraction screen.
        txtMod!!.text = resources.getString(R.string.division)
        imgSub2 = findViewById(R.id.img_sub_2)
        imgSub1 = findViewById(R.id.img_sub_1)
        ivBack = findViewById(R.id.img_back)
        cardview = findViewById(R.id.cardview)
        cardview!!.setBackgroundResource(R.drawable.backgroung)
        ivMoreApp = findViewById(R.id.iv_more_app)
        ivBlast = findViewById(R.id.iv_blast)
        // The value is a screen index, not a divisor. For example, "4" loads division_by_0_2 and
        // "7" loads division_by_4. Branches "2", "3", "10" and "12" hide the second image pair,
        // "1" shows only images with no text, and every other listed value shows text plus both
        // image pairs. Any other value, or null, leaves the content area unchanged.
        when (value) {
            "1" -> {
                // Only this branch shows images alone, because it never calls setTrick.
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.division_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.division_2)
            }
            "2" -> {
                // Traced example: value "2" loads division_by_2, lists its lines, shows img_one
                // and div_by_2_1, and hides the second pair.
                textArray = resources.getStringArray(R.array.division_by_2)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_2_1)
                // GONE rather than INVISIBLE, so the hidden pair takes no space in the layout.
                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }
            "3" -> {
                textArray = resources.getStringArray(R.array.division_by_3)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_3_1)
                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }
            "4" -> {
                // Index "4" maps to the 0.2 resources for both the text and the two images.
                textArray = resources.getStringArray(R.array.division_by_0_2)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.division_by_0_2_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.division_by_0_2_2)
            }
            "5" -> {
                textArray = resources.getStringArray(R.array.division_by_0_2_5)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.divison_by_0_2_5_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.divison_by_0_2_5_2)
            }
            "6" -> {
                textArray = resources.getStringArray(R.array.division_by_0_5)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.division_by_0_5_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.division_by_0_5_2)
            }
            "7" -> {
                textArray = resources.getStringArray(R.array.division_by_4)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_4_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_4_2)
            }
            "8" -> {
                textArray = resources.getStringArray(R.array.division_by_5)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_5_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_5_2)
            }
            "9" -> {
                textArray = resources.getStringArray(R.array.division_by_6)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_6_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_6_2)
            }
            "10" -> {
                textArray = resources.getStringArray(R.array.division_by_7)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_7_1)
                // Index "10" is a single-image screen like "2", "3" and "12".
                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }
            "11" -> {
                textArray = resources.getStringArray(R.array.division_by_8)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_8_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_8_2)
            }
            "12" -> {
                textArray = resources.getStringArray(R.array.division_by_9)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_9_1)
                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }
            "13" -> {
                textArray = resources.getStringArray(R.array.division_by_15)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_15_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_15_2)
            }
            "14" -> {
                textArray = resources.getStringArray(R.array.division_by_20)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_20_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_20_2)
            }
            "15" -> {
                textArray = resources.getStringArray(R.array.division_by_25)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_25_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_25_2)
            }
            "16" -> {
                textArray = resources.getStringArray(R.array.division_by_40)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_40_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_40_2)
            }
            "17" -> {
                // The array is passed straight to setTrick here and is not kept in textArray.
                setTrick(resources.getStringArray(R.array.division_by_50))
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_50_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_50_2)
            }
        }
    }

    override fun initViewListener() {
        // Both clicks go to this activity's onClick. The !! operators rely on initView having
        // already found these views.
        imgTrickNext!!.setOnClickListener(this)
        ivBack!!.setOnClickListener(this)
    }

    override fun onBackPressed() {
        // After the default back handling, the activity is finished again through the static
        // reference set in initView. The !! throws if initView never ran.
        super.onBackPressed()
        divisionTrickActivity!!.finish()
        // Each exit through back leaves every one of these DivisionActivity static counters at 0.
        DivisionActivity.unlock_count_add = 0
        DivisionActivity.unlock_count_add_close_to_100 = 0
        DivisionActivity.unlock_coun_from_1000 = 0
        DivisionActivity.divisible_by_0_2 = 0
        DivisionActivity.divisible_by_0_2_5 = 0
        DivisionActivity.divisible_by_0_5 = 0
        DivisionActivity.divisible_by_4 = 0
        DivisionActivity.divisible_by_5 = 0
        DivisionActivity.divisible_by_5 = 0
        DivisionActivity.divisible_by_6 = 0
        DivisionActivity.divisible_by_7 = 0
        DivisionActivity.divisible_by_8 = 0
        DivisionActivity.divisible_by_9 = 0
        DivisionActivity.divisible_by_15 = 0
        DivisionActivity.divisible_by_20 = 0
        DivisionActivity.divisible_by_25 = 0
        DivisionActivity.divisible_by_40 = 0
        DivisionActivity.divisible_by_50 = 0
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_trick_next -> {
                // Forwards the current "div" value unchanged, so the level screen receives the
                // same index this screen was opened with.
                val intentAdditoin = Intent(this, DivisionLevelActivity::class.java)
                intentAdditoin.putExtra("div", value)
                // Adds a second extra whose key and value are both the string "dia".
                intentAdditoin.putExtra("dia", "dia")
                startActivity(intentAdditoin)
                // activityAnim is applied with this activity right after startActivity. This
                // screen is not finished, so it stays on the back stack.
                activityAnim(this@DivisionTrickActivity)
            }
            // Routed through onBackPressed so the on-screen back button also performs the counter
            // resets. Clicks on any other id are ignored.
            R.id.img_back -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Requests a garbage collection after the base teardown has run.
        System.gc()
    }

    companion object {
        /**
         * Holds the instance most recently assigned in initView. It is read by onBackPressed to
         * call finish.
         */
        var divisionTrickActivity: DivisionTrickActivity? = null
        /**
         * Reads the default display metrics through WindowManager and formats the width and height
         * in pixels inside braces. For example, a 1080×2340 display yields "{1080,2340}".
         */
        private fun getScreenResolution(context: Context): String {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay
            val displayMetrics = DisplayMetrics()
            display.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            return "{$width,$height}"
        }
    }
}
