/*
 * Gives every spinner the theme configuration's single spinnerStyle when dynamic styling is
 * available and that style is not -1.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatSpinner

import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome

@Keep
class IncodeSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.spinnerStyle
) : AppCompatSpinner(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            // No AttributeSet is passed on, so the declared style and XML attributes play no part
            // in choosing the override.
            initCustomView()
        }
    }

    private fun initCustomView() {
        val repository = IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository
        if (repository.isDynamicStylingAvailable) {
            val config = IncodeWelcome.instance.internalConfig
            val themeConfiguration = config.themeConfiguration
            // A value of -1 means no override, and the spinner keeps its inflated look.
            if (themeConfiguration.spinnerStyle != -1) {
                style(themeConfiguration.spinnerStyle)
            }
        }
    }
}
