package com.app.perfectpicks.util2

import android.graphics.Color
import android.view.View
import com.app.perfectpicks.helper.custom.topsnackbar.TSnackbar

/**
 * The app's messages: a red (error) or green (success) snackbar at the top of the screen. With no
 * view nothing is shown. onCompletion runs once it is gone, with true when it timed out.
 */
object SnackbarHelper {
    fun showErrorSnackbar(message: String, view: View?, onCompletion: ((Boolean) -> Unit)?) =
        show(message, view, Color.parseColor("#D32F2F"), onCompletion)

    fun showSuccessSnackbar(message: String, view: View?, onCompletion: ((Boolean) -> Unit)?) =
        show(message, view, Color.parseColor("#388E3C"), onCompletion)

    private fun show(message: String, view: View?, color: Int, onCompletion: ((Boolean) -> Unit)?) {
        if (view == null) return
        TSnackbar.make(view, message, TSnackbar.LENGTH_LONG)
            .setBackgroundColor(color)
            .setCallback { event -> onCompletion?.invoke(event == TSnackbar.DISMISS_EVENT_TIMEOUT) }
            .show()
    }
}
