/*
 * Lists the leaderboard-loading outcomes as a closed set of cases, so a when over LeaderBoardState
 * can be exhaustive.
 */
package com.app.perfectpicks.lol.state

import com.app.perfectpicks.model.LolLeaderBoardRankModel

sealed class LeaderBoardState {

    object Initial : LeaderBoardState()

    data class ValidationError(
        var errorMessage: String? = null

    ) : LeaderBoardState()

    data class SuccessMessage(
        var successMessage: String? = null

    ) : LeaderBoardState()

    /**
     * Only isRefresh is required; leaderBoards defaults to null when no rank list is supplied.
     */
    data class onAPISuccess(

        val isRefresh: Boolean,

        val leaderBoards: ArrayList<LolLeaderBoardRankModel>? = null

    ) : LeaderBoardState()

}
