package com.app.perfectpicks.fragment.leagues.leaguedetails

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments of the league table tab. It is given the league detail screen's own bundle, so
 * leagueId must be present (its value may be null); the sort and filter options are optional.
 */
data class LeaderBoardFragmentArgs(
    val leagueId: String?, val sortOption: String = "", val filterOption: String = ""
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): LeaderBoardFragmentArgs {
            // Set before any read so that values in the bundle unparcel with the app's class
            // loader.
            bundle.classLoader = LeaderBoardFragmentArgs::class.java.classLoader
            val __leagueId: String?
            if (bundle.containsKey("leagueId")) {
                __leagueId = bundle.getString("leagueId")
            } else {
                throw IllegalArgumentException("Required argument \"leagueId\" is missing and does not have an android:defaultValue")
            }
            var __sortOption: String = ""
            if (bundle.containsKey("sortOption")) {
                __sortOption = bundle.getString("sortOption")
                    ?: throw IllegalArgumentException("Argument \"sortOption\" is marked as non-null but was passed a null value.")
            }
            var __filterOption: String = ""
            if (bundle.containsKey("filterOption")) {
                __filterOption = bundle.getString("filterOption")
                    ?: throw IllegalArgumentException("Argument \"filterOption\" is marked as non-null but was passed a null value.")
            }
            return LeaderBoardFragmentArgs(__leagueId, __sortOption, __filterOption)
        }
    }
}
