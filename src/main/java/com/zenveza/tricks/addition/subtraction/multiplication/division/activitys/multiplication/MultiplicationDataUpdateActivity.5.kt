package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper

class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var sp: SPHelper? = null
    private var textToSpeech: TextToSpeech? = null
    private var progressStatus_dispaly_progress = 0
    private var txt_progresstext: TextView? = null
    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    private var card_false: CardView? = null
    private var card_true: CardView? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var selectedChallenge: String? = null
    private var countDown: CountDownTimer? = null
    var timeProgressBar: ProgressBar? = null

    private fun convertTextToSpeech(data: String) {
        stoptexttospeech()
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_FLUSH, null)
    }

    private fun countDownMethod() {

        try {
            // Cancel first so two timers never tick the same views.
            countDown?.cancel()
        } catch (ignored: Exception) {
            // a failed cancel does not stop a new countdown from starting
        }


        txt_progresstext!!.text = "100"
        timeProgressBar!!.progress = 100
        // Runs 100 s with a tick each second, so seconds left match the 0–100 progress scale;
        // integer division truncates, e.g. 99 500 ms shows 99.
        countDown = object : CountDownTimer(100000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val progressStatus: Int = (millisUntilFinished / 1000).toInt()
                // Answers are locked one second early so no tap lands as the timer expires.
                if (progressStatus == 1) {
                    disableTrueFalse()
                    setClickFalse()
                }
                progressStatus_dispaly_progress = progressStatus
                txt_progresstext!!.text = progressStatus_dispaly_progress.toString() + ""
                timeProgressBar!!.setProgress(progressStatus_dispaly_progress)
            }

            override fun onFinish() {
                disableTrueFalse()
                setClickFalse()
                txt_progresstext!!.text = "0"
                timeProgressBar!!.setProgress(0)
                // Running out of time is scored as a wrong answer.
                updateScore(false)
                wronganssound("0")
                // Past 10 the counter resets and the level dialog replaces the next question.
                if (count > 10) {
                    count = 0
                    nextlevelDialog()
                } else {
                    // Only the per-question mode restarts the timer for each new question.
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC,true))
                        countDownMethod()
                    filladdtitonarray()
                }
            }
        }.start()


    }

    private fun disableTrueFalse() {
        // Enabled and clickable are both cleared on image, card and layout, so no tap path
        // remains.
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
