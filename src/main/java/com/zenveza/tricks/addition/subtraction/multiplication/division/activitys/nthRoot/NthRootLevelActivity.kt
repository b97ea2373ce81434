/*
 * Shows a four-column grid of levels for one nth-root type and lets the player open unlocked
 * levels or buy locked ones with coins. The "nthroot" intent extra ("1" to "6") picks which
 * database table filldata loads into addition_score, which the adapter draws. A tap on a tile goes
 * through onItemClick to setlevelunlock: an unlocked row opens NthRootDataUpdateActivity after an
 * interstitial chance, and a locked row spends Share.level_unlock coins from the "score"
 * preference, marks the row unlocked, reloads the list and redraws. onResume dereferences adapter
 * and txt_score with !!, so initView must already have set them.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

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
import com.example.app.ads.helper.NativeAdsSize
import com.example.app.ads.helper.NativeAdvancedModelHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.adepter.LevelNthRootAdepter
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.DialogHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * Serves as the item-click listener for the level adapter and as the click listener for the back
 * button.
 */
class NthRootLevelActivity : BaseActivity(), LevelNthRootAdepter.OnItemClickListener, View.OnClickListener {
    /**
     * Created in initView; every level read and every unlock write in this screen goes through
     * this instance.
     */
    private var dbHelper: DBAdapter? = null
    private var img_back: ImageView? = null
    private var txt_score: TextView? = null

    /**
     * The level rows handed to the adapter in initView; it is cleared and refilled in place rather
     * than replaced, and then notifyDataSetChanged is called.
     */
    var addition_score: ArrayList<add_star> = ArrayList()
    var recycle_view_sub: RecyclerView? = null

    var adapter: LevelNthRootAdepter? = null

    /**
     * Holds the "nthroot" extra; it selects the table in filldata, the branch in onItemClick, and
     * is sent on to NthRootDataUpdateActivity.
     */
    private var value: String? = null

    override fun getActivityContext(): AppCompatActivity {
        return this@NthRootLevelActivity
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_subtract_level
    }

    /**
     * Ads load only when AdsManager reports they are needed; the interstitial is loaded here so
     * that a later level tap can show it, and the large native ad fills fl_adplaceholder.
     */
    override fun initAds() {
        super.initAds()

        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this@NthRootLevelActivity)
            NativeAdvancedModelHelper(this@NthRootLevelActivity)
                .loadNativeAdvancedAd(NativeAdsSize.Big, findViewById<FrameLayout>(R.id.fl_adplaceholder))
        }
    }

    override fun initView() {
        try {
            // The help dialog appears only when the launching intent carries the extra "dia" with
            // the value "dia"; any exception is logged so the rest of setup still runs.
            if (intent.getStringExtra("dia") == "dia") {
                Log.e(TAG, "initView: dia")
                displaydialoge(this@NthRootLevelActivity)
            }
        } catch (e: Exception) {
            Log.e(TAG, "initView: dialogue exception    " + e.message)
        }

        // If this extra is absent, value stays null and the value!! passed to the adapter below
        // throws.
        value = intent.getStringExtra("nthroot")

        // Publishes this instance through the companion object so code outside this class can
        // reach the screen.
        nthRootLevelActivity = this@NthRootLevelActivity

        dbHelper = DBAdapter(this)

        img_back = findViewById(R.id.img_back)
        txt_score = findViewById(R.id.txt_score)

        // The list is filled before the adapter is built so the first layout already has the rows.
        filldata()
        recycle_view_sub = findViewById(R.id.recycle_view_sub)
        // Four tiles per row.
        recycle_view_sub!!.layoutManager = GridLayoutManager(this, 4)

        adapter = LevelNthRootAdepter(this@NthRootLevelActivity, addition_score, value!!, this@NthRootLevelActivity)
        adapter!!.setClickListener(this@NthRootLevelActivity)

        recycle_view_sub!!.setAdapter(adapter)
    }

    override fun initViewListener() {
        img_back!!.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.img_back) {
            onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()

        // Re-reads the extra and reloads from the database on every resume, so database changes
        // made while this screen was in the background appear when it returns.
        value = intent.getStringExtra("nthroot")
        filldata()
        adapter!!.notifyDataSetChanged()

        // The coin balance comes from the "score" preference, which defaults to 0 when it has
        // never been saved.
        txt_score!!.text = SharedPrefs.getInt(this@NthRootLevelActivity, "score", 0).toString()
    }

    /**
     * Besides closing this screen, it finishes NthRootTrickActivity if its static reference is set
     * and resets the six NthRootActivity unlock counters to 0.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        NthRootTrickActivity.nthRootTrickActivity?.finish()
        NthRootActivity.unlock_2_a = 0
        NthRootActivity.unlock_3_a = 0
        NthRootActivity.unlock_4_a = 0
        NthRootActivity.unlock_5_a = 0
        NthRootActivity.unlock_6_a = 0
        NthRootActivity.unlock_9_a = 0
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    protected override fun onDestroy() {
        super.onDestroy()
        // Requests a garbage collection after the screen is destroyed.
        System.gc()
    }

    // Loads the levels of the selected root type ("1".."6" map to roots 2, 3, 4, 5, 6 and 9)
    private fun filldata() {
        // Each known value swaps in the rows of one table; an unknown or null value leaves the
        // list untouched, so on first load the grid stays empty.
        when (value) {
            "1" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getnthroot_2_a_All())
            }

            "2" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getnthroot_3_a_All())
            }

            "3" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getnthroot_4_a_All())
            }

            "4" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getnthroot_5_a_All())
            }

            "5" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getnthroot_6_a_All())
            }

            "6" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.getnthroot_9_a_All())
            }
        }
    }

    /**
     * `val` is the numeric form of value (1 to 6). score caches the coin balance read at tap time,
     * and the confirmation callback subtracts from this cached number.
     */
    private var `val` = 0
    private var score = 0
    override fun onItemClick(view: View?, position: Int) {
        // position indexes addition_score directly, so it must fall within the list as it is now;
        // a value outside "1" to "6" makes the tap do nothing.
        when (value) {
            "1" -> {
                `val` = 1
                setlevelunlock(addition_score[position].score, `val`, position)
            }

            "2" -> {
                `val` = 2
                setlevelunlock(addition_score[position].score, `val`, position)
            }

            "3" -> {
                `val` = 3
                setlevelunlock(addition_score[position].score, `val`, position)
            }

            "4" -> {
                `val` = 4
                setlevelunlock(addition_score[position].score, `val`, position)
            }

            "5" -> {
                `val` = 5
                setlevelunlock(addition_score[position].score, `val`, position)
            }

            "6" -> {
                `val` = 6
                setlevelunlock(addition_score[position].score, `val`, position)
            }
        }
    }

    // Opens an unlocked level, or offers to unlock it for coins
    private fun setlevelunlock(score_data: Long, `val`: Int, b: Int) {
        // A row whose score field is exactly 1 counts as unlocked; any other number takes the
        // purchase path below.
        if (score_data == 1L) {
            // The intent is built before the ad call so the callback can launch it, and it carries
            // the same "nthroot" extra this screen received.
            val c = Intent(this, NthRootDataUpdateActivity::class.java)
            c.putExtra("nthroot", value)
            when (`val`) {
                1 -> {
                    // The callback ignores isShow and launches either way; before launching it
                    // stores the tapped row's level as an Int in the shared static field for this
                    // root type.
                    InterstitialAdHelper.isShowInterstitialAd(this@NthRootLevelActivity, false) { isShow ->
                        Share.level_nth_root_2_a = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this@NthRootLevelActivity)
                    }
                }

                2 -> {
                    // Same launch flow as branch 1, storing the level in the field for the _3_a
                    // table.
                    InterstitialAdHelper.isShowInterstitialAd(this@NthRootLevelActivity, false) { isShow ->
                        Share.level_nth_root_3_a = addition_score[b].level.toInt()

                        startActivity(c)
                        activityAnim(this@NthRootLevelActivity)
                    }
                }

                3 -> {
                    // Same launch flow, storing the level in the field for the _4_a table.
                    InterstitialAdHelper.isShowInterstitialAd(this@NthRootLevelActivity, false) { isShow ->
                        Share.level_nth_root_4_a = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this@NthRootLevelActivity)
                    }
                }

                4 -> {
                    // Same launch flow, storing the level in the field for the _5_a table.
                    InterstitialAdHelper.isShowInterstitialAd(this@NthRootLevelActivity, false) { isShow ->
                        Share.level_nth_root_5_a =addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this@NthRootLevelActivity)
                    }
                }

                5 -> {
                    // Same launch flow, storing the level in the field for the _6_a table.
                    InterstitialAdHelper.isShowInterstitialAd(this@NthRootLevelActivity, false) { isShow ->
                        Share.level_nth_root_6_a =addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this@NthRootLevelActivity)
                    }
                }

                6 -> {
                    // Same launch flow, storing the level in the field for the _9_a table.
                    InterstitialAdHelper.isShowInterstitialAd(this@NthRootLevelActivity, false) { isShow ->
                        Share.level_nth_root_9_a = addition_score[b].level.toInt()

                        startActivity(c)
                        activityAnim(this@NthRootLevelActivity)
                    }
                }
            }
        } else {
            // Locked tile: the unlock can be bought only if the balance covers Share.level_unlock,
            // which must be non-null or the !! throws.
            when (`val`) {
                1 -> {
                    // Example: a balance of 150 and a price of 100 opens the confirmation dialog,
                    // and accepting saves 50. A balance of 80 shows the not-enough-coins dialog
                    // instead.
                    score = SharedPrefs.getInt(this@NthRootLevelActivity, "score", 0)
                    if (score >= Share.level_unlock!!) {
                        DialogHelper.confirmationDialog(this) {
                            // Subtracts from the balance cached at tap time rather than re-reading
                            // the preference inside the callback.
                            score -= Share.level_unlock!!
                            SharedPrefs.save(this@NthRootLevelActivity, "score", score)
                            // Passes position + 1 together with the flag 1, so the third tile
                            // (position 2) sends 3.
                            dbHelper!!.update_nthroot_2_a_level(b + 1, 1)
                            // Reloads from the database so the tile shows its new state, then
                            // refreshes the coin label and the grid.
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getnthroot_2_a_All())
                            txt_score!!.text = SharedPrefs.getInt(this@NthRootLevelActivity, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this@NthRootLevelActivity)
                    }
                }

                2 -> {
                    // Same purchase flow as branch 1, using the _3_a table methods.
                    score = SharedPrefs.getInt(this@NthRootLevelActivity, "score", 0)
                    if (score >= Share.level_unlock!!) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock!!
                            SharedPrefs.save(this@NthRootLevelActivity, "score", score)
                            dbHelper!!.update_nthroot_3_a_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getnthroot_3_a_All())
                            txt_score!!.text = SharedPrefs.getInt(this@NthRootLevelActivity, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this@NthRootLevelActivity)
                    }
                }

                3 -> {
                    // Same purchase flow, using the _4_a table methods.
                    score = SharedPrefs.getInt(this@NthRootLevelActivity, "score", 0)
                    if (score >= Share.level_unlock!!) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock!!
                            SharedPrefs.save(this@NthRootLevelActivity, "score", score)
                            dbHelper!!.update_nthroot_4_a_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getnthroot_4_a_All())
                            txt_score!!.text = SharedPrefs.getInt(this@NthRootLevelActivity, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this@NthRootLevelActivity)
                    }
                }

                4 -> {
                    // Same purchase flow, using the _5_a table methods.
                    score = SharedPrefs.getInt(this@NthRootLevelActivity, "score", 0)
                    if (score >= Share.level_unlock!!) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock!!
                            SharedPrefs.save(this@NthRootLevelActivity, "score", score)
                            dbHelper!!.update_nthroot_5_a_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getnthroot_5_a_All())
                            txt_score!!.text = SharedPrefs.getInt(this@NthRootLevelActivity, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this@NthRootLevelActivity)
                    }
                }

                5 -> {
                    // Same purchase flow, using the _6_a table methods.
                    score = SharedPrefs.getInt(this@NthRootLevelActivity, "score", 0)
                    if (score >= Share.level_unlock!!) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock!!
                            SharedPrefs.save(this@NthRootLevelActivity, "score", score)
                            dbHelper!!.update_nthroot_6_a_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getnthroot_6_a_All())
                            txt_score!!.text = SharedPrefs.getInt(this@NthRootLevelActivity, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this@NthRootLevelActivity)
                    }
                }

                6 -> {
                    // Same purchase flow, using the _9_a table methods.
                    score = SharedPrefs.getInt(this@NthRootLevelActivity, "score", 0)
                    if (score >= Share.level_unlock!!) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock!!
                            SharedPrefs.save(this@NthRootLevelActivity, "score", score)
                            dbHelper!!.update_nthroot_9_a_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.getnthroot_9_a_All())
                            txt_score!!.text = SharedPrefs.getInt(this@NthRootLevelActivity, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this@NthRootLevelActivity)
                    }
                }
            }
        }
    }

    /**
     * Builds the help dialog from custom_dialoge, puts the root_dia image in img_sub_1 and
     * dismisses the dialog from the close icon; the !! calls throw if the layout lacks either view
     * id.
     */
    private fun displaydialoge(nthRootLevelActivity: NthRootLevelActivity) {
        val dialog = Dialog(nthRootLevelActivity)
        dialog.setContentView(R.layout.custom_dialoge)
        dialog.setTitle("Title...")
        val imageView_close = dialog.findViewById<ImageView>(R.id.imageView_close)!!
        val imageView_change = dialog.findViewById<ImageView>(R.id.img_sub_1)!!
        imageView_change.setImageResource(R.drawable.root_dia)
        imageView_close.setOnClickListener {
            dialog.dismiss()
        }
        val window = dialog.window
        // The transparent window background removes the default dialog frame, so only the layout's
        // own drawing shows.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * TAG labels this class's log lines, and nthRootLevelActivity is the static handle set in
     * initView.
     */
    companion object {
        private val TAG: String = NthRootLevelActivity::class.java.simpleName
        var unlock_count: Int = 0
        var nthRootLevelActivity: NthRootLevelActivity? = null
        var unlock_count_add_close_to_100: Int = 0
    }
}
