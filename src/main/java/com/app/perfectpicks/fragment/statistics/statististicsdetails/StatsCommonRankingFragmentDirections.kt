/*
 * Builds the navigation action toward a user statistics destination, carrying a home-origin flag,
 * an optional profile and a sports type. The private constructor leaves the companion factory as
 * the only way in. getArguments writes the values under fixed keys, which the receiving side must
 * read back by the same names.
 */
package com.app.perfectpicks.fragment.statistics.statististicsdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.ProfileModel
import java.io.Serializable

class StatsCommonRankingFragmentDirections private constructor() {
  private data class ActionStatsCommonRankingFragmentToUserStatsFrag(
    val isFromHome: Boolean = false,
    val userModel: ProfileModel? = null,
    val sportsType: Int = 0
  ) : NavDirections {
    /**
     * The action ID is a fixed resource, so every instance navigates along the same edge, whatever
     * its arguments.
     */
    override fun getActionId(): Int = R.id.action_statsCommonRankingFragment_to_userStatsFrag

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putBoolean("isFromHome", this.isFromHome)
        // Parcelable is checked before Serializable, so a class implementing both is stored as
        // Parcelable. If it implements neither, userModel is left out of the Bundle without any
        // error.
        if (Parcelable::class.java.isAssignableFrom(ProfileModel::class.java)) {
          result.putParcelable("userModel", this.userModel as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProfileModel::class.java)) {
          result.putSerializable("userModel", this.userModel as Serializable?)
        }
        result.putInt("sportsType", this.sportsType)
        return result
    }
  }

  companion object {
    fun actionToUserStatsFrag(
      isFromHome: Boolean = false,
      userModel: ProfileModel? = null,
      sportsType: Int = 0
    ): NavDirections = ActionStatsCommonRankingFragmentToUserStatsFrag(isFromHome,
        userModel, sportsType)
  }
}
