package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.ArrayList

class DivisionDataUpdateActivity : BaseActivity(),View.OnClickListener{
    companion object{

        var substractDataActivity: DivisionDataUpdateActivity? = null
        var divisionDataActivity: DivisionDataUpdateActivity?= null

        var rightAns : Int = 0
        var falseAnsSound : Int = 0
    }
    var generated = ArrayList<String>()
    var scoretodipaly:Int = 0



    private var txtScore: TextView? = null
    private var txtPoint: TextView? = null
    var timeProgressBar: ProgressBar? = null
    var cardTrue: CardView? = null

    var cardFalse: CardView? = null
    var id: String? = null

    var dbHelper: DBAdapter? = null

    var value: String? = null

    var count = 1


    var randomNumpad: String? = null

    var is_thread: Boolean = false

    var countDown: CountDownTimer? = null
    var unlockLevelCount = 0

    var addstar = ArrayList<add_star>()
    var additionScoreForDiaplyDialoge = ArrayList<add_star>()


    // Right answer: +50 score and one trick point; wrong answer: -10 score.
    fun updateScore(isTrue: Boolean) {
        // Counts every answer, right or wrong.
        count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(TAG, "updateScore: before    " + Share.score)
        if (isTrue) {

            Share.trick_point++
            SharedPrefs.save(mActivity, "trick_point", Share.trick_point)
            Share.score += 50
            SharedPrefs.save(this, "score", Share.score)
            // scoretodipaly is this screen's own tally and may go negative, e.g. one right and six
            // wrong gives 50 - 60 = -10.
            scoretodipaly += 50
        } else {

            Share.score-=10
            SharedPrefs.save(this, "score", Share.score)
            scoretodipaly -= 10
        }

        // Reads back the saved point count, falling back to the in-memory value if nothing is
        // stored.
        Share.trick_point = SharedPrefs.getInt(mActivity, "trick_point", Share.trick_point)
        // Both text views must be bound before this runs, or the !! throws.
        txtPoint!!.text = " :" + Share.trick_point


        txtScore!!.text = scoretodipaly.toString()
        Log.e(TAG, "updateScore: after    " + Share.score)
    }

}
