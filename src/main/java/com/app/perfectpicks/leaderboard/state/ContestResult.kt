/*
 * Models the possible contest outcomes as a closed set: a validation error, a success message, a
 * contest list with a refresh flag, breakdowns paired with their contest, or idle.
 */
package com.app.perfectpicks.leaderboard.state

import com.app.perfectpicks.model.BreakDownModel
import com.app.perfectpicks.model.EnteredContestModel

sealed class ContestResult {

    /**
     * to show validation error
     */
    data class ValidationError(var errorMessage: String?) : ContestResult()

    data class SuccessMessage(var successMessage: String?) : ContestResult()

    /**
     * contest list success response
     */
    data class ContestListSuccess(
        val newsFeedList: ArrayList<EnteredContestModel>?,
        val isListRefresh: Boolean
    ) : ContestResult()

    /**
     * Get break down success response
     */
    data class GetBreakDownSuccess(
        val breakdowns: ArrayList<BreakDownModel>?,
        val contest: EnteredContestModel?
    ) : ContestResult()

    /**
     * Idle carries no data, so one shared singleton instance serves every use.
     */
    object Idle : ContestResult()

}
