/*
 * Reads three navigation arguments from a Bundle: a ranking-points model, a sports type and a user
 * ID. fromBundle checks each key in turn and uses null, 0 or null for a missing key. It then
 * builds one immutable value from the three results, and callers read the arguments only through
 * that value.
 */
package com.app.perfectpicks.fragment.statistics.statististicsdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.perfectpicks.model.RankingPointsUIModel
import java.io.Serializable

data class StatsRankingPointsFragmentArgs(
  val rankModel: RankingPointsUIModel? = null,
  val sportsType: Int = 0,
  val userID: String? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StatsRankingPointsFragmentArgs {
      // The loader must be in place before the model is read, or a custom Parcelable class may
      // fail to resolve during unmarshalling.
      bundle.classLoader = StatsRankingPointsFragmentArgs::class.java.classLoader
      val __rankModel : RankingPointsUIModel?
      if (bundle.containsKey("rankModel")) {
        if (Parcelable::class.java.isAssignableFrom(RankingPointsUIModel::class.java) ||
            Serializable::class.java.isAssignableFrom(RankingPointsUIModel::class.java)) {
          __rankModel = bundle.get("rankModel") as RankingPointsUIModel?
        } else {
          // This is thrown only when rankModel is present and its declared class implements
          // neither interface. Missing keys never reach this branch.
          throw UnsupportedOperationException(RankingPointsUIModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __rankModel = null
      }
      val __sportsType : Int
      if (bundle.containsKey("sportsType")) {
        __sportsType = bundle.getInt("sportsType")
      } else {
        __sportsType = 0
      }
      val __userID : String?
      if (bundle.containsKey("userID")) {
        // getString can still return null when the key maps to null or to a value that is not a
        // String, and the nullable userID accepts either case.
        __userID = bundle.getString("userID")
      } else {
        __userID = null
      }
      return StatsRankingPointsFragmentArgs(__rankModel, __sportsType, __userID)
    }
  }
}
