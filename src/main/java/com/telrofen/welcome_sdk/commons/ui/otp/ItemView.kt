/*
 * A framed box that shows one character. Its text colour, text size and two backgrounds are read
 * once from the OTP view's styled attributes while it is built; after that, setText changes only
 * the character and setViewState only which of the two stored backgrounds shows.
 */
package com.telrofen.welcome_sdk.commons.ui.otp

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import app.resources.ResourceIds

/**
 * One box of an [OtpTextView]: shows one character of the code, styled by the OTP view's attributes.
 * State 1 marks the box the next character goes to, state 0 the others.
 */
internal class ItemView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val textView = TextView(context)
    private val activeBackground: Drawable?
    private val inactiveBackground: Drawable?

    init {
        // The box reads the OtpTextView attribute set from the same attrs it was given, so every
        // box follows the styling set on the OTP view in the layout.
        val attributes = context.obtainStyledAttributes(attrs, ResourceIds.onboard_sdk_OtpTextView)
        textView.setTextColor(attributes.getColor(ResourceIds.onboard_sdk_OtpTextView_android_textColor, Color.BLACK))
        // The size is applied in pixels because getDimension already returns pixels; the default
        // of 18dp goes through Utils.dpToPx, so at density 2.0 it becomes 36 px.
        textView.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            attributes.getDimension(ResourceIds.onboard_sdk_OtpTextView_onboard_sdk_otp_text_size, Utils.dpToPx(context, 18).toFloat())
        )
        activeBackground = attributes.getDrawable(ResourceIds.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_active)
        inactiveBackground = attributes.getDrawable(ResourceIds.onboard_sdk_OtpTextView_onboard_sdk_otp_box_background_inactive)
        // The drawables and values have all been read before this call, and the TypedArray must
        // not be used after it.
        attributes.recycle()
        textView.gravity = Gravity.CENTER
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setText(value: String) {
        textView.text = value
    }

    fun setViewState(state: Int) {
        // Any state other than 1 selects the inactive drawable, and a drawable missing from the
        // attributes is null, which leaves the box with no background.
        background = if (state == 1) activeBackground else inactiveBackground
    }
}
