package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

import android.content.Intent
import android.os.Bundle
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

class DivisionDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var editSol: EditText? = null
    private var txtOp1: TextView? = null
    private var txtOp2: TextView? = null
    private var txtOp3: TextView? = null
    private var txtOp4: TextView? = null
    private var txtPoint: TextView? = null
    private var txtSol: TextView? = null

    private var btnCheck: ImageView? = null
    private var imgBtnRight: ImageView? = null
    private var imgBtnWrong: ImageView? = null

    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null

    /**
     * Only entry 0 is read in this class; it holds the current question, and each branch that
     * reads it checks for an empty list or runs inside a try.
     */
    private val dataList: java.util.ArrayList<AllDataModel>? = java.util.ArrayList<AllDataModel>()

    /**
     * Set to true only when the wrong button is pressed and option1 differs from the answer.
     */
    private var is_thread: Boolean = false
    private var value: String? = null

    override fun onClick(v: View) {

        when (v.id) {

            // Digit buttons append to the end and move the cursor after the new digit; any
            // exception, such as an unbound field, is swallowed and the tap is ignored.
            R.id.btn_0 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "0")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }
            }

            R.id.btn_1 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "1")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }

            R.id.btn_2 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "2")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_3 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "3")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_4 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "4")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_5 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "5")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_6 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "6")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_7 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "7")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_8 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "8")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }
            R.id.btn_9 -> {
                try {
                    editSol!!.setText(editSol!!.text.toString() + "9")
                    editSol!!.setSelection(editSol!!.text.length)
                } catch (e: Exception) {

                }

            }

            // Deletes the last character only while two or more remain, so a single character
            // stays and an empty field is left unchanged.
            R.id.btn_backsplace -> {
                val length = editSol!!.text.length
                if (length > 1) {
                    editSol!!.text.delete(length - 1, length)
                }
            }

            // Allows at most one decimal point; if one is already there, the tap only moves the
            // cursor to the end.
            R.id.btn_dot -> {
                try {
                    if (editSol!!.text.toString().contains(".")) {
                        editSol!!.setSelection(editSol!!.text.length)
                    } else {
                        editSol!!.setText(editSol!!.text.toString() + ".")
                        editSol!!.setSelection(editSol!!.text.length)
                    }
                } catch (e: Exception) {

                }
            }

            R.id.btn_check -> {
                try {
                    // An empty dataList makes the index throw, and the catch turns the check into
                    // a no-op.
                    checkResult(editSol!!.text.toString(), dataList!![0].answer, btnCheck, null)
                } catch (e: Exception) {

                }
            }

            R.id.img_back1 -> onBackPressed()

            // second back control, matched by its raw resource id
            2131296635 -> onBackPressed()

            R.id.img_tips -> {
                // Speech is stopped before leaving so it does not keep playing over the tips
                // screen.
                stoptexttospeech()
                val intent = Intent(this@DivisionDataUpdateActivity, ShowDivisionTricksActivity::class.java)
                // The tips screen receives the current question's numbers, answer and operator
                // under these exact keys.
                intent.putExtra("div", value)
                intent.putExtra("NUM_1", dataList!![0].number1)
                intent.putExtra("NUM_2", dataList[0].number2)
                intent.putExtra("Answer", dataList[0].answer)
                intent.putExtra("Opreator", dataList[0].opreator)
                startActivity(intent)
               activityAnim(this@DivisionDataUpdateActivity)
            }

            R.id.txt_op1 -> {

                // Options are disabled before the result is checked, so a second tap cannot be
                // scored for the same question.
                setClickFalse()
                if (dataList != null && dataList.size > 0) {
                    try {
                        checkResult(
                            txtOp1!!.text.toString(), dataList[0].answer, liner_op_1, txtOp1
                        )
                    } catch (e: Exception) {

                    }

                }
            }

            R.id.txt_op2 -> {
                setClickFalse()
                if (dataList != null && dataList.size > 0) {
                    try {
                        checkResult(
                            txtOp2!!.text.toString(), dataList[0].answer, liner_op_2, txtOp2
                        )
                    } catch (e: Exception) {

                    }

                }
            }

            R.id.txt_op3 -> {
                setClickFalse()
                if (dataList != null && dataList.size > 0) {
                    try {
                        checkResult(
                            txtOp3!!.text.toString(), dataList[0].answer, liner_op_3, txtOp3
                        )
                    } catch (e: Exception) {

                    }
                }
            }

            R.id.txt_op4 -> {
                setClickFalse()
                if (dataList != null && dataList.size > 0) {
                    try {
                        val text = txtOp4!!.text.toString()
                        checkResult(
                            text, dataList[0].answer, liner_op_4, txtOp4
                        )
                    } catch (e: Exception) {

                    }
                }
            }

            // Hides the soft keyboard, so input comes only from the on-screen digit buttons.
            R.id.edit_sol -> {
                hideSoftKeyboard()
                Share.hideKeyboard(editSol, this)
            }

            R.id.img_vol_a_b -> {
                stoptexttospeech()
                // The chosen mode is saved by name under Share.VOLUME_FOR_TEXT, so it persists
                // beyond this screen.
                SharedPrefs.save(this@DivisionDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_a_b")
                volumneab()
            }

            R.id.img_vol_eyer -> {
                stoptexttospeech()
                SharedPrefs.save(this@DivisionDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_eyer")
                volumeeyer()
            }

            R.id.img_vol_stop -> {
                stoptexttospeech()
                SharedPrefs.save(this@DivisionDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_stop")
                volumestop()
            }

            // True/false mode: option1 is shown as the proposed answer, and pressing wrong is
            // correct only when option1 differs from the answer.
            R.id.img_btn_wrong, R.id.card_false, R.id.liner_wrong -> {

                stoptexttospeech()
                // Both true/false controls and the options are disabled before scoring, so
                // repeated taps cannot change the score twice.
                disableTrueFalse()
                setClickFalse()

                if (dataList != null && dataList.size > 0) {

                    val hint1 = dataList[0].option1
                    val anss = dataList[0].answer

                    txtSol!!.text = hint1

                    Log.i(TAG, "onClick:img_btn_wrong ${hint1}")
                    Log.i(TAG, "onClick:img_btn_wrong ${anss}")

                    imgBtnWrong!!.setImageResource(R.drawable.ic_wrong_whitw)

                    if (hint1.contentEquals(anss)) {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        wronganssound(hint1)
                        updateScore(false)
                    } else {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(hint1)
                        is_thread = true
                    }
                    // Read after updateScore so the label shows the updated total;
                    // Share.trick_point is the default when nothing is saved.
                    txtPoint!!.text = " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                    // Runs last, after the score and colours for this question have been set.
                    callFillArrayHandler()
                }
            }

            // Pressing right is correct only when option1 equals the answer; then the answer is
            // shown in place of the hint.
            R.id.img_btn_right, R.id.card_true, R.id.liner_right -> {
                disableTrueFalse()
                setClickFalse()

                stoptexttospeech()
                if (dataList != null && dataList.size > 0) {

                    val hint1 = dataList[0].option1
                    val anss = dataList[0].answer

                    txtSol!!.text = hint1

                    imgBtnRight!!.setImageResource(R.drawable.ic_right_white)

                    Log.i(TAG, "onClick:img_btn_right ${hint1}")
                    Log.i(TAG, "onClick:img_btn_right ${anss}")

                    if (hint1.contentEquals(anss)) {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(hint1)
                        txtSol!!.text = anss
                    } else {

                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        stoptexttospeech()
                        wronganssound(hint1)
                        updateScore(false)
                    }
                    txtPoint!!.text = " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                    callFillArrayHandler()
                }
            }

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Click listeners are attached last, after the data and challenge setup calls have run, so
        // no tap reaches onClick before that.
        initData()
        setChallenge()
        filladdtitonarray()
        initaction()
        initclicklistner()
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    override fun onResume() {
        super.onResume()

        // Hides the keyboard again on return, since input is meant to come from the on-screen
        // buttons.
        Share.hideKeyboard(editSol, this)
    }

}
