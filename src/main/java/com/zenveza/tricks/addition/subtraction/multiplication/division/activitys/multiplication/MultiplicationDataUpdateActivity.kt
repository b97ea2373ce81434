/*
 * Runs one multiplication-trick quiz screen. The trick category comes from the "mul" extra and the
 * current level from that category's counter in Share. Each level is ten questions drawn without
 * repetition from a block of ten question ids, with rows read through DBAdapter. A question's
 * random_keypad value picks how it is answered: typed on an on-screen numpad, picked from four
 * options, or judged true or false. Each answer goes through updateScore and callFillArrayHandler,
 * or for a timeout through the same steps inside the countdown's onFinish, which load the next
 * question or, once count passes 10, open the level dialog. That dialog's next button raises the
 * level in place, and its home button raises it (capped at 10) and returns to
 * MultiplicationLevelActivity; an optional countdown or chronometer, spoken questions and
 * per-level stars run alongside.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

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
import android.os.SystemClock
import android.content.Intent
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import android.widget.RelativeLayout
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import java.util.Locale
import com.zenveza.tricks.addition.subtraction.multiplication.division.rateandfeedback.displayExitDialog
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import com.example.app.ads.helper.InterstitialAdHelper.isShowInterstitialAd
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.UiHelper
import java.util.Collections
import android.util.Log
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.example.app.ads.helper.InterstitialAdHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import android.view.WindowManager
import android.os.Bundle

/**
 * Screen state lives in mutable fields: value picks the category, generated holds the question ids
 * left in the level, data_list holds the current question row, and count, right_count and
 * scoretodipaly track progress inside the level. Level numbers are global counters in Share that
 * this class reads and raises, and the database calls keep the per-level star and level rows in
 * step with them. Every control's click is routed through onClick, and the lifecycle overrides tie
 * timers, callbacks and speech to this screen's life.
 */
class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {

    /**
     * Numeric keypad images bound in initView: indexes 0 to 9 hold the digit buttons btn_0 to
     * btn_9, index 10 the backspace and index 11 the decimal point. The loops over 0..11 or
     * btn.indices use !! on every slot, so each slot must be bound before SetValue, setClickFalse
     * or initclicklistner runs.
     */
    private var btn = arrayOfNulls<ImageView>(12)
    /**
     * Selects the multiplication trick. Only the strings "1" through "36" load data.
     */
    // Challenge
    private var value: String? = null
    /**
     * Numeric keypad container, made visible only for questions whose random_keypad is "1";
     * showrandomkeypad hides it in the option and true/false modes.
     */
    private lateinit var liner_numpad: LinearLayout
    private lateinit var txtNum1: TextView
    private lateinit var txtOp: TextView
    private lateinit var txt_level: TextView
    private lateinit var txt_num2: TextView
    private lateinit var txt_point: TextView
    private lateinit var txt_op1: TextView
    private lateinit var txt_op2: TextView
    private lateinit var txt_op3: TextView
    private lateinit var txt_op4: TextView
    private lateinit var txt_sol: TextView
    private lateinit var txt_equal: TextView
    private lateinit var txt_question: TextView
    private lateinit var txt_result_score: TextView
    private lateinit var txt_progresstext: TextView
    private lateinit var liner_op_1: LinearLayout
    private lateinit var liner_op_2: LinearLayout
    private lateinit var liner_op_3: LinearLayout
    private lateinit var liner_op_4: LinearLayout
    /**
     * Four-option answer panel, shown for random_keypad "2". Its children liner_op_1 to liner_op_4
     * are coloured green or red by checkResult and reset to white by SetValue and setlevel.
     */
    private lateinit var liner_option: LinearLayout
    private lateinit var liner_wrong: LinearLayout
    private lateinit var liner_title_bar_star: LinearLayout
    private lateinit var liner_title_bar_level_question: LinearLayout
    private lateinit var liner_title_ber_score: LinearLayout
    /**
     * True/false panel, shown for random_keypad "3". liner_right, card_true and img_btn_right
     * judge the displayed option1 as correct; liner_wrong, card_false and img_btn_wrong judge it
     * as incorrect.
     */
    private lateinit var liner_wrong_right: LinearLayout
    private lateinit var liner_right: LinearLayout
    /**
     * Row that shows the written question. volumeeyer hides it so the question is only heard,
     * while volumestop and volumneab keep it visible.
     */
    private lateinit var liner_txt_num_sol: LinearLayout
    private lateinit var liner_title: LinearLayout
    private lateinit var liner_layout: LinearLayout
    private lateinit var card_true: CardView
    private lateinit var card_false: CardView
    private lateinit var img_btn_right: ImageView
    private lateinit var img_btn_wrong: ImageView
    /**
     * Container that receives one of the three animations from Share.animation whenever a question
     * loads; filladdtitonarray clears the previous animation first.
     */
    private lateinit var text_data: LinearLayout
    private lateinit var ll_choronometer: LinearLayout
    private lateinit var ll_progress: LinearLayout
    /**
     * Answer mode of the current question, copied from the random_keypad column of data_list[0]:
     * "1" numpad, "2" four options, "3" true/false. The three volume methods also test it for "3"
     * to choose what txt_sol shows and what is spoken.
     */
    private var random_numpad: String? = null
    private lateinit var nextlevel: Button
    private lateinit var img_back: ImageView
    /**
     * Header star image. It is reset to the blank three-star drawable when a level starts and
     * redrawn by setstar together with the result star.
     */
    private lateinit var img_star: ImageView
    /**
     * Opens ShowMultiplicationTricksActivity for the question on screen.
     */
    private lateinit var img_tips: ImageView
    /**
     * Result star image on the main layout, redrawn through setstarforadd after each right answer.
     */
    private lateinit var img_result_star: ImageView
    private lateinit var img_result_forward: ImageView
    private lateinit var txt_op_percentage: ImageView
    /**
     * Running clock used only in CHALLENGE_TIMER mode. chromometer starts it for each level, and
     * it is stopped when the level dialog opens or when the user leaves through the back dialog.
     */
    private lateinit var chronometertimer: Chronometer
    /**
     * Speech engine for spoken questions. initaction creates it, and volumeeyer and volumneab
     * replace it with a new instance after shutting the old one down. stoptexttospeech reads it,
     * so any path that stops speech must run after it has been initialised.
     */
    private lateinit var textToSpeech: TextToSpeech
    /**
     * Countdown bar for CHALLENGE_SEC mode; countDownMethod writes the remaining whole seconds
     * into it, starting at 100 and ending at 0.
     */
    private lateinit var timeProgressBar: ProgressBar
    /**
     * Confirm button for numpad answers. checkResult switches its image to the green or red result
     * icon, and SetValue and setlevel switch it back to the neutral icon.
     */
    private lateinit var btn_check: ImageView
    /**
     * Three buttons that switch the speech mode. Only the one leading to the next mode is visible
     * at a time, as set by setImg_vol_stop and the three volume methods.
     */
    private lateinit var img_vol_stop: ImageView
    private lateinit var img_vol_eyer: ImageView
    private lateinit var img_vol_a_b: ImageView
    /**
     * Speaker icon, shown while the question is spoken in the eyer or a_b mode.
     */
    private lateinit var img_volume: ImageView
    /**
     * Context equal to this activity, assigned first in onCreate. initData passes it to SPHelper,
     * and the dialogs are built on it, so it must be set before either runs.
     */
    private var mContext: Context? = null
    /**
     * Answer field for numpad questions. It is not focusable and the soft keyboard is kept hidden,
     * so text only enters through the keypad handlers in onClick; showrandomkeypad seeds it with a
     * single space.
     */
    private lateinit var edit_sol: EditText
    private lateinit var txt_module: TextView
    private lateinit var txt_score: TextView
    /**
     * Runs the delayed next-question step posted by callFillArrayHandler. filladdtitonarray and
     * onDestroy remove every pending callback on it, so a step posted earlier does not run after a
     * question load or after the screen is destroyed.
     */
    private val handler: Handler = Handler()
    /**
     * Database access for this screen, created in initData. Every category branch reads question,
     * star and level rows through it and writes stars, levels and answer history back.
     */
    private var dbHelper: DBAdapter? = null
    private var id: String? = null
    /**
     * Pool of question ids, as strings, not yet used in the current level. check_array fills it
     * with ten consecutive ids for the level, and setandadddata removes one id per question, so
     * the ten questions of a level are drawn without repetition. Example: level 2 fills "11" to
     * "20"; after three questions, seven ids remain.
     */
    private var generated = ArrayList<String>()
    /**
     * Number of the question on screen, starting at 1. updateScore raises it once per answer or
     * timeout, so after the tenth answer it is 11 and the next step opens the level dialog instead
     * of loading a question. nextlevelandupdatedata sets it back to 1.
     */
    private var count: Int = 1
    /**
     * Points earned in the current level only: +50 per right answer and -10 per wrong answer or
     * timeout, so it can go below zero (three wrong answers in a row give -30). It is shown in the
     * header and in the level dialog, and GoNextLevel and goHome zero it.
     */
    private var scoretodipaly: Int = 0
    /**
     * Snapshot of the saved total score, taken when the screen opens and again after each level
     * advance. When the user leaves mid-level, the back dialog writes this value back as the
     * score, which removes the points updateScore saved during the unfinished level.
     */
    private var score_to_display1: Int = 0
    private var score_to_display2: Int = 0

    private var progressStatus: Int = 0
    /**
     * Whole seconds left in the countdown, as last written to txt_progresstext and timeProgressBar
     * by onTick.
     */
    private var progressStatus_dispaly_progress: Int = 0

    private var is_thread: Boolean = false
    /**
     * Challenge mode read in setChallenge. It is compared case-insensitively with CHALLENGE_SEC
     * (per-question countdown) and CHALLENGE_TIMER (running chronometer); any other value means no
     * timing.
     */
    private var selectedChallenge: String? = null
    /**
     * Right answers in the current level. rightanssound raises it and editvalueofstar stores it as
     * the level's star count. The level dialog shows it, and 10 minus it as the wrong count, then
     * resets it; nextlevelandupdatedata resets it again.
     */
    private var right_count: Int = 0
    private lateinit var sp: SPHelper

    /**
     * Number of rows in addition_score_for_diaply_dialoge whose score is 1. hideForwardButton uses
     * it at level 10 to decide whether to show the cup.
     */
    private var unlock_level_count = 0
    /**
     * Star rows for the current level of the category; index 0 supplies star_value. setandadddata
     * and editvalueofstar refill it.
     */
    private var addstar = ArrayList<add_star>()
    /**
     * Per-level score rows of the current category, reloaded by checklevel_lock_unlock;
     * hideForwardButton reads the first ten entries.
     */
    private var addition_score_for_diaply_dialoge = ArrayList<add_star>()
    /**
     * Rows loaded for the current question, of which every reader uses index 0 only. The list is
     * cleared before each load and when a level ends, so it stays empty between the end of a level
     * and the next load.
     */
    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    /**
     * Per-question countdown for CHALLENGE_SEC mode. countDownMethod cancels the previous instance
     * before starting a new one. callFillArrayHandler, the level dialog, the back dialog and
     * onDestroy also cancel it, so a stale onFinish cannot score a question that has already been
     * answered.
     */
    private var countDown: CountDownTimer? = null
    private var is_first_click_wrong_or_right: Boolean = false

    /**
     * Raw star number read from the first row of addstar after a load or a right answer;
     * setstarforadd turns it into star_val.
     */
    private var star_value: Int = 0
    /**
     * Star rating from 0 to 3, chosen by setstarforadd and drawn by setstar, including in the
     * level dialog. It keeps its last value until the next right answer runs setstarforadd again.
     */
    private var star_val: Int = 0

    /**
     * Starts the next level after the level dialog's next button. It clears the header star,
     * reapplies the timer mode through setChallenge, zeroes the level points and stops speech, and
     * only then lets nextlevelandupdatedata raise the level and load the first question. Any
     * exception is printed and swallowed.
     */
    private fun GoNextLevel() {
        try {
            img_star.setImageResource(R.drawable.star_blank_3)
            // setChallenge restarts the chronometer from zero or starts a countdown. In countdown
            // mode, changequestion later cancels this countdown and starts another for the first
            // question.
            setChallenge()
            scoretodipaly = 0
            stoptexttospeech()
            // value is passed as the category key, so the level raised belongs to the category
            // this screen was opened with.
            nextlevelandupdatedata(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //set value from array 0 index
    private fun SetValue() {

        // Re-enables every answer control that setClickFalse, disableTrueFalse and checkResult
        // switched off for the previous question, before the new one is filled in.
        txt_op1.isClickable = true
        txt_op2.isClickable = true
        txt_op3.isClickable = true
        txt_op4.isClickable = true
        txt_op1.isEnabled = true
        txt_op2.isEnabled = true
        txt_op3.isEnabled = true
        txt_op4.isEnabled = true

        btn_check.isClickable = true
        btn_check.isEnabled = true
        img_btn_right.isEnabled = true
        img_btn_wrong.isEnabled = true
        img_btn_right.isClickable = true
        img_btn_wrong.isClickable = true
        card_false.isEnabled = true
        card_true.isEnabled = true
        card_false.isClickable = true
        card_true.isClickable = true
        liner_right.isEnabled = true
        liner_wrong.isEnabled = true

        liner_right.isClickable = true
        liner_wrong.isClickable = true
        // Clears the green or red marks that the previous answer left on the true/false and option
        // panels.
        liner_right.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        liner_wrong.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        liner_op_1.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        liner_op_2.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        liner_op_3.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        liner_op_4.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        txt_op1.setTextColor(Color.GRAY)
        txt_op2.setTextColor(Color.GRAY)
        txt_op3.setTextColor(Color.GRAY)
        txt_op4.setTextColor(Color.GRAY)
        img_btn_wrong.setImageResource(R.drawable.ic_wrong)
        img_btn_right.setImageResource(R.drawable.ic_right)
        btn_check.setImageResource(R.drawable.ic_check_ans)

        // Indexes 0..11 cover all twelve keypad buttons, digits plus backspace and dot.
        for (i in 0..11) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }

        // The question text and the four option labels all come from data_list[0], so
        // setandadddata must have loaded a row first; an empty list throws here.
        txtNum1.text = data_list!![0].number1
        txtOp.text = data_list!![0].opreator
        txt_num2.text = data_list!![0].number2
        txt_op1.text = data_list!![0].option1
        txt_op2.text = data_list!![0].option2
        txt_op3.text = data_list!![0].option3
        txt_op4.text = data_list!![0].option4

        // Reapplies the saved speech mode to the new question. initData saves "img_vol_stop"
        // whenever the screen opens, so the first question takes the volumestop branch, which does
        // not touch textToSpeech before initaction creates it. Any stored value other than the two
        // tested falls through to volumneab.
        val string = SharedPrefs.getString(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        if (string.equals("img_vol_eyer", ignoreCase = true)) {
            volumeeyer()
        } else if (string.equals("img_vol_stop", ignoreCase = true)) {
            volumestop()
        } else {
            volumneab()
        }
    }

    /**
     * Confirmation shown for the back key and the back icon. Yes stops whichever timer is running,
     * writes a score back to SharedPrefs and finishes the screen; No only closes the dialog.
     */
    private fun callAlaertBackMethod() {
        stoptexttospeech()
        var builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title)
        builder.setMessage(resources.getString(R.string.do_you_want_to_exit))
                .setCancelable(false)
                .setTitle(R.string.dialoge_title)
                .setPositiveButton(resources.getString(R.string.yes)) { dialog, id ->
                    if (selectedChallenge.equals(sp.CHALLENGE_SEC, ignoreCase = true)) {
                        // Cancelling the countdown keeps its onFinish from scoring a timeout after
                        // the screen has been told to finish.
                        if (countDown != null)
                            countDown!!.cancel()
                    } else if (selectedChallenge.equals(sp.CHALLENGE_TIMER, ignoreCase = true)) {
                        chronometertimer.stop()
                    }
                    // count equals 10 only while the tenth question is on screen and unanswered.
                    // In that case the score is raised by progressStatus instead of being reset.
                    if (count == 10) {
                        Share.score = Share.score + progressStatus
                        SharedPrefs.save(mContext, "score", Share.score)
                    } else {
                        // At any other point, the total saved when the screen opened or when the
                        // level last advanced is restored, so points that updateScore already
                        // saved during the unfinished level are taken back. Example: the total is
                        // 500 at the start, two right answers save 600, and leaving restores 500.
                        Share.score = score_to_display1
                        SharedPrefs.save(mContext, "score", Share.score)

                    }
                    // finish only ends this screen; onDestroy then cancels the timers and
                    // callbacks and shuts speech down.
                    finish()
                }
                .setNegativeButton(resources.getString(R.string.no)) { dialog, id ->
                    dialog.cancel()
                }
        var alert = builder.create()
        alert.setTitle("")
        alert.show()
    }

    /**
     * Shared follow-up after an answer from checkResult or the true/false buttons. The countdown
     * stops at once, and after 800 ms either the level dialog opens or the next question loads.
     * The green or red marking therefore stays visible for that time before setlevel clears it.
     */
    private fun callFillArrayHandler() {
        // Without this cancel, the countdown could reach onFinish during the 800 ms wait and score
        // the already answered question a second time as wrong.
        countDown?.cancel()
        handler.postDelayed({
            // Example: the tenth answer leaves count at 11, so the level ends here. count is then
            // 0 until nextlevelandupdatedata sets it to 1.
            if (count > 10) {
                count = 0
                nextlevelDialog()
            } else {
                if (selectedChallenge.equals(sp.CHALLENGE_SEC, ignoreCase = true)) {
                    // The new countdown starts before the question loads, so its full 100 seconds
                    // cover the new question.
                    countDownMethod()
                }
                filladdtitonarray()
            }
        }, 800)
    }
    /**
     * Rebuilds the question pool for the level Share now holds and loads its first question;
     * nextlevelandupdatedata calls it after raising the level.
     */
    private fun changequestion() {
        // reandom_array appends, so the old pool must be emptied first, or ids left over from the
        // previous level would stay in the draw.
        generated.clear()
        check_array()
        filladdtitonarray()
        is_thread = true
        if (selectedChallenge.equals(sp.CHALLENGE_SEC, ignoreCase = true)) {
            countDownMethod()
        }
        // Makes sure the question area and title bar are visible for the new level.
        liner_layout.visibility = View.VISIBLE
        liner_title.visibility = View.VISIBLE
    }

    companion object {
        var rightAns = 0
        var falseAnsSound = 0
        /**
         * Points at the live instance so goBackToHome can finish it through this reference.
         * initData sets it, and onDestroy clears it only while it still points at the instance
         * being destroyed, so a newer screen's reference survives an older screen's destruction.
         */
        var multiplicationDataActivity: MultiplicationDataUpdateActivity? = null
    }

    // Picks the saved level of the selected exercise type and builds the numbers for it
    private fun check_array(){
        // Only the keys "1" to "36" match. Any other value, including null, leaves generated
        // unchanged, and setandadddata then finds no id to draw.
        when(value){
            "1"->{
                check_level(Share.levelmul)
            }
            "2"->{
                check_level(Share.level_multiplication_by_2)
            }
            "3"->{
                check_level(Share.level_multiplication_by_3)
            }
            "4"->{
                check_level(Share.level_multiplication_table)
            }
            "5"->{
                check_level(Share.level_multiplication_by_11)
            }
            "6"->{
                check_level(Share.level_multiplication_number_sum_10)
            }
            "7"->{
                check_level(Share.level_multiplication_number_ending_1)
            }
            "8"->{
                check_level(Share.level_multiplication_number_btn_11_to_19)
            }
            "9"->{
                check_level(Share.level_multiplication_by_0_2)
            }
            "10"->{
                check_level(Share.level_multiplication_by_0_2_5)
            }
            "11"->{
                check_level(Share.level_multiplication_by_0_5)
            }
            "12"->{
                check_level(Share.level_multiplication_by_4)
            }
            "13"->{
                check_level(Share.level_multiplication_by_5)
            }
            "14"->{
                check_level(Share.level_multiplication_by_6)
            }
            "15"->{
                check_level(Share.level_multiplication_by_7)
            }
            "16"->{
                check_level(Share.level_multiplication_by_8)
            }
            "17"->{
                check_level(Share.level_multiplication_by_9)
            }
            "18"->{
                check_level(Share.level_multiplication_by_12)
            }
            "19"->{
                check_level(Share.level_multiplication_by_13)
            }
            "20"->{
                check_level(Share.level_multiplication_by_14)
            }
            "21"->{
                check_level(Share.level_multiplication_by_15)
            }
            "22"->{
                check_level(Share.level_multiplication_by_16)
            }
            "23"->{
                check_level(Share.level_multiplication_by_17)
            }
            "24"->{
                check_level(Share.level_multiplication_by_18)
            }
            "25"->{
                check_level(Share.level_multiplication_by_19)
            }
            "26"->{
                check_level(Share.level_multiplication_by_20)
            }
            "27"->{
                check_level(Share.level_multiplication_by_25)
            }
            "28"->{
                check_level(Share.level_multiplication_by_50)
            }
            "29"->{
                check_level(Share.level_multiplication_by_75)
            }
            "30"->{
                check_level(Share.level_multiplication_by_99)
            }
            "31"->{
                check_level(Share.level_multiplication_by_125)
            }
            "32"->{
                check_level(Share.level_multiplication_by_250)
            }
            "33"->{
                check_level(Share.level_multiplication_by_500)
            }
            "34"->{
                check_level(Share.level_multiplication_by_750)
            }
            "35"->{
                check_level(Share.level_multiplication_by_999)
            }
            "36"->{
                check_level(Share.level_multiplication_by_tough)
            }
        }
    }

    /**
     * Turns a level from 1 to 10 into its block of ten question ids: level n adds ids 10n-9
     * through 10n. Example: level 3 calls reandom_array(3, 30, 21) and adds "21" to "30". Levels
     * outside 1..10 add nothing.
     */
    private fun check_level(level_add_close_to_100:Int){

        when(level_add_close_to_100){
            1-> reandom_array(1,10,1)
            2->  reandom_array(2,20,11)
            3->  reandom_array(3,30,21)
            // The first argument differs from the level here, but reandom_array does not read its
            // first argument, so level 4 still adds ids "31" to "40".
            4->  reandom_array(1,40,31)
            5->  reandom_array(1,50,41)
            6->  reandom_array(6,60,51)
            7->  reandom_array(7,70,61)
            8->  reandom_array(8,80,71)
            9->  reandom_array(9,90,81)
            10->  reandom_array(10,100,91)
        }
    }

    // Reloads the stored scores of the multiplication level selected by value
    private fun checklevel_lock_unlock() {
        // The local copy shadows the field. With a null value, nothing is reloaded and the list
        // keeps its earlier contents.
        val value = this.value
        if (value != null)
        when(value){
            "1"->{
                // Each branch clears the list before adding, so the list holds only the rows of
                // the selected category.
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationAll())

            }
            "2"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationBy2All())

            }
            "3"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationBy3All())

            }
            "4"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationtableAll())

            }
            "5"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationby11All())

            }
            "6"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationNumberSum10All())

            }
            "7"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationEnding1All())

            }
            "8"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationNumberBtw11to19All())

            }
            "9"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby0_2All())

            }
            "10"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby0_2_5_All())

            }
            "11"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby0_5_All())

            }
            "12"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_4_All())

            }
            "13"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_5_All())

            }
            "14"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_6_All())

            }
            "15"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_7_All())

            }
            "16"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_8_All())

            }
            "17"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_9_All())

            }
            "18"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_12_All())

            }
            "19"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_13_All())

            }
            "20"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_14_All())

            }
            "21"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_15_All())

            }
            "22"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_16_All())

            }
            "23"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_17_All())

            }
            "24"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_18_All())

            }
            "25"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_19_All())

            }
            "26"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_20_All())

            }
            "27"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_25_All())

            }
            "28"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_50_All())

            }
            "29"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_75_All())

            }
            "30"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_99_All())

            }
            "31"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_125_All())

            }
            "32"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_250_All())

            }
            "33"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_500_All())

            }
            "34"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_750_All())

            }
            "35"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_999_All())

            }
            "36"->{
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getMultiplicationMultiplyby_tough_All())

            }
        }
    }

    /**
     * Starts the CHALLENGE_TIMER clock from zero for the level.
     */
    private fun chromometer() {
        // Setting base to the current elapsedRealtime makes the displayed time start at 00:00:00.
        chronometertimer!!.base = SystemClock.elapsedRealtime()
        // The tick listener replaces the widget's own text with an hh:mm:ss string on every tick.
        chronometertimer!!.onChronometerTickListener = Chronometer.OnChronometerTickListener { chronometertimer -> chromometerTick(chronometertimer) }
        chronometertimer!!.start()
    }

    // Shows the elapsed time as hh:mm:ss
    private fun chromometerTick(chronometertimer: Chronometer) {
        // Example: 3,725,000 ms elapsed gives 1 hour, then (3,725,000 - 3,600,000) / 60,000 = 2
        // minutes, and the remaining 5,000 ms give 5 seconds, shown as 01:02:05.
        val myElapsedMillis = SystemClock.elapsedRealtime() - chronometertimer.base
        val myHours = (myElapsedMillis / (1000 * 60 * 60)).toInt()
        val myMinutes = ((myElapsedMillis - myHours * 1000 * 60 * 60) / (1000 * 60)).toInt()
        var mySeconds = ((myElapsedMillis - myHours * 1000 * 60 * 60 - myMinutes * 1000 * 60) / (1000)).toInt()

        // Values under 10 get a leading zero so each part has two digits; hours of 100 or more
        // print in full.
        val MyElapsedtime = (if (myHours < 10) "0$myHours" else myHours.toString()) + ":" +
                (if (myMinutes < 10) "0$myMinutes" else myMinutes.toString()) + ":" +
                (if (mySeconds < 10) "0$mySeconds" else mySeconds.toString())

        chronometertimer.text = MyElapsedtime
    }

    // Raises the level of the multiplication category chosen by value by one, capped at 10,
    // and stores it in the database.
    private fun clickonhomenextlevelunlock(value: String?) {
        // Called from goHome when the level dialog's home button is used. Example: level 4 becomes
        // 5 and is written with 1; level 10 stays 10 and is written again with 1.
        when (value) {
            "1" -> {
                // The cap keeps the level inside the 1..10 range that check_level and
                // setlevelforrandom handle.
                if (Share.levelmul < 10) Share.levelmul = Share.levelmul + 1 else Share.levelmul = 10
                // Every branch passes the new level and 1 to the level update method of its own
                // category.
                dbHelper!!.update_Multiplication_star_level(Share.levelmul, 1)

            }
            "2" -> {
                if (Share.level_multiplication_by_2 < 10) Share.level_multiplication_by_2 =
                    Share.level_multiplication_by_2 + 1 else Share.level_multiplication_by_2 = 10
                dbHelper!!.update_Multiplication_star_By_2_level(
                    Share.level_multiplication_by_2,
                    1
                )

            }
            "3" -> {
                if (Share.level_multiplication_by_3 < 10) Share.level_multiplication_by_3 =
                    Share.level_multiplication_by_3 + 1 else Share.level_multiplication_by_3 = 10
                dbHelper!!.update_Multiplication_star_By_3_level(
                    Share.level_multiplication_by_3,
                    1
                )
            }
            "4" -> {
                if (Share.level_multiplication_table < 10) Share.level_multiplication_table =
                    Share.level_multiplication_table + 1 else Share.level_multiplication_table = 10
                dbHelper!!.update_Multiplication_table_star_level(
                    Share.level_multiplication_table,
                    1
                )

            }
            "5" -> {
                if (Share.level_multiplication_by_11 < 10) Share.level_multiplication_by_11 =
                    Share.level_multiplication_by_11 + 1 else Share.level_multiplication_by_11 = 10
                dbHelper!!.update_Multiplication_by_11_star_level(
                    Share.level_multiplication_by_11,
                    1
                )

            }
            "6" -> {
                if (Share.level_multiplication_number_sum_10 < 10) Share.level_multiplication_number_sum_10 =
                    Share.level_multiplication_number_sum_10 + 1 else Share.level_multiplication_number_sum_10 =
                    10
                dbHelper!!.update_Multiplication_NumberSum10_star_level(
                    Share.level_multiplication_number_sum_10,
                    1
                )

            }
            "7" -> {
                if (Share.level_multiplication_number_ending_1 < 10) Share.level_multiplication_number_ending_1 =
                    Share.level_multiplication_number_ending_1 + 1 else Share.level_multiplication_number_ending_1 =
                    10
                dbHelper!!.update_Multiplication_Ending1_star_level(
                    Share.level_multiplication_number_ending_1,
                    1
                )

            }
            "8" -> {
                if (Share.level_multiplication_number_btn_11_to_19 < 10) Share.level_multiplication_number_btn_11_to_19 =
                    Share.level_multiplication_number_btn_11_to_19 + 1 else Share.level_multiplication_number_btn_11_to_19 =
                    10
                dbHelper!!.update_Multiplication_NumberBtw11to19_star_level(
                    Share.level_multiplication_number_btn_11_to_19,
                    1
                )

            }
            "9" -> {
                if (Share.level_multiplication_by_0_2 < 10) Share.level_multiplication_by_0_2 =
                    Share.level_multiplication_by_0_2 + 1 else Share.level_multiplication_by_0_2 = 10
                dbHelper!!.update_Multiplication_Multiplyby0_2_star_level(
                    Share.level_multiplication_by_0_2,
                    1
                )

            }
            "10" -> {
                if (Share.level_multiplication_by_0_2_5 < 10) Share.level_multiplication_by_0_2_5 =
                    Share.level_multiplication_by_0_2_5 + 1 else Share.level_multiplication_by_0_2_5 =
                    10
                dbHelper!!.update_Multiplication_Multiplyby0_2_5_star_level(
                    Share.level_multiplication_by_0_2_5,
                    1
                )

            }
            "11" -> {
                if (Share.level_multiplication_by_0_5 < 10) Share.level_multiplication_by_0_5 =
                    Share.level_multiplication_by_0_5 + 1 else Share.level_multiplication_by_0_5 =
                    10
                dbHelper!!.update_Multiplication_Multiplyby0_5_star_level(
                    Share.level_multiplication_by_0_5,
                    1
                )

            }
            "12" -> {
                if (Share.level_multiplication_by_4 < 10) Share.level_multiplication_by_4 =
                    Share.level_multiplication_by_4 + 1 else Share.level_multiplication_by_4 = 10
                dbHelper!!.update_Multiplication_Multiplyby_4_star_level(
                    Share.level_multiplication_by_4,
                    1
                )

            }
            "13" -> {
                if (Share.level_multiplication_by_5 < 10) Share.level_multiplication_by_5 =
                    Share.level_multiplication_by_5 + 1 else Share.level_multiplication_by_5 = 10
                dbHelper!!.update_Multiplication_Multiplyby_5_star_level(
                    Share.level_multiplication_by_5,
                    1
                )

            }
            "14" -> {
                if (Share.level_multiplication_by_6 < 10) Share.level_multiplication_by_6 =
                    Share.level_multiplication_by_6 + 1 else Share.level_multiplication_by_6 = 10
                dbHelper!!.update_Multiplication_Multiplyby_6_star_level(
                    Share.level_multiplication_by_6,
                    1
                )

            }
            "15" -> {
                if (Share.level_multiplication_by_7 < 10) Share.level_multiplication_by_7 =
                    Share.level_multiplication_by_7 + 1 else Share.level_multiplication_by_7 = 10
                dbHelper!!.update_Multiplication_Multiplyby_7_star_level(
                    Share.level_multiplication_by_7,
                    1
                )

            }
            "16" -> {
                if (Share.level_multiplication_by_8 < 10) Share.level_multiplication_by_8 =
                    Share.level_multiplication_by_8 + 1 else Share.level_multiplication_by_8 = 10
                dbHelper!!.update_Multiplication_Multiplyby_8_star_level(
                    Share.level_multiplication_by_8,
                    1
                )

            }
            "17" -> {
                if (Share.level_multiplication_by_9 < 10) Share.level_multiplication_by_9 =
                    Share.level_multiplication_by_9 + 1 else Share.level_multiplication_by_9 = 10
                dbHelper!!.update_Multiplication_Multiplyby_9_star_level(
                    Share.level_multiplication_by_9,
                    1
                )

            }
            "18" -> {
                if (Share.level_multiplication_by_12 < 10) Share.level_multiplication_by_12 =
                    Share.level_multiplication_by_12 + 1 else Share.level_multiplication_by_12 = 10
                dbHelper!!.update_Multiplication_Multiplyby_12_star_level(
                    Share.level_multiplication_by_12,
                    1
                )

            }
            "19" -> {
                if (Share.level_multiplication_by_13 < 10) Share.level_multiplication_by_13 =
                    Share.level_multiplication_by_13 + 1 else Share.level_multiplication_by_13 = 10
                dbHelper!!.update_Multiplication_Multiplyby_13_star_level(
                    Share.level_multiplication_by_13,
                    1
                )

            }
            "20" -> {
                if (Share.level_multiplication_by_14 < 10) Share.level_multiplication_by_14 =
                    Share.level_multiplication_by_14 + 1 else Share.level_multiplication_by_14 = 10
                dbHelper!!.update_Multiplication_Multiplyby_14_star_level(
                    Share.level_multiplication_by_14,
                    1
                )

            }
            "21" -> {
                if (Share.level_multiplication_by_15 < 10) Share.level_multiplication_by_15 =
                    Share.level_multiplication_by_15 + 1 else Share.level_multiplication_by_15 = 10
                dbHelper!!.update_Multiplication_Multiplyby_15_star_level(
                    Share.level_multiplication_by_15,
                    1
                )

            }
            "22" -> {
                if (Share.level_multiplication_by_16 < 10) Share.level_multiplication_by_16 =
                    Share.level_multiplication_by_16 + 1 else Share.level_multiplication_by_16 = 10
                dbHelper!!.update_Multiplication_Multiplyby_16_star_level(
                    Share.level_multiplication_by_16,
                    1
                )

            }
            "23" -> {
                if (Share.level_multiplication_by_17 < 10) Share.level_multiplication_by_17 =
                    Share.level_multiplication_by_17 + 1 else Share.level_multiplication_by_17 = 10
                dbHelper!!.update_Multiplication_Multiplyby_17_star_level(
                    Share.level_multiplication_by_17,
                    1
                )

            }
            "24" -> {
                if (Share.level_multiplication_by_18 < 10) Share.level_multiplication_by_18 =
                    Share.level_multiplication_by_18 + 1 else Share.level_multiplication_by_18 = 10
                dbHelper!!.update_Multiplication_Multiplyby_18_star_level(
                    Share.level_multiplication_by_18,
                    1
                )

            }
            "25" -> {
                if (Share.level_multiplication_by_19 < 10) Share.level_multiplication_by_19 =
                    Share.level_multiplication_by_19 + 1 else Share.level_multiplication_by_19 = 10
                dbHelper!!.update_Multiplication_Multiplyby_19_star_level(
                    Share.level_multiplication_by_19,
                    1
                )

            }
            "26" -> {
                if (Share.level_multiplication_by_20 < 10) Share.level_multiplication_by_20 =
                    Share.level_multiplication_by_20 + 1 else Share.level_multiplication_by_20 = 10
                dbHelper!!.update_Multiplication_Multiplyby_20_star_level(
                    Share.level_multiplication_by_20,
                    1
                )

            }
            "27" -> {
                    if (Share.level_multiplication_by_25 < 10) Share.level_multiplication_by_25 =
                        Share.level_multiplication_by_25 + 1 else Share.level_multiplication_by_25 =
                        10
                    dbHelper!!.update_Multiplication_Multiplyby_25_star_level(
                        Share.level_multiplication_by_25,
                        1
                    )

            }
            "28" -> {
                if (Share.level_multiplication_by_50 < 10) Share.level_multiplication_by_50 =
                    Share.level_multiplication_by_50 + 1 else Share.level_multiplication_by_50 = 10
                dbHelper!!.update_Multiplication_Multiplyby_50_star_level(
                    Share.level_multiplication_by_50,
                    1
                )

            }
            "29" -> {
                if (Share.level_multiplication_by_75 < 10) Share.level_multiplication_by_75 =
                    Share.level_multiplication_by_75 + 1 else Share.level_multiplication_by_75 = 10
                dbHelper!!.update_Multiplication_Multiplyby_75_star_level(
                    Share.level_multiplication_by_75,
                    1
                )

            }
            "30" -> {
                if (Share.level_multiplication_by_99 < 10) Share.level_multiplication_by_99 =
                    Share.level_multiplication_by_99 + 1 else Share.level_multiplication_by_99 = 10
                dbHelper!!.update_Multiplication_Multiplyby_99_star_level(
                    Share.level_multiplication_by_99,
                    1
                )

            }
            "31" -> {
                if (Share.level_multiplication_by_125 < 10) Share.level_multiplication_by_125 =
                    Share.level_multiplication_by_125 + 1 else Share.level_multiplication_by_125 =
                    10
                dbHelper!!.update_Multiplication_Multiplyby_125_star_level(
                    Share.level_multiplication_by_125,
                    1
                )

            }
            "32" -> {
                if (Share.level_multiplication_by_250 < 10) Share.level_multiplication_by_250 =
                    Share.level_multiplication_by_250 + 1 else Share.level_multiplication_by_250 = 10
                dbHelper!!.update_Multiplication_Multiplyby_250_star_level(
                    Share.level_multiplication_by_250,
                    1
                )

            }
            "33" -> {
                if (Share.level_multiplication_by_500 < 10) Share.level_multiplication_by_500 =
                    Share.level_multiplication_by_500 + 1 else Share.level_multiplication_by_500 = 10
                dbHelper!!.update_Multiplication_Multiplyby_500_star_level(
                    Share.level_multiplication_by_500,
                    1
                )

            }
            "34" -> {
                if (Share.level_multiplication_by_750 < 10) Share.level_multiplication_by_750 =
                    Share.level_multiplication_by_750 + 1 else Share.level_multiplication_by_750 = 10
                dbHelper!!.update_Multiplication_Multiplyby_750_star_level(
                    Share.level_multiplication_by_750,
                    1
                )

            }
            "35" -> {
                if (Share.level_multiplication_by_999 < 10) Share.level_multiplication_by_999 =
                    Share.level_multiplication_by_999 + 1 else Share.level_multiplication_by_999 =
                    10
                dbHelper!!.update_Multiplication_Multiplyby_999_star_level(
                    Share.level_multiplication_by_999,
                    1
                )

            }
            "36" -> {
                if (Share.level_multiplication_by_tough < 10) Share.level_multiplication_by_tough =
                    Share.level_multiplication_by_tough + 1 else Share.level_multiplication_by_tough =
                    10
                dbHelper!!.update_Multiplication_Multiplyby_tough_star_level(
                    Share.level_multiplication_by_tough,
                    1
                )

            }
        }

    }

    /**
     * Speaks the given sentence after stopping any speech in progress.
     */
    private fun convertTextToSpeech(data: String) {
        stoptexttospeech()
        // QUEUE_FLUSH drops anything still queued, so only the latest question is spoken.
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_FLUSH, null)
    }

    /**
     * Starts a fresh 100-second countdown for the current question in CHALLENGE_SEC mode, ticking
     * once per second into the progress bar and its text.
     */
    private fun countDownMethod() {

        try {
            // Only one countdown may run at a time. The earlier one is cancelled so two onFinish
            // calls cannot score the same question twice.
            countDown?.cancel()
        } catch (ignored: Exception) {
            // a failed cancel does not stop a new countdown from starting
        }


        // The display shows 100 before the first tick arrives.
        txt_progresstext!!.text = "100"
        timeProgressBar!!.progress = 100
        // 100,000 ms in total with a 1,000 ms interval gives whole-second steps from 100 down
        // towards 0.
        countDown = object : CountDownTimer(100000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds left, rounded down. Example: 1,800 ms left gives 1, which also
                // triggers the lock below.
                val progressStatus: Int = (millisUntilFinished / 1000).toInt()
                // With one second left, every answer control is disabled, so the question can no
                // longer be answered and onFinish scores it as a timeout.
                if (progressStatus == 1) {
                    disableTrueFalse()
                    setClickFalse()
                }
                progressStatus_dispaly_progress = progressStatus
                txt_progresstext!!.text = progressStatus_dispaly_progress.toString()
                timeProgressBar!!.setProgress(progressStatus_dispaly_progress)
            }

            // A timeout keeps the controls locked and shows 0, counts the question as wrong, and
            // then ends the level or moves on the way callFillArrayHandler does, but without its
            // 800 ms delay.
            override fun onFinish() {
                disableTrueFalse()
                setClickFalse()
                txt_progresstext!!.text = "0"
                timeProgressBar!!.setProgress(0)
                updateScore(false)
                // The history row for a timeout records "0" as the chosen value.
                wronganssound("0")
                if (count > 10) {
                    count = 0
                    nextlevelDialog()
                } else {
                    // Restarts the countdown for the next question before loading it.
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC,true))
                        countDownMethod()
                    filladdtitonarray()
                }
            }
        }.start()


    }

    /**
     * Locks the three true/false controls on each side so one question cannot be judged twice;
     * SetValue and setlevel unlock them for the next question.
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
     * Stores right_count as the star count of the category's current level, reloads that level's
     * star row and redraws the stars from it. rightanssound runs it after each right answer.
     */
    private fun editvalueofstar() {
        addstar.clear()
        when (value) {
            "1" -> {
                // Each branch passes the current level twice, plus right_count, to its category's
                // star update. It then reads the star row back for the same level, using the level
                // as a string key.
                dbHelper!!.update_Multiplication_star(
                    Share.levelmul,
                    Share.levelmul,
                    right_count
                )
                // Reading back right after the write makes star_value reflect what the database
                // now holds for this level.
                addstar.addAll(dbHelper!!.getMultiplicationstar(Share.levelmul.toString()))
            }

            "2" -> {
                dbHelper!!.update_Multiplication_By_2_star(
                    Share.level_multiplication_by_2,
                    Share.level_multiplication_by_2,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationBy2star(Share.level_multiplication_by_2.toString()))
            }

            "3" -> {
                dbHelper!!.update_Multiplication_By_3_star(
                    Share.level_multiplication_by_3,
                    Share.level_multiplication_by_3,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationBy3star(Share.level_multiplication_by_3.toString()))
            }

            "4" -> {
                dbHelper!!.update_Multiplicationtable_star(
                    Share.level_multiplication_table,
                    Share.level_multiplication_table,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationtablestar(Share.level_multiplication_table.toString()))
            }

            "5" -> {
                dbHelper!!.update_Multiplication_by_11_star(
                    Share.level_multiplication_by_11,
                    Share.level_multiplication_by_11,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationby11star(Share.level_multiplication_by_11.toString()))
            }

            "6" -> {
                dbHelper!!.update_Multiplication_NumberSum10_star(
                    Share.level_multiplication_number_sum_10,
                    Share.level_multiplication_number_sum_10,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationNumberSum10star(Share.level_multiplication_number_sum_10.toString()))
            }

            "7" -> {
                dbHelper!!.update_Multiplication_Ending1_star(
                    Share.level_multiplication_number_ending_1,
                    Share.level_multiplication_number_ending_1,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationEnding1star(Share.level_multiplication_number_ending_1.toString()))
            }

            "8" -> {
                dbHelper!!.update_Multiplication_NumberBtw11to19_star(
                    Share.level_multiplication_number_btn_11_to_19,
                    Share.level_multiplication_number_btn_11_to_19,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationNumberBtw11to19star(Share.level_multiplication_number_btn_11_to_19.toString()))
            }

            "9" -> {
                dbHelper!!.update_Multiplication_Multiplyby0_2_star(
                    Share.level_multiplication_by_0_2,
                    Share.level_multiplication_by_0_2,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_2star(Share.level_multiplication_by_0_2.toString()))
            }

            "10" -> {
                dbHelper!!.update_Multiplication_Multiplyby0_2_5_star(
                    Share.level_multiplication_by_0_2_5,
                    Share.level_multiplication_by_0_2_5,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_2_5_star(Share.level_multiplication_by_0_2_5.toString()))
            }

            "11" -> {
                dbHelper!!.update_Multiplication_Multiplyby0_5_star(
                    Share.level_multiplication_by_0_5,
                    Share.level_multiplication_by_0_5,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_5_star(Share.level_multiplication_by_0_5.toString()))
            }

            "12" -> {
                dbHelper!!.update_Multiplication_Multiplyby_4_star(
                    Share.level_multiplication_by_4,
                    Share.level_multiplication_by_4,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_4_star(Share.level_multiplication_by_4.toString()))
            }

            "13" -> {
                dbHelper!!.update_Multiplication_Multiplyby_5_star(
                    Share.level_multiplication_by_5,
                    Share.level_multiplication_by_5,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_5_star(Share.level_multiplication_by_5.toString()))
            }

            "14" -> {
                dbHelper!!.update_Multiplication_Multiplyby_6_star(
                    Share.level_multiplication_by_6,
                    Share.level_multiplication_by_6,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_6_star(Share.level_multiplication_by_6.toString()))
            }

            "15" -> {
                dbHelper!!.update_Multiplication_Multiplyby_7_star(
                    Share.level_multiplication_by_7,
                    Share.level_multiplication_by_7,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_7_star(Share.level_multiplication_by_7.toString()))
            }

            "16" -> {
                dbHelper!!.update_Multiplication_Multiplyby_8_star(
                    Share.level_multiplication_by_8,
                    Share.level_multiplication_by_8,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_8_star(Share.level_multiplication_by_8.toString()))
            }

            "17" -> {
                dbHelper!!.update_Multiplication_Multiplyby_9_star(
                    Share.level_multiplication_by_9,
                    Share.level_multiplication_by_9,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_9_star(Share.level_multiplication_by_9.toString()))
            }

            "18" -> {
                dbHelper!!.update_Multiplication_Multiplyby_12_star(
                    Share.level_multiplication_by_12,
                    Share.level_multiplication_by_12,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_12_star(Share.level_multiplication_by_12.toString()))
            }

            "19" -> {
                dbHelper!!.update_Multiplication_Multiplyby_13_star(
                    Share.level_multiplication_by_13,
                    Share.level_multiplication_by_13,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_13_star(Share.level_multiplication_by_13.toString()))
            }

            "20" -> {
                dbHelper!!.update_Multiplication_Multiplyby_14_star(
                    Share.level_multiplication_by_14,
                    Share.level_multiplication_by_14,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_14_star(Share.level_multiplication_by_14.toString()))
            }

            "21" -> {
                dbHelper!!.update_Multiplication_Multiplyby_15_star(
                    Share.level_multiplication_by_15,
                    Share.level_multiplication_by_15,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_15_star(Share.level_multiplication_by_15.toString()))
            }

            "22" -> {
                dbHelper!!.update_Multiplication_Multiplyby_16_star(
                    Share.level_multiplication_by_16,
                    Share.level_multiplication_by_16,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_16_star(Share.level_multiplication_by_16.toString()))
            }

            "23" -> {
                dbHelper!!.update_Multiplication_Multiplyby_17_star(
                    Share.level_multiplication_by_17,
                    Share.level_multiplication_by_17,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_17_star(Share.level_multiplication_by_17.toString()))
            }

            "24" -> {
                dbHelper!!.update_Multiplication_Multiplyby_18_star(
                    Share.level_multiplication_by_18,
                    Share.level_multiplication_by_18,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_18_star(Share.level_multiplication_by_18.toString()))
            }

            "25" -> {
                dbHelper!!.update_Multiplication_Multiplyby_19_star(
                    Share.level_multiplication_by_19,
                    Share.level_multiplication_by_19,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_19_star(Share.level_multiplication_by_19.toString()))
            }

            "26" -> {
                dbHelper!!.update_Multiplication_Multiplyby_20_star(
                    Share.level_multiplication_by_20,
                    Share.level_multiplication_by_20,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_20_star(Share.level_multiplication_by_20.toString()))
            }

            "27" -> {
                dbHelper!!.update_Multiplication_Multiplyby_25_star(
                    Share.level_multiplication_by_25,
                    Share.level_multiplication_by_25,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_25_star(Share.level_multiplication_by_25.toString()))
            }

            "28" -> {
                dbHelper!!.update_Multiplication_Multiplyby_50_star(
                    Share.level_multiplication_by_50,
                    Share.level_multiplication_by_50,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_50_star(Share.level_multiplication_by_50.toString()))
            }

            "29" -> {
                dbHelper!!.update_Multiplication_Multiplyby_75_star(
                    Share.level_multiplication_by_75,
                    Share.level_multiplication_by_75,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_75_star(Share.level_multiplication_by_75.toString()))
            }

            "30" -> {
                dbHelper!!.update_Multiplication_Multiplyby_99_star(
                    Share.level_multiplication_by_99,
                    Share.level_multiplication_by_99,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_99_star(Share.level_multiplication_by_99.toString()))
            }

            "31" -> {
                dbHelper!!.update_Multiplication_Multiplyby_125_star(
                    Share.level_multiplication_by_125,
                    Share.level_multiplication_by_125,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_125_star(Share.level_multiplication_by_125.toString()))
            }

            "32" -> {
                dbHelper!!.update_Multiplication_Multiplyby_250_star(
                    Share.level_multiplication_by_250,
                    Share.level_multiplication_by_250,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_250_star(Share.level_multiplication_by_250.toString()))
            }

            "33" -> {
                dbHelper!!.update_Multiplication_Multiplyby_500_star(
                    Share.level_multiplication_by_500,
                    Share.level_multiplication_by_500,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_500_star(Share.level_multiplication_by_500.toString()))
            }

            "34" -> {
                dbHelper!!.update_Multiplication_Multiplyby_750_star(
                    Share.level_multiplication_by_750,
                    Share.level_multiplication_by_750,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_750_star(Share.level_multiplication_by_750.toString()))
            }

            "35" -> {
                dbHelper!!.update_Multiplication_Multiplyby_999_star(
                    Share.level_multiplication_by_999,
                    Share.level_multiplication_by_999,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_999_star(Share.level_multiplication_by_999.toString()))
            }

            "36" -> {
                dbHelper!!.update_Multiplication_Multiplyby_tough_star(
                    Share.level_multiplication_by_tough,
                    Share.level_multiplication_by_tough,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_tough_star(Share.level_multiplication_by_tough.toString()))
            }
        }
        // An empty reload throws here; the only caller, rightanssound, catches the exception after
        // right_count has already been raised.
        star_value = addstar[0].star.toInt()
        // Converts the stored number into 0 to 3 stars and redraws both star images.
        setstarforadd(star_value)
    }

    /**
     * One-time setup after initView: speech mode, database, category key and the first question
     * pool. It must run after initView because it writes to bound views, and before setChallenge
     * and filladdtitonarray, which need sp, value and generated.
     */
    private fun initData() {

        // Every visit starts in the silent mode, with its matching icons shown by setImg_vol_stop.
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        setImg_vol_stop()
        txt_module!!.setText(R.string.multiplication)
        // mContext must already be set, as onCreate does before calling this.
        sp = SPHelper(mContext!!)
        dbHelper = DBAdapter(this)
        // The "mul" extra is the category key compared against "1" to "36" throughout;
        // goBackToHome and the tips button pass it on again.
        value = intent.getStringExtra("mul")
        img_star!!.setImageResource(R.drawable.star_blank_3)
        // Hides the system keyboard if a view already has focus, since the on-screen keypad is
        // used instead.
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocusedView: View? = this@MultiplicationDataUpdateActivity.currentFocus
        currentFocusedView?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }


        // Registers this instance for goBackToHome and for the identity check in onDestroy.
        multiplicationDataActivity = this@MultiplicationDataUpdateActivity
        data_list!!.clear()
        // Fills generated with the ten ids of the saved level before the first question is drawn.
        check_array()
        // Loads the category's per-level score rows that hideForwardButton inspects later.
        checklevel_lock_unlock()
        liner_title!!.visibility = View.VISIBLE
        txtOp!!.visibility = View.VISIBLE
        txt_op_percentage!!.visibility = View.GONE
        liner_layout!!.visibility = View.VISIBLE
        // The answer field stays hidden until a numpad question makes showrandomkeypad show it.
        edit_sol!!.visibility = View.GONE
        score_to_display1 = 0
        // Snapshot used by the back dialog to restore the score when the user leaves mid-level.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        // Not focusable, so taps on the field do not bring up the soft keyboard.
        edit_sol!!.isFocusable = false
    }

    /**
     * Creates the first speech engine. It runs after the first question has loaded in onCreate,
     * which works because that first load uses the silent volumestop path and never needs the
     * engine.
     */
    private fun initaction() {
        textToSpeech = TextToSpeech(applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                // US English is set only when the engine reports SUCCESS; otherwise the engine
                // keeps its default language.
                textToSpeech!!.language = Locale.US
            }
        }
    }

    /**
     * Loads the next question of the current level. It clears the old row, drops any delayed step
     * still pending, resets the first-click flag and the question animation, and then passes the
     * category's level to setlevelforrandom.
     */
    private fun filladdtitonarray() {
        data_list!!.clear()
        // Removing every callback stops a step already posted by callFillArrayHandler from loading
        // a second question on top of this one.
        handler.removeCallbacksAndMessages(null)
        is_first_click_wrong_or_right = false
        // Stops the previous question's animation before a new one starts.
        text_data!!.clearAnimation()

        // Each key reads the level counter of its own category. Unknown keys load nothing, and
        // data_list stays empty.
        when (value) {
            "1" -> setlevelforrandom(Share.levelmul)
            "2" -> setlevelforrandom(Share.level_multiplication_by_2)
            "3" -> setlevelforrandom(Share.level_multiplication_by_3)
            "4" -> setlevelforrandom(Share.level_multiplication_table)
            "5" -> setlevelforrandom(Share.level_multiplication_by_11)
            "6" -> setlevelforrandom(Share.level_multiplication_number_sum_10)
            "7" -> setlevelforrandom(Share.level_multiplication_number_ending_1)
            "8" -> setlevelforrandom(Share.level_multiplication_number_btn_11_to_19)
            "9" -> setlevelforrandom(Share.level_multiplication_by_0_2)
            "10" -> setlevelforrandom(Share.level_multiplication_by_0_2_5)
            "11" -> setlevelforrandom(Share.level_multiplication_by_0_5)
            "12" -> setlevelforrandom(Share.level_multiplication_by_4)
            "13" -> setlevelforrandom(Share.level_multiplication_by_5)
            "14" -> setlevelforrandom(Share.level_multiplication_by_6)
            "15" -> setlevelforrandom(Share.level_multiplication_by_7)
            "16" -> setlevelforrandom(Share.level_multiplication_by_8)
            "17" -> setlevelforrandom(Share.level_multiplication_by_9)
            "18" -> setlevelforrandom(Share.level_multiplication_by_12)
            "19" -> setlevelforrandom(Share.level_multiplication_by_13)
            "20" -> setlevelforrandom(Share.level_multiplication_by_14)
            "21" -> setlevelforrandom(Share.level_multiplication_by_15)
            "22" -> setlevelforrandom(Share.level_multiplication_by_16)
            "23" -> setlevelforrandom(Share.level_multiplication_by_17)
            "24" -> setlevelforrandom(Share.level_multiplication_by_18)
            "25" -> setlevelforrandom(Share.level_multiplication_by_19)
            "26" -> setlevelforrandom(Share.level_multiplication_by_20)
            "27" -> setlevelforrandom(Share.level_multiplication_by_25)
            "28" -> setlevelforrandom(Share.level_multiplication_by_50)
            "29" -> setlevelforrandom(Share.level_multiplication_by_75)
            "30" -> setlevelforrandom(Share.level_multiplication_by_99)
            "31" -> setlevelforrandom(Share.level_multiplication_by_125)
            "32" -> setlevelforrandom(Share.level_multiplication_by_250)
            "33" -> setlevelforrandom(Share.level_multiplication_by_500)
            "34" -> setlevelforrandom(Share.level_multiplication_by_750)
            "35" -> setlevelforrandom(Share.level_multiplication_by_999)
            "36" -> setlevelforrandom(Share.level_multiplication_by_tough)
        }
    }

    /**
     * Returns to the level list. Speech is stopped, the existing MultiplicationLevelActivity and
     * this screen are finished, and a new level list is started for the same "mul" category.
     * Exceptions are printed and swallowed.
     */
    private fun goBackToHome() {
        try {
            stoptexttospeech()
            // Finishes both the level screen, unless it is already destroyed, and this screen before
            // relaunching the level screen.
            MultiplicationLevelActivity.multiplicationLevelActivity?.finish()
            // Finishes this screen through the static reference that initData set to this
            // instance.
            multiplicationDataActivity!!.finish()
            val intent = Intent(mContext, MultiplicationLevelActivity::class.java)
            // Passes the category on so the relaunched level list opens on the same trick.
            intent.putExtra("mul", value)
            startActivity(intent)
            activityAnim(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Home button of the level dialog. It zeroes the level points, raises and stores the
     * category's level (capped at 10) and reopens the level list, so finishing a level and then
     * leaving still unlocks the next one.
     */
    private fun goHome() {
        scoretodipaly = 0
        clickonhomenextlevelunlock(value)
        goBackToHome()
    }

    /**
     * Fills the level dialog's title with the category's current level. At level 10, it hides the
     * next button and shows the cup when all ten score rows have score 1.
     */
    private fun hideForwardButton(
        value: String?, tvLevel: TextView, ivNext: ImageView,
        viewNext: View, relativeCupCongo: RelativeLayout
    ) {
        // Same key-to-counter mapping as elsewhere, with levelmul as the fallback for keys outside
        // "1" to "36".
        val level: Int = when (value) {
            "1" -> Share.levelmul
            "2" -> Share.level_multiplication_by_2
            "3" -> Share.level_multiplication_by_3
            "4" -> Share.level_multiplication_table
            "5" -> Share.level_multiplication_by_11
            "6" -> Share.level_multiplication_number_sum_10
            "7" -> Share.level_multiplication_number_ending_1
            "8" -> Share.level_multiplication_number_btn_11_to_19
            "9" -> Share.level_multiplication_by_0_2
            "10" -> Share.level_multiplication_by_0_2_5
            "11" -> Share.level_multiplication_by_0_5
            "12" -> Share.level_multiplication_by_4
            "13" -> Share.level_multiplication_by_5
            "14" -> Share.level_multiplication_by_6
            "15" -> Share.level_multiplication_by_7
            "16" -> Share.level_multiplication_by_8
            "17" -> Share.level_multiplication_by_9
            "18" -> Share.level_multiplication_by_12
            "19" -> Share.level_multiplication_by_13
            "20" -> Share.level_multiplication_by_14
            "21" -> Share.level_multiplication_by_15
            "22" -> Share.level_multiplication_by_16
            "23" -> Share.level_multiplication_by_17
            "24" -> Share.level_multiplication_by_18
            "25" -> Share.level_multiplication_by_19
            "26" -> Share.level_multiplication_by_20
            "27" -> Share.level_multiplication_by_25
            "28" -> Share.level_multiplication_by_50
            "29" -> Share.level_multiplication_by_75
            "30" -> Share.level_multiplication_by_99
            "31" -> Share.level_multiplication_by_125
            "32" -> Share.level_multiplication_by_250
            "33" -> Share.level_multiplication_by_500
            "34" -> Share.level_multiplication_by_750
            "35" -> Share.level_multiplication_by_999
            "36" -> Share.level_multiplication_by_tough
            else -> Share.levelmul
        }
        val text1 = getString(R.string.level_complete_dialog)
        val text2 = "  "
        val text3 = level.toString()
        val text4 = "  "
        val text5 = getString(R.string.level_complete_dialog_post)
        // Example: at level 4 the title reads the level_complete_dialog text, two spaces, 4, two
        // spaces, then the level_complete_dialog_post text.
        val text = TextUtils.concat(text1, text2, text3, text4, text5) as String
        tvLevel.text = text

        // Last level: hide the next button and show the cup once all ten levels are scored
        if (level == 10) {
            // There is no higher level, so the next button and its view are hidden, which also
            // means GoNextLevel cannot be reached at level 10.
            ivNext.visibility = View.GONE
            ivNext.visibility = View.GONE
            viewNext.visibility = View.GONE

            // Reloads the score rows so the check sees the current database state.
            checklevel_lock_unlock()
            // Reset before counting, because the field keeps its value between dialogs.
            unlock_level_count = 0
            // Indexes 0..9 need at least ten rows in the list; a shorter list throws.
            for (i in 0..9) {
                // Only rows whose score equals 1 are counted.
                if (addition_score_for_diaply_dialoge[i].score == 1L) {
                    unlock_level_count++
                }
            }
            if (unlock_level_count == 10) {
                // The cup appears only when all ten rows were counted.
                relativeCupCongo.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Routes every interactive view to onClick; initView must have bound all of them first.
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
        // All twelve keypad slots: digits, backspace and decimal point.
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
     * End of a level. The last question row is dropped and the stored count of finished levels is
     * raised. Once that count reaches 3 and PRF_KEY_IS_NEW_RATED is not set, the results dialog is
     * opened through the callback given to displayExitDialog; otherwise it opens directly.
     * Exceptions are swallowed, in which case no dialog appears.
     */
    private fun nextlevelDialog() {
        data_list!!.clear()
        // Example: a stored count of 2 becomes 3, the first value that reaches the rating branch.
        var levelcount = SharedPrefs.getInt(
            mActivity,
            "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT",
            0
        ) + 1
        // Saved right away, so the count persists after the screen is closed.
        SharedPrefs.save(
            mActivity,
            "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT",
            levelcount
        )

        try {
            // From the third level on, ask for a rating until the user has rated
            if (levelcount >= 3) {
                if (!SharedPrefs.getBoolean(mActivity, "PRF_KEY_IS_NEW_RATED")) {
                    // opennextleveldialogue is passed as the callback, so on this path the results
                    // dialog opens only when displayExitDialog invokes it.
                    displayExitDialog(this,true,fun() {
                        opennextleveldialogue()
                    })
                }else{
                    opennextleveldialogue()
                }
            }else{
                // Fewer than three finished levels skip the rating prompt.
                opennextleveldialogue()
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Raises the level of the category named by isRight, which receives the category key, by one
     * and loads its first question. It is private and called only from GoNextLevel, and the next
     * button that leads there is hidden at level 10, so the raised level stays within 1..10.
     */
    private fun nextlevelandupdatedata(isRight: String?) {

        // A new level starts at question 1 with no right answers.
        count = 1
        right_count = 0

        when (isRight) {
            "1" -> {
                // Category "1" stores its level under "level_add". Every other branch below stores
                // its level under the shared key "level_add_close_to_100", which therefore holds
                // the level of whichever category advanced last.
                Share.levelmul = Share.levelmul + 1
                SharedPrefs.save(applicationContext, "level_add", Share.levelmul);
                // The new level is written to the category's level row with 1. Its star row is
                // written with 0 in the position where editvalueofstar passes right_count.
                dbHelper!!.update_Multiplication_star_level(Share.levelmul, 1)
                dbHelper!!.update_Multiplication_star(Share.levelmul, Share.levelmul, 0)
            }

            "2" -> {
                Share.level_multiplication_by_2 = Share.level_multiplication_by_2 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_2
                );
                dbHelper!!.update_Multiplication_star_By_2_level(Share.level_multiplication_by_2, 1)
                dbHelper!!.update_Multiplication_By_2_star(
                    Share.level_multiplication_by_2,
                    Share.level_multiplication_by_2,
                    0
                )
            }

            "3" -> {
                Share.level_multiplication_by_3 = Share.level_multiplication_by_3 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_3
                );
                dbHelper!!.update_Multiplication_star_By_3_level(Share.level_multiplication_by_3, 1)
                dbHelper!!.update_Multiplication_By_3_star(
                    Share.level_multiplication_by_3,
                    Share.level_multiplication_by_3,
                    0
                )
            }

            "4" -> {
                Share.level_multiplication_table = Share.level_multiplication_table + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_table
                );
                dbHelper!!.update_Multiplication_table_star_level(
                    Share.level_multiplication_table,
                    1
                )
                dbHelper!!.update_Multiplicationtable_star(
                    Share.level_multiplication_table,
                    Share.level_multiplication_table,
                    0
                )
            }

            "5" -> {
                Share.level_multiplication_by_11 = Share.level_multiplication_by_11 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_11
                );
                dbHelper!!.update_Multiplication_by_11_star_level(
                    Share.level_multiplication_by_11,
                    1
                )
                dbHelper!!.update_Multiplication_by_11_star(
                    Share.level_multiplication_by_11,
                    Share.level_multiplication_by_11,
                    0
                )
            }

            "6" -> {
                Share.level_multiplication_number_sum_10 =
                    Share.level_multiplication_number_sum_10 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_number_sum_10
                );
                dbHelper!!.update_Multiplication_NumberSum10_star_level(
                    Share.level_multiplication_number_sum_10,
                    1
                )
                dbHelper!!.update_Multiplication_NumberSum10_star(
                    Share.level_multiplication_number_sum_10,
                    Share.level_multiplication_number_sum_10,
                    0
                )
            }

            "7" -> {
                Share.level_multiplication_number_ending_1 =
                    Share.level_multiplication_number_ending_1 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_number_ending_1
                );
                dbHelper!!.update_Multiplication_Ending1_star_level(
                    Share.level_multiplication_number_ending_1,
                    1
                )
                dbHelper!!.update_Multiplication_Ending1_star(
                    Share.level_multiplication_number_ending_1,
                    Share.level_multiplication_number_ending_1,
                    0
                )
            }

            "8" -> {
                Share.level_multiplication_number_btn_11_to_19 =
                    Share.level_multiplication_number_btn_11_to_19 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_number_btn_11_to_19
                );
                dbHelper!!.update_Multiplication_NumberBtw11to19_star_level(
                    Share.level_multiplication_number_btn_11_to_19,
                    1
                )
                dbHelper!!.update_Multiplication_NumberBtw11to19_star(
                    Share.level_multiplication_number_btn_11_to_19,
                    Share.level_multiplication_number_btn_11_to_19,
                    0
                )
            }

            "9" -> {
                Share.level_multiplication_by_0_2 =
                    Share.level_multiplication_by_0_2 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_0_2
                );
                dbHelper!!.update_Multiplication_Multiplyby0_2_star_level(
                    Share.level_multiplication_by_0_2,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby0_2_star(
                    Share.level_multiplication_by_0_2,
                    Share.level_multiplication_by_0_2,
                    0
                )
            }

            "10" -> {
                Share.level_multiplication_by_0_2_5 =
                    Share.level_multiplication_by_0_2_5 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_0_2_5
                );
                dbHelper!!.update_Multiplication_Multiplyby0_2_5_star_level(
                    Share.level_multiplication_by_0_2_5,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby0_2_5_star(
                    Share.level_multiplication_by_0_2_5,
                    Share.level_multiplication_by_0_2_5,
                    0
                )
            }

            "11" -> {
                Share.level_multiplication_by_0_5 =
                    Share.level_multiplication_by_0_5 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_0_5
                );
                dbHelper!!.update_Multiplication_Multiplyby0_5_star_level(
                    Share.level_multiplication_by_0_5,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby0_5_star(
                    Share.level_multiplication_by_0_5,
                    Share.level_multiplication_by_0_5,
                    0
                )
            }

            "12" -> {
                Share.level_multiplication_by_4 =
                    Share.level_multiplication_by_4 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_4
                );
                dbHelper!!.update_Multiplication_Multiplyby_4_star_level(
                    Share.level_multiplication_by_4,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_4_star(
                    Share.level_multiplication_by_4,
                    Share.level_multiplication_by_4,
                    0
                )
            }

            "13" -> {
                Share.level_multiplication_by_5 =
                    Share.level_multiplication_by_5 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_5
                );
                dbHelper!!.update_Multiplication_Multiplyby_5_star_level(
                    Share.level_multiplication_by_5,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_5_star(
                    Share.level_multiplication_by_5,
                    Share.level_multiplication_by_5,
                    0
                )
            }

            "14" -> {
                Share.level_multiplication_by_6 =
                    Share.level_multiplication_by_6 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_6
                );
                dbHelper!!.update_Multiplication_Multiplyby_6_star_level(
                    Share.level_multiplication_by_6,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_6_star(
                    Share.level_multiplication_by_6,
                    Share.level_multiplication_by_6,
                    0
                )
            }

            "15" -> {
                Share.level_multiplication_by_7 =
                    Share.level_multiplication_by_7 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_7
                );
                dbHelper!!.update_Multiplication_Multiplyby_7_star_level(
                    Share.level_multiplication_by_7,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_7_star(
                    Share.level_multiplication_by_7,
                    Share.level_multiplication_by_7,
                    0
                )
            }

            "16" -> {
                Share.level_multiplication_by_8 =
                    Share.level_multiplication_by_8 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_8
                );
                dbHelper!!.update_Multiplication_Multiplyby_8_star_level(
                    Share.level_multiplication_by_8,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_8_star(
                    Share.level_multiplication_by_8,
                    Share.level_multiplication_by_8,
                    0
                )
            }

            "17" -> {
                Share.level_multiplication_by_9 =
                    Share.level_multiplication_by_9 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_9
                );
                dbHelper!!.update_Multiplication_Multiplyby_9_star_level(
                    Share.level_multiplication_by_9,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_9_star(
                    Share.level_multiplication_by_9,
                    Share.level_multiplication_by_9,
                    0
                )
            }

            "18" -> {
                Share.level_multiplication_by_12 =
                    Share.level_multiplication_by_12 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_12
                );
                dbHelper!!.update_Multiplication_Multiplyby_12_star_level(
                    Share.level_multiplication_by_12,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_12_star(
                    Share.level_multiplication_by_12,
                    Share.level_multiplication_by_12,
                    0
                )
            }

            "19" -> {
                Share.level_multiplication_by_13 =
                    Share.level_multiplication_by_13 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_13
                );
                dbHelper!!.update_Multiplication_Multiplyby_13_star_level(
                    Share.level_multiplication_by_13,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_13_star(
                    Share.level_multiplication_by_13,
                    Share.level_multiplication_by_13,
                    0
                )
            }

            "20" -> {
                Share.level_multiplication_by_14 =
                    Share.level_multiplication_by_14 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_14
                );
                dbHelper!!.update_Multiplication_Multiplyby_14_star_level(
                    Share.level_multiplication_by_14,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_14_star(
                    Share.level_multiplication_by_14,
                    Share.level_multiplication_by_14,
                    0
                )
            }

            "21" -> {
                Share.level_multiplication_by_15 =
                    Share.level_multiplication_by_15 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_15
                );
                dbHelper!!.update_Multiplication_Multiplyby_15_star_level(
                    Share.level_multiplication_by_15,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_15_star(
                    Share.level_multiplication_by_15,
                    Share.level_multiplication_by_15,
                    0
                )
            }

            "22" -> {
                Share.level_multiplication_by_16 =
                    Share.level_multiplication_by_16 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_16
                );
                dbHelper!!.update_Multiplication_Multiplyby_16_star_level(
                    Share.level_multiplication_by_16,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_16_star(
                    Share.level_multiplication_by_16,
                    Share.level_multiplication_by_16,
                    0
                )
            }

            "23" -> {
                Share.level_multiplication_by_17 =
                    Share.level_multiplication_by_17 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_17
                );
                dbHelper!!.update_Multiplication_Multiplyby_17_star_level(
                    Share.level_multiplication_by_17,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_17_star(
                    Share.level_multiplication_by_17,
                    Share.level_multiplication_by_17,
                    0
                )
            }

            "24" -> {
                Share.level_multiplication_by_18 =
                    Share.level_multiplication_by_18 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_18
                );
                dbHelper!!.update_Multiplication_Multiplyby_18_star_level(
                    Share.level_multiplication_by_18,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_18_star(
                    Share.level_multiplication_by_18,
                    Share.level_multiplication_by_18,
                    0
                )
            }

            "25" -> {
                Share.level_multiplication_by_19 =
                    Share.level_multiplication_by_19 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_19
                );
                dbHelper!!.update_Multiplication_Multiplyby_19_star_level(
                    Share.level_multiplication_by_19,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_19_star(
                    Share.level_multiplication_by_19,
                    Share.level_multiplication_by_19,
                    0
                )
            }

            "26" -> {
                Share.level_multiplication_by_20 =
                    Share.level_multiplication_by_20 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_20
                );
                dbHelper!!.update_Multiplication_Multiplyby_20_star_level(
                    Share.level_multiplication_by_20,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_20_star(
                    Share.level_multiplication_by_20,
                    Share.level_multiplication_by_20,
                    0
                )
            }

            "27" -> {
                Share.level_multiplication_by_25 =
                    Share.level_multiplication_by_25 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_25
                );
                dbHelper!!.update_Multiplication_Multiplyby_25_star_level(
                    Share.level_multiplication_by_25,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_25_star(
                    Share.level_multiplication_by_25,
                    Share.level_multiplication_by_25,
                    0
                )
            }

            "28" -> {
                Share.level_multiplication_by_50 =
                    Share.level_multiplication_by_50 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_50
                );
                dbHelper!!.update_Multiplication_Multiplyby_50_star_level(
                    Share.level_multiplication_by_50,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_50_star(
                    Share.level_multiplication_by_50,
                    Share.level_multiplication_by_50,
                    0
                )
            }

            "29" -> {
                Share.level_multiplication_by_75 =
                    Share.level_multiplication_by_75 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_75
                );
                dbHelper!!.update_Multiplication_Multiplyby_75_star_level(
                    Share.level_multiplication_by_75,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_75_star(
                    Share.level_multiplication_by_75,
                    Share.level_multiplication_by_75,
                    0
                )
            }

            "30" -> {
                Share.level_multiplication_by_99 =
                    Share.level_multiplication_by_99 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_99
                );
                dbHelper!!.update_Multiplication_Multiplyby_99_star_level(
                    Share.level_multiplication_by_99,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_99_star(
                    Share.level_multiplication_by_99,
                    Share.level_multiplication_by_99,
                    0
                )
            }

            "31" -> {
                Share.level_multiplication_by_125 =
                    Share.level_multiplication_by_125 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_125
                );
                dbHelper!!.update_Multiplication_Multiplyby_125_star_level(
                    Share.level_multiplication_by_125,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_125_star(
                    Share.level_multiplication_by_125,
                    Share.level_multiplication_by_125,
                    0
                )
            }

            "32" -> {
                Share.level_multiplication_by_250 =
                    Share.level_multiplication_by_250 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_250
                );
                dbHelper!!.update_Multiplication_Multiplyby_250_star_level(
                    Share.level_multiplication_by_250,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_250_star(
                    Share.level_multiplication_by_250,
                    Share.level_multiplication_by_250,
                    0
                )
            }

            "33" -> {
                Share.level_multiplication_by_500 =
                    Share.level_multiplication_by_500 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_500
                );
                dbHelper!!.update_Multiplication_Multiplyby_500_star_level(
                    Share.level_multiplication_by_500,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_500_star(
                    Share.level_multiplication_by_500,
                    Share.level_multiplication_by_500,
                    0
                )
            }

            "34" -> {
                Share.level_multiplication_by_750 =
                    Share.level_multiplication_by_750 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_750
                );
                dbHelper!!.update_Multiplication_Multiplyby_750_star_level(
                    Share.level_multiplication_by_750,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_750_star(
                    Share.level_multiplication_by_750,
                    Share.level_multiplication_by_750,
                    0
                )
            }

            "35" -> {
                Share.level_multiplication_by_999 =
                    Share.level_multiplication_by_999 + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_999
                );
                dbHelper!!.update_Multiplication_Multiplyby_999_star_level(
                    Share.level_multiplication_by_999,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_999_star(
                    Share.level_multiplication_by_999,
                    Share.level_multiplication_by_999,
                    0
                )
            }

            "36" -> {
                Share.level_multiplication_by_tough =
                    Share.level_multiplication_by_tough + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_multiplication_by_tough
                );
                dbHelper!!.update_Multiplication_Multiplyby_tough_star_level(
                    Share.level_multiplication_by_tough,
                    1
                )
                dbHelper!!.update_Multiplication_Multiplyby_tough_star(
                    Share.level_multiplication_by_tough,
                    Share.level_multiplication_by_tough,
                    0
                )
            }
        }
        // Rebuilds the pool for the new level and loads its first question.
        changequestion()
        // Takes a new score snapshot for the back dialog after the level change.
        setscorefordiff()
    }

    /**
     * Builds and shows the level results dialog: time taken (timer mode only), right and wrong
     * counts, level points, star rating and title. Its home and next buttons run their actions
     * through isShowInterstitialAd.
     */
    private fun opennextleveldialogue() {
        // A new dialog with its own listeners is built on mContext each time a level ends.
        val dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.level_complete_dialog)
        dialog.setTitle("Title...")

        // set the custom dialog components - text, image and button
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

        // Sizes the dialog's parts through UiHelper with fixed design numbers before the dialog is
        // shown.
        UiHelper.setWidth(mContext,linear_container,960)
        UiHelper.setHeight(mContext,relative_level,215)
        UiHelper.setHeight(mContext,relative_cup_congo,340)
        UiHelper.setHeightWidth(mContext,iv_cup,231,281)
        UiHelper.setHeightWidth(mContext,iv_congo,483,139)
        UiHelper.setHeightWidth(mContext,iv_result_star,525,315)
        UiHelper.setHeightWidth(mContext,iv_home,213,155)
        UiHelper.setHeightWidth(mContext,iv_next,213,155)

        // Countdown mode shows no time row, and the running countdown is cancelled so it cannot
        // fire onFinish behind the dialog.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            ll_timer.visibility = View.GONE
            if (countDown != null) {
                countDown!!.cancel()
            }
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
            // Timer mode stops the clock and shows how long the level took.
            chronometertimer!!.stop()
            ll_timer.visibility = View.VISIBLE
            // Example: 125,000 ms gives 0 hours, 2 minutes and 5 seconds, displayed as 00:02:05.
            // The Int conversion holds times up to about 24 days.
            val elapsedMillis = (SystemClock.elapsedRealtime() - chronometertimer!!.base).toInt()
            val hours = elapsedMillis / 3600000
            val minutes = (elapsedMillis - hours * 3600000) / 60000
            val seconds = (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000

            // Values under 10 become zero-padded strings and larger values stay numbers;
            // StringBuilder.append accepts both.
            val hh = if (hours < 10) "0$hours" else hours
            val mm = if (minutes < 10) "0$minutes" else minutes
            val ss = if (seconds < 10) "0$seconds" else seconds

            txt_time.text = StringBuilder().append(hh).append(':').append(mm).append(':').append(ss).toString()    //show counted elapsed time here
        } else {
            ll_timer.visibility = View.GONE
        }
        // The wrong count is 10 minus right_count, since a level has ten questions and each one
        // ends as right, wrong or timed out. Example: 7 right shows 3 wrong.
        tv_right_ans_result.text = right_count.toString()
        tv_wrong_ans_result.text = (10-right_count).toString()
        tv_score_result.text = scoretodipaly.toString()
        // Draws the rating that setstarforadd chose after the most recent right answer.
        setstar(iv_result_star)
        // right_count is reset once it has been shown; nextlevelandupdatedata resets it again.
        right_count = 0
        iv_home.isEnabled = true
        iv_home.isClickable = true
        iv_next.isEnabled = true
        iv_next.isClickable = true

        val fadeIn: Animation = AlphaAnimation(0f, 1f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = 1000
        val animation = AnimationSet(false)
        animation.addAnimation(fadeIn)
        score_to_display2 = 0
        score_to_display2 = SharedPrefs.getInt(this, "score", 0)
        // The header score also shows the level points.
        txt_result_score!!.text = scoretodipaly.toString()
        // Must run after the texts above are set; at level 10 it hides the next button and may
        // show the cup.
        hideForwardButton(value, tv_level,iv_next, view_next, relative_cup_congo)
        // if button is clicked, close the custom dialog
        iv_next.setOnClickListener {
            // The next level starts inside the callback passed to isShowInterstitialAd, so
            // GoNextLevel runs only when that helper invokes the callback.
            this@MultiplicationDataUpdateActivity.isShowInterstitialAd {
                GoNextLevel()
                dialog.dismiss()
            }
        }
        iv_home.setOnClickListener {
            // Home follows the same pattern: goHome runs inside the callback, then the dialog is
            // dismissed.
            this@MultiplicationDataUpdateActivity.isShowInterstitialAd {
                goHome()
                dialog.dismiss()
            }
        }
        // A transparent window background, so only the dialog layout's own shapes show.
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so the dialog can only be left through the next or home button.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Appends the ids Level2 through Level inclusive, as strings, to generated; Level1 is not
     * read. Example: (2, 20, 11) adds "11" to "20". When Level2 is greater than Level, nothing is
     * added.
     */
    private fun reandom_array(Level1: Int, Level: Int, Level2: Int) {
        for(i in Level2..Level){
            generated.add(i.toString())
        }
    }

    /**
     * Right-answer bookkeeping after updateScore(true). It records the answer in history, raises
     * right_count, refreshes the stored stars and plays the coin sound when game sound is on. Any
     * exception, including one from an empty data_list, is swallowed, and the steps after the
     * failing one are skipped.
     */
    private fun rightanssound(value: String) {
        try {
            // History row: category tag "Mul", both operands, the given answer and the "*"
            // operator.
            dbHelper!!.savehistorydata("Mul",data_list!![0].number1,data_list[0].number2,value,"*")
            // Raised before editvalueofstar, so the stored star count includes this answer.
            right_count++
            editvalueofstar()

            // The coin sound plays only when the IS_GAME_SOUND setting is on, with defaultSound as
            // the fallback.
            if (sp!!.get(sp!!.IS_GAME_SOUND,sp!!.defaultSound)) {
                val mp = MediaPlayer.create(this@MultiplicationDataUpdateActivity, R.raw.coin)
                mp.start()
                // Each answer creates its own player, which is released when playback ends.
                mp.setOnCompletionListener { mp.release() }
            }
        } catch (exception: java.lang.Exception) {
        }
    }

    //set challenge
    private fun setChallenge() {
        // Reads the chosen challenge mode and shows the matching timer: a countdown bar with a
        // fresh countdown, a running chronometer, or neither. It runs when the screen opens and
        // again at every next level.
        selectedChallenge = sp!!.get(sp!!.SELECT_CHALLENGE,sp!!.defaultChallenge)
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            ll_progress!!.visibility = View.VISIBLE
            ll_choronometer!!.visibility = View.GONE
            // The countdown starts here; when GoNextLevel is the caller, changequestion replaces
            // it shortly after.
            countDownMethod()
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
            ll_progress!!.visibility = View.GONE
            ll_choronometer!!.visibility = View.VISIBLE
            // The chronometer restarts from zero for every level.
            chromometer()
        } else {
            // Any other mode hides both timer views.
            ll_progress!!.visibility = View.GONE
            ll_choronometer!!.visibility = View.GONE
        }
    }

    /**
     * Disables the four option labels and all twelve keypad buttons. btn_check and the true/false
     * controls are left to checkResult and disableTrueFalse.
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

        for(i in btn.indices){
            btn[i]!!.isClickable = false
            btn[i]!!.isEnabled = false
        }
    }

    /**
     * Icon state for the silent mode: only the eyer button is visible, as the way into the next
     * speech mode, and the written question row is shown.
     */
    private fun setImg_vol_stop() {
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    // Refills the star and question lists for the selected multiplication trick and level,
    // updates the score, point and level labels, and then prepares the random keypad.
    private fun setandadddata(level: Int) {
        val str_question: String
        // Header labels: level points, stored trick points and level, then the question number
        // below.
        txt_score!!.text = "" + scoretodipaly
        txt_point!!.text = " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
        txt_level!!.text = " :" + level

        addstar.clear()
        data_list!!.clear()
        // Shuffling before taking index 0 picks a random id from those left.
        Collections.shuffle(generated)
        // Example: with ids "11" to "20" left, the shuffle might put "17" first; "17" is loaded
        // and removed, leaving nine.
        str_question = if (generated.size != 0) generated[0] else ""
        if (str_question != null) {
            // Removing the drawn id keeps it from appearing again in this level.
            generated.remove(str_question)
        }
        // The label shows count, the 1-based question number.
        txt_question!!.text = " :" + count

        when (value) {
            "1" -> {
                // Each branch reads the star row for the level, keyed by the level as a string,
                // and the question row for the drawn id from its own category's data.
                addstar.addAll(dbHelper!!.getMultiplicationstar(level.toString()))
                data_list!!.addAll(dbHelper!!.getMultiplicationData(str_question))
            }

            "2" -> {
                addstar.addAll(dbHelper!!.getMultiplicationBy2star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationBy2Data(str_question))
            }

            "3" -> {
                addstar.addAll(dbHelper!!.getMultiplicationBy3star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationBy3Data(str_question))
            }

            "4" -> {
                addstar.addAll(dbHelper!!.getMultiplicationtablestar(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationtableData(str_question))
            }

            "5" -> {
                addstar.addAll(dbHelper!!.getMultiplicationby11star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationby11Data(str_question))
            }

            "6" -> {
                addstar.addAll(dbHelper!!.getMultiplicationNumberSum10star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationNumberSum10Data(str_question))
            }

            "7" -> {
                addstar.addAll(dbHelper!!.getMultiplicationEnding1star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationEnding1Data(str_question))
            }

            "8" -> {
                addstar.addAll(dbHelper!!.getMultiplicationNumberBtw11to19star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationNumberBtw11to19Data(str_question))
            }

            "9" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_2star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby0_2Data(str_question))
            }

            "10" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_2_5_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby0_2_5_Data(str_question))
            }

            "11" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_5_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby0_5_Data(str_question))
            }

            "12" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_4_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_4_Data(str_question))
            }

            "13" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_5_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_5_Data(str_question))
            }

            "14" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_6_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_6_Data(str_question))
            }

            "15" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_7_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_7_Data(str_question))
            }

            "16" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_8_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_8_Data(str_question))
            }

            "17" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_9_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_9_Data(str_question))
            }

            "18" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_12_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_12_Data(str_question))
            }

            "19" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_13_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_13_Data(str_question))
            }

            "20" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_14_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_14_Data(str_question))
            }

            "21" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_15_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_15_Data(str_question))
            }

            "22" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_16_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_16_Data(str_question))
            }

            "23" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_17_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_17_Data(str_question))
            }

            "24" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_18_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_18_Data(str_question))
            }

            "25" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_19_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_19_Data(str_question))
            }

            "26" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_20_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_20_Data(str_question))
            }

            "27" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_25_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_25_Data(str_question))
            }

            "28" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_50_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_50_Data(str_question))
            }

            "29" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_75_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_75_Data(str_question))
            }

            "30" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_99_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_99_Data(str_question))
            }

            "31" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_125_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_125_Data(str_question))
            }

            "32" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_250_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_250_Data(str_question))
            }

            "33" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_500_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_500_Data(str_question))
            }

            "34" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_750_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_750_Data(str_question))
            }

            "35" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_999_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_999_Data(str_question))
            }

            "36" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_tough_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_tough_Data(str_question))
            }
        }


        // Both lists are read at index 0, so an empty result from either query throws here.
        star_value = addstar[0].star.toInt()
        // The question row decides its own answer mode.
        random_numpad = data_list!![0].random_keypad
        // Shows the matching input panel and animates it before SetValue fills in the texts and
        // icons, because SetValue's volume step reads random_numpad.
        showrandomkeypad(random_numpad!!)
        setrandomnumpadforanimation(random_numpad!!)
        SetValue()
    }

    /**
     * Starts the question animation for the mode: "1" uses Share.animation[0], "2" index 1 and "3"
     * index 2. Any exception, such as a missing entry or an element that is not an Animation, is
     * swallowed, and the question shows without animation.
     */
    private fun setanimationrandom(random_numpad: String) {
        try {
            when (random_numpad) {
                "1" -> {
                    Log.e(TAG, "setanimationrandom: ---1-- 1")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(
                        Share.animation[0] as Animation
                    )
                }

                "2" -> {
                    Log.e(TAG, "setanimationrandom: ---2-- 2")

                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(
                        Share.animation[1] as Animation
                    )
                }

                "3" -> {
                    Log.e(TAG, "setanimationrandom: ---3-- 3")

                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(
                        Share.animation[2] as Animation
                    )
                }

                else -> {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Resets all answer controls and colours for a fresh question, then loads it. max and min are
     * not read; only level reaches setandadddata.
     */
    private fun setlevel(level: Int, max: Int, min: Int) {
        // Same enabling and colour reset as SetValue, done here before the new row is loaded.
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
            btn[i]!!.setEnabled(true)
            btn[i]!!.setClickable(true)
        }
        // Loads and displays a question for this level.
        setandadddata(level)
    }

    /**
     * Maps level 1..10 to setlevel: level n passes max 10n and min 10n-9, matching the id block
     * that check_level builds. Other levels load nothing.
     */
    private fun setlevelforrandom(leveladd: Int) {
        when (leveladd) {
            1 -> setlevel(
                1, 10, 1
            )

            2 -> setlevel(
                2, 20, 11
            )

            3 -> setlevel(
                3, 30, 21
            )

            4 -> setlevel(
                4, 40, 31
            )

            5 -> setlevel(
                5, 50, 41
            )

            6 -> setlevel(
                6, 60, 51
            )

            7 -> setlevel(
                7, 70, 61
            )

            8 -> setlevel(
                8, 80, 71
            )

            9 -> setlevel(
                9, 90, 81
            )

            10 -> setlevel(
                10, 100, 91
            )

            else -> {}
        }
    }

    /**
     * Keeps the animation choice within the three indexes setanimationrandom handles; any other
     * mode falls back to "1".
     */
    private fun setrandomnumpadforanimation(random_numpad: String) {
        if (random_numpad == "1" || random_numpad == "2" || random_numpad == "3") {
            setanimationrandom(random_numpad)
        } else {
            setanimationrandom("1")
        }
    }

    /**
     * Takes the saved total again as the snapshot for the back dialog, so a later exit only undoes
     * points from the level now starting.
     */
    private fun setscorefordiff() {
        score_to_display1 = 0
        score_to_display1 = SharedPrefs.getInt(
            this, "score", 0
        )
    }

    /**
     * Draws star_val on the header star and on the given result image, and restarts the rotate
     * animation on the result image. Values outside 0..3 change nothing, and setstarforadd only
     * produces 0 to 3.
     */
    private fun setstar(img_result_star: ImageView?) {
        when (star_val) {
            0 -> {
                // Each branch clears the previous animation before starting a new rotate animation
                // on the same image.
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_blank_3)
                img_result_star.setImageResource(R.drawable.star_blank_3)
                val pulse = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                pulse.repeatCount
                img_result_star.startAnimation(pulse)
            }

            1 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_1)
                img_result_star.setImageResource(R.drawable.star_fill_1)
                val pulse = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                pulse.repeatCount
                img_result_star.startAnimation(pulse)
            }

            2 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_2)
                img_result_star.setImageResource(R.drawable.star_fill_2)
                val pulse = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                pulse.repeatCount
                img_result_star.startAnimation(pulse)
            }

            3 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.start_fill_3)
                img_result_star.setImageResource(R.drawable.start_fill_3)
                val pulse = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                pulse.repeatCount
                img_result_star.startAnimation(pulse)
            }
        }
    }

    /**
     * Buckets the stored star number: under 3 gives 0 stars, 3 to 5 gives 1, 6 to 9 gives 2, and
     * 10 or more gives 3. Example: star_value 7 is not under 6 but is under 10, so star_val
     * becomes 2.
     */
    private fun setstarforadd(star_value: Int) {
        if (star_value < 3) {
            star_val = 0
            // Each branch draws on the main layout's result star; the dialog's own star image is
            // drawn later by opennextleveldialogue.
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
     * Shows the input panel for the answer mode; a null or unknown mode leaves the panels as they
     * were.
     */
    private fun showrandomkeypad(random_numpad: String?) {
        if (random_numpad != null) {
            try {
                when (random_numpad) {
                    "1" -> {
                        // Mode "1": both keyboard helpers hide the system keyboard before the
                        // on-screen numpad appears.
                        hideSoftKeyboard()
                        Share.hideKeyboard(edit_sol, this)
                        liner_wrong_right!!.visibility = View.GONE
                        liner_option!!.visibility = View.GONE
                        liner_numpad!!.visibility = View.VISIBLE
                        edit_sol!!.visibility = View.VISIBLE
                        // The answer starts as a single space. checkResult treats " " as no
                        // answer, and backspace never removes this last character.
                        edit_sol!!.setText(" ")
                        txt_sol!!.visibility = View.GONE
                    }

                    "2" -> {
                        // Mode "2": four options. txt_sol shows "?" until SetValue's volume step
                        // replaces it.
                        liner_wrong_right!!.visibility = View.GONE
                        liner_option!!.visibility = View.VISIBLE
                        liner_numpad!!.visibility = View.GONE
                        edit_sol!!.visibility = View.GONE
                        txt_sol!!.text = "?"
                        txt_sol!!.visibility = View.VISIBLE
                    }

                    "3" -> {
                        // Mode "3": true/false buttons. txt_sol later shows option1, the value the
                        // user judges.
                        liner_wrong_right!!.visibility = View.VISIBLE
                        liner_option!!.visibility = View.GONE
                        liner_numpad!!.visibility = View.GONE
                        edit_sol!!.visibility = View.GONE
                        txt_sol!!.text = "?"
                        txt_sol!!.visibility = View.VISIBLE
                    }

                    else -> {}
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Stops speech only if the engine is speaking. It reads the lateinit field, so calling it
     * before initaction throws.
     */
    private fun stoptexttospeech() {
        if (textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
            textToSpeech!!.setSpeechRate(0f)
        }
    }

    /**
     * Layout resource supplied through the BaseActivity hook.
     */
    override fun getLayoutRes(): Int = R.layout.activity_add_data_update

    /**
     * Returns this activity as the context for the BaseActivity hook.
     */
    override fun getActivityContext(): AppCompatActivity = this

    /**
     * Listening mode: the written question row is hidden and a new engine speaks the question,
     * with the a_b button offered as the next mode. The three volume methods form a cycle: stop
     * offers eyer, eyer offers a_b, and a_b offers stop.
     */
    private fun volumeeyer() {
        // txt_sol shows option1 for true/false questions, since that is the value to judge, and
        // the row's total for the other modes.
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!!.get(0).option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!!.get(0).total
        }

        // The old engine is shut down before a new one replaces it.
        if (::textToSpeech.isInitialized) textToSpeech.shutdown()
        if (random_numpad.equals("3", ignoreCase = true)) {

            // Speech waits for the new engine's init callback. True/false questions are read with
            // the proposed answer and other questions without it; if US English is missing or
            // unsupported, nothing is spoken.
            textToSpeech = TextToSpeech(
                getApplicationContext()
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                    } else {
                        convertTextToSpeech(
                            data_list!!.get(0).number1 + " multiply by " + data_list!!.get(0).number2 + " equals " + data_list!!.get(
                                0
                            ).option1
                        )
                    }
                }
            }
        } else {
            textToSpeech = TextToSpeech(
                getApplicationContext()
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                    } else {
                        convertTextToSpeech(
                            data_list!!.get(0).number1 + " multiply by " + data_list!!.get(
                                0
                            ).number2
                        )
                    }
                }
            }
        }

        // Icons for listening mode: the speaker is shown, the written question is hidden, and a_b
        // is offered as the next step.
        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE
    }

    /**
     * Silent mode: sets txt_sol like the other two modes but starts no speech, shows the written
     * question and offers the eyer button.
     */
    private fun volumestop() {
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!!.get(0).option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!!.get(0).total
        }

        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    /**
     * Read-and-listen mode: the same speech as volumeeyer, but the written question row stays
     * visible and the stop button is offered next.
     */
    private fun volumneab() {
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!!.get(0).option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!!.get(0).total
        }

        if (::textToSpeech.isInitialized) textToSpeech.shutdown()
        if (random_numpad.equals("3", ignoreCase = true)) {
            textToSpeech = TextToSpeech(
                getApplicationContext()
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                    } else {

                        convertTextToSpeech(
                            data_list!!.get(0).number1 + " multiply by " + data_list!!.get(0).number2 + " equals " + data_list!!.get(
                                0
                            ).option1
                        )
                    }
                }
            }
        } else {
            textToSpeech = TextToSpeech(
                getApplicationContext()
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                    } else {
                        convertTextToSpeech(
                            data_list!!.get(0).number1 + " multiply by " + data_list!!.get(
                                0
                            ).number2
                        )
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
     * Wrong-answer bookkeeping: a history row with the chosen value, and the wrong sound when game
     * sound is on. Exceptions are swallowed.
     */
    private fun wronganssound(selected: String) {
        try {
            // Same history format as rightanssound, with the chosen or timed-out value.
            dbHelper!!.savehistorydata("Mul", data_list!!.get(0).number1, data_list!!.get(0).number2, selected, "*")
            var s = sp!!.IS_GAME_SOUND
            var playsound_game: Boolean = sp!!.get(s, sp!!.defaultSound)
            if (playsound_game) {
                val mp_wrong_ans = MediaPlayer.create(
                    this@MultiplicationDataUpdateActivity,
                    R.raw.wrong_2
                )
                mp_wrong_ans.start()
                mp_wrong_ans.setOnCompletionListener(MediaPlayer.OnCompletionListener { mediaPlayer ->
                        mediaPlayer.release()
                })
            }
        } catch (localException: Exception) {
        }
    }

    /**
     * Judges a typed or tapped answer. Blank input only shows a toast. Otherwise input is locked,
     * the answer is compared case-insensitively after trimming, the chosen control turns green or
     * red, the score and sounds are updated, and callFillArrayHandler moves on.
     */
    fun checkResult(
        inputAns: String,
        correctAns: String,
        view: View?,
        selected_op: TextView?,
    ) {

        stoptexttospeech()



        // A bare " " is exactly what showrandomkeypad seeds, so it counts as nothing typed, and
        // the check button stays usable.
        if (TextUtils.isEmpty(inputAns) || inputAns.equals(" ")) {
            btn_check!!.isClickable = true
            btn_check!!.isEnabled = true
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()

        } else {

            // The check button and the keypad are locked so the same question cannot be submitted
            // twice.
            btn_check!!.isClickable = false
            btn_check!!.isEnabled = false
            for (i in btn.indices) {
                btn[i]!!.isEnabled=false
                btn[i]!!.isClickable = false
            }

        // Trims every character up to and including the space character
        if (inputAns.trim { it <= ' ' }.equals(correctAns.trim { it <= ' ' }, ignoreCase = true)) {

                // Example: correctAns "42" and input " 42" both trim to "42", so the answer is
                // right.
                updateScore(true)
            rightanssound(inputAns.trim { it <= ' ' })
            // After a right answer, txt_sol shows the correct value.
            txt_sol!!.text = correctAns
            // btn_check is the only ImageView passed in, so numpad answers change that button's
            // icon, while option answers colour the option's panel and text.
            if (view is ImageView) {
                    btn_check!!.setImageResource(R.drawable.ic_right_green)
                } else {
                    // The option text turns white on the coloured panel.
                    selected_op!!.setTextColor(Color.WHITE)
                    view!!.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.color_green
                        )
                    )

                }


            } else {
                // Wrong answers are marked red the same way; the correct value is not revealed.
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
                // Refreshes the trick-point label; updateScore rewrites it again.
                txt_point!!.setText(
                    " :" + SharedPrefs.getInt(
                        applicationContext, "trick_point", Share.trick_point
                    )
                )
                txt_op4!!.isClickable = false
                txt_op4!!.isEnabled = false
                updateScore(false)
                wronganssound(inputAns.trim { it <= ' ' })
            }
            // Reached only for non-blank input.
            callFillArrayHandler()
        }
    }

    /**
     * Loads an interstitial ad only when AdsManager reports that ads are needed.
     */
    override fun initAds() {
        super.initAds()
        val adsManager = AdsManager(this)
        if (adsManager.isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
        }
    }

    /**
     * Hides the system keyboard from whichever view has focus; without a focused view, nothing
     * happens.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Binds every view. It must run before initData and the rest of onCreate, because the lateinit
     * fields are read there.
     */
    override fun initView() {
        // Keeps the soft keyboard hidden when the window opens.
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
        txtNum1 = findViewById(R.id.txt_num1)
        txtOp = findViewById(R.id.txt_op)
        txt_num2 = findViewById(R.id.txt_num2)
        txt_equal = findViewById(R.id.txt_equal)
        txt_sol = findViewById(R.id.txt_sol)
        txt_op_percentage = findViewById(R.id.txt_op_percentage)
        txt_op1 = findViewById(R.id.txt_op1)
        txt_op2 = findViewById(R.id.txt_op2)
        txt_op3 = findViewById(R.id.txt_op3)
        txt_op4 = findViewById(R.id.txt_op4)
        liner_txt_num_sol  = findViewById(R.id.liner_txt_num_sol)
        text_data = findViewById(R.id.text_data)
        liner_numpad= findViewById(R.id.liner_numpad)
        liner_wrong_right  = findViewById(R.id.liner_wrong_right)
        liner_option  = findViewById(R.id.liner_option)
        // Slot order matters: SetValue and setClickFalse loop over all twelve slots, and indexes
        // 10 and 11 are backspace and dot.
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
        edit_sol  = findViewById(R.id.edit_sol)
        img_btn_right = findViewById(R.id.img_btn_right)
        img_btn_wrong = findViewById(R.id.img_btn_wrong)
        img_tips = findViewById(R.id.img_tips)

        card_true = findViewById(R.id.card_true)
        card_false = findViewById(R.id.card_false)
    }

    /**
     * The back key shows the exit confirmation instead of closing the screen directly.
     */
    override fun onBackPressed() {
        callAlaertBackMethod()
    }

    /**
     * Single click handler for the keypad, answer, volume, tips and back controls, matched by view
     * id.
     */
    override fun onClick(v: View) {

        when (v.id) {

            // Each digit appends to the field and moves the cursor to the end; exceptions are
            // swallowed.
            R.id.btn_1 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "1")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_2 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "2")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_3 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "3")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_4 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "4")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_5 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "5")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_6 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "6")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_7 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "7")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }
            R.id.btn_8 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "8")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_9 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "9")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_0 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "0")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            // Example: " 4" becomes " 4.", and a second dot is ignored.
            R.id.btn_dot -> try {
                val str = edit_sol!!.getText().toString()
                // Only one decimal point is allowed
                if (str.contains(".")) {
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                    return
                }

                edit_sol!!.setText(str + ".")
                edit_sol!!.setSelection(edit_sol!!.getText().length)
            } catch (e: Exception) {
            }

            // Submits the typed text against the answer in data_list[0]; if the list is empty, the
            // exception is caught and the click is dropped.
            R.id.btn_check -> {
                try {
                    val currentans = edit_sol!!.getText().toString()
                    checkResult(currentans, data_list!![0].getAnswer(), btn_check, null)
                } catch (e: Exception) {
                }

            }

            // Deletes the last character only while more than one remains, so the leading space
            // stays. Example: " 42" becomes " 4", then " ", and then stays " ".
            R.id.btn_backsplace -> {
                val length = edit_sol!!.getText().length
                if (length > 1) {
                    edit_sol!!.getText().delete(length - 1, length)
                }
            }

            R.id.img_back -> {
                onBackPressed()
            }
            R.id.img_back1 -> {
                onBackPressed()
            }
            // Each volume button stops speech, saves its mode so SetValue reapplies it to later
            // questions, and switches to that mode.
            R.id.img_vol_eyer -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_eyer")
                volumeeyer()
            }
            R.id.img_vol_a_b -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_a_b")
                volumneab()
            }
            R.id.img_vol_stop -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
                volumestop()
            }

            // Taps on the answer field only hide the system keyboard.
            R.id.edit_sol -> {
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this)
            }

            // Opens the trick explanation screen with the current question's numbers, answer and
            // operator.
            R.id.img_tips -> {
                stoptexttospeech()
                val i = Intent(this, ShowMultiplicationTricksActivity::class.java)
                // The category key goes with the tips screen as well.
                i.putExtra("mul", value)
                i.putExtra("NUM_1", data_list!![0].number1)
                i.putExtra("NUM_2", data_list!![0].number2)
                i.putExtra("Answer", data_list!![0].answer)
                i.putExtra("Opreator", data_list!![0].opreator)

                startActivity(i)
                activityAnim(this)

            }

            // True side of a true/false question: option1 is shown and counts as right only if it
            // equals the answer exactly.
            R.id.card_true, R.id.liner_right, R.id.img_btn_right -> {

                // Both sides are locked before judging, so a second tap cannot score again.
                disableTrueFalse()
                setClickFalse()

                stoptexttospeech()
                if (data_list != null && data_list!!.size > 0) {
                    val option1 = data_list!![0].getOption1()
                    val answer = data_list!![0].getAnswer()
                    txt_sol!!.setText(option1)
                    Log.i(TAG, "onClick:img_btn_right " + option1)
                    Log.i(TAG, "onClick:img_btn_right " + answer)
                    img_btn_right!!.setImageResource(R.drawable.ic_right_white)
                    // contentEquals compares exactly, without the trimming and case folding that
                    // checkResult applies. Example: option1 "48" with answer "42" is wrong on this
                    // side.
                    if (option1.contentEquals(answer)) {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))

                        updateScore(true)
                        rightanssound(option1)
                        txt_sol!!.setText(answer)
                    } else {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        stoptexttospeech()
                        wronganssound(option1)
                        updateScore(false)
                    }

                    txt_point!!.setText(
                            " :" + SharedPrefs.getInt(
                                    applicationContext,
                                    "trick_point",
                                    Share.trick_point
                            ).toString()
                    )

                    callFillArrayHandler()
                }
            }

            // False side: scores the opposite of the true side. Example: option1 "48" with answer
            // "42" is right here, and option1 "42" is wrong.
            R.id.card_false, R.id.liner_wrong, R.id.img_btn_wrong -> {
                stoptexttospeech()

                disableTrueFalse()
                setClickFalse()

                if (data_list != null && data_list!!.size > 0) {
                    val option1 = data_list!![0].getOption1()
                    val answer = data_list!![0].getAnswer()
                    txt_sol!!.setText(option1)
                    Log.i(TAG, "onClick:img_btn_wrong " + option1)
                    Log.i(TAG, "onClick:img_btn_wrong " + answer)

                    img_btn_wrong!!.setImageResource(R.drawable.ic_wrong_whitw)
                    if (option1.contentEquals(answer)) {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        wronganssound(option1)
                        updateScore(false)
                    } else {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(option1)
                        is_thread = true
                    }

                    txt_point!!.setText(
                            " :" + SharedPrefs.getInt(
                                    applicationContext,
                                    "trick_point",
                                    Share.trick_point
                            ).toString()
                    )

                    callFillArrayHandler()
                }
            }

            // An option tap locks all options first, then passes the option's text and its panel
            // to checkResult.
            R.id.txt_op1 -> {
                setClickFalse()
                if (data_list != null && data_list!!.size > 0) {
                    try {
                        val selected = txt_op1!!.getText().toString()
                        val answer = data_list!![0].getAnswer()
                        checkResult(selected, answer, liner_op_1, txt_op1)
                    } catch (e: Exception) {
                    }

                }
            }

            R.id.txt_op2 -> {
                setClickFalse()
                if (data_list != null && data_list!!.size > 0) {

                    try {
                        val selected = txt_op2!!.getText().toString()
                        val answer = data_list!![0].getAnswer()
                        checkResult(selected, answer, liner_op_2, txt_op2)

                    } catch (e: Exception) {
                    }

                }

            }

            R.id.txt_op3 -> {
                setClickFalse()
                if (data_list != null && data_list!!.size > 0) {

                    try {
                        val selected = txt_op3!!.getText().toString()
                        val answer = data_list!![0].getAnswer()
                        checkResult(selected, answer, liner_op_3, txt_op3)

                    } catch (e: Exception) {
                    }

                }
            }

            R.id.txt_op4 -> {
                setClickFalse()
                if (data_list != null && data_list!!.size > 0) {

                    try {
                        val selected = txt_op4!!.getText().toString()
                        val answer = data_list!![0].getAnswer()
                        checkResult(selected, answer, liner_op_4, txt_op4)
                    } catch (e: Exception) {
                    }

                }
            }
        }
    }

    /**
     * Setup order matters: views are bound, data and the pool prepared, the timer mode applied and
     * the first question loaded, all before the speech engine exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this

        initView()
        initData()
        setChallenge()
        filladdtitonarray()
        // The speech engine is created after the first question loads; that load uses the silent
        // mode forced in initData, which does not need the engine.
        initaction()
        // Click listeners are attached last, after every view they reference is bound.
        initclicklistner()

    }

    /**
     * Stops the countdown and any pending next-question step, shuts down the speech engine, and
     * clears the static reference if it still points here.
     */
    override fun onDestroy() {
        countDown?.cancel()
        handler.removeCallbacksAndMessages(null)
        if (::textToSpeech.isInitialized) textToSpeech.shutdown()
        // The identity check leaves a newer instance's reference in place.
        if (multiplicationDataActivity === this) multiplicationDataActivity = null
        super.onDestroy()
        System.gc()
    }

    /**
     * Hides the system keyboard again each time the screen returns to the foreground, for example
     * after the tips screen.
     */
    override fun onResume() {
        super.onResume()


        Share.hideKeyboard(edit_sol, this)
    }

    /**
     * Applies one answer or timeout: count advances, the saved total moves by +50 or -10, a right
     * answer also adds one trick point, and the header labels are refreshed. Example: with 300
     * saved, a right answer gives 350 and a wrong one gives 290.
     */
    fun updateScore(isTrue: Boolean) {
        
        // Raised before scoring, so count is 11 after the tenth answer, which makes the caller end
        // the level.
        count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(TAG, "updateScore: before    " + Share.score)

        if (isTrue) {
            // Trick points grow only for right answers and are saved at once.
            Share.trick_point = Share.trick_point + 1
            SharedPrefs.save(mContext, "trick_point", Share.trick_point)
            Share.score = Share.score + 50
            scoretodipaly = scoretodipaly + 50
            SharedPrefs.save(this, "score", Share.score)


        } else {
            // A wrong answer lowers both the saved total and the level points by 10.
            Share.score = (Share.score - 10)
            SharedPrefs.save(this, "score", Share.score)
            scoretodipaly = scoretodipaly - 10
        }
        // Reads trick points back from storage so the label shows the saved value.
        Share.trick_point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point)
        txt_point!!.text = " :${Share.trick_point}"
        txt_score!!.text = scoretodipaly.toString()

        Log.e(TAG, "updateScore: after    " + Share.score)
    }
}
