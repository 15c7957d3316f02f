/*
 * Sealed set of outcomes for sending a league invitation: idle, a validation error text, a
 * nullable success message, or a sent result that keeps the receiver's ID.
 */
package com.app.perfectpicks.league.state

import com.app.perfectpicks.api.response.BaseResponse

sealed class InvitationState {
    object Idle : InvitationState()
    data class ValidationError(val errorMessage: String) : InvitationState()
    data class SuccessMessage(val successMessage: String?) : InvitationState()
    data class InvitationSentSuccess(val baseResponse: BaseResponse, val receiverID: String) : InvitationState()
}
