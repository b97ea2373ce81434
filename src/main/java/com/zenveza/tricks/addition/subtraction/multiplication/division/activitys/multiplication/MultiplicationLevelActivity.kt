/*
 * Shows a four-column grid of levels for one multiplication category and lets the user either open
 * a level or spend saved coins to unlock it. The "mul" intent extra, a string from "1" to "36", is
 * the category key. fillarraydata uses it to pick which DBAdapter list fills addition_score, and
 * onItemClick turns it into the number that setlevelunlock uses to pick a Share level field or a
 * DBAdapter update method. initView must run before onResume, initViewListener and any item tap,
 * because it creates dbHelper, binds the views and builds the adapter that those paths
 * dereference. The coin balance lives in SharedPrefs under "score", and backing out clears every
 * MultiplicationActivity unlock counter.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import com.zenveza.tricks.addition.subtraction.multiplication.division.adepter.LevelMulAdepter
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.DialogHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * Serves as both the item-click listener for LevelMulAdepter and the click listener for the back
 * image, so every tap on this screen comes back into this class. It holds no state beyond its
 * fields and the companion reference, and it rebuilds that state from the intent, SharedPrefs and
 * the database in initView and onResume.
 */
class MultiplicationLevelActivity : BaseActivity(), LevelMulAdepter.OnItemClickListener,
    View.OnClickListener {
    /**
     * Created once in initView around addition_score. onResume and each unlock callback refill
     * addition_score in place with clear and addAll instead of assigning a new list. Because of
     * that, the list reference handed to the adapter in initView stays the one this activity
     * edits, and notifyDataSetChanged redraws from current data.
     */
    var adapter: LevelMulAdepter? = null
    /**
     * initView looks up img_back, txt_score and recycle_view_sub in this layout, and initAds looks
     * up fl_adplaceholder in it. The layout must provide all four ids.
     */
    override fun getLayoutRes(): Int = R.layout.activity_subtract_level
    /**
     * Gives BaseActivity this instance as its activity context.
     */
    override fun getActivityContext(): AppCompatActivity = this@MultiplicationLevelActivity

    /**
     * Bound in initView and given this activity as its click listener in initViewListener. onClick
     * matches its id and calls onBackPressed.
     */
    private var img_back: ImageView? = null
    /**
     * Created in initView. It supplies every level list read by fillarraydata and every unlock
     * update made in setlevelunlock. Both use it with a non-null assertion, so neither may run
     * before initView.
     */
    private var dbHelper: DBAdapter? = null
    /**
     * Working copy of the coin balance. setlevelunlock reloads it from SharedPrefs on every tap of
     * a row whose score is not 1. The confirm callback subtracts the price from this field, not
     * from a fresh read. For example, with a stored balance of 50 and a Share.level_unlock of 20,
     * the value saved is 30.
     */
    var score = 0
    /**
     * Shows the coin balance. It is refreshed from SharedPrefs in initView, in onResume and after
     * each unlock, so it always shows the stored value rather than the score field.
     */
    private var txt_score: TextView? = null
    /**
     * Level grid. It gets a four-column GridLayoutManager and the adapter in initView.
     */
    var recycle_view_sub: RecyclerView? = null
    /**
     * Category key from the "mul" extra, re-read in every onResume. When it is null, fillarraydata
     * leaves the list untouched and onItemClick matches no branch. setlevelunlock forwards it
     * under "mul" when opening a level.
     */
    private var value: String? = null
    /**
     * Rows for the current category, indexed by adapter position. setlevelunlock reads a row's
     * score to decide between opening and unlocking, and reads its level to tell the next screen
     * which level to open. The list stays empty if the key matches none of the keys "1" to "36".
     */
    var addition_score = ArrayList<add_star>()
    /**
     * Integer form of the category key. onItemClick writes it just before calling setlevelunlock.
     * setlevelunlock receives the number as a parameter of the same name, so inside that method
     * the parameter hides this field.
     */
    var `val` = 0
    /**
     * Builds a dialog from the custom_dialoge layout, puts the multiplication image in it and
     * wires the close image to dismiss it. initView calls it only when the "dia" extra equals
     * "dia".
     */
    private fun displaydialoge(multiplicationLevelActivity: MultiplicationLevelActivity) {
        val dialog = Dialog(multiplicationLevelActivity)
        dialog.setContentView(R.layout.custom_dialoge)
        dialog.setTitle("Title...")


        // set the custom dialog components - image and close button
        val img_close = dialog.findViewById<ImageView>(R.id.imageView_close)
        // The dialog layout provides img_sub_1, and this screen sets its picture to the
        // multiplication drawable.
        val img_sub_1 = dialog.findViewById<ImageView>(R.id.img_sub_1)
        img_sub_1.setImageResource(R.drawable.multiplication_dia)


        // if the close button is clicked, close the custom dialog
        img_close.setOnClickListener {
            // Close dialog
            dialog.dismiss()
        }
        // A transparent window background means only the shape drawn by custom_dialoge is visible,
        // without the dialog's default background around it.
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog is shown over the level grid, which initView keeps building after this call
        // returns.
        dialog.show()
    }

    /**
     * Runs the base ad setup first. Only when AdsManager reports that ads are needed does it start
     * loading an interstitial and a big native ad into fl_adplaceholder. When ads are not needed,
     * the placeholder is left as the layout defines it.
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


    /**
     * Sets up the screen in a fixed order. It shows the optional dialog, publishes the instance,
     * reads the key and opens the database. It then binds the views, shows the balance, fills the
     * list and only then builds the adapter, so the first layout of the grid already has its rows.
     */
    override fun initView() {
        // Only the dialog step is inside try. An exception while building or showing the dialog is
        // logged, and the rest of the setup still runs.
        try {
            // getStringExtra returns null when the extra is absent. Comparing null with "dia"
            // gives false, so no dialog is shown.
            if (intent.getStringExtra("dia") == "dia") {
                Log.e(TAG, "initView: dia")
                displaydialoge(this)
            }
        } catch (e: Exception) {
            Log.e(TAG, "initView: dialogue exception    " + e.message)
        }
        // Publishes this instance through the companion object so other code can reach the live
        // level screen. onDestroy clears the reference only if it still points to this instance.
        multiplicationLevelActivity = this
        // The same key is read again in onResume, so both the first fill and every later refill
        // use the extra this activity was started with.
        value = intent.getStringExtra("mul")
        dbHelper = DBAdapter(this)
        img_back = findViewById<View>(R.id.img_back) as ImageView
        txt_score = findViewById<View>(R.id.txt_score) as TextView
        // Falls back to 0 when no balance has been saved yet, so the first launch shows 0.
        txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()


        // Fills addition_score before the adapter exists, so the adapter starts with the selected
        // category's rows instead of an empty list.
        fillarraydata(value)


        recycle_view_sub = findViewById<View>(R.id.recycle_view_sub) as RecyclerView
        // Four columns, so positions 0 to 3 form the first row, 4 to 7 the second, and so on.
        recycle_view_sub!!.layoutManager = GridLayoutManager(this, 4)
        // The adapter receives the context, the shared row list, the category key and this
        // activity.
        adapter = LevelMulAdepter(this, addition_score, value!!, this)
        // Sends item taps to onItemClick, which turns them into an open or an unlock for the
        // tapped position.
        adapter!!.setClickListener(this)
        recycle_view_sub!!.adapter = adapter
    }

    /**
     * Only the back image gets a listener here. img_back must already have been bound by initView
     * when this runs.
     */
    override fun initViewListener() {
        img_back!!.setOnClickListener(this)
    }


    /**
     * Maps a category key to one DBAdapter getter and copies its rows into addition_score. Every
     * branch clears the list before adding, so calling this in initView and again in every
     * onResume replaces the rows instead of appending them. For example, key "4" loads
     * multiplicationtableAll. A null key, or a string that matches none of "1" to "36", leaves the
     * list as it was.
     */
    private fun fillarraydata(value: String?) {
        // Skips loading entirely when there is no key, so the list keeps whatever rows it already
        // holds.
        if (value != null) {
            // These key strings must match the ones in onItemClick. A key listed here but missing
            // there would show a grid whose taps do nothing.
            when (value) {
                "1" -> {
                    // Clearing first matters because initView fills the list and onResume fills it
                    // again right after. Without the clear, the grid would show every level twice.
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationAll)
                }
                "2" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationBy2All)
                }
                "3" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationBy3All)
                }
                "4" -> {
                    addition_score.clear()
                    // Key "4" is the only branch that reads the table list rather than a by-number
                    // list.
                    addition_score.addAll(dbHelper!!.multiplicationtableAll)
                }
                "5" -> {
                    addition_score.clear()
                    // Key "5" loads the by-11 list, which is out of numeric order with keys "12"
                    // and on.
                    addition_score.addAll(dbHelper!!.multiplicationby11All)
                }
                "6" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationNumberSum10All)
                }
                "7" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationEnding1All)
                }
                "8" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationNumberBtw11to19All)
                }
                "9" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby0_2All)
                }
                "10" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby0_2_5_All)
                }
                "11" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby0_5_All)
                }
                "12" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_4_All)
                }
                "13" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_5_All)
                }
                "14" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_6_All)
                }
                "15" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_7_All)
                }
                "16" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_8_All)
                }
                "17" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_9_All)
                }
                "18" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_12_All)
                }
                "19" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_13_All)
                }
                "20" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_14_All)
                }
                "21" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_15_All)
                }
                "22" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_16_All)
                }
                "23" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_17_All)
                }
                "24" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_18_All)
                }
                "25" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_19_All)
                }
                "26" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_20_All)
                }
                "27" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_25_All)
                }
                "28" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_50_All)
                }
                "29" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_75_All)
                }
                "30" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_99_All)
                }
                "31" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_125_All)
                }
                "32" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_250_All)
                }
                "33" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_500_All)
                }
                "34" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_750_All)
                }
                "35" -> {
                    addition_score.clear()
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_999_All)
                }
                "36" -> {
                    addition_score.clear()
                    // Key "36" is the last category this screen knows. Any higher key leaves the
                    // list as initView found it.
                    addition_score.addAll(dbHelper!!.multiplicationMultiplyby_tough_All)
                }
            }
        }
    }

    /**
     * Only img_back is handled, and it runs the same back path as the system back action. Taps on
     * views with other ids are ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back -> onBackPressed()
        }
    }

    /**
     * Converts the category key string to the same number and passes the tapped row's score, that
     * number and the position to setlevelunlock. For example, with key "7" and the third cell
     * tapped, position is 2, so setlevelunlock(addition_score[2].score, 7, 2) runs. When the key
     * matches no branch, the tap does nothing.
     */
    override fun onItemClick(view: View?, position: Int) {
        // The branch list here must stay in step with fillarraydata and with both when blocks in
        // setlevelunlock, because the same number chooses the list, the Share field and the update
        // method.
        when (value) {
            "1" -> { `val` = 1
                // The number is stored in the val field before the call, so after any tap the
                // field holds the category of the last handled tap.
                setlevelunlock(addition_score[position].score, `val`, position) }
            "2" -> { `val` = 2
                setlevelunlock(addition_score[position].score, `val`, position) }
            "3" ->{ `val` = 3
                setlevelunlock(addition_score[position].score, `val`, position) }
            "4" -> { `val` = 4
                setlevelunlock(addition_score[position].score, `val`, position) }
            "5" -> { `val` = 5
                setlevelunlock(addition_score[position].score, `val`, position) }
            "6" -> { `val` = 6
                setlevelunlock(addition_score[position].score, `val`, position) }
            "7" -> { `val` = 7
                setlevelunlock(addition_score[position].score, `val`, position) }
            "8" -> { `val` = 8
                setlevelunlock(addition_score[position].score, `val`, position) }
            "9" -> { `val` = 9
                setlevelunlock(addition_score[position].score, `val`, position) }
            "10" -> { `val` = 10
                setlevelunlock(addition_score[position].score, `val`, position) }
            "11" -> { `val` = 11
                setlevelunlock(addition_score[position].score, `val`, position) }
            "12" -> { `val` = 12
                setlevelunlock(addition_score[position].score, `val`, position) }
            "13" -> { `val` = 13
                setlevelunlock(addition_score[position].score, `val`, position) }
            "14" ->  { `val` = 14
                setlevelunlock(addition_score[position].score, `val`, position) }
            "15" -> { `val` = 15
                setlevelunlock(addition_score[position].score, `val`, position) }
            "16" -> { `val` = 16
                setlevelunlock(addition_score[position].score, `val`, position) }
            "17" -> { `val` = 17
                setlevelunlock(addition_score[position].score, `val`, position) }
            "18" -> { `val` = 18
                setlevelunlock(addition_score[position].score, `val`, position) }
            "19" -> { `val` = 19
                setlevelunlock(addition_score[position].score, `val`, position) }
            "20" -> { `val` = 20
                setlevelunlock(addition_score[position].score, `val`, position) }
            "21" -> { `val` = 21
                setlevelunlock(addition_score[position].score, `val`, position) }
            "22" -> { `val` = 22
                setlevelunlock(addition_score[position].score, `val`, position) }
            "23" -> { `val` = 23
                setlevelunlock(addition_score[position].score, `val`, position) }
            "24" -> { `val` = 24
                setlevelunlock(addition_score[position].score, `val`, position) }
            "25" -> { `val` = 25
                setlevelunlock(addition_score[position].score, `val`, position) }
            "26" ->  { `val` = 26
                setlevelunlock(addition_score[position].score, `val`, position) }
            "27" -> { `val` = 27
                setlevelunlock(addition_score[position].score, `val`, position) }
            "28" -> { `val` = 28
                setlevelunlock(addition_score[position].score, `val`, position) }
            "29" -> { `val` = 29
                setlevelunlock(addition_score[position].score, `val`, position) }
            "30" -> { `val` = 30
                setlevelunlock(addition_score[position].score, `val`, position) }
            "31" -> { `val` = 31
                setlevelunlock(addition_score[position].score, `val`, position) }
            "32" -> { `val` = 32
                setlevelunlock(addition_score[position].score, `val`, position) }
            "33" -> { `val` = 33
                setlevelunlock(addition_score[position].score, `val`, position) }
            "34" -> { `val` = 34
                setlevelunlock(addition_score[position].score, `val`, position) }
            "35" ->{ `val` = 35
                setlevelunlock(addition_score[position].score, `val`, position) }
            "36" -> { `val` = 36
                // Key "36" ends the branches. Any other key skips setlevelunlock, so a tap neither
                // opens nor unlocks a level.
                setlevelunlock(addition_score[position].score, `val`, position) }
        }
    }

    /**
     * Runs after initView on the first show and again each time the screen returns to the front.
     * It re-reads the key, reloads the rows from the database, redraws the grid and re-reads the
     * balance, so database or coin changes made while this screen was in the background appear. It
     * dereferences adapter and txt_score, so initView must have created them first.
     */
    override fun onResume() {
        super.onResume()
        // Re-reading the extra keeps value in step with the intent even if something cleared the
        // field.
        value = intent.getStringExtra("mul")
        fillarraydata(value)
        // Redraws every cell, because the reload may have changed any row's score or level.
        adapter!!.notifyDataSetChanged()
        txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
    }

    /**
     * Suppresses the lint warning about full redraws for the notifyDataSetChanged calls inside the
     * unlock callbacks below.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun setlevelunlock(score_data: Long, `val`: Int, b: Int) {
        // The score is compared as a Long against 1L. Only exactly 1 counts, and 0 or any other
        // number goes to the unlock branch.
        if (addition_score[b].score.toLong() == 1L) {

            // The intent carries only the category key. The level to open is passed through a
            // static Share field, so that field must be written before startActivity runs.
            val c = Intent(this@MultiplicationLevelActivity, MultiplicationDataUpdateActivity::class.java)
            c.putExtra("mul", value)
            // The number chooses which Share field receives the tapped row's level. Numbers 1 to
            // 36 each have a branch, and any other number opens nothing even for an open row.
            when (`val`) {
                1 -> {
                    // The field write, the launch and the transition all sit inside the block
                    // given to isShowInterstitialAd, so they happen only when that helper runs the
                    // block.
                    isShowInterstitialAd {
                        // Stores the tapped row's level as an Int in the field for key 1, just
                        // before the data update screen starts.
                        Share.levelmul = addition_score[b].level.toInt()
                        startActivity(c)
                        // Applies the shared transition to this activity right after the launch.
                        activityAnim(this)
                    }
                }
                2 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_2 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                3 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_3 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                4 -> {
                    isShowInterstitialAd {
                        // Key 4 writes level_multiplication_table, matching the table list that
                        // fillarraydata loads for the same key.
                        Share.level_multiplication_table = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                5 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_11 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                6 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_number_sum_10 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                7 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_number_ending_1 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                8 -> {
                    isShowInterstitialAd {
                        // Key 8 writes level_multiplication_number_btn_11_to_19. The Share field
                        // names here differ in form from the DBAdapter getter names, so each
                        // pairing has to be checked by eye.
                        Share.level_multiplication_number_btn_11_to_19 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                9 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_0_2 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                10 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_0_2_5 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                11 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_0_5 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                12 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_4 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                13 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_5 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                14 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_6 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                15 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_7 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                16 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_8 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                17 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_9 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                18 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_12 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                19 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_13 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                20 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_14 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                21 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_15 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                22 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_16 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                23 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_17 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                24 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_18 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                25 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_19 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                26 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_20 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                27 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_25 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                28 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_50 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                29 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_75 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                30 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_99 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                31 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_125 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                32 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_250 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                33 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_500 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                34 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_750 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                35 -> {
                    isShowInterstitialAd {
                        Share.level_multiplication_by_999 = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
                36 -> {
                    isShowInterstitialAd {
                        // Key 36 writes level_multiplication_by_tough, the last Share field this
                        // screen sets before opening a level.
                        Share.level_multiplication_by_tough = addition_score[b].level.toInt()
                        startActivity(c)
                        activityAnim(this)
                    }
                }
            }
        } else {
            // Unlock path. The same numbering chooses the DBAdapter update method and the getter
            // used to reload, and every branch follows the same read, check, confirm, save,
            // update, reload and redraw order.
            when (`val`) {
                1 -> {
                    // The field is reset and then reloaded, so the check always uses the balance
                    // stored now, not a value left from an earlier tap.
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    // The check uses >=, so a balance exactly equal to the price is enough. For
                    // example, with both at 20, the unlock goes through and 0 is saved.
                    if (score >= Share.level_unlock) {
                        // Every change is inside the block handed to confirmationDialog, so no
                        // coins are spent and no row changes unless that block runs.
                        DialogHelper.confirmationDialog(this) {
                            // Subtracts from the balance read when the row was tapped.
                            score -= Share.level_unlock
                            // The reduced balance is saved before the database update, so the
                            // balance shown afterwards already reflects the spend.
                            SharedPrefs.save(this, "score", score)
                            // The update gets position plus one together with 1. For example,
                            // tapping the first cell (b = 0) sends 1 as the first argument.
                            this.dbHelper!!.update_Multiplication_star_level(b + 1, 1)
                            // The list is refilled in place from the same getter that
                            // fillarraydata uses for key 1, so the grid shows the database state
                            // after the update.
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationAll)
                            // The label is read back from SharedPrefs rather than from the score
                            // field, so it shows exactly what was saved.
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            // The full redraw shows the changed row along with the rest of the
                            // grid.
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        // When the balance is below Share.level_unlock, only this dialog is shown,
                        // and the balance, the database and the list stay unchanged.
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                2 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            // For key 2, the update uses the By_2 method and the reload uses
                            // multiplicationBy2All. Each branch must pair its update with the
                            // getter that fillarraydata uses for the same key, or the grid will
                            // reload a different category after the unlock.
                            this.dbHelper!!.update_Multiplication_star_By_2_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationBy2All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                3 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_star_By_3_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationBy3All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                4 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            // Key 4 pairs the table update with multiplicationtableAll, matching
                            // its fillarraydata branch.
                            this.dbHelper!!.update_Multiplication_table_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationtableAll)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                5 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            // Key 5 pairs the by-11 update with multiplicationby11All, so the
                            // position plus one here counts cells in the by-11 grid.
                            this.dbHelper!!.update_Multiplication_by_11_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationby11All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                6 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_NumberSum10_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationNumberSum10All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                7 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Ending1_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationEnding1All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                8 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_NumberBtw11to19_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationNumberBtw11to19All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                9 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby0_2_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby0_2All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                10 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            // Key 10 uses the 0_2_5 pair. Keys 9, 10 and 11 have similar method
                            // names, so they are easy to mix up when editing.
                            this.dbHelper!!.update_Multiplication_Multiplyby0_2_5_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby0_2_5_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                11 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby0_5_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby0_5_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                12 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_4_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_4_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                13 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_5_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_5_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                14 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_6_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_6_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                15 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_7_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_7_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                16 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_8_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_8_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                17 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_9_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_9_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                18 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_12_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_12_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                19 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_13_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_13_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                20 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_14_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_14_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                21 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_15_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_15_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                22 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_16_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_16_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                23 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_17_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_17_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                24 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_18_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_18_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                25 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_19_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_19_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                26 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_20_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_20_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                27 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_25_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_25_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                28 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_50_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_50_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                29 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_75_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_75_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                30 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_99_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_99_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                31 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_125_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_125_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                32 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_250_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_250_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                33 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_500_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_500_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                34 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_750_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_750_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                35 ->{
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            this.dbHelper!!.update_Multiplication_Multiplyby_999_star_level(b + 1, 1)
                            addition_score.clear()
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_999_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
                36 -> {
                    score = 0
                    score = SharedPrefs.getInt(this, "score", 0)!!
                    if (score >= Share.level_unlock) {
                        DialogHelper.confirmationDialog(this) {
                            score -= Share.level_unlock
                            SharedPrefs.save(this, "score", score)
                            // Key 36 updates the tough list, using the same position plus one rule
                            // as the other keys.
                            this.dbHelper!!.update_Multiplication_Multiplyby_tough_star_level(b + 1, 1)
                            addition_score.clear()
                            // The reload for key 36 reads the same tough list that fillarraydata
                            // loads for "36", keeping the grid in step with the update.
                            addition_score.addAll(this.dbHelper!!.multiplicationMultiplyby_tough_All)
                            txt_score!!.text = SharedPrefs.getInt(this, "score", 0).toString()
                            adapter!!.notifyDataSetChanged()
                        }
                    } else {
                        // For key 36, as for the others, a balance below the price shows only this
                        // dialog and changes nothing.
                        DialogHelper.coinNotEnoughDialog(this)

                    }
                }
            }
        }
    }

    /**
     * Clears the companion reference only if it still points to this instance, because a newer
     * instance may already have replaced it in initView. Clearing it without the check would
     * remove the newer screen's reference. It then asks the runtime for a garbage collection.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (multiplicationLevelActivity === this) {
            multiplicationLevelActivity = null
        }
        System.gc()
    }

    /**
     * Runs the default back handling and then also calls finish. It closes the multiplication
     * trick screen through that screen's static reference and sets every MultiplicationActivity
     * unlock counter back to 0, so those counters start from 0 again the next time this flow is
     * entered.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
        // The safe call does nothing when no trick screen reference is set.
        MultiplicationTrickActivity.multiplicationTrickActivity?.finish()
        // Each of the following assignments targets a different MultiplicationActivity counter,
        // and all of them are set to 0 on every back exit from this screen.
        MultiplicationActivity.unlock_multiplication = 0
        MultiplicationActivity.unlock_multiplication_table = 0
        MultiplicationActivity.unlock_multipication_two_digit_sum_10 = 0
        MultiplicationActivity.unlock_multiplication_ending_1 = 0
        MultiplicationActivity.unlock_multiplication_btn_11_to_19 = 0
        MultiplicationActivity.unlock_multiply_by_0_2 = 0
        MultiplicationActivity.unlock_multiply_by_0_2_5 = 0
        MultiplicationActivity.unlock_multiply_by_0_5 = 0
        MultiplicationActivity.unlock_multiply_by_11 = 0
        MultiplicationActivity.unlock_multiply_by_2 = 0
        MultiplicationActivity.unlock_multiply_by_3 = 0
        MultiplicationActivity.unlock_multiply_by_4 = 0
        MultiplicationActivity.unlock_multiply_by_5 = 0
        MultiplicationActivity.unlock_multiply_by_6 = 0
        MultiplicationActivity.unlock_multiply_by_7 = 0
        MultiplicationActivity.unlock_multiply_by_8 = 0
        MultiplicationActivity.unlock_multiply_by_9 = 0
        MultiplicationActivity.unlock_multiply_by_12 = 0
        MultiplicationActivity.unlock_multiply_by_13 = 0
        MultiplicationActivity.unlock_multiply_by_14 = 0
        MultiplicationActivity.unlock_multiply_by_15 = 0
        MultiplicationActivity.unlock_multiply_by_16 = 0
        MultiplicationActivity.unlock_multiply_by_17 = 0
        MultiplicationActivity.unlock_multiply_by_18 = 0
        MultiplicationActivity.unlock_multiply_by_19 = 0
        MultiplicationActivity.unlock_multiply_by_20 = 0
        MultiplicationActivity.unlock_multiply_by_25 = 0
        MultiplicationActivity.unlock_multiply_by_50 = 0
        MultiplicationActivity.unlock_multiply_by_75 = 0
        MultiplicationActivity.unlock_multiply_by_99 = 0
        MultiplicationActivity.unlock_multiply_by_125 = 0
        MultiplicationActivity.unlock_multiply_by_250 = 0
        MultiplicationActivity.unlock_multiply_by_500 = 0
        MultiplicationActivity.unlock_multiply_by_750 = 0
        MultiplicationActivity.unlock_multiply_by_999 = 0
        MultiplicationActivity.unlock_multiply_by_tough_multiplication = 0
    }


    /**
     * Holds state shared across instances: the live screen reference, a counter, and the log tag.
     */
    companion object {
        /**
         * Set in initView to the most recently created instance. It is cleared when that instance
         * is destroyed.
         */
        var multiplicationLevelActivity: MultiplicationLevelActivity? = null
        /**
         * Starts at 0 and is shared by all instances through the companion object.
         */
        var unlock_count_add_close_to_100 = 0
        /**
         * Log tag used by the initView messages about the dialog.
         */
        private val TAG: String = MultiplicationLevelActivity::class.java.simpleName
    }
}
