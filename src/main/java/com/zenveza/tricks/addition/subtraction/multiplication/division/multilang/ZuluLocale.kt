/*
 * Singleton function object that returns the Zulu language, South Africa country locale.
 */
package com.zenveza.tricks.addition.subtraction.multiplication.division.multilang

import java.util.Locale

internal object ZuluLocale : () -> Locale {
    /**
     * Each invocation builds a separate Locale from the two ISO codes.
     */
    override fun invoke(): Locale = Locale(
        /* language = */ "zu",
        /* country = */ "ZA"
    )
}
