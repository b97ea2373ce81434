package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.Locale

class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var mContext: Context? = null
    private var liner_title: LinearLayout? = null
    private var liner_layout: LinearLayout? = null
    private var text_data: LinearLayout? = null
    private var txtOp: TextView? = null
    private var edit_sol: EditText? = null
    private var value: String? = null
    private var sp: SPHelper? = null
    /**
     * Created with the thread's current looper, which is the main thread during activity
     * construction.
     */
    private val handler = Handler()
    private var img_star: ImageView? = null
    private var txt_op_percentage: ImageView? = null
    private var scoretodipaly = 0
    private var score_to_display1 = 0
    private var addition_score_for_diaply_dialoge = ArrayList<add_star>()
    private var unlock_level_count = 0

    private var txt_module: TextView? = null
    private var textToSpeech: TextToSpeech? = null

    private var is_first_click_wrong_or_right = false

    private val data_list: ArrayList<AllDataModel>? = ArrayList()

    private fun initData() {

        // Every start resets the stored volume state to stopped, then refreshes the icon to match.
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        setImg_vol_stop()
        txt_module!!.setText(R.string.multiplication)
        sp = SPHelper(mContext)
        dbHelper = DBAdapter(this)
        // The "mul" extra is the module key "1".."36" that selects which Share level is used.
        value = intent.getStringExtra("mul")
        img_star!!.setImageResource(R.drawable.star_blank_3)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The keyboard is hidden only when some view currently holds focus.
        val currentFocusedView: View? = this@MultiplicationDataUpdateActivity.currentFocus
        currentFocusedView?.let {
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }


        // Static reference used by goBackToHome to finish this screen.
        multiplicationDataActivity = this@MultiplicationDataUpdateActivity
        data_list!!.clear()
        check_array()
        checklevel_lock_unlock()
        liner_title!!.visibility = View.VISIBLE
        txtOp!!.visibility = View.VISIBLE
        txt_op_percentage!!.visibility = View.GONE
        liner_layout!!.visibility = View.VISIBLE
        edit_sol!!.visibility = View.GONE
        score_to_display1 = 0
        // Loads the saved score, 0 when the "score" key is absent.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        // Not focusable, so tapping the answer field does not raise the soft keyboard.
        edit_sol!!.isFocusable = false
    }

    private fun initaction() {
        // The language is set only after the engine reports SUCCESS; on failure it keeps the
        // engine default.
        textToSpeech = TextToSpeech(applicationContext) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech!!.language = Locale.US
            }
        }
    }

    private var dbHelper: DBAdapter? = null
    private fun filladdtitonarray() {
        data_list!!.clear()
        // Drops every pending delayed step from the previous question so none fires on the new
        // one.
        handler.removeCallbacksAndMessages(null)
        // Reset so the next answer is again treated as the first click on this question.
        is_first_click_wrong_or_right = false
        text_data!!.clearAnimation()

        // No else branch: an unknown or null value leaves data_list empty and sets no level.
        when (value) {
            "1" -> setlevelforrandom(Share.levelmul)
            "2" -> setlevelforrandom(Share.level_multiplication_by_2)
            "3" -> setlevelforrandom(Share.level_multiplication_by_3)
            "4" -> setlevelforrandom(Share.level_multiplication_table)
            "5" -> setlevelforrandom(Share.level_multiplication_by_11)
            "6" -> setlevelforrandom(Share.level_multiplication_number_sum_10)
            "7" -> setlevelforrandom(Share.level_multiplication_number_ending_1)
            "8" -> setlevelforrandom(Share.level_multiplication_number_btn_11_to_19)
            "9" -> setlevelforrandom(Share.level_multiplication_by_0_2)
            "10" -> setlevelforrandom(Share.level_multiplication_by_0_2_5)
            "11" -> setlevelforrandom(Share.level_multiplication_by_0_5)
            "12" -> setlevelforrandom(Share.level_multiplication_by_4)
            "13" -> setlevelforrandom(Share.level_multiplication_by_5)
            "14" -> setlevelforrandom(Share.level_multiplication_by_6)
            "15" -> setlevelforrandom(Share.level_multiplication_by_7)
            "16" -> setlevelforrandom(Share.level_multiplication_by_8)
            "17" -> setlevelforrandom(Share.level_multiplication_by_9)
            "18" -> setlevelforrandom(Share.level_multiplication_by_12)
            "19" -> setlevelforrandom(Share.level_multiplication_by_13)
            "20" -> setlevelforrandom(Share.level_multiplication_by_14)
            "21" -> setlevelforrandom(Share.level_multiplication_by_15)
            "22" -> setlevelforrandom(Share.level_multiplication_by_16)
            "23" -> setlevelforrandom(Share.level_multiplication_by_17)
            "24" -> setlevelforrandom(Share.level_multiplication_by_18)
            "25" -> setlevelforrandom(Share.level_multiplication_by_19)
            "26" -> setlevelforrandom(Share.level_multiplication_by_20)
            "27" -> setlevelforrandom(Share.level_multiplication_by_25)
            "28" -> setlevelforrandom(Share.level_multiplication_by_50)
            "29" -> setlevelforrandom(Share.level_multiplication_by_75)
            "30" -> setlevelforrandom(Share.level_multiplication_by_99)
            "31" -> setlevelforrandom(Share.level_multiplication_by_125)
            "32" -> setlevelforrandom(Share.level_multiplication_by_250)
            "33" -> setlevelforrandom(Share.level_multiplication_by_500)
            "34" -> setlevelforrandom(Share.level_multiplication_by_750)
            "35" -> setlevelforrandom(Share.level_multiplication_by_999)
            "36" -> setlevelforrandom(Share.level_multiplication_by_tough)
        }
    }

    private fun goBackToHome() {
        try {
            stoptexttospeech()
            // Finishes both the level screen and this screen before relaunching the level screen;
            // if either static reference is null the exception is caught and printed, and no
            // navigation happens.
            MultiplicationLevelActivity.multiplicationLevelActivity!!.finish()
            multiplicationDataActivity!!.finish()
            val intent = Intent(mContext, MultiplicationLevelActivity::class.java)
            // Passes the same module key back so the level screen reopens on this module.
            intent.putExtra("mul", value)
            startActivity(intent)
            activityAnim(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goHome() {
        // Cleared before unlocking and leaving so no score carries into the next visit.
        scoretodipaly = 0
        clickonhomenextlevelunlock(value)
        goBackToHome()
    }

    private fun hideForwardButton(
        value: String?, tvLevel: TextView, ivNext: ImageView,
        viewNext: View, relativeCupCongo: RelativeLayout
    ) {
        // Any value outside "1".."36", including null, falls back to the same level as module "1".
        val level: Int = when (value) {
            "1" -> Share.levelmul
            "2" -> Share.level_multiplication_by_2
            "3" -> Share.level_multiplication_by_3
            "4" -> Share.level_multiplication_table
            "5" -> Share.level_multiplication_by_11
            "6" -> Share.level_multiplication_number_sum_10
            "7" -> Share.level_multiplication_number_ending_1
            "8" -> Share.level_multiplication_number_btn_11_to_19
            "9" -> Share.level_multiplication_by_0_2
            "10" -> Share.level_multiplication_by_0_2_5
            "11" -> Share.level_multiplication_by_0_5
            "12" -> Share.level_multiplication_by_4
            "13" -> Share.level_multiplication_by_5
            "14" -> Share.level_multiplication_by_6
            "15" -> Share.level_multiplication_by_7
            "16" -> Share.level_multiplication_by_8
            "17" -> Share.level_multiplication_by_9
            "18" -> Share.level_multiplication_by_12
            "19" -> Share.level_multiplication_by_13
            "20" -> Share.level_multiplication_by_14
            "21" -> Share.level_multiplication_by_15
            "22" -> Share.level_multiplication_by_16
            "23" -> Share.level_multiplication_by_17
            "24" -> Share.level_multiplication_by_18
            "25" -> Share.level_multiplication_by_19
            "26" -> Share.level_multiplication_by_20
            "27" -> Share.level_multiplication_by_25
            "28" -> Share.level_multiplication_by_50
            "29" -> Share.level_multiplication_by_75
            "30" -> Share.level_multiplication_by_99
            "31" -> Share.level_multiplication_by_125
            "32" -> Share.level_multiplication_by_250
            "33" -> Share.level_multiplication_by_500
            "34" -> Share.level_multiplication_by_750
            "35" -> Share.level_multiplication_by_999
            "36" -> Share.level_multiplication_by_tough
            else -> Share.levelmul
        }
        val text1 = getString(R.string.level_complete_dialog)
        val text2 = "  "
        val text3 = level.toString()
        val text4 = "  "
        val text5 = getString(R.string.level_complete_dialog_post)
        // The String cast holds because all five parts are plain strings; for level 3 the text
        // reads as the completion text, two spaces, "3", two spaces, then the closing text.
        val text = TextUtils.concat(text1, text2, text3, text4, text5) as String
        tvLevel.text = text

        // Last level: hide the next button and show the cup once all ten levels are scored
        if (level == 10) {
            ivNext.visibility = View.GONE
            ivNext.visibility = View.GONE
            viewNext.visibility = View.GONE

            // Reloads the per-level scores so the count below sees the current state, not the one
            // from initData.
            checklevel_lock_unlock()
            // Reset before counting, since the field keeps its value between calls.
            unlock_level_count = 0
            // Assumes checklevel_lock_unlock left at least ten entries in
            // addition_score_for_diaply_dialoge; fewer entries throw IndexOutOfBoundsException
            // here.
            for (i in 0..9) {
                if (addition_score_for_diaply_dialoge[i].score == 1L) {
                    unlock_level_count++
                }
            }
            // The cup appears only when each of the ten levels has a score of exactly 1.
            if (unlock_level_count == 10) {
                relativeCupCongo.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Companion fields are shared by every instance and outlive a single screen.
         */
        var rightAns = 0

        var falseAnsSound = 0

        var multiplicationDataActivity: MultiplicationDataUpdateActivity? = null
    }
}
