/*
 * Shows the explanation of an addition trick before its levels, choosing the content from the
 * "add" extra. With "1" it shows two addition images; with "2" it adds one text line per entry of
 * the close-to-100 string array and sets that mode's images. The next button forwards the same
 * "add" value to `AdditionLevelActivity`, adds "dia" so that screen opens its intro dialog, and
 * then finishes this one. Going back resets `AdditionActivity`'s unlock counters.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.addition

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat

import com.example.app.ads.helper.GiftIconHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim

class AdditionTrickActivity : BaseActivity(), View.OnClickListener {
    private var ivBack: ImageView? = null
    private var txtMod: TextView? = null
    private var imgTrickNext: ImageButton? = null
    private var linerText: LinearLayout? = null
    private var value: String? = null
    private var imgSub1: ImageView? = null
    private var imgSub2: ImageView? = null
    private var imgOne: ImageView? = null
    private var imgTwo: ImageView? = null
    private var cardview: CardView? = null
    /**
     * This flag is not read anywhere in this class.
     */
    private var isClosed = true

    /**
     * Appends one 18sp black `TextView` per string, in array order, to `linerText`, which must
     * already be set by `initView`.
     */
    @SuppressLint("ResourceAsColor")
    private fun setTrick(textArray: Array<String>) {
        for (s in textArray) {
            val txtView = TextView(this)
            txtView.text = s
            txtView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18F)
            // The color is resolved through the application context rather than the activity
            // theme.
            txtView.setTextColor(applicationContext.let {
                ContextCompat.getColor(
                    it,
                    R.color.black
                )
            })
            linerText!!.addView(txtView)
        }
    }

    override fun getActivityContext(): AppCompatActivity {
        return this
    }

    override fun getLayoutRes(): Int {
        return R.layout.activity_subtraction_trick;
    }

    override fun initAds() {
        super.initAds()
        if(AdsManager(this).isNeedToShowAds()) {
            // The gift ad is loaded only when `AdsManager` reports ads are needed, into the two
            // gift placeholders of the layout.
            GiftIconHelper.loadGiftAd(
                this, findViewById(R.id.main_la_gift),
                findViewById(R.id.main_la_gift_blast)
            )
        }
    }

    override fun initView() {
        value = intent.getStringExtra("add")

        imgTrickNext = findViewById(R.id.img_trick_next)
        linerText = findViewById(R.id.liner_text)
        txtMod = findViewById(R.id.txt_mod)
        // The same layout is shared with the subtraction screen, so the title is overwritten with
        // the addition title.
        txtMod!!.text = resources.getString(R.string.addition_title)
        imgSub1 = findViewById(R.id.img_sub_1)
        imgSub2 = findViewById(R.id.img_sub_2)
        imgOne = findViewById(R.id.img_one)
        imgTwo = findViewById(R.id.img_two)
        ivBack = findViewById(R.id.ivBack)

        cardview = findViewById(R.id.cardview)
        cardview!!.setBackgroundResource(R.drawable.backgroung)
        // For "1" the images are made visible explicitly; the "2" branch only swaps their
        // drawables and relies on the layout's own visibility.
        if (value == "1") {
            imgSub1!!.visibility = View.VISIBLE
            imgSub2!!.visibility = View.VISIBLE
            imgSub1!!.setImageResource(R.drawable.addition_1)
            imgSub2!!.setImageResource(R.drawable.addition_2)

        } else if (value == "2") {
            // Each entry of this array becomes its own line in `linerText` through `setTrick`.
            val mSubCloseto100Array =
                resources.getStringArray(R.array.addition_close_to_100)
            setTrick(mSubCloseto100Array)
            imgSub1!!.setImageResource(R.drawable.addition_close_to_100_1)
            imgSub2!!.setImageResource(R.drawable.addition_close_to_100_2)
        }
    }

    override fun initViewAction() {

    }

    override fun initViewListener() {
        imgTrickNext!!.setOnClickListener(this)
        ivBack!!.setOnClickListener(this)

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The counters are cleared before `finish()` so `AdditionActivity` sees fresh values when
        // it resumes.
        AdditionActivity.unlock_count_add = 0
        AdditionActivity.unlock_count_add_close_to_100 = 0
        finish()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivBack -> onBackPressed()
            R.id.img_trick_next -> {
                // The "add" value is passed on unchanged so the level screen loads the matching
                // table.
                val c = Intent(this, AdditionLevelActivity::class.java)
                c.putExtra("add", value)
                // This marker makes `AdditionLevelActivity.initView` show its intro dialog.
                c.putExtra("dia", "dia")
                startActivity(c)
                // Finishing here means back from the level screen skips this trick page.
                finish()
                activityAnim(this)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // `System.gc()` only suggests a collection; the runtime may ignore it.
        System.gc()
    }
}
