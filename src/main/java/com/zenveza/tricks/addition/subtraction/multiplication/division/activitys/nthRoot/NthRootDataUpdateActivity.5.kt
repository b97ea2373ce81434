package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.Collections

class NthRootDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var btn_check: ImageView? = null

    private var card_false: CardView? = null

    private var card_true: CardView? = null

    private var dbHelper: DBAdapter? = null

    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    private var img_result_star: ImageView? = null
    private var img_star: ImageView? = null

    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null

    private var randomNumpad: String? = null

    private var score_to_display1: Int = 0
    private var scoretodipaly: Int = 0
    private var star_val: Int = 0
    private var star_value: Int = 0

    private var text_data: LinearLayout? = null

    private var txt_level: TextView? = null

    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null

    private var txt_point: TextView? = null
    private var txt_question: TextView? = null
    private var txt_score: TextView? = null
    private var value: String? = null

    private lateinit var generated: kotlin.collections.ArrayList<kotlin.String>

    private lateinit var btn: Array<ImageView?>
    private var count: Int = 0

    private lateinit var addstar: kotlin.collections.ArrayList<com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star>

    private val dataList: kotlin.collections.ArrayList<com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel> =
        kotlin.collections.ArrayList<com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel>()

    /**
     * Loads one question for the given level. The first star row and the first data row are used,
     * so both queries must return at least one row, or indexing them throws
     * IndexOutOfBoundsException.
     */
    private fun setandadddata(level: Int) {
        var qus_value = ""
        txt_score!!.text = "$scoretodipaly"
        txt_point!!.text = " :${SharedPrefs.getInt(this.applicationContext, "trick_point", Share.trick_point)}"
        txt_level!!.text = " :$level"
        // Both lists are cleared first so that index 0 below always comes from this call's queries
        // and not from a previous question.
        addstar.clear()
        dataList.clear()

        // Shuffling and then taking index 0 picks a random question. Removing it from generated
        // means it is not drawn again in later calls.
        Collections.shuffle(generated)

        // When generated is empty, qus_value stays "" and that empty key is passed to the data
        // query.
        if (generated.size != 0) {
            qus_value = generated[0].toString()
        }
        if (qus_value != null) {
            generated.remove(qus_value);
        }

        txt_question!!.text = " :$count"

        // value chooses the root table: "1" to "5" map to the 2nd to 6th root tables, and "6" maps
        // to the 9th. Any other value leaves both lists empty.
        when (value) {
            "1" -> {
                addstar.addAll(dbHelper!!.getnthroot_2_a_star(level.toString()))
                dataList.addAll(dbHelper!!.getnthroot_2_a_Data(qus_value))
            }

            "2" -> {
                addstar.addAll(dbHelper!!.getnthroot_3_a_star(level.toString()))
                dataList.addAll(dbHelper!!.getnthroot_3_a_Data(qus_value))
            }

            "3" -> {
                addstar.addAll(dbHelper!!.getnthroot_4_a_star(level.toString()))
                dataList.addAll(dbHelper!!.getnthroot_4_a_Data(qus_value))
            }

            "4" -> {
                addstar.addAll(dbHelper!!.getnthroot_5_a_star(level.toString()))
                dataList.addAll(dbHelper!!.getnthroot_5_a_Data(qus_value))
            }

            "5" -> {
                addstar.addAll(dbHelper!!.getnthroot_6_a_star(level.toString()))
                dataList.addAll(dbHelper!!.getnthroot_6_a_Data(qus_value))
            }

            "6" -> {
                addstar.addAll(dbHelper!!.getnthroot_9_a_star(level.toString()))
                dataList.addAll(dbHelper!!.getnthroot_9_a_Data(qus_value))
            }
        }

        // star is stored as text, so toInt() throws NumberFormatException if it is not numeric.
        star_value = addstar[0].star.toInt()

        setstarforadd(star_value)
        // random_keypad picks both the keypad layout and the entry animation for this question.
        randomNumpad = dataList[0].random_keypad
        showrandomkeypad(randomNumpad!!)
        setrandomnumpadforanimation(randomNumpad!!)
        SetValue()
    }

    /**
     * Keys "1" to "3" play Share.animation[0] to [2]. clearAnimation() first makes a repeated key
     * restart from its first frame. Any exception here is swallowed, so the question still shows
     * without the animation.
     */
    private fun setanimationrandom(random_numpad: String) {
        try {
            when (random_numpad) {
                "1" -> {
                    Log.e(TAG, "setanimationrandom: ---1-- 1")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation.get(0) as Animation)

                }

                "2" -> {
                    Log.e(TAG, "setanimationrandom: ---2-- 2")
                    text_data!!.clearAnimation()

                    text_data!!.startAnimation(Share.animation.get(1) as Animation)
                }

                "3" -> {
                    Log.e(TAG, "setanimationrandom: ---3-- 3")
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(Share.animation.get(2) as Animation)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Puts every answer control back to enabled, clickable, white or gray, and its default icon.
     * setandadddata runs last so the new question lands on views that are already reset.
     */
    private fun setlevel(level_to_disaply: Int) {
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
        liner_right!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_wrong!!.setBackgroundColor(resources.getColor(R.color.white))

        liner_op_1!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_2!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_3!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_4!!.setBackgroundColor(resources.getColor(R.color.white))

        txt_op1!!.setTextColor(Color.GRAY)
        txt_op2!!.setTextColor(Color.GRAY)
        txt_op3!!.setTextColor(Color.GRAY)
        txt_op4!!.setTextColor(Color.GRAY)
        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong)
        img_btn_right!!.setImageResource(R.drawable.ic_right)
        btn_check!!.setImageResource(R.drawable.ic_check_ans)



        // This loop assumes btn holds at least 12 non-null keypad buttons.
        for (i in 0 until 12) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }

        setandadddata(level_to_disaply)
    }

    /**
     * Only levels 1 to 10 load a question. Any other value does nothing.
     */
    private fun setlevelforrandom(leveladd: Int) {
        when (leveladd) {
            1 -> {
                setlevel(1)
            }

            2 -> {
                setlevel(2)
            }

            3 -> {
                setlevel(3)
            }

            4 -> {
                setlevel(4)
            }

            5 -> {
                setlevel(5)
            }

            6 -> {
                setlevel(6)
            }

            7 -> {
                setlevel(7)
            }

            8 -> {
                setlevel(8)
            }

            9 -> {
                setlevel(9)
            }

            10 -> {
                setlevel(10)
            }
        }
    }

    private fun setrandomnumpadforanimation(random_numpad: String) {
        // Any keypad key other than "1", "2" or "3" falls back to the first animation.
        if (random_numpad != "1" && random_numpad != "2" && random_numpad != "3") setanimationrandom("1");
        else setanimationrandom(random_numpad)
    }

    private fun setscorefordiff() {
        score_to_display1 = 0
        // Reads the saved score, which is 0 when nothing has been saved.
        val ss = SharedPrefs.getInt(this, "score", 0)
        score_to_display1 = ss
    }

    private fun setstar(img_result_star1: ImageView?) {
        // star_val values outside 0 to 3 leave both star images unchanged. img_star and the result
        // star always show the same drawable.
        when (star_val) {
            0 -> {
                img_result_star1!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_blank_3)
                img_result_star1.setImageResource(R.drawable.star_blank_3)
                val animation = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                animation.repeatCount
                img_result_star1.startAnimation(animation)
            }

            1 -> {
                img_result_star1!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_1)
                img_result_star1.setImageResource(R.drawable.star_fill_1)
                val animation = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                animation.repeatCount
                img_result_star1.startAnimation(animation)
            }

            2 -> {
                img_result_star1!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_2)
                img_result_star1.setImageResource(R.drawable.star_fill_2)
                val animation = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                animation.repeatCount
                img_result_star1.startAnimation(animation)
            }

            3 -> {
                // The rotation is cleared and reloaded on each call so that the spin starts over
                // for the new star level.
                img_result_star1!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.start_fill_3)
                img_result_star1.setImageResource(R.drawable.start_fill_3)
                val animation = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                animation.repeatCount
                img_result_star1.startAnimation(animation)
            }
        }
    }

    // Maps the stored star count to the number of filled stars (0 to 3).
    private fun setstarforadd(star_value: Int) {
        // Example thresholds: 0 to 2 give no star, 3 to 5 give 1, 6 to 9 give 2, and 10 or more
        // give 3. Negative values also fall into the first branch.
        when {
            star_value < 3 -> {
                star_val = 0
                setstar(img_result_star)
            }

            star_value < 6 -> {

                star_val = 1
                setstar(img_result_star)

            }

            star_value < 10 -> {
                star_val = 2
                setstar(img_result_star)
            }

            else -> {

                star_val = 3
                setstar(img_result_star)
            }
        }
    }
}
