/*
 * Builds the navigation request from the find-friends screen to the user statistics screen. The
 * companion's factory wraps its three arguments in a private NavDirections value. NavController
 * reads the action id and the argument bundle from it when navigating, and getArguments builds a
 * new bundle on each call.
 */
package com.app.perfectpicks.fragment.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.ProfileModel
import java.io.Serializable

class ProfileFindFriendsFragmentDirections private constructor() {
    private data class ActionProfileFindFriendsFragmentToUserStatsFrag(
        val isFromHome: Boolean = false,
        val userModel: ProfileModel? = null,
        val sportsType: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_profileFindFriendsFragment_to_userStatsFrag

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The keys are the argument names StatisticsFragment2Args reads.
            result.putBoolean("isFromHome", this.isFromHome)
            // How userModel is stored depends on what ProfileModel implements: as a Parcelable if
            // it implements Parcelable, otherwise as a Serializable, and no userModel key is
            // written if it is neither; a null userModel is still put under the key.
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
            isFromHome: Boolean = false,
            userModel: ProfileModel? = null,
            sportsType: Int = 0
        ): NavDirections = ActionProfileFindFriendsFragmentToUserStatsFrag(isFromHome, userModel, sportsType)
    }
}
