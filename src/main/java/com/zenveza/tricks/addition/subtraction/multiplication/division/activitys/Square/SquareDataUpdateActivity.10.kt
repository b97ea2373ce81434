package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.graphics.Color
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.Locale

class SquareDataUpdateActivity : BaseActivity(), View.OnClickListener {
    //database
    var dbHelper: DBAdapter? = null
        private set
    private var liner_txt_num_sol: LinearLayout? = null
    //all cardview
    var card_true: CardView? = null
        private set
    var card_false: CardView? = null
        private set
    private var img_volume: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var btn_check: ImageView? = null

    var generated = ArrayList<String>()
        private set
    private val btn = arrayOfNulls<ImageView>(12)
    var countDown: CountDownTimer? = null
        private set
    var txt_sol: TextView? = null
    var count = 1
        private set
    var txt_op4: TextView? = null
    var txt_point: TextView? = null

     var addstar = ArrayList<add_star>()


    var random_numpad: String? = null

    var addition_score_for_diaply_dialoge = ArrayList<add_star>()
    val handler = Handler()

    //listan
    private var textToSpeech: TextToSpeech? = null

    //sound
     var sp: SPHelper? = null
    private val data  = ArrayList<AllDataModel>()

    private fun volumneab() {
        // Mode "3" shows and reads option1; any other mode shows total and reads only the number
        // and "square".
        if (random_numpad.equals("3", ignoreCase = true)) {
            // data must hold at least one entry before any of these methods run.
            txt_sol!!.text = data!![0].option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data!![0].total
        }
        if (random_numpad.equals("3", ignoreCase = true)) {
            // A new engine is created on each call; speech starts only in its init callback, and
            // only if US English data is present.
            textToSpeech = TextToSpeech(applicationContext) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val lang = textToSpeech!!.setLanguage(Locale.US)
                    if (lang != TextToSpeech.LANG_MISSING_DATA && lang != TextToSpeech.LANG_NOT_SUPPORTED) {
                        convertTextToSpeech(data!![0].number1.toString() + "square" + "euqals" + data!![0].option1)
                    }
                }
            }
        } else {
            textToSpeech = TextToSpeech(applicationContext) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val lang = textToSpeech!!.setLanguage(Locale.US)
                    if (lang != TextToSpeech.LANG_MISSING_DATA && lang != TextToSpeech.LANG_NOT_SUPPORTED) {
                        convertTextToSpeech(data!![0].number1.toString() + "square")
                    }
                }
            }
        }
        // Shows the solution row and the stop icon, and hides the a_b and eyer icons.
        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_a_b!!.visibility = View.GONE
        img_vol_stop!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.GONE
    }

    private fun volumeeyer() {
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data!![0].option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data!![0].total
        }
        if (random_numpad.equals("3", ignoreCase = true)) {
            textToSpeech = TextToSpeech(applicationContext) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val lang = textToSpeech!!.setLanguage(Locale.US)
                    if (lang != TextToSpeech.LANG_MISSING_DATA && lang != TextToSpeech.LANG_NOT_SUPPORTED) {
                        convertTextToSpeech(data!![0].number1.toString() + "square" + "euqals" + data!![0].option1)
                    }
                }
            }
        } else {
            textToSpeech = TextToSpeech(applicationContext) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val lang = textToSpeech!!.setLanguage(Locale.US)
                    if (lang != TextToSpeech.LANG_MISSING_DATA && lang != TextToSpeech.LANG_NOT_SUPPORTED) {
                        convertTextToSpeech(data!![0].number1.toString() + "square")
                    }
                }
            }
        }

        img_volume!!.visibility = View.VISIBLE
        // Reads aloud but hides the solution row, leaving only the a_b icon.
        liner_txt_num_sol!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.VISIBLE
    }

    private fun volumestop() {
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data!![0].option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data!![0].total
        }
        // Shows the solution without speaking, and offers the eyer icon.
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    private fun wronganssound(add: String) {

        try {
            // The history row is written before the sound; if saving throws, the sound is skipped,
            // because every exception here is swallowed.
            dbHelper!!.savehistorydata("Squ", data!![0].number1, data!![0].number2, add, "square")
            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                val mp = MediaPlayer.create(this@SquareDataUpdateActivity, R.raw.wrong_2)
                mp.start()
                // The player frees itself once playback ends.
                mp.setOnCompletionListener { mp.release() }
            }
        }catch (e: Exception){

        }

    }

    fun checkResult(
        inputAns: String,
        correctAns: String,
        view: View?,
        selected_op: TextView?
    ) {
        // Silences any speech still playing before the result sounds.
        stoptexttospeech()
        // Empty or single-space input is refused: the check button stays usable and a toast asks
        // for a value.
        if (!TextUtils.isEmpty(inputAns) && inputAns != " ") {
            btn_check!!.isClickable = false
            btn_check!!.isEnabled = false
            // Locks the check button and all 12 keypad buttons so one question cannot be answered
            // twice; every slot must already hold a view or this throws.
            for (bt in btn.indices) {
                btn[bt]!!.isEnabled = false
                btn[bt]!!.isClickable = false
            }

            // Both sides are trimmed of spaces and control characters and compared without case,
            // so " 49" matches "49".
            if (inputAns.trim { it <= ' ' }.equals(correctAns.trim { it <= ' ' }, ignoreCase = true)) {
                updateScore(true)
                rightanssound(inputAns.trim { it <= ' ' })
                txt_sol!!.text = correctAns
                // An ImageView means the answer came from the check button; any other view is a
                // tapped option, whose background is tinted and label turned white.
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
                // Refreshes the displayed points from the "trick_point" preference, falling back
                // to Share.trick_point.
                txt_point!!.text =
                    " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                txt_op4!!.isClickable = false
                txt_op4!!.isEnabled = false
                updateScore(false)
                wronganssound(inputAns.trim { it <= ' ' })
            }
            // Runs on both right and wrong answers.
            callFillArrayHandler()
        } else {
            btn_check!!.isClickable = true
            btn_check!!.isEnabled = true
            Toast.makeText(this@SquareDataUpdateActivity, "Enter value ", Toast.LENGTH_LONG).show()
        }
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }


}
