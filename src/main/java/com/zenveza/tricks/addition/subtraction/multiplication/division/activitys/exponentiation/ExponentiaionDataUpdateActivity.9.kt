package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.ArrayList

class ExponentiaionDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var mContext: Context? = null
    var unlock_level_count: Int = 0
    var timeProgressBar: ProgressBar? = null
    var countDown: CountDownTimer? = null
    var dbHelper: DBAdapter? = null
    var generated = ArrayList<String>()
    var value: String? = null
    lateinit var addstar: ArrayList<add_star>
    lateinit var addition_score_for_diaply_dialoge: ArrayList<add_star>
    var count = 0
    private var txt_score: TextView? = null
    var scoretodipaly = 0
    private var txt_point: TextView? = null
    var img_result_forward: ImageView? = null
    private var edit_sol: EditText? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mContext = this
        initData()
        setChallenge()
        filladdtitonarray()
        initaction()
        initclicklistner()
    }


    var is_thread = false
    var id: String? = null
    var random_numpad: String? = null

    override fun onDestroy() {
        super.onDestroy()
        System.gc()
    }

    override fun onResume() {
        super.onResume()
        Share.hideKeyboard(edit_sol, this)
    }

    /**
     * Each call records one answer. A correct one adds 50 to the stored score and the session
     * total plus one trick point; a wrong one takes 10 off both, with no floor. For example, a
     * stored 120 drops to 110 while the session shows -10.
     */
    fun updateScore(isTrue: Boolean) {
        count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(tag, "updateScore: before    " + Share.score)
        if (isTrue) {
            Share.trick_point++
            SharedPrefs.save(mContext, "trick_point", Share.trick_point)
            Share.score += 50
            SharedPrefs.save(this, "score", Share.score)
            scoretodipaly += 50
        } else {
            Share.score -= 10
            SharedPrefs.save(this, "score", Share.score)
            scoretodipaly -= 10
        }
        // After a wrong answer, the in-memory value is used only if no saved one exists.
        Share.trick_point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point)

        // Both views must be bound before the first call, or `!!` throws.
        txt_point!!.text = " :" + Share.trick_point
        txt_score!!.text = "" + scoretodipaly
        Log.e(tag, "updateScore: after    " + Share.score)
    }

    companion object {
        var exponentiaionDataActivity: ExponentiaionDataUpdateActivity? = null

        var rightAns = 0

        var falseAnsSound = 0
    }
}
