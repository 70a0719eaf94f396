/*
 * Draws a copy of the element's bounds as a filled rectangle behind its content, shifted by the
 * given offsets and blurred when a radius is set. A Paint and a blur filter are remembered per
 * call site, then configured and used on each draw.
 */
package com.telrofen.welcome_sdk.ui.composables

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.extensions.toPx

fun Modifier.shadowCustom(
    shadowColor: Color = Color.Black,
    offsetX: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    radius: Dp = 0.dp,
) = composed {
    // Remembered so every draw pass reuses one Paint instead of allocating one while drawing.
    val paint = remember { Paint() }
    val blurPx = radius.toPx(LocalDensity.current)
    val maskFilter = remember { BlurMaskFilter(blurPx, BlurMaskFilter.Blur.NORMAL) }
    this.drawBehind {
        drawIntoCanvas { canvas ->
            paint.asFrameworkPaint().apply {
                // blur only when a radius is given
                if (radius != 0.dp) {
                    this.maskFilter = maskFilter
                }
                // The color is reassigned on each draw, so the current shadowColor always applies.
                color = shadowColor.toArgb()
            }

            // draw with offset
            val offsetXPx = offsetX.toPx()
            val offsetYPx = offsetY.toPx()
            // At density 2, offsetX 4dp becomes 8px, so the rectangle spans from 8 to 8 plus the
            // element width.
            canvas.drawRect(
                left = offsetXPx,
                top = offsetYPx,
                right = offsetXPx + size.width,
                bottom = offsetYPx + size.height,
                paint = paint,
            )
        }
    }
}
