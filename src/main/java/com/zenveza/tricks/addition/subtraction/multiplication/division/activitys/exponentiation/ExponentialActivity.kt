package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

import android.content.Intent
import android.os.Bundle
import android.text.Html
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

class ExponentialActivity : BaseActivity(), View.OnClickListener {
   
    /**
     * Per-category counts of completed levels. They are shared across the whole process, not per
     * instance, and are rebuilt from the database in onResume.
     */
    companion object {
        var unlock_count_add: Int = 0
        var unlock_count_add_close_to_100: Int = 0
        var unlock_coun_from_1000: Int = 0
        var unlock_a_2_1000_9999: Int = 0
        var unlock_a_3_10_99: Int = 0
        var unlock_a_3_100_999: Int = 0
        var unlock_a_4: Int = 0
        var unlock_a_6: Int = 0
        var unlock_a_9: Int = 0
        private val TAG = ExponentialActivity::class.java.simpleName
    }

    private var img_back: ImageView? = null
    private var txt_level_complete: TextView? = null
    private var liner_exponential_2_a: LinearLayout? = null
    private var liner_exponential_a_2_10_to_99: LinearLayout? = null
    private var liner_exponential_a_2_100_to_999: LinearLayout? = null
    private var liner_exponential_a_2_1000_to_9999: LinearLayout? = null
    private var liner_exponential_a_3_10_to_99: LinearLayout? = null
    private var liner_exponential_a_3_100_to_999: LinearLayout? = null
    private var liner_exponential_a_4: LinearLayout? = null
    private var liner_exponential_a_6: LinearLayout? = null
    private var liner_exponential_a_9: LinearLayout? = null

    private var txt_2_a: TextView? = null
    private var txt_a_2_10_to_99: TextView? = null
    private var txt_a_2_100_to_999: TextView? = null
    private var txt_a_2_1000_to_9999: TextView? = null
    private var txt_a_3_10_to_99: TextView? = null
    private var txt_a_3_100_to_999: TextView? = null
    private var txt_a_4: TextView? = null
    private var txt_a_6: TextView? = null
    private var txt_a_9: TextView? = null


    private var txt_level_completed_exponential_a_2_10_to_99: TextView? = null
    private var txt_level_completed_exponential_a_2_100_to_999: TextView? = null
    private var txt_level_completed_exponential_a_2_1000_to_9999: TextView? = null
    private var txt_level_completed_exponential_a_3_10_to_99: TextView? = null
    private var txt_level_completed_exponential_a_3_100_to_999: TextView? = null
    private var txt_level_completed_exponential_a_4: TextView? = null
    private var txt_level_completed_exponential_a_6: TextView? = null
    private var txt_level_completed_exponential_a_9: TextView? = null


    private var txt_level_completed_expo_2_1: TextView? = null

    private val multiplication_level = ArrayList<add_star>()
    private var dbHelper: DBAdapter? = null

    override fun getActivityContext(): AppCompatActivity = this

    /**
     * Finds the views and sets the superscript labels. The counters are zeroed here as well so
     * nothing stale can be read before the first onResume fills them in.
     */
    override fun initView() {


        unlock_count_add = 0
        unlock_count_add_close_to_100 = 0
        unlock_coun_from_1000 = 0
        unlock_a_2_1000_9999 = 0
        unlock_a_2_1000_9999 = 0
        unlock_a_3_10_99 = 0
        unlock_a_3_100_999 = 0
        unlock_a_4 = 0
        unlock_a_6 = 0
        unlock_a_9 = 0

        dbHelper = DBAdapter(this)

        txt_level_complete = findViewById(R.id.txt_level_complete)
        img_back = findViewById(R.id.img_back)

        liner_exponential_2_a = findViewById(R.id.liner_exponential_2_a)
        liner_exponential_a_2_10_to_99 = findViewById(R.id.liner_exponential_a_2_10_to_99)
        liner_exponential_a_2_100_to_999 = findViewById(R.id.liner_exponential_a_2_100_to_999)
        liner_exponential_a_2_1000_to_9999 = findViewById(R.id.liner_exponential_a_2_1000_to_9999)
        liner_exponential_a_3_10_to_99 = findViewById(R.id.liner_exponential_a_3_10_to_99)
        liner_exponential_a_3_100_to_999 = findViewById(R.id.liner_exponential_a_3_100_to_999)
        liner_exponential_a_4 = findViewById(R.id.liner_exponential_a_4)
        liner_exponential_a_6 = findViewById(R.id.liner_exponential_a_6)
        liner_exponential_a_9 = findViewById(R.id.liner_exponential_a_9)

        txt_2_a = findViewById(R.id.txt_2_a)
        // Html.fromHtml turns the <sup> tag into a superscript, so "2<sup>a</sup>" shows 2 raised
        // to a.
        txt_2_a!!.text = Html.fromHtml("2<sup>a</sup>")
        txt_a_2_10_to_99 = findViewById(R.id.txt_a_2_10_to_99)
        txt_a_2_10_to_99!!.text = Html.fromHtml("a<sup>2</sup>    , a = 10 ~ 99")

        txt_a_2_100_to_999 = findViewById(R.id.txt_a_2_100_to_999)
        txt_a_2_100_to_999!!.text = Html.fromHtml("a<sup>2</sup>    , a = 100 ~ 999")

        txt_a_2_1000_to_9999 = findViewById(R.id.txt_a_2_1000_to_9999)
        txt_a_2_1000_to_9999!!.text = Html.fromHtml("a<sup>2</sup>    , a = 1000 ~ 9999")

        txt_a_3_10_to_99 = findViewById(R.id.txt_a_3_10_to_99)
        txt_a_3_10_to_99!!.text = Html.fromHtml("a<sup>3</sup>    , a = 10 ~ 99")//a = 10 ~ 99

        txt_a_3_100_to_999 = findViewById(R.id.txt_a_3_100_to_999)
        txt_a_3_100_to_999!!.text = Html.fromHtml("a<sup>3</sup>    , a = 100 ~ 999")//100 ~ 999

        txt_a_4 = findViewById(R.id.txt_a_4)
        txt_a_4!!.text = Html.fromHtml("a<sup>4</sup>")

        txt_a_6 = findViewById(R.id.txt_a_6)
        txt_a_6!!.text = Html.fromHtml("a<sup>6</sup>")

        txt_a_9 = findViewById(R.id.txt_a_9)
        txt_a_9!!.text = Html.fromHtml("a<sup>9</sup>")

        txt_level_completed_expo_2_1 = findViewById(R.id.txt_level_completed_expo_2_1)
        txt_level_completed_exponential_a_2_10_to_99 = findViewById(R.id.txt_level_completed_exponential_a_2_10_to_99)
        txt_level_completed_exponential_a_2_100_to_999 = findViewById(R.id.txt_level_completed_exponential_a_2_100_to_999)
        txt_level_completed_exponential_a_2_1000_to_9999 = findViewById(R.id.txt_level_completed_exponential_a_2_1000_to_9999)
        txt_level_completed_exponential_a_3_10_to_99 = findViewById(R.id.txt_level_completed_exponential_a_3_10_to_99)
        txt_level_completed_exponential_a_3_100_to_999 = findViewById(R.id.txt_level_completed_exponential_a_3_100_to_999)
        txt_level_completed_exponential_a_4 = findViewById(R.id.txt_level_completed_exponential_a_4)
        txt_level_completed_exponential_a_6 = findViewById(R.id.txt_level_completed_exponential_a_6)
        txt_level_completed_exponential_a_9 = findViewById(R.id.txt_level_completed_exponential_a_9)

    }

    /**
     * Every row and the back arrow share this activity's onClick, which dispatches on the view id.
     * The views must already have been found in initView, or the !! calls throw.
     */
    override fun initViewListener() {
        img_back!!.setOnClickListener(this)
        liner_exponential_2_a!!.setOnClickListener(this)
        liner_exponential_a_2_10_to_99!!.setOnClickListener(this)
        liner_exponential_a_2_100_to_999!!.setOnClickListener(this)
        liner_exponential_a_2_1000_to_9999!!.setOnClickListener(this)
        liner_exponential_a_3_10_to_99!!.setOnClickListener(this)
        liner_exponential_a_3_100_to_999!!.setOnClickListener(this)
        liner_exponential_a_4!!.setOnClickListener(this)
        liner_exponential_a_6!!.setOnClickListener(this)
        liner_exponential_a_9!!.setOnClickListener(this)
    }

    override fun getLayoutRes() = R.layout.activity_exponential

    override fun initAds() {
        super.initAds()

        // Ads load only when AdsManager says they are needed. The native ad is placed inside
        // fl_adplaceholder in this layout.
        var adsManager = AdsManager(this)
        if (adsManager.isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(activityContext)
            NativeAdvancedModelHelper(activityContext).loadNativeAdvancedAd(
                NativeAdsSize.Medium, findViewById<FrameLayout>(R.id.fl_adplaceholder)
            )
        }
    }

    /**
     * Each row opens ExponentialTrickActivity with the "exp" extra set to a string from "1" to
     * "9". The numbers follow the order of the rows on screen, so two rows must never share a
     * value.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> onBackPressed()
            R.id.liner_exponential_2_a -> {
                val intent2 = Intent(this@ExponentialActivity, ExponentialTrickActivity::class.java)
                // The extra is put as a String, not an Int, so it has to be read back as a String.
                intent2.putExtra("exp", "1")
                startActivity(intent2)
                // activityAnim runs after startActivity so the transition applies to the screen
                // just started.
                activityAnim(this)
            }
            R.id.liner_exponential_a_2_10_to_99 -> {
                val intent3 = Intent(this@ExponentialActivity, ExponentialTrickActivity::class.java)
                intent3.putExtra("exp", "2")
                startActivity(intent3)
                activityAnim(this)
            }

            R.id.liner_exponential_a_2_100_to_999 -> {
                val intent4 = Intent(this@ExponentialActivity, ExponentialTrickActivity::class.java)
                intent4.putExtra("exp", "3")
                startActivity(intent4)
                activityAnim(this)
            }

            R.id.liner_exponential_a_2_1000_to_9999 -> {
                val intent5 = Intent(this@ExponentialActivity, ExponentialTrickActivity::class.java)
                intent5.putExtra("exp", "4")
                startActivity(intent5)
                activityAnim(this)
            }

            R.id.liner_exponential_a_3_10_to_99 -> {
                val intent5 = Intent(this@ExponentialActivity, ExponentialTrickActivity::class.java)
                intent5.putExtra("exp", "5")
                startActivity(intent5)
                activityAnim(this)
            }

            R.id.liner_exponential_a_3_100_to_999 -> {
                val intent5 = Intent(this@ExponentialActivity, ExponentialTrickActivity::class.java)
                intent5.putExtra("exp", "6")
                startActivity(intent5)
                activityAnim(this)
            }

            R.id.liner_exponential_a_4 -> {
                val intent5 = Intent(this@ExponentialActivity, ExponentialTrickActivity::class.java)
                intent5.putExtra("exp", "7")
                startActivity(intent5)
                activityAnim(this)
            }

            R.id.liner_exponential_a_6 -> {
                val intent5 = Intent(this@ExponentialActivity, ExponentialTrickActivity::class.java)
                intent5.putExtra("exp", "8")
                startActivity(intent5)
                activityAnim(this)
            }

            R.id.liner_exponential_a_9 -> {
                val intent5 = Intent(this@ExponentialActivity, ExponentialTrickActivity::class.java)
                intent5.putExtra("exp", "9")
                startActivity(intent5)
                activityAnim(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * The real back navigation runs only inside the callback handed to isShowInterstitialAd, so
     * leaving this screen goes through the interstitial helper first. Calling super directly would
     * bypass it.
     */
    public override fun onBackPressed() {
        with(InterstitialAdHelper) {
            isShowInterstitialAd { super@ExponentialActivity.onBackPressed() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // System.gc only asks the runtime to collect; it does not guarantee that memory is freed.
        System.gc()

    }

    override fun onResume() {
        super.onResume()


        // The counters live in the companion object and outlive this screen, so they are zeroed
        // before each recount; without this every return to the screen would add the same
        // completed levels again.
        unlock_count_add = 0
        unlock_count_add_close_to_100 = 0
        unlock_coun_from_1000 = 0
        unlock_a_2_1000_9999 = 0
        unlock_a_2_1000_9999 = 0
        unlock_a_3_10_99 = 0
        unlock_a_3_100_999 = 0
        unlock_a_4 = 0
        unlock_a_6 = 0
        unlock_a_9 = 0


        // The shared list is emptied before each category is loaded so rows from the previous
        // category are not counted again.
        multiplication_level.clear()
        // dbHelper is created in initView, so that must run before the first onResume or this
        // throws.
        multiplication_level.addAll(dbHelper!!.exponentiation_2_a_All)
        for (i in multiplication_level.indices) {
            val multiplicationLevel = multiplication_level[i]

            // Only a score of exactly 1 counts as a completed level; any other value, and an empty
            // result from the database, leave the count unchanged.
            if (multiplicationLevel.score == 1L) {
                unlock_count_add++
            }
        }
        txt_level_completed_expo_2_1!!.text = unlock_count_add.toString()


        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.exponentiation_a_2_10_to_99_All)
        for (i in multiplication_level.indices) {
            val multiplicationLevel = multiplication_level[i]

            if (multiplicationLevel.score == 1L) {
                unlock_count_add_close_to_100++
            }
        }
        txt_level_completed_exponential_a_2_10_to_99!!.text = unlock_count_add_close_to_100.toString()

        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.exponentiation_a_2_100_to_999_All)
        for (i in multiplication_level.indices) {
            val multiplicationLevel = multiplication_level[i]

            if (multiplicationLevel.score == 1L) {
                unlock_coun_from_1000++
            }
        }
        txt_level_completed_exponential_a_2_100_to_999!!.text = unlock_coun_from_1000.toString()

        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.exponentiation_a_2_1000_to_9999_All)
        for (i in multiplication_level.indices) {
            val multiplicationLevel = multiplication_level[i]

            if (multiplicationLevel.score == 1L) {
                unlock_a_2_1000_9999++
            }
        }
        txt_level_completed_exponential_a_2_1000_to_9999!!.text = unlock_a_2_1000_9999.toString()


       multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.exponentiation_a_3_10_to_99_All)
        for (i in multiplication_level.indices) {
            val multiplicationLevel = multiplication_level[i]

            if (multiplicationLevel.score == 1L) {
                unlock_a_3_10_99++
            }
        }
        txt_level_completed_exponential_a_3_10_to_99!!.text = unlock_a_3_10_99.toString()

        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.exponentiation_a_3_100_to_999_All)
        for (i in multiplication_level.indices) {
            val multiplicationLevel = multiplication_level[i]

            if (multiplicationLevel.score == 1L) {
                unlock_a_3_100_999++
            }
        }
        txt_level_completed_exponential_a_3_100_to_999!!.text = unlock_a_3_100_999.toString()


        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.exponentiation_a_4_All)
        for (i in multiplication_level.indices) {
            val multiplicationLevel = multiplication_level[i]

            if (multiplicationLevel.score == 1L) {
                unlock_a_4++
            }
        }
        txt_level_completed_exponential_a_4!!.text = unlock_a_4.toString()

        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.exponentiation_a_6_All)
        for (i in multiplication_level.indices) {
            val multiplicationLevel = multiplication_level[i]

            if (multiplicationLevel.score == 1L) {
                unlock_a_6++
            }
        }
        txt_level_completed_exponential_a_6!!.text = unlock_a_6.toString()

        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.exponentiation_a_9_All)
        for (i in multiplication_level.indices) {
            val multiplicationLevel = multiplication_level[i]

            if (multiplicationLevel.score == 1L) {
                unlock_a_9++
            }
        }
        txt_level_completed_exponential_a_9!!.text = unlock_a_9.toString()

        // Total of the nine category counts; for example counts of 3, 2, 0, 1 and five zeros give
        // 6.
        val level_complete_add= unlock_count_add + unlock_count_add_close_to_100 + unlock_coun_from_1000 + unlock_a_2_1000_9999 + unlock_a_3_10_99 + unlock_a_3_100_999+ unlock_a_4 + unlock_a_6 + unlock_a_9
        // The total is written under Share.add_level_complete_all and then read back under the
        // same key, with the freshly computed total as the fallback value.
        SharedPrefs.save(this, Share.add_level_complete_all, level_complete_add)
        txt_level_complete!!.text = SharedPrefs.getInt(this, Share.add_level_complete_all, level_complete_add).toString()
    }

}
