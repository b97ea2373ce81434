package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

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
 * Nth-root question screen. It offers true/false buttons, four options and a typed answer checked
 * with btn_check, and all of them score against dataList[0].answer.
 */
class NthRootDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var btn_check: ImageView? = null
    private var edit_sol: EditText? = null
    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    private var is_thread = false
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
     * Only index 0 is read, so the first entry is always the current question.
     */
    private val dataList: ArrayList<AllDataModel> = ArrayList()

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_back1 -> onBackPressed()
            2131296635 -> onBackPressed()
            R.id.img_tips ->{
                stoptexttospeech()
                // dataList must hold at least one question here, because index 0 is read with no
                // guard and no catch.
                startActivity(Intent(this, ShowNthRootTricksActivity::class.java).apply {
                    putExtra("nthroot", value);
                    putExtra("NUM_1", dataList[0].number1);
                    putExtra("NUM_2", dataList[0].number2);
                    putExtra("Answer", dataList[0].answer);
                })
                activityAnim(this)
            }

            R.id.img_vol_eyer -> {
                stoptexttospeech()
                // Saves which voice mode was picked, so it is remembered next time.
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_eyer");
                volumeeyer()
            }

            R.id.img_vol_a_b -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_a_b");
                volumneab()
            }
            R.id.img_vol_stop -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop");
                volumestop()
            }
            // True button. The answer counts as right only when option1 matches the answer
            // exactly. A typed answer is never checked here, only the option shown with the
            // question.
            R.id.card_true,R.id.liner_right,R.id.img_btn_right -> {
                // Both buttons are locked and clicks are turned off before scoring, so the result
                // is shown for one tap.
                disableTrueFalse()
                setClickFalse()
                stoptexttospeech()
                if (!dataList.isNullOrEmpty() && dataList.size > 0) {
                    val op1: String = dataList[0].option1
                    val answer = dataList[0].answer
                    txt_sol!!.text = op1
                    Log.i(getTAG(), "onClick:img_btn_right $op1")
                    Log.i(getTAG(), "onClick:img_btn_right $answer")
                    img_btn_right!!.setImageResource(R.drawable.ic_right_white)

                    // contentEquals compares characters exactly, so "2" and "2.0" count as
                    // different.
                    if (op1.contentEquals(answer)) {
                        liner_right!!.setBackgroundColor(
                            ContextCompat.getColor(applicationContext, R.color.color_green)
                        )
                        updateScore(true)
                        rightanssound(op1)
                        txt_sol!!.text = answer
                    } else {
                        liner_right!!.setBackgroundColor(
                            ContextCompat.getColor(applicationContext, R.color.color_red)
                        )
                        stoptexttospeech()
                        wronganssound(op1)
                        updateScore(false)
                    }

                    // The score is read back from the prefs after updateScore. Share.trick_point
                    // is the default when nothing is saved.
                    txt_point!!.text = " :" + SharedPrefs.getInt(
                        applicationContext,
                        "trick_point",
                        Share.trick_point
                    )
                    callFillArrayHandler()
                }
                // This return only ends onClick early. The false branch has none and simply falls
                // out of the when.
                return
            }

            // False button, the mirror of the true button. Here the score goes up when option1
            // differs from the answer.
            R.id.card_false,R.id.liner_wrong,R.id.img_btn_wrong -> {
                stoptexttospeech()
                disableTrueFalse()
                setClickFalse()
                if (!dataList.isNullOrEmpty() && dataList.size > 0) {
                    val op1: String = dataList[0].option1
                    val answer = dataList[0].answer
                    txt_sol!!.text = op1
                    Log.i(getTAG(), "onClick:img_btn_wrong $op1")
                    Log.i(getTAG(), "onClick:img_btn_wrong $answer")
                    img_btn_wrong!!.setImageResource(R.drawable.ic_wrong_whitw)

                    if (op1.contentEquals(answer)) {
                        liner_wrong!!.setBackgroundColor(
                            ContextCompat.getColor(applicationContext, R.color.color_red)
                        )
                        wronganssound(op1)
                        updateScore(false)
                    } else {
                        liner_wrong!!.setBackgroundColor(
                            ContextCompat.getColor(applicationContext, R.color.color_green)
                        )
                        updateScore(true)
                        rightanssound(op1)

                        // This is set only when the false button scores a point. onBackPressed
                        // clears it again.
                        is_thread = true
                    }

                    txt_point!!.text = " :" + SharedPrefs.getInt(
                        applicationContext,
                        "trick_point",
                        Share.trick_point
                    )

                    callFillArrayHandler()

                }
            }
            R.id.txt_op1 -> {
                setClickFalse()
                if (!dataList.isNullOrEmpty() && dataList.size > 0) {
                    try {
                        val inputAns = txt_op1!!.text.toString()
                        // The text of the tapped option is sent as the answer to check. Any
                        // exception is swallowed, so a failed check leaves the screen as it was.
                        checkResult(inputAns, dataList[0].answer, liner_op_1, txt_op1)
                    } catch (nfe: Exception) {
                    }

                }
            }
            R.id.txt_op2 -> {
                setClickFalse()
                if (!dataList.isNullOrEmpty() && dataList.size > 0) {
                    try {
                        val inputAns = txt_op2!!.text.toString()
                        checkResult(inputAns, dataList[0].answer, liner_op_2, txt_op2)
                    } catch (nfe: Exception) {
                    }

                }
            }
            R.id.txt_op3 -> {
                setClickFalse()
                if (!dataList.isNullOrEmpty() && dataList.size > 0) {
                    try {
                        val inputAns = txt_op3!!.text.toString()
                        checkResult(inputAns, dataList[0].answer, liner_op_3, txt_op3)
                    } catch (nfe: Exception) {
                    }

                }
            }
            R.id.txt_op4 -> {
                setClickFalse()
                if (!dataList.isNullOrEmpty() && dataList.size > 0) {
                    try {
                        val inputAns = txt_op4!!.text.toString()
                        checkResult(inputAns, dataList[0].answer, liner_op_4, txt_op4)
                    } catch (nfe: Exception) {
                    }

                }
            }
            // Each digit key appends to the end and moves the cursor after it. Nothing limits the
            // length or checks for leading zeros.
            R.id.btn_0 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "0")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_1 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "1")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }

            }
            R.id.btn_2 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "2")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_3 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "3")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_4 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "4")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_5 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "5")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }

            }
            R.id.btn_6 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "6")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_7 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "7")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_8 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "8")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            R.id.btn_9 -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    edit_sol!!.setText(inputAns + "9")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (nfe: Exception) {
                }
            }
            // Only lengths above 1 are trimmed. The first character can never be deleted with this
            // key, and an empty field is left alone.
            R.id.btn_backsplace -> {
                val len = edit_sol!!.getText().length
                if (len > 1) {
                    edit_sol!!.getText().delete(len - 1, len)
                }
            }
            // Only one decimal point is allowed. A second press just moves the cursor to the end.
            R.id.btn_dot -> {
                try {
                    val inputAns = edit_sol!!.text.toString()
                    if (inputAns.contains(".")) {
                        edit_sol!!.setSelection(edit_sol!!.text.length)
                    } else {
                        edit_sol!!.setText(inputAns + ".")
                        edit_sol!!.setSelection(edit_sol!!.text.length)
                    }
                } catch (nfe: Exception) {
                }

            }
            R.id.btn_check -> {

                try {
                    val inputAns = edit_sol!!.text.toString()
                    // Unlike the option handlers, there is no empty-list guard. On an empty list
                    // dataList[0] throws IndexOutOfBoundsException, the catch swallows it, and the
                    // tap does nothing.
                    checkResult(inputAns, dataList[0].answer, btn_check, null)
                } catch (nfe: Exception) {
                }
            }

            // Tapping the field hides the soft keyboard, so input comes only from the on-screen
            // keypad.
            R.id.edit_sol -> {
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this)
            }
        }
    }

    /**
     * Speech is stopped and the level is checked against dataList before super closes the
     * activity.
     */
    override fun onBackPressed() {
        is_thread = false
        stoptexttospeech()
        checkForups()
        Share.checkLevel(this, dataList)
        super.onBackPressed()
    }
}
