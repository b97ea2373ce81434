package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.exponentiation

import android.content.Context
import android.graphics.Color
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Chronometer
import android.widget.EditText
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

/**
 * Practice screen for exponentiation questions. The current question is always data_list[0], and
 * answers come either from the on-screen keypad or from the four option views.
 */
class ExponentiaionDataUpdateActivity : BaseActivity(), View.OnClickListener {

    var dbHelper: DBAdapter? = null
    var id: String? = ""
    var value: String? = null

    private var txt_num1: TextView? = null
    private var txt_sol: TextView? = null
    private var txt_equal: TextView? = null
    private var txt_point: TextView? = null
    private var txt_op_percentage: ImageView? = null
    private var txt_question: TextView? = null
    private var txt_op: TextView? = null
    private var txt_num2: TextView? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var ll_progress: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var txt_progresstext: TextView? = null
    var timeProgressBar: ProgressBar? = null
    private var chronometertimer: Chronometer? = null
    private var text_data: LinearLayout? = null
    private var liner_layout: LinearLayout? = null
    private var liner_title: LinearLayout? = null
    private var liner_title_bar_level_question: LinearLayout? = null
    private var liner_title_ber_score: LinearLayout? = null
    private var liner_title_bar_star: LinearLayout? = null
    /**
     * Keypad keys. Indices 0-9 hold the digit keys, 10 holds backspace and 11 holds dot. Both
     * check methods disable indices 0..11, so initView must fill all twelve before any answer is
     * checked.
     */
    private var btn: Array<ImageView?> = arrayOfNulls(12)
    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null

    private var txt_level: TextView? = null
    private var txt_score: TextView? = null
    private var img_star: ImageView? = null

    private var txt_result_score: TextView? = null
    private var txt_module: TextView? = null
    private var img_result_star: ImageView? = null


    private var img_volume: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var liner_numpad: LinearLayout? = null
    private var liner_option: LinearLayout? = null
    private var liner_wrong_right: LinearLayout? = null
    private var edit_sol: EditText? = null
    var img_result_forward: ImageView? = null
    private var img_back: ImageView? = null

    private var card_true: CardView? = null
    private var card_false: CardView? = null
    private var btn_check: ImageView? = null
    private var img_tips: ImageView? = null
    var count: Int = 0

    var unlock_level_count = 0


    var addstar: ArrayList<add_star> = ArrayList()
    var countDown: CountDownTimer? = null

    var scoretodipaly = 0


    var addition_score_for_diaply_dialoge: ArrayList<add_star> = ArrayList()
    var random_numpad: String? = ""

    val euqals: String = "="

    var generated: ArrayList<String> = ArrayList()

    /**
     * Every answer path reads index 0, so this list must hold at least one entry before a check or
     * reveal is tapped.
     */
    private val data_list: ArrayList<AllDataModel>? = ArrayList()


    /**
     * Created as a field, so it binds to the main thread's looper and posted work runs on the UI
     * thread.
     */
    val handler = Handler()


    override val activityContext: AppCompatActivity
        get() = this@ExponentiaionDataUpdateActivity


    override fun getLayoutRes(): Int = R.layout.activity_add_data_update


    /**
     * Back is routed to callAlaertBackMethod; super is not called, so the default finish does not
     * happen here.
     */
    override fun onBackPressed() {
        callAlaertBackMethod()
    }

    var is_thread = false
    private var sp : SPHelper? = null


    override fun onClick(v: View) {
        when (v.id) {
            // The speaker views pass the current question text and the tapped view to randemSong.
            R.id.img_volume -> randemSong(txt_question!!.text.toString(), v)
            R.id.img_vol_eyer -> randemSong(txt_question!!.text.toString(), v)
            R.id.img_vol_a_b -> randemSong(txt_question!!.text.toString(), v)

            R.id.btn_0 -> {
                edit_sol!!.append("0")
                AvegeSoundAdditionPraectics(1, applicationContext)
            }
            R.id.btn_1 -> {
                edit_sol!!.append("1")
                AvegeSoundAdditionPraectics(1, applicationContext)
            }
            R.id.btn_2 -> {
                edit_sol!!.append("2")
                AvegeSoundAdditionPraectics(1, applicationContext)
            }
            R.id.btn_3 -> {
                edit_sol!!.append("3")
                AvegeSoundAdditionPraectics(1, applicationContext)
            }
            R.id.btn_4 -> {
                edit_sol!!.append("4")
                AvegeSoundAdditionPraectics(1, applicationContext)
            }
            R.id.btn_5 -> {
                edit_sol!!.append("5")
                AvegeSoundAdditionPraectics(1, applicationContext)
            }
            R.id.btn_6 -> {
                edit_sol!!.append("6")
                AvegeSoundAdditionPraectics(1, applicationContext)
            }
            R.id.btn_7 -> {
                edit_sol!!.append("7")
                AvegeSoundAdditionPraectics(1, applicationContext)
            }
            R.id.btn_8 -> {
                edit_sol!!.append("8")
                AvegeSoundAdditionPraectics(1, applicationContext)
            }
            R.id.btn_9 -> {
                edit_sol!!.append("9")
                AvegeSoundAdditionPraectics(1, applicationContext)
            }
            R.id.btn_dot -> {
                edit_sol!!.append(".")
                AvegeSoundAdditionPraectics(1, applicationContext)
            }
            R.id.btn_backsplace -> {
                keypad_backspace()
                AvegeSoundAdditionPraectics(1, applicationContext)
            }
            R.id.btn_check -> {


                hideSoftKeyboard()
                // Speech is stopped before checking so the question is not read over the result
                // sound.
                textToSpeech!!.stop()
                stoptexttospeech()

                is_thread = false
                // The ad is only offered once the count reaches 5 and the app is not purchased.
                // Posting with zero delay queues it behind the current click, so checkResult below
                // runs first.
                if (dbHelper!!.getcount_Addition_sum() >= 5) {
                    if (!AdsManager(applicationContext).isPurchased()) {
                        handler.postDelayed({
                                InterstitialAdHelper.showInterstitialAd(this@ExponentiaionDataUpdateActivity!!)

                        }, 0)
                    }
                }
                // The stored value carries a "= " prefix and inner spaces, which are stripped
                // before comparing. For example, "= 1 024" becomes "1024".
                checkResult(
                    edit_sol!!.text.toString(),
                    data_list!![0].value.replace("= ", "").replace(" ", ""),
                    img_btn_right,
                    null)
            }
            // Reveal path. An operation other than N or R leaves output empty, so checkResult
            // shows the enter-value toast instead of scoring.
            R.id.btn_wrong_right -> {
                hideSoftKeyboard()
                textToSpeech!!.stop()
                stoptexttospeech()

                is_thread = false
                var output = ""
                if(data_list!![0].operation == "N") {

                     output = data_list!![0].value.replace("= ", "").replace(" ".toRegex(), "")
                }
                 else if (data_list!![0].operation == "R")
                 {
                     output = data_list!![0].rvalue.replace("= ", "").replace(" ".toRegex(), "")
                 }

                // Unlike the check path, this uses a different counter. The ad call is made
                // directly rather than posted, so it is invoked before checkResult.
                if (dbHelper!!.getcount_NRAddition_sum() >= 5) {
                    if (!AdsManager(applicationContext).isPurchased()) {

                            InterstitialAdHelper.showInterstitialAd(this@ExponentiaionDataUpdateActivity!!)

                    }
                }
                // Output is passed as both the answer and the expected value. Whenever output is
                // non-empty, the comparison matches.
                checkResult(
                    output,
                    output,
                    img_btn_wrong,
                    null
                )
            }

            R.id.txt_op1, R.id.txt_op2, R.id.txt_op3 , R.id.txt_op4-> {

                for (i in 0..btn.size) {
                    var item = v.id
                    sp!!.set("RANDOMMODELOPTION", 0)
                    when (item) {

                        R.id.txt_op1 -> sp!!.set("RANDOMMODELOPTION", 0)
                        R.id.txt_op2-> sp!!.set("RANDOMMODELOPTION", 1)
                        R.id.txt_op3-> sp!!.set("RANDOMMODELOPTION", 2)
                        R.id.txt_op4-> sp!!.set("RANDOMMODELOPTION", 3)
                    }


                    var i=0

                    checkResult_random(
                        txt_op!!.text.toString(),
                        getAns(txt_op!!.text.toString()).sorted_ans[i]!!,
                        img_btn_right,
                        v as TextView?,
                        i)
                }
            }
            // Tapping the layout toggles the chronometer and toasts the new state.
            R.id.liner_layout -> {
                if (chronometer!!.isPlaying) {
                    chronometer!!.stop()
                    Toast.makeText(this@ExponentiaionDataUpdateActivity, "Stop", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    chronometer!!.start()
                    Toast.makeText(this@ExponentiaionDataUpdateActivity, "Start", Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }


    /**
     * Does nothing when no view has focus, because the window token is taken from the focused
     * view.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * Saves the answer to history before playing the sound. The sound plays only when the
     * game-sound preference is on, and the player releases itself on completion. Any exception is
     * swallowed, so a failed save or sound never interrupts the answer flow.
     */
    private fun wronganssound(output: String) {
        try {
            dbHelper!!.savehistorydata("Expo", data_list!![0].number1, data_list!![0].number2, output, "Expo")
            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound)) {
                val ring = MediaPlayer.create(this@ExponentiaionDataUpdateActivity, R.raw.wrong_2)
                ring.start()
                ring.setOnCompletionListener { mediaPlayer -> mediaPlayer.release() }
            }
        } catch (e: Exception) {
        }

    }



    /**
     * Scores one answer. Empty or single-space input re-enables the check button and asks for a
     * value without scoring. Any other input locks the check button and all twelve keys so the
     * question is scored once, then moves on through callFillArrayHandler.
     */
    fun checkResult(inputAns: String, correctAns: String, view: View?, selected_op: TextView?) {

        stoptexttospeech()
        when {
            // Only "" and a lone " " count as empty; "  " goes on to be compared.
            TextUtils.isEmpty(inputAns).or(inputAns == ' '.toString()) -> {
                btn_check!!.isClickable = true
                btn_check!!.isEnabled = true

                Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()
            }
            else -> {
                btn_check!!.isClickable = false
                btn_check!!.isEnabled = false
                for (i in 0..11) {
                    btn[i]!!.isEnabled = false
                    btn[i]!!.isClickable = false
                }
                // trim { it <= ' ' } strips spaces and control characters at both ends, and equals
                // ignores case. So "  8 " matches "8".
                if (inputAns.trim { it <= ' ' }.equals(
                        correctAns.trim { it <= ' ' }, ignoreCase = true
                    )
                ) {
                    updateScore(true)
                    rightanssound(inputAns.trim { it <= ' ' })
                    txt_sol!!.text = correctAns
                    // An ImageView marks the check button. Any other view is treated as the chosen
                    // option, so view and selected_op must both be non-null in that case.
                    if (view is ImageView)
                        btn_check!!.setImageResource(R.drawable.ic_right_green)
                    else {
                        selected_op!!.setTextColor(Color.WHITE)
                        view!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_green
                            )
                        )
                    }
                } else {
                    if (view is ImageView)
                        btn_check!!.setImageResource(R.drawable.ic_wrong_red)
                    else {
                        selected_op!!.setTextColor(Color.WHITE)
                        view!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_red
                            )
                        )
                    }
                    // On a wrong answer, the point label is refreshed from the stored
                    // "trick_point" value, with Share.trick_point as the default.
                    txt_point!!.setText(
                        " :" + SharedPrefs.getInt(
                            applicationContext,
                            "trick_point",
                            Share.trick_point
                        )
                    )

                    txt_op4!!.isClickable = false
                    txt_op4 !!.isEnabled = false
                    updateScore(false)
                    wronganssound(inputAns.trim { it <= ' ' })
                }

                callFillArrayHandler()
            }
        }
    }
    /**
     * Option-mode variant of checkResult. For operation R, the expected answer is always rvalue,
     * whatever was passed in.
     */
    private fun checkResult_random(inputAns: String, correctAns: String, view: View?, selected_op: TextView?,i : Int) {

        var correctAns = correctAns
        fun String.trimAll(): String = this.replace(" ", "").trim(' ', '\u0020', '\u00A0')

        // Records i as the chosen option under RANDOMMODELOPTION before scoring.
        sp!!.set("RANDOMMODELOPTION",i )
        if(data_list!!.get(0).operation == "R")
        {
            correctAns = data_list!!.get(0).rvalue
        }
        stoptexttospeech()
        when {
            TextUtils.isEmpty(inputAns).or(inputAns == ' '.toString()) -> {
                btn_check!!.isClickable = true
                btn_check!!.isEnabled = true

                // Unlike checkResult, the empty-input path here also plays sound 2.
                AvegeSoundAdditionPraectics(2, applicationContext)

                Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()
            }
            else -> {
                btn_check!!.isClickable = false
                btn_check!!.isEnabled = false
                for (i in 0..11) {
                    btn[i]!!.isEnabled = false
                    btn[i]!!.isClickable = false
                }
                // The extra trim() also removes other whitespace left at the ends after trimAll.
                if (inputAns.trimAll().trim().equals(
                        correctAns.trimAll().trim(), ignoreCase = true
                    )
                ) {
                    updateScore(true)
                    rightanssound(inputAns.trimAll().trim())
                    txt_sol!!.text = correctAns
                    if (view is ImageView)
                        btn_check!!.setImageResource(R.drawable.ic_right_green)
                    else {
                        selected_op!!.setTextColor(Color.WHITE)
                        view!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_green
                            )
                        )
                    }
                } else {
                    if (view is ImageView)
                        btn_check!!.setImageResource(R.drawable.ic_wrong_red)
                    else {
                        selected_op!!.setTextColor(Color.WHITE)
                        view!!.setBackgroundColor(
                            ContextCompat.getColor(
                                applicationContext,
                                R.color.color_red
                            )
                        )
                    }
                    txt_point!!.setText(
                        ": " + Share.getPreference(
                            applicationContext,
                            Share.trick_point,
                            Share.trick_point
                        ).toString()
                    )

                    txt_op4!!.isClickable = false
                    txt_op4 !!.isEnabled = false
                    updateScore(false)
                    wronganssound(inputAns.trimAll().trim())
                }

                callFillArrayHandler()
            }
        }
    }


    /**
     * The interstitial is only loaded when AdsManager reports that ads are needed.
     */
    override fun initAds() {
        super.initAds()
        if(AdsManager(this).isNeedToShowAds()) {
                InterstitialAdHelper.loadInterstitialAd(this)

        }
    }

    /**
     * The soft keyboard stays hidden on start because answers are typed through the on-screen
     * keypad into edit_sol.
     */
    override fun initView() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        txt_progresstext = findViewById(R.id.txt_progresstext)
        liner_wrong = findViewById(R.id.liner_wrong)
        liner_right = findViewById(R.id.liner_right)
        img_result_star = findViewById(R.id.img_result_star)

        liner_op_1 = findViewById(R.id.liner_op_1)
        liner_op_2 = findViewById(R.id.liner_op_2)
        liner_op_3 = findViewById(R.id.liner_op_3)
        liner_op_4 = findViewById(R.id.liner_op_4)
        ll_progress = findViewById(R.id.ll_progress)
        ll_choronometer = findViewById(R.id.ll_choronometer)
        chronometertimer = findViewById(R.id.chronometertimer)
        btn_check = findViewById(R.id.btn_check)
        txt_result_score = findViewById(R.id.txt_result_score)
        txt_module = findViewById(R.id.txt_module)

        img_volume = findViewById(R.id.img_volume)
        img_vol_eyer = findViewById(R.id.img_vol_eyer)
        img_vol_stop = findViewById(R.id.img_vol_stop)
        img_vol_a_b = findViewById(R.id.img_vol_a_b)

        liner_title = findViewById(R.id.liner_title)
        liner_title_bar_level_question = findViewById(R.id.liner_title_bar_level_question)
        liner_title_ber_score = findViewById(R.id.liner_title_ber_score)
        liner_title_bar_star = findViewById(R.id.liner_title_bar_star)

        img_star = findViewById(R.id.img_star)
        img_back = findViewById(R.id.img_back)
        txt_level = findViewById(R.id.txt_level)
        txt_score = findViewById(R.id.txt_score)
        liner_layout = findViewById(R.id.liner_layout)
        timeProgressBar = findViewById(R.id.timeProgressBar)
        txt_question = findViewById(R.id.txt_question)
        txt_point = findViewById(R.id.txt_point)
        txt_num1 = findViewById(R.id.txt_num1)
        txt_op = findViewById(R.id.txt_op)
        txt_num2 = findViewById(R.id.txt_num2)


        txt_equal = findViewById(R.id.txt_equal)

        txt_sol = findViewById(R.id.txt_sol)

        txt_op_percentage = findViewById(R.id.txt_op_percentage)
        txt_op1 = findViewById(R.id.txt_op1)
        txt_op2 = findViewById(R.id.txt_op2)
        txt_op3 = findViewById(R.id.txt_op3)
        txt_op4 = findViewById(R.id.txt_op4)
        liner_txt_num_sol = findViewById(R.id.liner_txt_num_sol)
        text_data = findViewById(R.id.text_data)
        liner_numpad = findViewById(R.id.liner_numpad)
        liner_wrong_right = findViewById(R.id.liner_wrong_right)
        liner_option = findViewById(R.id.liner_option)
        // The key order here must match the index layout described at btn, since the checks walk
        // indices 0..11.
        btn[0] = findViewById(R.id.btn_0)
        btn[1] = findViewById(R.id.btn_1)
        btn[2] = findViewById(R.id.btn_2)
        btn[3] = findViewById(R.id.btn_3)
        btn[4] = findViewById(R.id.btn_4)
        btn[5] = findViewById(R.id.btn_5)
        btn[6] = findViewById(R.id.btn_6)
        btn[7] = findViewById(R.id.btn_7)
        btn[8] = findViewById(R.id.btn_8)
        btn[9] = findViewById(R.id.btn_9)
        btn[10] = findViewById(R.id.btn_backsplace)
        btn[11] = findViewById(R.id.btn_dot)
        edit_sol = findViewById(R.id.edit_sol)
        img_btn_right = findViewById(R.id.img_btn_right)
        img_btn_wrong = findViewById(R.id.img_btn_wrong)
        img_tips = findViewById(R.id.img_tips)
        card_true = findViewById(R.id.card_true)
        card_false = findViewById(R.id.card_false)

    }


}
