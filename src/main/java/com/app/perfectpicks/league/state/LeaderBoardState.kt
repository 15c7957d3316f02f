/*
 * Sealed set of leaderboard screen outcomes. LeaderBoardSuccess carries the fetched rows with a
 * direction and a refresh flag, and ItemExpanded names the user whose row opened.
 */
package com.app.perfectpicks.league.state

import com.app.perfectpicks.model.LeaderBoardModel

sealed class LeaderBoardState {

    object Idle : LeaderBoardState()
    data class ValidationError(val errorMessage: String?) : LeaderBoardState()
    data class SuccessMessage(val successMessage: String?) : LeaderBoardState()
    data class LeaderBoardSuccess(val direction: String, val isRefresh: Boolean, val leaderBoards: ArrayList<LeaderBoardModel>?) : LeaderBoardState() {
        /**
         * Overrides the data-class toString so logs show the onAPISuccess label instead of the
         * class name.
         */
        override fun toString() = "onAPISuccess(direction=$direction, isRefresh=$isRefresh, leaderBoards=$leaderBoards)"
    }
    data class ItemExpanded(val userId: String?) : LeaderBoardState() {
        override fun toString() = "onItemExpanded(userId=$userId)"
    }
}
