/*
 * Wraps ContextCompat.checkSelfPermission for the stored context and exposes denied (-1) and
 * granted (0) codes to compare against its result.
 */
package com.fenrevik.customer.architecture.presentation.utils.services

import android.content.Context
import androidx.core.content.ContextCompat

class PermissionService(private val context: Context) {

    val denied: Int = -1

    val granted: Int
        get() = _granted

    private var _granted = 0

    fun checkSelfPermission(permission: String): Int {
        return ContextCompat.checkSelfPermission(context, permission)
    }
}
