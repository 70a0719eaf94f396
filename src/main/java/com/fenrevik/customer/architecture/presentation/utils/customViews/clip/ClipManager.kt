package com.fenrevik.customer.architecture.presentation.utils.customViews.clip

import android.graphics.Paint
import android.graphics.Path

/**
 * Makes the mask a ShapeView draws its children through: the path of the shape for a size, the
 * paint that draws it, and the outline that casts the shadow.
 */
interface ClipManager {

    val paint: Paint

    val isRequiredBitmap: Boolean

    val shadowConvexPath: Path

    fun setupClipLayout(width: Int, height: Int)

    fun createMask(width: Int, height: Int): Path
}
