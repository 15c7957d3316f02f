/*
 * Rebuilds the typed arguments of the email verification destination from a Bundle keyed as the
 * registration action writes it. fromBundle checks each key on its own and falls back to the
 * constructor defaults, null for strings and false for flags, when a key is absent. A Bundle that
 * holds only some of the keys still yields a complete object.
 */
package com.app.perfectpicks.fragment.registration

import android.os.Bundle
import androidx.navigation.NavArgs

data class EmailVerifyBSFragmentArgs(
    val userEmail: String? = null,
    val userId: String? = null,
    val isFromEditProfile: Boolean = false,
    val isFromRegisterFrag: Boolean = false,
    val referralCode: String? = null

) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EmailVerifyBSFragmentArgs {
            // The bundle uses this loader when it unparcels its contents, so it is set before the
            // first lookup.
            bundle.classLoader = EmailVerifyBSFragmentArgs::class.java.classLoader
            val __userEmail: String?
            if (bundle.containsKey("userEmail")) {
                // A key that is present with a null value also gives null, the same as the
                // default.
                __userEmail = bundle.getString("userEmail")
            } else {
                __userEmail = null
            }

            val __userId: String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
            } else {
                __userId = null
            }

            val __isFromEditProfile: Boolean
            if (bundle.containsKey("isFromEditProfile")) {
                // getBoolean already returns false for a missing key, so this branch and the else
                // default agree.
                __isFromEditProfile = bundle.getBoolean("isFromEditProfile")
            } else {
                __isFromEditProfile = false
            }

            val __isFromRegisterFrag: Boolean
            if (bundle.containsKey("isFromRegisterFrag")) {
                __isFromRegisterFrag = bundle.getBoolean("isFromRegisterFrag")
            } else {
                __isFromRegisterFrag = false
            }

            val __referralCode: String?
            if (bundle.containsKey("referralCode")) {
                __referralCode = bundle.getString("referralCode")
            } else {
                __referralCode = null
            }

            // Named arguments let userId come before userEmail here without swapping them.
            return EmailVerifyBSFragmentArgs(
                userId = __userId,
                userEmail = __userEmail,
                isFromEditProfile = __isFromEditProfile,
                isFromRegisterFrag = __isFromRegisterFrag,
                referralCode = __referralCode
            )
        }
    }
}
