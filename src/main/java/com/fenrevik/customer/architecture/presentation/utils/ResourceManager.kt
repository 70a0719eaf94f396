/*
 * Gives callers toasts, strings, dimensions, drawables, the keyguard service and a two-value
 * language code, all read from the Context passed in at construction.
 */
package com.fenrevik.customer.architecture.presentation.utils

import android.app.KeyguardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.widget.Toast

import androidx.annotation.DimenRes
import androidx.annotation.StringRes

import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceDrawable

import java.util.Locale

class ResourceManager(val context: Context) {

    val resources: Resources = context.resources

    fun generateToast(string: String) {
        Toast.makeText(context, string, Toast.LENGTH_LONG).show()
    }

    fun getString(@StringRes resourceId: Int, params: Any? = null): String {
        // params goes in as a single format argument, and the formatter ignores arguments that the
        // string does not use.
        return resources.getString(resourceId, params)
    }

    fun getString(@StringRes resourceId: Int, params: Any? = null, params2: Any? = null): String {
        return resources.getString(resourceId, params, params2)
    }

    fun getDimension(@DimenRes res: Int): Float {
        return resources.getDimension(res)
    }

    /**
     * This truncates the pixel value, while getDimensionPixelSize rounds it: 1.6px gives 1 here
     * and 2 there.
     */
    fun getDimensionPixelOffset(@DimenRes res: Int): Int {
        return resources.getDimensionPixelOffset(res)
    }

    fun getDimensionPixelSize(@DimenRes res: Int): Int {
        return resources.getDimensionPixelSize(res)
    }

    fun getDrawable(resource: Int): Drawable? {
        return context.getResourceDrawable(resource)
    }
    fun getKeyguardManager(): KeyguardManager? {
        // The nullable cast yields null instead of throwing when the service lookup returns null.
        return context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager?
    }

    /** The same language code, for the callers that read it as a property. */
    @get:JvmName("languageCode")
    val language: String get() = getLanguage()

    fun getLanguage():String{
        // Any default language other than English, compared case-insensitively, maps to "es": "fr"
        // gives "es" and "en" gives "en".
        return if (!Locale.getDefault().language.equals("en",true)) "es" else "en"
    }

}
