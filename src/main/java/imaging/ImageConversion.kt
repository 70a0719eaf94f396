/*
 * The frame's planes are copied into one NV21 byte array, compressed to JPEG at quality 90 through
 * YuvImage, and decoded back into a bitmap. The bitmap is then rotated when rotationDegrees is
 * non-zero. Any exception along the way becomes a Failure carrying it, and a JPEG that fails to
 * decode becomes a Failure without one.
 */
package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.media.Image
import app.imaging.ImageResult
import java.io.ByteArrayOutputStream

/**
 * Turns a YUV_420_888 camera frame into an upright bitmap, rotated by the frame's rotation.
 */
fun Image.convertImageToBitmap(rotationDegrees: Int): ImageResult = try {
    val nv21 = toNv21()
    val jpeg = ByteArrayOutputStream().also {
        YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(Rect(0, 0, width, height), 90, it)
    }.toByteArray()
    val bitmap = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.size)
    if (bitmap == null) {
        ImageResult.Failure()
    } else if (rotationDegrees == 0) {
        ImageResult.Success(bitmap)
    } else {
        val matrix = Matrix().apply { postRotate(rotationDegrees.toFloat()) }
        ImageResult.Success(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true))
    }
} catch (e: Exception) {
    ImageResult.Failure(e)
}

// NV21 is the Y plane followed by interleaved V and U samples.
private fun Image.toNv21(): ByteArray {
    val ySize = width * height
    // The full-size luma plane plus half as much again for the quarter-size V and U samples: a
    // 640x480 frame needs 307200 + 153600 = 460800 bytes.
    val nv21 = ByteArray(ySize + ySize / 2)
    val yPlane = planes[0]
    var pos = 0
    for (row in 0 until height) {
        val buffer = yPlane.buffer
        for (col in 0 until width) {
            // Indexing by row stride and pixel stride skips any padding at the row ends and reads
            // planes whose samples are not adjacent.
            nv21[pos++] = buffer.get(row * yPlane.rowStride + col * yPlane.pixelStride)
        }
    }
    val uPlane = planes[1]
    val vPlane = planes[2]
    for (row in 0 until height / 2) {
        for (col in 0 until width / 2) {
            nv21[pos++] = vPlane.buffer.get(row * vPlane.rowStride + col * vPlane.pixelStride)
            nv21[pos++] = uPlane.buffer.get(row * uPlane.rowStride + col * uPlane.pixelStride)
        }
    }
    return nv21
}
