/*
 * Date and time pattern strings written in SimpleDateFormat syntax, with a sample output beside
 * each, plus a helper that turns a past epoch-millisecond timestamp into a short relative label.
 * timeAgo converts both now and the input to whole seconds, picks the largest unit whose threshold
 * the gap reaches, and divides by that unit's length taken from a lookup table.
 */
package com.app.perfectpicks.util2

import java.util.Calendar
import java.util.concurrent.TimeUnit

object DatePatterns {
    // Date only patterns
    val compactDatePattern = "yyyyMMdd" // 20210809

    val shortMonthDatePattern = "dd MMM yyyy" // 12 Aug 2021

    val shortYearDatePattern = "dd MMM yy" // 12 Aug 21

    val isoDatePattern = "yyyy-MM-dd" // 2021-08-12

    val slashDatePattern = "dd/MM/yyyy" // 12/08/2021

    val longDatePattern = "MMMM dd, yyyy" // August 12, 2021

    val dayOfWeekPattern = "EE" // Thu

    // dateTime pattern
    val isoDateTimePattern = "yyyy-MM-dd'T'HH:mm:ss" // 2021-08-12T21:09:35

    /**
     * The Z is quoted, so it is a literal letter and not a zone field; formatting or parsing with
     * this pattern uses the formatter's own time zone.
     */
    val isoDateTimeMillisPattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" // "2019-08-09T11:12:35.600Z"

    val timePattern = "HH:mm" // 21:09


    fun timeAgo(time: Long): String {
        // Maps each unit label to its length in seconds; month and year are average lengths, about
        // 30.44 and 365.24 days.
        val times: HashMap<String, Int> = HashMap()
        times["sec"] = 1
        times["min"] = 60
        times["hour"] = 3600
        times["day"] = 86400
        times["week"] = 604800
        times["month"] = 2629743
        times["year"] = 31556926

        //Seconds time
        val now: Long = TimeUnit.MILLISECONDS.toSeconds(Calendar.getInstance().timeInMillis)
        val diff_second = now - TimeUnit.MILLISECONDS.toSeconds(time)
        // Any gap under a minute gives "Just now", and so does a timestamp in the future, because
        // its gap is negative.
        if (diff_second < 60) {
            return "Just now"
        }

        // Pick the largest unit that fits the difference
        var scale = "min"
        if (diff_second >= 3600) {
            if (diff_second < 86400) {
                scale = "hour"
            } else {
                // Gaps from 86400 to 172799 seconds read "Yesterday", so the day scale only labels
                // 2 to 6 days.
                if (diff_second < 172800) {
                    return "Yesterday"
                }
                scale = when {
                    diff_second < 604800 -> "day"
                    diff_second < 2629743 -> "week"
                    diff_second < 31556926 -> "month"
                    else -> "year"
                }
            }
        }
        // Integer division rounds down and only values above 1 get an s: 7199 s gives "1 hour",
        // 7200 s gives "2 hours", and 59 to 3599 s fall to the default "min" scale.
        val diff = diff_second / times[scale]!!
        val timeName = diff.toString() + " " + scale + (if (diff > 1) "s" else "")
        printLog(timeName + "-")
        return timeName
    }


}
