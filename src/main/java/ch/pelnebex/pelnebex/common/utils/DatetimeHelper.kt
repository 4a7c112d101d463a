/*
 * Builds Date values and formatted date strings from one injected singleton. Both createDate
 * overloads format an instant with the fixed pattern and zone from the companion, then parse the
 * text back, using a fresh formatter from initSimpleDateFormat on each call. moreDaysFromToday and
 * unixTimeToLocal format with a pattern the caller gives, by default day.month.year, in the device
 * locale.
 */
package ch.pelnebex.pelnebex.common.utils

import android.annotation.SuppressLint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DatetimeHelper @Inject constructor() {

    companion object {
        private const val DEFAULT_DATETIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'"
        private const val DEFAULT_TIMEZONE = "Europe/Finland"
        private const val FORMAT_DAY_MONTH_YEAR = "dd.MM.yyyy"
    }


    fun createDate() = initSimpleDateFormat().run {
        parse(this.format(Date()))
    }

    fun createDate(milliSeconds: Long) = initSimpleDateFormat().run {
        parse(this.format(milliSeconds))
    }

    /**
     * A negative days moves backwards, and Calendar.add carries over into the month and year.
     */
    fun moreDaysFromToday(days: Int, format: String = FORMAT_DAY_MONTH_YEAR): String {
        var cal = Calendar.getInstance()
        cal.add(Calendar.DATE, days)
        return SimpleDateFormat(format, Locale.getDefault()).format(cal.time)
    }

    fun unixTimeToLocal(unixInSeconds: Long, format: String = FORMAT_DAY_MONTH_YEAR): String {
        val calendar = Calendar.getInstance()
        calendar.timeZone = TimeZone.getTimeZone("UTC")
        // Seconds become milliseconds, so 86400 gives 86400000. The formatter renders in its own
        // default zone, not the calendar's.
        calendar.timeInMillis = unixInSeconds * 1000
        return SimpleDateFormat(format, Locale.getDefault()).format(calendar.time)
    }

    @SuppressLint("SimpleDateFormat")
    private fun initSimpleDateFormat() = SimpleDateFormat(
        DEFAULT_DATETIME_FORMAT, Locale.getDefault()
    ).apply {
        timeZone = TimeZone.getTimeZone(DEFAULT_TIMEZONE)
    }
}
