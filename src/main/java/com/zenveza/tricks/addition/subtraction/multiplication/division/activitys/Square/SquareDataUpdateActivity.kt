package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.text.Html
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
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

class SquareDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var value: String? = null
    private val handler = android.os.Handler()
    private var liner_title: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var liner_layout: LinearLayout? = null
    private var liner_numpad: LinearLayout? = null
    private var liner_wrong_right: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var liner_title_ber_score: LinearLayout? = null
    private var liner_title_bar_star: LinearLayout? = null
    private var liner_title_bar_level_question: LinearLayout? = null
    private var ll_progress: LinearLayout? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var liner_option: LinearLayout? = null
    private var ly_result_layout: LinearLayout? = null
    private var text_data: LinearLayout? = null
    private var liner_tips: LinearLayout? = null
    private var sp: SPHelper? = null
    private var card_true: CardView? = null
    private var card_false: CardView? = null

    private var dbHelper: DBAdapter? = null
    private var generated: ArrayList<String> = ArrayList()
    private var img_star: ImageView? = null
    private var addstar: ArrayList<add_star> = ArrayList()
    private var addition_score_for_diaply_dialoge: ArrayList<add_star> = ArrayList()
    private var scoretodipaly = 0
    private var right_count: Int = 0
    private var score_to_display1 = 0
    private var score_to_display2 = 0
    private var is_thread = false
    private var star_value = 0
    private var selectedChallenge: String? = null
    private var txt_score: TextView? = null
    private var star_val = 0

    private var txt_point: TextView? = null
    private var txt_equal: TextView? = null

    private var random_numpad: String? = null
    private var mContext: Context? = null

    private var textToSpeech: TextToSpeech? = null
    private var img_volume: ImageView? = null

    private var nextlevel: Button? = null
    private var unlock_level_count = 0
    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    private var progressStatus = 0
    private var progressStatus_dispaly_progress: Int = 0
    private var id: String? = null
    private var chronometertimer: Chronometer? = null
    private var timeProgressBar: ProgressBar? = null
    private var countDown: CountDownTimer? = null

    private var btn_check: ImageView? = null
    private var edit_sol: EditText? = null
    private var img_back: ImageView? = null
    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    private var img_result_forward: ImageView? = null
    private var img_result_star: ImageView? = null
    private var img_tips: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var txt_level: TextView? = null
    private var txt_module: TextView? = null
    private var txt_num1: TextView? = null
    private var txt_num2: TextView? = null
    private var txt_op: TextView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var txt_op_percentage: ImageView? = null
    private var txt_progresstext: TextView? = null
    private var txt_question: TextView? = null
    private var txt_result_score: TextView? = null
    private var txt_sol: TextView? = null
    private var btn = arrayOfNulls<ImageView>(12)
    private var count = 1


    /**
     * Resets the star image and scoretodipaly and stops speech before loading the next level from
     * value. Any exception is only printed, so a failed load leaves the screen as it was.
     */
    private fun GoNextLevel() {
        try {

            img_star!!.setImageResource(R.drawable.star_blank_3)
            setChallenge()
            scoretodipaly = 0
            stoptexttospeech()
            nextlevelandupdatedata(value)


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-enables every answer control and resets colours and icons before filling in the question.
     * data_list must hold at least one entry, and all 12 btn slots must be set, or this throws.
     */
    private fun SetValue() {
        txt_op1!!.setClickable(true)
        txt_op2!!.setClickable(true)
        txt_op3!!.setClickable(true)
        txt_op4!!.setClickable(true)

        txt_op1!!.setEnabled(true)
        txt_op2!!.setEnabled(true)
        txt_op3!!.setEnabled(true)
        txt_op4!!.setEnabled(true)

        btn_check!!.setClickable(true)
        btn_check!!.setEnabled(true)

        img_btn_right!!.setEnabled(true)
        img_btn_wrong!!.setEnabled(true)

        img_btn_right!!.setClickable(true)
        img_btn_wrong!!.setClickable(true)

        card_false!!.setEnabled(true)
        card_true!!.setEnabled(true)

        card_false!!.setClickable(true)
        card_true!!.setClickable(true)

        liner_right!!.setEnabled(true)
        liner_wrong!!.setEnabled(true)

        liner_right!!.setClickable(true)
        liner_wrong!!.setClickable(true)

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

        for (i in 0 until 12) {
            btn[i]!!.setEnabled(true)
            btn[i]!!.setClickable(true)

        }

        // Renders number1 with a superscript 2. For example, "12" shows as 12², which marks the
        // question as a square.
        txt_num1!!.text = Html.fromHtml(data_list!![0].number1 + "<small><sup>2</sup></small>")
        txt_num2!!.text = data_list!![0].number2
        txt_op1!!.text = data_list!![0].option1
        txt_op2!!.text = data_list!![0].option2
        txt_op3!!.text = data_list!![0].option3
        txt_op4!!.text = data_list!![0].option4

        // These are the stored values of the voice setting. A missing preference defaults to
        // CHALLENGE_TIME and so selects volumestop().
        val CHALLENGE_TIME: String = "img_vol_stop"
        val CHALLENGE_MIN: String = "img_vol_eyer"

        // Read the saved voice setting and apply it.
        val string = SharedPrefs.getString(this@SquareDataUpdateActivity, Share.VOLUME_FOR_TEXT, CHALLENGE_TIME )

        // The comparison ignores case. Any stored value other than these two falls through to
        // volumneab().
        if (string.equals(CHALLENGE_MIN, true)) {
            volumeeyer()
        } else if (string.equals(CHALLENGE_TIME, true)) {
            volumestop()
        } else {
            volumneab()
        }


    }


    /**
     * Asks before leaving. Speech is stopped first so it does not keep talking under the dialog.
     */
    private fun callAlaertBackMethod() {
        stoptexttospeech()

        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title)
        // This message and title replace the ones set just above. setCancelable(false) means only
        // Yes or No can close the dialog.
        builder.setMessage(this.resources.getString(R.string.do_you_want_to_exit)).setCancelable(false).setTitle(
            R.string.dialoge_title
        )
            .setPositiveButton(
                this.resources.getString(R.string.yes),
                DialogInterface.OnClickListener { di, i ->
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                        // countDown is null until a seconds-challenge countdown has been created,
                        // hence the check before cancelling.
                        if (countDown != null) {
                            countDown!!.cancel()

                        }
                    } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
                        chronometertimer!!.stop()

                    }
                    // Only a finished round, with count at 10, adds progressStatus to the saved
                    // total. Leaving earlier overwrites Share.score with score_to_display1. Both
                    // paths persist it under "score".
                    if (count == 10 ) {
                        Share.score += progressStatus
                        SharedPrefs.save(mContext,"score",Share.score)
                    } else {
                        Share.score = score_to_display1
                        SharedPrefs.save(mContext,"score",Share.score)
                    }

                    this@SquareDataUpdateActivity.finish()
                })
            .setNegativeButton(
                this.resources.getString(R.string.no),
                DialogInterface.OnClickListener { di, i ->
                    di.cancel()
                })
        val dialog = builder.create()
        dialog.setTitle("")
        dialog.show()
    }


    companion object  {
        private var falseAnsSound = 0
        private var rightAns = 0
        private  var squareDataActivity: SquareDataUpdateActivity? = null
         var substractDataActivity: SquareDataUpdateActivity? =
            null

    }


        // After the last question show the level dialog, otherwise load the next question.
        private fun callFillArrayHandler() {
        // The 800 ms delay runs on the main-thread handler, so the previous question's state stays
        // on screen until it fires.
        handler.postDelayed(
            Runnable {
                // count starts at 1, so this loads one more question for each value up to 10. Past
                // that, count goes back to 0 and the level dialog is shown instead of a question.
                if (count <= 10) {

                    // Only the seconds challenge restarts its countdown for each question. The
                    // timer challenge keeps its chronometer running.
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                        countDownMethod()
                    }
                    filladdtitonarray()
                } else {

                    count = 0
                    nextlevelDialog()
                }
            },
            800
        )
    }


    private fun changequestion() {
        // generated is emptied first so check_array and filladdtitonarray start from a clean list.
        generated.clear()
        check_array()
        filladdtitonarray()
        is_thread = true
        // As after each answer, only the seconds challenge restarts its countdown here.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            countDownMethod()
        }
        // The question and title areas are made visible again after the new question is filled.
        liner_layout!!.visibility = View.VISIBLE
        liner_title!!.visibility = View.VISIBLE
    }


}
