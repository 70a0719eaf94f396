/*
 * Text view that takes its look in three layers while it is constructed. First comes a default
 * label style, used only when it is created without XML attributes. Next comes an override taken
 * from the SDK's theme configuration, matched by the layout's style= resource. Last, gravity,
 * maxLines and text color are read straight from the layout attributes. The override and XML
 * layers run only outside edit mode, and only when dynamic styling is reported available and a
 * theme configuration exists. Callers can later recolor the compound drawables through
 * setDrawableTint.
 */
package com.telrofen.welcome_sdk.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet

import androidx.annotation.Keep
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat

import com.airbnb.paris.extensions.style
import com.telrofen.welcome_sdk.IncodeWelcome

import app.resources.ResourceIds as Styleables
import com.telrofen.welcome_sdk.R.style as Styles

/**
 * IncodeTextView displays text to the user using the customized style.
 */
@Keep
class IncodeTextView @JvmOverloads constructor(context: Context,
                                               attrs: AttributeSet? = null,
                                               defStyleAttr: Int = 0)
    : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        // Skip init if edit mode
        // In edit mode, neither the themed style nor the XML attributes below are applied.
        if (attrs == null) style(Styles.onboard_sdk_LabelBig)
        if (!isInEditMode) initCustomView(attrs)
    }

    /**
     * The two early returns also skip the XML attribute step at the end, so gravity, maxLines and
     * textColor from the layout take effect only when dynamic styling is available and a theme
     * configuration exists.
     */
    private fun initCustomView(attrs: AttributeSet?) {
        if (!IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent.incodeRepository.isDynamicStylingAvailable) return
        val themeConfiguration = IncodeWelcome.getInstance().internalConfig?.themeConfiguration ?: return
        // styleAttribute is the resource id named by the layout's style= attribute, so the
        // override is chosen by which SDK style the layout used; a null attrs or a style outside
        // this list matches no branch. For example, style=onboard_sdk_Headline2 with
        // headline2Style set to a real id applies that id, while headline2Style of -1 leaves
        // Headline2 as inflated.
        when (attrs?.styleAttribute) {
            Styles.onboard_sdk_Headline1 -> {
                if (themeConfiguration.headline1Style != -1) {
                    style(themeConfiguration.headline1Style)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.headline1Style)
                }
            }
            Styles.onboard_sdk_Headline2 -> {
                if (themeConfiguration.headline2Style != -1) {
                    style(themeConfiguration.headline2Style)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.headline2Style)
                }
            }
            Styles.onboard_sdk_Headline3 -> {
                if (themeConfiguration.headline3Style != -1) {
                    style(themeConfiguration.headline3Style)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.headline3Style)
                }
            }
            Styles.onboard_sdk_Headline4 -> {
                if (themeConfiguration.headline4Style != -1) {
                    style(themeConfiguration.headline4Style)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.headline4Style)
                }
            }
            Styles.onboard_sdk_BodyBig -> {
                if (themeConfiguration.bodyBigStyle != -1) {
                    style(themeConfiguration.bodyBigStyle)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.bodyBigStyle)
                }
            }
            Styles.onboard_sdk_BodyLead -> {
                if (themeConfiguration.bodyLeadStyle != -1) {
                    style(themeConfiguration.bodyLeadStyle)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.bodyLeadStyle)
                }
            }
            Styles.onboard_sdk_BodyQuote -> {
                if (themeConfiguration.bodyQuoteStyle != -1) {
                    style(themeConfiguration.bodyQuoteStyle)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.bodyQuoteStyle)
                }
            }
            Styles.onboard_sdk_BodyLongText -> {
                if (themeConfiguration.bodyLongTextStyle != -1) {
                    style(themeConfiguration.bodyLongTextStyle)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.bodyLongTextStyle)
                }
            }
            Styles.onboard_sdk_LabelBig -> {
                if (themeConfiguration.labelBigStyle != -1) {
                    style(themeConfiguration.labelBigStyle)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.labelBigStyle)
                }
            }
            Styles.onboard_sdk_LabelSmall -> {
                if (themeConfiguration.labelSmallStyle != -1) {
                    style(themeConfiguration.labelSmallStyle)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.labelSmallStyle)
                }
            }
            Styles.onboard_sdk_BottomSheetItem -> {
                if (themeConfiguration.bottomSheetItemStyle != -1) {
                    style(themeConfiguration.bottomSheetItemStyle)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.bottomSheetItemStyle)
                }
            }
            Styles.onboard_sdk_ScanFeedbackTextBig -> {
                if (themeConfiguration.scanFeedbackTextBigStyle != -1) {
                    style(themeConfiguration.scanFeedbackTextBigStyle)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.scanFeedbackTextBigStyle)
                }
            }
            Styles.onboard_sdk_ScanFeedbackTextSmall -> {
                if (themeConfiguration.scanFeedbackTextSmallStyle != -1) {
                    style(themeConfiguration.scanFeedbackTextSmallStyle)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.scanFeedbackTextSmallStyle)
                }
            }
            Styles.onboard_sdk_ManualCaptureInstructionsText -> {
                if (themeConfiguration.manualCaptureInstructionsTextStyle != -1) {
                    style(themeConfiguration.manualCaptureInstructionsTextStyle)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.manualCaptureInstructionsTextStyle)
                }
            }
            Styles.onboard_sdk_CountdownAnimationText -> {
                if (themeConfiguration.countdownAnimationTextStyle != -1) {
                    style(themeConfiguration.countdownAnimationTextStyle)
                    TextViewCompat.setTextAppearance(this, themeConfiguration.countdownAnimationTextStyle)
                }
            }
        }
        // Handle custom attrs from xml layout
        val typedArray: TypedArray = context.theme.obtainStyledAttributes(
                attrs, Styleables.onboard_sdk_IncodeTextView, 0, 0)
        // This runs after the theme override, so gravity, maxLines and textColor written in the
        // layout win over anything the override style set. The array is read with defStyleAttr and
        // defStyleRes of 0, so the constructor's defStyleAttr does not feed it.
        setXmlAttributes(typedArray)
    }

    /**
     * Takes ownership of typedArray and recycles it, so the caller must not use the array
     * afterwards.
     */
    private fun setXmlAttributes(typedArray: TypedArray) {
        try {
            // A value of -1 marks the attribute as absent, because valid gravity flags and line
            // counts are never negative; 0 is still applied, so maxLines=0 in XML would show no
            // lines.
            val gravity = typedArray.getInteger(Styleables.onboard_sdk_IncodeTextView_android_gravity, -1)
            if (gravity >= 0) {
                this.gravity = gravity
            }
            val maxLines = typedArray.getInteger(Styleables.onboard_sdk_IncodeTextView_android_maxLines, -1)
            if (maxLines >= 0) {
                this.maxLines = maxLines
            }
            val textColor = typedArray.getInteger(Styleables.onboard_sdk_IncodeTextView_onboard_sdk_textColor, -1)
            // Colors are read as signed ints, so opaque white (0xFFFFFFFF) equals -1; presence is
            // checked separately.
            if (typedArray.hasValue(Styleables.onboard_sdk_IncodeTextView_onboard_sdk_textColor)) {
                this.setTextColor(textColor)
            }
        } finally {
            // The recycle sits in finally so the array goes back to the pool even if one of the
            // setters throws.
            typedArray.recycle()
        }
    }

    /**
     * Use this to dynamically tint the drawable associated with this IncodeTextView.
     *
     * @param color Solid color to apply to the drawable.
     */
    fun setDrawableTint(color: Int) {
        // compoundDrawables has left, top, right and bottom slots, with null for empty ones, which
        // the safe call skips. SRC_IN keeps each drawable's shape and fills it with the solid
        // color; drawables set after this call are not tinted.
        for (drawable in this.compoundDrawables) {
            drawable?.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }
}
