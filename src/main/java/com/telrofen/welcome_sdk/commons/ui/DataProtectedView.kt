/*
 * Builds in code a single row with a decorative icon followed by a text label that has one
 * highlighted section. Both children get generated ids so their constraints can point at each
 * other. The icon heads a packed horizontal chain running from the parent start to the parent end,
 * which keeps the pair together between the edges. The label is aligned to the icon's top and
 * bottom so it sits centered vertically beside it. Only the label is exposed to accessibility
 * services, so a screen reader announces the text once without the image.
 */
package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import app.resources.DimensionResourceIds
import app.resources.DrawableIds
import com.telrofen.welcome_sdk.R.style as OnboardSdkResourceIds
import app.resources.StringResources
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.views.IncodeTextView

class DataProtectedView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val icon = ImageView(context)
    private val label = IncodeTextView(context)

    /**
     * Passes the full label and its highlighted part to StringUtils, which returns the label with
     * that section styled.
     */
    private fun buildAccessibleText(): SpannableString {
        val highlightedText = context.getString(StringResources.onboard_sdk_intro_data_protected_highlighted_text)
        val standardLabel = context.getString(StringResources.onboard_sdk_intro_data_protected_label)

        return StringUtils.getSpannableStringWithHighlightedSection(standardLabel, highlightedText, context)
    }

    init {
        // Both ids must exist before any layout params are built, because iconParams refers to
        // label.id before the label has been added.
        icon.id = View.generateViewId()
        label.id = View.generateViewId()

        val margin = context.resources.getDimensionPixelSize(DimensionResourceIds.onboard_sdk_standard_margins)
        // A fixed 10dp converted to pixels, for example 30px at density 3, and applied as the
        // label's start and end padding.
        val halfMargin = LayoutUtils.convertDpToPx(context, 10F).toInt()

        // icon layout params
        val iconParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        iconParams.marginStart = margin
        // The chain style is read from the chain head, which is the icon here, so packing is set
        // on its params.
        iconParams.horizontalChainStyle = LayoutParams.CHAIN_PACKED
        iconParams.startToStart = LayoutParams.PARENT_ID
        iconParams.endToStart = label.id
        addView(icon, iconParams)

        // icon configurations
        icon.adjustViewBounds = true
        icon.setImageResource(DrawableIds.onboard_sdk_intro_data_protection)
        // With no description and accessibility turned off, the icon is skipped and the label
        // carries the meaning.
        icon.contentDescription = null
        icon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO

        val labelParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        labelParams.marginEnd = margin
        labelParams.startToEnd = icon.id
        // Top and bottom both tied to the icon center the label vertically against it.
        labelParams.topToTop = icon.id
        labelParams.bottomToBottom = icon.id
        labelParams.endToEnd = LayoutParams.PARENT_ID
        addView(label, labelParams)

        // label configurations
        TextViewCompat.setTextAppearance(label, OnboardSdkResourceIds.onboard_sdk_LabelBig)
        label.setPaddingRelative(halfMargin, 0, halfMargin, 0)

        // label content
        label.text = buildAccessibleText()
    }
}
