package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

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
import java.util.Locale

/**
 * Question screen for one nth-root set, chosen by the "nthroot" extra "1" to "6". Each value maps
 * to its own level counter in Share, for roots 2, 3, 4, 5, 6 and 9.
 */
class NthRootDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private lateinit var btn: Array<ImageView>
    private val dataList = ArrayList<AllDataModel>()

    private var count = 0
    private var value: String? = null

    private var mContext: Context? = null

    private var img_star: ImageView? = null

    private var txt_module: TextView? = null
    private var txt_op: TextView? = null
    private var txt_num2: TextView? = null

    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var txt_op_percentage: ImageView? = null

    private var liner_layout: LinearLayout? = null
    private var liner_title: LinearLayout? = null
    private var edit_sol: EditText? = null

    private var img_back: ImageView? = null

    private var img_vol_stop: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var score_to_display1: Int = 0
    private var card_false: CardView? = null
    private var img_btn_wrong: ImageView? = null
    private var liner_wrong: LinearLayout? = null


    private var btn_check: ImageView? = null
    private var right_count: Int = 0


    private var img_btn_right: ImageView? = null
    private var card_true: CardView? = null

    private var liner_right: LinearLayout? = null

    private var text_data: LinearLayout? = null


    private var sp: SPHelper? = null
    private var dbHelper: DBAdapter? = null

    private var img_tips: ImageView? = null

    private var textToSpeech: TextToSpeech? = null


    private var unlock_level_count: Int = 0

    private var scoretodipaly: Int = 0

    private lateinit var additionScoreForDiaplyDialoge: ArrayList<add_star>

    private val handler = Handler()

    companion object {

        // Holds the running instance so other code can finish it. It is assigned in initData.
        var nthRootDataActivity: NthRootDataUpdateActivity? = null
        var rightAns: Int = 0
        var falseAnsSound: Int = 0
    }

    private fun filladdtitonarray() {
        dataList.clear()
        // A null token removes every pending callback and message, so a step queued for the
        // previous question cannot fire after the list is reset.
        handler.removeCallbacksAndMessages(null)
        text_data!!.clearAnimation()
        // Any value other than "1" to "6", including null, leaves dataList empty.
        when (value) {
            "1" -> setlevelforrandom(Share.level_nth_root_2_a)
            "2" -> setlevelforrandom(Share.level_nth_root_3_a)
            "3" -> setlevelforrandom(Share.level_nth_root_4_a)
            "4" -> setlevelforrandom(Share.level_nth_root_5_a)
            "5" -> setlevelforrandom(Share.level_nth_root_6_a)
            "6" -> setlevelforrandom(Share.level_nth_root_9_a)
        }
    }

    private fun goBackToHome() {

        try {

            stoptexttospeech()
            // If either static reference is null, the !! throws and the catch swallows it, so no
            // new level screen is started.
            NthRootLevelActivity.nthRootLevelActivity!!.finish()
            nthRootDataActivity!!.finish()

            // The level list is restarted with the same "nthroot" value, so it opens on the set
            // just played.
            val i = Intent(this, NthRootLevelActivity::class.java)
            i.putExtra("nthroot", value)
            startActivity(i)
            activityAnim(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goHome() {
        // The score is reset before the unlock step runs for the current set.
        scoretodipaly = 0

        clickonhomenextlevelunlock(value)
        goBackToHome()

    }

    private fun hideForwardButton(
        value: String?,
        tvLevel: TextView,
        ivNext: ImageView,
        viewNext: View,
        relativeCupCongo: RelativeLayout,
    ) {

        // Used as is when value matches none of the branches.
        var currentLevel = Share.level_nth_root_2_a

        when (value) {
            "1" -> currentLevel =
                Share.level_nth_root_2_a

            "2" -> currentLevel =
                Share.level_nth_root_3_a

            "3" -> currentLevel =
                Share.level_nth_root_4_a

            "4" -> currentLevel =
                Share.level_nth_root_5_a

            "5" -> currentLevel =
                Share.level_nth_root_6_a

            "6" -> currentLevel =
                Share.level_nth_root_9_a
        }

        // Every piece here is a plain String, so the concat result is a String and the cast holds.
        // For level 4 the text is the prefix, two spaces, "4", two spaces, then the suffix.
        val text: CharSequence = TextUtils.concat(
            getString(R.string.level_complete_dialog),
            "  ",
            currentLevel.toString(),
            "  ",
            getString(R.string.level_complete_dialog_post)
        ) as String
        tvLevel.text = text

        // Level 10 is the last one, so the next-level controls are hidden.
        if (currentLevel == 10) {
            ivNext.visibility = View.GONE
            ivNext.visibility = View.GONE
            viewNext.visibility = View.GONE
            // Refreshes additionScoreForDiaplyDialoge before it is read. The loop below needs at
            // least ten entries in it.
            checklevel_lock_unlock()
            unlock_level_count = 0
            for (i in 0..9) {
                // Only a score of exactly 1 counts. The cup shows only when all ten entries have
                // it.
                if (additionScoreForDiaplyDialoge[i].score == 1L) {
                    unlock_level_count++
                }
            }

            if (unlock_level_count == 10) {
                relativeCupCongo.visibility = View.VISIBLE
            }
        }

    }

    private fun initData() {

        // Each time the screen opens, the voice state is stored as stopped and the icon matches
        // it.
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        setImg_vol_stop()

        txt_module!!.setText(R.string.nthroot_title)
        sp = SPHelper(mContext)
        dbHelper = DBAdapter(this)
        // value must be read before filladdtitonarray or nextlevelandupdatedata use it.
        value = intent.getStringExtra("nthroot")

        img_star!!.setImageResource(R.drawable.star_blank_3)

        // hide keypad
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        // currentFocus can be null. Then there is no window token and the keypad is left as it is.
        val v = currentFocus
        v?.let { imm.hideSoftInputFromWindow(it.windowToken, 0) }


        nthRootDataActivity = this
        dataList.clear()
        check_array()
        checklevel_lock_unlock()

        liner_title!!.visibility = View.VISIBLE
        txt_op!!.visibility = View.GONE
        txt_num2!!.visibility = View.GONE
        txt_op_percentage!!.visibility = View.GONE

        liner_layout!!.visibility = View.VISIBLE
        edit_sol!!.visibility = View.GONE
        score_to_display1 = 0
        // The stored score replaces the zero set just above. The default is 0.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        edit_sol!!.isFocusable = false
    }

    private fun initaction() {
        textToSpeech =
            TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    // The language is set only when the engine reports success.
                    textToSpeech!!.setLanguage(Locale.US)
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
        for (imageView in btn) {
            imageView.setOnClickListener(this)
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
        dataList.clear()
        // This counter goes up once per completed level and is saved before any dialog is shown.
        val savedLevelCount = SharedPrefs.getInt(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", 0) + 1
        SharedPrefs.save(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", savedLevelCount)
        try {
            // from the third saved level on, show the exit dialog first until the app is rated
            if (savedLevelCount >= 3 && !SharedPrefs.getBoolean(mActivity, "PRF_KEY_IS_NEW_RATED")) {
                displayExitDialog(this, true) {
                    opennextleveldialogue()
                }
            } else {
                opennextleveldialogue()
            }
        } catch (e: Exception) {
        }
    }

    private fun nextlevelandupdatedata(value: String?) {

        // The new level starts at its first question with no correct answers counted.
        count = 1
        right_count = 0

        when (value) {
            "1" -> {
                // The in-memory counter is raised first, because the saved preference and both
                // database updates all take the new level number.
                Share.level_nth_root_2_a = Share.level_nth_root_2_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add",
                    Share.level_nth_root_2_a
                )

                dbHelper!!.update_nthroot_2_a_level(
                    Share.level_nth_root_2_a,
                    1
                )

                dbHelper!!.update_nthroot_2_a_star(
                    Share.level_nth_root_2_a,
                    Share.level_nth_root_2_a,
                    1
                )
            }

            "2" -> {
                Share.level_nth_root_3_a = Share.level_nth_root_3_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_nth_root_3_a
                )

                dbHelper!!.update_nthroot_3_a_level(
                    Share.level_nth_root_3_a,
                    1
                )

                dbHelper!!.update_nthroot_3_a_star(
                    Share.level_nth_root_3_a,
                    Share.level_nth_root_3_a, 0
                )
            }

            "3" -> {
                Share.level_nth_root_4_a = Share.level_nth_root_4_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_nth_root_4_a
                )

                dbHelper!!.update_nthroot_4_a_level(
                    Share.level_nth_root_4_a,
                    1
                )

                dbHelper!!.update_nthroot_4_a_star(
                    Share.level_nth_root_4_a,
                    Share.level_nth_root_4_a, 0
                )
            }

            "4" -> {
                Share.level_nth_root_5_a = Share.level_nth_root_5_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_nth_root_5_a
                )

                dbHelper!!.update_nthroot_5_a_level(
                    Share.level_nth_root_5_a,
                    1
                )

                dbHelper!!.update_nthroot_5_a_star(
                    Share.level_nth_root_5_a,
                    Share.level_nth_root_5_a, 0
                )
            }

            "5" -> {
                Share.level_nth_root_6_a = Share.level_nth_root_6_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_nth_root_6_a
                )

                dbHelper!!.update_nthroot_6_a_level(
                    Share.level_nth_root_6_a,
                    1
                )

                dbHelper!!.update_nthroot_6_a_star(
                    Share.level_nth_root_6_a,
                    Share.level_nth_root_6_a, 0
                )
            }

            "6" -> {
                Share.level_nth_root_9_a = Share.level_nth_root_9_a + 1
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_nth_root_9_a
                )

                dbHelper!!.update_nthroot_9_a_level(
                    Share.level_nth_root_9_a,
                    1
                )

                dbHelper!!.update_nthroot_9_a_star(
                    Share.level_nth_root_9_a,
                    Share.level_nth_root_9_a, 0
                )
            }
        }
        // The next question and score are built only after the counter and database reflect the
        // new level.
        changequestion()
        setscorefordiff()
    }

}
