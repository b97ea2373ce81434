package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView

import com.example.app.ads.helper.InterstitialAdHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager

/**
 * Activity for the square module. Its layout comes from getLayoutRes, its views are bound in
 * initView, and back presses go through the base class's alert.
 */
class SquareDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var txt_progresstext: TextView? = null
    private var txt_module: TextView? = null
    private var liner_wrong_right: LinearLayout? = null
    private var liner_option: LinearLayout? = null
    private var ll_progress: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var chronometertimer: Chronometer? = null
    private var btn_check: ImageView? = null
    private var txt_result_score: TextView? = null
    private var img_volume: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var liner_layout: LinearLayout? = null
    private var liner_title: LinearLayout? = null
    private var liner_title_bar_level_question: LinearLayout? = null
    private var liner_title_ber_score: LinearLayout? = null
    private var liner_title_bar_star: LinearLayout? = null
    private var img_star: ImageView? = null
    private var img_back: ImageView? = null
    private var txt_level: TextView? = null
    private var txt_score: TextView? = null
    var timeProgressBar: ProgressBar? = null
    private var txt_question: TextView? = null
    private var txt_point: TextView? = null
    private var txt_num1: TextView? = null
    private var txt_op: TextView? = null
    private var txt_num2: TextView? = null
    private var txt_equal: TextView? = null
    private var txt_sol: TextView? = null
    private var txt_op_percentage: ImageView? = null

    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var img_btn_wrong: ImageView? = null
    private var img_btn_right: ImageView? = null
    var img_result_forward: ImageView? = null
    private var img_result_star: ImageView? = null
    /**
     * Index order is fixed by initView: slots 0 to 9 hold the digit keys, 10 holds backspace and
     * 11 holds the dot key, so code that reads a slot by index depends on that order.
     */
    private var btn: Array<ImageView?> = arrayOfNulls(12)
    private var edit_sol: EditText? = null
    private var text_data: LinearLayout? = null
    private var liner_numpad: LinearLayout? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var img_tips: ImageView? = null
    private var card_true: CardView? = null
    private var card_false: CardView? = null
    var random_numpad: String? = null
    var unlock_level_count = 0

    var scoretodipaly: Int = 0

    var is_thread: Boolean = false

    var id: String? = null
    var value: String? = null


    /**
     * This screen reuses the addition layout, so every id looked up in initView must exist in
     * activity_add_data_update.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_add_data_update
    }


    /**
     * Does nothing when no view has focus, because hiding the keyboard needs the window token of
     * the focused view.
     */
    fun hideSoftKeyboard() {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
        }
    }

    /**
     * The base setup runs first. An interstitial is loaded only when AdsManager reports that ads
     * are needed; otherwise nothing is loaded here.
     */
    override fun initAds() {
        super.initAds()
        val adsmanager = AdsManager(this)
        if (adsmanager.isNeedToShowAds) {
            InterstitialAdHelper.loadInterstitialAd(this)
        }
    }

    /**
     * Every view field starts as null and is bound only here, so none of them can be used before
     * initView runs. A view whose id is not in the layout stays null.
     */
    override fun initView() {


        // Keeps the soft keyboard hidden when the window opens, even if edit_sol takes focus
        // first.
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
        )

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

    // Progress label shown above the time bar.
    protected fun progressTextView(): TextView? {
        return txt_progresstext
    }

    /**
     * Back presses always go to callAlaertBackMethod, and super is not called, so the activity
     * does not finish on its own here.
     */
    override fun onBackPressed() {
        callAlaertBackMethod()
    }
}
