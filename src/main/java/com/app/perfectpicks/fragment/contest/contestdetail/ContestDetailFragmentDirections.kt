/*
 * Builds the navigation request from contest detail to the user stats screen. It carries whether
 * the screen was opened from home, an optional profile model and a sports type number.
 * actionToUserStatsFrag requires all three values, so the private class's defaults are never used
 * through it. The navigation library reads the action ID and argument Bundle from the returned
 * NavDirections.
 */
package com.app.perfectpicks.fragment.contest.contestdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.ProfileModel
import java.io.Serializable

class ContestDetailFragmentDirections {
  companion object {
    fun actionToUserStatsFrag(
      isFromHome: Boolean,
      userModel: ProfileModel?,
      sportsType: Int
    ): NavDirections = ActionContestDetailFragmentToUserStatsFrag(isFromHome, userModel, sportsType)
  }

  private class ActionContestDetailFragmentToUserStatsFrag(
    private val isFromHome: Boolean = false,
    private val userModel: ProfileModel? = null,
    private val sportsType: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contestDetailFragment_to_userStatsFrag

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putBoolean("isFromHome", this.isFromHome)
      // This is the same Parcelable-then-Serializable choice made for the contest model; if
      // ProfileModel is neither, the "userModel" key is left out.
      if (Parcelable::class.java.isAssignableFrom(ProfileModel::class.java)) {
        result.putParcelable("userModel", this.userModel)
      } else if (Serializable::class.java.isAssignableFrom(ProfileModel::class.java)) {
        result.putSerializable("userModel", this.userModel as Serializable?)
      }
      result.putInt("sportsType", this.sportsType)
      return result
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionContestDetailFragmentToUserStatsFrag

      if (isFromHome != other.isFromHome) return false
      if (userModel != other.userModel) return false
      if (sportsType != other.sportsType) return false

      return true
    }

    override fun hashCode(): Int {
      // The hash starts from the flag as 1 or 0, then folds in the model's hash (0 when null) and
      // sportsType with multiplier 31. For example, true, null and 2 give (31*1+0)*31+2 = 963.
      var result = if (isFromHome) 1 else 0
      result = 31 * result + (userModel?.hashCode() ?: 0)
      result = 31 * result + sportsType
      return result
    }

    override fun toString(): String =
        "ActionContestDetailFragmentToUserStatsFrag(isFromHome=$isFromHome, userModel=$userModel, sportsType=$sportsType)"
  }
}
