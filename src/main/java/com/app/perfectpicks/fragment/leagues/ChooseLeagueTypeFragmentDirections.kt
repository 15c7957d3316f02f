/*
 * Builds the navigation request for the action
 * R.id.action_chooseLeagueTypeFragment_to_createLeagueFragment, carrying sixteen optional values
 * for the league creation screen. The companion factory passes its arguments into a private
 * NavDirections object. A NavController then reads getActionId to find the action and getArguments
 * to get a Bundle whose keys are the same names CreateLeagueFragmentArgs.fromBundle reads back.
 * Every parameter has a default, so callers name only what they set and the rest travel as null or
 * false. equals, hashCode and toString let two requests be compared, hashed or logged field by
 * field.
 */
package com.app.perfectpicks.fragment.leagues

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.CompetitionModel
import com.app.perfectpicks.model.SportsTypeModel

/**
 * Holds no state and cannot be instantiated, so the companion factory is the only way to obtain a
 * request.
 */
class ChooseLeagueTypeFragmentDirections private constructor() {
    companion object {
        /**
         * Forwards each argument to the private action class in the same order, and callers see
         * only the NavDirections interface. For example, actionToCreateLeagueFragment(isLeagueEdit
         * = true, leagueId = "x") yields a bundle with isLeagueEdit true and leagueId "x". The
         * other fourteen keys are still present, holding null or false.
         */
        fun actionToCreateLeagueFragment(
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
        ): NavDirections = ActionChooseLeagueTypeFragmentToCreateLeagueFragment(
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

        private class ActionChooseLeagueTypeFragmentToCreateLeagueFragment(
            @JvmField
            val leagueName: String? = null,
            @JvmField
            val startDob: String? = null,
            @JvmField
            val endDob: String? = null,
            @JvmField
            val logoUrl: String? = null,
            @JvmField
            val sportsType: Array<SportsTypeModel>? = null,
            @JvmField
            val competitionList: Array<CompetitionModel>? = null,
            @JvmField
            val isLeagueEdit: Boolean = false,
            @JvmField
            val leagueId: String? = null,
            @JvmField
            val leagueType: String? = null,
            @JvmField
            val scoringType: String? = null,
            @JvmField
            val brandName: String? = null,
            @JvmField
            val brandDescription: String? = null,
            @JvmField
            val twitterHandle: String? = null,
            @JvmField
            val url: String? = null,
            @JvmField
            val bannerImgUrl: String? = null,
            @JvmField
            val isLeagueStarted: Boolean = false
        ) : NavDirections {
            override fun getArguments(): Bundle {
                // A fresh Bundle is built on every call, so nothing is shared between two
                // navigations made with the same object.
                val result = Bundle()
                // Every key is written even when its value is null, so on the receiving side
                // containsKey is true and getString returns null. fromBundle treats that the same
                // as an absent key.
                result.putString("leagueName", this.leagueName)
                result.putString("startDob", this.startDob)
                result.putString("endDob", this.endDob)
                result.putString("logoUrl", this.logoUrl)
                // Both model arrays go in as Parcelable arrays, and getParcelableArray hands them
                // back typed only as Parcelable. That is why fromBundle copies them into typed
                // arrays.
                result.putParcelableArray("sportsType", this.sportsType)
                result.putParcelableArray("competitionList", this.competitionList)
                // Both flags are always written, so fromBundle's false fallback applies only to
                // bundles built elsewhere.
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

            // The action id that a NavController navigating with this object resolves in its
            // navigation graph.
            @IdRes
            override fun getActionId() = R.id.action_chooseLeagueTypeFragment_to_createLeagueFragment

            // Checks the exact runtime class first, so an object of another NavDirections type
            // with equal values is never equal. It then compares the fields in constructor order
            // and returns false at the first difference.
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other?.javaClass != javaClass) return false
                other as ActionChooseLeagueTypeFragmentToCreateLeagueFragment
                if (leagueName != other.leagueName) return false
                if (startDob != other.startDob) return false
                if (endDob != other.endDob) return false
                if (logoUrl != other.logoUrl) return false
                if (sportsType != other.sportsType) return false
                if (competitionList != other.competitionList) return false
                if (isLeagueEdit != other.isLeagueEdit) return false
                if (leagueId != other.leagueId) return false
                if (leagueType != other.leagueType) return false
                if (scoringType != other.scoringType) return false
                if (brandName != other.brandName) return false
                if (brandDescription != other.brandDescription) return false
                if (twitterHandle != other.twitterHandle) return false
                if (url != other.url) return false
                if (bannerImgUrl != other.bannerImgUrl) return false
                if (isLeagueStarted != other.isLeagueStarted) return false
                return true
            }

            // Folds the fields in constructor order as result = 31 * result + fieldHash, where a
            // null field counts as 0 and arrays use contentHashCode. With all defaults the result
            // is 0. With only isLeagueStarted true it is 1. With only isLeagueEdit true it is 31
            // to the ninth power, since nine fields follow it, wrapped to Int.
            override fun hashCode(): Int {
                var result = leagueName?.hashCode() ?: 0
                result = 31 * result + (startDob?.hashCode() ?: 0)
                result = 31 * result + (endDob?.hashCode() ?: 0)
                result = 31 * result + (logoUrl?.hashCode() ?: 0)
                result = 31 * result + (sportsType?.contentHashCode() ?: 0)
                result = 31 * result + (competitionList?.contentHashCode() ?: 0)
                // A Boolean contributes 1 for true and 0 for false.
                result = 31 * result + (if (isLeagueEdit) 1 else 0)
                result = 31 * result + (leagueId?.hashCode() ?: 0)
                result = 31 * result + (leagueType?.hashCode() ?: 0)
                result = 31 * result + (scoringType?.hashCode() ?: 0)
                result = 31 * result + (brandName?.hashCode() ?: 0)
                result = 31 * result + (brandDescription?.hashCode() ?: 0)
                result = 31 * result + (twitterHandle?.hashCode() ?: 0)
                result = 31 * result + (url?.hashCode() ?: 0)
                result = 31 * result + (bannerImgUrl?.hashCode() ?: 0)
                result = 31 * result + (if (isLeagueStarted) 1 else 0)
                return result
            }

            override fun toString(): String {
                // The arrays are printed with contentToString so their elements appear, and a null
                // array prints as null.
                return "ActionChooseLeagueTypeFragmentToCreateLeagueFragment(leagueName=$leagueName, startDob=$startDob, endDob=$endDob, logoUrl=$logoUrl, sportsType=${sportsType?.contentToString()}, competitionList=${competitionList?.contentToString()}, isLeagueEdit=$isLeagueEdit, leagueId=$leagueId, leagueType=$leagueType, scoringType=$scoringType, brandName=$brandName, brandDescription=$brandDescription, twitterHandle=$twitterHandle, url=$url, bannerImgUrl=$bannerImgUrl, isLeagueStarted=$isLeagueStarted)"
            }
        }
    }
}
