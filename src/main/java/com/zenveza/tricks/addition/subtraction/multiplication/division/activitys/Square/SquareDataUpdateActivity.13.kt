package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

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
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

class SquareDataUpdateActivity : BaseActivity(), View.OnClickListener {
    var random_numpad: String? = null
    var value: String? = null
    var id: String? = null
    var generated =
        ArrayList<String>()

    var is_thread = false
    var count = 1
    private var mContext: Context? = null
    var dbHelper: DBAdapter? = null
    var unlock_level_count: Int = 0
    /**
     * Holds only this screen's gains and losses, starting at 0, while "score" holds the running
     * total across sessions.
     */
    var scoretodipaly: Int = 0
    var addstar = ArrayList<add_star>()
    var addition_score_for_diaply_dialoge = ArrayList<add_star>()
    var countDown: CountDownTimer? = null

    private var txt_score: TextView? = null
    private var txt_point: TextView? = null

    var timeProgressBar: ProgressBar? = null

    private var edit_sol: EditText? = null
    var img_result_forward: ImageView? = null


    var card_true: CardView? = null
    var card_false: CardView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this

        initData()
        setChallenge()
        filladdtitonarray()
        initaction()
        initclicklistner()

    }


    private fun initclicklistner() {
        card_true!!.setOnClickListener(this)


    }

    override val layoutId: Int
        get() = R.layout.activity_sq

    override val TAG: String?
        get() = SquareDataUpdateActivity::class.java.simpleName

    override fun onBackPressed() {
        super.onBackPressed()
        // Cancel the timer so it stops ticking once the screen is left.
        if (countDown != null) countDown!!.cancel()
    }

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    override fun onResume() {
        super.onResume()
        Share.hideKeyboard(edit_sol, this)
    }

    // A right answer adds a trick point and 50 to the score, a wrong one takes 10 off.
    fun updateScore(isTrue: Boolean) {
        // count advances on every answer, right or wrong.
        count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(TAG, "updateScore: before    " + Share.score)
        if (isTrue) {
            SharedPrefs.save(
                mContext,
                "trick_point",
                ++Share.trick_point
            )
            // Share.score takes the new value inside also, before the save, so memory and storage
            // hold the same number.
            SharedPrefs.save(this, "score", (Share.score + 50).also {
                Share.score = it
                scoretodipaly = scoretodipaly + 50
            })
        } else {
            SharedPrefs.save(this, "score", (Share.score - 10).also {
                Share.score = it
                scoretodipaly = scoretodipaly - 10
            })
        }


        // Read back from storage so the label shows the saved value.
        Share.trick_point =
            SharedPrefs.getInt(mContext, "trick_point", Share.trick_point)
        txt_point!!.text = " :" + Share.trick_point

        txt_score!!.setText(scoretodipaly.toString())

        Log.e(TAG, "updateScore: after    " + Share.score)
    }

    companion object {
        var rightAns: Int = 0
        var falseAnsSound: Int = 0
        var squareDataActivity: SquareDataUpdateActivity? = null
        var substractDataActivity: SquareDataUpdateActivity? = null
    }
}
