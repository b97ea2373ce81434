package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

import android.content.Context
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
import androidx.core.content.ContextCompat
import com.google.firebase.analytics.FirebaseAnalytics
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

class ExponentiaionDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private val euqals = "euqals"
    private var mContext: Context? = null
    private var random_numpad: String? = null
    private var score_to_display2 = 0;
    private var selectedChallenge: String? = null
    private var star_value = 0
    private var text_data: LinearLayout? = null
    private var textToSpeech: TextToSpeech? = null
    private var unlock_level_count: Int = 0
    private var value: String? = null
    private var dbHelper: DBAdapter? = null
    private var is_thread: Boolean = false
    private val handler = Handler()
    private var progressStatus = 0
    private var right_count = 0
    private var score_to_display1 = 0
    private var liner_layout: LinearLayout? = null
    private var txt_score: TextView? = null
    private var img_volume: ImageView? = null
    private var generated = ArrayList<String>()
    /**
     * Exactly twelve slots, matching the 0..11 loop in SetValue().
     */
    private var btn: Array<ImageView?> = arrayOfNulls<ImageView>(12)
    private var progressStatus_dispaly_progress = 0
    private var scoretodipaly: Int = 0
    private var id: String? = null

    private var addstar = ArrayList<add_star>()
    private var img_back: ImageView? = null
    private var sp: SPHelper? = null
    private var timeProgressBar: ProgressBar? = null
    private var liner_title: LinearLayout? = null
    private var countDown: CountDownTimer? = null
    private var ll_progress: LinearLayout? = null
    private var mFirebaseAnalytics: FirebaseAnalytics? = null
    private var ly_result_layout: LinearLayout? = null
    private var addition_score_for_diaply_dialoge = ArrayList<add_star>()
    private var chronometertimer: Chronometer? = null
    private var liner_title_ber_score: LinearLayout? = null
    private var img_btn_wrong: ImageView? = null
    private var img_btn_right: ImageView? = null
    private var txt_op_percentage: ImageView? = null
    private var liner_right: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var liner_option: LinearLayout? = null
    private var txt_point: TextView? = null
    private var liner_title_bar_star: LinearLayout? = null
    private var liner_tips: LinearLayout? = null
    private var txt_equal: TextView? = null
    private var btn_check: ImageView? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var txt_question: TextView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_num1: TextView? = null
    private var txt_op4: TextView? = null
    private var txt_num2: TextView? = null
    private var txt_op: TextView? = null
    private var txt_result_score: TextView? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var edit_sol: EditText? = null
    private var img_tips: ImageView? = null
    private var txt_sol: TextView? = null
    private var liner_wrong_right: LinearLayout? = null
    private var card_true: CardView? = null
    private var card_false: CardView? = null
    private var liner_wrong: LinearLayout? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var star_val = 0;
    private var txt_level: TextView? = null
    private var txt_module: TextView? = null
    private var txt_progresstext: TextView? = null
    private var img_star: ImageView? = null
    private var liner_title_bar_level_question: LinearLayout? = null
    private var count = 1
    private var liner_numpad: LinearLayout? = null
    private var img_result_forward: ImageView? = null
    private var img_result_star: ImageView? = null
    private var nextlevel: Button? = null

    private val data_list: ArrayList<AllDataModel>? = ArrayList<AllDataModel>()

    /**
     * These are kept in the companion object, so one copy is shared by every instance of this
     * activity.
     */
    companion object {
        var falseAnsSound: Int = 0
        var rightAns: Int = 0
        var exponentiaionDataActivity: ExponentiaionDataUpdateActivity? = null
    }


    /**
     * Puts the star image back to blank and zeroes the displayed score before loading the next
     * level, and stops speech so the old question is not still read aloud over the new one. Any
     * exception is only printed, so a failure here leaves the current screen as it was.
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
     * Turns every answer control back on and resets its colours before a question is shown.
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
        liner_right!!.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
        liner_op_1!!.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
        liner_op_2!!.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
        liner_op_3!!.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
        liner_op_4!!.setBackgroundColor(ContextCompat.getColor(getApplicationContext(), R.color.white))
        txt_op1!!.setTextColor(Color.GRAY)
        txt_op2!!.setTextColor(Color.GRAY)
        txt_op3!!.setTextColor(Color.GRAY)
        txt_op4!!.setTextColor(Color.GRAY)
        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong)
        img_btn_right!!.setImageResource(R.drawable.ic_right)
        btn_check!!.setImageResource(R.drawable.ic_check_ans)
        // Touches all twelve slots of btn, so every slot must hold a view by now, or the !!
        // throws.
        for (i in 0..11) {
            btn[i]!!.setEnabled(true)
            btn[i]!!.setClickable(true)
        }

    // Shows number2 as a superscript exponent after number1, so "5" and "3" appear as 5³. Only the
    // first entry of data_list is read, and an empty list throws here.
    txt_num1!!.text=Html.fromHtml(data_list!!.get(0).number1+"<small><sup>"+data_list.get(0).number2+"</sup></small>")
        txt_op1!!.text= data_list.get(0).option1
        txt_op2!!.text= data_list.get(0).option2
        txt_op3!!.text= data_list.get(0).option3
        txt_op4!!.text= data_list.get(0).option4


        // Falls back to "img_vol_stop" when nothing is saved. Any value other than the two checked
        // below goes to volumneab().
        var volume: String? =
                SharedPrefs.getString(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")

        if (volume.equals("img_vol_eyer", ignoreCase = true)) {
            volumeeyer()
        } else if (volume.equals("img_vol_stop", ignoreCase = true)) {
            volumestop()
        } else {
            volumneab()
        }
    }

    private fun callAlaertBackMethod() {
        stoptexttospeech()
        val builder = AlertDialog.Builder(this)
        // The setMessage and setTitle calls below replace these values on the same builder.
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title)

        builder.setMessage(resources
                .getString(R.string.do_you_want_to_exit))
                .setCancelable(false)
                .setTitle(R.string.dialoge_title)
                .setPositiveButton(resources.getString(R.string.yes)) { dialog, i ->

                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                        // The running timer is stopped before finish(), so it cannot tick after
                        // the screen closes.
                        if (countDown != null) {
                            countDown!!.cancel()
                        }

                    } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
                        chronometertimer!!.stop()

                    }

                    // Ten answered questions add progressStatus to the saved total. Leaving
                    // earlier overwrites the total with score_to_display1 instead.
                    if (count == 10) {
                        Share.score += progressStatus
                        SharedPrefs.save(mContext,
                                "score",
                                Share.score)

                    } else {
                        Share.score = score_to_display1
                        SharedPrefs.save(mContext,
                                "score",
                                Share.score)
                    }

                    finish()
                }.setNegativeButton(resources.getString(R.string.no)) { dialog, i -> dialog.cancel() }

        // Create the AlertDialog object and show it
        val alert: AlertDialog = builder.create()
        alert.setTitle("")
        alert.show()
    }


    /**
     * The next step runs after an 800 ms delay. Once count passes 10, the level is over: count
     * goes back to 0 and the next-level dialog is shown instead of another question.
     */
    private fun callFillArrayHandler() {
        handler.postDelayed({
            if (count > 10) {
                count = 0
                nextlevelDialog()
            } else {
                // In the seconds challenge the countdown restarts for each new question. The timer
                // mode keeps its chronometer running.
                if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                    countDownMethod()
                }
                filladdtitonarray()
            }
        }, 800)
    }

    /**
     * The generated list is cleared before check_array(), so the new round starts from an empty
     * list.
     */
    private fun changequestion() {

        generated.clear()

        check_array()
        filladdtitonarray()
        is_thread = true;
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            countDownMethod()
        }
        liner_layout!!.visibility = View.VISIBLE
        liner_title!!.visibility = View.VISIBLE

    }

    /**
     * Only the values "1" to "9" pick a topic. Any other value calls nothing, so no range is set
     * up.
     */
    private fun check_array() {
        when (value) {
            "1" -> check_level_2_a(Share.level_expo_2_a)
            "2" -> check_level(Share.level_expo_a_2_10_to_99)
            "3" -> check_level(Share.level_expo_a_2_100_to_999)
            "4" -> check_level(Share.level_expo_a_2_1000_to_9999)
            "5" -> check_level(Share.level_expo_a_3_10_to_99)
            "6" -> check_level(Share.level_expo_a_3_100_to_999)
            "7" -> check_level(Share.level_expo_a_4)
            "8" -> check_level_a_6(Share.level_expo_a_6)
            "9" -> check_level_a_9(Share.level_expo_a_9)
        }
    }

    /**
     * Levels outside 1..10 call nothing. Level n passes n*10 and n*10-9. For example, level 3
     * passes 30 and 21.
     */
    private fun check_level(level_add_close_to_100: Int) {
        when (level_add_close_to_100) {
            1 -> reandom_array(1, 10, 1)
            2 -> reandom_array(2, 20, 11)
            3 -> reandom_array(3, 30, 21)
            4 -> reandom_array(4, 40, 31)
            5 -> reandom_array(5, 50, 41)
            6 -> reandom_array(6, 60, 51)
            7 -> reandom_array(7, 70, 61)
            8 -> reandom_array(8, 80, 71)
            9 -> reandom_array(9, 90, 81)
            10 -> reandom_array(10, 100, 91)
        }
    }

    /**
     * Levels 1 to 5 share the pair 10 and 1, and levels 6 to 10 share 20 and 11. Only the first
     * argument changes with the level.
     */
    private fun check_level_2_a(level_expo_2_a: Int) {
        when (level_expo_2_a) {
            1 -> reandom_array(1, 10, 1)
            2 -> reandom_array(2, 10, 1)
            3 -> reandom_array(3, 10, 1)
            4 -> reandom_array(4, 10, 1)
            5 -> reandom_array(5, 10, 1)
            6 -> reandom_array(6, 20, 11)
            7 -> reandom_array(7, 20, 11)
            8 -> reandom_array(8, 20, 11)
            9 -> reandom_array(9, 20, 11)
            10 -> reandom_array(10, 20, 11)
        }
    }



    /**
     * Levels 1 to 4 pass 10 and 1, and levels 6 to 10 pass 20 and 11.
     */
    private fun check_level_a_6(level_expo_a_6: Int) {
        when (level_expo_a_6) {
            1 -> reandom_array(1, 10, 1)
            2 -> reandom_array(2, 10, 1)
            3 -> reandom_array(3, 10, 1)
            4 -> reandom_array(4, 10, 1)
            5 -> reandom_array(5, 10, 11)
            6 -> reandom_array(6, 20, 11)
            7 -> reandom_array(7, 20, 11)
            8 -> reandom_array(8, 20, 11)
            9 -> reandom_array(9, 20, 11)
            10 -> reandom_array(10, 20, 11)
        }
    }


}
