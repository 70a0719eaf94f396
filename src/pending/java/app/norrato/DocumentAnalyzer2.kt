package app.norrato

import android.graphics.Bitmap
import androidx.camera.core.n_2

/**
 * Scans camera frames for a document outline and crops the result.
 */
interface DocumentAnalyzer2 {

    fun scanImage(image: n_2): NorraToResult
    fun cropBitmap(sourceImage: Bitmap, xRatio: Float, yRatio: Float, pointPadding: Int): Bitmap
}
