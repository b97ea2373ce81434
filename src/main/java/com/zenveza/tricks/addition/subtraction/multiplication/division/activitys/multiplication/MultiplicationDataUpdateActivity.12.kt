package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.graphics.Color
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {
    private var img_btn_wrong: ImageView? = null
    private var img_btn_right: ImageView? = null
    private var img_result_star: ImageView? = null
    private var btn_check: ImageView? = null
    private val btn = arrayOfNulls<ImageView>(12)
    private var textToSpeech: TextToSpeech? = null
    private var liner_option: LinearLayout? = null
    private var liner_wrong_right: LinearLayout? = null
    private var liner_numpad: LinearLayout? = null
    private var card_false: CardView? = null
    private var card_true: CardView? = null
    private var edit_sol: EditText? = null
    private var txt_sol: TextView? = null
    private var liner_op_1: LinearLayout? = null
    private var liner_op_2: LinearLayout? = null
    private var liner_op_3: LinearLayout? = null
    private var liner_op_4: LinearLayout? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var text_data: LinearLayout? = null
    private var img_star: ImageView? = null
    private var star_val = 0
    private var score_to_display1 = 0
    private var liner_right: LinearLayout? = null
    private var liner_wrong: LinearLayout? = null

    /**
     * Maps a mode string to an entry in Share.animation: "1" to index 0, "2" to 1, "3" to 2. Any
     * other value plays nothing. Any exception, such as an unbound text_data, is swallowed, so the
     * question then appears without animation.
     */
    private fun setanimationrandom(random_numpad: String) {
        try {
            when (random_numpad) {
                "1" -> {
                    Log.e(TAG, "setanimationrandom: ---1-- 1")
                    // Clearing first restarts the animation from the start when the same view is
                    // animated again for the next question.
                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(
                        Share.animation[0] as Animation
                    )
                }

                "2" -> {
                    Log.e(TAG, "setanimationrandom: ---2-- 2")

                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(
                        Share.animation[1] as Animation
                    )
                }

                "3" -> {
                    Log.e(TAG, "setanimationrandom: ---3-- 3")

                    text_data!!.clearAnimation()
                    text_data!!.startAnimation(
                        Share.animation[2] as Animation
                    )
                }

                else -> {}
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Puts every answer control back into a clickable, enabled, neutral state before
     * setandadddata(level) loads the next question. All views must already be bound, or the !!
     * calls throw.
     */
    private fun setlevel(level: Int, max: Int, min: Int) {
        txt_op1!!.setClickable(true)
        txt_op2!!.setClickable(true)
        txt_op3!!.setClickable(true)
        txt_op4!!.setClickable(true)
        txt_op1!!.setEnabled(true)
        txt_op2!!.setEnabled(true)
        txt_op3!!.setEnabled(true)
        txt_op4!!.setEnabled(true)
        btn_check!!.setClickable(true)
        btn_check!!.setEnabled(true)
        img_btn_right!!.setEnabled(true)
        img_btn_wrong!!.setEnabled(true)
        img_btn_right!!.setClickable(true)
        img_btn_wrong!!.setClickable(true)
        card_false!!.setEnabled(true)
        card_true!!.setEnabled(true)
        card_false!!.setClickable(true)
        card_true!!.setClickable(true)
        liner_right!!.setEnabled(true)
        liner_wrong!!.setEnabled(true)
        liner_right!!.setClickable(true)
        liner_wrong!!.setClickable(true)
        liner_right!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        liner_wrong!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        liner_op_1!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        liner_op_2!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        liner_op_3!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        liner_op_4!!.setBackgroundColor(
            ContextCompat.getColor(
                applicationContext,
                R.color.white
            )
        )
        txt_op1!!.setTextColor(Color.GRAY)
        txt_op2!!.setTextColor(Color.GRAY)
        txt_op3!!.setTextColor(Color.GRAY)
        txt_op4!!.setTextColor(Color.GRAY)
        img_btn_wrong!!.setImageResource(R.drawable.ic_wrong)
        img_btn_right!!.setImageResource(R.drawable.ic_right)
        btn_check!!.setImageResource(R.drawable.ic_check_ans)
        // All 12 entries of btn must be bound here, or this loop throws.
        for (i in 0..11) {
            btn[i]!!.setEnabled(true)
            btn[i]!!.setClickable(true)
        }
        setandadddata(level)
    }

    /**
     * Level n is paired with the band (n-1)*10+1 to n*10. For example, level 3 gets min 21 and max
     * 30. Levels outside 1..10 do nothing, so no question is loaded.
     */
    private fun setlevelforrandom(leveladd: Int) {
        when (leveladd) {
            1 -> setlevel(
                1, 10, 1
            )

            2 -> setlevel(
                2, 20, 11
            )

            3 -> setlevel(
                3, 30, 21
            )

            4 -> setlevel(
                4, 40, 31
            )

            5 -> setlevel(
                5, 50, 41
            )

            6 -> setlevel(
                6, 60, 51
            )

            7 -> setlevel(
                7, 70, 61
            )

            8 -> setlevel(
                8, 80, 71
            )

            9 -> setlevel(
                9, 90, 81
            )

            10 -> setlevel(
                10, 100, 91
            )

            else -> {}
        }
    }

    /**
     * Any mode other than "1", "2" or "3" falls back to the first animation, so a question always
     * gets one.
     */
    private fun setrandomnumpadforanimation(random_numpad: String) {
        if (random_numpad == "1" || random_numpad == "2" || random_numpad == "3") {
            setanimationrandom(random_numpad)
        } else {
            setanimationrandom("1")
        }
    }

    /**
     * Reads the stored "score", or 0 if it was never saved.
     */
    private fun setscorefordiff() {
        score_to_display1 = 0
        score_to_display1 = SharedPrefs.getInt(
            this, "score", 0
        )
    }

    /**
     * The same star drawable goes on both img_star and the passed view. Only the passed view
     * spins. A star_val outside 0..3 leaves both images unchanged.
     */
    private fun setstar(img_result_star: ImageView?) {
        when (star_val) {
            0 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_blank_3)
                img_result_star.setImageResource(R.drawable.star_blank_3)
                val pulse = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                pulse.repeatCount
                img_result_star.startAnimation(pulse)
            }

            1 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_1)
                img_result_star.setImageResource(R.drawable.star_fill_1)
                val pulse = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                pulse.repeatCount
                img_result_star.startAnimation(pulse)
            }

            2 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.star_fill_2)
                img_result_star.setImageResource(R.drawable.star_fill_2)
                val pulse = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                pulse.repeatCount
                img_result_star.startAnimation(pulse)
            }

            3 -> {
                img_result_star!!.clearAnimation()
                img_star!!.setImageResource(R.drawable.start_fill_3)
                img_result_star.setImageResource(R.drawable.start_fill_3)
                val pulse = AnimationUtils.loadAnimation(
                    this,
                    R.anim.rotate
                )
                pulse.repeatCount
                img_result_star.startAnimation(pulse)
            }
        }
    }

    /**
     * Score bands for the star count: below 3 gives 0 stars, 3 to 5 gives 1, 6 to 9 gives 2, and
     * 10 or more gives 3. For example, 7 gives 2 stars.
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
     * Switches the answer area between three input modes. "1" is the on-screen numpad with the
     * edit field, "2" is the option list, and "3" is the right/wrong row. A null or unknown mode
     * leaves the current layout as it is.
     */
    private fun showrandomkeypad(random_numpad: String?) {
        if (random_numpad != null) {
            try {
                when (random_numpad) {
                    "1" -> {
                        // The numpad replaces the system keyboard, so both ways of hiding it run
                        // before the numpad is shown.
                        hideSoftKeyboard()
                        Share.hideKeyboard(edit_sol, this)
                        liner_wrong_right!!.visibility = View.GONE
                        liner_option!!.visibility = View.GONE
                        liner_numpad!!.visibility = View.VISIBLE
                        edit_sol!!.visibility = View.VISIBLE
                        // The field is reset to a single space, not to an empty string. Code that
                        // reads the typed answer sees that leading space.
                        edit_sol!!.setText(" ")
                        txt_sol!!.visibility = View.GONE
                    }

                    "2" -> {
                        liner_wrong_right!!.visibility = View.GONE
                        liner_option!!.visibility = View.VISIBLE
                        liner_numpad!!.visibility = View.GONE
                        edit_sol!!.visibility = View.GONE
                        // The solution shows "?" until the player picks an answer.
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

                    else -> {}
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * textToSpeech must already exist, or this throws. The rate change happens only when speech
     * was actually stopped.
     */
    private fun stoptexttospeech() {
        if (textToSpeech!!.isSpeaking) {
            textToSpeech!!.stop()
            textToSpeech!!.setSpeechRate(0f)
        }
    }
}
