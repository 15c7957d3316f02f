package com.app.perfectpicks.util2

import android.content.Context
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Sets the text colour from a colour resource, resolved against the given context's theme.
 */
fun TextView.setTextColorFromRes(context: Context, @ColorRes colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
