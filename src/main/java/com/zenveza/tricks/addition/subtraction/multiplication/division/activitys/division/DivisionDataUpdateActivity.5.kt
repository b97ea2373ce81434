package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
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
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.UiHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * Runs division levels and handles finishing one. The value string picks the table, and the
 * selected challenge decides how time is shown.
 */
class DivisionDataUpdateActivity: BaseActivity(), View.OnClickListener {
    private var dbHelper: DBAdapter? = null
    private var selectedChallenge: String? = null
    private var sp: SPHelper? = null
    private var id: String? = null
    private var score_to_display2: Int = 0
    private var countDown : CountDownTimer? = null
    private var chronometertimer: Chronometer? = null
    private var value: String? = null
    private var scoretodipaly : Int = 0
    private var right_count = 0
    private var count = 1
    private var txt_result_score: TextView? = null

    /**
     * Moves the chosen division table to its next level and stores the new level. It then resets
     * the per-level counters and loads the first question.
     */
    private fun nextlevelandupdatedata(value: String?) {
        // The question counter restarts at 1 and the right-answer tally at 0 for the new level.
        count = 1
        right_count = 0
        // Value selects which division table advances. Any other value, including null, skips
        // every branch, but the counters are still reset and a new question is still loaded.
        when (value) {
            "1" -> {
                // The level is incremented before the database calls, so they receive the new
                // level number, not the one just finished.
                Share.leveldiv++
                SharedPrefs.save(applicationContext, "level_add", Share.levelmul)
                dbHelper!!.update_Division_star_level(Share.leveldiv, 1)
                dbHelper!!.update_Division_star(Share.leveldiv, Share.leveldiv, 0)

            }
            "2" -> {
                Share.level_division_by_2++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_multiplication_by_2)
                dbHelper!!.update_Division_star_By_2_level(Share.level_division_by_2, 1)
                dbHelper!!.update_Division_By_2_star(Share.level_division_by_2, Share.level_division_by_2, 0)

            }
            "3" -> {
                Share.level_division_by_3++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_multiplication_by_3)
                dbHelper!!.update_Division_star_By_3_level(Share.level_division_by_3, 1)
                dbHelper!!.update_Division_By_3_star(Share.level_division_by_3, Share.level_division_by_3, 0)

            }
            "4" -> {
                Share.level_division_by_0_2++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_0_2)
                dbHelper!!.update_Division_star_By_0_2_level(Share.level_division_by_0_2, 1)
                dbHelper!!.update_Division_By_0_2_star(Share.level_division_by_0_2, Share.level_division_by_0_2, 0)

            }
            "5" -> {
                Share.level_division_by_0_2_5++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_0_2_5)
                dbHelper!!.update_Division_star_By_0_2_5_level(Share.level_division_by_0_2_5, 1)
                dbHelper!!.update_Division_By_0_2_5_star(Share.level_division_by_0_2_5, Share.level_division_by_0_2_5, 0)

            }
            "6" -> {
                Share.level_division_by_0_5++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_0_5)
                dbHelper!!.update_Division_star_By_0_5_level(Share.level_division_by_0_5, 1)
                dbHelper!!.update_Division_By_0_5_star(Share.level_division_by_0_5, Share.level_division_by_0_5, 0)

            }
            "7" -> {
                Share.level_division_by_4++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_4)
                dbHelper!!.update_Division_star_By_4_level(Share.level_division_by_4, 1)
                dbHelper!!.update_Division_By_4_star(Share.level_division_by_4, Share.level_division_by_4, 0)

            }
            "8" -> {
                Share.level_division_by_5++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_5)
                dbHelper!!.update_Division_star_By_5_level(Share.level_division_by_5, 1)
                dbHelper!!.update_Division_By_5_star(Share.level_division_by_5, Share.level_division_by_5, 0)

            }
            "9" -> {
                Share.level_division_by_6++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_6)
                dbHelper!!.update_Division_star_By_6_level(Share.level_division_by_6, 1)
                dbHelper!!.update_Division_By_6_star(Share.level_division_by_6, Share.level_division_by_6, 0)

            }
            "10" -> {
                Share.level_division_by_7++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_7)
                dbHelper!!.update_Division_star_By_7_level(Share.level_division_by_7, 1)
                dbHelper!!.update_Division_By_7_star(Share.level_division_by_7, Share.level_division_by_7, 0)

            }
            "11" -> {
                Share.level_division_by_8++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_8)
                dbHelper!!.update_Division_star_By_8_level(Share.level_division_by_8, 1)
                dbHelper!!.update_Division_By_8_star(Share.level_division_by_8, Share.level_division_by_8, 0)


            }
            "12" -> {
                Share.level_division_by_9++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_9)
                dbHelper!!.update_Division_star_By_9_level(Share.level_division_by_9, 1)
                dbHelper!!.update_Division_By_9_star(Share.level_division_by_9, Share.level_division_by_9, 0)

            }
            "13" -> {
                Share.level_division_by_15++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_15)
                dbHelper!!.update_Division_star_By_15_level(Share.level_division_by_15, 1)
                dbHelper!!.update_Division_By_15_star(Share.level_division_by_15, Share.level_division_by_15, 0)

            }
            "14" -> {
                Share.level_division_by_20++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_20)
                dbHelper!!.update_Division_star_By_20_level(Share.level_division_by_20, 1)
                dbHelper!!.update_Division_By_20_star(Share.level_division_by_20, Share.level_division_by_20, 0)

            }
            "15" -> {
                Share.level_division_by_25++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_25)
                dbHelper!!.update_Division_star_By_25_level(Share.level_division_by_25, 1)
                dbHelper!!.update_Division_By_25_star(Share.level_division_by_25, Share.level_division_by_25, 0)

            }
            "16" -> {
                Share.level_division_by_40++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_40)
                dbHelper!!.update_Division_star_By_40_level(Share.level_division_by_40, 1)
                dbHelper!!.update_Division_By_40_star(Share.level_division_by_40, Share.level_division_by_40, 0)

            }
            "17" -> {
                Share.level_division_by_50++
                SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_division_by_50)
                dbHelper!!.update_Division_star_By_50_level(Share.level_division_by_50, 1)
                dbHelper!!.update_Division_By_50_star(Share.level_division_by_50, Share.level_division_by_50, 0)

            }
        }
        // The next question and the score are set up only after the level number and database rows
        // are updated, so both use the new level.
        changequestion()
        setscorefordiff()
    }

    /**
     * Builds and shows the level-complete dialog. It stops the active timer, shows the right and
     * wrong counts and the score, and offers home or next level.
     */
    private fun opennextleveldialogue() {
        val dialog = Dialog(mActivity)
        dialog.setContentView(R.layout.level_complete_dialog)
        dialog.setTitle("Title...")
        val linear_container = dialog.findViewById<View>(R.id.linear_container) as LinearLayout
        val relative_level = dialog.findViewById<View>(R.id.relative_level) as RelativeLayout
        val tv_level = dialog.findViewById<View>(R.id.tv_level) as TextView
        val relative_cup_congo = dialog.findViewById<View>(R.id.relative_cup_congo) as RelativeLayout
        val iv_cup = dialog.findViewById<View>(R.id.iv_cup) as ImageView
        val iv_congo = dialog.findViewById<View>(R.id.iv_congo) as ImageView
        val iv_result_star = dialog.findViewById<View>(R.id.iv_result_star) as ImageView
        val ll_timer = dialog.findViewById<View>(R.id.ll_timer) as LinearLayout
        val txt_time = dialog.findViewById<View>(R.id.txt_time) as TextView
        val tv_score_result = dialog.findViewById<View>(R.id.tv_score_result) as TextView
        val tv_right_ans_result = dialog.findViewById<View>(R.id.tv_right_ans_result) as TextView
        val tv_wrong_ans_result = dialog.findViewById<View>(R.id.tv_wrong_ans_result) as TextView
        val iv_home = dialog.findViewById<View>(R.id.iv_home) as ImageView
        val view_next: View = dialog.findViewById(R.id.view_next)
        val iv_next = dialog.findViewById<View>(R.id.iv_next) as ImageView
        UiHelper.setWidth(mActivity, linear_container, 960)
        UiHelper.setHeight(mActivity, relative_level, 215)
        UiHelper.setHeight(mActivity, relative_cup_congo, 340)
        UiHelper.setHeightWidth(mActivity, iv_cup, 231, 281)
        UiHelper.setHeightWidth(mActivity, iv_congo, 483, 139)
        UiHelper.setHeightWidth(mActivity, iv_result_star, 525, 315)
        UiHelper.setHeightWidth(mActivity, iv_home, 213, 155)
        UiHelper.setHeightWidth(mActivity, iv_next, 213, 155)
        // In the seconds challenge no elapsed time is shown, so the timer row is hidden.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            ll_timer.visibility = View.GONE
            if (countDown != null) {
                // The countdown is cancelled so its ticks and finish callback cannot run while the
                // result dialog is open.
                countDown!!.cancel()
            }
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = false)) {
            // Stopping only freezes the on-screen ticker. The elapsed time below is still worked
            // out from the base.
            chronometertimer!!.stop()
            ll_timer.visibility = View.VISIBLE
            // The chronometer base is on the elapsedRealtime clock, so subtracting it from the
            // current elapsedRealtime gives the time this level has run.
            val stopTime = SystemClock.elapsedRealtime()
            // The Long difference is cut to Int, so only run times under about 24.8 days fit.
            // Example: 3,725,000 ms gives hours 1, minutes (3,725,000 - 3,600,000) / 60,000 = 2,
            // seconds (125,000 - 120,000) / 1,000 = 5, shown as "01:02:05".
            val elapsedTime = (stopTime - chronometertimer!!.base).toInt()
            // Split the elapsed milliseconds into hh:mm:ss
            val hours =  (elapsedTime / 3600000)
            val minutes = ((elapsedTime - 3600000 * hours) / 60000)
            val seconds = ((elapsedTime - 3600000 * hours - 60000 * minutes) / 1000)
            txt_time.text = (
                    (if (hours < 10) "0$hours" else hours).toString() + ":"
                            + (if (minutes < 10) "0$minutes" else minutes) + ":"
                            + if (seconds < 10) "0$seconds" else seconds)
        } else {
            // Any other challenge type shows no timer row.
            ll_timer.visibility = View.GONE
        }
        tv_right_ans_result.text = "$right_count"
        // The wrong count is derived as 10 minus the right answers, so this figure only holds when
        // a level has exactly 10 questions.
        tv_wrong_ans_result.text = "" + (10 - right_count)
        tv_score_result.text = "" + scoretodipaly
        setstar(iv_result_star)
        // The right count is cleared only after it has been written into the dialog, so the result
        // shows this level's total.
        right_count = 0
        iv_home.isEnabled = true
        iv_home.isClickable = true
        iv_next.isEnabled = true
        iv_next.isClickable = true
        val fadeInAnimation: Animation = AlphaAnimation(0.0f, 1.0f)
        fadeInAnimation.interpolator = DecelerateInterpolator()
        fadeInAnimation.duration = 1000
        val animSet = AnimationSet(false)
        animSet.addAnimation(fadeInAnimation)
        score_to_display2 = 0
        score_to_display2 = SharedPrefs.getInt(this, "score", 0)
        txt_result_score!!.text = scoretodipaly.toString()
        hideForwardButton(value, tv_level, iv_next, view_next, relative_cup_congo)
        // The dialog is dismissed before the next level's data is prepared, and the same value
        // chooses the table again.
        iv_next.setOnClickListener {
            dialog.dismiss()
            nextlevelandupdatedata(value)
        }
        iv_home.setOnClickListener {
            // The level selection screen receives the id and the current score as extras.
            val intent = Intent(this@DivisionDataUpdateActivity, DivisionLevelSelectionActivity::class.java)
            intent.putExtra("context", id)
            intent.putExtra("score", scoretodipaly)
            startActivity(intent)
            setAnimation()
            dialog.dismiss()
        }
        val window = dialog.window
        // A transparent window background lets the dialog layout's own shape show without the
        // default frame.
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back and outside touches cannot close the dialog, so the player must pick home or next.
        dialog.setCancelable(false)
        dialog.show()
    }

}
