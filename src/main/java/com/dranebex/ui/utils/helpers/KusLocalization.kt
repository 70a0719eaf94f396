/*
 * Chooses the UI locale and applies it to a context. updateConfig asks getBestAvailableLocal,
 * which starts from localeFromOptions or the JVM default. It falls back to the bare language or to
 * English when isLocaleResourceAvailable finds no translation. The result is stored in
 * normalizedLocale and set as the JVM default, so a later call without localeFromOptions starts
 * from it.
 */
package com.dranebex.ui.utils.helpers

import android.content.Context
import android.content.res.Configuration
import com.dranebex.ui.R
import java.util.Locale

// will set the Local relative to Android Activities and Dranebex Services by altering the context
internal object KusLocalization {

    var normalizedLocale: Locale? = null
    var localeFromOptions: Locale? = null

    private fun getBestAvailableLocal(context: Context): Locale {
        val selectedLocale: Locale = (localeFromOptions ?: Locale.getDefault())
        // Only the language field is split, so a region is kept only when it sits inside that
        // string, as "fr_ca" giving Locale("fr", "ca"); the selected locale's own country is
        // dropped.
        val localeComponents = selectedLocale.language.split("_")
        val locale = if (localeComponents.size == 2)
            Locale(localeComponents[0], localeComponents[1])
        else
            Locale(localeComponents[0])

        val localeIsAvailable = isLocaleResourceAvailable(
            context,
            locale
        )
        // Fallback order is the full locale, then its language alone, then English; for example,
        // an unavailable "pt_br" that has a "pt" translation yields Locale("pt").
        return when {
            !localeIsAvailable && isLocaleResourceAvailable(
                context,
                Locale(locale.language)
            ) -> Locale(locale.language)
            !localeIsAvailable -> Locale.ENGLISH
            else -> locale
        }
    }

    private fun isLocaleResourceAvailable(context: Context, locale: Locale): Boolean {
        val config = Configuration(context.resources.configuration)
        config.setLocale(locale)

        val testContext = context.createConfigurationContext(config)
        val testString = testContext.resources.getString(R.string.kus_chat_with)

        // Standard english is returned if that locale is not available on locale set.
        config.setLocale(Locale.ENGLISH)
        val engContext = context.createConfigurationContext(config)
        val engString = engContext.resources.getString(R.string.kus_chat_with)

        // Text that differs from English proves a translation exists; identical text counts as
        // available only for English itself.
        return if (testString == engString) {
            locale.language == Locale.ENGLISH.language
        } else {
            true
        }
    }

    fun updateConfig(context: Context?): Context? {
        if (context == null) {
            return null
        }

        normalizedLocale = getBestAvailableLocal(context)
        Locale.setDefault(normalizedLocale)

        val config = Configuration()
        config.setLocale(normalizedLocale)
        context.createConfigurationContext(config)
        // The given context's resources are changed in place, and that same object is returned.
        context.resources.updateConfiguration(config, context.resources.displayMetrics)

        return context
    }
}
