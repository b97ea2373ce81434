package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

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

/**
 * Click handler for a multiplication quiz screen: the digit keypad with a check button, a
 * true/false pair, four option rows, speech-volume modes and a tips screen. Each handler reads
 * only the question held at index 0 of data_list.
 */
class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var btn_check: ImageView? = null
    private var edit_sol: EditText? = null
    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    private var is_thread: Boolean = false
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var txt_point: TextView? = null
    private var txt_sol: TextView? = null
    private var value: String? = null
    /**
     * Every handler reads only element 0, so the current question must stay at index 0.
     */
    private val data_list: ArrayList<AllDataModel>? = ArrayList()

    override fun onClick(v: View) {

        when (v.id) {

            R.id.btn_1 -> {
                try {
                    // Each digit is appended and the cursor is moved to the end, so typing 1 then
                    // 2 gives "12".
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "1")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_2 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "2")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_3 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "3")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_4 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "4")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_5 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "5")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_6 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "6")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_7 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "7")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }
            R.id.btn_8 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "8")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_9 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "9")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_0 -> {
                try {
                    edit_sol!!.setText(edit_sol!!.getText().toString() + "0")
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                } catch (e: Exception) {
                }

            }

            R.id.btn_dot -> try {
                val str = edit_sol!!.getText().toString()
                // Only one decimal point is allowed
                if (str.contains(".")) {
                    // A second point leaves the text unchanged and only moves the cursor to the
                    // end. The return leaves onClick entirely.
                    edit_sol!!.setSelection(edit_sol!!.getText().length)
                    return
                }

                edit_sol!!.setText(str + ".")
                edit_sol!!.setSelection(edit_sol!!.getText().length)
            } catch (e: Exception) {
            }

            R.id.btn_check -> {
                try {
                    val currentans = edit_sol!!.getText().toString()
                    // If data_list is empty, indexing throws and the catch swallows it, so the tap
                    // does nothing.
                    checkResult(currentans, data_list!![0].getAnswer(), btn_check, null)
                } catch (e: Exception) {
                }

            }

            R.id.btn_backsplace -> {
                // Only the last character is removed, so "125" becomes "12". Text of length 0 or 1
                // is left as it is.
                val length = edit_sol!!.getText().length
                if (length > 1) {
                    edit_sol!!.getText().delete(length - 1, length)
                }
            }

            R.id.img_back -> {
                onBackPressed()
            }
            R.id.img_back1 -> {
                onBackPressed()
            }
            // Speech is stopped before the mode changes. The chosen mode is stored under
            // Share.VOLUME_FOR_TEXT as the view's name, and the same happens for the other two
            // volume buttons.
            R.id.img_vol_eyer -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_eyer")
                volumeeyer()
            }
            R.id.img_vol_a_b -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_a_b")
                volumneab()
            }
            R.id.img_vol_stop -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
                volumestop()
            }

            // Tapping the answer field hides the soft keyboard, because input comes from the
            // on-screen digit buttons.
            R.id.edit_sol -> {
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this)
            }

            R.id.img_tips -> {
                stoptexttospeech()
                // These extra keys must match the ones ShowMultiplicationTricksActivity reads. The
                // values describe the question at index 0.
                val i = Intent(this, ShowMultiplicationTricksActivity::class.java)
                i.putExtra("mul", value)
                i.putExtra("NUM_1", data_list!![0].number1)
                i.putExtra("NUM_2", data_list!![0].number2)
                i.putExtra("Answer", data_list!![0].answer)
                i.putExtra("Opreator", data_list!![0].opreator)

                startActivity(i)
                activityAnim(this)

            }

            // Both answer buttons are disabled and clicks are turned off before the score is
            // updated or any sound plays.
            R.id.card_true, R.id.liner_right, R.id.img_btn_right -> {

                disableTrueFalse()
                setClickFalse()

                stoptexttospeech()
                if (data_list != null && data_list!!.size > 0) {
                    val option1 = data_list!![0].getOption1()
                    val answer = data_list!![0].getAnswer()
                    txt_sol!!.setText(option1)
                    Log.i(TAG, "onClick:img_btn_right " + option1)
                    Log.i(TAG, "onClick:img_btn_right " + answer)
                    img_btn_right!!.setImageResource(R.drawable.ic_right_white)
                    // contentEquals compares the text exactly, so "42" and "42.0" count as
                    // different.
                    if (option1.contentEquals(answer)) {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))

                        updateScore(true)
                        rightanssound(option1)
                        txt_sol!!.setText(answer)
                    } else {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        stoptexttospeech()
                        wronganssound(option1)
                        updateScore(false)
                    }

                    // The total is read from the "trick_point" preference after updateScore, with
                    // Share.trick_point used when nothing is stored yet.
                    txt_point!!.setText(
                            " :" + SharedPrefs.getInt(
                                    applicationContext,
                                    "trick_point",
                                    Share.trick_point
                            ).toString()
                    )

                    // This comes last because the lines above still read the current question from
                    // index 0.
                    callFillArrayHandler()
                }
            }

            // This mirrors the true branch with the outcomes swapped: tapping false is right only
            // when option1 differs from the answer. For example, option1 "42" with answer "42"
            // turns the row red and calls updateScore(false).
            R.id.card_false, R.id.liner_wrong, R.id.img_btn_wrong -> {
                stoptexttospeech()

                disableTrueFalse()
                setClickFalse()

                if (data_list != null && data_list!!.size > 0) {
                    val option1 = data_list!![0].getOption1()
                    val answer = data_list!![0].getAnswer()
                    txt_sol!!.setText(option1)
                    Log.i(TAG, "onClick:img_btn_wrong " + option1)
                    Log.i(TAG, "onClick:img_btn_wrong " + answer)

                    img_btn_wrong!!.setImageResource(R.drawable.ic_wrong_whitw)
                    if (option1.contentEquals(answer)) {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        wronganssound(option1)
                        updateScore(false)
                    } else {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(option1)
                        is_thread = true
                    }

                    txt_point!!.setText(
                            " :" + SharedPrefs.getInt(
                                    applicationContext,
                                    "trick_point",
                                    Share.trick_point
                            ).toString()
                    )

                    callFillArrayHandler()
                }
            }

            // Clicks are turned off before the check. The tapped option's text is compared with
            // the answer, and its row and text view are passed on for feedback.
            R.id.txt_op1 -> {
                setClickFalse()
                if (data_list != null && data_list!!.size > 0) {
                    try {
                        val selected = txt_op1!!.getText().toString()
                        val answer = data_list!![0].getAnswer()
                        checkResult(selected, answer, liner_op_1, txt_op1)
                    } catch (e: Exception) {
                    }

                }
            }

            R.id.txt_op2 -> {
                setClickFalse()
                if (data_list != null && data_list!!.size > 0) {

                    try {
                        val selected = txt_op2!!.getText().toString()
                        val answer = data_list!![0].getAnswer()
                        checkResult(selected, answer, liner_op_2, txt_op2)

                    } catch (e: Exception) {
                    }

                }

            }

            R.id.txt_op3 -> {
                setClickFalse()
                if (data_list != null && data_list!!.size > 0) {

                    try {
                        val selected = txt_op3!!.getText().toString()
                        val answer = data_list!![0].getAnswer()
                        checkResult(selected, answer, liner_op_3, txt_op3)

                    } catch (e: Exception) {
                    }

                }
            }

            R.id.txt_op4 -> {
                setClickFalse()
                if (data_list != null && data_list!!.size > 0) {

                    try {
                        val selected = txt_op4!!.getText().toString()
                        val answer = data_list!![0].getAnswer()
                        checkResult(selected, answer, liner_op_4, txt_op4)
                    } catch (e: Exception) {
                    }

                }
            }
        }
    }


}
