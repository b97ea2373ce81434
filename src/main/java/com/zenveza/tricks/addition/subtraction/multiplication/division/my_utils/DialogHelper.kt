/*
 * Builds the two coin dialogs of the level grids, each a plain Dialog over an inflated view
 * binding whose message carries Share.level_unlock. Neither dialog changes the coins: the
 * confirmation only hands control back through onConfirm, and checking or taking coins is left to
 * that callback.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils

import android.app.Activity
import android.app.Dialog
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.databinding.DialogLevelUnlockConfirmationBinding
import com.zenveza.tricks.addition.subtraction.multiplication.division.databinding.NotEnoughCoinsDialoge2Binding
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.Share

/** The dialogs of the level grids: unlocking a level for coins, and too few coins for it. */
object DialogHelper {

    /** Asks to spend Share.level_unlock coins on a locked level; OK runs onConfirm. */
    fun confirmationDialog(activity: Activity, onConfirm: () -> Unit) {
        val binding = DialogLevelUnlockConfirmationBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        // The price is formatted into the string at show time, so any change to Share.level_unlock
        // made before this call appears in the text.
        binding.tv2.text = activity.getString(R.string.unlock_level_message, Share.level_unlock)
        binding.imageViewClose.setOnClickListener { dialog.dismiss() }
        binding.tvOk.setOnClickListener {
            // Dismissing first means the dialog is already gone when onConfirm runs, even if
            // onConfirm opens another dialog.
            dialog.dismiss()
            onConfirm()
        }
        dialog.show()
    }

    /**
     * Shows only the price message and a close button, with no action to take; Dialog.show does
     * not block, so this returns at once.
     */
    fun coinNotEnoughDialog(activity: Activity) {
        val binding = NotEnoughCoinsDialoge2Binding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        binding.tv2.text = activity.getString(R.string.not_enough_coins_message, Share.level_unlock)
        binding.imageViewClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }
}
