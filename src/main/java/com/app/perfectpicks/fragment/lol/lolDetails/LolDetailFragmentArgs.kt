/*
 * Holds the five string navigation arguments of the detail screen and rebuilds them from a Bundle.
 * fromBundle requires each key to be present but accepts a null value stored under it.
 */
package com.app.perfectpicks.fragment.lol.lolDetails

import android.os.Bundle
import androidx.navigation.NavArgs

data class LolDetailFragmentArgs(
    val lolId: String?,
    val bannerUrl: String?,
    val leagueName: String?,
    val description: String?,
    val eSportType: String?
) : NavArgs {
    override fun toString(): String =
        "LolLeaderBoardFragmentArgs(lolId=$lolId, bannerUrl=$bannerUrl, leagueName=$leagueName, description=$description, eSportType=$eSportType)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LolDetailFragmentArgs {
            // Points the bundle at this class's class loader before any value is read from it.
            bundle.classLoader = LolDetailFragmentArgs::class.java.classLoader

            // containsKey tells a missing key apart from a stored null. For example, a bundle
            // holding lolId=null passes this check, while a bundle without the lolId key throws.
            val __lolId : String?
            if (bundle.containsKey("lolId")) {
                __lolId = bundle.getString("lolId")
            } else {
                throw IllegalArgumentException("Required argument \"lolId\" is missing and does not have an android:defaultValue")
            }
            val __bannerUrl : String?
            if (bundle.containsKey("bannerUrl")) {
                __bannerUrl = bundle.getString("bannerUrl")
            } else {
                throw IllegalArgumentException("Required argument \"bannerUrl\" is missing and does not have an android:defaultValue")
            }
            val  __leagueName : String?
            if (bundle.containsKey("leagueName")) {
                __leagueName = bundle.getString("leagueName")
            } else {
                throw IllegalArgumentException("Required argument \"leagueName\" is missing and does not have an android:defaultValue")
            }
            val  __description : String?
            if (bundle.containsKey("description")) {
                __description = bundle.getString("description")
            } else {
                throw IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue")
            }
            val  __eSportType : String?
            if (bundle.containsKey("eSportType")) {
                __eSportType = bundle.getString("eSportType")
            } else {
                throw IllegalArgumentException("Required argument \"eSportType\" is missing and does not have an android:defaultValue")
            }
            // The values go to the constructor in declaration order: lolId, bannerUrl, leagueName,
            // description, eSportType.
            return LolDetailFragmentArgs(__lolId, __bannerUrl, __leagueName, __description, __eSportType)
        }
    }
}
