/*
 * Glide request listener that runs the given callback once an image load ends, whether it fails or
 * succeeds. Only on success does it first ask the fragment to show its reconfiguration UI with the
 * blur flag. Both callbacks return false, so Glide carries on with its own result handling.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class CameraFragmentReconfigurationBlurListener(private val callback: Runnable, private val fragment: CameraFragment, private val blur: Boolean) :
    RequestListener<Drawable> {

    companion object {
        private var counterA: Int = 0

        /**
         * counterB is never reassigned in this class, so it stays 1 and decides every branch
         * below.
         */
        private var counterB: Int = 1
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val i = counterB + 19
        counterA = i % 128
        callback.run()
        val i2 = counterB + 37
        counterA = i2 % 128
        // i2 is 1 + 37 = 38, which is even, so this returns false and Glide goes on to its default
        // failure handling.
        return if (i2 % 2 == 0) {
            false
        } else {
            throw NullPointerException()
        }
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any?,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val i = counterB + 55
        counterA = i % 128
        // Only the success path updates the fragment. A failed load just runs the callback.
        fragment.showCameraReconfigurationUi(blur)
        callback.run()
        val i2 = counterB + 67
        counterA = i2 % 128
        // i2 is 1 + 67 = 68, which is even, so this returns false and Glide still delivers the
        // drawable to its target.
        return if (i2 % 2 != 0) {
            throw NullPointerException()
        } else {
            false
        }
    }
}
