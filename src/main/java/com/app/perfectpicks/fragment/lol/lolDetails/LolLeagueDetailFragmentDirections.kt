/*
 * Describes the one navigation action from the league detail screen to the user stats screen. The
 * companion factory wraps its three values in a private NavDirections. Its action id selects the
 * destination, and getArguments packs the values into a Bundle under fixed keys that the receiving
 * screen reads back.
 */
package com.app.perfectpicks.fragment.lol.lolDetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.ProfileModel
import java.io.Serializable

class LolLeagueDetailFragmentDirections private constructor() {
    private data class ActionLolLeagueDetailFragmentToUserStatsFrag(
        val isFromHome: Boolean = false,
        val userModel: ProfileModel? = null,
        val sportsType: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_lolLeagueDetailFragment_to_userStatsFrag

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isFromHome", this.isFromHome)
            // The branch is chosen by how ProfileModel is declared, Parcelable first and then
            // Serializable. If it is neither, no "userModel" entry is written at all.
            if (Parcelable::class.java.isAssignableFrom(ProfileModel::class.java)) {
                result.putParcelable("userModel", this.userModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileModel::class.java)) {
                result.putSerializable("userModel", this.userModel as Serializable?)
            }
            result.putInt("sportsType", this.sportsType)
            return result
        }
    }

    companion object {
        fun actionToUserStatsFrag(
            isFromHome: Boolean,
            userModel: ProfileModel?,
            sportsType: Int
        ): NavDirections = ActionLolLeagueDetailFragmentToUserStatsFrag(isFromHome, userModel,
                sportsType)
    }
}
