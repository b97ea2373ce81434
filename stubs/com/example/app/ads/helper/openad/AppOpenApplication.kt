// Stand-in for the ads helper library's AppOpenApplication: an android.app.Application that asks
// its AppLifecycleListener, each time the app comes back to the foreground, whether to show an
// app-open ad (none is ever shown here).
package com.example.app.ads.helper.openad

import android.app.Activity
import android.app.Application
import android.os.Bundle

open class AppOpenApplication : Application() {

    interface AppLifecycleListener {
        /** Return true to allow an app-open ad over fCurrentActivity. */
        fun onResumeApp(fCurrentActivity: Activity): Boolean
    }

    private var appLifecycleListener: AppLifecycleListener? = null
    private var startedActivities = 0
    private var wasInBackground = false

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (startedActivities++ == 0 && wasInBackground) {
                    // No ad can be shown, so the answer is not acted on.
                    appLifecycleListener?.onResumeApp(activity)
                }
            }

            override fun onActivityStopped(activity: Activity) {
                if (startedActivities > 0 && --startedActivities == 0) wasInBackground = true
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    fun setAppLifecycleListener(fListener: AppLifecycleListener) {
        appLifecycleListener = fListener
    }

    /** There is no ads SDK to start here. */
    fun initMobileAds(isAppInTesting: Boolean) {
    }
}
