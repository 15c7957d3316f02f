package com.app.perfectpicks.binding.sport

import android.widget.ImageView
import com.app.perfectpicks.binding.BindingAdapters.setGameIcon

/** The sport icon of an API sport type, for the binding classes. */
object SportTypeAdapters {
    @JvmStatic
    fun setSportType(view: ImageView, eSportType: String?) = view.setGameIcon(eSportType)
}
