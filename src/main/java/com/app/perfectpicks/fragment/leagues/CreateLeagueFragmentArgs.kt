/*
 * Holds the sixteen values the league creation screen receives and rebuilds them from a navigation
 * Bundle. fromBundle reads each key independently. A missing key falls back to null, or to false
 * for the two flags, so both a full bundle from ChooseLeagueTypeFragmentDirections and an empty
 * bundle produce an object. The two model arrays are copied element by element because the Bundle
 * returns them as Parcelable arrays. equals, hashCode and toString walk the fields in constructor
 * order.
 */
package com.app.perfectpicks.fragment.leagues

import android.os.Bundle
import androidx.navigation.NavArgs
import com.app.perfectpicks.model.CompetitionModel
import com.app.perfectpicks.model.SportsTypeModel

/**
 * The constructor defaults are the same null and false values that fromBundle uses for absent
 * keys, so an object built directly matches one read from an empty Bundle.
 */
class CreateLeagueFragmentArgs(
    val leagueName: String? = null,
    val startDob: String? = null,
    val endDob: String? = null,
    val logoUrl: String? = null,
    val sportsType: Array<SportsTypeModel>? = null,
    val competitionList: Array<CompetitionModel>? = null,
    val isLeagueEdit: Boolean = false,
    val leagueId: String? = null,
    val leagueType: String? = null,
    val scoringType: String? = null,
    val brandName: String? = null,
    val brandDescription: String? = null,
    val twitterHandle: String? = null,
    val url: String? = null,
    val bannerImgUrl: String? = null,
    val isLeagueStarted: Boolean = false
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CreateLeagueFragmentArgs {
            // Set before the first read, so the app's Parcelable model classes can be resolved if
            // the bundle still has to be unparceled.
            bundle.classLoader = CreateLeagueFragmentArgs::class.java.classLoader
            // Every String field follows the same pattern. An absent key gives null, and a key
            // stored with null also gives null through getString.
            val __leagueName : String?
            if (bundle.containsKey("leagueName")) {
                __leagueName = bundle.getString("leagueName")
            } else {
                __leagueName = null
            }
            val __startDob : String?
            if (bundle.containsKey("startDob")) {
                __startDob = bundle.getString("startDob")
            } else {
                __startDob = null
            }
            val __endDob : String?
            if (bundle.containsKey("endDob")) {
                __endDob = bundle.getString("endDob")
            } else {
                __endDob = null
            }
            val __logoUrl : String?
            if (bundle.containsKey("logoUrl")) {
                __logoUrl = bundle.getString("logoUrl")
            } else {
                __logoUrl = null
            }
            val __sportsType : Array<SportsTypeModel>?
            if (bundle.containsKey("sportsType")) {
                // The key can be present with a null array, which the next branch keeps as null.
                val sportsType = bundle.getParcelableArray("sportsType")
                if(sportsType != null) {
                    // Copies into a new typed array of the same size, casting each element. For
                    // example, a stored array of three items becomes an Array<SportsTypeModel> of
                    // three. An element of another class, or a null element, fails the non-null
                    // cast with an exception.
                    __sportsType = Array<SportsTypeModel>(sportsType.size) {
                        sportsType[it] as SportsTypeModel}
                } else {
                    __sportsType = null
                }
            } else {
                __sportsType = null
            }
            val __competitionList : Array<CompetitionModel>?
            if (bundle.containsKey("competitionList")) {
                val competitionList = bundle.getParcelableArray("competitionList")
                if(competitionList != null) {
                    // Same typed copy for competitions. An empty stored array yields an empty
                    // typed array, not null.
                    __competitionList = Array<CompetitionModel>(competitionList.size) {
                        competitionList[it] as CompetitionModel}
                } else {
                    __competitionList = null
                }
            } else {
                __competitionList = null
            }
            val __isLeagueEdit : Boolean
            // An absent key gives false. A present key returns its stored value through
            // getBoolean.
            if (bundle.containsKey("isLeagueEdit")) {
                __isLeagueEdit = bundle.getBoolean("isLeagueEdit")
            } else {
                __isLeagueEdit = false
            }
            val __leagueId : String?
            if (bundle.containsKey("leagueId")) {
                __leagueId = bundle.getString("leagueId")
            } else {
                __leagueId = null
            }
            val __leagueType : String?
            if (bundle.containsKey("leagueType")) {
                __leagueType = bundle.getString("leagueType")
            } else {
                __leagueType = null
            }
            val __scoringType : String?
            if (bundle.containsKey("scoringType")) {
                __scoringType = bundle.getString("scoringType")
            } else {
                __scoringType = null
            }
            val __brandName : String?
            if (bundle.containsKey("brandName")) {
                __brandName = bundle.getString("brandName")
            } else {
                __brandName = null
            }
            val __brandDescription : String?
            if (bundle.containsKey("brandDescription")) {
                __brandDescription = bundle.getString("brandDescription")
            } else {
                __brandDescription = null
            }
            val __twitterHandle : String?
            if (bundle.containsKey("twitterHandle")) {
                __twitterHandle = bundle.getString("twitterHandle")
            } else {
                __twitterHandle = null
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
            } else {
                __url = null
            }
            val __bannerImgUrl : String?
            if (bundle.containsKey("bannerImgUrl")) {
                __bannerImgUrl = bundle.getString("bannerImgUrl")
            } else {
                __bannerImgUrl = null
            }
            val __isLeagueStarted : Boolean
            if (bundle.containsKey("isLeagueStarted")) {
                __isLeagueStarted = bundle.getBoolean("isLeagueStarted")
            } else {
                __isLeagueStarted = false
            }
            // Arguments are positional and many share the type String?, so they must stay in
            // constructor order. Swapping two of them would still compile.
            return CreateLeagueFragmentArgs(__leagueName, __startDob, __endDob, __logoUrl, __sportsType, __competitionList, __isLeagueEdit, __leagueId, __leagueType, __scoringType, __brandName, __brandDescription, __twitterHandle, __url, __bannerImgUrl, __isLeagueStarted)
        }

    }

    /**
     * Checks the exact class, then compares the fields in constructor order and stops at the first
     * difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as CreateLeagueFragmentArgs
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

    /**
     * Same 31-based fold as the navigation request. Nulls count as 0, arrays use contentHashCode,
     * and flags count as 1 or 0, so default values hash to 0.
     */
    override fun hashCode(): Int {
        var result = leagueName?.hashCode() ?: 0
        result = 31 * result + (startDob?.hashCode() ?: 0)
        result = 31 * result + (endDob?.hashCode() ?: 0)
        result = 31 * result + (logoUrl?.hashCode() ?: 0)
        result = 31 * result + (sportsType?.contentHashCode() ?: 0)
        result = 31 * result + (competitionList?.contentHashCode() ?: 0)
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

    /**
     * Arrays are shown through contentToString, so the log lists their elements.
     */
    override fun toString(): String {
        return "CreateLeagueFragmentArgs(leagueName=$leagueName, startDob=$startDob, endDob=$endDob, logoUrl=$logoUrl, sportsType=${sportsType?.contentToString()}, competitionList=${competitionList?.contentToString()}, isLeagueEdit=$isLeagueEdit, leagueId=$leagueId, leagueType=$leagueType, scoringType=$scoringType, brandName=$brandName, brandDescription=$brandDescription, twitterHandle=$twitterHandle, url=$url, bannerImgUrl=$bannerImgUrl, isLeagueStarted=$isLeagueStarted)"
    }
}
