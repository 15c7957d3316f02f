/*
 * Decides which of two snackbar callbacks is on screen. It tracks a current record and at most one
 * queued next record, and every change happens under one lock. show() either restarts the timeout
 * of the current record or queues a next record and asks the current one to dismiss. onDismissed
 * clears the current record and promotes the queued one. Timeouts are delayed messages on the main
 * looper whose token is the record, and callbacks are held weakly, so a collected callback
 * silently drops out.
 */
package com.app.perfectpicks.helper.custom.topsnackbar

import android.os.Handler
import android.os.Looper
import android.os.Message
import java.lang.ref.WeakReference

/**
 * The private constructor means the only reachable instance is the one behind instance.
 */
class SnackbarManager {
    /**
     * The record whose callback was last told to show; it is null when nothing is shown.
     */
    private var currentRecord: SnackbarRecord? = null
    private val lock = Any()
    /**
     * Only one pending record exists, so a show() from a third callback replaces whatever was
     * queued here.
     */
    private var nextRecord: SnackbarRecord? = null
    /**
     * Timeout messages run on the main thread; any other message kind returns false and is left to
     * the Handler itself.
     */
    private val handler = Handler(
        Looper.getMainLooper(),
        Handler.Callback { message: Message ->
            if (message.what != MSG_TIMEOUT) {
                return@Callback false
            }
            handleTimeout(message.obj as SnackbarRecord)
            return@Callback true
        })

    /**
     * The callback is held weakly so a queued or shown record does not keep its owner alive;
     * duration is mutable so a repeat show() can change it in place.
     */
    private class SnackbarRecord(duration: Int, callback: Callback) {
        val callback: WeakReference<Callback> = WeakReference(callback)

        var duration: Int = 0

        init {
            this.duration = duration
        }

        // Compares by identity; a null argument or a collected reference gives false.
        fun isSnackbar(callback: Callback?): Boolean {
            return callback != null && this.callback.get() === callback
        }
    }

    private constructor() {}

    interface Callback {
        fun dismiss(i: Int)

        fun show()
    }

    companion object {
        private const val LONG_DURATION_MS = 2750
        private const val MSG_TIMEOUT = 0
        private const val SHORT_DURATION_MS = 1500
        private var snackbarManager: SnackbarManager? = null

        /**
         * Created on first access and reused after.
         */
        val instance: SnackbarManager
            get() {
                if (snackbarManager == null) {
                    snackbarManager = SnackbarManager()
                }
                return snackbarManager!!
            }
    }


    /**
     * The false result for a collected callback lets show() replace the current record at once
     * instead of waiting for onDismissed.
     */
    private fun notifyDismissed(record: SnackbarRecord, event: Int): Boolean {
        val callback: Callback? = record.callback.get()
        return if (callback != null) {
            callback.dismiss(event)
            true
        } else {
            false
        }
    }

    /**
     * The record may have been replaced after the message was posted, so event 2 goes out only if
     * it is still current or next.
     */
    private fun handleTimeout(record: SnackbarRecord) {
        synchronized(this.lock) {
            if (this.currentRecord === record || this.nextRecord === record) {
                notifyDismissed(record, 2)
            }
        }
    }

    private fun isCurrent(callback: Callback): Boolean {
        return this.currentRecord != null && this.currentRecord!!.isSnackbar(callback)
    }

    private fun isNext(callback: Callback): Boolean {
        return this.nextRecord != null && this.nextRecord!!.isSnackbar(callback)
    }

    /**
     * A positive duration is used as is, so 3000 waits 3000 ms. A value of -1 becomes 1500 ms and
     * any other non-positive value except -2 becomes 2750 ms. With -2 no message is posted, and
     * the record stays until dismissed another way. Removing messages by the record token first
     * keeps one pending timeout per record.
     */
    private fun scheduleTimeout(record: SnackbarRecord) {
        if (record.duration != -2) {
            var duration: Int
            if (record.duration > 0) {
                duration = record.duration
            } else if (record.duration == -1) {
                duration = SHORT_DURATION_MS
            } else {
                duration = LONG_DURATION_MS
            }
            this.handler.removeCallbacksAndMessages(record)
            this.handler.sendMessageDelayed(
                    Message.obtain(this.handler, MSG_TIMEOUT, record) ,duration.toLong()
            )
        }
    }

    /**
     * No timeout is scheduled here. If the promoted callback was collected, both records end up
     * null.
     */
    private fun showNext() {
        if (this.nextRecord != null) {
            this.currentRecord = this.nextRecord
            this.nextRecord = null
            val callback: Callback? = this.currentRecord!!.callback.get()
            if (callback != null) {
                callback.show()
            } else {
                this.currentRecord = null
            }
        }
    }

    /**
     * Acts only for the current record; a queued record has no timeout to cancel.
     */
    fun cancelTimeout(callback: Callback) {
        synchronized(this.lock) {
            if (isCurrent(callback)) {
                this.handler.removeCallbacksAndMessages(this.currentRecord)
            }
        }
    }

    /**
     * Only notifies the callback; the records stay in place until onDismissed runs.
     */
    fun dismiss(callback: Callback, event: Int) {
        synchronized(lock) {
            if (isCurrent(callback)) {
                notifyDismissed(this.currentRecord!!, event)
            }
            if (isNext(callback)) {
                notifyDismissed(this.nextRecord!!, event)
            }
        }
    }

    fun isCurrentOrNext(callback: Callback): Boolean {
        var z: Boolean
        synchronized(this.lock) {
            z = isCurrent(callback) || isNext(callback)
        }
        return z
    }

    /**
     * A callback that is merely queued is ignored here, so its next record survives this call.
     */
    fun onDismissed(callback: Callback) {
        synchronized(this.lock) {
            if (isCurrent(callback)) {
                this.currentRecord = null
                if (this.nextRecord != null) {
                    showNext()
                }
            }
        }
    }

    fun pauseTimeout(callback: Callback) {
        synchronized(this.lock) {
            if (isCurrent(callback)) {
                this.handler.removeCallbacksAndMessages(this.currentRecord)
            }
        }
    }

    /**
     * Restarts the timer from the full stored duration, not from what remained when paused.
     */
    fun restoreTimeout(callback: Callback) {
        synchronized(this.lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(this.currentRecord!!)
            }
        }
    }

    /**
     * If the callback is current, only its duration and timer are renewed. Otherwise it is queued,
     * reusing the next record if it matches. Example: A is showing and B calls show(-1). B becomes
     * next and A receives dismiss(4); B is shown only when onDismissed(A) arrives. With nothing
     * showing, or with A collected, B is shown immediately.
     */
    fun show(duration: Int, callback: Callback) {
        synchronized(this.lock) {
            if (isCurrent(callback)) {
                this.currentRecord!!.duration = duration
                this.handler.removeCallbacksAndMessages(this.currentRecord)
                scheduleTimeout(this.currentRecord!!)
                return
            }
            if (isNext(callback)) {
                this.nextRecord!!.duration = duration
            } else {
                this.nextRecord = SnackbarRecord(duration, callback)
            }
            if (this.currentRecord == null || !notifyDismissed(this.currentRecord!!, 4)) {
                this.currentRecord = null
                showNext()
            }
        }
    }
}
