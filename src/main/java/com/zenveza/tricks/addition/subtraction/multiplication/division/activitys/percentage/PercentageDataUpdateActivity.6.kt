package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.example.app.ads.helper.InterstitialAdHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.UiHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

class PercentageDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var mContext: Context? = null
    private var sp: SPHelper? = null
    private var dbHelper: DBAdapter? = null

    private var ll_progress: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var chronometertimer: Chronometer? = null
    private var countDown: CountDownTimer? = null

    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var txt_result_score: TextView? = null

    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var img_volume: ImageView? = null
    private var selectedChallenge: String? = null
    private var liner_txt_num_sol: LinearLayout? = null

    private var value: String? = null
    private var scoretodipaly: Int = 0
    private var score_to_display2: Int = 0

    private var id: String? = null
    private var generated: ArrayList<String> = ArrayList<String>()
    private var btn = arrayOfNulls<ImageView>(12)

    private val data_list: ArrayList<AllDataModel>? = ArrayList<AllDataModel>()

    private var right_count = 0
    private fun opennextleveldialogue() {
        val dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.level_complete_dialog)
        dialog.setTitle("Title...")
        val tv_score = dialog.findViewById<TextView>(R.id.tv_score)
        val ll_score = dialog.findViewById<LinearLayout>(R.id.ll_score)
        val tv_score_result = dialog.findViewById<TextView>(R.id.tv_score_result)
        val tv_score_sep = dialog.findViewById<TextView>(R.id.tv_score_sep)

        val ll_right_ans = dialog.findViewById<LinearLayout>(R.id.ll_right_ans)
        val tv_right_ans = dialog.findViewById<TextView>(R.id.tv_right_ans)
        val tv_right_ans_sep = dialog.findViewById<TextView>(R.id.tv_right_ans_sep)
        val tv_right_ans_result = dialog.findViewById<TextView>(R.id.tv_right_ans_result)

        val ll_wrong_ans = dialog.findViewById<LinearLayout>(R.id.ll_wrong_ans)
        val tv_wrong_ans = dialog.findViewById<TextView>(R.id.tv_wrong_ans)
        val tv_wrong_ans_sep = dialog.findViewById<TextView>(R.id.tv_wrong_ans_sep)
        val tv_wrong_ans_result = dialog.findViewById<TextView>(R.id.tv_wrong_ans_result)

        val iv_home = dialog.findViewById<ImageView>(R.id.iv_home)
        val view_next = dialog.findViewById<View>(R.id.view_next)
        val iv_next = dialog.findViewById<ImageView>(R.id.iv_next)

        val ll_timer = dialog.findViewById<LinearLayout>(R.id.ll_timer)
        val txt_time = dialog.findViewById<TextView>(R.id.txt_time)

        val linear_container = dialog.findViewById<LinearLayout>(R.id.linear_container)
        val relative_level = dialog.findViewById<RelativeLayout>(R.id.relative_level)
        val tv_level = dialog.findViewById<TextView>(R.id.tv_level)
        val relative_cup_congo = dialog.findViewById<RelativeLayout>(R.id.relative_cup_congo)
        val iv_cup = dialog.findViewById<ImageView>(R.id.iv_cup)
        val iv_congo = dialog.findViewById<ImageView>(R.id.iv_congo)
        val iv_result_star = dialog.findViewById<ImageView>(R.id.iv_result_star)

        UiHelper.setWidth(mContext, linear_container, 960)
        UiHelper.setHeight(mContext, relative_level, 215)
        UiHelper.setHeight(mContext, relative_cup_congo, 340)

        UiHelper.setHeightWidth(mContext, iv_cup, 231, 281)
        UiHelper.setHeightWidth(mContext, iv_congo, 483, 139)
        UiHelper.setHeightWidth(mContext, iv_result_star, 525, 315)

        UiHelper.setHeightWidth(mContext, iv_home, 213, 155)
        UiHelper.setHeightWidth(mContext, iv_next, 213, 155)

        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            ll_timer.visibility = View.GONE
            // The seconds challenge cancels its countdown here so it stops ticking while the
            // result dialog is open.
            if (countDown != null) {
                countDown!!.cancel()
            }
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {

            // Stopping the chronometer freezes the on-screen counter behind the dialog; the base
            // is unchanged, so the elapsed time below is still correct.
            chronometertimer!!.stop()

            ll_timer.visibility = View.VISIBLE
            // Elapsed chronometer time shown as HH:MM:SS
            val elapsedMillis: Int = (SystemClock.elapsedRealtime() - chronometertimer!!.base).toInt()
            val hours: Int = elapsedMillis / (3600 * 1000)
            val remaining: Int = elapsedMillis - (hours * 3600 * 1000)
            val minutes: Int = remaining / (60 * 1000)
            val r2 = remaining - minutes * 60 * 1000
            val seconds: Int = (r2 / 1000)
            txt_time.text = "" + (if (hours < 10) "0$hours" else hours) +
                    ":" + (if (minutes < 10) "0$minutes" else minutes) +
                    ":" + (if (seconds < 10) "0$seconds" else seconds)
        } else {
            ll_timer.visibility = View.GONE
        }

        tv_right_ans_result.text = "$right_count"
        // Wrong answers are taken as 10 minus the right answers, so this assumes a round of
        // exactly ten questions.
        tv_wrong_ans_result.text = "${10 - right_count}"
        tv_score_result.text = "$scoretodipaly"

        setstar(iv_result_star)
        // The counter is cleared only after the result texts are filled, so the next round starts
        // counting from zero.
        right_count = 0

        iv_home.isEnabled = true
        iv_home.isClickable = true
        iv_next.isEnabled = true
        iv_next.isClickable = true

        val animation1 = AlphaAnimation(0.0f, 1.0f)
        animation1.interpolator = DecelerateInterpolator()
        animation1.duration = (1 * 1 * 1000).toLong()
        val set = AnimationSet(false)
        set.addAnimation(animation1)

        score_to_display2 = 0
        // The stored total is read back under the "score" key, with 0 when nothing has been saved
        // yet.
        score_to_display2 = SharedPrefs.getInt(this, "score", 0)
        txt_result_score!!.text = "" + scoretodipaly
        hideForwardButton(value, tv_level, iv_next, view_next, relative_cup_congo)

        // Navigation and dismissal both run inside the callback given to isShowInterstitialAd,
        // with the next level started before the dialog closes.
        iv_next.setOnClickListener {
            with(InterstitialAdHelper) {
                isShowInterstitialAd {
                    GoNextLevel()
                    dialog.dismiss()
                }
            }
        }
        iv_home.setOnClickListener {
            with(InterstitialAdHelper) {
                isShowInterstitialAd {
                    goHome()
                    dialog.dismiss()
                }
            }
        }
        val window = dialog.window
        // The transparent window background lets the layout's own background show instead of the
        // default dialog frame.
        window!!.setBackgroundDrawable((ColorDrawable(Color.TRANSPARENT)))
        // Back and outside touches are ignored, so the dialog can only be left through the home or
        // next buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * This appends every integer from min to max inclusive, as strings, to generated without
     * clearing it first. If min is greater than max, nothing is added.
     */
    private fun reandom_array(value: Int, max: Int, min: Int) {
        for (i in min..max) {
            generated.add("" + i)
        }
    }

    private fun rightanssound(ans: String) {
        // Any exception in this block is swallowed. A failure while saving history also skips the
        // right-answer count, the star update and the sound.
        try {
            // History is saved from the first entry of data_list, so the list must hold the
            // current question; if it is empty, the call throws and the whole block is skipped.
            dbHelper!!.savehistorydata("Per", data_list!![0].number1, data_list[0].number2, ans, "%")
            right_count++
            editvalueofstar()
            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                val mediaPlayer = MediaPlayer.create(this, R.raw.coin)
                mediaPlayer.start()
                // Each correct answer creates a new player, and releasing it on completion frees
                // that player once the coin sound ends.
                mediaPlayer.setOnCompletionListener { mp ->
                    mp.release()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The challenge falls back to defaultChallenge. A value matching neither known challenge hides
     * both the progress bar and the chronometer.
     */
    private fun setChallenge() {
        selectedChallenge = sp!!.get(sp!!.SELECT_CHALLENGE, sp!!.defaultChallenge)
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            ll_progress!!.visibility = View.VISIBLE
            ll_choronometer!!.visibility = View.GONE
            countDownMethod()
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
            ll_progress!!.visibility = View.GONE
            ll_choronometer!!.visibility = View.VISIBLE
            chromometer()
        } else {
            ll_progress!!.visibility = View.GONE
            ll_choronometer!!.visibility = View.GONE
        }
    }

    /**
     * All four option views and all 12 slots of btn are disabled. Every slot must already hold a
     * view, or the loop throws.
     */
    private fun setClickFalse() {
        txt_op1!!.isClickable = false
        txt_op2!!.isClickable = false
        txt_op3!!.isClickable = false
        txt_op4!!.isClickable = false
        txt_op1!!.isEnabled = false
        txt_op2!!.isEnabled = false
        txt_op3!!.isEnabled = false
        txt_op4!!.isEnabled = false
        for (i in btn.indices) {
            btn[i]!!.isClickable = false
            btn[i]!!.isEnabled = false
        }
    }

    /**
     * This shows the solution row and the eye icon and hides the other volume icons.
     */
    private fun setImg_vol_stop() {
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

}
