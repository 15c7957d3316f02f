/*
 * Models profile outcomes as a sealed hierarchy covering logout, profile fetch and update,
 * email-code verification and onboarding clearing, each with its response payload.
 */
package com.app.perfectpicks.result2

import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.UserProfileResModel
import com.app.perfectpicks.model.ProfileModel

sealed class ProfileResult {
    object Idle : ProfileResult()
    /**
     * The error message is non-null, so every ValidationError carries text.
     */
    data class ValidationError(val errorMessage: String) : ProfileResult()
    data class SuccessMessage(var successMessage: String? = null) : ProfileResult()
    /**
     * environment may be null, while baseResponse is always present.
     */
    data class LogOutSuccess(val baseResponse: BaseResponse, val environment: String?) :
        ProfileResult()

    data class FetchProfileSuccess(val userProfile: UserProfileResModel?) :
        ProfileResult()

    data class UpdateProfileSuccess(val profileModel: ProfileModel?) : ProfileResult()
    data class VerifyEmailCodeSuccess(val baseResponse: BaseResponse) : ProfileResult()
    data class onClearOnboardingSuccess(val baseResponse: BaseResponse) : ProfileResult()
}
