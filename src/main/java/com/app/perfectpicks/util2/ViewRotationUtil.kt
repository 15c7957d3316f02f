/*
 * Starts a 200 ms rotation of a view to a fixed angle, and the object passes the same call
 * through.
 */
package com.app.perfectpicks.util2

import android.view.View

/**
 * rotation() sets an absolute angle, so true goes to -90 degrees and false to +90, repeating a
 * call with the same flag does not turn the view further, and the argument is returned unchanged.
 */
fun rotateView(view: View, smallSize: Boolean): Boolean {
    var smallSize = smallSize
    if (smallSize) {
        view.animate().setDuration(200).rotation(-90f)
        smallSize = true
    } else {
        view.animate().setDuration(200).rotation(+90f)
        smallSize = false
    }
    return smallSize
}

object ViewRotationUtil {
    fun rotateView(view: View, smallSize: Boolean): Boolean = com.app.perfectpicks.util2.rotateView(view, smallSize)
}
