/*
 * Shows a four-column grid of subtraction levels for one of three categories, chosen by the "sub"
 * intent extra ("1", "2" or "3"), and fills one shared list of level rows from the matching
 * DBAdapter query. Tapping a row either opens SubstractDataUpdateActivity behind an interstitial
 * ad or offers to spend the "score" coin balance stored in SharedPrefs to unlock that level. After
 * an unlock, the database is updated, the list is reloaded and the adapter is told to redraw.
 * onResume reloads the list again so changes made on other screens appear on return. The companion
 * field holds the live instance from initView until onDestroy.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction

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
import com.google.android.gms.ads.AdView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.adepter.LevelSubAdepter
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.DialogHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * Acts as its own listener for both adapter row taps and plain view clicks; initView and
 * initViewListener register it.
 */
class SubtractionLevelActivity : BaseActivity(), LevelSubAdepter.OnItemClickListener,
    View.OnClickListener {

    var adapter: LevelSubAdepter? = null
    var recycle_view_sub: RecyclerView? = null
    /**
     * One list created in init and only ever cleared and refilled, never reassigned; every refill
     * after the adapter exists is followed by notifyDataSetChanged.
     */
    var addition_score: ArrayList<add_star>
    private var dbHelper: DBAdapter? = null
    private var img_back: ImageView? = null
    /**
     * Set to 1, 2 or 3 in onItemClick from the category code; the parameter of the same name in
     * setlevelunlock shadows it.
     */
    var `val` = 0
    /**
     * Category code from the "sub" extra; any value other than "1", "2" or "3" leaves the list
     * empty, and a missing extra makes initView throw at the adapter creation.
     */
    private var variable: String? = null
    private var txt_score: TextView? = null
    /**
     * Working copy of the coin balance, reread from SharedPrefs at the start of every unlock
     * attempt.
     */
    var score = 0



    /**
     * Builds and shows the custom_dialoge layout with the subtraction image and a close button
     * that dismisses it.
     */
    private fun displaydialoge(subtractionLevelActivity: SubtractionLevelActivity) {
        val dialog = Dialog(subtractionLevelActivity)
        dialog.setContentView(R.layout.custom_dialoge)
        dialog.setTitle("Title...")

        // set the custom dialog components - text, image and button
        val close = dialog.findViewById<ImageView>(R.id.imageView_close)
        val img_sub_1 = dialog.findViewById<ImageView>(R.id.img_sub_1)
        img_sub_1.setImageResource(R.drawable.subtraction_dia)
        close.setOnClickListener { dialog.dismiss() }

        // A transparent window background lets only the layout's own drawing show around the
        // content.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    var adView: AdView? = null

    /**
     * Runs at construction, before any lifecycle callback, so the list exists before initView or
     * onResume touch it.
     */
    init {
        addition_score = ArrayList()
    }

    override fun getActivityContext(): AppCompatActivity {
        return this@SubtractionLevelActivity
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_subtract_level
    }

    /**
     * Ads load only when AdsManager reports they are needed; the big native ad is placed into
     * fl_adplaceholder.
     */
    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
            NativeAdvancedModelHelper(this).loadNativeAdvancedAd(
                NativeAdsSize.Big,
                findViewById<FrameLayout>(R.id.fl_adplaceholder)
            )
        }
    }

    override fun initView() {

        // A failure while showing the optional dialog is only logged, so the rest of the screen
        // setup still runs.
        try {
            // The dialog appears only when the "dia" extra is exactly "dia".
            if (intent.getStringExtra("dia") == "dia"){
                Log.e(TAG, "initView: dia")
                displaydialoge(this@SubtractionLevelActivity);

            }
        } catch (e: Exception) {
            Log.e(TAG, "initView: dialogue exception    "+e.message )

        }

        variable = intent.getStringExtra("sub");
        // Publishes this instance through the companion field; onDestroy clears it again.
        subtractionLevelActivity = this
        dbHelper = DBAdapter(this)
        img_back = findViewById(R.id.img_back)
        txt_score = findViewById(R.id.txt_score)
        // Each category reads a different level query into the same list.
        when (variable) {
            "1" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.subStarAll)
            }

            "2" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.subLevelCloseto100StarAll)
            }

            "3" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.subLevelfrom1000All)
            }
        }
        recycle_view_sub = findViewById(R.id.recycle_view_sub)
        recycle_view_sub!!.setLayoutManager(GridLayoutManager(this, 4))
        // variable!! throws here if the "sub" extra was absent.
        adapter = LevelSubAdepter(this, addition_score, variable!!, this)
        adapter!!.setClickListener(this)
        recycle_view_sub!!.setAdapter(adapter)
    }

    override fun initViewListener() {
        img_back!!.setOnClickListener(this)
    }

    /**
     * Besides closing this screen, it also finishes SubtractionTrickActivity if one is recorded
     * and resets the three unlock counters kept on SubstractActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        if (SubtractionTrickActivity.subtractionTrickActivity != null) {
            SubtractionTrickActivity.subtractionTrickActivity!!.finish()
        }
        SubstractActivity.unlock_count_add = 0
        SubstractActivity.unlock_count_add_close_to_100 = 0
        SubstractActivity.unlock_coun_from_1000 = 0
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> {
                onBackPressed();
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The identity check keeps an older instance being destroyed from clearing the reference
        // of a newer one.
        if (subtractionLevelActivity === this) {
            subtractionLevelActivity = null
        }
        System.gc()
    }

    /**
     * Maps the category code to 1, 2 or 3 and passes the tapped row's score; a null score on that
     * row throws.
     */
    override fun onItemClick(view: View?, position: Int) {
        when (variable) {
            "1" -> {
                `val` = 1
                setlevelunlock(addition_score.get(position).score!!, `val`, position)
            }

            "2" -> {
                `val` = 2
                setlevelunlock(addition_score.get(position).score!!, `val`, position)
            }

            "3" -> {
                `val` = 3
                setlevelunlock(addition_score.get(position).score!!, `val`, position)
            }
        }
    }

    /**
     * b is the tapped position. A row whose score is 1 is opened. Any other score goes to the coin
     * unlock path for the category given by val.
     */
    private fun setlevelunlock(score_data: Long, `val`: Int, b: Int) {
        if (addition_score.get(b).score == 1L) {
            val c = Intent(this@SubtractionLevelActivity, SubstractDataUpdateActivity::class.java)
            c.putExtra("sub", variable)
            // Each category writes the row's level number into its own Share field inside the ad
            // callback, so the field is set just before the next screen starts.
            when (`val`) {
                1 -> {
                    this@SubtractionLevelActivity.isShowInterstitialAd {
                        Share.levelsub = addition_score.get(b).level!!.toInt()
                        startActivity(c)
                        activityAnim(this@SubtractionLevelActivity)
                    }
                }

                2 -> {
                    this@SubtractionLevelActivity.isShowInterstitialAd {
                        Share.level_sub_close_to_100 =
                            addition_score.get(b).level!!.toInt()
                        startActivity(c)
                        activityAnim(this@SubtractionLevelActivity)
                    }
                }

                3 -> {
                    this@SubtractionLevelActivity.isShowInterstitialAd {
                        Share.level_sub_from_to_1000 =
                            addition_score.get(b).level!!.toInt()
                        startActivity(c)
                        activityAnim(this@SubtractionLevelActivity)
                    }
                }
            }
        } else {
            // Locked row: the unlock is offered only when the stored balance covers
            // Share.level_unlock; otherwise the not-enough-coins dialog is shown.
            when (`val`) {
                1 -> {
                    score = 0
                    score = SharedPrefs.getInt(
                        this@SubtractionLevelActivity,
                        "score",
                        0
                    )
                    // Example: with a balance of 50 and Share.level_unlock of 30, confirming saves
                    // 20 and the level is unlocked.
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this@SubtractionLevelActivity) {
                            score -= Share.level_unlock
                            SharedPrefs.save(
                                this@SubtractionLevelActivity,
                                "score",
                                score
                            )
                            // The database is addressed by position plus one, so the first grid
                            // cell (position 0) updates level 1; the second argument 1 is the same
                            // score value that makes a row openable.
                            dbHelper!!.update_Sub_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.subStarAll)
                            // Shows the balance reread from SharedPrefs after the save, not the
                            // local copy.
                            txt_score!!.text = SharedPrefs.getInt(
                                this@SubtractionLevelActivity,
                                "score",
                                0
                            ).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this@SubtractionLevelActivity)
                    }
                }

                2 -> {
                    score = 0
                    score = SharedPrefs.getInt(
                        this@SubtractionLevelActivity,
                        "score",
                        0
                    )
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this@SubtractionLevelActivity) {
                            score -= Share.level_unlock
                            SharedPrefs.save(
                                this@SubtractionLevelActivity,
                                "score",
                                score
                            )
                            // Same unlock steps as case 1, but against the close-to-100 level
                            // table and query.
                            dbHelper!!.update_sub_close_to_100_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.subLevelCloseto100StarAll)
                            txt_score!!.text = SharedPrefs.getInt(
                                this@SubtractionLevelActivity,
                                "score",
                                0
                            ).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this@SubtractionLevelActivity)
                    }
                }

                3 -> {
                    score = 0
                    score = SharedPrefs.getInt(
                        this@SubtractionLevelActivity,
                        "score",
                        0
                    )
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this@SubtractionLevelActivity) {
                            score -= Share.level_unlock
                            SharedPrefs.save(
                                this@SubtractionLevelActivity,
                                "score",
                                score
                            )
                            // Same unlock steps as case 1, but against the from-1000 level table
                            // and query.
                            dbHelper!!.update_sub_from1000_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.subLevelfrom1000All)
                            txt_score!!.text = SharedPrefs.getInt(
                                this@SubtractionLevelActivity,
                                "score",
                                0
                            ).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this@SubtractionLevelActivity)
                    }
                }
            }
        }
    }

    /**
     * Reloads rows and the coin balance each time the screen returns to the front. It relies on
     * dbHelper, adapter and txt_score already being set by initView, since the !! calls throw
     * otherwise.
     */
    override fun onResume() {
        super.onResume()
        variable = intent.getStringExtra("sub")
        when (variable) {
            "1" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.subStarAll)
            }

            "2" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.subLevelCloseto100StarAll)
            }

            "3" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.subLevelfrom1000All)
            }
        }
        adapter!!.notifyDataSetChanged()
        txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
    }

    companion object {
        /**
         * Lets other screens reach the live level screen; it is null before initView and after
         * this instance's onDestroy.
         */
        var subtractionLevelActivity: SubtractionLevelActivity? = null
        var unlock_count_add_close_to_100 = 0
    }
}
