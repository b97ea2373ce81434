package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

import android.speech.tts.TextToSpeech
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import java.util.Locale

class ExponentiaionDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private val euqals = ""

    private var first_number: String? = null
    private var second_number: String? = null
    private var value: String? = null
    private var naturalAdditionlistdata: AllDataModel? = null
    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    /**
     * Holds only 0..3, as set by setstarforadd.
     */
    private var star_val = 0
    private var random_numpad: String? = null
    private var textToSpeech: TextToSpeech? = null

    private var img_star: ImageView? = null
    private var img_result_star: ImageView? = null
    private var edit_sol: EditText? = null
    private var txt_sol: TextView? = null
    private var img_volume: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var liner_numpad: LinearLayout? = null
    private var liner_option: LinearLayout? = null
    private var liner_wrong_right: LinearLayout? = null

    /**
     * Shows the level in star_val on both the header star and the passed result star. Values
     * outside 0..3 leave both images as they were, and the rotation is not restarted.
     */
    private fun setstar(img_result_star: ImageView?) {
        when (star_val) {
            0 -> {
                // Any running rotation is cleared before the new one starts, so each level change
                // starts the spin again.
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_blank_3)
                img_result_star.setImageResource(R.drawable.star_blank_3)
                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
            1 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_1)
                img_result_star.setImageResource(R.drawable.star_fill_1)
                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
            2 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_2)
                img_result_star.setImageResource(R.drawable.star_fill_2)
                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }
            3 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.start_fill_3)
                img_result_star.setImageResource(R.drawable.start_fill_3)
                val animation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                animation.repeatCount
                img_result_star.startAnimation(animation)
            }

        }

    }

    /**
     * Maps a count to a star level: below 3 gives 0, 3 to 5 gives 1, 6 to 9 gives 2, and 10 or
     * more gives 3. For example, a count of 7 sets star_val to 2 and shows two filled stars.
     */
    private fun setstarforadd(star_value: Int) {
        if (star_value < 3) {
            star_val = 0
            setstar(img_result_star)
        } else if (star_value < 6) {
            star_val = 1
            setstar(img_result_star)
        } else if (star_value < 10) {
            star_val = 2
            setstar(img_result_star)
        } else {
            star_val = 3
            setstar(img_result_star)
        }

    }


    /**
     * Picks the answer mode. "1" shows the numpad with an editable answer, "2" shows the options,
     * and "3" shows the wrong/right panel. Any other value changes no view.
     */
    private fun showrandomkeypad(random_numpad: String?) {

        when (random_numpad) {
            "1" -> {

                // The system keyboard is hidden because the in-app numpad takes the input in this
                // mode.
                hideSoftKeyboard()
                Share.hideKeyboard(edit_sol, this)
                liner_wrong_right!!.visibility = View.GONE
                liner_option!!.visibility = View.GONE
                liner_numpad!!.visibility = View.VISIBLE
                edit_sol!!.visibility = View.VISIBLE
                edit_sol!!.setText(" ")
                txt_sol!!.visibility = View.GONE

            }
            "2" -> {
                liner_wrong_right!!.visibility = View.GONE
                liner_option!!.visibility = View.VISIBLE
                liner_numpad!!.visibility = View.GONE
                edit_sol!!.visibility = View.GONE
                txt_sol!!.text = "?"
                txt_sol!!.visibility = View.VISIBLE
            }
            "3" -> {
                liner_wrong_right!!.visibility = View.VISIBLE
                liner_option!!.visibility = View.GONE
                liner_numpad!!.visibility = View.GONE
                edit_sol!!.visibility = View.GONE
                txt_sol!!.text = "?"
                txt_sol!!.visibility = View.VISIBLE
            }
        }

    }

    /**
     * textToSpeech must already have been created by volumeeyer or volumneab, since the !! throws
     * on null. Nothing happens when the engine is idle.
     */
    private fun stoptexttospeech() {
        if (textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
            textToSpeech!!.setSpeechRate(0f)
        }
    }

    /**
     * Reads the question followed by option1. Mode "3" uses this because option1 is the answer on
     * screen. Case "1" speaks number2 before number1. Cases "2" to "4" say square, "5" and "6" say
     * cube, and "7" to "9" say number1 to the power of number2. Any other value speaks nothing.
     */
    private fun texttospeechwithoption() {
        when (value) {
            "1" -> convertTextToSpeech(data_list!![0].getNumber2() + "to the power of " + data_list!![0].getNumber1() + euqals + data_list!![0].getOption1())
            "2" -> convertTextToSpeech(data_list!![0].getNumber1() + "square " + euqals + data_list!![0].getOption1())
            "3" -> convertTextToSpeech(data_list!![0].getNumber1() + "square " + euqals + data_list!![0].getOption1())
            "4" -> convertTextToSpeech(data_list!![0].getNumber1() + "square " + euqals + data_list!![0].getOption1())
            "5" -> convertTextToSpeech(data_list!![0].getNumber1() + "cube " + euqals + data_list!![0].getOption1())
            "6" -> convertTextToSpeech(data_list!![0].getNumber1() + "cube " + euqals + data_list!![0].getOption1())
            "7" -> convertTextToSpeech(data_list!![0].getNumber1() + "to the power of " + data_list!![0].getNumber2() + euqals + data_list!![0].getOption1())
            "8" -> convertTextToSpeech(data_list!![0].getNumber1() + "to the power of " + data_list!![0].getNumber2() + euqals + data_list!![0].getOption1())
            "9" -> convertTextToSpeech(data_list!![0].getNumber1() + "to the power of " + data_list!![0].getNumber2() + euqals + data_list!![0].getOption1())
        }

    }

    /**
     * Uses the same phrasing as texttospeechwithoption but leaves out the answer. It is used in
     * every mode except "3".
     */
    private fun texttospeechwothoutdata() {

        when (value) {

            "1" -> convertTextToSpeech(data_list!![0].getNumber2() + "to the power of   " + data_list!![0].getNumber1())
            "2" -> convertTextToSpeech(data_list!![0].getNumber1() + "square " + euqals)
            "3" -> convertTextToSpeech(data_list!![0].getNumber1() + "square " + euqals)
            "4" -> convertTextToSpeech(data_list!![0].getNumber1() + "square " + euqals)
            "5" -> convertTextToSpeech(data_list!![0].getNumber1() + "cube " + euqals)
            "6" -> convertTextToSpeech(data_list!![0].getNumber1() + "cube " + euqals)
            "7" -> convertTextToSpeech(data_list!![0].getNumber1() + "to the power of " + data_list!![0].getNumber2() + euqals)
            "8" -> convertTextToSpeech(data_list!![0].getNumber1() + "to the power of " + data_list!![0].getNumber2() + euqals)
            "9" -> convertTextToSpeech(data_list!![0].getNumber1() + "to the power of " + data_list!![0].getNumber2() + euqals)

        }

    }

    /**
     * Reveals the answer: option1 in mode "3", the total otherwise. It then speaks the question
     * once the engine starts with US English available. If start-up fails or the language is
     * missing or unsupported, nothing is spoken, but the icons still switch.
     */
    private fun volumeeyer() {
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].getOption1()
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!![0].getTotal()
        }
        if (random_numpad.equals("3", ignoreCase = true)) {
            // The init callback arrives after the constructor has returned, so textToSpeech is
            // already assigned when the callback reads it.
            textToSpeech = TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        texttospeechwithoption()
                    }
                }
            })
        } else {
            textToSpeech = TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        texttospeechwothoutdata()
                    }
                }
            })
        }
        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE
    }

    /**
     * Shows the answer without speaking. Only the solution row and the eyer icon stay visible.
     */
    private fun volumestop() {

        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].getOption1()
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!![0].getTotal()

        }
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }


    /**
     * Same speaking path as volumeeyer, but the solution row stays visible and the stop icon is
     * shown instead of the a_b icon.
     */
    private fun volumneab() {
        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].getOption1()
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!![0].getTotal()
        }
        if (random_numpad.equals("3", ignoreCase = true)) {
            textToSpeech = TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        texttospeechwithoption()
                    }
                }
            })
        } else {
            textToSpeech = TextToSpeech(applicationContext, TextToSpeech.OnInitListener { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        texttospeechwothoutdata()
                    }
                }
            })
        }
        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.VISIBLE
        img_vol_a_b!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE

    }


}
