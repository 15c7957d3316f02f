/*
 * Lists the outcomes of the forgot-password flow: Initial, a non-null validation error, an
 * optional success message, or the API response model.
 */
package com.app.perfectpicks.result

import com.app.perfectpicks.api.response.ForgotPasswordResModel

sealed class ForgotPasswordResult {
    object Initial : ForgotPasswordResult()
    data class ValidationError(val errorMessage: String) : ForgotPasswordResult()
    data class SuccessMessage(val successMessage: String?) : ForgotPasswordResult()
    data class ApiSuccess(val forgotPasswordResModel: ForgotPasswordResModel) : ForgotPasswordResult()
}
