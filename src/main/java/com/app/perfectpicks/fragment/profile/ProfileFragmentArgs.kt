/*
 * Reads profileMainFragment's two arguments from a bundle into a value object; each key that is
 * absent falls back to the constructor's default.
 */
package com.app.perfectpicks.fragment.profile

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of profileMainFragment. The defaults are the values fromBundle uses for missing keys.
 */
data class ProfileFragmentArgs(
    val isFromHome: Boolean = false,
    val initialPosition: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProfileFragmentArgs {
            // Set before any read so that values in the bundle unparcel with the app's class
            // loader.
            bundle.classLoader = ProfileFragmentArgs::class.java.classLoader
            val __isFromHome : Boolean
            if (bundle.containsKey("isFromHome")) {
                __isFromHome = bundle.getBoolean("isFromHome")
            } else {
                __isFromHome = false
            }
            val __initialPosition : Int
            if (bundle.containsKey("initialPosition")) {
                __initialPosition = bundle.getInt("initialPosition")
            } else {
                __initialPosition = 0
            }
            return ProfileFragmentArgs(__isFromHome, __initialPosition)
        }
    }
}
