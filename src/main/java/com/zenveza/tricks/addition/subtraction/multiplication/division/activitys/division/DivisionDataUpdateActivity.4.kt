package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

import android.speech.tts.TextToSpeech
import android.view.View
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
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import com.zenveza.tricks.addition.subtraction.multiplication.division.rateandfeedback.displayExitDialog
import java.util.Locale

class DivisionDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var btnCheck: ImageView? = null
    private var imgBack: ImageView? = null
    private var imgTips: ImageView? = null
    private var btn: Array<ImageView?> = arrayOfNulls(12)
    private var sp: SPHelper? = null
    private var txtModule: TextView? = null
    private var value: String? = null


    /**
     * Picks the level counter of the current division table from the "div" extra, and shows the
     * ten-level cup only once all ten levels are scored.
     */
    private fun hideForwardButton(value: String?, tvLevel: TextView, ivNext: ImageView,viewNext: View,relativeCupCongo: RelativeLayout) {
        // Keys "1" to "17" each select their own counter; a null or unknown key falls back to
        // Share.leveldiv.
        val levelAdd = if (value == null) Share.leveldiv else when (value) {
            "1" -> Share.leveldiv
            "2" -> Share.level_division_by_2
            "3" -> Share.level_division_by_3
            "4" -> Share.level_division_by_0_2
            "5" -> Share.level_division_by_0_2_5
            "6" -> Share.level_division_by_0_5
            "7" -> Share.level_division_by_4
            "8" -> Share.level_division_by_5
            "9" -> Share.level_division_by_6
            "10" -> Share.level_division_by_7
            "11" -> Share.level_division_by_8
            "12" -> Share.level_division_by_9
            "13" -> Share.level_division_by_15
            "14" -> Share.level_division_by_20
            "15" -> Share.level_division_by_25
            "16" -> Share.level_division_by_40
            "17" -> Share.level_division_by_50
            else -> Share.leveldiv
        }
        // With levelAdd 3 the text reads "<pre>  3  <post>", using the two string resources.
        val plainText =
            getString(R.string.level_complete_dialog) + "  " + levelAdd + "  " + getString(R.string.level_complete_dialog_post)
        tvLevel.text = plainText
        // Level 10 has no next level, so the forward controls are hidden.
        if (levelAdd == 10){
            ivNext.visibility = View.GONE
            ivNext.visibility = View.GONE
            viewNext.visibility = View.GONE
            // Runs before the count below so the count reads the list as this call leaves it.
            checklevel_lock_unlock()
            // The counter is a field, so it is reset here; otherwise repeated calls would add to
            // the old total.
            unlockLevelCount = 0
            // Reads indices 0 to 9, so the list must hold at least ten entries.
            for (j in 0 until 10) {
                // Only a score of exactly 1 counts a level as unlocked.
                if (additionScoreForDiaplyDialoge[j].score.toLong() == 1L) {
                    unlockLevelCount += 1
                }
            }
            if (unlockLevelCount == 10) {
                relativeCupCongo.visibility = View.VISIBLE
            }
        }
    }
    private var score_to_display1 = 0




    private var additionScoreForDiaplyDialoge: ArrayList<add_star> = ArrayList()
    private var textToSpeech: TextToSpeech? = null

    private var txtOpPercentage: ImageView? = null


    private var cardTrue: CardView? = null
    private var imgBtnRight: ImageView? = null

    private var cardFalse: CardView? = null
    private var imgBtnWrong: ImageView? = null



    private val dataList: ArrayList<AllDataModel>? = ArrayList()
    private var unlockLevelCount = 0

    private var imgStar: ImageView? = null
    private var dbHelper: DBAdapter? = null

    companion object {
        /**
         * Both companion fields are set to the same instance in initData.
         */
        private var divisionDataActivity: DivisionDataUpdateActivity? = null
        private var substractDataActivity: DivisionDataUpdateActivity? = null

    }



    private fun initData() {
        // The stored volume state is set to stopped before the icons are updated to match it.
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        setImg_vol_stop()
        txtModule!!.setText(R.string.division)

        divisionDataActivity = this
        sp = SPHelper(mActivity)
        dbHelper = DBAdapter(this)
        val intent = intent
        // May be null; hideForwardButton then uses Share.leveldiv.
        value = intent.getStringExtra("div")
        imgStar!!.setImageResource(R.drawable.star_blank_3)
        val imm = this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus is null when no view has focus, so the keyboard is hidden only when one
        // does.
        val view = this.currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        substractDataActivity = this

        // Emptied before check_array runs.
        dataList!!.clear()
        check_array()
        checklevel_lock_unlock()
        linerTitle!!.visibility = View.VISIBLE
        txtOp!!.visibility = View.VISIBLE
        txtOpPercentage!!.visibility = View.GONE
        linerLayout!!.visibility = View.VISIBLE
        editSol!!.visibility = View.GONE
        score_to_display1 = 0
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        // The field stays unfocusable, so tapping it reaches onClick without focusing it.
        editSol!!.isFocusable = false
    }

    private var txtOp1: TextView? = null
    private var txtOp2: TextView? = null
    private var txtOp3: TextView? = null
    private var txtOp4: TextView? = null
    private var txtOp: TextView? = null
    private var linerLayout: LinearLayout? = null
    private var linerTitle: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private fun initaction() {
        textToSpeech = TextToSpeech(applicationContext) {
            // The language is set only after the engine reports successful setup.
            if (it == TextToSpeech.SUCCESS) {
                textToSpeech!!.setLanguage(Locale.US)
            }
        }

    }
    private var imgVolEyer: ImageView? = null
    private var imgVolStop: ImageView? = null
    private var imgVolAB: ImageView? = null
    private var editSol: EditText? = null

    private fun initclicklistner() {
        txtOp1!!.setOnClickListener(this)
        txtOp2!!.setOnClickListener(this)
        txtOp3!!.setOnClickListener(this)
        txtOp4!!.setOnClickListener(this)

        imgBack!!.setOnClickListener(this)
        imgVolEyer!!.setOnClickListener(this)
        imgVolStop!!.setOnClickListener(this)
        imgVolAB!!.setOnClickListener(this)
        editSol!!.setOnClickListener(this)
        // Every one of the twelve btn slots must be set by now, or this throws.
        for (i in btn.indices) {
            btn[i]!!.setOnClickListener(this)
        }
        imgTips!!.setOnClickListener(this)
        btnCheck!!.setOnClickListener(this)
        liner_wrong!!.setOnClickListener(this)
        cardFalse!!.setOnClickListener(this)
        imgBtnWrong!!.setOnClickListener(this)
        liner_right!!.setOnClickListener(this)
        cardTrue!!.setOnClickListener(this)
        imgBtnRight!!.setOnClickListener(this)
    }

    private fun nextlevelDialog() {


        dataList!!.clear()
        // This count is kept in preferences, so it keeps growing across launches.
        var level_count = SharedPrefs.getInt(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", 0)
        level_count++
        SharedPrefs.save(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", level_count)
        try {
            // From the third call on, a user not yet marked as rated sees the rating dialog first,
            // and the next level opens from its callback; calls one and two open it directly.
            if (level_count >= 3) {
                if (!SharedPrefs.getBoolean(mActivity, "PRF_KEY_IS_NEW_RATED")) {
                    this.displayExitDialog(true) {

                        opennextleveldialogue()
                    }
                } else {

                    opennextleveldialogue()
                }
            } else {

                opennextleveldialogue()
            }
        } catch (e: Exception) {
        }
    }

}
