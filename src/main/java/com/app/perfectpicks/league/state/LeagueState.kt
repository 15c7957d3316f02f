/*
 * Sealed set of outcomes for creating, updating and fetching a league's info, plus idle and
 * message states. Create and update each wrap a base response, while the info state carries the
 * parsed league info model.
 */
package com.app.perfectpicks.league.state

import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.LeagueInfoResModel

sealed class LeagueState {
    object Idle : LeagueState()
    data class ValidationError(val errorMessage: String) : LeagueState()
    data class SuccessMessage(val successMessage: String?) : LeagueState()
    data class CreateLeagueSuccess(val baseResponse: BaseResponse) : LeagueState()
    data class UpdateLeagueSuccess(val baseResponse: BaseResponse) : LeagueState()
    data class LeagueInfoSuccess(val leagueInfoRes: LeagueInfoResModel) : LeagueState()
}
