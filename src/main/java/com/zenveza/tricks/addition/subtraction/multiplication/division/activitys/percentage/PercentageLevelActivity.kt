/*
 * Shows a four-column grid of levels for one percentage trick, chosen by the "per" string extra
 * ("1" to "18"). The rows come from DBAdapter into addition_score, and LevelPercentageAdepter
 * draws them. A tap reaches onItemClick, which turns the same key into an Int and calls
 * setlevelunlock. A row whose score is 1 stores its level in a Share field and opens
 * PercentageDataUpdateActivity inside the block given to isShowInterstitialAd. Any other row, once
 * the user confirms, costs Share.level_unlock points from the "score" preference and is updated in
 * the database. onResume reloads the rows and the score, and back navigation finishes this screen
 * and the trick screen and zeroes PercentageActivity's counters.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.app.ads.helper.InterstitialAdHelper
import com.example.app.ads.helper.InterstitialAdHelper.isShowInterstitialAd
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.adepter.LevelPercentageAdepter
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.DialogHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * Acts as its own grid item listener (onItemClick) and as the click listener for the back image
 * (onClick), so both kinds of tap end in methods of this class.
 */
class PercentageLevelActivity : BaseActivity(), LevelPercentageAdepter.OnItemClickListener,
    View.OnClickListener {
    /**
     * Working copy of the "score" preference. Each unlock branch reads it again just before its
     * check, and the confirmation block subtracts the cost from this copy and saves it back, so
     * the preference, not this field, is the source of truth.
     */
    private var score = 0
    /**
     * The same list instance is handed to the adapter, so every reload clears and refills it in
     * place instead of assigning a new list. Each reload is followed by notifyDataSetChanged so
     * the grid redraws. Grid position i is row i, and the unlock path treats it as level i + 1.
     */
    var addition_score: ArrayList<add_star> = ArrayList()
    /**
     * Created in initView; every read of a trick's rows and every level update in this class goes
     * through it, so initView must run before fillarrayofdata or setlevelunlock.
     */
    private var dbHelper: DBAdapter? = null
    var adapter: LevelPercentageAdepter? = null
    var recycleViewSub: RecyclerView? = null
    /**
     * Trick key from the "per" extra, read in initView and again in onResume. Only "1" to "18"
     * match the when branches; any other value loads nothing and ignores taps. initView passes
     * value!! to the adapter, so the extra must be present.
     */
    private var value: String? = null
    private var img_back: ImageView? = null
    private var txtScore: TextView? = null
    /**
     * Builds the info dialog from custom_dialoge, puts the percentage_dia image into it and lets
     * the close image dismiss it. The transparent window background lets the layout's own shape
     * show instead of the default dialog frame.
     */
    private fun displaydialoge(percentageLevelActivity: PercentageLevelActivity) {
        val dialog = Dialog(percentageLevelActivity)
        dialog.setContentView(R.layout.custom_dialoge)
        dialog.setTitle("Title...")
        val imageView_close = dialog.findViewById<ImageView>(R.id.imageView_close)
        val img_sub_1 = dialog.findViewById<ImageView>(R.id.img_sub_1)
        img_sub_1.setImageResource(R.drawable.percentage_dia)
        imageView_close.setOnClickListener { dialog.dismiss() }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Gives BaseActivity this activity as the context it works with.
     */
    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    /**
     * Reuses activity_subtract_level. The layout must contain recycle_view_sub, img_back,
     * txt_score and fl_adplaceholder, because the methods below look them up by those ids.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_subtract_level
    }

    /**
     * Loads ads only when AdsManager.isNeedToShowAds returns true. Otherwise neither the
     * interstitial used later by isShowInterstitialAd nor the native ad is requested.
     */
    override fun initAds() {
        super.initAds()
        val adsManager = AdsManager(this)
        if (adsManager.isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)

            // The cast to FrameLayout throws if the layout has no fl_adplaceholder, so this call
            // depends on the layout above.
            NativeAdvancedModelHelper(this).loadNativeAdvancedAd(
                NativeAdsSize.Big,
                findViewById(R.id.fl_adplaceholder) as FrameLayout
            )
        }
    }

    /**
     * Order matters here. value and dbHelper must be set before fillarrayofdata, and the list must
     * be filled before the adapter is built, so the first layout pass already shows the rows.
     */
    override fun initView() {
        // Only the dialog step is guarded. An exception there is logged and set-up continues, so a
        // failing dialog does not leave the grid empty.
        try {
            val string = intent.getStringExtra("dia")
            // The dialog opens only when the "dia" extra equals "dia". A missing extra gives null,
            // which compares false and skips the dialog.
            if (string == "dia") {
                displaydialoge(this)
            }
        } catch (e: Exception) {
            Log.e(TAG, "initView: dialogue exception    " + e.message)
        }
        // Published in the companion object so other screens can reach the live instance.
        // onDestroy clears it only if it still points here.
        percentageLevelActivity = this
        value = intent.getStringExtra("per")
        dbHelper = DBAdapter(this)
        img_back = findViewById(R.id.img_back)
        txtScore = findViewById(R.id.txt_score)
        // Loads the rows for the current key before the RecyclerView and adapter exist. An unknown
        // key leaves addition_score empty.
        fillarrayofdata()
        recycleViewSub = findViewById(R.id.recycle_view_sub) as RecyclerView
        // Four items per grid row. For example, 18 levels fill four full rows and a fifth row with
        // 2 items.
        recycleViewSub!!.layoutManager = GridLayoutManager(this, 4)
        // value!! throws a NullPointerException when "per" was not supplied. The list passed here
        // is the same instance later cleared and refilled.
        adapter = LevelPercentageAdepter(
            this@PercentageLevelActivity,
            addition_score,
            value!!,
            this
        )
        // Routes grid taps back to onItemClick with the tapped adapter position.
        adapter!!.setClickListener(this)
        recycleViewSub!!.adapter = adapter
    }

    /**
     * Uses img_back!!, so initView must already have run and found the view.
     */
    override fun initViewListener() {
        img_back!!.setOnClickListener(this)
    }

    /**
     * Besides closing this screen, this also finishes PercentageTrickActivity if its static
     * reference is set. It then resets every counter listed below on PercentageActivity to 0, so
     * that state starts fresh on the next visit.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The trick screen may not exist or may already have cleared its reference, so finish is
        // called only when the reference is non-null.
        if (PercentageTrickActivity.percentageTrickActivity != null) {
            PercentageTrickActivity.percentageTrickActivity!!.finish()
        }
        PercentageActivity.unlock_count_add = 0
        PercentageActivity.unlock_count_add_close_to_100 = 0
        PercentageActivity.unlock_coun_from_1000 = 0
        PercentageActivity.percentage_by_tip_1 = 0
        PercentageActivity.percentage_by_tip_2 = 0
        PercentageActivity.percentage_by_5 = 0
        PercentageActivity.percentage_by_15 = 0
        PercentageActivity.percentage_by_20 = 0
        PercentageActivity.percentage_by_25 = 0
        PercentageActivity.percentage_by_40 = 0
        PercentageActivity.percentage_by_50 = 0
        PercentageActivity.percentage_by_75 = 0
        PercentageActivity.percentage_by_150 = 0
        PercentageActivity.percentage_by_200 = 0
        PercentageActivity.percentage_by_250 = 0
        PercentageActivity.percentage_by_300 = 0
        PercentageActivity.percentage_by_500 = 0
        PercentageActivity.percentage_by_700 = 0
    }

    override fun onClick(view: View) {

        when (view.id) {
            // The back image goes through onBackPressed, so it gets the same clean-up as the
            // system back action.
            R.id.img_back -> onBackPressed()
        }

    }

    /**
     * Adds nothing to the base class; the views are set up in initView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Compares identity so that an older instance being destroyed after a newer one started
        // does not clear the newer instance's reference.
        if (percentageLevelActivity === this) {
            percentageLevelActivity = null
        }
        // Asks the runtime for a collection; the JVM may ignore the request.
        System.gc()
    }

    /**
     * Turns the string key into the matching Int and passes the tapped row's score as a Long.
     * Example: value "7" and position 2 call setlevelunlock(addition_score[2].score.toLong(), 7,
     * 2). A key outside "1" to "18" does nothing, and position must be a valid index into
     * addition_score.
     */
    override fun onItemClick(view: View?, position: Int) {
        when (value) {
            "1" -> {
                setlevelunlock(addition_score[position].score.toLong(), 1, position)
            }
            "2" -> {
                setlevelunlock(addition_score[position].score.toLong(), 2, position)
            }
            "3" -> {
                setlevelunlock(addition_score[position].score.toLong(), 3, position)
            }
            "4" -> {
                setlevelunlock(addition_score[position].score.toLong(), 4, position)
            }
            "5" -> {
                setlevelunlock(addition_score[position].score.toLong(), 5, position)
            }
            "6" -> {
                setlevelunlock(addition_score[position].score.toLong(), 6, position)
            }
            "7" -> {
                setlevelunlock(addition_score[position].score.toLong(), 7, position)
            }
            "8" -> {
                setlevelunlock(addition_score[position].score.toLong(), 8, position)
            }
            "9" -> {
                setlevelunlock(addition_score[position].score.toLong(), 9, position)
            }
            "10" -> {
                setlevelunlock(addition_score[position].score.toLong(), 10, position)
            }
            "11" -> {
                setlevelunlock(addition_score[position].score.toLong(), 11, position)
            }
            "12" -> {
                setlevelunlock(addition_score[position].score.toLong(), 12, position)
            }
            "13" -> {
                setlevelunlock(addition_score[position].score.toLong(), 13, position)
            }
            "14" -> {
                setlevelunlock(addition_score[position].score.toLong(), 14, position)
            }
            "15" -> {
                setlevelunlock(addition_score[position].score.toLong(), 15, position)
            }
            "16" -> {
                setlevelunlock(addition_score[position].score.toLong(), 16, position)
            }
            "17" -> {
                setlevelunlock(addition_score[position].score.toLong(), 17, position)
            }
            "18" -> {
                setlevelunlock(addition_score[position].score.toLong(), 18, position)
            }
        }
    }

    /**
     * Runs after initView when the screen starts and again on every return, for example from
     * PercentageDataUpdateActivity. It re-reads the key, reloads the rows from the database and
     * shows the current score, so progress made elsewhere appears here. It uses adapter!! and
     * txtScore!!, so initView must have run first.
     */
    override fun onResume() {
        super.onResume()
        value = intent.getStringExtra("per")
        fillarrayofdata()
        adapter!!.notifyDataSetChanged()
        txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
    }

    /**
     * Replaces addition_score with the rows for the current key. Clearing first keeps repeated
     * reloads from stacking duplicates. The keys do not follow the getter names: "3" reads
     * getpercentage_0_5_All, "4" reads getpercentage_2_All and "18" reads getpercentage_750_All.
     * An unmatched key leaves the list as it was.
     */
    private fun fillarrayofdata() {
        when (value) {
            "1" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_tip_1_All())
            }
            "2" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_tip_2_All())
            }
            "3" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_0_5_All())
            }
            "4" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_2_All())
            }
            "5" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_4_All())
            }
            "6" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_5_All())
            }
            "7" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_15_All())
            }
            "8" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_20_All())
            }
            "9" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_25_All())
            }
            "10" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_40_All())
            }
            "11" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_50_All())
            }
            "12" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_75_All())
            }
            "13" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_150_All())
            }
            "14" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_200_All())
            }
            "15" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_250_All())
            }
            "16" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_300_All())
            }
            "17" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_500_All())
            }
            "18" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getpercentage_750_All())
            }
        }
    }

    /**
     * A score_data of exactly 1 takes the open path: it records the level and starts
     * PercentageDataUpdateActivity. Any other value takes the unlock path, which charges points
     * and updates the database. val picks the trick the same way value does in fillarrayofdata,
     * and postion is the tapped grid index.
     */
    private fun setlevelunlock(score_data: Long, `val`: Int, postion: Int) {
        if (score_data == 1L) {
            // Forwards the same "per" key so the next screen works on the same trick as this grid.
            val c = Intent(this@PercentageLevelActivity, PercentageDataUpdateActivity::class.java)
            c.putExtra("per", value)
            when (`val`) {
                1 -> {
                    // Everything in the block, including setting the Share field, runs inside the
                    // lambda given to isShowInterstitialAd. The level is stored before
                    // startActivity so the next screen can read it when it starts.
                    isShowInterstitialAd {
                        // Stores the tapped row's level, not its grid position. For example, if
                        // row 4 has level "5", Share.level_percentage_tip_1 becomes 5.
                        Share.level_percentage_tip_1 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                2 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_tip_2 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                // Key 3 writes level_percentage_0_5, following the same name mapping that
                // fillarrayofdata uses for its getter.
                3 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_0_5 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                4 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_2 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                5 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_4 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                6 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_5 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                7 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_15 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                8 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_20 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                9 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_25 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                10 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_40 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                11 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_50 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                12 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_75 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                13 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_150 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                14 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_200 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                15 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_250 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                16 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_300 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                17 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_500 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
                // Key 18 writes level_percentage_750, matching getpercentage_750_All in
                // fillarrayofdata.
                18 -> {
                    isShowInterstitialAd {
                        Share.level_percentage_750 = addition_score[postion].level.toInt()
                        startActivity(c)
                        activityAnim(this@PercentageLevelActivity)
                    }
                }
            }
        } else {
            // Every case below has the same shape and differs only in which table's update and
            // reload methods it calls, so a change to one case must be repeated in all eighteen.
            when (`val`) {
                1 -> {
                    // Reads the score fresh from preferences rather than trusting the field,
                    // because another screen may have changed it since the last read.
                    score = SharedPrefs.getInt(this, "score", 0)
                    // The check allows unlocking when the score equals the cost. For example, with
                    // 120 points and a cost of 50, the confirmed unlock saves 70. With 40 points,
                    // only the "not enough" dialog appears.
                    if (score >= Share.level_unlock) {
                        // All changes live inside the block passed to the confirmation dialog, so
                        // if that block does not run, neither the score nor the database changes.
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            // Passes postion + 1, so grid position 0 is level 1, together with the
                            // value 1.
                            dbHelper!!.update_percentage_tip_1_level(postion + 1, 1)
                            // Reloads the whole table, not just the one row, so the grid shows
                            // exactly what the database now holds.
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_tip_1_All())
                            // Shows the value just saved, read back from preferences, so the label
                            // and the stored score agree.
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        // The score is too low: only the dialog is shown, and the score and
                        // database stay unchanged.
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                2 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_tip_2_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_tip_2_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                // Key 3 updates and reloads the 0_5 table, the same mapping that fillarrayofdata
                // uses.
                3 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_0_5_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_0_5_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                // Key 4 uses the _2 table methods, so the keys are not the percentages themselves.
                4 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_2_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_2_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                5 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_4_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_4_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                6 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_5_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_5_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                7 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_15_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_15_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                8 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_20_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_20_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                9 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_25_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_25_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                10 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_40_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_40_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                11 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_50_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_50_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                // Key 12 uses the _75 table methods.
                12 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_75_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_75_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                13 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_150_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_150_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                14 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_200_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_200_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                15 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_250_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_250_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                16 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_300_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_300_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                17 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_percentage_500_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_500_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                // The last key, 18, uses the _750 table methods, matching fillarrayofdata and the
                // open branch.
                18 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            // As in the other cases, the database level is postion + 1.
                            dbHelper!!.update_percentage_750_level(postion + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getpercentage_750_All())
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        // Same response as the other cases when the score is too low: a dialog,
                        // and nothing else changes.
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
            }
        }
    }

    /**
     * Companion fields live for the whole process and are shared by every instance of this
     * activity.
     */
    companion object {
        var unlock_count_add_close_to_100 = 0
        /**
         * Set in initView and cleared in onDestroy only by the instance it points to. While set,
         * it gives other screens a reference to the current grid.
         */
        var percentageLevelActivity: PercentageLevelActivity? = null
        var unlock_count = 0
    }
}
