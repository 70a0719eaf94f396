/*
 * Clips a ShapeView to a shape whose bottom edge bows downward in a quadratic curve. The arc
 * height is read from the arc_height XML attribute in init, and the clip path creator reads the
 * field each time ShapeView rebuilds its mask. That is why setArcHeight only stores the value and
 * asks for a shape update.
 */
package com.fenrevik.customer.architecture.presentation.utils.customViews.shape

import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.customViews.clip.ClipPathManager

class ArcLayout(context: Context, private val attrs: AttributeSet?): ShapeView(context, attrs) {

    private var arcHeight = 0

    init {
        init()
    }

    private fun init() {
        //Set defaul value by attrs XML
        attrs?.let {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.ArcLayout
            )
            // Falls back to the field's current value, 0, when the attribute is absent, giving a
            // plain rectangle.
            arcHeight = attributes.getDimensionPixelSize(
                R.styleable.ArcLayout_arc_height,
                arcHeight
            )
            attributes.recycle()
        }
        this.setClipPathCreator(object : ClipPathManager.ClipPathCreator {

            override fun requiresBitmap(): Boolean = false

            override fun createClipPath(width: Int, height: Int): Path {
                return Path().apply {
                    moveTo(0f,0f)
                    // The sides stop arcHeight above the bottom, and the control point sits
                    // arcHeight below it. The curve's midpoint is 0.25(h-a)+0.5(h+a)+0.25(h-a) =
                    // h, so it touches the bottom edge. Example: with height 200 and arcHeight 20,
                    // the sides end at 180 and the curve reaches 200 at the center.
                    lineTo(0f,  (height - arcHeight).toFloat())
                    quadTo(
                        width / 2f,
                        (height + arcHeight).toFloat(),
                        width.toFloat(),
                        (height - arcHeight).toFloat()
                    )
                    lineTo(width.toFloat(), 0f)
                    close()
                }
            }
        })
    }

    fun setArcHeight(arcHeight: Int) {
        this.arcHeight = arcHeight
        // Marks the mask stale, so the next dispatchDraw rebuilds the path with the new height.
        requiresShapeUpdate()
    }

    fun getArcHeight(): Int = arcHeight
}
