package com.app.perfectpicks.util2

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** loadImage called on the view itself, as the binding adapters do: a URL, a drawable resource or a drawable. */
fun ImageView.loadImage(
    url: String? = null,
    placeholder: Drawable?,
    isCircle: Boolean = false,
    drawableResources: Int? = null,
    drawable: Drawable? = null
) = loadImage(this, url, null, placeholder, isCircle, false, drawableResources, drawable)
