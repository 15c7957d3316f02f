/*
 * Models friend-request outcomes as a sealed hierarchy: idle, an error or success message, the
 * loaded request list, and two action results that each wrap a nullable BaseResponse.
 */
package com.app.perfectpicks.result2

import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.FriendRequestListResModel

sealed class FriendRequestResult {
    object Idle : FriendRequestResult()
    data class ValidationError(var errorMessage: String? = null) : FriendRequestResult()
    data class SuccessMessage(var successMessage: String? = null) : FriendRequestResult()
    /**
     * totalReceived is a non-null count carried alongside the nullable list model.
     */
    data class FriendRequestsSuccess(
        val friendRequestListResModel: FriendRequestListResModel?,
        val totalReceived: Int
    ) : FriendRequestResult()
    data class FriendRequestAcceptRejectSuccess(val baseResponse: BaseResponse?) : FriendRequestResult()
    data class CancelFriendRequestSuccess(val baseResponse: BaseResponse?) : FriendRequestResult()
}
