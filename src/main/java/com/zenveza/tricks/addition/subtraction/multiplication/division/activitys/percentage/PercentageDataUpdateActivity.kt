/*
 * Runs the question screen for one percentage topic, chosen by the "per" extra stored in value.
 * Each level takes ten question ids, loads each question through DBAdapter and takes the answer by
 * numpad, four options or right/wrong buttons. Every answer goes through updateScore, the history
 * and sound helpers and editvalueofstar. callFillArrayHandler then loads the next question 800 ms
 * later or, after the tenth answer, opens the level-complete dialog, whose buttons advance the
 * level or return to the level list. initData must run before setChallenge and filladdtitonarray,
 * because both read sp, value and the id pool it prepares.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

import java.util.ArrayList
import android.os.SystemClock
import android.content.Intent
import android.text.TextUtils
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.rateandfeedback.displayExitDialog
import java.util.Locale
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import com.example.app.ads.helper.InterstitialAdHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.UiHelper
import android.util.Log
import android.view.animation.Animation
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import android.os.Bundle

/**
 * Percentage question screen. Each question is answered in one of three modes, chosen by
 * random_numpad: "1" uses the on-screen numpad, "2" uses four options, "3" uses right/wrong
 * buttons.
 */
// Percentage question screen: text-to-speech and volume views, answer sounds and answer checking.
class PercentageDataUpdateActivity : BaseActivity(), View.OnClickListener{


    /**
     * Set to this at the start of onCreate, before initData builds SPHelper(mContext!!), so it is
     * non-null for every later dialog and preference call.
     */
    private var mContext: Context? = null
    /**
     * Holds the question rows for the current question. It is cleared before each load, and only
     * index 0 is read. SetValue, the voice modes and every answer path need it to be non-empty.
     */
    private val data_list = ArrayList<AllDataModel>()
    private var dbHelper: DBAdapter? = null
    private var id: String? = null
    /**
     * Topic id "1" to "18" from the "per" extra. Every when block uses it to pick the matching
     * Share.level_percentage_* counter and DBAdapter methods; any other value matches no branch.
     */
    private var value: String? = null
    private var sp: SPHelper? = null
    /**
     * Right answers in the current level. It is raised by rightanssound, written as the star value
     * by editvalueofstar, and reset to 0 when the level advances and after the result dialog shows
     * it.
     */
    private var right_count: Int = 0
    /**
     * Challenge mode read from SPHelper in setChallenge. It decides whether the 100-second
     * countdown, the running chronometer or no timer is used, and each timer branch compares
     * against it ignoring case.
     */
    private var selectedChallenge: String? = null
    private var is_thread: Boolean = false
    private var progressStatus = 0
    /**
     * One-based number of the question on screen. updateScore raises it on every answer, so after
     * the tenth answer it is 11, and the count>10 checks end the level. nextlevelandupdatedata
     * sets it back to 1.
     */
    private var count = 1
    /**
     * The active per-question countdown in the seconds challenge. countDownMethod cancels it
     * before making a new one, so at most one timer from this field is running.
     */
    private var countDown: CountDownTimer? = null




    private var card_true: CardView? = null
    private var card_false: CardView? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var txt_num1: TextView? = null
    private var txt_num2: TextView? = null
    private var txt_op: TextView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var txt_question: TextView? = null
    private var txt_equal: TextView? = null
    private var nextlevel: Button? = null
    private var liner_option: LinearLayout? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var liner_layout: LinearLayout? = null
    private var liner_title: LinearLayout? = null
    private var liner_title_bar_star: LinearLayout? = null
    private var liner_title_bar_level_question: LinearLayout? = null
    private var liner_title_ber_score: LinearLayout? = null
    private var ly_result_layout: LinearLayout? = null
    private var img_result_forward: ImageView? = null
    private var txt_result_score: TextView? = null
    private var txt_level: TextView? = null
    private var txt_score: TextView? = null
    private var img_star: ImageView? = null
    private var img_result_star: ImageView? = null
    private var img_back: ImageView? = null
    /**
     * Star value read from the database row of the current level; setstarforadd turns it into the
     * 0 to 3 star_val.
     */
    private var star_value:Int = 0
    /**
     * Star grade from 0 to 3 that setstar shows; the result dialog reuses the last value computed.
     */
    private var star_val:Int = 0
    /**
     * Counts the levels of this topic whose stored score is 1; it is only filled when the topic's
     * level 10 is complete.
     */
    private var unlock_level_count: Int = 0
    private var textToSpeech: TextToSpeech? = null
    /**
     * Points earned in the current level: +50 for each right answer and -10 for each wrong one.
     * The value can go below zero, and it is shown in the title bar and in the result dialog.
     */
    private var scoretodipaly: Int = 0
    /**
     * Snapshot of the stored "score" preference, taken when the screen opens and again after each
     * level advance. Leaving through the back dialog before the tenth question restores this
     * value, dropping points from the unfinished level.
     */
    private var score_to_display1:Int = 0
    private var score_to_display2:Int = 0
    private var chronometertimer: Chronometer? = null
    private var timeProgressBar: ProgressBar? = null
    private var ll_progress: LinearLayout? = null

    /**
     * Answer mode of the current question from random_keypad: "1" numpad, "2" four options, "3"
     * right/wrong. It is read again by the voice modes to choose what txt_sol shows.
     */
    private var random_numpad: String? = null

    /**
     * Seconds left on the countdown, copied to the progress bar and its label on each tick.
     */
    private var progressStatus_dispaly_progress = 0
    /**
     * Carries the 800 ms delayed load posted by callFillArrayHandler. filladdtitonarray and
     * onDestroy clear all of its pending callbacks.
     */
    private val handler = Handler()

    /**
     * Pool of question ids for the current level, as strings. setandadddata removes one at random
     * per question, so no id repeats within a level.
     */
    private var generated = ArrayList<String>()
    /**
     * Numpad buttons: indices 0 to 9 are the digit buttons btn_0 to btn_9, 10 is backspace and 11
     * is the dot, as bound in initView.
     */
    private var btn = arrayOfNulls<ImageView>(12)
    /**
     * Answer field for numpad mode. It is filled only by the numpad buttons, and its text starts
     * as a single space.
     */
    private var edit_sol:EditText? = null


    private var txt_op_percentage: ImageView? = null
    private var txt_sol: TextView? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var txt_point: TextView? = null
    private var txt_module: TextView? = null
    private var txt_progresstext: TextView? = null
    /**
     * Star rows for the current level of the current topic; editvalueofstar and setandadddata read
     * index 0.
     */
    private var addstar:ArrayList<add_star> = ArrayList()
    /**
     * Score rows for every level of the topic, loaded by checklevel_lock_unlock; hideForwardButton
     * reads the first ten.
     */
    private var addition_score_for_diaply_dialoge:ArrayList<add_star> = ArrayList()

    private var img_tips: ImageView? = null
    private var liner_tips: LinearLayout? = null
    private var text_data: LinearLayout? = null
    private var img_vol_eyer:ImageView? = null
    private var img_vol_stop:ImageView? = null
    private var img_volume:ImageView? = null
    private var img_vol_a_b:ImageView? = null
    private var liner_numpad:LinearLayout? = null
    private var liner_wrong_right:LinearLayout? = null
    private var img_btn_right:ImageView? = null
    private var img_btn_wrong:ImageView? = null
    private var btn_check:ImageView? = null

    /**
     * Runs from the dialog's next button. It resets the star icon and restarts the challenge timer
     * for the new level. Level and question state are advanced through nextlevelandupdatedata, and
     * any exception is only printed, so the screen stays as it was.
     */
    private fun GoNextLevel() {
        try {
            img_star!!.setImageResource(R.drawable.star_blank_3)
            setChallenge()
            scoretodipaly = 0
            stoptexttospeech()
            nextlevelandupdatedata(value)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    /**
     * Runs after the question row is loaded and resets every answer control to enabled and
     * neutral. setlevel already did the same before setandadddata; this repeats it once the new
     * data is in place, then fills the text views.
     */
    private fun SetValue(){
        txt_op1!!.setClickable(true)
        txt_op2!!.setClickable(true)
        txt_op3!!.setClickable(true)
        txt_op4!!.setClickable(true)
        txt_op1!!.setEnabled(true)
        txt_op2!!.setEnabled(true)
        txt_op3!!.setEnabled(true)
        txt_op4!!.setEnabled(true)
        btn_check!!.setClickable(true)
        btn_check!!.setEnabled(true)
        img_btn_right!!.setEnabled(true)
        img_btn_wrong!!.setEnabled(true)
        img_btn_right!!.setClickable(true)
        img_btn_wrong!!.setClickable(true)
        card_false!!.setEnabled(true)
        card_true!!.setEnabled(true)
        card_false!!.setClickable(true)
        card_true!!.setClickable(true)
        liner_right!!.setEnabled(true)
        liner_wrong!!.setEnabled(true)
        liner_right!!.setClickable(true)
        liner_wrong!!.setClickable(true)
        liner_right!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_wrong!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_1!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_2!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_3!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_4!!.setBackgroundColor(resources.getColor(R.color.white))
        txt_op1!!.setTextColor(Color.GRAY)
        txt_op2!!.setTextColor(Color.GRAY)
        txt_op3!!.setTextColor(Color.GRAY)
        txt_op4!!.setTextColor(Color.GRAY)
        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong)
        img_btn_right!!.setImageResource(R.drawable.ic_right)
        btn_check!!.setImageResource(R.drawable.ic_check_ans)
        for (i in 0..11){
            btn[i]!!.setEnabled(true)
            btn[i]!!.setClickable(true)
        }
        // The question reads number2 with a percent sign followed by number1; for example number2
        // "20" and number1 "150" show "20%" and "150".
        txt_num1!!.text = data_list!![0].number2+"%"
        txt_num2!!.text = data_list!![0].number1
        txt_op1!!.text = data_list!![0].option1
        txt_op2!!.text = data_list!![0].option2
        txt_op3!!.text = data_list!![0].option3
        txt_op4!!.text = data_list!![0].option4
        // Reapplies the voice mode stored in preferences on every question, defaulting to
        // "img_vol_stop". Any value other than the two names checked selects the a_b mode.
        val val_volume = SharedPrefs.getString(this,Share.VOLUME_FOR_TEXT,"img_vol_stop")
        if (val_volume.equals("img_vol_eyer", ignoreCase = true)){
            this.volumeeyer()
        } else if(val_volume.equals("img_vol_stop", ignoreCase = true)) {
            this.volumestop()
        }else{
            volumneab()
        }


    }




    /**
     * Confirms leaving the level. It stops speech first so nothing is spoken behind the dialog,
     * and the dialog cannot be dismissed without choosing an answer.
     */
    private fun callAlaertBackMethod() {
        stoptexttospeech()
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.dilaloge_message)
                .setTitle(R.string.dialoge_title)

        // This second setMessage on the same builder replaces the first, so the dialog shows the
        // exit question.
        builder.setMessage(resources.getString(R.string.do_you_want_to_exit))
                .setCancelable(false)
                .setTitle(R.string.dialoge_title)
                .setPositiveButton(resources.getString(R.string.yes)) { dialog, id ->
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                        // The timer of the active challenge is stopped before finishing, so it
                        // cannot tick on a closing screen.
                        if (countDown != null) {
                            countDown!!.cancel()
                        }
                    } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
                        chronometertimer!!.stop()
                    }
                    // With count at 10, progressStatus is added to the shared score. Otherwise the
                    // score reverts to score_to_display1, the snapshot taken at screen start or
                    // the last level advance.
                    if (count == 10) {
                        Share.score = Share.score + progressStatus
                        SharedPrefs.save(mContext, "score", Share.score)
                    } else {
                        Share.score = score_to_display1
                        SharedPrefs.save(mContext, "score", Share.score)
                    }
                    finish()
                }
                .setNegativeButton(resources.getString(R.string.no)) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.setTitle("")
        alert.show()
    }

    // Loads the next question after a short delay, or ends the level once the questions are used up.
    private fun callFillArrayHandler() {
        // The timer is cancelled before the pause so its onFinish cannot fire during the 800 ms
        // wait and score the same question a second time.
        countDown?.cancel()
        handler.postDelayed({
            when {
                // After the tenth answer count is 11, so the level ends here. The question display
                // is zeroed until nextlevelandupdatedata sets it to 1.
                count>10 -> {
                        count = 0
                        nextlevelDialog()
                }
                // In the seconds challenge a fresh 100-second timer starts with each new question;
                // other modes only load the question.
                selectedChallenge.equals(sp!!.CHALLENGE_SEC ,true) -> {
                    countDownMethod()
                    filladdtitonarray()
                }
                else -> {
                    filladdtitonarray()
                }
            }

        }, 800)
    }

    /**
     * Prepares the first question of a newly advanced level. It runs after nextlevelandupdatedata
     * has raised the Share level counter, so check_array picks ids for the new level.
     */
    private fun changequestion() {
        // The leftover pool of the finished level is dropped, so ids from the old range cannot be
        // drawn.
        generated.clear()
        check_array()
        filladdtitonarray()
        is_thread = true
        // countDownMethod cancels the timer that setChallenge started in GoNextLevel, so only one
        // countdown runs after this call.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC,ignoreCase = true)){
            countDownMethod()
        }
        liner_layout!!.visibility = View.VISIBLE
        liner_title!!.visibility = View.VISIBLE
    }


    /**
     * Adds the id range of the topic's current level to generated; an unknown topic adds nothing.
     */
    private fun check_array() {
        when(value){
            "1" -> check_level(Share.level_percentage_tip_1)
            "2" -> check_level(Share.level_percentage_tip_2)
            "3" -> check_level(Share.level_percentage_0_5)
            "4" -> check_level(Share.level_percentage_2)
            "5" -> check_level(Share.level_percentage_4)
            "6" -> check_level(Share.level_percentage_5)
            "7" -> check_level(Share.level_percentage_15)
            "8" -> check_level(Share.level_percentage_20)
            "9" -> check_level(Share.level_percentage_25)
            "10" -> check_level(Share.level_percentage_40)
            "11" -> check_level(Share.level_percentage_50)
            "12" -> check_level(Share.level_percentage_75)
            "13" -> check_level(Share.level_percentage_150)
            "14" -> check_level(Share.level_percentage_200)
            "15" -> check_level(Share.level_percentage_250)
            "16" -> check_level(Share.level_percentage_300)
            "17" -> check_level(Share.level_percentage_500)
            "18" -> check_level(Share.level_percentage_750)
        }
    }

    /**
     * Maps a level from 1 to 10 to a block of ten ids. Level n gives 10n-9 through 10n, so level 3
     * adds "21" to "30". Levels outside 1 to 10 add nothing.
     */
    private fun check_level(level_add_close_to_100:Int){
        when(level_add_close_to_100){
            1->reandom_array(1,10,1)
            2->reandom_array(2,20,11)
            3->reandom_array(3,30,21)
            4->reandom_array(1,40,31)
            5->reandom_array(1,50,41)
            6->reandom_array(6,60,51)
            7->reandom_array(7,70,61)
            8->reandom_array(8,80,71)
            9->reandom_array(9,90,81)
            10->reandom_array(10,100,91)
        }
    }




    /**
     * Static state shared with other screens. percentageDataActivity points at the running
     * instance from initData until onDestroy, and goBackToHome finishes the screen through it.
     */
    companion object {
        var percentageDataActivity: PercentageDataUpdateActivity? = null
        var rightAns = 0
        var falseAnsSound = 0
    }


    // loads the stored scores of the percentage trick selected through the "per" extra
    private fun checklevel_lock_unlock() {
        // value is read from the intent again here, so the topic id stays the same as the one
        // initData stored.
        value = intent.getStringExtra("per")
        when (value) {
            "1" -> {
                // Each branch clears the list first, so calling this again replaces the rows
                // instead of adding to them.
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_tip_1_All())
            }

            "2" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_tip_2_All())

            }

            "3" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_0_5_All())

            }

            "4" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_2_All())

            }

            "5" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_4_All())

            }

            "6" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_5_All())

            }

            "7" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_15_All())

            }

            "8" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_20_All())

            }

            "9" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_25_All())

            }

            "10" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_40_All())

            }

            "11" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_50_All())

            }

            "12" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_75_All())

            }

            "13" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_150_All())

            }

            "14" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_200_All())

            }

            "15" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_250_All())

            }

            "16" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_300_All())

            }

            "17" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_500_All())

            }

            "18" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getpercentage_750_All())

            }


        }
    }


    /**
     * Starts the elapsed-time display for the timer challenge. The base is reset to now, so time
     * counts from this call. The listener rewrites the text each tick as zero-padded HH:MM:SS.
     */
    private fun chromometer() {
        chronometertimer!!.base = SystemClock.elapsedRealtime()
        chronometertimer!!.onChronometerTickListener =
            Chronometer.OnChronometerTickListener { c ->
                val elapsedMillis = SystemClock.elapsedRealtime() - c.base
                // For 3,725,000 ms elapsed: hours = 1, minutes = (3,725,000 - 3,600,000) / 60,000
                // = 2, and seconds = (125,000 - 120,000) / 1,000 = 5, shown as "01:02:05".
                val hours = (elapsedMillis / 3600000).toInt()
                val minutes = ((elapsedMillis - hours * 3600000) / (1000 * 60)).toInt()
                val seconds = ((elapsedMillis - hours * 3600000 - minutes * 60000) / 1000).toInt()
                val hh = if (hours < 10) "0$hours" else hours.toString()
                val mm = if (minutes < 10) "0$minutes" else minutes.toString()
                val ss = if (seconds < 10) "0$seconds" else seconds.toString()
                c.setText("$hh:$mm:$ss")
            }
        chronometertimer!!.start()
    }

    /**
     * Called when the user goes home from the result dialog. It raises the topic's level by one up
     * to 10 and marks that level in the database with 1. Level 4 becomes 5, and 10 stays 10.
     */
    private fun clickonhomenextlevelunlock(value: String?) {
        when (value) {

            "1" -> {
                val max_level_unlock = Share.level_percentage_tip_1
                if (max_level_unlock < 10) {
                    Share.level_percentage_tip_1 = max_level_unlock + 1
                } else {
                    Share.level_percentage_tip_1 = 10
                }
                dbHelper!!.update_percentage_tip_1_level(Share.level_percentage_tip_1, 1)
            }

            "2" -> {
                val max_level_unlock = Share.level_percentage_tip_2
                if (max_level_unlock < 10) {
                    Share.level_percentage_tip_2 = max_level_unlock + 1
                } else {
                    Share.level_percentage_tip_2 = 10
                }
                dbHelper!!.update_percentage_tip_2_level(Share.level_percentage_tip_2, 1)
            }

            "3" -> {
                val max_level_unlock = Share.level_percentage_0_5
                if (max_level_unlock < 10) {
                    Share.level_percentage_0_5 = max_level_unlock + 1
                } else {
                    Share.level_percentage_0_5 = 10
                }
                dbHelper!!.update_percentage_0_5_level(Share.level_percentage_0_5, 1)
            }

            "4" -> {
                val max_level_unlock = Share.level_percentage_2
                if (max_level_unlock < 10) {
                    Share.level_percentage_2 = max_level_unlock + 1
                } else {
                    Share.level_percentage_2 = 10
                }
                dbHelper!!.update_percentage_2_level(Share.level_percentage_2, 1)
            }

            "5" -> {
                val max_level_unlock = Share.level_percentage_4
                if (max_level_unlock < 10) {
                    Share.level_percentage_4 = max_level_unlock + 1
                } else {
                    Share.level_percentage_4 = 10
                }
                dbHelper!!.update_percentage_4_level(Share.level_percentage_4, 1)
            }

            "6" -> {
                val max_level_unlock = Share.level_percentage_5
                if (max_level_unlock < 10) {
                    Share.level_percentage_5 = max_level_unlock + 1
                } else {
                    Share.level_percentage_5 = 10
                }
                dbHelper!!.update_percentage_5_level(Share.level_percentage_5, 1)
            }

            "7" -> {
                val max_level_unlock = Share.level_percentage_15
                if (max_level_unlock < 10) {
                    Share.level_percentage_15 = max_level_unlock + 1
                } else {
                    Share.level_percentage_15 = 10
                }
                dbHelper!!.update_percentage_15_level(Share.level_percentage_15, 1)
            }

            "8" -> {
                val max_level_unlock = Share.level_percentage_20
                if (max_level_unlock < 10) {
                    Share.level_percentage_20 = max_level_unlock + 1
                } else {
                    Share.level_percentage_20 = 10
                }
                dbHelper!!.update_percentage_20_level(Share.level_percentage_20, 1)
            }

            "9" -> {
                val max_level_unlock = Share.level_percentage_25
                if (max_level_unlock < 10) {
                    Share.level_percentage_25 = max_level_unlock + 1
                } else {
                    Share.level_percentage_25 = 10
                }
                dbHelper!!.update_percentage_25_level(Share.level_percentage_25, 1)
            }

            "10" -> {
                val max_level_unlock = Share.level_percentage_40
                if (max_level_unlock < 10) {
                    Share.level_percentage_40 = max_level_unlock + 1
                } else {
                    Share.level_percentage_40 = 10
                }
                dbHelper!!.update_percentage_40_level(Share.level_percentage_40, 1)
            }

            "11" -> {
                val max_level_unlock = Share.level_percentage_50
                if (max_level_unlock < 10) {
                    Share.level_percentage_50 = max_level_unlock + 1
                } else {
                    Share.level_percentage_50 = 10
                }
                dbHelper!!.update_percentage_50_level(Share.level_percentage_50, 1)
            }

            "12" -> {
                val max_level_unlock = Share.level_percentage_75
                if (max_level_unlock < 10) {
                    Share.level_percentage_75 = max_level_unlock + 1
                } else {
                    Share.level_percentage_75 = 10
                }
                dbHelper!!.update_percentage_75_level(Share.level_percentage_75, 1)
            }

            "13" -> {
                val max_level_unlock = Share.level_percentage_150
                if (max_level_unlock < 10) {
                    Share.level_percentage_150 = max_level_unlock + 1
                } else {
                    Share.level_percentage_150 = 10
                }
                dbHelper!!.update_percentage_150_level(Share.level_percentage_150, 1)
            }

            "14" -> {
                val max_level_unlock = Share.level_percentage_200
                if (max_level_unlock < 10) {
                    Share.level_percentage_200 = max_level_unlock + 1
                } else {
                    Share.level_percentage_200 = 10
                }
                dbHelper!!.update_percentage_200_level(Share.level_percentage_200, 1)
            }

            "15" -> {
                val max_level_unlock = Share.level_percentage_250
                if (max_level_unlock < 10) {
                    Share.level_percentage_250 = max_level_unlock + 1
                } else {
                    Share.level_percentage_250 = 10
                }
                dbHelper!!.update_percentage_250_level(Share.level_percentage_250, 1)
            }

            "16" -> {
                val max_level_unlock = Share.level_percentage_300
                if (max_level_unlock < 10) {
                    Share.level_percentage_300 = max_level_unlock + 1
                } else {
                    Share.level_percentage_300 = 10
                }
                dbHelper!!.update_percentage_300_level(Share.level_percentage_300, 1)
            }

            "17" -> {
                val max_level_unlock = Share.level_percentage_500
                if (max_level_unlock < 10) {
                    Share.level_percentage_500 = max_level_unlock + 1
                } else {
                    Share.level_percentage_500 = 10
                }
                dbHelper!!.update_percentage_500_level(Share.level_percentage_500, 1)
            }

            "18" -> {
                val max_level_unlock = Share.level_percentage_750
                if (max_level_unlock < 10) {
                    Share.level_percentage_750 = max_level_unlock + 1
                } else {
                    Share.level_percentage_750 = 10
                }
                dbHelper!!.update_percentage_750_level(Share.level_percentage_750, 1)
            }

        }
    }

    /**
     * Speaks one text at the fixed rate. Stopping first and using QUEUE_FLUSH both make the new
     * text replace anything still being read.
     */
    private fun convertTextToSpeech(data: String?) {
        stoptexttospeech()
        // The rate is applied before speak is called, so this utterance uses it.
        textToSpeech!!.setSpeechRate(0.5f)
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_FLUSH, null)

    }

    // Restarts the 100-second question timer; on expiry the answer counts as wrong.
    private fun countDownMethod() {
        // Any running countdown is cancelled first; exceptions from the cancel are ignored.
        try {
            if (countDown != null) {
                countDown!!.cancel()
            }
        } catch (e: Exception) {
        }

        txt_progresstext!!.text = "100"
        timeProgressBar!!.progress = 100
        // 100,000 ms in total with a tick every 1,000 ms, so the bar (reset to 100 above) counts
        // down one step per second.
        countDown = object : CountDownTimer(100 * 1000.toLong(), 1 * 1000.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                // millisUntilFinished is truncated to whole seconds; 57,400 ms left shows 57.
                val seconds = (millisUntilFinished / 1000).toInt()
                // With one second left every answer control is disabled, so a tap in that last
                // second cannot score the question as well as onFinish.
                if (seconds == 1) {
                    disableTrueFalse()
                    setClickFalse()
                }
                progressStatus_dispaly_progress = seconds
                txt_progresstext!!.text = progressStatus_dispaly_progress.toString()
                timeProgressBar!!.progress = progressStatus_dispaly_progress

            }

            // Time is up: the question counts as wrong, its history row gets the answer "0", and
            // the flow then either ends the level or loads the next question with a new timer.
            override fun onFinish() {

                disableTrueFalse()
                setClickFalse()
                txt_progresstext!!.text = "0"
                timeProgressBar!!.progress = 0
                // editvalueofstar runs before updateScore, so the star row stores right_count as
                // it stands at expiry.
                editvalueofstar()
                updateScore(false)
                wronganssound("0")
                // updateScore has already raised count, so the timeout on the tenth question gives
                // 11 and opens the level dialog.
                if (count > 10) {
                    count = 0
                    nextlevelDialog()
                } else {
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                        countDownMethod()
                    }
                    filladdtitonarray()
                }
            }
        }.start()
    }

    /**
     * Disables the controls of right/wrong mode (image buttons, cards and rows) so one question
     * cannot be answered twice; setClickFalse covers the options and numpad.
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
        // The list is refilled from the database after the update, so index 0 reflects the row
        // just written.
        addstar.clear()
        when (value) {
            "1" -> {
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
        // Needs at least one star row for the level; with an empty result addstar[0] throws
        // IndexOutOfBoundsException.
        star_value = addstar[0].star.toInt()
        setstarforadd(star_value)

    }

    /**
     * Loads the next question of the topic's current level. It is the single entry used at start,
     * after each answer and after a timeout.
     */
    private fun filladdtitonarray() {
        data_list!!.clear()
        // Drops the pending delayed load and stops the previous question's animation, so only this
        // load takes effect.
        handler.removeCallbacksAndMessages(null)
        text_data!!.clearAnimation()
        when (value) {
            "1" -> setlevelforrandom(Share.level_percentage_tip_1)
            "2" -> setlevelforrandom(Share.level_percentage_tip_2)
            "3" -> setlevelforrandom(Share.level_percentage_0_5)
            "4" -> setlevelforrandom(Share.level_percentage_2)
            "5" -> setlevelforrandom(Share.level_percentage_4)
            "6" -> setlevelforrandom(Share.level_percentage_5)
            "7" -> setlevelforrandom(Share.level_percentage_15)
            "8" -> setlevelforrandom(Share.level_percentage_20)
            "9" -> setlevelforrandom(Share.level_percentage_25)
            "10" -> setlevelforrandom(Share.level_percentage_40)
            "11" -> setlevelforrandom(Share.level_percentage_50)
            "12" -> setlevelforrandom(Share.level_percentage_75)
            "13" -> setlevelforrandom(Share.level_percentage_150)
            "14" -> setlevelforrandom(Share.level_percentage_200)
            "15" -> setlevelforrandom(Share.level_percentage_250)
            "16" -> setlevelforrandom(Share.level_percentage_300)
            "17" -> setlevelforrandom(Share.level_percentage_500)
            "18" -> setlevelforrandom(Share.level_percentage_750)
        }
    }

    /**
     * Returns to the level list for the same topic. It passes the topic id as "per" so that screen
     * opens on the same topic, and any exception is printed and the screen stays open.
     */
    private fun goBackToHome() {
        try {
            stoptexttospeech()
            // Both screens are finished before a fresh level screen starts; a level screen already
            // destroyed has cleared its reference and is skipped.
            PercentageLevelActivity.percentageLevelActivity?.finish()
            // Finishes the instance stored in the companion object, which initData set to this
            // screen.
            percentageDataActivity!!.finish()
            val intent = Intent(this, PercentageLevelActivity::class.java)
            intent.putExtra("per", value)
            startActivity(intent)
            activityAnim(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Home from the result dialog: the level's points are cleared and the next level is unlocked,
     * capped at 10, before leaving.
     */
    private fun goHome() {
        scoretodipaly = 0
        clickonhomenextlevelunlock(value)
        goBackToHome()
    }


    /**
     * Fills the level line of the result dialog. On the last level of a topic it hides the next
     * button, and it shows the cup only when all ten levels have a stored score of 1.
     */
    private fun hideForwardButton(
        value: String?,
        tvLevel: TextView,
        ivNext: ImageView,
        viewNext: View,
        relativeCupCongo: RelativeLayout
    ) {
        // Current level of the selected topic; an unrecognised topic falls back to the first tip
        // counter.
        val leveCompleted: Int = when (value) {
            "1" -> Share.level_percentage_tip_1
            "2" -> Share.level_percentage_tip_2
            "3" -> Share.level_percentage_0_5
            "4" -> Share.level_percentage_2
            "5" -> Share.level_percentage_4
            "6" -> Share.level_percentage_5
            "7" -> Share.level_percentage_15
            "8" -> Share.level_percentage_20
            "9" -> Share.level_percentage_25
            "10" -> Share.level_percentage_40
            "11" -> Share.level_percentage_50
            "12" -> Share.level_percentage_75
            "13" -> Share.level_percentage_150
            "14" -> Share.level_percentage_200
            "15" -> Share.level_percentage_250
            "16" -> Share.level_percentage_300
            "17" -> Share.level_percentage_500
            "18" -> Share.level_percentage_750
            else -> Share.level_percentage_tip_1
        }
        // Level text is the two string resources with the number between them, separated by double
        // spaces.
        val levelComplete: String = TextUtils.concat(
            getString(R.string.level_complete_dialog),
            "  ",
            leveCompleted.toString(),
            "  ",
            getString(R.string.level_complete_dialog_post)
        ) as String
        tvLevel.text = levelComplete

        // Level 10 is the last one, so the next arrow and its divider are hidden, and GoNextLevel
        // can only be reached from levels below 10.
        if (leveCompleted == 10) {
            ivNext.visibility = View.GONE
            ivNext.visibility = View.GONE
            viewNext.visibility = View.GONE
            checklevel_lock_unlock()
            unlock_level_count = 0
            // Reads rows 0 to 9, so the topic must have at least ten score rows; counting ten rows
            // with score 1 makes unlock_level_count 10.
            for (i in 0..9) {
                if (addition_score_for_diaply_dialoge[i].score == 1L) {
                    unlock_level_count++
                }
            }
            if (unlock_level_count == 10)
                relativeCupCongo.visibility = View.VISIBLE
        }
    }


    /**
     * Sets up the topic state before the first question. Each step fills a field that
     * setChallenge, filladdtitonarray or the click handlers later read with !!.
     */
    private fun initData() {
        // Every visit starts in the stop voice mode, with the text shown and no speech, whatever
        // mode was saved on the last visit.
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        setImg_vol_stop()
        txt_module!!.setText(R.string.percentage_title)

        // sp is created here; setChallenge and every challenge check later dereference it.
        sp = SPHelper(mContext!!)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dbHelper = DBAdapter(this)
        value = intent.getStringExtra("per")
        img_star!!.setImageResource(R.drawable.star_blank_3)

        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = this.currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Stored so other code can finish this screen through the companion object; onDestroy
        // clears it.
        percentageDataActivity = this
        data_list!!.clear()
        // Fills generated with the ten ids of the topic's current level, so the first
        // filladdtitonarray can draw from it.
        check_array()
        checklevel_lock_unlock()
        txt_op_percentage!!.visibility = View.VISIBLE
        liner_title!!.visibility = View.VISIBLE
        txt_op!!.visibility = View.GONE
        liner_layout!!.visibility = View.VISIBLE
        edit_sol!!.visibility = View.GONE
        score_to_display1 = 0
        // Snapshot of the stored score, restored if the user leaves mid-level through the back
        // dialog.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        edit_sol!!.isFocusable = false
    }


    /**
     * Creates the speech engine and sets US English once initialisation succeeds. A failed status
     * leaves the engine's language unchanged.
     */
    private fun initaction() {
        textToSpeech = TextToSpeech(
            applicationContext
        ) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech!!.language = Locale.US
            }
        }
    }


    /**
     * Sends every answer, numpad, voice, tips and back control to onClick, which dispatches on the
     * view id.
     */
    private fun initclicklistner() {
        txt_op1!!.setOnClickListener(this)
        txt_op2!!.setOnClickListener(this)
        txt_op3!!.setOnClickListener(this)
        txt_op4!!.setOnClickListener(this)
        img_back!!.setOnClickListener(this)
        img_vol_eyer!!.setOnClickListener(this)
        img_vol_stop!!.setOnClickListener(this)
        img_vol_a_b!!.setOnClickListener(this)
        edit_sol!!.setOnClickListener(this)
        for (i in btn.indices) {
            btn[i]!!.setOnClickListener(this)
        }
        img_tips!!.setOnClickListener(this)
        btn_check!!.setOnClickListener(this)
        liner_wrong!!.setOnClickListener(this)
        card_false!!.setOnClickListener(this)
        img_btn_wrong!!.setOnClickListener(this)
        liner_right!!.setOnClickListener(this)
        card_true!!.setOnClickListener(this)
        img_btn_right!!.setOnClickListener(this)
    }


    /**
     * Ends a level. It counts completed levels in preferences, and from the third one on
     * (finalScore 3 or more) shows the exit dialog first while the rated flag is unset;
     * opennextleveldialogue then runs as its callback. Exceptions are dropped, and then no dialog
     * appears.
     */
    private fun nextlevelDialog() {
        data_list!!.clear()
        // For example a stored count of 2 becomes 3 here, which reaches the rating check.
        val score = SharedPrefs.getInt(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", 0)
        val finalScore = score + 1
        SharedPrefs.save(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", finalScore)
        try {
            if (finalScore >= 3) {
                if (!SharedPrefs.getBoolean(mActivity, "PRF_KEY_IS_NEW_RATED")) {
                    displayExitDialog(this, true) { opennextleveldialogue() }
                } else opennextleveldialogue()
            } else opennextleveldialogue()
        } catch (e: Exception) {
        }
    }


    // Advances the level of the given percentage topic, saves it and unlocks the new level in the database.
    private fun nextlevelandupdatedata(topic_Data_Update: String?) {
        // A new level starts with question 1 and no right answers.
        count = 1
        right_count = 0

        when (topic_Data_Update) {
            "1" -> {
                // The counter is raised without a cap; the next button is hidden at level 10, so
                // the largest value reached this way is 10.
                Share.level_percentage_tip_1++
                val level=Share.level_percentage_tip_1
                // Topics 1 to 3 save the new level under "level_add", topics 4 to 18 under
                // "level_add_close_to_100".
                SharedPrefs.save(applicationContext, "level_add", level )
                dbHelper!!.update_percentage_tip_1_level(level ,1)
                // The new level's star row is reset to 0, so its stars are earned from scratch.
                dbHelper!!.update_percentage_tip_1_star(level ,level ,0)
            }
            "2" -> {
                Share.level_percentage_tip_2++
                val level=Share.level_percentage_tip_2
                SharedPrefs.save(applicationContext, "level_add", level )
                dbHelper!!.update_percentage_tip_2_level(level ,1)
                dbHelper!!.update_percentage_tip_2_star(level ,level ,0)
            }
            "3" -> {
                Share.level_percentage_0_5++
                val level=Share.level_percentage_0_5
                SharedPrefs.save(applicationContext, "level_add", level )
                dbHelper!!.update_percentage_0_5_level(level ,1)
                dbHelper!!.update_percentage_0_5_star(level ,level ,0)
            }
            "4" -> {
                Share.level_percentage_2++
                val level=Share.level_percentage_2
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_2_level(level ,1)
                dbHelper!!.update_percentage_2_star(level ,level ,0)
            }
            "5" -> {
                Share.level_percentage_4++
                val level=Share.level_percentage_4
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_4_level(level ,1)
                dbHelper!!.update_percentage_4_star(level ,level ,0)
            }
            "6" -> {
                Share.level_percentage_5++
                val level=Share.level_percentage_5
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_5_level(level ,1)
                dbHelper!!.update_percentage_5_star(level ,level ,0)
            }
            "7" -> {
                Share.level_percentage_15++
                val level=Share.level_percentage_15
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level)
                dbHelper!!.update_percentage_15_level(level ,1)
                dbHelper!!.update_percentage_15_star(level ,level ,0)
            }
            "8" -> {
                Share.level_percentage_20++
                val level=Share.level_percentage_20
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_20_level(level ,1)
                dbHelper!!.update_percentage_20_star(level ,level ,0)
            }
            "9" -> {
                Share.level_percentage_25++
                val level=Share.level_percentage_25
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_25_level(level ,1)
                dbHelper!!.update_percentage_25_star(level ,level ,0)
            }
            "10" -> {
                Share.level_percentage_40++
                val level=Share.level_percentage_40
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_40_level(level ,1)
                dbHelper!!.update_percentage_40_star(level ,level ,0)
            }
            "11" -> {
                Share.level_percentage_50++
                val level=Share.level_percentage_50
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_50_level(level , 1)
                dbHelper!!.update_percentage_50_star(level ,level ,0)
            }
            "12" -> {
                Share.level_percentage_75++
                val level=Share.level_percentage_75
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level)
                dbHelper!!.update_percentage_75_level(level ,1)
                dbHelper!!.update_percentage_75_star(level ,level ,0)
            }
            "13" -> {
                Share.level_percentage_150++
                val level=Share.level_percentage_150
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_150_level(level ,1)
                dbHelper!!.update_percentage_150_star(level ,level ,0)
            }
            "14" -> {
                Share.level_percentage_200++
                val level=Share.level_percentage_200
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_200_level(level ,1)
                dbHelper!!.update_percentage_200_star(level ,level ,0)
            }
            "15" -> {
                Share.level_percentage_250++
                val level=Share.level_percentage_250
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_250_level(level ,1)
                dbHelper!!.update_percentage_250_star(level ,level ,0)
            }
            "16" -> {
                Share.level_percentage_300++
                val level=Share.level_percentage_300
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_300_level(level ,1)
                dbHelper!!.update_percentage_300_star(level ,level ,0)
            }
            "17" -> {
                Share.level_percentage_500++
                val level=Share.level_percentage_500
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level)
                dbHelper!!.update_percentage_500_level(level ,1)
                dbHelper!!.update_percentage_500_star(level ,level ,0)
            }
            "18" -> {
                Share.level_percentage_750++
                val level=Share.level_percentage_750
                SharedPrefs.save(applicationContext, "level_add_close_to_100", level )
                dbHelper!!.update_percentage_750_level(level ,1)
                dbHelper!!.update_percentage_750_star(level ,level ,0)
            }
        }
        // changequestion builds the id pool for the raised level and loads its first question;
        // setscorefordiff then re-snapshots the stored score as the new restore point for the back
        // dialog.
        changequestion()
        setscorefordiff()

    }
    /**
     * Builds the level result dialog: time taken, right and wrong counts, score, the star grade
     * and the level line. Both buttons route through InterstitialAdHelper.isShowInterstitialAd and
     * run their action in its callback.
     */
    private fun opennextleveldialogue() {
        val dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.level_complete_dialog)
        dialog.setTitle("Title...")
        val tv_score = dialog.findViewById<TextView>(R.id.tv_score)
        val ll_score = dialog.findViewById<LinearLayout>(R.id.ll_score)
        val tv_score_result = dialog.findViewById<TextView>(R.id.tv_score_result)
        val tv_score_sep = dialog.findViewById<TextView>(R.id.tv_score_sep)

        val ll_right_ans = dialog.findViewById<LinearLayout>(R.id.ll_right_ans)
        val tv_right_ans = dialog.findViewById<TextView>(R.id.tv_right_ans)
        val tv_right_ans_sep = dialog.findViewById<TextView>(R.id.tv_right_ans_sep)
        val tv_right_ans_result = dialog.findViewById<TextView>(R.id.tv_right_ans_result)

        val ll_wrong_ans = dialog.findViewById<LinearLayout>(R.id.ll_wrong_ans)
        val tv_wrong_ans = dialog.findViewById<TextView>(R.id.tv_wrong_ans)
        val tv_wrong_ans_sep = dialog.findViewById<TextView>(R.id.tv_wrong_ans_sep)
        val tv_wrong_ans_result = dialog.findViewById<TextView>(R.id.tv_wrong_ans_result)

        val iv_home = dialog.findViewById<ImageView>(R.id.iv_home)
        val view_next = dialog.findViewById<View>(R.id.view_next)
        val iv_next = dialog.findViewById<ImageView>(R.id.iv_next)

        val ll_timer = dialog.findViewById<LinearLayout>(R.id.ll_timer)
        val txt_time = dialog.findViewById<TextView>(R.id.txt_time)

        val linear_container = dialog.findViewById<LinearLayout>(R.id.linear_container)
        val relative_level = dialog.findViewById<RelativeLayout>(R.id.relative_level)
        val tv_level = dialog.findViewById<TextView>(R.id.tv_level)
        val relative_cup_congo = dialog.findViewById<RelativeLayout>(R.id.relative_cup_congo)
        val iv_cup = dialog.findViewById<ImageView>(R.id.iv_cup)
        val iv_congo = dialog.findViewById<ImageView>(R.id.iv_congo)
        val iv_result_star = dialog.findViewById<ImageView>(R.id.iv_result_star)

        // Widths and heights are fixed pixel values handed to UiHelper, which sizes the dialog
        // parts from them.
        UiHelper.setWidth(mContext, linear_container, 960)
        UiHelper.setHeight(mContext, relative_level, 215)
        UiHelper.setHeight(mContext, relative_cup_congo, 340)

        UiHelper.setHeightWidth(mContext, iv_cup, 231, 281)
        UiHelper.setHeightWidth(mContext, iv_congo, 483, 139)
        UiHelper.setHeightWidth(mContext, iv_result_star, 525, 315)

        UiHelper.setHeightWidth(mContext, iv_home, 213, 155)
        UiHelper.setHeightWidth(mContext, iv_next, 213, 155)

        // The elapsed time row is shown only in the timer challenge. The seconds challenge cancels
        // its countdown here, so it cannot expire behind the dialog.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            ll_timer.visibility = View.GONE
            if (countDown != null) {
                countDown!!.cancel()
            }
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {

            chronometertimer!!.stop()

            ll_timer.visibility = View.VISIBLE
            // Elapsed chronometer time shown as HH:MM:SS
            val elapsedMillis: Int = (SystemClock.elapsedRealtime() - chronometertimer!!.base).toInt()
            // For 65,000 ms elapsed: hours 0, remaining 65,000, minutes 1, r2 5,000, seconds 5,
            // shown as "00:01:05".
            val hours: Int = elapsedMillis / (3600 * 1000)
            val remaining: Int = elapsedMillis - (hours * 3600 * 1000)
            val minutes: Int = remaining / (60 * 1000)
            val r2 = remaining - minutes * 60 * 1000
            val seconds: Int = (r2 / 1000)
            txt_time.text = "" + (if (hours < 10) "0$hours" else hours) +
                    ":" + (if (minutes < 10) "0$minutes" else minutes) +
                    ":" + (if (seconds < 10) "0$seconds" else seconds)
        } else {
            ll_timer.visibility = View.GONE
        }

        // Wrong answers are taken as 10 minus right_count because each level has ten questions; 7
        // right shows 3 wrong.
        tv_right_ans_result.text = "$right_count"
        tv_wrong_ans_result.text = "${10 - right_count}"
        tv_score_result.text = "$scoretodipaly"

        // star_val still holds the grade from the last setstarforadd, so the dialog star matches
        // the title bar star. right_count is cleared after it is shown.
        setstar(iv_result_star)
        right_count = 0

        iv_home.isEnabled = true
        iv_home.isClickable = true
        iv_next.isEnabled = true
        iv_next.isClickable = true

        val animation1 = AlphaAnimation(0.0f, 1.0f)
        animation1.interpolator = DecelerateInterpolator()
        animation1.duration = (1 * 1 * 1000).toLong()
        val set = AnimationSet(false)
        set.addAnimation(animation1)

        score_to_display2 = 0
        score_to_display2 = SharedPrefs.getInt(this, "score", 0)
        txt_result_score!!.text = "" + scoretodipaly
        // The level line and the next or cup state depend on the topic's current level, read
        // before any button changes it.
        hideForwardButton(value, tv_level, iv_next, view_next, relative_cup_congo)

        // Next advances to the following level on this screen and closes the dialog.
        iv_next.setOnClickListener {
            with(InterstitialAdHelper) {
                isShowInterstitialAd {
                    GoNextLevel()
                    dialog.dismiss()
                }
            }
        }
        // Home unlocks the next level and returns to the level list.
        iv_home.setOnClickListener {
            with(InterstitialAdHelper) {
                isShowInterstitialAd {
                    goHome()
                    dialog.dismiss()
                }
            }
        }
        val window = dialog.window
        window!!.setBackgroundDrawable((ColorDrawable(Color.TRANSPARENT)))
        // Not cancelable, so the dialog is left only through the next or home button.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Adds every id from min to max inclusive, as strings; min 11 and max 20 add "11" through
     * "20".
     */
    private fun reandom_array(value: Int, max: Int, min: Int) {
        for (i in min..max) {
            generated.add("" + i)
        }
    }

    /**
     * Handles a right answer: logs the history row, raises right_count and refreshes the stars.
     * The coin sound plays only when game sound is on. Any exception, including an empty
     * data_list, is swallowed.
     */
    private fun rightanssound(ans: String) {
        try {
            // History stores number1, number2, the given answer and a percent sign under the "Per"
            // label.
            dbHelper!!.savehistorydata("Per", data_list!![0].number1, data_list[0].number2, ans, "%")
            // right_count is raised before editvalueofstar so the star row records this answer.
            right_count++
            editvalueofstar()
            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                // A new player is made per answer and released when playback completes.
                val mediaPlayer = MediaPlayer.create(this, R.raw.coin)
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener { mp ->
                    mp.release()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the saved challenge and shows its timer view. The seconds challenge starts a
     * countdown, the timer challenge starts the chronometer, and any other value hides both.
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

    /**
     * Disables the four option views and all twelve numpad buttons, so no second answer is taken
     * while the next question loads.
     */
    private fun setClickFalse() {
        txt_op1!!.isClickable = false
        txt_op2!!.isClickable = false
        txt_op3!!.isClickable = false
        txt_op4!!.isClickable = false
        txt_op1!!.isEnabled = false
        txt_op2!!.isEnabled = false
        txt_op3!!.isEnabled = false
        txt_op4!!.isEnabled = false
        for (i in btn.indices) {
            btn[i]!!.isClickable = false
            btn[i]!!.isEnabled = false
        }
    }

    /**
     * Same view state as volumestop, without changing txt_sol; used at start before any question
     * text exists.
     */
    private fun setImg_vol_stop() {
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    /**
     * Loads one question of the given level. It draws a random unused id from generated and
     * fetches that question and the level's star row. It then sets the star icon and the answer
     * mode, and calls SetValue to fill the views.
     */
    private fun setandadddata(level: Int) {
        txt_score!!.text = scoretodipaly.toString()

        txt_point!!.text = " :" + SharedPrefs.getInt(
            applicationContext,
            "trick_point",
            Share.trick_point
        )

        txt_level!!.setText(" :$level")
        addstar!!.clear()

        data_list!!.clear()


        // Shuffling and taking index 0 picks a random id; with ten ids per level and the dialog
        // after ten answers, the pool empties just as the level ends.
        java.util.Collections.shuffle(generated)
        var mark: String? = ""
        // With an empty pool mark stays an empty string and the lookups below receive it.
        if (generated.size != 0) {
            mark = generated[0]
        }

        // The drawn id is removed so the same question is not asked twice in one level.
        mark?.let { generated.remove(it) }


        txt_question!!.setText(" :$count")
        when (value) {

            "1" -> {
                addstar.addAll(dbHelper!!.getpercentage_tip_1_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_tip_1_Data(mark!!))
            }

            "2" -> {
                addstar.addAll(dbHelper!!.getpercentage_tip_2_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_tip_2_Data(mark!!))
            }

            "3" -> {
                addstar.addAll(dbHelper!!.getpercentage_0_5_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_0_5_Data(mark!!))
            }

            "4" -> {
                addstar.addAll(dbHelper!!.getpercentage_2_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_2_Data(mark!!))
            }

            "5" -> {
                addstar.addAll(dbHelper!!.getpercentage_4_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_4_Data(mark!!))
            }

            "6" -> {
                addstar.addAll(dbHelper!!.getpercentage_5_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_5_Data(mark!!))
            }

            "7" -> {
                addstar.addAll(dbHelper!!.getpercentage_15_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_15_Data(mark!!))
            }

            "8" -> {
                addstar.addAll(dbHelper!!.getpercentage_20_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_20_Data(mark!!))
            }

            "9" -> {
                addstar.addAll(dbHelper!!.getpercentage_25_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_25_Data(mark!!))
            }

            "10" -> {
                addstar.addAll(dbHelper!!.getpercentage_40_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_40_Data(mark!!))
            }

            "11" -> {
                addstar.addAll(dbHelper!!.getpercentage_50_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_50_Data(mark!!))
            }

            "12" -> {
                addstar.addAll(dbHelper!!.getpercentage_75_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_75_Data(mark!!))
            }

            "13" -> {
                addstar.addAll(dbHelper!!.getpercentage_150_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_150_Data(mark!!))
            }

            "14" -> {
                addstar.addAll(dbHelper!!.getpercentage_200_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_200_Data(mark!!))
            }

            "15" -> {
                addstar.addAll(dbHelper!!.getpercentage_250_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_250_Data(mark!!))
            }

            "16" -> {
                addstar.addAll(dbHelper!!.getpercentage_300_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_300_Data(mark!!))
            }

            "17" -> {
                addstar.addAll(dbHelper!!.getpercentage_500_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_500_Data(mark!!))
            }

            "18" -> {
                addstar.addAll(dbHelper!!.getpercentage_750_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_750_Data(mark!!))
            }
        }

        // The level's star row must exist; index 0 of an empty result throws.
        star_value = addstar!![0].star!!.toInt()

        setstarforadd(star_value)
        // The row chooses its own answer mode, so the mode can change from one question to the
        // next.
        random_numpad = data_list!![0].random_keypad

        showrandomkeypad(random_numpad!!)

        setrandomnumpadforanimation(random_numpad!!)

        // SetValue runs last because it reads data_list and random_numpad, both set above.
        SetValue()


    }

    /**
     * Plays one of the three animations in Share.animation on the question block, one for each
     * answer mode. Any exception, such as a wrong type in the array, is ignored.
     */
    private fun setanimationrandom(random_numpad: String) {
        try {
            when (random_numpad) {
                "1" -> {
                    Log.e(TAG, "setanimationrandom: ---1-- 1")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation[0] as Animation)
                }

                "2" -> {
                    Log.e(TAG, "setanimationrandom: ---2-- 2")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation[1] as Animation)
                }

                "3" -> {
                    Log.e(TAG, "setanimationrandom: ---3-- 3")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation[2] as Animation)
                }

            }
        } catch (_: Exception) {

        }
    }

    /**
     * Re-enables and recolours every answer control for a new question, then loads it through
     * setandadddata.
     */
    private fun setlevel(levell1: Int, levell2: Int, levell3: Int) {
        txt_op1!!.isClickable = true
        txt_op2!!.isClickable = true
        txt_op3!!.isClickable = true
        txt_op4!!.isClickable = true
        txt_op1!!.isEnabled = true
        txt_op2!!.isEnabled = true
        txt_op3!!.isEnabled = true
        txt_op4!!.isEnabled = true
        btn_check!!.isClickable = true
        btn_check!!.isEnabled = true
        img_btn_right!!.isEnabled = true
        img_btn_wrong!!.isEnabled = true
        img_btn_right!!.isClickable = true
        img_btn_wrong!!.isClickable = true
        card_false!!.isEnabled = true
        card_true!!.isEnabled = true
        card_false!!.isClickable = true
        card_true!!.isClickable = true
        liner_right!!.isEnabled = true
        liner_wrong!!.isEnabled = true
        liner_right!!.isClickable = true
        liner_wrong!!.isClickable = true
        liner_right!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_wrong!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_1!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_2!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_3!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_4!!.setBackgroundColor(resources.getColor(R.color.white))
        txt_op1!!.setTextColor((Color.GRAY))
        txt_op2!!.setTextColor((Color.GRAY))
        txt_op3!!.setTextColor((Color.GRAY))
        txt_op4!!.setTextColor((Color.GRAY))
        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong)
        img_btn_right!!.setImageResource(R.drawable.ic_right)
        btn_check!!.setImageResource(R.drawable.ic_check_ans)
        for (i in 0..11) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }
        // Only the level number is passed on; setandadddata uses it for the title and the star
        // lookup.
        setandadddata(levell1)
    }


    /**
     * Levels 1 to 10 each load a question; a level outside that range loads nothing, and the
     * screen keeps its cleared data.
     */
    private fun setlevelforrandom(level: Int) {
        when (level) {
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
     * Any mode other than "1", "2" or "3" uses the first animation.
     */
    private fun setrandomnumpadforanimation(randomnumpad: String) {
        if (randomnumpad == "1" || randomnumpad == "2" || randomnumpad == "3") {
            setanimationrandom(randomnumpad)
        } else {
            setanimationrandom("1")
        }


    }

    fun getdamdomnpadvalue(max: Int) {

    }

  

    /**
     * Re-reads the stored score so the back dialog restores the score as it stood at the start of
     * the new level.
     */
    private fun setscorefordiff() {
        score_to_display1 = 0

        score_to_display1 = SharedPrefs.getInt(this, "score", 0)


    }

    /**
     * Shows star_val on both the title star and the given image, then spins the given image with
     * the rotate animation; values outside 0 to 3 change nothing.
     */
    private fun setstar(star: ImageView?) {
        when (star_val) {
            0 -> {
                star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_blank_3)
                star!!.setImageResource(R.drawable.star_blank_3)
                val animation =
                        AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                star!!.startAnimation(animation)
            }
            1 -> {
                star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_1)
                star!!.setImageResource(R.drawable.star_fill_1)
                val animation =
                        AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                star!!.startAnimation(animation)
            }
            2 -> {
                star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_2)
                star!!.setImageResource(R.drawable.star_fill_2)
                val animation =
                        AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                star!!.startAnimation(animation)
            }
            3 -> {
                star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.start_fill_3)
                star!!.setImageResource(R.drawable.start_fill_3)
                val animation =
                        AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                star!!.startAnimation(animation)
            }
        }
    }

    /**
     * Converts a star value to a grade: below 3 gives 0, 3 to 5 gives 1, 6 to 9 gives 2, 10 or
     * more gives 3; for example 7 gives 2.
     */
    private fun setstarforadd(starr: Int) {
        if (starr < 3) {
            star_val = 0
            setstar(img_result_star)
        } else if (starr < 6) {
            star_val = 1
            setstar(img_result_star)
        } else if (starr < 10) {
            star_val = 2
            setstar(img_result_star)
        } else if (starr >= 10) {
            star_val = 3
            setstar(img_result_star)
        }
    }

    /**
     * Shows the input for the answer mode: numpad with the edit field, the four options, or the
     * right/wrong buttons. The last two show "?" in place of the answer. An unknown mode leaves
     * the views as they were.
     */
    private fun showrandomkeypad(rd: String?) {
        when (rd) {

            "1" -> {
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this)
                liner_wrong_right!!.visibility = GONE
                liner_option!!.visibility = GONE
                liner_numpad!!.visibility = VISIBLE
                edit_sol!!.visibility = VISIBLE
                // A single space is the starting text; checkResult treats it as no answer, and
                // backspace never removes it because it stops at length 1.
                edit_sol!!.setText(" ")
                txt_sol!!.visibility = GONE
            }
            "2" -> {
                liner_wrong_right!!.visibility = GONE
                liner_option!!.visibility = VISIBLE
                liner_numpad!!.visibility = GONE
                edit_sol!!.visibility = GONE
                txt_sol!!.text = "?"
                txt_sol!!.visibility = VISIBLE
            }
            "3" -> {
                liner_wrong_right!!.visibility = VISIBLE
                liner_option!!.visibility = GONE
                liner_numpad!!.visibility = GONE
                edit_sol!!.visibility = GONE
                txt_sol!!.text = "?"
                txt_sol!!.visibility = VISIBLE
            }
        }
    }

    /**
     * Requires textToSpeech to exist. The rate is zeroed only while speaking, and
     * convertTextToSpeech sets 0.5 again before every speak, so a new utterance never uses the
     * zero rate.
     */
    private fun stoptexttospeech() {
        if (textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
            textToSpeech!!.setSpeechRate(0.0f)
        }
    }

    /**
     * Listen-only mode: the answer text is hidden, and the question is read aloud, with the shown
     * option in right/wrong mode. The icon then offers the a_b mode, so the icons cycle stop,
     * eyer, a_b, stop.
     */
    private fun volumeeyer() {
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].option1
            txt_sol!!.text
        } else {

            txt_sol!!.text = data_list!![0].total
        }
        // The old engine is shut down and a new one is built; speech starts only in its init
        // callback, so the text is built from the question loaded when initialisation finishes.
        textToSpeech?.shutdown()
        if (random_numpad.equals("3", ignoreCase = true)) {
            textToSpeech = TextToSpeech(
                    applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val ttsLang = textToSpeech!!.setLanguage(Locale.US)
                    if (ttsLang == TextToSpeech.LANG_MISSING_DATA
                            || ttsLang == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                    } else {
                        // Speech is skipped when the US English data is missing or not supported.
                        convertTextToSpeech(
                                data_list!![0].number2 + " percentage off " +
                                        "  " + data_list!![0].number1 +
                                        " equals " + data_list!![0].option1
                        )
                    }
                }
            }
        } else {
            textToSpeech = TextToSpeech(
                    applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val ttsLang = textToSpeech!!.setLanguage(Locale.US)
                    if (ttsLang == TextToSpeech.LANG_MISSING_DATA
                            || ttsLang == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                    } else {
                        convertTextToSpeech(
                                data_list!![0].number2 + " percentage off " +
                                        "  " + data_list!![0].number1
                        )
                    }
                }
            }
        }
        // The volume image replaces the written question while this mode is on.
        img_volume!!.visibility = VISIBLE
        liner_txt_num_sol!!.visibility = GONE
        img_vol_a_b!!.visibility = VISIBLE
        img_vol_stop!!.visibility = GONE
        img_vol_eyer!!.visibility = GONE
    }


    /**
     * Text-only mode: no speech is started, the question line is shown, and the eyer icon offers
     * the next mode.
     */
    private fun volumestop() {
        if (!random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].total
        } else {
            txt_sol!!.text = data_list!![0].option1
            txt_sol!!.text
        }
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }
    /**
     * Text-and-speech mode: the question stays visible and is also read aloud; the stop icon
     * returns to text-only.
     */
    private fun volumneab() {
        if (!random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].total
        } else {
            txt_sol!!.text = data_list!![0].option1
            txt_sol!!.text
        }
        textToSpeech?.shutdown()
        if (random_numpad.equals("3", ignoreCase = true)) {
            textToSpeech = TextToSpeech(applicationContext) { i: Int ->
                if (i == TextToSpeech.SUCCESS) {
                    val result =
                        textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    } else {
                        convertTextToSpeech(
                            data_list!![0].number2 + " percentage off " + data_list!![0].number1 + " equals " + data_list!![0].option1
                        )
                    }
                }
            }
        } else {
            textToSpeech = TextToSpeech(applicationContext) { i: Int ->
                if (i == TextToSpeech.SUCCESS) {
                    val result =
                        textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    } else {
                        convertTextToSpeech(data_list!![0].number2 + " percentage off " + data_list!![0].number1)
                    }
                }
            }
        }
        // Unlike volumeeyer, the written question stays visible alongside the volume image.
        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.VISIBLE
        img_vol_a_b!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE
    }
    /**
     * Handles a wrong answer: logs the history row with the given answer and plays the wrong sound
     * when game sound is on. Exceptions, including an empty data_list, are swallowed.
     */
    private fun wronganssound(s: String) {
        try {
            dbHelper!!.savehistorydata("Per", data_list!![0].number1, data_list!![0].number2, s, "%")

            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                val mediaPlayer = MediaPlayer.create(this, R.raw.wrong_2)
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener { obj: MediaPlayer -> obj.release() }
            }
        } catch (e: Exception) {
        }
    }
    /**
     * Checks a numpad or option answer. view and selected_op pick the feedback: an ImageView view
     * is the check button, anything else is an option row coloured with selected_op's text.
     * Scoring, stars and the delayed next question follow one accepted answer.
     */
    fun checkResult(
        inputAns: String,
        correctAns: String,
        view: View?,
        selected_op: TextView?
    ) {
        stoptexttospeech()
        // An empty field or the lone starting space is not an answer; the check button stays
        // usable and a toast asks for a value.
        if (TextUtils.isEmpty(inputAns) || inputAns == " ") {
            btn_check!!.isClickable = true
            btn_check!!.isEnabled = true
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()
        } else {
            btn_check!!.isClickable = false
            btn_check!!.isEnabled = false
            // The numpad is locked so the field cannot change before the next question loads.
            for (i in 0..11) {
                btn[i]!!.isEnabled = false
                btn[i]!!.isClickable = false
            }
            // Both sides are trimmed of spaces and control characters and compared ignoring case,
            // so " 12.5" matches "12.5".
            if (inputAns.trim { it <= ' ' }.equals(correctAns.trim { it <= ' ' }, ignoreCase = true)) {
                updateScore(true)
                rightanssound(inputAns.trim { it <= ' ' })
                txt_sol!!.text = correctAns
                // The check button is an ImageView, so numpad answers change its icon; option
                // answers colour their row.
                if (view is ImageView) {
                    btn_check!!.setImageResource(R.drawable.ic_right_green)
                } else {
                    selected_op!!.setTextColor(Color.WHITE)
                    view!!.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext, R.color.color_green
                        )
                    )
                }
            } else {
                if (view is ImageView) {
                    btn_check!!.setImageResource(R.drawable.ic_wrong_red)
                } else {
                    selected_op!!.setTextColor(Color.WHITE)
                    view!!.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext, R.color.color_red
                        )
                    )
                }
                txt_point!!.text = " :" + SharedPrefs.getInt(
                    applicationContext,
                    "trick_point",
                    Share.trick_point
                )
                txt_op4!!.isClickable = false
                txt_op4!!.isEnabled = false
                updateScore(false)
                wronganssound(inputAns.trim { it <= ' '})
            }
            // Runs for both outcomes: the star row is updated with right_count, and the next
            // question or the level dialog follows after 800 ms.
            editvalueofstar()
            callFillArrayHandler()
        }
    }


    override fun getActivityContext(): AppCompatActivity {
        return this
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_add_data_update
    }

    /**
     * Hides the soft keyboard only when some view has focus; without focus there is no window
     * token to pass.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * The interstitial is loaded only when AdsManager reports that ads are needed.
     */
    public override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
        }
    }
    /**
     * Binds every view field; all the !! uses across the class depend on these ids existing in the
     * layout.
     */
    override fun initView() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        img_result_star = findViewById(R.id.img_result_star) as ImageView
        liner_wrong = findViewById(R.id.liner_wrong) as LinearLayout
        liner_right = findViewById(R.id.liner_right) as LinearLayout
        txt_progresstext = findViewById(R.id.txt_progresstext) as TextView
        liner_op_1 = findViewById(R.id.liner_op_1) as LinearLayout
        liner_op_2 = findViewById(R.id.liner_op_2) as LinearLayout
        liner_op_3 = findViewById(R.id.liner_op_3) as LinearLayout
        liner_op_4 = findViewById(R.id.liner_op_4) as LinearLayout
        ll_progress = findViewById(R.id.ll_progress) as LinearLayout
        ll_choronometer = findViewById(R.id.ll_choronometer) as LinearLayout
        chronometertimer = findViewById(R.id.chronometertimer) as Chronometer
        btn_check = findViewById(R.id.btn_check) as ImageView
        txt_module = findViewById(R.id.txt_module) as TextView

        txt_result_score = findViewById(R.id.txt_result_score) as TextView
        img_volume = findViewById(R.id.img_volume) as ImageView
        img_vol_eyer = findViewById(R.id.img_vol_eyer) as ImageView
        img_vol_stop = findViewById(R.id.img_vol_stop) as ImageView
        img_vol_a_b = findViewById(R.id.img_vol_a_b) as ImageView
        liner_title = findViewById(R.id.liner_title) as LinearLayout
        liner_title_bar_level_question = findViewById(R.id.liner_title_bar_level_question) as LinearLayout
        liner_title_ber_score = findViewById(R.id.liner_title_ber_score) as LinearLayout
        liner_title_bar_star = findViewById(R.id.liner_title_bar_star) as LinearLayout
        img_star = findViewById(R.id.img_star) as ImageView

        img_back = findViewById(R.id.img_back) as ImageView
        txt_level = findViewById(R.id.txt_level) as TextView
        txt_score = findViewById(R.id.txt_score) as TextView
        txt_op_percentage = findViewById(R.id.txt_op_percentage) as ImageView
        liner_layout = findViewById(R.id.liner_layout) as LinearLayout
        timeProgressBar = findViewById(R.id.timeProgressBar) as ProgressBar
        txt_question = findViewById(R.id.txt_question) as TextView
        txt_point = findViewById(R.id.txt_point) as TextView
        txt_num1 = findViewById(R.id.txt_num1) as TextView
        txt_op = findViewById(R.id.txt_op) as TextView
        txt_num2 = findViewById(R.id.txt_num2) as TextView
        txt_equal = findViewById(R.id.txt_equal) as TextView
        txt_sol = findViewById(R.id.txt_sol) as TextView
        txt_op1 = findViewById(R.id.txt_op1) as TextView
        txt_op2 = findViewById(R.id.txt_op2) as TextView
        txt_op3 = findViewById(R.id.txt_op3) as TextView
        txt_op4 = findViewById(R.id.txt_op4) as TextView
        liner_txt_num_sol = findViewById(R.id.liner_txt_num_sol) as LinearLayout
        text_data = findViewById(R.id.text_data) as LinearLayout
        liner_numpad = findViewById(R.id.liner_numpad) as LinearLayout
        liner_wrong_right = findViewById(R.id.liner_wrong_right) as LinearLayout
        liner_option = findViewById(R.id.liner_option) as LinearLayout
        // The array order is fixed: digit buttons at 0 to 9, backspace at 10 and the dot at 11.
        // setClickFalse and SetValue loop over all twelve.
        btn[0] = findViewById(R.id.btn_0) as ImageView
        btn[1] = findViewById(R.id.btn_1) as ImageView
        btn[2] = findViewById(R.id.btn_2) as ImageView
        btn[3] = findViewById(R.id.btn_3) as ImageView
        btn[4] = findViewById(R.id.btn_4) as ImageView
        btn[5] = findViewById(R.id.btn_5) as ImageView
        btn[6] = findViewById(R.id.btn_6) as ImageView
        btn[7] = findViewById(R.id.btn_7) as ImageView
        btn[8] = findViewById(R.id.btn_8) as ImageView
        btn[9] = findViewById(R.id.btn_9) as ImageView
        btn[10] = findViewById(R.id.btn_backsplace) as ImageView
        btn[11] = findViewById(R.id.btn_dot) as ImageView
        edit_sol = findViewById(R.id.edit_sol) as EditText
        img_btn_right = findViewById(R.id.img_btn_right) as ImageView
        img_btn_wrong = findViewById(R.id.img_btn_wrong) as ImageView
        img_tips = findViewById(R.id.img_tips) as ImageView

        card_true = findViewById(R.id.card_true) as CardView
        card_false = findViewById(R.id.card_false) as CardView

    }
    /**
     * Back does not finish directly; it goes through the exit dialog, which settles timers and
     * score first.
     */
    override fun onBackPressed() {
        callAlaertBackMethod()
    }


    /**
     * Dispatches every registered click by view id. Answer paths lock their controls before
     * checking, so each question is scored once.
     */
    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.img_back,
            R.id.img_back1,
            -> onBackPressed()
            R.id.img_tips -> {
                stoptexttospeech()
                val intent = Intent(this@PercentageDataUpdateActivity, ShowPercentageTricksActivity::class.java)
                intent.putExtra("per", value)
                intent.putExtra("NUM_1", data_list[0].number1)
                intent.putExtra("NUM_2", data_list[0].number2)
                intent.putExtra("Answer", data_list[0].answer)
                startActivity(intent)
                activityAnim(this@PercentageDataUpdateActivity)
            }
            R.id.edit_sol -> {
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this@PercentageDataUpdateActivity)
            }

            // Each digit is appended at the end and the cursor is moved after it; " 1" plus 2
            // becomes " 12".
            R.id.btn_1 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "1")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_2 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "2")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_3 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "3")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_4 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "4")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_5 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "5")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_6 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "6")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_7 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "7")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_8 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "8")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_9 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "9")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_0 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "0")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            // Deletes the last character only when more than one remains, so " 5" becomes " " and
            // a lone space stays.
            R.id.btn_backsplace -> {

                var len = edit_sol!!.text.length

                if (len > 1)
                    edit_sol!!.text.delete(len - 1, len)
            }

            // Only one decimal point is allowed; a second tap just moves the cursor to the end, so
            // " 3." stays " 3.".
            R.id.btn_dot -> try {
                val text = edit_sol!!.text.toString()

                if (text.contains(".")) {
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } else {
                    edit_sol!!.setText(text + ".")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                }
            } catch (ane: Exception) {

            }

            // The field text is compared with the question's answer; a null answer throws at !!
            // and is swallowed, leaving the question open.
            R.id.btn_check -> try {
                val Answer = edit_sol!!.text.toString()
                val trueAnswer = data_list[0].answer

                checkResult(Answer, trueAnswer!!, btn_check, null)
            } catch (ane: Exception) {
            }
            // The user says the shown option is correct. option1 is the shown value, and the claim
            // is right when it equals answer. Right/wrong controls are locked first so the
            // question is scored once.
            R.id.liner_right, R.id.img_btn_right, R.id.card_true -> {
                disableTrueFalse()
                setClickFalse()
                stoptexttospeech()

                // The user claims the shown option matches the answer
                if (data_list != null && data_list.isNotEmpty()) {

                    val trueAnswer = data_list[0].option1
                    val yourAnswer = data_list[0].answer

                    txt_sol!!.text = trueAnswer
                    Log.i(TAG, "onClick:img_btn_right $trueAnswer")
                    Log.i(TAG, "onClick:img_btn_right $yourAnswer")

                    img_btn_right!!.setImageResource(R.drawable.ic_right_white)
                    // For example option1 "30" with answer "30" scores this as right; option1 "35"
                    // scores it as wrong.
                    if (trueAnswer.contentEquals(yourAnswer)) {
                        liner_right!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_green
                            )
                        )
                        updateScore(true)
                        rightanssound(trueAnswer)


                        txt_sol!!.text = yourAnswer
                    } else {
                        liner_right!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_red
                            )
                        )

                        stoptexttospeech()
                        wronganssound(trueAnswer)
                        updateScore(false)
                    }

                    txt_point!!.text = " :" + SharedPrefs.getInt(
                        applicationContext,
                        "trick_point",
                        Share.trick_point
                    ).toString()
                    callFillArrayHandler()


                }

            }
            // The user says the shown option is wrong, so the outcomes are the reverse of the
            // right button: a shown option equal to answer makes this answer wrong.
            R.id.liner_wrong, R.id.img_btn_wrong, R.id.card_false -> {

                stoptexttospeech()
                disableTrueFalse()
                setClickFalse()

                // The user claims the shown option does not match the answer
                if (data_list != null && data_list.isNotEmpty()) {
                    val trueAnswer = data_list[0].option1
                    val yourAnswer = data_list[0].answer

                    txt_sol!!.text = trueAnswer
                    Log.i(TAG, "onClick:img_btn_wrong $trueAnswer")
                    Log.i(TAG, "onClick:img_btn_wrong $yourAnswer")
                    img_btn_wrong!!.setImageResource(R.drawable.ic_wrong_whitw)
                    // Equal values mean the shown option was correct, so tapping wrong loses 10
                    // points.
                    if (trueAnswer.contentEquals(yourAnswer)) {
                        liner_wrong!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_red
                            )
                        )
                        wronganssound(trueAnswer)
                        updateScore(false)
                    } else {
                        liner_wrong!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_green
                            )
                        )
                        updateScore(true)
                        rightanssound(trueAnswer)

                        is_thread = true
                    }

                    txt_point!!.text = " :" + SharedPrefs.getInt(
                        applicationContext,
                        "trick_point",
                        Share.trick_point
                    ).toString()
                    callFillArrayHandler()


                }
            }
            // The option's text is checked against answer, and its row is coloured green or red by
            // checkResult.
            R.id.txt_op1 -> {
                setClickFalse()

                if (data_list != null && data_list.isNotEmpty()) {
                    try {
                        val copy = txt_op1!!.text.toString()
                        val paste = data_list[0].answer
                        checkResult(copy, paste!!, liner_op_1, txt_op1)
                    } catch (e: Exception) {
                    }
                }


            }
            R.id.txt_op2 -> {
                setClickFalse()

                if (data_list != null && data_list.isNotEmpty()) {
                    try {
                        val copy = txt_op2!!.text.toString()
                        val paste = data_list[0].answer
                        checkResult(copy, paste!!, liner_op_2, txt_op2)
                    } catch (e: Exception) {
                    }
                }
            }

            R.id.txt_op3 -> {
                setClickFalse()

                if (data_list != null && data_list.isNotEmpty()) {
                    try {
                        val copy = txt_op3!!.text.toString()
                        val paste = data_list[0].answer
                        checkResult(copy, paste!!, liner_op_3, txt_op3)
                    } catch (e: Exception) {
                    }
                }

            }
            R.id.txt_op4 -> {
                setClickFalse()

                if (data_list != null && data_list.isNotEmpty()) {
                    try {
                        val copy = txt_op4!!.text.toString()
                        val paste = data_list[0].answer
                        checkResult(copy, paste!!, liner_op_4, txt_op4)
                    } catch (e: Exception) {
                    }
                }
            }

            // Each voice icon saves its mode first, so SetValue applies the same mode to the
            // following questions.
            R.id.img_vol_eyer -> {
                stoptexttospeech()
                SharedPrefs.save(this@PercentageDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_eyer")
                volumeeyer()
            }
            R.id.img_vol_a_b -> {
                stoptexttospeech()
                SharedPrefs.save(this@PercentageDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_a_b")
                volumneab()
            }
            R.id.img_vol_stop -> {
                stoptexttospeech()
                SharedPrefs.save(this@PercentageDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_stop")
                volumestop()
            }


            else -> {

            }
        }
    }
    private var num_tableorrandom = 0
    var check = 0
    var num1: TextView? = null
    var num2: TextView? = null
    var num_table = 0
    var layout: LinearLayout? = null
    var percentage_backbutn: ImageView? = null
    /**
     * Sets up the screen in a fixed order: state and preferences, challenge timer, first question,
     * speech engine, then listeners. The first question uses the stop voice mode, which does not
     * touch textToSpeech, so the engine can be created after it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Runs before setChallenge, which dereferences sp (made in initData) with !!.
        initData()
        setChallenge()
        filladdtitonarray()
        initaction()

        initclicklistner()
    }

    /**
     * Pending loads and the countdown are cancelled so neither runs against a destroyed screen,
     * and the speech engine is released.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        countDown?.cancel()
        textToSpeech?.shutdown()
        // The static reference is cleared only when it still points here, so a newer instance's
        // reference is kept.
        if (percentageDataActivity === this) {
            percentageDataActivity = null
        }
        super.onDestroy()
        System.gc()
    }

    /**
     * edit_sol is filled only by the numpad, so the system keyboard is hidden again each time the
     * screen returns.
     */
    override fun onResume() {
        super.onResume()
        Share.hideKeyboard(edit_sol, this)
    }

    /**
     * Moves to the next question number and updates the stored score. A right answer adds 1 trick
     * point and 50 points; a wrong one subtracts 10. Seven right and three wrong answers give
     * scoretodipaly 7 × 50 - 3 × 10 = 320.
     */
    fun updateScore(isTrue: Boolean) {
        count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(TAG, "updateScore: before    " + Share.score)
        if (isTrue) {
            Share.trick_point++

            SharedPrefs.save(mContext, "trick_point", Share.trick_point)
            // The stored total is read from preferences just before this change, so a stored 200
            // becomes 250 and is saved at once.
            Share.score += 50
            scoretodipaly += 50
            SharedPrefs.save(this, "score", Share.score)
        } else {
            Share.score -= 10
            scoretodipaly -= 10
            SharedPrefs.save(this, "score", Share.score)
        }

        // The trick point count is read back from preferences before display, so the title bar
        // shows the saved value.
        Share.trick_point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point)
        txt_point!!.text = " :" + Share.trick_point
        txt_score!!.text = scoretodipaly.toString()

        Log.e(TAG, "updateScore: after    " + Share.score)
    }
}
