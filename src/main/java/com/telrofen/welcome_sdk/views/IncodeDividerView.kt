/*
 * Replaces a divider's look with the theme configuration's divider style when one is configured
 * and the repository allows dynamic styling; otherwise the view stays as inflated.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.annotation.Keep

import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome

import com.telrofen.welcome_sdk.R.style as OnboardSdkResourceIds

@Keep
class IncodeDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = OnboardSdkResourceIds.onboard_sdk_Divider
) :
    View(context, attrs, defStyle) {

    init {
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet? = null) {
        val config = IncodeWelcome.instance.internalConfig
        val themeConfiguration = config.themeConfiguration
        val repository = IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository

        // Both conditions must hold. A dividerStyle of -1 means no override, and the declared
        // style attribute is not consulted, so every divider gets the same style.
        if (themeConfiguration.dividerStyle != -1 &&
            repository.isDynamicStylingAvailable) {
            this.style(themeConfiguration.dividerStyle)
        }
    }
}
