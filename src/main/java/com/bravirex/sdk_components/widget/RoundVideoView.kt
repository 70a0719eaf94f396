package com.bravirex.sdk_components.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.net.Uri
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import android.view.ViewGroup
import android.widget.FrameLayout
import kotlin.math.min

class RoundVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val textureView = TextureView(context)
    /**
     * Read only once layout has sized the view, on the first dispatchDraw; lazy fixes the value at
     * that first read.
     */
    private val centerX by lazy { width / 2f }
    private val centerY by lazy { height / 2f }
    /**
     * Inscribed circle: a 300x200 view gives center (150, 100) and radius 100, so the circle
     * touches top and bottom.
     */
    private val radius by lazy { min(centerX, centerY) }

    private val shapePath: Path by lazy {
        Path().apply {
            //since it's a circle.
            addCircle(centerX, centerY, radius, Path.Direction.CW)
        }
    }

    init {
        textureView.layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(textureView)
    }
    /**
     * The player is created once the surface exists, at once when it already does. Calling this
     * again replaces the listener and its player. Volume 0 by default plays muted.
     */
    fun playVideo(uri: Uri, loop: Boolean = true, volume: Float = 0F) {
        // A player from an earlier call on a live surface is released, so the surface is free for the new one.
        textureView.surfaceTexture?.let { textureView.surfaceTextureListener?.onSurfaceTextureDestroyed(it) }
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var mediaPlayer: MediaPlayer? = null

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                mediaPlayer = MediaPlayer().apply {
                    setSurface(Surface(surface))
                    setDataSource(context, uri)
                    // Synchronous prepare blocks the thread running the surface callback until the
                    // source is ready.
                    prepare()
                    setVolume(volume, volume)
                    isLooping = loop
                    start()
                }
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int)  = Unit

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                mediaPlayer?.stop()
                mediaPlayer?.release()
                // Returning true lets TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                //empty body;
            }
        }
        // A surface that already exists gets no further available callback, so it is handed over here.
        textureView.surfaceTexture?.let {
            textureView.surfaceTextureListener?.onSurfaceTextureAvailable(it, textureView.width, textureView.height)
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Clipping before super confines every child, including the video, to the circle.
        canvas.clipPath(shapePath)
        super.dispatchDraw(canvas)
    }
}
