package preferences

import android.app.Application
import android.content.Context
import java.util.Locale

/** The SDK's own preferences: the language the user chose for the verification screens. */
class SharedPreferenceManager(application: Application) {
    private val preferences =
        application.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /** The saved language code, or the device's language while none is saved. */
    fun getLanguage(): String =
        preferences.getString(KEY_LANGUAGE, null) ?: Locale.getDefault().language

    fun saveLanguage(language: String) {
        preferences.edit().putString(KEY_LANGUAGE, language).apply()
    }

    private companion object {
        const val PREFERENCES_NAME = "metamap_sdk_preferences"
        const val KEY_LANGUAGE = "language"
    }
}
