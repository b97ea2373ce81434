// Stand-in for the app-center library's rateApp: opens the app's store page with an ACTION_VIEW
// intent for market://details?id=<package> (the web page if no store app can take it).
package com.example.app.appcenter.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

fun rateApp(fContext: Context, fPackageName: String) {
    try {
        fContext.startActivity(storeIntent(fContext, "market://details?id=$fPackageName"))
    } catch (e: ActivityNotFoundException) {
        fContext.startActivity(
            storeIntent(fContext, "https://play.google.com/store/apps/details?id=$fPackageName")
        )
    }
}

private fun storeIntent(fContext: Context, uri: String): Intent {
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    if (fContext !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    return intent
}
