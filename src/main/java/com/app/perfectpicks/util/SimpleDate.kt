package com.app.perfectpicks.util

import java.util.Calendar

/** A day the date pickers open on; starts as today. month is 0-based, as DatePickerDialog uses it. */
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
