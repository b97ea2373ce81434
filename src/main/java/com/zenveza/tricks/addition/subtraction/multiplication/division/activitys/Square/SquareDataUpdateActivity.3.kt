package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.os.CountDownTimer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share

// Square quiz screen: level unlocking, the text-to-speech helper, the answer countdown
// and the routine that disables the answer buttons.
class SquareDataUpdateActivity : BaseActivity(), View.OnClickListener {


    private var dbHelper: DBAdapter? = null


    private var textToSpeech: TextToSpeech? = null


    private var sp: SPHelper? = null
    protected var txt_progresstext: TextView? = null
    private var progressStatus_dispaly_progress: Int = 0
    var timeProgressBar: ProgressBar? = null
    private var countDown: CountDownTimer? = null


    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    private var card_false: CardView? = null
    private var card_true: CardView? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null


    private var selectedChallenge: String? = null

    /**
     * Raises the stored level for the list whose id is given ("1" to "17") by one, capped at 10,
     * and saves it with the matching update call. A null or unknown id matches no branch, so
     * nothing changes. For example, 9 becomes 10, and 10 stays 10.
     */
    private fun clickonhomenextlevelunlock(listname: String?) {
        when (listname) {
            "1" -> {
                var level: Int
                level = Share.level_squ_btw_10_to_19
                if (level < 10) {
                    level += 1
                    // The Share value is written before the update call, so the database receives
                    // the new level rather than the old one.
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


    private fun convertTextToSpeech(data: String) {
        // Any speech still playing is stopped first. QUEUE_FLUSH also drops any queued text, so
        // only the latest text is heard.
        stoptexttospeech()
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_FLUSH, null)
        textToSpeech!!.setSpeechRate(0.5f)
    }




    private fun countDownMethod() {
        /*Defining countDown timer of 100 sec which will countdown after each 1 sec*/
        try {
            // The previous timer must be cancelled first. Otherwise two timers would tick
            // together, and each would run onFinish, scoring the question twice.
            countDown?.cancel()
        } catch (e: Exception) {
        }
        // The label and bar are reset to 100 at once, so they match the full 100 seconds before
        // the first tick arrives.
        txt_progresstext!!.text = "100"
        timeProgressBar!!.progress = 100
        // 1000 * 10 * 10 = 100000 ms, ticking every 1000 ms.
        countDown = object : CountDownTimer(1000 * 10 * 10, 1000) {
            override fun onFinish() {
                disableTrueFalse()
                setClickFalse()
                txt_progresstext!!.text = "0"
                timeProgressBar!!.progress = 0
                // When time runs out, the question is scored as a wrong answer and the
                // wrong-answer sound plays.
                updateScore(false)
                wronganssound("0")
                // After more than 10 questions, the counter is reset and the next-level dialog is
                // shown instead of another question.
                if (count > 10) {
                    count = 0
                    nextlevelDialog()
                } else {
                    // The timer restarts only in CHALLENGE_SEC mode. A null selectedChallenge
                    // never equals a non-null CHALLENGE_SEC.
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                        countDownMethod()
                    }
                    filladdtitonarray()
                }
            }

            override fun onTick(millisecValue: Long) {
                // Milliseconds are truncated to whole seconds, so 99500 ms shows as 99 and 1999 ms
                // shows as 1.
                val percentage = (millisecValue / 1000).toInt()
                // The answer views are locked during the last displayed second, so a tap cannot
                // land while onFinish is about to score the question as wrong.
                if (percentage == 1) {
                    disableTrueFalse()
                    setClickFalse()
                }

                // The bar is set to the seconds left, from 100 down to 0 at onFinish.
                progressStatus_dispaly_progress = (millisecValue / 1000).toInt()
                txt_progresstext!!.text = "" + "" + progressStatus_dispaly_progress
                timeProgressBar!!.progress = progressStatus_dispaly_progress
            }
        }.start()
    }


    /**
     * Each answer has three stacked views: an image, a card and a layout. All six are made both
     * disabled and unclickable, so no layer can still take a tap.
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
}
