package com.telrofen.welcome_sdk.commons.extensions

import android.widget.TextView
import content.ContextColors

fun TextView.setTextColorRes(colorRes: Int) =
        setTextColor(ContextColors.resolveColor(context, colorRes))
