package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.text.Html
import android.view.View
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

/**
 * Nth-root quiz screen. Each question shows a root with a small index, and the player answers by
 * typed input, by picking one of four options, or by right/wrong buttons.
 */
class NthRootDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var countDown: CountDownTimer? = null
    private val handler = Handler()
    private var edit_sol: EditText? = null
    private var generated = ArrayList<String?>()
    var txt_level: TextView? = null
    var txt_point: TextView? = null
    var txt_op: TextView? = null
    var txt_question: TextView? = null
    var liner_title: LinearLayout? = null
    var img_tips: ImageView? = null
    var btn_check: ImageView? = null
    private var img_star: ImageView? = null
    var liner_right: LinearLayout? = null
    var liner_wrong: LinearLayout? = null
    var img_btn_right: ImageView? = null
    var img_btn_wrong: ImageView? = null
    var mContext: Context? = null
    var btn = arrayOfNulls<ImageView>(12)
    var value: String? = null
    var dbHelper: DBAdapter? = null
    var txt_sol: TextView? = null
    var txt_module: TextView? = null
    var txt_num1: TextView? = null
    var txt_num2: TextView? = null
    var txt_equal: TextView? = null
    var liner_numpad: LinearLayout? = null
    var liner_option: LinearLayout? = null
    var liner_layout: LinearLayout? = null
    var liner_txt_num_sol: LinearLayout? = null
    private val euqals = "euqals"
    var id: String? = null
    var card_true: CardView? = null
    var card_false: CardView? = null
    var img_vol_eyer: ImageView? = null
    var img_vol_stop: ImageView? = null
    var img_vol_a_b: ImageView? = null
    private var count = 1
    var txt_score: TextView? = null
    var addstar = ArrayList<add_star>()
    var additionScoreForDiaplyDialoge = ArrayList<add_star>()
    var liner_title_ber_score: LinearLayout? = null
    var txt_progresstext: TextView? = null
    private var progressStatus = 0
    var liner_title_bar_star: LinearLayout? = null
    var liner_title_bar_level_question: LinearLayout? = null
    var liner_wrong_right: LinearLayout? = null
    var randomNumpad: String? = null
    private var star_val = 0
    var sp: SPHelper? = null
    private var score_to_display1 = 0
    private var progressstatusDispalyProgress = 0
    var textToSpeech: TextToSpeech? = null
    private var scoretodipaly = 0
    private var score_to_display2 = 0
    var liner_op_1: LinearLayout? = null
    var liner_op_2: LinearLayout? = null
    var ll_progress: LinearLayout? = null
    var liner_op_3: LinearLayout? = null
    var liner_op_4: LinearLayout? = null
    var ll_choronometer: LinearLayout? = null
    private var txt_result_score: TextView? = null
    private var txt_op_percentage: ImageView? = null
    var star_value = 0
    var text_data: LinearLayout? = null
    private var img_result_star: ImageView? = null
    private var img_result_forward: ImageView? = null
    var txt_op1: TextView? = null
    var img_volume: ImageView? = null
    var unlock_level_count = 0
    var txt_op3: TextView? = null
    var txt_op4: TextView? = null
    var txt_op2: TextView? = null
    var img_back: ImageView? = null
    var chronometertimer: Chronometer? = null
    var is_thread = false
    var timeProgressBar: ProgressBar? = null
    var right_count = 0
    private val dataList = ArrayList<AllDataModel>()
    private var selectedChallenge: String? = null

    /**
     * Order matters: the star and the challenge mode are reset and speech is stopped before
     * nextlevelandupdatedata loads the level. Any exception is only printed, so the screen stays
     * as it is.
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

    private fun SetValue() {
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
        // The range 0..11 covers all 12 slots of btn; every slot must hold a view by now, or the
        // non-null assertion throws.
        for (i in 0..11) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }
        // Only the first entry of dataList is read, so it must not be empty here. For example,
        // number1 3 and number2 27 render a superscript 3 before the root sign, followed by 27.
        txt_num1!!.text = Html.fromHtml("<sup><font size=\"+2\">" + dataList[0].number1 + "</font></sup>" + resources.getString(R.string.sqr_root) + dataList[0].number2)
        txt_op1!!.text = dataList[0].option1
        txt_op2!!.text = dataList[0].option2
        txt_op3!!.text = dataList[0].option3
        txt_op4!!.text = dataList[0].option4
        // When nothing is saved, the value defaults to "img_vol_stop". Any value other than the
        // two named ones falls through to volumneab.
        val vol_int = SharedPrefs.getString(this@NthRootDataUpdateActivity, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        if (vol_int.equals("img_vol_eyer", ignoreCase = true)) {
            volumeeyer()
        } else if (vol_int.equals("img_vol_stop", ignoreCase = true)) {
            volumestop()
        } else {
            volumneab()
        }
    }

    private fun callAlaertBackMethod() {
        stoptexttospeech()
        val builder = AlertDialog.Builder(this@NthRootDataUpdateActivity)
        // Set the Alert Dialog Message
        builder.setMessage(R.string.dilaloge_message)
                .setTitle(R.string.dialoge_title)
        // This message and title replace the ones set on the builder just above.
        builder.setMessage(resources.getString(R.string.do_you_want_to_exit))
                .setCancelable(false)
                .setTitle(R.string.dialoge_title)
                .setPositiveButton(resources.getString(R.string.yes)) { dialog, id ->
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                        // Only the timer that belongs to the selected challenge mode is stopped. A
                        // seconds challenge may not have started its countdown yet.
                        if (countDown != null) {
                            countDown!!.cancel()
                        }
                    } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
                        chronometertimer!!.stop()
                    }
                    // On the tenth question, this level's progressStatus is added to the running
                    // total. Before that, the total is replaced by score_to_display1.
                    if (count == 10) {
                        Share.score = Share.score + progressStatus
                        SharedPrefs.save(mContext, "score", Share.score)
                    } else {
                        Share.score = score_to_display1
                        SharedPrefs.save(mContext, "score", Share.score)
                    }
                    finish()
                }
                .setNegativeButton(resources.getString(R.string.no)) { dialog, id -> dialog.cancel() }
        val alertDialog = builder.create()
        alertDialog.setTitle("")
        alertDialog.show()
    }

    private fun callFillArrayHandler() {
        // The next step runs 800 ms later on the handler's thread.
        handler.postDelayed({
            // Once more than ten questions have been asked, count goes back to 0 and the
            // next-level dialog is shown instead of another question.
            if (count > 10) {
                count = 0 + 0
                nextlevelDialog()
            } else {
                // The countdown restarts only in the seconds challenge. The timer challenge keeps
                // its chronometer running across questions.
                if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                    countDownMethod()
                }
                filladdtitonarray()
            }
        }, 800)
    }

    private fun changequestion() {
        // generated is emptied before check_array sets up the draws for the current level.
        generated.clear()
        check_array()
        filladdtitonarray()
        is_thread = true
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            countDownMethod()
        }
        liner_layout!!.visibility = View.VISIBLE
        liner_title!!.visibility = View.VISIBLE
    }

    private fun check_array() {
        // value picks which saved level counter is read. Any value other than "1" to "6" draws
        // nothing.
        when (value) {
            "1" -> check_level(Share.level_nth_root_2_a)
            "2" -> check_level(Share.level_nth_root_3_a)
            "3" -> check_level(Share.level_nth_root_4_a)
            "4" -> check_level_5_a(Share.level_nth_root_5_a)
            "5" -> check_level_6_a(Share.level_nth_root_6_a)
            "6" -> check_level_9_a(Share.level_nth_root_9_a)
        }
    }

    // Each level draws its numbers from its own block of ten.
    private fun check_level(level_add_close_to_100: Int) {
        // Level n passes n*10 and n*10-9. For example, level 3 passes 30 and 21, which covers 21
        // to 30. A level outside 1 to 10 draws nothing.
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

    companion object {
        /**
         * This is a process-wide reference. It is shared by every instance of this screen.
         */
        var nthRootDataActivity: NthRootDataUpdateActivity? = null
        var falseAnsSound = 0
        var rightAns = 0
    }
}
