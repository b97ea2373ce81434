package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star

class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {

    /**
     * Reused across reloads. Each when branch clears it first, so it only ever holds one level's
     * rows.
     */
    private var addition_score_for_diaply_dialoge = ArrayList<add_star>()
    private var dbHelper: DBAdapter? = null
    /**
     * Holds the level key as a string, "1" to "36", which picks the table read in
     * checklevel_lock_unlock.
     */
    private var value: String? = null
    private var chronometertimer: Chronometer? = null

    // Reloads the stored scores of the multiplication level selected by value
    private fun checklevel_lock_unlock() {
        // Copied into a local because a mutable property cannot be smart-cast to non-null inside
        // the when branches.
        val value = this.value
        // A null value or any key outside "1" to "36" leaves the list exactly as it was, with no
        // query run.
        if (value != null)
        when(value){
            "1"->{
                // Cleared before each fill so that calling this again replaces the stored scores
                // instead of appending a second copy.
                addition_score_for_diaply_dialoge.clear()
                // dbHelper!! throws if the adapter has not been assigned before this runs.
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

    private fun chromometer() {
        // Base is set to the current elapsedRealtime, so the display starts at zero. That clock
        // keeps counting through device sleep and is not moved by wall-clock changes.
        chronometertimer!!.base = SystemClock.elapsedRealtime()
        // The tick listener runs on every widget update, once per second while started. It
        // replaces the widget's default minutes-and-seconds text with the hh:mm:ss form.
        chronometertimer!!.onChronometerTickListener = Chronometer.OnChronometerTickListener { chronometertimer -> chromometerTick(chronometertimer) }
        // chronometertimer must already be assigned, or these !! calls throw.
        chronometertimer!!.start()
    }

    // Shows the elapsed time as hh:mm:ss
    private fun chromometerTick(chronometertimer: Chronometer) {
        // Measured against the same clock as base, so the value is the time since chromometer()
        // was called.
        val myElapsedMillis = SystemClock.elapsedRealtime() - chronometertimer.base
        // Each unit is peeled off in turn. For example, 3,725,000 ms gives 1 hour, then 125,000 ms
        // left gives 2 minutes, then 5,000 ms gives 5 seconds.
        val myHours = (myElapsedMillis / (1000 * 60 * 60)).toInt()
        val myMinutes = ((myElapsedMillis - myHours * 1000 * 60 * 60) / (1000 * 60)).toInt()
        var mySeconds = ((myElapsedMillis - myHours * 1000 * 60 * 60 - myMinutes * 1000 * 60) / (1000)).toInt()

        // Values under 10 get a leading zero, so the example above shows "01:02:05". Hours of 100
        // or more print with three digits.
        val MyElapsedtime = (if (myHours < 10) "0$myHours" else myHours.toString() + "") + ":" +
                (if (myMinutes < 10) "0$myMinutes" else myMinutes.toString() + "") + ":" +
                (if (mySeconds < 10) "0$mySeconds" else mySeconds.toString() + "")

        // Written after the widget sets its own text on each tick, so this format is the one that
        // stays on screen.
        chronometertimer.text = MyElapsedtime
    }
}
