package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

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
 * Quiz screen for exponentiation questions. The current question is always read from index 0 of
 * data_list, and every answer path (typed, four options, true/false) checks against that entry's
 * answer.
 */
class ExponentiaionDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private val data_list: ArrayList<AllDataModel>? = null
    private var edit_sol: EditText? = null
    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    private var btn_check: ImageView? = null
    private var value: String? = null
    private var is_thread: Boolean = true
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

    /**
     * Routes every tappable view on the screen. Each digit button appends one character and then
     * moves the cursor to the end. The answer is typed only through these buttons, not the soft
     * keyboard.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_check -> {
                try {
                    var user_input = edit_sol!!.text.toString()
                    var right_ans = data_list?.get(0)?.answer
                    // A typed answer has no option label, so null is passed where the option paths
                    // pass their TextView. Any failure while reading the input or answer is
                    // swallowed, so the tap does nothing.
                    checkResult(user_input, right_ans!!, btn_check, null)
                } catch (ex: Exception) {
                }
            }
            R.id.btn_backsplace -> {
                val j = edit_sol!!.text.length
                // Deletes only while more than one character remains, so the first character is
                // never removed here.
                if (j > 1) {
                    edit_sol!!.text.delete(j - 1, j)
                }
            }
            R.id.btn_dot -> {
                try {
                    val old = edit_sol!!.text.toString()

                    // Allows at most one decimal point. A second tap only moves the cursor to the
                    // end and leaves the text unchanged.
                    if (old.contains(".")) {
                        edit_sol?.setSelection(edit_sol?.text?.length!!)
                    } else {
                        edit_sol?.setText("$old.")
                        edit_sol?.setSelection(edit_sol?.text?.length!!)
                    }
                } catch (e: Exception) {
                }
            }
            R.id.btn_0 -> {
                try {
                    // setText puts the cursor back at the start, so the selection is moved to the
                    // end after every append.
                    edit_sol?.setText(edit_sol?.text.toString() + "0")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_1 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "1")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_2 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "2")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }

            R.id.btn_3 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "3")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_4 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "4")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_5 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "5")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_6 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "6")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_7 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "7")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_8 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "8")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            R.id.btn_9 -> {
                try {
                    edit_sol?.setText(edit_sol?.text.toString() + "9")
                    edit_sol?.setSelection(edit_sol?.text?.length!!)
                } catch (e: Exception) {
                }
            }
            // Hides the soft keyboard when the field is tapped, so input comes only from the
            // on-screen buttons.
            R.id.edit_sol -> {
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this)
            }
            R.id.txt_op1 -> {
                // Called before the answer is checked, on every option tap, whether or not a
                // question is loaded.
                this.setClickFalse()
                if (data_list != null) {
                    if (data_list.size > 0) {
                        try {
                            val user_input = txt_op1!!.text.toString()

                            val right_ans = data_list[0].answer
                            checkResult(user_input, right_ans!!, liner_op_1, txt_op1)

                        } catch (ex: Exception) {
                        }
                    }
                }
            }
            R.id.txt_op2 -> {
                this.setClickFalse()
                if (data_list != null) {
                    if (data_list.size > 0) {
                        try {
                            val user_input = txt_op2!!.text.toString()

                            val right_ans = data_list[0].answer
                            checkResult(user_input, right_ans!!, liner_op_2, txt_op2)

                        } catch (ex: Exception) {
                        }
                    }
                }
            }
            R.id.txt_op3 -> {
                this.setClickFalse()
                if (data_list != null) {
                    if (data_list.size > 0) {
                        try {
                            val user_input = txt_op3!!.text.toString()

                            val right_ans = data_list[0].answer
                            checkResult(user_input, right_ans!!, liner_op_3, txt_op3)

                        } catch (ex: Exception) {
                        }
                    }
                }
            }
            R.id.txt_op4 -> {
                this.setClickFalse()
                if (data_list != null) {
                    if (data_list.size > 0) {
                        try {
                            val user_input = txt_op4!!.text.toString()

                            val right_ans = data_list[0].answer
                            checkResult(user_input, right_ans!!, liner_op_4, txt_op4)
                        } catch (ex: Exception) {
                        }
                    }
                }
            }

            R.id.img_vol_stop -> {
                this.stoptexttospeech()

                // Speech is stopped before the choice is saved, and the saved key names the chosen
                // mode so it can be restored later. For example, "img_vol_stop" is stored when
                // speech is turned off.
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
                this.volumestop()
            }
            R.id.img_vol_eyer -> {
                this.stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_eyer")
                this.volumeeyer()
            }
            R.id.img_vol_a_b -> {
                this.stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_a_b")
                this.volumneab()
            }
            // True/false mode: option1 is the statement shown to the user. Tapping "true" is
            // correct only when option1 equals the answer, e.g. option1 "64" with answer "64"
            // scores.
            R.id.liner_right, R.id.card_true, R.id.img_btn_right -> {
                // The true/false and option buttons are disabled before scoring, and the spoken
                // text is stopped before any new sound plays.
                this.disableTrueFalse()
                this.setClickFalse()
                this.stoptexttospeech()


                if (data_list != null) {
                    if (data_list.size > 0) {
                        val click_true = data_list[0].option1
                        val right_ans = data_list[0].answer
                        txt_sol!!.setText(click_true)
                        Log.i(TAG, "onClick:img_btn_right $click_true")
                        Log.i(TAG, "onClick:img_btn_right $right_ans")
                        img_btn_right!!.setImageResource(R.drawable.ic_right_white)
                        if (click_true!!.contentEquals(right_ans!!)) {
                            liner_right!!.setBackgroundColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.color_green
                                )
                            )
                            this.updateScore(true)
                            this.rightanssound(click_true)
                            // On a correct "true" tap the solution field ends up showing the
                            // answer. On a wrong tap it keeps showing option1.
                            txt_sol!!.setText(right_ans)
                        } else {
                            liner_right!!.setBackgroundColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.color_red
                                )
                            )
                            stoptexttospeech()
                            this.wronganssound(click_true)

                            this.updateScore(false)
                        }
                        // Read after updateScore, so any score it saved is shown. When no
                        // "trick_point" value is stored, Share.trick_point is shown instead.
                        txt_point!!.setText(
                            " :" +
                                    SharedPrefs.getInt(
                                        applicationContext,
                                        "trick_point",
                                        Share.trick_point
                                    )
                        )

                        // Runs on both outcomes, after the score text is refreshed.
                        this.callFillArrayHandler()
                    }
                }
            }
            // Inverse of the "true" branch: tapping "false" is correct only when option1 differs
            // from the answer. For example, option1 "32" with answer "64" scores.
            R.id.liner_wrong, R.id.card_false, R.id.img_btn_wrong -> {
                this.stoptexttospeech()
                this.disableTrueFalse()
                this.setClickFalse()

                if (data_list != null) {
                    if (data_list.size > 0) {
                        val click_false = data_list[0].option1
                        val right_ans = data_list[0].answer
                        txt_sol!!.setText(click_false)
                        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong_whitw)
                        Log.i(TAG, "onClick:img_btn_wrong $click_false")
                        Log.i(TAG, "onClick:img_btn_wrong $right_ans")
                        if (click_false!!.contentEquals(right_ans!!)) {
                            liner_wrong!!.setBackgroundColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.color_red
                                )
                            )
                            this.wronganssound(click_false)
                            this.updateScore(false)
                        } else {
                            liner_wrong!!.setBackgroundColor(
                                ContextCompat.getColor(
                                    applicationContext,
                                    R.color.color_green
                                )
                            )
                            this.updateScore(true)
                            this.rightanssound(click_false)
                            is_thread = true
                        }
                        txt_point!!.setText(
                            " :" +
                                    SharedPrefs.getInt(
                                        applicationContext,
                                        "trick_point",
                                        Share.trick_point
                                    )
                        )
                        this.callFillArrayHandler()
                    }
                }
            }
            R.id.img_tips -> {
                stoptexttospeech()
                val intnt = Intent(this, ShowExponentiationTricksActivity::class.java)
                // The trick screen receives the exponent text plus the current question's two
                // numbers and answer, all taken from index 0.
                intnt.putExtra("exp", value)
                intnt.putExtra("NUM_1", data_list!![0].number1)
                intnt.putExtra("NUM_2", data_list[0].number2)
                intnt.putExtra("Answer", data_list[0].answer)
                startActivity(intnt)
                activityAnim(this)

            }
            R.id.img_back1 -> {
                onBackPressed()
            }
            R.id.imgBack -> {
                onBackPressed()
            }
            else -> {

            }
        }

    }


}
