package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

import android.os.CountDownTimer
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Chronometer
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

class NthRootDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null

    private var sp: SPHelper? = null

    private var card_true: CardView? = null
    private var card_false: CardView? = null
    private var countDown: CountDownTimer? = null

    private var progressstatusDispalyProgress: Int = 0
    private var txt_progresstext: TextView? = null
    var timeProgressBar: ProgressBar? = null


    private var chronometertimer: Chronometer? = null

    private var value: String? = null


    private var star_value: Int = 0
    private var dbHelper: DBAdapter? = null

    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var selectedChallenge: String? = null
    private var right_count: Int = 0


    private var additionScoreForDiaplyDialoge: ArrayList<add_star> = arrayListOf()
    private var addstar: ArrayList<add_star> = arrayListOf()

    private var textToSpeech: TextToSpeech? = null


    /**
     * Levels 1 to 5 pass 10 and 1, and levels 6 to 10 pass 20 and 11. Any level outside 1 to 10
     * calls nothing.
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
     * Levels 1 to 3 pass 10 and 1, levels 4 to 6 pass 20 and 11, and levels 7 to 10 pass 30 and
     * 21.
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
     * Every level from 1 to 10 passes the same 10 and 1. Only the first argument changes.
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


    private fun checklevel_lock_unlock() {

        // The "nthroot" extra picks the table: "1" to "6" map to the 2, 3, 4, 5, 6 and 9 tables. A
        // null or other value leaves the list as it was.
        value = intent.getStringExtra("nthroot")
        if (value != null) {
            when (value) {
                "1" -> {
                    // The list is cleared before loading so rows are not duplicated when this runs
                    // again.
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

    private fun chromometer() {
        chronometertimer!!.base = SystemClock.elapsedRealtime()
        // Shows the elapsed time as HH:MM:SS
        chronometertimer!!.setOnChronometerTickListener { c ->
            val elapsedMillis = SystemClock.elapsedRealtime() - c.base
            // Splits the elapsed time into whole units. For example, 3,725,000 ms gives 1 hour, 2
            // minutes and 5 seconds, shown as "01:02:05".
            val hours = (elapsedMillis / 3600000).toInt()
            val minutes = ((elapsedMillis - hours * 3600000).toInt() / 60000)
            val seconds = ((elapsedMillis - hours * 3600000 - minutes * 60000).toInt() / 1000)
            // Values under 10 get a leading zero so each field is always two digits.
            c.text = "${(if (hours < 10) "0$hours" else hours.toString())}:${
                if (minutes < 10) "0$minutes" else minutes.toString()
            }:${(if (seconds < 10) "0$seconds" else seconds.toString())}"
        }
        chronometertimer!!.start()
    }


    /**
     * Uses the same "1" to "6" mapping as checklevel_lock_unlock. The update marks the new level
     * with 1.
     */
    private fun clickonhomenextlevelunlock(value: String?) {
        if (value != null) {
            when (value) {
                "1" -> {
                    // The level goes up by one but never past 10. At level 10 it stays 10 and the
                    // same row is written again.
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


    private fun convertTextToSpeech(data: String) {
        // Any speech still playing is stopped first, and QUEUE_FLUSH drops queued text, so only
        // the latest text is spoken.
        stoptexttospeech()
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_FLUSH, null)
        textToSpeech!!.setSpeechRate(0.5f)
    }

    private fun countDownMethod() {
        try {
            // Any previous timer is cancelled first so two timers never drive the same bar and
            // label.
            if (countDown != null) {
                countDown!!.cancel()
            }
        } catch (e: Exception) {
        }


        txt_progresstext!!.text = "100"
        timeProgressBar!!.progress = 100
        // The timer runs 100 seconds and ticks once a second, so the seconds remaining map
        // straight onto the 0..100 progress bar and its label.
        countDown = object : CountDownTimer(100000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val secondsRemaining = (millisUntilFinished / 1000).toInt()
                // With one second left, both answers are locked so a tap cannot land while
                // onFinish is already scoring the question as wrong.
                if (secondsRemaining == 1) {
                    disableTrueFalse()
                    setClickFalse()
                }
                progressstatusDispalyProgress = secondsRemaining
                txt_progresstext!!.text = progressstatusDispalyProgress.toString()
                timeProgressBar!!.progress = progressstatusDispalyProgress
            }

            // Running out of time counts as a wrong answer. The timer restarts for the next
            // question only in the CHALLENGE_SEC mode.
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
     * Each answer appears as an image, a card and a layout. All six views lose both enabled and
     * clickable so none of them accepts a tap.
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


    private fun editvalueofstar() {
        addstar.clear()

        if (value != null) {
            when (value) {
                "1" -> {
                    // The current level is passed as both of the first two arguments, and
                    // right_count is stored with it.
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

        // value must be "1" to "6" and the star query must return a row. Otherwise addstar is
        // empty and index 0 throws.
        star_value = addstar[0].star.toInt()
        setstarforadd(star_value)

    }

}
