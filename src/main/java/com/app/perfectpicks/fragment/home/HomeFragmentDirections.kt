/*
 * Builds the navigation actions that leave the home screen, each one a NavDirections object that
 * pairs a destination action id with a Bundle of arguments. Callers use the companion factory
 * methods, which return the private data classes typed only as NavDirections. A
 * NavController.navigate call then reads getActionId and getArguments. Every getArguments call
 * builds a new Bundle from the immutable constructor values, so a direction object can be reused.
 */
package com.app.perfectpicks.fragment.home

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.EnteredContestModel
import com.app.perfectpicks.model.RankingTypeUIModel
import java.io.Serializable

/**
 * The private constructor means no instances can be made, so the companion is the only way in.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Being a data class gives equals and hashCode over the argument values, so two directions with
   * the same values compare equal.
   */
  private data class ActionHomeFragmentToContestFragment(
    val isFromHome: Boolean = false,
    val initialPosition: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_contestFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Keys are exact, case-sensitive strings; a receiver that reads a different spelling gets
      // the Bundle default of false or 0.
      result.putBoolean("isFromHome", this.isFromHome)
      result.putInt("initialPosition", this.initialPosition)
      return result
    }
  }

  private data class ActionHomeFragmentToLeaguesFragment(
    val isFromHome: Boolean = false,
    val initialPosition: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_leaguesFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isFromHome", this.isFromHome)
      result.putInt("initialPosition", this.initialPosition)
      return result
    }
  }

  private data class ActionHomeFragmentToProfileMainFragment(
    val isFromHome: Boolean = false,
    val initialPosition: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_profileMainFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isFromHome", this.isFromHome)
      result.putInt("initialPosition", this.initialPosition)
      return result
    }
  }

  /**
   * The fields keep the spelling of the Bundle keys, such as ContestScreenStatus and leagueID. The
   * factory exposes these as contestScreenStatus and leagueId.
   */
  private data class ActionHomeFragmentToContestDetailFragment(
    val initialPosition: Int = 0,
    val contestModel: EnteredContestModel? = null,
    val ContestScreenStatus: String? = null,
    val isFromLeague: Boolean = false,
    val leagueID: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_contestDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("initialPosition", this.initialPosition)
      // The check tests the model class, not the value, so one storage method is chosen for every
      // instance. With a null contestModel, a null entry is still stored under the key. If the
      // class is neither Parcelable nor Serializable, no contestModel entry is written.
      if (Parcelable::class.java.isAssignableFrom(EnteredContestModel::class.java)) {
        result.putParcelable("contestModel", this.contestModel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(EnteredContestModel::class.java)) {
        result.putSerializable("contestModel", this.contestModel as Serializable?)
      }
      // A null status is stored as a null String, so the key is present either way.
      result.putString("ContestScreenStatus", this.ContestScreenStatus)
      result.putBoolean("isFromLeague", this.isFromLeague)
      result.putString("leagueID", this.leagueID)
      return result
    }
  }

  /**
   * This class has no defaults, so every caller must supply all four values, even when some are
   * null.
   */
  private data class ActionHomeFragmentToLeagueDetailFragment(
    val leagueId: String?,
    val leagueLogoUrl: String?,
    val leagueName: String?,
    val initialPosition: Int
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_leagueDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("leagueId", this.leagueId)
      result.putString("leagueLogoUrl", this.leagueLogoUrl)
      result.putString("leagueName", this.leagueName)
      result.putInt("initialPosition", this.initialPosition)
      return result
    }
  }

  private data class ActionHomeFragmentToStatsCommonRankingFragment(
    val rankModel: RankingTypeUIModel? = null,
    val sportsType: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_statsCommonRankingFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // This is the same class-level choice as the contest detail action, here made for
      // RankingTypeUIModel.
      if (Parcelable::class.java.isAssignableFrom(RankingTypeUIModel::class.java)) {
        result.putParcelable("rankModel", this.rankModel as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(RankingTypeUIModel::class.java)) {
        result.putSerializable("rankModel", this.rankModel as Serializable?)
      }
      result.putInt("sportsType", this.sportsType)
      return result
    }
  }

  /**
   * All five values are nullable and each is written even when null.
   */
  private data class ActionHomeFragmentToLolLeaderBoardFragment(
    val lolId: String?,
    val bannerUrl: String?,
    val leagueName: String?,
    val description: String?,
    val eSportType: String?
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_lolLeaderBoardFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("lolId", this.lolId)
      result.putString("bannerUrl", this.bannerUrl)
      result.putString("leagueName", this.leagueName)
      result.putString("description", this.description)
      result.putString("eSportType", this.eSportType)
      return result
    }
  }

  companion object {
    /**
     * The first three factories take the same pair of values and differ only in the action id they
     * produce.
     */
    fun actionToContest(isFromHome: Boolean, initialPosition: Int): NavDirections =
        ActionHomeFragmentToContestFragment(isFromHome, initialPosition)

    fun actionToLeagues(isFromHome: Boolean, initialPosition: Int): NavDirections =
        ActionHomeFragmentToLeaguesFragment(isFromHome, initialPosition)

    fun actionToProfileMain(isFromHome: Boolean, initialPosition: Int): NavDirections =
        ActionHomeFragmentToProfileMainFragment(isFromHome, initialPosition)

    /**
     * The defaults let a caller pass only a position. For example, actionToContestDetail(2) yields
     * initialPosition 2, a null contestModel, null strings and isFromLeague false. The leagueId
     * parameter ends up under the key "leagueID".
     */
    fun actionToContestDetail(
      initialPosition: Int = 0,
      contestModel: EnteredContestModel? = null,
      contestScreenStatus: String? = null,
      isFromLeague: Boolean = false,
      leagueId: String? = null
    ): NavDirections = ActionHomeFragmentToContestDetailFragment(initialPosition, contestModel,
        contestScreenStatus, isFromLeague, leagueId)

    fun actionToLeagueDetail(
      leagueId: String?,
      leagueLogoUrl: String?,
      leagueName: String?,
      initialPosition: Int
    ): NavDirections = ActionHomeFragmentToLeagueDetailFragment(leagueId, leagueLogoUrl, leagueName,
        initialPosition)

    /**
     * For example, actionToStatsCommonRanking(null, 1) produces a Bundle that holds a null
     * rankModel entry and sportsType 1.
     */
    fun actionToStatsCommonRanking(rankModel: RankingTypeUIModel?, sportsType: Int): NavDirections
        = ActionHomeFragmentToStatsCommonRankingFragment(rankModel, sportsType)

    /**
     * The arguments are passed positionally, so swapping two String values would compile without
     * error but put each one under the other's key.
     */
    fun actionToLolLeaderBoard(
      lolId: String?,
      bannerUrl: String?,
      leagueName: String?,
      description: String?,
      eSportType: String?
    ): NavDirections = ActionHomeFragmentToLolLeaderBoardFragment(lolId, bannerUrl, leagueName, description,
        eSportType)
  }
}
