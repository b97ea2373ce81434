package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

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

class NthRootDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var id: String? = null
    private var value: String? = null
    private var randomNumpad: String? = null
    private var is_thread = false
    private var mContext: Context? = null

    //time
    private var countDown: CountDownTimer? = null
    private var edit_sol: EditText? = null
    private var txt_point: TextView? = null
    private var txt_score: TextView? = null
    private var timeProgressBar: ProgressBar? = null
    private var img_result_forward: ImageView? = null

    private var dbHelper: DBAdapter? = null

    private var generated = ArrayList<String>()
    private var count: Int = 0
    private var scoretodipaly: Int = 0
    private var unlock_level_count: Int = 0

    private var addstar = ArrayList<add_star>()
    private var additionScoreForDiaplyDialoge = ArrayList<add_star>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this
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
        // Hides the keyboard each time the screen comes back to the front.
        Share.hideKeyboard(edit_sol, this)

    }

    fun setAdditionScoreForDiaplyDialoge(additionScoreForDiaplyDialoge: ArrayList<add_star>) {
        this.additionScoreForDiaplyDialoge = additionScoreForDiaplyDialoge
    }

    fun setAddstar(addstar: ArrayList<add_star>) {
        this.addstar = addstar
    }

    fun setCount(count: Int) {
        this.count = count
    }

    fun setCountDown(countDown: CountDownTimer?) {
        this.countDown = countDown
    }

    fun setDbHelper(dbHelper: DBAdapter?) {
        this.dbHelper = dbHelper
    }

    fun setGenerated(generated: ArrayList<String>) {
        this.generated = generated
    }

    fun setId(id: String?) {
        this.id = id
    }

    fun setImg_result_forward(img_result_forward: ImageView?) {
        this.img_result_forward = img_result_forward
    }

    fun setRandomNumpad(randomNumpad: String?) {
        this.randomNumpad = randomNumpad
    }

    fun setScoretodipaly(scoretodipaly: Int) {
        this.scoretodipaly = scoretodipaly
    }

    fun setTimeProgressBar(timeProgressBar: ProgressBar?) {
        this.timeProgressBar = timeProgressBar
    }

    fun setUnlock_level_count(unlock_level_count: Int) {
        this.unlock_level_count = unlock_level_count
    }

    fun setValue(value: String?) {
        this.value = value
    }

    fun set_thread(is_thread: Boolean) {
        this.is_thread = is_thread
    }

    /**
     * Applies one answered question: a right answer adds 50 to the stored score and one trick
     * point, a wrong one takes 10 off, with no lower bound. Count goes up either way.
     */
    fun updateScore(isTrue: Boolean) {
        this.count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(TAG, "updateScore: before    " + Share.score)
        if (isTrue) {

            Share.trick_point++
            SharedPrefs.save(mContext, "trick_point", Share.trick_point)

            Share.score = Share.score + 50
            // Only this screen's running total: starting from 0, one right and one wrong answer
            // show 40, while the stored score moves by the same amounts.
            scoretodipaly += 50
            SharedPrefs.save(this, "score", Share.score)
        } else {

            Share.score = Share.score - 10
            scoretodipaly -= 10
            SharedPrefs.save(this, "score", Share.score)
        }

        // Re-reads the trick point from preferences, falling back to the in-memory value, so the
        // label shows what was stored.
        Share.trick_point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point)

        // Both labels must already be bound or this throws.
        this.txt_point!!.setText(" :" + Share.trick_point)
        this.txt_score!!.setText(scoretodipaly.toString())

        Log.e(TAG, "updateScore: after    " + Share.score)
    }

    companion object {

        var nthRootDataActivity: NthRootDataUpdateActivity? = null
        var rightAns: Int = 0
        var falseAnsSound: Int = 0
    }
}
