/*
 * Builds the navigation action from the login screen to email verification and packs its arguments
 * into a Bundle. The private constructor means only the companion factory can create it.
 */
package com.app.perfectpicks.fragment.login

import android.os.Bundle
import androidx.navigation.NavDirections
import com.app.PerfectPicks.R

class LoginFragmentDirections private constructor() {
  private data class ActionLoginFragmentToEmailVerifyBSFragment(
    val userEmail: String? = null,
    val userId: String? = null,
    val isFromEditProfile: Boolean = false,
    val isFromRegisterFrag: Boolean = false,
    val referralCode: String? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_loginFragment_to_emailVerifyBSFragment

    /**
     * Every key is written, even when its value is null or false. The keys must match the argument
     * names that the destination reads.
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
    /**
     * Any argument left out takes its default. For example, toEmailVerify(email, id) gives false
     * for both flags and a null referralCode.
     */
    fun toEmailVerify(
      userEmail: String? = null,
      userId: String? = null,
      isFromEditProfile: Boolean = false,
      isFromRegisterFrag: Boolean = false,
      referralCode: String? = null
    ): NavDirections = ActionLoginFragmentToEmailVerifyBSFragment(userEmail, userId,
        isFromEditProfile, isFromRegisterFrag, referralCode)
  }
}
