/*
 * Draws a fixed row of dots from two layout attributes that are read once while the view is built.
 * onMeasure sizes the row from the dot count and the radius, and onDraw paints each dot dark for
 * the selected index and light for the others.
 */
package com.telrofen.welcome_sdk.commons.ui.page_indicator_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import app.resources.ResourceIds

/**
 * The tutorials' page indicator. Only the layouts name it, so it draws its one state: a row of
 * `piv_count` dots (3 when not given) with the `piv_select` one (the first when not given) filled.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val count: Int
    private val selected: Int
    /**
     * The radius is 4dp in pixels, so at density 2.0 it is 8 px; both the measured size and the
     * dot positions derive from it.
     */
    private val radius = 4f * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        val values = context.obtainStyledAttributes(attrs, ResourceIds.onboard_sdk_PageIndicatorView)
        count = values.getInt(ResourceIds.onboard_sdk_PageIndicatorView_onboard_sdk_piv_count, 3)
        selected = values.getInt(ResourceIds.onboard_sdk_PageIndicatorView_onboard_sdk_piv_select, 0)
        values.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is count diameters plus one diameter of gap between each pair, so at radius 8
        // three dots need 48 + 32 = 80 px. The coercion keeps a count of 0 from making the gaps
        // negative, and resolveSize lets the parent's spec cap or override the wanted size.
        val width = (radius * 2 * count + radius * 2 * (count - 1).coerceAtLeast(0)).toInt()
        setMeasuredDimension(resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((radius * 2).toInt() + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val y = height / 2f
        for (i in 0 until count) {
            paint.color = if (i == selected) Color.DKGRAY else Color.LTGRAY
            // The centre of dot i is paddingLeft + radius + 4·radius·i, so at radius 8 the centres
            // are at 8, 40 and 72. A selected value outside 0 until count leaves every dot light.
            canvas.drawCircle(paddingLeft + radius + i * radius * 4, y, radius, paint)
        }
    }
}
