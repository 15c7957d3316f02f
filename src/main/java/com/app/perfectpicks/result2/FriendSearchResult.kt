/*
 * Models friend-search outcomes as a sealed hierarchy whose success cases carry the search model,
 * the list with a refresh flag, or a send response.
 */
package com.app.perfectpicks.result2

import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.FindFriendResModel

sealed class FriendSearchResult {
    object Idle : FriendSearchResult()
    /**
     * The error message here is required and immutable, unlike the nullable var in SuccessMessage.
     */
    data class ValidationError(val errorMessage: String) : FriendSearchResult()
    data class SuccessMessage(var successMessage: String? = null) : FriendSearchResult()
    data class FindFriendSuccess(
        val successMessage: FindFriendResModel,
    ) : FriendSearchResult()

    data class GetFriendListSuccess(
        val findFriendModel: FindFriendResModel,
        val isRefresh: Boolean
    ) : FriendSearchResult()

    /**
     * Pairs the nullable response with a non-null position and friendID.
     */
    data class SendRequestSuccess(
        val baseResponse: BaseResponse?,
        val position: Int,
        val friendID: String
    ) : FriendSearchResult()
}
