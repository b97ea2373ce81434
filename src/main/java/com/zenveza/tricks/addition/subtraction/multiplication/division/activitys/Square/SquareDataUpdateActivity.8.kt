package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.Collections

class SquareDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var value: String? = null
    private val data_list: java.util.ArrayList<AllDataModel>? = ArrayList()
    private var addstar = java.util.ArrayList<add_star>()
    private var generated = ArrayList<String>()
    private var txt_score: TextView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var txt_point: TextView? = null
    private var txt_level: TextView? = null
    private var text_data: LinearLayout? = null
    private var dbHelper: DBAdapter? = null
    /**
     * The twelve keypad buttons are indexed by position, and setClickFalse reads every slot.
     */
    private var btn: Array<ImageView?> = arrayOfNulls(12)
    private var txt_question: TextView? = null
    private var count: Int = 1
    private var random_numpad: String? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var img_volume: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var scoretodipaly = 0
    private var star_value = 0

    /**
     * This turns off all four answer options and all twelve keypad buttons so no further answer
     * can be entered. Every view must already be bound, or the non-null assertions throw.
     */
    private fun setClickFalse() {
        txt_op1!!.isClickable = false
        txt_op2!!.isClickable = false
        txt_op3!!.isClickable = false
        txt_op4!!.isClickable = false
        txt_op1!!.isEnabled = false
        txt_op2!!.isEnabled = false
        txt_op3!!.isEnabled = false
        txt_op4!!.isEnabled = false
        for (i in btn.indices) {
            btn[i]!!.isClickable = false
            btn[i]!!.isEnabled = false
        }
    }

    /**
     * This hides the volume controls and shows the solution row with its eye button.
     */
    private fun setImg_vol_stop() {
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    private fun setandadddata(level: Int) {
        txt_score!!.text = scoretodipaly.toString()
        // Trick points come from shared preferences, with Share.trick_point used when nothing is
        // stored yet.
        txt_point!!.text = " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
        txt_level!!.text = " :$level"
        // Both lists are cleared first because only index 0 is read below, and rows left from the
        // previous question would otherwise be picked up.
        addstar.clear()
        data_list!!.clear()
        // Each call draws one id from the shuffled pool and removes it, so an id is not asked
        // twice until the pool is refilled; when the pool is empty, s is the empty string.
        Collections.shuffle(generated)
        val s = if (generated.size != 0) {
            generated[0].toString()
        } else {
            ""
        }
        s.let { generated.remove(it) }
        // count is shown as the question number and starts at 1.
        txt_question!!.text = " :$count"
        // Each trick type loads its own star rating for the level and its question data
        when (value) {
            "1" -> {
                addstar.addAll(dbHelper!!.getsquarebte10to19star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte10to19Data(s))
            }
            "2" -> {
                addstar.addAll(dbHelper!!.getsquarebte20to29star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte20to29Data(s))
            }
            "3" -> {
                addstar.addAll(dbHelper!!.getsquarebte30to39star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte30to39Data(s))
            }
            "4" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_5_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_5_Data(s))
            }
            "5" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_05_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_05_Data(s))
            }
            "6" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_15_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_15_Data(s))
            }
            "7" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_25_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_25_Data(s))
            }
            "8" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_75_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_75_Data(s))
            }
            "9" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_95_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_95_Data(s))
            }
            "10" -> {
                addstar.addAll(dbHelper!!.getsquarebte_ending_125_star(level.toString()))
                data_list.addAll(dbHelper!!.getsquare_ending_125_Data(s))
            }
            "11" -> {
                addstar.addAll(dbHelper!!.getsquarebte40to49star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte40to49Data(s))
            }
            "12" -> {
                addstar.addAll(dbHelper!!.getsquarebte50to59star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte50to59Data(s))
            }
            "13" -> {
                addstar.addAll(dbHelper!!.getsquarebte60to69star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte60to69Data(s))
            }
            "14" -> {
                addstar.addAll(dbHelper!!.getsquarebte70to79star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte70to79Data(s))
            }
            "15" -> {
                addstar.addAll(dbHelper!!.getsquarebte80to89star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte80to89Data(s))
            }
            "16" -> {
                addstar.addAll(dbHelper!!.getsquarebte90to99star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte90to99Data(s))
            }
            "17" -> {
                addstar.addAll(dbHelper!!.getsquarebte100to109star(level.toString()))
                data_list.addAll(dbHelper!!.getsquarebte100to109Data(s))
            }
        }
        // This requires value to be one of "1" to "17" and the star query to return at least one
        // row; otherwise addstar is empty and index 0 throws.
        star_value = addstar[0].star.toInt()
        setstarforadd(star_value)
        // The first data row's random_keypad code picks both the keypad layout and the entry
        // animation for this question.
        random_numpad = data_list[0].random_keypad
        showrandomkeypad(random_numpad)
        setrandomnumpadforanimation(random_numpad)
        SetValue()
    }

    /**
     * Codes "1" to "3" map to Share.animation[0] to [2]. Any other code leaves text_data
     * untouched, so an animation already running carries on.
     */
    private fun setanimationrandom(random_numpad: String?) {
        try {
            when (random_numpad) {
                "1" -> {
                    Log.e(TAG, "setanimationrandom: ---1-- 1")
                    // The previous animation is cleared so the new one starts from its beginning.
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
        } catch (e: Exception) {
        }
    }
}
