package com.app.perfectpicks.helper.wheel.adapters

import android.content.Context

/** A wheel of the given items, shown by their toString(). */
class ArrayWheelAdapter<T>(context: Context, private val items: Array<T>) : WheelAdapter(context) {
    override fun getItemsCount(): Int = items.size

    override fun getItemText(index: Int): CharSequence? = items.getOrNull(index)?.toString()
}
