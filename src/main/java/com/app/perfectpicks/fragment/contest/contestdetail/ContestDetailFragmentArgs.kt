/*
 * Rebuilds the contest detail screen's arguments from a Bundle, reversing what
 * ContestFragmentDirections writes. fromBundle checks each key on its own. When a key is absent it
 * uses the same default the constructor declares, so an empty Bundle yields a null model, a null
 * status, position 0, false and a null league ID. equals, hashCode and toString use all five
 * fields, so instances built from the same values are equal and hash alike.
 */
package com.app.perfectpicks.fragment.contest.contestdetail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.app.perfectpicks.model.EnteredContestModel
import java.io.Serializable

class ContestDetailFragmentArgs(
  val contestModel: EnteredContestModel? = null,
  val ContestScreenStatus: String? = null,
  val initialPosition: Int = 0,
  val isFromLeague: Boolean = false,
  val leagueID: String? = null
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as ContestDetailFragmentArgs

    if (contestModel != other.contestModel) return false
    if (ContestScreenStatus != other.ContestScreenStatus) return false
    if (initialPosition != other.initialPosition) return false
    if (isFromLeague != other.isFromLeague) return false
    if (leagueID != other.leagueID) return false

    return true
  }

  override fun hashCode(): Int {
    var result = contestModel?.hashCode() ?: 0
    result = 31 * result + (ContestScreenStatus?.hashCode() ?: 0)
    result = 31 * result + initialPosition
    result = 31 * result + (if (isFromLeague) 1 else 0)
    result = 31 * result + (leagueID?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
      "ContestDetailFragmentArgs(contestModel=$contestModel, ContestScreenStatus=$ContestScreenStatus, initialPosition=$initialPosition, isFromLeague=$isFromLeague, leagueID=$leagueID)"

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ContestDetailFragmentArgs {
      // The class loader is set before any read so that the Bundle can unpack the app's own model
      // class; without it, reading a Parcelable or Serializable app type can fail to find that
      // class.
      bundle.classLoader = ContestDetailFragmentArgs::class.java.classLoader
      val __contestModel : EnteredContestModel?
      if (bundle.containsKey("contestModel")) {
        // A present model key is read only when the model class is Parcelable or Serializable;
        // otherwise fromBundle throws UnsupportedOperationException. Because of the nullable cast,
        // a key stored with a null value gives null.
        if (Parcelable::class.java.isAssignableFrom(EnteredContestModel::class.java) ||
            Serializable::class.java.isAssignableFrom(EnteredContestModel::class.java)) {
          __contestModel = bundle.get("contestModel") as EnteredContestModel?
        } else {
          throw UnsupportedOperationException(EnteredContestModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __contestModel = null
      }
      val __ContestScreenStatus : String?
      if (bundle.containsKey("ContestScreenStatus")) {
        // A key that is present but holds null still yields null, the same as when the key is
        // absent.
        __ContestScreenStatus = bundle.getString("ContestScreenStatus")
      } else {
        __ContestScreenStatus = null
      }
      val __initialPosition : Int
      if (bundle.containsKey("initialPosition")) {
        // getInt already returns 0 for a missing key, so both branches agree here; the check keeps
        // the pattern uniform with the other arguments.
        __initialPosition = bundle.getInt("initialPosition")
      } else {
        __initialPosition = 0
      }
      val __isFromLeague : Boolean
      if (bundle.containsKey("isFromLeague")) {
        __isFromLeague = bundle.getBoolean("isFromLeague")
      } else {
        __isFromLeague = false
      }
      val __leagueID : String?
      if (bundle.containsKey("leagueID")) {
        __leagueID = bundle.getString("leagueID")
      } else {
        __leagueID = null
      }
      return ContestDetailFragmentArgs(__contestModel, __ContestScreenStatus, __initialPosition,
          __isFromLeague, __leagueID)
    }
  }
}
