package com.fenrevik.customer.common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * Map helpers: a marker icon drawn from a view.
 */
object MapUtils {

    /**
     * Lays the view out at its wanted size and draws it into a bitmap; null when it has no size.
     */
    fun getBitmapFromView(context: Context, view: View): Bitmap? {
        val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(spec, spec)
        if (view.measuredWidth <= 0 || view.measuredHeight <= 0) return null
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
