/*
 * Mutable holder for a scan's points, the preview width and height, and a validity flag.
 */
package app.norrato

import android.graphics.Point

data class NorraToResult(
    var points: List<Point>,
    var previewWidth: Float,
    var previewHeight: Float,
    var isValidImage: Boolean
)
