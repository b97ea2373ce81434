package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share

/**
 * Square-practice screen. The "squ" intent extra picks one of 17 question sets, and the matching
 * level in Share picks the reandom_array call.
 */
class SquareDataUpdateActivity: BaseActivity(), View.OnClickListener {
    private var chronometertimer: Chronometer? = null
    private var dbHelper: DBAdapter? = null
    private var value: String? = null
    /**
     * Holds the rows of the chosen set. Each branch clears it before refilling, so a repeat call
     * replaces the rows rather than doubling them.
     */
    private val addition_score_for_diaply_dialoge: ArrayList<add_star> = ArrayList()

    private fun chromometer() {
        // Counting starts from now, so the display begins at 00:00:00 when this is called.
        chronometertimer!!.base = SystemClock.elapsedRealtime()
        // Shows the elapsed time as HH:mm:ss
        chronometertimer!!.setOnChronometerTickListener { chronometer ->
            val time = SystemClock.elapsedRealtime() - chronometer.base
            // Example: 3,725,000 ms elapsed gives h = 1, m = 2, s = 5, shown as "01:02:05".
            val h = (time / 3600000).toInt()
            val m = (time - h * 3600000).toInt() / 60000
            val s = (time - h * 3600000 - m * 60000).toInt() / 1000
            // Values below 10 get a leading zero. Hours of 100 or more print all their digits.
            val t =
                (if (h < 10) "0$h" else h).toString() + ":" + (if (m < 10) "0$m" else m) + ":" + if (s < 10) "0$s" else s
            chronometer.text = t
        }
        chronometertimer!!.start()
    }





    private fun checklevel_lock_unlock() {
        // This sets value, which check_array also switches on, so this must run before
        // check_array. A missing extra or one outside "1".."17" leaves value unmatched and the
        // list untouched.
        value = intent.getStringExtra("squ")
        when (value) {
            "1" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte10to19All())
            }
            "2" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte20to29All())
            }
            "3" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte30to39All())
            }
            "4" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_5_All())
            }
            "5" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_05_All())
            }
            "6" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_15_All())
            }
            "7" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_25_All())
            }
            "8" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_75_All())
            }
            "9" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_95_All())
            }
            "10" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte_ending_125_All())
            }
            "11" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte40to49All())
            }
            "12" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte50to59All())
            }
            "13" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte60to69All())
            }
            "14" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte70to79All())
            }
            "15" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte80to89All())
            }
            "16" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte90to99All())
            }
            "17" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.getsquarebte100to109All())
            }
        }
    }


    /**
     * For levels 1 to 10 the arguments are (level, level * 10, level * 10 - 9), e.g. level 4 gives
     * (4, 40, 31). Any other level makes no call.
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
     * Only the first argument follows the level. The other two stay at 10 and 1.
     */
    private fun check_level_125(level_squ_ending_125: Int) {
        when (level_squ_ending_125) {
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
     * Levels 1 to 9 give the same arguments as check_level.
     */
    private fun check_level_75(level_squ_ending_75: Int) {
        when (level_squ_ending_75) {
            1 -> reandom_array(1, 10, 1)
            2 -> reandom_array(2, 20, 11)
            3 -> reandom_array(3, 30, 21)
            4 -> reandom_array(4, 40, 31)
            5 -> reandom_array(5, 50, 41)
            6 -> reandom_array(6, 60, 51)
            7 -> reandom_array(7, 70, 61)
            8 -> reandom_array(8, 80, 71)
            9 -> reandom_array(9, 90, 81)
            10 -> reandom_array(10, 90, 81)
        }
    }

    /**
     * Every level from 1 to 10 makes the identical call (1, 10, 1), so the level only decides
     * whether a call is made.
     */
    private fun check_level_between(level_squ_btw_10_to_19: Int) {
        when (level_squ_btw_10_to_19) {
            1 -> reandom_array(1, 10, 1)
            2 -> reandom_array(1, 10, 1)
            3 -> reandom_array(1, 10, 1)
            4 -> reandom_array(1, 10, 1)
            5 -> reandom_array(1, 10, 1)
            6 -> reandom_array(1, 10, 1)
            7 -> reandom_array(1, 10, 1)
            8 -> reandom_array(1, 10, 1)
            9 -> reandom_array(1, 10, 1)
            10 -> reandom_array(1, 10, 1)
        }
    }

    /**
     * Sets "1"–"3" and "11"–"17" go through check_level_between; "4"–"7" through check_level; "8"
     * and "9" through check_level_75; "10" through check_level_125. Each reads its own level field
     * from Share, and a null or unknown value makes no call.
     */
    private fun check_array() {
        when (value) {
            "1" -> check_level_between(
                Share.level_squ_btw_10_to_19
            )
            "2" -> check_level_between(
                Share.level_squ_btw_20_to_29
            )
            "3" -> check_level_between(
                Share.level_squ_btw_30_to_39
            )
            "4" -> check_level(
                Share.level_squ_ending_5
            )
            "5" -> check_level(
                Share.level_squ_ending_0_5
            )
            "6" -> check_level(
                Share.level_squ_ending_15
            )
            "7" -> check_level(
                Share.level_squ_ending_25
            )
            "8" -> check_level_75(
                Share.level_squ_ending_75
            )
            "9" -> check_level_75(
                Share.level_squ_ending_95
            )
            "10" -> check_level_125(
                Share.level_squ_ending_125
            )
            "11" -> check_level_between(
                Share.level_squ_btw_40_to_49
            )
            "12" -> check_level_between(
                Share.level_squ_btw_50_to_59
            )
            "13" -> check_level_between(
                Share.level_squ_btw_60_to_69
            )
            "14" -> check_level_between(
                Share.level_squ_btw_70_to_79
            )
            "15" -> check_level_between(
                Share.level_squ_btw_80_to_89
            )
            "16" -> check_level_between(
                Share.level_squ_btw_90_to_99
            )
            "17" -> check_level_between(
                Share.level_squ_btw_100_to_109
            )
        }
    }

}
