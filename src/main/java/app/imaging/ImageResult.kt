package app.imaging

import android.graphics.Bitmap

/**
 * Outcome of reading or converting an image: nothing usable yet (Idle, e.g. too small), the
 * bitmap, or a decoding failure.
 */
sealed class ImageResult {
    object Idle : ImageResult()
    data class Success(val bitmap: Bitmap) : ImageResult()
    data class Failure(val cause: Throwable? = null) : ImageResult()
}
