/*
 * Builds the navigation action from the leagues list to a league's detail screen. toLeagueDetail
 * wraps its four values in a private NavDirections, and getArguments packs them into a fresh
 * Bundle under fixed keys. The private constructors leave the companion factory as the only way to
 * get this action.
 */
package com.app.perfectpicks.fragment.leagues

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R

class LeaguesFragmentDirections private constructor() {
    private data class ActionLeaguesFragmentToLeagueDetailFragment(
        val leagueId: String?,
        val leagueLogoUrl: String?,
        val leagueName: String?,
        val initialPosition: Int
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_leaguesFragment_to_leagueDetailFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null string is still stored under its key, so the receiving side finds the key
            // present with a null value.
            result.putString("leagueId", this.leagueId)
            result.putString("leagueLogoUrl", this.leagueLogoUrl)
            result.putString("leagueName", this.leagueName)
            // initialPosition is 0 when a caller of toLeagueDetail omits it.
            result.putInt("initialPosition", this.initialPosition)
            return result
        }
    }

    companion object {
        /**
         * Each call returns a new data-class instance, so two calls with equal values compare
         * equal.
         */
        public fun toLeagueDetail(
            leagueId: String?,
            leagueLogoUrl: String?,
            leagueName: String?,
            initialPosition: Int = 0
        ): NavDirections = ActionLeaguesFragmentToLeagueDetailFragment(leagueId,
                leagueLogoUrl, leagueName, initialPosition)
    }
}
