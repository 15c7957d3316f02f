/*
 * Rebuilds the single league id the invite screen receives from a navigation Bundle, and lets it
 * be compared, hashed and logged. Unlike CreateLeagueFragmentArgs, the key is required. fromBundle
 * throws IllegalArgumentException when the key is absent, while a present key holding null yields
 * a null leagueID.
 */
package com.app.perfectpicks.fragment.leagues

import android.os.Bundle
import androidx.navigation.NavArgs

class InviteFriendsFragmentArgs(
    val leagueID: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): InviteFriendsFragmentArgs {
            // Set before reading so the bundle can resolve the app's classes if it still has to be
            // unparceled.
            bundle.classLoader = InviteFriendsFragmentArgs::class.java.classLoader
            val __leagueID : String?
            if (bundle.containsKey("leagueID")) {
                __leagueID = bundle.getString("leagueID")
            } else {
                // Only a missing key reaches this branch. A key stored with null passes the
                // containsKey check above.
                throw IllegalArgumentException("Required argument \"leagueID\" is missing and does not have an android:defaultValue")
            }
            return InviteFriendsFragmentArgs(__leagueID)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as InviteFriendsFragmentArgs
        if (leagueID != other.leagueID) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is leagueID's hash, or 0 when it is null.
        var result = leagueID?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "InviteFriendsFragmentArgs(leagueID=$leagueID)"
    }
}
