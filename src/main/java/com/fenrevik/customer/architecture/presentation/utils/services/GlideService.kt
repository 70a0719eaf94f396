package com.fenrevik.customer.architecture.presentation.utils.services

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.fenrevik.customer.architecture.presentation.data.models.BasicGlidePropertiesModel

/**
 * Loads the app's images (a url, a resource, a bitmap, ...) into image views with Glide.
 */
class GlideService(private val context: Context) {

    /** Glide's request manager for this context, for callers that build their own request. */
    val instance: RequestManager
        get() = Glide.with(context)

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

    /** Loads the image as a bitmap and hands it, when ready, to onResourcesReady. */
    fun <T> setCustomBitmapTarget(
        basicGlidePropertiesModel: BasicGlidePropertiesModel<T>,
        onResourcesReady: (Bitmap, Transition<in Bitmap>?) -> Unit
    ) {
        Glide.with(context).asBitmap().load(basicGlidePropertiesModel.path as Any?)
            .placeholder(basicGlidePropertiesModel.placeholder)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onResourcesReady(resource, transition)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
}
