package com.app.perfectpicks.social.state

import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.UserProfileResModel
import com.app.perfectpicks.model.NewsNotificationModel

/**
 * Sealed, so a when over these results can be exhaustive without an else branch.
 */
sealed class SocialResult {
    /**
     * fetch api user profile success response
     */
    data class FetchProfileSuccess(val userProfile: UserProfileResModel?) : SocialResult()

    /**
     * Request accept or reject Success response
     */
    data class FriendRequestAcceptRejectSuccess(
        val baseResponse: BaseResponse?, val position: Int
    ) : SocialResult()

    /**
     * The message may be null, and as a var it can change after construction.
     */
    data class SuccessMessage(var successMessage: String?) : SocialResult()

    /**
     * newsfeed list fetch success response
     */
    data class NewsFeedFetchSuccess(
        val newsFeedList: ArrayList<NewsNotificationModel>?,
        val isListRefresh: Boolean
    ) : SocialResult()

    /**
     * to show validation error
     */
    data class ValidationError(var errorMessage: String?) : SocialResult()

    /**
     * Idle carries no payload; as an object, every use refers to the same instance.
     */
    object Idle : SocialResult()
}
