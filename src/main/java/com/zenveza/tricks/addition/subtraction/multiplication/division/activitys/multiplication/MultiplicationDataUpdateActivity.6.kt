package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.view.View
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share

class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {
    /**
     * Selects the branch in editvalueofstar. Only "1" to "36" are handled, and null matches no
     * branch.
     */
    private var value: String? = null
    private var dbHelper: DBAdapter? = null
    /**
     * This count is written to the database by every branch of editvalueofstar. It must hold the
     * final count before that method is called.
     */
    private var right_count = 0
    /**
     * Set from the first row read back in editvalueofstar and then passed to setstarforadd.
     */
    private var star_value = 0
    /**
     * Refilled on every call to editvalueofstar, which reads only its first element.
     */
    private var addstar = ArrayList<add_star>()
    /**
     * Stores right_count for the level of the mode chosen by value, reads that level's star row
     * back, and passes its star to setstarforadd. dbHelper must be assigned before this runs,
     * since every branch dereferences it with !!, which throws NullPointerException when it is
     * null.
     */
    private fun editvalueofstar() {
        // The list is cleared first so that index 0 below always comes from this call's query, not
        // from a row left over from an earlier call.
        addstar.clear()
        // The match is on the exact text "1" to "36". A null value, or any other string, runs no
        // branch. Each branch writes to its own update method and reads from its own getter, both
        // keyed by its own Share level field. So adding a mode means adding a matching pair in a
        // new branch.
        when (value) {
            "1" -> {
                // In each branch the write comes before the read, so the row read back already
                // holds this attempt's right_count. Swapping the two calls would show the value
                // from before the update. The level is passed twice, exactly as each update method
                // is called throughout.
                dbHelper!!.update_Multiplication_star(
                    Share.levelmul,
                    Share.levelmul,
                    right_count
                )
                // The getter takes the level as text, so the same Share field that was used for
                // the update is converted with toString() to select the row just written.
                addstar.addAll(dbHelper!!.getMultiplicationstar(Share.levelmul.toString()))
            }

            "2" -> {
                dbHelper!!.update_Multiplication_By_2_star(
                    Share.level_multiplication_by_2,
                    Share.level_multiplication_by_2,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationBy2star(Share.level_multiplication_by_2.toString()))
            }

            "3" -> {
                dbHelper!!.update_Multiplication_By_3_star(
                    Share.level_multiplication_by_3,
                    Share.level_multiplication_by_3,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationBy3star(Share.level_multiplication_by_3.toString()))
            }

            "4" -> {
                dbHelper!!.update_Multiplicationtable_star(
                    Share.level_multiplication_table,
                    Share.level_multiplication_table,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationtablestar(Share.level_multiplication_table.toString()))
            }

            "5" -> {
                dbHelper!!.update_Multiplication_by_11_star(
                    Share.level_multiplication_by_11,
                    Share.level_multiplication_by_11,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationby11star(Share.level_multiplication_by_11.toString()))
            }

            "6" -> {
                dbHelper!!.update_Multiplication_NumberSum10_star(
                    Share.level_multiplication_number_sum_10,
                    Share.level_multiplication_number_sum_10,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationNumberSum10star(Share.level_multiplication_number_sum_10.toString()))
            }

            "7" -> {
                dbHelper!!.update_Multiplication_Ending1_star(
                    Share.level_multiplication_number_ending_1,
                    Share.level_multiplication_number_ending_1,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationEnding1star(Share.level_multiplication_number_ending_1.toString()))
            }

            "8" -> {
                dbHelper!!.update_Multiplication_NumberBtw11to19_star(
                    Share.level_multiplication_number_btn_11_to_19,
                    Share.level_multiplication_number_btn_11_to_19,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationNumberBtw11to19star(Share.level_multiplication_number_btn_11_to_19.toString()))
            }

            "9" -> {
                dbHelper!!.update_Multiplication_Multiplyby0_2_star(
                    Share.level_multiplication_by_0_2,
                    Share.level_multiplication_by_0_2,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_2star(Share.level_multiplication_by_0_2.toString()))
            }

            "10" -> {
                dbHelper!!.update_Multiplication_Multiplyby0_2_5_star(
                    Share.level_multiplication_by_0_2_5,
                    Share.level_multiplication_by_0_2_5,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_2_5_star(Share.level_multiplication_by_0_2_5.toString()))
            }

            "11" -> {
                dbHelper!!.update_Multiplication_Multiplyby0_5_star(
                    Share.level_multiplication_by_0_5,
                    Share.level_multiplication_by_0_5,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_5_star(Share.level_multiplication_by_0_5.toString()))
            }

            "12" -> {
                dbHelper!!.update_Multiplication_Multiplyby_4_star(
                    Share.level_multiplication_by_4,
                    Share.level_multiplication_by_4,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_5_star(Share.level_multiplication_by_4.toString()))
            }

            "13" -> {
                dbHelper!!.update_Multiplication_Multiplyby_5_star(
                    Share.level_multiplication_by_5,
                    Share.level_multiplication_by_5,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_5_star(Share.level_multiplication_by_5.toString()))
            }

            "14" -> {
                dbHelper!!.update_Multiplication_Multiplyby_6_star(
                    Share.level_multiplication_by_6,
                    Share.level_multiplication_by_6,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_6_star(Share.level_multiplication_by_6.toString()))
            }

            "15" -> {
                dbHelper!!.update_Multiplication_Multiplyby_7_star(
                    Share.level_multiplication_by_7,
                    Share.level_multiplication_by_7,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_7_star(Share.level_multiplication_by_7.toString()))
            }

            "16" -> {
                dbHelper!!.update_Multiplication_Multiplyby_8_star(
                    Share.level_multiplication_by_8,
                    Share.level_multiplication_by_8,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_8_star(Share.level_multiplication_by_8.toString()))
            }

            "17" -> {
                dbHelper!!.update_Multiplication_Multiplyby_9_star(
                    Share.level_multiplication_by_9,
                    Share.level_multiplication_by_9,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_9_star(Share.level_multiplication_by_9.toString()))
            }

            "18" -> {
                dbHelper!!.update_Multiplication_Multiplyby_12_star(
                    Share.level_multiplication_by_12,
                    Share.level_multiplication_by_12,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_12_star(Share.level_multiplication_by_12.toString()))
            }

            "19" -> {
                dbHelper!!.update_Multiplication_Multiplyby_13_star(
                    Share.level_multiplication_by_13,
                    Share.level_multiplication_by_13,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_13_star(Share.level_multiplication_by_13.toString()))
            }

            "20" -> {
                dbHelper!!.update_Multiplication_Multiplyby_14_star(
                    Share.level_multiplication_by_14,
                    Share.level_multiplication_by_14,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_14_star(Share.level_multiplication_by_14.toString()))
            }

            "21" -> {
                dbHelper!!.update_Multiplication_Multiplyby_15_star(
                    Share.level_multiplication_by_15,
                    Share.level_multiplication_by_15,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_15_star(Share.level_multiplication_by_15.toString()))
            }

            "22" -> {
                dbHelper!!.update_Multiplication_Multiplyby_16_star(
                    Share.level_multiplication_by_16,
                    Share.level_multiplication_by_16,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_16_star(Share.level_multiplication_by_16.toString()))
            }

            "23" -> {
                dbHelper!!.update_Multiplication_Multiplyby_17_star(
                    Share.level_multiplication_by_17,
                    Share.level_multiplication_by_17,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_17_star(Share.level_multiplication_by_17.toString()))
            }

            "24" -> {
                dbHelper!!.update_Multiplication_Multiplyby_18_star(
                    Share.level_multiplication_by_18,
                    Share.level_multiplication_by_18,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_18_star(Share.level_multiplication_by_18.toString()))
            }

            "25" -> {
                dbHelper!!.update_Multiplication_Multiplyby_19_star(
                    Share.level_multiplication_by_19,
                    Share.level_multiplication_by_19,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_19_star(Share.level_multiplication_by_19.toString()))
            }

            "26" -> {
                dbHelper!!.update_Multiplication_Multiplyby_20_star(
                    Share.level_multiplication_by_20,
                    Share.level_multiplication_by_20,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_20_star(Share.level_multiplication_by_20.toString()))
            }

            "27" -> {
                dbHelper!!.update_Multiplication_Multiplyby_25_star(
                    Share.level_multiplication_by_25,
                    Share.level_multiplication_by_25,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_25_star(Share.level_multiplication_by_25.toString()))
            }

            "28" -> {
                dbHelper!!.update_Multiplication_Multiplyby_50_star(
                    Share.level_multiplication_by_50,
                    Share.level_multiplication_by_50,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_50_star(Share.level_multiplication_by_50.toString()))
            }

            "29" -> {
                dbHelper!!.update_Multiplication_Multiplyby_75_star(
                    Share.level_multiplication_by_75,
                    Share.level_multiplication_by_75,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_75_star(Share.level_multiplication_by_75.toString()))
            }

            "30" -> {
                dbHelper!!.update_Multiplication_Multiplyby_99_star(
                    Share.level_multiplication_by_99,
                    Share.level_multiplication_by_99,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_99_star(Share.level_multiplication_by_99.toString()))
            }

            "31" -> {
                dbHelper!!.update_Multiplication_Multiplyby_125_star(
                    Share.level_multiplication_by_125,
                    Share.level_multiplication_by_125,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_125_star(Share.level_multiplication_by_125.toString()))
            }

            "32" -> {
                dbHelper!!.update_Multiplication_Multiplyby_250_star(
                    Share.level_multiplication_by_250,
                    Share.level_multiplication_by_250,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_250_star(Share.level_multiplication_by_250.toString()))
            }

            "33" -> {
                dbHelper!!.update_Multiplication_Multiplyby_500_star(
                    Share.level_multiplication_by_500,
                    Share.level_multiplication_by_500,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_500_star(Share.level_multiplication_by_500.toString()))
            }

            "34" -> {
                dbHelper!!.update_Multiplication_Multiplyby_750_star(
                    Share.level_multiplication_by_750,
                    Share.level_multiplication_by_750,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_750_star(Share.level_multiplication_by_750.toString()))
            }

            "35" -> {
                dbHelper!!.update_Multiplication_Multiplyby_999_star(
                    Share.level_multiplication_by_999,
                    Share.level_multiplication_by_999,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_999_star(Share.level_multiplication_by_999.toString()))
            }

            "36" -> {
                dbHelper!!.update_Multiplication_Multiplyby_tough_star(
                    Share.level_multiplication_by_tough,
                    Share.level_multiplication_by_tough,
                    right_count
                )
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_tough_star(Share.level_multiplication_by_tough.toString()))
            }
        }
        // Only the first row is read. The list must not be empty at this point, or indexing throws
        // IndexOutOfBoundsException. That happens when value matches none of "1" to "36" (the when
        // has no else), or when the chosen query returns no row for the current level.
        star_value = addstar[0].star.toInt()
        // The star is passed on as an Int, after the conversion on the line above.
        setstarforadd(star_value)
    }
}
