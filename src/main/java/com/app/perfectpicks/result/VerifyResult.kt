/*
 * Lists the outcomes of a verification flow. These are Initial, a validation error, or an optional
 * success message. Resending a code and verifying an email each carry a possibly null
 * BaseResponse. A verified code carries a LoginResModel, and a profile fetch carries a possibly
 * null user profile.
 */
package com.app.perfectpicks.result

import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.LoginResModel
import com.app.perfectpicks.api.response.UserProfileResModel

sealed class VerifyResult {
    object Initial : VerifyResult()
    data class ValidationError(val errorMessage: String) : VerifyResult()
    data class ResendCodeSuccess(val baseResponse: BaseResponse?) : VerifyResult()
    data class SuccessMessage(val successMessage: String?) : VerifyResult()
    data class EmailVerificationSuccess(val baseResponse: BaseResponse?) : VerifyResult()
    data class VerifyCodeSuccess(val loginResModel: LoginResModel) : VerifyResult()
    data class FetchProfileSuccess(val userProfile: UserProfileResModel?) : VerifyResult()
}
