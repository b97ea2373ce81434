/*
 * Sets up the process at start: it stores itself as a static instance, registers as its own app
 * lifecycle listener, configures the ad helper with AdMob IDs from resources and app-open ads
 * turned off, then applies the user's saved language.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys

import android.app.Activity

import com.example.app.ads.helper.VasuAdsConfig
import com.example.app.ads.helper.openad.AppOpenApplication
import com.zenveza.tricks.addition.subtraction.multiplication.division.R
import com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils.LanguageHelper

class MainApplication : AppOpenApplication(), AppOpenApplication.AppLifecycleListener {

    override fun onCreate() {
        super.onCreate()

        mInstance = this
        setAppLifecycleListener(this)


        VasuAdsConfig
            .with(this)
            .isEnableOpenAd(false)
            .setAdmobAppId(resources.getString(R.string.admob_app_id))
            .setAdmobInterstitialAdId(resources.getString(R.string.admob_interstitialad_id))
            .setAdmobNativeAdvancedAdId(resources.getString(R.string.admob_nativead_id))
            .initialize()
        initMobileAds(false)
        initLanguage()
    }

    private fun initLanguage() {
        val defaultLanguage = LanguageHelper.getUserLanguage(this)
        // When no language is returned, the language is left unchanged.
        if (defaultLanguage != null)
            LanguageHelper.updateLanguage(this, defaultLanguage)
    }


    companion object {
        /**
         * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
         */
        lateinit var mInstance: MainApplication
    }

    /**
     * Returns false for every activity the app resumes into.
     */
    override fun onResumeApp(fCurrentActivity: Activity): Boolean {


        return false
    }

}
