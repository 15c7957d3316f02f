/*
 * Builds the navigation request that moves from the contest screen to contest detail. It carries
 * an optional contest model, a status string, a starting position, a league flag and a league ID.
 * Callers get a NavDirections from actionToContestDetail, and the navigation library reads its
 * action ID and argument Bundle to run the move. Each key written here must match a key read by
 * ContestDetailFragmentArgs.fromBundle, or the detail screen falls back to that argument's
 * default.
 */
package com.app.perfectpicks.fragment.contest

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.EnteredContestModel
import java.io.Serializable

class ContestFragmentDirections {
  companion object {
    /**
     * Every parameter has a default, so a call with no arguments gives a null model, a null
     * status, position 0, isFromLeague false and a null league ID.
     */
    fun actionToContestDetail(
      contestModel: EnteredContestModel? = null,
      ContestScreenStatus: String? = null,
      initialPosition: Int = 0,
      isFromLeague: Boolean = false,
      leagueID: String? = null
    ): NavDirections = ActionContestFragmentToContestDetailFragment(contestModel, ContestScreenStatus, initialPosition, isFromLeague, leagueID)
  }

  private class ActionContestFragmentToContestDetailFragment(
    private val contestModel: EnteredContestModel? = null,
    private val ContestScreenStatus: String? = null,
    private val initialPosition: Int = 0,
    private val isFromLeague: Boolean = false,
    private val leagueID: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_contestFragment_to_contestDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // The model is stored as Parcelable when its class implements that interface, and as
      // Serializable otherwise; if it is neither, no "contestModel" key is written and the detail
      // screen reads null.
      if (Parcelable::class.java.isAssignableFrom(EnteredContestModel::class.java)) {
        result.putParcelable("contestModel", this.contestModel)
      } else if (Serializable::class.java.isAssignableFrom(EnteredContestModel::class.java)) {
        result.putSerializable("contestModel", this.contestModel as Serializable?)
      }
      result.putString("ContestScreenStatus", this.ContestScreenStatus)
      result.putInt("initialPosition", this.initialPosition)
      result.putBoolean("isFromLeague", this.isFromLeague)
      result.putString("leagueID", this.leagueID)
      return result
    }

    /**
     * Equality covers all five fields, so two requests built from the same values compare equal.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as ActionContestFragmentToContestDetailFragment

      if (contestModel != other.contestModel) return false
      if (ContestScreenStatus != other.ContestScreenStatus) return false
      if (initialPosition != other.initialPosition) return false
      if (isFromLeague != other.isFromLeague) return false
      if (leagueID != other.leagueID) return false

      return true
    }

    /**
     * The fields are folded in with multiplier 31, with null counting as 0 and the flag as 1 or 0;
     * with all defaults every step stays 0, so the hash is 0.
     */
    override fun hashCode(): Int {
      var result = contestModel?.hashCode() ?: 0
      result = 31 * result + (ContestScreenStatus?.hashCode() ?: 0)
      result = 31 * result + initialPosition
      result = 31 * result + (if (isFromLeague) 1 else 0)
      result = 31 * result + (leagueID?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String =
        "ActionContestFragmentToContestDetailFragment(contestModel=$contestModel, ContestScreenStatus=$ContestScreenStatus, initialPosition=$initialPosition, isFromLeague=$isFromLeague, leagueID=$leagueID)"
  }
}
