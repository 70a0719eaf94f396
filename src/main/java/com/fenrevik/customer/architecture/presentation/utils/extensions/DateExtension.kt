package com.fenrevik.customer.architecture.presentation.utils.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Dates of the experiences: the server's `formatted` date-time text read and shown in the forms
 * the ticket, date and history screens use. Each reading takes the text as an extension or as
 * the argument.
 */
private val SERVER_FORMATS = listOf(
    "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    "yyyy-MM-dd'T'HH:mm:ssXXX",
    "yyyy-MM-dd'T'HH:mm:ss",
    "yyyy-MM-dd HH:mm:ss",
    "yyyy-MM-dd HH:mm",
    "yyyy-MM-dd"
)

/** The date-time of the text in the first server form that reads it; now when none does. */
private fun String?.toServerDate(): Date {
    for (pattern in SERVER_FORMATS) {
        try {
            return SimpleDateFormat(pattern, Locale.US).apply { isLenient = false }.parse(orEmpty()) ?: continue
        } catch (e: ParseException) {
            continue
        } catch (e: IllegalArgumentException) {
            continue
        }
    }
    return Date()
}

private fun String?.formatAs(pattern: String): String =
    SimpleDateFormat(pattern, Locale.getDefault()).format(toServerDate())

private fun Calendar.startOfDay(): Calendar = apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** Day of the month, two digits ("07"). */
fun String?.dateDayNew(): String = formatAs("dd")

@JvmName("dateDayNewOf")
fun dateDayNew(date: String?): String = date.dateDayNew()

/** Short month name ("ago"). */
fun String?.dateMonthNew(): String = formatAs("MMM")

@JvmName("dateMonthNewOf")
fun dateMonthNew(date: String?): String = date.dateMonthNew()

/** Year, four digits ("2021"). */
fun String?.dateYearNew(): String = formatAs("yyyy")

@JvmName("dateYearNewOf")
fun dateYearNew(date: String?): String = date.dateYearNew()

/** Full date with the month's name ("7 agosto 2021"). */
fun String?.dateStringNew(): String = formatAs("d MMMM yyyy")

@JvmName("dateStringNewOf")
fun dateStringNew(date: String?): String = date.dateStringNew()

/** Week day, day and month ("sábado 7 agosto"). */
fun String?.firstDateFormatNew(): String = formatAs("EEEE d MMMM")

@JvmName("firstDateFormatNewOf")
fun firstDateFormatNew(date: String?): String = date.firstDateFormatNew()

/** Short week day, day and month ("sáb 7 ago"). */
fun String?.dayFormatNew(): String = formatAs("EEE d MMM")

@JvmName("dayFormatNewOf")
fun dayFormatNew(date: String?): String = date.dayFormatNew()

/** Hour of the day in twelve hours ("8:30 PM"). */
fun String?.hourFormatNew(): String = formatAs("h:mm a")

@JvmName("hourFormatNewOf")
fun hourFormatNew(date: String?): String = date.hourFormatNew()

/** Hour of the day in twenty-four hours ("20:30"). */
fun String?.timeFormatNew(): String = formatAs("HH:mm")

@JvmName("timeFormatNewOf")
fun timeFormatNew(date: String?): String = date.timeFormatNew()

/** Date and time as sent to analytics ("2021-08-07 20:30:00"). */
fun Date.dateString(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(this)

@JvmName("dateStringOf")
fun dateString(date: Date): String = date.dateString()

/** The start of the date's day, the first day a calendar offers. */
fun String?.dateStartNew(): Calendar = Calendar.getInstance().apply { time = toServerDate() }.startOfDay()

/** The start of the date's day, the last day a calendar offers. */
fun String?.dateEndNew(): Calendar = dateStartNew()

/** The start of the date's day, as the days of dateRange are kept. */
fun addDateNew(date: String?): Calendar = date.dateStartNew()

/** Each day from the start's day to the end's day, both included, at the start of the day. */
fun dateRange(start: Date, end: Date): MutableList<Date> {
    val days = mutableListOf<Date>()
    val day = Calendar.getInstance().apply { time = start }.startOfDay()
    val last = Calendar.getInstance().apply { time = end }.startOfDay()
    while (!day.after(last)) {
        days.add(day.time)
        day.add(Calendar.DAY_OF_MONTH, 1)
    }
    return days
}

/** The day a calendar shows disabled. */
fun dateDisable(date: Date): Calendar = Calendar.getInstance().apply { time = date }

/** A schedule time (unix seconds) as its week day and hour, as the partner header shows it. */
fun dateWeekDayFormat(time: Long): String = SimpleDateFormat("EEEE h:mm a", Locale.getDefault()).format(Date(time * 1000))

/**
 * A day picked in a date picker, whose selection is the day's start in UTC milliseconds, as the
 * parts of the "yyyy-MM-dd" date the mobile payment form sends (day "07", month "08", year "2021").
 */
private fun Long.pickedAs(pattern: String): String =
    SimpleDateFormat(pattern, Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(this))

fun Long.dayCalendar(): String = pickedAs("dd")

fun Long.monthCalendar(): String = pickedAs("MM")

fun Long.yearCalendar(): String = pickedAs("yyyy")
