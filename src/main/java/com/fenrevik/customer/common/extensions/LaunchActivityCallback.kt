/*
 * Intent callback that accepts an Intent and does nothing with it.
 */
package com.fenrevik.customer.common.extensions

import android.content.Intent

internal object LaunchActivityCallback : Function1<Intent, Unit> {
    override fun invoke(intent: Intent) {}
}
