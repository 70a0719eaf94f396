/*
 * Adapts Restring's context wrapping to ViewPump's WrapContext interface by returning Restring's
 * wrapped context.
 */
package com.telrofen.welcome_sdk.ui

import android.content.Context
import dev.b3nedikt.restring.Restring
import dev.b3nedikt.viewpump.WrapContext

internal object RestringWrapContext : WrapContext {
    override fun perform(context: Context): Context {
        return Restring.wrapContext(context)
    }
}
