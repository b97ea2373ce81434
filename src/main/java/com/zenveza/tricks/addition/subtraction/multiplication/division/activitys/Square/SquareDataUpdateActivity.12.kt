package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.content.Intent
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.ArrayList

/**
 * Quiz screen for square tricks. The current question is always data_list[0]. It can be answered
 * three ways: true/false cards, four option texts, or a number typed on the on-screen pad and then
 * checked.
 */
class SquareDataUpdateActivity : BaseActivity(), View.OnClickListener{

    /**
     * The list is created non-null here, so the null checks below only matter if this is ever
     * reassigned. An empty list makes the true/false and option handlers do nothing.
     */
    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    private var edit_sol: EditText? = null

    private var btn_check: ImageView? = null

    private var txt_sol: TextView? = null
    private var value: String? = null
    private var img_btn_right: ImageView? = null
    private var liner_right: LinearLayout? = null
    private var img_btn_wrong: ImageView? = null
    private var liner_wrong: LinearLayout? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null

    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null

    /**
     * Set to true only when the user marks a false statement as false. It is never reset in this
     * handler.
     */
    private var is_thread: Boolean = false

    private var txt_point: TextView? = null

    override fun onClick(v: View) {

        when (v.id) {
            // The user claims the shown result (option1) is wrong. Tapping "false" is correct only
            // when option1 differs from answer, so the colours and scoring are inverted compared
            // with the "true" branch.
            R.id.liner_wrong, R.id.card_false -> {
                stoptexttospeech()
                // Inputs are disabled before scoring so a second quick tap can't score the same
                // question twice before callFillArrayHandler moves on.
                disableTrueFalse()
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    val op1: String = data_list[0]!!.option1
                    val answer: String = data_list[0]!!.answer
                    txt_sol!!.text = op1
                    Log.i(TAG, "onClick:img_btn_wrong $op1")
                    Log.i(TAG, "onClick:img_btn_wrong $answer")
                    img_btn_wrong!!.setImageResource(R.drawable.ic_wrong_whitw)
                    // contentEquals compares the characters exactly. "25" and "25.0" count as
                    // different, and so does a trailing space.
                    if (op1.contentEquals(answer)) {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        wronganssound(op1)
                        updateScore(false)
                    } else {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(op1)
                        is_thread = true
                    }
                    (txt_point)!!.text =
                        " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                    // The score label is refreshed from SharedPrefs "trick_point" before moving
                    // on, with Share.trick_point passed as the fallback.
                    callFillArrayHandler()
                }
            }
            // The user claims option1 is the correct result. This is scored as right only when
            // option1 equals answer.
            R.id.liner_right, R.id.card_true -> {
                disableTrueFalse()
                stoptexttospeech()
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    val op1: String = data_list[0]!!.option1
                    val answer: String = data_list[0]!!.answer
                    txt_sol!!.text = op1
                    Log.i(TAG, "onClick:img_btn_right $op1")
                    Log.i(TAG, "onClick:img_btn_right $answer")
                    img_btn_right!!.setImageResource(R.drawable.ic_right_white)
                    if (op1.contentEquals(answer)) {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(op1)
                        // This writes the same text as before, because option1 equals answer in
                        // this branch.
                        txt_sol!!.text = answer
                    } else {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        stoptexttospeech()
                        wronganssound(op1)
                        updateScore(false)
                    }
                    (txt_point)!!.text =
                        " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                    callFillArrayHandler()
                }
            }

            // Same behaviour as the liner_wrong/card_false branch. Keep the two in step when
            // changing either one.
            R.id.img_btn_wrong -> {
                stoptexttospeech()
                disableTrueFalse()
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    val op1: String = data_list[0]!!.option1
                    val answer: String = data_list[0]!!.answer
                    txt_sol!!.text = op1
                    Log.i(TAG, "onClick:img_btn_wrong $op1")
                    Log.i(TAG, "onClick:img_btn_wrong $answer")
                    img_btn_wrong!!.setImageResource(R.drawable.ic_wrong_whitw)
                    if (op1.contentEquals(answer)) {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        wronganssound(op1)
                        updateScore(false)
                    } else {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(op1)
                        is_thread = true
                    }
                    (txt_point)!!.text =
                        " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                    callFillArrayHandler()
                }
            }
            // Same behaviour as the liner_right/card_true branch. Keep the two in step.
            R.id.img_btn_right -> {
                disableTrueFalse()
                stoptexttospeech()
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    val op1: String = data_list[0]!!.option1
                    val answer: String = data_list[0]!!.answer
                    txt_sol!!.text = op1
                    Log.i(TAG, "onClick:img_btn_right $op1")
                    Log.i(TAG, "onClick:img_btn_right $answer")
                    img_btn_right!!.setImageResource(R.drawable.ic_right_white)
                    if (op1.contentEquals(answer)) {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(op1)
                        txt_sol!!.text = answer
                    } else {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        stoptexttospeech()
                        wronganssound(op1)
                        updateScore(false)
                    }
                    (txt_point)!!.text =
                        " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                    callFillArrayHandler()
                }
            }
            // The system keyboard is hidden so input comes only from the btn_0..btn_9, btn_dot and
            // backspace pad.
            R.id.edit_sol -> {
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this)
            }

            // Hands the current question to ShowSquareTricksActivity. The extra keys, including
            // the spelling "Opreator", must match what the receiving screen reads.
            R.id.img_tips -> {
                stoptexttospeech()
                val intent = Intent(this@SquareDataUpdateActivity, ShowSquareTricksActivity::class.java)
                intent.putExtra("squ", value)
                intent.putExtra("NUM_1", data_list!![0]!!.number1)
                intent.putExtra("NUM_2", data_list[0]!!.number2)
                intent.putExtra("Answer", data_list[0]!!.answer)
                intent.putExtra("Opreator", data_list[0]!!.opreator)
                startActivity(intent)
                activityAnim(this)
            }

            R.id.img_vol_a_b -> {
                stoptexttospeech()
                // The chosen speech mode is saved under Share.VOLUME_FOR_TEXT before it is
                // applied, so the choice is stored even if applying it fails.
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_a_b")
                volumneab()
            }
            R.id.img_vol_eyer -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_eyer")
                volumeeyer()
            }
            R.id.img_vol_stop -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
                volumestop()
            }
            R.id.btn_0 -> {
                try {
                    // setText replaces the whole text, so the selection is moved to the end
                    // afterwards to keep the caret after the new digit. Example: "1" then "2"
                    // gives "12" with the caret at position 2.
                    edit_sol!!.setText(edit_sol!!.text.toString() + "0")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_1 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "1")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_2 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "2")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_3 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "3")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_4 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "4")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_5 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "5")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_6 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "6")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_7 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "7")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_8 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "8")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            R.id.btn_9 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.text.toString() + "9")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: Exception) {
                }
            }
            // At most one decimal point is allowed. "12" becomes "12.", while "12." stays as it is
            // and only the caret moves to the end.
            R.id.btn_dot -> {
                try {
                    val txt = edit_sol!!.text.toString()
                    if (txt.contains(".")) {
                        edit_sol!!.setSelection(edit_sol!!.text.length)
                    } else {
                        edit_sol!!.setText("$txt.")
                        edit_sol!!.setSelection(edit_sol!!.text.length)
                    }
                } catch (e: Exception) {
                }
            }
            // Removes the last character. Nothing happens on empty input.
            R.id.btn_backsplace -> {
                val length = edit_sol!!.text.length
                if (length > 0) edit_sol!!.text.delete(length - 1, length)
            }
            // Compares the typed text with the answer as strings. Any exception here, such as an
            // empty data_list, is swallowed and the tap does nothing.
            R.id.btn_check -> {
                try {
                    val user = edit_sol!!.text.toString()
                    val answer: String = data_list!![0]!!.answer
                    checkResult(user, answer, btn_check, null)
                } catch (e: Exception) {
                }
            }
            2131296635 -> onBackPressed()
            R.id.img_back1 -> onBackPressed()

            // Further option taps are blocked before the check, so only the first choice counts.
            // checkResult receives the tapped text and its container, and the container is
            // presumably used to mark the choice.
            R.id.txt_op1 -> {
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    try {
                        val user_ans: String = txt_op1!!.text.toString()
                        val corect_ans: String = data_list[0]!!.answer
                        checkResult(user_ans, corect_ans, liner_op_1, txt_op1)
                    } catch (e: Exception) {
                    }
                }
            }
            R.id.txt_op2 -> {
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    try {
                        val user_ans: String = txt_op2!!.text.toString()
                        val corect_ans: String = data_list[0]!!.answer
                        checkResult(user_ans, corect_ans, liner_op_2, txt_op2)
                    } catch (e: Exception) {
                    }
                }
            }
            R.id.txt_op3 -> {
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    try {
                        val user_ans: String = txt_op3!!.text.toString()
                        val corect_ans: String = data_list[0]!!.answer
                        checkResult(user_ans, corect_ans, liner_op_3, txt_op3)
                    } catch (e: Exception) {
                    }
                }
            }
            R.id.txt_op4 -> {
                setClickFalse()
                if (data_list != null && data_list.size > 0) {
                    try {
                        val user_ans: String = txt_op4!!.text.toString()
                        val corect_ans: String = data_list[0]!!.answer
                        checkResult(user_ans, corect_ans, liner_op_4, txt_op4)
                    } catch (e: Exception) {
                    }
                }
            }
        }
    }
}
