/*
 * Applies theme overrides to a text input during construction, then re-applies gravity and
 * inputType from its layout tag. The override is chosen by matching the declared style attribute
 * against six input variants, each with its own theme style id, where -1 means none. Unlike the
 * buttons, only Paris styling is used, with no separate text appearance. The XML values are set
 * after the override, so those two attributes in the layout win.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatEditText

import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome

import com.telrofen.welcome_sdk.R.style as OnboardSdkResourceIds
import app.resources.ResourceIds

@Keep
class IncodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(
    context, attrs, defStyleAttr
) {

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

            // A null attrs or a missing style attribute matches no branch. The input is then left
            // unstyled by the theme, but its XML gravity and inputType are still re-applied.
            when (attrs?.styleAttribute) {
                OnboardSdkResourceIds.onboard_sdk_InputSpecial ->
                    if (themeConfiguration.inputSpecialStyle != -1) {
                        style(themeConfiguration.inputSpecialStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_InputBig ->
                    if (themeConfiguration.inputBigStyle != -1) {
                        style(themeConfiguration.inputBigStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_InputSmall ->
                    if (themeConfiguration.inputSmallStyle != -1) {
                        style(themeConfiguration.inputSmallStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_InputEditText ->
                    if (themeConfiguration.inputEditTextStyle != -1) {
                        style(themeConfiguration.inputEditTextStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_InputEditTextError ->
                    if (themeConfiguration.inputEditTextErrorStyle != -1) {
                        style(themeConfiguration.inputEditTextErrorStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_InputSpinner ->
                    if (themeConfiguration.inputSpinnerStyle != -1) {
                        style(themeConfiguration.inputSpinnerStyle)
                    }
            }

            // Both default style arguments are 0, so no default style is consulted; the values
            // come from the tag's own attributes.
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                ResourceIds.onboard_sdk_IncodeEditText, 0, 0
            )
            setXmlAttributes(typedArray)
        }
    }

    /**
     * Sentinels mark attributes as absent: -1 for gravity and 0 for inputType. An inputType
     * resolving to 0 is therefore never applied.
     */
    private fun setXmlAttributes(typedArray: TypedArray) {
        try {
            val gravity = typedArray.getInteger(ResourceIds.onboard_sdk_IncodeEditText_android_gravity, -1)
            val inputType = typedArray.getInteger(ResourceIds.onboard_sdk_IncodeEditText_android_inputType, 0)
            if (gravity >= 0) {
                setGravity(gravity)
            }
            // Example: android:inputType="number" resolves to 2 and is set here; leaving it out
            // yields 0 and keeps the type from the style.
            if (inputType != 0) {
                setInputType(inputType)
            }
        } finally {
            // Recycling happens in finally, so the array is released even if a setter throws.
            typedArray.recycle()
        }
    }
}
