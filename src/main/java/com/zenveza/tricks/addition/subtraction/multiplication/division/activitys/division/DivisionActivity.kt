/*
 * Shows the division trick menu: seventeen tappable rows, each labelled with how many of its
 * levels are complete, plus a grand total. Each time the screen resumes it zeroes the shared
 * counters in the companion object, reads each category's rows from DBAdapter, counts the rows
 * whose score equals 1, writes each count into its label, and stores the sum through SharedPrefs.
 * A tap on a row starts DivisionTrickActivity with a "div" extra from "1" to "17" that identifies
 * the category. The back arrow and the system back key both go through onBackPressed, which hands
 * the actual navigation to the interstitial ad helper. Ads load only when AdsManager reports they
 * are needed.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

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
import com.google.android.gms.ads.AdView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * Acts as the click listener for every row and for the back arrow, so all taps arrive at the
 * single onClick dispatcher below.
 */
class DivisionActivity : BaseActivity(), View.OnClickListener {
    /**
     * Assigned in initView and read in onResume, so initView must have run before the first
     * onResume or the lateinit access throws.
     */
    private lateinit var dbHelper: DBAdapter

    // banner adview
    var adView: AdView? = null

    //Unlock Work
    private var multiplicationLevel = ArrayList<add_star>()
    /**
     * Holds the rows returned by divisionBy2All during onResume; its count goes to
     * unlock_count_add_close_to_100.
     */
    private var multiplicationBy2 = ArrayList<add_star>()
    /**
     * Used as a shared scratch list for fifteen categories in onResume, from divisionBy3All
     * through divisionBy_50_All, and cleared before each reload so one category's rows never add
     * to the next category's count.
     */
    private var multiplicationBy3 = ArrayList<add_star>()

    //list
    private lateinit var linerMultiplication: LinearLayout
    /**
     * Each row layout is one tappable category; the field suffix matches the view id suffix, for
     * example By025 pairs with liner_multilication_by_0_2_5.
     */
    private lateinit var linerMultilicationBy2: LinearLayout
    private lateinit var linerMultilicationBy3: LinearLayout
    private lateinit var linerMultilicationBy02: LinearLayout
    private lateinit var linerMultilicationBy025: LinearLayout
    private lateinit var linerMultilicationBy05: LinearLayout
    private lateinit var linerMultilicationBy4: LinearLayout
    private lateinit var linerMultilicationBy5: LinearLayout
    private lateinit var linerMultilicationBy6: LinearLayout
    private lateinit var linerMultilicationBy7: LinearLayout
    private lateinit var linerMultilicationBy8: LinearLayout
    private lateinit var linerMultilicationBy9: LinearLayout
    private lateinit var linerMultilicationBy15: LinearLayout
    private lateinit var linerMultilicationBy20: LinearLayout
    private lateinit var linerMultilicationBy25: LinearLayout
    private lateinit var linerMultilicationBy40: LinearLayout
    private lateinit var linerMultilicationBy50: LinearLayout
    /**
     * Each label shows the completed count of the row with the same suffix and is written in
     * onResume.
     */
    private lateinit var txtLevelCompletedMultiplication: TextView
    private lateinit var txtLevelCompletedMultiplicationBy2: TextView
    private lateinit var txtLevelCompletedMultiplicationBy3: TextView
    private lateinit var txtLevelCompletedMultiplicationBy02: TextView
    private lateinit var txtLevelCompletedMultiplicationBy025: TextView
    private lateinit var txtLevelCompletedMultiplicationBy05: TextView
    private lateinit var txtLevelCompletedMultiplicationBy4: TextView
    private lateinit var txtLevelCompletedMultiplicationBy5: TextView
    private lateinit var txtLevelCompletedMultiplicationBy6: TextView
    private lateinit var txtLevelCompletedMultiplicationBy7: TextView
    private lateinit var txtLevelCompletedMultiplicationBy8: TextView
    private lateinit var txtLevelCompletedMultiplicationBy9: TextView
    private lateinit var txtLevelCompletedMultiplicationBy15: TextView
    private lateinit var txtLevelCompletedMultiplicationBy20: TextView
    private lateinit var txtLevelCompletedMultiplicationBy25: TextView
    private lateinit var txtLevelCompletedMultiplicationBy40: TextView
    private lateinit var txtLevelCompletedMultiplicationBy50: TextView

    /**
     * Shows the sum of all seventeen category counts after it has been stored through SharedPrefs.
     */
    private lateinit var txtLevelComplete: TextView
    private lateinit var imgBack: ImageView

    //Unlock Count
    private fun setvariabletozero() {
        // Zeroes each counter in the companion object. onResume only adds to these counters, so
        // without this reset a second resume would count again on top of the old values: three
        // completed levels would read 6.
        unlock_count_add = 0
        unlock_count_add_close_to_100 = 0
        unlock_coun_from_1000 = 0
        divisible_by_0_2 = 0
        divisible_by_0_2_5 = 0
        divisible_by_0_5 = 0
        divisible_by_4 = 0
        divisible_by_5 = 0
        divisible_by_5 = 0
        divisible_by_6 = 0
        divisible_by_7 = 0
        divisible_by_8 = 0
        divisible_by_9 = 0
        divisible_by_15 = 0
        divisible_by_20 = 0
        divisible_by_25 = 0
        divisible_by_40 = 0
        divisible_by_50 = 0
    }

    /**
     * Gives BaseActivity the activity_division layout, which must contain every view id looked up
     * in initView.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_division
    }

    /**
     * Returns this activity as the context the base class works with.
     */
    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    /**
     * Zeroes the counters before any view or database work, so they start at 0 even before the
     * first onResume.
     */
    override fun initView() {
        setvariabletozero()

        // Creates the database adapter that onResume queries for the per-category rows.
        dbHelper = DBAdapter(this)
        // Binds the seventeen row layouts in the same order as the onClick branches and the "div"
        // values "1" to "17".
        linerMultiplication = findViewById(R.id.liner_multiplication)
        linerMultilicationBy2 = findViewById(R.id.liner_multilication_by_2)
        linerMultilicationBy3 = findViewById(R.id.liner_multilication_by_3)
        linerMultilicationBy02 = findViewById(R.id.liner_multilication_by_0_2)
        linerMultilicationBy025 = findViewById(R.id.liner_multilication_by_0_2_5)
        linerMultilicationBy05 = findViewById(R.id.liner_multilication_by_0_5)
        linerMultilicationBy4 = findViewById(R.id.liner_multilication_by_4)
        linerMultilicationBy5 = findViewById(R.id.liner_multilication_by_5)
        linerMultilicationBy6 = findViewById(R.id.liner_multilication_by_6)
        linerMultilicationBy7 = findViewById(R.id.liner_multilication_by_7)
        linerMultilicationBy8 = findViewById(R.id.liner_multilication_by_8)
        linerMultilicationBy9 = findViewById(R.id.liner_multilication_by_9)
        linerMultilicationBy15 = findViewById(R.id.liner_multilication_by_15)
        linerMultilicationBy20 = findViewById(R.id.liner_multilication_by_20)
        linerMultilicationBy25 = findViewById(R.id.liner_multilication_by_25)
        linerMultilicationBy40 = findViewById(R.id.liner_multilication_by_40)
        linerMultilicationBy50 = findViewById(R.id.liner_multilication_by_50)

        // Binds the seventeen count labels, in the same order as the row layouts above.
        txtLevelCompletedMultiplication = findViewById(R.id.txt_level_completed_multiplication)
        txtLevelCompletedMultiplicationBy2 =
            findViewById(R.id.txt_level_completed_multiplication_by_2)
        txtLevelCompletedMultiplicationBy3 =
            findViewById(R.id.txt_level_completed_multiplication_by_3)
        txtLevelCompletedMultiplicationBy02 =
            findViewById(R.id.txt_level_completed_multiplication_by_0_2)
        txtLevelCompletedMultiplicationBy025 =
            findViewById(R.id.txt_level_completed_multiplication_by_0_2_5)
        txtLevelCompletedMultiplicationBy05 =
            findViewById(R.id.txt_level_completed_multiplication_by_0_5)
        txtLevelCompletedMultiplicationBy4 =
            findViewById(R.id.txt_level_completed_multiplication_by_4)
        txtLevelCompletedMultiplicationBy5 =
            findViewById(R.id.txt_level_completed_multiplication_by_5)
        txtLevelCompletedMultiplicationBy6 =
            findViewById(R.id.txt_level_completed_multiplication_by_6)
        txtLevelCompletedMultiplicationBy7 =
            findViewById(R.id.txt_level_completed_multiplication_by_7)
        txtLevelCompletedMultiplicationBy8 =
            findViewById(R.id.txt_level_completed_multiplication_by_8)
        txtLevelCompletedMultiplicationBy9 =
            findViewById(R.id.txt_level_completed_multiplication_by_9)
        txtLevelCompletedMultiplicationBy15 =
            findViewById(R.id.txt_level_completed_multiplication_by_15)
        txtLevelCompletedMultiplicationBy20 =
            findViewById(R.id.txt_level_completed_multiplication_by_20)
        txtLevelCompletedMultiplicationBy25 =
            findViewById(R.id.txt_level_completed_multiplication_by_25)
        txtLevelCompletedMultiplicationBy40 =
            findViewById(R.id.txt_level_completed_multiplication_by_40)
        txtLevelCompletedMultiplicationBy50 =
            findViewById(R.id.txt_level_completed_multiplication_by_50)


        // The grand total label is separate from the per-category labels and is filled only at the
        // end of onResume.
        txtLevelComplete = findViewById(R.id.txt_level_complete)

        imgBack = findViewById(R.id.img_back)
    }

    /**
     * Routes every row and the back arrow to this activity's onClick, so adding a new row needs
     * both a listener here and a branch there.
     */
    override fun initViewListener() {

        linerMultiplication.setOnClickListener(this)
        linerMultilicationBy2.setOnClickListener(this)
        linerMultilicationBy3.setOnClickListener(this)
        linerMultilicationBy02.setOnClickListener(this)
        linerMultilicationBy025.setOnClickListener(this)
        linerMultilicationBy05.setOnClickListener(this)
        linerMultilicationBy4.setOnClickListener(this)
        linerMultilicationBy5.setOnClickListener(this)
        linerMultilicationBy6.setOnClickListener(this)
        linerMultilicationBy7.setOnClickListener(this)
        linerMultilicationBy8.setOnClickListener(this)
        linerMultilicationBy9.setOnClickListener(this)
        linerMultilicationBy15.setOnClickListener(this)
        linerMultilicationBy20.setOnClickListener(this)
        linerMultilicationBy25.setOnClickListener(this)
        linerMultilicationBy40.setOnClickListener(this)
        linerMultilicationBy50.setOnClickListener(this)

        // The back arrow goes through onClick to onBackPressed, so it follows the same ad-gated
        // path as the system back key.
        imgBack.setOnClickListener(this)
    }

    /**
     * Calls the base class setup first, then loads ads only if AdsManager says they should be
     * shown; if not, nothing is requested and the placeholder stays as laid out.
     */
    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this@DivisionActivity)
            // Requests a medium native ad into the fl_adplaceholder frame found in this layout.
            NativeAdvancedModelHelper(this).loadNativeAdvancedAd(
                NativeAdsSize.Medium,
                findViewById<FrameLayout>(R.id.fl_adplaceholder)
            )

        }

    }

    /**
     * Overrides back handling so leaving the screen is tied to the interstitial helper.
     */
    override fun onBackPressed() {
        with(InterstitialAdHelper) {
            // The real back navigation sits inside the lambda given to isShowInterstitialAd, so
            // the activity goes back only when the helper calls that lambda; super is qualified
            // because the code runs inside with(InterstitialAdHelper).
            this@DivisionActivity.isShowInterstitialAd {
                super@DivisionActivity.onBackPressed()
            }
        }

    }

    /**
     * The counters live in the companion object, so they are shared by all instances of this
     * activity and can be read from other classes as DivisionActivity fields.
     */
    companion object {
        private val TAG = DivisionActivity::class.java.simpleName
        /**
         * Each counter matches one category: unlock_count_add to divisionAll,
         * unlock_count_add_close_to_100 to divisionBy2All, unlock_coun_from_1000 to
         * divisionBy3All, and each divisible_by_ field to the DBAdapter getter with the same
         * suffix.
         */
        var unlock_count_add = 0
        var unlock_count_add_close_to_100 = 0
        var unlock_coun_from_1000 = 0
        var divisible_by_0_2 = 0
        var divisible_by_0_2_5 = 0
        var divisible_by_0_5 = 0
        var divisible_by_4 = 0
        var divisible_by_5 = 0
        var divisible_by_6 = 0
        var divisible_by_7 = 0
        var divisible_by_8 = 0
        var divisible_by_9 = 0
        var divisible_by_15 = 0
        var divisible_by_20 = 0
        var divisible_by_25 = 0
        var divisible_by_40 = 0
        var divisible_by_50 = 0
    }

    /**
     * Dispatches on the view id. Each row starts DivisionTrickActivity with a "div" string
     * numbered in row order, then calls activityAnim for the screen transition.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The back arrow reuses onBackPressed instead of calling finish, so the interstitial
            // path still applies.
            R.id.img_back -> {
                onBackPressed()
            }
            // The first row sends "1". The value is a String, so the receiving side has to read it
            // as a string extra.
            R.id.liner_multiplication -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","1"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_2 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","2"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_3 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","3"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_0_2 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","4"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_0_2_5 -> {
                // This row, which sends "5", is the only branch that sets Share.add_close_to_100,
                // and it does so before the activity starts; nothing in this class resets it
                // afterwards.
                Share.add_close_to_100 = 1
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","5"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_0_5 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","6"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_4 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","7"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_5 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","8"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_6 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","9"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_7 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","10"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_8 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","11"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_9 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","12"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_15 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","13"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_20 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","14"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_25 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","15"))
                activityAnim(this@DivisionActivity)
            }
            R.id.liner_multilication_by_40 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","16"))
                activityAnim(this@DivisionActivity)
            }
            // The last row sends "17". A new row would take the next number and need a matching
            // view binding, listener and counter.
            R.id.liner_multilication_by_50 -> {
                startActivity(Intent(this@DivisionActivity, DivisionTrickActivity::class.java).putExtra("div","17"))
                activityAnim(this@DivisionActivity)
            }

        }
    }

    /**
     * Adds nothing beyond the base class call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


    }


    /**
     * System.gc only asks the runtime to collect; the runtime may ignore it.
     */
    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    /**
     * Recounts completed levels on every resume, so returning from DivisionTrickActivity shows
     * counts taken fresh from the database.
     */
    override fun onResume() {
        super.onResume()


        // This reset must run before the counting loops because each loop adds with += to a
        // counter in the companion object.
        setvariabletozero()

        try {
            // The list is cleared before the query. If divisionAll throws, the catch leaves it
            // empty, unlock_count_add stays 0 and the label shows 0.
            multiplicationLevel.clear()
            multiplicationLevel.addAll(dbHelper.divisionAll)
        } catch (ignored: Exception) {
        }
        // Counts only rows whose score is exactly 1L. For example, scores 1, 0, 1, 2 give a count
        // of 2.
        for (i in multiplicationLevel.indices) {
            if (multiplicationLevel[i].getScore() == 1L) {
                unlock_count_add += 1
            }
        }

        // Writes the count as plain text; the label gets a bare number with no total or suffix.
        txtLevelCompletedMultiplication.text = unlock_count_add.toString()

        try {
            multiplicationBy2.clear()
            // The same clear, load and count pattern as above, guarded the same way, so a failing
            // query shows 0 for this category.
            multiplicationBy2.addAll(dbHelper.divisionBy2All)
        } catch (ignored: Exception) {
        }
        for (i in multiplicationBy2.indices) {
            if (multiplicationBy2[i].getScore() == 1L) {
                unlock_count_add_close_to_100 += 1
            }
        }
        txtLevelCompletedMultiplicationBy2.text = unlock_count_add_close_to_100.toString()

        // From here on one buffer serves each remaining category in turn. Every block clears it,
        // loads one getter, counts the score 1 rows into its own counter and sets its own label.
        multiplicationBy3.clear()
        multiplicationBy3.addAll(dbHelper.divisionBy3All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                unlock_coun_from_1000 += 1
            }
        }
        txtLevelCompletedMultiplicationBy3.text = unlock_coun_from_1000.toString()

        multiplicationBy3.clear()
        // Reloads the scratch list with the 0_2 category. If the clear above were dropped, the 3
        // category's rows would be counted again here.
        multiplicationBy3.addAll(dbHelper.divisionBy_0_2_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_0_2 += 1
            }
        }
        txtLevelCompletedMultiplicationBy02.text = divisible_by_0_2.toString()

        multiplicationBy3.clear()
        multiplicationBy3.addAll(dbHelper.divisionBy_0_2_5_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_0_2_5 += 1
            }
        }
        txtLevelCompletedMultiplicationBy025.text = divisible_by_0_2_5.toString()

        multiplicationBy3.clear()
        multiplicationBy3.addAll(dbHelper.divisionBy_0_5_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_0_5 += 1
            }
        }
        txtLevelCompletedMultiplicationBy05.text = divisible_by_0_5.toString()

        multiplicationBy3.clear()
        multiplicationBy3.addAll(dbHelper.divisionBy_4_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_4 += 1
            }
        }
        txtLevelCompletedMultiplicationBy4.text = divisible_by_4.toString()
        
        multiplicationBy3.clear()
        // Fills divisible_by_5 and the By5 label; the number shown is only what this loop counts,
        // since the counter was zeroed at the start of onResume.
        multiplicationBy3.addAll(dbHelper.divisionBy_5_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_5 += 1
            }
        }
        txtLevelCompletedMultiplicationBy5.text = divisible_by_5.toString()

        multiplicationBy3.clear()
        multiplicationBy3.addAll(dbHelper.divisionBy_6_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_6 += 1
            }
        }
        txtLevelCompletedMultiplicationBy6.text = divisible_by_6.toString()

        multiplicationBy3.clear()
        multiplicationBy3.addAll(dbHelper.divisionBy_7_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_7 += 1
            }
        }
        txtLevelCompletedMultiplicationBy7.text = divisible_by_7.toString()

        multiplicationBy3.clear()
        multiplicationBy3.addAll(dbHelper.divisionBy_8_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_8 += 1
            }
        }
        txtLevelCompletedMultiplicationBy8.text = divisible_by_8.toString()

        multiplicationBy3.clear()
        multiplicationBy3.addAll(dbHelper.divisionBy_9_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_9 += 1
            }
        }
        txtLevelCompletedMultiplicationBy9.text = divisible_by_9.toString()

        multiplicationBy3.clear()
        multiplicationBy3.addAll(dbHelper.divisionBy_15_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_15 += 1
            }
        }
        txtLevelCompletedMultiplicationBy15.text = divisible_by_15.toString()

        multiplicationBy3.clear()
        multiplicationBy3.addAll(dbHelper.divisionBy_20_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_20 += 1
            }
        }
        txtLevelCompletedMultiplicationBy20.text = divisible_by_20.toString()

        multiplicationBy3.clear()
        multiplicationBy3.addAll(dbHelper.divisionBy_25_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_25 += 1
            }
        }
        txtLevelCompletedMultiplicationBy25.text = divisible_by_25.toString()

        multiplicationBy3.clear()
        multiplicationBy3.addAll(dbHelper.divisionBy_40_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_40 += 1
            }
        }
        txtLevelCompletedMultiplicationBy40.text = divisible_by_40.toString()

        multiplicationBy3.clear()
        // The last category block; after it every counter holds its fresh count for the total
        // below.
        multiplicationBy3.addAll(dbHelper.divisionBy_50_All)
        for (i in multiplicationBy3.indices) {
            if (multiplicationBy3[i].getScore() == 1L) {
                divisible_by_50 += 1
            }
        }
        txtLevelCompletedMultiplicationBy50.text = divisible_by_50.toString()

        // total of completed levels across all division tricks
        val level_complete = unlock_count_add + unlock_count_add_close_to_100 + unlock_coun_from_1000 + divisible_by_0_2 + divisible_by_0_2_5 +
            divisible_by_0_5 + divisible_by_4 + divisible_by_5 + divisible_by_6 +
            divisible_by_7 + divisible_by_8 + divisible_by_9 + divisible_by_15 + divisible_by_20 +
            divisible_by_25 + divisible_by_40 + divisible_by_50
        // Stores the sum of all seventeen counters under the key Share.add_level_complete_all. For
        // example, counts of 3, 2 and fifteen zeros store 5.
        SharedPrefs.save(
            this@DivisionActivity,
            Share.add_level_complete_all,
            level_complete
        )

        // Reads the value back through SharedPrefs.getInt under the same key, with level_complete
        // as the third argument, and shows it in the grand total label.
        txtLevelComplete.text =
            SharedPrefs.getInt(
                this@DivisionActivity,
                Share.add_level_complete_all,
                level_complete
            )
                .toString()
    }


}
