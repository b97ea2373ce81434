package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

import android.media.MediaPlayer
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import java.util.Locale

class NthRootDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var value: String? = null
    private var sp: SPHelper? = null
    private var liner_numpad: LinearLayout? = null
    private var liner_wrong_right: LinearLayout? = null
    private var liner_option: LinearLayout? = null
    private var txt_sol: TextView? = null
    private var edit_sol: EditText? = null
    private var randomNumpad: String? = null
    private val dataList = ArrayList<AllDataModel>()
    private var img_volume: ImageView? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var img_vol_a_b: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var textToSpeech: TextToSpeech? = null
    private val euqals: String = ""
    private var dbHelper: DBAdapter? = null

    // --- ye function khud compare nahi karega, sirf UI control karega ---
    private fun showrandomkeypad(random_numpad: String?) {
        // A null or unknown code leaves every view unchanged. "1" shows the numpad, "2" the
        // options, "3" the right/wrong buttons.
        random_numpad?.let {
            when (random_numpad) {
                "1"->{
                    // Both keyboard hides run first, so typing into edit_sol comes only from the
                    // in-app numpad.
                    hideSoftKeyboard()
                    Share.hideKeyboard(edit_sol, this)

                    liner_wrong_right!!.visibility = View.GONE
                    liner_option!!.visibility = View.GONE

                    liner_numpad!!.visibility = View.VISIBLE
                    edit_sol!!.visibility = View.VISIBLE
                    edit_sol!!.setText(" ")

                    txt_sol!!.visibility = View.GONE
                }

                "2"->{
                    liner_wrong_right!!.visibility = View.GONE
                    liner_option!!.visibility = View.VISIBLE

                    liner_numpad!!.visibility = View.GONE
                    edit_sol!!.visibility = View.GONE

                    txt_sol!!.text = "?"
                    txt_sol!!.visibility = View.VISIBLE
                }

                "3"->{//right ad wrong
                    liner_wrong_right!!.visibility = View.VISIBLE
                    liner_option!!.visibility = View.GONE

                    liner_numpad!!.visibility = View.GONE
                    edit_sol!!.visibility = View.GONE

                    txt_sol!!.text = "?"
                    txt_sol!!.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun stoptexttospeech() {

        // Stop and the rate change happen only while speech is playing. textToSpeech must already
        // be built by volumeeyer or volumneab, otherwise the !! throws.
        if (textToSpeech!!.isSpeaking()){
            textToSpeech!!.stop()
            textToSpeech!!.setSpeechRate(0f)
        }
    }

    private fun texttospeechwithoption() {
        // value picks the root degree: "1" is square, "2" cube, "3" fourth, "4" fifth, "5" sixth
        // and "6" ninth. Null or any other value speaks nothing. dataList must hold at least one
        // item.
        value?.let {
            when(value){
                "1"->{
                    convertTextToSpeech(" square root "+dataList[0]. number2
                    +euqals+dataList[0].option1)
                }
                "2"-> {
                    convertTextToSpeech(" cube root "+dataList[0]. number2
                    +euqals+dataList[0].option1)
                }
                "3"-> {
                    convertTextToSpeech(" fourth root "+dataList[0]. number2
                    +euqals+dataList[0].option1)
                }
                "4"-> {
                    convertTextToSpeech(" fifth root "+dataList[0]. number2
                    +euqals+dataList[0].option1)
                }
                "5"-> {
                    convertTextToSpeech(" sixth root "+dataList[0]. number2
                    +euqals+dataList[0].option1)
                }
                "6"-> {
                    convertTextToSpeech(" nineth root "+dataList[0]. number2
                    +euqals+dataList[0].option1)
                }


            }
        }
    }

    private fun texttospeechwothoutdata() {
        // This uses the same degree mapping as texttospeechwithoption, but speaks only the number,
        // not option1.
        value?.let {
            when(value){
                "1"->{
                    convertTextToSpeech(" square root "+dataList[0]. number2)
                }
                "2"->{
                    convertTextToSpeech(" cube  root "+dataList[0]. number2)
                }
                "3"->{
                    convertTextToSpeech(" 4th root "+dataList[0]. number2)
                }
                "4"->{
                    convertTextToSpeech("5throot "+dataList[0]. number2)
                }
                "5"->{
                    convertTextToSpeech("6throot "+dataList[0]. number2)
                }
                "6"->{
                    convertTextToSpeech("9throot "+dataList[0]. number2)
                }


            }
        }
    }

    private fun volumeeyer() {
        // In mode "3" the revealed value is option1, the answer under judgement. Other modes
        // reveal total. A null randomNumpad counts as not "3", because the case-insensitive equals
        // returns false for null.
        if (randomNumpad.equals("3", true)){
            txt_sol!!.text = dataList[0].option1
            txt_sol!!.text
        }
        else{
            txt_sol!!.text = dataList[0].total
        }

        if (randomNumpad.equals("3", true)){
            // Speech starts only inside the init callback, once the engine reports SUCCESS and US
            // English is usable. Missing or unsupported language data leaves it silent with no
            // message.
            textToSpeech = TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result: Int = textToSpeech!!.setLanguage(
                        Locale.US
                    )
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    }
                    else {
                        texttospeechwithoption()
                    }

                }
            }
        }
        else{
            textToSpeech = TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result: Int = textToSpeech!!.setLanguage(
                        Locale.US
                    )
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    }
                    else {
                        texttospeechwothoutdata()
                    }

                }
            }
        }

        // After each of the three icon handlers, exactly one of img_vol_a_b, img_vol_stop and
        // img_vol_eyer is visible. volumeeyer leaves only the speaker icon shown. volumestop shows
        // only the text row. volumneab shows both.
        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.GONE

        img_vol_a_b!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE
    }

    private fun volumestop() {
        // No engine is created here, so this state shows the answer without speaking it.
        if (randomNumpad.equals("3", true)){
            txt_sol!!.text = dataList[0].option1
            txt_sol!!.text
        }
        else{
            txt_sol!!.text = dataList[0].total
        }
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE

        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    private fun volumneab() {
        if (randomNumpad.equals("3", true)){
            txt_sol!!.text = dataList[0].option1
            txt_sol!!.text
        }
        else{
            txt_sol!!.text = dataList[0].total
        }

        if (randomNumpad.equals("3", true)){
            // This is the same speech setup as volumeeyer. Only the visibility states below
            // differ.
            textToSpeech = TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result: Int = textToSpeech!!.setLanguage(
                        Locale.US
                    )
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    }
                    else {
                        texttospeechwithoption()
                    }

                }
            }
        }
        else{
            textToSpeech = TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result: Int = textToSpeech!!.setLanguage(
                        Locale.US
                    )
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    }
                    else {
                        texttospeechwothoutdata()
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

    private fun wronganssound( value: String) {

        // The history row is written before the sound setting is checked, so it is saved even with
        // game sound off. The parameter value shadows the field of the same name.
        dbHelper!!.savehistorydata(
            "nthRoot", dataList[0].number1,
            dataList[0].number2,value,
            resources.getString(R.string.sqr_root)
        )
        if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
            // A new player is created on each call and released when playback finishes.
            var d =
                MediaPlayer.create(this, R.raw.wrong_2).apply {
                    start()

                }

            d.setOnCompletionListener { mediaPlayer ->
                mediaPlayer.release()
            }

        }


    }

}
