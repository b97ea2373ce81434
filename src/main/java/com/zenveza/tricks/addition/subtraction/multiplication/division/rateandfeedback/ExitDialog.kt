package com.zenveza.tricks.addition.subtraction.multiplication.division.rateandfeedback

import android.app.Activity
import android.app.Dialog
import com.example.app.appcenter.utils.rateApp
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.databinding.LayoutDialogExitBinding
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/**
 * The rate-and-exit dialog. On a quiz (isFromLevel) it asks for a rating of the app: rating opens
 * the store page and is remembered (PRF_KEY_IS_NEW_RATED), and either answer goes on with onClose.
 * On the home screen it asks to leave the app: yes closes it, no stays.
 */
fun displayExitDialog(activity: Activity, isFromLevel: Boolean, onClose: () -> Unit) {
    val binding = LayoutDialogExitBinding.inflate(activity.layoutInflater)
    val dialog = Dialog(activity)
    dialog.setContentView(binding.root)
    dialog.setCancelable(false)
    if (isFromLevel) {
        binding.exitTvTitle.setText(R.string.rate_title)
        binding.exitTvDesc.setText(R.string.rate_message)
        binding.exitBtnYes.setText(R.string.rate_yes)
        binding.exitBtnNo.setText(R.string.rate_no)
        binding.exitCardYes.setOnClickListener {
            SharedPrefs.savePref(activity, SharedPrefs.PRF_KEY_IS_NEW_RATED, true)
            dialog.dismiss()
            rateApp(activity, activity.packageName)
            onClose()
        }
        binding.exitCardNo.setOnClickListener {
            dialog.dismiss()
            onClose()
        }
    } else {
        binding.exitTvTitle.setText(R.string.app_name)
        binding.exitTvDesc.setText(R.string.exit_message)
        binding.exitBtnYes.setText(R.string.exit_yes)
        binding.exitBtnNo.setText(R.string.exit_no)
        binding.exitCardYes.setOnClickListener {
            dialog.dismiss()
            onClose()
            activity.finishAffinity()
        }
        binding.exitCardNo.setOnClickListener { dialog.dismiss() }
    }
    dialog.show()
}

@JvmName("displayExitDialogOn")
fun Activity.displayExitDialog(isFromLevel: Boolean, onClose: () -> Unit) = displayExitDialog(this, isFromLevel, onClose)
