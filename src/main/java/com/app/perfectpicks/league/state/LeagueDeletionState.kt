/*
 * Sealed set of outcomes after deleting or leaving a league, each success wrapping the server's
 * base response, plus an idle start.
 */
package com.app.perfectpicks.league.state

import com.app.perfectpicks.api.response.BaseResponse

sealed class LeagueDeletionState {
    object Idle : LeagueDeletionState()
    data class DeleteLeagueSuccess(val baseResponse: BaseResponse) : LeagueDeletionState()
    data class LeaveLeagueSuccess(val baseResponse: BaseResponse) : LeagueDeletionState()
}
