/*
 * Runs one subtraction practice session. Each level draws ten questions from a database table
 * chosen by the "sub" intent extra. A question is answered by typing on an in-app keypad, by
 * picking one of four options, or by judging a proposed result true or false. onCreate binds the
 * views, loads preferences and the database adapter, fills a pool of question ids for the current
 * level and shows the first question. Every answer goes through updateScore and the right or wrong
 * sound helpers; after 800 ms the next question loads, or the level-complete dialog opens once ten
 * answers are in. Stars, level unlocks and scores live in SharedPrefs, the static Share counters
 * and DBAdapter, while an optional countdown or stopwatch and text-to-speech run alongside.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.substraction

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.os.Bundle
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
import android.widget.Button
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.example.app.ads.helper.InterstitialAdHelper
import com.example.app.ads.helper.InterstitialAdHelper.isShowInterstitialAd
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.database.DBAdapter
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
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
 * The activity is its own click listener, so every tappable view it registers is handled in
 * onClick by view id.
 */
class SubstractDataUpdateActivity : BaseActivity(), View.OnClickListener {
    /**
     * Set to this in onCreate and used wherever a Context is needed for SharedPrefs, SPHelper,
     * DBAdapter and the level dialog.
     */
    private var mContext: SubstractDataUpdateActivity? = null
    var card_true: CardView? = null
    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    var card_false: CardView? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var img_result_star: ImageView? = null
    private var liner_wrong_right: LinearLayout? = null
    private var ll_progress: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var chronometertimer: Chronometer? = null
    private var img_tips: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var liner_option: LinearLayout? = null

    /**
     * Main-thread handler that carries the 800 ms delayed advance after an answer. Its pending
     * posts are cleared before each new question and in onDestroy.
     */
    val handler = Handler()
    /**
     * Layout mode of the current question, read from the row's random_keypad. As handled in
     * showrandomkeypad, "1" is the typed keypad answer, "2" the four option cards and "3" the
     * true/false pair with a proposed result.
     */
    var random_numpad: String? = null
    private var txt_level: TextView? = null
    private var txt_question: TextView? = null
    private var liner_title: LinearLayout? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var img_back: ImageView? = null
    private var text_data: LinearLayout? = null
    /**
     * Holds the current question row, and every reader uses index 0. It must therefore hold a row
     * whenever a question is on screen.
     */
    private val data_list: ArrayList<AllDataModel>? = ArrayList()
    private var edit_sol: EditText? = null
    private var img_volume: ImageView? = null
    /**
     * Set true after a level change and after a correct tap on the false button. It is exposed
     * only through set_thread and is_thread().
     */
    private var is_thread = false
    private var img_star: ImageView? = null
    private var txt_num1: TextView? = null
    private var txt_num2: TextView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    /**
     * Pool of question ids not yet used in the current level, stored as strings. check_array fills
     * it and each draw removes its id, so no id repeats within a level.
     */
    var generated = ArrayList<String>()
    /**
     * Keypad buttons, as assigned in initView: indexes 0-9 are digits, 10 is backspace and 11 is
     * the dot.
     */
    private val btn = arrayOfNulls<ImageView>(12)
    private var txt_point: TextView? = null
    private var txt_progresstext: TextView? = null
    /**
     * Correct answers in the current level. editvalueofstar writes it as the star value, and the
     * level-complete dialog shows it before clearing it.
     */
    private var right_count = 0
    /**
     * Score for the current level only. updateScore adds 50 per right answer and subtracts 10 per
     * wrong one. It is reset to 0 when the next level starts or when going home.
     */
    var scoretodipaly = 0
    private var txt_op_percentage: ImageView? = null
    /**
     * Number of the question on screen, starting at 1. updateScore increments it on every answer,
     * so after the tenth answer it is 11 and the "count > 10" checks open the level-complete
     * dialog.
     */
    var count = 1
    private var txt_op: TextView? = null
    private var progressStatus = 0
    private var txt_sol: TextView? = null
    private var txt_equal: TextView? = null
    private var ly_result_layout: LinearLayout? = null
    private var txt_result_score: TextView? = null
    var img_result_forward: ImageView? = null
    /**
     * Star rows for the current level, reloaded from DBAdapter. editvalueofstar reads the star
     * value from index 0.
     */
    var addstar = ArrayList<add_star>()
    /**
     * Raw star value read back from the database; setstarforadd converts it to 0-3 stars.
     */
    private var star_value = 0
    /**
     * All star rows of the active mode. The level-complete dialog uses them at level 10 to count
     * unlocked levels.
     */
    var addition_score_for_diaply_dialoge = ArrayList<add_star>()
    private var btn_check: ImageView? = null
    var timeProgressBar: ProgressBar? = null
    /**
     * Challenge type read in setChallenge. CHALLENGE_SEC runs a 100-second countdown per question,
     * CHALLENGE_TIMER runs a stopwatch for the level, and any other value runs neither.
     */
    private var selectedChallenge: String? = null
    private var sp: SPHelper? = null
    /**
     * Stored total score, captured at start and after each level change. The back dialog restores
     * Share.score to it unless count is 10.
     */
    private var score_to_display1 = 0
    private var score_to_display2 = 0
    var id: String? = null
    /**
     * The per-question countdown. countDownMethod cancels the previous instance before creating a
     * new one, so only one runs.
     */
    var countDown: CountDownTimer? = null
    private var progressStatus_dispaly_progress = 0

    /**
     * Star count from 0 to 3 painted by setstar, set in setstarforadd from the database star
     * value.
     */
    private var star_val = 0
    var unlock_level_count = 0
    /**
     * Mode taken from the "sub" extra: "1", "2" or "3". Every when block uses it to pick the level
     * counter in Share and the DBAdapter table methods. With any other value no question is
     * loaded.
     */
    var value: String? = null
    private var liner_title_bar_level_question: LinearLayout? = null
    private var liner_title_ber_score: LinearLayout? = null
    private var liner_title_bar_star: LinearLayout? = null
    private var txt_module: TextView? = null
    private var txt_score: TextView? = null
    private var liner_numpad: LinearLayout? = null
    private var liner_layout: LinearLayout? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    /**
     * Database access for questions, star rows, level unlocks and answer history; created in
     * initData.
     */
    var dbHelper: DBAdapter? = null
    private var liner_tips: LinearLayout? = null
    private var nextlevel: Button? = null
    /**
     * volumeeyer and volumneab replace this with a new instance after shutting down the old one.
     */
    private var textToSpeech: TextToSpeech? = null


    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    /**
     * Layout resource for this screen; initView looks up all its views by id.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_data_update
    }

    /**
     * Preloads an interstitial only when AdsManager reports that ads are needed. The
     * level-complete buttons later run their navigation inside isShowInterstitialAd.
     */
    override fun initAds() {
        super.initAds()
        if (AdsManager(this).isNeedToShowAds()) {
            InterstitialAdHelper.loadInterstitialAd(this)
        }
    }

    /**
     * Binds every view field. All later code dereferences these fields with !!, so an id missing
     * from the layout throws on first use.
     */
    override fun initView() {

        // Keeps the system keyboard hidden at start, because answers are typed through the in-app
        // keypad.
        this.window
            .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        txt_progresstext = findViewById(R.id.txt_progresstext)
        liner_wrong = findViewById(R.id.liner_wrong)
        liner_right = findViewById(R.id.liner_right)
        liner_op_1 = findViewById(R.id.liner_op_1)
        liner_op_2 = findViewById(R.id.liner_op_2)
        liner_op_3 = findViewById(R.id.liner_op_3)
        liner_op_4 = findViewById(R.id.liner_op_4)
        img_result_star = findViewById(R.id.img_result_star)


        ll_progress = findViewById(R.id.ll_progress)
        ll_choronometer = findViewById(R.id.ll_choronometer)
        chronometertimer = findViewById(R.id.chronometertimer)


        txt_module = findViewById(R.id.txt_module)
        btn_check = findViewById(R.id.btn_check)
        img_result_star = findViewById(R.id.img_result_star)
        txt_result_score = findViewById(R.id.txt_result_score)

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
        liner_title!!.visibility = View.VISIBLE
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
        // For subtraction the operator text is shown and the percentage image is hidden; initData
        // applies the same state again.
        txt_op!!.visibility = View.VISIBLE
        txt_op_percentage!!.visibility = View.GONE

        txt_op1 = findViewById(R.id.txt_op1)
        txt_op2 = findViewById(R.id.txt_op2)
        txt_op3 = findViewById(R.id.txt_op3)
        txt_op4 = findViewById(R.id.txt_op4)
        liner_txt_num_sol = findViewById(R.id.liner_txt_num_sol)
        text_data = findViewById(R.id.text_data)
        liner_numpad = findViewById(R.id.liner_numpad)
        liner_wrong_right = findViewById(R.id.liner_wrong_right)
        liner_option = findViewById(R.id.liner_option)


        // This index order defines the btn layout. The loops in setlevel, SetValue and
        // setClickFalse walk all twelve entries, so every slot must be bound.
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

    /**
     * The call order matters. initView binds views before initData uses them, and initData creates
     * sp and dbHelper and reads value before setChallenge and check_array need them. check_array
     * must fill the pool before filladdtitOnArray draws. The first SetValue runs before initaction
     * creates textToSpeech; this works only because initData saved "img_vol_stop", whose renderer
     * never touches speech.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mContext = this
        initView()
        initData()
        setChallenge()
        filladdtitOnArray()
        initaction()
        initclicklistner()
    }

    /**
     * Shows the progress bar or the stopwatch to match the saved challenge and starts the matching
     * timer. GoNextLevel calls this again, which restarts the timer for the new level.
     */
    private fun setChallenge() {

        selectedChallenge = sp!!.get(sp!!.SELECT_CHALLENGE, sp!!.defaultChallenge)

        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {

            ll_progress!!.visibility = View.VISIBLE
            ll_choronometer!!.visibility = View.GONE

            countDownMethod()
        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {

            ll_progress!!.visibility = View.GONE
            ll_choronometer!!.visibility = View.VISIBLE
            chromometer()
        } else {

            ll_progress!!.visibility = View.GONE
            ll_choronometer!!.visibility = View.GONE
        }
    }

    /**
     * Starts a stopwatch from the current moment. Each tick renders its own HH:MM:SS text in place
     * of the Chronometer's default format.
     */
    private fun chromometer() {
        chronometertimer!!.base = SystemClock.elapsedRealtime()
        chronometertimer!!.onChronometerTickListener = Chronometer.OnChronometerTickListener { chronometer ->
            val elapsedMillis = SystemClock.elapsedRealtime() - chronometer.base
            // Worked example: 3,725,000 ms elapsed gives hours 1. Minutes are (3,725,000 -
            // 3,600,000) / 60,000 = 2 and seconds are (125,000 - 120,000) / 1000 = 5, shown as
            // 01:02:05.
            val hours = (elapsedMillis / 3600000).toInt()
            val minutes = (elapsedMillis - hours * 3600000).toInt() / 60000
            val seconds = (elapsedMillis - hours * 3600000 - minutes * 60000).toInt() / 1000
            // Values below 10 get a leading zero and larger values print as they are, so an hour
            // count above 99 widens the first field.
            val t =
                (if (hours < 10) "0$hours" else hours).toString() + ":" + (if (minutes < 10) "0$minutes" else minutes) + ":" +
                    if (seconds < 10) "0$seconds" else seconds
            chronometer.text = t
        }
        chronometertimer!!.start()


    }

    /**
     * Starts a fresh 100-second countdown for the current question, ticking once per second. The
     * remaining seconds drive both the progress bar and its label.
     */
    private fun countDownMethod() {
        try {
            // Cancels the previous countdown first, so two timers never update the bar or fire
            // onFinish for the same question. Any exception from cancel is ignored.
            if (countDown != null) {
                countDown!!.cancel()
            }
        } catch (e: Exception) {
        }

        // Resets the display to full before the first tick arrives.
        txt_progresstext!!.text = "100"
        timeProgressBar!!.progress =  100
        countDown = object : CountDownTimer((100 * 1000).toLong(), 1000) {
            override fun onTick(l: Long) {
                // Remaining milliseconds are truncated to whole seconds; for example, 99,600 ms
                // shows 99.
                progressStatus_dispaly_progress = (l / 1000).toInt()

                // With one second left, all answer controls are disabled so no answer can be given
                // as time runs out.
                if (progressStatus_dispaly_progress == 1) {
                    disableTrueFalse()
                    setClickFalse()
                }
                txt_progresstext!!.text = progressStatus_dispaly_progress.toString()
                timeProgressBar!!.progress =  progressStatus_dispaly_progress

            }

            // A timeout counts as a wrong answer: the score drops and "0" is recorded as the given
            // answer. The level then ends, or a new countdown and question start at once, without
            // the 800 ms pause used after a tap.
            override fun onFinish() {
                disableTrueFalse()
                setClickFalse()
                txt_progresstext!!.text = "0"
                timeProgressBar!!.progress =  0
                updateScore(false)
                wronganssound("0")
                if (count > 10) {
                    count = 0
                    nextlevelDialog()
                } else {
                    countDownMethod()
                    filladdtitOnArray()

                }
            }
        }.start()

    }

    /**
     * Resets per-screen state: the read-aloud mode returns to silent, the helpers are created, the
     * mode is read from the intent, the header star is cleared and the question pool is filled for
     * the current level.
     */
    private fun initData() {
        // Each start of this screen resets the saved read-aloud mode. A mode chosen during an
        // earlier visit is therefore not carried into the first question.
        SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
        setImg_vol_stop()
        txt_module!!.setText(R.string.subtraction)
        sp = SPHelper(mContext!!)
        dbHelper = DBAdapter(mContext)
        value = intent.getStringExtra("sub")
        img_star!!.setImageResource(R.drawable.star_blank_3)
        val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val view = currentFocus
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
        // Exposes the running instance through the companion's static field.
        substractDataActivity = this
        data_list!!.clear()
        // Fills generated with the id range of the current level before the first draw.
        check_array()

        // Loads every star row of the mode now, so the list is ready for the level-complete
        // dialog.
        checklevel_lock_unlock()

        liner_title!!.visibility = View.VISIBLE
        txt_op!!.visibility = View.VISIBLE
        txt_op_percentage!!.visibility = View.GONE
        liner_layout!!.visibility = View.VISIBLE
        edit_sol!!.visibility = View.GONE

        score_to_display1 = 0
        // Remembers the stored total so the back dialog can restore it if the level is abandoned.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        // Not focusable, so taps never raise the system keyboard; the in-app keypad writes into
        // this field instead.
        edit_sol!!.isFocusable = false
    }

    /**
     * Reloads all star rows of the current mode into addition_score_for_diaply_dialoge. With an
     * unknown mode the list keeps its previous contents.
     */
    private fun checklevel_lock_unlock() {
        value = intent.getStringExtra("sub")

        when (value) {
            "1" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.subStarAll)
            }
            "2" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.subLevelCloseto100StarAll)
            }
            "3" -> {
                addition_score_for_diaply_dialoge.clear()
                addition_score_for_diaply_dialoge.addAll(dbHelper!!.subLevelfrom1000All)
            }

        }


    }

    /**
     * Routes every answer control, keypad key, speech button, the back button and the tips button
     * to onClick. The loop needs all twelve keypad slots to be bound.
     */
    private fun initclicklistner() {
        txt_op1!!.setOnClickListener(this)
        txt_op2!!.setOnClickListener(this)
        txt_op3!!.setOnClickListener(this)
        txt_op4!!.setOnClickListener(this)
        img_back!!.setOnClickListener(this)
        img_vol_eyer!!.setOnClickListener(this)
        img_vol_stop!!.setOnClickListener(this)
        img_vol_a_b!!.setOnClickListener(this)
        edit_sol!!.setOnClickListener(this)
        run {
            var i = 0
            while (i < btn.size) {
                btn[i]!!.setOnClickListener(this)
                i++
            }
        }

        liner_wrong!!.setOnClickListener(this)
        card_false!!.setOnClickListener(this)
        img_btn_wrong!!.setOnClickListener(this)
        liner_right!!.setOnClickListener(this)
        card_true!!.setOnClickListener(this)
        img_btn_right!!.setOnClickListener(this)
        img_tips!!.setOnClickListener(this)

        btn_check!!.setOnClickListener(this)

    }

    /**
     * Creates the first speech engine. The US English language is applied inside the init
     * callback, only when the engine reports success.
     */
    private fun initaction() {
        textToSpeech = TextToSpeech(
            applicationContext
        ) { status ->
            if (status == TextToSpeech.SUCCESS) {
                textToSpeech!!.language = Locale.US
            }
        }
    }

    /**
     * Hides the system keyboard only when a view has focus, because the window token is taken from
     * the focused view.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager = getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                currentFocus!!.windowToken, 0
            )
        }
    }

    /**
     * Puts the header into silent mode: the numbers and result are visible, the speaker icon is
     * hidden, and only the button for the next speech mode is shown.
     */
    private fun setImg_vol_stop() {
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    /**
     * Picks the level counter of the active mode and fills the id pool for that level; an unknown
     * mode does nothing.
     */
    private fun check_array() {
        when (value) {
            "1" -> check_level(Share.levelsub)
            "2" -> check_level(Share.level_sub_close_to_100)
            "3" -> check_level(Share.level_sub_from_to_1000)
        }
    }

    /**
     * Each level owns ten consecutive question ids, so level n uses ids 10n-9 through 10n; level
     * 3, for example, adds 21 to 30. Levels outside 1-10 add nothing. The pool is appended to
     * rather than replaced, which is why nextlevelandupdatedata clears it first.
     */
    private fun check_level(level_add: Int) {
        when (level_add) {
            1 -> reandom_array(1, 10, 1)
            2 -> reandom_array(2, 20, 11)
            3 -> reandom_array(3, 30, 21)
            4 -> reandom_array(1, 40, 31)
            5 -> reandom_array(1, 50, 41)
            6 -> reandom_array(6, 60, 51)
            7 -> reandom_array(7, 70, 61)
            8 -> reandom_array(8, 80, 71)
            9 -> reandom_array(9, 90, 81)
            10 -> reandom_array(10, 100, 91)
        }
    }

    // Fills the pool of question ids from min to max for the level.
    private fun reandom_array(level: Int, max: Int, min: Int) {
        run {
            var i = min
            while (i <= max) {
                generated.add(i.toString())
                i++
            }
        }
    }

    /**
     * Prepares the next question. It clears the last row and drops any delayed advance still
     * queued on handler, so a queued post cannot load a second question. It then stops the card
     * animation and draws from the active mode's level.
     */
    private fun filladdtitOnArray() {
        data_list!!.clear()
        handler.removeCallbacksAndMessages(null)
        text_data!!.clearAnimation()
        when (value) {
            "1" -> setlevelforrandom(Share.levelsub)
            "2" -> setlevelforrandom(Share.level_sub_close_to_100)
            "3" -> setlevelforrandom(Share.level_sub_from_to_1000)
        }

    }

    /**
     * Uses the same level-to-range table as check_level; a level outside 1-10 shows no question.
     */
    private fun setlevelforrandom(level_add: Int) {
        when (level_add) {
            1 -> setlevel(level_add, 10, 1)
            2 -> setlevel(level_add, 20, 11)
            3 -> setlevel(level_add, 30, 21)
            4 -> setlevel(level_add, 40, 31)
            5 -> setlevel(level_add, 50, 41)
            6 -> setlevel(level_add, 60, 51)
            7 -> setlevel(level_add, 70, 61)
            8 -> setlevel(level_add, 80, 71)
            9 -> setlevel(level_add, 90, 81)
            10 -> setlevel(level_add, 100, 91)
        }

    }


    /**
     * Re-enables and recolours every answer control and refreshes the header counters. It then
     * draws a random unused id, loads that row and lays out the answer area for the row's mode.
     */
    private fun setlevel(level_add: Int, max: Int, min: Int) {

        txt_op1!!.isClickable = true
        txt_op2!!.isClickable = true
        txt_op3!!.isClickable = true
        txt_op4!!.isClickable = true
        txt_op1!!.isEnabled = true
        txt_op2!!.isEnabled = true
        txt_op3!!.isEnabled = true
        txt_op4!!.isEnabled = true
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
        btn_check!!.isClickable = true
        btn_check!!.isEnabled = true

        // Answer backgrounds return to white and option text to gray, undoing the green or red
        // marking left by the previous answer.
        liner_right!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext, R.color.white
            )
        )
        liner_wrong!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext, R.color.white
            )
        )

        liner_op_1!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext, R.color.white
            )
        )
        liner_op_2!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext, R.color.white
            )
        )
        liner_op_3!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext, R.color.white
            )
        )

        txt_op1!!.setTextColor(Color.GRAY)
        txt_op2!!.setTextColor(Color.GRAY)
        txt_op3!!.setTextColor(Color.GRAY)
        txt_op4!!.setTextColor(Color.GRAY)

        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong)
        img_btn_right!!.setImageResource(R.drawable.ic_right)
        btn_check!!.setImageResource(R.drawable.ic_check_ans)
        // A transparent colour filter leaves the check button's new icon untinted.
        btn_check!!.setColorFilter(resources.getColor(R.color.transparent))

        for (i in 0..11) {

            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }

        when (value) {
            "1" -> {
                txt_score!!.text = scoretodipaly.toString()
                // Trick points come from SharedPrefs, with Share.trick_point as the fallback.
                txt_point!!.text =
                    " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                txt_level!!.text = " :$level_add"

                addstar.clear()
                // Loads the star row for this level number into addstar.
                addstar.addAll(dbHelper!!.getSubStar(level_add.toString()))

                // Shows count, which updateScore has already advanced past the previous answer.
                txt_question!!.text = " :$count"

                data_list!!.clear()
                var id = ""
                // Shuffling and taking index 0 picks a random id, and removing it keeps later
                // draws in this level unique. data_list[0] below needs the lookup to return at
                // least one row.
                Collections.shuffle(generated)
                if (!generated.isNullOrEmpty()) {
                    id = generated[0].toString()
                }
                generated.remove(id)
                data_list!!.clear()
                data_list!!.addAll(dbHelper!!.getsubData(id))
                // The row decides how the question is answered and which entrance animation plays.
                random_numpad = data_list!![0].random_keypad
                showrandomkeypad(random_numpad)
                setrandomnumpadforanimation(random_numpad)
                // Fills the numbers, operator and options from the row, so it must run after
                // data_list is loaded.
                SetValue()

            }
            "2" -> {
                txt_score!!.text = scoretodipaly.toString()
                txt_point!!.text =
                    " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                txt_level!!.text = " :$level_add"

                addstar.clear()
                addstar.addAll(dbHelper!!.getSubLevelCloseto100Star(level_add.toString()))

                txt_question!!.text = " :$count"

                // Same draw as mode "1", but against the close-to-100 question table.
                var id = ""
                Collections.shuffle(generated)
                if (!generated.isNullOrEmpty()) {
                    id = generated[0].toString()
                }
                generated.remove(id)
                data_list!!.clear()
                data_list!!.addAll(dbHelper!!.getSubDatacloseto100(id))
                random_numpad = data_list!![0].random_keypad
                showrandomkeypad(random_numpad)
                setrandomnumpadforanimation(random_numpad)

                SetValue()

            }
            "3" -> {
                txt_score!!.text = scoretodipaly.toString()
                txt_point!!.text =
                    " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                txt_level!!.text = " :$level_add"

                addstar.clear()
                addstar.addAll(dbHelper!!.getSubLevelfrom1000star(level_add.toString()))

                txt_question!!.text = " :$count"

                // Same draw as mode "1", but against the from-1000 question table.
                var id = ""
                Collections.shuffle(generated)
                if (!generated.isNullOrEmpty()) {
                    id = generated[0].toString()
                }
                generated.remove(id)
                data_list!!.clear()
                data_list!!.addAll(dbHelper!!.getSubDatafrom1000(id))
                random_numpad = data_list!![0].random_keypad
                showrandomkeypad(random_numpad)
                setrandomnumpadforanimation(random_numpad)

                SetValue()

            }
        }

    }

    /**
     * Switches the answer area by mode: "1" shows the keypad and a typed field seeded with one
     * space, "2" shows the four option cards and "3" shows the true/false pair. Modes "2" and "3"
     * put "?" in the result slot. A null or other value leaves the previous layout in place.
     */
    private fun showrandomkeypad(random_numpad: String?) {

        if (random_numpad != null) {
            when (random_numpad) {
                "1" -> {
                    hideSoftKeyboard()
                    Share.hideKeyboard(edit_sol, this)

                    liner_wrong_right!!.visibility = View.GONE
                    liner_option!!.visibility = View.GONE
                    liner_numpad!!.visibility = View.VISIBLE
                    edit_sol!!.visibility = View.VISIBLE
                    // The single space is the empty state. checkResult treats " " as no input, and
                    // backspace never removes the last character, so the space stays at the front
                    // and is trimmed off during comparison.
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
    }

    /**
     * Any value other than "1", "2" or "3", including null, falls back to the first animation.
     */
    private fun setrandomnumpadforanimation(random_numpad: String?) {
        if (random_numpad != "1" && random_numpad != "2" && random_numpad != "3") {
            setanimationrandom("1")
        } else {
            setanimationrandom(random_numpad)
        }

    }

    /**
     * Restarts the card entrance animation from Share.animation, using index 0 to 2 for modes "1"
     * to "3". Any exception is printed, and the question then shows without its animation.
     */
    private fun setanimationrandom(random_numpad: String?) {
        try {

            when (random_numpad) {
                "1" -> {
                    Log.e(tag, "setanimationrandom: ---1-- $random_numpad")
                    (text_data!!.clearAnimation())
                    text_data!!.startAnimation(Share.animation[0] as Animation)
                }
                "2" -> {
                    Log.e(tag, "setanimationrandom: ---2-- $random_numpad")
                    (text_data!!.clearAnimation())
                    text_data!!.startAnimation(Share.animation[1] as Animation)
                }
                "3" -> {
                    Log.e(tag, "setanimationrandom: ---3-- $random_numpad")
                    (text_data!!.clearAnimation())
                    text_data!!.startAnimation(Share.animation[2] as Animation)
                }

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Re-enables every control, resets all four option backgrounds and writes the question's
     * numbers, operator and options. It then applies the saved speech mode, which also decides
     * what the result slot shows.
     */
    private fun SetValue() {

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

        liner_right!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext, R.color.white
            )
        )
        liner_wrong!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext, R.color.white
            )
        )

        liner_op_1!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext, R.color.white
            )
        )
        liner_op_2!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext, R.color.white
            )
        )
        liner_op_3!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext, R.color.white
            )
        )
        liner_op_4!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext, R.color.white
            )
        )

        txt_op1!!.setTextColor(Color.GRAY)
        txt_op2!!.setTextColor(Color.GRAY)
        txt_op3!!.setTextColor(Color.GRAY)
        txt_op4!!.setTextColor(Color.GRAY)

        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong)
        img_btn_right!!.setImageResource(R.drawable.ic_right)
        btn_check!!.setImageResource(R.drawable.ic_check_ans)

        for (i in 0..11) {

            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }
        txt_num1!!.text = data_list!![0].number1
        txt_op!!.text = data_list!![0].opreator
        txt_num2!!.text = data_list!![0].number2
        txt_op1!!.text = data_list!![0].option1
        txt_op2!!.text = data_list!![0].option2
        txt_op3!!.text = data_list!![0].option3
        txt_op4!!.text = data_list!![0].option4

        // The saved mode selects one of three renderers; any value other than the two named ones
        // falls through to volumneab.
        val sp_dataImg = SharedPrefs.getString(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")

        if (sp_dataImg.equals("img_vol_eyer", ignoreCase = true)) {
            volumeeyer()
        } else if (sp_dataImg.equals("img_vol_stop", ignoreCase = true)) {
            volumestop()
        } else {
            volumneab()
        }
    }

    /**
     * Shared judge for the keypad check button and the four option cards. Blank input only shows a
     * toast and keeps the check button usable. Otherwise all input is locked, the answer is
     * compared, the chosen control is coloured, the score and sound helpers run, and
     * callFillArrayHandler schedules the next step.
     */
    fun checkResult(
        inputAns: String,
        correctAns: String,
        view: View?,
        selected_op: TextView?
    ) {

        stoptexttospeech()

        // An empty string and the seeded single space both count as no answer.
        if (TextUtils.isEmpty(inputAns) || inputAns == " ") {

            btn_check!!.isClickable = true
            btn_check!!.isEnabled = true
            Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()
        } else {

            btn_check!!.isClickable = false
            btn_check!!.isEnabled = false
            for (i in 0..11) {

                btn[i]!!.isEnabled = false
                btn[i]!!.isClickable = false
            }

            // The comparison trims leading and trailing characters up to and including space and
            // ignores case. A typed " 42", which carries the seed space, therefore matches an
            // answer of "42".
            if (inputAns.trim { it <= ' ' }.equals(correctAns.trim { it <= ' ' }, ignoreCase = true)) {

                // updateScore runs first; the sound helper then records history and raises
                // right_count, which drives the stars.
                updateScore(true)

                rightanssound(inputAns.trim { it <= ' ' })

                txt_sol!!.text = correctAns
                // The check button is an ImageView while the option cards arrive as layouts, so
                // the view's type separates the keypad path from the option path. selected_op is
                // null only on the keypad path, where it is not used.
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

                txt_point!!.text =
                    " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)
                txt_op4!!.isClickable = false
                txt_op4!!.isEnabled = false
                updateScore(false)
                wronganssound(inputAns.trim { it <= ' ' })
            }
            // Both outcomes advance the same way after a short pause.
            callFillArrayHandler()

        }

    }

    /**
     * Stops the current countdown, then waits 800 ms. Once ten answers are in (count above 10) it
     * shows the level-complete dialog. Otherwise it restarts the countdown when the seconds
     * challenge is active and loads the next question.
     */
    private fun callFillArrayHandler() {
        countDown?.cancel()
        handler.postDelayed({
            if (count > 10) {
                // count becomes 0 here; nextlevelandupdatedata sets it back to 1 when a new level
                // starts.
                count = 0
                nextlevelDialog()
            } else {
                if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                    countDownMethod()
                }
                filladdtitOnArray()
            }
        }, 800)
    }

    /**
     * Converts the stored star value into 0-3 stars: below 3 gives 0, 3-5 gives 1, 6-9 gives 2 and
     * 10 or more gives 3. For example, 7 stored right answers give 2 stars. The result is painted
     * on the result image and on the header star.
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
     * Called from the dialog's next button. It clears the header star, restarts the challenge
     * timer, zeroes the level score, stops speech and advances the level. Any exception is printed
     * and swallowed, leaving the current screen as it was.
     */
    private fun GoNextLevel() {
        try {
            img_star!!.setImageResource(R.drawable.star_blank_3)
            setChallenge()
            scoretodipaly = 0

            stoptexttospeech()

            nextlevelandupdatedata(value)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun set_thread(is_thread: Boolean) {
        this.is_thread = is_thread
    }

    fun is_thread(): Boolean {
        return is_thread
    }

    /**
     * Advances the active mode to its next level. It resets the per-level counters, raises and
     * saves the Share level counter, marks the new level in the star table, refills the id pool
     * from scratch and shows the new level's first question.
     */
    private fun nextlevelandupdatedata(value: String?) {
        count = 1
        right_count = 0
        star_val = 0
        when (value) {
            "1" -> {
                // The counter is raised here without a cap. The dialog hides its next button when
                // the level shown is 10, so this path is offered only for other levels.
                Share.levelsub++
                SharedPrefs.save(applicationContext, "level_add", Share.levelsub)

                dbHelper!!.update_Sub_star_level(Share.levelsub, 1)
                dbHelper!!.update_Sub_star(Share.levelsub, Share.levelsub, 0)
            }
            "2" -> {
                Share.level_sub_close_to_100++
                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_sub_close_to_100
                )

                dbHelper!!.update_sub_close_to_100_star_level(Share.level_sub_close_to_100, 1)
                dbHelper!!.update_sub_close_to_100_star(Share.level_sub_close_to_100,Share.level_sub_close_to_100, 1)
            }
            "3" -> {
                Share.level_sub_from_to_1000++

                SharedPrefs.save(
                    applicationContext,
                    "level_add_close_to_100",
                    Share.level_sub_from_to_1000
                )

                dbHelper!!.update_sub_from1000_star_level(Share.level_sub_from_to_1000, 1)
                dbHelper!!.update_sub_from1000_star(Share.level_sub_from_to_1000,Share.level_sub_from_to_1000, 1)
            }
        }
        score_to_display1 = 0
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
        // Cleared before check_array, which appends to the pool.
        generated.clear()
        check_array()
        filladdtitOnArray()
        is_thread = true
        // countDownMethod cancels any countdown that setChallenge already started, so only one
        // runs for the first question.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            countDownMethod()
        }
        liner_layout!!.visibility = View.VISIBLE
        liner_title!!.visibility = View.VISIBLE
    }

    /**
     * Writes right_count as the current level's star value, reads the row back and converts it to
     * 0-3 stars. It is called after each correct answer, so the header star grows during the
     * level. The row read back must exist.
     */
    private fun editvalueofstar() {

        when (value) {
            "1" -> {
                dbHelper!!.update_Sub_star(Share.levelsub, Share.levelsub, right_count)
                addstar.clear()
                addstar.addAll(dbHelper!!.getSubStar(Share.levelsub.toString()))
                star_value = addstar[0].star.toInt()
                setstarforadd(star_value)
            }
            "2" -> {

                dbHelper!!.update_sub_close_to_100_star(Share.level_sub_close_to_100,Share.level_sub_close_to_100, right_count)
                addstar.clear()
                addstar.addAll(dbHelper!!.getSubLevelCloseto100Star(Share.level_sub_close_to_100.toString()))
                star_value = addstar[0].star.toInt()
                setstarforadd(star_value)

            }
            "3" -> {

                dbHelper!!.update_sub_from1000_star(Share.level_sub_from_to_1000,Share.level_sub_from_to_1000, right_count)
                addstar.clear()
                addstar.addAll(dbHelper!!.getSubLevelfrom1000star(Share.level_sub_from_to_1000.toString()))
                star_value = addstar[0].star.toInt()
                setstarforadd(star_value)

            }


        }


    }

    /**
     * Counts completed levels in SharedPrefs. From the third completion on, until the rating flag
     * is set, the dialog from displayExitDialog appears first and opens the level-complete dialog
     * through its callback. Example: a stored count of 2 becomes 3, so that dialog shows.
     */
    private fun nextlevelDialog() {

        data_list!!.clear()

        var level_count = SharedPrefs.getInt(getMActivity(), "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", 0)
        level_count++
        SharedPrefs.save(getMActivity(), "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT", level_count)

        try {
            if (!(level_count < 3 || SharedPrefs.getBoolean(
                    getMActivity(),
                    "PRF_KEY_IS_NEW_RATED"
                ))
            ) {
                displayExitDialog(
                    this@SubstractDataUpdateActivity, true

                ) {
                    (opennextleveldialogue())
                }
            } else {
                (opennextleveldialogue())

            }

        } catch (ignored: Exception) {
        }

    }


    /**
     * Builds the non-cancelable level-complete dialog. It stops the active timer and shows time,
     * right and wrong counts, the level score and stars. At level 10 it also checks whether every
     * level is unlocked. Its two buttons lead to the next level or back to the level list, each
     * inside the interstitial helper.
     */
    private fun opennextleveldialogue() {


        val dialog = Dialog(mContext!!)
        dialog.setContentView(R.layout.level_complete_dialog)
        dialog.setTitle("Title...")

        val linear_container = dialog.findViewById<LinearLayout>(R.id.linear_container)
        val relative_level = dialog.findViewById<RelativeLayout>(R.id.relative_level)
        val tv_level = dialog.findViewById<TextView>(R.id.tv_level)
        val relative_cup_congo = dialog.findViewById<RelativeLayout>(R.id.relative_cup_congo)
        val iv_cup = dialog.findViewById<ImageView>(R.id.iv_cup)
        val iv_congo = dialog.findViewById<ImageView>(R.id.iv_congo)
        val iv_result_star = dialog.findViewById<ImageView>(R.id.iv_result_star)

        val ll_timer = dialog.findViewById<LinearLayout>(R.id.ll_timer)
        val txt_time = dialog.findViewById<TextView>(R.id.txt_time)

        val ll_score = dialog.findViewById<LinearLayout>(R.id.ll_score)
        val tv_score = dialog.findViewById<TextView>(R.id.tv_score)
        val tv_score_sep = dialog.findViewById<TextView>(R.id.tv_score_sep)
        val tv_score_result = dialog.findViewById<TextView>(R.id.tv_score_result)

        val ll_right_ans = dialog.findViewById<LinearLayout>(R.id.ll_right_ans)
        val tv_right_ans = dialog.findViewById<TextView>(R.id.tv_right_ans)
        val tv_right_ans_sep = dialog.findViewById<TextView>(R.id.tv_right_ans_sep)
        val tv_right_ans_result = dialog.findViewById<TextView>(R.id.tv_right_ans_result)

        val ll_wrong_ans = dialog.findViewById<LinearLayout>(R.id.ll_wrong_ans)
        val tv_wrong_ans = dialog.findViewById<TextView>(R.id.tv_wrong_ans)
        val tv_wrong_ans_sep = dialog.findViewById<TextView>(R.id.tv_wrong_ans_sep)
        val tv_wrong_ans_result = dialog.findViewById<TextView>(R.id.tv_wrong_ans_result)

        val iv_home = dialog.findViewById<ImageView>(R.id.iv_home)
        val view_next = dialog.findViewById<View>(R.id.view_next)
        val iv_next = dialog.findViewById<ImageView>(R.id.iv_next)

        // Sizes of the dialog parts are set through UiHelper rather than taken from the layout.
        UiHelper.setWidth(
            mContext, linear_container, 960
        )
        UiHelper.setHeight(
            mContext, relative_level, 215
        )
        UiHelper.setHeight(
            mContext, relative_cup_congo, 340
        )

        UiHelper.setHeightWidth(
            mContext, iv_cup, 231, 281
        )
        UiHelper.setHeightWidth(
            mContext, iv_congo, 483, 139
        )
        UiHelper.setHeightWidth(
            mContext, iv_result_star, 525, 315
        )

        UiHelper.setHeightWidth(
            mContext, iv_home, 213, 155
        )
        UiHelper.setHeightWidth(
            mContext, iv_next, 213, 155
        )

        // In the seconds challenge the countdown is cancelled and no time row is shown. In the
        // timer challenge the stopwatch stops and its elapsed time is formatted the same way as in
        // chromometer.
        if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
            ll_timer.visibility = View.GONE
            if (countDown != null) {
                countDown!!.cancel()
            }

        } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {

            chronometertimer!!.stop()

            ll_timer.visibility = View.VISIBLE
            // Elapsed milliseconds are cast to Int before the split; for example, 754,000 ms gives
            // 00:12:34.
            val elapsedMillis = (SystemClock.elapsedRealtime() - chronometertimer!!.base).toInt()
            val hours = elapsedMillis / 3600000
            val minutes = (elapsedMillis - hours * 3600000) / 60000
            val seconds = (elapsedMillis - hours * 3600000 - minutes * 60000) / 1000
            val t =
                (if (hours < 10) "0$hours" else hours).toString() + ":" + (if (minutes < 10) "0$minutes" else minutes) + ":" +
                    if (seconds < 10) "0$seconds" else seconds
            txt_time.text = t



        } else {
            ll_timer.visibility = View.GONE
        }

        tv_right_ans_result.text = right_count.toString()
        // The wrong count is 10 minus the right count, so 7 right shows 3 wrong.
        tv_wrong_ans_result.text = (10 - right_count).toString()
        tv_score_result.text = scoretodipaly.toString()

        // setstar must run before right_count is cleared. It uses star_val as set by the last
        // editvalueofstar.
        setstar(iv_result_star)
        right_count = 0

        iv_home.isEnabled = true
        iv_home.isClickable = true

        iv_next.isEnabled = true
        iv_next.isClickable = true

        val anim: Animation = AlphaAnimation(0.0f, 1.0f)
        anim.interpolator = DecelerateInterpolator()
        anim.duration = 1000

        val animation = AnimationSet(false)
        animation.addAnimation(anim)

        score_to_display2 = 0

        score_to_display2 = SharedPrefs.getInt(this, "score", 0)

        txt_result_score!!.text = scoretodipaly.toString()

        // Picks the level counter of the active mode for the title and the level-10 check.
        var levelsub = Share.levelsub
        when (value) {
            "1" -> {
                levelsub = Share.levelsub
            }
            "2" -> {
                levelsub = Share.level_sub_close_to_100
            }
            "3" -> {
                levelsub = Share.level_sub_from_to_1000
            }

        }

        val levelCompleteDialog = getString(R.string.level_complete_dialog)
        val levelCompleteDialogPost = getString(R.string.level_complete_dialog_post)

        // The title joins the two strings around the level number with double spaces.
        val dialogLevelNo = TextUtils.concat(levelCompleteDialog, "  ", levelsub.toString(), "  ", levelCompleteDialogPost) as String

        tv_level.text = dialogLevelNo

        // At level 10 there is no next level, so the next button and its divider are hidden. The
        // star rows are reloaded and those among the first ten with score 1 are counted; if all
        // ten qualify, the trophy panel shows. The list must hold at least ten rows.
        if (levelsub == 10) {

            iv_next.visibility = View.GONE
            iv_next.visibility = View.GONE
            view_next.visibility = View.GONE
            checklevel_lock_unlock()

            unlock_level_count = 0

            for (i in 0..9) {
                if (addition_score_for_diaply_dialoge[i].score == 1L) {
                    unlock_level_count++
                }
            }

            if (unlock_level_count == 10) {
                relative_cup_congo.visibility = View.VISIBLE
            }
        }

        // The dialog is dismissed only inside the ad helper's callback, after GoNextLevel has run.
        iv_next.setOnClickListener {
            isShowInterstitialAd {
                GoNextLevel()
                dialog.dismiss()
            }
        }

        iv_home.setOnClickListener {
            isShowInterstitialAd {
                goHome()
                dialog.dismiss()
            }
        }

        // A transparent window background lets the layout's own shape show. The dialog cannot be
        // dismissed with back.
        val window = dialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Leaves for the level list after a completed level. It zeroes the level score, raises the
     * mode's level counter with a cap of 10, marks that level in the star table, then finishes.
     * Example: level 4 becomes 5 and level 5 is marked; level 10 stays 10.
     */
    private fun goHome() {
        scoretodipaly = 0

        when (value) {
            "1" -> {
                if (Share.levelsub < 10) {
                    Share.levelsub++
                } else {
                    Share.levelsub = 10
                }

                dbHelper!!.update_Sub_star_level(Share.levelsub, 1)
            }
            "2" -> {
                if (Share.level_sub_close_to_100 < 10) {
                    Share.level_sub_close_to_100++
                } else {
                    Share.level_sub_close_to_100 = 10
                }

                dbHelper!!.update_sub_close_to_100_star_level(Share.level_sub_close_to_100, 1)
            }
            "3" -> {
                if (Share.level_sub_from_to_1000 < 10) {
                    Share.level_sub_from_to_1000++
                } else {
                    Share.level_sub_from_to_1000 = 10
                }
                dbHelper!!.update_sub_from1000_star_level(Share.level_sub_from_to_1000, 1)

            }
        }

        goBackToHome()
    }

    /**
     * Stops speech, finishes this screen and opens SubtractionLevelActivity with the same "sub"
     * mode; errors are printed.
     */
    private fun goBackToHome() {
        try {

            stoptexttospeech()
            finish()
            val toLevel = Intent(this@SubstractDataUpdateActivity, SubtractionLevelActivity::class.java)
            toLevel.putExtra("sub", value)
            startActivity(toLevel)
            activityAnim(this)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the keyboard again on every return, for example after the tips screen.
     */
    override fun onResume() {
        super.onResume()


        Share.hideKeyboard(edit_sol, this)
    }

    /**
     * Back always asks for confirmation instead of closing at once.
     */
    override fun onBackPressed() {
        callAlaertBackMethod()
    }

    /**
     * Dispatches by view id. The true/false controls judge option1 against the answer themselves,
     * while the option cards and the check button go through checkResult. Keypad keys edit
     * edit_sol, and the speech buttons switch and save the read-aloud mode.
     */
    override fun onClick(v: View) {

        when (v.id) {
            // True button: the answer is right when the proposed result option1 equals the answer.
            // For example, option1 "33" with answer "33" turns the bar green and scores +50; any
            // mismatch turns it red and scores -10.
            R.id.card_true, R.id.liner_right, R.id.img_btn_right -> {
                // Both true/false controls are disabled at once, so a second tap cannot score the
                // same question twice.
                disableTrueFalse()
                setClickFalse()
                stoptexttospeech()
                if (data_list != null && data_list!!.size > 0) {
                    val opt_1 = data_list!![0].option1
                    val opt_2 = data_list!![0].answer
                    txt_sol!!.text = opt_1
                    Log.i(tag, "onClick:img_btn_right $opt_1")
                    Log.i(tag, "onClick:img_btn_right $opt_2")
                    img_btn_right!!.setImageResource(R.drawable.ic_right_white)
                    if (opt_1 contentEquals opt_2) {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(opt_1)
                        txt_sol!!.text = opt_2
                    } else {
                        liner_right!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        stoptexttospeech()
                        wronganssound(opt_1)
                        updateScore(false)
                    }
                    txt_point!!.text = " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)

                    // The same 800 ms advance as callFillArrayHandler, but the running countdown
                    // is left for countDownMethod or the dialog to cancel.
                    handler.postDelayed({
                        if (count > 10) {
                            count = 0
                            nextlevelDialog()
                        } else {
                            if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                                countDownMethod()
                            }
                            filladdtitOnArray()
                        }
                    },
                        800
                    )
                }
            }
            // Option cards: setClickFalse locks all four before judging, and the matching layout
            // is passed so checkResult can colour the whole card. Exceptions are swallowed.
            R.id.txt_op1 -> {

                setClickFalse()
                if (data_list != null && data_list!!.size > 0) {
                    try {
                        checkResult(
                            txt_op1!!.text.toString(), data_list!![0].answer,
                            liner_op_1, txt_op1
                        )
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            R.id.txt_op2 -> {

                setClickFalse()
                if (data_list != null && data_list!!.size > 0) {
                    try {

                        checkResult(
                            txt_op2!!.text.toString(), data_list!![0].answer,
                            liner_op_2, txt_op2
                        )

                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            R.id.txt_op3 -> {

                setClickFalse()
                if (data_list != null && data_list!!.size > 0) {
                    try {
                        checkResult(
                            txt_op3!!.text.toString(), data_list!![0].answer,
                            liner_op_3, txt_op3
                        )
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            R.id.txt_op4 -> {

                setClickFalse()
                if (data_list != null && data_list!!.size > 0) {
                    try {
                        checkResult(
                            txt_op4!!.text.toString(), data_list!![0].answer,
                            liner_op_4, txt_op4
                        )
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
            // False button: the answer is right when option1 differs from the answer. For example,
            // option1 "35" with answer "33" scores +50. Equal values mean the shown result was
            // correct, so pressing false scores -10.
            R.id.liner_wrong, R.id.card_false, R.id.img_btn_wrong -> {

                stoptexttospeech()
                disableTrueFalse()
                setClickFalse()
                if (data_list != null && data_list!!.size > 0) {

                    val opt_1 = data_list!![0].option1
                    val opt_2 = data_list!![0].answer
                    txt_sol!!.text = opt_1
                    Log.i(tag, "onClick:img_btn_wrong $opt_1")
                    Log.i(tag, "onClick:img_btn_wrong $opt_2")
                    img_btn_wrong!!.setImageResource(R.drawable.ic_wrong_whitw)
                    if (opt_1 contentEquals opt_2) {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
                        wronganssound(opt_1)
                        updateScore(false)
                    } else {
                        liner_wrong!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
                        updateScore(true)
                        rightanssound(opt_1)
                        set_thread(true)
                    }
                    txt_point!!.text = " :" + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point)

                    handler.postDelayed({
                        if (count > 10) {
                            count = 0
                            nextlevelDialog()
                        } else {
                            if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                                countDownMethod()
                            }
                            filladdtitOnArray()
                        }
                    },
                        800
                    )
                }
            }
            // The speech buttons form a cycle: stop leads to eyer, eyer to a_b and a_b back to
            // stop, because each renderer shows only the button for the next mode. The choice is
            // saved, so SetValue reapplies it to each new question.
            R.id.img_vol_stop -> {
                stoptexttospeech()
                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_stop")
                volumestop()
            }
            // Digit keys append to the typed answer and move the cursor to the end; exceptions are
            // ignored. The local named value shadows the mode field of the same name within this
            // branch.
            R.id.btn_0 -> {
                try {
                    val value = edit_sol!!.text.toString()
                    edit_sol!!.setText("$value" + "0")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: java.lang.Exception) {
                }
            }
            R.id.btn_1 -> {
                try {
                    val value = edit_sol!!.text.toString()
                    edit_sol!!.setText("$value" + "1")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: java.lang.Exception) {
                }
            }
            R.id.btn_2 -> {
                try {
                    val value = edit_sol!!.text.toString()
                    edit_sol!!.setText("$value" + "2")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: java.lang.Exception) {
                }
            }
            R.id.btn_3 -> {
                try {
                    val value = edit_sol!!.text.toString()
                    edit_sol!!.setText("$value" + "3")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: java.lang.Exception) {
                }
            }
            R.id.btn_4 -> {
                try {
                    val value = edit_sol!!.text.toString()
                    edit_sol!!.setText("$value" + "4")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: java.lang.Exception) {
                }
            }
            R.id.btn_5 -> {
                try {
                    val value = edit_sol!!.text.toString()
                    edit_sol!!.setText("$value" + "5")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: java.lang.Exception) {
                }
            }
            R.id.btn_6 -> {
                try {
                    val value = edit_sol!!.text.toString()
                    edit_sol!!.setText("$value" + "6")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: java.lang.Exception) {
                }
            }
            R.id.btn_7 -> {
                try {
                    val value = edit_sol!!.text.toString()
                    edit_sol!!.setText("$value" + "7")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: java.lang.Exception) {
                }
            }
            R.id.btn_8 -> {
                try {
                    val value = edit_sol!!.text.toString()
                    edit_sol!!.setText("$value" + "8")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: java.lang.Exception) {
                }
            }
            R.id.btn_9 -> {
                try {
                    val value = edit_sol!!.text.toString()
                    edit_sol!!.setText("$value" + "9")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: java.lang.Exception) {
                }
            }
            R.id.btn_dot -> {
                try {
                    val value = edit_sol!!.text.toString()
                    edit_sol!!.setText("$value" + ".")
                    edit_sol!!.setSelection(edit_sol!!.text.length)
                } catch (e: java.lang.Exception) {
                }
            }
            // Deletes the last character only while more than one remains, which keeps the seeded
            // leading space. " 42" becomes " 4", then " ", and then stays.
            R.id.btn_backsplace -> {
                val size = edit_sol!!.text.length
                if (size > 1) {
                    edit_sol!!.text.delete(size - 1, size)
                }

            }
            R.id.img_vol_eyer -> {
                stoptexttospeech()

                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_eyer")
                volumeeyer()
            }
            R.id.img_vol_a_b -> {
                stoptexttospeech()

                SharedPrefs.save(this, Share.VOLUME_FOR_TEXT, "img_vol_a_b")
                volumneab()
            }
            // Submits the typed text. If data_list is empty, the index throws inside the try and
            // the tap does nothing.
            R.id.btn_check -> {
                try {
                    val value = edit_sol!!.text.toString()
                    checkResult(
                        value,
                        data_list!![0].answer.toString(),
                        btn_check,
                        null
                    )
                } catch (e: java.lang.Exception) {
                }
            }
            // Tapping the field keeps the system keyboard hidden.
            R.id.edit_sol -> Share.hideKeyboard(edit_sol, this)
            R.id.img_back, R.id.img_back1 -> onBackPressed()
            // Stops speech, then opens the tricks screen for the current question, passing the
            // mode, both numbers, the answer and the operator.
            R.id.img_tips -> {
                stoptexttospeech()
                val intent = Intent(this, ShowsubtractionTricksActivity::class.java)
                intent.putExtra("sub", value)
                intent.putExtra("NUM_1", data_list!![0].number1)
                intent.putExtra("NUM_2", data_list!![0].number2)
                intent.putExtra("Answer", data_list!![0].answer)
                intent.putExtra("Opreator", data_list!![0].opreator)
                startActivity(intent)

                activityAnim(this)
            }

        }

    }

    /**
     * Locks all three view layers of both true/false controls: the card, the bar and the image.
     */
    private fun disableTrueFalse() {

        img_btn_right!!.isEnabled = false
        img_btn_wrong!!.isEnabled = false
        img_btn_wrong!!.isClickable = false
        img_btn_right!!.isClickable = false
        card_false!!.isEnabled = false
        card_true!!.isEnabled = false
        card_false!!.isClickable = false
        card_true!!.isClickable = false
        liner_right!!.isEnabled = false
        liner_wrong!!.isEnabled = false
        liner_right!!.isClickable = false
        liner_wrong!!.isClickable = false
    }

    /**
     * Locks the four option cards and all twelve keypad keys; setlevel and SetValue undo this for
     * the next question.
     */
    private fun setClickFalse() {
        txt_op1!!.isClickable = false
        txt_op2!!.isClickable = false
        txt_op3!!.isClickable = false
        txt_op4!!.isClickable = false
        txt_op1!!.isEnabled = false
        txt_op2!!.isEnabled = false
        txt_op3!!.isEnabled = false
        txt_op4!!.isEnabled = false

        for (i in btn.indices) {

            btn[i]!!.isClickable = false
            btn[i]!!.isEnabled = false
        }
    }

    /**
     * Paints star_val as 0-3 filled stars on both the given image and the header star, and
     * restarts the rotate animation on the given image. Values outside 0-3 change nothing.
     */
    private fun setstar(ivResultStar: ImageView?) {

        when (star_val) {
            0 -> {
                ivResultStar!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_blank_3)
                ivResultStar.setImageResource(R.drawable.star_blank_3)

                val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                rotation.repeatCount
                ivResultStar.startAnimation(rotation)
            }
            1 -> {
                ivResultStar!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_1)
                ivResultStar.setImageResource(R.drawable.star_fill_1)

                val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                rotation.repeatCount
                ivResultStar.startAnimation(rotation)
            }
            2 -> {
                ivResultStar!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_2)
                ivResultStar.setImageResource(R.drawable.star_fill_2)

                val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                rotation.repeatCount
                ivResultStar.startAnimation(rotation)
            }
            3 -> {
                ivResultStar!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.start_fill_3)
                ivResultStar.setImageResource(R.drawable.start_fill_3)

                val rotation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                rotation.repeatCount
                ivResultStar.startAnimation(rotation)
            }
        }

    }

    /**
     * Confirmation dialog for leaving. Yes stops the running timer, sets the stored total score
     * and finishes; No just closes the dialog.
     */
    private fun callAlaertBackMethod() {
        stoptexttospeech()
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.dilaloge_message).setTitle(R.string.dialoge_title)
        builder.setMessage(resources.getString(R.string.do_you_want_to_exit))
            .setCancelable(false)
            .setTitle(R.string.dialoge_title)
            .setPositiveButton(resources.getString(R.string.yes)) { dialog, id ->
                if (selectedChallenge.equals(sp!!.CHALLENGE_SEC, ignoreCase = true)) {
                    if (countDown != null) {
                        countDown!!.cancel()
                    }
                } else if (selectedChallenge.equals(sp!!.CHALLENGE_TIMER, ignoreCase = true)) {
                    chronometertimer!!.stop()
                }

                // When count is 10, progressStatus is added. Otherwise the total returns to
                // score_to_display1, the value loaded at start or at the last level change, so
                // points from the unfinished level are dropped.
                if (count == 10) {
                    Share.score = Share.score + progressStatus
                    SharedPrefs.save(this, "score", Share.score)
                } else {
                    Share.score = score_to_display1
                    SharedPrefs.save(this, "score", Share.score)

                }
                finish()
            }
            .setNegativeButton(resources.getString(R.string.no)) { dialog, id -> dialog.cancel() }
        val alert = builder.create()
        alert.setTitle("")
        alert.show()
    }

    /**
     * Records the question and the given answer in the history table, counts the right answer and
     * refreshes the stars. It then plays the coin sound if game sound is on, and the player
     * releases itself when playback completes. Any exception is swallowed.
     */
    private fun rightanssound(num: String) {
        try {
            dbHelper!!.savehistorydata("Sub", data_list!![0].number1, data_list!![0].number2, num, "-")
            right_count++
            editvalueofstar()
            val ISGAMESOUND = sp!!.IS_GAME_SOUND
            if (sp!!.get(ISGAMESOUND, sp!!.defaultSound)) {
                val mp = MediaPlayer.create(this, R.raw.coin)
                mp.start()
                mp.setOnCompletionListener { mp -> mp.release() }
            }
        } catch (e: java.lang.Exception) {
        }

    }

    /**
     * Records the attempt in history the same way and plays the wrong sound if enabled. It does
     * not touch right_count or the stars.
     */
    private fun wronganssound(num: String) {
        try {

            dbHelper!!.savehistorydata("Sub", data_list!![0].number1, data_list!![0].number2, num, "-")
            val ISGAMESOUND = sp!!.IS_GAME_SOUND
            if (sp!!.get(ISGAMESOUND, sp!!.defaultSound)) {
                val mp = MediaPlayer.create(this, R.raw.wrong_2)
                mp.start()
                mp.setOnCompletionListener { mp -> mp.release() }
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Silent mode: the result slot shows option1 for true/false questions, where option1 is the
     * proposed result, and the row's total otherwise. The numbers stay visible and the speaker
     * icon is hidden.
     */
    private fun volumestop() {

        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!![0].total
        }
        img_volume!!.visibility = View.GONE
        liner_txt_num_sol!!.visibility = View.VISIBLE
        img_vol_eyer!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.GONE
    }

    /**
     * Speak-only mode: it hides the written numbers and shows the speaker icon. It replaces the
     * speech engine, so the question is read once the new engine initialises. True/false questions
     * are read with their proposed result, such as "45 minus 12 equals 33"; other questions only
     * as the subtraction.
     */
    private fun volumeeyer() {

        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!![0].total
        }

        // The old engine is shut down before being replaced, so only one engine is held at a time.
        textToSpeech?.shutdown()
        textToSpeech = if (random_numpad.equals("3", ignoreCase = true)) {
            TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    // If US English data is missing or unsupported, nothing is spoken.
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    } else {
                        convertTextToSpeech(
                            data_list!![0].number1 +
                                " minus " +
                                data_list!![0].number2 +
                                " equals " +
                                data_list!![0].option1
                        )
                    }
                }
            }
        } else {
            TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    } else {
                        // Parts are joined with spaces. For example, "12" and "5" give
                        // "12 minus 5".
                        convertTextToSpeech(
                            data_list!![0].number1 + " minus " + data_list!![0].number2
                        )
                    }
                }
            }
        }

        img_volume!!.visibility = View.VISIBLE
        liner_txt_num_sol!!.visibility = View.GONE
        img_vol_a_b!!.visibility = View.VISIBLE
        img_vol_stop!!.visibility = View.GONE
        img_vol_eyer!!.visibility = View.GONE
    }

    /**
     * Speak-and-show mode: the same speech as volumeeyer, but the numbers stay visible, and the
     * button shown next returns to silent mode.
     */
    private fun volumneab() {

        if (random_numpad.equals("3", ignoreCase = true)) {
            txt_sol!!.text = data_list!![0].option1
            txt_sol!!.text
        } else {
            txt_sol!!.text = data_list!![0].total
        }


        textToSpeech?.shutdown()
        textToSpeech = if (random_numpad.equals("3", ignoreCase = true)) {
            TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    } else {
                        convertTextToSpeech(
                            data_list!![0].number1 +
                                " minus " +
                                data_list!![0].number2 +
                                " equals " +
                                data_list!![0].option1
                        )
                    }
                }
            }
        } else {
            TextToSpeech(
                applicationContext
            ) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = textToSpeech!!.setLanguage(Locale.US)
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    } else {
                        convertTextToSpeech(
                            data_list!![0].number1 + " minus " + data_list!![0].number2
                        )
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

    /**
     * Stops any current utterance, sets half speed and speaks, with QUEUE_FLUSH replacing anything
     * queued.
     */
    private fun convertTextToSpeech(data: String) {
        stoptexttospeech()
        textToSpeech!!.setSpeechRate(0.5f)
        textToSpeech!!.speak(data, TextToSpeech.QUEUE_FLUSH, null)
    }

    /**
     * Stops speech only if it is playing. The zero rate set here is overwritten by the 0.5 set
     * before each utterance. textToSpeech must exist, which initaction ensures from onCreate
     * onward.
     */
    private fun stoptexttospeech() {
        if (textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
            textToSpeech!!.setSpeechRate(0f)
        }
    }

    /**
     * Counts the answer and applies it to the stored total and the level score: a right answer
     * adds 50 and one trick point, a wrong one subtracts 10. Example: 7 right and 3 wrong in a
     * level show 7 x 50 - 3 x 10 = 320. Each call first reloads the total from SharedPrefs, so the
     * stored value is what gets adjusted.
     */
    fun updateScore(isTrue: Boolean) {
        // This increment moves count past 10 and so ends the level.
        count++
        Share.score = SharedPrefs.getInt(this, "score", 0)
        Log.e(tag, "updateScore: before    " + Share.score)
        if (isTrue) {
            Share.trick_point++
            SharedPrefs.save(mContext, "trick_point", Share.trick_point)
            Share.score += 50
            scoretodipaly += 50
            SharedPrefs.save(this, "score", Share.score)
        } else {
            Share.score -= 10
            scoretodipaly -= 10
            SharedPrefs.save(this, "score", Share.score)
        }
        // Reads the trick points back, so the header shows what was saved.
        Share.trick_point = SharedPrefs.getInt(mContext, "trick_point", Share.trick_point)
        txt_point!!.text = " :" + Share.trick_point
        txt_score!!.text = scoretodipaly.toString()
        Log.e(tag, "updateScore: after    " + Share.score)
    }

    /**
     * Cancels the countdown and any delayed advance and shuts down speech, so none of them call
     * into this activity after it is destroyed.
     */
    override fun onDestroy() {
        countDown?.cancel()
        handler.removeCallbacksAndMessages(null)
        textToSpeech?.shutdown()
        super.onDestroy()
        System.gc()

    }

    /**
     * Static state; initData sets substractDataActivity to the running instance.
     */
    companion object {
        var falseAnsSound = 0
        var rightAns = 0
        var substractDataActivity: SubstractDataUpdateActivity? = null
    }
}
