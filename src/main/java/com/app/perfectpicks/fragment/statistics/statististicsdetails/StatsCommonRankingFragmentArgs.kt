/*
 * Rebuilds two navigation arguments, a ranking model and a sports type, from a Bundle. fromBundle
 * reads each key on its own, falls back to null or 0 when a key is absent, and wraps the results
 * in an immutable data class.
 */
package com.app.perfectpicks.fragment.statistics.statististicsdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.perfectpicks.model.RankingTypeUIModel
import java.io.Serializable

data class StatsCommonRankingFragmentArgs(
  val rankModel: RankingTypeUIModel? = null,
  val sportsType: Int = 0
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): StatsCommonRankingFragmentArgs {
      // The class loader is set before any read so that the stored model object is unmarshalled
      // with a loader that can resolve its class.
      bundle.classLoader = StatsCommonRankingFragmentArgs::class.java.classLoader
      val __rankModel : RankingTypeUIModel?
      if (bundle.containsKey("rankModel")) {
        if (Parcelable::class.java.isAssignableFrom(RankingTypeUIModel::class.java) ||
            Serializable::class.java.isAssignableFrom(RankingTypeUIModel::class.java)) {
          // A key stored with a null value passes this nullable cast and gives null, the same
          // result as a missing key.
          __rankModel = bundle.get("rankModel") as RankingTypeUIModel?
        } else {
          throw UnsupportedOperationException(RankingTypeUIModel::class.java.name +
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
      return StatsCommonRankingFragmentArgs(__rankModel, __sportsType)
    }
  }
}
