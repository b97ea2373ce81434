/*
 * Shows a full-screen launch screen and decides when to open MainActivity, racing a 5-second
 * countdown, an optional interstitial ad, a force-update request and billing setup. When online on
 * SDK above 20, initData runs checkForceUpdateStatus on IO, which either shows an update alert or
 * calls initBilling; billing then calls back onBillingSetupFinished, which calls
 * redirectToNextActivity to show the ad or go home. Every route ends in startHome, whose flags let
 * MainActivity start at most once. The isPaused and isAdClosed flags carry a pending move across
 * pause and resume, so onResume can finish a move that was due while the window was hidden.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.util.Log
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.example.app.ads.helper.InterstitialAdHelper
import com.example.app.appcenter.utils.rateApp
import com.zenveza.tricks.addition.subtraction.multiplication.division.activitys.MainActivity
import com.zenveza.tricks.addition.subtraction.multiplication.division.appupdateapi.APIClient
import com.zenveza.tricks.addition.subtraction.multiplication.division.appupdateapi.ForceUpdateModel
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.AdsManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.InAppPurchaseHelper
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.OnPositive
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.activityAnim
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.isOnline
import com.zenveza.tricks.addition.subtraction.multiplication.division.inapp.showAlert
import com.zenveza.tricks.addition.subtraction.multiplication.division.multilang.LocaleManager
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.concurrent.CancellationException
import kotlin.system.exitProcess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Countdown length in milliseconds: 5_000 gives a 5-second wait, ticking every 1000 ms, though
 * onTick does nothing.
 */
private const val SPLASH_DELAY : Long = 5_000

class SplashScreen : AppCompatActivity(), InAppPurchaseHelper.OnPurchased {

    /**
     * Set by onPause or when a move was due while the window was not shown; onResume reads it to
     * retry startHome.
     */
    private var isPaused: Boolean = false
    /**
     * Set by the ad-closed callback and by onResume's retry; once true, the timer's onFinish and
     * later onResume calls do nothing.
     */
    private var isAdClosed: Boolean = false
    private var isAdLoaded: Boolean = false
    lateinit var mContext: Activity
    private var adsCountDownTimer: AdsCountDownTimer? = null
    private var isStartHomeCalled: Boolean = false
    private var isRedirectToNextActivityCall: Boolean = false
    /**
     * When true, startHome always returns early, so the update alert's buttons are the only way
     * off this screen.
     */
    private var isForceUpdate = false

    /**
     * When true, startHome returns at once and redirectToNextActivity skips the ad.
     */
    private var isFromNotification = false

    protected val TAG: String = SplashScreen::class.java.canonicalName ?: SplashScreen::class.java.name

    override fun onCreate(savedInstanceState: Bundle?) {
        LocaleManager.setLocale(this)
        // requestWindowFeature must run before any content is added, so it comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)

        mContext = this@SplashScreen

        // Preloads the ad early; once it loads, the callback cancels the countdown, so the timer
        // no longer sends the user home by itself.
        if (AdsManager(mContext).isNeedToShowAds()) {

            InterstitialAdHelper.loadInterstitialAd(
                this@SplashScreen,
                false
            ) {
                Log.i(TAG, "onAdmobLoad")
                isAdLoaded = true
                if (adsCountDownTimer != null)
                    adsCountDownTimer!!.cancel()
            }
        }

        startSplashDelay()
        initData()
    }

    private fun forceCrash() {
        throw RuntimeException("Test Crash")
    }

    /**
     * Called back by InAppPurchaseHelper after initBillingClient; hops to Main because it may show
     * an ad or start an activity, and redirects only if no redirect has run yet.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        GlobalScope.launch(Dispatchers.Main) {
            InAppPurchaseHelper.getInstance()!!.initProducts()
            Log.i(TAG, "IN_APP_BILLING | Done")

            if (isRedirectToNextActivityCall.not())
                redirectToNextActivity()
        }
    }

    /**
     * Passes this activity both as context and as the OnPurchased listener, which is how
     * onBillingSetupFinished and the purchase callbacks reach this class.
     */
    private fun initBilling() {
        runOnUiThread {
            InAppPurchaseHelper
                .getInstance()!!
                .initBillingClient(this@SplashScreen, this@SplashScreen)
        }
    }

    /**
     * Loads the ad again, then shows it only if the window is visible; closing the ad leads to
     * startHome. If the window is hidden, it sets isPaused so onResume can move on later.
     */
    private fun redirectToNextActivity() {
        isRedirectToNextActivityCall = true

        if (AdsManager(mContext).isNeedToShowAds() && !isFromNotification) {

            InterstitialAdHelper.loadInterstitialAd(
                this@SplashScreen,
                false
            ) {
                Log.i(TAG, "onAdmobLoad")
                isAdLoaded = true
                if (adsCountDownTimer != null)
                    adsCountDownTimer!!.cancel()
            }

            if (window.decorView.rootView.isShown && !isFromNotification) {
                with(InterstitialAdHelper) {
                    isShowInterstitialAd {
                        Log.e(TAG, "onAdmobClosed")
                        isAdClosed = true
                        startHome()
                    }
                }
                isRedirectToNextActivityCall = true
            } else {
                isPaused = true
            }

        } else {
            startHome()
        }
    }


    /**
     * Can be reached from the timer, the ad callback, onResume and the IO coroutine; posting to
     * the main looper with zero delay makes startActivity run on the main thread even when called
     * from IO.
     */
    private fun startHome() {
        if (isForceUpdate || isStartHomeCalled || isFromNotification) return

        isStartHomeCalled = true
        // Cancels the countdown so its onFinish cannot call startHome a second time.
        adsCountDownTimer?.cancel()

        val intent = Intent(mContext, MainActivity::class.java)
        Handler(mainLooper).postDelayed({
            startActivity(intent)
            finish()
            activityAnim(this@SplashScreen)
        }, 0)

    }

    private fun startSplashDelay() {
        adsCountDownTimer = AdsCountDownTimer(SPLASH_DELAY, 1000)
        adsCountDownTimer!!.start()
    }

    /**
     * Offline, it goes home after 1 second with no update check or billing. Online, SDK 20 and
     * below skip the update check and go straight to billing.
     */
    fun initData() {

        if (!isOnline(this@SplashScreen)) {
            Log.i(TAG, "offline")
            Handler(mainLooper).postDelayed({
                startHome()
            }, 1000)
            return
        }
        // else online
        GlobalScope.launch {
            if (Build.VERSION.SDK_INT <= 20)
                initBilling()
            else checkForceUpdateStatus()
        }

    }

    /**
     * Runs on IO. A successful non-null body with is_need_to_update true shows the alert; false
     * moves on to billing. A failed response or null body goes home without billing.
     */
    private suspend fun checkForceUpdateStatus() = withContext(Dispatchers.IO) {
        val updateClient = APIClient.getUpdateClient()

        try {
            val updateStatusResponse: Response<ForceUpdateModel> = updateClient.getUpdateStatusAsync(
                packageName,
                "2.6".toDouble()
            ).await()
            if (updateStatusResponse.isSuccessful && updateStatusResponse.body() != null) {
                val models: ForceUpdateModel = updateStatusResponse.body()!!
                Log.e(TAG, "message: " + models.message)
                if (models.is_need_to_update) {
                    isForceUpdate = true
                    Log.i(TAG, "is_need_to_update: true")
                    runOnUiThread {
                        showAlert(
                            this@SplashScreen,
                            getString(R.string.update_required),
                            getString(R.string.update_message),
                            getString(R.string.update_positive),
                            getString(R.string.update_negative),
                            mContext,
                            object : OnPositive {
                                // The negative button closes every activity in the task through
                                // finishAffinity.
                                override fun onNo() {
                                    super.onNo()
                                    finishAffinity()
                                }

                                // The positive button calls rateApp with this package name and
                                // then closes the splash screen.
                                override fun onYes() {
                                    rateApp(this@SplashScreen, packageName)
                                    finish()
                                }
                            }
                        )
                    }
                } else {
                    Log.e(TAG, "is_need_to_update: false")
                    initBilling()
                }
            } else {
                Log.e(TAG, "isSuccessful: false")
                startHome()
            }
        } catch (e: Exception) {
            // Cancellation is only logged here; like any other exception, it still ends in
            // startHome.
            if (e is CancellationException) {
                Log.e(TAG, " ==============> Stop Job")
            }
            Log.e(TAG, e.toString())
            Log.e(TAG, "Net slow: ")
            startHome()

        }
    }

    /**
     * Inner so it can read the activity's flags and window. On finish: if the ad was already
     * closed it does nothing; if the window is visible it goes home; otherwise it sets isPaused
     * for onResume.
     */
    inner class AdsCountDownTimer(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
        override fun onFinish() {
            Log.i(TAG, "countDownTimer: onFinish")

            if (isAdClosed) {
                Log.i(TAG, "isAdClosed")
                return
            }

            if (window.decorView.rootView.isShown) {
                startHome()
            } else isPaused = true
        }
        override fun onTick(millisUntilFinished: Long) {}
    }

    override fun onResume() {
        super.onResume()
        Log.e(TAG, "onResume")
        // The first resume finds isPaused false and returns. A later resume after a pause sets
        // isAdClosed to block further retries, then goes home after 100 ms.
        if (isAdClosed) {
            Log.e(TAG, "isAdClosed")
            return
        }
        if (!isPaused) {
            Log.i(TAG, "is not paused")
            return
        }

        isAdClosed = true
        Handler(mainLooper).postDelayed({
            startHome()
        }, 100)

        Log.i(TAG, "Ads not loaded or may be null")
    }

    override fun onPause() {
        super.onPause()
        // The countdown is never restarted after this, so after a pause onResume is what moves the
        // app forward.
        if (adsCountDownTimer != null) adsCountDownTimer!!.cancel()
        isPaused = true
        Log.i(TAG, "onPause")
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Log.i(TAG, "onBackPressed")
        // After the default back handling, it ends the whole process instead of just finishing
        // this activity.
        exitProcess(0)
    }

    override fun onPurchasedSuccess(purchase: Purchase) {
        // Stores the "is_subscribe" flag as true on a successful purchase. The other billing
        // callbacks do nothing.
        SharedPrefs.savePref(mContext, "is_subscribe", true)
    }

    override fun onProductAlreadyOwn() {}

    override fun onBillingKeyNotFound(productId: String) {}

    override fun onBillingUnavailable() {}

}
