package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

class PercentageDataUpdateActivity : BaseActivity(), View.OnClickListener {
    var countDown: CountDownTimer? = null
    private var mContext: Context? = null

    var unlock_level_count = 0
    private var num_tableorrandom = 0
    var check = 0
    var num1: TextView? = null
    var num2: TextView? = null
    var random_numpad: String? = null
    var value: String? = null
    var num_table = 0
    var generated: ArrayList<String> = ArrayList()
    private var edit_sol: EditText? = null
    private var txt_point: TextView? = null
    private var txt_score: TextView? = null
    var img_result_forward: ImageView? = null
    var dbHelper: DBAdapter? = null
    var count = 1
    var id: String? = null
    var layout: LinearLayout? = null
    var percentage_backbutn: ImageView? = null
    var addstar: ArrayList<add_star> = ArrayList()
    var addition_score_for_diaply_dialoge: ArrayList<add_star> = ArrayList()
    var scoretodipaly = 0
    var timeProgressBar: ProgressBar? = null

    var is_thread = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        // Runs before setChallenge, which dereferences dbHelper with !! on the start page.
        initData()
        setChallenge()
        filladdtitonarray()
        initaction()

        initclicklistner()
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    override fun onResume() {
        super.onResume()
        // Hides the soft keyboard each time the screen returns to the foreground.
        Share.hideKeyboard(edit_sol, this)
    }

    private fun setChallenge() {

        num1?.text = AppConstant.pers1.toString() + "%"
        num2?.text = AppConstant.pers2.toString()

        // Multiplies before dividing so integer division drops only the final fraction, e.g. 33 *
        // 15 / 100 = 495 / 100 = 4.
        value = (AppConstant.num1[percentageDataCount].toInt() * AppConstant.pers1 / 100).toString()
        Log.e(TAG, "--setChallenge: ---" + AppConstant.pers1)
        Log.e(TAG, "--setChallenge: ---" + AppConstant.pers2)
        Log.e(TAG, "--setChallenge: ---" + value)
        Log.e(TAG, "--setChallenge: ---" + AppConstant.num1[percentageDataCount])
        Log.e(TAG, "--setChallenge: ---" + (value!!.toInt() * AppConstant.pers1 / 100).toString())
        // Clears the previous answer before the new challenge is shown.
        edit_sol?.text = null
        // Level progress is written only when the screen was opened from the start page.
        if (AppConstant.page == Constant.Start_page) {
            dbHelper!!.updatePercentageLevelDetailLevelwise(
                unlock_level_count,
                AppConstant.mode
            )
        }
    }

    fun updateScore(isTrue: Boolean) {
        count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(TAG, "updateScore: before    " + Share.score)
        if (isTrue) {
            Share.trick_point++

            SharedPrefs.save(mContext, "trick_point", Share.trick_point)
            // A correct answer adds 50 and a wrong one takes 10, so nothing here stops the total
            // going below zero.
            Share.score += 50
            // Counts only this screen's points, while Share.score is the persisted running total.
            scoretodipaly += 50
            SharedPrefs.save(this, "score", Share.score)
        } else {
            Share.score -= 10
            scoretodipaly -= 10
            SharedPrefs.save(this, "score", Share.score)
        }

        // Reads the counter back from preferences so the label shows the stored value.
        Share.trick_point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point)
        txt_point!!.text = " :" + Share.trick_point
        txt_score!!.text = scoretodipaly.toString()

        Log.e(TAG, "updateScore: after    " + Share.score)
    }

    companion object {
        var falseAnsSound = 0
        var rightAns = 0
        var percentageDataActivity: PercentageDataUpdateActivity? = null
    }
}
