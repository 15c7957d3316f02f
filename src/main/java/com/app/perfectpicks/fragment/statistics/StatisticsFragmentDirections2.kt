/*
 * Builds NavDirections for the four navigation actions out of the statistics screen. The outer
 * class cannot be instantiated, so callers use the companion factories. Each factory returns a
 * private data class that pairs a fixed action id with a Bundle built in getArguments. Model
 * arguments are stored as Parcelable or Serializable depending on which interface the model class
 * implements, checked by reflection. If it implements neither, that key is left out of the Bundle.
 * Because they are data classes, two directions with equal arguments compare equal.
 */
package com.app.perfectpicks.fragment.statistics

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.EnteredContestModel
import com.app.perfectpicks.model.RankingPointsUIModel
import com.app.perfectpicks.model.RankingTypeUIModel
import java.io.Serializable

class StatisticsFragmentDirections2 private constructor() {
    /**
     * Its defaults match those of actionToContestDetail. ContestScreenStatus is written under that
     * exact key, case included.
     */
    private data class ActionStatisticsFragmentToContestDetailFragment(
        val initialPosition: Int = 0,
        val contestModel: EnteredContestModel? = null,
        val ContestScreenStatus: String? = null,
        val isFromLeague: Boolean = false,
        val leagueID: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_statisticsFragment_to_contestDetailFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("initialPosition", this.initialPosition)
            // Parcelable is checked first, so a class implementing both interfaces is written as
            // Parcelable. A null model is still stored, with a null value under its key.
            if (Parcelable::class.java.isAssignableFrom(EnteredContestModel::class.java)) {
                result.putParcelable("contestModel", this.contestModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(EnteredContestModel::class.java)) {
                result.putSerializable("contestModel", this.contestModel as Serializable?)
            }
            result.putString("ContestScreenStatus", this.ContestScreenStatus)
            result.putBoolean("isFromLeague", this.isFromLeague)
            result.putString("leagueID", this.leagueID)
            return result
        }
    }

    /**
     * Takes the same arguments as the friend-ranking action; the two differ only in action id.
     */
    private data class ActionStatisticsFragmentToStatsCommonRankingFragment2(
        val rankModel: RankingTypeUIModel? = null,
        val sportsType: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_statisticsFragment_to_statsCommonRankingFragment2

        override fun getArguments(): Bundle {
            val result = Bundle()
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
     * Same argument shape as the common-ranking action, under its own action id.
     */
    private data class ActionStatisticsFragmentToStatsFriendRankingFragment(
        val rankModel: RankingTypeUIModel? = null,
        val sportsType: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_statisticsFragment_to_statsFriendRankingFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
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
     * Adds userID, which CommonStatisticsFragment fills from the view model's locale.
     */
    private data class ActionStatisticsFragmentToStatsRankingPointsFragment(
        val rankModel: RankingPointsUIModel? = null,
        val sportsType: Int = 0,
        val userID: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_statisticsFragment_to_statsRankingPointsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(RankingPointsUIModel::class.java)) {
                result.putParcelable("rankModel", this.rankModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(RankingPointsUIModel::class.java)) {
                result.putSerializable("rankModel", this.rankModel as Serializable?)
            }
            result.putInt("sportsType", this.sportsType)
            result.putString("userID", this.userID)
            return result
        }
    }

    companion object {
        /**
         * Every parameter has a default, so callers name only what they need, as the records click
         * does.
         */
        fun actionToContestDetail(
            initialPosition: Int = 0,
            contestModel: EnteredContestModel? = null,
            contestScreenStatus: String? = null,
            isFromLeague: Boolean = false,
            leagueID: String? = null
        ): NavDirections = ActionStatisticsFragmentToContestDetailFragment(initialPosition, contestModel, contestScreenStatus, isFromLeague, leagueID)

        /**
         * No defaults here: both arguments are required, though rankModel may be null.
         */
        fun actionToStatsCommonRanking(rankModel: RankingTypeUIModel?, sportsType: Int): NavDirections =
            ActionStatisticsFragmentToStatsCommonRankingFragment2(rankModel, sportsType)
        fun actionToStatsFriendRanking(rankModel: RankingTypeUIModel?, sportsType: Int): NavDirections =
            ActionStatisticsFragmentToStatsFriendRankingFragment(rankModel, sportsType)
        fun actionToStatsRankingPoints(
            rankModel: RankingPointsUIModel?,
            sportsType: Int,
            userID: String?
        ): NavDirections =
            ActionStatisticsFragmentToStatsRankingPointsFragment(rankModel, sportsType, userID)
    }
}
