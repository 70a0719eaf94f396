/*
 * Helpers for views and resources: show, hide or collapse a view at once or with a 500 ms alpha
 * fade, turn a dimension resource into a scale-independent number, and paint a rounded, shadowed
 * background from a ShadowModel. The WithEffect variants do nothing when the view already has the
 * target visibility.
 */
package com.fenrevik.customer.hugoPay.common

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

import com.fenrevik.customer.hugoPay.ui.model.ShadowModel

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeGoneWithEffect() {
    if (visibility != View.GONE) {
        fadeInOutEffect(1f, 0f)
        makeGone()
    }
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

/**
 * Visibility is set before the fade so that the 0 to 1 fade runs on a view that is already shown.
 */
fun View.makeVisibleWithEffect() {
    if (visibility != View.VISIBLE) {
        makeVisible()
        fadeInOutEffect(0f, 1f)
    }
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

fun View.makeInvisibleWithEffect() {
    if (visibility != View.INVISIBLE) {
        fadeInOutEffect(1f, 0f)
        makeInvisible()
    }
}
/**
 * Divides the pixel size by scaledDensity, so 28 px at a scaledDensity of 2.0 gives 14f, a value
 * usable as an sp text size.
 */
fun Resources.getSizeDimensionScale(@DimenRes dime: Int) : Float =
    this.getDimensionPixelSize(dime) / this.displayMetrics.scaledDensity

fun View.fadeInOutEffect(fromAlpha: Float,toAlpha: Float){
    val anim: Animation = AlphaAnimation(fromAlpha,toAlpha)
    anim.duration = 500
    anim.repeatCount = 0
    anim.repeatMode = Animation.REVERSE
    startAnimation(anim)
}

fun View.setShadow(shadowModel:ShadowModel){

    val cornerRadius = context.resources.getDimensionPixelSize(shadowModel.cornerRadius).toFloat()
    // RoundRectShape takes eight radii, an x/y pair for each corner, so every corner gets the same
    // radius.
    val viewTypedArray = FloatArray(8) { cornerRadius }

    val viewBackground = ShapeDrawable().apply {
        paint.color = shadowModel.backgroundColor
        paint.setShadowLayer(shadowModel.radius, shadowModel.Dx, shadowModel.Dy, shadowModel.shadowColor)
        shape = RoundRectShape(viewTypedArray, null, null)
    }

    // Before Android P, setShadowLayer on a shape draws only with software rendering, so older
    // versions switch the view to a software layer.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        setLayerType(View.LAYER_TYPE_SOFTWARE, viewBackground.paint)
    }

    val layerDrawable = LayerDrawable(arrayOf<Drawable>(viewBackground))
    // The insets shrink the shape inside the view bounds and leave room for the shadow to draw.
    layerDrawable.setLayerInset(0,  shadowModel.layerInsetStart, shadowModel.layerInsetTop,
        shadowModel.layerInsetEnd, shadowModel.layerInsetBottom)
    background = layerDrawable
}
