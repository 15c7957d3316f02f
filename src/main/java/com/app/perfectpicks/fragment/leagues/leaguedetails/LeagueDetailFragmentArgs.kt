/*
 * Holds the four navigation arguments for the league detail screen and rebuilds them from a Bundle
 * through fromBundle. The three string keys must be present or reading fails, though their values
 * may be null. initialPosition is optional and falls back to 0.
 */
package com.app.perfectpicks.fragment.leagues.leaguedetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class LeagueDetailFragmentArgs(
    val leagueId: String?, val leagueLogoUrl: String?, val leagueName: String?,
    val initialPosition: Int
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): LeagueDetailFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read, so
            // unparcelling resolves classes through the app's loader.
            bundle.classLoader = LeagueDetailFragmentArgs::class.java.classLoader
            // Only the key's presence is checked. A bundle mapping leagueId to null passes and
            // yields a null leagueId, while a bundle without the key throws
            // IllegalArgumentException before the later keys are examined.
            val __id: String?
            if (bundle.containsKey("leagueId")) {
                __id = bundle.getString("leagueId")
            } else {
                throw IllegalArgumentException("Required argument \"leagueId\" is missing and does not have an android:defaultValue")
            }
            val __leagueLogoUrl: String?
            if (bundle.containsKey("leagueLogoUrl")) {
                __leagueLogoUrl = bundle.getString("leagueLogoUrl")
            } else {
                throw IllegalArgumentException("Required argument \"leagueLogoUrl\" is missing and does not have an android:defaultValue")
            }
            val __leagueName: String?
            if (bundle.containsKey("leagueName")) {
                __leagueName = bundle.getString("leagueName")
            } else {
                throw IllegalArgumentException("Required argument \"leagueName\" is missing and does not have an android:defaultValue")
            }
            // A missing key leaves the 0 default. For example, an empty bundle that still has the
            // three string keys gives initialPosition 0.
            var __initialPosition: Int = 0
            if (bundle.containsKey("initialPosition")) {
                __initialPosition = bundle.getInt("initialPosition")
            }
            // Arguments are positional, so __id fills leagueId. Reordering the constructor
            // parameters would silently swap these values.
            return LeagueDetailFragmentArgs(__id, __leagueLogoUrl, __leagueName, __initialPosition)
        }
    }


}
