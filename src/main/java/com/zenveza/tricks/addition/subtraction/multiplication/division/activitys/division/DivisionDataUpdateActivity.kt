/*
 * Runs one division table, picked by the intent key, as a series of ten-question levels, and saves
 * scores, stars and level unlocks as it goes. onCreate sets up preferences, the database helper
 * and a pool of question numbers for the current level, starts the selected timer mode and loads
 * the first question. Each question is drawn from `generated`, its row is read into dataList and
 * one of three input modes is shown: keypad, four options, or true/false. Every answer, and every
 * countdown timeout, goes through updateScore and the sound/history helpers, then
 * callFillArrayHandler waits 800 ms and loads the next question. After the tenth answer it opens
 * the result dialog, whose buttons either advance the level on this screen or return to the level
 * list. Shared state such as count, right_count, scoretodipaly, the static Share level counters
 * and the stored "score" preference ties these steps together, so they must keep this order.
 */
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
import android.os.SystemClock
import android.content.Intent
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.media.MediaPlayer
import android.util.Log
import android.view.animation.AnimationUtils
import android.text.TextUtils
import android.widget.Toast
import android.view.WindowManager
import android.os.Bundle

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
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.rateandfeedback.displayExitDialog
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.UiHelper
import com.example.app.ads.helper.InterstitialAdHelper
import androidx.appcompat.app.AppCompatActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager

import java.util.ArrayList
import java.util.Locale
import java.util.Collections
import java.util.Objects

/**
 * Each per-table step in this class uses the same "div" key values, "1" to "17".
 *
 * Runs division levels and handles finishing one. The value string picks the table, and the
 * selected challenge decides how time is shown.
 *
 * Division practice screen: checks the typed or chosen answer against the current question in
 * dataList[0], scores it, plays feedback sound and saves each attempt to history.
 *
 * Division practice screen; every view field below stays null until initView() binds it, so code
 * reading them must run after that or null-check.
 */
class DivisionDataUpdateActivity : BaseActivity(), View.OnClickListener {
    /**
     * Created with the looper of the thread that builds the activity. It only carries the 800 ms
     * delayed load posted by callFillArrayHandler. filladdtitonarray and onDestroy remove every
     * callback on it, so at most one pending load survives a new question.
     */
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
    /**
     * Input mode taken from the current question row. showrandomkeypad shows the keypad for "1",
     * the four options for "2" and true/false for "3". The volume methods also treat "3"
     * specially, because in that mode the shown candidate is option1 rather than the total.
     */
    private var randomNumpad: String? = null
    private var linerNumpad: LinearLayout? = null
    /**
     * Pool of question numbers, as strings, for the current level. check_array fills it with ten
     * values. setandadddata shuffles it and removes one value per question, so after ten questions
     * it is empty until changequestion clears and refills it.
     */
    private var generated = ArrayList<String>()
    /**
     * Twelve keypad slots; checkResult disables indexes 0 to 11 with !!, so all of them must be
     * bound first.
     */
    // Keypad buttons: digits 0-9, then backspace (10) and dot (11)
    private var btn = arrayOfNulls<ImageView>(12)
    private var imgStar: ImageView? = null
    private var imgBack: ImageView? = null
    private var linerTitleBarStar: LinearLayout? = null
    /**
     * Read again on every setChallenge call. CHALLENGE_SEC means a per-question countdown and
     * CHALLENGE_TIMER means a running chronometer. Any other value shows neither, and the exit and
     * result paths then stop no timer.
     */
    private var selectedChallenge: String? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    /**
     * Added to the stored score only when the exit dialog is confirmed while count is exactly 10.
     */
    private var progressStatus = 0
    /**
     * Star-table rows for the current level; editvalueofstar reads the star column from index 0.
     */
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
    /**
     * Read from the intent in initData and again in checklevel_lock_unlock. A key outside the
     * known set makes every table switch in this class do nothing.
     */
    private var value: String? = null
    private var id: String? = null
    private var textToSpeech: TextToSpeech? = null
    private var txt_progresstext: TextView? = null
    private var timeProgressBar: ProgressBar? = null
    /**
     * Score for the current level only. It is shown in the title bar and the result dialog,
     * changed by +50 or -10 in updateScore, and reset to 0 by GoNextLevel and goHome.
     */
    private var scoretodipaly = 0
    private var ll_progress: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var chronometertimer: Chronometer? = null
    private var countDown: CountDownTimer? = null
    /**
     * Seconds left in the countdown, copied to the progress text and the bar on each tick.
     */
    private var progressstatusDispalyProgress = 0
    /**
     * Cleared by filladdtitonarray each time a new question starts.
     */
    private var is_first_click_wrong_or_right = false
    private var txtScore: TextView? = null
    /**
     * Number of the question on screen, shown as " :count". It starts at 1 and updateScore raises
     * it after every answer or timeout. The tenth answer takes it from 10 to 11, and the check
     * count > 10 then ends the level. nextlevelandupdatedata puts it back to 1.
     */
    private var count = 1
    /**
     * Set by changequestion and by a correct tap on the wrong button; read through is_thread().
     */
    private var is_thread = false
    /**
     * All level rows of the current table, loaded by checklevel_lock_unlock. hideForwardButton
     * counts how many of the first ten have score 1 to decide whether the trophy view is shown.
     */
    private var additionScoreForDiaplyDialoge = ArrayList<add_star>()

    private var imgVolume: ImageView? = null
    private var linerTitleBarLevelQuestion: LinearLayout? = null
    private var txtLevel: TextView? = null
    private var txtQuestion: TextView? = null

    //lock
    private var unlockLevelCount = 0
    private var txt_result_score: TextView? = null
    private var imgResultStar: ImageView? = null
    /**
     * Star bucket from 0 to 3, chosen by setstarforadd and read by setstar to pick the drawable.
     */
    private var starVal = 0
    /**
     * Stored "score" preference as it was when the current level began. The exit dialog writes it
     * back when the level is left unfinished.
     */
    private var score_to_display1 = 0
    private var score_to_display2 = 0
    /**
     * Correct answers in the current level. rightanssound raises it and editvalueofstar stores it
     * as the level's star value. The result dialog shows it and 10 minus it, then resets it.
     */
    private var right_count = 0

    private var txtModule: TextView? = null
    private var txtPoint: TextView? = null
    private var txtOpPercentage: ImageView? = null
    /**
     * Rows for the current question; every reader uses index 0 only. It is cleared at each new
     * question and when a level ends, so reads between those points find it empty.
     */
    private val dataList: ArrayList<AllDataModel> = ArrayList()

    /**
     * Star column of the current level row, read back after right_count is stored.
     */
    private var star_value = 0

    /**
     * Created in initData. Every table read and write in this class goes through it, so it must
     * exist before filladdtitonarray runs.
     */
    private var dbHelper: DBAdapter? = null


    /**
     * Runs from the result dialog's next button. It resets the title star, restarts the timer
     * mode, zeroes the level score, silences speech and then advances this table by one level. Any
     * exception is printed and swallowed, and the dialog is dismissed by the caller either way.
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
     * The first block re-enables every answer control and resets colours and icons, repeating
     * setlevel, because it runs again after the new row is loaded. The second block copies
     * dataList[0] into the question views and reapplies the saved speech mode.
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
            // Re-enables all twelve keypad slots; each must already be bound, or the !! throws.
            var i = 0
            while (i < 12) {
                btn[i]!!.isEnabled = true
                btn[i]!!.isClickable = true
                i++
            }
        }
        run {
            txtNum1!!.text = dataList!![0].getNumber1()
            txtOp!!.text = dataList[0].getOpreator()
            txtNum2!!.text = dataList[0].getNumber2()
            txtOp1!!.text = dataList[0].getOption1()
            txtOp2!!.text = dataList[0].getOption2()
            txtOp3!!.text = dataList[0].getOption3()
            txtOp4!!.text = dataList[0].getOption4()
            // The saved mode defaults to "img_vol_stop". "img_vol_eyer" selects volumeeyer,
            // "img_vol_stop" selects volumestop, and any other value, such as "img_vol_a_b", falls
            // through to volumneab. The comparison ignores case.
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
     * Confirms leaving the level. The dialog can't be cancelled by tapping outside, so only yes or
     * no close it. Yes stops whichever timer the challenge mode started, settles the stored score
     * and finishes the activity.
     */
    private fun callAlaertBackMethod() {
        stoptexttospeech()
        val builder = AlertDialog.Builder(this)
        // AlertDialog.Builder keeps the last message and title set, so the chained calls below
        // replace these two.
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title)
        builder.setMessage(resources.getString(R.string.do_you_want_to_exit))
            .setCancelable(false)
            .setTitle(R.string.dialoge_title)
            .setPositiveButton(
                resources.getString(R.string.yes)
            ) { dialog, id ->
                if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                    if (countDown != null) {
                        countDown!!.cancel()
                    }
                } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
                    chronometertimer!!.stop()
                }
                // updateScore already saved each answer into "score". When count is not 10, the
                // else branch writes back the value snapshotted at level start, so answers in an
                // unfinished level don't count. Example: stored 200 at level start, three right
                // answers raise it to 350, and leaving saves 200 again.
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
        // Setting the title after create replaces the builder's title with an empty one.
        alert.setTitle("")
        alert.show()
    }

    /**
     * Cancels the countdown first so its onFinish can't score a timeout during the 800 ms pause.
     * After the pause, either the level ends, with count reset to 0 and the result dialog opened,
     * or the countdown restarts in seconds mode and the next question is loaded.
     */
    private fun callFillArrayHandler() {
        countDown?.cancel()
        handler.postDelayed({
            if (count > 10) {
                count = 0
                nextlevelDialog()
            } else {
                if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                    countDownMethod()
                }
                filladdtitonarray()
            }
        }, 800)
    }

    /**
     * Runs after the level counter was raised. It refills the pool for the new level and loads its
     * first question. In seconds mode countDownMethod cancels the timer setChallenge just started,
     * so only the new one keeps running.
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
     * Passes the current table's Share level counter to check_level, which adds that level's ten
     * question numbers to the pool. An unknown key adds nothing.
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
     * Level n covers question numbers 10(n-1)+1 through 10n. Example: level 4 calls
     * reandom_array(4, 40, 31), adding "31" through "40". A level outside 1 to 10 adds nothing and
     * leaves the pool empty.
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
        /**
         * Log tag for the Log calls in this class.
         */
        private val TAG = DivisionDataUpdateActivity::class.java.getSimpleName()
        /**
         * Held statically so goBackToHome can finish this instance.
         * Both companion fields are set to the same instance in initData.
         */
        private var divisionDataActivity: DivisionDataUpdateActivity? = null
        private var substractDataActivity: DivisionDataUpdateActivity? = null
        private var rightAns = 0
        private var falseAnsSound = 0

        /**
         * Backs the result dialog's next button. The callback handed to
         * InterstitialAdHelper.isShowInterstitialAd advances the level on this screen and only
         * then dismisses the dialog. When that callback runs is decided by the helper.
         */
        private fun opennextleveldialogueLambda15(activity: DivisionDataUpdateActivity, dialog: Dialog, view: View?) {
            with(InterstitialAdHelper) {
                activity.isShowInterstitialAd {
                    activity.GoNextLevel()
                    dialog.dismiss()
                }
            }
        }

        /**
         * Backs the result dialog's home button. The callback runs goHome, which finishes this
         * activity, and then dismisses the dialog.
         */
        private fun opennextleveldialogueLambda16(activity: DivisionDataUpdateActivity, dialog: Dialog, view: View?) {
            with(InterstitialAdHelper) {
                activity.isShowInterstitialAd {
                    activity.goHome()
                    dialog.dismiss()
                }
            }
        }
    }

    /**
     * Re-reads the table key from the intent and replaces the list with every level row of that
     * table. hideForwardButton indexes entries 0 to 9, so the table must hold at least ten rows.
     */
    private fun checklevel_lock_unlock() {
        value = intent.getStringExtra("div")
        when (value) {
            "1" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionAll)
            }
            "2" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy2All)
            }
            "3" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy3All)
            }
            "4" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_0_2_All)
            }
            "5" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_0_2_5_All)
            }
            "6" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_0_5_All)
            }
            "7" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_4_All)
            }
            "8" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_5_All)
            }
            "9" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_6_All)
            }
            "10" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_7_All)
            }
            "11" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_8_All)
            }
            "12" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_9_All)
            }
            "13" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_15_All)
            }
            "14" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_20_All)
            }
            "15" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_25_All)
            }
            "16" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_40_All)
            }
            "17" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_50_All)
            }
        }
    }

    /**
     * Resets the base to the current elapsed-realtime clock so the display starts at 00:00:00. The
     * tick listener then replaces the chronometer's own text.
     */
    private fun chromometer() {
        chronometertimer!!.base = SystemClock.elapsedRealtime()
        // Shows the elapsed time as hh:mm:ss
        chronometertimer!!.setOnChronometerTickListener { cArg ->
            val time = SystemClock.elapsedRealtime() - cArg.base
            // Example: time 3 725 000 ms gives h = 1, m = (3 725 000 - 3 600 000) / 60 000 = 2 and
            // s = (3 725 000 - 3 600 000 - 120 000) / 1000 = 5, shown as "01:02:05".
            val h = (time / 3600000).toInt()
            val m = (time - h * 3600000).toInt() / 60000
            val s = (time - h * 3600000 - m * 60000).toInt() / 1000
            val hh = if (h < 10) "0$h" else h.toString()
            val mm = if (m < 10) "0$m" else m.toString()
            val ss = if (s < 10) "0$s" else s.toString()
            cArg.text = "$hh:$mm:$ss"
        }
        chronometertimer!!.start()
    }

    /**
     * Used on the home path. It raises the table's Share level by one, capped at 10, and marks
     * that level row as unlocked with 1. Example: level 7 becomes 8 and row 8 gets 1; level 10
     * stays 10 and row 10 is written again.
     */
    private fun clickonhomenextlevelunlock(value: String?) {
        when (value) {
            "1" -> {
                if (Share.leveldiv < 10) {
                    Share.leveldiv = Share.leveldiv + 1
                } else {
                    Share.leveldiv = 10
                }
                dbHelper!!.update_Division_star_level(Share.leveldiv, 1)
            }
            "2" -> {
                if (Share.level_division_by_2 < 10) {
                    Share.level_division_by_2 = Share.level_division_by_2 + 1
                } else {
                    Share.level_division_by_2 = 10
                }
                dbHelper!!.update_Division_star_By_2_level(Share.level_division_by_2, 1)
            }
            "3" -> {
                if (Share.level_division_by_3 < 10) {
                    Share.level_division_by_3 = Share.level_division_by_3 + 1
                } else {
                    Share.level_division_by_3 = 10
                }
                dbHelper!!.update_Division_star_By_3_level(Share.level_division_by_3, 1)
            }
            "4" -> {
                if (Share.level_division_by_0_2 < 10) {
                    Share.level_division_by_0_2 = Share.level_division_by_0_2 + 1
                } else {
                    Share.level_division_by_0_2 = 10
                }
                dbHelper!!.update_Division_star_By_0_2_level(Share.level_division_by_0_2, 1)
            }
            "5" -> {
                if (Share.level_division_by_0_2_5 < 10) {
                    Share.level_division_by_0_2_5 = Share.level_division_by_0_2_5 + 1
                } else {
                    Share.level_division_by_0_2_5 = 10
                }
                dbHelper!!.update_Division_star_By_0_2_5_level(Share.level_division_by_0_2_5, 1)
            }
            "6" -> {
                if (Share.level_division_by_0_5 < 10) {
                    Share.level_division_by_0_5 = Share.level_division_by_0_5 + 1
                } else {
                    Share.level_division_by_0_5 = 10
                }
                dbHelper!!.update_Division_star_By_0_5_level(Share.level_division_by_0_5, 1)
            }
            "7" -> {
                if (Share.level_division_by_4 < 10) {
                    Share.level_division_by_4 = Share.level_division_by_4 + 1
                } else {
                    Share.level_division_by_4 = 10
                }
                dbHelper!!.update_Division_star_By_4_level(Share.level_division_by_4, 1)
            }
            "8" -> {
                if (Share.level_division_by_5 < 10) {
                    Share.level_division_by_5 = Share.level_division_by_5 + 1
                } else {
                    Share.level_division_by_5 = 10
                }
                dbHelper!!.update_Division_star_By_5_level(Share.level_division_by_5, 1)
            }
            "9" -> {
                if (Share.level_division_by_6 < 10) {
                    Share.level_division_by_6 = Share.level_division_by_6 + 1
                } else {
                    Share.level_division_by_6 = 10
                }
                dbHelper!!.update_Division_star_By_6_level(Share.level_division_by_6, 1)
            }
            "10" -> {
                if (Share.level_division_by_7 < 10) {
                    Share.level_division_by_7 = Share.level_division_by_7 + 1
                } else {
                    Share.level_division_by_7 = 10
                }
                dbHelper!!.update_Division_star_By_7_level(Share.level_division_by_7, 1)
            }
            "11" -> {
                if (Share.level_division_by_8 < 10) {
                    Share.level_division_by_8 = Share.level_division_by_8 + 1
                } else {
                    Share.level_division_by_8 = 10
                }
                dbHelper!!.update_Division_star_By_8_level(Share.level_division_by_8, 1)
            }
            "12" -> {
                if (Share.level_division_by_9 < 10) {
                    Share.level_division_by_9 = Share.level_division_by_9 + 1
                } else {
                    Share.level_division_by_9 = 10
                }
                dbHelper!!.update_Division_star_By_9_level(Share.level_division_by_9, 1)
            }
            "13" -> {
                if (Share.level_division_by_15 < 10) {
                    Share.level_division_by_15 = Share.level_division_by_15 + 1
                } else {
                    Share.level_division_by_15 = 10
                }
                dbHelper!!.update_Division_star_By_15_level(Share.level_division_by_15, 1)
            }
            "14" -> {
                if (Share.level_division_by_20 < 10) {
                    Share.level_division_by_20 = Share.level_division_by_20 + 1
                } else {
                    Share.level_division_by_20 = 10
                }
                dbHelper!!.update_Division_star_By_20_level(Share.level_division_by_20, 1)
            }
            "15" -> {
                if (Share.level_division_by_25 < 10) {
                    Share.level_division_by_25 = Share.level_division_by_25 + 1
                } else {
                    Share.level_division_by_25 = 10
                }
                dbHelper!!.update_Division_star_By_25_level(Share.level_division_by_25, 1)
            }
            "16" -> {
                if (Share.level_division_by_40 < 10) {
                    Share.level_division_by_40 = Share.level_division_by_40 + 1
                } else {
                    Share.level_division_by_40 = 10
                }
                dbHelper!!.update_Division_star_By_40_level(Share.level_division_by_40, 1)
            }
            "17" -> {
                if (Share.level_division_by_50 < 10) {
                    Share.level_division_by_50 = Share.level_division_by_50 + 1
                } else {
                    Share.level_division_by_50 = 10
                }
                dbHelper!!.update_Division_star_By_50_level(Share.level_division_by_50, 1)
            }
        }
    }

    private fun convertTextToSpeech(data: String) {
        // Stopping first, together with QUEUE_FLUSH below, means only the newest text is spoken.
        stoptexttospeech()
        // textToSpeech must be initialised before this is called, or the !! throws.
        // A rate of 0.5 is half the normal rate of 1.0. It is set before speak, so this text uses it.
        textToSpeech!!.setSpeechRate(0.5.toFloat())
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_FLUSH, null)
    }

    /**
     * Starts a 100-second per-question countdown that ticks once a second. Any running countdown
     * is cancelled first, so only one exists at a time. A timeout counts as a wrong answer:
     * updateScore(false) raises count and takes 10 points, history stores "0" as the given answer,
     * and the next question or the result dialog follows. The timer restarts itself for the next
     * question.
     */
    private fun countDownMethod() {
        try {
            // The try keeps a failing cancel from stopping the new countdown from being created.
            if (countDown != null) {
                countDown!!.cancel()
            }
        } catch (e: Exception) {
        }

        // Shows a full bar right away, before the first tick arrives about a second later.
        txt_progresstext!!.text = "100"
        timeProgressBar!!.progress = 100
        countDown = object : CountDownTimer(100000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down. Example: 99 500 ms gives 99.
                val intdis = (millisUntilFinished / 1000).toInt()
                // lock the answer buttons just before time runs out
                if (intdis == 1) {
                    disableTrueFalse()
                    setClickFalse()
                }
                progressstatusDispalyProgress = intdis
                txt_progresstext!!.text = progressstatusDispalyProgress.toString()
                timeProgressBar!!.progress = progressstatusDispalyProgress

            }


            override fun onFinish() {
                disableTrueFalse()
                setClickFalse()
                txt_progresstext!!.text = "0"
                timeProgressBar!!.progress = 0
                updateScore(false)
                wronganssound("0")
                if (count > 10) {
                    count = 0
                    nextlevelDialog()
                } else {
                    if (selectedChallenge.equals(
                            sp!!.CHALLENGE_SEC,
                            ignoreCase = true
                        )
                    ) {
                        countDownMethod()
                    }
                    filladdtitonarray()
                }
            }
        }.start()
    }

    /**
     * Locks all three true/false controls, the icon, the card and the row, so one answer can't be
     * tapped twice.
     */
    private fun disableTrueFalse() {
        imgBtnRight!!.isEnabled = false
        imgBtnWrong!!.isEnabled = false
        imgBtnWrong!!.isClickable = false
        imgBtnRight!!.isClickable = false
        cardFalse!!.isEnabled = false
        cardTrue!!.isEnabled = false
        cardFalse!!.isClickable = false
        cardTrue!!.isClickable = false
        liner_right!!.isEnabled = false
        liner_wrong!!.isEnabled = false
        liner_right!!.isClickable = false
        liner_wrong!!.isClickable = false
    }

    // value selects the division mode; each mode keeps its own level and star table
    private fun editvalueofstar() {
        // Stores right_count as the star value of the current level row, then reads that row back.
        // A key outside the known set leaves addstar empty, so addstar[0] below throws.
        // rightanssound, the only caller, swallows that exception.
        addstar.clear()
        when (value) {
            "1" -> {
                dbHelper!!.update_Division_star(Share.leveldiv, Share.leveldiv, right_count)
                addstar.addAll(dbHelper!!.getDivisionstar(Share.leveldiv.toString()))
            }
            "2" -> {
                dbHelper!!.update_Division_By_2_star(Share.level_division_by_2,
                    Share.level_division_by_2, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy2star(Share.level_division_by_2.toString()))
            }
            "3" -> {
                dbHelper!!.update_Division_By_3_star(Share.level_division_by_3,
                    Share.level_division_by_3, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy3star(Share.level_division_by_3.toString()))
            }
            "4" -> {
                dbHelper!!.update_Division_By_0_2_star(Share.level_division_by_0_2,
                    Share.level_division_by_0_2, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_0_2_star(Share.level_division_by_0_2.toString()))
            }
            "5" -> {
                dbHelper!!.update_Division_By_0_2_5_star(
                    Share.level_division_by_0_2_5,
                    Share.level_division_by_0_2_5,
                    right_count
                )
                addstar.addAll(dbHelper!!.getDivisionBy_0_2_5_star(Share.level_division_by_0_2_5.toString()))
            }
            "6" -> {
                dbHelper!!.update_Division_By_0_5_star(Share.level_division_by_0_5,
                    Share.level_division_by_0_5, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_0_5_star(Share.level_division_by_0_5.toString()))
            }
            "7" -> {
                dbHelper!!.update_Division_By_4_star(Share.level_division_by_4,
                    Share.level_division_by_4, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_4_star(Share.level_division_by_4.toString()))
            }
            "8" -> {
                dbHelper!!.update_Division_By_5_star(Share.level_division_by_5,
                    Share.level_division_by_5, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_5_star(Share.level_division_by_5.toString()))
            }
            "9" -> {
                dbHelper!!.update_Division_By_6_star(Share.level_division_by_6,
                    Share.level_division_by_6, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_6_star(Share.level_division_by_6.toString()))
            }
            "10" -> {
                dbHelper!!.update_Division_By_7_star(Share.level_division_by_7,
                    Share.level_division_by_7, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_7_star(Share.level_division_by_7.toString()))
            }
            "11" -> {
                dbHelper!!.update_Division_By_8_star(Share.level_division_by_8,
                    Share.level_division_by_8, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_8_star(Share.level_division_by_8.toString()))
            }
            "12" -> {
                dbHelper!!.update_Division_By_9_star(Share.level_division_by_9,
                    Share.level_division_by_9, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_9_star(Share.level_division_by_9.toString()))
            }
            "13" -> {
                dbHelper!!.update_Division_By_15_star(
                    Share.level_division_by_15,
                    Share.level_division_by_15,
                    right_count
                )
                addstar.addAll(dbHelper!!.getDivisionBy_15_star(Share.level_division_by_15.toString()))
            }
            "14" -> {
                dbHelper!!.update_Division_By_20_star(
                    Share.level_division_by_20,
                    Share.level_division_by_20,
                    right_count
                )
                addstar.addAll(dbHelper!!.getDivisionBy_20_star(Share.level_division_by_20.toString()))
            }
            "15" -> {
                dbHelper!!.update_Division_By_25_star(
                    Share.level_division_by_25,
                    Share.level_division_by_25,
                    right_count
                )
                addstar.addAll(dbHelper!!.getDivisionBy_25_star(Share.level_division_by_25.toString()))
            }
            "16" -> {
                dbHelper!!.update_Division_By_40_star(
                    Share.level_division_by_40,
                    Share.level_division_by_40,
                    right_count
                )
                addstar.addAll(dbHelper!!.getDivisionBy_40_star(Share.level_division_by_40.toString()))
            }
            "17" -> {
                dbHelper!!.update_Division_By_50_star(
                    Share.level_division_by_50,
                    Share.level_division_by_50,
                    right_count
                )
                addstar.addAll(dbHelper!!.getDivisionBy_50_star(Share.level_division_by_50.toString()))
            }
        }
        // The stored value is turned into a 0 to 3 star bucket and drawn.
        star_value = addstar[0].star.toInt()
        setstarforadd(star_value)
    }


    /**
     * Starts a new question. It clears the old row, drops any pending delayed load so it can't run
     * a second time, and stops the text animation. It then sends the table's current level to
     * setlevelforrandom.
     */
    private fun filladdtitonarray() {
        dataList.clear()
        handler.removeCallbacksAndMessages(null)
        is_first_click_wrong_or_right = false
        textData!!.clearAnimation()
        when (value) {

            "1" -> {
                setlevelforrandom(Share.leveldiv)
            }
            "2" -> {
                setlevelforrandom(Share.level_division_by_2)
            }
            "3" -> {
                setlevelforrandom(Share.level_division_by_3)
            }
            "4" -> {
                setlevelforrandom(Share.level_division_by_0_2)
            }
            "5" -> {
                setlevelforrandom(Share.level_division_by_0_2_5)
            }
            "6" -> {
                setlevelforrandom(Share.level_division_by_0_5)
            }
            "7" -> {
                setlevelforrandom(Share.level_division_by_4)
            }
            "8" -> {
                setlevelforrandom(Share.level_division_by_5)
            }
            "9" -> {
                setlevelforrandom(Share.level_division_by_6)
            }
            "10" -> {
                setlevelforrandom(Share.level_division_by_7)
            }
            "11" -> {
                setlevelforrandom(Share.level_division_by_8)
            }
            "12" -> {
                setlevelforrandom(Share.level_division_by_9)
            }
            "13" -> {
                setlevelforrandom(Share.level_division_by_15)
            }
            "14" -> {
                setlevelforrandom(Share.level_division_by_20)
            }
            "15" -> {
                setlevelforrandom(Share.level_division_by_25)
            }
            "16" -> {
                setlevelforrandom(Share.level_division_by_40)
            }
            "17" -> {
                setlevelforrandom(Share.level_division_by_50)
            }

        }
    }

    /**
     * Zeroes the level score, raises and saves the unlocked level, then leaves for the level list.
     */
    private fun goHome() {

        scoretodipaly = 0
        clickonhomenextlevelunlock(value)
        goBackToHome()
    }


    /**
     * Any exception in this sequence is printed and swallowed, so a failed step skips every step
     * after it.
     */
    private fun goBackToHome() {
        try {
            stoptexttospeech()
            // Both the existing level screen and this one are finished before a fresh level screen
            // is started, so neither stays on the back stack. A level screen already destroyed has
            // cleared its reference and is skipped.
            DivisionLevelActivity.divisionLevelActivity?.finish()
            divisionDataActivity!!.finish()
            val intent = Intent(
                mActivity,
                DivisionLevelActivity::class.java
            )
            // The level list reopens on the same table through the same "div" key.
            intent.putExtra("div", value)
            startActivity(intent)
            activityAnim(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills the result dialog's level line. At level 10 it hides the next button and shows the
     * trophy once all ten level rows of the table have score 1. A null or unknown key falls back
     * to Share.leveldiv. Example: level 7 shows the two string resources with "  7  " between
     * them.
     */
    private fun hideForwardButton(value: String?, tvLevel: TextView, ivNext: ImageView,viewNext: View,relativeCupCongo: RelativeLayout) {
        val levelAdd = if (value == null) Share.leveldiv else when (value) {
            "1" -> Share.leveldiv
            "2" -> Share.level_division_by_2
            "3" -> Share.level_division_by_3
            "4" -> Share.level_division_by_0_2
            "5" -> Share.level_division_by_0_2_5
            "6" -> Share.level_division_by_0_5
            "7" -> Share.level_division_by_4
            "8" -> Share.level_division_by_5
            "9" -> Share.level_division_by_6
            "10" -> Share.level_division_by_7
            "11" -> Share.level_division_by_8
            "12" -> Share.level_division_by_9
            "13" -> Share.level_division_by_15
            "14" -> Share.level_division_by_20
            "15" -> Share.level_division_by_25
            "16" -> Share.level_division_by_40
            "17" -> Share.level_division_by_50
            else -> Share.leveldiv
        }
        val plainText =
            getString(R.string.level_complete_dialog) + "  " + levelAdd + "  " + getString(R.string.level_complete_dialog_post)
        tvLevel.text = plainText
        if (levelAdd == 10){
            ivNext.visibility = View.GONE
            ivNext.visibility = View.GONE
            viewNext.visibility = View.GONE
            checklevel_lock_unlock()
            unlockLevelCount = 0
            // Reads indexes 0 to 9, so the level rows loaded just above must number at least ten.
            for (j in 0 until 10) {
                if (additionScoreForDiaplyDialoge[j].score.toLong() == 1L) {
                    unlockLevelCount += 1
                }
            }
            if (unlockLevelCount == 10) {
                relativeCupCongo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Every screen opens in the "stop" speech mode, because the preference is overwritten before
     * anything reads it. sp and dbHelper are created here, so setChallenge and filladdtitonarray
     * must come after this call. The view fields must already be bound. The pool and the level
     * list are filled here for the first question.
     */
    private fun initData() {
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        setImg_vol_stop()
        txtModule!!.setText(R.string.division)

        // goBackToHome later finishes the activity through this reference.
        divisionDataActivity = this
        sp = SPHelper(mActivity)
        dbHelper = DBAdapter(this)
        val intent = intent
        value = intent.getStringExtra("div")
        imgStar!!.setImageResource(R.drawable.star_blank_3)
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = this.currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        substractDataActivity = this

        dataList!!.clear()
        check_array()
        checklevel_lock_unlock()
        linerTitle!!.visibility = View.VISIBLE
        txtOp!!.visibility = View.VISIBLE
        txtOpPercentage!!.visibility = View.GONE
        linerLayout!!.visibility = View.VISIBLE
        editSol!!.visibility = View.GONE
        score_to_display1 = 0
        // Snapshot of the stored score taken when the level begins; the exit dialog writes it back
        // when a level is left unfinished.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        editSol!!.isFocusable = false
    }

    /**
     * The engine starts asynchronously, and the language is only set in its init callback.
     * stoptexttospeech dereferences textToSpeech with !!, so it must only run after this or after
     * a volume method has built an engine.
     */
    private fun initaction() {
        textToSpeech = TextToSpeech(applicationContext) {
            if (it == TextToSpeech.SUCCESS) {
                textToSpeech!!.setLanguage(Locale.US)
            }
        }

    }

    /**
     * Every control is routed to the single onClick dispatcher. All twelve keypad slots must be
     * bound, or the !! in the loop throws.
     */
    private fun initclicklistner() {
        txtOp1!!.setOnClickListener(this)
        txtOp2!!.setOnClickListener(this)
        txtOp3!!.setOnClickListener(this)
        txtOp4!!.setOnClickListener(this)

        imgBack!!.setOnClickListener(this)
        imgVolEyer!!.setOnClickListener(this)
        imgVolStop!!.setOnClickListener(this)
        imgVolAB!!.setOnClickListener(this)
        editSol!!.setOnClickListener(this)
        for (i in btn.indices) {
            btn[i]!!.setOnClickListener(this)
        }
        imgTips!!.setOnClickListener(this)
        btnCheck!!.setOnClickListener(this)
        liner_wrong!!.setOnClickListener(this)
        cardFalse!!.setOnClickListener(this)
        imgBtnWrong!!.setOnClickListener(this)
        liner_right!!.setOnClickListener(this)
        cardTrue!!.setOnClickListener(this)
        imgBtnRight!!.setOnClickListener(this)
    }

    /**
     * Ends a level. It raises a stored count of finished levels. From the third finished level on,
     * and until the rated flag is set, a rating prompt is shown first and the result dialog opens
     * from its callback. Example: stored 2 becomes 3, which triggers the prompt. Exceptions are
     * swallowed, so a failure here opens no dialog.
     */
    private fun nextlevelDialog() {


        // The last question's row is dropped, so handlers reading dataList find it empty while the
        // dialog is up.
        dataList!!.clear()
        var level_count = SharedPrefs.getInt(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", 0)
        level_count++
        SharedPrefs.save(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", level_count)
        try {
            if (level_count >= 3) {
                if (!SharedPrefs.getBoolean(mActivity, "PRF_KEY_IS_NEW_RATED")) {
                    this.displayExitDialog(true) {

                        opennextleveldialogue()
                    }
                } else {

                    opennextleveldialogue()
                }
            } else {

                opennextleveldialogue()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Runs from the next button, which hideForwardButton hides at level 10, so on this path the
     * counter stays at 10 or below. It resets the per-level counters, raises the table's level,
     * marks the new level row unlocked and zeroes its star. Example: level 3 becomes 4, row 4 gets
     * level flag 1 and star 0, and the next questions come from "31" to "40".
     */
    private fun nextlevelandupdatedata(value: String?) {
        count = 1
        right_count = 0
        when (value) {
            "1" -> {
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
        // The pool must be refilled before the score snapshot. changequestion then loads the first
        // question of the new level, and setscorefordiff records the stored score for a later
        // exit.
        changequestion()
        setscorefordiff()
    }

    /**
     * Builds the non-cancellable result dialog. It stops the timer, shows elapsed time in
     * chronometer mode, shows right, wrong and score counts and the star bucket, fills the level
     * line and wires the next and home buttons. UiHelper sizes the dialog's parts from fixed
     * numbers before it is shown.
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
        // Cancelling here keeps a late onFinish from scoring a timeout after the level ended.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            ll_timer.visibility = View.GONE
            if (countDown != null) {
                countDown!!.cancel()
            }
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = false)) {
            chronometertimer!!.stop()
            ll_timer.visibility = View.VISIBLE
            val stopTime = SystemClock.elapsedRealtime()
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
            ll_timer.visibility = View.GONE
        }
        // Each level has ten answers, so wrong answers are 10 minus right ones. Example: 7 right
        // shows 3 wrong.
        tv_right_ans_result.text = "$right_count"
        tv_wrong_ans_result.text = "" + (10 - right_count)
        tv_score_result.text = "" + scoretodipaly
        // starVal still holds the bucket set by the last correct answer's editvalueofstar, so the
        // dialog shows the level's final star count.
        setstar(iv_result_star)
        // Reset only after it has been shown and stored, ready for the next level.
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
        // The on-screen result score also shows this level's score.
        txt_result_score!!.text = scoretodipaly.toString()
        hideForwardButton(value, tv_level, iv_next, view_next, relative_cup_congo)
        // Next goes through GoNextLevel (challenge restarted, same table), home through goHome.
        iv_next.setOnClickListener { opennextleveldialogueLambda15(this, dialog, it) }
        iv_home.setOnClickListener { opennextleveldialogueLambda16(this, dialog, it) }
        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancellable, so the dialog only closes through the home or next buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Adds min through max inclusive and ignores its level argument. It appends without clearing,
     * so callers must start from an empty pool, as changequestion does by clearing first.
     */
    private fun reandom_array(level: Int, max: Int, min: Int) {
        for (i in min..max) {
            generated.add(i.toString())
        }
    }

    /**
     * Handles a correct answer. It stores a history row with the table name, both numbers, the
     * given answer and "/", raises right_count, updates the level's star value and plays the coin
     * sound if game sound is on. Any exception is swallowed, including a null player from
     * MediaPlayer.create.
     */
    private fun rightanssound(s: String) {
        try {
            dbHelper!!.savehistorydata(
                "Div",
                dataList[0].getNumber1(),
                dataList[0].getNumber2(),
                s,
                "/"
            )
            right_count++
            editvalueofstar()

            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                val mp = MediaPlayer.create(
                    this,
                    R.raw.coin
                )
                mp.start()
                // The player frees itself once the clip ends, so a new one per answer doesn't pile
                // up.
                mp.setOnCompletionListener { mp -> mp.release() }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the chosen challenge and shows the matching timer area. Seconds mode starts the
     * countdown and timer mode restarts the chronometer from zero. Any other value hides both and
     * starts nothing.
     */
    private fun setChallenge() {

        selectedChallenge = sp!!.get(sp!!.SELECT_CHALLENGE, sp!!.defaultChallenge)
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
            ll_progress!!.visibility = View.VISIBLE
            ll_choronometer!!.visibility = View.GONE
            countDownMethod()
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, true)) {
            ll_progress!!.visibility = View.GONE
            ll_choronometer!!.visibility = View.VISIBLE
            chromometer()
        } else {
            ll_progress!!.visibility = View.GONE
            ll_choronometer!!.visibility = View.GONE
        }
    }

    /**
     * Locks the four options and all twelve keypad slots; the check button and the true/false
     * controls are left as they are.
     */
    private fun setClickFalse() {
        txtOp1!!.isClickable = false
        txtOp2!!.isClickable = false
        txtOp3!!.isClickable = false
        txtOp4!!.isClickable = false
        txtOp1!!.isEnabled = false
        txtOp2!!.isEnabled = false
        txtOp3!!.isEnabled = false
        txtOp4!!.isEnabled = false
        for (i in btn.indices) {
            btn[i]!!.isClickable = false
            btn[i]!!.isEnabled = false
        }

    }

    /**
     * Visibility matches volumestop: the number row and the eyer button show, the speaker icon and
     * the other two buttons hide.
     */
    private fun setImg_vol_stop() {
        imgVolume!!.visibility = View.GONE
        linerTxtNumSol!!.visibility = View.VISIBLE
        imgVolEyer!!.visibility = View.VISIBLE
        imgVolStop!!.visibility = View.GONE
        imgVolAB!!.visibility = View.GONE
    }

    /**
     * Updates the header, then draws the next question. After shuffling, the first pool entry is
     * taken and removed. Example: pool "31" to "40" shuffled to start with "37" loads row 37 and
     * leaves nine numbers. dataList[0] at the end needs the query to return at least one row, or
     * it throws.
     */
    private fun setandadddata(level: Int) {
        txtScore!!.setText(scoretodipaly.toString())
        txtPoint!!.setText(
            " :" + SharedPrefs.getInt(
                applicationContext,
                "trick_point",
                Share.trick_point
            )
        )
        txtLevel!!.setText(" :" + level)
        addstar.clear()
        dataList.clear()
        Collections.shuffle(generated)
        var s: String? = ""
        if (generated.size != 0) {
            s = generated[0]
        }
        if (s != null) {
            // ArrayList.remove(Object) removes the first equal entry, so a number is never drawn
            // twice in a level.
            generated.remove(s)
        }
        txtQuestion!!.text = " :$count"

        if (value != null) {
            when (value) {
                "1" -> {
                    addstar.addAll(dbHelper!!.getDivisionstar(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionData(s))
                }

                "2" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy2star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy2Data(s))
                }

                "3" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy3star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy3Data(s))
                }

                "4" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_0_2_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_0_2_Data(s))
                }

                "5" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_0_2_5_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_0_2_5_Data(s))
                }

                "6" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_0_5_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_0_5_Data(s))
                }

                "7" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_4_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_4_Data(s))
                }

                "8" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_5_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_5_Data(s))
                }

                "9" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_6_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_6_Data(s))
                }

                "10" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_7_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_7_Data(s))
                }

                "11" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_8_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_8_Data(s))
                }

                "12" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_9_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_9_Data(s))
                }

                "13" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_15_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_15_Data(s))
                }

                "14" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_20_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_20_Data(s))
                }

                "15" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_25_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_25_Data(s))

                    addstar.addAll(dbHelper!!.getDivisionBy_40_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_40_Data(s))
                }

                "16" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_40_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_40_Data(s))
                }

                "17" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_50_star(level.toString()))
                    dataList.addAll(dbHelper!!.getDivisionBy_50_Data(s))
                }

            }
        }

        // The row's mode picks the input controls before SetValue fills them, so the right views
        // are visible when the values arrive.
        randomNumpad = (dataList[0].getRandom_keypad())
        showrandomkeypad(randomNumpad)
        setrandomnumpadforanimation(randomNumpad!!)
        SetValue()
    }

    /**
     * Same level-to-range mapping as check_level, used here to pass the level number on for
     * display. A level outside 1 to 10 loads no question.
     */
    private fun setlevelforrandom(leveladd: Int) {
        when (leveladd) {
            1 -> setlevel(1, 10, 1)
            2 -> setlevel(2, 20, 11)
            3 -> setlevel(3, 30, 21)
            4 -> setlevel(4, 40, 31)
            5 -> setlevel(5, 50, 41)
            6 -> setlevel(6, 60, 51)
            7 -> setlevel(7, 70, 61)
            8 -> setlevel(8, 80, 71)
            9 -> setlevel(9, 90, 81)
            10 -> setlevel(10, 100, 91)
        }
    }

    /**
     * Resets every answer control to enabled and neutral colours before the next row is loaded.
     */
    private fun setlevel(level: Int, max: Int, min: Int) {

        txtOp1!!.isClickable = true
        txtOp2!!.isClickable = true
        txtOp3!!.isClickable = true
        txtOp4!!.isClickable = true
        txtOp1!!.isEnabled = true
        txtOp2!!.isEnabled = true
        txtOp3!!.isEnabled = true
        txtOp4!!.isEnabled = true
        btnCheck!!.isClickable = true
        btnCheck!!.isEnabled = true
        imgBtnRight!!.isClickable = true
        imgBtnWrong!!.isClickable = true
        imgBtnRight!!.isEnabled = true
        imgBtnWrong!!.isEnabled = true
        cardFalse!!.isEnabled = true
        cardTrue!!.isEnabled = true
        cardFalse!!.isClickable = true
        cardTrue!!.isClickable = true
        liner_right!!.isEnabled = true
        liner_wrong!!.isEnabled = true
        liner_right!!.isClickable = true
        liner_wrong!!.isClickable = true
        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.white))
        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.white))
        liner_op_1!!.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.white))
        liner_op_2!!.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.white))
        liner_op_3!!.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.white))
        liner_op_4!!.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.white))
        txtOp1!!.setTextColor(Color.GRAY)
        txtOp2!!.setTextColor(Color.GRAY)
        txtOp3!!.setTextColor(Color.GRAY)
        txtOp4!!.setTextColor(Color.GRAY)
        imgBtnWrong!!.setImageResource(R.drawable.ic_wrong)
        imgBtnRight!!.setImageResource(R.drawable.ic_right)
        btnCheck!!.setImageResource(R.drawable.ic_check_ans)
        for (i in 0..11) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }
        setandadddata(level)
    }

    /**
     * Any mode other than "1", "2" or "3" plays the first animation.
     */
    private fun setrandomnumpadforanimation(random_numpad: String) {
        if (random_numpad == "1" || random_numpad == "2" || random_numpad == "3") {
            setanimationrandom(random_numpad)
        } else {
            setanimationrandom("1")
        }
    }

    /**
     * Plays one of the first three entries of Share.animation on the question area. Any exception,
     * such as a shorter array or a wrong type, is swallowed and no animation plays.
     */
    private fun setanimationrandom(random_numpad: String) {
        try {
            when (random_numpad) {
                "1" -> {
                    Log.e(TAG, "setanimationrandom: ---1-- 1")
                    textData!!.clearAnimation()
                    textData!!.startAnimation(Share.animation[0] as Animation)
                }
                "2" -> {
                    Log.e(TAG, "setanimationrandom: ---2-- 2")
                    textData!!.clearAnimation()
                    textData!!.startAnimation(Share.animation[1] as Animation)
                }
                "3" -> {
                    Log.e(TAG, "setanimationrandom: ---3-- 3")
                    textData!!.clearAnimation()
                    textData!!.startAnimation(Share.animation[2] as Animation)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Shows one input mode. In "1", editSol is seeded with " ". checkResult rejects input that is
     * only " ", and backspace only deletes while the length is above 1, so the seed stays. Typing
     * 2 then 5 gives " 25", which checkResult trims to "25". A null mode changes nothing.
     */
    private fun showrandomkeypad(random_numpad: String?) {
        if (random_numpad!=null) {
          when (random_numpad) {
                "1" -> {
                    hideSoftKeyboard()
                    Share.hideKeyboard(editSol,this)
                    linerWrongRight!!.setVisibility(View.GONE)
                    linerOption!!.setVisibility(View.GONE)
                    linerNumpad!!.setVisibility(View.VISIBLE)
                    editSol!!.setVisibility(View.VISIBLE)
                    editSol!!.setText(" ")
                    txtSol!!.setVisibility(View.GONE)
                }
                "2" -> {
                    linerWrongRight!!.setVisibility(View.GONE)
                    linerOption!!.setVisibility(View.VISIBLE)
                    linerNumpad!!.setVisibility(View.GONE)
                    editSol!!.setVisibility(View.GONE)
                    txtSol!!.setText("?")
                    txtSol!!.setVisibility(View.VISIBLE)
                }
                "3" -> {
                    linerWrongRight!!.setVisibility(View.VISIBLE)
                    linerOption!!.setVisibility(View.GONE)
                    linerNumpad!!.setVisibility(View.GONE)
                    editSol!!.setVisibility(View.GONE)
                    txtSol!!.setText("?")
                    txtSol!!.setVisibility(View.VISIBLE)
                }
            }
        }
    }


    /**
     * Snapshots the stored score at the start of a new level, for the exit dialog.
     */
    private fun setscorefordiff() {
        score_to_display1 = 0
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
    }

    /**
     * Maps right answers to star buckets: 0 to 2 give 0, 3 to 5 give 1, 6 to 9 give 2, and 10 or
     * more give 3. Example: 7 right gives 2 stars.
     */
    private fun setstarforadd(star_value: Int) {
        if (star_value < 3) {
            starVal = 0
            setstar(imgResultStar)
        } else if (star_value < 6) {
            starVal = 1
            setstar(imgResultStar)
        } else if (star_value < 10) {
            starVal = 2
            setstar(imgResultStar)
        } else {
            starVal = 3
            setstar(imgResultStar)
        }
    }

    /**
     * Sets the same star drawable on the title-bar star and on the given image, then starts the
     * rotate animation on the image. A starVal outside 0 to 3 changes nothing.
     */
    private fun setstar(img_result_star: ImageView?) {
        when (starVal) {
            0 -> {
                img_result_star!!.clearAnimation()
                imgStar!!.setImageResource(R.drawable.star_blank_3)
                img_result_star.setImageResource(R.drawable.star_blank_3)

                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
            1 -> {
                img_result_star!!.clearAnimation()
                imgStar!!.setImageResource(R.drawable.star_fill_1)
                img_result_star.setImageResource(R.drawable.star_fill_1)

                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
            2 -> {
                img_result_star!!.clearAnimation()
                imgStar!!.setImageResource(R.drawable.star_fill_2)
                img_result_star.setImageResource(R.drawable.star_fill_2)

                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
            3 -> {
                img_result_star!!.clearAnimation()
                imgStar!!.setImageResource(R.drawable.start_fill_3)
                img_result_star.setImageResource(R.drawable.start_fill_3)

                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
        }
    }



    /**
     * Acts only while speaking. Rate 0 is set after stopping, and convertTextToSpeech sets 0.5
     * before each speak, so rate 0 is never used for speech from this class.
     */
    private fun stoptexttospeech() {
        if (textToSpeech!!.isSpeaking()) {
            textToSpeech!!.stop()  // Stop
            textToSpeech!!.setSpeechRate(0F)
        }
    }

    /**
     * Shows the answer text, then replaces the speech engine, shutting the old one down to free
     * it. Speech starts in the init callback only once the engine is ready and US English is
     * usable. In mode "3" it reads the whole statement with option1; otherwise it reads the shown
     * total. It then hides the number row and offers the next mode button.
     */
    private fun volumeeyer() {
        if (randomNumpad.equals("3",true)){
            txtSol!!.text=dataList[0].option1
            txtSol!!.text
        } else{
            txtSol!!.text=dataList[0].total
        }
        textToSpeech?.shutdown()
        if (randomNumpad.equals("3",true)){
            textToSpeech = TextToSpeech(
                applicationContext,
                TextToSpeech.OnInitListener { status ->

                    if (status == TextToSpeech.SUCCESS) {
                        val result:Int = textToSpeech!!.setLanguage(Locale.US)
                        if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {

                            convertTextToSpeech(dataList[0].number1+" Divide by "+dataList[0].number2+" equals "+dataList[0].option1)
                        }
                    }
                })

        }else{
            textToSpeech = TextToSpeech(
                applicationContext,
                TextToSpeech.OnInitListener { status ->


                    if (status == TextToSpeech.SUCCESS) {
                        val result:Int = textToSpeech!!.setLanguage(Locale.US)
                        if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {

                            convertTextToSpeech(txtSol!!.text.toString())
                        }
                    }
                })
        }
        imgVolume!!.visibility = View.VISIBLE
        linerTxtNumSol!!.visibility = View.GONE
        imgVolAB!!.visibility = View.VISIBLE
        imgVolStop!!.visibility = View.GONE
        imgVolEyer!!.visibility = View.GONE
    }

    private lateinit var progressBarlinear: LinearLayout
    private lateinit var btn_next: ImageView
    private lateinit var progress: ProgressBar
    private lateinit var nt: TextView
    private var imgStar1: ImageView? = null
    private var imgStar2: ImageView? = null
    private var imgStar3: ImageView? = null
    private lateinit var shareall_score: TextView
    private lateinit var updaeis: TextView
    private lateinit var timeTakenTxt: TextView
    private lateinit var MainLinearlayout: LinearLayout

    override fun getActivityContext(): AppCompatActivity = this

    override fun getLayoutRes() = R.layout.activity_add_data_update

    /**
     * Preloads an interstitial only when AdsManager reports ads are needed; the result dialog's
     * buttons later go through InterstitialAdHelper.
     */
    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
        }

    }

    /**
     * Shows the answer text silently. The number row and the eyer button show, so the mode buttons
     * cycle stop, eyer, a_b and back to stop.
     */
    private fun volumestop() {
        if (randomNumpad.equals("3", ignoreCase = true)) {
            txtSol!!.text = dataList!![0].option1
            txtSol!!.text
        } else {
            txtSol!!.text = dataList!![0].total
        }
        imgVolume!!.visibility = View.GONE
        linerTxtNumSol!!.visibility = View.VISIBLE
        imgVolEyer!!.visibility = View.VISIBLE
        imgVolStop!!.visibility = View.GONE
        imgVolAB!!.visibility = View.GONE
    }

    /**
     * Replaces the speech engine and reads the question aloud once it is ready. In mode "3" it
     * includes the shown candidate; otherwise it reads only "a Divide by b", keeping the answer
     * out of the speech. Both the speaker icon and the number row stay visible, and the stop
     * button is offered next.
     */
    private fun volumneab() {
        if (randomNumpad.equals("3", ignoreCase = true)) {
            txtSol!!.text = dataList!![0].option1
            txtSol!!.text
        } else {
            txtSol!!.text = dataList!![0].total
        }
        textToSpeech?.shutdown()
        textToSpeech=
            if (randomNumpad.equals("3", ignoreCase = true)) {
                TextToSpeech(
                    applicationContext,
                    TextToSpeech.OnInitListener { i ->
                        if (i == TextToSpeech.SUCCESS) {
                            val result: Int = textToSpeech!!.setLanguage(Locale.US)
                            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                                convertTextToSpeech(
                                    dataList!![0].number1 + " Divide by " + dataList!![0].number2 + " equals " + dataList!![0].option1
                                )
                            }
                        }
                    }
                )
            } else {
                TextToSpeech(
                    applicationContext,
                    TextToSpeech.OnInitListener { i ->
                        if (i == TextToSpeech.SUCCESS) {
                            val result: Int = textToSpeech!!.setLanguage(Locale.US)
                            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                                convertTextToSpeech(
                                    dataList!![0].number1 + " Divide by " + dataList!![0].number2
                                )
                            }
                        }
                    }
                )
            }
        imgVolume!!.visibility = View.VISIBLE
        linerTxtNumSol!!.visibility = View.VISIBLE
        imgVolStop!!.visibility = View.VISIBLE
        imgVolAB!!.visibility = View.GONE
        imgVolEyer!!.visibility = View.GONE

    }

    /**
     * Handles a wrong answer or timeout. It stores a history row like rightanssound but leaves
     * right_count and stars unchanged, then plays the wrong sound if game sound is on. Exceptions
     * are swallowed.
     */
    private fun wronganssound(s: String) {
        try {
            dbHelper!!.savehistorydata("Div", dataList!![0].number1, dataList[0].number2, s,"/")

            if (sp!![sp!!.IS_GAME_SOUND, sp!!.defaultSound]) {
                val mp = MediaPlayer.create(this,  R.raw.wrong_2)
                mp.start()
                mp.setOnCompletionListener { mediaPlayer -> mediaPlayer.release() }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Checks a keypad or option answer. Empty input, or input that is only the seeded " ", shows a
     * toast and re-enables the check button. Otherwise both strings are trimmed of characters at
     * or below ' ' and compared as text, ignoring case. Example: " 12 " matches "12", but "12.0"
     * doesn't. The result is scored and coloured, and the next question is scheduled.
     */
    fun checkResult(inputAns: String, correctAns: String, view: View?, selected_op: TextView?) {
        stoptexttospeech()
        if (!TextUtils.isEmpty(inputAns) && inputAns != " ") {
            // Check and keypad are locked before scoring, so the same answer can't be sent twice
            // during the 800 ms pause.
            btnCheck!!.setClickable(false)
            btnCheck!!.setEnabled(false)
            for (i in 0..11) {
                btn[i]!!.setEnabled(false)
                btn[i]!!.setClickable(false)
            }
            var s = inputAns
            var startHT = 0
            var flaghashtag = 0
            var endTHI: Int
            endTHI = s.length - 1
            // strip characters up to ' ' from both ends
            while (startHT <= endTHI) {
                val start_space = s[if (flaghashtag == 0) startHT else endTHI] <= ' '
                if (flaghashtag == 0) {
                    if (!start_space) flaghashtag = 1 else startHT++
                } else {
                    if (!start_space) break
                    endTHI--
                }
            }
            s = s.subSequence(startHT, endTHI + 1).toString()
            startHT = 0
            endTHI = correctAns.length - 1
            flaghashtag = 0
            while (startHT <= endTHI) {
                val start_space = correctAns[if (flaghashtag == 0) startHT else endTHI] <= ' '
                if (flaghashtag == 0) {
                    if (!start_space) flaghashtag = 1 else startHT++
                } else {
                    if (!start_space) break
                    endTHI--
                }
            }
            val trimmedCorrectAns = correctAns.subSequence(startHT, endTHI + 1).toString()
            if (s.equals(trimmedCorrectAns, ignoreCase = true)) {
                updateScore(true)
                // The history row stores the trimmed input rather than the raw text with its seed
                // space.
                s = inputAns
                startHT = 0
                endTHI = s.length - 1
                flaghashtag = 0
                while (startHT <= endTHI) {
                    val start_space = s[if (flaghashtag == 0) startHT else endTHI] <= ' '
                    if (flaghashtag == 0) {
                        if (!start_space) flaghashtag = 1 else startHT++
                    } else {
                        if (!start_space) break
                        endTHI--
                    }
                }
                s = s.subSequence(startHT, endTHI + 1).toString()
                rightanssound(s)
                txtSol!!.text = correctAns
                // btn_check passes the check button, which is an ImageView, so only its icon
                // changes. Option taps pass a LinearLayout row, which is coloured, and its text
                // turns white.
                if (view is ImageView) {
                    btnCheck!!.setImageResource(R.drawable.ic_right_green)
                } else {
                    selected_op!!.setTextColor(Color.WHITE)
                    view!!.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.color_green
                        )
                    )
                }
            } else {
                if (view is ImageView) {
                    btnCheck!!.setImageResource(R.drawable.ic_wrong_red)
                } else {
                    selected_op!!.setTextColor(Color.WHITE)
                    view!!.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.color_red
                        )
                    )
                }
                txtPoint!!.text = " :" + SharedPrefs.getInt(
                    applicationContext,
                    "trick_point",
                    Share.trick_point
                )
                txtOp4!!.setClickable(false)
                txtOp4!!.setEnabled(false)
                updateScore(false)
                s = inputAns
                startHT = 0
                endTHI = s.length - 1
                flaghashtag = 0
                while (startHT <= endTHI) {
                    val start_space = s[if (flaghashtag == 0) startHT else endTHI] <= ' '
                    if (flaghashtag == 0) {
                        if (!start_space) flaghashtag = 1 else startHT++
                    } else {
                        if (!start_space) break
                        endTHI--
                    }
                }
                s = s.subSequence(startHT, endTHI + 1).toString()
                wronganssound(s)
            }
            // Runs for both outcomes and starts the 800 ms wait before the next question or the
            // result dialog.
            callFillArrayHandler()
        } else {
            btnCheck!!.setClickable(true)
            btnCheck!!.setEnabled(true)
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Does nothing when no view has focus, since hiding needs that view's window token.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = Objects.requireNonNull<Any>(
                getSystemService(INPUT_METHOD_SERVICE),
                "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    override fun initView() {
        // Keeps the system keyboard hidden when the window opens; answers are typed through the
        // btn keypad into editSol.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        this.btnCheck = findViewById(R.id.btn_check) as ImageView?
        this.liner_op_1 = findViewById(R.id.liner_op_1) as LinearLayout?
        this.liner_op_2 = findViewById(R.id.liner_op_2) as LinearLayout?
        this.liner_op_3 = findViewById(R.id.liner_op_3) as LinearLayout?
        this.liner_op_4 = findViewById(R.id.liner_op_4) as LinearLayout?
        this.ll_progress = findViewById(R.id.ll_progress) as LinearLayout?
        this.ll_choronometer = findViewById(R.id.ll_choronometer) as LinearLayout?
        this.chronometertimer = findViewById(R.id.chronometertimer) as Chronometer?
        this.liner_wrong = findViewById(R.id.liner_wrong) as LinearLayout?
        this.liner_right = findViewById(R.id.liner_right) as LinearLayout?
        this.txt_result_score = findViewById(R.id.txt_result_score) as TextView?
        this.txt_progresstext = findViewById(R.id.txt_progresstext) as TextView?
        this.imgResultStar = findViewById(R.id.img_result_star) as ImageView?
        this.imgVolume = findViewById(R.id.img_volume) as ImageView?
        this.imgVolEyer = findViewById(R.id.img_vol_eyer) as ImageView?
        this.imgVolStop = findViewById(R.id.img_vol_stop) as ImageView?
        this.imgVolAB = findViewById(R.id.img_vol_a_b) as ImageView?
        this.txtModule = findViewById(R.id.txt_module) as TextView?
        this.linerTitle = findViewById(R.id.liner_title) as LinearLayout?
        this.linerTitleBarLevelQuestion = findViewById(R.id.liner_title_bar_level_question) as LinearLayout?
        this.linerTitleBerScore = findViewById(R.id.liner_title_ber_score) as LinearLayout?
        this.linerTitleBarStar = findViewById(R.id.liner_title_bar_star) as LinearLayout?
        this.imgStar = findViewById(R.id.img_star) as ImageView?
        this.imgBack = findViewById(R.id.img_back1) as ImageView?
        this.txtLevel = findViewById(R.id.txt_level) as TextView?
        this.txtScore = findViewById(R.id.txt_score) as TextView?
        this.linerLayout = findViewById(R.id.liner_layout) as LinearLayout?
        this.timeProgressBar = findViewById(R.id.timeProgressBar) as ProgressBar?
        this.txtQuestion = findViewById(R.id.txt_question) as TextView?
        this.txtPoint = findViewById(R.id.txt_point) as TextView?
        this.txtNum1 = findViewById(R.id.txt_num1) as TextView?
        this.txtOp = findViewById(R.id.txt_op) as TextView?
        this.txtNum2 = findViewById(R.id.txt_num2) as TextView?
        this.txtEqual = findViewById(R.id.txt_equal) as TextView?
        this.txtSol = findViewById(R.id.txt_sol) as TextView?
        this.txtOpPercentage = findViewById(R.id.txt_op_percentage) as ImageView?
        this.txtOp1 = findViewById(R.id.txt_op1) as TextView?
        this.txtOp2 = findViewById(R.id.txt_op2) as TextView?
        this.txtOp3 = findViewById(R.id.txt_op3) as TextView?
        this.txtOp4 = findViewById(R.id.txt_op4) as TextView?
        this.linerTxtNumSol = findViewById(R.id.liner_txt_num_sol) as LinearLayout?
        this.textData = findViewById(R.id.text_data) as LinearLayout?
        this.linerNumpad = findViewById(R.id.liner_numpad) as LinearLayout?
        this.linerWrongRight = findViewById(R.id.liner_wrong_right) as LinearLayout?
        this.linerOption = findViewById(R.id.liner_option) as LinearLayout?

        this.btn[0] = findViewById(R.id.btn_0) as ImageView?
        this.btn[1] = findViewById(R.id.btn_1) as ImageView?
        this.btn[2] = findViewById(R.id.btn_2) as ImageView?
        this.btn[3] = findViewById(R.id.btn_3) as ImageView?
        this.btn[4] = findViewById(R.id.btn_4) as ImageView?
        this.btn[5] = findViewById(R.id.btn_5) as ImageView?
        this.btn[6] = findViewById(R.id.btn_6) as ImageView?
        this.btn[7] = findViewById(R.id.btn_7) as ImageView?
        this.btn[8] = findViewById(R.id.btn_8) as ImageView?
        this.btn[9] = findViewById(R.id.btn_9) as ImageView?
        this.btn[10] = findViewById(R.id.btn_backsplace) as ImageView?
        this.btn[11] = findViewById(R.id.btn_dot) as ImageView?

        this.editSol = findViewById(R.id.edit_sol) as EditText?

        this.imgBtnRight = findViewById(R.id.img_btn_right) as ImageView?
        this.imgBtnWrong = findViewById(R.id.img_btn_wrong) as ImageView?

        this.imgTips = findViewById(R.id.img_tips) as ImageView?
        this.cardTrue = findViewById(R.id.card_true) as CardView?
        this.cardFalse = findViewById(R.id.card_false) as CardView?
    }

    /**
     * Public read of is_thread for code outside this class.
     */
    fun is_thread(): Boolean {
        return is_thread
    }


    /**
     * The back key always goes through the confirm dialog, so timers and the stored score are
     * settled before leaving.
     */
    override fun onBackPressed() {
        callAlaertBackMethod()
    }

    /**
     * Single dispatcher for every control registered in initclicklistner. Most branches swallow
     * exceptions, so a failed tap changes nothing.
     */
    override fun onClick(v: View) {

        when (v.id) {

            R.id.btn_0 -> {
                try {
                    // Appends the digit and moves the cursor to the end. Example: " 2" becomes "
                    // 25".
                    editSol!!.setText(editSol!!.text.toString() + "0")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }
            }

            R.id.btn_1 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "1")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }

            R.id.btn_2 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "2")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_3 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "3")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_4 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "4")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_5 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "5")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_6 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "6")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_7 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "7")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_8 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "8")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_9 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "9")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }

            R.id.btn_backsplace -> {
                val length = editSol!!.text.length
                // Deletes only while more than one character is left, so the seeded space is never
                // removed.
                if (length > 1) {
                    editSol!!.text.delete(length - 1, length)
                }
            }

            R.id.btn_dot -> {
                try {
                    // Allows a single decimal point. Example: "3.5" stays "3.5" and only the
                    // cursor moves.
                    if (editSol!!.text.toString().contains(".")) {
                        editSol!!.setSelection(editSol!!.text.length)
                    } else {
                        editSol!!.setText(editSol!!.text.toString() + ".")
                        editSol!!.setSelection(editSol!!.text.length)
                    }
                } catch (e: Exception) {

                }
            }

            R.id.btn_check -> {
                try {
                    // An empty dataList makes the [0] throw, and the catch turns the tap into a
                    // no-op.
                    checkResult(editSol!!.text.toString(), dataList!![0].answer, btnCheck, null)
                } catch (e: Exception) {

                }
            }

            R.id.img_back1 -> onBackPressed()

            // second back control, matched by its raw resource id
            2131296635 -> onBackPressed()

            // Opens the tricks screen for the current question. Speech stops first and all five
            // extras come from dataList[0].
            R.id.img_tips -> {
                stoptexttospeech()
                val intent = Intent(this@DivisionDataUpdateActivity, ShowDivisionTricksActivity::class.java)
                intent.putExtra("div", value)
                intent.putExtra("NUM_1", dataList!![0].number1)
                intent.putExtra("NUM_2", dataList[0].number2)
                intent.putExtra("Answer", dataList[0].answer)
                intent.putExtra("Opreator", dataList[0].opreator)
                startActivity(intent)
               activityAnim(this@DivisionDataUpdateActivity)
            }

            R.id.txt_op1 -> {

                // Locks inputs before checking, so a second option tap during the pause can't
                // score again.
                setClickFalse()
                if (dataList != null && dataList.size > 0) {
                    try {
                        checkResult(
                            txtOp1!!.text.toString(), dataList[0].answer, liner_op_1, txtOp1
                        )
                    } catch (e: Exception) {

                    }

                }
            }

            R.id.txt_op2 -> {
                setClickFalse()
                if (dataList != null && dataList.size > 0) {
                    try {
                        checkResult(
                            txtOp2!!.text.toString(), dataList[0].answer, liner_op_2, txtOp2
                        )
                    } catch (e: Exception) {

                    }

                }
            }

            R.id.txt_op3 -> {
                setClickFalse()
                if (dataList != null && dataList.size > 0) {
                    try {
                        checkResult(
                            txtOp3!!.text.toString(), dataList[0].answer, liner_op_3, txtOp3
                        )
                    } catch (e: Exception) {

                    }
                }
            }

            R.id.txt_op4 -> {
                setClickFalse()
                if (dataList != null && dataList.size > 0) {
                    try {
                        val text = txtOp4!!.text.toString()
                        checkResult(
                            text, dataList[0].answer, liner_op_4, txtOp4
                        )
                    } catch (e: Exception) {

                    }
                }
            }

            R.id.edit_sol -> {
                hideSoftKeyboard()
                Share.hideKeyboard(editSol, this)
            }

            // Each volume button saves its mode, so SetValue reapplies it to the following
            // questions.
            R.id.img_vol_a_b -> {
                stoptexttospeech()
                SharedPrefs.save(this@DivisionDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_a_b")
                volumneab()
            }

            R.id.img_vol_eyer -> {
                stoptexttospeech()
                SharedPrefs.save(this@DivisionDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_eyer")
                volumeeyer()
            }

            R.id.img_vol_stop -> {
                stoptexttospeech()
                SharedPrefs.save(this@DivisionDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_stop")
                volumestop()
            }

            // The true/false mode shows option1 as a candidate answer. Tapping wrong is correct
            // only when option1 differs from the answer. Example: candidate 5 for 12 / 3 with
            // answer 4 turns the row green and adds 50. contentEquals compares exact text, so case
            // and spacing matter.
            R.id.img_btn_wrong, R.id.card_false, R.id.liner_wrong -> {

                stoptexttospeech()
                disableTrueFalse()
                setClickFalse()

                if (dataList != null && dataList.size > 0) {

                    val hint1 = dataList[0].option1
                    val anss = dataList[0].answer

                    txtSol!!.text = hint1

                    Log.i(TAG, "onClick:img_btn_wrong ${hint1}")
                    Log.i(TAG, "onClick:img_btn_wrong ${anss}")

                    imgBtnWrong!!.setImageResource(R.drawable.ic_wrong_whitw)

                    if (hint1.contentEquals(anss)) {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        wronganssound(hint1)
                        updateScore(false)
                    } else {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(hint1)
                        is_thread = true
                    }
                    txtPoint!!.text = " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                    callFillArrayHandler()
                }
            }

            // The mirror of the wrong branch: tapping right is correct only when option1 equals
            // the answer exactly. Controls are locked first so the answer is scored once.
            R.id.img_btn_right, R.id.card_true, R.id.liner_right -> {
                disableTrueFalse()
                setClickFalse()

                stoptexttospeech()
                if (dataList != null && dataList.size > 0) {

                    val hint1 = dataList[0].option1
                    val anss = dataList[0].answer

                    txtSol!!.text = hint1

                    imgBtnRight!!.setImageResource(R.drawable.ic_right_white)

                    Log.i(TAG, "onClick:img_btn_right ${hint1}")
                    Log.i(TAG, "onClick:img_btn_right ${anss}")

                    if (hint1.contentEquals(anss)) {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(hint1)
                        txtSol!!.text = anss
                    } else {

                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        stoptexttospeech()
                        wronganssound(hint1)
                        updateScore(false)
                    }
                    txtPoint!!.text = " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                    callFillArrayHandler()
                }
            }

        }

    }

    /**
     * The order matters: initData creates sp and dbHelper and fills the pool, setChallenge needs
     * sp, and filladdtitonarray draws the first question. The speech engine and the click
     * listeners come after the first question is loaded.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initData()
        setChallenge()
        filladdtitonarray()
        initaction()
        initclicklistner()
    }

    override fun onDestroy() {
        // Cancels the countdown and any delayed load so neither runs against the finished screen,
        // then shuts the speech engine down.
        countDown?.cancel()
        handler.removeCallbacksAndMessages(null)
        textToSpeech?.shutdown()
        // The identity checks clear the static references only while they still point at this
        // instance, so a newer screen's reference is kept.
        if (divisionDataActivity === this) divisionDataActivity = null
        if (substractDataActivity === this) substractDataActivity = null
        super.onDestroy()
        System.gc()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, for example after returning from the tricks screen, so the
        // keyboard stays hidden.
        Share.hideKeyboard(editSol, this)
    }

    // Right answer: +50 score and one trick point; wrong answer: -10 score.
    fun updateScore(isTrue: Boolean) {
        // Raises count for every answer and every timeout, so count alone decides when the level
        // ends. The stored score is read fresh before it changes. Example: stored 300 becomes 350
        // on a right answer or 290 on a wrong one, while the level score goes from 0 to 50 or -10.
        count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(TAG, "updateScore: before    " + Share.score)
        if (isTrue) {

            Share.trick_point++
            SharedPrefs.save(mActivity, "trick_point", Share.trick_point)
            Share.score += 50
            SharedPrefs.save(this, "score", Share.score)
            scoretodipaly += 50
        } else {

            Share.score-=10
            SharedPrefs.save(this, "score", Share.score)
            scoretodipaly -= 10
        }

        // Re-reads the saved trick points so the header shows the stored value.
        Share.trick_point = SharedPrefs.getInt(mActivity, "trick_point", Share.trick_point)
        txtPoint!!.text = " :" + Share.trick_point


        txtScore!!.text = scoretodipaly.toString()
        Log.e(TAG, "updateScore: after    " + Share.score)
    }
}
