package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.example.app.ads.helper.InterstitialAdHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.UiHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * Exponentiation practice screen. It tracks right answers within a level, raises the level for the
 * chosen category, and shows a result dialog that depends on the selected challenge mode.
 */
class ExponentiaionDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var mContext: Context? = null
    private var j: Int = 0
    private var countDown: CountDownTimer? = null
    private var level: Int = 0
    private var sp: SPHelper? = null
    private var ll_choronometer: LinearLayout? = null
    private var ll_progress: LinearLayout? = null
    private var chronometertimer: Chronometer? = null
    private var txt_result_score: TextView? = null
    private var value: String? = ""
    private var right_count: Int = 0
    private var scoretodipaly: Int = 0
    private var dbHelper: DBAdapter? = null
    private var count: Int = 0
    private var id: String? = ""
    private var selectedChallenge: String? = ""
    private val data_list: ArrayList<AllDataModel>? = null
    private var score_to_display2: Int = 0
    private lateinit var generated: ArrayList<String>

    /**
     * Moves the category chosen by value ("1" to "9") up one level. The new level is kept in
     * Share, saved to SharedPrefs and written to the database, with its star row reset to 0.
     * Per-level counters restart before the next question.
     */
    private fun nextlevelandupdatedata(value: String?) {
        count = 1
        right_count = 0
        // A value outside "1".."9" matches no branch, so no level changes, but the question and
        // score are still refreshed below.
        when (value) {
            "1" -> {
                // Order within each branch: raise the in-memory level first, because the save and
                // both database calls read the raised value.
                Share.level_expo_2_a = Share.level_expo_2_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add",
                    Share.level_expo_2_a
                )
                dbHelper!!.update_Exponentiation_2_a_level(Share.level_expo_2_a, 1)
                dbHelper!!.update_Exponentiation_2_a_star(
                    Share.level_expo_2_a,
                    Share.level_expo_2_a,
                    0
                )
            }
            "2" -> {
                Share.level_expo_a_2_10_to_99 = Share.level_expo_a_2_10_to_99 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_expo_a_2_10_to_99
                )
                dbHelper!!.update_Exponentiation_a_2_10_to_99_level(
                    Share.level_expo_a_2_10_to_99,
                    1
                )
                dbHelper!!.update_Exponentiation_a_2_10_to_99star(
                    Share.level_expo_a_2_10_to_99,
                    Share.level_expo_a_2_10_to_99,
                    0
                )
            }
            "3" -> {
                Share.level_expo_a_2_100_to_999 = Share.level_expo_a_2_100_to_999 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_expo_a_2_100_to_999
                )
                dbHelper!!.update_Exponentiation_a_2_100_to_999_level(
                    Share.level_expo_a_2_100_to_999,
                    1
                )
                dbHelper!!.update_Exponentiation_a_2_100_to_999_star(
                    Share.level_expo_a_2_100_to_999,
                    Share.level_expo_a_2_100_to_999,
                    0
                )
            }
            "4" -> {
                Share.level_expo_a_2_1000_to_9999 = Share.level_expo_a_2_1000_to_9999 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_expo_a_2_1000_to_9999
                )
                dbHelper!!.update_Exponentiation_a_2_1000_to_9999_level(
                    Share.level_expo_a_2_1000_to_9999,
                    1
                )
                dbHelper!!.update_Exponentiation_a_2_1000_to_9999_star(
                    Share.level_expo_a_2_1000_to_9999,
                    Share.level_expo_a_2_1000_to_9999,
                    0
                )
            }
            "5" -> {
                Share.level_expo_a_3_10_to_99 = Share.level_expo_a_3_10_to_99 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_expo_a_3_10_to_99
                )
                dbHelper!!.update_Exponentiation_a_3_10_to_99_level(
                    Share.level_expo_a_3_10_to_99,
                    1
                )
                dbHelper!!.update_Exponentiation_a_3_10_to_99_star(
                    Share.level_expo_a_3_10_to_99,
                    Share.level_expo_a_3_10_to_99,
                    0
                )
            }
            "6" -> {
                Share.level_expo_a_3_100_to_999 = Share.level_expo_a_3_100_to_999 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_expo_a_3_100_to_999
                )
                dbHelper!!.update_Exponentiation_a_3_100_to_999_level(
                    Share.level_expo_a_3_100_to_999,
                    1
                )
                dbHelper!!.update_Exponentiation_a_3_100_to_999_star(
                    Share.level_expo_a_3_100_to_999,
                    Share.level_expo_a_3_100_to_999,
                    0
                )
            }
            "7" -> {
                Share.level_expo_a_4 = Share.level_expo_a_4 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_expo_a_4
                )
                dbHelper!!.update_Exponentiation_a_4_level(Share.level_expo_a_4, 1)
                dbHelper!!.update_Exponentiation_a_4_star(
                    Share.level_expo_a_4,
                    Share.level_expo_a_4,
                    0
                )
            }
            "8" -> {
                Share.level_expo_a_6 = Share.level_expo_a_6 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_expo_a_6
                )
                dbHelper!!.update_Exponentiation_a_6_level(Share.level_expo_a_6, 1)
                dbHelper!!.update_Exponentiation_a_6_star(
                    Share.level_expo_a_6,
                    Share.level_expo_a_6,
                    0
                )
            }

            "9" -> {
                Share.level_expo_a_9 = Share.level_expo_a_9 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_expo_a_9
                )
                dbHelper!!.update_Exponentiation_a_9_level(Share.level_expo_a_9, 1)
                dbHelper!!.update_Exponentiation_a_9_star(
                    Share.level_expo_a_9,
                    Share.level_expo_a_9,
                    0
                )
            }

        }
        // Runs for every value, after any level update.
        changequestion()
        setscorefordiff()
    }

    private fun opennextleveldialogue() {
        val dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.level_complete_dialog)
        dialog.setTitle("Title...")

        val linear_container: LinearLayout = dialog.findViewById(R.id.linear_container)
        val relative_level: RelativeLayout = dialog.findViewById(R.id.relative_level)
        val tv_level: TextView = dialog.findViewById(R.id.tv_level)
        val relative_cup_congo: RelativeLayout = dialog.findViewById(R.id.relative_cup_congo)
        val iv_cup: ImageView = dialog.findViewById(R.id.iv_cup)
        val iv_congo: ImageView = dialog.findViewById(R.id.iv_congo)
        val iv_result_star: ImageView = dialog.findViewById(R.id.iv_result_star)
        val ll_timer: LinearLayout = dialog.findViewById(R.id.ll_timer)
        val txt_time: TextView = dialog.findViewById(R.id.txt_time)
        val tv_score_result: TextView = dialog.findViewById(R.id.tv_score_result)
        val tv_right_ans_result: TextView = dialog.findViewById(R.id.tv_right_ans_result)
        val tv_wrong_ans_result: TextView = dialog.findViewById(R.id.tv_wrong_ans_result)
        val iv_home: ImageView = dialog.findViewById(R.id.iv_home)
        val view_next: View = dialog.findViewById(R.id.view_next)
        val iv_next: ImageView = dialog.findViewById(R.id.iv_next)

        UiHelper.setWidth(mContext, linear_container, 960)
        UiHelper.setHeight(mContext, relative_level, 215)
        UiHelper.setHeight(mContext, relative_cup_congo, 340)
        UiHelper.setHeightWidth(mContext, iv_cup, 231, 281)
        UiHelper.setHeightWidth(mContext, iv_congo, 483, 139)
        UiHelper.setHeightWidth(mContext, iv_result_star, 525, 315)
        UiHelper.setHeightWidth(mContext, iv_home, 213, 155)
        UiHelper.setHeightWidth(mContext, iv_next, 213, 155)


        // In the seconds challenge, the countdown is cancelled so it cannot keep ticking behind
        // the result dialog.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            ll_timer.visibility = View.GONE
            if (countDown != null) {
                countDown!!.cancel()
            }
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
            // The chronometer is stopped before its base is read, so the time shown is the time at
            // completion.
            chronometertimer!!.stop()
            ll_timer.visibility = View.VISIBLE

            // Elapsed milliseconds since the chronometer base, split into parts. For example,
            // 3,725,000 ms gives h = 1, m = 2, s = 5 and shows "01:02:05". Parts of 10 or more are
            // printed without padding.
            val time: Int = (SystemClock.elapsedRealtime() - chronometertimer!!.base).toInt()
            val h = time / 3600000
            val m = (time - h * 3600000) / 60000
            val s = (time - h * 3600000 - m * 60000) / 1000

            val hh = if (h < 10) "0$h" else h
            val mm = if (m < 10) "0$m" else m
            val ss = if (s < 10) "0$s" else s

            txt_time.text = "$hh:$mm:$ss"
        } else {
            ll_timer.visibility = View.GONE
        }

        // The result texts read right_count before it is reset below, so the reset must stay after
        // them. The wrong count assumes 10 questions per level; right_count = 7 shows 3 wrong.
        tv_right_ans_result.text = "" + right_count
        tv_wrong_ans_result.text = "" + (10 - right_count)
        tv_score_result.text = "" + scoretodipaly
        setstar(iv_result_star)
        right_count = 0
        iv_home.isEnabled = true
        iv_home.isClickable = true
        iv_next.isEnabled = true
        iv_next.isClickable = true

        var animation: Animation? = AlphaAnimation(0.0f, 1.0f)
        animation!!.interpolator = DecelerateInterpolator()
        animation.duration = 1000
        val set = AnimationSet(false)
        set.addAnimation(animation)
        score_to_display2 = 0

        score_to_display2 = SharedPrefs.getInt(this, "score", 0)

        txt_result_score!!.text = "" + scoretodipaly


        hideForwardButton(value, tv_level, iv_next, view_next, relative_cup_congo)


        // Navigation runs only inside the ad helper's callback, so the next level starts after the
        // interstitial step finishes. The dialog is dismissed only after that.
        iv_next.setOnClickListener {
            InterstitialAdHelper.isShowInterstitialAd(this@ExponentiaionDataUpdateActivity) {
                // Move to next screen
                GoNextLevel()
                dialog.dismiss()
            }
        }

        iv_home.setOnClickListener {
            InterstitialAdHelper.isShowInterstitialAd(this@ExponentiaionDataUpdateActivity) {
                goHome()
                dialog.dismiss()
            }
        }

        // A transparent window background leaves only the layout's own background visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be dismissed with back or an outside tap, so the player must choose
        // home or next.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Appends min..max inclusive as strings to generated. For example, min = 2 and max = 4 adds
     * "2", "3", "4". Nothing is added when min > max. The list is not cleared, so repeated calls
     * add duplicates. generated must be initialised before this is called, or the lateinit access
     * throws.
     */
    private fun reandom_array(level: Int, max: Int, min: Int) {
        var i = min
        while (i <= max) {
            generated.add(i.toString())
            i++
        }
    }

    private fun rightanssound(ans: String) {

        // Any exception here is swallowed. If the history save throws, the right-answer count,
        // star update and sound are all skipped for that answer.
        try {
            dbHelper!!.savehistorydata("Expo", data_list!![0].number1, data_list[0].number2, ans, "Expo")

            right_count++
            editvalueofstar()
            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                val mp = MediaPlayer.create(
                    this@ExponentiaionDataUpdateActivity,
                    R.raw.coin
                )
                // A new player is created for each right answer and released when playback
                // completes, so players do not pile up.
                mp.start()
                mp.setOnCompletionListener { mp -> mp.release() }
            }

        } catch (e: Exception) {
        }

    }

    /**
     * Reads the saved challenge mode and shows only its widget: a progress bar with a countdown,
     * or a chronometer. Any other mode shows neither and starts no timer.
     */
    private fun setChallenge() {
        selectedChallenge = sp!!.get(sp!!.SELECT_CHALLENGE, sp!!.defaultChallenge)
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            ll_progress!!.visibility = View.VISIBLE
            ll_choronometer!!.visibility = View.GONE
            countDownMethod()
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
            ll_progress!!.visibility = View.GONE
            ll_choronometer!!.visibility = View.VISIBLE
            chromometer()
        } else {
            ll_progress!!.visibility = View.GONE
            ll_choronometer!!.visibility = View.GONE
        }
    }
}
