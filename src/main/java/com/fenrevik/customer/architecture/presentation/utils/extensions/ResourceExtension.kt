/*
 * Loads drawables, colors and bitmaps from resources while tolerating a null context, which yields
 * null or 0. Top-level versions give Java callers plain static names.
 */
package com.fenrevik.customer.architecture.presentation.utils.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

fun Context?.getResourceDrawable(id:Int): Drawable? {
    return this?.let {
        ContextCompat.getDrawable(it,id)
    }
}
/**
 * A resource id of 0 counts as no color and returns 0 without calling ContextCompat.
 */
fun Context?.getResourceColor(id:Int):Int = if (this!=null && id!=0) {
    ContextCompat.getColor(this,id)
}else
    0

fun Context?.getResourceBitmap(resource:Int):Bitmap? {
    // The drawable is cast directly, so the resource must be a BitmapDrawable.
    return this?.let {
        (it.getResourceDrawable(resource) as BitmapDrawable).bitmap
    }
}

@JvmName("getResourceDrawableOf")
fun getResourceDrawable(context: Context?, id: Int): Drawable? = context.getResourceDrawable(id)

@JvmName("getResourceColorOf")
fun getResourceColor(context: Context?, id: Int): Int = context.getResourceColor(id)
