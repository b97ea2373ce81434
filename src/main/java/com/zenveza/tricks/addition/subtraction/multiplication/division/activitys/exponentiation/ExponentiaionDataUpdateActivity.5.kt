package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.Collections

// This file is one excerpt of a larger activity class. It handles level setup,
// data loading for the exponentiation quiz, animations, and button state.
// Members used here and declared elsewhere in the class:
//   private fun SetValue()
//   private fun setstarforadd(star_value: Int)
//   private fun showrandomkeypad(random_numpad: String)
class ExponentiaionDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var img_btn_wrong: ImageView? = null
    private var img_btn_right: ImageView? = null
    private var btn_check: ImageView? = null

    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var text_data: LinearLayout? = null

    private var txt_score: TextView? = null
    private var txt_point: TextView? = null
    private var txt_level: TextView? = null
    private var txt_question: TextView? = null

    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null

    private var card_false: CardView? = null
    private var card_true: CardView? = null

    private var scoretodipaly = 0
    private var score_to_display1 = 0

    private var dbHelper: DBAdapter? = null

    private lateinit var generated: ArrayList<String>
    private lateinit var btn: Array<ImageView?>
    private var count = 0

    private var img_volume: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_a_b: ImageView? = null

    private lateinit var addstar: ArrayList<add_star>
    private val data_list: ArrayList<AllDataModel>? = ArrayList()

    private var value: String? = null
    private var star_value = 0
    private var random_numpad: String? = null

    /**
     * Locks the four answer options and every keypad button so no further input is taken. setlevel
     * undoes this, except that it re-enables only the first 12 keypad buttons.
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
     * Swaps the volume icon for the solution row and leaves only img_vol_eyer showing of the three
     * alternate icons.
     */
    private fun setImg_vol_stop() {
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE

        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    /**
     * Loads one question for the level. Order matters: the labels are refreshed, both lists are
     * cleared so rows from the previous question never carry over, then a key is drawn and the
     * tables are read.
     */
    private fun setandadddata(level: Int) {

        txt_score!!.text = scoretodipaly.toString()
        // Falls back to Share.trick_point when "trick_point" has never been stored.
        txt_point!!.text = " :" +
                SharedPrefs.getInt(
                    applicationContext,
                    "trick_point",
                    Share.trick_point
                )
        txt_level!!.text = " :$level"
        addstar.clear()
        data_list!!.clear()
        // Shuffling and then taking element 0 picks a random key. Removing it means each key is
        // used once until generated runs out.
        Collections.shuffle(generated)

        // When generated is empty the key becomes "". remove("") then finds nothing to remove.
        val s = if (generated.size != 0) generated[0] else ""
        generated.remove(s)
        txt_question!!.text = " :$count"

        // value picks the table pair, "1" to "9". Any other value leaves both lists empty, and
        // addstar[0] below then throws IndexOutOfBoundsException.
        when (value) {
            "1" -> {
                addstar.addAll(dbHelper!!.getExponentiation_2_a_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_2_a_Data(s))
            }

            "2" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_2_10_to_99_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_2_10_to_99_Data(s))
            }

            "3" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_2_100_to_999_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_2_100_to_999_Data(s))
            }

            "4" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_2_1000_to_9999_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_2_1000_to_9999_Data(s))
            }

            "5" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_3_10_to_99_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_3_10_to_99_Data(s))
            }

            "6" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_3_100_to_999_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_3_100_to_999_Data(s))
            }

            "7" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_4_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_4_Data(s))
            }

            "8" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_6_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_6_Data(s))
            }

            "9" -> {
                addstar.addAll(dbHelper!!.getExponentiation_a_9_star(level.toString()))
                data_list.addAll(dbHelper!!.getExponentiation_a_9_Data(s))
            }

        }
        // This needs at least one star row for the level, and its star text must parse as an Int,
        // otherwise NumberFormatException is thrown.
        star_value = addstar[0].star.toInt()
        setstarforadd(star_value)

        // Only the first data row for the key is used. An empty result throws here.
        random_numpad = data_list[0].random_keypad
        showrandomkeypad(random_numpad!!)
        setrandomnumpadforanimation(random_numpad!!)

        SetValue()

    }

    /**
     * Maps "1", "2" and "3" to Share.animation[0], [1] and [2]. Any other string does nothing. The
     * animation is cleared first so a repeat value restarts it. Any exception, such as a failed
     * cast or a missing index, is swallowed, and the view is then left without an animation.
     */
    private fun setanimationrandom(random_numpad: String) {
        try {
            when (random_numpad) {
                "1" -> {
                    Log.e(TAG, "setanimationrandom: ---1-- $random_numpad")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation[0] as Animation)
                }

                "2" -> {
                    Log.e(TAG, "setanimationrandom: ---2-- $random_numpad")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation[1] as Animation)
                }

                "3" -> {
                    Log.e(TAG, "setanimationrandom: ---3-- $random_numpad")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation[2] as Animation)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Resets every control to its enabled, clickable and uncoloured state before setandadddata
     * loads the next question.
     */
    private fun setlevel(level: Int) {

        txt_op1!!.isClickable = true
        txt_op2!!.isClickable = true
        txt_op3!!.isClickable = true
        txt_op4!!.isClickable = true

        txt_op1!!.isEnabled = true
        txt_op2!!.isEnabled = true
        txt_op3!!.isEnabled = true
        txt_op4!!.isEnabled = true

        btn_check!!.isClickable = true
        btn_check!!.isEnabled = true
        img_btn_right!!.isEnabled = true
        img_btn_wrong!!.isEnabled = true

        img_btn_right!!.isClickable = true
        img_btn_wrong!!.isClickable = true

        card_false!!.isEnabled = true
        card_true!!.isEnabled = true
        card_false!!.isClickable = true
        card_true!!.isClickable = true

        liner_right!!.isEnabled = true
        liner_wrong!!.isEnabled = true
        liner_right!!.isClickable = true
        liner_wrong!!.isClickable = true

        liner_right!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        liner_wrong!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )

        liner_op_1!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        liner_op_2!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        liner_op_3!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        liner_op_4!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )

        txt_op1!!.setTextColor(Color.GRAY)
        txt_op2!!.setTextColor(Color.GRAY)
        txt_op3!!.setTextColor(Color.GRAY)
        txt_op4!!.setTextColor(Color.GRAY)

        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong)
        img_btn_right!!.setImageResource(R.drawable.ic_right)
        btn_check!!.setImageResource(R.drawable.ic_check_ans)

        // Assumes btn holds at least 12 non-null buttons. A shorter array throws here.
        for (i in 0..11) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }
        setandadddata(level)
    }

    /**
     * Only levels 1 to 10 start a level. Any other number is silently ignored.
     */
    private fun setlevelforrandom(leveladd: Int) {
        when (leveladd) {
            1 -> setlevel(1)
            2 -> setlevel(2)
            3 -> setlevel(3)
            4 -> setlevel(4)
            5 -> setlevel(5)
            6 -> setlevel(6)
            7 -> setlevel(7)
            8 -> setlevel(8)
            9 -> setlevel(9)
            10 -> setlevel(10)
        }
    }

    /**
     * Any pad value other than "1", "2" or "3", such as "4", falls back to the first animation.
     */
    private fun setrandomnumpadforanimation(random_numpad: String) {
        if (!(random_numpad == "1" || random_numpad == "2" || random_numpad == "3"))
            setanimationrandom("1")
        else {
            setanimationrandom(random_numpad)
        }
    }

    private fun setscorefordiff() {

        score_to_display1 = 0

        // Reads 0 when "score" has never been saved.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)

    }
}
