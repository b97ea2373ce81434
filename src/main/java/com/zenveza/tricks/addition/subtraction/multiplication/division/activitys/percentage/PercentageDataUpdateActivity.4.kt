package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import com.zenveza.tricks.addition.subtraction.multiplication.division.rateandfeedback.displayExitDialog
import java.util.Locale

class PercentageDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    private var value: String? = null
    private var txt_op: TextView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var txt_module: TextView? = null
    private var liner_right: LinearLayout? = null
    private var liner_layout: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var img_btn_wrong: ImageView? = null
    private var img_btn_right: ImageView? = null
    private var liner_title: LinearLayout? = null
    private var img_star: ImageView? = null
    private var img_tips: ImageView? = null
    private var btn = arrayOfNulls<ImageView>(12)
    private var btn_check: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_back: ImageView? = null
    private var txt_op_percentage: ImageView? = null
    private var addition_score_for_diaply_dialoge = ArrayList<add_star>()
    private var edit_sol: EditText? = null
    private var dbHelper: DBAdapter? = null
    private var sp: SPHelper? = null
    private var textToSpeech: TextToSpeech? = null
    private var text_data: LinearLayout? = null
    private var card_false: CardView? = null
    private var card_true: CardView? = null
    private var mContext: Context? = null
    private var unlock_level_count = 0
    private var scoretodipaly = 0
    private var score_to_display1 = 0
    private val handler = Handler()

    private fun filladdtitonarray() {
        data_list!!.clear()
        // Pending callbacks from the previous round are dropped first so delayed actions cannot
        // run against the new round.
        handler.removeCallbacksAndMessages(null)
        text_data!!.clearAnimation()
        // A value outside "1".."18", or null, matches no branch, so no level is set up and the
        // list stays empty.
        when (value) {
            "1" -> setlevelforrandom(Share.level_percentage_tip_1)
            "2" -> setlevelforrandom(Share.level_percentage_tip_2)
            "3" -> setlevelforrandom(Share.level_percentage_0_5)
            "4" -> setlevelforrandom(Share.level_percentage_2)
            "5" -> setlevelforrandom(Share.level_percentage_4)
            "6" -> setlevelforrandom(Share.level_percentage_5)
            "7" -> setlevelforrandom(Share.level_percentage_15)
            "8" -> setlevelforrandom(Share.level_percentage_20)
            "9" -> setlevelforrandom(Share.level_percentage_25)
            "10" -> setlevelforrandom(Share.level_percentage_40)
            "11" -> setlevelforrandom(Share.level_percentage_50)
            "12" -> setlevelforrandom(Share.level_percentage_75)
            "13" -> setlevelforrandom(Share.level_percentage_150)
            "14" -> setlevelforrandom(Share.level_percentage_200)
            "15" -> setlevelforrandom(Share.level_percentage_250)
            "16" -> setlevelforrandom(Share.level_percentage_300)
            "17" -> setlevelforrandom(Share.level_percentage_500)
            "18" -> setlevelforrandom(Share.level_percentage_750)
        }
    }

    private fun goBackToHome() {
        try {
            stoptexttospeech()
            // Both screens are finished before a fresh level screen starts. If either reference is
            // null, the exception skips the relaunch.
            PercentageLevelActivity.percentageLevelActivity!!.finish()
            percentageDataActivity!!.finish()
            val intent = Intent(this, PercentageLevelActivity::class.java)
            // The same "per" value is passed back so the level screen reopens on this percentage
            // group.
            intent.putExtra("per", value)
            startActivity(intent)
            activityAnim(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun goHome() {
        // The score is reset before the unlock check runs for this value.
        scoretodipaly = 0
        clickonhomenextlevelunlock(value)
        goBackToHome()
    }


    private fun hideForwardButton(
        value: String?,
        tvLevel: TextView,
        ivNext: ImageView,
        viewNext: View,
        relativeCupCongo: RelativeLayout
    ) {
        // Any other value, null included, falls back to the tip_1 count.
        val leveCompleted: Int = when (value) {
            "1" -> Share.level_percentage_tip_1
            "2" -> Share.level_percentage_tip_2
            "3" -> Share.level_percentage_0_5
            "4" -> Share.level_percentage_2
            "5" -> Share.level_percentage_4
            "6" -> Share.level_percentage_5
            "7" -> Share.level_percentage_15
            "8" -> Share.level_percentage_20
            "9" -> Share.level_percentage_25
            "10" -> Share.level_percentage_40
            "11" -> Share.level_percentage_50
            "12" -> Share.level_percentage_75
            "13" -> Share.level_percentage_150
            "14" -> Share.level_percentage_200
            "15" -> Share.level_percentage_250
            "16" -> Share.level_percentage_300
            "17" -> Share.level_percentage_500
            "18" -> Share.level_percentage_750
            else -> Share.level_percentage_tip_1
        }
        // The cast holds because every part is a plain String; with a styled (Spanned) part,
        // concat would return a spannable and the cast would throw.
        val levelComplete: String = TextUtils.concat(
            getString(R.string.level_complete_dialog),
            "  ",
            leveCompleted.toString(),
            "  ",
            getString(R.string.level_complete_dialog_post)
        ) as String
        tvLevel.text = levelComplete

        // A completed count of 10 is treated as the last level, so the next button and its view
        // are hidden.
        if (leveCompleted == 10) {
            ivNext.visibility = View.GONE
            ivNext.visibility = View.GONE
            viewNext.visibility = View.GONE
            checklevel_lock_unlock()
            unlock_level_count = 0
            // Only the first ten entries are checked, so the list must hold at least ten by now or
            // indexing throws.
            for (i in 0..9) {
                if (addition_score_for_diaply_dialoge[i].score == 1L) {
                    unlock_level_count++
                }
            }
            // The cup appears only when all ten levels have a score of 1.
            if (unlock_level_count == 10)
                relativeCupCongo.visibility = View.VISIBLE
        }
    }


    private fun initData() {
        // Each entry starts with speech in the stopped state.
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        setImg_vol_stop()
        txt_module!!.setText(R.string.percentage_title)

        sp = SPHelper(mContext)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        dbHelper = DBAdapter(this)
        // Reads the group id for this screen; without the "per" extra it is null.
        value = intent.getStringExtra("per")
        img_star!!.setImageResource(R.drawable.star_blank_3)

        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        val view = this.currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Keeps a static reference so other screens can finish this one.
        percentageDataActivity = this
        data_list!!.clear()
        check_array()
        checklevel_lock_unlock()
        txt_op_percentage!!.visibility = View.VISIBLE
        liner_title!!.visibility = View.VISIBLE
        txt_op!!.visibility = View.GONE
        liner_layout!!.visibility = View.VISIBLE
        edit_sol!!.visibility = View.GONE
        score_to_display1 = 0
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        edit_sol!!.isFocusable = false
    }

    companion object {
        var percentageDataActivity: PercentageDataUpdateActivity? = null
        var rightAns = 0
        var falseAnsSound = 0
    }


    private fun initaction() {
        textToSpeech = TextToSpeech(
            applicationContext
        ) { status ->
            if (status == TextToSpeech.SUCCESS) {
                // The language is set only when the engine reports success.
                textToSpeech!!.language = Locale.US
            }
        }
    }


    private fun initclicklistner() {
        txt_op1!!.setOnClickListener(this)
        txt_op2!!.setOnClickListener(this)
        txt_op3!!.setOnClickListener(this)
        txt_op4!!.setOnClickListener(this)
        img_back!!.setOnClickListener(this)
        img_vol_eyer!!.setOnClickListener(this)
        img_vol_stop!!.setOnClickListener(this)
        img_vol_a_b!!.setOnClickListener(this)
        edit_sol!!.setOnClickListener(this)
        for (i in btn.indices) {
            // All twelve button slots must be assigned before this runs, or the !! throws.
            btn[i]!!.setOnClickListener(this)
        }
        img_tips!!.setOnClickListener(this)
        btn_check!!.setOnClickListener(this)
        liner_wrong!!.setOnClickListener(this)
        card_false!!.setOnClickListener(this)
        img_btn_wrong!!.setOnClickListener(this)
        liner_right!!.setOnClickListener(this)
        card_true!!.setOnClickListener(this)
        img_btn_right!!.setOnClickListener(this)
    }


    private fun nextlevelDialog() {
        data_list!!.clear()
        // Counts how many times the next-level dialog has been reached across sessions.
        val score = SharedPrefs.getInt(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", 0)
        val finalScore = score + 1
        SharedPrefs.save(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", finalScore)
        try {
            // Calls 1 and 2 go straight to the next-level dialog. From call 3 on, the rating
            // dialog is shown first until the rated flag is set, and it then opens the next-level
            // dialog.
            if (finalScore >= 3) {
                if (!SharedPrefs.getBoolean(mActivity, "PRF_KEY_IS_NEW_RATED")) {
                    displayExitDialog(this, true) { opennextleveldialogue() }
                } else opennextleveldialogue()
            } else opennextleveldialogue()
        } catch (e: Exception) {
        }
    }
}
