/*
 * Shows a live camera preview on a SurfaceView and forwards preview frames to the supplied
 * Camera.PreviewCallback. The view's own holder registers this class as its callback, so surface
 * events drive the camera. Creation attaches the display and starts the preview; each later change
 * stops it, reattaches it and installs the frame callback. Camera errors are only logged, never
 * rethrown.
 */
package com.fenrevik.customer.payServices.view.barCode

import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.fenrevik.customer.signup.tools.logV
import java.io.IOException

class CameraPreview(context: Context, private val mCamera: Camera,
                    callBack: Camera.PreviewCallback):
                    SurfaceView(context), SurfaceHolder.Callback {

    /**
     * Registering in the initializer means surface events arrive from the first layout on; the
     * push-buffers type is ignored by Android from API 11 on.
     */
    private val surfaceHolder: SurfaceHolder = holder.apply {
        addCallback(this@CameraPreview)
        setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    private var call: Camera.PreviewCallback = callBack

    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            mCamera.apply {
                setPreviewDisplay(holder)
                startPreview()
            }
        } catch (e: IOException) {
            logV("Error setting camera preview: ${e.message}")
        }
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        // Without a surface the camera has nothing to draw on, so the restart is skipped.
        if (surfaceHolder.surface == null) {
            return
        }

        try {
            // Stopping first lets the display be reattached; an exception here, for example when
            // no preview is running yet, is logged and the restart still goes ahead.
            mCamera.stopPreview()
        } catch (e: Exception) {
            logV("Error stopping camera preview: ${e.message}")
        }

        try {
            mCamera.apply {
                setPreviewDisplay(surfaceHolder)
                startPreview()
                // The frame callback is set only here, so frames reach the caller after the
                // platform's first surfaceChanged, which follows surfaceCreated.
                setPreviewCallback( call)
            }
        } catch (e: Exception) {
            logV("Error starting camera preview: ${e.message}")
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {}
}
