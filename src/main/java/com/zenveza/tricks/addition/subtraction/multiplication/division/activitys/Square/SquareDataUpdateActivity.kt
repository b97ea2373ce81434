/*
 * Runs one level of square-number practice. The "squ" extra picks a category, and that category's
 * Share level picks a pool of ten question ids; each round draws one id, loads its row from
 * DBAdapter and shows it as a numpad, four-option or true/false question. Every answer and every
 * timeout passes through updateScore, which advances count. callFillArrayHandler then loads the
 * next question or, after the tenth answer, opens the result dialog, where next advances the
 * stored level and home returns to the level list. A 100-second countdown or a chronometer can run
 * alongside, and a saved three-state voice mode controls TextToSpeech.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.text.Html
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
import android.os.SystemClock
import android.content.Intent
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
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
import java.util.Collections
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import android.view.WindowManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import java.util.ArrayList
import android.os.Bundle

/**
 * Square-practice screen. The "squ" intent extra picks one of 17 question sets, and the matching
 * level in Share picks the reandom_array call.
 */
// Square quiz screen: level unlocking, the text-to-speech helper, the answer countdown
// and the routine that disables the answer buttons.
class SquareDataUpdateActivity : BaseActivity(), View.OnClickListener {
    /**
     * Category id taken from the "squ" intent extra, "1" through "17". Every when-block in the
     * class branches on it to choose the Share level field and the DBAdapter methods for that
     * category; an id outside that range matches no branch.
     */
    private var value: String? = null
    /**
     * Main-thread handler used only for the delayed next-question post. filladdtitonarray and
     * onDestroy both clear all of its pending messages.
     */
    private val handler = android.os.Handler()
    private var liner_title: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var liner_layout: LinearLayout? = null
    private var liner_numpad: LinearLayout? = null
    private var liner_wrong_right: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var liner_title_ber_score: LinearLayout? = null
    private var liner_title_bar_star: LinearLayout? = null
    private var liner_title_bar_level_question: LinearLayout? = null
    private var ll_progress: LinearLayout? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var liner_option: LinearLayout? = null
    private var ly_result_layout: LinearLayout? = null
    private var text_data: LinearLayout? = null
    private var liner_tips: LinearLayout? = null
    //sound
    private var sp: SPHelper? = null
    //all cardview
    private var card_true: CardView? = null
    private var card_false: CardView? = null

    /**
     * Nullable until assigned; every branch of nextlevelandupdatedata dereferences it with !!.
     */
    //database
    private var dbHelper: DBAdapter? = null
    /**
     * Pool of question ids, as strings, for the current level. reandom_array appends to it and
     * setandadddata removes one id per question. changequestion clears it before refilling, so ids
     * from the previous level do not stay in the pool.
     */
    private var generated: ArrayList<String> = ArrayList()
    private var img_star: ImageView? = null
    /**
     * Star rows read from the database for the current level. Only element 0 is ever read, so each
     * lookup must return at least one row or indexing throws.
     */
    private var addstar: ArrayList<add_star> = ArrayList()
    /**
     * Every level row of the current category, loaded by checklevel_lock_unlock. hideForwardButton
     * scans it to see whether all ten levels have score 1.
     */
    private var addition_score_for_diaply_dialoge: ArrayList<add_star> = ArrayList()
    /**
     * Points gained in the current level only: +50 per right answer and −10 per wrong one or
     * timeout. It is reset to 0 when a level starts and shown in the title bar and the result
     * dialog.
     */
    private var scoretodipaly = 0
    /**
     * Right answers in the current level. editvalueofstar writes it to the star table, and the
     * result dialog uses it for the right and wrong totals before resetting it to 0.
     */
    private var right_count: Int = 0
    /**
     * Saved total score as it stood when the level began. The back dialog writes it back to
     * "score" when the screen is left before the tenth question, so points from the unfinished
     * level are dropped.
     */
    private var score_to_display1 = 0
    private var score_to_display2 = 0
    private var is_thread = false
    /**
     * star_value holds the number read from the star table; star_val, below, is the 0..3 icon
     * index that setstar draws.
     */
    private var star_value = 0
    /**
     * Timing mode read in setChallenge and compared with SPHelper's CHALLENGE_SEC and
     * CHALLENGE_TIMER, ignoring case; any other value runs without a timer.
     */
    private var selectedChallenge: String? = null
    private var txt_score: TextView? = null
    private var star_val = 0

    private var txt_point: TextView? = null
    private var txt_equal: TextView? = null

    /**
     * Answer mode of the current row: "1" numpad, "2" four options, "3" true/false, laid out by
     * showrandomkeypad.
     */
    private var random_numpad: String? = null
    /**
     * Set in onCreate before initData runs, because initData and the dialogs dereference it with
     * !!.
     */
    private var mContext: Context? = null

    //listan
    private var textToSpeech: TextToSpeech? = null
    private var img_volume: ImageView? = null

    private var nextlevel: Button? = null
    private var unlock_level_count = 0
    /**
     * Holds the row of the question on screen. setandadddata clears and refills it each round, and
     * every reader uses index 0.
     */
    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    /**
     * Added to the saved score by the back dialog when it is confirmed on the tenth question.
     */
    private var progressStatus = 0
    private var progressStatus_dispaly_progress: Int = 0
    private var id: String? = null
    private var chronometertimer: Chronometer? = null
    private var timeProgressBar: ProgressBar? = null
    /**
     * Null until the first countdown starts; each new countdown cancels the one held here before
     * replacing it.
     */
    private var countDown: CountDownTimer? = null

    private var btn_check: ImageView? = null
    private var edit_sol: EditText? = null
    private var img_back: ImageView? = null
    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    private var img_result_forward: ImageView? = null
    private var img_result_star: ImageView? = null
    private var img_tips: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var txt_level: TextView? = null
    private var txt_module: TextView? = null
    private var txt_num1: TextView? = null
    private var txt_num2: TextView? = null
    private var txt_op: TextView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var txt_op_percentage: ImageView? = null
    private var txt_progresstext: TextView? = null
    private var txt_question: TextView? = null
    private var txt_result_score: TextView? = null
    private var txt_sol: TextView? = null
    /**
     * Numpad keys: indices 0..9 are the digits, 10 is backspace and 11 is the dot, bound in
     * initView. Loops over all twelve enable or disable the whole pad at once.
     */
    private var btn = arrayOfNulls<ImageView>(12)
    /**
     * One-based number of the question on screen. updateScore increments it after each answer, so
     * the tenth answer makes it 11 and callFillArrayHandler then opens the result dialog instead
     * of another question.
     */
    private var count = 1


    /**
     * Handler for the result dialog's next button. It resets the title star and the level score,
     * restarts the chosen timer, stops speech, then advances the level. Any exception is printed
     * and the screen stays as it is.
     */
    private fun GoNextLevel() {
        try {

            img_star!!.setImageResource(R.drawable.star_blank_3)
            // setChallenge runs before the new level loads, so a countdown left from the previous
            // level is replaced. changequestion then starts another countdown, which cancels this
            // one first, so only one is left running.
            setChallenge()
            scoretodipaly = 0
            stoptexttospeech()
            nextlevelandupdatedata(value)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs at the end of setandadddata, once the row is loaded. It re-enables every answer control
     * that the previous answer locked, whitens the option and true/false backgrounds, restores the
     * default icons and fills the question texts from data_list[0].
     */
    private fun SetValue() {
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

        for (i in 0 until 12) {
            btn[i]!!.setEnabled(true)
            btn[i]!!.setClickable(true)

        }

        // Html.fromHtml renders the number with a small superscript 2, so a row whose number1 is
        // "25" shows as 25².
        txt_num1!!.text = Html.fromHtml(data_list!![0].number1 + "<small><sup>2</sup></small>")
        txt_num2!!.text = data_list!![0].number2
        txt_op1!!.text = data_list!![0].option1
        txt_op2!!.text = data_list!![0].option2
        txt_op3!!.text = data_list!![0].option3
        txt_op4!!.text = data_list!![0].option4

        // These are the voice-mode values that onClick stores. CHALLENGE_TIME is also the default
        // when nothing is stored, which selects the silent mode.
        val CHALLENGE_TIME: String = "img_vol_stop"
        val CHALLENGE_MIN: String = "img_vol_eyer"

        // Read the saved voice setting and apply it.
        val string = SharedPrefs.getString(this@SquareDataUpdateActivity, Share.VOLUME_FOR_TEXT, CHALLENGE_TIME )

        // "img_vol_eyer" hides the answer and speaks, and "img_vol_stop" shows the answer
        // silently. Any other stored value, which from onClick can only be "img_vol_a_b", shows
        // the answer and speaks. Comparisons ignore case.
        if (string.equals(CHALLENGE_MIN, true)) {
            volumeeyer()
        } else if (string.equals(CHALLENGE_TIME, true)) {
            volumestop()
        } else {
            volumneab()
        }


    }


    /**
     * Back-press confirmation. It stops speech first. Yes stops whichever timer is running,
     * settles the saved score and finishes the screen; no only closes the dialog.
     * setCancelable(false) keeps it from closing any other way.
     */
    private fun callAlaertBackMethod() {
        stoptexttospeech()

        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title)
        builder.setMessage(this.resources.getString(R.string.do_you_want_to_exit)).setCancelable(false).setTitle(
            R.string.dialoge_title
        )
            .setPositiveButton(
                this.resources.getString(R.string.yes),
                DialogInterface.OnClickListener { di, i ->
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                        if (countDown != null) {
                            countDown!!.cancel()

                        }
                    } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
                        chronometertimer!!.stop()

                    }
                    // On the tenth question progressStatus is added to the saved score. In every
                    // other case the score is set back to score_to_display1, the snapshot from the
                    // start of the level, and saved.
                    if (count == 10 ) {
                        Share.score += progressStatus
                        SharedPrefs.save(mContext,"score",Share.score)
                    } else {
                        Share.score = score_to_display1
                        SharedPrefs.save(mContext,"score",Share.score)
                    }

                    this@SquareDataUpdateActivity.finish()
                })
            .setNegativeButton(
                this.resources.getString(R.string.no),
                DialogInterface.OnClickListener { di, i ->
                    di.cancel()
                })
        val dialog = builder.create()
        dialog.setTitle("")
        dialog.show()
    }


    companion object  {
        private var falseAnsSound = 0
        private var rightAns = 0
        /**
         * Set to the running instance in initData so goBackToHome can finish it.
         */
        private  var squareDataActivity: SquareDataUpdateActivity? = null
         var substractDataActivity: SquareDataUpdateActivity? =
            null

    }


        // After the last question show the level dialog, otherwise load the next question.
        private fun callFillArrayHandler() {
        // The countdown is cancelled first so it cannot fire onFinish and count a timeout for a
        // question that was just answered.
        countDown?.cancel()
        // The 800 ms delay keeps the green or red answer feedback on screen before the next
        // question replaces it.
        handler.postDelayed(
            Runnable {
                // updateScore has already incremented count. Answers one to nine leave it at 2..10
                // and load another question; the tenth makes it 11, so the else branch sets it to
                // 0 and shows the result dialog.
                if (count <= 10) {

                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                        countDownMethod()
                    }
                    filladdtitonarray()
                } else {

                    count = 0
                    nextlevelDialog()
                }
            },
            800
        )
    }


    /**
     * Starts the questions of a newly reached level. It refills the id pool from the raised Share
     * level, loads the first question, restarts the countdown in seconds mode and makes the
     * question area visible again, because setlevelforrandom may have hidden it.
     */
    private fun changequestion() {
        generated.clear()
        check_array()
        filladdtitonarray()
        is_thread = true
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            countDownMethod()
        }
        liner_layout!!.visibility = View.VISIBLE
        liner_title!!.visibility = View.VISIBLE
    }



    /**
     * Resets the chronometer to the current time and formats each tick as HH:mm:ss from the
     * elapsed milliseconds, replacing the widget's default text.
     */
    private fun chromometer() {
        chronometertimer!!.base = SystemClock.elapsedRealtime()
        // Shows the elapsed time as HH:mm:ss
        chronometertimer!!.setOnChronometerTickListener { chronometer ->
            val time = SystemClock.elapsedRealtime() - chronometer.base
            // Example: 3,725,000 ms elapsed gives h = 1, m = 125,000 / 60,000 = 2 and s = 5,000 /
            // 1,000 = 5, shown as 01:02:05.
            val h = (time / 3600000).toInt()
            val m = (time - h * 3600000).toInt() / 60000
            val s = (time - h * 3600000 - m * 60000).toInt() / 1000
            // Values below 10 get a leading zero; an hour count above 99 just shows more digits.
            val t =
                (if (h < 10) "0$h" else h).toString() + ":" + (if (m < 10) "0$m" else m) + ":" + if (s < 10) "0$s" else s
            chronometer.text = t
        }
        chronometertimer!!.start()
    }





    /**
     * Re-reads the category id from the intent and fills addition_score_for_diaply_dialoge with
     * every level row of that category. An id outside "1".."17" leaves the list as it was.
     */
    private fun checklevel_lock_unlock() {
        value = intent.getStringExtra("squ")
        when (value) {
            "1" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte10to19All())
            }
            "2" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte20to29All())
            }
            "3" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte30to39All())
            }
            "4" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_5_All())
            }
            "5" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_05_All())
            }
            "6" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_15_All())
            }
            "7" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_25_All())
            }
            "8" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_75_All())
            }
            "9" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_95_All())
            }
            "10" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_125_All())
            }
            "11" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte40to49All())
            }
            "12" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte50to59All())
            }
            "13" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte60to69All())
            }
            "14" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte70to79All())
            }
            "15" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte80to89All())
            }
            "16" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte90to99All())
            }
            "17" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte100to109All())
            }
        }
    }


    /**
     * Pools for categories "4" to "7": level n adds ids 10n−9 through 10n. Level 2 gives
     * "11".."20", and level 10 gives "91".."100". A level outside 1..10 adds nothing.
     */
    private fun check_level(level_add_close_to_100: Int) {
        when (level_add_close_to_100) {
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

    /**
     * Category "10" adds ids "1".."10" at every level, so all ten levels draw from the same pool.
     */
    private fun check_level_125(level_squ_ending_125: Int) {
        when (level_squ_ending_125) {
            1 -> reandom_array(1, 10, 1)
            2 -> reandom_array(2, 10, 1)
            3 -> reandom_array(3, 10, 1)
            4 -> reandom_array(4, 10, 1)
            5 -> reandom_array(5, 10, 1)
            6 -> reandom_array(6, 10, 1)
            7 -> reandom_array(7, 10, 1)
            8 -> reandom_array(8, 10, 1)
            9 -> reandom_array(9, 10, 1)
            10 -> reandom_array(10, 10, 1)
        }
    }

    /**
     * Categories "8" and "9" match check_level for levels 1..9, but level 10 reuses level 9's ids
     * "81".."90".
     */
    private fun check_level_75(level_squ_ending_75: Int) {
        when (level_squ_ending_75) {
            1 -> reandom_array(1, 10, 1)
            2 -> reandom_array(2, 20, 11)
            3 -> reandom_array(3, 30, 21)
            4 -> reandom_array(4, 40, 31)
            5 -> reandom_array(5, 50, 41)
            6 -> reandom_array(6, 60, 51)
            7 -> reandom_array(7, 70, 61)
            8 -> reandom_array(8, 80, 71)
            9 -> reandom_array(9, 90, 81)
            10 -> reandom_array(10, 90, 81)
        }
    }

    /**
     * The range categories add ids "1".."10" at every level, so the level number does not change
     * their pool.
     */
    private fun check_level_between(level_squ_btw_10_to_19: Int) {
        when (level_squ_btw_10_to_19) {
            1 -> reandom_array(1, 10, 1)
            2 -> reandom_array(1, 10, 1)
            3 -> reandom_array(1, 10, 1)
            4 -> reandom_array(1, 10, 1)
            5 -> reandom_array(1, 10, 1)
            6 -> reandom_array(1, 10, 1)
            7 -> reandom_array(1, 10, 1)
            8 -> reandom_array(1, 10, 1)
            9 -> reandom_array(1, 10, 1)
            10 -> reandom_array(1, 10, 1)
        }
    }

    /**
     * Appends the current level's ids to generated without clearing it first. Callers that change
     * level must clear the pool before calling, as changequestion does.
     */
    private fun check_array() {
        when (value) {
            "1" -> check_level_between(
                Share.level_squ_btw_10_to_19
            )
            "2" -> check_level_between(
                Share.level_squ_btw_20_to_29
            )
            "3" -> check_level_between(
                Share.level_squ_btw_30_to_39
            )
            "4" -> check_level(
                Share.level_squ_ending_5
            )
            "5" -> check_level(
                Share.level_squ_ending_0_5
            )
            "6" -> check_level(
                Share.level_squ_ending_15
            )
            "7" -> check_level(
                Share.level_squ_ending_25
            )
            "8" -> check_level_75(
                Share.level_squ_ending_75
            )
            "9" -> check_level_75(
                Share.level_squ_ending_95
            )
            "10" -> check_level_125(
                Share.level_squ_ending_125
            )
            "11" -> check_level_between(
                Share.level_squ_btw_40_to_49
            )
            "12" -> check_level_between(
                Share.level_squ_btw_50_to_59
            )
            "13" -> check_level_between(
                Share.level_squ_btw_60_to_69
            )
            "14" -> check_level_between(
                Share.level_squ_btw_70_to_79
            )
            "15" -> check_level_between(
                Share.level_squ_btw_80_to_89
            )
            "16" -> check_level_between(
                Share.level_squ_btw_90_to_99
            )
            "17" -> check_level_between(
                Share.level_squ_btw_100_to_109
            )
        }
    }

    /**
     * Called from the home button. It raises the category's Share level by one, capped at 10, and
     * passes the new level with a second argument of 1 to the category's level update. Example:
     * level 4 becomes 5, while level 10 stays 10.
     */
    private fun clickonhomenextlevelunlock(listname: String?) {
        when (listname) {
            "1" -> {
                var level: Int
                level = Share.level_squ_btw_10_to_19
                // Because of the cap, unlocking from the last level never writes level 11; every
                // branch below repeats the same pattern for its own field.
                if (level < 10) {
                    level += 1
                    Share.level_squ_btw_10_to_19 = level
                } else Share.level_squ_btw_10_to_19 = 10
                dbHelper!!.update_squarebte10to19_level(Share.level_squ_btw_10_to_19,1)
            }
            "2" -> {
                var level: Int
                level = Share.level_squ_btw_20_to_29
                if (level < 10) {
                    level += 1
                    Share.level_squ_btw_20_to_29 = level
                } else Share.level_squ_btw_20_to_29 = 10
                dbHelper!!.update_squarebte20to29_level(Share.level_squ_btw_20_to_29,1)
            }
            "3" -> {
                var level: Int
                level = Share.level_squ_btw_30_to_39
                if (level < 10) {
                    level += 1
                    Share.level_squ_btw_30_to_39 = level
                } else Share.level_squ_btw_30_to_39 = 10
                dbHelper!!.update_squarebte30to39_level(Share.level_squ_btw_30_to_39,1)
            }
            "4" -> {
                var level: Int
                level = Share.level_squ_ending_5
                if (level < 10) {
                    level += 1
                    Share.level_squ_ending_5 = level
                } else Share.level_squ_ending_5 = 10
                dbHelper!!.update_squarebte_ending_5_level(Share.level_squ_ending_5,1)
            }
            "5" -> {
                var level: Int
                level = Share.level_squ_ending_0_5
                if (level < 10) {
                    level += 1
                    Share.level_squ_ending_0_5 = level
                } else Share.level_squ_ending_0_5 = 10
                dbHelper!!.update_squarebte_ending_05_level(Share.level_squ_ending_0_5,1)
            }
            "6" -> {
                var level: Int
                level = Share.level_squ_ending_15
                if (level < 10) {
                    level += 1
                    Share.level_squ_ending_15 = level
                } else Share.level_squ_ending_15 = 10
                dbHelper!!.update_squarebte_ending_15_level(Share.level_squ_ending_15,1)
            }
            "7" -> {
                var level: Int
                level = Share.level_squ_ending_25
                if (level < 10) {
                    level += 1
                    Share.level_squ_ending_25 = level
                } else Share.level_squ_ending_25 = 10
                dbHelper!!.update_squarebte_ending_25_level(Share.level_squ_ending_25,1)
            }
            "8" -> {
                var level: Int
                level = Share.level_squ_ending_75
                if (level < 10) {
                    level += 1
                    Share.level_squ_ending_75 = level
                } else Share.level_squ_ending_75 = 10
                dbHelper!!.update_squarebte_ending_75_level(Share.level_squ_ending_75,1)
            }
            "9" -> {
                var level: Int
                level = Share.level_squ_ending_95
                if (level < 10) {
                    level += 1
                    Share.level_squ_ending_95 = level
                } else Share.level_squ_ending_95 = 10
                dbHelper!!.update_squarebte_ending_95_level(Share.level_squ_ending_95,1)
            }
            "10" -> {
                var level: Int
                level = Share.level_squ_ending_125
                if (level < 10) {
                    level += 1
                    Share.level_squ_ending_125 = level
                } else Share.level_squ_ending_125 = 10
                dbHelper!!.update_squarebte_ending_125_level(Share.level_squ_ending_125,1)
            }
            "11" -> {
                var level: Int
                level = Share.level_squ_btw_40_to_49
                if (level < 10) {
                    level += 1
                    Share.level_squ_btw_40_to_49 = level
                } else Share.level_squ_btw_40_to_49 = 10
                dbHelper!!.update_squarebte40to49_level(Share.level_squ_btw_40_to_49,1)
            }
            "12" -> {
                var level: Int
                level = Share.level_squ_btw_50_to_59
                if (level < 10) {
                    level += 1
                    Share.level_squ_btw_50_to_59 = level
                } else Share.level_squ_btw_50_to_59 = 10
                dbHelper!!.update_squarebte50to59_level(Share.level_squ_btw_50_to_59,1)
            }
            "13" -> {
                var level: Int
                level = Share.level_squ_btw_60_to_69
                if (level < 10) {
                    level += 1
                    Share.level_squ_btw_60_to_69 = level
                } else Share.level_squ_btw_60_to_69 = 10
                dbHelper!!.update_squarebte60to69_level(Share.level_squ_btw_60_to_69,1)
            }
            "14" -> {
                var level: Int
                level = Share.level_squ_btw_70_to_79
                if (level < 10) {
                    level += 1
                    Share.level_squ_btw_70_to_79 = level
                } else Share.level_squ_btw_70_to_79 = 10
                dbHelper!!.update_squarebte70to79_level(Share.level_squ_btw_70_to_79,1)
            }
            "15" -> {
                var level: Int
                level = Share.level_squ_btw_80_to_89
                if (level < 10) {
                    level += 1
                    Share.level_squ_btw_80_to_89 = level
                } else Share.level_squ_btw_80_to_89 = 10
                dbHelper!!.update_squarebte80to89_level(Share.level_squ_btw_80_to_89,1)
            }
            "16" -> {
                var level: Int
                level = Share.level_squ_btw_90_to_99
                if (level < 10) {
                    level += 1
                    Share.level_squ_btw_90_to_99 = level
                } else Share.level_squ_btw_90_to_99 = 10
                dbHelper!!.update_squarebte90to99_level(Share.level_squ_btw_90_to_99,1)
            }
            "17" -> {
                var level: Int
                level = Share.level_squ_btw_100_to_109
                if (level < 10) {
                    level += 1
                    Share.level_squ_btw_100_to_109 = level
                } else Share.level_squ_btw_100_to_109 = 10
                dbHelper!!.update_squarebte100to109_level(Share.level_squ_btw_100_to_109,1)
            }

        }
    }


    /**
     * Stops any current utterance, sets half speed and speaks with QUEUE_FLUSH, so a new prompt
     * replaces an old one instead of queuing behind it. Setting the rate here also overrides the
     * rate of 0 that stoptexttospeech leaves behind.
     */
    private fun convertTextToSpeech(data: String) {
        stoptexttospeech()
        textToSpeech!!.setSpeechRate(0.5f)
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_FLUSH, null)
    }




    /**
     * Countdown for each question in seconds mode. It cancels the previous timer, resets the label
     * and bar to 100, and starts a new timer that ticks once a second; a failure while cancelling
     * is ignored.
     */
    private fun countDownMethod() {
        /*Defining countDown timer of 100 sec which will countdown after each 1 sec*/
        try {
            countDown?.cancel()
        } catch (e: Exception) {
        }
        txt_progresstext!!.text = "100"
        timeProgressBar!!.progress = 100
        // 1000 * 10 * 10 = 100,000 ms, so the label and bar count down from 100 in whole seconds.
        countDown = object : CountDownTimer(1000 * 10 * 10, 1000) {
            // A timeout counts as a wrong answer. Input is locked, "0" is recorded as the given
            // answer, and updateScore(false) advances count. The same end-of-level check as
            // callFillArrayHandler follows, but without its 800 ms delay.
            override fun onFinish() {
                disableTrueFalse()
                setClickFalse()
                txt_progresstext!!.text = "0"
                timeProgressBar!!.progress = 0
                updateScore(false)
                wronganssound("0")
                // count above 10 means the timeout was on the tenth question.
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

            override fun onTick(millisecValue: Long) {
                // Integer division floors the remaining time, so 1,999 ms and 1,000 ms both give
                // 1. Input is therefore locked during the last second, and an answer cannot arrive
                // while onFinish is about to run.
                val percentage = (millisecValue / 1000).toInt()
                if (percentage == 1) {
                    disableTrueFalse()
                    setClickFalse()
                }

                progressStatus_dispaly_progress = (millisecValue / 1000).toInt()
                txt_progresstext!!.text = "" + "" + progressStatus_dispaly_progress
                timeProgressBar!!.progress = progressStatus_dispaly_progress
            }
        }.start()
    }


    /**
     * Locks all six views that can submit a true/false answer, the image, card and row on each
     * side, so one question cannot be answered twice. SetValue and setlevel unlock them again.
     */
    private fun disableTrueFalse() {
        img_btn_right!!.setEnabled(false)
        img_btn_wrong!!.setEnabled(false)
        img_btn_wrong!!.setClickable(false)
        img_btn_right!!.setClickable(false)
        card_false!!.setEnabled(false)
        card_true!!.setEnabled(false)
        card_false!!.setClickable(false)
        card_true!!.setClickable(false)
        liner_right!!.setEnabled(false)
        liner_wrong!!.setEnabled(false)
        liner_right!!.setClickable(false)
        liner_wrong!!.setClickable(false)
    }

    // Saves the right answers for the current level and reloads its star count.
    private fun editvalueofstar() {
        // Each branch passes the level twice and right_count to the category's star update, then
        // reads the row back by level. The icon therefore shows the stored value, not the local
        // counter. It runs on every right answer, so the star can rise during a level.
        addstar.clear()
        when(value){
            "1"->{

                dbHelper!!.update_squarebte10to19_star(Share.level_squ_btw_10_to_19, Share.level_squ_btw_10_to_19,right_count)

                addstar.addAll(dbHelper!!.getsquarebte10to19star(Share.level_squ_btw_10_to_19.toString()))

            }
            "2"->{

                dbHelper!!.update_squarebte20to29_star(Share.level_squ_btw_20_to_29, Share.level_squ_btw_20_to_29,right_count)
                addstar.addAll(dbHelper!!.getsquarebte20to29star(Share.level_squ_btw_20_to_29.toString()))
            }
            "3"->{

                dbHelper!!.update_squarebte30to39_star(Share.level_squ_btw_30_to_39, Share.level_squ_btw_30_to_39,right_count)
                addstar.addAll(dbHelper!!.getsquarebte30to39star(Share.level_squ_btw_30_to_39.toString()))
            }
            "4"->{

                dbHelper!!.update_squarebte_ending_5_star(Share.level_squ_ending_5, Share.level_squ_ending_5,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_5_star(Share.level_squ_ending_5.toString()))
            }
            "5"->{

                dbHelper!!.update_squarebte_ending_05_star(Share.level_squ_ending_0_5, Share.level_squ_ending_0_5,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_05_star(Share.level_squ_ending_0_5.toString()))
            }
            "6"->{

                dbHelper!!.update_squarebte_ending_15_star(Share.level_squ_ending_15, Share.level_squ_ending_15,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_15_star(Share.level_squ_ending_15.toString()))
            }
            "7"->{

                dbHelper!!.update_squarebte_ending_25_star(Share.level_squ_ending_25, Share.level_squ_ending_25,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_25_star(Share.level_squ_ending_25.toString()))
            }
            "8"->{

                dbHelper!!.update_squarebte_ending_75_star(Share.level_squ_ending_75, Share.level_squ_ending_75,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_75_star(Share.level_squ_ending_75.toString()))
            }
            "9"->{

                dbHelper!!.update_squarebte_ending_95_star(Share.level_squ_ending_95, Share.level_squ_ending_95,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_95_star(Share.level_squ_ending_95.toString()))
            }
            "10"->{

                dbHelper!!.update_squarebte_ending_125_star(Share.level_squ_ending_125, Share.level_squ_ending_125,right_count)
                addstar.addAll(dbHelper!!.getsquarebte_ending_125_star(Share.level_squ_ending_125.toString()))
            }
            "11"->{

                dbHelper!!.update_squarebte40to49_star(Share.level_squ_btw_40_to_49, Share.level_squ_btw_40_to_49,right_count)
                addstar.addAll(dbHelper!!.getsquarebte40to49star(Share.level_squ_btw_40_to_49.toString()))
            }
            "12"->{

                dbHelper!!.update_squarebte50to59_star(Share.level_squ_btw_50_to_59, Share.level_squ_btw_50_to_59,right_count)
                addstar.addAll(dbHelper!!.getsquarebte50to59star(Share.level_squ_btw_50_to_59.toString()))
            }
            "13"->{

                dbHelper!!.update_squarebte60to69_star(Share.level_squ_btw_60_to_69, Share.level_squ_btw_60_to_69,right_count)
                addstar.addAll(dbHelper!!.getsquarebte60to69star(Share.level_squ_btw_60_to_69.toString()))
            }
            "14"->{

                dbHelper!!.update_squarebte70to79_star(Share.level_squ_btw_70_to_79, Share.level_squ_btw_70_to_79,right_count)
                addstar.addAll(dbHelper!!.getsquarebte70to79star(Share.level_squ_btw_70_to_79.toString()))
            }
            "15"->{

                dbHelper!!.update_squarebte80to89_star(Share.level_squ_btw_80_to_89, Share.level_squ_btw_80_to_89,right_count)
                addstar.addAll(dbHelper!!.getsquarebte80to89star(Share.level_squ_btw_80_to_89.toString()))
            }
            "16"->{

                dbHelper!!.update_squarebte90to99_star(Share.level_squ_btw_90_to_99, Share.level_squ_btw_90_to_99,right_count)
                addstar.addAll(dbHelper!!.getsquarebte90to99star(Share.level_squ_btw_90_to_99.toString()))
            }
            "17"->{

                dbHelper!!.update_squarebte100to109_star(Share.level_squ_btw_100_to_109, Share.level_squ_btw_100_to_109,right_count)
                addstar.addAll(dbHelper!!.getsquarebte100to109star(Share.level_squ_btw_100_to_109.toString()))
            }
        }

        // addstar must hold a row here. If the lookup returns none, indexing throws; rightanssound
        // catches that and skips its sound.
        star_value=addstar[0].star.toInt()
        setstarforadd(star_value)
    }

    /**
     * Loads the next question for the category's current level through setlevelforrandom. It first
     * drops any pending delayed post and the running text animation, so neither acts on the new
     * question.
     */
    private fun filladdtitonarray() {

        data_list!!.clear()
        // This also runs from inside the delayed runnable; clearing there does not stop that
        // runnable, which is already executing.
        handler.removeCallbacksAndMessages(null)
        text_data!!.clearAnimation()

        when(value){
            "1"->{
                setlevelforrandom(Share.level_squ_btw_10_to_19)
            }
            "2"->{
                setlevelforrandom(Share.level_squ_btw_20_to_29)
            }
            "3"->{
                setlevelforrandom(Share.level_squ_btw_30_to_39)
            }
            "4"->{
                setlevelforrandom(Share.level_squ_ending_5)
            }
            "5"->{
                setlevelforrandom(Share.level_squ_ending_0_5)
            }
            "6"->{
                setlevelforrandom(Share.level_squ_ending_15)
            }
            "7"->{
                setlevelforrandom(Share.level_squ_ending_25)
            }
            "8"->{
                setlevelforrandom(Share.level_squ_ending_75)
            }
            "9"->{
                setlevelforrandom(Share.level_squ_ending_95)
            }
            "10"->{
                setlevelforrandom(Share.level_squ_ending_125)
            }
            "11"->{
                setlevelforrandom(Share.level_squ_btw_40_to_49)
            }
            "12"->{
                setlevelforrandom(Share.level_squ_btw_50_to_59)
            }
            "13"->{
                setlevelforrandom(Share.level_squ_btw_60_to_69)
            }
            "14"->{
                setlevelforrandom(Share.level_squ_btw_70_to_79)
            }
            "15"->{
                setlevelforrandom(Share.level_squ_btw_80_to_89)
            }
            "16"->{
                setlevelforrandom(Share.level_squ_btw_90_to_99)
            }
            "17"->{
                setlevelforrandom(Share.level_squ_btw_100_to_109)
            }

        }


    }


    /**
     * Finishes the level-list screen if one is open, then this screen, and starts a fresh
     * SquareLevelActivity with the same "squ" value so the list shows the updated level.
     * Exceptions are printed and swallowed.
     */
    private fun goBackToHome(){
        try {
            stoptexttospeech()

            // A level screen already destroyed has cleared its reference and is skipped.
            SquareLevelActivity.squareLevelActivity?.finish()
            // squareDataActivity was set to this screen in initData.
            squareDataActivity!!.finish()

            val i = Intent(mContext, SquareLevelActivity::class.java)
            i.putExtra("squ",value)
            startActivity(i)
            activityAnim(this)

        } catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Home path from the result dialog: clears the level score, raises the category level by one
     * (capped at 10) and returns to the level list.
     */
    private fun goHome() {
        scoretodipaly = 0
        clickonhomenextlevelunlock(value)
        goBackToHome()

    }

    /**
     * One-time setup before the first question. It dereferences views bound in initView, so those
     * must already be bound, and it needs mContext set.
     */
    private fun initData() {

        //for image toggle volume configurations
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        // Silent mode is saved at every start, so SetValue's first call takes volumestop, which
        // never touches textToSpeech. That matters because initaction creates textToSpeech only
        // after the first question has loaded.
        setImg_vol_stop()

        //set tittle on above
        txt_module!!.setText(R.string.square_title)

        // sp and dbHelper are created here, before check_array and checklevel_lock_unlock, which
        // read them.
        sp = SPHelper(mContext!!)
        dbHelper = DBAdapter(this)

        //TO RECIEVE LEVEL THROUGH INTENT
        value = intent.getStringExtra("squ")

        img_star!!.setImageResource(R.drawable.star_blank_3)

        val keyboard_ball =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (currentFocus != null)
            keyboard_ball.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)

        squareDataActivity = this

        //CLEAR THE DATA_LIST ARRAY LIST
        data_list!!.clear()
        //TO CHECK THE LEVEL(UNLOCK & LOCK)
        check_array()
        //SET LEVEL TO UNLOCK OR LOCK
        checklevel_lock_unlock()

        liner_title!!.visibility = View.VISIBLE
        txt_op!!.visibility = View.VISIBLE
        txt_op_percentage!!.visibility = View.GONE
        liner_layout!!.visibility = View.VISIBLE
        edit_sol!!.visibility = View.GONE
        score_to_display1 = 0
        // Snapshot of the saved total score; the back dialog restores it when a level is left
        // unfinished.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        edit_sol!!.isFocusable = false
        txt_op!!.visibility = View.GONE
        txt_num2!!.visibility = View.GONE
    }

    /**
     * Creates the shared TextToSpeech and sets US English once the engine reports SUCCESS.
     * volumneab and volumeeyer later shut this instance down and replace it with their own.
     */
    private fun initaction() {
        textToSpeech =
            TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->

                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech!!.language = Locale.US
                }
            })
    }

    /**
     * Answer, voice, tip and navigation views all share this activity's onClick, which switches on
     * the view id.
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
     * Fills the result dialog's level line. At the category's last level, 10, it hides the next
     * button and shows the cup only if every level row has score 1.
     */
    private fun hideForwardButton(
        value: String?,
        tvLevel: TextView,
        ivNext: ImageView,
        viewNext: View,
        relativeCupCongo: RelativeLayout
    ) {
        // Falls back to category "1"'s level when value matches none of the seventeen ids.
        var value_for_condition_ifnextlevel = Share.level_squ_btw_10_to_19
        when (value) {
            "1" -> value_for_condition_ifnextlevel = Share.level_squ_btw_10_to_19
            "2" -> value_for_condition_ifnextlevel = Share.level_squ_btw_20_to_29
            "3" -> value_for_condition_ifnextlevel = Share.level_squ_btw_30_to_39
            "4" -> value_for_condition_ifnextlevel = Share.level_squ_ending_5
            "5" -> value_for_condition_ifnextlevel = Share.level_squ_ending_0_5
            "6" -> value_for_condition_ifnextlevel = Share.level_squ_ending_15
            "7" -> value_for_condition_ifnextlevel = Share.level_squ_ending_25
            "8" -> value_for_condition_ifnextlevel = Share.level_squ_ending_75
            "9" -> value_for_condition_ifnextlevel = Share.level_squ_ending_95
            "10" -> value_for_condition_ifnextlevel = Share.level_squ_ending_125
            "11" -> value_for_condition_ifnextlevel = Share.level_squ_btw_40_to_49
            "12" -> value_for_condition_ifnextlevel = Share.level_squ_btw_50_to_59
            "13" -> value_for_condition_ifnextlevel = Share.level_squ_btw_60_to_69
            "14" -> value_for_condition_ifnextlevel = Share.level_squ_btw_70_to_79
            "15" -> value_for_condition_ifnextlevel = Share.level_squ_btw_80_to_89
            "16" -> value_for_condition_ifnextlevel = Share.level_squ_btw_90_to_99
            "17" -> value_for_condition_ifnextlevel = Share.level_squ_btw_100_to_109
        }

        // TextUtils.concat returns a CharSequence. Every part here is a plain String, so the
        // result is a String and the cast holds.
        tvLevel.setText(TextUtils.concat(getString(R.string.level_complete_dialog), "  ",value_for_condition_ifnextlevel.toString(),"  ", getString(R.string.level_complete_dialog_post)) as String)
        if (value_for_condition_ifnextlevel == 10) {
            ivNext.visibility = View.GONE
            ivNext.visibility = View.GONE
            viewNext.visibility = View.GONE
            //PROGRESS BAR DIALOG SET DATA
            checklevel_lock_unlock()
            unlock_level_count = 0

            // Reads indices 0 through 9, so the category needs at least ten level rows; a row
            // counts as complete when its score is 1.
            for (i1 in 0..9)
                if (addition_score_for_diaply_dialoge[i1].score == 1.toLong()) {
                    unlock_level_count++
                }

            // The cup appears only when all ten levels are complete.
            if (unlock_level_count == 10)
                relativeCupCongo.visibility = View.VISIBLE
        }
    }

    /**
     * Counts finished levels in preferences. From the third finished level on, and while
     * "PRF_KEY_IS_NEW_RATED" is not set, the rating dialog is shown first and opens the result
     * dialog from its callback. Otherwise the result dialog opens at once.
     */
    private fun nextlevelDialog() {
        data_list!!.clear()
        // This local count shadows the question-counter field, which is not changed here.
        var count = SharedPrefs.getInt(mActivity,"PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT",0)
        count += 1
        SharedPrefs.save(mActivity,"PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT",count)

        try {
            // Any exception from either dialog is swallowed, and then no result dialog appears.
            if (count >= 3 && !SharedPrefs.getBoolean(mActivity, "PRF_KEY_IS_NEW_RATED")) {
                displayExitDialog(this@SquareDataUpdateActivity, true){
                    opennextleveldialogue()
                }
            }
            else{
                opennextleveldialogue()
            }


        } catch (e: Exception) {

        }
    }



    // Moves the chosen square category to its next level, stores it and resets the round.
    private fun nextlevelandupdatedata(value: String?) {


        // Resets the question number to 1 and right answers to 0 before the new level's first
        // question loads.
        count = 1
        right_count = 0

        when (value) {

            "1" ->

                {

                    // The branches differ only in the Share field and DB methods. Each raises the
                    // level by one, saves it to preferences, passes the new level with 1 to the
                    // level update and writes 0 to its star row, so the new level starts with no
                    // stars. There is no cap here; hideForwardButton hides the next button at
                    // level 10.
                    Share.level_squ_btw_10_to_19++

                    SharedPrefs.save(applicationContext, "level_add", Share.level_squ_btw_10_to_19)

                    dbHelper!!.update_squarebte10to19_level(Share.level_squ_btw_10_to_19, 1)
                    dbHelper!!.update_squarebte10to19_star(
                        Share.level_squ_btw_10_to_19,
                        Share.level_squ_btw_10_to_19,
                        0

                    )

                }

            "2" ->

                {

                    Share.level_squ_btw_20_to_29 = Share.level_squ_btw_20_to_29 + 1

                    // Category "1" saves under "level_add"; this and every other category write
                    // "level_add_close_to_100", so that key holds the level of whichever of them
                    // advanced last.
                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_20_to_29)

                dbHelper!!.update_squarebte20to29_level(Share.level_squ_btw_20_to_29, 1)
                dbHelper!!.update_squarebte20to29_star(
                    Share.level_squ_btw_20_to_29,
                    Share.level_squ_btw_20_to_29,
                    0
                )
            }

            "3" ->

            {

                    Share.level_squ_btw_30_to_39 = Share.level_squ_btw_30_to_39 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_30_to_39)
                dbHelper!!.update_squarebte30to39_level(Share.level_squ_btw_30_to_39, 1)
                dbHelper!!.update_squarebte30to39_star(
                    Share.level_squ_btw_30_to_39,
                    Share.level_squ_btw_30_to_39,
                    0
                )

            }

            "4" ->

                {

                    Share.level_squ_ending_5++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_5)
                dbHelper!!.update_squarebte_ending_5_level(Share.level_squ_ending_5, 1)
                dbHelper!!.update_squarebte_ending_5_star(
                    Share.level_squ_ending_5,
                    Share.level_squ_ending_5,
                    0
                )
            }

            "5" ->

               {

                    Share.level_squ_ending_0_5++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_0_5)
                dbHelper!!.update_squarebte_ending_05_level(Share.level_squ_ending_0_5, 1)
                dbHelper!!.update_squarebte_ending_05_star(
                    Share.level_squ_ending_0_5,
                    Share.level_squ_ending_0_5,
                    0


                )


            }

            "6" ->

             {

                    Share.level_squ_ending_15++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_15)
                dbHelper!!.update_squarebte_ending_15_level(Share.level_squ_ending_15, 1)
                dbHelper!!.update_squarebte_ending_15_star(
                    Share.level_squ_ending_15,
                    Share.level_squ_ending_15,
                    0


                )


            }

            "7" ->

               {

                    Share.level_squ_ending_25++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_25)
                dbHelper!!.update_squarebte_ending_25_level(Share.level_squ_ending_25, 1)
                dbHelper!!.update_squarebte_ending_25_star(
                    Share.level_squ_ending_25,
                    Share.level_squ_ending_25,
                    0


                )


            }

            "8" ->

                {

                    Share.level_squ_ending_75++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_75)
                dbHelper!!.update_squarebte_ending_75_level(Share.level_squ_ending_75, 1)
                dbHelper!!.update_squarebte_ending_75_star(
                    Share.level_squ_ending_75,
                    Share.level_squ_ending_75,
                    0


                )


            }

            "9" ->

                {

                    Share.level_squ_ending_95++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_95)
                dbHelper!!.update_squarebte_ending_95_level(Share.level_squ_ending_95, 1)
                dbHelper!!.update_squarebte_ending_95_star(
                    Share.level_squ_ending_95,
                    Share.level_squ_ending_95,
                    0


                )

            }

            "10" ->

                {

                    Share.level_squ_ending_125++

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_ending_125)
                dbHelper!!.update_squarebte_ending_125_level(Share.level_squ_ending_125, 1)
                dbHelper!!.update_squarebte_ending_125_star(
                    Share.level_squ_ending_125,
                    Share.level_squ_ending_125,
                    0


                )


            }

            "11" ->

                {

                    Share.level_squ_btw_40_to_49 = Share.level_squ_btw_40_to_49 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_40_to_49)

                dbHelper!!.update_squarebte40to49_level(Share.level_squ_btw_40_to_49, 1)
                dbHelper!!.update_squarebte40to49_star(
                    Share.level_squ_btw_40_to_49,
                    Share.level_squ_btw_40_to_49,
                    0


                )

            }

            "12" ->

                {

                    Share.level_squ_btw_50_to_59 = Share.level_squ_btw_50_to_59 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_50_to_59)

                dbHelper!!.update_squarebte50to59_level(Share.level_squ_btw_50_to_59, 1)
                dbHelper!!.update_squarebte50to59_star(
                    Share.level_squ_btw_50_to_59,
                    Share.level_squ_btw_50_to_59,
                    0

                )

            }

            "13" ->

                {

                    Share.level_squ_btw_60_to_69 = Share.level_squ_btw_60_to_69 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_60_to_69)
                dbHelper!!.update_squarebte60to69_level(Share.level_squ_btw_60_to_69, 1)
                dbHelper!!.update_squarebte60to69_star(
                    Share.level_squ_btw_60_to_69,
                    Share.level_squ_btw_60_to_69,
                    0


                )

            }

            "14" ->

                {

                    Share.level_squ_btw_70_to_79 = Share.level_squ_btw_70_to_79 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_70_to_79)
                dbHelper!!.update_squarebte70to79_level(Share.level_squ_btw_70_to_79, 1)
                dbHelper!!.update_squarebte70to79_star(
                    Share.level_squ_btw_70_to_79,
                    Share.level_squ_btw_70_to_79,
                    0


                )

            }

            "15" ->

                {

                    Share.level_squ_btw_80_to_89 = Share.level_squ_btw_80_to_89 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_80_to_89)
                dbHelper!!.update_squarebte80to89_level(Share.level_squ_btw_80_to_89, 1)
                dbHelper!!.update_squarebte80to89_star(
                    Share.level_squ_btw_80_to_89,
                    Share.level_squ_btw_80_to_89,
                    0


                )

            }

            "16" ->

                {

                    Share.level_squ_btw_90_to_99 = Share.level_squ_btw_90_to_99 + 1

                    SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_squ_btw_90_to_99)
                dbHelper!!.update_squarebte90to99_level(Share.level_squ_btw_90_to_99, 1)
                dbHelper!!.update_squarebte90to99_star(
                    Share.level_squ_btw_90_to_99,
                    Share.level_squ_btw_90_to_99,
                    0


                )

            }

            "17" ->

               {

                    Share.level_squ_btw_100_to_109 = Share.level_squ_btw_100_to_109 + 1

                    SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_squ_btw_100_to_109
                )

                dbHelper!!.update_squarebte100to109_level(Share.level_squ_btw_100_to_109, 1)
                dbHelper!!.update_squarebte100to109_star(
                    Share.level_squ_btw_100_to_109,
                    Share.level_squ_btw_100_to_109,
                    0

                )

            }
        }
        // The level must be raised before changequestion, because check_array and
        // filladdtitonarray read the new Share level. setscorefordiff then takes a fresh score
        // snapshot for the back dialog.
        changequestion()
        setscorefordiff()
    }

    /**
     * Builds the level-complete dialog. It stops the running timer and shows the elapsed time in
     * timer mode, the right, wrong and score totals, and the star icon. Home and next both go
     * through the interstitial helper before they act.
     */
    private fun opennextleveldialogue() {
        val dialog: Dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.level_complete_dialog)
        dialog.setTitle("Title...")

        val linearContainer: LinearLayout = dialog.findViewById(R.id.linear_container)
        val relativeLevel: RelativeLayout = dialog.findViewById(R.id.relative_level)
        val tvLevel: TextView = dialog.findViewById(R.id.tv_level)
        val relativeCupCongo: RelativeLayout = dialog.findViewById(R.id.relative_cup_congo)
        val ivCup: ImageView = dialog.findViewById(R.id.iv_cup)
        val ivCongo: ImageView = dialog.findViewById(R.id.iv_congo)
        val ivResultStar: ImageView = dialog.findViewById(R.id.iv_result_star)
        val llTimer: LinearLayout = dialog.findViewById(R.id.ll_timer)
        val txtTime: TextView = dialog.findViewById(R.id.txt_time)
        val llScore: LinearLayout = dialog.findViewById(R.id.ll_score)
        val tvScore: TextView = dialog.findViewById(R.id.tv_score)
        val tvScoreSep: TextView = dialog.findViewById(R.id.tv_score_sep)
        val tvScoreResult: TextView = dialog.findViewById(R.id.tv_score_result)
        val llRightAns: LinearLayout = dialog.findViewById(R.id.ll_right_ans)
        val tvRightAns: TextView = dialog.findViewById(R.id.tv_right_ans)
        val tvRightAnsSep: TextView = dialog.findViewById(R.id.tv_right_ans_sep)
        val tvRightAnsResult: TextView = dialog.findViewById(R.id.tv_right_ans_result)
        val llWrongAns: LinearLayout = dialog.findViewById(R.id.ll_wrong_ans)
        val tvWrongAns: TextView = dialog.findViewById(R.id.tv_wrong_ans)
        val tvWrongAnsSep: TextView = dialog.findViewById(R.id.tv_wrong_ans_sep)
        val tvWrongAnsResult: TextView = dialog.findViewById(R.id.tv_wrong_ans_result)
        val ivHome: ImageView = dialog.findViewById(R.id.iv_home)
        val viewNext: View = dialog.findViewById(R.id.view_next)
        val ivNext: ImageView = dialog.findViewById(R.id.iv_next)

        UiHelper.setWidth(mContext, linearContainer, 960)
        UiHelper.setHeight(mContext, relativeLevel, 215)
        UiHelper.setHeight(mContext, relativeCupCongo, 340)
        UiHelper.setHeightWidth(mContext, ivCup, 231, 281)
        UiHelper.setHeightWidth(mContext, ivCongo, 483, 139)
        UiHelper.setHeightWidth(mContext, ivResultStar, 525, 315)
        UiHelper.setHeightWidth(mContext, ivHome, 213, 155)
        UiHelper.setHeightWidth(mContext, ivNext, 213, 155)

        // In seconds mode the countdown is cancelled so it cannot fire under the dialog. In timer
        // mode the chronometer is stopped and its elapsed time is formatted the same way as during
        // play.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
            llTimer.visibility = View.GONE
            countDown?.cancel()
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, true)) {
            chronometertimer!!.stop()
            llTimer.visibility = View.VISIBLE
            // The Int conversion covers elapsed times below 2^31 ms, about 24.8 days.
            val elapsedMillis: Int = (SystemClock.elapsedRealtime() - chronometertimer!!.base).toInt()
            val hours = elapsedMillis / 3600000
            val minutes = (elapsedMillis - hours * 3600000) / 60000
            val seconds = (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000
            txtTime.text = (if (hours < 10) "0" + hours else hours).toString() + ":" + (if (minutes < 10) "0" + minutes else minutes) + ":" + (if (seconds < 10) "0" + seconds else seconds)
        } else {
            llTimer.visibility = View.GONE
        }
        tvRightAnsResult.text = "" + right_count
        // Wrong answers are counted as 10 − right_count, so questions that timed out count as
        // wrong.
        tvWrongAnsResult.text = "" + (10 - right_count)
        tvScoreResult.text = "" + scoretodipaly

        // setstar draws the icon from star_val as the last editvalueofstar or setandadddata left
        // it. right_count is reset afterwards so the next level starts from zero.
        setstar(ivResultStar)
        right_count = 0
        ivHome.isEnabled = true
        ivHome.isClickable = true
        ivNext.isEnabled = true
        ivNext.isClickable = true

        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.interpolator = DecelerateInterpolator()
        animation.duration = 1000

        val animationSet = AnimationSet(false)
        animationSet.addAnimation(animation)


        score_to_display2 = 0
        score_to_display2 = SharedPrefs.getInt(this@SquareDataUpdateActivity, "score", 0)
        txt_result_score!!.text = scoretodipaly.toString()

        // Runs after the totals are filled; at level 10 it also hides the next button.
        hideForwardButton(value, tvLevel, ivNext, viewNext, relativeCupCongo)

        // GoNextLevel and dismiss run in the helper's callback, so the level changes only after
        // the ad step finishes.
        ivNext.setOnClickListener {
            with(InterstitialAdHelper) {
                this@SquareDataUpdateActivity.isShowInterstitialAd {
                    GoNextLevel()
                    dialog.dismiss()
                }
            }
        }

        ivHome.setOnClickListener {
            with(InterstitialAdHelper) {
                this@SquareDataUpdateActivity.isShowInterstitialAd {
                    goHome();
                    dialog.dismiss()
                }
            }
        }

        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so only the home or next button closes the dialog.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Appends the strings startAt..end inclusive. With startAt 11 and end 20 that is ten ids, "11"
     * through "20"; if startAt is above end, nothing is added.
     */
    private fun reandom_array(Counter: Int, end: Int, startAt: Int) {
        var startAt = startAt
        while (startAt <= end) {
            generated.add("" + startAt++)
        }
    }

    /**
     * Handles a right answer: records the question and answer in history, counts it, refreshes the
     * star from the database and plays the coin sound when game sound is on. Any exception stops
     * the remaining steps silently, so a failed history write also leaves right_count unchanged.
     */
    private fun rightanssound(s: String) {
        try {
            dbHelper!!.savehistorydata("Squ", data_list!![0].number1, data_list[0].number2, s, "square")
            right_count++
            editvalueofstar()
            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                // The player is released in its completion listener, so each right answer creates
                // and frees its own MediaPlayer.
                val mediaPlayer = MediaPlayer.create(this@SquareDataUpdateActivity, R.raw.coin)
                mediaPlayer.start() // no need to call prepare(); create() does that for you
                mediaPlayer.setOnCompletionListener { mediaPlayer1 ->
                    mediaPlayer1.release() // when the sound is completed
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Reads the timing mode, then shows and starts either the countdown bar or the chronometer;
     * any other mode hides both.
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
     * Locks the four options and all twelve numpad keys so the current question cannot be answered
     * again; setlevel and SetValue undo this.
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
     * Starting layout of the voice controls, matching silent mode: the answer row is visible and
     * only the eyer button is offered.
     */
    private fun setImg_vol_stop() {
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    /**
     * Draws the next question. It updates the title bar, shuffles the id pool and removes one id,
     * then loads that id's row and the level's star row for the category. Because ids are removed,
     * a level's questions do not repeat while the pool lasts.
     */
    private fun setandadddata(level: Int) {
        txt_score!!.text = scoretodipaly.toString()
        txt_point!!.text = " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
        txt_level!!.text = " :$level"
        addstar.clear()
        data_list!!.clear()
        Collections.shuffle(generated)
        // If the pool is empty, nothing is removed, and data_list[0] below needs the row query to
        // return a row anyway.
        val s = if (generated.size != 0) {
            generated[0].toString()
        } else {
            ""
        }
        s.let { generated.remove(it) }
        // count is the one-based question number, so the first question of a level shows " :1".
        txt_question!!.text = " :$count"
        // Each trick type loads its own star rating for the level and its question data
        when (value) {
            "1" -> {
                addstar.addAll(dbHelper!!.getsquarebte10to19star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte10to19Data(s))
            }
            "2" -> {
                addstar.addAll(dbHelper!!.getsquarebte20to29star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte20to29Data(s))
            }
            "3" -> {
                addstar.addAll(dbHelper!!.getsquarebte30to39star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte30to39Data(s))
            }
            "4" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_5_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_5_Data(s))
            }
            "5" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_05_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_05_Data(s))
            }
            "6" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_15_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_15_Data(s))
            }
            "7" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_25_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_25_Data(s))
            }
            "8" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_75_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_75_Data(s))
            }
            "9" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_95_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_95_Data(s))
            }
            "10" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_125_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_125_Data(s))
            }
            "11" -> {
                addstar.addAll(dbHelper!!.getsquarebte40to49star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte40to49Data(s))
            }
            "12" -> {
                addstar.addAll(dbHelper!!.getsquarebte50to59star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte50to59Data(s))
            }
            "13" -> {
                addstar.addAll(dbHelper!!.getsquarebte60to69star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte60to69Data(s))
            }
            "14" -> {
                addstar.addAll(dbHelper!!.getsquarebte70to79star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte70to79Data(s))
            }
            "15" -> {
                addstar.addAll(dbHelper!!.getsquarebte80to89star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte80to89Data(s))
            }
            "16" -> {
                addstar.addAll(dbHelper!!.getsquarebte90to99star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte90to99Data(s))
            }
            "17" -> {
                addstar.addAll(dbHelper!!.getsquarebte100to109star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte100to109Data(s))
            }
        }
        // Element 0 of both lists is read, so each category query must return at least one row.
        star_value = addstar[0].star.toInt()
        setstarforadd(star_value)
        // The row's random_keypad value decides the answer mode. showrandomkeypad lays it out
        // before SetValue fills the texts, so the voice method's answer text replaces the "?"
        // placed in txt_sol.
        random_numpad = data_list[0].random_keypad
        showrandomkeypad(random_numpad)
        setrandomnumpadforanimation(random_numpad)
        SetValue()
    }

    /**
     * Starts the entrance animation of text_data for the answer mode, using Share.animation
     * indices 0, 1 and 2. Any failure, such as a shorter list or a failed cast, is swallowed and
     * the question shows without animation.
     */
    private fun setanimationrandom(random_numpad: String?) {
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
        } catch (e: Exception) {
        }
    }

    /**
     * Resets the controls the same way as SetValue, before the row is loaded, then loads the
     * question for this level.
     */
    private fun setlevel(level: Int) {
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
        txt_op1!!.setTextColor(Color.GRAY)
        txt_op2!!.setTextColor(Color.GRAY)
        txt_op3!!.setTextColor(Color.GRAY)
        txt_op4!!.setTextColor(Color.GRAY)
        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong)
        img_btn_right!!.setImageResource(R.drawable.ic_right)
        btn_check!!.setImageResource(R.drawable.ic_check_ans)
        for (i in 0..11) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }
        setandadddata(level)
    }

    /**
     * Levels 1..10 each load a question. Any other level, such as 0 or 11, instead hides the
     * numpad, both answer layouts, the question area and the title bar.
     */
    private fun setlevelforrandom(leveladd: Int) {
        when (leveladd) {
            1 -> setlevel(1)
            2 -> setlevel(2)
            3 -> setlevel(3)
            4 -> setlevel(4)
            5 -> setlevel(5)
            6 -> setlevel(6)
            7 -> setlevel(7)
            8 -> setlevel(8)
            9 -> setlevel(9)
            10 -> setlevel(10)
            else -> {
                liner_numpad!!.visibility = View.GONE
                liner_wrong_right!!.visibility = View.GONE
                liner_option!!.visibility = View.GONE
                liner_layout!!.visibility = View.GONE
                liner_title!!.visibility = View.GONE
            }
        }
    }

    // Unknown modes fall back to the numpad animation ("1").
    private fun setrandomnumpadforanimation(random_numpad: String?) {
        // Modes "1", "2" and "3" select Share.animation entries 0, 1 and 2.
        if (random_numpad == "1" || random_numpad == "2" || random_numpad == "3") {
            setanimationrandom(random_numpad)
        } else {
            setanimationrandom("1")
        }
    }

    /**
     * Records the saved total score at the start of a new level so the back dialog can restore it.
     */
    private fun setscorefordiff() {
        score_to_display1 = 0
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
    }

    /**
     * Sets both the title-bar star and the given result icon to the image for star_val 0..3 and
     * spins the result icon with the rotate animation. A value outside 0..3 leaves both unchanged;
     * the argument is dereferenced with !!, so it must be non-null.
     */
    private fun setstar(img_result_star: ImageView?) {
        when (star_val) {
            0 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_blank_3)
                img_result_star.setImageResource(R.drawable.star_blank_3)
                val startAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                // repeatCount is only read here; any repeat comes from the rotate resource.
                startAnimation.repeatCount
                img_result_star.startAnimation(startAnimation)
            }
            1 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_1)
                img_result_star.setImageResource(R.drawable.star_fill_1)
                val startAnimation2 = AnimationUtils.loadAnimation(this, R.anim.rotate)
                startAnimation2.repeatCount
                img_result_star.startAnimation(startAnimation2)
            }
            2 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_2)
                img_result_star.setImageResource(R.drawable.star_fill_2)
                val startAnimation3 = AnimationUtils.loadAnimation(this, R.anim.rotate)
                startAnimation3.repeatCount
                img_result_star.startAnimation(startAnimation3)
            }
            3 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.start_fill_3)
                img_result_star.setImageResource(R.drawable.start_fill_3)
                val startAnimation4 = AnimationUtils.loadAnimation(this, R.anim.rotate)
                startAnimation4.repeatCount
                img_result_star.startAnimation(startAnimation4)
            }
        }
    }

    // Maps a score to 0..3 stars: below 3, below 6, below 10, otherwise full.
    private fun setstarforadd(star_value: Int) {
        // Example: a stored value of 7 is not below 6 but is below 10, so star_val becomes 2.
        if (star_value < 3) {
            star_val = 0
            setstar(img_result_star)
        } else if (star_value < 6) {
            star_val = 1
            setstar(img_result_star)
        } else if (star_value < 10) {
            star_val = 2
            setstar(img_result_star)
        } else {
            star_val = 3
            setstar(img_result_star)
        }
    }

    /**
     * Mode "1" shows the numpad and an edit field primed with a single space, which checkResult
     * treats as no input. "2" shows the four options and "3" the true/false row, each with a "?"
     * placeholder. null or any other value leaves the current layout.
     */
    private fun showrandomkeypad(random_numpad: String?) {
        if (random_numpad != null) {
            when (random_numpad) {
                "1" -> {
                    hideSoftKeyboard()
                    Share.hideKeyboard(edit_sol, this)
                    liner_wrong_right!!.visibility = View.GONE
                    liner_option!!.visibility = View.GONE
                    liner_numpad!!.visibility = View.VISIBLE
                    edit_sol!!.visibility = View.VISIBLE
                    edit_sol!!.setText(" ")
                    txt_sol!!.visibility = View.GONE
                }
                "2" -> {
                    liner_wrong_right!!.visibility = View.GONE
                    liner_option!!.visibility = View.VISIBLE
                    liner_numpad!!.visibility = View.GONE
                    edit_sol!!.visibility = View.GONE
                    txt_sol!!.text = "?"
                    txt_sol!!.visibility = View.VISIBLE
                }
                "3" -> {
                    liner_wrong_right!!.visibility = View.VISIBLE
                    liner_option!!.visibility = View.GONE
                    liner_numpad!!.visibility = View.GONE
                    edit_sol!!.visibility = View.GONE
                    txt_sol!!.text = "?"
                    txt_sol!!.visibility = View.VISIBLE
                }
                else -> {
                }
            }
        }
    }

    /**
     * Acts only while speaking: it stops the utterance and drops the rate to 0, and
     * convertTextToSpeech sets 0.5 again before the next one. It dereferences textToSpeech, so it
     * must not run before initaction.
     */
    private fun stoptexttospeech() {
        if (textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
            textToSpeech!!.setSpeechRate(0f)
        }
    }

    /**
     * Read-only alias for data_list, used by the voice and history code.
     */
    private val data get() = data_list

    /**
     * Speak-and-show mode. It shows the answer, option1 in true/false mode and total otherwise,
     * replaces the TextToSpeech engine and speaks once the new engine is ready, then offers the
     * stop button as the next choice.
     */
    private fun volumneab() {
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data!![0].option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data!![0].total
        }
        // The old engine is shut down before a new one is built. Speaking happens inside the init
        // callback because the engine cannot speak before it reports SUCCESS, and nothing is
        // spoken when US English is missing or unsupported.
        textToSpeech?.shutdown()
        if (random_numpad.equals("3", ignoreCase = true)) {
            textToSpeech = TextToSpeech(applicationContext) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val lang = textToSpeech!!.setLanguage(Locale.US)
                    if (lang != TextToSpeech.LANG_MISSING_DATA && lang != TextToSpeech.LANG_NOT_SUPPORTED) {
                        // For a true/false row the sentence states the claim to judge, such as "25
                        // square equals 625"; other modes speak only the number followed by
                        // "square".
                        convertTextToSpeech(data!![0].number1.toString() + " square " + "equals " + data!![0].option1)
                    }
                }
            }
        } else {
            textToSpeech = TextToSpeech(applicationContext) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val lang = textToSpeech!!.setLanguage(Locale.US)
                    if (lang != TextToSpeech.LANG_MISSING_DATA && lang != TextToSpeech.LANG_NOT_SUPPORTED) {
                        convertTextToSpeech(data!![0].number1.toString() + "square")
                    }
                }
            }
        }
        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_a_b!!.visibility = View.GONE
        img_vol_stop!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.GONE
    }

    /**
     * Listen mode: the same speech as volumneab, but the answer row is hidden and the a_b button
     * is offered next. The three voice buttons therefore cycle stop → eyer → a_b → stop.
     */
    private fun volumeeyer() {
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data!![0].option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data!![0].total
        }
        textToSpeech?.shutdown()
        if (random_numpad.equals("3", ignoreCase = true)) {
            textToSpeech = TextToSpeech(applicationContext) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val lang = textToSpeech!!.setLanguage(Locale.US)
                    if (lang != TextToSpeech.LANG_MISSING_DATA && lang != TextToSpeech.LANG_NOT_SUPPORTED) {
                        convertTextToSpeech(data!![0].number1.toString() + " square " + "equals " + data!![0].option1)
                    }
                }
            }
        } else {
            textToSpeech = TextToSpeech(applicationContext) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val lang = textToSpeech!!.setLanguage(Locale.US)
                    if (lang != TextToSpeech.LANG_MISSING_DATA && lang != TextToSpeech.LANG_NOT_SUPPORTED) {
                        convertTextToSpeech(data!![0].number1.toString() + "square")
                    }
                }
            }
        }

        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.VISIBLE
    }

    /**
     * Silent mode: shows the answer text, leaves speech alone and offers the eyer button next.
     */
    private fun volumestop() {
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data!![0].option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data!![0].total
        }
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    /**
     * Handles a wrong answer or timeout: records the given answer in history and plays the wrong
     * sound when game sound is on. Failures are swallowed.
     */
    private fun wronganssound(add: String) {

        try {
            dbHelper!!.savehistorydata("Squ", data!![0].number1, data!![0].number2, add, "square")
            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                val mp = MediaPlayer.create(this@SquareDataUpdateActivity, R.raw.wrong_2)
                mp.start()
                mp.setOnCompletionListener { mp.release() }
            }
        }catch (e: Exception){

        }

    }

    /**
     * Shared check for numpad and option answers. Blank input, empty or the single-space
     * placeholder, only shows a toast and keeps the check button active. Otherwise it locks the
     * numpad, compares the answers, updates colors and score, and schedules the next question.
     */
    fun checkResult(
        inputAns: String,
        correctAns: String,
        view: View?,
        selected_op: TextView?
    ) {
        stoptexttospeech()
        if (!TextUtils.isEmpty(inputAns) && inputAns != " ") {
            btn_check!!.isClickable = false
            btn_check!!.isEnabled = false
            for (bt in btn.indices) {
                btn[bt]!!.isEnabled = false
                btn[bt]!!.isClickable = false
            }

            // Both sides are trimmed of spaces and control characters and compared ignoring case,
            // so " 625" matches "625".
            if (inputAns.trim { it <= ' ' }.equals(correctAns.trim { it <= ' ' }, ignoreCase = true)) {
                updateScore(true)
                rightanssound(inputAns.trim { it <= ' ' })
                txt_sol!!.text = correctAns
                // An ImageView here is the numpad's check button, whose icon changes. Otherwise
                // view is the option's row, which is colored while its text turns white, so
                // selected_op must then be non-null.
                if (view is ImageView) {
                    btn_check!!.setImageResource(R.drawable.ic_right_green)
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
                    btn_check!!.setImageResource(R.drawable.ic_wrong_red)
                } else {
                    selected_op!!.setTextColor(Color.WHITE)
                    view!!.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.color_red
                        )
                    )
                }
                // The wrong branch refreshes the points label from preferences before updateScore
                // saves the new score.
                txt_point!!.text =
                    " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                txt_op4!!.isClickable = false
                txt_op4!!.isEnabled = false
                updateScore(false)
                wronganssound(inputAns.trim { it <= ' ' })
            }
            // Both outcomes reach this call after updateScore has advanced count, which decides
            // between another question and the result dialog.
            callFillArrayHandler()
        } else {
            btn_check!!.isClickable = true
            btn_check!!.isEnabled = true
            Toast.makeText(this@SquareDataUpdateActivity, "Enter value ", Toast.LENGTH_LONG).show()
        }
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }


    override fun getLayoutRes(): Int {
        // Uses the activity_add_data_update layout; every view id bound in initView comes from it.
        return R.layout.activity_add_data_update
    }


    /**
     * Hides the soft keyboard only when a view has focus, since the window token comes from that
     * view.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Loads an interstitial only when AdsManager reports ads are needed; the result dialog's
     * buttons call isShowInterstitialAd either way.
     */
    override fun initAds() {
        super.initAds()
        val adsmanager = AdsManager(this)
        if (adsmanager.isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
        }
    }

    /**
     * Binds every view field. The system keyboard starts hidden because answers are typed on the
     * on-screen numpad.
     */
    override fun initView() {


        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )

        txt_progresstext = findViewById(R.id.txt_progresstext)
        liner_wrong = findViewById(R.id.liner_wrong)
        liner_right = findViewById(R.id.liner_right)
        img_result_star = findViewById(R.id.img_result_star)
        liner_op_1 = findViewById(R.id.liner_op_1)
        liner_op_2 = findViewById(R.id.liner_op_2)
        liner_op_3 = findViewById(R.id.liner_op_3)
        liner_op_4 = findViewById(R.id.liner_op_4)
        ll_progress = findViewById(R.id.ll_progress)
        ll_choronometer = findViewById(R.id.ll_choronometer)
        chronometertimer = findViewById(R.id.chronometertimer)
        btn_check = findViewById(R.id.btn_check)
        txt_result_score = findViewById(R.id.txt_result_score)

        txt_module = findViewById(R.id.txt_module)
        img_volume = findViewById(R.id.img_volume)
        img_vol_eyer = findViewById(R.id.img_vol_eyer)
        img_vol_stop = findViewById(R.id.img_vol_stop)
        img_vol_a_b = findViewById(R.id.img_vol_a_b)


        liner_title = findViewById(R.id.liner_title)
        liner_title_bar_level_question = findViewById(R.id.liner_title_bar_level_question)
        liner_title_ber_score = findViewById(R.id.liner_title_ber_score)
        liner_title_bar_star = findViewById(R.id.liner_title_bar_star)
        img_star = findViewById(R.id.img_star)
        img_back = findViewById(R.id.img_back)
        txt_level = findViewById(R.id.txt_level)
        txt_score = findViewById(R.id.txt_score)
        liner_layout = findViewById(R.id.liner_layout)
        timeProgressBar = findViewById(R.id.timeProgressBar)
        txt_question = findViewById(R.id.txt_question)
        txt_point = findViewById(R.id.txt_point)
        txt_num1 = findViewById(R.id.txt_num1)
        txt_op = findViewById(R.id.txt_op)
        txt_num2 = findViewById(R.id.txt_num2)
        txt_equal = findViewById(R.id.txt_equal)
        txt_sol = findViewById(R.id.txt_sol)
        txt_op_percentage = findViewById(R.id.txt_op_percentage)
        txt_op1 = findViewById(R.id.txt_op1)
        txt_op2 = findViewById(R.id.txt_op2)
        txt_op3 = findViewById(R.id.txt_op3)
        txt_op4 = findViewById(R.id.txt_op4)
        liner_txt_num_sol = findViewById(R.id.liner_txt_num_sol)
        text_data = findViewById(R.id.text_data)
        liner_numpad = findViewById(R.id.liner_numpad)
        liner_wrong_right = findViewById(R.id.liner_wrong_right)
        liner_option = findViewById(R.id.liner_option)
        // The order matters: index 10 is backspace and 11 is the dot, and the enable/disable loops
        // treat all twelve as one pad.
        btn[0] = findViewById(R.id.btn_0)
        btn[1] = findViewById(R.id.btn_1)
        btn[2] = findViewById(R.id.btn_2)
        btn[3] = findViewById(R.id.btn_3)
        btn[4] = findViewById(R.id.btn_4)
        btn[5] = findViewById(R.id.btn_5)
        btn[6] = findViewById(R.id.btn_6)
        btn[7] = findViewById(R.id.btn_7)
        btn[8] = findViewById(R.id.btn_8)
        btn[9] = findViewById(R.id.btn_9)
        btn[10] = findViewById(R.id.btn_backsplace)
        btn[11] = findViewById(R.id.btn_dot)
        edit_sol = findViewById(R.id.edit_sol)
        img_btn_right = findViewById(R.id.img_btn_right)
        img_btn_wrong = findViewById(R.id.img_btn_wrong)
        img_tips = findViewById(R.id.img_tips)
        card_true = findViewById(R.id.card_true)
        card_false = findViewById(R.id.card_false)
    }

    // Progress label shown above the time bar.
    protected fun progressTextView(): TextView? {
        return txt_progresstext
    }

    /**
     * Back opens the confirmation dialog instead of finishing at once.
     */
    override fun onBackPressed() {
        callAlaertBackMethod()
    }

    override fun onClick(v: View) {

        when (v.id) {
            // "False" answer: it is correct when option1 differs from answer. Example: a row
            // showing option1 "624" with answer "625" makes false the right choice, and the row
            // turns green.
            R.id.liner_wrong, R.id.card_false -> {
                stoptexttospeech()
                disableTrueFalse()
                setClickFalse()
                // With no row loaded, the tap does nothing further after input has been locked.
                if (data_list != null && data_list.size > 0) {
                    val op1: String = data_list[0]!!.option1
                    val answer: String = data_list[0]!!.answer
                    txt_sol!!.text = op1
                    Log.i(TAG, "onClick:img_btn_wrong $op1")
                    Log.i(TAG, "onClick:img_btn_wrong $answer")
                    img_btn_wrong!!.setImageResource(R.drawable.ic_wrong_whitw)
                    if (op1.contentEquals(answer)) {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        wronganssound(op1)
                        updateScore(false)
                    } else {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(op1)
                        is_thread = true
                    }
                    (txt_point)!!.text =
                        " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                    callFillArrayHandler()
                }
            }
            // "True" answer: it is correct when option1 equals answer, such as option1 "625" with
            // answer "625"; the answer then replaces the shown text.
            R.id.liner_right, R.id.card_true -> {
                disableTrueFalse()
                stoptexttospeech()
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    val op1: String = data_list[0]!!.option1
                    val answer: String = data_list[0]!!.answer
                    txt_sol!!.text = op1
                    Log.i(TAG, "onClick:img_btn_right $op1")
                    Log.i(TAG, "onClick:img_btn_right $answer")
                    img_btn_right!!.setImageResource(R.drawable.ic_right_white)
                    if (op1.contentEquals(answer)) {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(op1)
                        txt_sol!!.text = answer
                    } else {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        stoptexttospeech()
                        wronganssound(op1)
                        updateScore(false)
                    }
                    (txt_point)!!.text =
                        " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                    callFillArrayHandler()
                }
            }

            // Same logic as the liner_wrong/card_false branch, for the image button.
            R.id.img_btn_wrong -> {
                stoptexttospeech()
                disableTrueFalse()
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    val op1: String = data_list[0]!!.option1
                    val answer: String = data_list[0]!!.answer
                    txt_sol!!.text = op1
                    Log.i(TAG, "onClick:img_btn_wrong $op1")
                    Log.i(TAG, "onClick:img_btn_wrong $answer")
                    img_btn_wrong!!.setImageResource(R.drawable.ic_wrong_whitw)
                    if (op1.contentEquals(answer)) {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        wronganssound(op1)
                        updateScore(false)
                    } else {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(op1)
                        is_thread = true
                    }
                    (txt_point)!!.text =
                        " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                    callFillArrayHandler()
                }
            }
            // Same logic as the liner_right/card_true branch, for the image button.
            R.id.img_btn_right -> {
                disableTrueFalse()
                stoptexttospeech()
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    val op1: String = data_list[0]!!.option1
                    val answer: String = data_list[0]!!.answer
                    txt_sol!!.text = op1
                    Log.i(TAG, "onClick:img_btn_right $op1")
                    Log.i(TAG, "onClick:img_btn_right $answer")
                    img_btn_right!!.setImageResource(R.drawable.ic_right_white)
                    if (op1.contentEquals(answer)) {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(op1)
                        txt_sol!!.text = answer
                    } else {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        stoptexttospeech()
                        wronganssound(op1)
                        updateScore(false)
                    }
                    (txt_point)!!.text =
                        " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                    callFillArrayHandler()
                }
            }
            // Tapping the field keeps the system keyboard hidden, leaving the numpad as the only
            // input.
            R.id.edit_sol -> {
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this)
            }

            // Opens the trick explanation for the current question, passing its numbers, answer
            // and operator; data_list must hold a row.
            R.id.img_tips -> {
                stoptexttospeech()
                val intent = Intent(this@SquareDataUpdateActivity, ShowSquareTricksActivity::class.java)
                intent.putExtra("squ", value)
                intent.putExtra("NUM_1", data_list!![0]!!.number1)
                intent.putExtra("NUM_2", data_list[0]!!.number2)
                intent.putExtra("Answer", data_list[0]!!.answer)
                intent.putExtra("Opreator", data_list[0]!!.opreator)
                startActivity(intent)
                activityAnim(this)
            }

            // Each voice button saves its mode before applying it, so SetValue applies the same
            // mode to later questions.
            R.id.img_vol_a_b -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_a_b")
                volumneab()
            }
            R.id.img_vol_eyer -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_eyer")
                volumeeyer()
            }
            R.id.img_vol_stop -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
                volumestop()
            }
            // Digit keys append to the field and keep the cursor at the end.
            R.id.btn_0 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "0")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_1 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "1")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_2 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "2")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_3 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "3")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_4 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "4")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_5 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "5")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_6 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "6")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_7 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "7")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_8 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "8")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_9 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "9")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            // Allows at most one decimal point; a second press only moves the cursor to the end.
            R.id.btn_dot -> {
                try {
                    val txt = edit_sol!!.text.toString()
                    if (txt.contains(".")) {
                        edit_sol!!.setSelection(edit_sol!!.text.length)
                    } else {
                        edit_sol!!.setText("$txt.")
                        edit_sol!!.setSelection(edit_sol!!.text.length)
                    }
                } catch (e: Exception) {
                }
            }
            // Deletes the last character; an empty field is left as it is.
            R.id.btn_backsplace -> {
                val length = edit_sol!!.text.length
                if (length > 0) edit_sol!!.text.delete(length - 1, length)
            }
            // Any exception, for example when no row is loaded, makes the press do nothing.
            R.id.btn_check -> {
                try {
                    val user = edit_sol!!.text.toString()
                    val answer: String = data_list!![0]!!.answer
                    checkResult(user, answer, btn_check, null)
                } catch (e: Exception) {
                }
            }
            R.id.img_back -> onBackPressed()
            R.id.img_back1 -> onBackPressed()

            // Each option locks input first, then checks its text against the row's answer,
            // passing its own row layout for coloring.
            R.id.txt_op1 -> {
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    try {
                        val user_ans: String = txt_op1!!.text.toString()
                        val corect_ans: String = data_list[0]!!.answer
                        checkResult(user_ans, corect_ans, liner_op_1, txt_op1)
                    } catch (e: Exception) {
                    }
                }
            }
            R.id.txt_op2 -> {
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    try {
                        val user_ans: String = txt_op2!!.text.toString()
                        val corect_ans: String = data_list[0]!!.answer
                        checkResult(user_ans, corect_ans, liner_op_2, txt_op2)
                    } catch (e: Exception) {
                    }
                }
            }
            R.id.txt_op3 -> {
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    try {
                        val user_ans: String = txt_op3!!.text.toString()
                        val corect_ans: String = data_list[0]!!.answer
                        checkResult(user_ans, corect_ans, liner_op_3, txt_op3)
                    } catch (e: Exception) {
                    }
                }
            }
            R.id.txt_op4 -> {
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    try {
                        val user_ans: String = txt_op4!!.text.toString()
                        val corect_ans: String = data_list[0]!!.answer
                        checkResult(user_ans, corect_ans, liner_op_4, txt_op4)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }

    /**
     * Runs setup and data loading, then starts the timer and the first question, then creates the
     * speech engine and attaches the listeners, so taps are handled only once a question is on
     * screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this

        initData()
        setChallenge()
        filladdtitonarray()
        initaction()
        initclicklistner()

    }

    override fun getTAG(): String =
        SquareDataUpdateActivity::class.java.simpleName

    /**
     * Stops the countdown, drops pending next-question posts and releases the speech engine, so
     * none of them run against a destroyed screen.
     */
    override fun onDestroy() {
        countDown?.cancel()
        handler.removeCallbacksAndMessages(null)
        textToSpeech?.shutdown()
        super.onDestroy()
        System.gc()
    }

    /**
     * Hides the keyboard again on return, for example from the tips screen.
     */
    override fun onResume() {
        super.onResume()
        Share.hideKeyboard(edit_sol, this)
    }

    // A right answer adds a trick point and 50 to the score, a wrong one takes 10 off.
    fun updateScore(isTrue: Boolean) {
        // Incrementing count here is what moves a level forward; every answer and timeout passes
        // through this method once.
        count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(TAG, "updateScore: before    " + Share.score)
        // Example: with a saved score of 120, a right answer saves 170, raises trick_point by one
        // and moves the level score from 0 to 50. A wrong answer would save 110 and set the level
        // score to −10.
        if (isTrue) {
            SharedPrefs.save(
                mContext,
                "trick_point",
                ++Share.trick_point
            )
            SharedPrefs.save(this, "score", (Share.score + 50).also {
                Share.score = it
                scoretodipaly = scoretodipaly + 50
            })
        } else {
            SharedPrefs.save(this, "score", (Share.score - 10).also {
                Share.score = it
                scoretodipaly = scoretodipaly - 10
            })
        }


        // Reloads trick_point from preferences so the label shows the stored value.
        Share.trick_point =
            SharedPrefs.getInt(mContext, "trick_point", Share.trick_point)
        txt_point!!.text = " :" + Share.trick_point

        txt_score!!.setText(scoretodipaly.toString())

        Log.e(TAG, "updateScore: after    " + Share.score)
    }

}
