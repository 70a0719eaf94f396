package detection

import android.graphics.Bitmap
import android.media.FaceDetector

/**
 * Finds faces in a frame with the platform's FaceDetector, which wants an RGB_565 bitmap of even
 * width; the face detectors prepare frames that way.
 */
class RecordingEvent {
    fun hasFace(bitmap: Bitmap): Boolean {
        val faces = arrayOfNulls<FaceDetector.Face>(1)
        return FaceDetector(bitmap.width, bitmap.height, 1).findFaces(bitmap, faces) > 0
    }
}
