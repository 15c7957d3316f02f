package com.app.perfectpicks.helper.custom.topsnackbar

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A snackbar that slides in at the top of the screen. SnackbarManager queues it: one shows at a
 * time, and it leaves after its duration (-1 short, 0 long, -2 until dismissed) or when the next
 * one asks it to.
 */
class TSnackbar private constructor(private val parent: ViewGroup, text: CharSequence, private val duration: Int) {

    val view: TextView = TextView(parent.context).apply {
        this.text = text
        setTextColor(0xFFFFFFFF.toInt())
        val padding = (16 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP)
        // SnackbarManager holds the snackbar only weakly: the shown view keeps it alive, so that
        // its timeout still finds it and takes the view away
        tag = this@TSnackbar
    }

    /** Called once the snackbar is gone, with the dismiss event (DISMISS_EVENT_*). */
    private var onDismissed: ((Int) -> Unit)? = null

    private val managerCallback = object : SnackbarManager.Callback {
        override fun show() = showView()
        override fun dismiss(i: Int) = hideView(i)
    }

    fun setBackgroundColor(color: Int): TSnackbar = apply { view.setBackgroundColor(color) }

    fun setCallback(callback: ((Int) -> Unit)?): TSnackbar = apply { onDismissed = callback }

    fun show() {
        waiting = this
        SnackbarManager.instance.show(duration, managerCallback)
    }

    fun dismiss() = SnackbarManager.instance.dismiss(managerCallback, DISMISS_EVENT_MANUAL)

    private fun showView() {
        if (waiting === this) waiting = null
        if (view.parent == null) parent.addView(view)
        view.post {
            view.translationY = -view.height.toFloat()
            view.animate().translationY(0f).setDuration(ANIMATION_MS).withEndAction {
                SnackbarManager.instance.restoreTimeout(managerCallback)
            }.start()
        }
    }

    private fun hideView(event: Int) {
        view.animate().translationY(-view.height.toFloat()).setDuration(ANIMATION_MS).withEndAction {
            parent.removeView(view)
            SnackbarManager.instance.onDismissed(managerCallback)
            onDismissed?.invoke(event)
        }.start()
    }

    companion object {
        const val LENGTH_INDEFINITE = -2
        const val LENGTH_SHORT = -1
        const val LENGTH_LONG = 0
        const val DISMISS_EVENT_MANUAL = 3
        const val DISMISS_EVENT_TIMEOUT = 2
        private const val ANIMATION_MS = 250L

        /** The manager holds snackbars only weakly: the one waiting for the shown one to leave is kept here. */
        private var waiting: TSnackbar? = null

        /** Shown in the nearest content frame (or top-level frame) above the given view. */
        fun make(view: View, text: CharSequence, duration: Int): TSnackbar =
            TSnackbar(findSuitableParent(view) ?: throw IllegalArgumentException("No suitable parent found"), text, duration)

        private fun findSuitableParent(view: View): ViewGroup? {
            var current: View? = view
            var fallback: ViewGroup? = null
            while (current != null) {
                if (current is FrameLayout) {
                    if (current.id == android.R.id.content) return current
                    fallback = current
                }
                current = current.parent as? View
            }
            return fallback ?: view as? ViewGroup
        }
    }
}
