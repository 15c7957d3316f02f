package com.app.perfectpicks.util2

/** Percentages as the statistics show them: 12.5 gives "12.5%", null gives "0%". */
object NumberUtils {
    fun formatPercent(value: Double?): String = "${MiscUtils.formatDouble(value ?: 0.0)}%"
}
