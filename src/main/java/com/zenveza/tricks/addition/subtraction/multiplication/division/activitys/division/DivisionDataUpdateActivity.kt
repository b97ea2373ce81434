package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

import java.util.ArrayList

class DivisionDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private val handler = Handler()
    private var txtNum1: TextView? = null
    private var txtOp: TextView? = null
    private var txtNum2: TextView? = null
    private var txtEqual: TextView? = null
    private var txtOp1: TextView? = null
    private var txtOp2: TextView? = null
    private var txtOp3: TextView? = null
    private var txtOp4: TextView? = null
    private var imgBtnRight: ImageView? = null
    private var imgBtnWrong: ImageView? = null
    private var cardTrue: CardView? = null
    private var cardFalse: CardView? = null
    private var liner_right: LinearLayout? = null
    private var linerWrongRight: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var linerOption: LinearLayout? = null
    private var btnCheck: ImageView? = null
    private var txtSol: TextView? = null
    private var editSol: EditText? = null
    private var linerTxtNumSol: LinearLayout? = null
    private var randomNumpad: String? = null
    private var linerNumpad: LinearLayout? = null
    private var generated = ArrayList<String>()
    private var btn = arrayOfNulls<ImageView>(12)
    private var imgStar: ImageView? = null
    private var imgBack: ImageView? = null
    private var linerTitleBarStar: LinearLayout? = null
    private var selectedChallenge: String? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var progressStatus = 0
    private var addstar = ArrayList<add_star>()
    private var sp: SPHelper? = null
    private var imgVolEyer: ImageView? = null
    private var imgVolAB: ImageView? = null
    private var imgVolStop: ImageView? = null
    private var linerTitleBerScore: LinearLayout? = null
    private var imgTips: ImageView? = null
    private var textData: LinearLayout? = null
    private var linerLayout: LinearLayout? = null
    private var linerTitle: LinearLayout? = null
    private var value: String? = null
    private var id: String? = null
    private var textToSpeech: TextToSpeech? = null
    private var txt_progresstext: TextView? = null
    private var timeProgressBar: ProgressBar? = null
    private var scoretodipaly = 0
    private var ll_progress: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var chronometertimer: Chronometer? = null
    private var countDown: CountDownTimer? = null
    private var progressstatusDispalyProgress = 0
    private var is_first_click_wrong_or_right = false
    private var txtScore: TextView? = null
    private var count = 1
    private var is_thread = false
    private var additionScoreForDiaplyDialoge = ArrayList<add_star>()

    private var imgVolume: ImageView? = null
    private var linerTitleBarLevelQuestion: LinearLayout? = null
    private var txtLevel: TextView? = null
    private var txtQuestion: TextView? = null

    //lock
    private var unlockLevelCount = 0
    private var txt_result_score: TextView? = null
    private var imgResultStar: ImageView? = null
    private var starVal = 0
    private var score_to_display1 = 0
    private var score_to_display2 = 0
    private var right_count = 0

    private var txtModule: TextView? = null
    private var txtPoint: TextView? = null
    private var txtOpPercentage: ImageView? = null
    private val dataList: ArrayList<AllDataModel>? = ArrayList<AllDataModel>()

    private var star_value = 0

    private var dbHelper: DBAdapter? = null


    /**
     * Starts the next level: resets the star image and challenge mode, zeroes the displayed score
     * and stops speech before the next level's data loads. Any exception is only printed, so a
     * failure leaves the current screen as it was.
     */
    private fun GoNextLevel() {
        try {
            imgStar!!.setImageResource(R.drawable.star_blank_3)
            setChallenge()
            scoretodipaly = 0
            stoptexttospeech()
            nextlevelandupdatedata(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlocks every answer control and clears the previous answer's highlight, then shows the
     * first entry of dataList as the new question.
     */
    private fun SetValue() {
        run {
            this.txtOp1!!.isClickable = true
            txtOp2!!.isClickable = true
            txtOp3!!.isClickable = true
            txtOp4!!.isClickable = true
            txtOp1!!.isEnabled = true
            txtOp2!!.isEnabled = true
            txtOp3!!.isEnabled = true
            txtOp4!!.isEnabled = true
            btnCheck!!.isClickable = true
            btnCheck!!.isEnabled = true
            imgBtnRight!!.isEnabled = true
            imgBtnWrong!!.isEnabled = true
            imgBtnRight!!.isClickable = true
            imgBtnWrong!!.isClickable = true
            cardFalse!!.isEnabled = true
            cardTrue!!.isEnabled = true
            cardFalse!!.isClickable = true
            cardTrue!!.isClickable = true
            liner_right!!.isEnabled = true
            liner_wrong!!.isEnabled = true
            liner_right!!.isClickable = true
            liner_wrong!!.isClickable = true

            liner_right!!.setBackgroundColor(
                ContextCompat.getColor
                    (
                    applicationContext, R.color.white
                )
            )
            liner_wrong!!.setBackgroundColor(
                ContextCompat.getColor
                    (
                    applicationContext, R.color.white
                )
            )
            liner_op_1!!.setBackgroundColor(
                ContextCompat.getColor
                    (
                    applicationContext, R.color.white
                )
            )
            liner_op_2!!.setBackgroundColor(
                ContextCompat.getColor
                    (
                    applicationContext, R.color.white
                )
            )
            liner_op_3!!.setBackgroundColor(
                ContextCompat.getColor
                    (
                    applicationContext, R.color.white
                )
            )
            liner_op_4!!.setBackgroundColor(
                ContextCompat.getColor
                    (
                    applicationContext, R.color.white
                )
            )
            txtOp1!!.setTextColor(Color.GRAY)
            txtOp2!!.setTextColor(Color.GRAY)
            txtOp3!!.setTextColor(Color.GRAY)
            txtOp4!!.setTextColor(Color.GRAY)
            imgBtnWrong!!.setImageResource(R.drawable.ic_wrong)
            imgBtnRight!!.setImageResource(R.drawable.ic_right)
            btnCheck!!.setImageResource(R.drawable.ic_check_ans)
            // Walks all 12 slots of btn, so every slot must already hold a view or this throws.
            var i = 0
            while (i < 12) {
                btn[i]!!.isEnabled = true
                btn[i]!!.isClickable = true
                i++
            }
        }
        run {
            // Needs dataList to hold at least one entry; an empty list throws here, after the
            // controls have already been re-enabled.
            txtNum1!!.text = dataList!![0].getNumber1()
            txtOp!!.text = dataList[0].getOpreator()
            txtNum2!!.text = dataList[0].getNumber2()
            txtOp1!!.text = dataList[0].getOption1()
            txtOp2!!.text = dataList[0].getOption2()
            txtOp3!!.text = dataList[0].getOption3()
            txtOp4!!.text = dataList[0].getOption4()
            // With no saved value the mode falls back to "img_vol_stop". Any value other than the
            // two checked ones, compared without case, selects volumneab().
            val `val` = SharedPrefs.getString(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
            if (`val`.equals("img_vol_eyer", ignoreCase = true)) {
                volumeeyer()
            } else if (`val`.equals("img_vol_stop", ignoreCase = true)) {
                volumestop()
            } else {
                volumneab()
            }
        }
    }

    /**
     * Exit confirmation. It cannot be dismissed by tapping outside, so the timers keep running
     * until the user picks Yes or No.
     */
    private fun callAlaertBackMethod() {
        // Speech is stopped before the dialog appears, and it is not restarted if the user picks
        // No.
        stoptexttospeech()
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title)
        // This message and title replace the ones set on the previous line.
        builder.setMessage(resources.getString(R.string.do_you_want_to_exit))
            .setCancelable(false)
            .setTitle(R.string.dialoge_title)
            .setPositiveButton(
                resources.getString(R.string.yes)
            ) { dialog, id ->
                if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                    // Only the timer for the active challenge mode is stopped. The countdown may
                    // not exist yet, which is why it is null-checked.
                    if (countDown != null) {
                        countDown!!.cancel()
                    }
                } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
                    chronometertimer!!.stop()
                }
                // On the tenth question this level's progress is added to the running score.
                // Earlier than that, the stored score is replaced by score_to_display1 rather than
                // added to.
                if (count == 10) {
                    Share.score = Share.score + progressStatus
                    SharedPrefs.save(mActivity, "score", Share.score)
                } else {
                    Share.score = score_to_display1
                    SharedPrefs.save(mActivity, "score", Share.score)
                }
                finish()
            }
            .setNegativeButton(
                resources.getString(R.string.no)
            ) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.setTitle("")
        alert.show()
    }

    /**
     * Waits 800 ms before the next step, leaving the previous answer's feedback visible for that
     * long.
     */
    private fun callFillArrayHandler() {
        handler.postDelayed({
            // Once count goes past 10, the level is over. count is reset to 0 and the next-level
            // dialog is shown in place of a new question.
            if (count > 10) {
                count = 0
                nextlevelDialog()
            } else {
                // In the seconds challenge the countdown restarts for every new question.
                if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                    countDownMethod()
                }
                filladdtitonarray()
            }
        }, 800)
    }

    /**
     * Builds a new question. generated is cleared first so values from the previous question do
     * not carry over.
     */
    private fun changequestion() {
        generated.clear()
        check_array()
        filladdtitonarray()
        is_thread = true
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            countDownMethod()
        }
        linerLayout!!.visibility = View.VISIBLE
        linerTitle!!.visibility = View.VISIBLE
    }

    /**
     * Maps value "1" to "17" to that division table's saved level. Any other value picks no range,
     * so the question fill that follows runs without one.
     */
    private fun check_array() {
        when (value) {
            "1" -> {
                run { check_level(Share.leveldiv) }
            }
            "2" -> {
                run { check_level(Share.level_division_by_2) }
            }
            "3" -> {
                run { check_level(Share.level_division_by_3) }
            }
            "4" -> {
                run { check_level(Share.level_division_by_0_2) }
            }
            "5" -> {
                run { check_level(Share.level_division_by_0_2_5) }
            }
            "6" -> {
                run { check_level(Share.level_division_by_0_5) }
            }
            "7" -> {
                run { check_level(Share.level_division_by_4) }
            }
            "8" -> {
                run { check_level(Share.level_division_by_5) }
            }
            "9" -> {
                run { check_level(Share.level_division_by_6) }
            }
            "10" -> {
                run { check_level(Share.level_division_by_7) }
            }
            "11" -> {
                run { check_level(Share.level_division_by_8) }
            }
            "12" -> {
                run { check_level(Share.level_division_by_9) }
            }
            "13" -> {
                run { check_level(Share.level_division_by_15) }
            }
            "14" -> {
                run { check_level(Share.level_division_by_20) }
            }
            "15" -> {
                run { check_level(Share.level_division_by_25) }
            }
            "16" -> {
                run { check_level(Share.level_division_by_40) }
            }
            "17" -> {
                run { check_level(Share.level_division_by_50) }
            }
        }
    }

    /**
     * Level n passes (n, 10n, 10n - 9). For example, level 3 gives (3, 30, 21). Levels outside 1
     * to 10 make no call.
     */
    private fun check_level(level: Int) {
        when (level) {
            1 -> reandom_array(1, 10, 1)
            2 -> reandom_array(2, 20, 11)
            3 -> reandom_array(3, 30, 21)
            4 -> reandom_array(4, 40, 31)
            5 -> reandom_array(5, 50, 41)
            6 -> reandom_array(6, 60, 51)
            7 -> reandom_array(7, 70, 61)
            8 -> reandom_array(8, 80, 71)
            9 -> reandom_array(9, 90, 81)
            10 -> reandom_array(10, 100, 91)
        }
    }

    companion object {
        private val TAG = DivisionDataUpdateActivity::class.java.getSimpleName()
        private var divisionDataActivity: DivisionDataUpdateActivity? = null
        private var substractDataActivity: DivisionDataUpdateActivity? = null
        private var rightAns = 0
        private var falseAnsSound = 0
    }
}
