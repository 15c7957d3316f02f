/*
 * Turns a received Bundle into a ranking model and a sports type. Each key is checked separately,
 * so a Bundle with only one of them still produces a complete argument object, with the other
 * value at its default.
 */
package com.app.perfectpicks.fragment.statistics.statististicsdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.perfectpicks.model.RankingTypeUIModel
import java.io.Serializable

data class StatsFriendRankingFragmentArgs(
  val rankModel: RankingTypeUIModel? = null,
  val sportsType: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StatsFriendRankingFragmentArgs {
      bundle.classLoader = StatsFriendRankingFragmentArgs::class.java.classLoader
      val __rankModel : RankingTypeUIModel?
      if (bundle.containsKey("rankModel")) {
        // The check concerns the declared model class, not the stored value, so it gives the same
        // answer on every call. When it fails, any Bundle that holds rankModel throws instead of
        // returning.
        if (Parcelable::class.java.isAssignableFrom(RankingTypeUIModel::class.java) ||
            Serializable::class.java.isAssignableFrom(RankingTypeUIModel::class.java)) {
          __rankModel = bundle.get("rankModel") as RankingTypeUIModel?
        } else {
          throw UnsupportedOperationException(RankingTypeUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __rankModel = null
      }
      val __sportsType : Int
      // Only an absent key leads to the else branch; a key that is present is always read as an
      // Int.
      if (bundle.containsKey("sportsType")) {
        __sportsType = bundle.getInt("sportsType")
      } else {
        __sportsType = 0
      }
      return StatsFriendRankingFragmentArgs(__rankModel, __sportsType)
    }
  }
}
