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

    /**
     * Decodes an encoded polyline (the route "geometry" of a shipment check) on a worker thread
     * and hands the points, an ArrayList<LatLng>, to onDecoded on that thread. A malformed string
     * gives the points read before the fault; tag names the route in the log.
     */
    fun decodePoly(tag: String, encoded: String, onDecoded: (Any?) -> Unit) {
        Thread {
            val points = ArrayList<LatLng>()
            var index = 0
            var lat = 0
            var lng = 0
            try {
                while (index < encoded.length) {
                    var shift = 0
                    var result = 0
                    var b: Int
                    do {
                        b = encoded[index++].code - 63
                        result = result or ((b and 0x1f) shl shift)
                        shift += 5
                    } while (b >= 0x20)
                    lat += if (result and 1 != 0) (result shr 1).inv() else result shr 1
                    shift = 0
                    result = 0
                    do {
                        b = encoded[index++].code - 63
                        result = result or ((b and 0x1f) shl shift)
                        shift += 5
                    } while (b >= 0x20)
                    lng += if (result and 1 != 0) (result shr 1).inv() else result shr 1
                    points.add(LatLng(lat / 1E5, lng / 1E5))
                }
            } catch (e: IndexOutOfBoundsException) {
                android.util.Log.w("MapUtils", "polyline $tag cut short at $index")
            }
            onDecoded(points)
        }.start()
    }
}
