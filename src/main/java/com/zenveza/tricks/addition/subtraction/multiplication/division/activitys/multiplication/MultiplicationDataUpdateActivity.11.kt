package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.view.View
import android.widget.TextView
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.Collections

class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {
    /**
     * Selects the multiplication trick. Only the strings "1" through "36" load data.
     */
    private var value: String? = null

    private var random_numpad: String? = null
    private var txt_question: TextView? = null
    private var txt_score: TextView? = null
    private var txt_point: TextView? = null
    private var txt_level: TextView? = null
    /**
     * Shown in the score label each time a level's data is loaded.
     */
    private var scoretodipaly = 0
    /**
     * Pool of question keys. Each call to `setandadddata` draws one and removes it.
     */
    private var generated = ArrayList<String>()
    /**
     * Starts at 1 because it is displayed as the current question number.
     */
    private var count = 1
    /**
     * Taken from the first star row loaded for the current level.
     */
    private var star_value = 0

    private var addstar = ArrayList<add_star>()
    private val data_list: ArrayList<AllDataModel>? = ArrayList<AllDataModel>()
    private var dbHelper: DBAdapter? = null

    // Refills the star and question lists for the selected multiplication trick and level,
    // updates the score, point and level labels, and then prepares the random keypad.
    private fun setandadddata(level: Int) {
        val str_question: String
        txt_score!!.text = "" + scoretodipaly
        // Uses `Share.trick_point` as the default when no "trick_point" value has been stored yet.
        txt_point!!.text = " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
        txt_level!!.text = " :" + level

        // Both lists are cleared first so that index 0 below always comes from this call's queries
        // and not from an earlier level.
        addstar.clear()
        data_list!!.clear()
        // Shuffling and then taking the first entry gives a random draw from the remaining pool.
        Collections.shuffle(generated)
        // When the pool is exhausted, the data lookup below runs with an empty string instead of a
        // question key.
        str_question = if (generated.size != 0) generated[0] else ""
        if (str_question != null) {
            // Drawn questions leave the pool, so each one appears once until the list runs out.
            // `remove` drops only the first equal entry, so a duplicated key can still be drawn
            // again.
            generated.remove(str_question)
        }
        // This label shows the running question number from `count`, not the question text.
        txt_question!!.text = " :" + count

        // There is no else branch, so an unmatched `value` leaves both lists empty after the
        // clears above. Each case pairs a level-keyed star query with a question-keyed data query
        // for the same trick.
        when (value) {
            "1" -> {
                // Star rows are looked up by the level number as a string. Data rows are looked up
                // by the drawn question key.
                addstar.addAll(dbHelper!!.getMultiplicationstar(level.toString()))
                data_list!!.addAll(dbHelper!!.getMultiplicationData(str_question))
            }

            "2" -> {
                addstar.addAll(dbHelper!!.getMultiplicationBy2star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationBy2Data(str_question))
            }

            "3" -> {
                addstar.addAll(dbHelper!!.getMultiplicationBy3star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationBy3Data(str_question))
            }

            "4" -> {
                addstar.addAll(dbHelper!!.getMultiplicationtablestar(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationtableData(str_question))
            }

            "5" -> {
                addstar.addAll(dbHelper!!.getMultiplicationby11star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationby11Data(str_question))
            }

            "6" -> {
                addstar.addAll(dbHelper!!.getMultiplicationNumberSum10star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationNumberSum10Data(str_question))
            }

            "7" -> {
                addstar.addAll(dbHelper!!.getMultiplicationEnding1star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationEnding1Data(str_question))
            }

            "8" -> {
                addstar.addAll(dbHelper!!.getMultiplicationNumberBtw11to19star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationNumberBtw11to19Data(str_question))
            }

            "9" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_2star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby0_2Data(str_question))
            }

            "10" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_2_5_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby0_2_5_Data(str_question))
            }

            "11" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby0_5_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby0_5_Data(str_question))
            }

            "12" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_4_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_4_Data(str_question))
            }

            "13" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_5_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_5_Data(str_question))
            }

            "14" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_6_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_6_Data(str_question))
            }

            "15" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_7_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_7_Data(str_question))
            }

            "16" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_8_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_8_Data(str_question))
            }

            "17" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_9_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_9_Data(str_question))
            }

            "18" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_12_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_12_Data(str_question))
            }

            "19" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_13_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_13_Data(str_question))
            }

            "20" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_14_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_14_Data(str_question))
            }

            "21" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_15_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_15_Data(str_question))
            }

            "22" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_16_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_16_Data(str_question))
            }

            "23" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_17_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_17_Data(str_question))
            }

            "24" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_18_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_18_Data(str_question))
            }

            "25" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_19_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_19_Data(str_question))
            }

            "26" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_20_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_20_Data(str_question))
            }

            "27" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_25_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_25_Data(str_question))
            }

            "28" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_50_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_50_Data(str_question))
            }

            "29" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_75_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_75_Data(str_question))
            }

            "30" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_99_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_99_Data(str_question))
            }

            "31" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_125_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_125_Data(str_question))
            }

            "32" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_250_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_250_Data(str_question))
            }

            "33" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_500_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_500_Data(str_question))
            }

            "34" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_750_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_750_Data(str_question))
            }

            "35" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_999_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_999_Data(str_question))
            }

            "36" -> {
                addstar.addAll(dbHelper!!.getMultiplicationMultiplyby_tough_star(level.toString()))
                data_list.addAll(dbHelper!!.getmMultiplicationMultiplyby_tough_Data(str_question))
            }
        }


        // Needs at least one star row for this level. If the query returns nothing, or `value`
        // matches none of the cases, this throws IndexOutOfBoundsException.
        star_value = addstar[0].star.toInt()
        // Needs at least one row for the drawn question. Its keypad string must be non-null,
        // because the next two calls dereference it with `!!`.
        random_numpad = data_list!![0].random_keypad
        // The same keypad string drives both the visible keypad and its animation. Both run before
        // `SetValue()`.
        showrandomkeypad(random_numpad!!)
        setrandomnumpadforanimation(random_numpad!!)
        SetValue()
    }
}
