/*
 * Shorthand functions that send messages to `Logger.log` with an `android.util.Log` priority; the
 * receiver forms log the value they are called on.
 */
package com.app.perfectpicks.util2

import android.util.Log

fun String.logD(throwable: Throwable? = null) {
    Logger.log(Log.DEBUG,this,throwable)
}

fun String.logE(throwable: Throwable? = null) {
    Logger.log(Log.ERROR,this,throwable)
}

fun logDebug(message: String?) = Logger.log(Log.DEBUG, message, null)

@JvmName("logDebugReceiver")
fun String?.logDebug() = logDebug(this)

fun Int.logDebug() = logDebug(toString())

fun logInfo(message: Any?) = Logger.log(Log.INFO, message?.toString(), null)

@JvmName("logInfoReceiver")
fun String?.logInfo() = logInfo(this)

fun logWarning(message: String?) = Logger.log(Log.WARN, message, null)

fun logError(message: String?) = Logger.log(Log.ERROR, message, null)

@JvmName("logErrorReceiver")
fun String?.logError() = logError(this)

/**
 * `logMessage` and `printLog` are plain aliases that log at debug priority.
 */
fun logMessage(message: String?) = logDebug(message)

fun printLog(message: String?) = logDebug(message)
