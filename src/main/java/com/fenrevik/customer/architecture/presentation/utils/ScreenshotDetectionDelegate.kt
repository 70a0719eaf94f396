/*
 * Registers one content observer on the external image collection between startScreenshotDetection
 * and stopScreenshotDetection, and runs each change notification through a chain of filters: the
 * URI must fall under that collection, read permission is checked, the image row is queried for
 * its file path, and the path must name a screenshot. lastPath, the last path reported, is the
 * only state kept between notifications. stopScreenshotDetection unregisters the same observer
 * instance that startScreenshotDetection registered.
 */
package com.fenrevik.customer.architecture.presentation.utils

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import androidx.core.content.ContextCompat

/**
 * Watches the device's image store while started and tells [listener] when a new image that is a
 * screenshot appears: [ScreenshotDetectionListener.onScreenCaptured] with its path, or
 * [ScreenshotDetectionListener.onScreenCapturedWithDeniedPermission] when the store may not be read.
 */
class ScreenshotDetectionDelegate(
    private val activity: Activity,
    private val listener: ScreenshotDetectionListener
) {

    interface ScreenshotDetectionListener {
        fun onScreenCaptured(path: String)
        fun onScreenCapturedWithDeniedPermission()
    }

    private var lastPath: String? = null

    /**
     * The main-looper handler makes onChange, and so both listener callbacks, run on the main
     * thread.
     */
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean, uri: Uri?) {
            // A prefix test rather than equality, so item URIs such as the collection URI followed
            // by /42 pass, while notifications for other collections are dropped.
            if (uri == null || !uri.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())) return
            // Checked on every notification, so with the permission missing the denied callback
            // can fire several times for one image.
            if (!isReadGranted()) {
                listener.onScreenCapturedWithDeniedPermission()
                return
            }
            // A null cursor or an empty result ends the handling with no callback.
            val path = pathOf(uri) ?: return
            // The store reports one image several times while it is written.
            if (isScreenshotPath(path) && path != lastPath) {
                // Only a repeat of the last path is suppressed: the paths a, b, a report a twice.
                lastPath = path
                listener.onScreenCaptured(path)
            }
        }
    }

    fun startScreenshotDetection() {
        // Passing true for descendants makes changes to single image URIs under the collection
        // notify the observer too.
        activity.contentResolver.registerContentObserver(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer
        )
    }

    fun stopScreenshotDetection() {
        activity.contentResolver.unregisterContentObserver(observer)
    }

    private fun isReadGranted() = ContextCompat.checkSelfPermission(
        activity, Manifest.permission.READ_EXTERNAL_STORAGE
    ) == PackageManager.PERMISSION_GRANTED

    private fun pathOf(uri: Uri): String? =
        activity.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            // Index 0 is the DATA column, the only column in the projection.
            if (it.moveToFirst()) it.getString(0) else null
        }

    /**
     * Case is ignored, so both "Screenshot_1.png" and "/Pictures/Screenshots/x.jpg" match.
     */
    private fun isScreenshotPath(path: String) = path.lowercase().contains("screenshot")
}
