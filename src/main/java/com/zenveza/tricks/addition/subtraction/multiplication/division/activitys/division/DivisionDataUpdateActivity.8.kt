package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

import android.graphics.Color
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.example.app.ads.helper.InterstitialAdHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

import java.util.Locale
import java.util.Objects

/**
 * Division practice screen: checks the typed or chosen answer against the current question in
 * dataList[0], scores it, plays feedback sound and saves each attempt to history.
 */
class DivisionDataUpdateActivity : BaseActivity(), View.OnClickListener {
    val handler = Handler()
    var dbHelper: DBAdapter? = null
    private lateinit var progressBarlinear: LinearLayout
    var cardTrue: CardView? = null
    var cardFalse: CardView? = null
    private lateinit var btn_next: ImageView
    var generated = ArrayList<String>()
    /**
     * Twelve keypad slots; checkResult disables indexes 0 to 11 with !!, so all of them must be
     * bound first.
     */
    private var btn = arrayOfNulls<ImageView>(12)
    private lateinit var progress: ProgressBar
    var timeProgressBar: ProgressBar? = null

    private var txtPoint: TextView? = null
    var count = 1
    private lateinit var nt: TextView
    private var imgStar1: ImageView? = null
    private var imgStar2: ImageView? = null
    private var imgStar3: ImageView? = null
    var addstar = ArrayList<add_star>()
    private lateinit var shareall_score: TextView
    private lateinit var updaeis: TextView
    private lateinit var timeTakenTxt: TextView
    private lateinit var MainLinearlayout: LinearLayout
    var countDown: CountDownTimer? = null
    var scoretodipaly = 0
    var unlockLevelCount: Int = 0
    var randomNumpad: String? = null
    var value: String? = null
    var id: String? = null
    private var txtOp4: TextView? = null
    private var sp: SPHelper? = null
    private var txtSol: TextView? = null
    private var linerTxtNumSol: LinearLayout? = null
    private var imgVolEyer: ImageView? = null
    private var imgVolStop: ImageView? = null
    private var imgVolume: ImageView? = null
    private var imgVolAB: ImageView? = null
    private var textToSpeech: TextToSpeech? = null
    private var btnCheck: ImageView? = null
    var additionScoreForDiaplyDialoge = ArrayList<add_star>()
    private val dataList: ArrayList<AllDataModel>? = ArrayList()

    override fun getActivityContext(): AppCompatActivity = this

    override fun getLayoutRes() = R.layout.activity_add_data_update

    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
        }

    }

    /**
     * Shows the written answer without speaking it. When randomNumpad is "3" the shown value is
     * option1, otherwise total.
     */
    private fun volumestop() {
        if (randomNumpad.equals("3", ignoreCase = true)) {
            txtSol!!.text = dataList!![0].option1
            txtSol!!.text
        } else {
            txtSol!!.text = dataList!![0].total
        }
        imgVolume!!.visibility = View.GONE
        linerTxtNumSol!!.visibility = View.VISIBLE
        imgVolEyer!!.visibility = View.VISIBLE
        imgVolStop!!.visibility = View.GONE
        imgVolAB!!.visibility = View.GONE
    }

    /**
     * Shows the answer and also reads the question aloud. Only when randomNumpad is "3" is the
     * answer appended to the spoken text.
     */
    private fun volumneab() {
        if (randomNumpad.equals("3", ignoreCase = true)) {
            txtSol!!.text = dataList!![0].option1
            txtSol!!.text
        } else {
            txtSol!!.text = dataList!![0].total
        }
        textToSpeech=
            if (randomNumpad.equals("3", ignoreCase = true)) {
                TextToSpeech(
                    applicationContext,
                    TextToSpeech.OnInitListener { i ->
                        if (i == TextToSpeech.SUCCESS) {
                            // onInit runs after the constructor has returned and the field is
                            // assigned, so textToSpeech is set by the time this reads it.
                            val result: Int = textToSpeech!!.setLanguage(Locale.US)
                            // Speaks only when US English is usable; otherwise nothing is said and
                            // no error is shown.
                            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                                convertTextToSpeech(
                                    dataList!![0].number1 + "Divide by" + dataList!![0].number2 + "euqals" + dataList!![0].option1
                                )
                            }
                        }
                    }
                )
            } else {
                TextToSpeech(
                    applicationContext,
                    TextToSpeech.OnInitListener { i ->
                        if (i == TextToSpeech.SUCCESS) {
                            val result: Int = textToSpeech!!.setLanguage(Locale.US)
                            if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                                convertTextToSpeech(
                                    dataList!![0].number1 + "Divide by" + dataList!![0].number2
                                )
                            }
                        }
                    }
                )
            }
        imgVolume!!.visibility = View.VISIBLE
        linerTxtNumSol!!.visibility = View.VISIBLE
        imgVolStop!!.visibility = View.VISIBLE
        imgVolAB!!.visibility = View.GONE
        imgVolEyer!!.visibility = View.GONE

    }

    private fun wronganssound(s: String) {
        try {
            // Each wrong attempt is stored as a "Div" history row with "/" as the operator. Any
            // exception from saving or playback ends this method with no effect.
            dbHelper!!.savehistorydata("Div", dataList!![0].number1, dataList[0].number2, s,"/")

            if (sp!![sp!!.IS_GAME_SOUND, sp!!.defaultSound]) {
                val mp = MediaPlayer.create(this,  R.raw.wrong_2)
                mp.start()
                // Each answer creates its own player, and it frees itself once playback ends. No
                // player is created when game sound is off.
                mp.setOnCompletionListener { mediaPlayer -> mediaPlayer.release() }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * view being an ImageView means the check button was used. Any other view is treated as an
     * option cell, so view and selected_op must then be non-null.
     */
    fun checkResult(inputAns: String, correctAns: String, view: View?, selected_op: TextView?) {
        stoptexttospeech()
        // Empty input or a single space re-enables the check button and shows a toast. Longer
        // all-blank input passes this test and trims to "".
        if (!TextUtils.isEmpty(inputAns) && inputAns != " ") {
            // Check button and keypad are locked so one question cannot be scored twice. This
            // method never unlocks them once an answer is accepted.
            btnCheck!!.setClickable(false)
            btnCheck!!.setEnabled(false)
            for (i in 0..11) {
                btn[i]!!.setEnabled(false)
                btn[i]!!.setClickable(false)
            }
            var s = inputAns
            var startHT = 0
            var flaghashtag = 0
            var endTHI: Int
            endTHI = s.length - 1
            // strip characters up to ' ' from both ends
            while (startHT <= endTHI) {
                val start_space = s[if (flaghashtag == 0) startHT else endTHI] <= ' '
                if (flaghashtag == 0) {
                    if (!start_space) flaghashtag = 1 else startHT++
                } else {
                    if (!start_space) break
                    endTHI--
                }
            }
            // Same rule as String.trim(): "  12 " becomes "12".
            s = s.subSequence(startHT, endTHI + 1).toString()
            startHT = 0
            endTHI = correctAns.length - 1
            flaghashtag = 0
            while (startHT <= endTHI) {
                val start_space = correctAns[if (flaghashtag == 0) startHT else endTHI] <= ' '
                if (flaghashtag == 0) {
                    if (!start_space) flaghashtag = 1 else startHT++
                } else {
                    if (!start_space) break
                    endTHI--
                }
            }
            val trimmedCorrectAns = correctAns.subSequence(startHT, endTHI + 1).toString()
            // Both sides are trimmed, so " 4" matches "4", and the match ignores letter case.
            if (s.equals(trimmedCorrectAns, ignoreCase = true)) {
                updateScore(true)
                s = inputAns
                startHT = 0
                endTHI = s.length - 1
                flaghashtag = 0
                while (startHT <= endTHI) {
                    val start_space = s[if (flaghashtag == 0) startHT else endTHI] <= ' '
                    if (flaghashtag == 0) {
                        if (!start_space) flaghashtag = 1 else startHT++
                    } else {
                        if (!start_space) break
                        endTHI--
                    }
                }
                s = s.subSequence(startHT, endTHI + 1).toString()
                rightanssound(s)
                // Shows correctAns as passed in, not the trimmed copy.
                txtSol!!.text = correctAns
                if (view is ImageView) {
                    btnCheck!!.setImageResource(R.drawable.ic_right_green)
                } else {
                    selected_op!!.setTextColor(Color.WHITE)
                    view!!.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.color_green
                        )
                    )
                }
            } else {
                if (view is ImageView) {
                    btnCheck!!.setImageResource(R.drawable.ic_wrong_red)
                } else {
                    selected_op!!.setTextColor(Color.WHITE)
                    view!!.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.color_red
                        )
                    )
                }
                // After a wrong answer the point label is reread from prefs, with
                // Share.trick_point as the fallback.
                txtPoint!!.text = " :" + SharedPrefs.getInt(
                    applicationContext,
                    "trick_point",
                    Share.trick_point
                )
                // The fourth option is disabled only on a wrong answer.
                txtOp4!!.setClickable(false)
                txtOp4!!.setEnabled(false)
                updateScore(false)
                s = inputAns
                startHT = 0
                endTHI = s.length - 1
                flaghashtag = 0
                while (startHT <= endTHI) {
                    val start_space = s[if (flaghashtag == 0) startHT else endTHI] <= ' '
                    if (flaghashtag == 0) {
                        if (!start_space) flaghashtag = 1 else startHT++
                    } else {
                        if (!start_space) break
                        endTHI--
                    }
                }
                s = s.subSequence(startHT, endTHI + 1).toString()
                wronganssound(s)
            }
            callFillArrayHandler()
        } else {
            btnCheck!!.setClickable(true)
            btnCheck!!.setEnabled(true)
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()
        }
    }

    fun hideSoftKeyboard() {
        // With nothing focused there is no window token to pass, so the keyboard is left as it is.
        if (currentFocus != null) {
            val inputMethodManager = Objects.requireNonNull<Any>(
                getSystemService(INPUT_METHOD_SERVICE),
                "null cannot be cast to non-null type android.view.inputmethod.InputMethodManager"
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }
}
