package com.fenrevik.customer.architecture.presentation.utils.services

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel

/**
 * Loads the app's images (a url, a resource, a bitmap, ...) into image views with Glide.
 */
class GlideService(private val context: Context) {

    fun <T> setImage(imageView: ImageView, properties: BasicGlidePropertiesModel<T>) {
        var request = Glide.with(context).load(properties.path as Any?)
            .placeholder(properties.placeholder)
            .error(properties.placeholder)
        if (properties.isFitCenter == true) request = request.fitCenter()
        request.into(imageView)
    }

    /** Loads the image as a bitmap and hands it to onBitmap instead of showing it. */
    fun <T> setBitmapImageViewTarget(
        properties: BasicGlidePropertiesModel<T>,
        imageView: ImageView,
        onBitmap: (Bitmap?) -> Unit
    ) {
        var request = Glide.with(context).asBitmap().load(properties.path as Any?)
            .placeholder(properties.placeholder)
        if (properties.isFitCenter == true) request = request.fitCenter()
        request.into(object : BitmapImageViewTarget(imageView) {
            override fun setResource(resource: Bitmap?) {
                onBitmap(resource)
            }
        })
    }
}
