package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

import android.content.Intent
import android.os.CountDownTimer
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share

class DivisionDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var selectedChallenge: String? = null



    private var star_value = 0
    private var scoretodipaly = 0

    private val handler = Handler()
    private var is_first_click_wrong_or_right = false

    private var sp: SPHelper? = null


    private var dbHelper: DBAdapter? = null
    private var addstar: ArrayList<add_star> = ArrayList()

    private var imgBtnWrong: ImageView? = null
    private var imgBtnRight: ImageView? = null
    private var liner_wrong: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var cardTrue: CardView? = null
    private var cardFalse: CardView? = null
    private val dataList: ArrayList<AllDataModel> = ArrayList()
    private var value: String? = null
    private var textData: LinearLayout? = null

    private var countDown: CountDownTimer? = null
    var count = 0
    private var right_count = 0

    private var txt_progresstext: TextView? = null
    var timeProgressBar: ProgressBar? = null

    private var progressstatusDispalyProgress = 0



    companion object {

        /**
         * Held statically so goBackToHome can finish this instance.
         */
        private var divisionDataActivity: DivisionDataUpdateActivity? = null

    }




    private fun countDownMethod() {
        try {
            // Cancel any running timer before starting a new one. Otherwise two timers would tick
            // the same views and each would call onFinish.
            if (countDown != null) {
                countDown!!.cancel()
            }
        } catch (e: Exception) {
        }

        txt_progresstext!!.text = "100"
        timeProgressBar!!.progress = 100
        // 100 000 ms with 1 000 ms ticks, so the seconds left run down from about 100. This
        // matches the "100" that the text and progress bar are reset to just above.
        countDown = object : CountDownTimer(100000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 1 999 ms left shows as 1 and 999 ms shows as 0.
                val intdis = (millisUntilFinished / 1000).toInt()
                // lock the answer buttons just before time runs out
                if (intdis == 1) {
                    disableTrueFalse()
                    setClickFalse()
                }
                progressstatusDispalyProgress = intdis
                txt_progresstext!!.text = progressstatusDispalyProgress.toString()
                timeProgressBar!!.progress = progressstatusDispalyProgress

            }


            // A timeout is scored and sounded as a wrong answer, after both answer sides are
            // locked.
            override fun onFinish() {
                disableTrueFalse()
                setClickFalse()
                txt_progresstext!!.text = "0"
                timeProgressBar!!.progress = 0
                updateScore(false)
                wronganssound("0")
                // Once count passes 10, it is reset and the level dialog is shown instead of
                // another question.
                if (count > 10) {
                    count = 0
                    nextlevelDialog()
                } else {
                    // Only in the CHALLENGE_SEC mode is the timer restarted here, before the next
                    // question is filled.
                    if (selectedChallenge.equals(
                            sp!!.CHALLENGE_SEC,
                            ignoreCase = true
                        )
                    ) {
                        countDownMethod()
                    }
                    filladdtitonarray()
                }
            }
        }.start()
    }

    /**
     * Disables the image, the card and the layout for both answers, so no view on either side
     * still takes a tap.
     */
    private fun disableTrueFalse() {
        imgBtnRight!!.isEnabled = false
        imgBtnWrong!!.isEnabled = false
        imgBtnWrong!!.isClickable = false
        imgBtnRight!!.isClickable = false
        cardFalse!!.isEnabled = false
        cardTrue!!.isEnabled = false
        cardFalse!!.isClickable = false
        cardTrue!!.isClickable = false
        liner_right!!.isEnabled = false
        liner_wrong!!.isEnabled = false
        liner_right!!.isClickable = false
        liner_wrong!!.isClickable = false
    }

    // value selects the division mode; each mode keeps its own level and star table
    private fun editvalueofstar() {
        // Cleared first so that index 0 below is the row fetched in this call.
        addstar.clear()
        when (value) {
            "1" -> {
                // The star row is read back right after the update for the same level.
                dbHelper!!.update_Division_star(Share.leveldiv, Share.leveldiv, right_count)
                addstar.addAll(dbHelper!!.getDivisionstar(Share.leveldiv.toString()))
            }
            "2" -> {
                dbHelper!!.update_Division_By_2_star(Share.level_division_by_2,
                    Share.level_division_by_2, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy2star(Share.level_division_by_2.toString()))
            }
            "3" -> {
                dbHelper!!.update_Division_By_3_star(Share.level_division_by_3,
                    Share.level_division_by_3, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy3star(Share.level_division_by_3.toString()))
            }
            "4" -> {
                dbHelper!!.update_Division_By_0_2_star(Share.level_division_by_0_2,
                    Share.level_division_by_0_2, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_0_2_star(Share.level_division_by_0_2.toString()))
            }
            "5" -> {
                dbHelper!!.update_Division_By_0_2_5_star(
                    Share.level_division_by_0_2_5,
                    Share.level_division_by_0_2_5,
                    right_count
                )
                addstar.addAll(dbHelper!!.getDivisionBy_0_2_5_star(Share.level_division_by_0_2_5.toString()))
            }
            "6" -> {
                dbHelper!!.update_Division_By_0_5_star(Share.level_division_by_0_5,
                    Share.level_division_by_0_5, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_0_5_star(Share.level_division_by_0_5.toString()))
            }
            "7" -> {
                dbHelper!!.update_Division_By_4_star(Share.level_division_by_4,
                    Share.level_division_by_4, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_4_star(Share.level_division_by_4.toString()))
            }
            "8" -> {
                dbHelper!!.update_Division_By_5_star(Share.level_division_by_5,
                    Share.level_division_by_5, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_5_star(Share.level_division_by_5.toString()))
            }
            "9" -> {
                dbHelper!!.update_Division_By_6_star(Share.level_division_by_6,
                    Share.level_division_by_6, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_6_star(Share.level_division_by_6.toString()))
            }
            "10" -> {
                dbHelper!!.update_Division_By_7_star(Share.level_division_by_7,
                    Share.level_division_by_7, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_7_star(Share.level_division_by_7.toString()))
            }
            "11" -> {
                dbHelper!!.update_Division_By_8_star(Share.level_division_by_8,
                    Share.level_division_by_8, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_8_star(Share.level_division_by_8.toString()))
            }
            "12" -> {
                dbHelper!!.update_Division_By_9_star(Share.level_division_by_9,
                    Share.level_division_by_9, right_count)
                addstar.addAll(dbHelper!!.getDivisionBy_9_star(Share.level_division_by_9.toString()))
            }
            "13" -> {
                dbHelper!!.update_Division_By_15_star(
                    Share.level_division_by_15,
                    Share.level_division_by_15,
                    right_count
                )
                addstar.addAll(dbHelper!!.getDivisionBy_15_star(Share.level_division_by_15.toString()))
            }
            "14" -> {
                dbHelper!!.update_Division_By_20_star(
                    Share.level_division_by_20,
                    Share.level_division_by_20,
                    right_count
                )
                addstar.addAll(dbHelper!!.getDivisionBy_20_star(Share.level_division_by_20.toString()))
            }
            "15" -> {
                dbHelper!!.update_Division_By_25_star(
                    Share.level_division_by_25,
                    Share.level_division_by_25,
                    right_count
                )
                addstar.addAll(dbHelper!!.getDivisionBy_25_star(Share.level_division_by_25.toString()))
            }
            "16" -> {
                dbHelper!!.update_Division_By_40_star(
                    Share.level_division_by_40,
                    Share.level_division_by_40,
                    right_count
                )
                addstar.addAll(dbHelper!!.getDivisionBy_40_star(Share.level_division_by_40.toString()))
            }
            "17" -> {
                dbHelper!!.update_Division_By_50_star(
                    Share.level_division_by_50,
                    Share.level_division_by_50,
                    right_count
                )
                addstar.addAll(dbHelper!!.getDivisionBy_50_star(Share.level_division_by_50.toString()))
            }
        }
        // Requires value to be one of "1" to "17". Any other value leaves addstar empty, and this
        // index throws.
        star_value = addstar[0].star.toInt()
        setstarforadd(star_value)
    }


    private fun filladdtitonarray() {
        dataList.clear()
        // Drops delayed actions still queued from the previous question so they can't run against
        // the new one.
        handler.removeCallbacksAndMessages(null)
        // Per-question state is reset before the next question is loaded.
        is_first_click_wrong_or_right = false
        textData!!.clearAnimation()
        // Uses the same level field per mode as editvalueofstar. A value outside "1" to "17" loads
        // nothing and leaves dataList empty.
        when (value) {

            "1" -> {
                setlevelforrandom(Share.leveldiv)
            }
            "2" -> {
                setlevelforrandom(Share.level_division_by_2)
            }
            "3" -> {
                setlevelforrandom(Share.level_division_by_3)
            }
            "4" -> {
                setlevelforrandom(Share.level_division_by_0_2)
            }
            "5" -> {
                setlevelforrandom(Share.level_division_by_0_2_5)
            }
            "6" -> {
                setlevelforrandom(Share.level_division_by_0_5)
            }
            "7" -> {
                setlevelforrandom(Share.level_division_by_4)
            }
            "8" -> {
                setlevelforrandom(Share.level_division_by_5)
            }
            "9" -> {
                setlevelforrandom(Share.level_division_by_6)
            }
            "10" -> {
                setlevelforrandom(Share.level_division_by_7)
            }
            "11" -> {
                setlevelforrandom(Share.level_division_by_8)
            }
            "12" -> {
                setlevelforrandom(Share.level_division_by_9)
            }
            "13" -> {
                setlevelforrandom(Share.level_division_by_15)
            }
            "14" -> {
                setlevelforrandom(Share.level_division_by_20)
            }
            "15" -> {
                setlevelforrandom(Share.level_division_by_25)
            }
            "16" -> {
                setlevelforrandom(Share.level_division_by_40)
            }
            "17" -> {
                setlevelforrandom(Share.level_division_by_50)
            }

        }
    }

    private fun goHome() {

        // The displayed score is zeroed before leaving, so it does not carry over to the next
        // visit.
        scoretodipaly = 0
        clickonhomenextlevelunlock(value)
        goBackToHome()
    }


    private fun goBackToHome() {
        try {
            stoptexttospeech()
            // Both the existing level screen and this one are finished before a fresh level screen
            // is started, so neither stays on the back stack. If either static reference is null,
            // the !! throws, the catch only logs it, and no new screen starts.
            DivisionLevelActivity.divisionLevelActivity!!.finish()
            divisionDataActivity!!.finish()
            val intent = Intent(
                mActivity,
                DivisionLevelActivity::class.java
            )
            // Passes the current mode under "div" so the level screen opens on the same division
            // mode.
            intent.putExtra("div", value)
            startActivity(intent)
            activityAnim(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



}
