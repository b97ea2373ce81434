/*
 * Shows a menu of six nth-root trick levels and opens NthRootTrickActivity with a numeric
 * "nthroot" extra when a row is tapped. Each row is labelled with a superscript root index in
 * front of a root symbol. The overridden hooks initView, initViewListener and initAds find the
 * rows and labels, make this activity the one click listener for all of them, and load ads when
 * AdsManager allows it. On every resume, each root's level table is read through DBAdapter, and
 * the entries scored 1 are counted into the shared companion counters. Each count is written to
 * its row's label, and the six counts are summed, saved to SharedPrefs and shown as a total.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

import android.annotation.SuppressLint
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
import com.example.app.ads.helper.InterstitialAdHelper.isShowInterstitialAd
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
 * Because the class implements View.OnClickListener, one onClick method handles the back button
 * and all six rows, telling them apart by view id.
 */
class NthRootActivity : BaseActivity(), View.OnClickListener {

    private var img_back: ImageView? = null
    private var liner_exponential_a_2_10_to_99: LinearLayout? = null
    private var liner_exponential_a_2_100_to_999: LinearLayout? = null
    private var liner_exponential_a_2_1000_to_9999: LinearLayout? = null

    private var liner_exponential_2_a: LinearLayout? = null
    private var liner_exponential_a_3_10_to_99: LinearLayout? = null
    private var liner_exponential_a_3_100_to_999: LinearLayout? = null

    private var txt_2_a: TextView? = null
    private var txt_a_2_10_to_99: TextView? = null
    private var txt_a_2_100_to_999: TextView? = null
    private var txt_a_2_1000_to_9999: TextView? = null
    private var txt_a_3_10_to_99: TextView? = null
    private var txt_a_3_100_to_999: TextView? = null
    private var txt_level_complete: TextView? = null

    private var txt_level_completed_expo_2_1: TextView? = null
    private var txt_level_completed_exponential_a_3_100_to_999: TextView? = null
    private var txt_level_completed_exponential_a_3_10_to_99: TextView? = null

    private var liner_exponential_a_4: LinearLayout? = null
    private var txt_a_4: TextView? = null
    private var txt_level_completed_exponential_a_4: TextView? = null
    private var txt_level_completed_exponential_a_2_100_to_999: TextView? = null

    private var liner_exponential_a_9: LinearLayout? = null
    private var txt_a_9: TextView? = null
    private var txt_level_completed_exponential_a_9: TextView? = null

    private var liner_exponential_a_6: LinearLayout? = null
    private var txt_a_6: TextView? = null
    private var txt_level_completed_exponential_a_6: TextView? = null

    /**
     * This is a scratch list reused for each of the six database reads in onResume, so it is
     * cleared before every refill.
     */
    private var multiplication_level = ArrayList<add_star>()

    /**
     * It is created in initView and dereferenced with !! in onResume, so initView must run before
     * the first resume.
     */
    private var dbHelper: DBAdapter? = null

    private var txt_level_completed_exponential_a_2_10_to_99: TextView? = null
    private var txt_level_completed_exponential_a_2_1000_to_9999: TextView? = null


    companion object {
        @JvmField
        var unlock_2_a: Int = 0

        @JvmField
        var unlock_3_a: Int = 0

        @JvmField
        var unlock_4_a: Int = 0

        @JvmField
        var unlock_5_a: Int = 0

        @JvmField
        var unlock_6_a: Int = 0

        @JvmField
        var unlock_9_a: Int = 0


        private val TAG = NthRootActivity::class.java.simpleName

    }

    /**
     * The counters only ever grow with += in onResume, so they are reset before each recount.
     * Without the reset, returning to this screen would add the same levels again, turning a count
     * of 3 into 6.
     */
    private fun setvariabletozero() {
        unlock_2_a = 0
        unlock_3_a = 0
        unlock_4_a = 0
        unlock_5_a = 0
        unlock_6_a = 0
        unlock_9_a = 0
    }


    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_nth_root
    }

    /**
     * Ads load only when AdsManager reports they are needed. The interstitial is prepared here so
     * that onBackPressed can show it, and a medium native ad is placed into the fl_adplaceholder
     * frame.
     */
    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
            NativeAdvancedModelHelper(this).loadNativeAdvancedAd(
                NativeAdsSize.Medium,
                findViewById<View>(R.id.fl_adplaceholder) as FrameLayout
            )
        }
    }

    /**
     * This method also resets the counters, but onResume resets them again anyway. dbHelper is
     * assigned here, before any view lookups, so it is ready for onResume.
     */
    override fun initView() {
        setvariabletozero()
        dbHelper = DBAdapter(this)
        txt_level_complete = findViewById(R.id.txt_level_complete)
        img_back = findViewById(R.id.img_back)
        liner_exponential_2_a = findViewById(R.id.liner_exponential_2_a)
        liner_exponential_a_2_10_to_99 = findViewById(R.id.liner_exponential_a_2_10_to_99)
        liner_exponential_a_2_100_to_999 = findViewById(R.id.liner_exponential_a_2_100_to_999)
        liner_exponential_a_2_1000_to_9999 = findViewById(R.id.liner_exponential_a_2_1000_to_9999)
        liner_exponential_a_3_10_to_99 = findViewById(R.id.liner_exponential_a_3_10_to_99)
        liner_exponential_a_3_100_to_999 = findViewById(R.id.liner_exponential_a_3_100_to_999)

        txt_2_a = findViewById(R.id.txt_2_a)
        // The HTML puts the root index as an enlarged superscript before the sqr_root string and
        // the letter a. The six labels use the indices 2, 3, 4, 5, 6 and 9 in turn.
        txt_2_a!!.text =
            Html.fromHtml(
                "<sup><font size=\"+2\">2</font></sup>" + resources.getString(R.string.sqr_root) + "a"
            )
        txt_a_2_10_to_99 = findViewById(R.id.txt_a_2_10_to_99)
        txt_a_2_10_to_99!!.text =
            Html.fromHtml(
                "<sup><font size=\"+2\">3</font></sup>" + resources.getString(R.string.sqr_root) + "a"
            )
        txt_a_2_100_to_999 = findViewById(R.id.txt_a_2_100_to_999)
        txt_a_2_100_to_999!!.text =
            Html.fromHtml(
                "<sup><font size=\"+2\">4</font></sup>" + resources.getString(R.string.sqr_root) + "a"
            )
        txt_a_2_1000_to_9999 = findViewById(R.id.txt_a_2_1000_to_9999)
        txt_a_2_1000_to_9999!!.text =
            Html.fromHtml(
                "<sup><font size=\"+2\">5</font></sup>" + resources.getString(R.string.sqr_root) + "a"
            )
        txt_a_3_10_to_99 = findViewById(R.id.txt_a_3_10_to_99)
        txt_a_3_10_to_99!!.text =
            Html.fromHtml(
                "<sup><font size=\"+2\">6</font></sup>" + resources.getString(R.string.sqr_root) + "a"
            )
        txt_a_3_100_to_999 = findViewById(R.id.txt_a_3_100_to_999)
        txt_a_3_100_to_999!!.text =
            Html.fromHtml(
                "<sup><font size=\"+2\">9</font></sup>" + resources.getString(R.string.sqr_root) + "a"
            )

        // These count labels pair with the rows in the same order, and each shows the count from
        // the table with the matching index. For example,
        // txt_level_completed_exponential_a_2_10_to_99 shows the result of getnthroot_3_a_All.
        txt_level_completed_expo_2_1 = findViewById(R.id.txt_level_completed_expo_2_1)
        txt_level_completed_exponential_a_2_10_to_99 =
            findViewById(R.id.txt_level_completed_exponential_a_2_10_to_99)
        txt_level_completed_exponential_a_2_100_to_999 =
            findViewById(R.id.txt_level_completed_exponential_a_2_100_to_999)
        txt_level_completed_exponential_a_2_1000_to_9999 =
            findViewById(R.id.txt_level_completed_exponential_a_2_1000_to_9999)
        txt_level_completed_exponential_a_3_10_to_99 =
            findViewById(R.id.txt_level_completed_exponential_a_3_10_to_99)
        txt_level_completed_exponential_a_3_100_to_999 =
            findViewById(R.id.txt_level_completed_exponential_a_3_100_to_999)
    }

    /**
     * Every view here is dereferenced with !!, so this must run after initView has found them.
     */
    override fun initViewListener() {
        img_back!!.setOnClickListener(this)
        liner_exponential_2_a!!.setOnClickListener(this)
        liner_exponential_a_2_10_to_99!!.setOnClickListener(this)
        liner_exponential_a_2_100_to_999!!.setOnClickListener(this)
        liner_exponential_a_2_1000_to_9999!!.setOnClickListener(this)
        liner_exponential_a_3_10_to_99!!.setOnClickListener(this)
        liner_exponential_a_3_100_to_999!!.setOnClickListener(this)
    }

    /**
     * The real back navigation runs inside the callback passed to isShowInterstitialAd, so the
     * activity closes only when that helper invokes the block, possibly after showing an
     * interstitial.
     */
    override fun onBackPressed() {
        isShowInterstitialAd {
            super.onBackPressed()
        }

    }

    /**
     * Each row sends its position from 1 to 6 as a string, not its root index. For example, the
     * row labelled 9 sends "6", and NthRootTrickActivity has to interpret it that way.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.img_back -> {
                // The back icon goes through onBackPressed so it follows the same interstitial
                // path as the system back button.
                onBackPressed()
            }
            R.id.liner_exponential_a_2_10_to_99 -> {
                val intent = Intent(this@NthRootActivity, NthRootTrickActivity::class.java)
                intent.putExtra("nthroot", "2")
                startActivity(intent)
                // activityAnim is called right after startActivity so its transition applies to
                // this launch.
                activityAnim(this@NthRootActivity)
            }
            R.id.liner_exponential_a_2_100_to_999 -> {
                val intent = Intent(this@NthRootActivity, NthRootTrickActivity::class.java)
                intent.putExtra("nthroot", "3")
                startActivity(intent)
                activityAnim(this@NthRootActivity)
            }
            R.id.liner_exponential_a_2_1000_to_9999 -> {
                val intent = Intent(this@NthRootActivity, NthRootTrickActivity::class.java)
                intent.putExtra("nthroot", "4")
                startActivity(intent)
                activityAnim(this@NthRootActivity)
            }
            R.id.liner_exponential_a_3_10_to_99 -> {
                val intent = Intent(this@NthRootActivity, NthRootTrickActivity::class.java)
                intent.putExtra("nthroot", "5")
                startActivity(intent)
                activityAnim(this@NthRootActivity)
            }
            R.id.liner_exponential_a_3_100_to_999 -> {
                val intent = Intent(this@NthRootActivity, NthRootTrickActivity::class.java)
                intent.putExtra("nthroot", "6")
                startActivity(intent)
                activityAnim(this@NthRootActivity)
            }
            // This is the first row, labelled with index 2, so it sends "1".
            R.id.liner_exponential_2_a -> {
                val intent = Intent(this@NthRootActivity, NthRootTrickActivity::class.java)
                intent.putExtra("nthroot", "1")
                startActivity(intent)
                activityAnim(this@NthRootActivity)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * System.gc() only requests a collection, and the runtime may ignore it.
     */
    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    // Counts the completed levels of each root and shows them with their total
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        // The counters are reset first because the loops below add to them without clearing.
        setvariabletozero()
        // The list still holds rows from the previous resume or table, so it is cleared here.
        // Otherwise size would include those rows and they would be counted again.
        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.getnthroot_2_a_All())
        val unlock_complete = multiplication_level.size
        for (i in 0 until unlock_complete) {
            // Only a score exactly equal to 1L counts as completed, and every other value is
            // skipped. For example, a table with 10 rows where 4 have score 1 gives unlock_2_a =
            // 4. An empty table leaves the label at 0.
            if (multiplication_level[i].score == 1L) {
                unlock_2_a += 1
            }
        }
        // The string template turns the Int count into the label text.
        txt_level_completed_expo_2_1!!.text = "$unlock_2_a"

        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.getnthroot_3_a_All())
        val unlock_complete3 = multiplication_level.size
        for (i in 0 until unlock_complete3) {
            if (multiplication_level[i].score == 1L) {
                unlock_3_a += 1
            }
        }
        // The index-3 table feeds the second row's label, which is why the label id says
        // 2_10_to_99.
        txt_level_completed_exponential_a_2_10_to_99!!.text = "$unlock_3_a"

        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.getnthroot_4_a_All())
        val unlock_complete4 = multiplication_level.size
        for (i in 0 until unlock_complete4) {
            if (multiplication_level[i].score == 1L) {
                unlock_4_a += 1
            }
        }
        txt_level_completed_exponential_a_2_100_to_999!!.text = "$unlock_4_a"

        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.getnthroot_5_a_All())
        val unlock_complete5 = multiplication_level.size
        for (i in 0 until unlock_complete5) {
            if (multiplication_level[i].score == 1L) {
                unlock_5_a += 1
            }
        }
        txt_level_completed_exponential_a_2_1000_to_9999!!.text = "$unlock_5_a"

        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.getnthroot_6_a_All())
        val unlock_complete6 = multiplication_level.size
        for (i in 0 until unlock_complete6) {
            if (multiplication_level[i].score == 1L) {
                unlock_6_a += 1
            }
        }
        txt_level_completed_exponential_a_3_10_to_99!!.text = "$unlock_6_a"

        multiplication_level.clear()
        multiplication_level.addAll(dbHelper!!.getnthroot_9_a_All())
        val unlock_complete9 = multiplication_level.size
        for (i in 0 until unlock_complete9) {
            if (multiplication_level[i].score == 1L) {
                unlock_9_a += 1
            }
        }
        txt_level_completed_exponential_a_3_100_to_999!!.text = "$unlock_9_a"

        // The total adds all six counts. For example, counts of 4, 2, 0, 1, 0 and 3 give 10.
        val all_unlock = unlock_2_a + unlock_3_a + unlock_4_a + unlock_5_a + unlock_6_a + unlock_9_a
        // The sum is written to SharedPrefs under Share.add_level_complete_all, so the value
        // outlives this activity.
        SharedPrefs.save(this@NthRootActivity, Share.add_level_complete_all, all_unlock)
        // The total label shows the integer read back from SharedPrefs under the same key, with
        // the sum also passed as the third argument.
        txt_level_complete!!.text =
            SharedPrefs.getInt(this@NthRootActivity, Share.add_level_complete_all, all_unlock).toString()
    }
}
