package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.nthRoot

import android.graphics.Color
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
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.add_star
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * This screen shows one question at a time. It takes the answer from a twelve-key keypad or from
 * option views, then checks it, updates the score and plays a sound.
 */
class NthRootDataUpdateActivity : BaseActivity(), View.OnClickListener {
	var unlock_level_count = 0
	var scoretodipaly: Int = 0
	val handler = Handler()
	var is_thread = false
	val euqals: String = "="
	var generated = ArrayList<String>()
	private var liner_layout: LinearLayout? = null
	var dbHelper: DBAdapter? = null
	var addstar = ArrayList<add_star>()
	var additionScoreForDiaplyDialoge = ArrayList<add_star>()
	private var txt_question: TextView? = null
	var value: String? = null
	var id: String? = null
	var timeProgressBar: ProgressBar? = null
	var countDown: CountDownTimer? = null
	/**
	 * Slots 0 to 9 are the digit keys, 10 is backspace and 11 is the dot, in the order initView
	 * fills them.
	 */
	private var btn: Array<ImageView?> = arrayOfNulls(12)
	var count = 0
	var randomNumpad: String? = ""

	private var chronometertimer: Chronometer? = null
	private var btn_check: ImageView? = null
	private var img_star: ImageView? = null
	private var img_back: ImageView? = null

	private var txt_module: TextView? = null
	private var ll_choronometer: LinearLayout? = null
	private var ll_progress: LinearLayout? = null

	private var txt_point: TextView? = null

	private var liner_txt_num_sol: LinearLayout? = null
	private var text_data: LinearLayout? = null
	private var liner_numpad: LinearLayout? = null
	private var liner_wrong_right: LinearLayout? = null
	private var liner_option: LinearLayout? = null

	private var liner_title_bar_level_question: LinearLayout? = null
	private var liner_title_ber_score: LinearLayout? = null
	private var liner_title_bar_star: LinearLayout? = null
	private var txt_level: TextView? = null
	private var img_volume: ImageView? = null

	private var img_vol_eyer: ImageView? = null
	private var liner_title: LinearLayout? = null
	private var txt_score: TextView? = null

	private var txt_num1: TextView? = null
	private var txt_op: TextView? = null
	private var txt_num2: TextView? = null
	private var txt_equal: TextView? = null
	private var txt_sol: TextView? = null

	private var txt_op1: TextView? = null
	private var txt_op2: TextView? = null
	private var txt_op3: TextView? = null
	private var txt_op4: TextView? = null

	private var txt_op_percentage: ImageView? = null

	private var edit_sol: EditText? = null
	private var img_btn_right: ImageView? = null
	private var img_btn_wrong: ImageView? = null
	private var card_true: CardView? = null
	private var card_false: CardView? = null

	private var txt_progresstext: TextView? = null

	private var liner_wrong: LinearLayout? = null
	private var liner_right: LinearLayout? = null
	private var img_result_star: ImageView? = null
	var img_result_forward: ImageView? = null
	private var img_vol_a_b: ImageView? = null
	private var img_vol_stop: ImageView? = null
	private var img_tips: ImageView? = null
	private var liner_op_1: LinearLayout? = null
	private var liner_op_2: LinearLayout? = null
	private var liner_op_3: LinearLayout? = null
	private var liner_op_4: LinearLayout? = null

	private var txt_result_score: TextView? = null

	/**
	 * Scores one answer against the correct one. view tells how it was given: the check ImageView
	 * for keypad entry, or an option view whose label is selected_op. Option answers need both
	 * view and selected_op non-null.
	 */
	fun checkResult(inputAns: String, correctAns: String, view: View?, selected_op: TextView?) {
		stoptexttospeech()
		// A blank or single-space answer is not scored. The check button is re-enabled so the user
		// can enter a value and try again.
		if (TextUtils.isEmpty(inputAns) || inputAns == " ") {
			btn_check!!.isClickable = true
			btn_check!!.isEnabled = true
			Toast.makeText(this, "Enter value ", Toast.LENGTH_LONG).show()
		} else {
			// After a real answer, the check button and all twelve keypad buttons are locked so
			// the same question cannot be answered twice while the result shows.
			btn_check!!.isClickable = false
			btn_check!!.isEnabled = false

			// 0..11 covers every slot of btn. It relies on initView having filled all twelve, or
			// the !! calls throw.
			for (bt in 0..11) {
				btn[bt]!!.isEnabled = false
				btn[bt]!!.isClickable = false
			}

			// Both sides drop leading and trailing characters up to and including space (blanks
			// and control characters), and the comparison ignores case, so an input of " 27 "
			// matches "27".
			if (inputAns.trim { it <= ' ' }.equals(correctAns.trim { it <= ' ' }, ignoreCase = true)) {
				updateScore(true)
				rightanssound(
					inputAns.trim { it <= ' ' })
				txt_sol!!.text = correctAns

				// Keypad answers show the verdict as an icon on the check button. Option answers
				// recolour the tapped option and turn its label white.
				if (view is ImageView) {
					btn_check!!.setImageResource(R.drawable.ic_right_green)
				} else {
					selected_op!!.setTextColor(Color.WHITE)
					view!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_green))
				}
			} else {

				if (view is ImageView) {
					btn_check!!.setImageResource(R.drawable.ic_wrong_red)
				} else {
					selected_op!!.setTextColor(Color.WHITE)
					view!!.setBackgroundColor(ContextCompat.getColor(applicationContext, R.color.color_red))
				}

				// When no point count is saved under "trick_point", Share.trick_point is shown
				// instead.
				txt_point!!.text = ( " :"
				        + SharedPrefs.getInt(applicationContext, "trick_point", Share.trick_point) )
				txt_op4!!.isClickable = false
				txt_op4!!.isEnabled = false
				updateScore(false)
				wronganssound(inputAns.trim { it <= ' ' })
			}
			// This runs after both right and wrong answers, once the score and sound calls have
			// been made.
			callFillArrayHandler()
		}
	}

	/**
	 * Every id looked up in initView must exist in this layout, or the casts yield null and later
	 * !! uses fail.
	 */
	override val layoutRes: Int
		get() = R.layout.activity_add_data_update
	override val activityContext: AppCompatActivity
		get() = this

	/**
	 * Does nothing when no view has focus, since there is no window token to hide the keyboard
	 * from.
	 */
	fun hideSoftKeyboard() {
		if (currentFocus != null) {
			val inputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
			inputMethodManager.hideSoftInputFromWindow(currentFocus!!.windowToken, 0)
		}
	}

	override fun initAds() {
		super.initAds()
		// The interstitial is loaded only when AdsManager reports that ads should be shown.
		if(AdsManager(this).isNeedToShowAds()){
			InterstitialAdHelper.loadInterstitialAd(this)
		}
	}

	override fun initView() {
		// The system keyboard stays hidden at start, because answers are typed with the on-screen
		// keypad buttons rather than the keyboard.
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)

		txt_progresstext = findViewById<View>(R.id.txt_progresstext) as TextView?

		liner_wrong = findViewById<View>(R.id.liner_wrong) as LinearLayout?
		liner_right = findViewById<View>(R.id.liner_right) as LinearLayout?
		img_result_star = findViewById<View>(R.id.img_result_star) as ImageView?
		liner_op_1 = findViewById<View>(R.id.liner_op_1) as LinearLayout?
		liner_op_2 = findViewById<View>(R.id.liner_op_2) as LinearLayout?
		liner_op_3 = findViewById<View>(R.id.liner_op_3) as LinearLayout?
		liner_op_4 = findViewById<View>(R.id.liner_op_4) as LinearLayout?
		ll_progress = findViewById<View>(R.id.ll_progress) as LinearLayout?
		ll_choronometer = findViewById<View>(R.id.ll_choronometer) as LinearLayout?
		chronometertimer = findViewById<View>(R.id.chronometertimer) as Chronometer?
		btn_check = findViewById<View>(R.id.btn_check) as ImageView?
		txt_result_score = findViewById<View>(R.id.txt_result_score) as TextView?
		txt_module = findViewById<View>(R.id.txt_module) as TextView?
		img_volume = findViewById<View>(R.id.img_volume) as ImageView?
		img_vol_eyer = findViewById<View>(R.id.img_vol_eyer) as ImageView?
		img_vol_stop = findViewById<View>(R.id.img_vol_stop) as ImageView?
		img_vol_a_b = findViewById<View>(R.id.img_vol_a_b) as ImageView?
		liner_title = findViewById<View>(R.id.liner_title) as LinearLayout?

		liner_title_bar_level_question = findViewById<View>(R.id.liner_title_bar_level_question) as LinearLayout?
		liner_title_ber_score = findViewById<View>(R.id.liner_title_ber_score) as LinearLayout?
		liner_title_bar_star = findViewById<View>(R.id.liner_title_bar_star) as LinearLayout?
		img_star = findViewById<View>(R.id.img_star) as ImageView?
		img_back = findViewById<View>(R.id.img_back) as ImageView?
		txt_level = findViewById<View>(R.id.txt_level) as TextView?
		txt_score = findViewById<View>(R.id.txt_score) as TextView?
		liner_layout = findViewById<View>(R.id.liner_layout) as LinearLayout?
		timeProgressBar = findViewById<View>(R.id.timeProgressBar) as ProgressBar?
		txt_question = findViewById<View>(R.id.txt_question) as TextView?
		txt_point = findViewById<View>(R.id.txt_point) as TextView?
		txt_num1 = findViewById<View>(R.id.txt_num1) as TextView?
		txt_op = findViewById<View>(R.id.txt_op) as TextView?
		txt_num2 = findViewById<View>(R.id.txt_num2) as TextView?
		txt_equal = findViewById<View>(R.id.txt_equal) as TextView?
		txt_sol = findViewById<View>(R.id.txt_sol) as TextView?
		txt_op_percentage = findViewById<View>(R.id.txt_op_percentage) as ImageView?

		txt_op1 = findViewById<View>(R.id.txt_op1) as TextView?
		txt_op2 = findViewById<View>(R.id.txt_op2) as TextView?
		txt_op3 = findViewById<View>(R.id.txt_op3) as TextView?
		txt_op4 = findViewById<View>(R.id.txt_op4) as TextView?
		liner_txt_num_sol = findViewById<View>(R.id.liner_txt_num_sol) as LinearLayout?
		text_data = findViewById<View>(R.id.text_data) as LinearLayout?
		liner_numpad = findViewById<View>(R.id.liner_numpad) as LinearLayout?
		liner_wrong_right = findViewById<View>(R.id.liner_wrong_right) as LinearLayout?
		liner_option = findViewById<View>(R.id.liner_option) as LinearLayout?
		btn[0] = findViewById<View>(R.id.btn_0) as ImageView?
		btn[1] = findViewById<View>(R.id.btn_1) as ImageView?
		btn[2] = findViewById<View>(R.id.btn_2) as ImageView?
		btn[3] = findViewById<View>(R.id.btn_3) as ImageView?
		btn[4] = findViewById<View>(R.id.btn_4) as ImageView?
		btn[5] = findViewById<View>(R.id.btn_5) as ImageView?
		btn[6] = findViewById<View>(R.id.btn_6) as ImageView?
		btn[7] = findViewById<View>(R.id.btn_7) as ImageView?
		btn[8] = findViewById<View>(R.id.btn_8) as ImageView?
		btn[9] = findViewById<View>(R.id.btn_9) as ImageView?
		btn[10] = findViewById<View>(R.id.btn_backsplace) as ImageView?
		btn[11] = findViewById<View>(R.id.btn_dot) as ImageView?

		edit_sol = findViewById<View>(R.id.edit_sol) as EditText?
		img_btn_right = findViewById<View>(R.id.img_btn_right) as ImageView?
		img_btn_wrong = findViewById<View>(R.id.img_btn_wrong) as ImageView?

		img_tips = findViewById<View>(R.id.img_tips) as ImageView?

		card_true = findViewById<View>(R.id.card_true) as CardView?
		card_false = findViewById<View>(R.id.card_false) as CardView?
	}

	/**
	 * Back presses go through callAlaertBackMethod. The default finish is not called here, so
	 * leaving the screen depends on that method.
	 */
	override fun onBackPressed() {
		callAlaertBackMethod()
	}
}
