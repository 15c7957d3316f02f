/*
 * Builds the navigation action from the user statistics screen to the ranking points screen.
 * create wraps the three arguments in a private NavDirections value, and its getArguments packs
 * them into a Bundle under the keys rankModel, sportsType and userID.
 */
package com.app.perfectpicks.fragment.statistics

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.RankingPointsUIModel
import java.io.Serializable

/**
 * The private constructor leaves the companion's create as the only way to use this class.
 */
class StatisticsFragmentDirections private constructor() {
    private data class ActionUserStatsFragToUserStatsRankingPointsFragment(
        val rankModel: RankingPointsUIModel? = null,
        val sportsType: Int = 0,
        val userID: String? = null
    ) :
        NavDirections {
        override fun getActionId(): Int = R.id.action_userStatsFrag_to_userStatsRankingPointsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // RankingPointsUIModel is stored as a Parcelable when it implements that interface,
            // and otherwise as a Serializable. If it is neither, the rankModel key is left out. A
            // null rankModel is written as a null value under the key.
            if (Parcelable::class.java.isAssignableFrom(RankingPointsUIModel::class.java)) {
                result.putParcelable("rankModel", this.rankModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(
                    RankingPointsUIModel::class.java
                )
            ) {
                result.putSerializable("rankModel", this.rankModel as Serializable?)
            }

            // sportsType and userID are always written, and userID may be written as null.
            result.putInt("sportsType", this.sportsType)
            result.putString("userID", this.userID)
            return result
        }
    }

    companion object {
        fun create(rankModel: RankingPointsUIModel?, sportsType: Int, userID: String?): NavDirections = ActionUserStatsFragToUserStatsRankingPointsFragment(rankModel, sportsType, userID)
    }
}
