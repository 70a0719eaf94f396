package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/** A CardView that AppearanceManager recognises by type and styles from the verification's appearance data. */
open class BackgroundCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr)
