/*
 * Shrinks and fades ViewPager pages as they move off center, and hides pages more than one
 * position away.
 */
package com.fenrevik.customer.hugoPayFull.ui.home

import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.abs

class ZoomOutPageTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val w = page.width
        val h = page.height

        when {
            position < -1 -> page.alpha = 0f //[-Infinity,-1)
            position <= 1 -> { //[-1,1]
                // Scale falls to a floor of 0.85, and alpha maps it onto 0.5 to 1: at position
                // 0.1, scale is 0.9 and alpha is (0.05/0.15)·0.5+0.5 ≈ 0.67.
                val scaleFactor = 0.85f.coerceAtLeast(1 - abs(position))
                val vMargin = h * (1 - scaleFactor) / 2
                val hMargin = w * (1 - scaleFactor) / 2
                if (position < 0) {
                    page.translationX = hMargin - vMargin / 2
                } else {
                    page.translationX = hMargin + vMargin / 2
                }

                page.scaleX = scaleFactor
                page.scaleY = scaleFactor

                page.alpha = ((scaleFactor - 0.85f) / (1 - 0.85f) * 0.5f + 0.5f)
            }
            else -> page.alpha = 0f //(1,+infinity]
        }
    }
}
