package com.app.perfectpicks.util

import java.util.Calendar

/**
 * A picked date in the form DatePickerDialog takes it (month 0-based), so a picker opens on the
 * last date set. It starts on today.
 */
class SimpleDate {
    var year: Int
    var month: Int
    var day: Int

    init {
        val today = Calendar.getInstance()
        year = today.get(Calendar.YEAR)
        month = today.get(Calendar.MONTH)
        day = today.get(Calendar.DAY_OF_MONTH)
    }

    fun setDate(day: Int, month: Int, year: Int) {
        this.day = day
        this.month = month
        this.year = year
    }
}
