/*
 * Shows the menu of seventeen square-trick topics, each as a clickable row that displays how many
 * of its levels are finished and opens SquareTrickActivity with a topic code in the "squ" extra.
 * initView resets the shared counters and creates the DBAdapter, and onResume later dereferences
 * that adapter with !!, so initView has to run first. On every onResume the counters are zeroed
 * again and each topic's rows are read from the database. Rows with score 1 are counted and shown
 * on that topic's row, and the seventeen counts are added up, stored under
 * Share.add_level_complete_all and displayed. Ads are loaded only when AdsManager reports they are
 * needed, and leaving the screen goes through the interstitial helper.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.example.app.ads.helper.InterstitialAdHelper
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseBindingActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.databinding.ActivitySquareBinding
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

import kotlin.jvm.JvmField

@Suppress("NAME_SHADOWING")
class SquareActivity : BaseBindingActivity<ActivitySquareBinding>(),View.OnClickListener{

    /**
     * Stays null until initView runs; every database read in onResume dereferences it with !!.
     */
    private var dbHelper: DBAdapter? = null
    /**
     * Holds the rows of the 10 to 19 topic during onResume; it is cleared before each load, so it
     * only ever holds the latest query result.
     */
    private val multiplication_level = ArrayList<add_star>()
    /**
     * Holds the rows of the 20 to 29 topic during onResume, refilled from scratch on each resume.
     */
    private val multiplication_by_2 = ArrayList<add_star>()
    /**
     * Reused as a scratch buffer for fifteen of the seventeen topics in onResume, and cleared
     * before each load so that one topic's rows are never counted under the next.
     */
    private val multiplication_by_3 = ArrayList<add_star>()

    companion object {
        @JvmField
        var unlock_count_add = 0
        @JvmField
        var unlock_count_add_close_to_100 = 0
        @JvmField
        var unlock_coun_from_1000 = 0
        @JvmField
        var unlock_square_5 = 0
        @JvmField
        var unlock_square_05 = 0
        @JvmField
        var unlock_square_15 = 0
        @JvmField
        var unlock_square_25 = 0
        @JvmField
        var unlock_square_75 = 0
        @JvmField
        var unlock_square_95 = 0
        @JvmField
        var unlock_square_125 = 0
        @JvmField
        var umlock_square_btn_40_49 = 0
        @JvmField
        var umlock_square_btn_50_59 = 0
        @JvmField
        var umlock_square_btn_60_69 = 0
        @JvmField
        var umlock_square_btn_70_79 = 0
        @JvmField
        var umlock_square_btn_80_89 = 0
        @JvmField
        var umlock_square_btn_90_99 = 0
        @JvmField
        var umlock_square_btn_100_109 = 0
    }

    /**
     * Sets all seventeen counters back to zero. onResume only ever increments them, so without
     * this reset each resume would add the same completed levels on top of the previous totals,
     * for example 3 becoming 6.
     */
    private fun updatevariabletozero() {
        unlock_count_add = 0
        unlock_count_add_close_to_100 = 0
        unlock_coun_from_1000 = 0
        unlock_square_5 = 0
        unlock_square_05 = 0
        unlock_square_15 = 0
        unlock_square_25 = 0
        unlock_square_75 = 0
        unlock_square_95 = 0
        unlock_square_125 = 0
        umlock_square_btn_40_49 = 0
        umlock_square_btn_50_59 = 0
        umlock_square_btn_60_69 = 0
        umlock_square_btn_70_79 = 0
        umlock_square_btn_80_89 = 0
        umlock_square_btn_90_99 = 0
        umlock_square_btn_100_109 = 0
    }

    /**
     * Hands the base class this activity as its context.
     */
    override fun getActivityContext(): AppCompatActivity = this

    /**
     * Does nothing unless AdsManager.isNeedToShowAds() is true. When it is, it preloads an
     * interstitial for use on back press and loads a medium native ad into the fl_adplaceholder
     * view.
     */
    override fun initAds() {
        AdsManager(this).apply {
            if (isNeedToShowAds()) {
                InterstitialAdHelper.loadInterstitialAd(this@SquareActivity)
                NativeAdvancedModelHelper(this@SquareActivity).loadNativeAdvancedAd(
                    NativeAdsSize.Medium,
                    findViewById(R.id.fl_adplaceholder),
                )
            }
        }
    }

    /**
     * Zeroes the shared counters and creates the database adapter that onResume reads from.
     */
    override fun initView() {
        updatevariabletozero()
        dbHelper = DBAdapter(this@SquareActivity)
    }

    /**
     * Routes the seventeen topic rows and the back icon to this activity's onClick, which tells
     * them apart by view id.
     */
    override fun initViewListener() {
        mBinding.linerSquareNumEndingIn5.setOnClickListener(this)
        mBinding.linerSquareNumEndingIn05.setOnClickListener(this)
        mBinding.linerSquareNumEndingIn15.setOnClickListener(this)
        mBinding.linerSquareNumEndingIn25.setOnClickListener(this)
        mBinding.linerSquareNumEndingIn75.setOnClickListener(this)
        mBinding.linerSquareNumEndingIn95.setOnClickListener(this)
        mBinding.linerSquareNumEndingIn125.setOnClickListener(this)
        mBinding.linerSquareBtw10To19.setOnClickListener(this)
        mBinding.linerSquareBtw20To29.setOnClickListener(this)
        mBinding.linerSquareBtw30To39.setOnClickListener(this)
        mBinding.linerSquareBtw40To49.setOnClickListener(this)
        mBinding.linerSquareBtw50To59.setOnClickListener(this)
        mBinding.linerSquareBtw60To69.setOnClickListener(this)
        mBinding.linerSquareBtw70To79.setOnClickListener(this)
        mBinding.linerSquareBtw80To89.setOnClickListener(this)
        mBinding.linerSquareBtw90To99.setOnClickListener(this)
        mBinding.linerSquareBtw100To109.setOnClickListener(this)

        mBinding.ivBack.setOnClickListener(this)
    }

    /**
     * The real back navigation runs inside the callback, so the screen closes only once the
     * interstitial helper invokes it.
     */
    override fun onBackPressed() {
        InterstitialAdHelper.isShowInterstitialAd(this,true) {
            super.onBackPressed()
        }
    }

    /**
     * Maps each row id to a topic code sent as a String extra under "squ". Endings 5, 05, 15, 25,
     * 75, 95 and 125 map to "4" through "10". Ranges 10 to 19, 20 to 29 and 30 to 39 map to "1"
     * through "3", and ranges 40 to 49 up to 100 to 109 map to "11" through "17". Every branch
     * calls startActivity before activityAnim, and ids not listed here are ignored.
     */
    override fun onClick(view: View) {
        when(view.id) {
            R.id.liner_square_num_ending_in_5 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "4")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }
            // This is the row bound as linerSquareNumEndingIn05; its id is
            // liner_square_num_ending_in_0_5.
            R.id.liner_square_num_ending_in_0_5 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "5")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }
            R.id.liner_square_num_ending_in_15 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "6")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }
            R.id.liner_square_num_ending_in_25 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "7")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }
            R.id.liner_square_num_ending_in_75 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "8")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }
            R.id.liner_square_num_ending_in_95 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "9")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }
            R.id.liner_square_num_ending_in_125 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "10")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }
            // The number ranges start at code "1", so these codes run below the "ending in" codes
            // even though they appear later in this when block.
            R.id.liner_square_btw_10_to_19 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "1")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }

            R.id.liner_square_btw_20_to_29 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "2")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }

            R.id.liner_square_btw_30_to_39 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "3")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }

            R.id.liner_square_btw_40_to_49 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "11")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }

            R.id.liner_square_btw_50_to_59 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "12")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }

            R.id.liner_square_btw_60_to_69 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "13")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }

            R.id.liner_square_btw_70_to_79->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "14")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }

            R.id.liner_square_btw_80_to_89 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "15")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }

            R.id.liner_square_btw_90_to_99 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "16")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }
            R.id.liner_square_btw_100_to_109 ->{
                val intent = Intent(this@SquareActivity, SquareTrickActivity::class.java)
                intent.putExtra("squ", "17")
                startActivity(intent)
                activityAnim(this@SquareActivity)
            }

            // The back icon goes through onBackPressed, so the same interstitial gating applies as
            // for the system back button.
            R.id.iv_back ->{
                onBackPressed()
            }
        }
    }

    /**
     * System.gc() only asks the runtime to collect garbage; it does not guarantee that a
     * collection happens.
     */
    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    /**
     * Recomputes every topic's completed count each time the screen returns to the foreground, so
     * finishing a level in SquareTrickActivity shows up when the user comes back. The counters are
     * zeroed first because the loops below only increment them.
     */
    override fun onResume() {
        super.onResume()
        updatevariabletozero()
        // Only this first load is wrapped. If it throws, whether from a null dbHelper or a failing
        // query, the cleared list stays empty and the 10 to 19 count shows 0. None of the later
        // loads are wrapped, so an exception there escapes onResume.
        try {
            multiplication_level.clear()
            multiplication_level.addAll(dbHelper!!.getsquarebte10to19All())
        } catch (e: Exception) {
        }
        // A level counts as completed only when its score is exactly 1L. For example, scores [1,
        // 0, 1] give a count of 2, and any other score value is not counted.
        for (i in multiplication_level.indices) {
            if (multiplication_level[i].score == 1L) {
                unlock_count_add++
            }
        }
        mBinding.txtLevelCompletedSquareBtw10To19.text = unlock_count_add.toString()
        // The 20 to 29 topic uses its own list, but the count works the same way: clear, reload,
        // then count the rows whose score is 1L.
        multiplication_by_2.clear()
        multiplication_by_2.addAll(dbHelper!!.getsquarebte20to29All())
        for (i in multiplication_by_2.indices) {
            if (multiplication_by_2[i].score == 1L) {
                unlock_count_add_close_to_100++
            }
        }
        mBinding.txtLevelCompletedSquareBtw20To29.text = unlock_count_add_close_to_100.toString()
        // The 30 to 39 topic is the first user of the shared scratch list. Its count goes into
        // unlock_coun_from_1000.
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte30to39All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                unlock_coun_from_1000++
            }
        }
        mBinding.txtLevelCompletedSquareBtw30To39.text = unlock_coun_from_1000.toString()
        // Clearing here is required because the list still holds the 30 to 39 rows. Without it,
        // addAll would append to them, and those completed levels would also be counted under
        // "ending in 5".
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte_ending_5_All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                unlock_square_5++
            }
        }
        mBinding.txtLevelCompletedSquareNumEndingIn5.text = unlock_square_5.toString()
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte_ending_05_All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                unlock_square_05++
            }
        }
        mBinding.txtLevelCompletedSquareNumEndingIn05.text = unlock_square_05.toString()
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte_ending_15_All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                unlock_square_15++
            }
        }
        mBinding.txtLevelCompletedSquareNumEndingIn15.text = unlock_square_15.toString()
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte_ending_25_All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                unlock_square_25++
            }
        }
        mBinding.txtLevelCompletedSquareNumEndingIn25.text = unlock_square_25.toString()
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte_ending_75_All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                unlock_square_75++
            }
        }
        mBinding.txtLevelCompletedSquareNumEndingIn75.text = unlock_square_75.toString()
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte_ending_95_All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                unlock_square_95++
            }
        }
        mBinding.txtLevelCompletedSquareNumEndingIn95.text = unlock_square_95.toString()
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte_ending_125_All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                unlock_square_125++
            }
        }
        mBinding.txtLevelCompletedSquareNumEndingIn125.text = unlock_square_125.toString()
        // The remaining range topics from 40 to 49 up to 100 to 109 follow the same clear, load,
        // count and display pattern, each with its own umlock_ counter.
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte40to49All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                umlock_square_btn_40_49++
            }
        }
        mBinding.txtLevelCompletedSquareBtw40To49.text = umlock_square_btn_40_49.toString()
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte50to59All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                umlock_square_btn_50_59++
            }
        }
        mBinding.txtLevelCompletedSquareBtw50To59.text = umlock_square_btn_50_59.toString()
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte60to69All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                umlock_square_btn_60_69++
            }
        }
        mBinding.txtLevelCompletedSquareBtw60To69.text = umlock_square_btn_60_69.toString()
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte70to79All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                umlock_square_btn_70_79++
            }
        }
        mBinding.txtLevelCompletedSquareBtw70To79.text = umlock_square_btn_70_79.toString()
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte80to89All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                umlock_square_btn_80_89++
            }
        }
        mBinding.txtLevelCompletedSquareBtw80To89.text = umlock_square_btn_80_89.toString()
        multiplication_by_3.clear()
        multiplication_by_3.addAll(dbHelper!!.getsquarebte90to99All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                umlock_square_btn_90_99++
            }
        }
        mBinding.txtLevelCompletedSquareBtw90To99.text = umlock_square_btn_90_99.toString()
        multiplication_by_3.clear()
        // This is the last use of the scratch list. It keeps the 100 to 109 rows until the next
        // resume clears it.
        multiplication_by_3.addAll(dbHelper!!.getsquarebte100to109All())
        for (i in multiplication_by_3.indices) {
            if (multiplication_by_3[i].score == 1L) {
                umlock_square_btn_100_109++
            }
        }
        mBinding.txtLevelCompletedSquareBtw100To109.text = umlock_square_btn_100_109.toString()

        // Just Count All Complete Level //

        val add_level_complete_all = unlock_count_add+
                unlock_count_add_close_to_100+
                unlock_coun_from_1000+
                unlock_square_5+
                unlock_square_05+
                unlock_square_15+
                unlock_square_25+
                unlock_square_75+
                unlock_square_95+
                unlock_square_125+
                umlock_square_btn_40_49+
                umlock_square_btn_50_59+
                umlock_square_btn_60_69+
                umlock_square_btn_70_79+
                umlock_square_btn_80_89+
                umlock_square_btn_90_99+
                umlock_square_btn_100_109
        // The total is the sum of all seventeen counters, for example 3 + 2 + 0 + … = 5 when only
        // the first two topics have completions. It is saved first and then read back with the
        // same number as the default, so the label shows the stored value, or the fresh sum if
        // nothing could be read.
        SharedPrefs.save(this, Share.add_level_complete_all, add_level_complete_all)
        mBinding.txtLevelComplete.text = SharedPrefs.getInt(this, Share.add_level_complete_all, add_level_complete_all).toString()
    }

    /**
     * Creates the view binding that the base class exposes as mBinding, which every method here
     * uses to reach the rows and labels.
     */
    override fun setBinding() = ActivitySquareBinding.inflate(layoutInflater)
}
