/*
 * Rebuilds the league detail screen's navigation arguments from a Bundle. fromBundle reads each
 * key in turn. The six String keys must be present or an IllegalArgumentException is thrown,
 * though each of them may hold null. The two Int keys fall back to 0 when absent. The values end
 * up in an immutable data class that callers read as plain properties.
 */
package com.app.perfectpicks.fragment.lol.lolDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class LolLeagueDetailFragmentArgs(
    val lolId: String?,
    val leagueID: String?,
    val totalEarnedPoints: String?,
    val bannerUrl: String?,
    val leagueName: String?,
    val leagueDetailName: String?,
    val totalCount: Int,
    val leagueRank: Int
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LolLeagueDetailFragmentArgs {
            // The bundle is given this class's class loader before any read, so it can resolve the
            // app's own classes when it unparcels its contents.
            bundle.classLoader = LolLeagueDetailFragmentArgs::class.java.classLoader
            // Presence and value are checked separately: a key stored with a null String passes
            // containsKey and yields null, while a key never put at all throws.
            val __lolId : String?
            if (bundle.containsKey("lolId")) {
                __lolId = bundle.getString("lolId")
            } else {
                throw IllegalArgumentException("Required argument \"lolId\" is missing and does not have an android:defaultValue")
            } 
            val __leagueID : String?
            if (bundle.containsKey("leagueID")) {
                __leagueID = bundle.getString("leagueID")
            } else {
                throw IllegalArgumentException("Required argument \"leagueID\" is missing and does not have an android:defaultValue")
            } 
            val __totalEarnedPoints : String?
            if (bundle.containsKey("totalEarnedPoints")) {
                __totalEarnedPoints = bundle.getString("totalEarnedPoints")
            } else {
                throw IllegalArgumentException("Required argument \"totalEarnedPoints\" is missing and does not have an android:defaultValue")
            } 
            val __bannerUrl : String?
            if (bundle.containsKey("bannerUrl")) {
                __bannerUrl = bundle.getString("bannerUrl")
            } else {
                throw IllegalArgumentException("Required argument \"bannerUrl\" is missing and does not have an android:defaultValue")
            } 
            val __leagueName : String?
            if (bundle.containsKey("leagueName")) {
                __leagueName = bundle.getString("leagueName")
            } else {
                throw IllegalArgumentException("Required argument \"leagueName\" is missing and does not have an android:defaultValue")
            } 
            val __leagueDetailName : String?
            if (bundle.containsKey("leagueDetailName")) {
                __leagueDetailName = bundle.getString("leagueDetailName")
            } else {
                throw IllegalArgumentException("Required argument \"leagueDetailName\" is missing and does not have an android:defaultValue")
            } 
            // totalCount and leagueRank are optional. For example, a bundle holding only the six
            // String keys produces totalCount = 0 and leagueRank = 0.
            val __totalCount : Int
            if (bundle.containsKey("totalCount")) {
                __totalCount = bundle.getInt("totalCount")
            } else {
                __totalCount = 0
            } 
            val __leagueRank : Int
            if (bundle.containsKey("leagueRank")) {
                __leagueRank = bundle.getInt("leagueRank")
            } else {
                __leagueRank = 0
            } 
            // Arguments are passed positionally in the same order as the declared properties, so
            // reordering the constructor parameters would silently swap values of the same type.
            return LolLeagueDetailFragmentArgs(__lolId, __leagueID, __totalEarnedPoints, __bannerUrl, __leagueName, __leagueDetailName, __totalCount, __leagueRank)
        }
    }
}
