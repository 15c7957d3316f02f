/*
 * Lists the outcomes of loading contests as a closed set of cases, so a when over ContestState can
 * be exhaustive. There are three list-loading successes, each pairing its payload with an
 * isListRefresh flag, alongside a plain message case and a validation error.
 */
package com.app.perfectpicks.lol.state

import com.app.perfectpicks.api.response.LolContestBreakdownResModel
import com.app.perfectpicks.model.LolBreakdownModel
import com.app.perfectpicks.model.LolModel
import com.app.perfectpicks.model.LolUserModel

sealed class ContestState {

    object Initial : ContestState()

    data class ValidationError(
        var errorMessage: String? = null

    ) : ContestState()

    data class SuccessMessage(
        var successMessage: String? = null

    ) : ContestState()


    data class LolListSuccess(

        val newsFeedList: ArrayList<LolModel>? = null,

        val isListRefresh: Boolean

    ) : ContestState()

    /**
     * Pairs the breakdown rows with the full response model; either may be null independently, so
     * a consumer should check each.
     */
    data class LolContestBreakdownSuccess(

        val list: ArrayList<LolBreakdownModel>? = null,
        val contestBreakdown: LolContestBreakdownResModel? = null,

        val isListRefresh: Boolean

    ) : ContestState()


    /**
     * Holds LolUserModel rows and no response model, unlike the breakdown case above.
     */
    data class LolPlayerContributionSuccess(

        val list: ArrayList<LolUserModel>? = null,

        val isListRefresh: Boolean

    ) : ContestState()





}
