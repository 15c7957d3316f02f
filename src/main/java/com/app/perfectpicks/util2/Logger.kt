package com.app.perfectpicks.util2

/**
 * Every logD and logE call ends here, whatever its priority.
 */
object Logger {

    // Logging is turned off; messages are discarded.
    fun log(priority: Int, message: String?, throwable: Throwable?) {
    }
}
