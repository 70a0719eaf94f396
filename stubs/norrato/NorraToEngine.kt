// Stand-in for the NorraTo native document detector (a native engine that is not available here).
// It finds no document outline in any frame, so the document camera never auto-captures, and it
// crops nothing: the picture is kept whole.
package norrato

import android.graphics.Bitmap
import androidx.camera.core.ImageProxy
import app.norrato.DocumentAnalyzer
import app.norrato.NorraToResult

internal class NorraToEngine : DocumentAnalyzer {
    override fun scanImage(image: ImageProxy): NorraToResult =
        NorraToResult(emptyList(), 0f, 0f, false)

    override fun cropBitmap(sourceImage: Bitmap, xRatio: Float, yRatio: Float, pointPadding: Int): Bitmap = sourceImage
}
