package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share

class PercentageDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var dbHelper: DBAdapter? = null
    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    private var txt_progresstext: TextView? = null
    var timeProgressBar: ProgressBar? = null
    private var card_true: CardView? = null
    private var card_false: CardView? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var countDown: CountDownTimer? = null
    private var progressStatus_dispaly_progress = 0
    private var value: String? = null
    private var selectedChallenge: String? = null
    private var sp: SPHelper? = null
    private var addstar = ArrayList<add_star>()
    private var right_count: Int = 0
    private var star_value: Int = 0

    // Restarts the 100-second question timer; on expiry the answer counts as wrong.
    private fun countDownMethod() {
        try {
            // Cancel any running timer so two timers never both reach onFinish and score one
            // question twice.
            if (countDown != null) {
                countDown!!.cancel()
            }
        } catch (e: Exception) {
        }

        // Shows the full time before the first tick arrives.
        txt_progresstext!!.text = "100"
        timeProgressBar!!.progress = 100
        // 100 000 ms total, ticking every 1000 ms. Seconds left go straight into the progress
        // value, so 100 seconds show as 100.
        countDown = object : CountDownTimer(100 * 1000.toLong(), 1 * 1000.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 1999 ms left reads as 1 second and 99500 ms reads
                // as 99.
                val seconds = (millisUntilFinished / 1000).toInt()
                // At one second left, answers are locked out so a tap cannot land while onFinish
                // is already counting the question as wrong.
                if (seconds == 1) {
                    disableTrueFalse()
                    setClickFalse()
                }
                progressStatus_dispaly_progress = seconds
                txt_progresstext!!.text = progressStatus_dispaly_progress.toString()
                timeProgressBar!!.progress = progressStatus_dispaly_progress

            }

            override fun onFinish() {

                disableTrueFalse()
                setClickFalse()
                txt_progresstext!!.text = "0"
                timeProgressBar!!.progress = 0
                // The current right_count is stored before the timed-out answer is scored as
                // wrong.
                editvalueofstar()
                updateScore(false)
                wronganssound("0")
                // A count above 10 ends the round: the counter is reset and the level dialog
                // replaces the next question.
                if (count > 10) {
                    count = 0
                    nextlevelDialog()
                } else {
                    // A fresh timer for the next question is started only in the CHALLENGE_SEC
                    // mode.
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                        countDownMethod()
                    }
                    filladdtitonarray()
                }
            }
        }.start()
    }

    /**
     * The image, card and layout for each answer are all switched off, so none of the three tap
     * targets can register.
     */
    private fun disableTrueFalse() {
        img_btn_right!!.setEnabled(false)
        img_btn_wrong!!.setEnabled(false)
        img_btn_wrong!!.isClickable = false
        img_btn_right!!.isClickable = false

        card_false!!.setEnabled(false)
        card_true!!.setEnabled(false)
        card_false!!.isClickable = false
        card_true!!.isClickable = false

        liner_right!!.setEnabled(false)
        liner_wrong!!.setEnabled(false)
        liner_right!!.isClickable = false
        liner_wrong!!.isClickable = false

    }

    // Stores the right-answer count for the current level and reloads its star value.
    private fun editvalueofstar() {
        // Cleared first so index 0 is always the row just read for this level, not one left over
        // from an earlier call.
        addstar.clear()
        // Each value from "1" to "18" picks its own star table and the level counter kept in Share
        // for it.
        when (value) {
            "1" -> {
                // The level number goes in as both of the first two arguments, and the star row is
                // read back with the level as a string.
                dbHelper!!.update_percentage_tip_1_star(Share.level_percentage_tip_1, Share.level_percentage_tip_1, right_count)
                addstar.addAll(dbHelper!!.getpercentage_tip_1_star(Share.level_percentage_tip_1.toString()))
            }
            "2" -> {
                dbHelper!!.update_percentage_tip_2_star(Share.level_percentage_tip_2, Share.level_percentage_tip_2, right_count)
                addstar.addAll(dbHelper!!.getpercentage_tip_2_star(Share.level_percentage_tip_2.toString()))
            }
            "3" -> {
                dbHelper!!.update_percentage_0_5_star(Share.level_percentage_0_5, Share.level_percentage_0_5, right_count)
                addstar.addAll(dbHelper!!.getpercentage_0_5_star(Share.level_percentage_0_5.toString()))
            }
            "4" -> {
                dbHelper!!.update_percentage_2_star(Share.level_percentage_2, Share.level_percentage_2, right_count)
                addstar.addAll(dbHelper!!.getpercentage_2_star(Share.level_percentage_2.toString()))
            }
            "5" -> {
                dbHelper!!.update_percentage_4_star(Share.level_percentage_4, Share.level_percentage_4, right_count);
                addstar.addAll(dbHelper!!.getpercentage_4_star(Share.level_percentage_4.toString()))
            }
            "6" -> {
                dbHelper!!.update_percentage_5_star(Share.level_percentage_5, Share.level_percentage_5, right_count)
                addstar.addAll(dbHelper!!.getpercentage_5_star(Share.level_percentage_5.toString()))
            }
            "7" -> {
                dbHelper!!.update_percentage_15_star(Share.level_percentage_15, Share.level_percentage_15, right_count)
                addstar.addAll(dbHelper!!.getpercentage_15_star(Share.level_percentage_15.toString()))
            }
            "8" -> {
                dbHelper!!.update_percentage_20_star(Share.level_percentage_20, Share.level_percentage_20, right_count)
                addstar.addAll(dbHelper!!.getpercentage_20_star(Share.level_percentage_20.toString()))
            }
            "9" -> {
                dbHelper!!.update_percentage_25_star(Share.level_percentage_25, Share.level_percentage_25, right_count)
                addstar.addAll(dbHelper!!.getpercentage_25_star(Share.level_percentage_25.toString()))
            }
            "10" -> {
                dbHelper!!.update_percentage_40_star(Share.level_percentage_40, Share.level_percentage_40, right_count)
                addstar.addAll(dbHelper!!.getpercentage_40_star(Share.level_percentage_40.toString()))
            }
            "11" -> {
                dbHelper!!.update_percentage_50_star(Share.level_percentage_50, Share.level_percentage_50, right_count)
                addstar.addAll(dbHelper!!.getpercentage_50_star(Share.level_percentage_50.toString()))
            }
            "12" -> {
                dbHelper!!.update_percentage_75_star(Share.level_percentage_75, Share.level_percentage_75, right_count)
                addstar.addAll(dbHelper!!.getpercentage_75_star(Share.level_percentage_75.toString()))
            }
            "13" -> {
                dbHelper!!.update_percentage_150_star(Share.level_percentage_150, Share.level_percentage_150, right_count)
                addstar.addAll(dbHelper!!.getpercentage_150_star(Share.level_percentage_150.toString()))
            }
            "14" -> {
                dbHelper!!.update_percentage_200_star(Share.level_percentage_200, Share.level_percentage_200, right_count)
                addstar.addAll(dbHelper!!.getpercentage_200_star(Share.level_percentage_200.toString()))
            }
            "15" -> {
                dbHelper!!.update_percentage_250_star(Share.level_percentage_250, Share.level_percentage_250, right_count)
                addstar.addAll(dbHelper!!.getpercentage_250_star(Share.level_percentage_250.toString()))
            }
            "16" -> {
                dbHelper!!.update_percentage_300_star(Share.level_percentage_300, Share.level_percentage_300, right_count)
                addstar.addAll(dbHelper!!.getpercentage_300_star(Share.level_percentage_300.toString()))
            }
            "17" -> {
                dbHelper!!.update_percentage_500_star(Share.level_percentage_500, Share.level_percentage_500, right_count)
                addstar.addAll(dbHelper!!.getpercentage_500_star(Share.level_percentage_500.toString()))
            }
            "18" -> {
                dbHelper!!.update_percentage_750_star(Share.level_percentage_750, Share.level_percentage_750, right_count)
                addstar.addAll(dbHelper!!.getpercentage_750_star(Share.level_percentage_750.toString()))
            }

        }
        // Needs value to be one of "1" to "18" and the query to return at least one row. Otherwise
        // addstar is empty and indexing it throws.
        star_value = addstar[0].star.toInt()
        setstarforadd(star_value)

    }
}
