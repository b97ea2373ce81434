package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.view.View
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share

/**
 * Implements View.OnClickListener itself so it can be registered on its own views, but onClick has
 * an empty body, so clicks routed to this activity change nothing. Level changes happen only
 * through clickonhomenextlevelunlock.
 */
class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {

    /**
     * Starts as null. Every branch of clickonhomenextlevelunlock dereferences it with !!, so it
     * must be assigned before that method runs, or a NullPointerException is thrown.
     */
    private var dbHelper: DBAdapter? = null




    // Raises the level of the multiplication category chosen by value by one, capped at 10,
    // and stores it in the database.
    private fun clickonhomenextlevelunlock(value: String?) {
        // Matches exact strings "1" through "36", one per category. A null value, or any other
        // string such as "01", " 1" or "37", matches no branch, so neither Share nor the database
        // is touched.
        when (value) {
            "1" -> {
                // Clamps the level to at most 10. For example, 9 becomes 10, 10 stays 10, and a
                // stored value above 10 (say 12) is pulled back down to 10 rather than raised. Any
                // value below 10, including 0 or a negative one, is simply raised by one.
                if (Share.levelmul < 10) Share.levelmul = Share.levelmul + 1 else Share.levelmul = 10
                // Runs after the Share field is updated, so the database receives the new level.
                // If this call throws (for example because dbHelper is still null), Share has
                // already been raised and memory and the database disagree. The second argument is
                // 1 in every branch.
                dbHelper!!.update_Multiplication_star_level(Share.levelmul, 1)

            }
            "2" -> {
                // From here on each branch repeats the pattern of "1" for its own Share field and
                // its own update_..._level method. When adding a category, the key, the field and
                // the update method must be changed together. Reusing another branch's field or
                // method would raise or store the wrong category's level.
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
                // Same clamp-then-store step as the other branches. The field is only split across
                // lines because of its length, and the else branch still assigns exactly 10.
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
                    // The extra indentation has no effect. This branch clamps and stores
                    // level_multiplication_by_25 exactly like its neighbours.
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
                // "36" is the highest key handled. A caller that sends a larger key gets no level
                // change and no database write.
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



    override fun onClick(v: View?) {


    }


}
