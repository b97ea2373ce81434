/*
 * Presents the three subtraction categories and tracks how many levels the user has completed in
 * each. Tapping a category sets a flag in Share and opens SubtractionTrickActivity with "sub" set
 * to "1", "2" or "3"; ShowsubtractionTricksActivity branches on that same extra. Each onResume
 * reloads three star lists from DBAdapter and counts the entries whose score is 1. It shows each
 * count, then stores the sum in SharedPrefs. The counters live in the companion object, so they
 * are shared across instances and are reset before every recount.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction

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

class SubstractActivity : BaseActivity(), View.OnClickListener {
    private var img_back: ImageView? = null
    private var txt_level_complete: TextView? = null
    private var liner_substraction_close_to_100: LinearLayout? = null
    private var liner_substraction: LinearLayout? = null
    private var liner_substract_from_1000: LinearLayout? = null
    private var txt_level_completed_substraction: TextView? = null
    private  var txt_level_completed_substract_from_1000: TextView? = null
    private  var txt_level_completed_substaction_close_to_100: TextView? = null
    private  var sub_level = ArrayList<add_star>()
    private  var sub_close_to_100_level = ArrayList<add_star>()
    private  var substraction_from_100 = ArrayList<add_star>()
    private var dbHelper: DBAdapter? = null
    var adView: AdView? = null

    /**
     * These counters are static, so they outlive a single activity instance; initView and onResume
     * both zero them before counting.
     */
    companion object {
        private val TAG = SubstractActivity::class.java.simpleName
        var unlock_count_add_close_to_100 = 0
        var unlock_coun_from_1000 = 0
        var unlock_count_add = 0
    }

    /**
     * Ads load only when AdsManager reports they are needed. The native ad goes into
     * fl_adplaceholder, which must exist in activity_substraction.
     */
    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
            NativeAdvancedModelHelper(this).loadNativeAdvancedAd(
                NativeAdsSize.Big,
                findViewById<View>(R.id.fl_adplaceholder) as FrameLayout
            )
        }
    }


    override fun initView() {
        unlock_count_add = 0
        unlock_count_add_close_to_100 = 0
        unlock_coun_from_1000 = 0
        // dbHelper is created here, and onResume dereferences it with !!, so this must run before
        // the first resume.
        dbHelper = DBAdapter(this)
        liner_substraction = findViewById<View>(R.id.liner_substraction) as LinearLayout
        liner_substraction_close_to_100 = findViewById<View>(R.id.liner_substraction_close_to_100) as LinearLayout
        liner_substract_from_1000 = findViewById<View>(R.id.liner_substract_from_1000) as LinearLayout
        txt_level_completed_substraction = findViewById(R.id.txt_level_completed_substraction)
        txt_level_completed_substaction_close_to_100 = findViewById(R.id.txt_level_completed_substaction_close_to_100)
        txt_level_completed_substract_from_1000 = findViewById(R.id.txt_level_completed_substract_from_1000)
        txt_level_complete = findViewById(R.id.txt_level_complete)
        img_back = findViewById(R.id.iv_back)
    }

    override fun initViewAction() {
        liner_substraction!!.setOnClickListener(this)
        liner_substraction_close_to_100!!.setOnClickListener(this)
        liner_substract_from_1000!!.setOnClickListener(this)
        img_back!!.setOnClickListener(this)
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_substraction
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The extra values map to the trick screen's cases: "3" for subtract from 1000, "2"
            // for close to 100 and "1" for plain subtraction. Both "3" and "2" set
            // Share.add_close_to_100, while "1" sets Share.add.
            R.id.liner_substract_from_1000 -> {
                Share.add_close_to_100 = 1
                val go_add_trick = Intent(this, SubtractionTrickActivity::class.java)
                go_add_trick.putExtra("sub", "3")
                startActivity(go_add_trick)
                activityAnim(this)
            }
            R.id.liner_substraction_close_to_100 -> {
                Share.add_close_to_100 = 1
                val go_add_trick = Intent(this, SubtractionTrickActivity::class.java)
                go_add_trick.putExtra("sub", "2")
                startActivity(go_add_trick)
                activityAnim(this)
            }
            R.id.liner_substraction -> {
                Share.add = 1
                val go_add_trick = Intent(this, SubtractionTrickActivity::class.java)
                go_add_trick.putExtra("sub", "1")
                startActivity(go_add_trick)
                activityAnim(this)
            }
            R.id.iv_back -> onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Back first goes through InterstitialAdHelper, and the real back navigation runs only inside
     * its callback, once that helper invokes it.
     */
    override fun onBackPressed() {
        InterstitialAdHelper.isShowInterstitialAd(this, false) {
            super.onBackPressed()
        }

    }
    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    override fun onResume() {
        super.onResume()

        // Zeroing is needed because onResume runs on every return to this screen. Without it, the
        // counts would build on the previous totals; for example, 3 completed levels would show as
        // 6 after a second resume.
        unlock_count_add = 0
        unlock_count_add_close_to_100 = 0
        unlock_coun_from_1000 = 0

        // If loading the list throws, the exception is swallowed and the list stays cleared, so
        // the count shows 0.
        try {
            sub_level.clear()
            sub_level.addAll(dbHelper!!.subStarAll)
        }  catch (e: Exception) {}
        for (i in sub_level.indices) {
            // Only an exact score of 1L counts as completed. For example, scores [1, 0, 1] give a
            // count of 2.
            if (sub_level[i].score == 1L) {
                unlock_count_add++
            }
        }
        txt_level_completed_substraction!!.text = unlock_count_add.toString()

        try {
            sub_close_to_100_level.clear()
            sub_close_to_100_level.addAll(dbHelper!!.subLevelCloseto100StarAll)
        } catch (e: Exception) {}
        for (i in sub_close_to_100_level.indices) {
            if (sub_close_to_100_level[i].score == 1L) {
                unlock_count_add_close_to_100++
            }
        }
        txt_level_completed_substaction_close_to_100!!.text = unlock_count_add_close_to_100.toString()

        // Unlike the two loads above, this one has no try block, so an exception from
        // subLevelfrom1000All propagates out of onResume.
        substraction_from_100.clear()
        substraction_from_100.addAll(dbHelper!!.subLevelfrom1000All)

        for (i in substraction_from_100.indices) {
            if (substraction_from_100[i].score == 1L) {
                unlock_coun_from_1000++
            }
        }

        txt_level_completed_substract_from_1000!!.text = unlock_coun_from_1000.toString()

        // The total is the sum of the three category counts; for example, 3 + 2 + 0 saves 5.
        val level_complete_all =
            unlock_count_add + unlock_count_add_close_to_100 +  unlock_coun_from_1000
        SharedPrefs.save(this@SubstractActivity, Share.add_level_complete_all, level_complete_all)
        // The value is read back from SharedPrefs using the total just computed as the default, so
        // the label shows the stored total under Share.add_level_complete_all.
        txt_level_complete!!.text = SharedPrefs.getInt(this@SubstractActivity, Share.add_level_complete_all, level_complete_all).toString()



    }
}
