// Stand-in for the ads helper library's VasuAdsConfig builder: keeps the settings it is given;
// with no ad network here, initialize() has nothing to start.
package com.example.app.ads.helper

import android.content.Context

object VasuAdsConfig {

    fun with(fContext: Context): Builder = Builder(fContext)

    class Builder internal constructor(private val context: Context) {
        private var enableOpenAd = false
        private var admobAppId = ""
        private var admobInterstitialAdId = ""
        private var admobNativeAdvancedAdId = ""

        fun isEnableOpenAd(fIsEnable: Boolean): Builder = apply { enableOpenAd = fIsEnable }

        fun setAdmobAppId(fId: String): Builder = apply { admobAppId = fId }

        fun setAdmobInterstitialAdId(fId: String): Builder = apply { admobInterstitialAdId = fId }

        fun setAdmobNativeAdvancedAdId(fId: String): Builder = apply { admobNativeAdvancedAdId = fId }

        fun initialize() {
            // No ads SDK to start here.
        }
    }
}
