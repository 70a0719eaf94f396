/*
 * Computes the signed area of a polygon given as integer points, using the shoelace formula: one
 * pass adds each x times the next point's y, a second pass subtracts each x times the previous
 * point's y, and the total is halved with integer division.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Point

object QuadUtils {

    // Shoelace formula: signed area of the polygon.
    @JvmStatic
    fun polygonArea(points: Array<Point>): Int {
        var i: Int = guardA + 35
        guardB = i % 128
        i = i % 2
        // Indices wrap with modulo len, so the last point pairs with the first; an empty array
        // skips both loops and returns 0.
        var len: Int = points.size
        var area = 0

         for (i2 in 0..(len - 1)) {
             var counter = guardB + 79
             guardA = counter % 128
             counter = counter % 2
             area += points[i2].x * points[(i2 + 1) % len].y
        }
        for (i4 in 0..(len - 1)) {
            area -= points[i4].x * points[(len + i4 - 1) % len].y;
        }

        // Integer division truncates toward zero; for (0,0),(2,0),(2,2),(0,2) the sums are 8 and
        // 0, giving 4, and the sign flips when the point order is reversed.
        return (area / 2);
    }


     private var guardA: Int = 1
     private var guardB: Int = 0
    init {
        var next = guardA + 117
        guardB = next % 128
        next = next % 2
    }
}
