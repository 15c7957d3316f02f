package com.app.perfectpicks.fragment.leagues.leaguedetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the league members tab. It is given the league detail screen's own bundle, so
 * leagueId must be present (its value may be null); the query and filter are optional.
 */
data class LeagueMemberListFragmentArgs(
    val leagueId: String?, val query: String? = null, val filter: String? = null
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): LeagueMemberListFragmentArgs {
            // Set before any read so that values in the bundle unparcel with the app's class
            // loader.
            bundle.classLoader = LeagueMemberListFragmentArgs::class.java.classLoader
            val __leagueId: String?
            if (bundle.containsKey("leagueId")) {
                __leagueId = bundle.getString("leagueId")
            } else {
                throw IllegalArgumentException("Required argument \"leagueId\" is missing and does not have an android:defaultValue")
            }
            var __query: String? = null
            if (bundle.containsKey("query")) {
                __query = bundle.getString("query")
            }
            var __filter: String? = null
            if (bundle.containsKey("filter")) {
                __filter = bundle.getString("filter")
            }
            return LeagueMemberListFragmentArgs(__leagueId, __query, __filter)
        }
    }
}
