/*
 * Runs one addition quiz level. It loads ten questions from the database one at a time and lets
 * the player answer with a keypad, four choices or a true/false card. Each answer is scored, and a
 * result dialog at the end leads to the next level or back to the level list. The intent extra
 * "add" ("1" or "2") picks which Share level counter and which DBAdapter tables every step uses.
 * initData fills the pool `generated` with the current level's ten question ids, starts the chosen
 * challenge timer and calls fictionally, which draws one id, loads its rows into data_list and
 * lays out the answer mode. Every answer path ends in updateScore, which raises `count`, and then
 * an 800 ms delayed post either loads the next question or, once count passes 10, opens the result
 * dialog through nextlevelDialog.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.addition

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.example.app.ads.helper.InterstitialAdHelper
import com.example.app.ads.helper.InterstitialAdHelper.isShowInterstitialAd
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseBindingActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.databinding.ActivityAddDataUpdateBinding
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.SPHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.UiHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import com.zenveza.tricks.addition.subtraction.multiplication.division.rateandfeedback.displayExitDialog

import java.util.Collections
import java.util.Locale

/**
 * Acts as its own View.OnClickListener, so one onClick handles every option, card, keypad key,
 * volume icon and back button by view id. mBinding and mActivity are inherited from
 * BaseBindingActivity.
 */
class AddDataUpdateActivity : BaseBindingActivity<ActivityAddDataUpdateBinding>(), View.OnClickListener {
    /**
     * Star tier 0..3, chosen by setstarforadd and drawn by setstar. It keeps its last value until
     * nextlevelandupdatedata zeroes it, so the result dialog shows the tier from the last correct
     * answer of the level.
     */
    var star_val = 0
    var sp: SPHelper? = null
    var textToSpeech: TextToSpeech? = null
    /**
     * Keypad slots: indices 0-9 hold the digit keys, 10 the backspace key and 11 the dot key.
     * initView fills all twelve, and the loops in SetValue, setLevel, checkResult and
     * setClickFalse dereference every slot with !!.
     */
    var btn: Array<ImageView?> = arrayOfNulls(12)
    var dbHelper: DBAdapter? = null
    /**
     * Pool of question ids, as strings, for the current level. setLevel removes one id per
     * question, and nextlevelandupdatedata clears and refills the pool when the level changes.
     */
    var generated = java.util.ArrayList<String>()
    var progressStatus = 0
    /**
     * The "add" extra from the intent. "1" or "2" selects the level counter and tables. Any other
     * value leaves the pool empty and loads no question, because every branch tests for exactly
     * these two strings.
     */
    var value: String? = null
    /**
     * Posts the 800 ms pause between questions. It is created on the main thread, so the posted
     * blocks run there and may touch views. fictionally and onDestroy remove everything pending on
     * it.
     */
    val handler = Handler()
    var id: String? = null

    var unlock_level_count = 0
    /**
     * Per-question countdown, used only under CHALLENGE_SEC. Every path that starts a new one
     * cancels the previous instance first, so at most one is ticking.
     */
    var countDown: CountDownTimer? = null
    var progressStatus_dispaly_progress = 0
    /**
     * Total score read from prefs when the activity or a new level starts. The back dialog writes
     * it back when the player leaves before the level ends.
     */
    var score_to_display1 = 0
    var star_value = 0
    var addition_score_for_diaply_dialoge = java.util.ArrayList<add_star>()
    /**
     * Answer mode of the current question, taken from its first row: "1" keypad, "2" four options,
     * "3" true/false card, as laid out by showrandomkeypad.
     */
    var random_numpad: String? = null
    /**
     * Rows of the current question; only index 0 is ever read. fictionally and nextlevelDialog
     * empty it, and the methods that read it return early or skip their work when it is empty.
     */
    var data_list: java.util.ArrayList<AllDataModel>? = java.util.ArrayList<AllDataModel>()
    /**
     * Number of correct answers in this level. rightanssound raises it, editvalueofstar stores it
     * as stars, and the result dialog shows it and then resets it.
     */
    var right_count = 0
    var addstar = java.util.ArrayList<add_star>()
    /**
     * One-based number of the question on screen. updateScore raises it once per answer, so after
     * the tenth answer it is 11 and the next delayed post opens the result dialog instead of
     * loading a question.
     */
    var count = 1
    var is_thread = false
    var score_to_display2 : Int = 0
    /**
     * Score earned in this level only: +50 for each right answer and -10 for each wrong or
     * timed-out one. goHome and GoNextLevel reset it to 0. Example: 7 right and 3 wrong give 350 -
     * 30 = 320.
     */
    var scoretodipaly : Int = 0
    override fun getActivityContext(): AppCompatActivity = this

    override fun setBinding(): ActivityAddDataUpdateBinding = ActivityAddDataUpdateBinding.inflate(layoutInflater)

    override fun initAds() {
        super.initAds()
        InterstitialAdHelper.loadInterstitialAd(this)
    }

    /**
     * Binds the twelve keypad views by id before initData runs, because SetValue and
     * initViewListener index btn with !! and would throw on an empty slot.
     */
    override fun initView() {
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        btn[0] = findViewById<View>(R.id.btn_0) as ImageView
        btn[1] = findViewById<View>(R.id.btn_1) as ImageView
        btn[2] = findViewById<View>(R.id.btn_2) as ImageView
        btn[3] = findViewById<View>(R.id.btn_3) as ImageView
        btn[4] = findViewById<View>(R.id.btn_4) as ImageView
        btn[5] = findViewById<View>(R.id.btn_5) as ImageView
        btn[6] = findViewById<View>(R.id.btn_6) as ImageView
        btn[7] = findViewById<View>(R.id.btn_7) as ImageView
        btn[8] = findViewById<View>(R.id.btn_8) as ImageView
        btn[9] = findViewById<View>(R.id.btn_9) as ImageView
        btn[10] = findViewById<View>(R.id.btn_backsplace) as ImageView
        btn[11] = findViewById<View>(R.id.btn_dot) as ImageView
        initData()
    }

    /**
     * Order matters here. The saved volume mode is forced to stop before fictionally, so the first
     * question is not spoken. dbHelper and value must exist before check_array and fictionally
     * read them, and the timer starts before the first question appears.
     */
    private fun initData() {

        // initially image_voice go to stop mode
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        setImg_vol_stop()
        mBinding.txtModule.setText(com.zenveza.tricks.addition.subtraction.multiplication.division.R.string.addition_title)

        sp = SPHelper(mActivity)
        dbHelper = DBAdapter(mActivity)
        // get intent from previous activity
        value = intent.getStringExtra("add")

        mBinding.imgStar.setImageResource(R.drawable.star_blank_3)
        data_list!!.clear()

        // call method randomArray() -level wise find appropriate questions or numbers
        check_array()
        // load the star list of all levels
        checklevel_lock_unlock()

        mBinding.txtProgresstext.text = "100"
        mBinding.editSol.visibility = View.GONE

        // saved total score
        score_to_display1 = 0
        // Keeps the total score as it stood at the start, so callAlaertBackMethod can restore it
        // if the player leaves early.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)

        mBinding.editSol.isFocusable = false
        mBinding.ivBack.isEnabled = true

        // show challenge to user
        setChallenge()

        // load the first question of the current level
        fictionally()

        // initation audio at very first time
        initaction()


    }

    /**
     * Creates the speech engine; it must run before any answer or back press, since
     * stoptexttospeech dereferences textToSpeech with !!. The language is set inside the init
     * callback, only after the engine reports SUCCESS.
     */
    private fun initaction() {
        textToSpeech = TextToSpeech(applicationContext) { i ->
            if (i == TextToSpeech.SUCCESS) {
                textToSpeech!!.setLanguage(Locale.US)
            }
        }
    }


    /**
     * Routes to check_level with the level counter that matches value. Any other value adds
     * nothing, so the pool stays empty.
     */
    private fun check_array() {
        if (value == "1") {
            check_level(Share.leveladd)
        } else if (value == "2") {
            check_level(Share.level_add_close_to_100)
        }
    }

    /**
     * check level-wise question
     * @param leveladd
     */
    private fun check_level(leveladd: Int) {
        // Level n adds the ids (n-1)*10+1 through n*10, so level 3 gives "21" to "30". Only the
        // last two arguments shape the pool. Levels outside 1..10 add nothing.
        when (leveladd) {
            1 -> randomArray(1, 10, 1)
            2 -> randomArray(2, 20, 11)
            3 -> randomArray(3, 30, 21)
            4 -> randomArray(1, 40, 31)
            5 -> randomArray(1, 50, 41)
            6 -> randomArray(6, 60, 51)
            7 -> randomArray(7, 70, 61)
            8 -> randomArray(8, 80, 71)
            9 -> randomArray(9, 90, 81)
            10 -> randomArray(10, 100, 91)
            else -> {

            }
        }
    }


    /**
     * Re-reads value from the intent and replaces the star list with every row of the selected
     * table. The result dialog counts these rows when level 10 is finished.
     */
    private fun checklevel_lock_unlock() {
        value = intent.getStringExtra("add")
        if (value == "1") {
            addition_score_for_diaply_dialoge.clear()
            addition_score_for_diaply_dialoge.addAll(dbHelper!!.addStarAll)
        } else if (value == "2") {
            addition_score_for_diaply_dialoge.clear()
            addition_score_for_diaply_dialoge.addAll(dbHelper!!.addLevelCloseto100StarAll)
        }
    }

    /**
     * store random question in array
     * @param level
     * @param maxValue
     * @param intialvalue
     */
    private fun randomArray(level: Int, maxValue: Int, intialvalue: Int) {
        // Appends every integer from intialvalue to maxValue inclusive, as strings; the level
        // argument is not read. It appends rather than replaces, so callers clear generated first
        // when the level changes.
        var i = intialvalue
        while (i <= maxValue) {
            generated.add(i.toString())
            i++
        }
    }

    /**
     * Reads the saved challenge type and shows either the progress bar with a per-question
     * countdown, or the chronometer for the whole level, or neither. GoNextLevel calls it again,
     * which restarts the countdown or resets the chronometer base to now.
     */
    private fun setChallenge() {
        /**
         * get selected challenge
         * */
        selectedChallenge = sp!![sp!!.SELECT_CHALLENGE, sp!!.defaultChallenge]
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
            mBinding.llProgress.visibility = View.VISIBLE
            mBinding.llChoronometer.visibility = View.GONE
            countDownMethod()
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, true)) {
            mBinding.llProgress.visibility = View.GONE
            mBinding.llChoronometer.visibility = View.VISIBLE
            chromometer()
        } else {
            mBinding.llProgress.visibility = View.GONE
            mBinding.llChoronometer.visibility = View.GONE
        }
    }

    var selectedChallenge: String = ""

    /**
     * Cancels the countdown first, so its onFinish cannot score a second, timed-out answer during
     * the 800 ms pause. After the pause, a count above 10 is reset and the result dialog opens;
     * otherwise the countdown restarts under CHALLENGE_SEC and the next question loads.
     */
    private fun callFillArrayHandler() {
        countDown?.cancel()

        handler.postDelayed({
            if (count > 10) {
                count = 0
                nextlevelDialog()
            } else {
                if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
                    countDownMethod()
                }
                fictionally()
            }
        }, 800)
    }

    /**
     * set set data according to data list
     */
    private fun SetValue() {


        /**
         * enable options and answer buttons for the question
         */
        mBinding.txtOp1.isClickable = true
        mBinding.txtOp2.isClickable = true
        mBinding.txtOp3.isClickable = true
        mBinding.txtOp4.isClickable = true
        mBinding.txtOp1.isEnabled = true
        mBinding.txtOp2.isEnabled = true
        mBinding.txtOp3.isEnabled = true
        mBinding.txtOp4.isEnabled = true
        mBinding.btnCheck.isClickable = true
        mBinding.btnCheck.isEnabled = true
        mBinding.imgBtnRight.isEnabled = true
        mBinding.imgBtnWrong.isEnabled = true
        mBinding.imgBtnRight.isClickable = true
        mBinding.imgBtnWrong.isClickable = true
        mBinding.cardFalse.isEnabled = true
        mBinding.cardTrue.isEnabled = true
        mBinding.cardFalse.isClickable = true
        mBinding.cardTrue.isClickable = true
        mBinding.linerRight.isEnabled = true
        mBinding.linerWrong.isEnabled = true
        mBinding.linerRight.isClickable = true
        mBinding.linerWrong.isClickable = true

        mBinding.linerRight.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        mBinding.linerWrong.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))

        mBinding.linerOp1.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        mBinding.linerOp2.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        mBinding.linerOp3.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        mBinding.linerOp4.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        mBinding.txtOp1.setTextColor(Color.GRAY)
        mBinding.txtOp2.setTextColor(Color.GRAY)
        mBinding.txtOp3.setTextColor(Color.GRAY)
        mBinding.txtOp4.setTextColor(Color.GRAY)

        mBinding.imgBtnWrong.setImageResource(R.drawable.ic_wrong)
        mBinding.imgBtnRight.setImageResource(R.drawable.ic_right)
        mBinding.btnCheck.setImageResource(R.drawable.ic_check_ans)
        // Re-enables all twelve keypad keys that checkResult and setClickFalse locked for the
        // previous question.
        var i = 0
        while (i < 12) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
            i++
        }
        // set data to screen

        if (!data_list!!.isEmpty()) {

            // Fills the equation and the four option labels from the first row. With no row, the
            // texts from the previous question stay on screen.
            mBinding.txtNum1.text = data_list!![0].number1
            mBinding.txtOp.text = data_list!![0].opreator
            mBinding.txtNum2.text = data_list!![0].number2
            mBinding.txtOp1.text = data_list!![0].option1
            mBinding.txtOp2.text = data_list!![0].option2
            mBinding.txtOp3.text = data_list!![0].option3
            mBinding.txtOp4.text = data_list!![0].option4
        }


        // get saved voice

        val get_vol_parameter: String? = SharedPrefs.getString(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        // Re-applies the saved volume mode for every new question, so in eyer and ab modes each
        // question is spoken as it appears. Any saved value other than the two named ones falls
        // through to ab mode.
        when {
            get_vol_parameter.equals("img_vol_eyer", true) -> {
                volumeeyer()
            }
            get_vol_parameter.equals("img_vol_stop", true) -> {
                volumestop()
            }
            else -> {
                volumneab()
            }
        }

    }


    /**
     * Plays the entrance animation for the mode on textData, using slots 0-2 of Share.animation.
     * Any exception here, such as a slot that is not an Animation, is swallowed so the question
     * still shows.
     */
    private fun setanimationrandom(random_keypad: String) {
        try {
            when (random_keypad) {
                "1" -> {
                    mBinding.textData.clearAnimation()
                    mBinding.textData.startAnimation(Share.animation[0] as Animation)
                }
                "2" -> {
                    mBinding.textData.clearAnimation()
                    mBinding.textData.startAnimation(Share.animation[1] as Animation)
                }
                "3" -> {
                    mBinding.textData.clearAnimation()
                    mBinding.textData.startAnimation(Share.animation[2] as Animation)
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Falls back to mode "1"'s animation for null or any unknown mode, so setanimationrandom
     * always receives one of its three keys.
     */
    private fun setrandomnumpadforanimation(random_numpad: String?) {
        if (random_numpad != "1" && random_numpad != "2" && random_numpad != "3") {
            setanimationrandom("1")
        } else {
            setanimationrandom(random_numpad!!)
        }
    }

    /**
     * show Each Time Random Key pad
     * @param random_keypad
     */
    private fun showrandomkeypad(random_keypad: String?) {
        // A null or unknown mode changes nothing, so the previous question's layout stays.
        // Otherwise exactly one answer area is made visible: numpad for "1", options for "2",
        // true/false pair for "3".
        if (random_keypad != null) {
            when (random_keypad) {
                "1" -> {
                    hideSoftKeyboard()
                    Share.hideKeyboard(mBinding.editSol, this)
                    mBinding.linerWrongRight.visibility = View.GONE
                    mBinding.linerOption.visibility = View.GONE
                    mBinding.linerNumpad.visibility = View.VISIBLE
                    hideSoftKeyboard()
                    Share.hideKeyboard(mBinding.editSol, this)
                    mBinding.editSol.visibility = View.VISIBLE
                    // Primes the field with one space. Backspace never deletes the last character,
                    // so this space stays as a prefix, and checkResult treats a field holding only
                    // " " as empty and trims the text before comparing.
                    mBinding.editSol.setText(" ")
                    mBinding.txtSol.visibility = View.GONE
                }
                "2" -> {
                    mBinding.linerWrongRight.visibility = View.GONE
                    mBinding.linerOption.visibility = View.VISIBLE
                    mBinding.linerNumpad.visibility = View.GONE
                    mBinding.editSol.visibility = View.GONE
                    // This "?" does not stay: SetValue runs right after and its volume method
                    // writes the total, or option1 in true/false mode, into txtSol.
                    mBinding.txtSol.text = "?"
                    mBinding.txtSol.visibility = View.VISIBLE
                }
                "3" -> {
                    mBinding.linerWrongRight.visibility = View.VISIBLE
                    mBinding.linerOption.visibility = View.GONE
                    mBinding.linerNumpad.visibility = View.GONE
                    mBinding.editSol.visibility = View.GONE
                    mBinding.txtSol.text = "?"
                    mBinding.txtSol.visibility = View.VISIBLE
                }
            }
        }

    }

    /**
     * Every answer control, keypad key, volume icon, tips button and back button shares this
     * activity as listener, so onClick tells them apart by view id.
     */
    override fun initViewListener() {
        mBinding.txtOp1.setOnClickListener(this)
        mBinding.txtOp2.setOnClickListener(this)
        mBinding.txtOp3.setOnClickListener(this)
        mBinding.txtOp4.setOnClickListener(this)


        mBinding.ivBack.setOnClickListener(this)
        mBinding.imgVolEyer.setOnClickListener(this)
        mBinding.imgVolStop.setOnClickListener(this)
        mBinding.imgVolAB.setOnClickListener(this)
        mBinding.editSol.setOnClickListener(this)

        // Relies on initView having filled all twelve btn slots, since each is dereferenced with
        // !!.
        for (i in btn.indices) btn[i]!!.setOnClickListener(this)

        mBinding.imgBtnWrong.setOnClickListener(this)
        mBinding.imgBtnRight.setOnClickListener(this)
        mBinding.imgTips.setOnClickListener(this)
        mBinding.btnCheck.setOnClickListener(this)
        mBinding.linerWrong.setOnClickListener(this)
        mBinding.cardFalse.setOnClickListener(this)
        mBinding.imgBtnWrong.setOnClickListener(this)
        mBinding.linerRight.setOnClickListener(this)
        mBinding.cardTrue.setOnClickListener(this)
        mBinding.imgBtnRight.setOnClickListener(this)
    }

    /**
     * Back never finishes the screen directly; it always goes through the confirm dialog.
     */
    override fun onBackPressed() {
        callAlaertBackMethod()
    }

    // show dailoge on back press
    private fun callAlaertBackMethod() {
        // Clears the unlock counters kept on AdditionLevelActivity before asking, even if the
        // player then answers No.
        AdditionLevelActivity.unlock_count_add_close_to_100 = 0
        AdditionLevelActivity.unlock_count = 0
        stoptexttospeech()
        val builder = AlertDialog.Builder(this)

        builder.setMessage(com.zenveza.tricks.addition.subtraction.multiplication.division.R.string.dilaloge_message)
                .setTitle(com.zenveza.tricks.addition.subtraction.multiplication.division.R.string.dialoge_title)

        // This second setMessage replaces the one set just above, so the dialog shows the exit
        // question.
        builder.setMessage(resources.getString(com.zenveza.tricks.addition.subtraction.multiplication.division.R.string.do_you_want_to_exit))
                .setCancelable(false)
                .setTitle(com.zenveza.tricks.addition.subtraction.multiplication.division.R.string.dialoge_title)
                .setPositiveButton(resources.getString(com.zenveza.tricks.addition.subtraction.multiplication.division.R.string.yes)) { _, _ ->
                    if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
                        if (countDown != null) {
                            countDown!!.cancel()
                        }
                    } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, true)) {
                        mBinding.chronometertimer.stop()
                    }
                    // With count at exactly 10, progressStatus is added to Share.score. Otherwise
                    // the saved score is put back to score_to_display1, the total read when the
                    // level began, so points from a level left early are not kept.
                    if (count == 10) {
                        Share.score += progressStatus
                        SharedPrefs.save(this, "score", Share.score)
                    } else {
                        Share.score = score_to_display1
                        SharedPrefs.save(this, "score", Share.score)
                    }
                    finish()
                }
                .setNegativeButton(resources.getString(com.zenveza.tricks.addition.subtraction.multiplication.division.R.string.no)) { dialog, _ -> dialog.cancel() }

        val alert = builder.create()
        // The title is cleared after create, so only the message and buttons show.
        alert.setTitle("")
        alert.show()
    }

    /**
     * Method For Set Random number operator wise
     */
    private fun fictionally() {
        // Drops any pending delayed advance, so the same step cannot load a question twice, for
        // example when the countdown's onFinish and an 800 ms post both aim at the next question.
        handler.removeCallbacksAndMessages(null)
        data_list!!.clear()

        if (value == "1") {
            setLevelForRandom(Share.leveladd)
        } else if (value == "2") {
            setLevelForRandom(Share.level_add_close_to_100)
        }

    }

    /**
     * set level
     * @param leveladd
     */
    private fun setLevelForRandom(leveladd: Int) {
        // Maps levels 1..10 to setLevel, passing the level number for display. setLevel reads only
        // line_base, not the range arguments. Other levels load nothing.
        when (leveladd) {
            1 -> setLevel(1, 10, 1)
            2 -> setLevel(2, 20, 11)
            3 -> setLevel(3, 30, 21)
            4 -> setLevel(4, 40, 31)
            5 -> setLevel(5, 50, 41)
            6 -> setLevel(6, 60, 51)
            7 -> setLevel(7, 70, 61)
            8 -> setLevel(8, 80, 71)
            9 -> setLevel(9, 90, 81)
            10 -> setLevel(10, 100, 91)
        }
    }

    /**
     *
     * @param line_base
     * @param maxvalue
     * @param minvalue
     */
    private fun setLevel(line_base: Int, maxvalue: Int, minvalue: Int) {
        // Resets every answer control to enabled, with neutral colours and icons, before the
        // question is drawn. SetValue repeats the same reset afterwards.
        mBinding.txtOp1.isClickable = true
        mBinding.txtOp2.isClickable = true
        mBinding.txtOp3.isClickable = true
        mBinding.txtOp4.isClickable = true
        mBinding.txtOp1.isEnabled = true
        mBinding.txtOp2.isEnabled = true
        mBinding.txtOp3.isEnabled = true
        mBinding.txtOp4.isEnabled = true
        mBinding.btnCheck.isClickable = true
        mBinding.btnCheck.isEnabled = true
        mBinding.imgBtnRight.isEnabled = true
        mBinding.imgBtnWrong.isEnabled = true
        mBinding.imgBtnRight.isClickable = true
        mBinding.imgBtnWrong.isClickable = true
        mBinding.cardFalse.isEnabled = true
        mBinding.cardTrue.isEnabled = true
        mBinding.cardFalse.isClickable = true
        mBinding.cardTrue.isClickable = true
        mBinding.linerRight.isEnabled = true
        mBinding.linerWrong.isEnabled = true
        mBinding.linerRight.isClickable = true
        mBinding.linerWrong.isClickable = true
        mBinding.linerRight.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        mBinding.linerWrong.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        mBinding.linerOp1.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        mBinding.linerOp2.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        mBinding.linerOp3.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        mBinding.linerOp4.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.white))
        mBinding.txtOp1.setTextColor(Color.GRAY)
        mBinding.txtOp2.setTextColor(Color.GRAY)
        mBinding.txtOp3.setTextColor(Color.GRAY)
        mBinding.txtOp4.setTextColor(Color.GRAY)
        mBinding.imgBtnWrong.setImageResource(R.drawable.ic_wrong)
        mBinding.imgBtnRight.setImageResource(R.drawable.ic_right)
        mBinding.btnCheck.setImageResource(R.drawable.ic_check_ans)
        var i = 0
        while (i < 12) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
            i++
        }
        if (value == "1") {


            //show final score to user screen.
            mBinding.txtScore.text = scoretodipaly.toString()
            // Shows the saved trick_point, defaulting to Share.trick_point when none is saved yet.
            mBinding.txtPoint.text = " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
            mBinding.txtLevel.text = " :$line_base"
            // count is one-based, so the first question shows " :1" and the tenth " :10".
            mBinding.txtQuestion.text = " :$count"

            data_list!!.clear()
            // randomly shuffle  number
            Collections.shuffle(generated)
            var i : String = ""
            // Shuffling and then taking the head picks a random unused id. Removing it keeps ids
            // from repeating within the level. With an empty pool the id stays empty and remove
            // changes nothing.
            if(generated.size!=0){
                i= generated[0]
            }
            generated.remove(i)
            data_list!!.clear()
            // getAddData returns the rows for this id. The mode and animation are set only when at
            // least one row comes back.
            data_list!!.addAll(dbHelper!!.getAddData(i))
            try {
                if (data_list!!.isNotEmpty()) {

                    random_numpad = data_list!![0].random_keypad
                    showrandomkeypad(random_numpad)

                    setrandomnumpadforanimation(random_numpad)
                }
            } catch (e: Exception) {

            }
            // SetValue runs even when no row was found: it re-enables controls and applies the
            // volume mode, whose methods return early on an empty list.
            SetValue()
        } else if (value == "2") {

            //show final score to user screen.
            mBinding.txtScore.text = scoretodipaly.toString()
            mBinding.txtPoint.text = " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
            mBinding.txtLevel.text = " :$line_base"
            mBinding.txtQuestion.text = " :$count"
            // randomly shuffle  number
            Collections.shuffle(generated)
            var i : String = ""
            if(generated.size!=0){
                i= generated[0]
            }
            generated.remove(i)
            data_list!!.clear()
            // Same draw as the "1" branch, but it queries getAddDatacloseto100.
            data_list!!.addAll(dbHelper!!.getAddDatacloseto100(i))

            try {
                if (data_list!!.isNotEmpty()) {

                    random_numpad = data_list!![0].random_keypad
                    showrandomkeypad(random_numpad)

                    setrandomnumpadforanimation(random_numpad)
                }
            } catch (e: Exception) {

            }
            SetValue()
        }

    }

    /*
      * convert text to speech
      * */
    private fun convertTextToSpeech(text: String?) {
        // Stops any current speech, then speaks at half rate. QUEUE_FLUSH drops anything still
        // queued, so only this question is heard.
        stoptexttospeech()

        textToSpeech!!.setSpeechRate(0.5f)
        textToSpeech!!.speak(text, TextToSpeech.QUEUE_FLUSH, null)
    }

    /*
      * stop text to speech
      * */
    private fun stoptexttospeech() {
        // Acts only while the engine is speaking. The rate is set to 0 after stopping, and
        // convertTextToSpeech sets 0.5 again before every utterance.
        if (textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
            textToSpeech!!.setSpeechRate(0.0f)
        }
    }

    /**
     * Compares a typed or chosen answer with the row's answer after trimming whitespace and
     * ignoring case, so " 42" matches "42". An ImageView view means the numpad check button, whose
     * icon changes. Otherwise view is the option's background and selected_op its label, and both
     * must be non-null. Every non-empty answer ends in callFillArrayHandler.
     */
    fun checkResult(inputAns: String, correctAns: String, view: View?, selected_op: TextView?) {
        stoptexttospeech()
        // Empty text, or only the priming space, counts as no answer. The check button is
        // re-enabled and nothing is scored, so the same question stays.
        if (TextUtils.isEmpty(inputAns) || inputAns == " ") {
            mBinding.btnCheck.isClickable = true
            mBinding.btnCheck.isEnabled = true
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()
        } else {

            // Locks the check button and keypad, so a second tap cannot score the same question
            // twice.
            mBinding.btnCheck.isClickable = false
            mBinding.btnCheck.isEnabled = false
            var j = 0
            while (j < 12) {
                btn[j]!!.isEnabled = false
                btn[j]!!.isClickable = false
                j++
            }
            if (inputAns.trim { it <= ' ' }.equals(correctAns.trim { it <= ' ' }, true)) {
                // Scoring runs before rightanssound writes history and stars; both finish before
                // callFillArrayHandler schedules the next question.
                updateScore(true)
                rightanssound(inputAns.trim { it <= ' ' })
                mBinding.txtSol.text = correctAns
                if (view is ImageView) {
                    mBinding.btnCheck.setImageResource(R.drawable.ic_right_green)
                } else {
                    selected_op!!.setTextColor(Color.WHITE)
                    view!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                }
            } else {
                if (view is ImageView) {
                    mBinding.btnCheck.setImageResource(R.drawable.ic_wrong_red)
                } else {
                    selected_op!!.setTextColor(Color.WHITE)
                    view!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                }
                mBinding.txtPoint.text = " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                // Only the fourth option is locked here. For option taps, setClickFalse in onClick
                // has already locked all four before this call.
                mBinding.txtOp4.isClickable = false
                mBinding.txtOp4.isEnabled = false
                updateScore(false)
                wronganssound(inputAns.trim { it <= ' ' })
            }
            callFillArrayHandler()
        }
    }

    /**
     * Maps a stored star value to a tier: below 3 gives 0, 3-5 give 1, 6-9 give 2, and 10 or more
     * give 3. Example: 7 gives tier 2 and the two-star image.
     */
    private fun setstarforadd(starval: Int) {

        if (starval < 3) {
            // show blank star
            star_val = 0
            setstar(mBinding.imgResultStar)

        } else if (starval < 6) {

            // show one
            star_val = 1
            setstar(mBinding.imgResultStar)
        } else if (starval < 10) {

            // show two
            star_val = 2
            setstar(mBinding.imgResultStar)
        } else {

            // show three
            star_val = 3
            setstar(mBinding.imgResultStar)
        }
    }

    /**
     * Shows the tier's image on both the header star and the given view, then restarts the rotate
     * animation. A star_val outside 0..3 leaves both images unchanged.
     */
    private fun setstar(img_result_star: ImageView) {

        if (star_val == 0) {
            img_result_star.clearAnimation()
            mBinding.imgStar.setImageResource(R.drawable.star_blank_3)
            img_result_star.setImageResource(R.drawable.star_blank_3)
            val startAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)

            val time = startAnimation.repeatCount
            img_result_star.startAnimation(startAnimation)
        } else if (star_val == 1) {
            img_result_star.clearAnimation()
            mBinding.imgStar.setImageResource(R.drawable.star_fill_1)
            img_result_star.setImageResource(R.drawable.star_fill_1)
            val startAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)

            val time = startAnimation.repeatCount
            img_result_star.startAnimation(startAnimation)
        } else if (star_val == 2) {
            img_result_star.clearAnimation()
            mBinding.imgStar.setImageResource(R.drawable.star_fill_2)
            img_result_star.setImageResource(R.drawable.star_fill_2)
            val startAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)

            val time = startAnimation.repeatCount
            img_result_star.startAnimation(startAnimation)

        } else if (star_val == 3) {
            img_result_star.clearAnimation()
            mBinding.imgStar.setImageResource(R.drawable.start_fill_3)
            img_result_star.setImageResource(R.drawable.start_fill_3)
            val startAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
            val time = startAnimation.repeatCount
            img_result_star.startAnimation(startAnimation)
        }
    }


    /**
     * function  set volume to eyer
     */
    private fun volumeeyer() {

        // Needs a loaded question. After nextlevelDialog has emptied data_list, this returns
        // without touching any view.
        if (data_list!!.isEmpty()) return
        // True/false mode shows option1, the value the card claims; the other modes show total.
        if (random_numpad.equals("3", true)) {
            mBinding.txtSol.text = data_list!![0].option1
        } else {
            mBinding.txtSol.text = data_list!![0].total
        }
        // Shuts down the previous engine and creates a new one. Speech starts from its init
        // callback, and only when US English is neither missing nor unsupported.
        textToSpeech?.shutdown()
        textToSpeech = if (random_numpad.equals("3", true)) {
            TextToSpeech(applicationContext) { i ->
                if (i == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        // Example for mode "3": number1 "12", operator "+", number2 "7" and
                        // option1 "19" are spoken as "12+7 equals 19".
                        val question = data_list!![0].number1 + data_list!![0].opreator.toString() + data_list!![0].number2.toString() + " equals " + data_list!![0].option1
                        convertTextToSpeech(question)
                    }
                }
            }
        } else {
            TextToSpeech(applicationContext) { i ->
                if (i == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {

                        val question = data_list!![0].number1 + data_list!![0].opreator.toString() + data_list!![0].number2.toString()
                        convertTextToSpeech(question)
                    }
                }
            }
        }
        // Eyer mode speaks the question while the number row is hidden. The icon offered next is
        // ab.
        mBinding.imgVolume.visibility = View.VISIBLE
        mBinding.linerTxtNumSol.visibility = View.GONE
        mBinding.imgVolAB.visibility = View.VISIBLE
        mBinding.imgVolStop.visibility = View.GONE
        mBinding.imgVolEyer.visibility = View.GONE


    }

    /**
     * function  set volume to stop mode
     */
    private fun volumestop() {

        // Stop mode shows the number row without speech and offers the eyer icon next. It does not
        // shut the engine down.
        if (data_list!!.isEmpty()) return
        if (random_numpad.equals("3", true)) {
            mBinding.txtSol.text = data_list!![0].option1
        } else {
            mBinding.txtSol.text = data_list!![0].total
        }

        mBinding.imgVolume.visibility = View.GONE
        mBinding.linerTxtNumSol.visibility = View.VISIBLE
        mBinding.imgVolEyer.visibility = View.VISIBLE
        mBinding.imgVolStop.visibility = View.GONE
        mBinding.imgVolAB.visibility = View.GONE
    }

    /**
     * function  set volume to ab mode: speak the question and show it
     */
    private fun volumneab() {
        // Same empty-list guard, engine rebuild and wording as volumeeyer.
        if (data_list!!.isEmpty()) return
        if (random_numpad.equals("3", true)) {
            mBinding.txtSol.text = data_list!![0].option1
        } else {
            mBinding.txtSol.text = data_list!![0].total
        }
        textToSpeech?.shutdown()
        textToSpeech = if (random_numpad.equals("3", ignoreCase = true)) {
            TextToSpeech(applicationContext) { i ->
                if (i == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        val question = (data_list!![0].number1
                                + data_list!![0].opreator.toString()
                                + data_list!![0].number2.toString()
                                + " equals "
                                + data_list!![0].option1)
                        convertTextToSpeech(question)
                    }
                }
            }
        } else {
            TextToSpeech(applicationContext) { i ->
                if (i == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                        val question = (data_list!![0].number1
                                + data_list!![0].opreator.toString()
                                + data_list!![0].number2.toString())
                        convertTextToSpeech(question)
                    }
                }
            }
        }
        // Ab mode keeps the number row visible while speaking and offers the stop icon next, which
        // closes the cycle stop, eyer, ab, stop.
        mBinding.imgVolume.visibility = View.VISIBLE
        mBinding.linerTxtNumSol.visibility = View.VISIBLE
        mBinding.imgVolStop.visibility = View.VISIBLE
        mBinding.imgVolAB.visibility = View.GONE
        mBinding.imgVolEyer.visibility = View.GONE

    }


    /**
     * Same visibility as volumestop, but it does not read data_list, so initData can call it
     * before any question is loaded.
     */
    private fun setImg_vol_stop() {
        mBinding.imgVolume.visibility = View.GONE
        mBinding.linerTxtNumSol.visibility = View.VISIBLE
        mBinding.imgVolEyer.visibility = View.VISIBLE
        mBinding.imgVolStop.visibility = View.GONE
        mBinding.imgVolAB.visibility = View.GONE
    }

    /**
     * Finishes the stored AdditionLevelActivity instance and this screen, then starts a new level
     * list with the same "add" extra, so the list is rebuilt rather than resumed. Any exception is
     * printed and the remaining steps are skipped.
     */
    private fun goBackToHome() {
        try {
            stoptexttospeech()
            AdditionLevelActivity.additionLevelActivity?.finish()

            finish()


            val intent = Intent(this, AdditionLevelActivity::class.java)
            intent.putExtra("add", value)
            startActivity(intent)
            activityAnim(this)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlocks the next level before leaving. The counter rises by one but stays at 10, so 10 stays
     * 10, and update_*_star_level writes 1 for that level. Only Share changes here, not
     * SharedPrefs; nextlevelandupdatedata is the path that saves the counter.
     */
    private fun goHome() {
        scoretodipaly=0
        try {
            // advance to the next level, capped at 10
            if (value == "1") {
                if (Share.leveladd < 10) {
                    Share.leveladd += 1
                } else {
                    Share.leveladd = 10
                }
                dbHelper!!.update_add_star_level(Share.leveladd, 1)
            } else if (value == "2") {
                if (Share.level_add_close_to_100 < 10) {
                    Share.level_add_close_to_100 += 1
                } else {
                    Share.level_add_close_to_100 = 10
                }
                dbHelper!!.update_add_close_to_100_star_level(Share.level_add_close_to_100, 1)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


        goBackToHome()

    }


    /*
   set dilalog box for level update dialoge display
   * */
    private fun opennextleveldialogue(value: String?) {


        // Builds the non-cancelable result dialog; the Next and Home buttons are the only ways to
        // close it.
        val dialog =  Dialog(this)
        dialog.setContentView(com.zenveza.tricks.addition.subtraction.multiplication.division.R.layout.level_complete_dialog)
        dialog.setTitle("Title...")

        val linear_container = dialog.findViewById<LinearLayout>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.linear_container)!!
        val relative_level = dialog.findViewById<RelativeLayout>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.relative_level)!!
        val tv_level = dialog.findViewById<TextView>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.tv_level)!!
        val relative_cup_congo = dialog.findViewById<RelativeLayout>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.relative_cup_congo)!!
        val iv_cup = dialog.findViewById<ImageView>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.iv_cup)!!
        val iv_congo = dialog.findViewById<ImageView>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.iv_congo)!!
        val iv_result_star = dialog.findViewById<ImageView>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.iv_result_star)!!
        val ll_timer = dialog.findViewById<LinearLayout>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.ll_timer)!!
        val txt_time = dialog.findViewById<TextView>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.txt_time)!!
        val tv_score_result = dialog.findViewById<TextView>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.tv_score_result)!!
        val tv_right_ans_result = dialog.findViewById<TextView>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.tv_right_ans_result)!!
        val tv_wrong_ans_result = dialog.findViewById<TextView>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.tv_wrong_ans_result)!!
        val iv_home = dialog.findViewById<ImageView>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.iv_home)!!
        val view_next = dialog.findViewById<View>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.view_next)!!
        val iv_next = dialog.findViewById<ImageView>(com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.iv_next)!!





        // UiHelper sizes the dialog parts from fixed design values, in whatever units UiHelper
        // applies.
        UiHelper.setWidth(mActivity, linear_container, 960)
        UiHelper.setHeight(mActivity, relative_level, 215)
        UiHelper.setHeight(mActivity, relative_cup_congo, 340)
        UiHelper.setHeightWidth(mActivity, iv_cup, 231, 281)
        UiHelper.setHeightWidth(mActivity, iv_congo, 483, 139)
        UiHelper.setHeightWidth(mActivity, iv_result_star, 525, 315)
        UiHelper.setHeightWidth(mActivity, iv_home, 213, 155)
        UiHelper.setHeightWidth(mActivity, iv_next, 213, 155)

        /**
         * check challenge type timer and second
         * */
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
            // Seconds challenge: the timer row stays hidden and the countdown is stopped, so it
            // cannot score a timeout while the dialog is open.
            ll_timer.visibility = View.GONE
            if (countDown != null) {
                countDown!!.cancel()
            }
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, true)) {
            mBinding.chronometertimer.stop()
            ll_timer.visibility = View.VISIBLE

            // Chronometer challenge: the elapsed milliseconds since the base are split into h, m
            // and s. Example: 3,725,000 ms gives h=1, m=2, s=5, shown as "01:02:05".
            val passedTime = (SystemClock.elapsedRealtime() - mBinding.chronometertimer.base).toInt()
            val h = passedTime / 3600000
            val m = (passedTime - h * 3600000) / 60000
            val s = (passedTime - h * 3600000 - m * 60000) / 1000

            txt_time.text = StringBuilder().append(if (h < 10) "0$h" else h)
                .append(':')
                .append(if (m < 10) "0$m" else m)
                .append(':')
                .append(if (s < 10) "0$s" else s)
                .toString()
        } else {
            ll_timer.visibility = View.GONE
        }

        tv_right_ans_result.text = right_count.toString()
        // The wrong count is 10 minus right_count, so timed-out questions count as wrong.
        tv_wrong_ans_result.text = (10 - right_count).toString()
        tv_score_result.text = scoretodipaly.toString()
        // Uses star_val from the last correct answer's recalculation. With no correct answer in
        // this level it keeps its earlier value, which is 0 after a fresh start or a level change.
        setstar(iv_result_star)
        // Reset right after being shown, so the next level's star count starts from zero.
        right_count = 0

        iv_home.isEnabled = true
        iv_home.isClickable = true
        iv_next.isEnabled = true
        iv_next.isClickable = true
        val fadeIn = AlphaAnimation(0f, 1f)
        fadeIn.interpolator = DecelerateInterpolator()
        fadeIn.duration = 1000
        val animation = AnimationSet(false)
        animation.addAnimation(fadeIn)
        score_to_display2 = 0
        score_to_display2 = SharedPrefs.getInt(this, "score", 0)

        mBinding.txtResultScore.text = scoretodipaly.toString()
        // this.value is used because the parameter shadows the field.
        val level = if (this.value.equals("1", true)) Share.leveladd else Share.level_add_close_to_100




        val nextlevel = getString(R.string.level_complete_dialog)
        val postfix = getString(R.string.level_complete_dialog_post)
        // Example: for level 4 the text is the prefix, two spaces, "4", two spaces, then the
        // postfix.
        val finalLevelLevel = TextUtils.concat(nextlevel, "  ", level.toString(), "  ", postfix) as String
        tv_level.setText(finalLevelLevel)

        // Level 10 has no next level, so Next is hidden. The cup shows only if all of the first
        // ten rows in the reloaded star list have score 1; the list must hold at least ten rows,
        // or indexing throws.
        if (level == 10) {
            iv_next.visibility = View.GONE
            iv_next.visibility = View.GONE
            view_next.visibility = View.GONE
            checklevel_lock_unlock()
            unlock_level_count = 0
            for (i in 0..9) {
                if (addition_score_for_diaply_dialoge[i].score == 1L) {
                    unlock_level_count += 1
                }
            }
            if (unlock_level_count == 10) {
                relative_cup_congo.visibility = View.VISIBLE
            }

        }

        // on go to next level
        iv_next.setOnClickListener {
            // Navigation runs inside the block passed to isShowInterstitialAd, and the dialog is
            // dismissed in that same block.
            isShowInterstitialAd {
                GoNextLevel()
                dialog.dismiss()
            }
        }

        // go back to home screen
        iv_home.setOnClickListener {
            isShowInterstitialAd {
                goHome()
                dialog.dismiss()
            }
        }
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()

    }

    /**
     * Resets the header star, restarts the challenge timer and the level score, stops speech, then
     * advances the level. Errors are printed, and the dialog is still dismissed by its caller.
     */
    private fun GoNextLevel() {

        try {


            mBinding.imgStar.setImageResource(R.drawable.star_blank_3)

            setChallenge()


            scoretodipaly =0
            // stop text to speech
            stoptexttospeech()
            nextlevelandupdatedata(value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Starts the next level. It resets count to 1 and right_count and star_val to 0, then raises
     * and saves the level counter. In the DB it marks the new level with 1 and zeroes its stars.
     * Finally it reloads the total score, rebuilds the id pool and loads the first question. Only
     * Next reaches it, and the dialog hides Next at level 10.
     */
    private fun nextlevelandupdatedata(value: String?) {
        count = 1
        right_count = 0
        star_val = 0
        // move to the next level and reset its stars
        if (value == "1") {
            Share.leveladd+=1
            SharedPrefs.save(applicationContext, "level_add", Share.leveladd)
            dbHelper!!.update_add_star_level(Share.leveladd, 1)
            dbHelper!!.update_add_star(Share.leveladd, Share.leveladd, 0)
            score_to_display1 = SharedPrefs.getInt(this, "score", 0)
            generated.clear()
            check_array()

            // countDownMethod cancels the countdown that setChallenge has just started, so only
            // one runs.
            if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
                countDownMethod()
            }
            fictionally()
            is_thread = true
        } else if (value == "2") {
            Share.level_add_close_to_100+=1
            SharedPrefs.save(applicationContext, "level_add_close_to_100", Share.level_add_close_to_100)
            dbHelper!!.update_add_close_to_100_star_level(Share.level_add_close_to_100, 1)
            dbHelper!!.update_add_close_to_100_star(Share.level_add_close_to_100, Share.level_add_close_to_100, 0)
            score_to_display1 = SharedPrefs.getInt(this, "score", 0)
            generated.clear()
            check_array()
            is_thread = true

            if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
                countDownMethod()
            }
            fictionally()
        }
    }

    /**
     * Empties data_list first, so sound, history and volume methods do nothing while the dialog is
     * up. A saved count of finished levels decides whether the rating prompt comes first. From the
     * third finished level on, while PRF_KEY_IS_NEW_RATED is false, displayExitDialog runs and
     * opens the result dialog from its callback. Example: a saved 1 becomes 2 with no prompt; a
     * saved 2 becomes 3 and prompts.
     */
    private fun nextlevelDialog() {

        data_list!!.clear()
        val saveLevelCount = SharedPrefs.getInt(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", 0)
        var levelCount = saveLevelCount

        levelCount++

        SharedPrefs.save(mActivity, "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", levelCount)


        try {
            if (levelCount >= 3) {
                if (!SharedPrefs.getBoolean(mActivity, "PRF_KEY_IS_NEW_RATED")) {
                    displayExitDialog(this@AddDataUpdateActivity, true) {
                        opennextleveldialogue(value)
                    }
                } else {
                    opennextleveldialogue(value)

                }
            } else {
                opennextleveldialogue(value)

            }
        } catch (ignored: Exception) {
        }


    }

    /**
     * Single dispatcher for every registered view, keyed by view id.
     */
    @SuppressLint("ResourceAsColor")
    override fun onClick(view: View) {
        when (view.id) {
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.edit_sol -> {
                hideSoftKeyboard()
                Share.hideKeyboard(mBinding.editSol, this)
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.btn_check -> try {

                // Checks the typed text against the first row's answer. The check button itself is
                // passed as the view, so checkResult changes its icon instead of a background.
                if (!data_list!!.isEmpty()) {

                    //check number input not empty
                    var question = mBinding.editSol.text.toString()
                    val correctanswer = data_list!![0].answer
                    checkResult(question, correctanswer, mBinding.btnCheck, null)
                }
            } catch (e: Exception) {
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.iv_back -> {
                stoptexttospeech()
                onBackPressed()
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.img_back1 -> onBackPressed()
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.img_tips -> {
                stoptexttospeech()

                // Opens the tips screen with this question's numbers, operator and answer; any
                // countdown keeps running meanwhile.
                if (!data_list!!.isEmpty()) {

                    val i = Intent(this, ShowAdditionalTricksActivity::class.java)
                    i.putExtra("add", value)
                    i.putExtra("NUM_1", data_list!![0].number1)
                    i.putExtra("NUM_2", data_list!![0].number2)
                    i.putExtra("Answer", data_list!![0].answer)
                    i.putExtra("Opreator", data_list!![0].opreator)
                    startActivity(i)
                    activityAnim(this)
                }
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.txt_op1 -> {
                // The options are locked before checking, so a second tap cannot score the
                // question again; SetValue unlocks them for the next question.
                setClickFalse()
                if (data_list != null) {
                    if (data_list!!.size > 0) {
                        try {
                            if (!data_list!!.isEmpty()) {

                                val question = mBinding.txtOp1.text.toString()
                                val correctanswer = data_list!![0].answer
                                checkResult(question, correctanswer, mBinding.linerOp1, mBinding.txtOp1)

                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.txt_op2 -> {
                setClickFalse()
                if (data_list != null) {
                    if (data_list!!.size > 0) {
                        try {
                            if (!data_list!!.isEmpty()) {

                                val question = mBinding.txtOp2.text.toString()
                                val correctanswer = data_list!![0].answer
                                checkResult(question, correctanswer, mBinding.linerOp2, mBinding.txtOp2)

                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.txt_op3 -> {
                setClickFalse()
                if (data_list != null) {
                    if (data_list!!.size > 0) {
                        try {
                            if (!data_list!!.isEmpty()) {

                                val question = mBinding.txtOp3.text.toString()
                                val correctanswer = data_list!![0].answer
                                checkResult(question, correctanswer, mBinding.linerOp3, mBinding.txtOp3)

                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.txt_op4 -> {
                setClickFalse()
                if (data_list != null) {
                    if (data_list!!.size > 0) {
                        try {
                            if (!data_list!!.isEmpty()) {

                                val question = mBinding.txtOp4.text.toString()
                                val correctanswer = data_list!![0].answer
                                checkResult(question, correctanswer, mBinding.linerOp4, mBinding.txtOp4)

                            }
                        } catch (e: Exception) {
                        }
                    }
                }
            }
            // Deletes only while more than one character remains, which keeps the leading space
            // primed by showrandomkeypad. Example: " 42" becomes " 4", then " ", then stays as it
            // is.
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.btn_backsplace -> {
                val len = mBinding.editSol.text.length
                if (len > 1) mBinding.editSol.text.delete(len - 1, len)
            }
            // Each digit key appends its digit to the text and moves the cursor to the end.
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.btn_0 -> try {
                val answer = mBinding.editSol.text.toString()
                mBinding.editSol.setText("$answer" + "0")
                mBinding.editSol.setSelection(mBinding.editSol.text.length)
            } catch (e: Exception) {
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.btn_1 -> try {
                val answer = mBinding.editSol.text.toString()
                mBinding.editSol.setText("$answer" + "1")
                mBinding.editSol.setSelection(mBinding.editSol.text.length)
            } catch (e: Exception) {
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.btn_2 -> try {
                val answer = mBinding.editSol.text.toString()
                mBinding.editSol.setText("$answer" + "2")
                mBinding.editSol.setSelection(mBinding.editSol.text.length)
            } catch (e: Exception) {
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.btn_3 -> try {
                val answer = mBinding.editSol.text.toString()
                mBinding.editSol.setText("$answer" + "3")
                mBinding.editSol.setSelection(mBinding.editSol.text.length)

            } catch (e: Exception) {
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.btn_4 -> try {
                val answer = mBinding.editSol.text.toString()
                mBinding.editSol.setText("$answer" + "4")
                mBinding.editSol.setSelection(mBinding.editSol.text.length)
            } catch (e: Exception) {
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.btn_5 -> try {
                val answer = mBinding.editSol.text.toString()
                mBinding.editSol.setText("$answer" + "5")
                mBinding.editSol.setSelection(mBinding.editSol.text.length)
            } catch (e: Exception) {
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.btn_6 -> try {
                val answer = mBinding.editSol.text.toString()
                mBinding.editSol.setText("$answer" + "6")
                mBinding.editSol.setSelection(mBinding.editSol.text.length)
            } catch (e: Exception) {
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.btn_7 -> try {
                val answer = mBinding.editSol.text.toString()
                mBinding.editSol.setText("$answer" + "7")
                mBinding.editSol.setSelection(mBinding.editSol.text.length)
            } catch (e: Exception) {
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.btn_8 -> try {
                val answer = mBinding.editSol.text.toString()
                mBinding.editSol.setText("$answer" + "8")
                mBinding.editSol.setSelection(mBinding.editSol.text.length)
            } catch (e: Exception) {
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.btn_9 -> try {
                val answer = mBinding.editSol.text.toString()
                mBinding.editSol.setText("$answer" + "9")
                mBinding.editSol.setSelection(mBinding.editSol.text.length)
            } catch (e: Exception) {
            }

            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.btn_dot -> try {
                val answer = mBinding.editSol.text.toString()
                // handled if answer contained "." don't add
                if (answer.contains(".")) {
                    mBinding.editSol.setSelection(mBinding.editSol.text.length)
                } else {
                    mBinding.editSol.setText("$answer" + ".")
                    mBinding.editSol.setSelection(mBinding.editSol.text.length)
                }
            } catch (e: Exception) {
            }
            // Each volume icon saves its mode so that SetValue re-applies it for later questions,
            // then applies it at once to the current question.
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.img_vol_eyer -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_eyer")
                volumeeyer()

            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.img_vol_stop -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
                volumestop()
            }
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.img_vol_a_b -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_a_b")
                volumneab()

            }
            // Wrong card: the player claims option1 is not the answer. If option1 does equal the
            // answer, the claim fails (red, -10); otherwise it holds (green, +50).
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.liner_wrong, com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.card_false, com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.img_btn_wrong -> {
                stoptexttospeech()
                disableTrueFalse()
                setClickFalse()
                if (data_list != null) {
                    if (data_list!!.size > 0) {

                        val answer = data_list!![0].option1
                        val correctanswer = data_list!![0].answer
                        mBinding.txtSol.text = answer


                        Log.i(TAG, "onClick:img_btn_wrong $answer")
                        Log.i(TAG, "onClick:img_btn_wrong $correctanswer")
                        mBinding.imgBtnWrong.setImageResource(R.drawable.ic_wrong_whitw)

                        // contentEquals compares exactly, without the trimming and case folding
                        // that checkResult applies.
                        if (answer.contentEquals(correctanswer)) {

                            mBinding.linerWrong.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                            wronganssound(answer)
                            updateScore(false)
                        } else {
                            mBinding.linerWrong.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                            updateScore(true)
                            rightanssound(answer)
                            is_thread = true
                        }
                        mBinding.txtPoint.setText(" :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point))
                        // Same delayed advance as callFillArrayHandler: after ten answers count is
                        // 11 and the result dialog opens.
                        handler.postDelayed({
                            if (count > 10) {
                                count = 0
                                nextlevelDialog()
                            } else {
                                if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
                                    countDownMethod()
                                }
                                fictionally()
                            }
                        }, 800)
                    }
                }
            }
            // Right card: the claim holds when option1 equals the answer, which gives green and
            // +50; otherwise red and -10.
            com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.card_true, com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.liner_right, com.zenveza.tricks.addition.subtraction.multiplication.division.R.id.img_btn_right -> {
                disableTrueFalse()
                setClickFalse()
                stoptexttospeech()
                if (data_list != null) {
                    if (data_list!!.size > 0) {

                        val answer = data_list!![0].option1
                        val correctanswer = data_list!![0].answer
                        mBinding.txtSol.text = answer

                        mBinding.imgBtnRight.setImageResource(R.drawable.ic_right_white)

                        if (answer.contentEquals(correctanswer)) {
                            mBinding.linerRight.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                            updateScore(true)

                            rightanssound(answer)

                            mBinding.txtSol.text = correctanswer
                        } else {
                            mBinding.linerRight.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                            stoptexttospeech()
                            wronganssound(answer)
                            updateScore(false)
                        }
                        mBinding.txtPoint.setText(" :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point))
                        handler.postDelayed({
                            if (count > 10) {
                                count = 0
                                nextlevelDialog()
                            } else {
                                if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, true)) {
                                    countDownMethod()
                                }
                                fictionally()
                            }
                        }, 800)
                    }
                }
            }
        }
    }

    /**
     * Cancels the countdown and pending posts, so neither touches views after the activity is
     * gone, and releases the speech engine.
     */
    override fun onDestroy() {
        countDown?.cancel()
        handler.removeCallbacksAndMessages(null)
        textToSpeech?.shutdown()
        super.onDestroy()
        System.gc()
    }

    override fun onResume() {
        super.onResume()
        // Hides the keyboard again on every return to this screen, for example from the tips
        // screen.
        Share.hideKeyboard(mBinding.editSol, this)
    }

    /**
     * set CountDownMethod to progress bar
     *
     */
    private fun countDownMethod() {
        // Cancels any running countdown, so only one exists, then resets the display to 100 and
        // starts a 100 s countdown that ticks each second.
        try {
            if (countDown != null) {
                countDown!!.cancel()
            }
        } catch (ignored: Exception) {

        }
        mBinding.txtProgresstext.text = "100"
        mBinding.timeProgressBar.progress = 100
        countDown = object : CountDownTimer(100000, 1000) {
            override fun onTick(seconds: Long) {
                // The callback argument is milliseconds left, so 57,000 shows 57. With a 100 s
                // length, the text and the bar run from 100 down to 0.
                progressStatus_dispaly_progress = (seconds / 1000).toInt()
                // At one second left the inputs are locked, so a last tap cannot race the timeout.
                if (progressStatus_dispaly_progress == 1) {

                    disableTrueFalse()
                    setClickFalse()
                }
                mBinding.txtProgresstext.text = progressStatus_dispaly_progress.toString()

                mBinding.timeProgressBar.progress = progressStatus_dispaly_progress

            }

            // A timeout scores the question as wrong (-10) and records "0" as the answer. Then it
            // either opens the result dialog or restarts the countdown and loads the next
            // question.
            override fun onFinish() {
                disableTrueFalse()
                setClickFalse()
                mBinding.txtProgresstext.text = "0"
                mBinding.timeProgressBar.progress = 0
                updateScore(false)
                wronganssound("0")
                if (count > 10) {
                    count = 0
                    nextlevelDialog()
                } else {
                    countDownMethod()
                    fictionally()
                }

            }
        }.start()
    }

    /**
     * Each call advances count, so it must run exactly once per question. It reloads the saved
     * total, adds 50 and one trick point for a right answer or subtracts 10 for a wrong one, saves
     * the result and updates the level score. Example: a saved 500 becomes 550 on a right answer
     * and 490 on a wrong one.
     */
    fun updateScore(isTrue: Boolean) {
        count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(TAG, "updateScore: before    "+  Share.score)
        if (isTrue) {
            Share.trick_point++
            SharedPrefs.save(mActivity, "trick_point", Share.trick_point)
            Share.score += 50
            SharedPrefs.save(this, "score", Share.score)
            scoretodipaly+=50

        } else {
            Share.score -= 10
            SharedPrefs.save(this, "score", Share.score)
            scoretodipaly-=10
        }
        // Reads trick_point back from prefs, so the label shows the saved value.
        Share.trick_point = SharedPrefs.getInt(mActivity, "trick_point", Share.trick_point)
        mBinding.txtPoint.text = " :" + Share.trick_point
        mBinding.txtScore.text = scoretodipaly.toString()
        Log.e(TAG, "updateScore: after    "+  Share.score)
    }

    /**
     * Locks all three views of each true/false pair; SetValue and setLevel unlock them for the
     * next question.
     */
    private fun disableTrueFalse() {
        mBinding.imgBtnRight.isEnabled = false
        mBinding.imgBtnWrong.isEnabled = false
        mBinding.imgBtnWrong.isClickable = false
        mBinding.imgBtnRight.isClickable = false
        mBinding.cardFalse.setEnabled(false)
        mBinding.cardTrue.setEnabled(false)
        mBinding.cardFalse.setClickable(false)
        mBinding.cardTrue.setClickable(false)
        mBinding.linerRight.setEnabled(false)
        mBinding.linerWrong.setEnabled(false)
        mBinding.linerRight.setClickable(false)
        mBinding.linerWrong.setClickable(false)
    }

    /**
     * Locks the four options and all twelve keypad keys; it relies on btn being fully filled.
     */
    private fun setClickFalse() {


        mBinding.txtOp1.isClickable = false
        mBinding.txtOp2.isClickable = false
        mBinding.txtOp3.isClickable = false
        mBinding.txtOp4.isClickable = false

        mBinding.txtOp1.isEnabled = false
        mBinding.txtOp2.isEnabled = false
        mBinding.txtOp3.isEnabled = false
        mBinding.txtOp4.isEnabled = false

        for (imageView in btn) {
            imageView!!.isClickable = false
            imageView.isEnabled = false
        }
    }

    /**
     * update star of the levels
     */
    private fun editvalueofstar() {
        // Writes right_count for the current level into the star table, reads that level's row
        // back and shows the tier from its star column. It throws if no row comes back, and
        // rightanssound's catch absorbs that.
        addstar.clear()
        if (value == "1") {
            dbHelper!!.update_add_star(Share.leveladd, Share.leveladd, right_count)
            addstar.addAll(dbHelper!!.getAddStar(Share.leveladd.toString()))
        } else if (value == "2") {
            dbHelper!!.update_add_close_to_100_star(Share.level_add_close_to_100, Share.level_add_close_to_100, right_count)
            addstar.addAll(dbHelper!!.getAddLevelCloseto100Star(Share.level_add_close_to_100.toString()))
        }
        star_value = addstar[0].star.toInt()
        setstarforadd(star_value)
    }

    /**
     * Resets the base to now and formats the elapsed time as hh:mm:ss on every tick; the result
     * dialog repeats the same split.
     */
    private fun chromometer() {
        mBinding.chronometertimer.setBase(SystemClock.elapsedRealtime())
        mBinding.chronometertimer.setOnChronometerTickListener { chronometer ->
            val passedTime = SystemClock.elapsedRealtime() - chronometer.base
            val h = (passedTime / 3600000).toInt()
            val m = (passedTime - h * 3600000).toInt() / 60000
            val s = (passedTime - h * 3600000 - m * 60000).toInt() / 1000

            val hh = if (h < 10) "0$h" else h.toString()
            val mm = if (m < 10) "0$m" else m.toString()
            val ss = if (s < 10) "0$s" else s.toString()
            chronometer.text = "$hh:$mm:$ss"
        }
        mBinding.chronometertimer.start()
    }

    fun hideSoftKeyboard() {
        // Does nothing when no view has focus, since the window token comes from the focused view.
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }

    }

    /**
     * metod to play a sound when correct answer is given
     * @param answer
     */
    private fun rightanssound(answer: String) {
        try {
            // Returns at once when no question is loaded, so nothing is saved, counted or played.
            if (data_list!!.isEmpty()) return
            // Saves the question and the given answer, with operator "+", to the history table.
            dbHelper!!.savehistorydata("Add", data_list!![0].number1, data_list!![0].number2, answer, "+")

            // right_count must rise before editvalueofstar, which stores it.
            right_count++

            /***
             * change update value of stars
             */
            editvalueofstar()
            // The coin sound plays only when the saved sound setting is true, and the player
            // releases itself when playback completes.
            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound ) as Boolean) {
                val mp = MediaPlayer.create(this, com.zenveza.tricks.addition.subtraction.multiplication.division.R.raw.coin)
                mp.start()
                mp.setOnCompletionListener { mp ->
                    mp.release()
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * metod to play a sound when a wrong answer is given
     * @param ans
     */
    private fun wronganssound(ans: String) {
        try {
            if (data_list!!.isEmpty()) return
            // Same history write as rightanssound, but right_count and the stars stay untouched.
            dbHelper!!.savehistorydata("Add", data_list!![0].number1, data_list!![0].number2, ans, "+")

            if (sp!!.get(sp!!.IS_GAME_SOUND, sp!!.defaultSound) as Boolean) {
                val mp = MediaPlayer.create(this, com.zenveza.tricks.addition.subtraction.multiplication.division.R.raw.wrong_2)
                mp.start()
                mp.setOnCompletionListener { mp ->
                    mp.release()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        var rightAns = 0

        var falseAnsSound = 0
    }
}
