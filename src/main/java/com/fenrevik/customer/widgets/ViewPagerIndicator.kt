/*
 * Draws one dot per page of an attached ViewPager, with the selected page's dot filled dark.
 * setupWithViewPager registers this view as the pager's page-change listener and copies its
 * current item. onMeasure sizes the row from the adapter's page count, and onDraw centres it.
 * onPageSelected stores the new page and redraws. The count is read from the adapter on each use;
 * with no pager or adapter it is 0.
 */
package com.fenrevik.customer.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots under a gallery pager: one dot per page, the current page's dot filled dark.
 */
class ViewPagerIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    /**
     * Dot size and spacing are in dp, turned into pixels. At density 2 the radius is 6 px and the
     * gap is 16 px.
     */
    private val density = resources.displayMetrics.density
    private val radius = 3 * density
    private val gap = 8 * density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var viewPager: ViewPager? = null
    private var current = 0

    private val count: Int get() = viewPager?.adapter?.count ?: 0

    fun setupWithViewPager(pager: ViewPager) {
        // Stops the previously attached pager from still moving the dot.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        current = pager.currentItem
        pager.addOnPageChangeListener(this)
        // The page count sets the width, so the view needs a new layout as well as a redraw.
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For 3 pages at density 2 the width is 3·12 + 2·16 = 68 px. The height is always one
        // dot's diameter, 12 px, plus padding.
        val width = if (count == 0) 0 else (count * 2 * radius + (count - 1) * gap).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize((2 * radius).toInt() + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = count
        val y = height / 2f
        // This is the centre x of the first dot, which keeps the row centred when the view is
        // wider than the row. With 0 pages the loop draws nothing.
        val start = (width - (total * 2 * radius + (total - 1) * gap)) / 2f + radius
        for (i in 0 until total) {
            paint.color = if (i == current) Color.DKGRAY else Color.LTGRAY
            canvas.drawCircle(start + i * (2 * radius + gap), y, radius, paint)
        }
    }

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    /**
     * Only the settled page matters, so scroll progress is ignored.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
