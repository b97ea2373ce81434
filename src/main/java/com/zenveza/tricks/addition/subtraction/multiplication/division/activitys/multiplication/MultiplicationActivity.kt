/*
 * Shows the multiplication menu: 36 tiles, each opening MultiplicationTrickActivity with its own
 * "mul" code, a back icon, and beside each tile a count of finished levels. initView binds the
 * views and creates the DBAdapter, initViewListener sends every tap to onClick, and initAds loads
 * an interstitial and a native ad when AdsManager asks for them. On each resume, onResume zeroes
 * the shared counters in the companion object and handles one category at a time: it refills a
 * scratch list from the database, counts the rows whose score is exactly 1, and writes that count
 * to the category's TextView. It then adds all the counts together, saves the total through
 * SharedPrefs and shows the value read back. Back presses, from the system key or the back icon,
 * go through the interstitial helper before the screen closes.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.example.app.ads.helper.InterstitialAdHelper
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * The activity is its own View.OnClickListener, so one onClick serves the 36 tiles and the back
 * icon. The lifecycle and setup hooks below override members of BaseActivity.
 */
class MultiplicationActivity : BaseActivity(), View.OnClickListener {

    /**
     * Back icon. onClick sends its taps through onBackPressed, so it gets the same interstitial
     * gate as the system back key.
     */
    private lateinit var img_back: ImageView
    /**
     * First group of tile containers. Together with the fields declared after initViewListener,
     * there is one LinearLayout per trick category, and each one sends a distinct "mul" code from
     * onClick. They are lateinit, so reading any of them before initView has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var liner_multilication_btn_11_to_19: LinearLayout
    private lateinit var liner_multilication_by_2: LinearLayout
    private lateinit var liner_multilication_by_3: LinearLayout
    private lateinit var liner_multilication_by_0_2: LinearLayout
    private lateinit var liner_multilication_by_0_2_5: LinearLayout
    private lateinit var liner_multilication_by_4: LinearLayout
    private lateinit var liner_multilication_by_0_5: LinearLayout
    private lateinit var liner_multilication_by_5: LinearLayout
    private lateinit var liner_multilication_by_6: LinearLayout
    private lateinit var liner_multilication_by_12: LinearLayout
    private lateinit var liner_multilication_by_7: LinearLayout
    private lateinit var liner_multilication_by_13: LinearLayout
    private lateinit var liner_multilication_by_8: LinearLayout
    private lateinit var liner_multilication_by_18: LinearLayout

    /**
     * Created in initView and read with !! in onResume. initView must therefore run before the
     * first onResume, or the first query throws a NullPointerException. One instance serves every
     * category query.
     */
    private var dbHelper: DBAdapter? = null

    /**
     * Returns this activity. The ad helpers, AdsManager, DBAdapter and activityAnim all receive
     * this value as their context.
     */
    override fun getActivityContext(): AppCompatActivity {
        return this@MultiplicationActivity
    }
    /**
     * Layout that must contain every tile, every counter TextView, the back icon and the
     * fl_adplaceholder frame looked up in this class.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_maultiplication
    }

    /**
     * Runs the base ad setup first, then loads ads only when AdsManager reports they are needed.
     */
    override fun initAds() {
        super.initAds()
        // AdsManager is asked again on each call. When it returns false, neither ad is requested
        // and the placeholder frame is left as laid out.
        if (AdsManager(getActivityContext()).isNeedToShowAds()) {
            // Loaded ahead of time on the same InterstitialAdHelper object that onBackPressed
            // later consults.
            InterstitialAdHelper.loadInterstitialAd(getActivityContext())
            // The native ad is requested at the Medium size and placed into the fl_adplaceholder
            // frame. That frame has to exist in the layout given by getLayoutRes, because
            // findViewById returns null for an id it cannot find.
            NativeAdvancedModelHelper(getActivityContext()).loadNativeAdvancedAd(
                NativeAdsSize.Medium,
                findViewById<FrameLayout>(R.id.fl_adplaceholder)
            )
        }
    }
    /**
     * Zeroes the shared counters, creates the database adapter, and then binds every tile, every
     * counter TextView, the total label and the back icon. Every lateinit field read later by
     * initViewListener and onResume is assigned here.
     */
    override fun initView() {
        // onResume resets the counters again before counting, so the zeroes set here only matter
        // until the first resume.
        initilizetozero()
        // The adapter has to exist before onResume queries it with dbHelper!!.
        dbHelper = DBAdapter(getActivityContext())
        // Tile containers. Each id is also matched in onClick, so renaming a view id in the layout
        // means changing both places.
        liner_multiplication = findViewById(R.id.liner_multiplication)
        liner_multiplication_table = findViewById(R.id.liner_multiplication_table)
        liner_multiplication_by_11 = findViewById(R.id.liner_multiplication_by_11)
        liner_multiplication_two_digit_number_sum_10 =
            findViewById(R.id.liner_multiplication_two_digit_number_sum_10)
        liner_multilication_ending_1 = findViewById(R.id.liner_multilication_ending_1)
        liner_multilication_btn_11_to_19 = findViewById(R.id.liner_multilication_btn_11_to_19)
        liner_multilication_by_0_2 = findViewById(R.id.liner_multilication_by_0_2)
        liner_multilication_by_0_2_5 = findViewById(R.id.liner_multilication_by_0_2_5)
        liner_multilication_by_0_5 = findViewById(R.id.liner_multilication_by_0_5)
        liner_multilication_by_2 = findViewById(R.id.liner_multilication_by_2)
        liner_multilication_by_3 = findViewById(R.id.liner_multilication_by_3)
        liner_multilication_by_4 = findViewById(R.id.liner_multilication_by_4)
        liner_multilication_by_5 = findViewById(R.id.liner_multilication_by_5)
        liner_multilication_by_6 = findViewById(R.id.liner_multilication_by_6)
        liner_multilication_by_7 = findViewById(R.id.liner_multilication_by_7)
        liner_multilication_by_8 = findViewById(R.id.liner_multilication_by_8)
        liner_multilication_by_9 = findViewById(R.id.liner_multilication_by_9)
        liner_multilication_by_12 = findViewById(R.id.liner_multilication_by_12)
        liner_multilication_by_13 = findViewById(R.id.liner_multilication_by_13)
        liner_multilication_by_14 = findViewById(R.id.liner_multilication_by_14)
        liner_multilication_by_15 = findViewById(R.id.liner_multilication_by_15)
        liner_multilication_by_16 = findViewById(R.id.liner_multilication_by_16)
        liner_multilication_by_17 = findViewById(R.id.liner_multilication_by_17)
        liner_multilication_by_18 = findViewById(R.id.liner_multilication_by_18)
        liner_multilication_by_19 = findViewById(R.id.liner_multilication_by_19)
        liner_multilication_by_20 = findViewById(R.id.liner_multilication_by_20)
        liner_multilication_by_25 = findViewById(R.id.liner_multilication_by_25)
        liner_multilication_by_50 = findViewById(R.id.liner_multilication_by_50)
        liner_multilication_by_75 = findViewById(R.id.liner_multilication_by_75)
        liner_multilication_by_99 = findViewById(R.id.liner_multilication_by_99)
        liner_multilication_by_125 = findViewById(R.id.liner_multilication_by_125)
        liner_multilication_by_250 = findViewById(R.id.liner_multilication_by_250)
        liner_multilication_by_500 = findViewById(R.id.liner_multilication_by_500)
        liner_multilication_by_750 = findViewById(R.id.liner_multilication_by_750)
        liner_multilication_by_999 = findViewById(R.id.liner_multilication_by_999)
        liner_multilication_by_tough = findViewById(R.id.liner_multilication_by_tough)

        // Counter labels, one per tile. onResume writes each category's count of finished levels
        // into the matching label.
        txt_level_completed_multiplication =
            findViewById(R.id.txt_level_completed_multiplication)
        txt_level_completed_multiplication_table =
            findViewById(R.id.txt_level_completed_multiplication_table)
        txt_level_completed_multiplication_by_11 =
            findViewById(R.id.txt_level_completed_multiplication_by_11)
        // This label shows the sum-10 counter, unlock_multipication_two_digit_sum_10, even though
        // the id says two_digit_number.
        txt_level_completed_multiplication_two_digit_number =
            findViewById(R.id.txt_level_completed_multiplication_two_digit_number)
        txt_level_completed_multiplication_ending_1 =
            findViewById(R.id.txt_level_completed_multiplication_ending_1)
        txt_level_completed_multiplication_btn_11_to_19 =
            findViewById(R.id.txt_level_completed_multiplication_btn_11_to_19)
        txt_level_completed_multiplication_by_0_2 =
            findViewById(R.id.txt_level_completed_multiplication_by_0_2)
        txt_level_completed_multiplication_by_0_2_5 =
            findViewById(R.id.txt_level_completed_multiplication_by_0_2_5)
        txt_level_completed_multiplication_by_0_5 =
            findViewById(R.id.txt_level_completed_multiplication_by_0_5)
        txt_level_completed_multiplication_by_2 =
            findViewById(R.id.txt_level_completed_multiplication_by_2)
        txt_level_completed_multiplication_by_3 =
            findViewById(R.id.txt_level_completed_multiplication_by_3)
        txt_level_completed_multiplication_by_4 =
            findViewById(R.id.txt_level_completed_multiplication_by_4)
        txt_level_completed_multiplication_by_5 =
            findViewById(R.id.txt_level_completed_multiplication_by_5)
        txt_level_completed_multiplication_by_6 =
            findViewById(R.id.txt_level_completed_multiplication_by_6)
        txt_level_completed_multiplication_by_7 =
            findViewById(R.id.txt_level_completed_multiplication_by_7)
        txt_level_completed_multiplication_by_8 =
            findViewById(R.id.txt_level_completed_multiplication_by_8)
        txt_level_completed_multiplication_by_9 =
            findViewById(R.id.txt_level_completed_multiplication_by_9)
        txt_level_completed_multiplication_by_12 =
            findViewById(R.id.txt_level_completed_multiplication_by_12)
        txt_level_completed_multiplication_by_13 =
            findViewById(R.id.txt_level_completed_multiplication_by_13)
        txt_level_completed_multiplication_by_14 =
            findViewById(R.id.txt_level_completed_multiplication_by_14)
        txt_level_completed_multiplication_by_15 =
            findViewById(R.id.txt_level_completed_multiplication_by_15)
        txt_level_completed_multiplication_by_16 =
            findViewById(R.id.txt_level_completed_multiplication_by_16)
        txt_level_completed_multiplication_by_17 =
            findViewById(R.id.txt_level_completed_multiplication_by_17)
        txt_level_completed_multiplication_by_18 =
            findViewById(R.id.txt_level_completed_multiplication_by_18)
        txt_level_completed_multiplication_by_19 =
            findViewById(R.id.txt_level_completed_multiplication_by_19)
        txt_level_completed_multiplication_by_20 =
            findViewById(R.id.txt_level_completed_multiplication_by_20)
        txt_level_completed_multiplication_by_25 =
            findViewById(R.id.txt_level_completed_multiplication_by_25)
        txt_level_completed_multiplication_by_50 =
            findViewById(R.id.txt_level_completed_multiplication_by_50)
        txt_level_completed_multiplication_by_75 =
            findViewById(R.id.txt_level_completed_multiplication_by_75)
        txt_level_completed_multiplication_by_99 =
            findViewById(R.id.txt_level_completed_multiplication_by_99)
        txt_level_completed_multiplication_by_125 =
            findViewById(R.id.txt_level_completed_multiplication_by_125)
        txt_level_completed_multiplication_by_250 =
            findViewById(R.id.txt_level_completed_multiplication_by_250)
        txt_level_completed_multiplication_by_500 =
            findViewById(R.id.txt_level_completed_multiplication_by_500)
        txt_level_completed_multiplication_by_750 =
            findViewById(R.id.txt_level_completed_multiplication_by_750)
        txt_level_completed_multiplication_by_999 =
            findViewById(R.id.txt_level_completed_multiplication_by_999)
        txt_level_completed_multiplication_by_tough =
            findViewById(R.id.txt_level_completed_multiplication_by_tough)

        // Shows the grand total across all categories, using the value read back from SharedPrefs
        // in onResume.
        txt_level_complete = findViewById(R.id.txt_level_complete)


        // The back icon is bound last. It is still registered in initViewListener like the tiles.
        img_back = findViewById(R.id.img_back)
    }
    /**
     * Registers this activity as the click listener of all 36 tiles and the back icon, so every
     * tap reaches onClick. It reads lateinit fields, so it must run after initView.
     */
    override fun initViewListener() {
        liner_multiplication!!.setOnClickListener(this)
        liner_multiplication_table!!.setOnClickListener(this)
        liner_multiplication_by_11!!.setOnClickListener(this)
        liner_multiplication_two_digit_number_sum_10!!.setOnClickListener(this)
        liner_multilication_ending_1!!.setOnClickListener(this)
        liner_multilication_btn_11_to_19!!.setOnClickListener(this)
        liner_multilication_by_0_2!!.setOnClickListener(this)
        liner_multilication_by_0_2_5!!.setOnClickListener(this)
        liner_multilication_by_0_5!!.setOnClickListener(this)
        liner_multilication_by_2!!.setOnClickListener(this)
        liner_multilication_by_3!!.setOnClickListener(this)
        liner_multilication_by_4!!.setOnClickListener(this)
        liner_multilication_by_5!!.setOnClickListener(this)
        liner_multilication_by_6!!.setOnClickListener(this)
        liner_multilication_by_7!!.setOnClickListener(this)
        liner_multilication_by_8!!.setOnClickListener(this)
        liner_multilication_by_9!!.setOnClickListener(this)
        liner_multilication_by_12!!.setOnClickListener(this)
        liner_multilication_by_13!!.setOnClickListener(this)
        liner_multilication_by_14!!.setOnClickListener(this)
        liner_multilication_by_15!!.setOnClickListener(this)
        liner_multilication_by_16!!.setOnClickListener(this)
        liner_multilication_by_17!!.setOnClickListener(this)
        liner_multilication_by_18!!.setOnClickListener(this)
        liner_multilication_by_19!!.setOnClickListener(this)
        liner_multilication_by_20!!.setOnClickListener(this)
        liner_multilication_by_25!!.setOnClickListener(this)
        liner_multilication_by_50!!.setOnClickListener(this)
        liner_multilication_by_75!!.setOnClickListener(this)
        liner_multilication_by_99!!.setOnClickListener(this)
        liner_multilication_by_125!!.setOnClickListener(this)
        liner_multilication_by_250!!.setOnClickListener(this)
        liner_multilication_by_500!!.setOnClickListener(this)
        liner_multilication_by_750!!.setOnClickListener(this)
        liner_multilication_by_999!!.setOnClickListener(this)
        liner_multilication_by_tough!!.setOnClickListener(this)
        img_back!!.setOnClickListener(this)
    }
    /**
     * Remaining tile containers, declared here instead of with the group at the top. All of them
     * are bound in initView.
     */
    private lateinit var liner_multiplication: LinearLayout
    private lateinit var liner_multiplication_table: LinearLayout
    private lateinit var liner_multiplication_by_11: LinearLayout
    private lateinit var liner_multiplication_two_digit_number_sum_10: LinearLayout
    private lateinit var liner_multilication_ending_1: LinearLayout
    private lateinit var liner_multilication_by_9: LinearLayout
    private lateinit var liner_multilication_by_14: LinearLayout
    private lateinit var liner_multilication_by_15: LinearLayout
    private lateinit var liner_multilication_by_16: LinearLayout
    private lateinit var liner_multilication_by_17: LinearLayout
    private lateinit var liner_multilication_by_19: LinearLayout
    private lateinit var liner_multilication_by_20: LinearLayout
    private lateinit var liner_multilication_by_25: LinearLayout
    private lateinit var liner_multilication_by_50: LinearLayout
    private lateinit var liner_multilication_by_75: LinearLayout
    private lateinit var liner_multilication_by_99: LinearLayout
    private lateinit var liner_multilication_by_125: LinearLayout
    private lateinit var liner_multilication_by_250: LinearLayout
    private lateinit var liner_multilication_by_500: LinearLayout
    private lateinit var liner_multilication_by_750: LinearLayout
    private lateinit var liner_multilication_by_999: LinearLayout
    private lateinit var liner_multilication_by_tough: LinearLayout

    /**
     * Per-category counter labels. onResume fills each with the number of rows whose score is 1
     * for that category.
     */
    private lateinit var txt_level_completed_multiplication: TextView
    private lateinit var txt_level_completed_multiplication_table: TextView
    private lateinit var txt_level_completed_multiplication_by_11: TextView
    private lateinit var txt_level_completed_multiplication_two_digit_number: TextView
    private lateinit var txt_level_completed_multiplication_ending_1: TextView
    private lateinit var txt_level_completed_multiplication_btn_11_to_19: TextView
    private lateinit var txt_level_completed_multiplication_by_0_5: TextView
    private lateinit var txt_level_completed_multiplication_by_0_2: TextView
    private lateinit var txt_level_completed_multiplication_by_0_2_5: TextView
    private lateinit var txt_level_completed_multiplication_by_2: TextView
    private lateinit var txt_level_completed_multiplication_by_3: TextView
    private lateinit var txt_level_completed_multiplication_by_4: TextView
    private lateinit var txt_level_completed_multiplication_by_5: TextView
    private lateinit var txt_level_completed_multiplication_by_6: TextView
    private lateinit var txt_level_completed_multiplication_by_7: TextView
    private lateinit var txt_level_completed_multiplication_by_8: TextView
    private lateinit var txt_level_completed_multiplication_by_9: TextView
    private lateinit var txt_level_completed_multiplication_by_12: TextView
    private lateinit var txt_level_completed_multiplication_by_13: TextView
    private lateinit var txt_level_completed_multiplication_by_14: TextView
    private lateinit var txt_level_completed_multiplication_by_15: TextView
    private lateinit var txt_level_completed_multiplication_by_16: TextView
    private lateinit var txt_level_completed_multiplication_by_17: TextView
    private lateinit var txt_level_completed_multiplication_by_18: TextView
    private lateinit var txt_level_completed_multiplication_by_19: TextView
    private lateinit var txt_level_completed_multiplication_by_20: TextView
    private lateinit var txt_level_completed_multiplication_by_25: TextView
    private lateinit var txt_level_completed_multiplication_by_50: TextView
    private lateinit var txt_level_completed_multiplication_by_75: TextView
    private lateinit var txt_level_completed_multiplication_by_99: TextView
    private lateinit var txt_level_completed_multiplication_by_125: TextView
    private lateinit var txt_level_completed_multiplication_by_250: TextView
    private lateinit var txt_level_completed_multiplication_by_500: TextView
    private lateinit var txt_level_completed_multiplication_by_750: TextView
    private lateinit var txt_level_completed_multiplication_by_999: TextView
    private lateinit var txt_level_completed_multiplication_by_tough: TextView

    /**
     * Label for the grand total of finished levels across every category.
     */
    private lateinit var txt_level_complete: TextView

    /**
     * Scratch list shared by every category in onResume. It is cleared before each fill, so at any
     * moment it holds only one category's rows.
     */
    private var multiplication_level = ArrayList<add_star>()

    /**
     * Back handling for both the system back key and the back icon. The base back action is passed
     * as a callback to isShowInterstitialAd, so the activity closes only when the helper runs that
     * callback. If the helper never runs it, the screen stays open.
     */
    override fun onBackPressed() {
        with(InterstitialAdHelper) {
            isShowInterstitialAd {
                // The label is required here: inside the lambda, a bare super would not reach the
                // activity's base class, so super@MultiplicationActivity is used to call
                // BaseActivity's onBackPressed.
                super@MultiplicationActivity.onBackPressed()
            }
        }
    }

    /**
     * Sets the 36 per-category companion counters to 0. They are static and onResume only
     * increments them, so without this reset each resume would add to the old totals. For example,
     * 3 finished by-2 levels would read 3, then 6, then 9. unlock_count_all is not reset here
     * because onResume assigns it outright.
     */
    private fun initilizetozero() {
        unlock_multiplication = 0
        unlock_multiplication_table = 0
        unlock_multipication_two_digit_sum_10= 0
        unlock_multiplication_ending_1= 0
        unlock_multiplication_btn_11_to_19= 0
        unlock_multiply_by_0_2= 0
        unlock_multiply_by_0_2_5= 0
        unlock_multiply_by_0_5= 0
        unlock_multiply_by_11= 0
        unlock_multiply_by_2= 0
        unlock_multiply_by_3= 0
        unlock_multiply_by_4= 0
        unlock_multiply_by_5= 0
        unlock_multiply_by_6= 0
        unlock_multiply_by_7= 0
        unlock_multiply_by_8= 0
        unlock_multiply_by_9= 0
        unlock_multiply_by_12= 0
        unlock_multiply_by_13= 0
        unlock_multiply_by_14= 0
        unlock_multiply_by_15= 0
        unlock_multiply_by_16= 0
        unlock_multiply_by_17= 0
        unlock_multiply_by_18= 0
        unlock_multiply_by_19= 0
        unlock_multiply_by_20= 0
        unlock_multiply_by_25= 0
        unlock_multiply_by_50= 0
        unlock_multiply_by_75= 0
        unlock_multiply_by_99= 0
        unlock_multiply_by_125= 0
        unlock_multiply_by_250= 0
        unlock_multiply_by_500= 0
        unlock_multiply_by_750= 0
        unlock_multiply_by_999= 0
        unlock_multiply_by_tough_multiplication = 0
    }

    /**
     * Maps the tapped view id to an action. The back icon goes through onBackPressed. Each tile
     * starts MultiplicationTrickActivity with a String extra "mul" naming its category, then calls
     * activityAnim. The when has no else branch, so taps from any id not listed do nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // Goes through onBackPressed so the icon gets the same interstitial gate as the system
            // back key.
            R.id.img_back -> onBackPressed()
            // The plain multiplication tile sends "1". The codes do not follow layout order: by_2
            // and by_3 take "2" and "3", and the table tile takes "4".
            R.id.liner_multiplication -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                // The value is put as a String, so the receiving screen must read it with a String
                // getter. getIntExtra would not find an Int under this key and would return its
                // default.
                intent.putExtra("mul", "1")
                startActivity(intent)
                // Every branch calls this with this activity, after startActivity has been called.
                activityAnim(getActivityContext())
            }
            // Table tile, code "4". onResume counts its levels into unlock_multiplication_table.
            R.id.liner_multiplication_table -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "4")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            // By-11 tile, code "5". It comes before the decimal and small-multiplier tiles in the
            // code sequence.
            R.id.liner_multiplication_by_11 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "5")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            // Sum-10 tile, code "6". Its count is shown in the two_digit_number label.
            R.id.liner_multiplication_two_digit_number_sum_10 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "6")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            // Codes "7" and "8" belong to the ending-1 tile and the 11-to-19 tile, in that order.
            R.id.liner_multilication_ending_1 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "7")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_btn_11_to_19 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "8")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            // The three decimal tiles use "9", "10" and "11", in the order 0_2, 0_2_5, 0_5.
            R.id.liner_multilication_by_0_2 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "9")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_0_2_5 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "10")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_0_5 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "11")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            // Codes "2" and "3" sit here, after "11" in the branch order, although they follow "1"
            // numerically.
            R.id.liner_multilication_by_2 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "2")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_3 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "3")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            // From by_4 onward the codes rise by one per tile: by_4 is "12", by_5 is "13", and so
            // on up to by_9 at "17".
            R.id.liner_multilication_by_4 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "12")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_5 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "13")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_6 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "14")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_7 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "15")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_8 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "16")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_9 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "17")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            // by_12 continues at "18". by_13 through by_20 follow as "19" to "26", with by_18 at
            // "24".
            R.id.liner_multilication_by_12 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "18")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_13 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "19")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_14 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "20")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_15 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "21")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_16 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "22")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_17 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "23")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_18 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "24")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_19 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "25")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_20 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "26")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            // The larger multipliers continue the run: 25 is "27", 50 is "28", 75 is "29" and 99
            // is "30".
            R.id.liner_multilication_by_25 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "27")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_50 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "28")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_75 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "29")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_99 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "30")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            // 125, 250, 500, 750 and 999 take "31" to "35".
            R.id.liner_multilication_by_125 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "31")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_250 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "32")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_500 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "33")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_750 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "34")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            R.id.liner_multilication_by_999 -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "35")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
            // The last tile sends "36", the highest code. Every branch here sends a distinct
            // value, so a new tile needs a code none of them uses.
            R.id.liner_multilication_by_tough -> {
                val intent =
                    Intent(this, MultiplicationTrickActivity::class.java)
                intent.putExtra("mul", "36")
                startActivity(intent)
                activityAnim(getActivityContext())
            }
        }
    }

    /**
     * Only forwards to the base class. Nothing in this class calls initView, initViewListener or
     * initAds directly.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * After the base teardown, asks the runtime for a garbage collection. System.gc is only a
     * request, and the VM may ignore it.
     */
    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    /**
     * Recomputes every counter from the database each time the screen comes back to the front, so
     * score changes stored while another screen was on top are shown. For each category it clears
     * the scratch list, refills it, counts rows whose score is exactly 1L, and writes the count to
     * the matching label. It then sums the 36 counts into unlock_count_all.
     */
    override fun onResume() {
        super.onResume()
        // The reset has to come first, because the loops below only increment the static counters.
        initilizetozero()
        // First category, the tile that sends "1". Clearing drops the rows left from the last
        // category of the previous resume.
        multiplication_level.clear()
        // dbHelper!! throws here if initView has not run yet.
        multiplication_level.addAll(dbHelper!!.multiplicationAll)
        // Counts only rows whose score equals 1L. For scores [1, 0, 1, 2] the count is 2, because
        // both 0 and 2 fail the test. An empty list leaves the counter at 0.
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiplication++
            }
        }
        // The ?. never skips the call, because a lateinit field is non-null once set. An unbound
        // field throws on access instead of being skipped.
        txt_level_completed_multiplication?.setText(unlock_multiplication.toString())
        // By-2 category, tile code "2". The clear stops the plain multiplication rows from being
        // counted again here.
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationBy2All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_2++
            }
        }
        txt_level_completed_multiplication_by_2?.setText(unlock_multiply_by_2.toString())

        // By-3 category, tile code "3". Same clear, fill, count, show steps as above.
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationBy3All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_3++
            }
        }
        txt_level_completed_multiplication_by_3?.setText(unlock_multiply_by_3.toString())

        // Table category, tile code "4". Fills unlock_multiplication_table.
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationtableAll)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiplication_table++
            }
        }
        txt_level_completed_multiplication_table?.setText(unlock_multiplication_table.toString())

        // By-11 category, tile code "5". Its counter lives in unlock_multiply_by_11.
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationby11All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_11++
            }
        }
        txt_level_completed_multiplication_by_11?.setText(unlock_multiply_by_11.toString())

        // Sum-10 category, tile code "6". Its count goes to the two_digit_number label.
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationNumberSum10All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multipication_two_digit_sum_10++
            }
        }
        txt_level_completed_multiplication_two_digit_number?.setText(unlock_multipication_two_digit_sum_10.toString())

        // Ending-1 category, tile code "7".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationEnding1All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiplication_ending_1++
            }
        }
        txt_level_completed_multiplication_ending_1?.setText(unlock_multiplication_ending_1.toString())

        // 11-to-19 category, tile code "8".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationNumberBtw11to19All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiplication_btn_11_to_19++
            }
        }
        txt_level_completed_multiplication_btn_11_to_19?.setText(unlock_multiplication_btn_11_to_19.toString())

        // 0_2 decimal category, tile code "9".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby0_2All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_0_2++
            }
        }
        txt_level_completed_multiplication_by_0_2?.setText(unlock_multiply_by_0_2.toString())

        // 0_2_5 decimal category, tile code "10".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby0_2_5_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_0_2_5++
            }
        }
        txt_level_completed_multiplication_by_0_2_5?.setText(unlock_multiply_by_0_2_5.toString())

        // 0_5 decimal category, tile code "11".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby0_5_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_0_5++
            }
        }
        txt_level_completed_multiplication_by_0_5?.setText(unlock_multiply_by_0_5.toString())

        // By-4 category, tile code "12". From here to the end, each block handles the category
        // with the next tile code.
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_4_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_4++
            }
        }
        txt_level_completed_multiplication_by_4?.setText(unlock_multiply_by_4.toString())

        // By-5 category, tile code "13".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_5_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_5++
            }
        }
        txt_level_completed_multiplication_by_5?.setText(unlock_multiply_by_5.toString())

        // By-6 category, tile code "14".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_6_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_6++
            }
        }
        txt_level_completed_multiplication_by_6?.setText(unlock_multiply_by_6.toString())

        // By-7 category, tile code "15".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_7_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_7++
            }
        }
        txt_level_completed_multiplication_by_7?.setText(unlock_multiply_by_7.toString())

        // By-8 category, tile code "16".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_8_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_8++
            }
        }
        txt_level_completed_multiplication_by_8?.setText(unlock_multiply_by_8.toString())

        // By-9 category, tile code "17".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_9_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_9++
            }
        }
        txt_level_completed_multiplication_by_9?.setText(unlock_multiply_by_9.toString())

        // By-12 category, tile code "18".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_12_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_12++
            }
        }
        txt_level_completed_multiplication_by_12?.setText(unlock_multiply_by_12.toString())

        // By-13 category, tile code "19".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_13_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_13++
            }
        }
        txt_level_completed_multiplication_by_13?.setText(unlock_multiply_by_13.toString())

        // By-14 category, tile code "20".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_14_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_14++
            }
        }
        txt_level_completed_multiplication_by_14?.setText(unlock_multiply_by_14.toString())

        // By-15 category, tile code "21".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_15_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_15++
            }
        }
        txt_level_completed_multiplication_by_15?.setText(unlock_multiply_by_15.toString())

        // By-16 category, tile code "22".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_16_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_16++
            }
        }
        txt_level_completed_multiplication_by_16?.setText(unlock_multiply_by_16.toString())

        // By-17 category, tile code "23".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_17_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_17++
            }
        }
        txt_level_completed_multiplication_by_17?.setText(unlock_multiply_by_17.toString())

        // By-18 category, tile code "24".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_18_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_18++
            }
        }
        txt_level_completed_multiplication_by_18?.setText(unlock_multiply_by_18.toString())

        // By-19 category, tile code "25".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_19_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_19++
            }
        }
        txt_level_completed_multiplication_by_19?.setText(unlock_multiply_by_19.toString())

        // By-20 category, tile code "26".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_20_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_20++
            }
        }
        txt_level_completed_multiplication_by_20?.setText(unlock_multiply_by_20.toString())

        // By-25 category, tile code "27".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_25_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_25++
            }
        }
        txt_level_completed_multiplication_by_25?.setText(unlock_multiply_by_25.toString())

        // By-50 category, tile code "28".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_50_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_50++
            }
        }
        txt_level_completed_multiplication_by_50?.setText(unlock_multiply_by_50.toString())

        // By-75 category, tile code "29".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_75_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_75++
            }
        }
        txt_level_completed_multiplication_by_75?.setText(unlock_multiply_by_75.toString())

        // By-99 category, tile code "30".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_99_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_99++
            }
        }
        txt_level_completed_multiplication_by_99?.setText(unlock_multiply_by_99.toString())

        // By-125 category, tile code "31".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_125_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_125++
            }
        }
        txt_level_completed_multiplication_by_125?.setText(unlock_multiply_by_125.toString())

        // By-250 category, tile code "32".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_250_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_250++
            }
        }
        txt_level_completed_multiplication_by_250?.setText(unlock_multiply_by_250.toString())

        // By-500 category, tile code "33".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_500_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_500++
            }
        }
        txt_level_completed_multiplication_by_500?.setText(unlock_multiply_by_500.toString())

        // By-750 category, tile code "34".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_750_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_750++
            }
        }
        txt_level_completed_multiplication_by_750?.setText(unlock_multiply_by_750.toString())

        // By-999 category, tile code "35".
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_999_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_999++
            }
        }
        txt_level_completed_multiplication_by_999?.setText(unlock_multiply_by_999.toString())

        // Last category, the tough tile with code "36". After this block the scratch list still
        // holds its rows until the next resume clears it.
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.multiplicationMultiplyby_tough_All)
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_multiply_by_tough_multiplication++
            }
        }
        txt_level_completed_multiplication_by_tough?.setText(unlock_multiply_by_tough_multiplication.toString())


        // Grand total of all 36 counters, listed in a different order from the blocks above, which
        // does not change the sum. For example, 3 levels done in by_2, 2 in by_3 and none
        // elsewhere give 5. A new category's counter must be added here too, or it is left out of
        // the total.
        unlock_count_all = (unlock_multiplication
                + unlock_multiplication_table
                + unlock_multipication_two_digit_sum_10
                + unlock_multiplication_btn_11_to_19
                + unlock_multiply_by_0_2
                + unlock_multiply_by_0_2_5
                + unlock_multiply_by_11
                + unlock_multiply_by_2
                + unlock_multiply_by_3
                + unlock_multiplication_ending_1
                + unlock_multiply_by_0_5
                + unlock_multiply_by_4
                + unlock_multiply_by_5
                + unlock_multiply_by_6
                + unlock_multiply_by_7
                + unlock_multiply_by_8
                + unlock_multiply_by_9
                + unlock_multiply_by_12
                + unlock_multiply_by_13
                + unlock_multiply_by_14
                + unlock_multiply_by_15
                + unlock_multiply_by_16
                + unlock_multiply_by_17
                + unlock_multiply_by_18
                + unlock_multiply_by_19
                + unlock_multiply_by_20
                + unlock_multiply_by_25
                + unlock_multiply_by_50
                + unlock_multiply_by_75
                + unlock_multiply_by_99
                + unlock_multiply_by_125
                + unlock_multiply_by_250
                + unlock_multiply_by_500
                + unlock_multiply_by_750
                + unlock_multiply_by_999
                + unlock_multiply_by_tough_multiplication
                )
        // Stores the freshly computed total under Share.add_level_complete_all.
        SharedPrefs.save(this, Share.add_level_complete_all, unlock_count_all)
        // The label shows the value read back for that same key rather than unlock_count_all
        // directly. The fresh total is passed as the third argument of getInt.
        txt_level_complete?.setText(
            SharedPrefs.getInt(
                this, Share.add_level_complete_all, unlock_count_all
            ).toString()
        )
    }

    companion object {
        @JvmField
        var unlock_multiplication = 0
        @JvmField
        var unlock_multiplication_table = 0
        @JvmField
        var unlock_multipication_two_digit_sum_10 = 0
        @JvmField
        var unlock_multiplication_ending_1 = 0
        @JvmField
        var unlock_multiplication_btn_11_to_19 = 0
        @JvmField
        var unlock_multiply_by_0_2 = 0
        @JvmField
        var unlock_multiply_by_0_2_5 = 0
        @JvmField
        var unlock_multiply_by_0_5 = 0
        @JvmField
        var unlock_multiply_by_11 = 0
        @JvmField
        var unlock_multiply_by_2 = 0
        @JvmField
        var unlock_multiply_by_3 = 0
        @JvmField
        var unlock_multiply_by_4 = 0
        @JvmField
        var unlock_multiply_by_5 = 0
        @JvmField
        var unlock_multiply_by_6 = 0
        @JvmField
        var unlock_multiply_by_7 = 0
        @JvmField
        var unlock_multiply_by_8 = 0
        @JvmField
        var unlock_multiply_by_9 = 0
        @JvmField
        var unlock_multiply_by_12 = 0
        @JvmField
        var unlock_multiply_by_13 = 0
        @JvmField
        var unlock_multiply_by_14 = 0
        @JvmField
        var unlock_multiply_by_15 = 0
        @JvmField
        var unlock_multiply_by_16 = 0
        @JvmField
        var unlock_multiply_by_17 = 0
        @JvmField
        var unlock_multiply_by_18 = 0
        @JvmField
        var unlock_multiply_by_19 = 0
        @JvmField
        var unlock_multiply_by_20 = 0
        @JvmField
        var unlock_multiply_by_25 = 0
        @JvmField
        var unlock_multiply_by_50 = 0
        @JvmField
        var unlock_multiply_by_75 = 0
        @JvmField
        var unlock_multiply_by_99 = 0
        @JvmField
        var unlock_multiply_by_125 = 0
        @JvmField
        var unlock_multiply_by_250 = 0
        @JvmField
        var unlock_multiply_by_500 = 0
        @JvmField
        var unlock_multiply_by_750 = 0
        @JvmField
        var unlock_multiply_by_999 = 0
        @JvmField
        var unlock_multiply_by_tough_multiplication = 0
        var unlock_count_all = 0
        private val TAG = MultiplicationActivity::class.java.simpleName
    }
}
