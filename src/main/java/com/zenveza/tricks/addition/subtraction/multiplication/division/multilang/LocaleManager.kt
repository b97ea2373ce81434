package com.zenveza.tricks.addition.subtraction.multiplication.division.multilang

import android.content.Context
import android.content.res.Configuration
import com.zenveza.tricks.addition.subtraction.multiplication.division.other.SharedPrefs
import java.util.Locale

/**
 * The language chosen in settings (en, hi, fr or it), kept in preferences and applied to the
 * configuration of a context's resources. With none chosen the system language stays.
 */
object LocaleManager {
    private const val LANGUAGE_KEY = "language_key"

    fun setLocale(context: Context): Context = updateResources(context, getLanguagePref(context))

    fun setNewLocale(context: Context?, language: String): Context {
        setLanguagePref(context!!, language)
        return updateResources(context, language)
    }

    fun getLanguagePref(context: Context): String = SharedPrefs.getString(context, LANGUAGE_KEY)

    fun setLanguagePref(context: Context, language: String) {
        SharedPrefs.save(context, LANGUAGE_KEY, language)
    }

    private fun updateResources(context: Context, language: String): Context {
        if (language.isEmpty()) return context
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val config = Configuration(resources.configuration)
        config.setLocale(locale)
        resources.updateConfiguration(config, resources.displayMetrics)
        return context
    }
}
