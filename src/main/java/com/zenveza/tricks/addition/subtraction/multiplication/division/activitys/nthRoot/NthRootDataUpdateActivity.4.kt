package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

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

import java.util.ArrayList

class NthRootDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var mContext: Context? = null

    private lateinit var btn: Array<ImageView?>
    private var ll_progress: LinearLayout? = null
    private var countDown: CountDownTimer? = null
    private var right_count: Int = 0
    private var scoretodipaly: Int = 0
    private var score_to_display2: Int = 0
    private var dbHelper: DBAdapter? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var img_vol_eyer: ImageView? = null
    private var img_volume: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null

    private var id: String? = null
    private var value: String? = null
    private var txt_result_score: TextView? = null
    private var ll_choronometer: LinearLayout? = null
    private var chronometertimer: Chronometer? = null
    private var selectedChallenge: String? = ""
    private var sp: SPHelper? = null
    private val dataList = ArrayList<AllDataModel>()
    private var generated: ArrayList<String> = ArrayList()


    private fun opennextleveldialogue() {
        val dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.level_complete_dialog)
        dialog.setTitle("Title...")
        val linear_container = dialog.findViewById(R.id.linear_container) as LinearLayout
        val relative_level = dialog.findViewById(R.id.relative_level) as RelativeLayout
        val tv_level = dialog.findViewById(R.id.tv_level) as TextView
        val relative_cup_congo = dialog.findViewById(R.id.relative_cup_congo) as RelativeLayout
        val iv_cup = dialog.findViewById(R.id.iv_cup) as ImageView
        val iv_congo = dialog.findViewById(R.id.iv_congo) as ImageView
        val iv_result_star = dialog.findViewById(R.id.iv_result_star) as ImageView
        val ll_timer = dialog.findViewById(R.id.ll_timer) as LinearLayout
        val txt_time = dialog.findViewById(R.id.txt_time) as TextView
        val ll_score = dialog.findViewById(R.id.ll_score) as LinearLayout
        val tv_score = dialog.findViewById(R.id.tv_score) as TextView
        val tv_score_sep = dialog.findViewById(R.id.tv_score_sep) as TextView
        val tv_score_result = dialog.findViewById(R.id.tv_score_result) as TextView
        val ll_right_ans = dialog.findViewById(R.id.ll_right_ans) as LinearLayout
        val tv_right_ans = dialog.findViewById(R.id.tv_right_ans) as TextView
        val tv_right_ans_sep = dialog.findViewById(R.id.tv_right_ans_sep) as TextView
        val tv_right_ans_result = dialog.findViewById(R.id.tv_right_ans_result) as TextView
        val ll_wrong_ans = dialog.findViewById(R.id.ll_wrong_ans) as LinearLayout
        val tv_wrong_ans = dialog.findViewById(R.id.tv_wrong_ans) as TextView
        val tv_wrong_ans_sep = dialog.findViewById(R.id.tv_wrong_ans_sep) as TextView
        val tv_wrong_ans_result = dialog.findViewById(R.id.tv_wrong_ans_result) as TextView
        val iv_home = dialog.findViewById(R.id.iv_home) as ImageView
        val view_next = dialog.findViewById(R.id.view_next) as View
        val iv_next = dialog.findViewById(R.id.iv_next) as ImageView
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
            // The seconds countdown is cancelled so it stops ticking while the result dialog is
            // up.
            if (countDown != null) {
                countDown!!.cancel()
            }
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {

            chronometertimer!!.stop()
            ll_timer.visibility = View.VISIBLE
            // Elapsed time is measured from the chronometer base against elapsedRealtime, so
            // stopping it first only freezes the on-screen value. For example 3,725,000 ms splits
            // into 1 h, 2 min, 5 s and shows "01:02:05"; hours above 99 print with more digits.
            var elapsedMillis = (SystemClock.elapsedRealtime() - chronometertimer!!.getBase()).toInt()
            val hours = elapsedMillis / (3600 * 1000)
            elapsedMillis -= hours * (3600 * 1000)
            val minutes = elapsedMillis / (60 * 1000)
            elapsedMillis -= minutes * (60 * 1000)
            val seconds = elapsedMillis / 1000
            txt_time.text = "${if (hours < 10) "0$hours" else hours}:${if (minutes < 10) "0$minutes" else minutes}:${if (seconds < 10) "0$seconds" else seconds}"
        } else {
            ll_timer.visibility = View.GONE


        }
        tv_right_ans_result.text = "$right_count"
        // Wrong answers are derived from a fixed round of ten, so 7 right shows 3 wrong.
        tv_wrong_ans_result.text = "${10 - right_count}"

        tv_score_result.text = "$scoretodipaly"

        setstar(iv_result_star)
        // Reset only after the counts are written into the dialog, so the next level starts
        // counting from zero.
        right_count = 0
        iv_home.isEnabled = true
        iv_home.isClickable = true
        iv_next.isEnabled = true
        iv_next.isClickable = true
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.interpolator = DecelerateInterpolator()
        anim.duration = 1_000

        val animationSet = AnimationSet(false)
        animationSet.addAnimation(anim)
        score_to_display2 = 0
        // Falls back to 0 when no "score" has been saved yet.
        score_to_display2 = SharedPrefs.getInt(this, "score", 0)
        txt_result_score!!.text = "$scoretodipaly"

        hideForwardButton(value, tv_level, iv_next, view_next, relative_cup_congo)
        iv_next.setOnClickListener {
            with(InterstitialAdHelper) {
                // The level change and dismiss run inside the ad helper's callback, not directly
                // on the click.
                this@NthRootDataUpdateActivity.isShowInterstitialAd {
                    GoNextLevel()
                    dialog.dismiss()
                }
            }
        }

        iv_home.setOnClickListener {
            with(InterstitialAdHelper) {
                this@NthRootDataUpdateActivity.isShowInterstitialAd {
                    goHome()
                    dialog.dismiss()
                }
            }
        }

        val window = dialog.window
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancellable, so the dialog closes only through the home or next buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Appends every integer from minnumdigit to maxnumdigit inclusive as strings, e.g. 2 and 5 add
     * "2","3","4","5". Nothing is added when min exceeds max, and earlier entries are kept.
     */
    private fun reandom_array(maxnum: Int, maxnumdigit: Int, minnumdigit: Int) {
        var minnumdigit2 = minnumdigit
        while (minnumdigit2 <= maxnumdigit) {
            generated.add(minnumdigit2.toString())
            minnumdigit2++
        }
    }

    /**
     * Saves the current question from dataList[0], so dataList must hold at least one entry here.
     */
    private fun rightanssound(num: String) {
        dbHelper!!.savehistorydata(
            "nthRoot",
            dataList[0].number1,
            dataList[0].number2,
            num,
            resources.getString(R.string.sqr_root)
        )
        // The right count rises before editvalueofstar runs, so that call sees the updated total.
        right_count++
        editvalueofstar()
        if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
            val mp = MediaPlayer.create(this@NthRootDataUpdateActivity, R.raw.coin)
            mp.start()
            // Each sound gets its own player, released when playback finishes.
            mp.setOnCompletionListener { it.release() }

        }
    }

    /**
     * Exactly one mode is active: the seconds challenge shows the progress bar, the timer
     * challenge shows the chronometer, and any other value hides both.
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
     * Locks all four answer views and every btn entry so no further taps are accepted for this
     * question; every btn slot must be non-null here.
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
     * Shows the solution row and eye icon while hiding the volume and stop controls.
     */
    private fun setImg_vol_stop() {
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE

    }

}
