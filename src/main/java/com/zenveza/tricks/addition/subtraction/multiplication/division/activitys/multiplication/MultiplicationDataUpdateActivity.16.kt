package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

import java.util.ArrayList

class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {

    var countDown: CountDownTimer? = null

    // Challenge
    var value: String? = null

    var dbHelper: DBAdapter? = null


    var img_result_forward: ImageView? = null

    var unlock_level_count: Int = 0

    var card_true: CardView? = null
    var card_false: CardView? = null
    var timeProgressBar: ProgressBar? = null

    private var mContext: Context? = null


    var generated: ArrayList<String> = ArrayList()
    var count = 1
    var scoretodipaly: Int = 0


    var addstar: ArrayList<add_star> = ArrayList();
    var addition_score_for_diaply_dialoge: ArrayList<add_star> = ArrayList();

    private var edit_sol: EditText? = null
    private var txt_score: TextView? = null
    private var txt_point: TextView? = null
    var random_numpad: String? = null


    companion object {
        var falseAnsSound: Int = 0
        var multiplicationDataActivity: MultiplicationDataUpdateActivity? = null
        var rightAns = 0
    }


    var id: String? = null
    var is_thread=false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this

        initView()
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


        Share.hideKeyboard(edit_sol, this)
    }

    /**
     * Applies one answer to both the saved total and this screen's session score. Nothing floors a
     * wrong answer, so either value can go below zero.
     */
    fun updateScore(isTrue: Boolean) {
        
        // count goes up on every answer, right or wrong. The saved score is then reloaded so this
        // change builds on the stored total rather than an in-memory copy.
        count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(TAG, "updateScore: before    " + Share.score)

        // A right answer adds 50 and one trick point, and a wrong one subtracts 10 without
        // touching trick points. For example, a stored 120 becomes 170 or 110.
        if (isTrue) {
            Share.trick_point = Share.trick_point + 1
            SharedPrefs.save(mContext, "trick_point", Share.trick_point)
            Share.score = Share.score + 50
            scoretodipaly = scoretodipaly + 50
            SharedPrefs.save(this, "score", Share.score)


        } else {
            Share.score = (Share.score - 10)
            SharedPrefs.save(this, "score", Share.score)
            scoretodipaly = scoretodipaly - 10
        }
        // Reloaded from prefs, falling back to the in-memory value, so the label shows the stored
        // count on both branches.
        Share.trick_point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point)
        txt_point!!.text = " :${Share.trick_point}"
        // Shows only this session's running score, which starts at 0. The saved total is only
        // logged.
        txt_score!!.text = scoretodipaly.toString()

        Log.e(TAG, "updateScore: after    " + Share.score)
    }


}
