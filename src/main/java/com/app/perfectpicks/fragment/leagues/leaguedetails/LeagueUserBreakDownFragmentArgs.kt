/*
 * Rebuilds the four optional string arguments of the league user breakdown screen from a Bundle.
 * Each key that is absent leaves its value null instead of throwing. The keys match those written
 * by the breakdown action in LeagueDetailFragmentDirections.
 */
package com.app.perfectpicks.fragment.leagues.leaguedetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class LeagueUserBreakDownFragmentArgs(
     val leagueID: String? = null, val memberID: String? = null,
    val leagueTitle: String? = null, val totalCompletedContest: String? = null
) : NavArgs {
    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        @JvmName("fromBundle")
        fun fromBundle(bundle: Bundle): LeagueUserBreakDownFragmentArgs {
            // Points unparcelling at this class's loader before any key is read.
            bundle.classLoader = LeagueUserBreakDownFragmentArgs::class.java.classLoader
            // A missing key and a key mapped to null both give null, so callers cannot tell the
            // two cases apart.
            var __leagueID: String? = null
            if (bundle.containsKey("leagueID")) {
                __leagueID = bundle.getString("leagueID")
            }
            var __memberID: String? = null
            if (bundle.containsKey("memberID")) {
                __memberID = bundle.getString("memberID")
            }
            var __leagueTitle: String? = null
            if (bundle.containsKey("leagueTitle")) {
                __leagueTitle = bundle.getString("leagueTitle")
            }
            var __totalCompletedContest: String? = null
            if (bundle.containsKey("totalCompletedContest")) {
                __totalCompletedContest = bundle.getString("totalCompletedContest")
            }
            // The values are passed in order: league id, member id, title, then completed-contest
            // count.
            return LeagueUserBreakDownFragmentArgs(
                __leagueID,
                __memberID, __leagueTitle, __totalCompletedContest
            )
        }
    }


}
