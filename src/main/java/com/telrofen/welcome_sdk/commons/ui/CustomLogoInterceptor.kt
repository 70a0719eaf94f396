/*
 * Swaps in a configured logo on the top logo ImageView each time a layout inflates, using a
 * negative logo value to mean the bundled default drawable. The configuration sits in one shared
 * field of a singleton, so setThemeConfiguration must run before inflation for it to apply, and
 * with null every inflated view is returned unchanged.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.widget.ImageView
import app.resources.DrawableIds
import app.resources.ViewIds
import com.telrofen.welcome_sdk.ThemeConfiguration
import io.github.inflationx.viewpump.InflateResult
import io.github.inflationx.viewpump.Interceptor

object CustomLogoInterceptor : Interceptor {

    private var themeConfiguration: ThemeConfiguration? = null

    override fun intercept(chain: Interceptor.Chain): InflateResult {
        // Inflation runs first so there is a concrete view whose type and id can be checked.
        val response = chain.proceed(chain.request())

        val configuration = themeConfiguration
        if (configuration != null) {
            val view = response.view
            if (view is ImageView && view.id == ViewIds.ivLogoTop) {
                var resource = configuration.logo
                // For example, a logo of -1 falls back to the default drawable, while 0 or above
                // is used as the resource id.
                if (resource < 0) {
                    resource = DrawableIds.onboard_sdk_logo_top
                }

                view.setImageResource(resource)
            }
        }

        return response
    }

    fun setThemeConfiguration(themeConfiguration: ThemeConfiguration?) {
        this.themeConfiguration = themeConfiguration
    }
}
