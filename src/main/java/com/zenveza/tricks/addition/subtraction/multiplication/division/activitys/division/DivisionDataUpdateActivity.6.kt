package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

import android.app.Dialog
import android.media.MediaPlayer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.example.app.ads.helper.InterstitialAdHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.Collections

class DivisionDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var dbHelper: DBAdapter? = null

    private var txtOp1: TextView? = null
    private var txtOp2: TextView? = null
    private var txtOp3: TextView? = null
    private var txtOp4: TextView? = null
    private var txtPoint: TextView? = null
    private var txtScore: TextView? = null
    private var txtLevel: TextView? = null
    private var txtQuestion: TextView? = null
    private var imgVolume: ImageView? = null
    private var imgVolEyer: ImageView? = null
    private var imgVolStop: ImageView? = null
    private var imgVolAB: ImageView? = null
    private var linerTxtNumSol: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var ll_progress: LinearLayout? = null

    private var btn = arrayOfNulls<ImageView>(12)
    private var sp: SPHelper? = null
    private var selectedChallenge: String? = null
    private var value: String? = null
    private var randomNumpad: String? = null
    private var count = 1
    private var right_count = 0
    private var generated = ArrayList<String>()
    private var scoretodipaly = 0

    private var addstar = ArrayList<add_star>()
    private val dataList = ArrayList<AllDataModel>()

    /**
     * Adds every value from min to max inclusive as a string: min 1, max 3 gives "1", "2", "3";
     * min above max adds nothing. The list is not cleared, so calling it twice leaves each value
     * in twice.
     */
    private fun reandom_array(level: Int, max: Int, min: Int) {
        for (i in min..max) {
            generated.add(i.toString())
        }
    }

    /**
     * Must run after setandadddata, since the history row is built from dataList[0].
     */
    private fun rightanssound(s: String) {
        // Any exception here is swallowed, so if saving history fails, right_count and the star
        // update are skipped without notice.
        try {
            dbHelper!!.savehistorydata(
                "Div",
                dataList[0].getNumber1(),
                dataList[0].getNumber2(),
                s,
                "/"
            )
            right_count++
            editvalueofstar()

            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                val mp = MediaPlayer.create(
                    this,
                    R.raw.coin
                )
                mp.start()
                // Each correct answer creates its own player, released once playback finishes.
                mp.setOnCompletionListener { mp -> mp.release() }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * The challenge mode string is compared ignoring case; any value other than the two known
     * modes hides both the progress bar and the chronometer and starts no timer.
     */
    private fun setChallenge() {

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

    /**
     * Every one of the 12 btn slots must already hold a view, because the array starts as nulls
     * and the loop dereferences each one.
     */
    private fun setClickFalse() {
        txtOp1!!.isClickable = false
        txtOp2!!.isClickable = false
        txtOp3!!.isClickable = false
        txtOp4!!.isClickable = false
        txtOp1!!.isEnabled = false
        txtOp2!!.isEnabled = false
        txtOp3!!.isEnabled = false
        txtOp4!!.isEnabled = false
        for (i in btn.indices) {
            btn[i]!!.isClickable = false
            btn[i]!!.isEnabled = false
        }

    }

    private fun setImg_vol_stop() {
        imgVolume!!.visibility = View.GONE
        linerTxtNumSol!!.visibility = View.VISIBLE
        imgVolEyer!!.visibility = View.VISIBLE
        imgVolStop!!.visibility = View.GONE
        imgVolAB!!.visibility = View.GONE
    }

    /**
     * Builds one question: draws a number from generated, loads that number's data and the level's
     * star rows for the topic in value, then redraws the keypad.
     */
    private fun setandadddata(level: Int) {
        txtScore!!.setText(scoretodipaly.toString())
        txtPoint!!.setText(
            " :" + SharedPrefs.getInt(
                applicationContext,
                "trick_point",
                Share.trick_point
            )
        )
        txtLevel!!.setText(" :" + level)
        addstar.clear()
        dataList.clear()
        // Shuffling and then removing the drawn entry keeps a number from being asked twice until
        // generated is refilled.
        Collections.shuffle(generated)
        // When generated is empty, s stays "" and that empty key is passed to the data query.
        var s: String? = ""
        if (generated.size != 0) {
            s = generated[0]
        }
        if (s != null) {
            generated.remove(s)
        }
        txtQuestion!!.text = " :$count"

        // value must be one of "1" to "17"; otherwise dataList stays empty.
        if (value != null) {
            when (value) {
                "1" -> {
                    // The level is passed to the star queries as a string key.
                    addstar.addAll(dbHelper!!.getDivisionstar(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionData(s))
                }

                "2" -> {
                    addstar.addAll(dbHelper!!.getMultiplicationBy2star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy2Data(s))
                }

                "3" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy3star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy3Data(s))
                }

                "4" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_0_2_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_0_2_Data(s))
                }

                "5" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_0_2_5_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_0_2_5_Data(s))
                }

                "6" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_0_5_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_0_5_Data(s))
                }

                "7" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_4_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_4_Data(s))
                }

                "8" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_5_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_5_Data(s))
                }

                "9" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_6_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_6_Data(s))
                }

                "10" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_7_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_7_Data(s))
                }

                "11" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_8_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_8_Data(s))
                }

                "12" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_9_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_9_Data(s))
                }

                "13" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_15_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_15_Data(s))
                }

                "14" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_20_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_20_Data(s))
                }

                "15" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_25_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_25_Data(s))

                    addstar.addAll(dbHelper!!.getDivisionBy_40_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_40_Data(s))
                }

                "16" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_40_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_40_Data(s))
                }

                "17" -> {
                    addstar.addAll(dbHelper!!.getDivisionBy_50_star(level.toString() + ""))
                    dataList.addAll(dbHelper!!.getDivisionBy_50_Data(s))
                }

            }
        }

        // Assumes the chosen query returned at least one row; an empty dataList throws here.
        randomNumpad = (dataList[0].getRandom_keypad())
        // The same keypad string drives both the visible keypad and its animation, so both calls
        // must receive it.
        showrandomkeypad(randomNumpad)
        setrandomnumpadforanimation(randomNumpad)
        SetValue()
    }

    companion object {
        /**
         * Moving to the next level and closing the dialog wait for the interstitial callback, so
         * nothing changes until the ad step completes.
         */
        private fun opennextleveldialogueLambda15(activity: DivisionDataUpdateActivity, dialog: Dialog, view: View?) {
            with(InterstitialAdHelper) {
                activity.isShowInterstitialAd {
                    activity.GoNextLevel()
                    dialog.dismiss()
                }
            }
        }

        /**
         * Same ordering as the next-level handler, but returns home instead.
         */
        private fun opennextleveldialogueLambda16(activity: DivisionDataUpdateActivity, dialog: Dialog, view: View?) {
            with(InterstitialAdHelper) {
                activity.isShowInterstitialAd {
                    activity.goHome()
                    dialog.dismiss()
                }
            }
        }
    }
}
