/*
 * Checks three drawing helpers against Robolectric's graphics classes. It applies the span to both
 * a drawing paint and a measuring paint, intersects overlapping and disjoint rectangles, and
 * rotates a non-square bitmap so its swapped sides show.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextPaint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter
import com.telrofen.welcome_sdk.commons.ui.CustomTypefaceSpan
import com.telrofen.welcome_sdk.commons.ui.RotateTransformation
import com.telrofen.welcome_sdk.commons.utils.RectUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** The identity SDK's drawing helpers: its typeface span, its rectangle intersection and its rotation. */
@RunWith(RobolectricTestRunner::class)
class IdentityCommonsTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun typefaceSpanSetsItsTypefaceWhenDrawnAndMeasured() {
        val span = object : CustomTypefaceSpan(Typeface.MONOSPACE) {}
        val drawn = TextPaint()
        span.updateDrawState(drawn)
        assertSame(Typeface.MONOSPACE, drawn.typeface)
        val measured = TextPaint()
        span.updateMeasureState(measured)
        assertSame(Typeface.MONOSPACE, measured.typeface)
    }

    @Test
    fun intersectRectGivesTheOverlapOrAnEmptyRect() {
        // For (0,0,10,10) and (5,5,20,20), left and top take the larger starts, 5 and 5, while
        // right and bottom take the smaller ends, 10 and 10.
        assertEquals(Rect(5, 5, 10, 10), RectUtils.intersectRect(Rect(0, 0, 10, 10), Rect(5, 5, 20, 20)))
        // Disjoint rectangles give an empty Rect rather than null, so callers can test isEmpty
        // without a null check.
        assertTrue(RectUtils.intersectRect(Rect(0, 0, 10, 10), Rect(20, 20, 30, 30)).isEmpty)
    }

    @Test
    fun rotateTransformationTurnsTheImageByItsAngle() {
        val wide = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888)
        // A 40x20 bitmap turned by 90 degrees comes back 20x40, with width and height swapped.
        // Glide's BitmapPoolAdapter keeps no bitmaps, so the result is always a new one.
        val turned = RotateTransformation(90f).transform(BitmapPoolAdapter(), wide, 40, 20)
        assertEquals(20, turned.width)
        assertEquals(40, turned.height)
    }
}
