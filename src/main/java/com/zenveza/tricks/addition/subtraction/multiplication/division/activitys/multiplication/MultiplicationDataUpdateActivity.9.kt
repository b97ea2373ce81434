package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.view.View
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * Screen that moves a multiplication practice mode to its next level once a level is finished. It
 * handles clicks through View.OnClickListener. Each mode keeps its own level counter in Share and
 * its own pair of DBAdapter update methods.
 */
class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {

    /**
     * Every branch below dereferences this with !!, so it must be non-null before
     * nextlevelandupdatedata runs. Otherwise the first DB call throws NullPointerException, after
     * the Share counter and the SharedPrefs value have already been changed.
     */
    private var dbHelper: DBAdapter? = null

    /**
     * Number of correct answers in the current level. It is reset to 0 whenever a new level
     * starts.
     */
    private var right_count: Int = 0
    /**
     * Question counter for the current level. It starts at 1, not 0, and is put back to 1 on every
     * level change, matching this initial value.
     */
    private var count: Int = 1

    /**
     * Advances one mode by a single level and records it in memory, in preferences and in the
     * database, then loads the next question. isRight holds the mode code as a string from "1" to
     * "36". A null or unrecognised code changes no level, but the counters are still reset and the
     * follow-up calls at the end still run.
     */
    private fun nextlevelandupdatedata(isRight: String?) {

        // The counters are reset before the when block, so a fresh level always begins with count
        // 1 and right_count 0, whichever branch runs or if none does.
        count = 1
        right_count = 0

        // Matching uses string equality, so "01", " 1" or a numeric 1 passed as text with padding
        // match no branch. Each code touches exactly one Share field and its own two DBAdapter
        // methods. No branch updates more than one mode.
        when (isRight) {
            "1" -> {
                // The Share field is incremented first, so the save and both DB calls below all
                // receive the new level. For example, if levelmul is 3, it becomes 4, and the
                // calls are update_Multiplication_star_level(4, 1) and
                // update_Multiplication_star(4, 4, 0). No upper bound is applied: each call adds
                // exactly one.
                Share.levelmul = Share.levelmul + 1
                // The stored value is written before the database. If either DB call below throws,
                // the in-memory counter and the stored value have already advanced while the
                // database has not.
                SharedPrefs.save(applicationContext, "level_add", Share.levelmul);
                // The level-row update runs before the star update. Both take the
                // already-incremented level, never the level that was just completed.
                dbHelper!!.update_Multiplication_star_level(Share.levelmul, 1)
                // The new level is passed as both of the first two arguments, with 0 as the third.
                // Every branch follows this same argument shape for its star method.
                dbHelper!!.update_Multiplication_star(Share.levelmul, Share.levelmul, 0)
            }

            "2" -> {
                // Same four steps as code "1": increment the mode's Share field, save it, update
                // the level row with 1, then update the star row with (level, level, 0). A new
                // mode code needs all four steps with its own field and its own DBAdapter pair, or
                // the three stores fall out of step.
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
                // The increment is split over two lines. It is still a single plus-one on the
                // mode's own field, like the other branches.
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
                // The DB method names for codes "9" to "36" follow the Multiplyby pattern, while
                // the Share field names use by. Each branch must pair the field and the methods
                // for the same mode, because nothing here checks that they match.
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
                // Code "36" is the last one handled. Any higher code falls through the when block
                // without changing a level.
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
        // This runs for every isRight value, including codes that matched no branch. It comes
        // after the counters are reset and the level is advanced, so anything it reads from them
        // already sees the new values.
        changequestion()
        // This is called after changequestion, so it runs once the next question has been set up
        // for the new level.
        setscorefordiff()
    }



}
