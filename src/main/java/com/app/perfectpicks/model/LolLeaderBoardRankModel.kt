/*
 * A Gson-mapped, Parcelable leaderboard row for a league, with helpers that turn its raw fields
 * into display values. Points arrive as text and are reformatted through MiscUtils, and logo paths
 * resolve against the league base URL. The league name falls back to an empty string. Only
 * dStartDate has no default, so every constructor call must pass it.
 */
package com.app.perfectpicks.model

import android.os.Parcelable
import com.app.perfectpicks.ApiConfig
import com.app.perfectpicks.util2.MiscUtils
import com.app.perfectpicks.util2.logDebug
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Suppress("unused")
@Parcelize
data class LolLeaderBoardRankModel(

    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("iLeague")
    val iLeague: LeagueModel? = null,
    @SerializedName("iLeagueOfLeague")
    val iLeagueOfLeague: String? = null,
    @SerializedName("__v")
    val v: Int? = null,
    @SerializedName("dStartDate")
    val dStartDate: Date?,
    @SerializedName("displayRank")
    val displayRank: String? = null,
    @SerializedName("nPointsEarned")
    val nPointsEarned: String? = null,
    @SerializedName("rank")
    val rank: Int? = null,
    @SerializedName("nDisplayRank")
    val nDisplayRank: Int? = null,
    @SerializedName("bUserPartOfLeague")
    val bUserPartOfLeague: Boolean? = null

) : Parcelable {


    fun getTotalEarnedPoints(): String {
        // A null or empty value yields "0", as does a null result from formatFloat. Non-numeric
        // text makes toFloat throw NumberFormatException.
        return if (nPointsEarned.isNullOrEmpty()) "0" else MiscUtils.formatFloat(
            nPointsEarned.toFloat()
        ) ?: "0"
    }

    // Relative logo paths are prefixed with the league base URL.
    fun getLeagueSLogo(): String {
        // Stays empty when the league or its logo is missing or empty.
        var baseUrl = ""
        if (iLeague?.sLogo != null && iLeague.sLogo.isNotEmpty()) {
            baseUrl = iLeague.sLogo
            // The ignore-case check lets "http" and "HTTPS" URLs pass unchanged, while
            // "/logos/a.png" gets the base URL prepended.
            if (!baseUrl.startsWith("http", true)) {
                logDebug("https://assets.example$baseUrl")
                baseUrl = ApiConfig.ApiUrls.getLeagueBaseUrl() + baseUrl
            }
        }
        return baseUrl
    }

    fun getLeagueName(): String {

        return iLeague?.sName ?: ""
    }

    @Suppress("unused")
    @Parcelize
    data class LeagueModel(
        @SerializedName("_id")
        val _id: String?,
        @SerializedName("sName")
        val sName: String?,
        @SerializedName("sLogo")
        val sLogo: String?
    ) : Parcelable
}
