package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

import android.os.CountDownTimer
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.Chronometer
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share

class ExponentiaionDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var countDown: CountDownTimer? = null

    private var btnRandom: Button? = null
    private lateinit var txt_num3: TextView
    private lateinit var txt_oprAnd: TextView
    private lateinit var txt_opr: TextView
    private lateinit var txt_op: TextView
    private lateinit var txt_expo: TextView
    private lateinit var btn_ans_true_1: Button
    private lateinit var btn_ans_false_2: Button
    private lateinit var btn_ans_false_3: Button
    private lateinit var btn_ans_false_4: Button
    private lateinit var iv_Math_generate: ImageView
    private var sp: SPHelper? = null
    private var dbHelper: DBAdapter? = null
    private var ad_Mode = 0
    private var select_levl = 0
    var timeProgressBar: ProgressBar? = null
    private var txt_progresstext: TextView? = null
    private lateinit var addition_score_for_diaply_dialoge: ArrayList<add_star>
    private var selectedChallenge: String? = null
    private var value: String? = null
    private var chronometertimer: Chronometer? = null
    private var textToSpeech: TextToSpeech? = null

    private var lltext: LinearLayout? = null
    private var im_add_1: ImageView? = null
    private var iv_op: ImageView? = null
    private var im_add_2: ImageView? = null
    private var iv_oprAnd: ImageView? = null
    private var im_add_3: ImageView? = null
    private var liner_wrong: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var img_btn_wrong: ImageView? = null
    private var img_btn_right: ImageView? = null
    private var txt_rght_nmbr: Button? = null
    private var txt_wrng_1: Button? = null
    private var txt_wrng_2: Button? = null
    private var txt_wrng_3: Button? = null

    private var flipLayout: FrameLayout? = null
    private var card_false: CardView? = null
    private var card_true: CardView? = null
    private var progressStatus_dispaly_progress = 0
    /**
     * Resets the three wrong-answer buttons to the plain background at full opacity (alpha 255),
     * undoing any highlight left from the previous question.
     */
    private fun wrong_id_clear_Back() {
        txt_wrng_1!!.background = getDrawable(R.drawable.white_linerji_background)
        txt_wrng_1!!.background.alpha = 255
        txt_wrng_2!!.background = getDrawable(R.drawable.white_linerji_background)
        txt_wrng_2!!.background.alpha = 255
        txt_wrng_3!!.background = getDrawable(R.drawable.white_linerji_background)
        txt_wrng_3!!.background.alpha = 255
    }

    /**
     * Loads the next question. It clears the wrong-answer highlights and re-enables taps, then
     * plays the card-out animation. The card-in animation is chained from its end, so the two
     * never overlap.
     */
    private fun filladdtitonarray() {
        wrong_id_clear_Back()
        setClickTrue()
        val changeCamera: Animation =
            AnimationUtils.loadAnimation(this, R.anim.card_animation_up_up_001)
        changeCamera.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                flipLayout!!.startAnimation(
                    AnimationUtils.loadAnimation(
                        this@ExponentiaionDataUpdateActivity,
                        R.anim.card_animation_down_to_all_11
                    )
                )
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        flipLayout!!.startAnimation(changeCamera)
        // In the CHALLENGE_NO_TIME mode no countdown runs. In every other mode the timer restarts
        // with each question. A question is generated only when the "exp" extra was present.
        if (selectedChallenge.equals(sp!!.CHALLENGE_NO_TIME, true)) {
            if (value != null) {
                check_level_a_9(select_levl)
            }
        } else {
            countDownMethod()
            if (value != null) {
                check_level_a_9(select_levl)
            }
        }

    }

    /**
     * Yes raises the stored level for the current category and closes the screen. No keeps the
     * level, restarts the timer for CHALLENGE_SEC and moves on to another question.
     */
    private fun nextlevelDialog() {
        val alertDialog: AlertDialog? = this.let {
            val builder = AlertDialog.Builder(it)
            builder.apply {
                setTitle(getString(R.string.str_lbl_next_level_lock_unlock))
                setMessage(getString(R.string.str_lbl_next_level_msg))
                setPositiveButton(
                    getString(R.string.str_lbl_yes)
                ) { dialog, id ->
                    clickonhomenextlevelunlock(this@ExponentiaionDataUpdateActivity.value)
                    dialog.dismiss()
                    this@ExponentiaionDataUpdateActivity.finish()

                }
                setNegativeButton(
                    getString(R.string.str_lbl_no)
                ) { dialog, id ->
                    dialog.cancel()
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
                        countDownMethod()
                    }

                    this@ExponentiaionDataUpdateActivity.filladdtitonarray()
                }
            }

            // Create the AlertDialog
            builder.create()
        }
        alertDialog?.show()
    }


    /**
     * Only levels 1 to 10 produce a question, each passing its own level with 10 and 1. Any other
     * value generates nothing and leaves the previous question on screen.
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
     * The "exp" extra ("1" to "9") picks which exponentiation category's rows are loaded. Each
     * branch clears the list first, so calling this again replaces the rows instead of duplicating
     * them. A null or unknown value leaves the list untouched.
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
     * Counts up from the moment this is called. The tick listener replaces the default text with a
     * zero-padded hh:mm:ss form.
     */
    private fun chromometer() {
        chronometertimer!!.base = SystemClock.elapsedRealtime()
        chronometertimer!!.onChronometerTickListener = Chronometer.OnChronometerTickListener { chronometer ->
            val time = SystemClock.elapsedRealtime() - chronometer.base
            // Splits the elapsed milliseconds into hours, minutes and seconds. For example,
            // 3725000 ms gives h=1, m=2, s=5 and shows "01:02:05".
            val h = (time / 3600000).toInt()
            val m = (time - h * 3600000).toInt() / 60000
            val s = (time - h * 3600000 - m * 60000).toInt() / 1000
            val t =
                (if (h < 10) "0$h" else h.toString() + "") + ":" + (if (m < 10) "0$m" else m.toString() + "") + ":" + if (s < 10) "0$s" else s.toString() + ""
            chronometer.text = t
        }
        chronometertimer!!.start()
    }


    /**
     * Raises the unlocked level of the category named by value by one, capped at 10. For example,
     * 9 becomes 10 and 10 stays 10. The in-memory level in Share and the database row are updated
     * together, so they stay in step. A null or unknown value changes nothing.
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

    private fun convertTextToSpeech(data: String?) {
        // QUEUE_FLUSH drops anything still queued, so only the latest text is spoken.
        stoptexttospeech()
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_FLUSH, null)
        textToSpeech!!.setSpeechRate(0.5f)

    }

    /**
     * Restarts the per-question countdown from 100 seconds. Any running timer is cancelled first,
     * so only one stays live even when this is called twice in a row, as happens when onFinish or
     * the "No" button calls it and filladdtitonarray then calls it again.
     */
    private fun countDownMethod() {
        try {
            countDown?.cancel()
        } catch (e: Exception) {

        }
        // Sets the bar and label to full before the first tick arrives, so the previous question's
        // leftover value never shows.
        txt_progresstext!!.text = "100"
        timeProgressBar!!.progress = 100
        countDown =
            object : CountDownTimer(100000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    // Whole seconds left, truncated. For example, 99500 ms gives 99 and 1400 ms
                    // gives 1.
                    val progressInSecond = (millisUntilFinished / 1000).toInt()
                    // With one second left, answer taps are blocked so a late tap cannot land on a
                    // question that onFinish is about to count as wrong.
                    if (progressInSecond == 1) {
                        disableTrueFalse()
                        setClickFalse()
                    }
                    progressStatus_dispaly_progress = progressInSecond
                    txt_progresstext!!.text = progressStatus_dispaly_progress.toString()
                    timeProgressBar!!.progress = progressStatus_dispaly_progress
                }

                // Running out of time scores the question as wrong and plays the wrong-answer
                // sound.
                override fun onFinish() {
                    // Time ran out: count it as a wrong answer and update the score
                    disableTrueFalse()
                    setClickFalse()
                    txt_progresstext!!.text = "0"
                    timeProgressBar!!.progress = 0
                    updateScore(false)
                    wronganssound("0")
                    // Once count exceeds 10 it is reset and the next-level dialog is shown instead
                    // of a new question. The dialog's buttons decide what follows.
                    if (count > 10) {
                        count = 0

                        nextlevelDialog()
                    } else {
                        // filladdtitonarray also starts the timer unless the challenge is
                        // CHALLENGE_NO_TIME. Because countDownMethod cancels the previous timer,
                        // only the later start remains.
                        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
                            countDownMethod()
                        }

                        this@ExponentiaionDataUpdateActivity.filladdtitonarray()
                    }
                }
            }.start()
    }


    /**
     * The image, the card and the layout of both answer choices are each disabled, because a tap
     * on any of them could otherwise still register.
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
}
