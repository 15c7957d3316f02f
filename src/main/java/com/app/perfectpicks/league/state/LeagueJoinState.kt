/*
 * Sealed set of outcomes for joining leagues: replying to an invitation, joining by code, joining
 * through an invitation with a league model, or loading the league list. The error and success
 * texts here are non-null, unlike the nullable ones in the sibling state classes.
 */
package com.app.perfectpicks.league.state

import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.JoinLeagueCodeResModel
import com.app.perfectpicks.model.LeaguesModel

sealed class LeagueJoinState {

    object Idle : LeagueJoinState()
    data class ValidationError(val errorMessage: String) : LeagueJoinState()
    data class SuccessMessage(val successMessage: String) : LeagueJoinState()
    data class InvitationSuccess(val baseResponse: BaseResponse, val leagueStatus: String, val leagueModel: LeaguesModel?) : LeagueJoinState() {
        /**
         * Custom toString labels this state InvitationSuccessResponse in logs.
         */
        override fun toString() = "InvitationSuccessResponse(baseResponse=$baseResponse, leagueStatus=$leagueStatus, leagueModel=$leagueModel)"
    }
    data class JoinLeagueSuccess(val baseResponse: JoinLeagueCodeResModel) : LeagueJoinState() {
        override fun toString() = "JoinLeagueResponse(baseResponse=$baseResponse)"
    }
    /**
     * Unlike JoinLeagueSuccess, this also carries the nullable league model tied to the join.
     */
    data class JoinLeagueInvitation(val baseResponse: JoinLeagueCodeResModel, val leagueModel: LeaguesModel?) : LeagueJoinState()
    data class LeagueListSuccess(val leagueList: ArrayList<LeaguesModel>?, val isListRefresh: Boolean) : LeagueJoinState()
}
