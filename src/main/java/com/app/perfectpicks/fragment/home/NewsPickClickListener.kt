package com.app.perfectpicks.fragment.home

import android.view.View
import com.app.perfectpicks.model.NewsPickModel

/* Click handler for the inner pick rows; clicks are ignored. */
typealias NewsPickClickListener = (View, NewsPickModel, Int) -> Unit

/**
 * Shares its name with the typealias. The empty body makes inner-row clicks do nothing.
 */
val NewsPickClickListener: NewsPickClickListener = { view, item, position ->
}
