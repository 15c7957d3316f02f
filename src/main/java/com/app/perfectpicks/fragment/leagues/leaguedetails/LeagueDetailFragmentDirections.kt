/*
 * Builds the navigation requests that leave the league detail screen, one private NavDirections
 * class per destination. Each class pairs a fixed action id from R.id with a getArguments that
 * copies its fields into a fresh Bundle. The companion functions are the only way to create these
 * objects, and they return the plain NavDirections interface for the caller to hand to navigation.
 * Bundle keys are matched by exact string, so a key renamed on one side breaks the destination
 * reader. For example, the four keys written for the breakdown action are the ones
 * LeagueUserBreakDownFragmentArgs looks up.
 */
package com.app.perfectpicks.fragment.leagues.leaguedetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.CompetitionModel
import com.app.perfectpicks.model.EnteredContestModel
import com.app.perfectpicks.model.ProfileModel
import com.app.perfectpicks.model.SportsTypeModel
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * functions.
 */
class LeagueDetailFragmentDirections private constructor() {
    /**
     * Carries just the league id, stored under the "leagueID" key.
     */
    private data class ActionLeagueDetailFragmentToInviteFriendsFragment(
        val leagueID: String?
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("leagueID", this.leagueID)
            return result
        }

        override fun getActionId(): Int =
            R.id.action_leagueDetailFragment_to_inviteFriendsFragment
    }

    /**
     * Every field has a default, so the create-league request can be built with no arguments at
     * all. Unset strings are then written to the bundle as null, and unset flags as false.
     */
    private data class ActionLeagueDetailFragmentToCreateLeagueFragment(
        val leagueName: String? = null, val startDob: String? = null, val endDob: String? = null,
        val logoUrl: String? = null,
        val sportsType: Array<SportsTypeModel>? = null,
        val competitionList: Array<CompetitionModel>? = null, val isLeagueEdit: Boolean = false,
        val leagueId: String? = null, val leagueType: String? = null,
        val scoringType: String? = null,
        val brandName: String? = null, val brandDescription: String? = null,
        val twitterHandle: String? = null, val url: String? = null, val bannerImgUrl: String? = null,
        val isLeagueStarted: Boolean = false
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("leagueName", this.leagueName)
            result.putString("startDob", this.startDob)
            result.putString("endDob", this.endDob)
            result.putString("logoUrl", this.logoUrl)
            // putParcelableArray accepts these arrays only because SportsTypeModel and
            // CompetitionModel are Parcelable. A null array is stored as null under its key.
            result.putParcelableArray("sportsType", this.sportsType)
            result.putParcelableArray("competitionList", this.competitionList)
            result.putBoolean("isLeagueEdit", this.isLeagueEdit)
            result.putString("leagueId", this.leagueId)
            result.putString("leagueType", this.leagueType)
            result.putString("scoringType", this.scoringType)
            result.putString("brandName", this.brandName)
            result.putString("brandDescription", this.brandDescription)
            result.putString("twitterHandle", this.twitterHandle)
            result.putString("url", this.url)
            result.putString("bannerImgUrl", this.bannerImgUrl)
            result.putBoolean("isLeagueStarted", this.isLeagueStarted)
            return result
        }

        override fun getActionId(): Int =
            R.id.action_leagueDetailFragment_to_createLeagueFragment
    }

    /**
     * All four values travel as strings, including totalCompletedContest, and are written under
     * the keys that LeagueUserBreakDownFragmentArgs.fromBundle reads back.
     */
    private data class ActionLeagueDetailFragmentToLeagueUserBreakDownFragment(
        val leagueID: String? = null, val memberID: String? = null,
        val leagueTitle: String? = null, val totalCompletedContest: String? = null
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("leagueID", this.leagueID)
            result.putString("memberID", this.memberID)
            result.putString("leagueTitle", this.leagueTitle)
            result.putString("totalCompletedContest", this.totalCompletedContest)
            return result
        }

        override fun getActionId(): Int =
            R.id.action_leagueDetailFragment_to_leagueUserBreakDownFragment
    }

    private data class ActionLeagueDetailFragmentToUserStatsFrag(
        val isFromHome: Boolean = false, val userModel: ProfileModel? = null,
        val sportsType: Int = 0
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isFromHome", this.isFromHome)
            // This runtime check decides how the profile is stored. If ProfileModel is Parcelable,
            // putParcelable is used, and that branch wins even if the class is also Serializable.
            // If it is only Serializable, putSerializable is used. If it is neither, no
            // "userModel" entry is written at all. A null userModel is still stored as null.
            if (Parcelable::class.java.isAssignableFrom(ProfileModel::class.java)) {
                result.putParcelable("userModel", this.userModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileModel::class.java)) {
                result.putSerializable("userModel", this.userModel as Serializable?)
            }

            result.putInt("sportsType", this.sportsType)
            return result
        }

        override fun getActionId(): Int {
            return R.id.action_leagueDetailFragment_to_userStatsFrag
        }
    }

    private data class ActionLeagueDetailFragmentToContestDetailFragment(
        val initialPosition: Int = 0,
        val contestModel: EnteredContestModel? = null,
        val ContestScreenStatus: String? = null,
        val isFromLeague: Boolean = false,
        val leagueID: String? = null
    ) : NavDirections {
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("initialPosition", this.initialPosition)
            // This uses the same Parcelable-first choice as the profile above, applied to
            // EnteredContestModel under the "contestModel" key.
            if (Parcelable::class.java.isAssignableFrom(EnteredContestModel::class.java)) {
                result.putParcelable("contestModel", this.contestModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(EnteredContestModel::class.java)) {
                result.putSerializable("contestModel", this.contestModel as Serializable?)
            }

            // The key starts with a capital letter, matching the field name. A reader must look up
            // "ContestScreenStatus" with that exact case.
            result.putString("ContestScreenStatus", this.ContestScreenStatus)
            result.putBoolean("isFromLeague", this.isFromLeague)
            result.putString("leagueID", this.leagueID)
            return result
        }

        override fun getActionId(): Int =
            R.id.action_leagueDetailFragment_to_contestDetailFragment
    }

    /**
     * The factories copy their parameters into the matching private class unchanged. Because each
     * factory returns the interface type, callers never see the concrete class.
     */
    companion object {
        fun actionLeagueDetailFragmentToInviteFriendsFragment(leagueID: String?): NavDirections {
            return ActionLeagueDetailFragmentToInviteFriendsFragment(
                leagueID
            )
        }

        /**
         * Each parameter defaults to the same value as the class field, so callers can pass only
         * the named arguments they need.
         */
        fun actionLeagueDetailFragmentToCreateLeagueFragment(
            leagueName: String? = null,
            startDob: String? = null,
            endDob: String? = null,
            logoUrl: String? = null,
            sportsType: Array<SportsTypeModel>? = null,
            competitionList: Array<CompetitionModel>? = null,
            isLeagueEdit: Boolean = false,
            leagueId: String? = null,
            leagueType: String? = null,
            scoringType: String? = null,
            brandName: String? = null,
            brandDescription: String? = null,
            twitterHandle: String? = null,
            url: String? = null,
            bannerImgUrl: String? = null,
            isLeagueStarted: Boolean = false
        ): NavDirections {
            return ActionLeagueDetailFragmentToCreateLeagueFragment(
                leagueName,
                startDob,
                endDob,
                logoUrl,
                sportsType,
                competitionList,
                isLeagueEdit,
                leagueId,
                leagueType,
                scoringType,
                brandName,
                brandDescription,
                twitterHandle,
                url,
                bannerImgUrl,
                isLeagueStarted
            )
        }

        /**
         * Unlike the class it builds, this factory declares no defaults, so all four values must
         * be passed explicitly, even if some are null.
         */
        fun actionLeagueDetailFragmentToLeagueUserBreakDownFragment(
            leagueID: String?,
            memberID: String?,
            leagueTitle: String?,
            totalCompletedContest: String?
        ): NavDirections {
            return ActionLeagueDetailFragmentToLeagueUserBreakDownFragment(
                leagueID,
                memberID,
                leagueTitle,
                totalCompletedContest
            )
        }

        /**
         * sportsType here is an Int. The create-league action uses the same name for an array of
         * SportsTypeModel.
         */
        fun actionLeagueDetailFragmentToUserStatsFrag(
            isFromHome: Boolean,
            userModel: ProfileModel?,
            sportsType: Int
        ): NavDirections {
            return ActionLeagueDetailFragmentToUserStatsFrag(
                isFromHome,
                userModel,
                sportsType
            )
        }

        /**
         * The lower-case contestScreenStatus parameter fills the capitalised ContestScreenStatus
         * field. The leagueId parameter ends up in the bundle under the key "leagueID".
         */
        fun actionLeagueDetailFragmentToContestDetailFragment(
            initialPosition: Int,
            contestModel: EnteredContestModel?,
            contestScreenStatus: String?,
            isFromLeague: Boolean,
            leagueId: String?
        ): NavDirections {
            return ActionLeagueDetailFragmentToContestDetailFragment(
                initialPosition,
                contestModel,
                contestScreenStatus,
                isFromLeague,
                leagueId
            )
        }
    }
}
