package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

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

class SquareDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var sp: SPHelper? = null
    private var selectedChallenge: String? = null
    private var countDown: CountDownTimer? = null
    private var chronometertimer: Chronometer? = null
    private var generated: ArrayList<String> = ArrayList()
    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    private var right_count: Int = 0
    private var score_to_display2: Int = 0
    private var mContext: Context? = null
    private var dbHelper: DBAdapter? = null
    private var value: String? = null
    private var id: String? = null
    private var ll_progress: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null

    private var txt_result_score: TextView? = null

    private var scoretodipaly: Int = 0

    private fun opennextleveldialogue() {
        val dialog: Dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.level_complete_dialog)
        dialog.setTitle("Title...")

        val linearContainer: LinearLayout = dialog.findViewById(R.id.linear_container)
        val relativeLevel: RelativeLayout = dialog.findViewById(R.id.relative_level)
        val tvLevel: TextView = dialog.findViewById(R.id.tv_level)
        val relativeCupCongo: RelativeLayout = dialog.findViewById(R.id.relative_cup_congo)
        val ivCup: ImageView = dialog.findViewById(R.id.iv_cup)
        val ivCongo: ImageView = dialog.findViewById(R.id.iv_congo)
        val ivResultStar: ImageView = dialog.findViewById(R.id.iv_result_star)
        val llTimer: LinearLayout = dialog.findViewById(R.id.ll_timer)
        val txtTime: TextView = dialog.findViewById(R.id.txt_time)
        val llScore: LinearLayout = dialog.findViewById(R.id.ll_score)
        val tvScore: TextView = dialog.findViewById(R.id.tv_score)
        val tvScoreSep: TextView = dialog.findViewById(R.id.tv_score_sep)
        val tvScoreResult: TextView = dialog.findViewById(R.id.tv_score_result)
        val llRightAns: LinearLayout = dialog.findViewById(R.id.ll_right_ans)
        val tvRightAns: TextView = dialog.findViewById(R.id.tv_right_ans)
        val tvRightAnsSep: TextView = dialog.findViewById(R.id.tv_right_ans_sep)
        val tvRightAnsResult: TextView = dialog.findViewById(R.id.tv_right_ans_result)
        val llWrongAns: LinearLayout = dialog.findViewById(R.id.ll_wrong_ans)
        val tvWrongAns: TextView = dialog.findViewById(R.id.tv_wrong_ans)
        val tvWrongAnsSep: TextView = dialog.findViewById(R.id.tv_wrong_ans_sep)
        val tvWrongAnsResult: TextView = dialog.findViewById(R.id.tv_wrong_ans_result)
        val ivHome: ImageView = dialog.findViewById(R.id.iv_home)
        val viewNext: View = dialog.findViewById(R.id.view_next)
        val ivNext: ImageView = dialog.findViewById(R.id.iv_next)

        UiHelper.setWidth(mContext, linearContainer, 960)
        UiHelper.setHeight(mContext, relativeLevel, 215)
        UiHelper.setHeight(mContext, relativeCupCongo, 340)
        UiHelper.setHeightWidth(mContext, ivCup, 231, 281)
        UiHelper.setHeightWidth(mContext, ivCongo, 483, 139)
        UiHelper.setHeightWidth(mContext, ivResultStar, 525, 315)
        UiHelper.setHeightWidth(mContext, ivHome, 213, 155)
        UiHelper.setHeightWidth(mContext, ivNext, 213, 155)

        // Same case-insensitive challenge check as in setChallenge. Any other value hides the
        // timer row.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
            llTimer.visibility = View.GONE
            // Cancelled so the countdown stops ticking while the result dialog is open.
            countDown?.cancel()
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, true)) {
            // Stopped so the chronometer display freezes at the time being reported.
            chronometertimer!!.stop()
            llTimer.visibility = View.VISIBLE
            // Elapsed time is measured from the chronometer base rather than read off its text,
            // and is held in an Int, which covers about 24 days of milliseconds.
            val elapsedMillis: Int = (SystemClock.elapsedRealtime() - chronometertimer!!.base).toInt()
            // Split into fields. For example, 3,725,000 ms gives 1 h, then 125,000 ms left gives 2
            // min, then 5,000 ms left gives 5 s.
            val hours = elapsedMillis / 3600000
            val minutes = (elapsedMillis - hours * 3600000) / 60000
            val seconds = (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000
            // Each field below 10 gets a leading zero, so the example shows as "01:02:05". Hours
            // of 10 or more are printed as they are.
            txtTime.text = (if (hours < 10) "0" + hours else hours).toString() + ":" + (if (minutes < 10) "0" + minutes else minutes) + ":" + (if (seconds < 10) "0" + seconds else seconds)
        } else {
            llTimer.visibility = View.GONE
        }
        tvRightAnsResult.text = "" + right_count
        // The wrong count assumes a level of exactly 10 questions. For example, 7 right shows 3
        // wrong.
        tvWrongAnsResult.text = "" + (10 - right_count)
        tvScoreResult.text = "" + scoretodipaly

        setstar(ivResultStar)
        // Reset only after the counts and star are shown, so the next level starts counting from
        // zero.
        right_count = 0
        ivHome.isEnabled = true
        ivHome.isClickable = true
        ivNext.isEnabled = true
        ivNext.isClickable = true

        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.interpolator = DecelerateInterpolator()
        animation.duration = 1000

        val animationSet = AnimationSet(false)
        animationSet.addAnimation(animation)


        score_to_display2 = 0
        // Reads the stored "score" and falls back to 0 when none is saved.
        score_to_display2 = SharedPrefs.getInt(this@SquareDataUpdateActivity, "score", 0)
        txt_result_score!!.text = scoretodipaly.toString()

        hideForwardButton(value, tvLevel, ivNext, viewNext, relativeCupCongo)

        // Moving to the next level and dismissing the dialog happen only inside the callback
        // passed to the ad helper.
        ivNext.setOnClickListener {
            with(InterstitialAdHelper) {
                this@SquareDataUpdateActivity.isShowInterstitialAd {
                    GoNextLevel()
                    dialog.dismiss()
                }
            }
        }

        ivHome.setOnClickListener {
            with(InterstitialAdHelper) {
                this@SquareDataUpdateActivity.isShowInterstitialAd {
                    goHome();
                    dialog.dismiss()
                }
            }
        }

        val window = dialog.window!!
        // Transparent window background, so only the layout's own background is drawn.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancellable, so the dialog can be left only through the home or next buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Appends startAt through end inclusive as strings without clearing earlier entries. For
     * example, 3 to 5 adds "3", "4", "5". When startAt is greater than end, nothing is added.
     */
    private fun reandom_array(Counter: Int, end: Int, startAt: Int) {
        var startAt = startAt
        while (startAt <= end) {
            generated.add("" + startAt++)
        }
    }

    private fun rightanssound(s: String) {
        try {
            // The entry saved is always data_list[0]. If that list is empty or dbHelper is null,
            // the exception is swallowed, and neither right_count nor the star value changes and
            // no sound plays.
            dbHelper!!.savehistorydata("Squ", data_list!![0].number1, data_list[0].number2, s, "square")
            right_count++
            editvalueofstar()
            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                val mediaPlayer = MediaPlayer.create(this@SquareDataUpdateActivity, R.raw.coin)
                mediaPlayer.start() // no need to call prepare(); create() does that for you
                // Each answer creates its own player, and each player is released once its sound
                // ends.
                mediaPlayer.setOnCompletionListener { mediaPlayer1 ->
                    mediaPlayer1.release() // when the sound is completed
                }
            }
        } catch (e: Exception) {
        }
    }

    private fun setChallenge() {
        // Comparisons are case-insensitive. A value matching neither challenge hides both the
        // progress bar and the chronometer and starts no timer.
        selectedChallenge = sp!!.get(sp!!.SELECT_CHALLENGE, sp!!.defaultChallenge)

        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
            ll_progress!!.visibility = View.VISIBLE
            ll_choronometer!!.visibility = View.GONE
            countDownMethod()
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, true)) {
            ll_progress!!.visibility = View.GONE
            ll_choronometer!!.visibility = View.VISIBLE
            chromometer()
        } else {
            ll_progress!!.visibility = View.GONE
            ll_choronometer!!.visibility = View.GONE
        }
    }

}
