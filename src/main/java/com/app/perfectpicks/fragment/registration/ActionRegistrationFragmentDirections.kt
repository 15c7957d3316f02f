/*
 * Builds the navigation action from the registration screen to the email verification destination,
 * carrying five optional values. Callers use the companion factory, which wraps its parameters in
 * a private data class. The navigation component reads the action id and the Bundle from
 * getArguments, which EmailVerifyBSFragmentArgs.fromBundle later unpacks under the same keys.
 */
package com.app.perfectpicks.fragment.registration

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R

class ActionRegistrationFragmentDirections {
    private data class EmailVerifyBSFragmentAction(
        val userEmail: String? = null,
        val userId: String? = null,
        val isFromEditProfile: Boolean = false,
        val isFromRegisterFrag: Boolean = false,
        val referralCode: String? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_registrationFragment_to_emailVerifyBSFragment

        /**
         * Every key is written, even a null string, so the receiving side finds all five keys
         * present and a null value stays null.
         */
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

    companion object {
        fun actionToEmailVerify(
            userEmail: String? = null,
            userId: String? = null,
            isFromEditProfile: Boolean = false,
            isFromRegisterFrag: Boolean = false,
            referralCode: String? = null
        ): NavDirections = EmailVerifyBSFragmentAction(
            userEmail,
            userId, isFromEditProfile, isFromRegisterFrag, referralCode
        )
    }
}
