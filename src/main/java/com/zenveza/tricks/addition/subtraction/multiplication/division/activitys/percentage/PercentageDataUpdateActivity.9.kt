package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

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

// Percentage question screen: text-to-speech and volume views, answer sounds and answer checking.
class PercentageDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var btn: Array<ImageView?> = arrayOfNulls(12)
    var unlock_level_count = 0

    var dbHelper: DBAdapter? = null
    var timeProgressBar: ProgressBar? = null
    private var img_volume
            : ImageView? = null

    private var img_vol_stop: ImageView? = null
    private var txt_sol
            : TextView? = null


    private var img_vol_eyer: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var liner_txt_num_sol: LinearLayout? = null

    var id: String? = null

    val handler = Handler()
    var random_numpad: String? = null
    lateinit var generated: ArrayList<String>
    var count = 1
    private var btn_check
            : ImageView? = null

     private var txt_point: TextView? = null
     var scoretodipaly = 0
     var addstar: ArrayList<add_star> = ArrayList()
    var addition_score_for_diaply_dialoge: ArrayList<add_star> = ArrayList()
    var countDown: CountDownTimer? = null



     var img_result_forward
            : ImageView? = null
    private var txt_op4: TextView? = null

     var value: String? = null
    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    private var sp: SPHelper? = null
    /**
     * Filling generated here means the lateinit property is always set before use.
     */
    init {
        generated = ArrayList()
    }


    private fun volumestop() {
        // When random_numpad equals "3" (ignoring case), the solution shows option1; otherwise it
        // shows total.
        if (!random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].total
        } else {
            txt_sol!!.text = data_list!![0].option1
            txt_sol!!.text
        }
        // This shows the solution text and the eye icon and hides the speaking controls.
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    private var textToSpeech: TextToSpeech? = null
    private fun volumneab() {
        if (!random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].total
        } else {
            txt_sol!!.text = data_list!![0].option1
            txt_sol!!.text
        }
        if (random_numpad.equals("3", ignoreCase = true)) {
            // TextToSpeech starts up asynchronously. Speech happens only in this callback, after a
            // successful start and when US English data is present and supported; otherwise
            // nothing is spoken.
            textToSpeech = TextToSpeech(applicationContext) { i: Int ->
                if (i == TextToSpeech.SUCCESS) {
                    val result =
                        textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    } else {
                        convertTextToSpeech(
                            data_list!![0].number2 + "percentage off" + data_list!![0].number1 + "euqals" + data_list!![0].option1
                        )
                    }
                }
            }
        } else {
            textToSpeech = TextToSpeech(applicationContext) { i: Int ->
                if (i == TextToSpeech.SUCCESS) {
                    val result =
                        textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    } else {
                        convertTextToSpeech(data_list!![0].number2 + "percentage off" + data_list!![0].number1)
                    }
                }
            }
        }
        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.VISIBLE
        img_vol_a_b!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE
    }
    private fun wronganssound(s: String) {
        try {
            // The attempt is saved to history before any sound plays. Any exception from saving or
            // playing is caught, so answer handling carries on.
            dbHelper!!.savehistorydata("Per", data_list!![0].number1, data_list!![0].number2, s, "%")

            // The sound plays only when the game-sound setting is on, which defaults to
            // sp.defaultSound.
            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                val mediaPlayer = MediaPlayer.create(this, R.raw.wrong_2)
                mediaPlayer.start()
                // Each call creates its own player, which releases itself when playback finishes.
                mediaPlayer.setOnCompletionListener { obj: MediaPlayer -> obj.release() }
            }
        } catch (e: Exception) {
        }
    }
    fun checkResult(
        inputAns: String,
        correctAns: String,
        view: View?,
        selected_op: TextView?
    ) {
        // Speech stops before grading so it does not overlap the result sound.
        stoptexttospeech()
        // A lone space counts as no answer, and the check button stays enabled so the user can
        // enter a value and try again.
        if (TextUtils.isEmpty(inputAns) || inputAns == " ") {
            btn_check!!.isClickable = true
            btn_check!!.isEnabled = true
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()
        } else {
            // The check button and all twelve keypad buttons are disabled before scoring, so one
            // answer is scored only once. The loop bound 0..11 matches the array size of 12, and a
            // null slot would throw.
            btn_check!!.isClickable = false
            btn_check!!.isEnabled = false
            for (i in 0..11) {
                btn[i]!!.isEnabled = false
                btn[i]!!.isClickable = false
            }
            // Both answers are trimmed of spaces and control characters and compared ignoring
            // case, so " 25 " matches "25".
            if (inputAns.trim { it <= ' ' }.equals(correctAns.trim { it <= ' ' }, ignoreCase = true)) {
                updateScore(true)
                rightanssound(inputAns.trim { it <= ' ' })
                txt_sol!!.text = correctAns
                // An ImageView means the answer came from the check button. Otherwise the tapped
                // option view is coloured and selected_op turns white.
                if (view is ImageView) {
                    btn_check!!.setImageResource(R.drawable.ic_right_green)
                } else {
                    selected_op!!.setTextColor(Color.WHITE)
                    view!!.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext, R.color.color_green
                        )
                    )
                }
            } else {
                if (view is ImageView) {
                    btn_check!!.setImageResource(R.drawable.ic_wrong_red)
                } else {
                    selected_op!!.setTextColor(Color.WHITE)
                    view!!.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext, R.color.color_red
                        )
                    )
                }
                // A wrong answer refreshes the shown points from the "trick_point" preference,
                // with Share.trick_point as the default.
                txt_point!!.text = " :" + SharedPrefs.getInt(
                    applicationContext,
                    "trick_point",
                    Share.trick_point
                )
                txt_op4!!.isClickable = false
                txt_op4!!.isEnabled = false
                updateScore(false)
                wronganssound(inputAns.trim { it <= ' '})
            }
            // Both outcomes end here, updating the stars and then starting the next question.
            editvalueofstar()
            callFillArrayHandler()
        }
    }


    override fun getActivityContext(): AppCompatActivity {
        return this
    }


    override fun getLayoutRes(): Int {
        return R.layout.activity_add_data_update
    }

    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    public override fun initAds() {
        super.initAds()
        // The interstitial ad is loaded only when AdsManager reports that ads are needed.
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
        }
    }

}
