package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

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
import java.util.ArrayList
import java.util.Locale

// This part of the ExponentiaionDataUpdateActivity class holds the companion state, the star
// and level updates, the level-complete dialog, the initialisation and click wiring, and the
// next-level dialog. Members it uses from other parts are listed below as signatures only.
//   private final void check_array()
//   private final void checklevel_lock_unlock()
//   private final void clickonhomenextlevelunlock(String value)
//   private final void opennextleveldialogue()
//   private final void setImg_vol_stop()
//   private final void setlevelforrandom(int leveladd)
//   private final void setstarforadd(int star_value)
//   private final void stoptexttospeech()
class ExponentiaionDataUpdateActivity : BaseActivity(),View.OnClickListener {
    private var mContext: Context? = null
    private var textToSpeech: TextToSpeech? = null
    private var dbHelper: DBAdapter? = null
    private var liner_title: LinearLayout? = null
    private var liner_layout: LinearLayout? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var txt_op:TextView? = null

    /**
     * Static handles shared with other screens. exponentiaionDataActivity is set in initData, and
     * goBackToHome finishes the activity through it.
     */
    companion object {
        var exponentiaionDataActivity: ExponentiaionDataUpdateActivity? = null
        var rightAns = 0
        var falseAnsSound = 0

    }


    private fun initData() {
        // The stored volume state is forced to "img_vol_stop" before setImg_vol_stop runs, so
        // every session opens with speech stopped.
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        setImg_vol_stop()
        txt_module!!.setText(R.string.exponentiation_title)
        sp = SPHelper(mContext)
        dbHelper = DBAdapter(this)
        // Level key "1" to "9". Every level switch in this class depends on it.
        value = intent.getStringExtra("exp")
        img_star!!.setImageResource(R.drawable.star_blank_3)
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val focus = currentFocus
        if (focus != null) {
            imm.hideSoftInputFromWindow(focus.windowToken, 0)
        }
        exponentiaionDataActivity = this
        // Cleared before check_array and checklevel_lock_unlock run on a fresh list.
        data_list!!.clear()
        check_array()
        checklevel_lock_unlock()
        liner_title!!.visibility = View.VISIBLE
        txt_op!!.visibility = View.VISIBLE
        txt_op_percentage!!.visibility = View.GONE
        liner_layout!!.visibility = View.VISIBLE
        edit_sol!!.visibility = View.GONE
        score_to_display1 = 0
        // The reset is overwritten at once by the saved "score", which defaults to 0 when nothing
        // is saved.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        edit_sol!!.isFocusable = false
        txt_op!!.visibility = View.GONE
        txt_num2!!.visibility = View.GONE
    }

    private fun initaction() {
        // Locale.US is applied only once the engine reports SUCCESS. Any other status leaves the
        // language unset.
        textToSpeech = TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech!!.setLanguage(Locale.US)
            } })
    }

    /**
     * Created during construction, so it posts to the main thread.
     */
    private val handler = Handler()

    private var btn: Array<ImageView?> = emptyArray()
    private var txt_num2: TextView? = null
    private var txt_op4: TextView? = null
    private var img_star: ImageView? = null
    private var img_back: ImageView? = null
    private var img_tips: ImageView? = null
    private var edit_sol: EditText? = null
    private var txt_op_percentage: ImageView? = null
    private var btn_check: ImageView? = null
    private var liner_wrong: LinearLayout? = null
    private var card_false: CardView? = null
    private var img_btn_wrong: ImageView? = null
    private var liner_right: LinearLayout? = null
    private var card_true: CardView? = null
    private var img_btn_right: ImageView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null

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
        // btn starts empty, so this loop does nothing until btn is assigned. Every element must
        // then be non-null.
        for (i in btn.indices) {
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




    private var addstar: ArrayList<add_star> = ArrayList()
    private var text_data: LinearLayout? = null
    private var star_value = 0
    private var scoretodipaly = 0
    private var score_to_display1 = 0
    private var addition_score_for_diaply_dialoge: ArrayList<add_star> = ArrayList()
    private var txt_module: TextView? = null
    private var unlock_level_count = 0
    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    private var value: String? = null
    private var right_count = 0
    private var sp: SPHelper? = null

    /**
     * Stores right_count as the result for the current level, then reads that level's star row
     * back. The first row's star value drives the star image.
     */
    private fun editvalueofstar() {
        var level: String? = null
        addstar.clear()
        level = value
        if (level != null) when (level) {
            "1" -> {
                dbHelper!!.update_Exponentiation_2_a_star(Share.level_expo_2_a, Share.level_expo_2_a, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_2_a_star(Share.level_expo_2_a.toString()))
            }
            "2" -> {
                dbHelper!!.update_Exponentiation_a_2_10_to_99star(Share.level_expo_a_2_10_to_99, Share.level_expo_a_2_10_to_99, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_2_10_to_99_star(Share.level_expo_a_2_10_to_99.toString()))
            }
            "3" -> {
                dbHelper!!.update_Exponentiation_a_2_100_to_999_star(Share.level_expo_a_2_100_to_999, Share.level_expo_a_2_100_to_999, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_2_100_to_999_star(Share.level_expo_a_2_100_to_999.toString()))
            }
            "4" -> {
                dbHelper!!.update_Exponentiation_a_2_1000_to_9999_star(Share.level_expo_a_2_1000_to_9999, Share.level_expo_a_2_1000_to_9999, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_2_1000_to_9999_star(Share.level_expo_a_2_1000_to_9999.toString()))
            }
            "5" -> {
                dbHelper!!.update_Exponentiation_a_3_10_to_99_star(Share.level_expo_a_3_10_to_99, Share.level_expo_a_3_10_to_99, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_3_10_to_99_star(Share.level_expo_a_3_10_to_99.toString()))
            }
            "6" -> {
                dbHelper!!.update_Exponentiation_a_3_100_to_999_star(Share.level_expo_a_3_100_to_999, Share.level_expo_a_3_100_to_999, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_3_100_to_999_star(Share.level_expo_a_3_100_to_999.toString()))
            }
            "7" -> {
                dbHelper!!.update_Exponentiation_a_4_star(Share.level_expo_a_4, Share.level_expo_a_4, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_4_star(Share.level_expo_a_4.toString()))
            }
            "8" -> {
                dbHelper!!.update_Exponentiation_a_6_star(Share.level_expo_a_6, Share.level_expo_a_6, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_6_star(Share.level_expo_a_6.toString()))
            }
            "9" -> {
                dbHelper!!.update_Exponentiation_a_9_star(Share.level_expo_a_9, Share.level_expo_a_9, right_count)
                addstar.addAll(dbHelper!!.getExponentiation_a_9_star(Share.level_expo_a_9.toString()))
            }
        }
        // Only "1" to "9" in value fill addstar. Any other value, or none, leaves it empty, and
        // this index read throws.
        star_value = addstar[0].star.toInt()
        setstarforadd(star_value)
    }

    private fun filladdtitonarray() {
        data_list!!.clear()
        // A null token removes every pending callback and message on this handler, so nothing
        // queued for the earlier round runs against the refilled list.
        handler.removeCallbacksAndMessages(null)
        text_data!!.clearAnimation()
        var level: String?
        level = value
        // An unmatched or null value sets no level and leaves data_list empty.
        if (level != null) when (level) {
            "1" -> {
                setlevelforrandom(Share.level_expo_2_a)
            }
            "2" -> {
                setlevelforrandom(Share.level_expo_a_2_10_to_99)
            }
            "3" -> {
                setlevelforrandom(Share.level_expo_a_2_100_to_999)
            }
            "4" -> {
                setlevelforrandom(Share.level_expo_a_2_1000_to_9999)
            }
            "5" -> {
                setlevelforrandom(Share.level_expo_a_3_10_to_99)
            }
            "6" -> {
                setlevelforrandom(Share.level_expo_a_3_100_to_999)
            }
            "7" -> {
                setlevelforrandom(Share.level_expo_a_4)
            }
            "8" -> {
                setlevelforrandom(Share.level_expo_a_6)
            }
            "9" -> {
                setlevelforrandom(Share.level_expo_a_9)
            }
        }
    }


    private fun goBackToHome() {
        try {
            stoptexttospeech()
            // Both static references must be set. If either is null, the exception is caught, and
            // no new level screen is started.
            ExponentiationLevelActivity.exponentiationLevelActivity!!.finish()
            exponentiaionDataActivity!!.finish()
            // Reopens the level list with the same "exp" extra, so it shows the same group of
            // levels.
            startActivity(Intent(mContext, ExponentiationLevelActivity::class.java).putExtra("exp", value))
            activityAnim(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goHome() {
        scoretodipaly = 0
        // Unlocks the next level before the screens are finished.
        clickonhomenextlevelunlock(value)
        goBackToHome()
    }

    private fun hideForwardButton(value: String?, tvLevel: TextView, ivNext: ImageView, viewNext: View, relativeCupCongo: RelativeLayout) {
        // Stays at level_expo_2_a when value matches none of "1" to "9".
        var temp = Share.level_expo_2_a
        when (value) {
            "1" -> {
                temp = Share.level_expo_2_a
            }
            "2" -> {
                temp = Share.level_expo_a_2_10_to_99
            }
            "3" -> {
                temp = Share.level_expo_a_2_100_to_999
            }
            "4" -> {
                temp = Share.level_expo_a_2_1000_to_9999
            }
            "5" -> {
                temp = Share.level_expo_a_3_10_to_99
            }
            "6" -> {
                temp = Share.level_expo_a_3_100_to_999
            }
            "7" -> {
                temp = Share.level_expo_a_4
            }
            "8" -> {
                temp = Share.level_expo_a_6
            }
            "9" -> {
                temp = Share.level_expo_a_9
            }
        }
        val string = getString(R.string.level_complete_dialog)
        val string2 = getString(R.string.level_complete_dialog_post)
        // Every part is a plain String from getString or toString, so concat returns a String and
        // the cast holds. Example: level 5 gives "<complete>  5  <post>".
        val text = TextUtils.concat(string, "  ", temp.toString(), "  ", string2) as String
        tvLevel.setText(text)
        // Level 10 is treated as the last, so the forward controls are hidden. The cup shows only
        // when all of the first ten entries have score 1.
        if (temp == 10) {
            ivNext.visibility = View.GONE
            ivNext.visibility = View.GONE
            viewNext.visibility = View.GONE
            checklevel_lock_unlock()
            unlock_level_count = 0
            var k = 0
            // Reads indices 0 to 9, so addition_score_for_diaply_dialoge must hold at least ten
            // entries by this point.
            while (k < 10) {
                if (addition_score_for_diaply_dialoge[k].score == 1L) {
                    unlock_level_count++
                }
                k++
            }
            if (unlock_level_count == 10) {
                relativeCupCongo.visibility = View.VISIBLE
            }
        }
    }

    private fun nextlevelDialog() {
        data_list!!.clear()
        // The read and the write must use the same key. The count rises by one on every call, so
        // the third completed level gives 3.
        val count = SharedPrefs.getInt(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", 0) + 1
        SharedPrefs.save(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", count)
        // Exceptions from either dialog are swallowed, and then no dialog opens.
        try {
            // From the third completed level on, the rating dialog comes first until the app has been rated
            if (count >= 3 && !SharedPrefs.getBoolean(mActivity, "PRF_KEY_IS_NEW_RATED")) {
                displayExitDialog(true) {
                    opennextleveldialogue()
                }
            } else {
                opennextleveldialogue()
            }
        } catch (e: Exception) {
        }
    }
}
