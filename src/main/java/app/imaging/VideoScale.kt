package app.imaging

import android.graphics.Matrix
import android.media.MediaPlayer
import android.view.TextureView

/**
 * Fits the playing video to the view by centre crop (the video keeps its aspect ratio and fills the
 * view); a front-lens recording is mirrored, as the camera preview showed it.
 */
fun TextureView.applyVideoScale(mediaPlayer: MediaPlayer, isFrontLens: Boolean) {
    val videoWidth = mediaPlayer.videoWidth.toFloat()
    val videoHeight = mediaPlayer.videoHeight.toFloat()
    val viewWidth = width.toFloat()
    val viewHeight = height.toFloat()
    if (videoWidth <= 0f || videoHeight <= 0f || viewWidth <= 0f || viewHeight <= 0f) return
    // The texture is first stretched to the view; undo that and scale up to cover the view.
    val scale = maxOf(viewWidth / videoWidth, viewHeight / videoHeight)
    val scaleX = videoWidth * scale / viewWidth
    val scaleY = videoHeight * scale / viewHeight
    setTransform(Matrix().apply {
        setScale(if (isFrontLens) -scaleX else scaleX, scaleY, viewWidth / 2f, viewHeight / 2f)
    })
}
