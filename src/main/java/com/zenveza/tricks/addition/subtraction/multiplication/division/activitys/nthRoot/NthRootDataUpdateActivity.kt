/*
 * Runs one ten-question round of nth-root practice for the root chosen by the "nthroot" extra,
 * then shows a level-complete dialog. At start the level counter in Share fills the generated pool
 * with ten question ids. filladdtitonarray then draws one id at a time, loads its row from
 * DBAdapter into dataList and shows it in one of three input modes chosen by the row's
 * random_keypad. Each answer goes through updateScore, which raises count and saves the total
 * score, then through callFillArrayHandler, which after 800 ms loads the next question or, once
 * count passes 10, opens the dialog. An optional 100-second countdown does the same at once on
 * timeout, and a saved three-state volume mode decides whether the question is shown, spoken or
 * both.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.text.Html
import android.view.View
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
import android.text.TextUtils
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
import java.util.ArrayList
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import java.util.Collections
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import android.os.Bundle

/**
 * Nth-root quiz screen. Each question shows a root with a small index, and the player answers by
 * typed input, by picking one of four options, or by right/wrong buttons.
 *
 * Question screen for one nth-root set, chosen by the "nthroot" extra "1" to "6". Each value maps
 * to its own level counter in Share, for roots 2, 3, 4, 5, 6 and 9.
 *
 * This screen shows one question at a time. It takes the answer from a twelve-key keypad or from
 * option views, then checks it, updates the score and plays a sound.
 *
 * Nth-root question screen. It offers true/false buttons, four options and a typed answer checked
 * with btn_check, and all of them score against dataList[0].answer.
 */
class NthRootDataUpdateActivity : BaseActivity(), View.OnClickListener {
    //time
    private var countDown: CountDownTimer? = null
    /**
     * Runs the 800 ms delayed step that loads the next question; filladdtitonarray and onDestroy
     * remove its pending posts so a stale step cannot fire later.
     */
    private val handler = Handler()
    private var edit_sol: EditText? = null
    /**
     * Pool of question ids, as strings, not yet used in the current level; check_array fills it
     * with ten ids and setandadddata removes one per question.
     */
    private var generated: ArrayList<String> = ArrayList()
    var txt_level: TextView? = null
    var txt_point: TextView? = null
    var txt_op: TextView? = null
    var txt_question: TextView? = null
    var liner_title: LinearLayout? = null
    var img_tips: ImageView? = null
    var btn_check: ImageView? = null
    private var img_star: ImageView? = null
    var liner_right: LinearLayout? = null
    var liner_wrong: LinearLayout? = null
    var img_btn_right: ImageView? = null
    var img_btn_wrong: ImageView? = null
    var mContext: Context? = null
    /**
     * Twelve keypad buttons bound in initView: indices 0 to 9 are the digits, 10 is backspace and
     * 11 is the decimal point.
     */
    var btn = arrayOfNulls<ImageView>(12)
    /**
     * Root selector from the "nthroot" intent extra, "1" to "6"; every when on it picks the Share
     * level counter and the DBAdapter table to use, and any other value matches no branch.
     */
    private var value: String? = null
    private var dbHelper: DBAdapter? = null
    var txt_sol: TextView? = null
    var txt_module: TextView? = null
    var txt_num1: TextView? = null
    var txt_num2: TextView? = null
    var txt_equal: TextView? = null
    var liner_numpad: LinearLayout? = null
    var liner_option: LinearLayout? = null
    var liner_layout: LinearLayout? = null
    var liner_txt_num_sol: LinearLayout? = null
    /**
     * Spoken between the root and option1 when the true/false statement is read aloud.
     */
    private val euqals = " equals "
    private var id: String? = null
    var card_true: CardView? = null
    var card_false: CardView? = null
    var img_vol_eyer: ImageView? = null
    var img_vol_stop: ImageView? = null
    var img_vol_a_b: ImageView? = null
    /**
     * Question number within the round, starting at 1; updateScore adds one per answer or timeout,
     * so it reaches 11 after the tenth, the value that ends the round.
     */
    private var count = 1
    var txt_score: TextView? = null
    /**
     * Star rows for the current level, cleared and reloaded before each read; only element 0 is
     * used.
     */
    private var addstar: ArrayList<add_star> = arrayListOf()
    /**
     * Every level row of the chosen root, loaded by checklevel_lock_unlock; hideForwardButton
     * counts rows with score 1 to decide whether to show the cup.
     */
    private var additionScoreForDiaplyDialoge: ArrayList<add_star> = arrayListOf()
    var liner_title_ber_score: LinearLayout? = null
    var txt_progresstext: TextView? = null
    private var progressStatus = 0
    var liner_title_bar_star: LinearLayout? = null
    var liner_title_bar_level_question: LinearLayout? = null
    var liner_wrong_right: LinearLayout? = null
    /**
     * Input mode of the current question from its random_keypad column: "1" keypad, "2" four
     * options, "3" true/false.
     */
    private var randomNumpad: String? = null
    /**
     * Filled-star count from 0 to 3, last chosen by setstarforadd; setstar reads it for both the
     * title bar and the result dialog.
     */
    private var star_val = 0
    var sp: SPHelper? = null
    /**
     * Total score as read from preferences when the level began; the exit dialog writes it back,
     * which undoes points earned in an unfinished round.
     */
    private var score_to_display1 = 0
    private var progressstatusDispalyProgress = 0
    var textToSpeech: TextToSpeech? = null
    /**
     * Points earned in this round only: plus 50 per right answer, minus 10 per wrong answer or
     * timeout, so three misses in a row give -30; reset to 0 on next level or home.
     */
    private var scoretodipaly = 0
    private var score_to_display2 = 0
    var liner_op_1: LinearLayout? = null
    var liner_op_2: LinearLayout? = null
    var ll_progress: LinearLayout? = null
    var liner_op_3: LinearLayout? = null
    var liner_op_4: LinearLayout? = null
    var ll_choronometer: LinearLayout? = null
    private var txt_result_score: TextView? = null
    private var txt_op_percentage: ImageView? = null
    var star_value = 0
    var text_data: LinearLayout? = null
    private var img_result_star: ImageView? = null
    private var img_result_forward: ImageView? = null
    var txt_op1: TextView? = null
    var img_volume: ImageView? = null
    private var unlock_level_count: Int = 0
    var txt_op3: TextView? = null
    var txt_op4: TextView? = null
    var txt_op2: TextView? = null
    var img_back: ImageView? = null
    var chronometertimer: Chronometer? = null
    private var is_thread = false
    private var timeProgressBar: ProgressBar? = null
    /**
     * Right answers in this round; saved as the level's star value after each right answer and
     * used for the dialog's right and wrong counts.
     */
    var right_count = 0
    /**
     * Holds the current question row; code reads only index 0, and it is empty while the result
     * dialog shows, so the guarded click handlers do nothing then.
     */
    private val dataList = ArrayList<AllDataModel>()
    /**
     * Challenge mode from SPHelper; compared with CHALLENGE_SEC and CHALLENGE_TIMER to decide
     * which clock runs, and any other value means no clock.
     */
    private var selectedChallenge: String? = null

    /**
     * Starts the next level from the result dialog: resets the title-bar star, restarts the chosen
     * clock through setChallenge, clears the round score, then raises the level and loads its
     * first question. countDownMethod cancels any running countdown, so the second start inside
     * changequestion leaves only one timer. An exception is printed and the caller still dismisses
     * the dialog.
     */
    private fun GoNextLevel() {
        try {
            img_star!!.setImageResource(R.drawable.star_blank_3)
            setChallenge()
            scoretodipaly = 0
            stoptexttospeech()
            nextlevelandupdatedata(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-enables every answer control, resets option colours and icons, and fills the question and
     * option texts from dataList[0]. The saved volume mode then decides text, speech or both, with
     * img_vol_stop as the default. Because it runs after showrandomkeypad, the text each volume
     * method writes into txt_sol replaces the "?" set there.
     */
    private fun SetValue() {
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
        // The index goes in a raised, larger font before the sqr_root string and the radicand:
        // with number1 "3" and number2 "27" it renders a raised 3, the sqr_root text, then 27.
        txt_num1!!.text = Html.fromHtml("<sup><font size=\"+2\">" + dataList[0].number1 + "</font></sup>" + resources.getString(R.string.sqr_root) + dataList[0].number2)
        txt_op1!!.text = dataList[0].option1
        txt_op2!!.text = dataList[0].option2
        txt_op3!!.text = dataList[0].option3
        txt_op4!!.text = dataList[0].option4
        // initData resets this mode to img_vol_stop on every launch, and each of the three volume
        // buttons saves its own value, so the choice carries over to later questions.
        val vol_int = SharedPrefs.getString(this@NthRootDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        if (vol_int.equals("img_vol_eyer", ignoreCase = true)) {
            volumeeyer()
        } else if (vol_int.equals("img_vol_stop", ignoreCase = true)) {
            volumestop()
        } else {
            volumneab()
        }
    }

    /**
     * Asks for confirmation before leaving. On yes it stops whichever clock runs and fixes the
     * saved total before finishing: with count exactly 10 it adds progressStatus to the in-memory
     * score, otherwise it writes back score_to_display1, so a player who began the level at 200
     * and reached 300 is saved at 200 again. Speech is stopped even when the player picks no.
     */
    private fun callAlaertBackMethod() {
        stoptexttospeech()
        val builder = AlertDialog.Builder(this@NthRootDataUpdateActivity)
        // Set the Alert Dialog Message
        builder.setMessage(R.string.dilaloge_message)
                .setTitle(R.string.dialoge_title)
        builder.setMessage(resources.getString(R.string.do_you_want_to_exit))
                .setCancelable(false)
                .setTitle(R.string.dialoge_title)
                .setPositiveButton(resources.getString(R.string.yes)) { dialog, id ->
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                        if (countDown != null) {
                            countDown!!.cancel()
                        }
                    } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
                        chronometertimer!!.stop()
                    }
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
        val alertDialog = builder.create()
        alertDialog.setTitle("")
        alertDialog.show()
    }

    /**
     * Ends an answer: cancels the countdown at once so it cannot also time out the answered
     * question, then after 800 ms, which leaves the green or red feedback visible, either opens
     * the level dialog or restarts the countdown and loads the next question. Count above 10 means
     * ten answers are in; it is zeroed there and set back to 1 by nextlevelandupdatedata.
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
     * Rebuilds the id pool for the level now stored in Share, loads the first question and, in
     * countdown mode, starts a fresh 100-second timer. The pool is cleared first because
     * reandom_array only appends.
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
     * Fills the pool for the current level of the selected root; roots 2, 3 and 4 share
     * check_level, and the other three have their own level-to-range tables.
     */
    private fun check_array() {
        when (value) {
            "1" -> check_level(Share.level_nth_root_2_a)
            "2" -> check_level(Share.level_nth_root_3_a)
            "3" -> check_level(Share.level_nth_root_4_a)
            "4" -> check_level_5_a(Share.level_nth_root_5_a)
            "5" -> check_level_6_a(Share.level_nth_root_6_a)
            "6" -> check_level_9_a(Share.level_nth_root_9_a)
        }
    }

    // Each level draws its numbers from its own block of ten.
    private fun check_level(level_add_close_to_100: Int) {
        // Level n gives ids 10n-9 to 10n: level 3 adds "21" to "30", level 10 adds "91" to "100".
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
     * nthRootDataActivity holds the running instance, set in initData, so goBackToHome can finish
     * it.
     */
    companion object {
        var nthRootDataActivity: NthRootDataUpdateActivity? = null
        var falseAnsSound = 0
        var rightAns = 0
    }


    /**
     * Fifth roots use two blocks: levels 1 to 5 draw ids 1 to 10, levels 6 to 10 draw ids 11 to
     * 20.
     */
    private fun check_level_5_a(level_nth_root_5_a: Int) {
        when (level_nth_root_5_a) {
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
     * Sixth roots use three blocks: levels 1 to 3 draw ids 1 to 10, levels 4 to 6 ids 11 to 20,
     * levels 7 to 10 ids 21 to 30.
     */
    private fun check_level_6_a(level_nth_root_6_a: Int) {
        when (level_nth_root_6_a) {
            1 -> reandom_array(1, 10, 1)
            2 -> reandom_array(2, 10, 1)
            3 -> reandom_array(3, 10, 1)
            4 -> reandom_array(4, 20, 11)
            5 -> reandom_array(5, 20, 11)
            6 -> reandom_array(6, 20, 11)
            7 -> reandom_array(7, 30, 21)
            8 -> reandom_array(8, 30, 21)
            9 -> reandom_array(9, 30, 21)
            10 -> reandom_array(10, 30, 21)
        }
    }

    /**
     * Every ninth-root level draws from ids 1 to 10.
     */
    private fun check_level_9_a(level_nth_root_9_a: Int) {
        when (level_nth_root_9_a) {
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
     * Reads the root selector from the intent again and replaces additionScoreForDiaplyDialoge
     * with every level row of that root. It runs at start and again when the dialog reaches level
     * 10, so the unlock count there reflects the latest database writes.
     */
    private fun checklevel_lock_unlock() {

        value = intent.getStringExtra("nthroot")
        if (value != null) {
            when (value) {
                "1" -> {
                    additionScoreForDiaplyDialoge.clear()
                    additionScoreForDiaplyDialoge.addAll(dbHelper!!.getnthroot_2_a_All())
                }
                "2" -> {
                    additionScoreForDiaplyDialoge.clear()
                    additionScoreForDiaplyDialoge.addAll(dbHelper!!.getnthroot_3_a_All())
                }
                "3" -> {
                    additionScoreForDiaplyDialoge.clear()
                    additionScoreForDiaplyDialoge.addAll(dbHelper!!.getnthroot_4_a_All())
                }
                "4" -> {
                    additionScoreForDiaplyDialoge.clear()
                    additionScoreForDiaplyDialoge.addAll(dbHelper!!.getnthroot_5_a_All())
                }
                "5" -> {
                    additionScoreForDiaplyDialoge.clear()
                    additionScoreForDiaplyDialoge.addAll(dbHelper!!.getnthroot_6_a_All())
                }
                "6" -> {
                    additionScoreForDiaplyDialoge.clear()
                    additionScoreForDiaplyDialoge.addAll(dbHelper!!.getnthroot_9_a_All())
                }
            }
        }
    }

    /**
     * Restarts the elapsed-time clock from zero and formats its text on each tick.
     */
    private fun chromometer() {
        chronometertimer!!.base = SystemClock.elapsedRealtime()
        // Shows the elapsed time as HH:MM:SS
        chronometertimer!!.setOnChronometerTickListener { c ->
            val elapsedMillis = SystemClock.elapsedRealtime() - c.base
            val hours = (elapsedMillis / 3600000).toInt()
            // Example: 3 725 000 ms gives hours 1, minutes (3 725 000 - 3 600 000) / 60 000 = 2
            // and seconds 5, shown as 01:02:05.
            val minutes = ((elapsedMillis - hours * 3600000).toInt() / 60000)
            val seconds = ((elapsedMillis - hours * 3600000 - minutes * 60000).toInt() / 1000)
            c.text = "${(if (hours < 10) "0$hours" else hours.toString())}:${
                if (minutes < 10) "0$minutes" else minutes.toString()
            }:${(if (seconds < 10) "0$seconds" else seconds.toString())}"
        }
        chronometertimer!!.start()
    }


    /**
     * Unlocks the next level when the player goes home from the dialog: the chosen root's counter
     * rises by one but never above 10, so level 4 becomes 5 and level 10 stays 10, and that
     * level's row is marked unlocked with 1 in DBAdapter.
     */
    private fun clickonhomenextlevelunlock(value: String?) {
        if (value != null) {
            when (value) {
                "1" -> {
                    Share.level_nth_root_2_a = if (Share.level_nth_root_2_a < 10) {
                        Share.level_nth_root_2_a + 1
                    } else {
                        10
                    }
                    dbHelper!!.update_nthroot_2_a_level(Share.level_nth_root_2_a, 1)

                }
                "2" -> {
                    Share.level_nth_root_3_a = if (Share.level_nth_root_3_a < 10) {
                        Share.level_nth_root_3_a + 1
                    } else {
                        10
                    }
                    dbHelper!!.update_nthroot_3_a_level(Share.level_nth_root_3_a, 1)

                }
                "3" -> {
                    Share.level_nth_root_4_a = if (Share.level_nth_root_4_a < 10) {
                        Share.level_nth_root_4_a + 1
                    } else {
                        10
                    }
                    dbHelper!!.update_nthroot_4_a_level(Share.level_nth_root_4_a, 1)

                }
                "4" -> {
                    Share.level_nth_root_5_a = if (Share.level_nth_root_5_a < 10) {
                        Share.level_nth_root_5_a + 1
                    } else {
                        10
                    }
                    dbHelper!!.update_nthroot_5_a_level(Share.level_nth_root_5_a, 1)

                }
                "5" -> {
                    Share.level_nth_root_6_a = if (Share.level_nth_root_6_a < 10) {
                        Share.level_nth_root_6_a + 1
                    } else {
                        10
                    }
                    dbHelper!!.update_nthroot_6_a_level(Share.level_nth_root_6_a, 1)

                }
                "6" -> {

                    Share.level_nth_root_9_a = if (Share.level_nth_root_9_a < 10) {
                        Share.level_nth_root_9_a + 1
                    } else {
                        10
                    }
                    dbHelper!!.update_nthroot_9_a_level(Share.level_nth_root_9_a, 1)

                }
            }
        }


    }


    /**
     * Speaks at half rate; QUEUE_FLUSH drops anything still queued, and the rate is set on every
     * call because stoptexttospeech sets it to 0.
     */
    private fun convertTextToSpeech(data: String) {
        stoptexttospeech()
        textToSpeech!!.setSpeechRate(0.5f)
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_FLUSH, null)
    }

    /**
     * Starts a 100-second countdown that ticks once per second. Any earlier timer is cancelled
     * first so only one can fire; a failure while cancelling is ignored.
     */
    private fun countDownMethod() {
        try {
            if (countDown != null) {
                countDown!!.cancel()
            }
        } catch (e: Exception) {
        }


        // Shows a full bar before the first tick arrives.
        txt_progresstext!!.text = "100"
        timeProgressBar!!.progress = 100
        countDown = object : CountDownTimer(100000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, truncated: 57 400 ms shows 57. Inputs lock at 1 so no answer
                // can slip in just before onFinish scores a timeout.
                val secondsRemaining = (millisUntilFinished / 1000).toInt()
                if (secondsRemaining == 1) {
                    disableTrueFalse()
                    setClickFalse()
                }
                progressstatusDispalyProgress = secondsRemaining
                txt_progresstext!!.text = progressstatusDispalyProgress.toString()
                timeProgressBar!!.progress = progressstatusDispalyProgress
            }

            // A timeout counts as a wrong answer: minus 10, count up by one, and a history row
            // with "0" as the given answer. It then does what callFillArrayHandler does, but at
            // once, without the 800 ms delay.
            override fun onFinish() {
                disableTrueFalse()
                setClickFalse()
                txt_progresstext!!.text = "0"
                timeProgressBar!!.progress = 0
                updateScore(false)
                wronganssound("0")
                if (count > 10) {
                    count=0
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
     * Locks the image, card and row that make up the true and false buttons, so a second tap
     * cannot score the same question again; setlevel and SetValue unlock them.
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
     * Stores right_count as the star value of the current level, reads the row back and redraws
     * the stars from it. It runs after each right answer, so after 7 right answers the stored 7
     * maps to two filled stars.
     */
    private fun editvalueofstar() {
        addstar.clear()

        if (value != null) {
            when (value) {
                "1" -> {
                    dbHelper!!.update_nthroot_2_a_star(Share.level_nth_root_2_a, Share.level_nth_root_2_a, right_count)
                    addstar.addAll(dbHelper!!.getnthroot_2_a_star(Share.level_nth_root_2_a.toString()))
                }
                "2" -> {
                    dbHelper!!.update_nthroot_3_a_star(Share.level_nth_root_3_a, Share.level_nth_root_3_a, right_count)
                    addstar.addAll(dbHelper!!.getnthroot_3_a_star(Share.level_nth_root_3_a.toString()))
                }
                "3" -> {
                    dbHelper!!.update_nthroot_4_a_star(Share.level_nth_root_4_a, Share.level_nth_root_4_a, right_count)
                    addstar.addAll(dbHelper!!.getnthroot_4_a_star(Share.level_nth_root_4_a.toString()))
                }
                "4" -> {
                    dbHelper!!.update_nthroot_5_a_star(Share.level_nth_root_5_a, Share.level_nth_root_5_a, right_count)
                    addstar.addAll(dbHelper!!.getnthroot_5_a_star(Share.level_nth_root_5_a.toString()))
                }
                "5" -> {
                    dbHelper!!.update_nthroot_6_a_star(Share.level_nth_root_6_a, Share.level_nth_root_6_a, right_count)
                    addstar.addAll(dbHelper!!.getnthroot_6_a_star(Share.level_nth_root_6_a.toString()))
                }
                "6" -> {
                    dbHelper!!.update_nthroot_9_a_star(Share.level_nth_root_9_a, Share.level_nth_root_9_a, right_count)
                    addstar.addAll(dbHelper!!.getnthroot_9_a_star(Share.level_nth_root_9_a.toString()))
                }
            }
        }

        // The stars shown come from the database value after the write, read from element 0, so
        // addstar must hold a row here.
        star_value = addstar[0].star.toInt()
        setstarforadd(star_value)

    }

    /**
     * Loads the next question for the current level, first dropping any pending delayed step and
     * stopping the previous question's entry animation.
     */
    private fun filladdtitonarray() {
        dataList.clear()
        handler.removeCallbacksAndMessages(null)
        text_data!!.clearAnimation()
        when (value) {
            "1" -> setlevelforrandom(Share.level_nth_root_2_a)
            "2" -> setlevelforrandom(Share.level_nth_root_3_a)
            "3" -> setlevelforrandom(Share.level_nth_root_4_a)
            "4" -> setlevelforrandom(Share.level_nth_root_5_a)
            "5" -> setlevelforrandom(Share.level_nth_root_6_a)
            "6" -> setlevelforrandom(Share.level_nth_root_9_a)
        }
    }

    /**
     * Replaces both screens with a fresh NthRootLevelActivity for the same root: the level list
     * held in its companion and this screen are finished, then the list is started again with the
     * same extra. Any exception is only printed.
     */
    private fun goBackToHome() {

        try {

            stoptexttospeech()
            NthRootLevelActivity.nthRootLevelActivity!!.finish()
            nthRootDataActivity!!.finish()

            val i = Intent(this, NthRootLevelActivity::class.java)
            i.putExtra("nthroot", value)
            startActivity(i)
            activityAnim(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Home from the dialog: clears the round score, unlocks the next level, then returns to the
     * level list.
     */
    private fun goHome() {
        scoretodipaly = 0

        clickonhomenextlevelunlock(value)
        goBackToHome()

    }

    /**
     * Fills the dialog's level line and, at level 10, hides the next button and its view since no
     * higher level follows. At level 10 it also reloads every level row and shows the cup only
     * when all ten rows have score 1. The counter defaults to the square-root one when the
     * selector matches no branch.
     */
    private fun hideForwardButton(
        value: String?,
        tvLevel: TextView,
        ivNext: ImageView,
        viewNext: View,
        relativeCupCongo: RelativeLayout,
    ) {

        var currentLevel = Share.level_nth_root_2_a

        when (value) {
            "1" -> currentLevel =
                Share.level_nth_root_2_a

            "2" -> currentLevel =
                Share.level_nth_root_3_a

            "3" -> currentLevel =
                Share.level_nth_root_4_a

            "4" -> currentLevel =
                Share.level_nth_root_5_a

            "5" -> currentLevel =
                Share.level_nth_root_6_a

            "6" -> currentLevel =
                Share.level_nth_root_9_a
        }

        val text: CharSequence = TextUtils.concat(
            getString(R.string.level_complete_dialog),
            "  ",
            currentLevel.toString(),
            "  ",
            getString(R.string.level_complete_dialog_post)
        ) as String
        tvLevel.text = text

        if (currentLevel == 10) {
            ivNext.visibility = View.GONE
            ivNext.visibility = View.GONE
            viewNext.visibility = View.GONE
            checklevel_lock_unlock()
            unlock_level_count = 0
            for (i in 0..9) {
                // Reads rows 0 to 9, so the root's table must return at least ten rows here.
                if (additionScoreForDiaplyDialoge[i].score == 1L) {
                    unlock_level_count++
                }
            }

            if (unlock_level_count == 10) {
                relativeCupCongo.visibility = View.VISIBLE
            }
        }

    }

    /**
     * One-time setup before any question. sp and dbHelper must exist before check_array and
     * checklevel_lock_unlock, and the pool is filled here so filladdtitonarray in onCreate has ids
     * to draw. The volume mode is reset to img_vol_stop so the first SetValue shows text only and
     * never needs textToSpeech, which initaction creates afterwards.
     */
    private fun initData() {

        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        setImg_vol_stop()

        txt_module!!.setText(R.string.nthroot_title)
        sp = SPHelper(mContext!!)
        dbHelper = DBAdapter(this)
        value = intent.getStringExtra("nthroot")

        img_star!!.setImageResource(R.drawable.star_blank_3)

        // hide keypad
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val v = currentFocus
        // Hides any soft keyboard left open; answers are typed with the screen's own keypad.
        v?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }


        nthRootDataActivity = this
        dataList.clear()
        check_array()
        checklevel_lock_unlock()

        liner_title!!.visibility = View.VISIBLE
        txt_op!!.visibility = View.GONE
        txt_num2!!.visibility = View.GONE
        txt_op_percentage!!.visibility = View.GONE

        liner_layout!!.visibility = View.VISIBLE
        edit_sol!!.visibility = View.GONE
        score_to_display1 = 0
        // Total score at level start, later restored by the exit dialog.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        edit_sol!!.isFocusable = false
    }

    /**
     * Creates the speech engine and sets US English once it reports success; stoptexttospeech
     * reaches it with !!, so this must run before any path that stops speech.
     */
    private fun initaction() {
        textToSpeech =
            TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    textToSpeech!!.setLanguage(Locale.US)
                }
            }
    }

    /**
     * Routes every tappable view, including all twelve keypad buttons, to onClick; initView must
     * have filled btn first, or the !! throws.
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
        for (imageView in btn) {
            imageView!!.setOnClickListener(this)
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
     * Ends the round: clears dataList so guarded taps do nothing, bumps a saved count of finished
     * levels, then opens the result dialog, possibly after the exit dialog. Exceptions are
     * ignored, so a failure leaves no dialog.
     */
    private fun nextlevelDialog() {
        dataList.clear()
        // This count persists across launches and is the value the rating check below compares
        // with 3.
        val savedLevelCount = SharedPrefs.getInt(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", 0) + 1
        SharedPrefs.save(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", savedLevelCount)
        try {
            // from the third saved level on, show the exit dialog first until the app is rated
            if (savedLevelCount >= 3 && !SharedPrefs.getBoolean(mActivity, "PRF_KEY_IS_NEW_RATED")) {
                displayExitDialog(this, true) {
                    opennextleveldialogue()
                }
            } else {
                opennextleveldialogue()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Moves the chosen root to its next level. It resets count to 1 and right_count to 0, raises
     * the Share counter by one, saves it to preferences, marks the new level unlocked in DBAdapter
     * and writes its initial star value, then loads the new level's first question and rereads the
     * saved total. The counter rises without a cap; the dialog hides the next button at level 10,
     * so this path is reached only below it.
     */
    private fun nextlevelandupdatedata(value: String?) {

        count = 1
        right_count = 0

        when (value) {
            "1" -> {
                Share.level_nth_root_2_a = Share.level_nth_root_2_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add",
                    Share.level_nth_root_2_a
                )

                dbHelper!!.update_nthroot_2_a_level(
                    Share.level_nth_root_2_a,
                    1
                )

                dbHelper!!.update_nthroot_2_a_star(
                    Share.level_nth_root_2_a,
                    Share.level_nth_root_2_a,
                    1
                )
            }

            "2" -> {
                Share.level_nth_root_3_a = Share.level_nth_root_3_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_nth_root_3_a
                )

                dbHelper!!.update_nthroot_3_a_level(
                    Share.level_nth_root_3_a,
                    1
                )

                dbHelper!!.update_nthroot_3_a_star(
                    Share.level_nth_root_3_a,
                    Share.level_nth_root_3_a, 0
                )
            }

            "3" -> {
                Share.level_nth_root_4_a = Share.level_nth_root_4_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_nth_root_4_a
                )

                dbHelper!!.update_nthroot_4_a_level(
                    Share.level_nth_root_4_a,
                    1
                )

                dbHelper!!.update_nthroot_4_a_star(
                    Share.level_nth_root_4_a,
                    Share.level_nth_root_4_a, 0
                )
            }

            "4" -> {
                Share.level_nth_root_5_a = Share.level_nth_root_5_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_nth_root_5_a
                )

                dbHelper!!.update_nthroot_5_a_level(
                    Share.level_nth_root_5_a,
                    1
                )

                dbHelper!!.update_nthroot_5_a_star(
                    Share.level_nth_root_5_a,
                    Share.level_nth_root_5_a, 0
                )
            }

            "5" -> {
                Share.level_nth_root_6_a = Share.level_nth_root_6_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_nth_root_6_a
                )

                dbHelper!!.update_nthroot_6_a_level(
                    Share.level_nth_root_6_a,
                    1
                )

                dbHelper!!.update_nthroot_6_a_star(
                    Share.level_nth_root_6_a,
                    Share.level_nth_root_6_a, 0
                )
            }

            "6" -> {
                Share.level_nth_root_9_a = Share.level_nth_root_9_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_nth_root_9_a
                )

                dbHelper!!.update_nthroot_9_a_level(
                    Share.level_nth_root_9_a,
                    1
                )

                dbHelper!!.update_nthroot_9_a_star(
                    Share.level_nth_root_9_a,
                    Share.level_nth_root_9_a, 0
                )
            }
        }
        changequestion()
        setscorefordiff()
    }


    /**
     * Builds and shows the non-cancelable result dialog. It stops the running clock, shows elapsed
     * time only in timer mode, and fills the right, wrong and score figures; wrong is 10 minus
     * right_count, so 7 right shows 3 wrong. right_count is zeroed after use, and the next and
     * home buttons each act inside the callback passed to isShowInterstitialAd before dismissing.
     */
    private fun opennextleveldialogue() {
        val dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.level_complete_dialog)
        dialog.setTitle("Title...")
        val linear_container = dialog.findViewById(R.id.linear_container) as LinearLayout
        val relative_level = dialog.findViewById(R.id.relative_level) as RelativeLayout
        val tv_level = dialog.findViewById(R.id.tv_level) as TextView
        val relative_cup_congo = dialog.findViewById(R.id.relative_cup_congo) as RelativeLayout
        val iv_cup = dialog.findViewById(R.id.iv_cup) as ImageView
        val iv_congo = dialog.findViewById(R.id.iv_congo) as ImageView
        val iv_result_star = dialog.findViewById(R.id.iv_result_star) as ImageView
        val ll_timer = dialog.findViewById(R.id.ll_timer) as LinearLayout
        val txt_time = dialog.findViewById(R.id.txt_time) as TextView
        val ll_score = dialog.findViewById(R.id.ll_score) as LinearLayout
        val tv_score = dialog.findViewById(R.id.tv_score) as TextView
        val tv_score_sep = dialog.findViewById(R.id.tv_score_sep) as TextView
        val tv_score_result = dialog.findViewById(R.id.tv_score_result) as TextView
        val ll_right_ans = dialog.findViewById(R.id.ll_right_ans) as LinearLayout
        val tv_right_ans = dialog.findViewById(R.id.tv_right_ans) as TextView
        val tv_right_ans_sep = dialog.findViewById(R.id.tv_right_ans_sep) as TextView
        val tv_right_ans_result = dialog.findViewById(R.id.tv_right_ans_result) as TextView
        val ll_wrong_ans = dialog.findViewById(R.id.ll_wrong_ans) as LinearLayout
        val tv_wrong_ans = dialog.findViewById(R.id.tv_wrong_ans) as TextView
        val tv_wrong_ans_sep = dialog.findViewById(R.id.tv_wrong_ans_sep) as TextView
        val tv_wrong_ans_result = dialog.findViewById(R.id.tv_wrong_ans_result) as TextView
        val iv_home = dialog.findViewById(R.id.iv_home) as ImageView
        val view_next = dialog.findViewById(R.id.view_next) as View
        val iv_next = dialog.findViewById(R.id.iv_next) as ImageView
        UiHelper.setWidth(mContext, linear_container, 960)
        UiHelper.setHeight(mContext, relative_level, 215)
        UiHelper.setHeight(mContext, relative_cup_congo, 340)
        UiHelper.setHeightWidth(mContext, iv_cup, 231, 281)
        UiHelper.setHeightWidth(mContext, iv_congo, 483, 139)
        UiHelper.setHeightWidth(mContext, iv_result_star, 525, 315)
        UiHelper.setHeightWidth(mContext, iv_home, 213, 155)
        UiHelper.setHeightWidth(mContext, iv_next, 213, 155)
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            ll_timer.visibility = View.GONE
            if (countDown != null) {
                countDown!!.cancel()
            }
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {

            chronometertimer!!.stop()
            ll_timer.visibility = View.VISIBLE
            // Same split as the tick listener: 125 000 ms gives hours 0, minutes 2, seconds 5,
            // shown as 00:02:05.
            var elapsedMillis = (SystemClock.elapsedRealtime() - chronometertimer!!.getBase()).toInt()
            val hours = elapsedMillis / (3600 * 1000)
            elapsedMillis -= hours * (3600 * 1000)
            val minutes = elapsedMillis / (60 * 1000)
            elapsedMillis -= minutes * (60 * 1000)
            val seconds = elapsedMillis / 1000
            txt_time.text = "${if (hours < 10) "0$hours" else hours}:${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
        } else {
            ll_timer.visibility = View.GONE


        }
        tv_right_ans_result.text = "$right_count"
        tv_wrong_ans_result.text = "${10 - right_count}"

        tv_score_result.text = "$scoretodipaly"

        // Uses star_val from the last setstarforadd, so the dialog shows the stars of the round
        // just finished.
        setstar(iv_result_star)
        right_count = 0
        iv_home.isEnabled = true
        iv_home.isClickable = true
        iv_next.isEnabled = true
        iv_next.isClickable = true
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.interpolator = DecelerateInterpolator()
        anim.duration = 1_000

        val animationSet = AnimationSet(false)
        animationSet.addAnimation(anim)
        score_to_display2 = 0
        score_to_display2 = SharedPrefs.getInt(this, "score", 0)
        txt_result_score!!.text = "$scoretodipaly"

        hideForwardButton(value, tv_level, iv_next, view_next, relative_cup_congo)
        iv_next.setOnClickListener {
            with(InterstitialAdHelper) {
                this@NthRootDataUpdateActivity.isShowInterstitialAd {
                    GoNextLevel()
                    dialog.dismiss()
                }
            }
        }

        iv_home.setOnClickListener {
            with(InterstitialAdHelper) {
                this@NthRootDataUpdateActivity.isShowInterstitialAd {
                    goHome()
                    dialog.dismiss()
                }
            }
        }

        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Appends every id from minnumdigit to maxnumdigit inclusive as a string: (2, 20, 11) adds
     * "11" to "20", ten ids. It never clears the pool, so callers clear generated first when
     * switching levels.
     */
    private fun reandom_array(maxnum: Int, maxnumdigit: Int, minnumdigit: Int) {
        var minnumdigit2 = minnumdigit
        while (minnumdigit2 <= maxnumdigit) {
            generated.add(minnumdigit2.toString())
            minnumdigit2++
        }
    }

    /**
     * Records a right answer: writes a history row with the question numbers and the answer given,
     * raises right_count, stores it as the level's star value, and plays the coin sound when game
     * sound is on; the player is released when playback completes.
     */
    private fun rightanssound(num: String) {
        dbHelper!!.savehistorydata(
            "nthRoot",
            dataList[0].number1,
            dataList[0].number2,
            num,
            resources.getString(R.string.sqr_root)
        )
        right_count++
        editvalueofstar()
        if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
            val mp = MediaPlayer.create(this@NthRootDataUpdateActivity, R.raw.coin)
            mp.start()
            mp.setOnCompletionListener { it.release() }

        }
    }

    /**
     * Reads the challenge mode, then shows and starts the matching clock: the 100-second
     * countdown, the elapsed-time chronometer, or neither.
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
     * Locks the four options and all twelve keypad buttons; btn_check and the true/false views are
     * locked by checkResult and disableTrueFalse.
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
     * Puts the volume views into the text-only state, with the button that leads to the
     * speech-only state showing.
     */
    private fun setImg_vol_stop() {
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE

    }

    /**
     * Draws one question. It shuffles the pool, takes and removes its first id, then loads that
     * id's row for the chosen root into dataList and the level's star row into addstar. The row's
     * random_keypad picks the input mode and entry animation, and SetValue fills the texts last.
     */
    private fun setandadddata(level: Int) {
        var qus_value = ""
        txt_score!!.text = "$scoretodipaly"
        txt_point!!.text = " :${SharedPrefs.getInt(this.applicationContext, "trick_point", Share.trick_point)}"
        txt_level!!.text = " :$level"
        addstar.clear()
        dataList.clear()

        // Shuffling before taking index 0 gives a random question, and removing it keeps ids from
        // repeating within a level.
        Collections.shuffle(generated)

        if (generated.size != 0) {
            qus_value = generated[0].toString()
        }
        if (qus_value != null) {
            generated.remove(qus_value);
        }

        // Shows the question number within the round, 1 to 10.
        txt_question!!.text = " :$count"

        when (value) {
            "1" -> {
                addstar.addAll(dbHelper!!.getnthroot_2_a_star(level.toString()))
                dataList.addAll(dbHelper!!.getnthroot_2_a_Data(qus_value))
            }

            "2" -> {
                addstar.addAll(dbHelper!!.getnthroot_3_a_star(level.toString()))
                dataList.addAll(dbHelper!!.getnthroot_3_a_Data(qus_value))
            }

            "3" -> {
                addstar.addAll(dbHelper!!.getnthroot_4_a_star(level.toString()))
                dataList.addAll(dbHelper!!.getnthroot_4_a_Data(qus_value))
            }

            "4" -> {
                addstar.addAll(dbHelper!!.getnthroot_5_a_star(level.toString()))
                dataList.addAll(dbHelper!!.getnthroot_5_a_Data(qus_value))
            }

            "5" -> {
                addstar.addAll(dbHelper!!.getnthroot_6_a_star(level.toString()))
                dataList.addAll(dbHelper!!.getnthroot_6_a_Data(qus_value))
            }

            "6" -> {
                addstar.addAll(dbHelper!!.getnthroot_9_a_star(level.toString()))
                dataList.addAll(dbHelper!!.getnthroot_9_a_Data(qus_value))
            }
        }

        // Element 0 of the star row sets the title-bar stars as each question appears.
        star_value = addstar[0].star.toInt()

        setstarforadd(star_value)
        // The row itself decides how this question is answered, so modes can differ from one
        // question to the next.
        randomNumpad = dataList[0].random_keypad
        showrandomkeypad(randomNumpad!!)
        setrandomnumpadforanimation(randomNumpad!!)
        SetValue()
    }

    /**
     * Plays one of three shared entry animations on the question block, one per input mode; any
     * exception is ignored and the question still shows.
     */
    private fun setanimationrandom(random_numpad: String) {
        try {
            when (random_numpad) {
                "1" -> {
                    Log.e(TAG, "setanimationrandom: ---1-- 1")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation.get(0) as Animation)

                }

                "2" -> {
                    Log.e(TAG, "setanimationrandom: ---2-- 2")
                    text_data!!.clearAnimation()

                    text_data!!.startAnimation(Share.animation.get(1) as Animation)
                }

                "3" -> {
                    Log.e(TAG, "setanimationrandom: ---3-- 3")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation.get(2) as Animation)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Unlocks every answer control and clears the last question's colours and icons before
     * setandadddata loads the next question, so feedback from the previous answer never carries
     * over.
     */
    private fun setlevel(level_to_disaply: Int) {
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



        for (i in 0 until 12) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }

        setandadddata(level_to_disaply)
    }

    /**
     * Accepts levels 1 to 10 only; any other value loads no question and leaves dataList empty.
     */
    private fun setlevelforrandom(leveladd: Int) {
        when (leveladd) {
            1 -> {
                setlevel(1)
            }

            2 -> {
                setlevel(2)
            }

            3 -> {
                setlevel(3)
            }

            4 -> {
                setlevel(4)
            }

            5 -> {
                setlevel(5)
            }

            6 -> {
                setlevel(6)
            }

            7 -> {
                setlevel(7)
            }

            8 -> {
                setlevel(8)
            }

            9 -> {
                setlevel(9)
            }

            10 -> {
                setlevel(10)
            }
        }
    }

    /**
     * Any mode other than "1", "2" or "3" falls back to the first animation.
     */
    private fun setrandomnumpadforanimation(random_numpad: String) {
        if (random_numpad != "1" && random_numpad != "2" && random_numpad != "3") setanimationrandom("1");
        else setanimationrandom(random_numpad)
    }

    /**
     * Rereads the saved total so a later exit restores the score as it stood when this level
     * began.
     */
    private fun setscorefordiff() {
        score_to_display1 = 0
        val ss = SharedPrefs.getInt(this, "score", 0)
        score_to_display1 = ss
    }

    /**
     * Sets the title-bar star and the given image to the art for star_val and spins the given
     * image; values outside 0 to 3 change nothing.
     */
    private fun setstar(img_result_star1: ImageView?) {
        when (star_val) {
            0 -> {
                img_result_star1!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_blank_3)
                img_result_star1.setImageResource(R.drawable.star_blank_3)
                val animation = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                animation.repeatCount
                img_result_star1.startAnimation(animation)
            }

            1 -> {
                img_result_star1!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_1)
                img_result_star1.setImageResource(R.drawable.star_fill_1)
                val animation = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                animation.repeatCount
                img_result_star1.startAnimation(animation)
            }

            2 -> {
                img_result_star1!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_2)
                img_result_star1.setImageResource(R.drawable.star_fill_2)
                val animation = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                animation.repeatCount
                img_result_star1.startAnimation(animation)
            }

            3 -> {
                img_result_star1!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.start_fill_3)
                img_result_star1.setImageResource(R.drawable.start_fill_3)
                val animation = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                animation.repeatCount
                img_result_star1.startAnimation(animation)
            }
        }
    }

    // Maps the stored star count to the number of filled stars (0 to 3).
    private fun setstarforadd(star_value: Int) {
        // Thresholds on the stored value: below 3 none, 3 to 5 one, 6 to 9 two, 10 or more three,
        // so 5 right answers show one star.
        when {
            star_value < 3 -> {
                star_val = 0
                setstar(img_result_star)
            }

            star_value < 6 -> {

                star_val = 1
                setstar(img_result_star)

            }

            star_value < 10 -> {
                star_val = 2
                setstar(img_result_star)
            }

            else -> {

                star_val = 3
                setstar(img_result_star)
            }
        }
    }

    // --- ye function khud compare nahi karega, sirf UI control karega ---
    private fun showrandomkeypad(random_numpad: String?) {
        // Shows only the controls of one input mode: "1" the keypad with edit_sol primed, "2" four
        // options, "3" true/false; any other value changes no visibility.
        random_numpad?.let {
            when (random_numpad) {
                "1"->{
                    hideSoftKeyboard()
                    Share.hideKeyboard(edit_sol, this)

                    liner_wrong_right!!.visibility = View.GONE
                    liner_option!!.visibility = View.GONE

                    liner_numpad!!.visibility = View.VISIBLE
                    edit_sol!!.visibility = View.VISIBLE
                    // The single space is the empty state: checkResult rejects it alone, backspace
                    // never removes it, and trimming drops it from real answers.
                    edit_sol!!.setText(" ")

                    txt_sol!!.visibility = View.GONE
                }

                "2"->{
                    liner_wrong_right!!.visibility = View.GONE
                    liner_option!!.visibility = View.VISIBLE

                    liner_numpad!!.visibility = View.GONE
                    edit_sol!!.visibility = View.GONE

                    txt_sol!!.text = "?"
                    txt_sol!!.visibility = View.VISIBLE
                }

                "3"->{//right ad wrong
                    liner_wrong_right!!.visibility = View.VISIBLE
                    liner_option!!.visibility = View.GONE

                    liner_numpad!!.visibility = View.GONE
                    edit_sol!!.visibility = View.GONE

                    txt_sol!!.text = "?"
                    txt_sol!!.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Stops speech only while the engine is talking, and zeroes the rate so convertTextToSpeech
     * must set it again.
     */
    private fun stoptexttospeech() {

        if (textToSpeech!!.isSpeaking()){
            textToSpeech!!.stop()
            textToSpeech!!.setSpeechRate(0f)
        }
    }

    /**
     * Reads the true/false statement aloud: the root name for the selector, number2, " equals ",
     * then option1.
     */
    private fun texttospeechwithoption() {
        value?.let {
            when(value){
                "1"->{
                    convertTextToSpeech(" square root "+dataList[0]. number2
                    +euqals+dataList[0].option1)
                }
                "2"-> {
                    convertTextToSpeech(" cube root "+dataList[0]. number2
                    +euqals+dataList[0].option1)
                }
                "3"-> {
                    convertTextToSpeech(" fourth root "+dataList[0]. number2
                    +euqals+dataList[0].option1)
                }
                "4"-> {
                    convertTextToSpeech(" fifth root "+dataList[0]. number2
                    +euqals+dataList[0].option1)
                }
                "5"-> {
                    convertTextToSpeech(" sixth root "+dataList[0]. number2
                    +euqals+dataList[0].option1)
                }
                "6"-> {
                    convertTextToSpeech(" nineth root "+dataList[0]. number2
                    +euqals+dataList[0].option1)
                }


            }
        }
    }

    /**
     * Reads only the root name and number2; used outside true/false mode.
     */
    private fun texttospeechwothoutdata() {
        value?.let {
            when(value){
                "1"->{
                    convertTextToSpeech(" square root "+dataList[0]. number2)
                }
                "2"->{
                    convertTextToSpeech(" cube  root "+dataList[0]. number2)
                }
                "3"->{
                    convertTextToSpeech(" 4th root "+dataList[0]. number2)
                }
                "4"->{
                    convertTextToSpeech("5throot "+dataList[0]. number2)
                }
                "5"->{
                    convertTextToSpeech("6throot "+dataList[0]. number2)
                }
                "6"->{
                    convertTextToSpeech("9throot "+dataList[0]. number2)
                }


            }
        }
    }

    /**
     * Speech-only mode: hides the question text and shows the volume image. It replaces the engine
     * and speaks once US English is accepted, reading the statement with option1 in true/false
     * mode and the plain question otherwise, then offers the text-and-speech button next.
     */
    private fun volumeeyer() {
        if (randomNumpad.equals("3", true)){
            txt_sol!!.text = dataList[0].option1
            txt_sol!!.text
        }
        else{
            txt_sol!!.text = dataList[0].total
        }

        // The old engine is shut down before a new one is assigned, so only one instance is kept
        // in the field.
        textToSpeech?.shutdown()
        if (randomNumpad.equals("3", true)){
            textToSpeech = TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result: Int = textToSpeech!!.setLanguage(
                        Locale.US
                    )
                    // Speech is skipped when the language data is missing or unsupported.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    }
                    else {
                        texttospeechwithoption()
                    }

                }
            }
        }
        else{
            textToSpeech = TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result: Int = textToSpeech!!.setLanguage(
                        Locale.US
                    )
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    }
                    else {
                        texttospeechwothoutdata()
                    }

                }
            }
        }

        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.GONE

        img_vol_a_b!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE
    }

    /**
     * Text-only mode: fills txt_sol, shows the question text and offers the speech-only button
     * next. It does not stop speech itself; onClick does that before calling it.
     */
    private fun volumestop() {
        if (randomNumpad.equals("3", true)){
            txt_sol!!.text = dataList[0].option1
            txt_sol!!.text
        }
        else{
            txt_sol!!.text = dataList[0].total
        }
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE

        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    /**
     * Text and speech together: same engine restart as volumeeyer, but the question text stays
     * visible and the text-only button is offered next, so the buttons cycle stop, speech, both.
     */
    private fun volumneab() {
        if (randomNumpad.equals("3", true)){
            txt_sol!!.text = dataList[0].option1
            txt_sol!!.text
        }
        else{
            txt_sol!!.text = dataList[0].total
        }

        textToSpeech?.shutdown()
        if (randomNumpad.equals("3", true)){
            textToSpeech = TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result: Int = textToSpeech!!.setLanguage(
                        Locale.US
                    )
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    }
                    else {
                        texttospeechwithoption()
                    }

                }
            }
        }
        else{
            textToSpeech = TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result: Int = textToSpeech!!.setLanguage(
                        Locale.US
                    )
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    }
                    else {
                        texttospeechwothoutdata()
                    }

                }
            }
        }

        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.VISIBLE

        img_vol_stop!!.visibility = View.VISIBLE
        img_vol_a_b!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE
    }

    /**
     * Records a wrong answer or a timeout in history with the value given, "0" for timeouts, and
     * plays the wrong sound when game sound is on.
     */
    private fun wronganssound( value: String) {

        dbHelper!!.savehistorydata(
            "nthRoot", dataList[0].number1,
            dataList[0].number2,value,
            resources.getString(R.string.sqr_root)
        )
        if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
            var d =
                MediaPlayer.create(this, R.raw.wrong_2).apply {
                    start()

                }

            d.setOnCompletionListener { mediaPlayer ->
                mediaPlayer.release()
            }

        }


    }

	/**
	 * Scores a typed or picked answer against correctAns. An ImageView as view means the keypad's
	 * check button, whose icon turns green or red; otherwise the option's row and text change
	 * colour. Every non-empty answer ends with callFillArrayHandler.
	 */
	fun checkResult(inputAns: String, correctAns: String, view: View?, selected_op: TextView?) {
		stoptexttospeech()
		// An empty field or the single primed space counts as no answer: the check button stays
		// active and nothing is scored.
		if (TextUtils.isEmpty(inputAns) || inputAns == " ") {
			btn_check!!.isClickable = true
			btn_check!!.isEnabled = true
			Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()
		} else {
			// Locks the check button and keypad before scoring so repeated taps cannot score the
			// question twice.
			btn_check!!.isClickable = false
			btn_check!!.isEnabled = false

			for (bt in 0..11) {
				btn[bt]!!.isEnabled = false
				btn[bt]!!.isClickable = false
			}

			// trim drops the primed space and any other character at or below a space, and case is
			// ignored, so " 12" from the keypad matches "12".
			if (inputAns.trim { it <= ' ' }.equals(correctAns.trim { it <= ' ' }, ignoreCase = true)) {
				updateScore(true)
				rightanssound(
					inputAns.trim { it <= ' ' })
				txt_sol!!.text = correctAns

				if (view is ImageView) {
					btn_check!!.setImageResource(R.drawable.ic_right_green)
				} else {
					selected_op!!.setTextColor(Color.WHITE)
					view!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
				}
			} else {

				// Wrong: red feedback, the trick-point label is refreshed, then minus 10 and a
				// history row with the trimmed answer.
				if (view is ImageView) {
					btn_check!!.setImageResource(R.drawable.ic_wrong_red)
				} else {
					selected_op!!.setTextColor(Color.WHITE)
					view!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
				}

				txt_point!!.text = ( " :"
				        + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point) )
				txt_op4!!.isClickable = false
				txt_op4!!.isEnabled = false
				updateScore(false)
				wronganssound(inputAns.trim { it <= ' ' })
			}
			callFillArrayHandler()
		}
	}

	override fun getLayoutRes(): Int = R.layout.activity_add_data_update
	override fun getActivityContext(): AppCompatActivity = this

	/**
	 * Hides the soft keyboard only when some view has focus.
	 */
	fun hideSoftKeyboard() {
		if (currentFocus != null) {
			val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
			inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
		}
	}

	/**
	 * Loads an interstitial up front only when AdsManager says ads are needed, ready for the
	 * result dialog's buttons.
	 */
	override fun initAds() {
		super.initAds()
		if(AdsManager(this).isNeedToShowAds()){
			InterstitialAdHelper.loadInterstitialAd(this)
		}
	}

	/**
	 * Binds every view this screen uses and keeps the soft keyboard hidden; the other methods
	 * reach these fields with !!.
	 */
	override fun initView() {
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

		txt_progresstext = findViewById<View>(R.id.txt_progresstext) as TextView?

		liner_wrong = findViewById<View>(R.id.liner_wrong) as LinearLayout?
		liner_right = findViewById<View>(R.id.liner_right) as LinearLayout?
		img_result_star = findViewById<View>(R.id.img_result_star) as ImageView?
		liner_op_1 = findViewById<View>(R.id.liner_op_1) as LinearLayout?
		liner_op_2 = findViewById<View>(R.id.liner_op_2) as LinearLayout?
		liner_op_3 = findViewById<View>(R.id.liner_op_3) as LinearLayout?
		liner_op_4 = findViewById<View>(R.id.liner_op_4) as LinearLayout?
		ll_progress = findViewById<View>(R.id.ll_progress) as LinearLayout?
		ll_choronometer = findViewById<View>(R.id.ll_choronometer) as LinearLayout?
		chronometertimer = findViewById<View>(R.id.chronometertimer) as Chronometer?
		btn_check = findViewById<View>(R.id.btn_check) as ImageView?
		txt_result_score = findViewById<View>(R.id.txt_result_score) as TextView?
		txt_module = findViewById<View>(R.id.txt_module) as TextView?
		img_volume = findViewById<View>(R.id.img_volume) as ImageView?
		img_vol_eyer = findViewById<View>(R.id.img_vol_eyer) as ImageView?
		img_vol_stop = findViewById<View>(R.id.img_vol_stop) as ImageView?
		img_vol_a_b = findViewById<View>(R.id.img_vol_a_b) as ImageView?
		liner_title = findViewById<View>(R.id.liner_title) as LinearLayout?

		liner_title_bar_level_question = findViewById<View>(R.id.liner_title_bar_level_question) as LinearLayout?
		liner_title_ber_score = findViewById<View>(R.id.liner_title_ber_score) as LinearLayout?
		liner_title_bar_star = findViewById<View>(R.id.liner_title_bar_star) as LinearLayout?
		img_star = findViewById<View>(R.id.img_star) as ImageView?
		img_back = findViewById<View>(R.id.img_back) as ImageView?
		txt_level = findViewById<View>(R.id.txt_level) as TextView?
		txt_score = findViewById<View>(R.id.txt_score) as TextView?
		liner_layout = findViewById<View>(R.id.liner_layout) as LinearLayout?
		timeProgressBar = findViewById<View>(R.id.timeProgressBar) as ProgressBar?
		txt_question = findViewById<View>(R.id.txt_question) as TextView?
		txt_point = findViewById<View>(R.id.txt_point) as TextView?
		txt_num1 = findViewById<View>(R.id.txt_num1) as TextView?
		txt_op = findViewById<View>(R.id.txt_op) as TextView?
		txt_num2 = findViewById<View>(R.id.txt_num2) as TextView?
		txt_equal = findViewById<View>(R.id.txt_equal) as TextView?
		txt_sol = findViewById<View>(R.id.txt_sol) as TextView?
		txt_op_percentage = findViewById<View>(R.id.txt_op_percentage) as ImageView?

		txt_op1 = findViewById<View>(R.id.txt_op1) as TextView?
		txt_op2 = findViewById<View>(R.id.txt_op2) as TextView?
		txt_op3 = findViewById<View>(R.id.txt_op3) as TextView?
		txt_op4 = findViewById<View>(R.id.txt_op4) as TextView?
		liner_txt_num_sol = findViewById<View>(R.id.liner_txt_num_sol) as LinearLayout?
		text_data = findViewById<View>(R.id.text_data) as LinearLayout?
		liner_numpad = findViewById<View>(R.id.liner_numpad) as LinearLayout?
		liner_wrong_right = findViewById<View>(R.id.liner_wrong_right) as LinearLayout?
		liner_option = findViewById<View>(R.id.liner_option) as LinearLayout?
		btn[0] = findViewById<View>(R.id.btn_0) as ImageView?
		btn[1] = findViewById<View>(R.id.btn_1) as ImageView?
		btn[2] = findViewById<View>(R.id.btn_2) as ImageView?
		btn[3] = findViewById<View>(R.id.btn_3) as ImageView?
		btn[4] = findViewById<View>(R.id.btn_4) as ImageView?
		btn[5] = findViewById<View>(R.id.btn_5) as ImageView?
		btn[6] = findViewById<View>(R.id.btn_6) as ImageView?
		btn[7] = findViewById<View>(R.id.btn_7) as ImageView?
		btn[8] = findViewById<View>(R.id.btn_8) as ImageView?
		btn[9] = findViewById<View>(R.id.btn_9) as ImageView?
		btn[10] = findViewById<View>(R.id.btn_backsplace) as ImageView?
		btn[11] = findViewById<View>(R.id.btn_dot) as ImageView?

		edit_sol = findViewById<View>(R.id.edit_sol) as EditText?
		img_btn_right = findViewById<View>(R.id.img_btn_right) as ImageView?
		img_btn_wrong = findViewById<View>(R.id.img_btn_wrong) as ImageView?

		img_tips = findViewById<View>(R.id.img_tips) as ImageView?

		card_true = findViewById<View>(R.id.card_true) as CardView?
		card_false = findViewById<View>(R.id.card_false) as CardView?
	}

	/**
	 * Back always goes through the confirmation dialog, which also fixes the saved score.
	 */
	override fun onBackPressed() {
		callAlaertBackMethod()
	}

    /**
     * Single handler for every tappable view. Option and true/false taps are ignored while
     * dataList is empty, as it is while the result dialog shows.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back1 -> onBackPressed()
            R.id.img_back -> onBackPressed()
            R.id.img_tips ->{
                stoptexttospeech()
                // Opens the tricks screen for this question; NUM_1 carries number2 and NUM_2
                // carries number1.
                startActivity(Intent(this, ShowNthRootTricksActivity::class.java).apply {
                    putExtra("nthroot", value);
                    putExtra("NUM_1", dataList[0].number2);
                    putExtra("NUM_2", dataList[0].number1);
                    putExtra("Answer", dataList[0].answer);
                })
                activityAnim(this)
            }

            // Each volume button stops speech, saves its mode for later questions, then applies
            // it.
            R.id.img_vol_eyer -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_eyer");
                volumeeyer()
            }

            R.id.img_vol_a_b -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_a_b");
                volumneab()
            }
            R.id.img_vol_stop -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
                volumestop()
            }
            // True button: the statement "question equals option1" is right when option1 equals
            // the answer. All true/false and option inputs are locked first.
            R.id.card_true,R.id.liner_right,R.id.img_btn_right -> {
                disableTrueFalse()
                setClickFalse()
                stoptexttospeech()
                if (!dataList.isNullOrEmpty() && dataList.size > 0) {
                    val op1: String = dataList[0].option1
                    val answer = dataList[0].answer
                    txt_sol!!.text = op1
                    Log.i(getTAG(), "onClick:img_btn_right $op1")
                    Log.i(getTAG(), "onClick:img_btn_right $answer")
                    img_btn_right!!.setImageResource(R.drawable.ic_right_white)

                    if (op1.contentEquals(answer)) {
                        liner_right!!.setBackgroundColor(
                            ContextCompat.getColor(applicationContext, R.color.color_green)
                        )
                        updateScore(true)
                        rightanssound(op1)
                        txt_sol!!.text = answer
                    } else {
                        liner_right!!.setBackgroundColor(
                            ContextCompat.getColor(applicationContext, R.color.color_red)
                        )
                        stoptexttospeech()
                        wronganssound(op1)
                        updateScore(false)
                    }

                    txt_point!!.text = " :" + SharedPrefs.getInt(
                        applicationContext,
                        "trick_point",
                        Share.trick_point
                    )
                    callFillArrayHandler()
                }
                return
            }

            // False button: the player is right when option1 differs from the answer, so scoring
            // is the reverse of the true button.
            R.id.card_false,R.id.liner_wrong,R.id.img_btn_wrong -> {
                stoptexttospeech()
                disableTrueFalse()
                setClickFalse()
                if (!dataList.isNullOrEmpty() && dataList.size > 0) {
                    val op1: String = dataList[0].option1
                    val answer = dataList[0].answer
                    txt_sol!!.text = op1
                    Log.i(getTAG(), "onClick:img_btn_wrong $op1")
                    Log.i(getTAG(), "onClick:img_btn_wrong $answer")
                    img_btn_wrong!!.setImageResource(R.drawable.ic_wrong_whitw)

                    if (op1.contentEquals(answer)) {
                        liner_wrong!!.setBackgroundColor(
                            ContextCompat.getColor(applicationContext, R.color.color_red)
                        )
                        wronganssound(op1)
                        updateScore(false)
                    } else {
                        liner_wrong!!.setBackgroundColor(
                            ContextCompat.getColor(applicationContext, R.color.color_green)
                        )
                        updateScore(true)
                        rightanssound(op1)

                        is_thread = true
                    }

                    txt_point!!.text = " :" + SharedPrefs.getInt(
                        applicationContext,
                        "trick_point",
                        Share.trick_point
                    )

                    callFillArrayHandler()

                }
            }
            // Option taps lock inputs and compare the option's text with the answer; any exception
            // is swallowed.
            R.id.txt_op1 -> {
                setClickFalse()
                if (!dataList.isNullOrEmpty() && dataList.size > 0) {
                    try {
                        val inputAns = txt_op1!!.text.toString()
                        checkResult(inputAns, dataList[0].answer, liner_op_1, txt_op1)
                    } catch (nfe: Exception) {
                    }

                }
            }
            R.id.txt_op2 -> {
                setClickFalse()
                if (!dataList.isNullOrEmpty() && dataList.size > 0) {
                    try {
                        val inputAns = txt_op2!!.text.toString()
                        checkResult(inputAns, dataList[0].answer, liner_op_2, txt_op2)
                    } catch (nfe: Exception) {
                    }

                }
            }
            R.id.txt_op3 -> {
                setClickFalse()
                if (!dataList.isNullOrEmpty() && dataList.size > 0) {
                    try {
                        val inputAns = txt_op3!!.text.toString()
                        checkResult(inputAns, dataList[0].answer, liner_op_3, txt_op3)
                    } catch (nfe: Exception) {
                    }

                }
            }
            R.id.txt_op4 -> {
                setClickFalse()
                if (!dataList.isNullOrEmpty() && dataList.size > 0) {
                    try {
                        val inputAns = txt_op4!!.text.toString()
                        checkResult(inputAns, dataList[0].answer, liner_op_4, txt_op4)
                    } catch (nfe: Exception) {
                    }

                }
            }
            // Digit keys append to edit_sol and move the cursor to the end.
            R.id.btn_0 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "0")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_1 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "1")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }

            }
            R.id.btn_2 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "2")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_3 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "3")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_4 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "4")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_5 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "5")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }

            }
            R.id.btn_6 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "6")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_7 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "7")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_8 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "8")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_9 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "9")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            // Deletes the last character only when more than one is present, so the primed leading
            // space stays.
            R.id.btn_backsplace -> {
                val len = edit_sol!!.getText().length
                if (len > 1) {
                    edit_sol!!.getText().delete(len - 1, len)
                }
            }
            // Adds a decimal point only when none is present yet.
            R.id.btn_dot -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    if (inputAns.contains(".")) {
                        edit_sol!!.setSelection(edit_sol!!.text.length)
                    } else {
                        edit_sol!!.setText(inputAns + ".")
                        edit_sol!!.setSelection(edit_sol!!.text.length)
                    }
                } catch (nfe: Exception) {
                }

            }
            // Checks the typed answer; passing btn_check tells checkResult to colour the check
            // icon.
            R.id.btn_check -> {

                try {
                    val inputAns = edit_sol!!.text.toString()
                    checkResult(inputAns, dataList[0].answer, btn_check, null)
                } catch (nfe: Exception) {
                }
            }

            // edit_sol is not focusable; tapping it just keeps the soft keyboard closed.
            R.id.edit_sol -> {
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this)
            }
        }
    }


    /**
     * Order: initData, then the clock, then the first question, then the speech engine and the
     * click listeners.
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
     * Cancels the countdown, drops pending delayed steps and shuts down speech so nothing fires
     * into a finished screen.
     */
    override fun onDestroy() {
        countDown?.cancel()
        handler.removeCallbacksAndMessages(null)
        textToSpeech?.shutdown()
        super.onDestroy()
        System.gc()
    }

    override fun onResume() {
        super.onResume()
        Share.hideKeyboard(edit_sol, this)

    }

    /**
     * Replaces the list from which hideForwardButton counts unlocked levels.
     */
    fun setAdditionScoreForDiaplyDialoge(additionScoreForDiaplyDialoge: ArrayList<add_star>) {
        this.additionScoreForDiaplyDialoge = additionScoreForDiaplyDialoge
    }

    fun setAddstar(addstar: ArrayList<add_star>) {
        this.addstar = addstar
    }

    /**
     * count is compared with 10 by callFillArrayHandler and countDownMethod and checked for
     * exactly 10 by the exit dialog.
     */
    fun setCount(count: Int) {
        this.count = count
    }

    fun setCountDown(countDown: CountDownTimer?) {
        this.countDown = countDown
    }

    fun setDbHelper(dbHelper: DBAdapter?) {
        this.dbHelper = dbHelper
    }

    /**
     * setandadddata shuffles and removes ids from the list passed here.
     */
    fun setGenerated(generated: ArrayList<String>) {
        this.generated = generated
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun setImg_result_forward(img_result_forward: ImageView?) {
        this.img_result_forward = img_result_forward
    }

    fun setRandomNumpad(randomNumpad: String?) {
        this.randomNumpad = randomNumpad
    }

    fun setScoretodipaly(scoretodipaly: Int) {
        this.scoretodipaly = scoretodipaly
    }

    fun setTimeProgressBar(timeProgressBar: ProgressBar?) {
        this.timeProgressBar = timeProgressBar
    }

    fun setUnlock_level_count(unlock_level_count: Int) {
        this.unlock_level_count = unlock_level_count
    }

    /**
     * Changes the root selector that every when branch switches on.
     */
    fun setValue(value: String?) {
        this.value = value
    }

    fun set_thread(is_thread: Boolean) {
        this.is_thread = is_thread
    }

    /**
     * Counts one answered question and adjusts scores. The total is reread from preferences, moved
     * by plus 50 or minus 10 and saved at once, so it stays saved unless the exit dialog restores
     * the level's starting total. A right answer also adds a trick point. With a saved total of
     * 120, a right answer saves 170 and a wrong one 110, and scoretodipaly moves by the same
     * amount.
     */
    fun updateScore(isTrue: Boolean) {
        this.count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(TAG, "updateScore: before    " + Share.score)
        if (isTrue) {

            Share.trick_point++
            SharedPrefs.save(mContext, "trick_point", Share.trick_point)

            Share.score = Share.score + 50
            scoretodipaly += 50
            SharedPrefs.save(this, "score", Share.score)
        } else {

            Share.score = Share.score - 10
            scoretodipaly -= 10
            SharedPrefs.save(this, "score", Share.score)
        }

        // Rereads the trick points just saved so the label matches preferences.
        Share.trick_point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point)

        this.txt_point!!.setText(" :" + Share.trick_point)
        this.txt_score!!.setText(scoretodipaly.toString())

        Log.e(TAG, "updateScore: after    " + Share.score)
    }
}
