/*
 * Sealed set of outcomes for a league breakdown list: idle, nullable error or success text, or a
 * loaded list with a refresh flag.
 */
package com.app.perfectpicks.league.state

import com.app.perfectpicks.model.LeagueBreakDownModel

sealed class LeagueBreakdownState {
    object Idle : LeagueBreakdownState()
    data class ValidationError(val errorMessage: String?) : LeagueBreakdownState()
    data class SuccessMessage(val successMessage: String?) : LeagueBreakdownState()
    data class LeaderBoardsSuccess(val isRefresh: Boolean, val leaderBoards: ArrayList<LeagueBreakDownModel>?) : LeagueBreakdownState() {
        /**
         * Logs under the onAPISuccess label instead of the class name.
         */
        override fun toString() = "onAPISuccess(isRefresh=$isRefresh, leaderBoards=$leaderBoards)"
    }
}
