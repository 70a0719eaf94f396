/*
 * Provides View and Resources helpers: alpha fades, visibility toggles that can fade, a conversion
 * from dimension to scaled pixels, and a rounded shadow background built from a ShadowModel. The
 * WithEffect variants do nothing when the view already has the target visibility, and each starts
 * a 500 ms AlphaAnimation through fadeInOutEffect.
 */
package com.fenrevik.customer.hugoPayFull.common

import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Build
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

import androidx.annotation.DimenRes

import com.fenrevik.customer.hugoPayFull.ui.model.ShadowModel

fun View.fadeInOutEffect(fromAlpha: Float, toAlpha: Float) {
    val anim: Animation = AlphaAnimation(fromAlpha, toAlpha)
    anim.duration = 500
    anim.repeatCount = 0
    anim.repeatMode = Animation.REVERSE
    startAnimation(anim)
}

fun Resources.getSizeDimensionScale(@DimenRes dime: Int) : Float {
    val scaledDensity = this.displayMetrics.scaledDensity
    // Divides the pixel size by scaledDensity, e.g. 32 px at scaledDensity 2.0 gives 16.0, a value
    // usable as an sp text size.
    return this.getDimensionPixelSize(dime).div(scaledDensity)
}

fun View.makeGone() { visibility = View.GONE }
fun View.makeGoneWithEffect() {
    if(this.visibility != View.GONE) {
        this.fadeInOutEffect(1.0f, 0.0f)
        this.makeGone()
    }
}
fun View.makeInvisible() { visibility = View.INVISIBLE }
fun View.makeInvisibleWithEffect() {
    if(this.visibility != View.INVISIBLE) {
        this.fadeInOutEffect(1.0f, 0.0f)
        this.makeInvisible()
    }
}
fun View.makeVisible() { visibility = View.VISIBLE }
fun View.makeVisibleWithEffect() {
    if(this.visibility != View.VISIBLE) {
        // The view is made visible before the fade-in starts so that the animation is drawn.
        this.makeVisible()
        this.fadeInOutEffect(0.0f, 1.0f)
    }
}

fun View.setShadow(shadowModel: ShadowModel) {
    val cornerRadius = context.resources.getDimensionPixelSize(shadowModel.cornerRadius).toFloat()

    // RoundRectShape takes x and y radii for all four corners, so eight equal values round every
    // corner evenly.
    val outerR = FloatArray(8) { cornerRadius }

    val drawable = ShapeDrawable()
    drawable.paint.color = shadowModel.backgroundColor

    drawable.paint.setShadowLayer(shadowModel.radius, shadowModel.Dx, shadowModel.Dy, shadowModel.shadowColor)
    drawable.shape = RoundRectShape(outerR, null, null)

    // Below API 28, shadow layers on non-text paint render only in software, so the view's layer
    // type is switched.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, drawable.paint)
    }

    val shadowDrawable = LayerDrawable(arrayOf<Drawable>(drawable)).apply {
        setLayerInset(
            0,
            shadowModel.layerInsetStart,
            shadowModel.layerInsetTop,
            shadowModel.layerInsetEnd,
            shadowModel.layerInsetBottom
        )
    }

    background = shadowDrawable
}
