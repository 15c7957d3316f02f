package com.app.perfectpicks.fragment.contest

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for the ContestFragment.
 *
 * @property isFromHome Flag to determine if navigation originated from the Home screen.
 * @property initialPosition The starting tab index (0 = Entered, 1 = Available, 2 = Ended).
 */
data class ContestFragmentArgs(
    val isFromHome: Boolean = false,
    val initialPosition: Int = 0
) : NavArgs {

    /**
     * Missing keys fall back to the same defaults as the constructor, false and 0. initialPosition
     * is not range-checked here.
     */
    companion object {
        /**
         * Extracts arguments safely from a Bundle instance.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ContestFragmentArgs {
            // Set before any read so the bundle unparcels with this app's class loader.
            bundle.setClassLoader(ContestFragmentArgs::class.java.classLoader)

            val isFromHome = if (bundle.containsKey("isFromHome")) {
                bundle.getBoolean("isFromHome")
            } else {
                false
            }

            val initialPosition = if (bundle.containsKey("initialPosition")) {
                bundle.getInt("initialPosition")
            } else {
                0
            }

            return ContestFragmentArgs(
                isFromHome = isFromHome,
                initialPosition = initialPosition
            )
        }
    }
}
