package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.percentage

import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity

/**
 * Screen for the percentage exercises. It implements View.OnClickListener so that this activity
 * itself can be registered as the click handler for its views.
 */
class PercentageDataUpdateActivity : BaseActivity(), View.OnClickListener {
    /**
     * Other classes can read this flag, but only this activity can change it.
     */
    var is_thread = false
        private set
    private var liner_layout: LinearLayout? = null
    private var liner_title: LinearLayout? = null
    private var liner_title_bar_level_question: LinearLayout? = null
    private var liner_title_ber_score: LinearLayout? = null
    private var liner_title_bar_star: LinearLayout? = null
    private var liner_txt_num_sol: LinearLayout? = null
    private var text_data: LinearLayout? = null
    private var liner_numpad: LinearLayout? = null
    private var liner_wrong_right: LinearLayout? = null
    private var liner_option: LinearLayout? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var ll_progress: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var img_vol_a_b: ImageView? = null
    private var img_volume: ImageView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var txt_module: TextView? = null
    private var timeProgressBar: ProgressBar? = null
    private var txt_question: TextView? = null
    private var txt_point: TextView? = null
    private var txt_num1: TextView? = null
    private var txt_op: TextView? = null
    private var txt_num2: TextView? = null
    private var txt_equal: TextView? = null
    private var txt_sol: TextView? = null
    private var img_star: ImageView? = null
    private var txt_op_percentage: ImageView? = null
    private var img_back: ImageView? = null
    private var txt_level: TextView? = null
    private var txt_score: TextView? = null
    private var txt_result_score: TextView? = null
    private var btn_check: ImageView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var txt_progresstext: TextView? = null
    private var chronometertimer: Chronometer? = null
    /**
     * Twelve keypad slots. Indexes 0 to 9 hold the digit keys whose value equals the index, 10
     * holds backspace and 11 holds the dot key.
     */
    private val btn = arrayOfNulls<ImageView>(12)
    private var edit_sol: EditText? = null
    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    private var card_true: CardView? = null
    private var card_false: CardView? = null
    private var liner_wrong: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var img_tips: ImageView? = null
    private var img_result_star: ImageView? = null
    /**
     * Each lookup casts to a non-null view type, so every id here must exist in the current layout
     * with a matching view type. A missing id or a different widget type throws as soon as
     * initView runs.
     */
    override fun initView() {
        // Keeps the system keyboard hidden when the window gains focus, even though edit_sol is an
        // EditText.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        img_result_star = findViewById(R.id.img_result_star) as ImageView
        liner_wrong = findViewById(R.id.liner_wrong) as LinearLayout
        liner_right = findViewById(R.id.liner_right) as LinearLayout
        txt_progresstext = findViewById(R.id.txt_progresstext) as TextView
        liner_op_1 = findViewById(R.id.liner_op_1) as LinearLayout
        liner_op_2 = findViewById(R.id.liner_op_2) as LinearLayout
        liner_op_3 = findViewById(R.id.liner_op_3) as LinearLayout
        liner_op_4 = findViewById(R.id.liner_op_4) as LinearLayout
        ll_progress = findViewById(R.id.ll_progress) as LinearLayout
        ll_choronometer = findViewById(R.id.ll_choronometer) as LinearLayout
        chronometertimer = findViewById(R.id.chronometertimer) as Chronometer
        btn_check = findViewById(R.id.btn_check) as ImageView
        txt_module = findViewById(R.id.txt_module) as TextView

        txt_result_score = findViewById(R.id.txt_result_score) as TextView
        img_volume = findViewById(R.id.img_volume) as ImageView
        img_vol_eyer = findViewById(R.id.img_vol_eyer) as ImageView
        img_vol_stop = findViewById(R.id.img_vol_stop) as ImageView
        img_vol_a_b = findViewById(R.id.img_vol_a_b) as ImageView
        liner_title = findViewById(R.id.liner_title) as LinearLayout
        liner_title_bar_level_question = findViewById(R.id.liner_title_bar_level_question) as LinearLayout
        liner_title_ber_score = findViewById(R.id.liner_title_ber_score) as LinearLayout
        liner_title_bar_star = findViewById(R.id.liner_title_bar_star) as LinearLayout
        img_star = findViewById(R.id.img_star) as ImageView

        img_back = findViewById(R.id.img_back) as ImageView
        txt_level = findViewById(R.id.txt_level) as TextView
        txt_score = findViewById(R.id.txt_score) as TextView
        // This percentage operator is an ImageView, not a TextView like txt_op, so it is shown as
        // an image rather than set as text.
        txt_op_percentage = findViewById(R.id.txt_op_percentage) as ImageView
        liner_layout = findViewById(R.id.liner_layout) as LinearLayout
        timeProgressBar = findViewById(R.id.timeProgressBar) as ProgressBar
        txt_question = findViewById(R.id.txt_question) as TextView
        txt_point = findViewById(R.id.txt_point) as TextView
        txt_num1 = findViewById(R.id.txt_num1) as TextView
        txt_op = findViewById(R.id.txt_op) as TextView
        txt_num2 = findViewById(R.id.txt_num2) as TextView
        txt_equal = findViewById(R.id.txt_equal) as TextView
        txt_sol = findViewById(R.id.txt_sol) as TextView
        txt_op1 = findViewById(R.id.txt_op1) as TextView
        txt_op2 = findViewById(R.id.txt_op2) as TextView
        txt_op3 = findViewById(R.id.txt_op3) as TextView
        txt_op4 = findViewById(R.id.txt_op4) as TextView
        liner_txt_num_sol = findViewById(R.id.liner_txt_num_sol) as LinearLayout
        text_data = findViewById(R.id.text_data) as LinearLayout
        liner_numpad = findViewById(R.id.liner_numpad) as LinearLayout
        liner_wrong_right = findViewById(R.id.liner_wrong_right) as LinearLayout
        liner_option = findViewById(R.id.liner_option) as LinearLayout
        // Digit keys are stored so that btn[n] is the key for digit n. Code that maps a slot to a
        // digit relies on this order.
        btn[0] = findViewById(R.id.btn_0) as ImageView
        btn[1] = findViewById(R.id.btn_1) as ImageView
        btn[2] = findViewById(R.id.btn_2) as ImageView
        btn[3] = findViewById(R.id.btn_3) as ImageView
        btn[4] = findViewById(R.id.btn_4) as ImageView
        btn[5] = findViewById(R.id.btn_5) as ImageView
        btn[6] = findViewById(R.id.btn_6) as ImageView
        btn[7] = findViewById(R.id.btn_7) as ImageView
        btn[8] = findViewById(R.id.btn_8) as ImageView
        btn[9] = findViewById(R.id.btn_9) as ImageView
        // Backspace and dot take the two slots after the digits. Reordering them would shift any
        // index-based handling of these keys.
        btn[10] = findViewById(R.id.btn_backsplace) as ImageView
        btn[11] = findViewById(R.id.btn_dot) as ImageView
        // Answer field fed by the btn keypad while the system keyboard stays hidden.
        edit_sol = findViewById(R.id.edit_sol) as EditText
        img_btn_right = findViewById(R.id.img_btn_right) as ImageView
        img_btn_wrong = findViewById(R.id.img_btn_wrong) as ImageView
        img_tips = findViewById(R.id.img_tips) as ImageView

        card_true = findViewById(R.id.card_true) as CardView
        card_false = findViewById(R.id.card_false) as CardView

    }
    /**
     * super.onBackPressed() is never called, so Back never closes the screen by default. It only
     * runs callAlaertBackMethod.
     */
    override fun onBackPressed() {
        callAlaertBackMethod()
    }
}
