package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

class PercentageDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var txt_question: TextView? = null
    private var txt_level: TextView? = null
    private var txt_score: TextView? = null
    private var txt_point: TextView? = null

    private var value: String? = null

    private var text_data: LinearLayout? = null
    private var dbHelper: DBAdapter? = null


    private var scoretodipaly = 0
    private var star_value = 0
    private var generated = java.util.ArrayList<String>()

    private val data_list: ArrayList<AllDataModel>? = ArrayList<AllDataModel>()

    private var random_numpad: String? = null

    private var addstar = ArrayList<add_star>()

    private var count: Int = 1

    /**
     * Loads one question for the given level: refreshes the score, points and level labels, picks
     * an unused question id, fills the star and data lists from the table chosen by value, then
     * sets up the keypad and shows the question.
     */
    private fun setandadddata(level: Int) {
        txt_score!!.text = scoretodipaly.toString()

        // Falls back to Share.trick_point when no point total has been saved yet.
        txt_point!!.text = " :" + SharedPrefs.getInt(
            applicationContext,
            "trick_point",
            Share.trick_point
        )

        txt_level!!.setText(" :$level")
        // Both lists are cleared before loading so that index 0 below always comes from this
        // level's query.
        addstar!!.clear()

        data_list!!.clear()


        // Shuffling and then taking index 0 picks a random id, and removing it means the same
        // question is not picked again in this session.
        java.util.Collections.shuffle(generated)
        // When generated is empty, mark keeps this non-null default, so the mark!! calls below do
        // not throw.
        var mark: String? = ""
        if (generated.size != 0) {
            mark = generated[0]
        }

        mark?.let { generated.remove(it) }


        txt_question!!.setText(" :$count")
        // value must be one of "1" to "18"; any other value matches no branch, leaves both lists
        // empty and makes the index 0 reads below throw.
        when (value) {

            "1" -> {
                addstar.addAll(dbHelper!!.getpercentage_tip_1_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_tip_1_Data(mark!!))
            }

            "2" -> {
                addstar.addAll(dbHelper!!.getpercentage_tip_2_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_tip_2_Data(mark!!))
            }

            "3" -> {
                addstar.addAll(dbHelper!!.getpercentage_0_5_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_0_5_Data(mark!!))
            }

            "4" -> {
                addstar.addAll(dbHelper!!.getpercentage_2_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_2_Data(mark!!))
            }

            "5" -> {
                addstar.addAll(dbHelper!!.getpercentage_4_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_4_Data(mark!!))
            }

            "6" -> {
                addstar.addAll(dbHelper!!.getpercentage_5_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_5_Data(mark!!))
            }

            "7" -> {
                addstar.addAll(dbHelper!!.getpercentage_15_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_15_Data(mark!!))
            }

            "8" -> {
                addstar.addAll(dbHelper!!.getpercentage_20_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_20_Data(mark!!))
            }

            "9" -> {
                addstar.addAll(dbHelper!!.getpercentage_25_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_25_Data(mark!!))
            }

            "10" -> {
                addstar.addAll(dbHelper!!.getpercentage_40_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_40_Data(mark!!))
            }

            "11" -> {
                addstar.addAll(dbHelper!!.getpercentage_50_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_50_Data(mark!!))
            }

            "12" -> {
                addstar.addAll(dbHelper!!.getpercentage_75_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_75_Data(mark!!))
            }

            "13" -> {
                addstar.addAll(dbHelper!!.getpercentage_150_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_150_Data(mark!!))
            }

            "14" -> {
                addstar.addAll(dbHelper!!.getpercentage_200_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_200_Data(mark!!))
            }

            "15" -> {
                addstar.addAll(dbHelper!!.getpercentage_250_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_250_Data(mark!!))
            }

            "16" -> {
                addstar.addAll(dbHelper!!.getpercentage_300_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_300_Data(mark!!))
            }

            "17" -> {
                addstar.addAll(dbHelper!!.getpercentage_500_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_500_Data(mark!!))
            }

            "18" -> {
                addstar.addAll(dbHelper!!.getpercentage_750_star(level.toString()))
                data_list!!.addAll(dbHelper!!.getpercentage_750_Data(mark!!))
            }
        }

        // The star query must return at least one row whose star text parses as an Int, or this
        // line throws.
        star_value = addstar!![0].star!!.toInt()

        setstarforadd(star_value)
        // The keypad code from the first data row decides both the keypad layout and the entry
        // animation.
        random_numpad = data_list!![0].random_keypad

        showrandomkeypad(random_numpad!!)

        setrandomnumpadforanimation(random_numpad!!)

        SetValue()


    }

    /**
     * Codes "1" to "3" map to Share.animation[0] to [2]; any other code starts no animation, and
     * any exception thrown here is caught and ignored.
     */
    private fun setanimationrandom(random_numpad: String) {
        try {
            when (random_numpad) {
                "1" -> {
                    Log.e(TAG, "setanimationrandom: ---1-- 1")
                    // Clearing first stops any animation still running, so the new one starts from
                    // its beginning.
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation[0] as Animation)
                }

                "2" -> {
                    Log.e(TAG, "setanimationrandom: ---2-- 2")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation[1] as Animation)
                }

                "3" -> {
                    Log.e(TAG, "setanimationrandom: ---3-- 3")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation[2] as Animation)
                }

            }
        } catch (_: Exception) {

        }
    }
}
