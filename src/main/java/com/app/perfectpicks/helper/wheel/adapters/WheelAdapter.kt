package com.app.perfectpicks.helper.wheel.adapters

import android.content.Context
import android.graphics.Color

/** Texts for a WheelView, one per position, drawn in one colour and size (pixels). */
abstract class WheelAdapter(protected val context: Context) {
    var textColor: Int = Color.BLACK
        private set
    var textSize: Int = (24 * context.resources.displayMetrics.scaledDensity).toInt()
        private set

    abstract fun getItemsCount(): Int

    abstract fun getItemText(index: Int): CharSequence?

    fun setTextColor(color: Int) {
        textColor = color
    }

    fun setTextSize(size: Int) {
        textSize = size
    }
}
