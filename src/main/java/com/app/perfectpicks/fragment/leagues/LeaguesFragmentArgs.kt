/*
 * Rebuilds the leagues screen's navigation arguments from a Bundle. Each key is read only when
 * present, and a missing key falls back to the same default the constructor declares.
 */
package com.app.perfectpicks.fragment.leagues

import android.os.Bundle
import androidx.navigation.NavArgs

data class LeaguesFragmentArgs(
    val isFromHome: Boolean = false,
    val initialPosition: Int = 0
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LeaguesFragmentArgs {
            bundle.classLoader = LeaguesFragmentArgs::class.java.classLoader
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
            // With an empty bundle the result is isFromHome false and initialPosition 0, equal to
            // LeaguesFragmentArgs().
            return LeaguesFragmentArgs(__isFromHome, __initialPosition)
        }
    }
}
