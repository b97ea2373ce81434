/*
 * Decides whether ads show by reading the stored remove-ads flag; a missing flag counts as not
 * purchased, so ads show by default.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.inapp

import android.content.Context
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs

/** Ads show until the remove-ads purchase is recorded. */
class AdsManager(private val context: Context) {

    fun isPurchased(): Boolean = SharedPrefs.getBoolean(context, SharedPrefs.IS_ADS_REMOVED, false)

    fun isNeedToShowAds(): Boolean = !isPurchased()
}
