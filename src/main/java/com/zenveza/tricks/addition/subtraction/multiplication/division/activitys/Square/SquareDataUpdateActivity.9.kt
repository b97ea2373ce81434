package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.Square

import android.graphics.Color
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * Question screen for squares with three answer modes: on-screen numpad ("1"), four options ("2")
 * or right/wrong ("3").
 */
class SquareDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var liner_option: LinearLayout? = null
    private var score_to_display1 = 0
    private var img_btn_right: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    private var card_true: CardView? = null
    private var card_false: CardView? = null
    private var img_result_star: ImageView? = null
    private var img_star: ImageView? = null
    private var liner_numpad: LinearLayout? = null
    private var edit_sol: EditText? = null
    private var txt_sol: TextView? = null
    /**
     * Holds the 12 numpad keys; setlevel walks indexes 0..11 with !!, so every slot must be filled
     * before a level loads.
     */
    private var btn = arrayOfNulls<ImageView>(12)
    private var star_val = 0
    private var textToSpeech: TextToSpeech? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var btn_check: ImageView? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var liner_layout: LinearLayout? = null
    private var liner_title: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null
    private var liner_wrong_right: LinearLayout? = null

    /**
     * Re-enables every answer control and restores white backgrounds, grey option text and the
     * default icons, so highlights or locks from the last answer do not carry into the next
     * question.
     */
    private fun setlevel(level: Int) {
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
        txt_op1!!.setTextColor(Color.GRAY)
        txt_op2!!.setTextColor(Color.GRAY)
        txt_op3!!.setTextColor(Color.GRAY)
        txt_op4!!.setTextColor(Color.GRAY)
        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong)
        img_btn_right!!.setImageResource(R.drawable.ic_right)
        btn_check!!.setImageResource(R.drawable.ic_check_ans)
        // The bounds must match the 12-slot btn array; a larger range throws, a smaller one leaves
        // keys locked.
        for (i in 0..11) {
            btn[i]!!.isEnabled = true
            btn[i]!!.isClickable = true
        }
        // Runs last, so the new level's data lands on controls already reset.
        setandadddata(level)
    }

    /**
     * Only 1..10 load a question. Any other value, including 0 or negatives, hides the numpad,
     * both answer panels, the layout and the title, leaving nothing to answer.
     */
    private fun setlevelforrandom(leveladd: Int) {
        when (leveladd) {
            1 -> setlevel(1)
            2 -> setlevel(2)
            3 -> setlevel(3)
            4 -> setlevel(4)
            5 -> setlevel(5)
            6 -> setlevel(6)
            7 -> setlevel(7)
            8 -> setlevel(8)
            9 -> setlevel(9)
            10 -> setlevel(10)
            else -> {
                liner_numpad!!.visibility = View.GONE
                liner_wrong_right!!.visibility = View.GONE
                liner_option!!.visibility = View.GONE
                liner_layout!!.visibility = View.GONE
                liner_title!!.visibility = View.GONE
            }
        }
    }

    // Unknown modes fall back to the numpad animation ("1").
    private fun setrandomnumpadforanimation(random_numpad: String) {
        if (random_numpad == "1" || random_numpad == "2" || random_numpad == "3") {
            setanimationrandom(random_numpad)
        } else {
            setanimationrandom("1")
        }
    }

    private fun setscorefordiff() {
        score_to_display1 = 0
        // Reads the stored "score"; falls back to 0 when it was never saved.
        score_to_display1 = SharedPrefs.getInt(this, "score", 0)
    }

    /**
     * Only star_val 0..3 changes anything; other values leave both images and their animation as
     * they were.
     */
    private fun setstar(img_result_star: ImageView?) {
        when (star_val) {
            0 -> {
                // Clearing first lets the rotate animation restart from the beginning on every
                // update.
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_blank_3)
                img_result_star.setImageResource(R.drawable.star_blank_3)
                val startAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate)
                startAnimation.repeatCount
                img_result_star.startAnimation(startAnimation)
            }
            1 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_1)
                img_result_star.setImageResource(R.drawable.star_fill_1)
                val startAnimation2 = AnimationUtils.loadAnimation(this, R.anim.rotate)
                startAnimation2.repeatCount
                img_result_star.startAnimation(startAnimation2)
            }
            2 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_2)
                img_result_star.setImageResource(R.drawable.star_fill_2)
                val startAnimation3 = AnimationUtils.loadAnimation(this, R.anim.rotate)
                startAnimation3.repeatCount
                img_result_star.startAnimation(startAnimation3)
            }
            3 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.start_fill_3)
                img_result_star.setImageResource(R.drawable.start_fill_3)
                val startAnimation4 = AnimationUtils.loadAnimation(this, R.anim.rotate)
                startAnimation4.repeatCount
                img_result_star.startAnimation(startAnimation4)
            }
        }
    }

    // Maps a score to 0..3 stars: below 3, below 6, below 10, otherwise full.
    private fun setstarforadd(star_value: Int) {
        // For example, a score of 5 gives 1 star, 9 gives 2 and 10 or more gives 3. Negative
        // scores give 0 stars.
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
     * Shows exactly one input panel per mode. A null or unknown mode changes no visibility.
     */
    private fun showrandomkeypad(random_numpad: String?) {
        if (random_numpad != null) {
            when (random_numpad) {
                "1" -> {
                    // Both keyboard hides keep the system keyboard from covering the numpad, which
                    // is the only input in this mode.
                    hideSoftKeyboard()
                    Share.hideKeyboard(edit_sol, this)
                    liner_wrong_right!!.visibility = View.GONE
                    liner_option!!.visibility = View.GONE
                    liner_numpad!!.visibility = View.VISIBLE
                    edit_sol!!.visibility = View.VISIBLE
                    // Overwrites any earlier answer with a single space.
                    edit_sol!!.setText(" ")
                    txt_sol!!.visibility = View.GONE
                }
                "2" -> {
                    liner_wrong_right!!.visibility = View.GONE
                    liner_option!!.visibility = View.VISIBLE
                    liner_numpad!!.visibility = View.GONE
                    edit_sol!!.visibility = View.GONE
                    // The options and right/wrong modes show "?" in place of the editable answer.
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
                else -> {
                }
            }
        }
    }

    /**
     * Needs textToSpeech to be initialised before the call, or !! throws. It only acts while
     * speech is playing.
     */
    private fun stoptexttospeech() {
        if (textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
            textToSpeech!!.setSpeechRate(0f)
        }
    }
}
