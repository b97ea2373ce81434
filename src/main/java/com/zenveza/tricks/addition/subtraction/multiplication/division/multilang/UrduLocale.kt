/*
 * Singleton function object that returns the Urdu language, India country locale.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.multilang

import java.util.Locale

internal object UrduLocale : () -> Locale {
    /**
     * Each invocation builds a separate Locale from the two ISO codes.
     */
    override fun invoke(): Locale = Locale(
        /* language = */ "ur",
        /* country = */ "IN"
    )
}
