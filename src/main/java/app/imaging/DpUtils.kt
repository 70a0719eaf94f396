package app.imaging

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.TypedValue
import android.webkit.MimeTypeMap
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Small helpers of the verification screens: dp sizes, MIME types, opening a file, timestamps. */
object DpUtils {

    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).toInt()

    fun dp(context: Context, dp: Float): Int = dpToPx(context, dp)

    /** The MIME type from the file's extension, or null when the extension is unknown. */
    fun getMimeType(filePath: String): String? =
        MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(java.io.File(filePath)).toString())
            .takeIf { it.isNotEmpty() }
            ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it.lowercase(Locale.ROOT)) }

    /** Like getMimeType, but only image types count. */
    fun getImageMimeType(filePath: String): String? =
        getMimeType(filePath)?.takeIf { it.startsWith("image/") }

    /** Opens the URL in whatever app the device has for it; does nothing when there is none. */
    fun openFile(context: Context, url: String) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        } catch (e: ActivityNotFoundException) {
        }
    }

    /** The moment of consent, as an ISO 8601 UTC timestamp. */
    fun consentPayload(): String =
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .format(Date())
}
