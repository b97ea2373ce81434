/*
 * Shows a four-column grid of levels for one square-trick category, picked by the "squ" intent
 * extra ("1" to "17"), whose rows DBAdapter loads into addition_score for LevelSquareAdepter. A
 * tap goes through onItemClick into setlevelunlock. A row whose score is 1 stores its level in a
 * Share field and opens SquareDataUpdateActivity after the interstitial gate; any other row offers
 * to buy the level with coins kept under "score" in SharedPrefs. onResume reloads the list and the
 * coin label, and the static squareLevelActivity reference lives from initView until onDestroy.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.annotation.SuppressLint
import android.app.Activity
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
import com.airbnb.lottie.LottieAnimationView
import com.example.app.ads.helper.GiftIconHelper
import com.example.app.ads.helper.InterstitialAdHelper
import com.example.app.ads.helper.InterstitialAdHelper.isShowInterstitialAd
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.adepter.LevelSquareAdepter
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.DialogHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * Acts as its own grid click listener and its own View.OnClickListener, so taps on level cells and
 * on the back image both arrive at methods of this class.
 */
class SquareLevelActivity : BaseActivity(), LevelSquareAdepter.OnItemClickListener,
    View.OnClickListener {
    /**
     * The layout given to BaseActivity must contain img_back, txt_score, recycle_view_sub and both
     * gift animation views, because they are looked up by id below.
     */
    override fun getLayoutRes(): Int = R.layout.activity_subtract_level
    override fun getActivityContext(): AppCompatActivity = this
    /**
     * Coin balance used during an unlock; it is loaded from SharedPrefs "score" when a locked cell
     * is tapped, and the confirmation callback subtracts the cost from it.
     */
    private var score = 0
    /**
     * Created in initView. Every later use dereferences it with !!, so it must be set before
     * filldatdaarray or any unlock step runs.
     */
    private var dbHelper: DBAdapter? = null
    private var img_back: ImageView? = null
    private var txt_score: TextView? = null
    var recycle_view_sub: RecyclerView? = null
    var adapter: LevelSquareAdepter? = null
    /**
     * Rows of the current category's table, indexed by adapter position. This class only refills
     * it in place with clear and addAll followed by notifyDataSetChanged, and never reassigns it
     * after it is handed to the adapter.
     */
    var addition_score = ArrayList<add_star>()
    /**
     * Category number that onItemClick derives from value and then passes to setlevelunlock as
     * vale.
     */
    private var `val` = 0
    /**
     * Raw "squ" extra that selects the category in filldatdaarray and onItemClick. It is also
     * forwarded unchanged to SquareDataUpdateActivity.
     */
    private var value: String? = null

    companion object {
        /**
         * Set to the live instance in initView so other screens can reach it. onDestroy clears it
         * only while it still points at this instance, and the suppression silences the lint check
         * on holding an Activity in a static field.
         */
        @SuppressLint("StaticFieldLeak")
        var squareLevelActivity: SquareLevelActivity? = null
        var unlock_count_add_close_to_100: Int = 0
    }

    /**
     * Only forwards to the base class. View setup, listeners and ads are handled in the initView,
     * initViewListener and initAds overrides below.
     */
    @SuppressLint("Range", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    /**
     * Runs only when AdsManager reports that ads are needed. It preloads an interstitial for the
     * later isShowInterstitialAd calls and binds the gift icon and its blast animation views to a
     * gift ad.
     */
    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
            val giftIcon = findViewById<LottieAnimationView>(R.id.main_la_gift)
            val giftBlast = findViewById<LottieAnimationView>(R.id.main_la_gift_blast)
            GiftIconHelper.loadGiftAd(this, giftIcon, giftBlast)
        }
    }

    /**
     * The order of steps matters. value must be read before filldatdaarray, which switches on it,
     * and filldatdaarray must fill addition_score before the adapter is built from it. The
     * launching Intent must carry "squ", because value!! throws when that extra is absent.
     */
    override fun initView() {
        try {
            // Shows the intro dialog only when the launching Intent's "dia" extra is "dia". Any
            // exception here is logged, so the rest of initView still runs.
            if (intent.getStringExtra("dia").equals("dia")) {
                Log.e(TAG, "initView: dia")
                displaydialoge(this)
            }
        } catch (e: Exception) {
            Log.e(TAG, "initView: dialogue exception    ${e.message}")
        }
        // Registered before the views are set up, so other code can find this instance as soon as
        // initView starts building the screen.
        squareLevelActivity = this
        value = intent.getStringExtra("squ")
        dbHelper = DBAdapter(this)
        img_back = findViewById(R.id.img_back)
        txt_score = findViewById(R.id.txt_score)
        filldatdaarray()
        recycle_view_sub = findViewById(R.id.recycle_view_sub)
        // Four columns per row: a table of 20 levels, for example, lays out as 5 rows of 4.
        recycle_view_sub!!.layoutManager = GridLayoutManager(this, 4)
        adapter = LevelSquareAdepter(this, addition_score, value!!, this)
        // Routes cell taps to onItemClick below.
        adapter!!.setClickListener(this)
        recycle_view_sub!!.adapter = adapter

    }

    /**
     * Only the back image gets a listener here, and its click goes to onClick. img_back!! requires
     * initView to have run first.
     */
    override fun initViewListener() {
        img_back!!.setOnClickListener(this@SquareLevelActivity)
    }

    /**
     * Maps the category string to the same integer ("1" → 1 … "17" → 17), then hands the tapped
     * row's score, that number and the position to setlevelunlock. Any other value, including
     * null, matches no branch and the tap is ignored. Example: with value "4" and position 2, the
     * call is setlevelunlock(addition_score[2].score, 4, 2).
     */
    @SuppressLint("NotifyDataSetChanged", "Range", "SetTextI18n")
    override fun onItemClick(view: View?, position: Int) {
        when (value) {
            "1" -> {
                `val` = 1
                // addition_score[position] lines up with the tapped cell only while the list holds
                // what the adapter was last notified of. That is why every refill below ends with
                // notifyDataSetChanged.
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
            "7" -> {
                `val` = 7
                setlevelunlock(addition_score[position].score, `val`, position)
            }
            "8" -> {
                `val` = 8
                setlevelunlock(addition_score[position].score, `val`, position)
            }
            "9" -> {
                `val` = 9
                setlevelunlock(addition_score[position].score, `val`, position)
            }
            "10" -> {
                `val` = 10
                setlevelunlock(addition_score[position].score, `val`, position)
            }
            "11" -> {
                `val` = 11
                setlevelunlock(addition_score[position].score, `val`, position)
            }
            "12" -> {
                `val` = 12
                setlevelunlock(addition_score[position].score, `val`, position)
            }
            "13" -> {
                `val` = 13
                setlevelunlock(addition_score[position].score, `val`, position)
            }
            "14" -> {
                `val` = 14
                setlevelunlock(addition_score[position].score, `val`, position)
            }
            "15" -> {
                `val` = 15
                setlevelunlock(addition_score[position].score, `val`, position)
            }
            "16" -> {
                `val` = 16
                setlevelunlock(addition_score[position].score, `val`, position)
            }
            "17" -> {
                `val` = 17
                setlevelunlock(addition_score[position].score, `val`, position)
            }
        }
    }


    /**
     * Re-reads the extra and reloads the list so that changes made while another screen was on top
     * show on return. adapter and txt_score come from initView and are dereferenced with !!, so
     * initView has to have run before the first onResume.
     */
    @SuppressLint("SetTextI18n")
    override fun onResume() {
        super.onResume()
        value = intent.getStringExtra("squ")
        filldatdaarray()
        adapter!!.notifyDataSetChanged()
        // Coin label; the balance defaults to 0 when "score" has never been saved.
        txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
    }

    /**
     * Replaces addition_score's contents with every row of the table chosen by value. Each branch
     * clears first, so rows never pile up across repeated calls from initView and onResume. The
     * numbering does not follow range order: "1" to "3" load the 10to19 to 30to39 tables, "4" to
     * "10" the ending_* tables, and "11" to "17" the 40to49 to 100to109 tables. An unmatched value
     * leaves the list as it was.
     */
    @Suppress("UNUSED_EXPRESSION")
    private fun filldatdaarray() {
        when (value) {

            "1" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte10to19All)
            }
            "2" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte20to29All)

            }
            "3" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte30to39All)
            }
            "4" -> {
                // Categories "4" to "10" read the ending_5, ending_05, ending_15, ending_25,
                // ending_75, ending_95 and ending_125 getters in that order.
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte_ending_5_All)

            }
            "5" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte_ending_05_All)

            }
            "6" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte_ending_15_All)

            }
            "7" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte_ending_25_All)

            }
            "8" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte_ending_75_All)

            }
            "9" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte_ending_95_All)

            }
            "10" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte_ending_125_All)

            }
            "11" -> {
                addition_score.clear()
                // The range tables resume here at 40to49 and run up to 100to109 for "17".
                addition_score.addAll(dbHelper!!.squarebte40to49All)

            }
            "12" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte50to59All)

            }
            "13" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte60to69All)

            }
            "14" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte70to79All)

            }
            "15" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte80to89All)

            }
            "16" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte90to99All)

            }
            "17" -> {
                addition_score.clear()
                addition_score.addAll(dbHelper!!.squarebte100to109All)

            }
        }
    }

    /**
     * score_data is the tapped row's score. Exactly 1L takes the open branch; any other value is
     * treated as locked. vale names the same category as value, so each branch uses the same table
     * that filldatdaarray loaded.
     */
    @SuppressLint("SetTextI18n")
    private fun setlevelunlock(score_data: Long, vale: Int, position: Int) {
        if (score_data == 1L) {
            // The next screen receives the same "squ" category string this screen was opened with.
            val b = Intent(this@SquareLevelActivity, SquareDataUpdateActivity::class.java)
            b.putExtra("squ", value)
            when (vale) {
                1 -> {
                    // The level bookkeeping and the navigation both run inside the
                    // isShowInterstitialAd callback, so the Share field is written in the same
                    // step that starts SquareDataUpdateActivity. Each category writes its own
                    // Share.level_squ_* field, holding the row's level converted to Int.
                    isShowInterstitialAd {
                        Share.level_squ_btw_10_to_19 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                2 -> {
                    isShowInterstitialAd {
                        Share.level_squ_btw_20_to_29 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                3 -> {
                    isShowInterstitialAd {
                        Share.level_squ_btw_30_to_39 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                // Categories 4 to 10 repeat the same launch steps, each with its own ending_*
                // Share field.
                4 -> {
                    isShowInterstitialAd {
                        Share.level_squ_ending_5 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                5 -> {
                    isShowInterstitialAd {
                        Share.level_squ_ending_0_5 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                6 -> {
                    isShowInterstitialAd {
                        Share.level_squ_ending_15 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                7 -> {
                    isShowInterstitialAd {
                        Share.level_squ_ending_25 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                8 -> {
                    isShowInterstitialAd {
                        Share.level_squ_ending_75 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }

                }
                9 -> {
                    isShowInterstitialAd {
                        Share.level_squ_ending_95 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                10 -> {
                    isShowInterstitialAd {
                        Share.level_squ_ending_125 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                // Categories 11 to 17 repeat the launch with the btw_40_to_49 through
                // btw_100_to_109 Share fields.
                11 -> {
                    isShowInterstitialAd {
                        Share.level_squ_btw_40_to_49 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                12 -> {
                    isShowInterstitialAd {
                        Share.level_squ_btw_50_to_59 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                13 -> {
                    isShowInterstitialAd {
                        Share.level_squ_btw_60_to_69 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                14 -> {
                    isShowInterstitialAd {
                        Share.level_squ_btw_70_to_79 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                15 -> {
                    isShowInterstitialAd {
                        Share.level_squ_btw_80_to_89 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                16 -> {
                    isShowInterstitialAd {
                        Share.level_squ_btw_90_to_99 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
                17 -> {
                    isShowInterstitialAd {
                        Share.level_squ_btw_100_to_109 =
                            addition_score[position].level.toInt()
                        startActivity(b)
                        activityAnim(this)
                    }
                }
            }
        } else {
            // A locked row is bought with the coin balance stored in SharedPrefs under "score", at
            // a cost of Share.level_unlock.
            when (vale) {
                1 -> {
                    score = 0
                    // The balance is taken from SharedPrefs at tap time, not from whatever an
                    // earlier tap left in the field.
                    score = SharedPrefs.getInt(this, "score", 0)
                    // Because of >=, an exact balance is enough; buying with a balance equal to
                    // Share.level_unlock leaves 0.
                    if (score >= Share.level_unlock) {
                        // Nothing changes until the user confirms. The callback then subtracts the
                        // cost from score as read above: a balance of 150 with a cost of 100, for
                        // example, saves 50.
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            // position + 1 turns the 0-based grid position into the number passed
                            // to the update, so position 0 becomes 1. The second argument, 1, is
                            // the same value the open branch tests score_data against.
                            dbHelper!!.update_squarebte10to19_level(position + 1, 1)
                            // The list is reloaded from the database instead of patching the row
                            // in memory, so the grid shows what was stored, and the label and
                            // adapter are refreshed afterward.
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte10to19All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        // When the balance is below the cost, only a notice is shown and nothing
                        // is saved.
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                2 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte20to29_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte20to29All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                3 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte30to39_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte30to39All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                4 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte_ending_5_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte_ending_5_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                // Categories 5 to 10 repeat this purchase on the ending_05 through ending_125
                // tables and their matching update methods.
                5 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte_ending_05_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte_ending_05_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                6 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte_ending_15_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte_ending_15_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                7 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte_ending_25_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte_ending_25_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                8 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte_ending_75_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte_ending_75_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                9 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte_ending_95_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte_ending_95_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                10 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte_ending_125_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte_ending_125_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                // Categories 11 to 17 repeat the same purchase on the 40to49 through 100to109
                // tables.
                11 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte40to49_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte40to49All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                12 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte50to59_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte50to59All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                13 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte60to69_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte60to69All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                14 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte70to79_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte70to79All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                15 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte80to89_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte80to89All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                16 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte90to99_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte90to99All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
                // This is the last category. A vale outside 1 to 17 reaches no branch in either
                // half, so the tap has no effect.
                17 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            dbHelper!!.update_squarebte100to109_level(position + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(dbHelper!!.squarebte100to109All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)
                    }

                }
            }
        }
    }

    /**
     * Builds a one-off dialog from custom_dialoge, puts the square_dia image into it and dismisses
     * it when the close image is tapped.
     */
    private fun displaydialoge(context: Activity) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.custom_dialoge)
        dialog.setTitle("Title...")
        val txt_yes: ImageView = dialog.findViewById(R.id.imageView_close)
        val img_sub_1: ImageView = dialog.findViewById(R.id.img_sub_1)
        img_sub_1.setImageResource(R.drawable.square_dia)
        txt_yes.setOnClickListener {
            dialog.dismiss()
        }
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Only img_back is handled. Routing it through onBackPressed gives the on-screen back image
     * the same cleanup as the system back action.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.img_back -> onBackPressed()
        }
    }

    /**
     * The identity check stops an instance that is destroyed late from clearing a reference that a
     * newer instance set in its initView. System.gc() only requests a collection.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (squareLevelActivity === this) squareLevelActivity = null
        System.gc()
    }

    /**
     * Closes this screen and the SquareTrickActivity instance registered in its companion, then
     * sets each SquareActivity counter listed here back to 0.
     */
    @SuppressLint("SetTextI18n")
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The safe call does nothing when no SquareTrickActivity instance is registered.
        SquareTrickActivity.squareTrickActivity?.finish()
        SquareActivity.unlock_count_add = 0
        SquareActivity.unlock_count_add_close_to_100 = 0
        SquareActivity.unlock_coun_from_1000 = 0
        SquareActivity.unlock_square_5 = 0
        SquareActivity.unlock_square_05 = 0
        SquareActivity.unlock_square_15 = 0
        SquareActivity.unlock_square_25 = 0
        SquareActivity.unlock_square_75 = 0
        SquareActivity.unlock_square_95 = 0
        SquareActivity.unlock_square_125 = 0
        SquareActivity.umlock_square_btn_40_49 = 0
        SquareActivity.umlock_square_btn_50_59 = 0
        SquareActivity.umlock_square_btn_60_69 = 0
        SquareActivity.umlock_square_btn_70_79 = 0
        SquareActivity.umlock_square_btn_80_89 = 0
        SquareActivity.umlock_square_btn_90_99 = 0
        SquareActivity.umlock_square_btn_100_109 = 0
    }


}
