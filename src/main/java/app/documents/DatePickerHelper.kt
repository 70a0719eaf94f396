/*
 * Shows a date picker dialog that starts at an optional date string and returns the picked date as
 * a string in the same pattern. showDatePicker parses the input with the configured pattern in the
 * US locale and opens the dialog at that day, or at today. The dialog's callback goes to
 * notifyDateSelected, which formats the chosen day and passes it to the handler.
 */
package app.documents

import android.app.DatePickerDialog
import android.content.Context
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DatePickerHelper(private val dateFormat: String = "yyyy-MM-dd") {

    fun showDatePicker(date: String?, context: Context, handler: (String) -> Unit) {
        val formatter = SimpleDateFormat(dateFormat, Locale.US)
        val calendar = Calendar.getInstance()
        // A null date leaves the calendar at today. Text that doesn't match the pattern makes
        // parse throw ParseException.
        date?.let {
            val result = formatter.parse(date)
            result?.let {
                calendar.time = result
            }
        }
        val yy = calendar.get(Calendar.YEAR)
        // Calendar months are zero-based, which is also what DatePickerDialog expects, so the
        // month is passed through unchanged.
        val mm = calendar.get(Calendar.MONTH)
        val dd = calendar.get(Calendar.DATE)
        val datePickerDialog = DatePickerDialog(context,
            { view, year, monthOfYear, dayOfMonth ->
                notifyDateSelected(formatter, handler, view, year, monthOfYear, dayOfMonth)
            },
            yy, mm, dd
        )
        datePickerDialog.show()
    }

    private fun notifyDateSelected(formatter: SimpleDateFormat,
                                   handler: (String) -> Unit,
                                   view: DatePicker?,
                                   year: Int,
                                   monthOfYear: Int,
                                   dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, monthOfYear, dayOfMonth)

        // For example, monthOfYear 2 and dayOfMonth 5 in year Y format as Y-03-05 with the default
        // pattern.
        val formattedDate = formatter.format(calendar.time)
        handler(formattedDate)
    }
}
