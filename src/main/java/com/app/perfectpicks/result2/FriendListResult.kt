/*
 * Models friend-list outcomes as a sealed hierarchy, so a when over FriendListResult can cover
 * every case without an else branch.
 */
package com.app.perfectpicks.result2

import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.FriendListResModel

sealed class FriendListResult {
    /**
     * Idle holds no data and is one shared instance.
     */
    object Idle : FriendListResult()
    data class ValidationError(var errorMessage: String? = null) : FriendListResult()
    data class SuccessMessage(var successMessage: String? = null) : FriendListResult()
    data class FriendListSuccess(
        val friendListResModel: FriendListResModel?,
    ) : FriendListResult()

    data class UnFriendAPIResponse(
        val baseResponse: BaseResponse?,
    ) : FriendListResult()
}
