// Stand-in for the ads helper library's GiftIconHelper: with no ad to offer, the gift icon and its
// blast animation are hidden.
package com.example.app.ads.helper

import android.app.Activity
import android.view.View
import com.airbnb.lottie.LottieAnimationView

object GiftIconHelper {

    fun loadGiftAd(
        fContext: Activity,
        fivGiftIcon: LottieAnimationView?,
        fivBlastIcon: LottieAnimationView?
    ) {
        fivGiftIcon?.visibility = View.GONE
        fivBlastIcon?.visibility = View.GONE
    }
}
