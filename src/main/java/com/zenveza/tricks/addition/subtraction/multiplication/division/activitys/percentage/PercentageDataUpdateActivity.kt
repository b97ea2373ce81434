package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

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
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

import java.util.ArrayList

class PercentageDataUpdateActivity : BaseActivity(), View.OnClickListener{


    private var mContext: Context? = null
    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    private var dbHelper: DBAdapter? = null
    private var id: String? = null
    private var value: String? = null
    private var sp: SPHelper? = null
    private var right_count: Int = 0
    private var selectedChallenge: String? = null
    private var is_thread: Boolean = false
    private var progressStatus = 0
    private var count = 1
    private var countDown: CountDownTimer? = null




    private var card_true: CardView? = null
    private var card_false: CardView? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var txt_num1: TextView? = null
    private var txt_num2: TextView? = null
    private var txt_op: TextView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var txt_question: TextView? = null
    private var txt_equal: TextView? = null
    private var nextlevel: Button? = null
    private var liner_option: LinearLayout? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var liner_layout: LinearLayout? = null
    private var liner_title: LinearLayout? = null
    private var liner_title_bar_star: LinearLayout? = null
    private var liner_title_bar_level_question: LinearLayout? = null
    private var liner_title_ber_score: LinearLayout? = null
    private var ly_result_layout: LinearLayout? = null
    private var img_result_forward: ImageView? = null
    private var txt_result_score: TextView? = null
    private var txt_level: TextView? = null
    private var txt_score: TextView? = null
    private var img_star: ImageView? = null
    private var img_result_star: ImageView? = null
    private var img_back: ImageView? = null
    private var star_value:Int = 0
    private var star_val:Int = 0
    private var unlock_level_count: Int = 0
    private var textToSpeech: TextToSpeech? = null
    private var scoretodipaly: Int = 0
    private var score_to_display1:Int = 0
    private var score_to_display2:Int = 0
    private var chronometertimer: Chronometer? = null
    private var timeProgressBar: ProgressBar? = null
    private var ll_progress: LinearLayout? = null

    private var random_numpad: String? = null

    private var progressStatus_dispaly_progress = 0
    /**
     * Created at construction, so posted work runs on the thread that built the activity.
     */
    private val handler = Handler()

    private var generated = ArrayList<String>()
    /**
     * Holds 12 slots, all null until filled. SetValue expects every one to be set.
     */
    private var btn = arrayOfNulls<ImageView>(12)
    private var edit_sol:EditText? = null


    private var txt_op_percentage: ImageView? = null
    private var txt_sol: TextView? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var txt_point: TextView? = null
    private var txt_module: TextView? = null
    private var txt_progresstext: TextView? = null
    private var addstar:ArrayList<add_star> = ArrayList()
    private var addition_score_for_diaply_dialoge:ArrayList<add_star> = ArrayList()

    private var img_tips: ImageView? = null
    private var liner_tips: LinearLayout? = null
    private var text_data: LinearLayout? = null
    private var img_vol_eyer:ImageView? = null
    private var img_vol_stop:ImageView? = null
    private var img_volume:ImageView? = null
    private var img_vol_a_b:ImageView? = null
    private var liner_numpad:LinearLayout? = null
    private var liner_wrong_right:LinearLayout? = null
    private var img_btn_right:ImageView? = null
    private var img_btn_wrong:ImageView? = null
    private var btn_check:ImageView? = null

    private fun GoNextLevel() {
        try {
            // Resets the star image before the challenge and the level data are reloaded.
            img_star!!.setImageResource(R.drawable.star_blank_3)
            setChallenge()
            // Cleared before the next level loads so its score starts from zero.
            scoretodipaly = 0
            // Stops any speech still running from the finished level.
            stoptexttospeech()
            nextlevelandupdatedata(value)
        }catch (e: Exception){
            e.printStackTrace()
        }
    }


    private fun SetValue(){
        // Re-enables every answer control and restores the white backgrounds and gray text,
        // undoing the state left by the last answer.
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
        // Walks all 12 slots of btn, so every slot must hold a view before this runs or the
        // non-null assertion throws.
        for (i in 0..11){
            btn[i]!!.setEnabled(true)
            btn[i]!!.setClickable(true)
        }
        // The percentage shown comes from number2 and the base number from number1. Only the first
        // entry of data_list is read, so an empty list throws here.
        txt_num1!!.text = data_list!![0].number2+"%"
        txt_num2!!.text = data_list!![0].number1
        txt_op1!!.text = data_list!![0].option1
        txt_op2!!.text = data_list!![0].option2
        txt_op3!!.text = data_list!![0].option3
        txt_op4!!.text = data_list!![0].option4
        // With nothing saved, the default is "img_vol_stop". Any other saved value, matched
        // case-insensitively, falls through to volumneab().
        val val_volume = SharedPrefs.getString(this,Share.VOLUME_FOR_TEXT,"img_vol_stop")
        if (val_volume.equals("img_vol_eyer", ignoreCase = true)){
            this.volumeeyer()
        } else if(val_volume.equals("img_vol_stop", ignoreCase = true)) {
            this.volumestop()
        }else{
            volumneab()
        }


    }




    private fun callAlaertBackMethod() {
        stoptexttospeech()
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.dilaloge_message)
                .setTitle(R.string.dialoge_title)

        // This second setMessage replaces the one set above. With setCancelable(false), back or an
        // outside tap cannot close the dialog, so only Yes or No dismisses it.
        builder.setMessage(resources.getString(R.string.do_you_want_to_exit))
                .setCancelable(false)
                .setTitle(R.string.dialoge_title)
                .setPositiveButton(resources.getString(R.string.yes)) { dialog, id ->
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                        // countDown stays null until a countdown has been started, so this guards
                        // cancel().
                        if (countDown != null) {
                            countDown!!.cancel()
                        }
                    } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
                        chronometertimer!!.stop()
                    }
                    // At count 10 the progress is added to the running score. Otherwise the saved
                    // score is replaced by score_to_display1, not added to.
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
        val alert = builder.create()
        // Clears the title set on the builder, so the dialog shows only the message.
        alert.setTitle("")
        alert.show()
    }

    // Loads the next question after a short delay, or ends the level once the questions are used up.
    private fun callFillArrayHandler() {
        // Runs 800 ms later on the looper of the thread that created handler.
        handler.postDelayed({
            when {
                // count starts at 1. Once it passes 10 it is reset to 0 before the next-level
                // dialog is shown.
                count>10 -> {
                        count = 0
                        nextlevelDialog()
                }
                // In the seconds challenge the countdown is restarted before the next question is
                // filled.
                selectedChallenge.equals(sp!!.CHALLENGE_SEC ,true) -> {
                    countDownMethod()
                    filladdtitonarray()
                }
                else -> {
                    filladdtitonarray()
                }
            }

        }, 800)
    }

    /**
     * Draws a fresh question set and shows the question area. In the seconds challenge it also
     * starts the countdown.
     */
    private fun changequestion() {
        // Cleared before check_array refills it, so entries from the earlier set don't carry over.
        generated.clear()
        check_array()
        filladdtitonarray()
        is_thread = true
        // Only the seconds challenge runs a countdown per question.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC,ignoreCase = true)){
            countDownMethod()
        }
        liner_layout!!.visibility = View.VISIBLE
        liner_title!!.visibility = View.VISIBLE
    }


    private fun check_array() {
        // A value that is null or outside "1".."18" matches no branch, and no range is chosen.
        when(value){
            "1" -> check_level(Share.level_percentage_tip_1)
            "2" -> check_level(Share.level_percentage_tip_2)
            "3" -> check_level(Share.level_percentage_0_5)
            "4" -> check_level(Share.level_percentage_2)
            "5" -> check_level(Share.level_percentage_4)
            "6" -> check_level(Share.level_percentage_5)
            "7" -> check_level(Share.level_percentage_15)
            "8" -> check_level(Share.level_percentage_20)
            "9" -> check_level(Share.level_percentage_25)
            "10" -> check_level(Share.level_percentage_40)
            "11" -> check_level(Share.level_percentage_50)
            "12" -> check_level(Share.level_percentage_75)
            "13" -> check_level(Share.level_percentage_150)
            "14" -> check_level(Share.level_percentage_200)
            "15" -> check_level(Share.level_percentage_250)
            "16" -> check_level(Share.level_percentage_300)
            "17" -> check_level(Share.level_percentage_500)
            "18" -> check_level(Share.level_percentage_750)
        }
    }

    private fun check_level(level_add_close_to_100:Int){
        // Maps a stored level from 1 to 10 onto the arguments of reandom_array. For example, level
        // 3 calls reandom_array(3, 30, 21). Any other level calls nothing.
        when(level_add_close_to_100){
            1->reandom_array(1,10,1)
            2->reandom_array(2,20,11)
            3->reandom_array(3,30,21)
            4->reandom_array(1,40,31)
            5->reandom_array(1,50,41)
            6->reandom_array(6,60,51)
            7->reandom_array(7,70,61)
            8->reandom_array(8,80,71)
            9->reandom_array(9,90,81)
            10->reandom_array(10,100,91)
        }
    }




    companion object {
        var percentageDataActivity: PercentageDataUpdateActivity? = null
        var rightAns = 0
        var falseAnsSound = 0
    }
}
