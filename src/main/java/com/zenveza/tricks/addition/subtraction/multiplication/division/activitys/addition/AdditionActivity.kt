/*
 * A menu screen for addition tricks that offers two trick sets and shows how many levels of each
 * set are completed. Tapping a row starts AdditionTrickActivity with an "add" extra that names the
 * set. Each onResume reloads the star rows for both sets through DBAdapter and counts those with
 * score 1. It then writes the counts into the companion counters and labels, and saves their sum
 * in SharedPrefs. onResume dereferences dbHelper, so initView must have run first.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.addition

import android.content.Intent
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.example.app.ads.helper.InterstitialAdHelper
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseBindingActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.databinding.ActivityAdditionBinding
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

class AdditionActivity : BaseBindingActivity<ActivityAdditionBinding>(), View.OnClickListener {

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    companion object {
        private val TAG = AdditionActivity::class.java.simpleName
        /**
         * Companion counters are shared by every instance; initView and onResume reset them to 0
         * before they are recounted.
         */
        var unlock_count_add = 0
        var unlock_count_add_close_to_100 = 0
    }

    /**
     * Stays null until initView runs; onResume uses it with !!.
     */
    private var dbHelper: DBAdapter? = null
    private val additionLevel: MutableList<add_star> = ArrayList<add_star>()
    private val additionCloseTo100Level: MutableList<add_star> = ArrayList<add_star>()

    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this@AdditionActivity)

            // Ads load only when AdsManager reports they are needed; the native ad fills
            // fl_adplaceholder.
            NativeAdvancedModelHelper(this).loadNativeAdvancedAd(

                NativeAdsSize.Big, findViewById<FrameLayout>(R.id.fl_adplaceholder)
            )
        }
    }

    override fun initView() {

        unlock_count_add = 0
        unlock_count_add_close_to_100 = 0
        dbHelper = DBAdapter(this)

    }

    override fun initViewAction() {

    }

    override fun initViewListener() {
        mBinding.linerAdditional.setOnClickListener(this)
        mBinding.linerAddingCloseTo100.setOnClickListener(this)
        mBinding.ivBack.setOnClickListener(this)
    }

    override fun onBackPressed() {
        with(InterstitialAdHelper) {
            // The default back handling runs only as the callback passed to isShowInterstitialAd.
            isShowInterstitialAd { super@AdditionActivity.onBackPressed() }
        }
    }

    override fun setBinding(): ActivityAdditionBinding {
        return ActivityAdditionBinding.inflate(layoutInflater)
    }

    override fun onClick(v: View) {
        var intent: Intent
        when (v.id) {
            R.id.liner_additional -> {
                intent = Intent(this, AdditionTrickActivity::class.java)
                // The string extra under key "add" tells AdditionTrickActivity which set to open:
                // "1" here, "2" for the close-to-100 row.
                intent.putExtra("add", "1")
                startActivity(intent)
                activityAnim(this)
            }

            R.id.liner_adding_close_to_100 -> {
                intent = Intent(this, AdditionTrickActivity::class.java)
                intent.putExtra("add", "2")
                startActivity(intent)
                activityAnim(this)
            }

            // The back icon goes through onBackPressed, so it gets the same interstitial check.
            R.id.iv_back -> this@AdditionActivity.onBackPressed()

            else -> {}
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    override fun onResume() {
        super.onResume()
        // Without this reset, each resume would add to the previous totals.
        unlock_count_add = 0
        unlock_count_add_close_to_100 = 0
        // If the read throws, the list has already been cleared, so the label shows 0; the second
        // read is not wrapped, so its failure propagates.
        try {
            additionLevel.clear()
            additionLevel.addAll(dbHelper!!.getAddStarAll())
        } catch (ignored: Exception) {
        }
        // Only a score of exactly 1 counts as completed; for example, scores 1, 0, 1 give a count
        // of 2.
        for (i in additionLevel) {
            if (i.score == 1L) {
                unlock_count_add++
            }
        }
        mBinding.txtLevelCompletedAdditional.text = unlock_count_add.toString()
        additionCloseTo100Level.clear()
        additionCloseTo100Level.addAll(dbHelper!!.getAddLevelCloseto100StarAll())

        for (i in additionCloseTo100Level) {
            if (i.score == 1L) {
                unlock_count_add_close_to_100++
            }
        }
        mBinding.txtLevelCompletedAddingCloseTo100.text = unlock_count_add_close_to_100.toString()
        // For example, 3 + 2 saves 5; it is read back with mi as the default, so the label shows
        // the stored total.
        val mi: Int = unlock_count_add + unlock_count_add_close_to_100
        SharedPrefs.save(this, Share.add_level_complete_all, mi)
        val complete: Int = SharedPrefs.getInt(this, Share.add_level_complete_all, mi)
        mBinding.txtLevelComplete.text = complete.toString()
    }
}
