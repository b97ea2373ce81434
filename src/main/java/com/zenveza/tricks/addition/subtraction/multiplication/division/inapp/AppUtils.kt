/*
 * Helpers that keep no state and act only on the activity or context passed in. The dialogs report
 * a button press either through OnPositive or by starting a purchase on the InAppPurchaseHelper
 * singleton. The other helpers start intents or read a system service.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.inapp

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import com.zenveza.tricks.addition.subtraction.multiplication.division.R

/** The answer of a two-button alert. */
interface OnPositive {
    fun onYes()
    /**
     * Has an empty default, so a caller implements only onYes when the negative button needs no
     * action.
     */
    fun onNo() {}
}

/** The transition between two screens. */
fun activityAnim(activity: Activity) {
    activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
}

fun isOnline(context: Context): Boolean {
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // activeNetworkInfo is null when there is no network, and the == true comparison turns that
    // null into false.
    return manager.activeNetworkInfo?.isConnected == true
}

fun showAlert(
    activity: Activity,
    title: String,
    message: String,
    positive: String,
    negative: String,
    context: Context,
    listener: OnPositive
) {
    // setCancelable(false) stops back presses and outside taps from closing the dialog, so the
    // user has to pick one of the two buttons.
    AlertDialog.Builder(context)
        .setTitle(title)
        .setMessage(message)
        .setCancelable(false)
        .setPositiveButton(positive) { _, _ -> listener.onYes() }
        .setNegativeButton(negative) { _, _ -> listener.onNo() }
        .show()
}

/** Offers the remove-ads product; the purchase's result reaches the activity's OnPurchased. */
fun showPurchaseAlert(activity: Activity, productId: String, finishOnCancel: Boolean) {
    // getInstance never returns null, so the !! only unwraps the type. If initBillingClient has
    // not run, the purchase reports onBillingUnavailable. When finishOnCancel is true, declining
    // the offer also closes the calling activity.
    AlertDialog.Builder(activity)
        .setTitle(R.string.remove_ads_title)
        .setMessage(R.string.remove_ads_offer)
        .setPositiveButton(R.string.remove_ads_buy) { _, _ ->
            InAppPurchaseHelper.getInstance()!!.purchaseProduct(activity, productId)
        }
        .setNegativeButton(android.R.string.cancel) { _, _ -> if (finishOnCancel) activity.finish() }
        .show()
}

fun shareApp(activity: Activity) {
    val intent = Intent(Intent.ACTION_SEND)
    intent.type = "text/plain"
    intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name))
    // The body is the share message followed by the app's store page address, which is built from
    // the installed package name.
    intent.putExtra(
        Intent.EXTRA_TEXT,
        activity.getString(R.string.share_message) + " https://play.google.com/store/apps/details?id=" + activity.packageName
    )
    activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_with)))
}

/** The store's list of more apps. */
fun launchAppCenter(activity: Activity) {
    // The store search is by publisher, using the app_name string as the publisher name, and it
    // needs an app that can open market: links.
    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:" + activity.getString(R.string.app_name))))
}
