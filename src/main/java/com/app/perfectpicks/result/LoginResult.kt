/*
 * Lists the outcomes of a login flow: Initial, a validation error, the login response, a possibly
 * null fetched user profile, or an optional success message.
 */
package com.app.perfectpicks.result

import com.app.perfectpicks.api.response.LoginResModel
import com.app.perfectpicks.api.response.UserProfileResModel

sealed class LoginResult {
    object Initial : LoginResult()
    data class ValidationError(val errorMessage: String) : LoginResult()
    data class LoginApiSuccess(val loginResModel: LoginResModel) : LoginResult()
    data class FetchProfileSuccess(val userProfile: UserProfileResModel?) : LoginResult()
    data class SuccessMessage(val successMessage: String?) : LoginResult()
}
