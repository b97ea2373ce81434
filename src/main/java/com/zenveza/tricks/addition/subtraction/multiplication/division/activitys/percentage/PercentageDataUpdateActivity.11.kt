package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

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
 * Percentage practice screen. It handles keypad entry, typed-answer checks, four-option taps,
 * true/false taps and speech-mode switches, all through one click listener.
 */
class PercentageDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var value: String? = null

    private var edit_sol: EditText? = null

    private var txt_sol: TextView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null

    private var btn_check: ImageView? = null

    private var is_thread: Boolean = false

    /**
     * Only index 0 is ever read here, and it is treated as the question on screen.
     */
    private val data_list = ArrayList<AllDataModel>()

    private var txt_point: TextView? = null


    override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.img_back,
            R.id.img_back1,
            -> onBackPressed()
            // Passes the current question from data_list[0], so the list must hold at least one
            // item before this button is used.
            R.id.img_tips -> {
                stoptexttospeech()
                val intent = Intent(this@PercentageDataUpdateActivity, ShowPercentageTricksActivity::class.java)
                intent.putExtra("per", value)
                intent.putExtra("NUM_1", data_list[0].number1)
                intent.putExtra("NUM_2", data_list[0].number2)
                intent.putExtra("Answer", data_list[0].answer)
                startActivity(intent)
                activityAnim(this@PercentageDataUpdateActivity)
            }
            R.id.edit_sol -> {
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this@PercentageDataUpdateActivity)
            }

            R.id.btn_1 -> try {
                var text = edit_sol!!.text.toString()
                // setText puts the cursor back at the start, so the selection is moved to the end
                // so that the next digit appends.
                edit_sol!!.setText("$text" + "1")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_2 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "2")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_3 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "3")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_4 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "4")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_5 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "5")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_6 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "6")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_7 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "7")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_8 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "8")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_9 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "9")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_0 -> try {
                var text = edit_sol!!.text.toString()
                edit_sol!!.setText("$text" + "0")
                edit_sol!!.setSelection(edit_sol!!.text.length)
            } catch (ane: Exception) {

            }

            R.id.btn_backsplace -> {

                var len = edit_sol!!.text.length

                // Only deletes while more than one character remains, so the first character is
                // never removed: "12" becomes "1", but "1" stays and an empty field is left alone.
                if (len > 1)
                    edit_sol!!.text.delete(len - 1, len)
            }

            R.id.btn_dot -> try {
                val text = edit_sol!!.text.toString()

                // Allows at most one decimal point. A second tap only moves the cursor to the end.
                if (text.contains(".")) {
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } else {
                    edit_sol!!.setText(text + ".")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                }
            } catch (ane: Exception) {

            }

            // Compares the typed text with the stored answer. A null answer or an empty list
            // throws, and the catch ignores the tap.
            R.id.btn_check -> try {
                val Answer = edit_sol!!.text.toString()
                val trueAnswer = data_list[0].answer

                checkResult(Answer, trueAnswer!!, btn_check, null)
            } catch (ane: Exception) {
            }
            // True/false mode: option1 is the value shown as a candidate, and answer is the
            // correct result. A tap here scores only when the two match.
            R.id.liner_right, R.id.img_btn_right, R.id.card_true -> {
                disableTrueFalse()
                setClickFalse()
                stoptexttospeech()

                // The user claims the shown option matches the answer
                if (data_list != null && data_list.isNotEmpty()) {

                    val trueAnswer = data_list[0].option1
                    val yourAnswer = data_list[0].answer

                    txt_sol!!.text = trueAnswer
                    Log.i(TAG, "onClick:img_btn_right $trueAnswer")
                    Log.i(TAG, "onClick:img_btn_right $yourAnswer")

                    img_btn_right!!.setImageResource(R.drawable.ic_right_white)
                    if (trueAnswer.contentEquals(yourAnswer)) {
                        liner_right!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_green
                            )
                        )
                        updateScore(true)
                        rightanssound(trueAnswer)


                        // Both strings are equal in this branch, so replacing option1 with answer
                        // keeps the same text.
                        txt_sol!!.text = yourAnswer
                    } else {
                        liner_right!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_red
                            )
                        )

                        stoptexttospeech()
                        wronganssound(trueAnswer)
                        updateScore(false)
                    }

                    // The total is read back from preferences after updateScore, falling back to
                    // Share.trick_point when nothing is stored under "trick_point".
                    txt_point!!.text = " :" + SharedPrefs.getInt(
                        applicationContext,
                        "trick_point",
                        Share.trick_point
                    ).toString()
                    // Runs last, after the score and point label reflect this answer.
                    callFillArrayHandler()


                }

            }
            // True/false mode, mirrored from the right button: a tap here scores when option1
            // differs from answer, and is penalised when they match.
            R.id.liner_wrong, R.id.img_btn_wrong, R.id.card_false -> {

                stoptexttospeech()
                disableTrueFalse()
                setClickFalse()

                // The user claims the shown option does not match the answer
                if (data_list != null && data_list.isNotEmpty()) {
                    val trueAnswer = data_list[0].option1
                    val yourAnswer = data_list[0].answer

                    txt_sol!!.text = trueAnswer
                    Log.i(TAG, "onClick:img_btn_wrong $trueAnswer")
                    Log.i(TAG, "onClick:img_btn_wrong $yourAnswer")
                    img_btn_wrong!!.setImageResource(R.drawable.ic_wrong_whitw)
                    if (trueAnswer.contentEquals(yourAnswer)) {
                        liner_wrong!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_red
                            )
                        )
                        wronganssound(trueAnswer)
                        updateScore(false)
                    } else {
                        liner_wrong!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_green
                            )
                        )
                        updateScore(true)
                        rightanssound(trueAnswer)

                        // This flag is set only in this branch, not when the right button is
                        // answered correctly.
                        is_thread = true
                    }

                    txt_point!!.text = " :" + SharedPrefs.getInt(
                        applicationContext,
                        "trick_point",
                        Share.trick_point
                    ).toString()
                    callFillArrayHandler()


                }
            }
            // The tapped option's text is checked against the answer, and its row and text view
            // are passed so checkResult can mark them.
            R.id.txt_op1 -> {
                setClickFalse()

                if (data_list != null && data_list.isNotEmpty()) {
                    try {
                        val copy = txt_op1!!.text.toString()
                        val paste = data_list[0].answer
                        checkResult(copy, paste!!, liner_op_1, txt_op1)
                    } catch (e: Exception) {
                    }
                }


            }
            R.id.txt_op2 -> {
                setClickFalse()

                if (data_list != null && data_list.isNotEmpty()) {
                    try {
                        val copy = txt_op2!!.text.toString()
                        val paste = data_list[0].answer
                        checkResult(copy, paste!!, liner_op_2, txt_op2)
                    } catch (e: Exception) {
                    }
                }
            }

            R.id.txt_op3 -> {
                setClickFalse()

                if (data_list != null && data_list.isNotEmpty()) {
                    try {
                        val copy = txt_op3!!.text.toString()
                        val paste = data_list[0].answer
                        checkResult(copy, paste!!, liner_op_3, txt_op3)
                    } catch (e: Exception) {
                    }
                }

            }
            R.id.txt_op4 -> {
                setClickFalse()

                if (data_list != null && data_list.isNotEmpty()) {
                    try {
                        val copy = txt_op4!!.text.toString()
                        val paste = data_list[0].answer
                        checkResult(copy, paste!!, liner_op_4, txt_op4)
                    } catch (e: Exception) {
                    }
                }
            }

            R.id.img_vol_eyer -> {
                stoptexttospeech()
                // The chosen speech mode is saved under Share.VOLUME_FOR_TEXT so it persists, and
                // is then applied. Any speech in progress is stopped first.
                SharedPrefs.save(this@PercentageDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_eyer")
                volumeeyer()
            }
            R.id.img_vol_a_b -> {
                stoptexttospeech()
                SharedPrefs.save(this@PercentageDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_a_b")
                volumneab()
            }
            R.id.img_vol_stop -> {
                stoptexttospeech()
                SharedPrefs.save(this@PercentageDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_stop")
                volumestop()
            }


            else -> {

            }
        }
    }
}
