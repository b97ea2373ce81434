/*
 * Shows a grid of addition levels and lets the user open an unlocked level or spend coins to
 * unlock a locked one. The "add" intent extra picks the source: "1" loads the `addStarAll` rows
 * and "2" loads the `addLevelCloseto100StarAll` rows. Both go into `additionScore`, which is the
 * same list handed to `LevelAdepter`. Every reload therefore clears and refills that list and then
 * calls `notifyDataSetChanged`. The coin balance lives in `SharedPrefs` under "score", and the
 * unlock state lives in `DBAdapter`. `onResume` relies on `initView` having already set
 * `dbHelper`, `adapter` and `txtScore`.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.addition

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.View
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
import com.zenveza.tricks.addition.subtraction.multiplication.division.adepterimport.LevelAdepter
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.DialogHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

class AdditionLevelActivity : BaseActivity(), View.OnClickListener, LevelAdepter.OnItemClickListener {
    private var imgBack: ImageView? = null
    private var txtScore: TextView? = null
    private var value: String? = null
    var recycleViewSub: RecyclerView? = null
    var adView: AdView? = null
    var adapter: LevelAdepter? = null
    /**
     * Backing list shared by reference with the adapter, so it must be refilled in place rather
     * than reassigned.
     */
    var additionScore: ArrayList<add_star> = ArrayList()
    private var dbHelper: DBAdapter? = null
    /**
     * Mode flag (1 or 2) copied from `value` on each tap and passed to `setLeveLunLock` as `val`.
     */
    var myDatat = 0
    var mScore = 0


    /**
     * Builds a one-off dialog with the addition illustration; only the close icon dismisses it.
     */
    private fun displaydialoge(additionLevelActivity: AdditionLevelActivity) {
        val dialog = Dialog(additionLevelActivity)
        dialog.setContentView(R.layout.custom_dialoge)
        dialog.setTitle("Title...")
        val cancel = dialog.findViewById<ImageView>(R.id.imageView_close)
        val ok = dialog.findViewById<ImageView>(R.id.img_sub_1)
        ok.setImageResource(R.drawable.addition_dia)

        cancel.setOnClickListener {
            Log.e(TAG, "displaydialoge: ")
            dialog.dismiss()
        }

        // A transparent window background lets the custom layout's own shape show instead of the
        // default dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }
    /**
     * Handles a tap on row `b`. A `score` of 1 counts as unlocked and opens
     * `AddDataUpdateActivity`; any other score is treated as locked.
     */
    private fun setLeveLunLock(score_data: Long, `val`: Int, b: Int) {
        if (additionScore[b].score == 1L) {
            val c = Intent(this, AddDataUpdateActivity::class.java)
            c.putExtra("add", value)
            if (`val` == 1) {
                // The level number is stored in `Share` and the activity started only inside the
                // ad callback, so navigation happens after the interstitial step completes.
                isShowInterstitialAd {
                    Share.leveladd = additionScore[b].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }

            } else if (`val` == 2) {
                isShowInterstitialAd {
                    Share.level_add_close_to_100 = additionScore[b].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }

            }
        } else {
            if (`val` == 1) {
                mScore = SharedPrefs.getInt(this, "score", 0)
                // Unlocking costs `Share.level_unlock` coins. For example, a balance of 50 with a
                // cost of 20 saves 30 and marks the row unlocked once confirmed.
                if (mScore >= Share.level_unlock) {
                    DialogHelper.confirmationDialog(this) {
                        mScore = mScore - Share.level_unlock
                        SharedPrefs.save(this, "score", mScore)
                        // The database call receives position plus one, while the list is indexed
                        // from zero.
                        dbHelper!!.update_add_star_level(b + 1, 1)
                        // Reloads from the database so the grid shows the new unlocked state
                        // before `notifyDataSetChanged`.
                        additionScore.clear()
                        additionScore.addAll(dbHelper!!.addStarAll)
                        txtScore!!.setText(SharedPrefs.getInt(this, "score", 0)!!.toString()+"")
                        adapter!!.notifyDataSetChanged()
                    }
                } else {
                    DialogHelper.coinNotEnoughDialog(this)
                }
            } else if (`val` == 2) {
                mScore = SharedPrefs.getInt(this, "score", 0)
                if (mScore >= Share.level_unlock) {
                    DialogHelper.confirmationDialog(this) {
                        mScore = mScore - Share.level_unlock
                        SharedPrefs.save(this, "score", mScore)
                        dbHelper!!.update_add_close_to_100_star_level(b + 1, 1)
                        additionScore.clear()
                        additionScore.addAll(dbHelper!!.addLevelCloseto100StarAll)
                        txtScore!!.setText(SharedPrefs.getInt(this, "score", 0)!!.toString()+"")
                        adapter!!.notifyDataSetChanged()
                    }
                } else {
                    DialogHelper.coinNotEnoughDialog(this)
                }
            }
        }
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }
    /**
     * `System.gc()` here is only a request to the runtime.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Clears the static reference only when it still points to this instance, so a newer
        // instance that replaced it is not wiped.
        if (additionLevelActivity === this) {
            additionLevelActivity = null
        }
        System.gc()
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_subtract_level;
    }

    override fun initAds() {
        super.initAds()
        if(AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
            NativeAdvancedModelHelper(this).loadNativeAdvancedAd(
                NativeAdsSize.Big, findViewById(R.id.fl_adplaceholder)
            )
        }
    }

    override fun initView() {

        Log.e(TAG, "initView: ")


        // Publishes this instance through the companion object for code that needs the live level
        // screen.
        additionLevelActivity = this
        value = intent.getStringExtra("add")

        // The "dia" extra is set when arriving from `AdditionTrickActivity`'s next button, so the
        // intro dialog shows only on that path.
        try {
            val takeDialogData = intent.getStringExtra("dia")
            if (takeDialogData == "dia") {
                Log.e(TAG, "initView: dia")
                displaydialoge(this)
            }
        } catch (e: Exception) {
            Log.e(TAG, "initView: dialogue exception    " + e.message)
        }
        // Resets the per-screen unlock counters each time the view is built.
        unlock_count = 0
        unlock_count_add_close_to_100 = 0

        dbHelper = DBAdapter(this)
        imgBack = findViewById(R.id.ivBack)
        txtScore = findViewById(R.id.txt_score)

        // Any value other than "1" or "2" leaves the list empty, so the grid shows nothing.
        if (value == "1") {
            additionScore.clear()
            additionScore.addAll(dbHelper!!.addStarAll)
        } else if (value == "2") {
            additionScore.clear()
            additionScore.addAll(dbHelper!!.addLevelCloseto100StarAll)
        }

        recycleViewSub = findViewById(R.id.recycle_view_sub)
        val numberOfColumns = 4
        recycleViewSub!!.layoutManager = GridLayoutManager(this, numberOfColumns)
        // `value!!` throws if the "add" extra was absent; the adapter also gets this activity as
        // its item-click listener through `setClickListener`.
        adapter = LevelAdepter(this, additionScore, value!!, this)
        adapter!!.setClickListener(this)
        recycleViewSub!!.setAdapter(adapter)
    }

    override fun initViewListener() {
        imgBack!!.setOnClickListener(this)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // Resets `AdditionActivity`'s unlock counters on leaving.
        AdditionActivity.unlock_count_add = 0
        AdditionActivity.unlock_count_add_close_to_100 = 0
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> onBackPressed()
        }
    }

    override fun onItemClick(view: View?, position: Int) {
        // Both branches differ only in the mode passed, which decides the table and the `Share`
        // field used later.
        if (value == "1") {
            myDatat = 1;
            setLeveLunLock(additionScore[position].score, myDatat, position);
        } else if (value == "2") {
            myDatat = 2;
            setLeveLunLock(additionScore[position].score, myDatat, position);
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-reads the extra and reloads so that unlocks made in a child screen appear on return.
        value = intent.getStringExtra("add")
        if (value == "1") {
            additionScore.clear()
            additionScore.addAll(dbHelper!!.addStarAll)
        } else if (value == "2") {
            additionScore.clear()
            additionScore.addAll(dbHelper!!.addLevelCloseto100StarAll)

        }
        adapter!!.notifyDataSetChanged()
        Log.e(TAG, "onResume: score value" + SharedPrefs.getInt(this, "score", 0))
        // Refreshes the coin balance, which may have changed while another screen was in front.
        txtScore!!.setText(SharedPrefs.getInt(this, "score", 0)!!.toString()+"")
    }

    companion object {
        /**
         * Static handle to the current level screen, set in `initView` and cleared in `onDestroy`.
         */
        var additionLevelActivity: AdditionLevelActivity? = null
        private val TAG = AdditionActivity::class.java.simpleName
        var unlock_count = 0
        var unlock_count_add_close_to_100 = 0
    }
}
