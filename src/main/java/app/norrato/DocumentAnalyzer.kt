/*
 * Contract for turning a camera frame into a NorraToResult and for cropping a bitmap by ratios and
 * padding.
 */
package app.norrato

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy

interface DocumentAnalyzer {

    fun scanImage(image: ImageProxy): NorraToResult
    fun cropBitmap(sourceImage: Bitmap, xRatio: Float, yRatio: Float, pointPadding: Int): Bitmap
}
