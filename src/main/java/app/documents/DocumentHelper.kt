/*
 * Turns document ids and expiry timestamps into localized strings for display.
 * getDocumentTypeLabel maps four known ids to label resources and returns any other id unchanged.
 * formatTimeRemaining parses a UTC timestamp and describes the time left until it in hours,
 * minutes or seconds, using singular or plural resources.
 */
package app.documents

import android.content.Context
import app.resources.StringResources
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object DocumentHelper {

    fun getDocumentTypeLabel(docId: String, context: Context) = when (docId) {
        "passport" -> context.getString(StringResources.metamap_label_passport)
        "national-id" -> context.getString(StringResources.metamap_label_national_id)
        "driving-license" -> context.getString(StringResources.metamap_label_drivers_license)
        "proof-of-residency" -> context.getString(StringResources.metamap_label_proof_of_address)
        else -> docId
    }

    fun formatTimeRemaining(dateString: String?, context: Context): String? {

        // let is inline, so the return inside it leaves formatTimeRemaining itself. The final
        // return is therefore reached only when dateString is null, and it returns null.
        dateString?.let {
            val today = Calendar.getInstance()
            // The trailing Z is matched as a literal, so the time zone comes from setting UTC
            // below, not from the text. Text that doesn't match the pattern makes parse throw
            // ParseException.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
            sdf.timeZone = TimeZone.getTimeZone("UTC")
            val date = sdf.parse(dateString)
            val calendar = Calendar.getInstance()
            date?.let { calendar.time = date }
            val diffInMillis = date!!.time - today.timeInMillis
            // These conversions truncate. With 150 minutes and some seconds left, minutes is 150,
            // hours is 2 and remainingMinutes is 30, so the first branch shows both parts.
            val minutes = TimeUnit.MILLISECONDS.toMinutes(diffInMillis)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(diffInMillis)
            val hours = minutes / 60
            val remainingMinutes = minutes % 60
            // Singular resources are chosen for a count of exactly one, and a zero part is
            // dropped: 61 minutes shows one hour and one minute, while 120 minutes shows only
            // hours. The minutes-only branches pass total minutes, which equals remainingMinutes
            // whenever they are reached.
            return if (hours > 1 && remainingMinutes > 1)
                "${context.resources.getString(StringResources.metamap_hours, hours)} " +
                        context.resources.getString(StringResources.metamap_minutes, remainingMinutes)
            else if (hours > 1 && remainingMinutes == 1L)
                "${context.resources.getString(StringResources.metamap_hours, hours)} " +
                        context.resources.getString(StringResources.metamap_minute, remainingMinutes)
            else if (hours == 1L && remainingMinutes > 1)
                "${context.resources.getString(StringResources.metamap_hour, hours)} " +
                        context.resources.getString(StringResources.metamap_minutes, remainingMinutes)
            else if (hours == 1L && remainingMinutes == 1L)
                "${context.resources.getString(StringResources.metamap_hour, hours)} " +
                        context.resources.getString(StringResources.metamap_minute, remainingMinutes)
            else if (hours > 1)
                context.resources.getString(StringResources.metamap_hours, hours)
            else if (remainingMinutes > 1)
                context.resources.getString(StringResources.metamap_minutes, minutes.toInt())
            else if (hours == 1L)
                context.resources.getString(StringResources.metamap_hour, hours)
            else if (remainingMinutes == 1L)
                context.resources.getString(StringResources.metamap_minute, minutes.toInt())
            else if (seconds >= 1)
                context.resources.getString(StringResources.metamap_seconds, seconds.toInt())
            else ""
        }
        return dateString
    }
}
