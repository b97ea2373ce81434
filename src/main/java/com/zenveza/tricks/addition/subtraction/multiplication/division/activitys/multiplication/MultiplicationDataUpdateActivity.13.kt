package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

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

class MultiplicationDataUpdateActivity : BaseActivity(),
    View.OnClickListener {


    private var txt_sol: TextView? = null
    private var txt_point: TextView? = null
    private var txt_op4: TextView? = null
    private var img_volume: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private  var liner_txt_num_sol: LinearLayout? = null
    private var btn_check: ImageView? = null
    /**
     * Every reader uses item 0, so the list must hold at least one question before any of these
     * methods run.
     */
    private val data_list: ArrayList<AllDataModel>? = ArrayList<AllDataModel>()


    private var textToSpeech: TextToSpeech? = null


    override fun getLayoutRes(): Int = R.layout.activity_add_data_update

    override fun getActivityContext(): AppCompatActivity = this

    val handler: Handler = Handler()
    var timeProgressBar: ProgressBar? = null
    var value: String? = null
    var random_numpad: String? = null
    var scoretodipaly: Int = 0
    var id: String? = null
    var generated: ArrayList<String> = ArrayList<String>()
    var card_true: CardView? = null
    var card_false: CardView? = null
    /**
     * Twelve keypad slots, null until bound.
     */
    private var btn: Array<ImageView?> = arrayOfNulls(12)

    var img_result_forward: ImageView? = null

    var count: Int = 1

    var addstar: ArrayList<add_star> = ArrayList()


    var addition_score_for_diaply_dialoge: ArrayList<add_star> = ArrayList<add_star>()
    var countDown: CountDownTimer? = null

    var unlock_level_count: Int = 0

    private var sp: SPHelper? = null

    var dbHelper: DBAdapter? = null



    private fun volumeeyer() {
        // When random_numpad is "3", option1 is shown as the answer; otherwise total is shown.
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!!.get(0).option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!!.get(0).total
        }

        // When random_numpad is "3", the spoken text includes option1 as the result; otherwise
        // only the two numbers are spoken.
        if (random_numpad.equals("3", ignoreCase = true)) {

            // A new engine is created on every call and replaces the field. The language can be
            // set only after the SUCCESS status arrives in the listener.
            textToSpeech = TextToSpeech(
                getApplicationContext()
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    // If US English data is missing or unsupported, nothing is spoken.
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                    } else {
                        convertTextToSpeech(
                            data_list!!.get(0).number1 + "multiply by" + data_list!!.get(0).number2 + "euqals" + data_list!!.get(
                                0
                            ).option1
                        )
                    }
                }
            }
        } else {
            textToSpeech = TextToSpeech(
                getApplicationContext()
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                    } else {
                        convertTextToSpeech(
                            data_list!!.get(0).number1 + "multiply by" + data_list!!.get(
                                0
                            ).number2
                        )
                    }
                }
            }
        }

        // Speech is on with the solution row hidden; only the a_b icon is offered next.
        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE
    }

    private fun volumestop() {
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!!.get(0).option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!!.get(0).total
        }

        // Speech is off with the solution row shown; only the eyer icon is offered next.
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    private fun volumneab() {
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!!.get(0).option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!!.get(0).total
        }

        if (random_numpad.equals("3", ignoreCase = true)) {
            textToSpeech = TextToSpeech(
                getApplicationContext()
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                    } else {

                        convertTextToSpeech(
                            data_list!!.get(0).number1 + "multiply by" + data_list!!.get(0).number2 + "euqals" + data_list!!.get(
                                0
                            ).option1
                        )
                    }
                }
            }
        } else {
            textToSpeech = TextToSpeech(
                getApplicationContext()
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA ||
                        result == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                    } else {
                        convertTextToSpeech(
                            data_list!!.get(0).number1 + "multiply by" + data_list!!.get(
                                0
                            ).number2
                        )
                    }
                }
            }
        }

        // Speech is on with the solution row shown; only the stop icon is offered next.
        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.VISIBLE
        img_vol_a_b!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE
    }


    private fun wronganssound(selected: String) {
        try {
            // History is saved before the sound, and any exception is swallowed, so a failed save
            // also skips the sound.
            dbHelper!!.savehistorydata("Mul", data_list!!.get(0).number1, data_list!!.get(0).number2, selected, "*")
            var s = sp!!.IS_GAME_SOUND
            // Sound plays only when the game-sound preference is on, with sp.defaultSound used
            // when it is unset.
            var playsound_game: Boolean = sp!!.get(s, sp!!.defaultSound)
            if (playsound_game) {
                val mp_wrong_ans = MediaPlayer.create(
                    this@MultiplicationDataUpdateActivity,
                    R.raw.wrong_2
                )
                mp_wrong_ans.start()
                // Each player is released when playback completes, so repeated wrong answers do
                // not keep players open.
                mp_wrong_ans.setOnCompletionListener(MediaPlayer.OnCompletionListener { mediaPlayer ->
                        mediaPlayer.release()
                })
            }
        } catch (localException: Exception) {
        }
    }


    fun checkResult(
        inputAns: String,
        correctAns: String,
        view: View?,
        selected_op: TextView?,
    ) {

        // Speech is stopped first so it does not overlap the answer sound played below.
        stoptexttospeech()



        // Only an empty string or exactly one space counts as no answer; the check button is
        // re-enabled and nothing is scored or saved.
        if (TextUtils.isEmpty(inputAns) || inputAns.equals(" ")) {
            btn_check!!.isClickable = true
            btn_check!!.isEnabled = true
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()

        } else {

            // The check button and all 12 keypad buttons are disabled before scoring so a second
            // answer cannot be taken for this question; every slot in btn must already be bound.
            btn_check!!.isClickable = false
            btn_check!!.isEnabled = false
            for (i in btn.indices) {
                btn[i]!!.isEnabled=false
                btn[i]!!.isClickable = false
            }

        // Trims every character up to and including the space character
        if (inputAns.trim { it <= ' ' }.equals(correctAns.trim { it <= ' ' }, ignoreCase = true)) {

                updateScore(true)
            rightanssound(inputAns.trim { it <= ' ' })
            txt_sol!!.text = correctAns
            // An ImageView means the answer came from the check button, so only its icon changes;
            // otherwise view is the chosen option and must be non-null, as must selected_op.
            if (view is ImageView) {
                    btn_check!!.setImageResource(R.drawable.ic_right_green)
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
                    btn_check!!.setImageResource(R.drawable.ic_wrong_red)
                } else {
                    selected_op!!.setTextColor(Color.WHITE)
                    view!!.setBackgroundColor(
                        ContextCompat.getColor(
                            applicationContext,
                            R.color.color_red
                        )
                    )

                }
                // Shows the stored "trick_point" value, falling back to Share.trick_point, as "
                // :N".
                txt_point!!.setText(
                    " :" + SharedPrefs.getInt(
                        applicationContext, "trick_point", Share.trick_point
                    )
                )
                txt_op4!!.isClickable = false
                txt_op4!!.isEnabled = false
                updateScore(false)
                // The trimmed input is passed so the saved history holds the answer without
                // surrounding whitespace.
                wronganssound(inputAns.trim { it <= ' ' })
            }
            callFillArrayHandler()
        }
    }







    override fun initAds() {
        super.initAds()
        val adsManager = AdsManager(this)
        // The interstitial is loaded only when AdsManager reports that ads are needed.
        if (adsManager.isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
        }
    }



    fun hideSoftKeyboard() {
        // This does nothing when no view has focus, because the window token comes from the
        // focused view.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }
}
