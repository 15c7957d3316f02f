/*
 * Reads the isUserLogout navigation argument out of a Bundle, falling back to false when the key
 * is absent.
 */
package com.app.perfectpicks.activity

import android.os.Bundle
import androidx.navigation.NavArgs

data class EntryActivityArgs(
    val isUserLogout: Boolean = false
) : NavArgs {
    companion object {
         @JvmStatic
        fun fromBundle(bundle: Bundle): EntryActivityArgs {
            // Gives the bundle this class's loader before any value is read from it.
            bundle.classLoader = EntryActivityArgs::class.java.classLoader
            val __isUserLogout : Boolean
            if (bundle.containsKey("isUserLogout")) {
                __isUserLogout = bundle.getBoolean("isUserLogout")
            } else {
                __isUserLogout = false
            }
            return EntryActivityArgs(__isUserLogout)
        }
    }
}
