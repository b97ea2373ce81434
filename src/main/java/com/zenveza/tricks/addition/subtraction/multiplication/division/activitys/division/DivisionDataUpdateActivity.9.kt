package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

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
 * Division practice screen; every view field below stays null until initView() binds it, so code
 * reading them must run after that or null-check.
 */
class DivisionDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var btnCheck: ImageView? = null
    private var cardFalse: CardView? = null
    private var cardTrue: CardView? = null
    private var chronometertimer: Chronometer? = null
    private var editSol: EditText? = null
    private var imgBack: ImageView? = null

    private var imgBtnRight: ImageView? = null
    private var imgBtnWrong: ImageView? = null
    private var imgResultStar: ImageView? = null
    private var imgStar: ImageView? = null
    private var imgTips: ImageView? = null
    private var imgVolAB: ImageView? = null
    private var imgVolEyer: ImageView? = null
    private var imgVolStop: ImageView? = null
    private var imgVolume: ImageView? = null

    /**
     * Reported by is_thread(); starts false and is not changed anywhere in this file.
     */
    private var is_thread: Boolean = false

    private var linerLayout: LinearLayout? = null
    private var linerNumpad: LinearLayout? = null
    private var linerOption: LinearLayout? = null
    private var linerTitle: LinearLayout? = null
    private var linerTitleBarLevelQuestion: LinearLayout? = null
    private var linerTitleBarStar: LinearLayout? = null
    private var linerTitleBerScore: LinearLayout? = null
    private var linerTxtNumSol: LinearLayout? = null
    private var linerWrongRight: LinearLayout? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var ll_choronometer: LinearLayout? = null
    private var ll_progress: LinearLayout? = null
    private var textData: LinearLayout? = null
    private var timeProgressBar: ProgressBar? = null
    private var txtEqual: TextView? = null
    private var txtLevel: TextView? = null
    private var txtModule: TextView? = null
    private var txtNum1: TextView? = null
    private var txtNum2: TextView? = null
    private var txtOp: TextView? = null
    private var txtOp1: TextView? = null
    private var txtOp2: TextView? = null
    private var txtOp3: TextView? = null
    private var txtOp4: TextView? = null
    /**
     * Bound as an ImageView despite the txt prefix, to match the cast in initView(); changing the
     * type here means changing that cast too.
     */
    private var txtOpPercentage: ImageView? = null
    private var txtPoint: TextView? = null
    private var txtQuestion: TextView? = null
    private var txtScore: TextView? = null
    private var txtSol: TextView? = null
    private var txt_progresstext: TextView? = null
    private var txt_result_score: TextView? = null

    // Keypad buttons: digits 0-9, then backspace (10) and dot (11)
    private var btn = arrayOfNulls<ImageView>(12)

    override fun initView() {
        // Keeps the system keyboard hidden when the window gains focus, since answers go through
        // the on-screen keypad in btn.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

        // findViewById returns null until a layout holding these ids is set, so this must run
        // after the content view is inflated. The nullable cast leaves a field null for a missing
        // id, but still throws if the view has another type.
        this.btnCheck = findViewById(R.id.btn_check) as ImageView?
        this.liner_op_1 = findViewById(R.id.liner_op_1) as LinearLayout?
        this.liner_op_2 = findViewById(R.id.liner_op_2) as LinearLayout?
        this.liner_op_3 = findViewById(R.id.liner_op_3) as LinearLayout?
        this.liner_op_4 = findViewById(R.id.liner_op_4) as LinearLayout?
        this.ll_progress = findViewById(R.id.ll_progress) as LinearLayout?
        this.ll_choronometer = findViewById(R.id.ll_choronometer) as LinearLayout?
        this.chronometertimer = findViewById(R.id.chronometertimer) as Chronometer?
        this.liner_wrong = findViewById(R.id.liner_wrong) as LinearLayout?
        this.liner_right = findViewById(R.id.liner_right) as LinearLayout?
        this.txt_result_score = findViewById(R.id.txt_result_score) as TextView?
        this.txt_progresstext = findViewById(R.id.txt_progresstext) as TextView?
        this.imgResultStar = findViewById(R.id.img_result_star) as ImageView?
        this.imgVolume = findViewById(R.id.img_volume) as ImageView?
        this.imgVolEyer = findViewById(R.id.img_vol_eyer) as ImageView?
        this.imgVolStop = findViewById(R.id.img_vol_stop) as ImageView?
        this.imgVolAB = findViewById(R.id.img_vol_a_b) as ImageView?
        this.txtModule = findViewById(R.id.txt_module) as TextView?
        this.linerTitle = findViewById(R.id.liner_title) as LinearLayout?
        this.linerTitleBarLevelQuestion = findViewById(R.id.liner_title_bar_level_question) as LinearLayout?
        this.linerTitleBerScore = findViewById(R.id.liner_title_ber_score) as LinearLayout?
        this.linerTitleBarStar = findViewById(R.id.liner_title_bar_star) as LinearLayout?
        this.imgStar = findViewById(R.id.img_star) as ImageView?
        this.imgBack = findViewById(R.id.img_back) as ImageView?
        this.txtLevel = findViewById(R.id.txt_level) as TextView?
        this.txtScore = findViewById(R.id.txt_score) as TextView?
        this.linerLayout = findViewById(R.id.liner_layout) as LinearLayout?
        this.timeProgressBar = findViewById(R.id.timeProgressBar) as ProgressBar?
        this.txtQuestion = findViewById(R.id.txt_question) as TextView?
        this.txtPoint = findViewById(R.id.txt_point) as TextView?
        this.txtNum1 = findViewById(R.id.txt_num1) as TextView?
        this.txtOp = findViewById(R.id.txt_op) as TextView?
        this.txtNum2 = findViewById(R.id.txt_num2) as TextView?
        this.txtEqual = findViewById(R.id.txt_equal) as TextView?
        this.txtSol = findViewById(R.id.txt_sol) as TextView?
        this.txtOpPercentage = findViewById(R.id.txt_op_percentage) as ImageView?
        this.txtOp1 = findViewById(R.id.txt_op1) as TextView?
        this.txtOp2 = findViewById(R.id.txt_op2) as TextView?
        this.txtOp3 = findViewById(R.id.txt_op3) as TextView?
        this.txtOp4 = findViewById(R.id.txt_op4) as TextView?
        this.linerTxtNumSol = findViewById(R.id.liner_txt_num_sol) as LinearLayout?
        this.textData = findViewById(R.id.text_data) as LinearLayout?
        this.linerNumpad = findViewById(R.id.liner_numpad) as LinearLayout?
        this.linerWrongRight = findViewById(R.id.liner_wrong_right) as LinearLayout?
        this.linerOption = findViewById(R.id.liner_option) as LinearLayout?

        this.btn[0] = findViewById(R.id.btn_0) as ImageView?
        this.btn[1] = findViewById(R.id.btn_1) as ImageView?
        this.btn[2] = findViewById(R.id.btn_2) as ImageView?
        this.btn[3] = findViewById(R.id.btn_3) as ImageView?
        this.btn[4] = findViewById(R.id.btn_4) as ImageView?
        this.btn[5] = findViewById(R.id.btn_5) as ImageView?
        this.btn[6] = findViewById(R.id.btn_6) as ImageView?
        this.btn[7] = findViewById(R.id.btn_7) as ImageView?
        this.btn[8] = findViewById(R.id.btn_8) as ImageView?
        this.btn[9] = findViewById(R.id.btn_9) as ImageView?
        this.btn[10] = findViewById(R.id.btn_backsplace) as ImageView?
        this.btn[11] = findViewById(R.id.btn_dot) as ImageView?

        this.editSol = findViewById(R.id.edit_sol) as EditText?

        this.imgBtnRight = findViewById(R.id.img_btn_right) as ImageView?
        this.imgBtnWrong = findViewById(R.id.img_btn_wrong) as ImageView?

        this.imgTips = findViewById(R.id.img_tips) as ImageView?
        this.cardTrue = findViewById(R.id.card_true) as CardView?
        this.cardFalse = findViewById(R.id.card_false) as CardView?
    }

    /**
     * Read-only access to the private flag. Kotlin keeps functions and properties apart, so this
     * shares the field's name without a clash.
     */
    fun is_thread(): Boolean {
        return is_thread
    }


    /**
     * super.onBackPressed() is not called, so back never closes the screen directly; whether it
     * closes is left to callAlaertBackMethod().
     */
    override fun onBackPressed() {
        callAlaertBackMethod()
    }
}
