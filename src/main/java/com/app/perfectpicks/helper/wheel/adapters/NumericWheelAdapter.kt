package com.app.perfectpicks.helper.wheel.adapters

import android.content.Context

/** A wheel of the whole numbers minValue..maxValue, written with format (String.format) when given. */
class NumericWheelAdapter(
    context: Context,
    private val minValue: Int,
    private val maxValue: Int,
    private val format: String?
) : WheelAdapter(context) {
    override fun getItemsCount(): Int = maxValue - minValue + 1

    override fun getItemText(index: Int): CharSequence? {
        if (index !in 0 until getItemsCount()) return null
        val value = minValue + index
        return if (format != null) String.format(format, value) else value.toString()
    }
}
