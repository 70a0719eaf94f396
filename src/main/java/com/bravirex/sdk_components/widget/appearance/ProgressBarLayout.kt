package com.bravirex.sdk_components.widget.appearance

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** A ProgressBar that AppearanceManager recognises by type and styles from the verification's appearance data. */
open class ProgressBarLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.progressBarStyle
) : ProgressBar(context, attrs, defStyleAttr)
