/*
 * Creates the navigation action from the friend ranking screen to user statistics.
 * actionToUserStatsFrag packs the flag, the profile and the sports type into a private data class.
 * Navigation later asks that object for its action ID and its argument Bundle.
 */
package com.app.perfectpicks.fragment.statistics.statististicsdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.ProfileModel
import java.io.Serializable

class StatsFriendRankingFragmentDirections private constructor() {
  private data class ActionStatsFriendRankingFragmentToUserStatsFrag(
    val isFromHome: Boolean = false,
    val userModel: ProfileModel? = null,
    val sportsType: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_statsFriendRankingFragment_to_userStatsFrag

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // The flag and the sports type are primitives, so they are always written, even when left
        // at their defaults of false and 0.
        result.putBoolean("isFromHome", this.isFromHome)
        if (Parcelable::class.java.isAssignableFrom(ProfileModel::class.java)) {
          // A null userModel still takes this branch and stores a null entry, so the receiver sees
          // the key as present with a null value.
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
    ): NavDirections = ActionStatsFriendRankingFragmentToUserStatsFrag(isFromHome,
        userModel, sportsType)
  }
}
