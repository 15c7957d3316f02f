package com.app.perfectpicks.fragment.home

import android.view.View
import com.app.perfectpicks.model.NewsPickModel

/* Click handler for the inner pick rows; clicks are ignored. */
typealias NewsPickClickListenerType = (View, NewsPickModel, Int) -> Unit

/**
 * The empty body makes inner-row clicks do nothing.
 */
val NewsPickClickListener: NewsPickClickListenerType = { view, item, position ->
}
