package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Chronometer
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share

/**
 * Each per-table step in this class uses the same "div" key values, "1" to "17".
 */
class DivisionDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var dbHelper: DBAdapter? = null
    private var value: String? = null
    private var additionScoreForDiaplyDialoge: ArrayList<add_star> = ArrayList()
    private var chronometertimer: Chronometer? = null
    private var textToSpeech: TextToSpeech? = null

    /**
     * Loads the score rows for the division table chosen by the "div" extra into
     * additionScoreForDiaplyDialoge.
     */
    private fun checklevel_lock_unlock() {
        // The "div" extra is kept in the value field so later steps can use the same key.
        value = intent.getStringExtra("div")
        // A missing or unmatched "div" extra matches no branch, so the list keeps its earlier
        // contents.
        when (value) {
            "1" -> {
                // Clearing before addAll makes the list hold only rows from the selected table,
                // even when this runs more than once.
                additionScoreForDiaplyDialoge.clear()
                // dbHelper must be assigned before this runs, or the !! throws a
                // NullPointerException.
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionAll)
            }
            "2" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy2All)
            }
            "3" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy3All)
            }
            "4" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_0_2_All)
            }
            "5" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_0_2_5_All)
            }
            "6" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_0_5_All)
            }
            "7" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_4_All)
            }
            "8" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_5_All)
            }
            "9" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_6_All)
            }
            "10" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_7_All)
            }
            "11" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_8_All)
            }
            "12" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_9_All)
            }
            "13" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_15_All)
            }
            "14" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_20_All)
            }
            "15" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_25_All)
            }
            "16" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_40_All)
            }
            "17" -> {
                additionScoreForDiaplyDialoge.clear()
                additionScoreForDiaplyDialoge.addAll(dbHelper!!.divisionBy_50_All)
            }
        }
    }

    private fun chromometer() {
        // Setting the base to the current elapsed time makes the display count from 00:00:00
        // whenever this is called, not from the moment the activity was created.
        chronometertimer!!.base = SystemClock.elapsedRealtime()
        // Shows the elapsed time as hh:mm:ss
        chronometertimer!!.setOnChronometerTickListener { cArg ->
            val time = SystemClock.elapsedRealtime() - cArg.base
            // Worked example: 3,725,000 ms elapsed gives h = 1, m = (3,725,000 − 3,600,000) /
            // 60,000 = 2 and s = (3,725,000 − 3,600,000 − 120,000) / 1000 = 5, which shows as
            // "01:02:05".
            val h = (time / 3600000).toInt()
            val m = (time - h * 3600000).toInt() / 60000
            val s = (time - h * 3600000 - m * 60000).toInt() / 1000
            // Each part below 10 gets a leading zero so the fields stay two digits wide. Hours of
            // 100 or more are shown in full.
            val hh = if (h < 10) "0$h" else h.toString() + ""
            val mm = if (m < 10) "0$m" else m.toString() + ""
            val ss = if (s < 10) "0$s" else s.toString() + ""
            cArg.text = "$hh:$mm:$ss"
        }
        chronometertimer!!.start()
    }

    /**
     * Moves the shared level counter for the chosen division table forward and stores it through
     * dbHelper.
     */
    private fun clickonhomenextlevelunlock(value: String?) {
        // The keys "1" to "17" map to the same tables as in checklevel_lock_unlock, so both
        // functions must change together. A null or unmatched key changes no level and writes
        // nothing.
        when (value) {
            "1" -> {
                // The level counts up by one per call and stops at 10. A stored value already
                // above 10 is reset to 10 instead of being incremented.
                if (Share.leveldiv < 10) {
                    Share.leveldiv = Share.leveldiv + 1
                } else {
                    Share.leveldiv = 10
                }
                // The value written is the capped level. The 1 is passed unchanged in every
                // branch.
                dbHelper!!.update_Division_star_level(Share.leveldiv, 1)
            }
            "2" -> {
                if (Share.level_division_by_2 < 10) {
                    Share.level_division_by_2 = Share.level_division_by_2 + 1
                } else {
                    Share.level_division_by_2 = 10
                }
                dbHelper!!.update_Division_star_By_2_level(Share.level_division_by_2, 1)
            }
            "3" -> {
                if (Share.level_division_by_3 < 10) {
                    Share.level_division_by_3 = Share.level_division_by_3 + 1
                } else {
                    Share.level_division_by_3 = 10
                }
                dbHelper!!.update_Division_star_By_3_level(Share.level_division_by_3, 1)
            }
            "4" -> {
                if (Share.level_division_by_0_2 < 10) {
                    Share.level_division_by_0_2 = Share.level_division_by_0_2 + 1
                } else {
                    Share.level_division_by_0_2 = 10
                }
                dbHelper!!.update_Division_star_By_0_2_level(Share.level_division_by_0_2, 1)
            }
            "5" -> {
                if (Share.level_division_by_0_2_5 < 10) {
                    Share.level_division_by_0_2_5 = Share.level_division_by_0_2_5 + 1
                } else {
                    Share.level_division_by_0_2_5 = 10
                }
                dbHelper!!.update_Division_star_By_0_2_5_level(Share.level_division_by_0_2_5, 1)
            }
            "6" -> {
                if (Share.level_division_by_0_5 < 10) {
                    Share.level_division_by_0_5 = Share.level_division_by_0_5 + 1
                } else {
                    Share.level_division_by_0_5 = 10
                }
                dbHelper!!.update_Division_star_By_0_5_level(Share.level_division_by_0_5, 1)
            }
            "7" -> {
                if (Share.level_division_by_4 < 10) {
                    Share.level_division_by_4 = Share.level_division_by_4 + 1
                } else {
                    Share.level_division_by_4 = 10
                }
                dbHelper!!.update_Division_star_By_4_level(Share.level_division_by_4, 1)
            }
            "8" -> {
                if (Share.level_division_by_5 < 10) {
                    Share.level_division_by_5 = Share.level_division_by_5 + 1
                } else {
                    Share.level_division_by_5 = 10
                }
                dbHelper!!.update_Division_star_By_5_level(Share.level_division_by_5, 1)
            }
            "9" -> {
                if (Share.level_division_by_6 < 10) {
                    Share.level_division_by_6 = Share.level_division_by_6 + 1
                } else {
                    Share.level_division_by_6 = 10
                }
                dbHelper!!.update_Division_star_By_6_level(Share.level_division_by_6, 1)
            }
            "10" -> {
                if (Share.level_division_by_7 < 10) {
                    Share.level_division_by_7 = Share.level_division_by_7 + 1
                } else {
                    Share.level_division_by_7 = 10
                }
                dbHelper!!.update_Division_star_By_7_level(Share.level_division_by_7, 1)
            }
            "11" -> {
                if (Share.level_division_by_8 < 10) {
                    Share.level_division_by_8 = Share.level_division_by_8 + 1
                } else {
                    Share.level_division_by_8 = 10
                }
                dbHelper!!.update_Division_star_By_8_level(Share.level_division_by_8, 1)
            }
            "12" -> {
                if (Share.level_division_by_9 < 10) {
                    Share.level_division_by_9 = Share.level_division_by_9 + 1
                } else {
                    Share.level_division_by_9 = 10
                }
                dbHelper!!.update_Division_star_By_9_level(Share.level_division_by_9, 1)
            }
            "13" -> {
                if (Share.level_division_by_15 < 10) {
                    Share.level_division_by_15 = Share.level_division_by_15 + 1
                } else {
                    Share.level_division_by_15 = 10
                }
                dbHelper!!.update_Division_star_By_15_level(Share.level_division_by_15, 1)
            }
            "14" -> {
                if (Share.level_division_by_20 < 10) {
                    Share.level_division_by_20 = Share.level_division_by_20 + 1
                } else {
                    Share.level_division_by_20 = 10
                }
                dbHelper!!.update_Division_star_By_20_level(Share.level_division_by_20, 1)
            }
            "15" -> {
                if (Share.level_division_by_25 < 10) {
                    Share.level_division_by_25 = Share.level_division_by_25 + 1
                } else {
                    Share.level_division_by_25 = 10
                }
                dbHelper!!.update_Division_star_By_25_level(Share.level_division_by_25, 1)
            }
            "16" -> {
                if (Share.level_division_by_40 < 10) {
                    Share.level_division_by_40 = Share.level_division_by_40 + 1
                } else {
                    Share.level_division_by_40 = 10
                }
                dbHelper!!.update_Division_star_By_40_level(Share.level_division_by_40, 1)
            }
            "17" -> {
                if (Share.level_division_by_50 < 10) {
                    Share.level_division_by_50 = Share.level_division_by_50 + 1
                } else {
                    Share.level_division_by_50 = 10
                }
                dbHelper!!.update_Division_star_By_50_level(Share.level_division_by_50, 1)
            }
        }
    }

    private fun convertTextToSpeech(data: String) {
        // Any speech already playing is stopped first. QUEUE_FLUSH also drops utterances still
        // waiting, so only this text is spoken.
        stoptexttospeech()
        // textToSpeech must be initialised before this is called, or the !! throws.
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_FLUSH, null)
        // A rate of 0.5 is half the normal rate of 1.0. The rate is set after speak has been
        // called.
        textToSpeech!!.setSpeechRate(0.5.toFloat())
    }

}
