/*
 * Groups an image source of type T with an optional placeholder and fit-center flag.
 */
package com.fenrevik.customer.architecture.presentation.data.models

import android.graphics.drawable.Drawable

data class BasicGlidePropertiesModel<T>(
    val path: T?,
    val placeholder: Drawable? = null,
    val isFitCenter: Boolean? = false
)
