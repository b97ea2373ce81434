/*
 * Singleton function object that returns the Ukrainian language, Ukraine country locale.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.multilang

import java.util.Locale

internal object UkrainianLocale : () -> Locale {
    /**
     * Constructs a new Locale on every call instead of caching one.
     */
    override fun invoke(): Locale = Locale(
        /* language = */ "uk",
        /* country = */ "UA"
    )
}
