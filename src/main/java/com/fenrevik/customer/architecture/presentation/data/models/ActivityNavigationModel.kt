/*
 * Holds a navigation direction id plus an optional argument Bundle.
 */
package com.fenrevik.customer.architecture.presentation.data.models

import android.os.Bundle

data class ActivityNavigationModel(
    val direction: Int,
    val args: Bundle? = null
)
