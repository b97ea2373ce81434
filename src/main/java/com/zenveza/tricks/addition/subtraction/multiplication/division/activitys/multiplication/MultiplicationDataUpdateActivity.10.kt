package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.example.app.ads.helper.InterstitialAdHelper.isShowInterstitialAd
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.UiHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {

    var mContext: Context? = null

    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    private var generated:ArrayList<String> = ArrayList()

    var id: String? = null
            var selectedChallenge: String? = null
    var score_to_display2 = 0

    private var sp: SPHelper? = null

    var txt_op1: TextView? = null
    var txt_op2: TextView? = null
    var txt_op3: TextView? = null
    var txt_op4: TextView? = null

    private var dbHelper: DBAdapter? = null

    private var ll_choronometer: LinearLayout? = null
    private var chronometertimer: Chronometer? = null
    private var countDown: CountDownTimer? = null
    private var ll_progress: LinearLayout? = null
    var scoretodipaly = 0
    private var txt_result_score: TextView? = null
    private var right_count = 0

    var img_volume: ImageView? = null
    var img_vol_eyer: ImageView? = null
    var img_vol_stop: ImageView? = null
    var img_vol_a_b: ImageView? = null
    var liner_txt_num_sol: LinearLayout? = null

    var value: String? = null

    private var btn = arrayOfNulls<ImageView>(12)

    private fun opennextleveldialogue() {
        val dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.level_complete_dialog)
        dialog.setTitle("Title...")

        // set the custom dialog components - text, image and button
        val linear_container: LinearLayout = dialog.findViewById(R.id.linear_container)
        val relative_level: RelativeLayout = dialog.findViewById(R.id.relative_level)
        val tv_level: TextView = dialog.findViewById(R.id.tv_level)
        val relative_cup_congo: RelativeLayout = dialog.findViewById(R.id.relative_cup_congo)
        val iv_cup: ImageView = dialog.findViewById(R.id.iv_cup)
        val iv_congo: ImageView = dialog.findViewById(R.id.iv_congo)
        val iv_result_star: ImageView = dialog.findViewById(R.id.iv_result_star)
        val ll_timer: LinearLayout = dialog.findViewById(R.id.ll_timer)
        val txt_time: TextView = dialog.findViewById(R.id.txt_time)
        val tv_score_result: TextView = dialog.findViewById(R.id.tv_score_result)
        val tv_right_ans_result: TextView = dialog.findViewById(R.id.tv_right_ans_result)
        val tv_wrong_ans_result: TextView = dialog.findViewById(R.id.tv_wrong_ans_result)
        val iv_home: ImageView = dialog.findViewById(R.id.iv_home)
        val view_next: View = dialog.findViewById(R.id.view_next)
        val iv_next: ImageView = dialog.findViewById(R.id.iv_next)

        UiHelper.setWidth(mContext,linear_container,960)
        UiHelper.setHeight(mContext,relative_level,215)
        UiHelper.setHeight(mContext,relative_cup_congo,340)
        UiHelper.setHeightWidth(mContext,iv_cup,231,281)
        UiHelper.setHeightWidth(mContext,iv_congo,483,139)
        UiHelper.setHeightWidth(mContext,iv_result_star,525,315)
        UiHelper.setHeightWidth(mContext,iv_home,213,155)
        UiHelper.setHeightWidth(mContext,iv_next,213,155)

        // In the seconds challenge the countdown is cancelled so it cannot fire while the result
        // dialog is open.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            ll_timer.visibility = View.GONE
            if (countDown != null) {
                countDown!!.cancel()
            }
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
            chronometertimer!!.stop()
            ll_timer.visibility = View.VISIBLE
            // Elapsed time is measured from the chronometer base, so the result is the same
            // whether or not stop() has run. For example, 3,725,000 ms gives 1 h, 2 min and 5 s,
            // shown as "01:02:05".
            val elapsedMillis = (SystemClock.elapsedRealtime() - chronometertimer!!.base).toInt()
            val hours = elapsedMillis / 3600000
            val minutes = (elapsedMillis - hours * 3600000) / 60000
            val seconds = (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000

            // Single digits get a leading zero. Values of 10 or more stay as Int and are appended
            // as they are.
            val hh = if (hours < 10) "0$hours" else hours
            val mm = if (minutes < 10) "0$minutes" else minutes
            val ss = if (seconds < 10) "0$seconds" else seconds

            txt_time.text = StringBuilder().append(hh).append(':').append(mm).append(':').append(ss).toString()    //show counted elapsed time here
        } else {
            ll_timer.visibility = View.GONE
        }
        tv_right_ans_result.text = right_count.toString()
        // The wrong count assumes every level has exactly 10 questions.
        tv_wrong_ans_result.text = (10-right_count).toString()
        tv_score_result.text = scoretodipaly.toString()
        setstar(iv_result_star)
        // This is reset only after the counts above are shown, so the next level starts from zero.
        right_count = 0
        iv_home.isEnabled = true
        iv_home.isClickable = true
        iv_next.isEnabled = true
        iv_next.isClickable = true

        val fadeIn: Animation = AlphaAnimation(0f, 1f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = 1000
        val animation = AnimationSet(false)
        animation.addAnimation(fadeIn)
        score_to_display2 = 0
        // The stored "score" defaults to 0 when it has never been saved.
        score_to_display2 = SharedPrefs.getInt(this, "score", 0)
        txt_result_score!!.text = scoretodipaly.toString()
        hideForwardButton(value, tv_level,iv_next, view_next, relative_cup_congo)
        // if button is clicked, close the custom dialog
        iv_next.setOnClickListener {
            // Going to the next level and dismissing the dialog happen only in the callback passed
            // to isShowInterstitialAd.
            this@MultiplicationDataUpdateActivity.isShowInterstitialAd {
                GoNextLevel()
                dialog.dismiss()
            }
        }
        iv_home.setOnClickListener {
            this@MultiplicationDataUpdateActivity.isShowInterstitialAd {
                goHome()
                dialog.dismiss()
            }
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The dialog cannot be cancelled, so the player must choose home or next.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * This appends Level2 through Level inclusive as strings without clearing earlier entries. If
     * Level2 is greater than Level, nothing is added.
     */
    private fun reandom_array(Level1: Int, Level: Int, Level2: Int) {
        for(i in Level2..Level){
            generated.add(i.toString())
        }
    }

    /**
     * History is saved from the first entry of data_list before the count goes up. If saving
     * throws, including when the list is empty, the answer is neither counted nor sounded.
     */
    private fun rightanssound(value: String) {
        try {
            dbHelper!!.savehistorydata("Mul",data_list!![0].number1,data_list[0].number2,value,"*")
            right_count++
            editvalueofstar()

            // The sound plays only when the game-sound preference is on, falling back to
            // defaultSound.
            if (sp!!.get(sp!!.IS_GAME_SOUND,sp!!.defaultSound)) {
                val mp = MediaPlayer.create(this@MultiplicationDataUpdateActivity, R.raw.coin)
                mp.start()
                // Each correct answer creates its own player, which is released when playback
                // ends.
                mp.setOnCompletionListener { mp.release() }
            }
        } catch (exception: java.lang.Exception) {
        }
    }

    //set challenge
    private fun setChallenge() {
        // Any value other than the two known challenges hides both the progress bar and the
        // chronometer.
        selectedChallenge = sp!!.get(sp!!.SELECT_CHALLENGE,sp!!.defaultChallenge)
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
     * This disables the four options and all 12 keypad buttons. Every btn slot must be filled
     * first, or the !! throws.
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

        for(i in btn.indices){
            btn[i]!!.isClickable = false
            btn[i]!!.isEnabled = false
        }
    }

    private fun setImg_vol_stop() {
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }
}
