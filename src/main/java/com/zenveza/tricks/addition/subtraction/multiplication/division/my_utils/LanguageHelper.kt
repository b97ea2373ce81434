package com.zenveza.tricks.addition.subtraction.multiplication.division.my_utils

import android.content.Context
import com.zenveza.tricks.addition.subtraction.multiplication.division.multilang.LocaleManager

/** The application's way to the language kept by LocaleManager. */
object LanguageHelper {
    /** The chosen language, or null when the user has chosen none. */
    fun getUserLanguage(context: Context): String? = LocaleManager.getLanguagePref(context).ifEmpty { null }

    fun updateLanguage(context: Context, language: String) {
        LocaleManager.setNewLocale(context, language)
    }
}
