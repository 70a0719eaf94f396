/*
 * Rect helpers for capture results: scaling, bounding a result's quad, a fixed box around a point,
 * in-place intersection and float-to-int conversion. Scaling rounds each edge to the nearest
 * integer, while rectAroundPoint and toRect truncate toward zero. intersectRect reaches the
 * intersection through dispatchIntersect, which forwards only its args array, so the first
 * rectangle passed in is modified and returned rather than copied.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point
import android.graphics.PointF
import android.graphics.Rect
import android.graphics.RectF
import com.telrofen.recogkitandroid.IdCaptureKitAndroid

object RectUtils {

    @JvmStatic
    fun scaleRect(rc: Rect, factor: Float): Rect {

        // RectF.round rounds each edge, so Rect(1,1,3,3) scaled by 1.5 gives (1.5,1.5,4.5,4.5) and
        // then (2,2,5,5).
        val rect = Rect()
        RectF(rc.left * factor,
            rc.top * factor,
            rc.right * factor,
            rc.bottom * factor
        ).round(rect)

        var i: Int = guardB + 119
        guardA = i % 128
        i = i % 2

        return rect
    }

    @JvmStatic
    fun boundingRect(result: IdCaptureKitAndroid.Result?): Rect {
        var i = guardB + 87
        guardA = i % 128
        var i2 = i % 2
        var quad: Array<Point>? = null
        result?.also {
            i = guardB + 63
            guardA = i % 128
            i2 = i % 2
            quad = it.quad
        }
        // A null result or a null quad yields an empty Rect rather than failing.
        if (quad == null) {
            return Rect()
        }
        val quad2: Array<Point> = result!!.quad
        // The extremes start at the opposite Int limits so the first point sets all four; an empty
        // quad returns them unchanged, as Rect(MAX, MAX, MIN, MIN).
        var left = Int.MAX_VALUE
        var right = Int.MIN_VALUE
        var top = Int.MAX_VALUE
        var bottom = Int.MIN_VALUE
        for (point in quad2) {
            val guard = guardA + 105
            var next = guard % 128
            this.guardB = next
            if (guard % 2 == 0) {
                val quotient = 19 / 0
            }

             if (point.x < left) {
                next += 61
                guardA = next % 128
                if (next % 2 != 0) {
                    throw NullPointerException()
                }
                left = point.x
            }
            if (point.x > right) {
                val rightGuard = guardA + 55
                guardB = rightGuard % 128
                right = point.x
            }
            if (point.y < top) {
                val topGuard = guardB + 49
                guardA = topGuard % 128
                if (topGuard % 2 != 0) {
                    val quotient = 53 / 0
                }
                top = point.y
            }
            if (point.y > bottom) {
                bottom = point.y
            }
        }

        // The edges are the extreme point coordinates themselves, so points (1,2),(4,0),(3,5) give
        // Rect(1,0,4,5).
        return  android.graphics.Rect(left, top, right, bottom)
    }

    @JvmStatic
    fun rectAroundPoint(center: PointF): Rect {
        val cx = center.x
        val cy = center.y
        // Builds a 50 by 50 box; toInt truncates, so center (100.7, 40.2) gives (75,15,125,65).
        val rect = android.graphics.Rect((cx - 25).toInt(),
            (cy - 25).toInt(),
            (cx + 25).toInt(),
            (cy + 25).toInt()
        )
        val next = guardA + 99
        guardB = next % 128
        return rect
    }

    @JvmStatic
    fun intersectRect(r1: Rect, r2: Rect): Rect {
        // r1 is changed in place to the overlap and is also the returned object.
        return dispatchIntersect(arrayOf(r1, r2), 718314443, -718314443, System.currentTimeMillis().toInt()) as android.graphics.Rect
    }

    @JvmStatic
    fun dispatchIntersect(args: Array<Any?>, selector: Int, check: Int, timestamp: Int): Any {
        return intersectInPlace(args)
    }

    // Intersects args[0] with args[1] in place (empty when they don't overlap) and returns args[0].
    private fun intersectInPlace(args: Array<Any?>): Any {
        val rect = args[0] as Rect
        val other = args[1] as Rect
        val guard = guardA + 53
        guardB = guard % 128
        if (guard % 2 != 0) {
            // Rect.intersect leaves rect unchanged when there is no overlap, so setEmpty is what
            // zeroes it; (0,0,10,10) with (5,5,20,20) becomes (5,5,10,10).
            if (!rect.intersect(other)) rect.setEmpty()
            val next = guardB + 67
            guardA = next % 128
            return rect
        }
        rect.intersect(other)
        throw NullPointerException()
    }

    @JvmStatic
    fun toRect(rectF: RectF): Rect {
        // toInt truncates toward zero, so 2.9 becomes 2 and -1.5 becomes -1, not -2.
        val left = rectF.left.toInt()
        val top = rectF.top.toInt()
        val right = rectF.right.toInt()
        val bottom = rectF.bottom.toInt()

        val next = guardB + 63
        guardA = next % 128;
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return android.graphics.Rect(left, top, right, bottom)
    }
  private var guardA: Int = 0
  private var guardB: Int
   init {
       var next = 1
       guardB = next
       next = guardA + 113
       guardB = next % 128
       next = next % 2
   }
}
