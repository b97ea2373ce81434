/*
 * Shows the worked steps for one division trick, chosen by the string extra "div" from the
 * launching intent. initView reads all extras, fills the example numbers, answer and operator, and
 * then calls setImageandvalue. That method picks a string array and one or two drawables for the
 * trick. It hands the array to setTrick, which appends one styled TextView per line into
 * linerText. Every view field is null until initView runs, and later code dereferences them with
 * !!, so initView must run before any of the other methods.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.division

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity

/**
 * Also implements View.OnClickListener, but the back button in initView gets its own lambda rather
 * than this listener.
 */
class ShowDivisionTricksActivity : BaseActivity(), View.OnClickListener {

    /**
     * These views are looked up in initView; each must exist in the layout from getLayoutRes or
     * the !! calls below throw.
     */
    private var linerTipsOpen: LinearLayout? = null
    private var linerText: LinearLayout? = null
    private var txtTipsNum1: TextView? = null
    private var txtTipsNum2: TextView? = null
    private var txtTipsNumAns: TextView? = null
    private var txtTipsNumPlus: TextView? = null
    private var imgTipsNumPercentage: ImageView? = null

    private var imgSub1: ImageView? = null
    private var imgSub2: ImageView? = null
    private var imgOne: ImageView? = null
    private var imgTwo: ImageView? = null
    private var txtShowTricks: TextView? = null

    /**
     * The trick selector copied from the "div" extra; only the strings "1" to "17" change the
     * screen.
     */
    private var value: String? = null
    private var mnum1: String? = null
    private var mnum2: String? = null
    private var mANSWER: String? = null
    private var mOpreator: String? = null
    /**
     * Assigned only in the "2" to "16" branches of setImageandvalue; the "17" branch passes its
     * array straight to setTrick, and "1" loads no text at all.
     */
    lateinit var textArray: Array<String?>


    /**
     * The back arrow; its click finishes the screen through onBackPressed.
     */
    private  var ivBack: ImageView? = null


    /**
     * Looks up the views, copies the intent extras into fields and shows them, then lays out the
     * trick. The view lookups must come before setImageandvalue, because that method writes to
     * imgSub1, imgSub2, imgOne, imgTwo and linerText. A missing extra leaves its field null, and a
     * null set on a TextView shows as empty text.
     */
    override fun initView() {
        imgSub1 = findViewById(R.id.img_sub_1)
        imgSub2 = findViewById(R.id.img_sub_2)
        imgOne = findViewById(R.id.img_one)
        imgTwo = findViewById(R.id.img_two)
        txtShowTricks = findViewById(R.id.txt_show_tricks)
        // The heading is the same for every division trick, whatever "div" holds.
        txtShowTricks!!.text = getResources().getString(R.string.division)
        value = intent.getStringExtra("div")
        mnum1 = intent.getStringExtra("NUM_1")
        mnum2 = intent.getStringExtra("NUM_2")
        mANSWER = intent.getStringExtra("Answer")
        mOpreator = intent.getStringExtra("Opreator")


        linerTipsOpen = findViewById(R.id.liner_tips_open)
        linerText = findViewById(R.id.liner_text)
        txtTipsNum1 = findViewById(R.id.txt_tips_num_1)
        txtTipsNum2 = findViewById(R.id.txt_tips_num_2)
        txtTipsNumAns = findViewById(R.id.txt_tips_num_ans)
        txtTipsNumPlus = findViewById(R.id.txt_tips_num_plus)
        imgTipsNumPercentage = findViewById(R.id.img_tips_num_percentage)
        // The percentage image is hidden because no division trick uses it.
        imgTipsNumPercentage!!.visibility = View.GONE
        ivBack = findViewById(R.id.ivBack)

        txtTipsNum1!!.text = mnum1
        txtTipsNum2!!.text = mnum2
        txtTipsNumAns!!.text = mANSWER

        txtTipsNumPlus!!.text = mOpreator

        // Runs after the fields are set, so the selected trick's text and images appear below the
        // example numbers.
        setImageandvalue(value)


        ivBack!!.setOnClickListener({
            onBackPressed()

        })

    }

    /**
     * This layout resource must contain every id that initView looks up, including liner_text for
     * the trick lines.
     */
    override fun getLayoutRes(): Int {
        return R.layout.activity_show_additional_tricks
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    /**
     * No listeners are set here; the back button's listener is attached in initView.
     */
    override fun initViewListener() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // System.gc() only asks for a collection; the runtime may ignore it, and it does not
        // change how this screen is destroyed.
        System.gc()
    }

    /**
     * Maps the selector to content and does nothing for null or any other string, so views keep
     * the visibility they have in the layout. Each branch sets both image slots. Branches "2",
     * "3", "10" and "12" show only the first image and hide imgTwo and imgSub2, while the others
     * show both images. Branch "1" loads no text, so linerText gets no lines. For example, value
     * "7" loads the division_by_4 array and adds its lines in order, then shows div_by_4_1 and
     * div_by_4_2.
     */
    private fun setImageandvalue(value: String?) {

        when (value) {

            "1" -> {
                // The "1" case shows two images and adds no text lines to linerText.
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.division_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.division_2)
            }
            "2" -> {

                textArray = resources.getStringArray(R.array.division_by_2)
                setTrick(textArray)

                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_2_1)
                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }
            "3" -> {

                textArray = resources.getStringArray(R.array.division_by_3)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_3_1)
                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }
            "4" -> {

                textArray = resources.getStringArray(R.array.division_by_0_2)
                setTrick(textArray)

                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.division_by_0_2_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.division_by_0_2_2)
            }
            "5" -> {

                textArray = resources.getStringArray(R.array.division_by_0_2_5)
                setTrick(textArray)

                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.divison_by_0_2_5_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.divison_by_0_2_5_2)
            }
            "6" -> {

                textArray = resources.getStringArray(R.array.division_by_0_5)
                setTrick(textArray)

                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.division_by_0_5_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.division_by_0_5_2)
            }
            "7" -> {

                textArray = resources.getStringArray(R.array.division_by_4)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_4_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_4_2)
            }
            "8" -> {

                textArray = resources.getStringArray(R.array.division_by_5)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_5_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_5_2)
            }
            "9" -> {

                textArray = resources.getStringArray(R.array.division_by_6)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_6_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_6_2)
            }

            "10" -> {

                textArray = resources.getStringArray(R.array.division_by_7)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_7_1)
                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }

            "11" -> {

                textArray = resources.getStringArray(R.array.division_by_8)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_8_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_8_2)
            }

            "12" -> {

                textArray = resources.getStringArray(R.array.division_by_9)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_9_1)
                imgTwo!!.visibility = View.GONE
                imgSub2!!.visibility = View.GONE
            }
            "13" -> {

                textArray = resources.getStringArray(R.array.division_by_15)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_15_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_15_2)
            }

            "14" -> {

                textArray = resources.getStringArray(R.array.division_by_20)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_20_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_20_2)
            }
            "15" -> {

                textArray = resources.getStringArray(R.array.division_by_25)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_25_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_25_2)
            }
            "16" -> {

                textArray = resources.getStringArray(R.array.division_by_40)
                setTrick(textArray)
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_40_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_40_2)
            }
            "17" -> {

                // Same as the other branches, but the array goes straight to setTrick without
                // being stored in textArray.
                setTrick(resources.getStringArray(R.array.division_by_50))
                imgOne!!.visibility = View.VISIBLE
                imgSub1!!.visibility = View.VISIBLE
                imgSub1!!.setImageResource(R.drawable.div_by_50_1)
                imgTwo!!.visibility = View.VISIBLE
                imgSub2!!.visibility = View.VISIBLE
                imgSub2!!.setImageResource(R.drawable.div_by_50_2)
            }


        }
    }

    /**
     * The lint check is suppressed because the colour is resolved with ContextCompat.getColor,
     * which passes an ARGB value and not a resource id.
     */
    @SuppressLint("ResourceAsColor")
    private fun setTrick(textArray: Array<String?>) {

        // Lines are appended after any children linerText already has, and nothing is removed
        // first, so a second call would add a second copy of the lines. An empty array adds
        // nothing; an array of n entries adds n TextViews in array order.
        for (i in textArray.indices) {

            // initiate a text view
            val Tview = TextView(this)
            // put some text from the array into the text view
            Tview.text = textArray[i]
            // Set text size in sp
            Tview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            // Set the text color of text view
            Tview.setTextColor(ContextCompat.getColor(this, R.color.black))
            // add the new text view to root layout
            linerText!!.addView(Tview)
        }

    }

    /**
     * Handles only the ivBack id and ignores clicks from any other view.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> {
                onBackPressed()
            }

        }
    }

}
