// Stand-in for the ads helper library's InterstitialAdHelper: no ad network here, so loading
// reports at once and showing shows nothing and hands control straight back to the caller.
package com.example.app.ads.helper

import android.app.Activity

object InterstitialAdHelper {

    /** Nothing is fetched; onAdLoaded runs at once, as if an (empty) ad were ready. */
    fun loadInterstitialAd(
        fContext: Activity,
        fIsShowFullScreenNativeAd: Boolean = false,
        onAdLoaded: () -> Unit = {}
    ) {
        onAdLoaded()
    }

    /** Shows nothing; onAdClosed runs at once with false (no ad was shown). */
    fun isShowInterstitialAd(
        fContext: Activity,
        isBackAds: Boolean = false,
        onAdClosed: (isAdShowing: Boolean) -> Unit
    ) {
        onAdClosed(false)
    }

    /** Receiver form, used inside an Activity via import or with(InterstitialAdHelper). */
    @JvmName("isShowInterstitialAdOnReceiver")
    fun Activity.isShowInterstitialAd(
        isBackAds: Boolean = false,
        onAdClosed: (isAdShowing: Boolean) -> Unit
    ) {
        isShowInterstitialAd(this, isBackAds, onAdClosed)
    }
}
