package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

import android.graphics.Color
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.Locale

/**
 * Percentage question screen. Each question is answered in one of three modes, chosen by
 * random_numpad: "1" uses the on-screen numpad, "2" uses four options, "3" uses right/wrong
 * buttons.
 */
class PercentageDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var img_volume: ImageView? = null


    private var liner_txt_num_sol: LinearLayout? = null
    private var score_to_display1 = 0
    private var star_val = 0
    private var img_result_star: ImageView? = null
    private var img_star: ImageView? = null
    private var btn_check: ImageView? = null
    private var liner_wrong_right: LinearLayout? = null
    private var liner_numpad: LinearLayout? = null
    private var liner_option: LinearLayout? = null
    private var edit_sol: EditText? = null
    private var txt_sol: TextView? = null
    private var btn = arrayOfNulls<ImageView>(12)
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    private var card_false: CardView? = null
    private var card_true: CardView? = null
    private var random_numpad: String? = null
    /**
     * Starts empty. The methods here read only entry 0, so it must hold at least one item before
     * volumeeyer runs.
     */
    private val data_list: ArrayList<AllDataModel>? = ArrayList()


    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var textToSpeech: TextToSpeech? = null

    /**
     * Re-enables every answer control and resets colours and icons to neutral, so no state from
     * the previous question carries over. Only levell1 is passed on to load the question.
     */
    private fun setlevel(levell1: Int, levell2: Int, levell3: Int) {
        txt_op1!!.isClickable = true
        txt_op2!!.isClickable = true
        txt_op3!!.isClickable = true
        txt_op4!!.isClickable = true
        txt_op1!!.isEnabled = true
        txt_op2!!.isEnabled = true
        txt_op3!!.isEnabled = true
        txt_op4!!.isEnabled = true
        btn_check!!.isClickable = true
        btn_check!!.isEnabled = true
        img_btn_right!!.isEnabled = true
        img_btn_wrong!!.isEnabled = true
        img_btn_right!!.isClickable = true
        img_btn_wrong!!.isClickable = true
        card_false!!.isEnabled = true
        card_true!!.isEnabled = true
        card_false!!.isClickable = true
        card_true!!.isClickable = true
        liner_right!!.isEnabled = true
        liner_wrong!!.isEnabled = true
        liner_right!!.isClickable = true
        liner_wrong!!.isClickable = true
        liner_right!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_wrong!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_1!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_2!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_3!!.setBackgroundColor(resources.getColor(R.color.white))
        liner_op_4!!.setBackgroundColor(resources.getColor(R.color.white))
        txt_op1!!.setTextColor((Color.GRAY))
        txt_op2!!.setTextColor((Color.GRAY))
        txt_op3!!.setTextColor((Color.GRAY))
        txt_op4!!.setTextColor((Color.GRAY))
        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong)
        img_btn_right!!.setImageResource(R.drawable.ic_right)
        btn_check!!.setImageResource(R.drawable.ic_check_ans)
        for (i in 0..11) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }
        setandadddata(levell1)
    }


    /**
     * Maps levels 1..10 to (level, level*10, level*10-9). For example, level 3 gives (3, 30, 21).
     * Any other level does nothing.
     */
    private fun setlevelforrandom(level: Int) {
        when (level) {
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
     * Any value other than "1", "2" or "3", including an empty string, falls back to mode "1".
     */
    private fun setrandomnumpadforanimation(randomnumpad: String) {
        if (randomnumpad == "1" || randomnumpad == "2" || randomnumpad == "3") {
            setanimationrandom(randomnumpad)
        } else {
            setanimationrandom("1")
        }


    }

    fun getdamdomnpadvalue(max: Int) {

    }



    private fun convertTextToSpeech(data: String?) {
        // Pass the text to the TTS to speak out
        textToSpeech!!.language = Locale.UK
        // QUEUE_ADD puts this after any utterance already queued rather than cutting it off.
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_ADD, null, null)
    }



    override fun onClick(p0: View?) {
        when (p0!!.id) {
           
        }
    }

  

    private fun setscorefordiff() {
        score_to_display1 = 0

        // Falls back to 0 when no "score" has been saved.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)


    }

    /**
     * star_val 0..3 picks the drawable for both img_star and the given view. Any other value
     * leaves both unchanged.
     */
    private fun setstar(star: ImageView?) {
        when (star_val) {
            0 -> {
                // Clearing first makes the rotate animation restart from the beginning when the
                // star is set again.
                star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_blank_3)
                star!!.setImageResource(R.drawable.star_blank_3)
                val animation =
                        AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                star!!.startAnimation(animation)
            }
            1 -> {
                star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_1)
                star!!.setImageResource(R.drawable.star_fill_1)
                val animation =
                        AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                star!!.startAnimation(animation)
            }
            2 -> {
                star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_2)
                star!!.setImageResource(R.drawable.star_fill_2)
                val animation =
                        AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                star!!.startAnimation(animation)
            }
            3 -> {
                star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.start_fill_3)
                star!!.setImageResource(R.drawable.start_fill_3)
                val animation =
                        AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                star!!.startAnimation(animation)
            }
        }
    }

    /**
     * Thresholds: under 3 gives 0 stars, 3..5 gives 1, 6..9 gives 2, and 10 or more gives 3. For
     * example, 7 gives 2 stars. Negative values give 0.
     */
    private fun setstarforadd(starr: Int) {
        if (starr < 3) {
            star_val = 0
            setstar(img_result_star)
        } else if (starr < 6) {
            star_val = 1
            setstar(img_result_star)
        } else if (starr < 10) {
            star_val = 2
            setstar(img_result_star)
        } else if (starr >= 10) {
            star_val = 3
            setstar(img_result_star)
        }
    }

    /**
     * Shows only the input area for the given mode. Null or unknown values leave the layout as it
     * is.
     */
    private fun showrandomkeypad(rd: String?) {
        when (rd) {

            "1" -> {
                // The system keyboard is hidden because mode "1" takes input from the on-screen
                // numpad.
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this)
                liner_wrong_right!!.visibility = GONE
                liner_option!!.visibility = GONE
                liner_numpad!!.visibility = VISIBLE
                edit_sol!!.visibility = VISIBLE
                edit_sol!!.setText(" ")
                txt_sol!!.visibility = GONE
            }
            "2" -> {
                liner_wrong_right!!.visibility = GONE
                liner_option!!.visibility = VISIBLE
                liner_numpad!!.visibility = GONE
                edit_sol!!.visibility = GONE
                // In modes "2" and "3" the answer is shown as "?" until it is revealed.
                txt_sol!!.text = "?"
                txt_sol!!.visibility = VISIBLE
            }
            "3" -> {
                liner_wrong_right!!.visibility = VISIBLE
                liner_option!!.visibility = GONE
                liner_numpad!!.visibility = GONE
                edit_sol!!.visibility = GONE
                txt_sol!!.text = "?"
                txt_sol!!.visibility = VISIBLE
            }
        }
    }

    /**
     * Does nothing when the engine is idle.
     */
    private fun stoptexttospeech() {
        if (textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
            textToSpeech!!.setSpeechRate(0.0f)
        }
    }

    private fun volumeeyer() {
        // The nullable equals is false for a null random_numpad, so null takes the else branch.
        if (random_numpad.equals("3", ignoreCase = true)) {
            // In right/wrong mode the proposed option is revealed, not the total, because that is
            // what the user judged.
            txt_sol!!.text = data_list!![0].option1
            txt_sol!!.text
        } else {

            txt_sol!!.text = data_list!![0].total
        }
        if (random_numpad.equals("3", ignoreCase = true)) {
            // A new engine is built on every call. Speech runs only in the init callback, once the
            // engine reports SUCCESS.
            textToSpeech = TextToSpeech(
                    applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val ttsLang = textToSpeech!!.setLanguage(Locale.US)
                    // When US language data is missing or unsupported, nothing is spoken, but the
                    // icons below still switch.
                    if (ttsLang == TextToSpeech.LANG_MISSING_DATA
                            || ttsLang == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                    } else {
                        convertTextToSpeech(
                                data_list!![0].number2 + "percentage off" +
                                        "  " + data_list!![0].number1 +
                                        "euqals" + data_list!![0].option1
                        )
                    }
                }
            }
        } else {
            textToSpeech = TextToSpeech(
                    applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val ttsLang = textToSpeech!!.setLanguage(Locale.US)
                    if (ttsLang == TextToSpeech.LANG_MISSING_DATA
                            || ttsLang == TextToSpeech.LANG_NOT_SUPPORTED
                    ) {
                    } else {
                        convertTextToSpeech(
                                data_list!![0].number2 + "percentage off" +
                                        "  " + data_list!![0].number1
                        )
                    }
                }
            }
        }
        // Swaps the icon set so it shows the volume controls instead of the reveal/stop icons.
        img_volume!!.visibility = VISIBLE
        liner_txt_num_sol!!.visibility = GONE
        img_vol_a_b!!.visibility = VISIBLE
        img_vol_stop!!.visibility = GONE
        img_vol_eyer!!.visibility = GONE
    }

  
}
