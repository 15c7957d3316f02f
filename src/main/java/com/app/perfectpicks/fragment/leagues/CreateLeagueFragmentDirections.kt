/*
 * Builds the three navigation requests that leave the league creation screen, each a private
 * NavDirections tied to its own action id. toInviteFriendsFragment carries one league id,
 * toSelectCompetitionFragment carries the chosen sports and competitions, and
 * toSelectSportsFragment carries the chosen sports. Every getArguments builds a fresh Bundle with
 * all of its keys written, null values included.
 */
package com.app.perfectpicks.fragment.leagues

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.CompetitionModel
import com.app.perfectpicks.model.SportsTypeModel

class CreateLeagueFragmentDirections private constructor() {
    companion object {
        /**
         * leagueID has no default and must be passed, even as null. Its key is always written, so
         * InviteFriendsFragmentArgs.fromBundle, which throws when the key is absent, accepts
         * bundles from this factory.
         */
        fun toInviteFriendsFragment(
            leagueID: String?
        ): NavDirections = ActionCreateLeagueFragmentToInviteFriendsFragment(leagueID)

        fun toSelectCompetitionFragment(
            selectedSportType: Array<SportsTypeModel>?,
            selectedCompetition: Array<CompetitionModel>?
        ): NavDirections = ActionCreateLeagueFragmentToSelectCompetitionFragment(selectedSportType, selectedCompetition)

        fun toSelectSportsFragment(
            selectedSports: Array<SportsTypeModel>?
        ): NavDirections = ActionCreateLeagueFragmentToSelectSportsFragment(selectedSports)

        private class ActionCreateLeagueFragmentToInviteFriendsFragment(
            @JvmField
            val leagueID: String?
        ) : NavDirections {
            override fun getArguments(): Bundle {
                val result = Bundle()
                // With a null leagueID the key still exists and holds null.
                result.putString("leagueID", this.leagueID)
                return result
            }

            @IdRes
            override fun getActionId() = R.id.action_createLeagueFragment_to_inviteFriendsFragment

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false
                other as ActionCreateLeagueFragmentToInviteFriendsFragment
                if (leagueID != other.leagueID) return false
                return true
            }

            // The hash is simply leagueID's hash, or 0 when it is null.
            override fun hashCode(): Int {
                var result = leagueID?.hashCode() ?: 0
                return result
            }

            override fun toString(): String {
                return "ActionCreateLeagueFragmentToInviteFriendsFragment(leagueID=$leagueID)"
            }
        }

        /**
         * The constructor defaults to null, but the factory always passes both arrays explicitly.
         */
        private class ActionCreateLeagueFragmentToSelectCompetitionFragment(
            @JvmField
            val selectedSportType: Array<SportsTypeModel>? = null,
            @JvmField
            val selectedCompetition: Array<CompetitionModel>? = null
        ) : NavDirections {
            override fun getArguments(): Bundle {
                val result = Bundle()
                result.putParcelableArray("selectedSportType", this.selectedSportType)
                result.putParcelableArray("selectedCompetition", this.selectedCompetition)
                return result
            }

            @IdRes
            override fun getActionId() = R.id.action_createLeagueFragment_to_selectCompetitionFragment

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false
                other as ActionCreateLeagueFragmentToSelectCompetitionFragment
                if (selectedSportType != other.selectedSportType) return false
                if (selectedCompetition != other.selectedCompetition) return false
                return true
            }

            override fun hashCode(): Int {
                // Both arrays null gives 0. A null sports array with a competition array of
                // content hash h gives 31 * 0 + h = h.
                var result = selectedSportType?.contentHashCode() ?: 0
                result = 31 * result + (selectedCompetition?.contentHashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "ActionCreateLeagueFragmentToSelectCompetitionFragment(selectedSportType=${selectedSportType?.contentToString()}, selectedCompetition=${selectedCompetition?.contentToString()})"
            }
        }

        private class ActionCreateLeagueFragmentToSelectSportsFragment(
            @JvmField
            val selectedSports: Array<SportsTypeModel>? = null
        ) : NavDirections {
            override fun getArguments(): Bundle {
                val result = Bundle()
                // The bundle key is spelled selctedSports, not the field name, so the receiving
                // side must read exactly that spelling. toString uses the same spelling.
                result.putParcelableArray("selctedSports", this.selectedSports)
                return result
            }

            @IdRes
            override fun getActionId() = R.id.action_createLeagueFragment_to_selectSportsFragment

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false
                other as ActionCreateLeagueFragmentToSelectSportsFragment
                if (selectedSports != other.selectedSports) return false
                return true
            }

            override fun hashCode(): Int {
                var result = selectedSports?.contentHashCode() ?: 0
                return result
            }

            override fun toString(): String {
                return "ActionCreateLeagueFragmentToSelectSportsFragment(selctedSports=${selectedSports?.contentToString()})"
            }
        }
    }
}
