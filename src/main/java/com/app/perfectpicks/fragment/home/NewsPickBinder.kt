package com.app.perfectpicks.fragment.home

import androidx.recyclerview.widget.RecyclerView
import com.app.perfectpicks.model.NewsPickModel

/* Binder for the inner pick rows; no extra binding is done. */
typealias NewsPickBinder = (RecyclerView.ViewHolder, NewsPickModel, Int) -> Unit

/**
 * The value shares its name with the typealias. Kotlin keeps types and values in separate
 * namespaces.
 */
val NewsPickBinder: NewsPickBinder = { holder, item, position ->
}
