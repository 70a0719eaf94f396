/*
 * Applies a theme override to an image view only when it was declared with the countdown animation
 * background style and dynamic styling is available. After applying that override through Paris,
 * it reads the override's tint and sets it as the image tint. Any other declared style, or none,
 * leaves the image as inflated.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.widget.ImageViewCompat

import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome

import com.telrofen.welcome_sdk.R.style as OnboardSdkResourceIds

@Keep
class IncodeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = OnboardSdkResourceIds.onboard_sdk_ImageViewDefault
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    private fun initCustomView(attrs: AttributeSet? = null) {
        val repository = IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository
        if (repository.isDynamicStylingAvailable) {
            val config = IncodeWelcome.instance.internalConfig
            val themeConfiguration = config.themeConfiguration
            // Only one declared style is handled, so every other image view skips theming
            // entirely.
            when (attrs?.styleAttribute) {
                OnboardSdkResourceIds.onboard_sdk_CountdownAnimationBackground -> {
                    if (themeConfiguration.countdownAnimationBackgroundStyle != -1) {
                        style(themeConfiguration.countdownAnimationBackgroundStyle)
                        // Reads the tint declared in the themed style and applies it to the image
                        val attr = intArrayOf(android.R.attr.tint)
                        // This reads from the style resource itself, not from the layout tag, so
                        // the tint comes only from the theme's override.
                        val tintInfo = context.obtainStyledAttributes(
                            themeConfiguration.countdownAnimationBackgroundStyle,
                            attr
                        )
                        // Index 0 matches the single entry in attr. If the style declares no tint,
                        // getColorStateList returns null, which clears any image tint.
                        ImageViewCompat.setImageTintList(this, tintInfo.getColorStateList(0))
                        // The typed array is recycled right after its one value is read.
                        tintInfo.recycle()
                    }
                }
            }
        }
    }
}
