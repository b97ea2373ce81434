package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Chronometer
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share

/**
 * This activity handles the scores and level unlocks for the percentage tricks. The trick is
 * picked by a string key from "1" to "18", and each key maps to its own table getter, level field
 * in Share and level update call.
 */
class PercentageDataUpdateActivity : BaseActivity(), View.OnClickListener {

    /**
     * This must be initialised before convertTextToSpeech is called, since that method
     * dereferences it with !!.
     */
    private var textToSpeech: TextToSpeech? = null
    private var value: String? = null
    /**
     * This must be set before checklevel_lock_unlock or clickonhomenextlevelunlock runs, because
     * both dereference it with !!.
     */
    private var dbHelper: DBAdapter? = null
    /**
     * This must be bound before chromometer runs, because that method dereferences it with !!.
     */
    private var chronometertimer: Chronometer? = null
    /**
     * This holds the rows from the last load only, since every branch clears it first.
     */
    private var addition_score_for_diaply_dialoge: ArrayList<add_star> = ArrayList()


    // loads the stored scores of the percentage trick selected through the "per" extra
    private fun checklevel_lock_unlock() {
        // A missing extra gives null and an unknown key matches no branch. In both cases the list
        // keeps whatever it held before.
        value = intent.getStringExtra("per")
        when (value) {
            "1" -> {
                // The list is cleared before each load, so calling this again replaces the rows
                // instead of appending duplicates.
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


    private fun chromometer() {
        // The base is reset to the current time so the display starts from 00:00:00 each time this
        // runs.
        chronometertimer!!.base = SystemClock.elapsedRealtime()
        chronometertimer!!.onChronometerTickListener =
            Chronometer.OnChronometerTickListener { c ->
                val elapsedMillis = SystemClock.elapsedRealtime() - c.base
                // Worked example: 3,725,000 ms elapsed gives 1 hour, 2 minutes and 5 seconds,
                // which shows as "01:02:05". Hours are not wrapped at 24, so a run of 100 hours or
                // more shows three hour digits.
                val hours = (elapsedMillis / 3600000).toInt()
                // Whole hours are taken off first, so minutes stay in 0..59. Seconds likewise stay
                // in 0..59 once hours and minutes are removed.
                val minutes = ((elapsedMillis - hours * 3600000) / (1000 * 60)).toInt()
                val seconds = ((elapsedMillis - hours * 3600000 - minutes * 60000) / 1000).toInt()
                val hh = if (hours < 10) "0$hours" else hours.toString() + ""
                val mm = if (minutes < 10) "0$minutes" else minutes.toString() + ""
                val ss = if (seconds < 10) "0$seconds" else seconds.toString() + ""
                // Setting the text here replaces the chronometer's default MM:SS format with a
                // fixed HH:MM:SS one on every tick.
                c.setText("$hh:$mm:$ss")
            }
        chronometertimer!!.start()
    }

    /**
     * This parameter shadows the field of the same name; the caller decides which trick key is
     * advanced. Keys "1".."18" match the same tricks as in checklevel_lock_unlock. Any other key,
     * or null, changes nothing.
     */
    private fun clickonhomenextlevelunlock(value: String?) {
        when (value) {

            "1" -> {
                val max_level_unlock = Share.level_percentage_tip_1
                // The unlocked level only moves up by one and is capped at 10. A stored 9 becomes
                // 10, while 10 stays 10. Any value above 10 is pulled back down to 10 rather than
                // kept.
                if (max_level_unlock < 10) {
                    Share.level_percentage_tip_1 = max_level_unlock + 1
                } else {
                    Share.level_percentage_tip_1 = 10
                }
                // The shared value is updated before this write, so the database row receives
                // exactly the level now held in memory.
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

    private fun convertTextToSpeech(data: String?) {
        // Any speech still playing is stopped first. QUEUE_FLUSH then drops whatever is still
        // queued, so only this text is heard.
        stoptexttospeech()
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_FLUSH, null)

        // The rate is applied after speak has been called, so it is used from the next utterance
        // on, not for this one.
        textToSpeech!!.setSpeechRate(0.5f)

    }


}
