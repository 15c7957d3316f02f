/*
 * Builds the navigation action from the leaderboard screen to the league detail screen. The
 * companion factory wraps eight values in a private data class, and that class writes them into a
 * Bundle under the keys the destination reads.
 */
package com.app.perfectpicks.fragment.lol.lolDetails

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R

class LolDetailFragmentDirections {
  private data class ActionToLolLeagueDetail(
    val lolId: String?,
    val leagueId: String?,
    val totalEarnedPoints: String?,
    val bannerUrl: String?,
    val leagueName: String?,
    val leagueDetailName: String?,
    val totalCount: Int,
    val leagueRank: Int
  ) : NavDirections {
    /**
     * This action id is what the nav controller looks up to pick the destination.
     */
    override fun getActionId(): Int = R.id.action_lolLeaderBoardFragment_to_lolLeagueDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("lolId", this.lolId)
      // The key is "leagueID", the same name LolBreakdownFragment reads through args.leagueID.
      result.putString("leagueID", this.leagueId)
      result.putString("totalEarnedPoints", this.totalEarnedPoints)
      result.putString("bannerUrl", this.bannerUrl)
      result.putString("leagueName", this.leagueName)
      result.putString("leagueDetailName", this.leagueDetailName)
      // Both counts are stored as ints, while the other six values are strings that may be null.
      result.putInt("totalCount", this.totalCount)
      result.putInt("leagueRank", this.leagueRank)
      return result
    }

    override fun toString(): String =
      "ActionLolLeaderBoardFragmentToLolLeagueDetailFragment(lolId=$lolId, leagueID=$leagueId" +
        ", totalEarnedPoints=$totalEarnedPoints, bannerUrl=$bannerUrl, leagueName=$leagueName" +
        ", leagueDetailName=$leagueDetailName, totalCount=$totalCount, leagueRank=$leagueRank)"
  }

  companion object {
    /**
     * Returns the plain NavDirections type, so callers can only pass it to navigate and never see
     * the private class.
     */
    fun actionToLolLeagueDetail(
      lolId: String?,
      leagueId: String?,
      totalEarnedPoints: String?,
      bannerUrl: String?,
      leagueName: String?,
      leagueDetailName: String?,
      totalCount: Int,
      leagueRank: Int
    ): NavDirections = ActionToLolLeagueDetail(lolId, leagueId, totalEarnedPoints, bannerUrl,
        leagueName, leagueDetailName, totalCount, leagueRank)
  }
}
