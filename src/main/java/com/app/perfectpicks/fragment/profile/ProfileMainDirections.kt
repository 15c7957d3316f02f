/*
 * Builds the NavDirections for the three ways out of the profile screen: email verification,
 * another user's statistics, and the entry activity on logout. Each companion factory returns a
 * private data class that holds its arguments. NavController asks that object for an action or
 * destination id and for a new bundle, whose keys are the argument names the target reads. Because
 * these are data classes, two requests with equal arguments compare equal.
 */
package com.app.perfectpicks.fragment.profile

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R
import com.app.perfectpicks.model.ProfileModel
import java.io.Serializable

/**
 * Directions from profileMainFragment, which its tab pages (details, friends, requests, settings)
 * navigate with.
 */
class ProfileMainDirections private constructor() {
    /**
     * A null string is still put under its key, so the target finds the key present with a null
     * value rather than finding it absent.
     */
    private data class ActionProfileMainFragmentToEmailVerifyBSFragment(
        val userEmail: String? = null,
        val userId: String? = null,
        val isFromEditProfile: Boolean = false,
        val isFromRegisterFrag: Boolean = false,
        val referralCode: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_profileMainFragment_to_emailVerifyBSFragment

        // The keys are the ones EmailVerifyBSFragmentArgs.fromBundle reads.
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("userEmail", this.userEmail)
            result.putString("userId", this.userId)
            result.putBoolean("isFromEditProfile", this.isFromEditProfile)
            result.putBoolean("isFromRegisterFrag", this.isFromRegisterFrag)
            result.putString("referralCode", this.referralCode)
            return result
        }
    }

    private data class ActionProfileMainFragmentToUserStatsFrag(
        val isFromHome: Boolean = false,
        val userModel: ProfileModel? = null,
        val sportsType: Int = 0
    ) : NavDirections {
        // The graphs hold no action from profileMainFragment to userStatsFrag, so the destination
        // id itself is navigated to.
        override fun getActionId(): Int = R.id.userStatsFrag

        @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The keys are the argument names StatisticsFragment2Args reads.
            result.putBoolean("isFromHome", this.isFromHome)
            // userModel goes in as a Parcelable when ProfileModel implements Parcelable, otherwise
            // as a Serializable, and no key is written when it is neither; sportsType is 0 unless
            // the caller gives one.
            if (Parcelable::class.java.isAssignableFrom(ProfileModel::class.java)) {
                result.putParcelable("userModel", this.userModel as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProfileModel::class.java)) {
                result.putSerializable("userModel", this.userModel as Serializable?)
            }
            result.putInt("sportsType", this.sportsType)
            return result
        }
    }

    private data class ActionProfileMainFragmentToEntryActivity(
        val isUserLogout: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_profileMainFragment_to_entryActivity

        // Read by EntryActivityArgs from the started activity's extras.
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putBoolean("isUserLogout", this.isUserLogout)
            return result
        }
    }

    companion object {
        /**
         * Every parameter has a default, so callers name only what they need; for example,
         * actionToEmailVerify(userEmail = email, isFromEditProfile = true) leaves userId and
         * referralCode null and isFromRegisterFrag false.
         */
        fun actionToEmailVerify(
            userEmail: String? = null,
            userId: String? = null,
            isFromEditProfile: Boolean = false,
            isFromRegisterFrag: Boolean = false,
            referralCode: String? = null
        ): NavDirections = ActionProfileMainFragmentToEmailVerifyBSFragment(
            userEmail, userId, isFromEditProfile, isFromRegisterFrag, referralCode
        )

        fun actionToUserStatsFrag(
            isFromHome: Boolean = false,
            userModel: ProfileModel? = null,
            sportsType: Int = 0
        ): NavDirections = ActionProfileMainFragmentToUserStatsFrag(isFromHome, userModel, sportsType)

        /**
         * isUserLogout stays false unless the caller passes true, so a plain call opens the entry
         * activity without the logout flag.
         */
        fun actionToEntryActivity(isUserLogout: Boolean = false): NavDirections =
            ActionProfileMainFragmentToEntryActivity(isUserLogout)
    }
}
