/*
 * Runs one level of an exponentiation quiz. The category comes from the "exp" intent extra ("1" to
 * "9"), and the level is that category's current level in Share. check_array fills generated with
 * ten question keys. setandadddata takes one key out per question and loads that row from
 * DBAdapter, and the row's random_keypad picks numpad, four options or true/false input. Every
 * answer path goes through updateScore, which advances count; once count passes 10,
 * nextlevelDialog shows the result dialog, from which the player moves on or goes home. Score and
 * trick points live in Share statics and SharedPrefs, while stars and unlocked levels are written
 * per category to the database. The views must already be bound by initView when initData runs,
 * since almost every method dereferences them with !!.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

import android.content.Context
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
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import android.os.SystemClock
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.rateandfeedback.displayExitDialog
import java.util.ArrayList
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
import java.util.Collections
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import android.os.Bundle

/**
 * The activity is its own click listener, so a single onClick handles taps on the numpad, options,
 * true/false panels, volume icons, tips and back button, and it tells them apart by view id.
 */
class ExponentiaionDataUpdateActivity : BaseActivity(), View.OnClickListener {
    /**
     * Joined into spoken sentences by both speech builders; the surrounding spaces keep the words
     * apart when read aloud.
     */
    private val euqals = " equals "
    private var mContext: Context? = null
    /**
     * Input mode of the current question, copied from the row's random_keypad: "1" numpad, "2"
     * four options, "3" true/false. The volume methods also read it to decide what the solution
     * slot shows.
     */
    private var random_numpad: String? = null
    private var score_to_display2 = 0;
    /**
     * Challenge mode read from SPHelper and compared case-insensitively with CHALLENGE_SEC
     * (per-question countdown) and CHALLENGE_TIMER (level stopwatch); any other value runs the
     * level untimed.
     */
    private var selectedChallenge: String? = null
    /**
     * Raw star value read from the current level's database row; setstarforadd turns it into a
     * tier of 0 to 3.
     */
    private var star_value = 0
    private var text_data: LinearLayout? = null
    private var textToSpeech: TextToSpeech? = null
    /**
     * Number of the category's ten level rows whose score is 1, counted in hideForwardButton; only
     * ten of ten reveals the cup.
     */
    private var unlock_level_count: Int = 0
    /**
     * Category key from the "exp" extra. Every when block dispatches on it, so null or any value
     * outside "1" to "9" makes those blocks do nothing and no question loads.
     */
    private var value: String? = null
    private var dbHelper: DBAdapter? = null
    private var is_thread: Boolean = false
    /**
     * Main-thread handler that posts the 800 ms pause before the next question; filladdtitonarray
     * and onDestroy drop its pending callbacks.
     */
    private val handler = Handler()
    private var progressStatus = 0
    /**
     * Right answers in this level. rightanssound raises it. The result dialog reports it and shows
     * 10 minus it as the wrong count. nextlevelandupdatedata and the dialog reset it.
     */
    private var right_count = 0
    /**
     * Total score as saved in preferences when the level began; leaving through the back dialog
     * before the tenth question writes this value back.
     */
    private var score_to_display1 = 0
    private var liner_layout: LinearLayout? = null
    private var txt_score: TextView? = null
    private var img_volume: ImageView? = null
    /**
     * Pool of question keys for the current level, held as strings. check_array appends ten
     * consecutive numbers, and setandadddata removes one key per question.
     */
    private var generated = ArrayList<String>()
    /**
     * Numpad keys as bound in initView: slots 0 to 9 hold the digit of the same value, 10 is
     * backspace and 11 the decimal point. The reset and lock loops walk all twelve.
     */
    private var btn: Array<ImageView?> = arrayOfNulls<ImageView>(12)
    /**
     * Whole seconds left on the countdown, copied to the progress bar and its label on each tick.
     */
    private var progressStatus_dispaly_progress = 0
    /**
     * Score of the current level only: +50 for each right answer and −10 for each wrong one. It is
     * shown live and in the result dialog, and set to 0 when a new level starts or the player goes
     * home.
     */
    private var scoretodipaly: Int = 0
    private var id: String? = null

    /**
     * Star rows fetched for the current level; only the first row is ever read.
     */
    private var addstar = ArrayList<add_star>()
    private var img_back: ImageView? = null
    private var sp: SPHelper? = null
    private var timeProgressBar: ProgressBar? = null
    private var liner_title: LinearLayout? = null
    private var countDown: CountDownTimer? = null
    private var ll_progress: LinearLayout? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var ly_result_layout: LinearLayout? = null
    /**
     * Level rows of the current category, refilled by checklevel_lock_unlock; hideForwardButton
     * reads their score flags to decide on the cup.
     */
    private var addition_score_for_diaply_dialoge = ArrayList<add_star>()
    private var chronometertimer: Chronometer? = null
    private var liner_title_ber_score: LinearLayout? = null
    private var img_btn_wrong: ImageView? = null
    private var img_btn_right: ImageView? = null
    private var txt_op_percentage: ImageView? = null
    private var liner_right: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var liner_option: LinearLayout? = null
    private var txt_point: TextView? = null
    private var liner_title_bar_star: LinearLayout? = null
    private var liner_tips: LinearLayout? = null
    private var txt_equal: TextView? = null
    private var btn_check: ImageView? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var txt_question: TextView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_num1: TextView? = null
    private var txt_op4: TextView? = null
    private var txt_num2: TextView? = null
    private var txt_op: TextView? = null
    private var txt_result_score: TextView? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var edit_sol: EditText? = null
    private var img_tips: ImageView? = null
    private var txt_sol: TextView? = null
    private var liner_wrong_right: LinearLayout? = null
    private var card_true: CardView? = null
    private var card_false: CardView? = null
    private var liner_wrong: LinearLayout? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    /**
     * Star tier from 0 to 3, chosen by setstarforadd and drawn by setstar.
     */
    private var star_val = 0;
    private var txt_level: TextView? = null
    private var txt_module: TextView? = null
    private var txt_progresstext: TextView? = null
    private var img_star: ImageView? = null
    private var liner_title_bar_level_question: LinearLayout? = null
    /**
     * Number of the question on screen, starting at 1. updateScore adds one per answer, so after
     * the tenth answer it is 11 and the level ends.
     */
    private var count = 1
    private var liner_numpad: LinearLayout? = null
    private var img_result_forward: ImageView? = null
    private var img_result_star: ImageView? = null
    private var nextlevel: Button? = null

    /**
     * Rows for the current question; readers use index 0 only. It is emptied between questions and
     * while the result dialog is open, and the handlers that check its size ignore taps during
     * those times.
     */
    private val data_list: ArrayList<AllDataModel>? = ArrayList<AllDataModel>()

    companion object {
        var falseAnsSound: Int = 0
        var rightAns: Int = 0
        // Points at the live quiz screen. initData sets it, and goBackToHome finishes through it.
        // onDestroy clears it only while it still refers to the same instance, so destroying an
        // older screen does not wipe a newer screen's reference.
        var exponentiaionDataActivity: ExponentiaionDataUpdateActivity? = null
    }


    /**
     * Starts the next level from the result dialog. It blanks the header star, restarts the chosen
     * timer, zeroes the level score, silences speech and then advances the category. Exceptions
     * are printed and swallowed.
     */
    private fun GoNextLevel() {
        try {
            img_star!!.setImageResource(R.drawable.star_blank_3)
            // setChallenge starts a countdown here and changequestion later starts another one.
            // countDownMethod cancels the earlier timer each time, so only one countdown runs.
            setChallenge()

            scoretodipaly = 0


            stoptexttospeech()
            nextlevelandupdatedata(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Re-enables every answer control and resets option colours and icons. It then fills the
     * question and options from data_list[0] and applies the saved volume mode. It runs last in
     * setandadddata, after showrandomkeypad has chosen the panels.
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
        liner_right!!.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
        liner_op_1!!.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
        liner_op_2!!.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
        liner_op_3!!.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
        liner_op_4!!.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
        txt_op1!!.setTextColor(Color.GRAY)
        txt_op2!!.setTextColor(Color.GRAY)
        txt_op3!!.setTextColor(Color.GRAY)
        txt_op4!!.setTextColor(Color.GRAY)
        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong)
        img_btn_right!!.setImageResource(R.drawable.ic_right)
        btn_check!!.setImageResource(R.drawable.ic_check_ans)
        for (i in 0..11) {
            btn[i]!!.setEnabled(true)
            btn[i]!!.setClickable(true)
        }

    // Draws number1 with number2 as a small superscript. For number1 "12" and number2 "2" the
    // markup is 12<small><sup>2</sup></small>, which renders as twelve squared.
    txt_num1!!.text=Html.fromHtml(data_list!!.get(0).number1+"<small><sup>"+data_list.get(0).number2+"</sup></small>")
        // The four option texts come from the same row; in true/false mode only option1 matters,
        // as the claim being judged.
        txt_op1!!.text= data_list.get(0).option1
        txt_op2!!.text= data_list.get(0).option2
        txt_op3!!.text= data_list.get(0).option3
        txt_op4!!.text= data_list.get(0).option4


        // If nothing is saved, the default "img_vol_stop" keeps speech off. initData saves that
        // same value at launch, so a new screen always starts silent.
        var volume: String? =
                SharedPrefs.getString(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")

        // Three stored values select the modes; any value that is neither eyer nor stop falls
        // through to the a_b branch.
        if (volume.equals("img_vol_eyer", ignoreCase = true)) {
            volumeeyer()
        } else if (volume.equals("img_vol_stop", ignoreCase = true)) {
            volumestop()
        } else {
            volumneab()
        }
    }

    /**
     * Asks before leaving the quiz. On yes it stops whichever timer the challenge started, settles
     * the saved total and finishes. On no the dialog just closes, and a running countdown keeps
     * going because it was never paused.
     */
    private fun callAlaertBackMethod() {
        stoptexttospeech()
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title)

        // This message and title replace the ones set on the builder just above.
        builder.setMessage(resources
                .getString(R.string.do_you_want_to_exit))
                .setCancelable(false)
                .setTitle(R.string.dialoge_title)
                .setPositiveButton(resources.getString(R.string.yes)) { dialog, i ->

                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                        // Only the timer that matches the challenge was ever started, so only that
                        // timer is stopped.
                        if (countDown != null) {
                            countDown!!.cancel()
                        }

                    } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
                        chronometertimer!!.stop()

                    }

                    // count is exactly 10 only while the tenth question is open, and then
                    // progressStatus is added to the total. On any other question the total goes
                    // back to score_to_display1, its value when the level started. For example, a
                    // start at 400 plus three right answers saves 550, and leaving early saves 400
                    // again.
                    if (count == 10) {
                        Share.score += progressStatus
                        SharedPrefs.save(mContext,
                                "score",
                                Share.score)

                    } else {
                        Share.score = score_to_display1
                        SharedPrefs.save(mContext,
                                "score",
                                Share.score)
                    }

                    finish()
                }.setNegativeButton(resources.getString(R.string.no)) { dialog, i -> dialog.cancel() }

        // Create the AlertDialog object and show it
        val alert: AlertDialog = builder.create()
        // Clearing the title after create leaves the shown dialog with no title, whatever the
        // builder set.
        alert.setTitle("")
        alert.show()
    }


    /**
     * Runs after each answer. It cancels the countdown at once so the answered question cannot
     * also time out. After 800 ms it either ends the level or loads the next question. Trace: the
     * tenth answer leaves count at 11, so the delayed block opens the result dialog instead of
     * drawing from the now-empty pool.
     */
    private fun callFillArrayHandler() {
        countDown?.cancel()
        handler.postDelayed({
            if (count > 10) {
                // count stays at 0 during the dialog; nextlevelandupdatedata sets it to 1 before
                // the next level's first question.
                count = 0
                nextlevelDialog()
            } else {
                // The 100-second countdown restarts only in the per-question challenge; the
                // stopwatch keeps running across questions.
                if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                    countDownMethod()
                }
                filladdtitonarray()
            }
        }, 800)
    }

    /**
     * Loads the first question of a freshly advanced level. It empties the old pool, refills it
     * for the new level, draws a question, restarts the countdown if needed and makes the question
     * area visible.
     */
    private fun changequestion() {

        // The clear must come first: reandom_array only appends, so keys left from the old level
        // would otherwise mix into the new level's draws.
        generated.clear()

        check_array()
        filladdtitonarray()
        is_thread = true;
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            countDownMethod()
        }
        liner_layout!!.visibility = View.VISIBLE
        liner_title!!.visibility = View.VISIBLE

    }

    /**
     * Looks up the category's current level in Share and appends that level's ten keys to
     * generated. An unknown category, or a level outside 1 to 10, adds nothing, and setandadddata
     * then finds the pool empty.
     */
    private fun check_array() {
        when (value) {
            "1" -> check_level_2_a(Share.level_expo_2_a)
            "2" -> check_level(Share.level_expo_a_2_10_to_99)
            "3" -> check_level(Share.level_expo_a_2_100_to_999)
            "4" -> check_level(Share.level_expo_a_2_1000_to_9999)
            "5" -> check_level(Share.level_expo_a_3_10_to_99)
            "6" -> check_level(Share.level_expo_a_3_100_to_999)
            "7" -> check_level(Share.level_expo_a_4)
            "8" -> check_level_a_6(Share.level_expo_a_6)
            "9" -> check_level_a_9(Share.level_expo_a_9)
        }
    }

    /**
     * Level n appends keys from (n−1)×10+1 to n×10. Level 3 gives "21" to "30", and level 10 gives
     * "91" to "100".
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
     * Levels 1 to 5 all draw from keys 1 to 10 and levels 6 to 10 from keys 11 to 20, so
     * neighbouring levels share a key range.
     */
    private fun check_level_2_a(level_expo_2_a: Int) {
        when (level_expo_2_a) {
            1 -> reandom_array(1, 10, 1)
            2 -> reandom_array(2, 10, 1)
            3 -> reandom_array(3, 10, 1)
            4 -> reandom_array(4, 10, 1)
            5 -> reandom_array(5, 10, 1)
            6 -> reandom_array(6, 20, 11)
            7 -> reandom_array(7, 20, 11)
            8 -> reandom_array(8, 20, 11)
            9 -> reandom_array(9, 20, 11)
            10 -> reandom_array(10, 20, 11)
        }
    }



    /**
     * Levels 1 to 5 pass 10 and 1, and levels 6 to 10 pass 20 and 11.
     */
    private fun check_level_a_6(level_expo_a_6: Int) {
        when (level_expo_a_6) {
            1 -> reandom_array(1, 10, 1)
            2 -> reandom_array(2, 10, 1)
            3 -> reandom_array(3, 10, 1)
            4 -> reandom_array(4, 10, 1)
            5 -> reandom_array(5, 10, 1)
            6 -> reandom_array(6, 20, 11)
            7 -> reandom_array(7, 20, 11)
            8 -> reandom_array(8, 20, 11)
            9 -> reandom_array(9, 20, 11)
            10 -> reandom_array(10, 20, 11)
        }
    }



    private var btnRandom: Button? = null
    private lateinit var txt_num3: TextView
    private lateinit var txt_oprAnd: TextView
    private lateinit var txt_opr: TextView
    private lateinit var txt_expo: TextView
    private lateinit var btn_ans_true_1: Button
    private lateinit var btn_ans_false_2: Button
    private lateinit var btn_ans_false_3: Button
    private lateinit var btn_ans_false_4: Button
    private lateinit var iv_Math_generate: ImageView
    private var ad_Mode = 0
    private var select_levl = 0

    private var lltext: LinearLayout? = null
    private var im_add_1: ImageView? = null
    private var iv_op: ImageView? = null
    private var im_add_2: ImageView? = null
    private var iv_oprAnd: ImageView? = null
    private var im_add_3: ImageView? = null
    private var txt_rght_nmbr: Button? = null
    private var txt_wrng_1: Button? = null
    private var txt_wrng_2: Button? = null
    private var txt_wrng_3: Button? = null

    private var flipLayout: FrameLayout? = null
    private fun wrong_id_clear_Back() {
        txt_wrng_1!!.background = getDrawable(R.drawable.white_linerji_background)
        txt_wrng_1!!.background.alpha = 255
        txt_wrng_2!!.background = getDrawable(R.drawable.white_linerji_background)
        txt_wrng_2!!.background.alpha = 255
        txt_wrng_3!!.background = getDrawable(R.drawable.white_linerji_background)
        txt_wrng_3!!.background.alpha = 255
    }


    /**
     * Every level from 1 to 10 appends the same ten keys, 1 to 10.
     */
    private fun check_level_a_9(level_expo_a_9: Int) {
        when (level_expo_a_9) {
            1 -> {
                reandom_array(1, 10, 1)
            }
            2 -> {
                reandom_array(2, 10, 1)
            }
            3 -> {
                reandom_array(3, 10, 1)
            }
            4 -> {
                reandom_array(4, 10, 1)
            }
            5 -> {
                reandom_array(5, 10, 1)
            }
            6 -> {
                reandom_array(6, 10, 1)
            }
            7 -> {
                reandom_array(7, 10, 1)
            }
            8 -> {
                reandom_array(8, 10, 1)
            }
            9 -> {
                reandom_array(9, 10, 1)
            }
            10 -> {
                reandom_array(10, 10, 1)
            }

        }


    }


    /**
     * Reads value again from the intent and refills addition_score_for_diaply_dialoge with every
     * level row of that category. A null or unknown value leaves the list unchanged.
     */
    private fun checklevel_lock_unlock() {
        value = intent.getStringExtra("exp")
        if (value != null) {
            when (value) {
                "1" -> {
                    addition_score_for_diaply_dialoge.clear()
                    dbHelper!!.let { addition_score_for_diaply_dialoge.addAll(it.exponentiation_2_a_All) }
                }
                "2" -> {
                    addition_score_for_diaply_dialoge.clear()
                    dbHelper!!.let {
                        addition_score_for_diaply_dialoge.addAll(
                            it.exponentiation_a_2_10_to_99_All
                        )
                    }
                }
                "3" -> {
                    addition_score_for_diaply_dialoge.clear()
                    dbHelper!!.let {
                        addition_score_for_diaply_dialoge.addAll(
                            it.exponentiation_a_2_100_to_999_All
                        )
                    }
                }
                "4" -> {
                    addition_score_for_diaply_dialoge.clear()
                    dbHelper!!.let {
                        addition_score_for_diaply_dialoge.addAll(
                            it.exponentiation_a_2_1000_to_9999_All
                        )
                    }
                }
                "5" -> {
                    addition_score_for_diaply_dialoge.clear()
                    dbHelper!!.let {
                        addition_score_for_diaply_dialoge.addAll(
                            it.exponentiation_a_3_10_to_99_All
                        )
                    }
                }
                "6" -> {
                    addition_score_for_diaply_dialoge.clear()
                    dbHelper!!.let {
                        addition_score_for_diaply_dialoge.addAll(
                            it.exponentiation_a_3_100_to_999_All
                        )
                    }
                }
                "7" -> {
                    addition_score_for_diaply_dialoge.clear()
                    dbHelper!!.let { addition_score_for_diaply_dialoge.addAll(it.exponentiation_a_4_All) }
                }
                "8" -> {
                    addition_score_for_diaply_dialoge.clear()
                    dbHelper!!.let { addition_score_for_diaply_dialoge.addAll(it.exponentiation_a_6_All) }
                }
                "9" -> {
                    addition_score_for_diaply_dialoge.clear()
                    dbHelper!!.let { addition_score_for_diaply_dialoge.addAll(it.exponentiation_a_9_All) }
                }
            }


        }
    }


    /**
     * Restarts the stopwatch at zero. It replaces the widget's default text with hh:mm:ss on every
     * tick, so times under an hour still show the hour field.
     */
    private fun chromometer() {
        chronometertimer!!.base = SystemClock.elapsedRealtime()
        chronometertimer!!.onChronometerTickListener = Chronometer.OnChronometerTickListener { chronometer ->
            val time = SystemClock.elapsedRealtime() - chronometer.base
            // Splits the elapsed milliseconds into whole units. For 3,725,000 ms, h is 1, m is
            // (3,725,000 − 3,600,000) / 60,000 = 2, and s is 5,000 / 1,000 = 5, shown as 01:02:05.
            val h = (time / 3600000).toInt()
            val m = (time - h * 3600000).toInt() / 60000
            val s = (time - h * 3600000 - m * 60000).toInt() / 1000
            val t =
                (if (h < 10) "0$h" else h.toString()) + ":" + (if (m < 10) "0$m" else m.toString()) + ":" + if (s < 10) "0$s" else s.toString()
            chronometer.text = t
        }
        chronometertimer!!.start()
    }


    /**
     * Used on the way home from the result dialog. It raises the category's level by one, capped
     * at 10, and marks that level in the database with flag 1. At level 10 the value stays 10 and
     * level 10 is marked again.
     */
    private fun clickonhomenextlevelunlock(value: String?) {
        value?.let {
            when (value) {
                "1" -> {
                    Share.level_expo_2_a = if (Share.level_expo_2_a < 10) {
                        Share.level_expo_2_a + 1
                    } else {
                        10
                    }
                    // Flag 1 on a level row is what hideForwardButton counts toward the cup.
                    dbHelper!!.update_Exponentiation_2_a_level(Share.level_expo_2_a, 1)
                }
                "2" -> {
                    Share.level_expo_a_2_10_to_99 = if (Share.level_expo_a_2_10_to_99 < 10) {
                        Share.level_expo_a_2_10_to_99 + 1
                    } else {
                        10
                    }
                    dbHelper!!.update_Exponentiation_a_2_10_to_99_level(
                        Share.level_expo_a_2_10_to_99,
                        1
                    )
                }
                "3" -> {
                    Share.level_expo_a_2_100_to_999 = if (Share.level_expo_a_2_100_to_999 < 10) {
                        Share.level_expo_a_2_100_to_999 + 1
                    } else {
                        10
                    }
                    dbHelper!!.update_Exponentiation_a_2_100_to_999_level(
                        Share.level_expo_a_2_100_to_999,
                        1
                    )
                }
                "4" -> {
                    Share.level_expo_a_2_1000_to_9999 =
                        if (Share.level_expo_a_2_1000_to_9999 < 10) {
                            Share.level_expo_a_2_1000_to_9999 + 1
                        } else {
                            10
                        }
                    dbHelper!!.update_Exponentiation_a_2_1000_to_9999_level(
                        Share.level_expo_a_2_1000_to_9999,
                        1
                    )
                }
                "5" -> {
                    Share.level_expo_a_3_10_to_99 = if (Share.level_expo_a_3_10_to_99 < 10) {
                        Share.level_expo_a_3_10_to_99 + 1
                    } else {
                        10
                    }
                    dbHelper!!.update_Exponentiation_a_3_10_to_99_level(
                        Share.level_expo_a_3_10_to_99,
                        1
                    )
                }
                "6" -> {
                    Share.level_expo_a_3_100_to_999 = if (Share.level_expo_a_3_100_to_999 < 10) {
                        Share.level_expo_a_3_100_to_999 + 1
                    } else {
                        10
                    }
                    dbHelper!!.update_Exponentiation_a_3_100_to_999_level(
                        Share.level_expo_a_3_100_to_999,
                        1
                    )
                }
                "7" -> {
                    Share.level_expo_a_4= if (Share.level_expo_a_4 < 10) {
                        Share.level_expo_a_4 + 1
                    } else {
                        10
                    }
                    dbHelper!!.update_Exponentiation_a_4_level(
                        Share.level_expo_a_4,
                        1
                    )

                }
                "8" -> {
                    Share.level_expo_a_6= if (Share.level_expo_a_6 < 10) {
                        Share.level_expo_a_6 + 1
                    } else {
                        10
                    }
                    dbHelper!!.update_Exponentiation_a_6_level(
                        Share.level_expo_a_6,
                        1
                    )

                }
                "9" -> {
                    Share.level_expo_a_9= if (Share.level_expo_a_9 < 10) {
                        Share.level_expo_a_9 + 1
                    } else {
                        10
                    }
                    dbHelper!!.update_Exponentiation_a_9_level(
                        Share.level_expo_a_9,
                        1
                    )

                }


            }


        }

    }

    /**
     * Cuts off any current speech and speaks data at half rate; QUEUE_FLUSH drops anything still
     * queued.
     */
    private fun convertTextToSpeech(data: String?) {
        stoptexttospeech()
        // The rate must be set before every utterance, because stoptexttospeech sets it to 0 after
        // stopping.
        textToSpeech!!.setSpeechRate(0.5f)
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_FLUSH, null)

    }

    /**
     * Starts a fresh 100-second countdown that ticks once a second and counts running out as a
     * wrong answer. Because it cancels the previous timer first, repeated calls leave only one
     * timer live.
     */
    private fun countDownMethod() {
        try {
            countDown?.cancel()
        } catch (e: Exception) {

        }
        txt_progresstext!!.text = "100"
        timeProgressBar!!.progress = 100
        countDown =
            object : CountDownTimer(100000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, rounded down: 99,400 ms shows as 99.
                    val progressInSecond = (millisUntilFinished / 1000).toInt()
                    // At one second left the answer controls lock, so no answer can land just as
                    // the timer expires and be scored twice.
                    if (progressInSecond == 1) {
                        disableTrueFalse()
                        setClickFalse()
                    }
                    progressStatus_dispaly_progress = progressInSecond
                    txt_progresstext!!.text = progressStatus_dispaly_progress.toString()
                    timeProgressBar!!.progress = progressStatus_dispaly_progress
                }

                override fun onFinish() {
                    // Time ran out: count it as a wrong answer and update the score
                    disableTrueFalse()
                    setClickFalse()
                    txt_progresstext!!.text = "0"
                    timeProgressBar!!.progress = 0
                    updateScore(false)
                    // Records "0" in the history as the answer to the timed-out question.
                    wronganssound("0")
                    // Same level-end test as callFillArrayHandler: updateScore above has already
                    // counted this question, so after the tenth timeout count is 11.
                    if (count > 10) {
                        count = 0

                        nextlevelDialog()
                    } else {
                        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
                            countDownMethod()
                        }

                        this@ExponentiaionDataUpdateActivity.filladdtitonarray()
                    }
                }
            }.start()
    }


    /**
     * Locks the image, card and row of both true/false panels, so after one tap none of the six
     * can answer the same question again.
     */
    private fun disableTrueFalse() {
        img_btn_right!!.isEnabled = false
        img_btn_wrong!!.isEnabled = false
        img_btn_wrong!!.isClickable = false
        img_btn_right!!.isClickable = false
        card_false!!.isEnabled = false
        card_true!!.isEnabled = false
        card_false!!.isClickable = false
        card_true!!.isClickable = false
        liner_right!!.isEnabled = false
        liner_wrong!!.isEnabled = false
        liner_right!!.isClickable = false
        liner_wrong!!.isClickable = false
    }


    /**
     * First step of onCreate. It forces silent mode, builds the preference and database helpers,
     * reads the category, fills the question pool and level rows, and sets which question widgets
     * are visible.
     */
    private fun initData() {
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        setImg_vol_stop()
        txt_module!!.setText(R.string.exponentiation_title)
        sp = SPHelper(mContext!!)
        // The database helper must exist before checklevel_lock_unlock below, which reads level
        // rows through it.
        dbHelper = DBAdapter(this)
        value = intent.getStringExtra("exp")
        img_star!!.setImageResource(R.drawable.star_blank_3)
        // Hides any open system keyboard, since answers come from the in-screen numpad.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val focus = currentFocus
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.windowToken, 0)
        }
        // Published before anything else can call goBackToHome.
        exponentiaionDataActivity = this
        data_list!!.clear()
        check_array()
        checklevel_lock_unlock()
        liner_title!!.visibility = View.VISIBLE
        txt_op!!.visibility = View.VISIBLE
        txt_op_percentage!!.visibility = View.GONE
        liner_layout!!.visibility = View.VISIBLE
        edit_sol!!.visibility = View.GONE
        score_to_display1 = 0
        // Total score at the start of the level, kept so the back dialog can restore it if the
        // player leaves early.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        // Not focusable, so tapping the field never raises the system keyboard; only numpad keys
        // write to it.
        edit_sol!!.isFocusable = false
        // txt_op was shown a few lines up and is hidden again here together with txt_num2, because
        // txt_num1 draws both base and exponent.
        txt_op!!.visibility = View.GONE
        txt_num2!!.visibility = View.GONE
    }

    /**
     * Creates the speech engine and sets US English once it reports success. onCreate calls this
     * after the first question loads. Because initData forced silent mode, that question built no
     * engine, so this is the first instance and nothing needs shutting down.
     */
    private fun initaction() {
        textToSpeech = TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech!!.setLanguage(Locale.US)
            } })
    }

    /**
     * Routes every control to onClick. Each slot of btn must already be bound by initView, or the
     * loop throws.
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
     * Called on each right answer. It writes right_count as the star value of the current level's
     * row, reads the row back and redraws the tier. An empty read throws on addstar[0], and
     * rightanssound's catch absorbs that.
     */
    private fun editvalueofstar() {
        var level: String? = null
        addstar.clear()
        level = value
        if (level != null) when (level) {
            "1" -> {
                dbHelper!!.update_Exponentiation_2_a_star(Share.level_expo_2_a, Share.level_expo_2_a, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_2_a_star(Share.level_expo_2_a.toString()))
            }
            "2" -> {
                dbHelper!!.update_Exponentiation_a_2_10_to_99star(Share.level_expo_a_2_10_to_99, Share.level_expo_a_2_10_to_99, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_2_10_to_99_star(Share.level_expo_a_2_10_to_99.toString()))
            }
            "3" -> {
                dbHelper!!.update_Exponentiation_a_2_100_to_999_star(Share.level_expo_a_2_100_to_999, Share.level_expo_a_2_100_to_999, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_2_100_to_999_star(Share.level_expo_a_2_100_to_999.toString()))
            }
            "4" -> {
                dbHelper!!.update_Exponentiation_a_2_1000_to_9999_star(Share.level_expo_a_2_1000_to_9999, Share.level_expo_a_2_1000_to_9999, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_2_1000_to_9999_star(Share.level_expo_a_2_1000_to_9999.toString()))
            }
            "5" -> {
                dbHelper!!.update_Exponentiation_a_3_10_to_99_star(Share.level_expo_a_3_10_to_99, Share.level_expo_a_3_10_to_99, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_3_10_to_99_star(Share.level_expo_a_3_10_to_99.toString()))
            }
            "6" -> {
                dbHelper!!.update_Exponentiation_a_3_100_to_999_star(Share.level_expo_a_3_100_to_999, Share.level_expo_a_3_100_to_999, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_3_100_to_999_star(Share.level_expo_a_3_100_to_999.toString()))
            }
            "7" -> {
                dbHelper!!.update_Exponentiation_a_4_star(Share.level_expo_a_4, Share.level_expo_a_4, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_4_star(Share.level_expo_a_4.toString()))
            }
            "8" -> {
                dbHelper!!.update_Exponentiation_a_6_star(Share.level_expo_a_6, Share.level_expo_a_6, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_6_star(Share.level_expo_a_6.toString()))
            }
            "9" -> {
                dbHelper!!.update_Exponentiation_a_9_star(Share.level_expo_a_9, Share.level_expo_a_9, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_9_star(Share.level_expo_a_9.toString()))
            }
        }
        // The stored value becomes the tier through setstarforadd, so the header star updates
        // right after each right answer.
        star_value = addstar[0].star.toInt()
        setstarforadd(star_value)
    }

    /**
     * Loads the next question for the category's current level, dispatching on value and the
     * matching Share level to setlevelforrandom.
     */
    private fun filladdtitonarray() {
        data_list!!.clear()
        // Dropping pending callbacks means no earlier delayed next-question post can load a second
        // question after this one.
        handler.removeCallbacksAndMessages(null)
        // Stops the previous question's entry animation so the new one starts cleanly in
        // setanimationrandom.
        text_data!!.clearAnimation()
        var level: String?
        level = value
        if (level != null) when (level) {
            "1" -> {
                setlevelforrandom(Share.level_expo_2_a)
            }
            "2" -> {
                setlevelforrandom(Share.level_expo_a_2_10_to_99)
            }
            "3" -> {
                setlevelforrandom(Share.level_expo_a_2_100_to_999)
            }
            "4" -> {
                setlevelforrandom(Share.level_expo_a_2_1000_to_9999)
            }
            "5" -> {
                setlevelforrandom(Share.level_expo_a_3_10_to_99)
            }
            "6" -> {
                setlevelforrandom(Share.level_expo_a_3_100_to_999)
            }
            "7" -> {
                setlevelforrandom(Share.level_expo_a_4)
            }
            "8" -> {
                setlevelforrandom(Share.level_expo_a_6)
            }
            "9" -> {
                setlevelforrandom(Share.level_expo_a_9)
            }
        }
    }


    /**
     * Returns to the level list. It stops speech, finishes the open level screen and this screen,
     * then starts a new level screen with the same category. Exceptions, such as a null static
     * reference, are printed and swallowed.
     */
    private fun goBackToHome() {
        try {
            stoptexttospeech()
            // A level screen already destroyed has cleared its reference and is skipped.
            ExponentiationLevelActivity.exponentiationLevelActivity?.finish()
            // Goes through the static reference, which initData set to this instance.
            exponentiaionDataActivity!!.finish()
            // Passes the category on so the level screen opens the same category.
            startActivity(Intent(mContext, ExponentiationLevelActivity::class.java).putExtra("exp", value))
            activityAnim(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Home path from the result dialog: it clears the level score, unlocks the next level (capped
     * at 10) and returns to the level list.
     */
    private fun goHome() {
        scoretodipaly = 0
        // Unlocking must run before goBackToHome, which finishes this screen.
        clickonhomenextlevelunlock(value)
        goBackToHome()
    }

    /**
     * Writes the category's current level into the dialog label. At level 10 it hides the next
     * controls and shows the cup only when all ten level rows carry score 1.
     */
    private fun hideForwardButton(value: String?, tvLevel: TextView, ivNext: ImageView, viewNext: View, relativeCupCongo: RelativeLayout) {
        // Falls back to category "1"'s level when value matches no branch.
        var temp = Share.level_expo_2_a
        when (value) {
            "1" -> {
                temp = Share.level_expo_2_a
            }
            "2" -> {
                temp = Share.level_expo_a_2_10_to_99
            }
            "3" -> {
                temp = Share.level_expo_a_2_100_to_999
            }
            "4" -> {
                temp = Share.level_expo_a_2_1000_to_9999
            }
            "5" -> {
                temp = Share.level_expo_a_3_10_to_99
            }
            "6" -> {
                temp = Share.level_expo_a_3_100_to_999
            }
            "7" -> {
                temp = Share.level_expo_a_4
            }
            "8" -> {
                temp = Share.level_expo_a_6
            }
            "9" -> {
                temp = Share.level_expo_a_9
            }
        }
        val string = getString(R.string.level_complete_dialog)
        val string2 = getString(R.string.level_complete_dialog_post)
        // Label is the prefix string, two spaces, the level, two spaces and the suffix string;
        // level 4 reads as prefix, "  4  ", suffix.
        val text = TextUtils.concat(string, "  ", temp.toString(), "  ", string2) as String
        tvLevel.setText(text)
        // At 10 there is no next level, which also keeps nextlevelandupdatedata from ever raising
        // a level past 10.
        if (temp == 10) {
            ivNext.visibility = View.GONE
            ivNext.visibility = View.GONE
            viewNext.visibility = View.GONE
            // Reloads the rows so the count below sees the flags just written for this level.
            checklevel_lock_unlock()
            unlock_level_count = 0
            var k = 0
            // Reads rows 0 to 9 only; a category with fewer rows throws here.
            while (k < 10) {
                if (addition_score_for_diaply_dialoge[k].score == 1L) {
                    unlock_level_count++
                }
                k++
            }
            if (unlock_level_count == 10) {
                relativeCupCongo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Ends a level. It empties data_list so stray taps find nothing to answer, bumps a saved tally
     * of completed levels and opens the result dialog. Exceptions are swallowed.
     */
    private fun nextlevelDialog() {
        data_list!!.clear()
        // This local count is the completed-level tally kept in preferences and shadows the
        // question-number field.
        val count = SharedPrefs.getInt(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", 0) + 1
        SharedPrefs.save(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", count)
        try {
            // From the third completed level on, the rating dialog comes first until the app has been rated
            if (count >= 3 && !SharedPrefs.getBoolean(mActivity, "PRF_KEY_IS_NEW_RATED")) {
                displayExitDialog(true) {
                    opennextleveldialogue()
                }
            } else {
                opennextleveldialogue()
            }
        } catch (e: Exception) {
        }
    }
    private var j: Int = 0
    private var level: Int = 0

    /**
     * Advances the category to its next level. It resets the question number to 1 and right
     * answers to 0, raises the level, saves it, marks it with flag 1 and zero stars in the
     * database, loads the first question and rereads the total. Unlike clickonhomenextlevelunlock
     * it applies no cap at 10.
     */
    private fun nextlevelandupdatedata(value: String?) {
        // Reset before the first question of the new level, so the header shows question 1.
        count = 1
        right_count = 0
        when (value) {
            "1" -> {
                Share.level_expo_2_a = Share.level_expo_2_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add",
                    Share.level_expo_2_a
                )
                // Flag 1 on the new level's row marks it as reached; hideForwardButton counts
                // these flags.
                dbHelper!!.update_Exponentiation_2_a_level(Share.level_expo_2_a, 1)
                // The new level's star value starts at 0, so its header star begins blank.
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
        // The level must be raised first, because changequestion builds the new pool from the
        // level now in Share.
        changequestion()
        // Rereads the saved total so an early exit from the new level restores the total as of its
        // start.
        setscorefordiff()
    }

    /**
     * Builds the result dialog for the finished level. It shows elapsed time in stopwatch mode,
     * right and wrong counts, level score and stars, and wires next and home through the
     * interstitial helper.
     */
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


        // The countdown is only cancelled and hidden, since a per-question timer means nothing for
        // the whole level.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            ll_timer.visibility = View.GONE
            if (countDown != null) {
                countDown!!.cancel()
            }
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
            chronometertimer!!.stop()
            ll_timer.visibility = View.VISIBLE

            // Elapsed stopwatch time in ms, split as in chromometer; 125,000 ms gives 00:02:05.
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

        tv_right_ans_result.text = "" + right_count
        // Wrong count is derived as ten minus right answers, and timed-out questions fall into it.
        tv_wrong_ans_result.text = "" + (10 - right_count)
        tv_score_result.text = "" + scoretodipaly
        // star_val holds the tier of the value last read from or written to the level's star row.
        // Each right answer writes right_count there, so 7 right answers show tier 2.
        setstar(iv_result_star)
        // Reset so the next level counts from zero; nextlevelandupdatedata resets it again.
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

        // The main screen's score label gets the same level score as the dialog.
        txt_result_score!!.text = "" + scoretodipaly


        // Runs after the counts are filled, because it may hide the next controls and reveal the
        // cup.
        hideForwardButton(value, tv_level, iv_next, view_next, relative_cup_congo)


        iv_next.setOnClickListener {
            // Advancing happens inside the block handed to InterstitialAdHelper, so GoNextLevel
            // runs only when the helper invokes it.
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

        // Transparent window background, so only the layout's own shape is visible.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancellable: back and outside taps do nothing, which leaves next or home as the only
        // ways out.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Appends every integer from min to max inclusive as a string; min 21 and max 30 append ten
     * keys. The level argument does not affect the keys, and nothing is cleared, so callers clear
     * generated themselves when a new level starts.
     */
    private fun reandom_array(level: Int, max: Int, min: Int) {
        var i = min
        while (i <= max) {
            generated.add(i.toString())
            i++
        }
    }

    /**
     * Logs the right answer to history, counts it, updates the stars and plays the coin sound if
     * game sound is on. All steps share one try, so if the history write fails, the count and star
     * update are skipped too.
     */
    private fun rightanssound(ans: String) {

        try {
            // The history row stores the category tag, both numbers and the given answer.
            dbHelper!!.savehistorydata("Expo", data_list!![0].number1, data_list[0].number2, ans, "Expo")

            right_count++
            editvalueofstar()
            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                val mp = MediaPlayer.create(
                    this@ExponentiaionDataUpdateActivity,
                    R.raw.coin
                )
                mp.start()
                // Releases the player when the clip ends, since every right answer creates a new
                // one.
                mp.setOnCompletionListener { mp -> mp.release() }
            }

        } catch (e: Exception) {
        }

    }

    /**
     * Reads the chosen challenge, shows the countdown bar, the stopwatch or neither, and starts
     * the matching timer.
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
     * Locks the four options and all twelve numpad keys; disableTrueFalse locks the true/false
     * panels separately.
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
     * Layout for silent mode: the solution row is shown, the speaker image is hidden, and the eyer
     * icon is offered as the next tap.
     */
    private fun setImg_vol_stop() {
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE

        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    /**
     * Draws one question. It refreshes the header labels, takes a random key out of the pool,
     * loads that key's question row and the level's star row, then sets the input mode, entry
     * animation and widget contents. Each row carries its own random_keypad, so the mode can
     * change from question to question.
     */
    private fun setandadddata(level: Int) {

        // The header score shows this level's score, not the saved total.
        txt_score!!.text = scoretodipaly.toString()
        txt_point!!.text = " :" +
                SharedPrefs.getInt(
                    applicationContext,
                    "trick_point",
                    Share.trick_point
                )
        txt_level!!.text = " :$level"
        addstar.clear()
        data_list!!.clear()
        // Shuffling and taking the first element is a random draw. Removing it means the ten
        // questions of a level use ten different keys from the ten-key pool.
        Collections.shuffle(generated)

        // An empty pool gives a blank key instead of an index error.
        val s = if (generated.size != 0) generated[0] else ""
        generated.remove(s)
        // count is the number of the question about to appear, from 1 to 10.
        txt_question!!.text = " :$count"

        when (value) {
            "1" -> {
                addstar.addAll(dbHelper!!.getExponentiation_2_a_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_2_a_Data(s))
            }

            "2" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_2_10_to_99_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_2_10_to_99_Data(s))
            }

            "3" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_2_100_to_999_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_2_100_to_999_Data(s))
            }

            "4" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_2_1000_to_9999_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_2_1000_to_9999_Data(s))
            }

            "5" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_3_10_to_99_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_3_10_to_99_Data(s))
            }

            "6" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_3_100_to_999_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_3_100_to_999_Data(s))
            }

            "7" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_4_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_4_Data(s))
            }

            "8" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_6_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_6_Data(s))
            }

            "9" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_9_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_9_Data(s))
            }

        }
        // Both lists need at least one row here; an empty result throws out of this method.
        star_value = addstar[0].star.toInt()
        setstarforadd(star_value)

        // The mode comes from the question row itself; null throws at the !! below.
        random_numpad = data_list[0].random_keypad
        showrandomkeypad(random_numpad!!)
        setrandomnumpadforanimation(random_numpad!!)

        // SetValue runs last, so its text and volume handling overwrite the "?" that
        // showrandomkeypad put in the solution slot.
        SetValue()

    }

    /**
     * Plays entry animation mode − 1 from Share.animation on the question area. Any failure is
     * swallowed, so the question still appears, just without animation.
     */
    private fun setanimationrandom(random_numpad: String) {
        try {
            when (random_numpad) {
                "1" -> {
                    Log.e(TAG, "setanimationrandom: ---1-- $random_numpad")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation[0] as Animation)
                }

                "2" -> {
                    Log.e(TAG, "setanimationrandom: ---2-- $random_numpad")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation[1] as Animation)
                }

                "3" -> {
                    Log.e(TAG, "setanimationrandom: ---3-- $random_numpad")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation[2] as Animation)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Resets every answer control to enabled, with white rows, grey option text and default icons,
     * then hands off to setandadddata. SetValue repeats this reset after the content is loaded.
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

        liner_right!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        liner_wrong!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )

        liner_op_1!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        liner_op_2!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        liner_op_3!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        liner_op_4!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )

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
     * Only levels 1 to 10 load a question; any other level leaves the previous screen and an empty
     * data_list.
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
        }
    }

    /**
     * Any mode outside "1" to "3" falls back to the first animation.
     */
    private fun setrandomnumpadforanimation(random_numpad: String) {
        if (!(random_numpad == "1" || random_numpad == "2" || random_numpad == "3"))
            setanimationrandom("1")
        else {
            setanimationrandom(random_numpad)
        }
    }

    /**
     * Rereads the saved total into score_to_display1, the value the back dialog restores on an
     * early exit.
     */
    private fun setscorefordiff() {

        score_to_display1 = 0

        score_to_display1 = SharedPrefs.getInt(this, "score", 0)

    }

    private var first_number: String? = null
    private var second_number: String? = null
    private var naturalAdditionlistdata: AllDataModel? = null

    /**
     * Draws tier star_val (0 to 3) on both the header star and the given result image, and starts
     * a rotate animation on the result image. Any other tier leaves both images as they were.
     */
    private fun setstar(img_result_star: ImageView?) {
        when (star_val) {
            0 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_blank_3)
                img_result_star.setImageResource(R.drawable.star_blank_3)
                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
            1 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_1)
                img_result_star.setImageResource(R.drawable.star_fill_1)
                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
            2 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_2)
                img_result_star.setImageResource(R.drawable.star_fill_2)
                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
            3 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.start_fill_3)
                img_result_star.setImageResource(R.drawable.start_fill_3)
                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }

        }

    }

    /**
     * Maps a star value to a tier: below 3 gives 0, 3 to 5 gives 1, 6 to 9 gives 2, and 10 or more
     * gives 3. With right_count as the value, 7 right answers give tier 2 and all ten give tier 3.
     */
    private fun setstarforadd(star_value: Int) {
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
     * Shows only the panel for the mode: "1" the numpad and entry field, "2" the four options, "3"
     * the true/false panel. The last two put "?" in the solution slot. Unknown modes leave the
     * panels unchanged.
     */
    private fun showrandomkeypad(random_numpad: String?) {

        when (random_numpad) {
            "1" -> {

                // Two keyboard hides: one through the current focus, one through Share's helper on
                // the entry field itself.
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this)
                liner_wrong_right!!.visibility = View.GONE
                liner_option!!.visibility = View.GONE
                liner_numpad!!.visibility = View.VISIBLE
                edit_sol!!.visibility = View.VISIBLE
                // The entry starts as a single space. Backspace never removes the last character,
                // and checkResult treats a lone space as no input, so the field is never truly
                // empty.
                edit_sol!!.setText(" ")
                txt_sol!!.visibility = View.GONE

            }
            "2" -> {
                liner_wrong_right!!.visibility = View.GONE
                liner_option!!.visibility = View.VISIBLE
                liner_numpad!!.visibility = View.GONE
                edit_sol!!.visibility = View.GONE
                // In option and true/false modes the numpad field is hidden and the slot shows "?"
                // until SetValue fills it.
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
        }

    }

    /**
     * Stops speech only while the engine is speaking. The engine must already exist, or the !!
     * throws.
     */
    private fun stoptexttospeech() {
        if (textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
            // The rate set to 0 here is replaced by convertTextToSpeech before the next utterance.
            textToSpeech!!.setSpeechRate(0f)
        }
    }

    /**
     * Reads the question followed by option1. Mode "3" uses this because option1 is the answer on
     * screen. Cases "2" to "4" say square, "5" and "6" say cube, and "1" and "7" to "9" say
     * number1 to the power of number2. Any other value speaks nothing.
     */
    private fun texttospeechwithoption() {
        when (value) {
            "1" -> convertTextToSpeech(data_list!![0].getNumber1() + " to the power of " + data_list!![0].getNumber2() + euqals + data_list!![0].getOption1())
            "2" -> convertTextToSpeech(data_list!![0].getNumber1() + " square " + euqals + data_list!![0].getOption1())
            "3" -> convertTextToSpeech(data_list!![0].getNumber1() + " square " + euqals + data_list!![0].getOption1())
            "4" -> convertTextToSpeech(data_list!![0].getNumber1() + " square " + euqals + data_list!![0].getOption1())
            "5" -> convertTextToSpeech(data_list!![0].getNumber1() + " cube " + euqals + data_list!![0].getOption1())
            "6" -> convertTextToSpeech(data_list!![0].getNumber1() + " cube " + euqals + data_list!![0].getOption1())
            "7" -> convertTextToSpeech(data_list!![0].getNumber1() + " to the power of " + data_list!![0].getNumber2() + euqals + data_list!![0].getOption1())
            "8" -> convertTextToSpeech(data_list!![0].getNumber1() + " to the power of " + data_list!![0].getNumber2() + euqals + data_list!![0].getOption1())
            "9" -> convertTextToSpeech(data_list!![0].getNumber1() + " to the power of " + data_list!![0].getNumber2() + euqals + data_list!![0].getOption1())
        }

    }

    /**
     * Reads the question without its answer, for modes other than true/false. For category "2" and
     * number1 "15" it says "15 square  equals "; category "1" ends on the exponent with no
     * "equals".
     */
    private fun texttospeechwothoutdata() {

        when (value) {

            "1" -> convertTextToSpeech(data_list!![0].getNumber1() + " to the power of   " + data_list!![0].getNumber2())
            "2" -> convertTextToSpeech(data_list!![0].getNumber1() + " square " + euqals)
            "3" -> convertTextToSpeech(data_list!![0].getNumber1() + " square " + euqals)
            "4" -> convertTextToSpeech(data_list!![0].getNumber1() + " square " + euqals)
            "5" -> convertTextToSpeech(data_list!![0].getNumber1() + " cube " + euqals)
            "6" -> convertTextToSpeech(data_list!![0].getNumber1() + " cube " + euqals)
            "7" -> convertTextToSpeech(data_list!![0].getNumber1() + " to the power of " + data_list!![0].getNumber2() + euqals)
            "8" -> convertTextToSpeech(data_list!![0].getNumber1() + " to the power of " + data_list!![0].getNumber2() + euqals)
            "9" -> convertTextToSpeech(data_list!![0].getNumber1() + " to the power of " + data_list!![0].getNumber2() + euqals)

        }

    }

    /**
     * Speaking mode with the solution row hidden. It shuts down the old engine and builds a new
     * one whose init callback does the speaking, so speech starts only once the engine is ready in
     * US English. The a_b icon is offered as the next tap.
     */
    private fun volumeeyer() {
        // In true/false mode the slot shows option1, the claim the player judges; in other modes
        // it shows getTotal().
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].getOption1()
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!![0].getTotal()
        }
        // Each call replaces the engine, so SetValue builds a new one for every question while
        // this mode is on.
        textToSpeech?.shutdown()
        if (random_numpad.equals("3", ignoreCase = true)) {
            textToSpeech = TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    // If US English data is missing or unsupported, nothing is spoken.
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        texttospeechwithoption()
                    }
                }
            })
        } else {
            textToSpeech = TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        texttospeechwothoutdata()
                    }
                }
            })
        }
        // The speaker image takes the place of the solution row.
        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE
    }

    /**
     * Silent mode: fills the solution slot as the other modes do, shows the solution row, hides
     * the speaker image and offers the eyer icon next. It does not stop speech itself; onClick
     * calls stoptexttospeech before it.
     */
    private fun volumestop() {

        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].getOption1()
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!![0].getTotal()

        }
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }


    /**
     * Like volumeeyer, but the solution row stays visible next to the speaker image, and the stop
     * icon is offered next, which closes the cycle stop, eyer, a_b, stop.
     */
    private fun volumneab() {
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].getOption1()
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!![0].getTotal()
        }
        textToSpeech?.shutdown()
        if (random_numpad.equals("3", ignoreCase = true)) {
            textToSpeech = TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        texttospeechwithoption()
                    }
                }
            })
        } else {
            textToSpeech = TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        texttospeechwothoutdata()
                    }
                }
            })
        }
        img_volume!!.visibility = View.VISIBLE
        // The solution row stays visible here, unlike in volumeeyer.
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.VISIBLE
        img_vol_a_b!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE

    }


    override fun getActivityContext(): AppCompatActivity = this@ExponentiaionDataUpdateActivity


    /**
     * Content layout handed to BaseActivity; every id bound in initView must exist in it.
     */
    override fun getLayoutRes(): Int = R.layout.activity_add_data_update


    /**
     * Back always goes through the confirmation dialog instead of closing the screen directly.
     */
    override fun onBackPressed() {
        callAlaertBackMethod()
    }


    /**
     * Hides the system keyboard only if some view has focus.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Logs the given answer to history and plays the wrong sound if game sound is on. Failures are
     * swallowed so the question flow continues.
     */
    private fun wronganssound(output: String) {
        try {
            // The history row stores the category tag, both numbers and the wrong answer given.
            dbHelper!!.savehistorydata("Expo", data_list!![0].number1, data_list!![0].number2, output, "Expo")
            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                val ring = MediaPlayer.create(this@ExponentiaionDataUpdateActivity, R.raw.wrong_2)
                ring.start()
                ring.setOnCompletionListener { mediaPlayer -> mediaPlayer.release() }
            }
        } catch (e: Exception) {
        }

    }



    /**
     * Judges a numpad or option answer against correctAns. Input that is empty or a single space
     * only re-enables the check button and asks for a value, without touching the score. Any other
     * input locks the check button and numpad, is compared with the answer, colours the pressed
     * control, is scored once and schedules the next question.
     */
    fun checkResult(inputAns: String, correctAns: String, view: View?, selected_op: TextView?) {

        stoptexttospeech()
        when {
            // A lone space is what the numpad field holds before any digit is typed, so it counts
            // as no answer.
            TextUtils.isEmpty(inputAns).or(inputAns == ' '.toString()) -> {
                btn_check!!.isClickable = true
                btn_check!!.isEnabled = true

                Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()
            }
            else -> {
                // Locked before judging so a double tap cannot score the same question twice.
                btn_check!!.isClickable = false
                btn_check!!.isEnabled = false
                for (i in 0..11) {
                    btn[i]!!.isEnabled = false
                    btn[i]!!.isClickable = false
                }
                // Both sides are trimmed of spaces and control characters and compared ignoring
                // case, so " 25" from the numpad matches "25".
                if (inputAns.trim { it <= ' ' }.equals(
                        correctAns.trim { it <= ' ' }, ignoreCase = true
                    )
                ) {
                    updateScore(true)
                    rightanssound(inputAns.trim { it <= ' ' })
                    txt_sol!!.text = correctAns
                    // An ImageView here means the check button (numpad mode); otherwise view is
                    // the option row and selected_op is its text.
                    if (view is ImageView)
                        btn_check!!.setImageResource(R.drawable.ic_right_green)
                    else {
                        selected_op!!.setTextColor(Color.WHITE)
                        view!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_green
                            )
                        )
                    }
                } else {
                    if (view is ImageView)
                        btn_check!!.setImageResource(R.drawable.ic_wrong_red)
                    else {
                        selected_op!!.setTextColor(Color.WHITE)
                        view!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_red
                            )
                        )
                    }
                    // Refreshes the trick-point label from preferences before updateScore rewrites
                    // it.
                    txt_point!!.setText(
                        " :" + SharedPrefs.getInt(
                            applicationContext,
                            "trick_point",
                            Share.trick_point
                        )
                    )

                    txt_op4!!.isClickable = false
                    txt_op4 !!.isEnabled = false
                    updateScore(false)
                    wronganssound(inputAns.trim { it <= ' ' })
                }

                // Scheduled on both outcomes, so every judged answer moves on after 800 ms.
                callFillArrayHandler()
            }
        }
    }
    /**
     * Option-mode variant of checkResult.
     */
    private fun checkResult_random(inputAns: String, correctAns: String, view: View?, selected_op: TextView?,i : Int) {

        var correctAns = correctAns
        // Removes every ASCII space and trims non-breaking spaces at both ends, so "1 024" and
        // "1024" compare equal.
        fun String.trimAll(): String = this.replace(" ", "").trim(' ', '\u0020', '\u00A0')

        // Saves the index i under "RANDOMMODELOPTION" in SPHelper before judging.
        sp!!.set("RANDOMMODELOPTION",i )
        stoptexttospeech()
        when {
            TextUtils.isEmpty(inputAns).or(inputAns == ' '.toString()) -> {
                btn_check!!.isClickable = true
                btn_check!!.isEnabled = true

                Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()
            }
            else -> {
                btn_check!!.isClickable = false
                btn_check!!.isEnabled = false
                for (i in 0..11) {
                    btn[i]!!.isEnabled = false
                    btn[i]!!.isClickable = false
                }
                // Same comparison as checkResult, but with all inner spaces removed as well.
                if (inputAns.trimAll().trim().equals(
                        correctAns.trimAll().trim(), ignoreCase = true
                    )
                ) {
                    updateScore(true)
                    rightanssound(inputAns.trimAll().trim())
                    txt_sol!!.text = correctAns
                    if (view is ImageView)
                        btn_check!!.setImageResource(R.drawable.ic_right_green)
                    else {
                        selected_op!!.setTextColor(Color.WHITE)
                        view!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_green
                            )
                        )
                    }
                } else {
                    if (view is ImageView)
                        btn_check!!.setImageResource(R.drawable.ic_wrong_red)
                    else {
                        selected_op!!.setTextColor(Color.WHITE)
                        view!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_red
                            )
                        )
                    }
                    txt_point!!.setText(
                        ": " + SharedPrefs.getInt(
                            applicationContext,
                            "trick_point",
                            Share.trick_point
                        ).toString()
                    )

                    txt_op4!!.isClickable = false
                    txt_op4 !!.isEnabled = false
                    updateScore(false)
                    wronganssound(inputAns.trimAll().trim())
                }

                callFillArrayHandler()
            }
        }
    }


    /**
     * Loads an interstitial ahead of time when AdsManager reports ads are needed; the result
     * dialog's buttons later go through InterstitialAdHelper.
     */
    override fun initAds() {
        super.initAds()
        if(AdsManager(this).isNeedToShowAds()) {
                InterstitialAdHelper.loadInterstitialAd(this)

        }
    }

    /**
     * Binds every view the other methods dereference.
     */
    override fun initView() {
        // The keyboard starts hidden because answers come from the in-screen numpad.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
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
        // Slots 0 to 9 are filled in digit order, matching the key each slot holds.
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
        // Backspace and decimal point occupy the last two slots, so loops over 0 to 11 include
        // them.
        btn[10] = findViewById(R.id.btn_backsplace)
        btn[11] = findViewById(R.id.btn_dot)
        edit_sol = findViewById(R.id.edit_sol)
        img_btn_right = findViewById(R.id.img_btn_right)
        img_btn_wrong = findViewById(R.id.img_btn_wrong)
        img_tips = findViewById(R.id.img_tips)
        card_true = findViewById(R.id.card_true)
        card_false = findViewById(R.id.card_false)

    }

    /**
     * Single dispatcher for all taps, keyed on view id.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_check -> {
                try {
                    var user_input = edit_sol!!.text.toString()
                    // With no question loaded, get(0) throws and the catch ignores the tap.
                    var right_ans = data_list?.get(0)?.answer
                    checkResult(user_input, right_ans!!, btn_check, null)
                } catch (ex: Exception) {
                }
            }
            R.id.btn_backsplace -> {
                val j = edit_sol!!.text.length
                // Deletes only while more than one character remains, so the leading space
                // survives: " 25" becomes " 2", and " " stays as it is.
                if (j > 1) {
                    edit_sol!!.text.delete(j - 1, j)
                }
            }
            R.id.btn_dot -> {
                try {
                    val old = edit_sol!!.text.toString()

                    // Allows at most one decimal point: " 2" becomes " 2.", and a second press
                    // only moves the cursor to the end.
                    if (old.contains(".")) {
                        edit_sol?.setSelection(edit_sol?.text?.length!!)
                    } else {
                        edit_sol?.setText("$old.")
                        edit_sol?.setSelection(edit_sol?.text?.length!!)
                    }
                } catch (e: Exception) {
                }
            }
            R.id.btn_0 -> {
                try {
                    // Appends the digit and moves the cursor to the end; all ten digit keys work
                    // the same way.
                    edit_sol?.setText(edit_sol?.text.toString() + "0")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_1 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "1")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_2 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "2")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }

            R.id.btn_3 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "3")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_4 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "4")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_5 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "5")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_6 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "6")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_7 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "7")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_8 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "8")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_9 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "9")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            // Tapping the entry field only hides the keyboard; the field is filled by the numpad.
            R.id.edit_sol -> {
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this)
            }
            R.id.txt_op1 -> {
                // Locks all options first so a second tap cannot answer the same question again.
                this.setClickFalse()
                if (data_list != null) {
                    if (data_list.size > 0) {
                        try {
                            // The tapped option's own text is the answer being judged.
                            val user_input = txt_op1!!.text.toString()

                            // An empty or null answer skips the check, because the catch swallows
                            // the exception.
                            val right_ans = data_list[0].answer
                            checkResult(user_input, right_ans!!, liner_op_1, txt_op1)

                        } catch (ex: Exception) {
                        }
                    }
                }
            }
            R.id.txt_op2 -> {
                this.setClickFalse()
                if (data_list != null) {
                    if (data_list.size > 0) {
                        try {
                            val user_input = txt_op2!!.text.toString()

                            val right_ans = data_list[0].answer
                            checkResult(user_input, right_ans!!, liner_op_2, txt_op2)

                        } catch (ex: Exception) {
                        }
                    }
                }
            }
            R.id.txt_op3 -> {
                this.setClickFalse()
                if (data_list != null) {
                    if (data_list.size > 0) {
                        try {
                            val user_input = txt_op3!!.text.toString()

                            val right_ans = data_list[0].answer
                            checkResult(user_input, right_ans!!, liner_op_3, txt_op3)

                        } catch (ex: Exception) {
                        }
                    }
                }
            }
            R.id.txt_op4 -> {
                this.setClickFalse()
                if (data_list != null) {
                    if (data_list.size > 0) {
                        try {
                            val user_input = txt_op4!!.text.toString()

                            val right_ans = data_list[0].answer
                            checkResult(user_input, right_ans!!, liner_op_4, txt_op4)
                        } catch (ex: Exception) {
                        }
                    }
                }
            }

            R.id.img_vol_stop -> {
                this.stoptexttospeech()

                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
                this.volumestop()
            }
            R.id.img_vol_eyer -> {
                this.stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_eyer")
                this.volumeeyer()
            }
            R.id.img_vol_a_b -> {
                this.stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_a_b")
                this.volumneab()
            }
            // True/false mode, where option1 is the claim on screen. Tapping true is right when
            // option1 equals the answer exactly, since contentEquals is case-sensitive.
            R.id.liner_right, R.id.card_true, R.id.img_btn_right -> {
                this.disableTrueFalse()
                this.setClickFalse()
                this.stoptexttospeech()


                if (data_list != null) {
                    if (data_list.size > 0) {
                        // option1 is the value on trial, the same value the volume methods put in
                        // the solution slot.
                        val click_true = data_list[0].option1
                        val right_ans = data_list[0].answer
                        txt_sol!!.setText(click_true)
                        Log.i(TAG, "onClick:img_btn_right $click_true")
                        Log.i(TAG, "onClick:img_btn_right $right_ans")
                        img_btn_right!!.setImageResource(R.drawable.ic_right_white)
                        // A match makes true the right tap: green, +50 and the coin sound.
                        if (click_true!!.contentEquals(right_ans!!)) {
                            liner_right!!.setBackgroundColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.color_green
                                )
                            )
                            this.updateScore(true)
                            this.rightanssound(click_true)
                            // After a right tap the slot shows the answer itself.
                            txt_sol!!.setText(right_ans)
                        } else {
                            liner_right!!.setBackgroundColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.color_red
                                )
                            )
                            stoptexttospeech()
                            this.wronganssound(click_true)

                            this.updateScore(false)
                        }
                        txt_point!!.setText(
                            " :" +
                                    SharedPrefs.getInt(
                                        applicationContext,
                                        "trick_point",
                                        Share.trick_point
                                    )
                        )

                        // Both outcomes lead to the next question after the usual delay.
                        this.callFillArrayHandler()
                    }
                }
            }
            // Tapping false is right when option1 differs from the answer, so the colours and
            // scoring are the reverse of the true handler.
            R.id.liner_wrong, R.id.card_false, R.id.img_btn_wrong -> {
                this.stoptexttospeech()
                this.disableTrueFalse()
                this.setClickFalse()

                if (data_list != null) {
                    if (data_list.size > 0) {
                        // The same claim is judged as in the true handler; only the expected
                        // outcome is reversed.
                        val click_false = data_list[0].option1
                        val right_ans = data_list[0].answer
                        txt_sol!!.setText(click_false)
                        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong_whitw)
                        Log.i(TAG, "onClick:img_btn_wrong $click_false")
                        Log.i(TAG, "onClick:img_btn_wrong $right_ans")
                        // If the claim matches the answer, then false was the wrong tap.
                        if (click_false!!.contentEquals(right_ans!!)) {
                            liner_wrong!!.setBackgroundColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.color_red
                                )
                            )
                            this.wronganssound(click_false)
                            this.updateScore(false)
                        } else {
                            liner_wrong!!.setBackgroundColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.color_green
                                )
                            )
                            this.updateScore(true)
                            this.rightanssound(click_false)
                            is_thread = true
                        }
                        txt_point!!.setText(
                            " :" +
                                    SharedPrefs.getInt(
                                        applicationContext,
                                        "trick_point",
                                        Share.trick_point
                                    )
                        )
                        this.callFillArrayHandler()
                    }
                }
            }
            // Opens the trick explanation for the current question, passing its category, both
            // numbers and the answer. data_list[0] is read here with no catch around it.
            R.id.img_tips -> {
                stoptexttospeech()
                val intnt = Intent(this, ShowExponentiationTricksActivity::class.java)
                intnt.putExtra("exp", value)
                intnt.putExtra("NUM_1", data_list!![0].number1)
                intnt.putExtra("NUM_2", data_list[0].number2)
                intnt.putExtra("Answer", data_list[0].answer)
                startActivity(intnt)
                activityAnim(this)

            }
            R.id.img_back1 -> {
                onBackPressed()
            }
            R.id.img_back -> {
                onBackPressed()
            }
            else -> {

            }
        }

    }
    /**
     * Order matters. initData builds the helpers and the question pool, setChallenge starts the
     * timer and filladdtitonarray draws question 1. Only then are the speech engine created and
     * the listeners attached.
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

    /**
     * Stops the countdown, pending delayed callbacks, the stopwatch and the speech engine, so none
     * of them fires into a finished screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDown?.cancel()
        handler.removeCallbacksAndMessages(null)
        chronometertimer?.stop()
        textToSpeech?.shutdown()
        // Clears the static reference only when it still points at this instance, so a newer
        // screen's reference is kept.
        if (exponentiaionDataActivity === this) {
            exponentiaionDataActivity = null
        }
        System.gc()
    }

    /**
     * Hides the keyboard again whenever the screen returns, since the entry field must stay
     * numpad-only.
     */
    override fun onResume() {
        super.onResume()
        Share.hideKeyboard(edit_sol, this)
    }

    /**
     * Counts one answered question and applies the score change: +50 and one trick point for a
     * right answer, −10 for a wrong one. The change is saved to preferences and mirrored in the
     * level score. With 7 right and 3 wrong the level score is 7×50 − 3×10 = 320, and all wrong
     * gives −100.
     */
    fun updateScore(isTrue: Boolean) {
        // Each answer path, timeouts included, calls this once, which is why count reaching 11
        // marks the end of ten questions.
        count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(tag, "updateScore: before    " + Share.score)
        if (isTrue) {
            Share.trick_point++
            SharedPrefs.save(mContext, "trick_point", Share.trick_point)
            // The total is reread from preferences just above, so this change stacks on the latest
            // saved value.
            Share.score += 50
            SharedPrefs.save(this, "score", Share.score)
            scoretodipaly += 50
        } else {
            // The total can go below zero, as no floor is applied.
            Share.score -= 10
            SharedPrefs.save(this, "score", Share.score)
            scoretodipaly -= 10
        }
        // Rereads trick points so the label matches what is saved.
        Share.trick_point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point)

        txt_point!!.text = " :" + Share.trick_point
        txt_score!!.text = "" + scoretodipaly
        Log.e(tag, "updateScore: after    " + Share.score)
    }
}
