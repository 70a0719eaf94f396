/*
 * Applies theme overrides to a button while it is being constructed, then re-applies
 * android:gravity from its layout tag. The override is picked by matching the style the button was
 * declared with against the theme configuration's per-variant style ids. Each matching id is
 * applied twice: once through Paris and once as a text appearance. Gravity is read after the
 * override is applied, so a gravity written in the layout is set last. Nothing runs unless the
 * repository reports that dynamic styling is available.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatButton
import androidx.core.widget.TextViewCompat

import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome

import com.telrofen.welcome_sdk.R.style as OnboardSdkResourceIds
import app.resources.ResourceIds

@Keep
class IncodeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = OnboardSdkResourceIds.onboard_sdk_ButtonPrimary
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * In the layout editor preview isInEditMode is true, so the preview never reaches
     * IncodeWelcome.instance.
     */
    init {
        if (!isInEditMode) {
            initCustomView(attrs)
        }
    }

    /**
     * Chooses at most one override from the declared style, because each when branch compares
     * against a distinct style id, and then hands the tag's typed attributes to setXmlAttributes.
     */
    private fun initCustomView(attrs: AttributeSet? = null) {
        val repository = IncodeWelcome.instance.incodeWelcomeRepositoryComponent.incodeRepository
        // When dynamic styling is unavailable, the button keeps exactly what inflation gave it,
        // and XML gravity is not re-applied either.
        if (repository.isDynamicStylingAvailable) {
            val config = IncodeWelcome.instance.internalConfig
            val themeConfiguration = config.themeConfiguration
            // Applies the theme's override for the style the button was declared with
            when (attrs?.styleAttribute) {
                // Example: a button declared with style onboard_sdk_ButtonPrimaryBig gets
                // buttonPrimaryBigStyle only if that value is not -1. If no style attribute was
                // given, styleAttribute is 0, or null when attrs is null, so no branch matches and
                // nothing is applied.
                OnboardSdkResourceIds.onboard_sdk_ButtonPrimaryBig ->
                    if (themeConfiguration.buttonPrimaryBigStyle != -1) {
                        // Paris applies the style's view attributes. The following call applies
                        // the same resource as a text appearance, so its text attributes also take
                        // effect.
                        style(themeConfiguration.buttonPrimaryBigStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.buttonPrimaryBigStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_ButtonPrimaryBigAlt ->
                    if (themeConfiguration.buttonPrimaryBigAltStyle != -1) {
                        style(themeConfiguration.buttonPrimaryBigAltStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.buttonPrimaryBigAltStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_ButtonPrimaryMedium ->
                    if (themeConfiguration.buttonPrimaryMediumStyle != -1) {
                        style(themeConfiguration.buttonPrimaryMediumStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.buttonPrimaryMediumStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_ButtonPrimarySmall ->
                    if (themeConfiguration.buttonPrimarySmallStyle != -1) {
                        style(themeConfiguration.buttonPrimarySmallStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.buttonPrimarySmallStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_ButtonSecondaryBig ->
                    if (themeConfiguration.buttonSecondaryBigStyle != -1) {
                        style(themeConfiguration.buttonSecondaryBigStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.buttonSecondaryBigStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_ButtonSecondaryMedium ->
                    if (themeConfiguration.buttonSecondaryMediumStyle != -1) {
                        style(themeConfiguration.buttonSecondaryMediumStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.buttonSecondaryMediumStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_ButtonSecondarySmall ->
                    if (themeConfiguration.buttonSecondarySmallStyle != -1) {
                        style(themeConfiguration.buttonSecondarySmallStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.buttonSecondarySmallStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_ButtonTextBig ->
                    if (themeConfiguration.buttonTextBigStyle != -1) {
                        style(themeConfiguration.buttonTextBigStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.buttonTextBigStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_ButtonTextMedium ->
                    if (themeConfiguration.buttonTextMediumStyle != -1) {
                        style(themeConfiguration.buttonTextMediumStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.buttonTextMediumStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_ButtonTextSmall ->
                    if (themeConfiguration.buttonTextSmallStyle != -1) {
                        style(themeConfiguration.buttonTextSmallStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.buttonTextSmallStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_ButtonNeedHelp ->
                    if (themeConfiguration.buttonNeedHelpStyle != -1) {
                        style(themeConfiguration.buttonNeedHelpStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.buttonNeedHelpStyle)
                    }
                OnboardSdkResourceIds.onboard_sdk_ButtonNeedHelpManualCapture ->
                    if (themeConfiguration.buttonNeedHelpManualCaptureStyle != -1) {
                        style(themeConfiguration.buttonNeedHelpManualCaptureStyle)
                        TextViewCompat.setTextAppearance(this, themeConfiguration.buttonNeedHelpManualCaptureStyle)
                    }
            }

            // Both default style arguments are 0, so no default style is consulted. Only the
            // values reachable from this tag's attributes are read.
            val typedArray =
                context.theme.obtainStyledAttributes(
                    attrs,
                    ResourceIds.onboard_sdk_IncodeButton, 0, 0
                )
            // setXmlAttributes owns the array from here and recycles it.
            setXmlAttributes(typedArray)
        }
    }

    /**
     * A gravity of -1 is the sentinel for "not set in XML", so an absent attribute leaves the
     * gravity that the override style produced.
     */
    private fun setXmlAttributes(typedArray: TypedArray) {
        try {
            val gravity = typedArray.getInteger(ResourceIds.onboard_sdk_IncodeButton_android_gravity, -1)
            // Example: android:gravity="center" resolves to 17 and is applied, while an absent
            // attribute yields -1 and is skipped.
            if (gravity >= 0) {
                setGravity(gravity)
            }
        } finally {
            // Recycling happens in finally, so the array is returned even if setGravity throws.
            typedArray.recycle()
        }
    }
}
