package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.Button
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.ArrayList

class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {

    /**
     * Holds 12 numpad image views, null until they are bound.
     */
    private var btn = arrayOfNulls<ImageView>(12)
    private var value: String? = null
    private lateinit var liner_numpad: LinearLayout
    private lateinit var txtNum1: TextView
    private lateinit var txtOp: TextView
    private lateinit var txt_level: TextView
    private lateinit var txt_num2: TextView
    private lateinit var txt_point: TextView
    private lateinit var txt_op1: TextView
    private lateinit var txt_op2: TextView
    private lateinit var txt_op3: TextView
    private lateinit var txt_op4: TextView
    private lateinit var txt_sol: TextView
    private lateinit var txt_equal: TextView
    private lateinit var txt_question: TextView
    private lateinit var txt_result_score: TextView
    private lateinit var txt_progresstext: TextView
    private lateinit var liner_op_1: LinearLayout
    private lateinit var liner_op_2: LinearLayout
    private lateinit var liner_op_3: LinearLayout
    private lateinit var liner_op_4: LinearLayout
    private lateinit var liner_option: LinearLayout
    private lateinit var liner_wrong: LinearLayout
    private lateinit var liner_title_bar_star: LinearLayout
    private lateinit var liner_title_bar_level_question: LinearLayout
    private lateinit var liner_title_ber_score: LinearLayout
    private lateinit var liner_wrong_right: LinearLayout
    private lateinit var liner_right: LinearLayout
    private lateinit var liner_txt_num_sol: LinearLayout
    private lateinit var liner_title: LinearLayout
    private lateinit var liner_layout: LinearLayout
    private lateinit var card_true: CardView
    private lateinit var card_false: CardView
    private lateinit var img_btn_right: ImageView
    private lateinit var img_btn_wrong: ImageView
    private lateinit var text_data: LinearLayout
    private lateinit var ll_choronometer: LinearLayout
    private lateinit var ll_progress: LinearLayout
    private lateinit var random_numpad: String
    private lateinit var nextlevel: Button
    private lateinit var img_back: ImageView
    private lateinit var img_star: ImageView
    private lateinit var img_tips: ImageView
    private lateinit var img_result_star: ImageView
    private lateinit var img_result_forward: ImageView
    private lateinit var txt_op_percentage: ImageView
    private lateinit var chronometertimer: Chronometer
    private lateinit var textToSpeech: TextToSpeech
    private lateinit var timeProgressBar: ProgressBar
    private lateinit var btn_check: ImageView
    private lateinit var img_vol_stop: ImageView
    private lateinit var img_vol_eyer: ImageView
    private lateinit var img_vol_a_b: ImageView
    private lateinit var img_volume: ImageView
    private var mContext: Context? = null
    private lateinit var edit_sol: EditText
    private lateinit var txt_module: TextView
    private lateinit var txt_score: TextView
    /**
     * The no-argument Handler binds to the looper of the thread that creates it, so the delayed
     * runnables posted here run on that thread.
     */
    private val handler: Handler = Handler()
    private var dbHelper: DBAdapter? = null
    private var id: String? = null
    private var generated = ArrayList<String>()
    /**
     * Question counter for the current level, starting at 1.
     */
    private var count: Int = 1
    private var scoretodipaly: Int = 0
    private var score_to_display1: Int = 0
    private var score_to_display2: Int = 0

    private var progressStatus: Int = 0
    private var progressStatus_dispaly_progress: Int = 0

    private var is_thread: Boolean = false
    private var selectedChallenge: String? = null
    private var right_count: Int = 0
    private lateinit var sp: SPHelper

    private var unlock_level_count = 0
    private var addstar = ArrayList<add_star>()
    private var addition_score_for_diaply_dialoge = ArrayList<add_star>()
    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    private var countDown: CountDownTimer? = null
    private var is_first_click_wrong_or_right: Boolean = false

    private var star_value: Int = 0
    private var star_val: Int = 0

    /**
     * Speech is stopped and scoretodipaly reset before the next level loads, so nothing from the
     * finished level carries over. Any exception is only printed and the screen stays as it is.
     */
    private fun GoNextLevel() {
        try {
            img_star.setImageResource(R.drawable.star_blank_3)
            setChallenge()
            scoretodipaly = 0
            stoptexttospeech()
            nextlevelandupdatedata(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //set value from array 0 index
    private fun SetValue() {

        txt_op1.isClickable = true
        txt_op2.isClickable = true
        txt_op3.isClickable = true
        txt_op4.isClickable = true
        txt_op1.isEnabled = true
        txt_op2.isEnabled = true
        txt_op3.isEnabled = true
        txt_op4.isEnabled = true

        btn_check.isClickable = true
        btn_check.isEnabled = true
        img_btn_right.isEnabled = true
        img_btn_wrong.isEnabled = true
        img_btn_right.isClickable = true
        img_btn_wrong.isClickable = true
        card_false.isEnabled = true
        card_true.isEnabled = true
        card_false.isClickable = true
        card_true.isClickable = true
        liner_right.isEnabled = true
        liner_wrong.isEnabled = true

        liner_right.isClickable = true
        liner_wrong.isClickable = true
        liner_right.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        liner_wrong.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        liner_op_1.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        liner_op_2.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        liner_op_3.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        liner_op_4.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        txt_op1.setTextColor(Color.GRAY)
        txt_op2.setTextColor(Color.GRAY)
        txt_op3.setTextColor(Color.GRAY)
        txt_op4.setTextColor(Color.GRAY)
        img_btn_wrong.setImageResource(R.drawable.ic_wrong)
        img_btn_right.setImageResource(R.drawable.ic_right)
        btn_check.setImageResource(R.drawable.ic_check_ans)

        // All 12 numpad slots are dereferenced with !!, so every entry of btn must be bound before
        // this runs.
        for (i in 0..11) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }

        // Each question is read from index 0, so data_list must hold at least one item here or
        // this throws.
        txtNum1.text = data_list!![0].number1
        txtOp.text = data_list!![0].opreator
        txt_num2.text = data_list!![0].number2
        txt_op1.text = data_list!![0].option1
        txt_op2.text = data_list!![0].option2
        txt_op3.text = data_list!![0].option3
        txt_op4.text = data_list!![0].option4

        // The stored volume mode defaults to "img_vol_stop" when nothing is saved, and any value
        // other than the two checked here falls through to volumneab().
        val string = SharedPrefs.getString(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        if (string.equals("img_vol_eyer", ignoreCase = true)) {
            volumeeyer()
        } else if (string.equals("img_vol_stop", ignoreCase = true)) {
            volumestop()
        } else {
            volumneab()
        }
    }

    /**
     * Speech is stopped first so it does not continue under the exit dialog. The dialog cannot be
     * cancelled, so the user must pick yes or no.
     */
    private fun callAlaertBackMethod() {
        stoptexttospeech()
        var builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title)
        builder.setMessage(resources.getString(R.string.do_you_want_to_exit))
                .setCancelable(false)
                .setTitle(R.string.dialoge_title)
                .setPositiveButton(resources.getString(R.string.yes)) { dialog, id ->
                    if (selectedChallenge.equals(sp.CHALLENGE_SEC, ignoreCase = true)) {
                        if (countDown != null)
                            countDown!!.cancel()
                    } else if (selectedChallenge.equals(sp.CHALLENGE_TIMER, ignoreCase = true)) {
                        chronometertimer.stop()
                    }
                    // At count 10 the level's progress is added on top of the saved total. Any
                    // other count replaces the total with score_to_display1 rather than adding to
                    // it.
                    if (count == 10) {
                        Share.score = Share.score + progressStatus
                        SharedPrefs.save(mContext, "score", Share.score)
                    } else {
                        Share.score = score_to_display1
                        SharedPrefs.save(mContext, "score", Share.score)

                    }
                    finish()
                }
                .setNegativeButton(resources.getString(R.string.no)) { dialog, id ->
                    dialog.cancel()
                }
        var alert = builder.create()
        alert.setTitle("")
        alert.show()
    }

    private fun callFillArrayHandler() {
        // The 800 ms delay lets the right or wrong feedback stay visible before the next question
        // replaces it.
        handler.postDelayed({
            // count starts at 1, so the level ends once count goes past 10. It is reset to 0
            // before the next-level dialog opens.
            if (count > 10) {
                count = 0
                nextlevelDialog()
            } else {
                // In seconds mode the countdown restarts for each new question. Timer mode keeps
                // its chronometer running across questions.
                if (selectedChallenge.equals(sp.CHALLENGE_SEC, ignoreCase = true)) {
                    countDownMethod()
                }
                filladdtitonarray()
            }
        }, 800)
    }
    private fun changequestion() {
        // generated is cleared before check_array() and the refill, so values from the previous
        // round do not affect the new one.
        generated.clear()
        check_array()
        filladdtitonarray()
        is_thread = true
        // The countdown is only started in seconds mode. Other modes fill the question without
        // one.
        if (selectedChallenge.equals(sp.CHALLENGE_SEC, ignoreCase = true)) {
            countDownMethod()
        }
        liner_layout.visibility = View.VISIBLE
        liner_title.visibility = View.VISIBLE
    }

    companion object {
        var rightAns = 0
        var falseAnsSound = 0
        var multiplicationDataActivity: MultiplicationDataUpdateActivity? = null
    }
}
