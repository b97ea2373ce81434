/*
 * Shows a four-column grid of division practice levels for one of seventeen categories, chosen by
 * the "div" intent extra, and sends a tapped level either into DivisionDataUpdateActivity or into
 * a coin-paid unlock. The "div" string ("1" to "17") picks the DBAdapter query in fillarrayofdata,
 * and onItemClick turns the same string into the integer type that setlevelunlock switches on, so
 * the three tables of branches have to stay in step. The rows live in additionScore, which is
 * cleared and refilled in place and then announced to LevelDivAdepter with notifyDataSetChanged.
 * The coin balance is kept in SharedPrefs under "score". onResume dereferences adapter and
 * txtScore, which initView assigns, so initView must have run first.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.app.Dialog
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
import com.google.android.gms.ads.AdView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.adepter.LevelDivAdepter
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.DialogHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * Implements LevelDivAdepter.OnItemClickListener for taps on level cells, registered through
 * setClickListener in initView, and View.OnClickListener for the back image, registered in
 * initViewListener.
 */
class DivisionLevelActivity : BaseActivity(), LevelDivAdepter.OnItemClickListener, View.OnClickListener {

    /**
     * Created once in initView over additionScore. Later refreshes never replace it and only call
     * notifyDataSetChanged after the list has been refilled.
     */
    var adapter: LevelDivAdepter? = null
    private var imgBack: ImageView? = null
    var recycleViewSub: RecyclerView? = null
    var adView: AdView? = null
    private var dbHelper: DBAdapter? = null
    /**
     * The same instance is handed to LevelDivAdepter in initView, and every reload mutates it with
     * clear and addAll instead of assigning a new list. Each entry's score is read as the unlock
     * flag, where 1 means unlocked, and its level is converted to Int and stored in a Share field
     * before a level opens.
     */
    var additionScore: ArrayList<add_star> = ArrayList()
    /**
     * The "div" extra, one of the keys "1" to "17". It is set in initView and again in onResume. A
     * missing extra makes the value!! in initView throw, and an unknown key leaves the list
     * unchanged.
     */
    private var value: String? = null
    private var txtScore: TextView? = null
    /**
     * Integer type code set by onItemClick just before it calls setlevelunlock. For keys "1" to
     * "17" it equals the key's numeric value.
     */
    private var myData = 0
    /**
     * Coin balance copy, re-read from SharedPrefs "score" at the start of every unlock attempt and
     * written back after a confirmed purchase.
     */
    private var score = 0
    /**
     * The layout must provide imageView, txt_score, recycle_view_sub and fl_adplaceholder, because
     * initView, initViewListener and initAds look them up by these ids.
     */
    override fun getLayoutRes(): Int = R.layout.activity_subtract_level
    override fun getActivityContext(): AppCompatActivity = this

    /**
     * Builds and shows a one-off Dialog from custom_dialoge with the division_dia banner. The
     * close icon dismisses it, and nothing else in this class keeps a reference to the dialog.
     */
    private fun displaydialoge(divisionLevelActivity: DivisionLevelActivity) {
        val dialog = Dialog(divisionLevelActivity)
        dialog.setContentView(R.layout.custom_dialoge)
        dialog.setTitle("Title...")
        val cancelButton = dialog.findViewById<ImageView>(R.id.imageView_close)
        val img_banner_dia = dialog.findViewById<ImageView>(R.id.img_sub_1)
        img_banner_dia.setImageResource(R.drawable.division_dia)
        cancelButton.setOnClickListener { dialog.dismiss() }
        val window = dialog.window
        // Replaces the window's default background with a transparent ColorDrawable, so only the
        // views of custom_dialoge are drawn.
        window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        dialog.show()
    }

    /**
     * Loads the rows for the current key from DBAdapter into additionScore. The key is a position,
     * not the divisor: "7" loads divisionBy_4_All and "13" loads divisionBy_15_All. When value is
     * null or matches no branch, the list keeps its current contents.
     */
    private fun fillarrayofdata() {
        if (value != null)  {
            // Each branch clears before adding, because this method runs from both initView and
            // onResume. Without the clear, the first resume after setup would show every level
            // twice.
            when (value) {
                "1" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionAll)
                }
                "2" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy2All)
                }
                "3" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy3All)
                }
                "4" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_0_2_All)
                }
                "5" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_0_2_5_All)
                }
                "6" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_0_5_All)
                }
                "7" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_4_All)
                }
                "8" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_5_All)
                }
                "9" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_6_All)
                }
                "10" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_7_All)
                }
                "11" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_8_All)
                }
                "12" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_9_All)
                }
                "13" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_15_All)
                }
                "14" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_20_All)
                }
                "15" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_25_All)
                }
                "16" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_40_All)
                }
                "17" -> {
                    additionScore.clear()
                    additionScore.addAll(dbHelper!!.divisionBy_50_All)
                }
            }
        }
    }

    // An unlocked level (score_data == 1) opens after the interstitial; a locked one can be bought with coins.
    private fun setlevelunlock(score_data: Long, type: Int, position: Int) {
        // Any flag other than 1, including 0, goes to the coin branch below. The intent is built
        // only on the unlocked path.
        if (score_data == 1L) {
            // Only the category key travels in the intent. The tapped level number is handed over
            // through a Share field set inside the callback.
            val c = Intent(this, DivisionDataUpdateActivity::class.java)
            c.putExtra("div", value)
            when (type) {
                // The lambda is passed to InterstitialAdHelper.isShowInterstitialAd, and it is the
                // only place where the Share field is set and the next screen starts. For type 1
                // the field is Share.leveldiv. Tapping the cell at position 4 stores
                // additionScore[4].level as an Int and then opens DivisionDataUpdateActivity with
                // the slide animation from activityAnim.
                1 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.leveldiv = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                // Types 2 to 17 repeat the type 1 callback and differ only in which Share field
                // receives the level. The field name follows the same divisor as the DB getter for
                // that key in fillarrayofdata, so type 2 writes level_division_by_2.
                2 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_2 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                3 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_3 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                4 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_0_2 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                5 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_0_2_5 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                6 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_0_5 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                7 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_4 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                8 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_5 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                9 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_6 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                10 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_7 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                11 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_8 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                12 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_9 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                13 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_15 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                14 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_20 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                15 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_25 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                16 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_40 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
                // Type 17 writes Share.level_division_by_50, matching key "17" and
                // divisionBy_50_All.
                17 -> InterstitialAdHelper.isShowInterstitialAd(this, false) {
                    Share.level_division_by_50 = additionScore[position].level.toInt()
                    startActivity(c)
                    activityAnim(this)
                }
            }
        } else {
            // Locked path. Each type checks the balance, asks for confirmation, spends
            // Share.level_unlock coins, marks the level unlocked in its own table and reloads that
            // table. A type outside 1 to 17 does nothing.
            when (type) {
                1 -> {
                    // Reads the balance from SharedPrefs instead of the cached field, so coins
                    // earned or spent on other screens are counted.
                    score = SharedPrefs.getInt(this, "score", 0)
                    // The check allows an exact balance. With 150 coins and a cost of 100 the
                    // confirmation leaves 50. With 90 coins against the same cost,
                    // coinNotEnoughDialog opens instead and nothing changes.
                    if (score >= Share.level_unlock) {
                        // The deduction and the database write happen only inside the confirmation
                        // callback, so dismissing the dialog spends nothing. The balance used is
                        // the one read at tap time, not at confirm time.
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            // Passes position + 1, so the cell at adapter position 0 updates level
                            // row 1. The value 1 written here is the same flag that the unlocked
                            // check tests for.
                            dbHelper!!.update_Division_star_level(position + 1, 1)
                            // Reloads from the same getter that fillarrayofdata uses for key "1",
                            // so the grid shows the new unlock. Using a different getter here
                            // would fill the grid with another category's levels.
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionAll)
                            // The label is refreshed from SharedPrefs right after the save, so it
                            // shows the stored balance rather than the local field.
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                // Types 2 to 17 repeat the type 1 purchase flow. Each pairs an
                // update_Division_star_By_*_level call with the getter of the same divisor, and
                // that pair must match the key's branch in fillarrayofdata.
                2 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)

                            // position + 1 again converts the zero-based grid index to the level
                            // row number in the by-2 table.
                            dbHelper!!.update_Division_star_By_2_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy2All)
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                3 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)

                            dbHelper!!.update_Division_star_By_3_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy3All)
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                4 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)

                            dbHelper!!.update_Division_star_By_0_2_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_0_2_All)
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

                            dbHelper!!.update_Division_star_By_0_2_5_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_0_2_5_All)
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

                            dbHelper!!.update_Division_star_By_0_5_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_0_5_All)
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

                            dbHelper!!.update_Division_star_By_4_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_4_All)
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

                            dbHelper!!.update_Division_star_By_5_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_5_All)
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

                            dbHelper!!.update_Division_star_By_6_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_6_All)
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

                            dbHelper!!.update_Division_star_By_7_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_7_All)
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

                            dbHelper!!.update_Division_star_By_8_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_8_All)
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                12 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)

                            dbHelper!!.update_Division_star_By_9_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_9_All)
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

                            dbHelper!!.update_Division_star_By_15_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_15_All)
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

                            dbHelper!!.update_Division_star_By_20_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_20_All)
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

                            dbHelper!!.update_Division_star_By_25_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_25_All)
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

                            dbHelper!!.update_Division_star_By_40_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_40_All)
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
                // The last branch, type 17, updates and reloads the by-50 table, matching key
                // "17".
                17 -> {
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)

                            dbHelper!!.update_Division_star_By_50_level(position + 1, 1)
                            additionScore.clear()
                            additionScore.addAll(dbHelper!!.divisionBy_50_All)
                            txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged() }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }
                }
            }
        }
    }

    /**
     * The only view registered with this listener is the back image, and it is routed through
     * onBackPressed so the companion resets there also run for the on-screen back icon.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.imageView) {
            onBackPressed()
        }
    }

    /**
     * Setup order matters here. dbHelper is created before fillarrayofdata dereferences it, value
     * is read before both the load and the adapter constructor, and the list is filled before the
     * adapter is built.
     */
    override fun initView() {
        try {
            // getStringExtra returns null when "dia" is absent, so the comparison is simply false.
            // An exception while building the dialog is logged and swallowed, so setup goes on
            // without it.
            if (intent.getStringExtra("dia") == "dia") {
                Log.e(getTAG(), "initView: dia")
                displaydialoge(this)
            }
        } catch (e: Exception) {
            Log.e(getTAG(), "initView: dialogue exception    " + e.message)
        }
        // Publishes this instance through the companion so other screens can reach it. It keeps
        // pointing here until another DivisionLevelActivity replaces it or this one is destroyed.
        divisionLevelActivity = this
        value = intent.getStringExtra("div")
        // Both companion counters are zeroed every time this screen is set up. Nothing else in
        // this class reads them.
        unlock_count = 0
        unlock_count_add_close_to_100 = 0
        // Must be assigned before fillarrayofdata below, which uses dbHelper!! in every branch.
        dbHelper = DBAdapter(this)
        imgBack = findViewById(R.id.imageView)
        txtScore = findViewById(R.id.txt_score)

        // Runs before the adapter exists, so the adapter is constructed over rows that are already
        // loaded.
        fillarrayofdata()
        recycleViewSub = findViewById(R.id.recycle_view_sub)
        // Four cells per row.
        recycleViewSub!!.layoutManager = GridLayoutManager(this@DivisionLevelActivity, 4)
        // value!! throws when the "div" extra is missing, which makes that extra a precondition
        // for opening this screen.
        adapter = LevelDivAdepter(this, additionScore, value!!, this@DivisionLevelActivity)
        // Routes cell taps back to onItemClick in this activity.
        adapter!!.setClickListener(this)
        recycleViewSub!!.adapter = adapter
    }

    /**
     * After the normal back handling and finish, also finishes the DivisionTrickActivity instance
     * published in its companion, if any, and zeroes the listed DivisionActivity companion
     * counters.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The companion field may be null when no DivisionTrickActivity instance is registered, so
        // finish is called only after the null check.
        val companion = DivisionTrickActivity.Companion
        if (companion.divisionTrickActivity != null) {
            companion.divisionTrickActivity!!.finish()
        }
        val companion1 = DivisionActivity.Companion
        // Zeroes DivisionActivity's companion counters on the way out.
        companion1.unlock_count_add = 0
        companion1.unlock_count_add_close_to_100 = 0
        companion1.unlock_coun_from_1000 = 0
        companion1.divisible_by_0_2 = 0
        companion1.divisible_by_0_2_5 = 0
        companion1.divisible_by_0_5 = 0
        companion1.divisible_by_4 = 0
        companion1.divisible_by_5 = 0
        companion1.divisible_by_5 = 0
        companion1.divisible_by_6 = 0
        companion1.divisible_by_7 = 0
        companion1.divisible_by_8 = 0
        companion1.divisible_by_9 = 0
        companion1.divisible_by_15 = 0
        companion1.divisible_by_20 = 0
        companion1.divisible_by_25 = 0
        companion1.divisible_by_40 = 0
        companion1.divisible_by_50 = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * A newer DivisionLevelActivity may already have overwritten the companion field in its own
     * initView. The identity check keeps that newer reference when an older instance is destroyed.
     */
    public override fun onDestroy() {
        super.onDestroy()
        if (divisionLevelActivity === this) {
            divisionLevelActivity = null
        }
        System.gc()
    }

    /**
     * Converts the string key into the integer type and passes the tapped row's unlock flag. For
     * example, with key "13" a tap on the third cell calls setlevelunlock(additionScore[2].score,
     * 13, 2). A null key, or a key outside "1" to "17", ignores the tap. position must be a valid
     * index into additionScore.
     */
    override fun onItemClick(view: View?, position: Int) {
        if (value != null)  {
            when (value) {
                "1" -> {
                    myData = 1
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "2" -> {
                    myData = 2
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "3" -> {
                    myData = 3
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "4" -> {
                    myData = 4
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "5" -> {
                    myData = 5
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "6" -> {
                    myData = 6
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "7" -> {
                    myData = 7
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "8" -> {
                    myData = 8
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "9" -> {
                    myData = 9
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "10" -> {
                    myData = 10
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "11" -> {
                    myData = 11
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "12" -> {
                    myData = 12
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "13" -> {
                    myData = 13
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "14" -> {
                    myData = 14
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "15" -> {
                    myData = 15
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "16" -> {
                    myData = 16
                    setlevelunlock(additionScore[position].score, myData, position)
                }
                "17" -> {
                    myData = 17
                    setlevelunlock(additionScore[position].score, myData, position)
                }
            }
        }
    }

    /**
     * Re-reads the key, reloads the rows and refreshes the coin label, so database or balance
     * changes made while another screen was on top appear when this one returns. adapter!! and
     * txtScore!! require initView to have run.
     */
    override fun onResume() {
        super.onResume()
        value = intent.getStringExtra("div")
        fillarrayofdata()
        adapter!!.notifyDataSetChanged()
        txtScore!!.text = SharedPrefs.getInt(this, "score", 0).toString()
    }

    /**
     * imgBack!! requires initView to have assigned the back image before listeners are set.
     */
    override fun initViewListener() {
        imgBack!!.setOnClickListener(this)
    }

    /**
     * Ads load only when AdsManager reports they are needed. The interstitial is loaded with the
     * same helper that setlevelunlock later calls to show one, and a big native ad goes into
     * fl_adplaceholder.
     */
    override fun initAds() {
        super.initAds()
        if(AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
            NativeAdvancedModelHelper(this).loadNativeAdvancedAd(
                NativeAdsSize.Big,
                findViewById<FrameLayout>(R.id.fl_adplaceholder)
            )
        }
    }

    /**
     * Static state shared by all instances. Both counters are reset to 0 in initView, and the
     * instance field is managed as its own comment describes.
     */
    companion object {
        var unlock_count = 0
        var unlock_count_add_close_to_100 = 0
        /**
         * Set in initView and cleared in onDestroy when it still points at the instance being
         * destroyed.
         */
        var divisionLevelActivity:DivisionLevelActivity? = null
    }
}
