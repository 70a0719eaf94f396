package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

/** A MaterialCardView that AppearanceManager recognises by type and styles from the verification's appearance data. */
open class BackgroundBorderedCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr)
