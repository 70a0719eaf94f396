package com.telrofen.welcome_sdk.commons.extensions

import android.content.Context
import android.content.Intent

import androidx.annotation.Keep

import com.telrofen.welcome_sdk.ui.BaseActivity

@Keep
fun Context.startActivityChained(intent: Intent) {
    // Inside the BaseActivity branch the smart cast calls the activity's own member, since members
    // win over extensions, so this does not recurse.
    when (this) {
        is BaseActivity -> startActivityChained(intent)
        else -> startActivity(intent)
    }
}
