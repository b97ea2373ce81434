// Stand-in for the ads helper library's NativeAdvancedModelHelper: no ad network here, so the
// placeholder is left empty and the screen carries on.
package com.example.app.ads.helper

import android.app.Activity
import android.widget.FrameLayout

class NativeAdvancedModelHelper(private val mContext: Activity) {

    fun loadNativeAdvancedAd(fSize: NativeAdsSize, fLayout: FrameLayout?) {
        // No native ad can be loaded: nothing is added to fLayout.
    }
}
