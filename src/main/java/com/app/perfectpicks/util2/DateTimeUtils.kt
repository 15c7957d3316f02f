/*
 * Parses, formats and measures times with SimpleDateFormat in the default locale and the default
 * time zone, and builds countdown text. The three countdown functions work the same way: they
 * subtract now from the target, then split the remaining milliseconds into whole days, hours and
 * minutes, removing each unit before taking the next. changeDatePattern and formatOrdinalDate turn
 * failures into an empty string, while getMilliseconds lets them reach the caller. The object at
 * the end gives these functions under the names its callers use.
 */
package com.app.perfectpicks.util2

import android.content.ContentResolver
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Parses the receiver with inputPattern, then formats the result with outputPattern. An
 * unparseable string, a bad pattern or a null date all give "". For example, "2021-08-12" going
 * from isoDatePattern to shortMonthDatePattern gives "12 Aug 2021" in an English locale.
 */
fun String.changeDatePattern(inputPattern: String, outputPattern: String): String {
    try {
        val inputFormat = SimpleDateFormat(inputPattern, Locale.getDefault())
        val outputFormat = SimpleDateFormat(outputPattern, Locale.getDefault())
        val date = inputFormat.parse(this)
        if (date != null) {
            return outputFormat.format(date)
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return ""
}

/**
 * Builds a new formatter on each call and renders the instant through a Calendar in the default
 * zone.
 */
fun formatDate(timeStamp: Long, datePattern: String): String {
    val simpleDateFormat = SimpleDateFormat(
        datePattern, Locale.getDefault()
    )
    val cal = Calendar.getInstance()
    cal.timeInMillis = timeStamp
    return simpleDateFormat.format(cal.time)
}

/**
 * The month is zero-based and shifted up by one, and day and month are padded to two digits: (5,
 * 0, 2021) gives "05/01/2021".
 */
fun formatDayMonthYear(day:Int,month:Int,year:Int):String{
    val dayStr = "%02d".format(day)
    val monthStr = "%02d".format(month+1)
    return "$dayStr/$monthStr/$year"
}

fun formatOrdinalDate(timeStamp: Long):String {
    return try {
        val day = formatDate(timeStamp, "d").toInt()
        var pattern = "d'th' MMMM yyyy '@'HH:mm"
        if (!(11 <= day && 13 >= day)) {
            when {
                ((day % 10) == 1) -> {
                    pattern = "d'st' MMMM yyyy '@'HH:mm"
                }
                ((day % 10) == 2) -> {
                    pattern = "d'nd' MMMM yyyy '@'HH:mm"
                }
                ((day % 10) == 3) -> {
                    pattern = "d'rd' MMMM yyyy '@'HH:mm"
                }
            }
        }
        formatDate(timeStamp, pattern)
    } catch (exp: Exception) {
        ""
    }
}

/**
 * Returns epoch milliseconds in the default zone. An unparseable string throws ParseException and
 * a null parse result throws at the !!, so callers must handle both.
 */
fun String.getMilliseconds(datePattern: String): Long {
    val f = SimpleDateFormat(datePattern, Locale.getDefault())
    val date = f.parse(this)
    return date!!.time
}

/**
 * Loads the system configuration into a new Configuration and builds a Calendar from its first
 * locale: the locale list on API 24 and up, the single locale field below that. It returns that
 * calendar's zone, and any exception falls back to TimeZone.getDefault().
 */
fun getDeviceTimeZone(contentResolver: ContentResolver): TimeZone {
    return try {
        val configuration = Configuration()
        Settings.System.getConfiguration(contentResolver, configuration)
        val calendar = Calendar.getInstance(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                configuration.locales[0]
            } else {
                configuration.locale
            }
        )
        calendar.timeZone
    } catch (exp: Exception) {
        TimeZone.getDefault()
    }
}

/**
 * Changes the given calendar in place to midnight of its current date, in the calendar's own zone.
 */
fun clearTimeOfDay(calendar: Calendar) {
    calendar[Calendar.HOUR_OF_DAY] = 0
    calendar[Calendar.MINUTE] = 0
    calendar[Calendar.SECOND] = 0
    calendar[Calendar.MILLISECOND] = 0
}

/**
 * Truncates toward zero, so 119999 ms gives 1; a past timestamp gives 0 or a negative count.
 */
fun minutesUntil(futureDateTimestamp: Long): Long {
    val millisUntilFinished = futureDateTimestamp - System.currentTimeMillis()
    return TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
}

/**
 * Hours and minutes are padded to two digits, and units of exactly 1 keep the singular. For
 * example, 1 day, 2 h and 5 min left gives "1 day, 02 hours, 05 minutes", and zero minutes shows
 * "00 minute". A target that is now or already past gives a fixed zero string.
 */
fun formatCountdownLong(futureDateTimestamp: Long): String {
    val millisInFuture = futureDateTimestamp - System.currentTimeMillis()
    return if (millisInFuture > 0) {
        val days = TimeUnit.MILLISECONDS.toDays(millisInFuture)
        var remaining = millisInFuture - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(remaining)
        remaining -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining)
        remaining -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining)
        var countdownText = ""
        // Format the text showing the remaining time.
        countdownText += if (days > 0) {
            if (days > 1) {
                "$days days, "
            } else {
                "$days day, "
            }
        } else {
            "0 day, "
        }
        countdownText += if (hours > 0) {
            if(hours>1){
                "%02d hours, ".format(hours)
            }else{
                "%02d hour, ".format(hours)
            }
        } else {
            "0 hour, "
        }
        countdownText += if (minutes > 0) {
            if(minutes>1){
                "%02d minutes".format(minutes)
            }else{
                "%02d minute".format(minutes)
            }
        } else {
            "%02d minute".format(minutes)
        }
        countdownText
    } else {
        "0 day, 0 hour, 0 minute"
    }
}

/**
 * Days and hours are left out when they are zero, while minutes always appear without padding: 2 h
 * 5 min gives "2h, 5m", and 30 s left gives "0m".
 */
fun formatCountdownCompact(futureDateTimestamp: Long): String {
    val millisInFuture = futureDateTimestamp - System.currentTimeMillis()
    return if (millisInFuture > 0) {
        val days = TimeUnit.MILLISECONDS.toDays(millisInFuture)
        var remaining = millisInFuture - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(remaining)
        remaining -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining)
        remaining -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining)
        var countdownText = ""
        // Format the text showing the remaining time.
        countdownText += if (days > 0) "${days}d, " else  ""
        countdownText += if (hours > 0) "${hours}h, " else  ""
        countdownText += if (minutes > 0) "${minutes}m" else  "${minutes}m"
        countdownText
    } else {
        "0d, 0h, 0m"
    }
}


/**
 * Each zero part is left out, hours and minutes are padded, and every part ends with a space: 1 d
 * 2 h 5 min gives "1d 02h 05m ". Under a minute left gives "", and a past target gives "0s".
 */
fun formatCountdownShort(futureDateTimestamp: Long): String {
    val millisInFuture = futureDateTimestamp - System.currentTimeMillis()
    return if (millisInFuture > 0) {
        val days = TimeUnit.MILLISECONDS.toDays(millisInFuture)
        var remaining = millisInFuture - TimeUnit.DAYS.toMillis(days)
        val hours = TimeUnit.MILLISECONDS.toHours(remaining)
        remaining -= TimeUnit.HOURS.toMillis(hours)
        val minutes = TimeUnit.MILLISECONDS.toMinutes(remaining)
        remaining -= TimeUnit.MINUTES.toMillis(minutes)
        val seconds = TimeUnit.MILLISECONDS.toSeconds(remaining)

        var countdownText = ""
        // Format the text showing the remaining time.
        countdownText += if (days > 0) "${days}d " else  ""
        countdownText += if (hours > 0) "%02dh ".format(hours) else  ""
        countdownText += if (minutes > 0) "%02dm ".format(minutes) else  ""
        countdownText
    } else {
        "0s"
    }
}

/** The date functions of this file, under the object name most callers use. */
object DateTimeUtils {
    /**
     * The package-level functions are named in full because an unqualified call with the same
     * signature would resolve to this object's own member and call itself.
     */
    fun formatDate(dateInMillis: Long, format: String) = com.app.perfectpicks.util2.formatDate(dateInMillis, format)
    fun formatDate(day: Int, month: Int, year: Int) = formatDayMonthYear(day, month, year)
    /**
     * This resolves to the member formatDate above, which passes the call on to the package-level
     * function.
     */
    fun formatMillis(millis: Long, format: String) = formatDate(millis, format)
    fun formatOrdinalDate(timeStamp: Long) = com.app.perfectpicks.util2.formatOrdinalDate(timeStamp)
    fun formatCountdownLong(timeStamp: Long) = com.app.perfectpicks.util2.formatCountdownLong(timeStamp)
    fun formatCountdownCompact(timeStamp: Long) = com.app.perfectpicks.util2.formatCountdownCompact(timeStamp)
    fun formatCountdownShort(timeStamp: Long) = com.app.perfectpicks.util2.formatCountdownShort(timeStamp)
    fun minutesUntil(timeStamp: Long) = com.app.perfectpicks.util2.minutesUntil(timeStamp)
    fun clearTimeOfDay(calendar: Calendar) = com.app.perfectpicks.util2.clearTimeOfDay(calendar)
    fun getDeviceTimeZone(contentResolver: ContentResolver) = com.app.perfectpicks.util2.getDeviceTimeZone(contentResolver)
    fun getTimeZone(contentResolver: ContentResolver) = getDeviceTimeZone(contentResolver)
    fun parseToMillis(date: String, datePattern: String) = date.getMilliseconds(datePattern)
    fun convertDateFormat(date: String, inputPattern: String, outputPattern: String) =
        date.changeDatePattern(inputPattern, outputPattern)
    /**
     * Declared nullable, but it returns whatever convertDateFormat returns, which has a non-null
     * String type.
     */
    fun convertDatePattern(date: String, inputPattern: String, outputPattern: String): String? =
        convertDateFormat(date, inputPattern, outputPattern)
}
