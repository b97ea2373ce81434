package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.multiplication

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.zenveza.tricks.addition.subtraction.multiplication.division.base.BaseActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.model.AllDataModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import com.zenveza.tricks.addition.subtraction.multiplication.division.rateandfeedback.displayExitDialog

class MultiplicationDataUpdateActivity : BaseActivity(), View.OnClickListener {

    private var img_back: ImageView? = null
    private var txt_op1: TextView? = null
    private var txt_op2: TextView? = null
    private var txt_op3: TextView? = null
    private var txt_op4: TextView? = null
    private var img_vol_eyer: ImageView? = null
    private var img_vol_stop: ImageView? = null
    private var img_vol_a_b: ImageView? = null
    private var edit_sol: EditText? = null
    private var btn_check: ImageView? = null
    private var img_tips: ImageView? = null
    private var img_btn_wrong: ImageView? = null
    private var img_btn_right: ImageView? = null

    private var btn: Array<ImageView?> = arrayOfNulls(12)
    private val data_list: ArrayList<AllDataModel>? = arrayListOf()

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
        // All twelve slots must be bound before this runs, or the non-null assertion throws.
        for (i in btn.indices) {
            btn[i]!!.setOnClickListener(this)
        }

        img_tips!!.setOnClickListener(this)

        btn_check!!.setOnClickListener(this)

        liner_wrong!!.setOnClickListener(this)
        card_false!!.setOnClickListener(this)
        img_btn_wrong!!.setOnClickListener(this)
        liner_right!!.setOnClickListener(this)
        card_true!!.setOnClickListener(this)
        img_btn_right!!.setOnClickListener(this)
    }

    private var card_false: CardView? = null
    private var card_true: CardView? = null
    private var liner_wrong: LinearLayout? = null
    private var liner_right: LinearLayout? = null
    private fun nextlevelDialog() {
        // Questions from the finished level are cleared before the next level starts.
        data_list!!.clear()
        // Reads the stored level count and adds one, so a first call stores 1 and a stored 2
        // becomes 3, the first value that reaches the rating branch.
        var levelcount = SharedPrefs.getInt(
            mActivity,
            "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT",
            0
        ) + 1
        // Saved before any dialog is shown, so the new count persists even if showing a dialog
        // throws below.
        SharedPrefs.save(
            mActivity,
            "PRF_KEY_PRF_KEY_SAVED_LEVEL_COUNT",
            levelcount
        )

        // Any exception from showing the dialogs is caught and dropped; the count stays saved.
        try {
            // From the third level on, ask for a rating until the user has rated
            if (levelcount >= 3) {
                if (!SharedPrefs.getBoolean(mActivity, "PRF_KEY_IS_NEW_RATED")) {
                    // The next-level dialog opens from this callback, so every branch ends in the
                    // next-level dialog.
                    displayExitDialog(this,true,fun() {
                        opennextleveldialogue()
                    })
                }else{
                    opennextleveldialogue()
                }
            }else{
                opennextleveldialogue()
            }
        } catch (e: java.lang.Exception) {
        }
    }
}
