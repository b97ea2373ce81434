/*
 * Singleton function object that returns the Vietnamese language, Vietnam country locale.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.multilang

import java.util.Locale

internal object VietnameseLocale : () -> Locale {
    /**
     * Constructs a new Locale on every call instead of caching one.
     */
    override fun invoke(): Locale = Locale(
        /* language = */ "vi",
        /* country = */ "VN"
    )
}
