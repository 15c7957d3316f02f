package com.app.perfectpicks.util2

import android.util.Log

/**
 * Use as "text".logD(); the receiver string becomes the message.
 */
fun String.logD(throwable: Throwable? = null) {
    Logger.log(Log.DEBUG,this,throwable)
}

fun String.logE(throwable: Throwable? = null) {
    Logger.log(Log.ERROR,this,throwable)
}
