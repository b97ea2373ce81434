/*
 * Shows a menu of eighteen percentage-trick rows and how many levels in each group are done. Each
 * row opens PercentageTrickActivity with a string code in the "per" extra. initView binds the
 * views and creates the DBAdapter, initViewListener routes every row and the back icon to onClick,
 * and initAds loads an interstitial and a native ad only when AdsManager allows. On every onResume
 * the shared counters in the companion object are zeroed, each group's rows are read from the
 * database, and the rows whose score is exactly 1 are counted into the per-row labels. The sum of
 * all eighteen counts is then passed through SharedPrefs and shown in txt_level_complete, while
 * back navigation runs through the interstitial helper's callback.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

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
 * The view fields below start null and are filled only by initView. A single onClick serves every
 * row through the View.OnClickListener this class implements.
 */
class PercentageActivity : BaseActivity(), View.OnClickListener {

    /**
     * Assigned only in initView and dereferenced with !! in onResume, so initView has to have run
     * before the first onResume or that line throws.
     */
    private var dbHelper: DBAdapter? = null
    /**
     * Scratch buffer for the tip_1, tip_2 and 0_5 queries. It is cleared before each fill so that
     * one table's rows are never counted again with the next table.
     */
    private val multiplication_level = ArrayList<add_star>()
    /**
     * Holds only the rows of getpercentage_2_All during onResume.
     */
    private val multiplication_by_2 = ArrayList<add_star>()
    /**
     * Reused for every remaining query, from getpercentage_4_All through getpercentage_750_All,
     * and cleared before each one.
     */
    private val multiplication_by_3 = ArrayList<add_star>()

    /**
     * Eighteen clickable rows bound in initView with non-null casts, so an id missing from
     * activity_percentage throws in initView rather than later in initViewListener.
     */
    private var linerMultiplication: LinearLayout? = null
    private var linerMultilicationBy02: LinearLayout? = null
    private var linerMultilicationBy025: LinearLayout? = null
    private var linerMultilicationBy05: LinearLayout? = null
    private var linerMultilicationBy2: LinearLayout? = null
    private var linerMultilicationBy3: LinearLayout? = null
    private var linerMultilicationBy4: LinearLayout? = null
    private var linerMultilicationBy5: LinearLayout? = null
    private var linerMultilicationBy6: LinearLayout? = null
    private var linerMultilicationBy7: LinearLayout? = null
    private var linerMultilicationBy8: LinearLayout? = null
    private var linerMultilicationBy9: LinearLayout? = null
    private var linerMultilicationBy15: LinearLayout? = null
    private var linerMultilicationBy20: LinearLayout? = null
    private var linerMultilicationBy25: LinearLayout? = null
    private var linerMultilicationBy40: LinearLayout? = null
    private var linerMultilicationBy50: LinearLayout? = null
    private var linerPercentage750: LinearLayout? = null
    /**
     * Per-row count labels bound with nullable casts; a missing one stays null and makes its !! in
     * onResume throw. Which count lands in which label is fixed by position in onResume, not by
     * the numbers in these names.
     */
    private var txtLevelCompletedMultiplication: TextView? = null
    private var txt_level_completed_multiplication_by_0_2: TextView? = null
    private var txt_level_completed_multiplication_by_0_2_5: TextView? = null
    private var txt_level_completed_multiplication_by_0_5: TextView? = null
    private var txt_level_completed_multiplication_by_2: TextView? = null
    private var txt_level_completed_multiplication_by_3: TextView? = null
    private var txt_level_completed_multiplication_by_4: TextView? = null
    private var txt_level_completed_multiplication_by_5: TextView? = null
    private var txt_level_completed_multiplication_by_6: TextView? = null
    private var txt_level_completed_multiplication_by_7: TextView? = null
    private var txt_level_completed_multiplication_by_8: TextView? = null
    private var txt_level_completed_multiplication_by_9: TextView? = null
    private var txt_level_completed_multiplication_by_15: TextView? = null
    private var txt_level_completed_multiplication_by_20: TextView? = null
    private var txt_level_completed_multiplication_by_25: TextView? = null
    private var txt_level_completed_multiplication_by_40: TextView? = null
    private var txt_level_completed_multiplication_by_50: TextView? = null
    private var txt_level_completed_percentage_750: TextView? = null
    /**
     * Shows the total of all eighteen counts, as returned by SharedPrefs.getInt.
     */
    private var txt_level_complete: TextView? = null
    /**
     * Back icon; its click is sent to onBackPressed so it takes the same ad path as the system
     * back button.
     */
    private var img_back: ImageView? = null

    /**
     * Sets all eighteen shared counters back to 0. This class only ever increments them in
     * onResume, so without this reset a second resume would add onto the first: three completed
     * levels would read 6 after returning to the screen.
     */
    private fun setvariabletozero() {
        unlock_count_add = 0
        unlock_count_add_close_to_100 = 0
        unlock_coun_from_1000 = 0
        percentage_by_tip_1 = 0
        percentage_by_tip_2 = 0
        percentage_by_5 = 0
        percentage_by_15 = 0
        percentage_by_20 = 0
        percentage_by_25 = 0
        percentage_by_40 = 0
        percentage_by_50 = 0
        percentage_by_75 = 0
        percentage_by_150 = 0
        percentage_by_200 = 0
        percentage_by_250 = 0
        percentage_by_300 = 0
        percentage_by_500 = 0
        percentage_by_700 = 0
    }


    /**
     * Hands BaseActivity this activity as its context.
     */
    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    /**
     * System.gc() after super only requests a collection; the runtime may ignore it.
     */
    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    /**
     * Layout for this screen; every id looked up in initView and initAds must exist in it.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_percentage
    }

    /**
     * Calls super first, then loads ads only when AdsManager reports they are needed; otherwise
     * nothing is loaded here.
     */
    override fun initAds() {
        super.initAds()

        val adsManager = AdsManager(this)
        if (adsManager.isNeedToShowAds()) {
            // Preloads the interstitial that onBackPressed later asks InterstitialAdHelper to
            // show.
            InterstitialAdHelper.loadInterstitialAd(this)
            // The native ad goes into fl_adplaceholder at Medium size. The cast is non-null, so
            // the layout must contain that FrameLayout whenever ads are enabled.
            NativeAdvancedModelHelper(this).loadNativeAdvancedAd(
                NativeAdsSize.Medium,
                findViewById<View>(R.id.fl_adplaceholder) as FrameLayout
            )
        }
    }


    /**
     * Resets the shared counters, creates dbHelper and binds every row, label and the back icon.
     */
    override fun initView() {
        // Zeroes the counters before any view is bound, so nothing left over from an earlier
        // instance is visible through the companion object while the screen is being built.
        setvariabletozero()

        unlock_count_add = 0
        unlock_count_add_close_to_100 = 0
        unlock_coun_from_1000 = 0
        percentage_by_tip_1 = 0
        percentage_by_tip_2 = 0
        percentage_by_5 = 0
        percentage_by_15 = 0
        percentage_by_20 = 0
        percentage_by_25 = 0
        percentage_by_40 = 0
        percentage_by_50 = 0
        percentage_by_75 = 0
        percentage_by_150 = 0
        percentage_by_200 = 0
        percentage_by_250 = 0
        percentage_by_300 = 0
        percentage_by_500 = 0
        percentage_by_700 = 0

        // The only assignment of dbHelper in this class; onResume relies on it being non-null.
        dbHelper = DBAdapter(this)
        linerMultiplication = findViewById<View>(R.id.liner_multiplication) as LinearLayout
        linerMultilicationBy02 = findViewById<View>(R.id.liner_multilication_by_0_2) as LinearLayout
        linerMultilicationBy025 =
            findViewById<View>(R.id.liner_multilication_by_0_2_5) as LinearLayout
        linerMultilicationBy05 = findViewById<View>(R.id.liner_multilication_by_0_5) as LinearLayout
        linerMultilicationBy2 = findViewById<View>(R.id.liner_multilication_by_2) as LinearLayout
        linerMultilicationBy3 =
            findViewById<View>(R.id.liner_multilication_by_3) as LinearLayout
        linerMultilicationBy4 =
            findViewById<View>(R.id.liner_multilication_by_4) as LinearLayout
        linerMultilicationBy5 =
            findViewById<View>(R.id.liner_multilication_by_5) as LinearLayout
        linerMultilicationBy6 =
            findViewById<View>(R.id.liner_multilication_by_6) as LinearLayout
        linerMultilicationBy7 =
            findViewById<View>(R.id.liner_multilication_by_7) as LinearLayout
        linerMultilicationBy8 =
            findViewById<View>(R.id.liner_multilication_by_8) as LinearLayout
        linerMultilicationBy9 =
            findViewById<View>(R.id.liner_multilication_by_9) as LinearLayout
        linerMultilicationBy15 =
            findViewById<View>(R.id.liner_multilication_by_15) as LinearLayout
        linerMultilicationBy20 =
            findViewById<View>(R.id.liner_multilication_by_20) as LinearLayout
        linerMultilicationBy25 =
            findViewById<View>(R.id.liner_multilication_by_25) as LinearLayout
        linerMultilicationBy40 =
            findViewById<View>(R.id.liner_multilication_by_40) as LinearLayout
        linerMultilicationBy50 =
            findViewById<View>(R.id.liner_multilication_by_50) as LinearLayout
        linerPercentage750 = findViewById<View>(R.id.liner_percentage_750) as LinearLayout
        txtLevelCompletedMultiplication =
            findViewById<View>(R.id.txt_level_completed_multiplication) as TextView?
        txt_level_completed_multiplication_by_0_2 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_0_2) as TextView?
        txt_level_completed_multiplication_by_0_2_5 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_0_2_5) as TextView?
        txt_level_completed_multiplication_by_0_5 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_0_5) as TextView?
        txt_level_completed_multiplication_by_2 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_2) as TextView?
        txt_level_completed_multiplication_by_3 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_3) as TextView?
        txt_level_completed_multiplication_by_4 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_4) as TextView?
        txt_level_completed_multiplication_by_5 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_5) as TextView?
        txt_level_completed_multiplication_by_6 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_6) as TextView?
        txt_level_completed_multiplication_by_7 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_7) as TextView?
        txt_level_completed_multiplication_by_8 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_8) as TextView?
        txt_level_completed_multiplication_by_9 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_9) as TextView?
        txt_level_completed_multiplication_by_15 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_15) as TextView?
        txt_level_completed_multiplication_by_20 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_20) as TextView?
        txt_level_completed_multiplication_by_25 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_25) as TextView?
        txt_level_completed_multiplication_by_40 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_40) as TextView?
        txt_level_completed_multiplication_by_50 =
            findViewById<View>(R.id.txt_level_completed_multiplication_by_50) as TextView?
        txt_level_completed_percentage_750 =
            findViewById<View>(R.id.txt_level_completed_percentage_750) as TextView?
        txt_level_complete = findViewById<View>(R.id.txt_level_complete) as TextView?
        img_back = findViewById<View>(R.id.iv_back) as ImageView?
    }

    /**
     * Registers this activity as the listener for every row and for the back icon, and each
     * registered id has a branch in onClick. The !! dereferences require initView to have bound
     * the views first.
     */
    override fun initViewListener() {
        linerMultiplication!!.setOnClickListener(this)
        linerMultilicationBy2!!.setOnClickListener(this)
        linerMultilicationBy3!!.setOnClickListener(this)
        linerMultilicationBy02!!.setOnClickListener(this)
        linerMultilicationBy025!!.setOnClickListener(this)
        linerMultilicationBy05!!.setOnClickListener(this)
        linerMultilicationBy4!!.setOnClickListener(this)
        linerMultilicationBy5!!.setOnClickListener(this)
        linerMultilicationBy6!!.setOnClickListener(this)
        linerMultilicationBy7!!.setOnClickListener(this)
        linerMultilicationBy8!!.setOnClickListener(this)
        linerMultilicationBy9!!.setOnClickListener(this)
        linerMultilicationBy15!!.setOnClickListener(this)
        linerMultilicationBy20!!.setOnClickListener(this)
        linerMultilicationBy25!!.setOnClickListener(this)
        linerMultilicationBy40!!.setOnClickListener(this)
        linerMultilicationBy50!!.setOnClickListener(this)
        linerPercentage750!!.setOnClickListener(this)
        img_back!!.setOnClickListener(this)

    }

    /**
     * super.onBackPressed runs only inside the lambda passed to isShowInterstitialAd, so the
     * screen closes only when the helper invokes that callback.
     */
    override fun onBackPressed() {
        InterstitialAdHelper.isShowInterstitialAd(this, false) {
            super.onBackPressed()
        }
    }

    /**
     * Every row opens the same PercentageTrickActivity, and only the "per" extra differs. It is a
     * string from "1" to "18" given by row order: liner_multiplication sends "1" and
     * liner_percentage_750 sends "18".
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.liner_multiplication -> {
                var intent = Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                // 1.toString() produces the String "1", so the receiver has to read a String
                // extra, not an Int.
                intent.putExtra("per", 1.toString())
                startActivity(intent)
                // In every branch activityAnim is applied to this activity right after
                // startActivity.
                activityAnim(this@PercentageActivity)

            }
            // Row liner_multilication_by_0_2 sends "2". The codes follow the row order, not the
            // factor in the id.
            R.id.liner_multilication_by_0_2 -> {
                var intent = Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per",2.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_0_2_5 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 3.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_0_5 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 4.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_2 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 5.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_3 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 6.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_4 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 7.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_5 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 8.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_6 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 9.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_7 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 10.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_8 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 11.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_9 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 12.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            // Row by_15 sends "13". From here on the code is just the row's position, so by_50
            // sends "17".
            R.id.liner_multilication_by_15 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 13.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_20 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 14.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_25 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 15.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_40 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 16.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }
            R.id.liner_multilication_by_50 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 17.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }

            // The last row sends "18".
            R.id.liner_percentage_750 -> {
                var intent =
                    Intent(this@PercentageActivity, PercentageTrickActivity::class.java)
                intent.putExtra("per", 18.toString())
                startActivity(intent)
                activityAnim(this@PercentageActivity)

            }

            // Routed through onBackPressed so the back icon shows the same interstitial as the
            // system back button.
            R.id.iv_back -> onBackPressed()


        }
    }

    /**
     * Adds nothing to super; the setup happens in the overridden hooks above.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Recomputes every count from the database each time the screen returns to the foreground, so
     * the labels track the current stored scores.
     */
    override fun onResume() {
        super.onResume()
        // Zeroing first is required because every loop below only adds to the shared counters.
        setvariabletozero()
        // Each block below follows the same steps: clear a buffer, fill it from one getter, count
        // the rows whose score equals 1L and write the count as text. For example, rows with
        // scores 1, 0, 1 give 2, and the label shows "2".
        multiplication_level.clear()
        // The tip_1 table's count goes to the first row's label, txtLevelCompletedMultiplication.
        multiplication_level.addAll(dbHelper!!.getpercentage_tip_1_All())
        for (i2 in multiplication_level.indices) {

            // Only a score of exactly 1 is counted; 0 or any other value is skipped. An empty
            // table leaves the counter at 0 and the label shows "0".
            if (multiplication_level[i2].score == 1L) {
                percentage_by_tip_1++
            }
        }
        txtLevelCompletedMultiplication!!.text = "$percentage_by_tip_1"

        multiplication_level.clear()
        // The tip_2 table's count goes to the second label, the one named by_0_2.
        multiplication_level.addAll((dbHelper!!.getpercentage_tip_2_All()))
        for (i3 in multiplication_level.indices) {

            if (multiplication_level[i3].score == 1L) {
                percentage_by_tip_2++
            }
        }
        txt_level_completed_multiplication_by_0_2!!.text = "$percentage_by_tip_2"


        // The 0_5 table is counted into unlock_count_add and shown in the third label, the one
        // named 0_2_5.
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.getpercentage_0_5_All())
        for (i4 in multiplication_level.indices) {

            if (multiplication_level[i4].score == 1L) {
                unlock_count_add++
            }
        }
        txt_level_completed_multiplication_by_0_2_5!!.text = "$unlock_count_add"

        // getpercentage_2_All is counted into unlock_count_add_close_to_100 and shown in the
        // fourth label, the one named 0_5.
        multiplication_by_2.clear()
        multiplication_by_2.addAll(dbHelper!!.getpercentage_2_All())
        for (i5 in multiplication_by_2.indices) {

            if (multiplication_by_2.get(i5).score == 1L) {
                unlock_count_add_close_to_100++
            }
        }
        txt_level_completed_multiplication_by_0_5!!.text = "$unlock_count_add_close_to_100"

        // From here on every query reuses multiplication_by_3. getpercentage_4_All is counted into
        // percentage_by_5 and shown in the fifth label, named by_2.
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_4_All())
        for (i6 in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i6).score == 1L) {
                percentage_by_5++
            }
        }
        txt_level_completed_multiplication_by_2!!.text = "$percentage_by_5"

        // getpercentage_5_All goes to unlock_coun_from_1000 and the by_3 label.
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_5_All())
        for (i7 in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i7).score == 1L) {
                unlock_coun_from_1000++
            }
        }
        txt_level_completed_multiplication_by_3!!.text = "$unlock_coun_from_1000"

        // Each following block shifts the same way: the 15 table fills the by_4 label, 20 fills
        // by_5, 25 fills by_6, and so on.
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_15_All())
        for (i8 in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i8).score == 1L) {
                percentage_by_15++
            }
        }
        txt_level_completed_multiplication_by_4!!.text = "$percentage_by_15"

        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_20_All())
        for (i9 in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i9).score == 1L) {
                percentage_by_20++
            }
        }
        txt_level_completed_multiplication_by_5!!.text = "$percentage_by_20"

        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_25_All())
        for (i10 in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i10).score == 1L) {
                percentage_by_25++
            }
        }
        txt_level_completed_multiplication_by_6!!.text = "$percentage_by_25"

        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_40_All())
        for (i11 in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i11).score == 1L) {
                percentage_by_40++
            }
        }
        txt_level_completed_multiplication_by_7!!.text = "$percentage_by_40"

        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_50_All())
        for (i12 in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i12).score == 1L) {
                percentage_by_50++
            }
        }
        txt_level_completed_multiplication_by_8!!.text = "$percentage_by_50"

        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_75_All())
        for (i13 in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i13).score == 1L) {
                percentage_by_75++
            }
        }
        txt_level_completed_multiplication_by_9!!.text = "$percentage_by_75"

        // The 150 table fills the by_15 label through percentage_by_150.
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_150_All())
        for (i14 in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i14).score == 1L) {
                percentage_by_150++
            }
        }
        txt_level_completed_multiplication_by_15!!.text = "$percentage_by_150"

        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_200_All())
        for (i15 in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i15).score == 1L) {
                percentage_by_200++
            }
        }
        txt_level_completed_multiplication_by_20!!.text = "$percentage_by_200"

        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_250_All())
        for (i16 in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i16).score == 1L) {
                percentage_by_250++
            }
        }
        txt_level_completed_multiplication_by_25!!.text = "$percentage_by_250"

        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_300_All())
        for (i17 in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i17).score == 1L) {
                percentage_by_300++
            }
        }
        txt_level_completed_multiplication_by_40!!.text = "$percentage_by_300"

        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_500_All())
        for (i18 in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i18).score == 1L) {
                percentage_by_500++
            }
        }
        txt_level_completed_multiplication_by_50!!.text = "$percentage_by_500"

        // The 750 table is counted into percentage_by_700 and shown in the percentage_750 label,
        // the last row.
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getpercentage_750_All())
        for (i in multiplication_by_3.indices) {

            if (multiplication_by_3.get(i).score == 1L) {
                percentage_by_700++
            }
        }
        txt_level_completed_percentage_750!!.text = "$percentage_by_700"

        // Sum of all eighteen counters, each refreshed above. With tip_1 at 2, tip_2 at 3 and the
        // rest at 0, the total is 5.
        val levelcompleted =
            unlock_count_add + unlock_count_add_close_to_100 + unlock_coun_from_1000 + percentage_by_tip_1 + percentage_by_tip_2 + percentage_by_5 + percentage_by_15 + percentage_by_20 + percentage_by_25 + percentage_by_40 + percentage_by_50 + percentage_by_75 + percentage_by_150 + percentage_by_200 + percentage_by_250 + percentage_by_300 + percentage_by_500 + percentage_by_700


        // The fresh total is handed to SharedPrefs.save under Share.add_level_complete_all on
        // every resume.
        SharedPrefs.save(this, Share.add_level_complete_all, levelcompleted)

        // The label shows what SharedPrefs.getInt returns for that same key, with the fresh total
        // passed as its last argument.
        txt_level_complete!!.text = SharedPrefs.getInt(this, Share.add_level_complete_all, levelcompleted).toString()

    }

    /**
     * The counters live in the companion object, so they are shared by every instance of this
     * activity and are public to other classes. Any instance's onResume resets and recounts them
     * for all instances.
     */
    companion object {
        /**
         * Each counter holds one group's completed-level count and is valid only after onResume
         * has filled it. The names do not match the tables they count: for example,
         * unlock_count_add counts getpercentage_0_5_All.
         */
        var percentage_by_tip_1: Int = 0
        var percentage_by_tip_2: Int = 0
        var unlock_count_add: Int = 0
        var unlock_count_add_close_to_100: Int = 0
        var unlock_coun_from_1000: Int = 0
        var percentage_by_5: Int = 0
        var percentage_by_15: Int = 0
        var percentage_by_20: Int = 0
        var percentage_by_25: Int = 0
        var percentage_by_40: Int = 0
        var percentage_by_50: Int = 0
        var percentage_by_75: Int = 0
        var percentage_by_150: Int = 0
        var percentage_by_200: Int = 0
        var percentage_by_250: Int = 0
        var percentage_by_300: Int = 0
        var percentage_by_500: Int = 0
        var percentage_by_700: Int = 0
    }

}
