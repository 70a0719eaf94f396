/*
 * Keeps the app's chosen language in a preference store and builds contexts whose configuration
 * uses that language's locale. wrapWithSavedLanguage assigns the lateinit store, so it must run
 * before savedLanguage, saveLanguage or currentLanguage, which otherwise throw. Both wrap
 * functions end in createLocalizedContext.
 */
package app.device

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import com.bravirex.sdk_components.common.models.clean.Language
import preferences.SharedPreferenceManager
import java.util.Locale

internal object LocaleManager {

    lateinit var sharedPreferenceManager: SharedPreferenceManager

    fun resolveLocale(context: Context): Locale {
        // Takes the first, highest-priority entry of the context's locale list.
        return context.resources.configuration.locales[0]
    }

    fun currentLanguage(): Language {
        // Falls back to ENGLISH when the saved id matches no Language.
        return Language.fromId(savedLanguage()) ?: Language.ENGLISH
    }

    fun savedLanguage(): String = sharedPreferenceManager.getLanguage()

    fun saveLanguage(language: String) {
        sharedPreferenceManager.saveLanguage(language)
    }

    /** Sets up the preference store, then returns a context that renders in the saved language. */
    fun wrapWithSavedLanguage(context: Context): Context {
        sharedPreferenceManager = SharedPreferenceManager(context.applicationContext as Application)
        return createLocalizedContext(context, savedLanguage())
    }

    /** Persists the chosen language, then returns a context that renders in it. */
    fun wrapWithLanguage(context: Context, language: String): Context {
        saveLanguage(language)
        return createLocalizedContext(context, language)
    }

    private fun createLocalizedContext(context: Context, language: String): Context {
        val locale = Locale(language)
        // Copying keeps every other setting of the current configuration, so only the locale
        // changes.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
