package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

import android.graphics.Color
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.Locale

class DivisionDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private val dataList = java.util.ArrayList<AllDataModel>()
    private var randomNumpad: String? = null

    private var imgResultStar: ImageView? = null
    private var imgStar: ImageView? = null

    private var txtSol: TextView? = null

    private var editSol: EditText? = null

    private var linerNumpad: LinearLayout? = null

    private var btn: Array<ImageView?> = arrayOfNulls(12)
    private var btnCheck: ImageView? = null

    private var linerWrongRight: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var imgBtnWrong: ImageView? = null
    private var imgBtnRight: ImageView? = null

    private var cardFalse: CardView? = null
    private var cardTrue: CardView? = null
    private var textData: LinearLayout? = null
    private var starVal: Int = 0
    private var score_to_display1: Int = 0


    /**
     * Level n passes max 10n and min 10(n-1)+1, so level 4 gives 40 and 31. Any value outside
     * 1..10 matches no branch, so nothing is re-enabled and no question is loaded.
     */
    private fun setlevelforrandom(leveladd: Int) {
        when (leveladd) {
            1 -> setlevel(1, 10, 1)
            2 -> setlevel(2, 20, 11)
            3 -> setlevel(3, 30, 21)
            4 -> setlevel(4, 40, 31)
            5 -> setlevel(5, 50, 41)
            6 -> setlevel(6, 60, 51)
            7 -> setlevel(7, 70, 61)
            8 -> setlevel(8, 80, 71)
            9 -> setlevel(9, 90, 81)
            10 -> setlevel(10, 100, 91)
        }
    }

    /**
     * Restores every answer control to enabled and clickable, and resets each option row to white
     * with gray text. No state from the previous question carries into the next. setandadddata
     * runs only after this reset.
     */
    private fun setlevel(level: Int, max: Int, min: Int) {

        txtOp1!!.isClickable = true
        txtOp2!!.isClickable = true
        txtOp3!!.isClickable = true
        txtOp4!!.isClickable = true
        txtOp1!!.isEnabled = true
        txtOp2!!.isEnabled = true
        txtOp3!!.isEnabled = true
        txtOp4!!.isEnabled = true
        btnCheck!!.isClickable = true
        btnCheck!!.isEnabled = true
        imgBtnRight!!.isClickable = true
        imgBtnWrong!!.isClickable = true
        imgBtnRight!!.isEnabled = true
        imgBtnWrong!!.isEnabled = true
        cardFalse!!.isEnabled = true
        cardTrue!!.isEnabled = true
        cardFalse!!.isClickable = true
        cardTrue!!.isClickable = true
        liner_right!!.isEnabled = true
        liner_wrong!!.isEnabled = true
        liner_right!!.isClickable = true
        liner_wrong!!.isClickable = true
        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.white))
        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.white))
        liner_op_1!!.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.white))
        liner_op_2!!.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.white))
        liner_op_3!!.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.white))
        liner_op_4!!.setBackgroundColor(ContextCompat.getColor(applicationContext,R.color.white))
        txtOp1!!.setTextColor(Color.GRAY)
        txtOp2!!.setTextColor(Color.GRAY)
        txtOp3!!.setTextColor(Color.GRAY)
        txtOp4!!.setTextColor(Color.GRAY)
        imgBtnWrong!!.setImageResource(R.drawable.ic_wrong)
        imgBtnRight!!.setImageResource(R.drawable.ic_right)
        btnCheck!!.setImageResource(R.drawable.ic_check_ans)
        // Covers all 12 slots of btn. Every slot must be bound before a level starts, or !!
        // throws.
        for (i in 0..11) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }
        setandadddata(level)
    }

    /**
     * Any mode other than "1", "2" or "3" falls back to the first animation.
     */
    private fun setrandomnumpadforanimation(random_numpad: String) {
        if (random_numpad == "1" || random_numpad == "2" || random_numpad == "3") {
            setanimationrandom(random_numpad)
        } else {
            setanimationrandom("1")
        }
    }

    /**
     * Mode "1" uses Share.animation[0], "2" uses [1] and "3" uses [2]. Clearing first lets a
     * running animation restart from the beginning.
     */
    private fun setanimationrandom(random_numpad: String) {
        try {
            when (random_numpad) {
                "1" -> {
                    Log.e(TAG, "setanimationrandom: ---1-- 1")
                    textData!!.clearAnimation()
                    textData!!.startAnimation(Share.animation[0] as Animation)
                }
                "2" -> {
                    Log.e(TAG, "setanimationrandom: ---2-- 2")
                    textData!!.clearAnimation()
                    textData!!.startAnimation(Share.animation[1] as Animation)
                }
                "3" -> {
                    Log.e(TAG, "setanimationrandom: ---3-- 3")
                    textData!!.clearAnimation()
                    textData!!.startAnimation(Share.animation[2] as Animation)
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Exactly one answer area is shown: "1" is the numpad with editSol, "2" is the four options,
     * and "3" is the right/wrong pair. Null or any other value leaves visibility unchanged.
     */
    private fun showrandomkeypad(random_numpad: String?) {
        if (random_numpad!=null) {
          when (random_numpad) {
                "1" -> {
                    // Both keyboard hides keep the system keyboard closed, so input in mode 1
                    // comes from the on-screen numpad.
                    hideSoftKeyboard()
                    Share.hideKeyboard(editSol,this)
                    linerWrongRight!!.setVisibility(View.GONE)
                    linerOption!!.setVisibility(View.GONE)
                    linerNumpad!!.setVisibility(View.VISIBLE)
                    editSol!!.setVisibility(View.VISIBLE)
                    editSol!!.setText(" ")
                    txtSol!!.setVisibility(View.GONE)
                }
                "2" -> {
                    linerWrongRight!!.setVisibility(View.GONE)
                    linerOption!!.setVisibility(View.VISIBLE)
                    linerNumpad!!.setVisibility(View.GONE)
                    editSol!!.setVisibility(View.GONE)
                    txtSol!!.setText("?")
                    txtSol!!.setVisibility(View.VISIBLE)
                }
                "3" -> {
                    linerWrongRight!!.setVisibility(View.VISIBLE)
                    linerOption!!.setVisibility(View.GONE)
                    linerNumpad!!.setVisibility(View.GONE)
                    editSol!!.setVisibility(View.GONE)
                    txtSol!!.setText("?")
                    txtSol!!.setVisibility(View.VISIBLE)
                }
            }
        }
    }


    private fun setscorefordiff() {
        score_to_display1 = 0
        // Overwrites the reset above. If "score" was never saved, it reads 0.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
    }

    /**
     * Thresholds: below 3 gives 0 stars, 3 to 5 gives 1, 6 to 9 gives 2, and 10 or more gives 3. A
     * value of 7 gives 2 stars.
     */
    private fun setstarforadd(star_value: Int) {
        if (star_value < 3) {
            starVal = 0
            setstar(imgResultStar)
        } else if (star_value < 6) {
            starVal = 1
            setstar(imgResultStar)
        } else if (star_value < 10) {
            starVal = 2
            setstar(imgResultStar)
        } else {
            starVal = 3
            setstar(imgResultStar)
        }
    }

    /**
     * imgStar and the result star always get the same drawable for a given starVal. The result
     * star also restarts its rotate animation each time.
     */
    private fun setstar(img_result_star: ImageView?) {
        when (starVal) {
            0 -> {
                img_result_star!!.clearAnimation()
                imgStar!!.setImageResource(R.drawable.star_blank_3)
                img_result_star.setImageResource(R.drawable.star_blank_3)

                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
            1 -> {
                img_result_star!!.clearAnimation()
                imgStar!!.setImageResource(R.drawable.star_fill_1)
                img_result_star.setImageResource(R.drawable.star_fill_1)

                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
            2 -> {
                img_result_star!!.clearAnimation()
                imgStar!!.setImageResource(R.drawable.star_fill_2)
                img_result_star.setImageResource(R.drawable.star_fill_2)

                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
            3 -> {
                img_result_star!!.clearAnimation()
                imgStar!!.setImageResource(R.drawable.start_fill_3)
                img_result_star.setImageResource(R.drawable.start_fill_3)

                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
        }
    }



    /**
     * Stops only while speaking. textToSpeech must already exist, or !! throws.
     */
    private fun stoptexttospeech() {
        if (textToSpeech!!.isSpeaking()) {
            textToSpeech!!.stop()  // Stop
            textToSpeech!!.setSpeechRate(0F)
        }
    }


    private var textToSpeech: TextToSpeech? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null

    private var txtOp1: TextView? = null
    private var txtOp2: TextView? = null
    private var txtOp3: TextView? = null
    private var txtOp4: TextView? = null

    private var linerOption: LinearLayout? = null


    private fun volumeeyer() {
        // A null randomNumpad compares unequal here, so it takes the else branch. In mode 3,
        // txtSol shows option1 instead of total.
        if (randomNumpad.equals("3",true)){
            txtSol!!.text=dataList[0].option1
            txtSol!!.text
        } else{
            txtSol!!.text=dataList[0].total
        }
        // The engine starts asynchronously, so speech runs only in the init callback. It is
        // skipped if init fails or US English is missing or unsupported.
        if (randomNumpad.equals("3",true)){
            textToSpeech = TextToSpeech(
                applicationContext,
                TextToSpeech.OnInitListener { status ->

                    if (status == TextToSpeech.SUCCESS) {
                        val result:Int = textToSpeech!!.setLanguage(Locale.US)
                        if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {

                            // Mode 3 speaks number1, number2 and option1, not total. dataList must
                            // hold at least one item.
                            convertTextToSpeech(dataList[0].number1+"Divide by"+dataList[0].number2+"euqals"+dataList[0].option1)
                        }
                    }
                })

        }else{
            textToSpeech = TextToSpeech(
                applicationContext,
                TextToSpeech.OnInitListener { status ->


                    if (status == TextToSpeech.SUCCESS) {
                        val result:Int = textToSpeech!!.setLanguage(Locale.US)
                        if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {

                            // Reads whatever txtSol holds at callback time, which is total as set
                            // above.
                            convertTextToSpeech(txtSol!!.text.toString())
                        }
                    }
                })
        }
        // After starting speech, the volume icons are shown and linerTxtNumSol is hidden.
        imgVolume!!.visibility = View.VISIBLE
        linerTxtNumSol!!.visibility = View.GONE
        imgVolAB!!.visibility = View.VISIBLE
        imgVolStop!!.visibility = View.GONE
        imgVolEyer!!.visibility = View.GONE
    }

    private var linerTxtNumSol: LinearLayout? = null
    private var imgVolume: ImageView? = null
    private var imgVolAB: ImageView? = null
    private var imgVolEyer: ImageView? = null
    private var imgVolStop: ImageView? = null


}
