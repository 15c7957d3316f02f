package com.app.perfectpicks.leaderboard.state

import com.app.perfectpicks.model.LeaderBoardModel

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class LeaderBoardEvent {

    data class SuccessMessage(var successMessage: String?) : LeaderBoardEvent()

    /**
     * to show validation error
     */
    data class ValidationError(var errorMessage: String?) : LeaderBoardEvent()

    /**
     * leaderboard API success response
     */
    data class onAPISuccess(
        val direction: String,
        val isRefresh: Boolean,
        val leaderBoards: ArrayList<LeaderBoardModel>?
    ) :
        LeaderBoardEvent()

    /**
     * first-time leaderboard API success response
     */
    data class onAPISuccessFirstTime(val isRefresh: Boolean) : LeaderBoardEvent()

    /**
     * item expandCollapse changed
     */
    data class onItemExpanded(val userId: String?) : LeaderBoardEvent()

    /**
     * To navigate top of list
     */
    data class onScrollTop(val scrollType: String, var size: Int) : LeaderBoardEvent()

    /**
     * Idle holds no data, so a single shared instance stands for every idle state.
     */
    object Idle : LeaderBoardEvent()
}
