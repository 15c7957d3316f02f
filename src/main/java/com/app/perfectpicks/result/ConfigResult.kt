/*
 * Lists the outcomes a configuration flow can report: an Initial state, an error or success
 * message, a loaded ConfigResponse, or the BaseResponse from an FCM upload. Because the class is
 * sealed, a when over it can be exhaustive.
 */
package com.app.perfectpicks.result

import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.ConfigResponse

sealed class ConfigResult {
    object Initial : ConfigResult()
    data class ValidationError(val errorMessage: String?) : ConfigResult()
    data class SuccessMessage(val successMessage: String?) : ConfigResult()
    data class ConfigResponseSuccess(val configResponse: ConfigResponse) : ConfigResult()
    data class UploadFCMSuccess(val baseResponse: BaseResponse) : ConfigResult()
}
