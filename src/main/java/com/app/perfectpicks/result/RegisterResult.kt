/*
 * Lists the outcomes of a registration flow: Initial, a validation error, the registration
 * response, or an optional success message.
 */
package com.app.perfectpicks.result

import com.app.perfectpicks.api.response.RegisterResModel

sealed class RegisterResult {
    object Initial : RegisterResult()
    data class ValidationError(val errorMessage: String) : RegisterResult()
    data class ApiSuccess(val loginResModel: RegisterResModel) : RegisterResult()
    data class SuccessMessage(val successMessage: String?) : RegisterResult()
}
