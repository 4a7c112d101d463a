package ch.pelnebex.pelnebex.data.ext

import android.util.Log

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private val FRACTION_DIGITS_PAST_MILLIS = Regex("""(\.\d{3})\d+""")

/**
 * this extension function is used to convert the date in a string format into Date() object
 * which respect the global standard (from an API perspective)
 * @return as Date type or null
 */
fun String?.toDateFollowUTCStandard(): Date? {
    // Null input gives null without logging anything.
    if (this == null) return null
    var date: Date? = null
    try {
        // The unquoted Z expects a numeric offset such as +0100 in the input, and that offset
        // fixes the resulting instant. S counts milliseconds, so the seven-digit fraction is cut
        // to its first three digits.
        date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.getDefault()).parse(replace(FRACTION_DIGITS_PAST_MILLIS, "$1"))
    } catch (e: ParseException) {
        // A parse failure is logged and the function returns null rather than throwing.
        Log.e("StringExt", e.message ?: "")
    }

    return date
}

/**
 * this extension function is used to convert the date in a string put in finland time zone format into Date() object
 * which respect the finland standard (EET and EEST Time Zone) and following the finland daylight saving time
 * @return as Date type or null
 */
fun String?.toDateFollowFinlandTimezone(): Date? {
    if (this == null) return null
    var date: Date? = null
    try {
        val timeZone = TimeZone.getTimeZone("Europe/Helsinki")
        // Here 'Z' is quoted and matched as a literal letter, so the clock time is read as
        // Helsinki local time, including daylight saving. The fraction is cut to milliseconds as
        // above.
        date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).also { sdf ->
            sdf.timeZone = timeZone
        }.parse(replace(FRACTION_DIGITS_PAST_MILLIS, "$1"))
    } catch (e: ParseException) {
        Log.e("StringExt", e.message ?: "")
    }

    return date
}
