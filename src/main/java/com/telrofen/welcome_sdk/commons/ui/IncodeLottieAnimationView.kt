package com.telrofen.welcome_sdk.commons.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import com.airbnb.lottie.LottieAnimationView

/**
 * The tutorial screens' animation view (their bindings look it up by type): a Lottie animation
 * view that layouts can name; nothing calls a member of its own.
 */
@Keep
class IncodeLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr)
