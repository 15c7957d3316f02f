package com.app.perfectpicks.fragment.home

import androidx.recyclerview.widget.RecyclerView
import com.app.perfectpicks.model.NewsPickModel

/* Binder for the inner pick rows; no extra binding is done. */
typealias NewsPickBinderType = (RecyclerView.ViewHolder, NewsPickModel, Int) -> Unit

/**
 * The value the screens pass for the inner pick rows' binder.
 */
val NewsPickBinder: NewsPickBinderType = { holder, item, position ->
}
