/*
 * Models the outcomes of league-member actions as a closed set of cases, so a when over
 * MemberState can be exhaustive without an else branch. Each case carries only the ids, message or
 * list that outcome needs.
 */
package com.app.perfectpicks.league.state

import com.app.perfectpicks.model.LeagueMemberModel

sealed class MemberState {

    object Initial : MemberState()

    data class SuccessMessage(
        var successMessage: String? = null

    ) : MemberState()

    data class RemoveSuccess(
        val memberId: String,

        val successMessage: String
    ) : MemberState()
    data class MakeAdminSuccess(
        val memberId: String,

        val successMessage: String
    ) : MemberState()
    /**
     * Keyed by inviteeId rather than memberId, unlike the remove and make-admin cases.
     */
    data class UnInviteSuccess(
        val inviteeId: String,

        val successMessage: String
    ) : MemberState()

    data class ValidationError(
        var errorMessage: String? = null

    ) : MemberState()

    /**
     * leaderBoards defaults to null, so a consumer must handle a missing list as well as an empty
     * one.
     */
    data class onAPISuccess(

        val isRefresh: Boolean,

        val leaderBoards: ArrayList<LeagueMemberModel>? = null

    ) : MemberState()

}
