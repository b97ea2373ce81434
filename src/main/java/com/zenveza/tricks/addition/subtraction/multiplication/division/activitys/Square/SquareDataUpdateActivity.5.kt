package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.content.Context
import android.speech.tts.TextToSpeech
import android.text.TextUtils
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

class SquareDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var img_star: ImageView? = null
    private var img_back: ImageView? = null
    private var txt_module: TextView? = null
    private var mContext: Context? = null
    private var score_to_display1: Int = 0
    private var txt_op: TextView? = null
    private var txt_num2: TextView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var txt_op_percentage: ImageView? = null
    private var sp: SPHelper? = null
    private var edit_sol: EditText? = null
    private var img_tips: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var btn_check: ImageView? = null
    private var liner_layout: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var card_false: CardView? = null
    private var img_btn_wrong: ImageView? = null
    private var liner_right: LinearLayout? = null
    private var card_true: CardView? = null
    private var img_btn_right: ImageView? = null
    private var liner_title: LinearLayout? = null
    private var value: String? = null
    private var btn: Array<ImageView?> = kotlin.arrayOfNulls(12)
    private var addition_score_for_diaply_dialoge: ArrayList<add_star> = ArrayList()
    private val data_list: ArrayList<AllDataModel>? = java.util.ArrayList()
    private var textToSpeech: TextToSpeech? = null
    private var unlock_level_count: Int = 0
    private var dbHelper: DBAdapter? = null

    private fun initData() {

        //for image toggle volume configurations
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        setImg_vol_stop()

        //set tittle on above
        txt_module!!.setText(R.string.square_title)

        sp = SPHelper(mContext)
        dbHelper = DBAdapter(this)

        //TO RECIEVE LEVEL THROUGH INTENT
        value = intent.getStringExtra("squ")

        img_star!!.setImageResource(R.drawable.star_blank_3)

        val keyboard_ball =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus is null when no view holds focus, and then there is no window token to hide
        // the keyboard from.
        if (currentFocus != null)
            keyboard_ball.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)

        // Kept in a static field, so this activity stays reachable until the field is overwritten.
        squareDataActivity = this

        //CLEAR THE DATA_LIST ARRAY LIST
        data_list!!.clear()
        //TO CHECK THE LEVEL(UNLOCK & LOCK)
        check_array()
        //SET LEVEL TO UNLOCK OR LOCK
        checklevel_lock_unlock()

        liner_title!!.visibility = View.VISIBLE
        txt_op!!.visibility = View.VISIBLE
        txt_op_percentage!!.visibility = View.GONE
        liner_layout!!.visibility = View.VISIBLE
        edit_sol!!.visibility = View.GONE
        score_to_display1 = 0
        // Overrides the zero above with the stored score. It falls back to 0 when nothing is
        // saved.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        // The answer field stays hidden and unfocusable, so input comes only from the buttons.
        edit_sol!!.isFocusable = false
        txt_op!!.visibility = View.GONE
        txt_num2!!.visibility = View.GONE
    }

    private fun initaction() {
        textToSpeech =
            TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->

                if (status == TextToSpeech.SUCCESS) {
                    // The language is set only after a successful init. On failure the engine is
                    // left with no language set here.
                    textToSpeech!!.language = Locale.US
                }
            })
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
            // All twelve slots must already be bound, or this throws on the first null.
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

    private fun hideForwardButton(
        value: String?,
        tvLevel: TextView,
        ivNext: ImageView,
        viewNext: View,
        relativeCupCongo: RelativeLayout
    ) {
        // This default stays in place when the level is null or not listed below.
        var value_for_condition_ifnextlevel = Share.level_squ_btw_10_to_19
        when (value) {
            "1" -> value_for_condition_ifnextlevel = Share.level_squ_btw_10_to_19
            "2" -> value_for_condition_ifnextlevel = Share.level_squ_btw_20_to_29
            "3" -> value_for_condition_ifnextlevel = Share.level_squ_btw_30_to_39
            "4" -> value_for_condition_ifnextlevel = Share.level_squ_ending_5
            "5" -> value_for_condition_ifnextlevel = Share.level_squ_ending_0_5
            "6" -> value_for_condition_ifnextlevel = Share.level_squ_ending_15
            "7" -> value_for_condition_ifnextlevel = Share.level_squ_ending_25
            "8" -> value_for_condition_ifnextlevel = Share.level_squ_ending_75
            "9" -> value_for_condition_ifnextlevel = Share.level_squ_ending_95
            "10" -> value_for_condition_ifnextlevel = Share.level_squ_ending_125
            "11" -> value_for_condition_ifnextlevel = Share.level_squ_btw_40_to_49
            "12" -> value_for_condition_ifnextlevel = Share.level_squ_btw_50_to_59
            "13" -> value_for_condition_ifnextlevel = Share.level_squ_btw_60_to_69
            "14" -> value_for_condition_ifnextlevel = Share.level_squ_btw_70_to_79
            "15" -> value_for_condition_ifnextlevel = Share.level_squ_btw_80_to_89
            "16" -> value_for_condition_ifnextlevel = Share.level_squ_btw_90_to_99
            "17" -> value_for_condition_ifnextlevel = Share.level_squ_btw_100_to_109
        }

        // The cast holds because every part is a plain String. With any styled part, concat would
        // return a non-String CharSequence.
        tvLevel.setText(TextUtils.concat(getString(R.string.level_complete_dialog), "  ",value_for_condition_ifnextlevel.toString(),"  ", getString(R.string.level_complete_dialog_post)) as String)
        // Only the step reached from level "1", or from a null or unlisted level, equals 10. That
        // step hides the next controls and shows the cup once all of the first ten entries have
        // score 1.
        if (value_for_condition_ifnextlevel == 10) {
            ivNext.visibility = View.GONE
            ivNext.visibility = View.GONE
            viewNext.visibility = View.GONE
            //PROGRESS BAR DIALOG SET DATA
            checklevel_lock_unlock()
            // Reset before counting so that repeated calls do not add to an earlier total.
            unlock_level_count = 0

            // Indexes 0 to 9 directly, so the list must hold at least ten entries or this throws.
            for (i1 in 0..9)
                if (addition_score_for_diaply_dialoge[i1].score == 1.toLong()) {
                    unlock_level_count++
                }

            if (unlock_level_count == 10)
                relativeCupCongo.visibility = View.VISIBLE
        }
    }

    private fun nextlevelDialog() {
        data_list!!.clear()
        // A persisted total of completed levels that grows by one on each call, across sessions.
        var count = SharedPrefs.getInt(mActivity,"PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT",0)
        count += 1
        SharedPrefs.save(mActivity,"PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT",count)

        // Any exception here is swallowed, so neither dialog appears and nothing is reported.
        try {
            // From the third completion on, until the rated flag is set, the rating dialog comes
            // first. The next-level dialog opens only through its callback.
            if (count >= 3 && !SharedPrefs.getBoolean(mActivity, "PRF_KEY_IS_NEW_RATED")) {
                displayExitDialog(this@SquareDataUpdateActivity, true){
                    opennextleveldialogue()
                }
            }
            else{
                opennextleveldialogue()
            }


        } catch (e: Exception) {

        }
    }

    companion object {

        private var squareDataActivity: SquareDataUpdateActivity? = null
    }
}
