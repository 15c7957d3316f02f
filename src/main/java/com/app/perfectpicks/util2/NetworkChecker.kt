package com.app.perfectpicks.util2

import android.content.Context
import android.net.ConnectivityManager

/** Tells the repositories whether the device has a connected network before they call the API. */
class NetworkChecker(private val context: Context) {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return manager.activeNetworkInfo?.isConnected == true
    }
}
