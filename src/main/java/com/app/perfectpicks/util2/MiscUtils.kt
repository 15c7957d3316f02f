/*
 * Stateless helpers for number and date text shared by the models, plus a browser launch. The one
 * piece of state is the shared DecimalFormat. Its US symbols keep the decimal separator a dot
 * whatever the device locale, and "0.##" prints at most two decimals with no trailing zeros.
 */
package com.app.perfectpicks.util2

import android.app.Activity
import android.content.Intent
import android.net.Uri
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Number and date formatting shared by the models, and opening a link in the browser. */
object MiscUtils {
    private val pointsFormat = DecimalFormat("0.##", DecimalFormatSymbols(Locale.US))

    /** Drops a zero fraction: 12.0 gives "12", 12.345 gives "12.35". */
    fun formatDouble(value: Double): String = pointsFormat.format(value)

    fun formatFloat(value: Float): String = formatDouble(value.toDouble())

    /** 1 gives "1st", 12 "12th", 22 "22nd", 113 "113th". */
    fun ordinalNumber(number: Int): String {
        // The 11..13 test runs first, so 11, 12, 13, 111 and 212 take "th" and not "st", "nd" or
        // "rd": 112 % 100 = 12 gives "112th". Negative numbers give negative remainders and fall
        // through to "th".
        val suffix = if (number % 100 in 11..13) "th" else when (number % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
        return "$number$suffix"
    }

    fun isSameDate(first: Date, second: Date): Boolean {
        // Both calendars use the default time zone. Two instants therefore match when they fall on
        // the same local day, and year plus day-of-year pin that day down.
        val a = Calendar.getInstance().apply { time = first }
        val b = Calendar.getInstance().apply { time = second }
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
    }

    fun openWebPage(url: String, activity: Activity) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
