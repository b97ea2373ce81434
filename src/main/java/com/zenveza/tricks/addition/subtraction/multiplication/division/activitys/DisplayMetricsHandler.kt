/*
 * Reports the screen's density in dots per inch, read from the system-wide resources.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.activitys

import android.content.res.Resources

/** The screen's density. */
object DisplayMetricsHandler {
    fun getDPI(): Int = Resources.getSystem().displayMetrics.densityDpi
}
