/*
 * Fetches contest breakdowns, leaderboards, contest lists and player contributions through
 * RemoteDataSource, with each request run inside the apiCall wrapper. Each of the four fetch
 * methods follows the same flow. It wraps the remote call, reports a null result to the caller's
 * onError callback as an ApiResult without data, and returns the payload or null.
 */
package com.app.perfectpicks.repository.lol

import com.app.perfectpicks.api.response.GetAllLolResModel
import com.app.perfectpicks.api.response.LolContestBreakdownResModel
import com.app.perfectpicks.api.response.LolLeaderboardResModel
import com.app.perfectpicks.api.response.LolPlayerContributionResModel
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseRepo
import com.app.perfectpicks.network.ErrorParser
import com.app.perfectpicks.network.RemoteDataSource
import com.app.perfectpicks.util2.NetworkChecker

/**
 * The network checker and error parser are handed in here and returned to BaseRepo through the two
 * overrides below.
 */
class LolRepository(
    private val apiCall: RemoteDataSource,
    private var nwUtil: NetworkChecker,
    private var apiErrorUtil: ErrorParser,
) : BaseRepo() {
    /**
     * Gives BaseRepo the injected ErrorParser.
     */
    override fun getErrorParser(): ErrorParser {
        return apiErrorUtil
    }

    /**
     * Gives BaseRepo the injected NetworkChecker.
     */
    override fun getNetworkChecker(): NetworkChecker {
        return nwUtil
    }

    suspend fun getLolContestBreakdown(
        sport: String,
        contestId: String,
        pageNo: Int,
        onError: (ApiResult<Any>) -> Unit
    ): LolContestBreakdownResModel? {
        // The wrapper's result carries data, resultType, error and resCode, which the null branch
        // reads.
        val result = apiCall {
            apiCall.getLolContestBreakdown(sport, contestId, pageNo)
        }
        // A null payload is the only failure signal checked. Returning null after onError means
        // callers must handle both the callback and a null return.
        if (result.data == null) {
            onError(
                ApiResult(
                    data = null,
                    resultType = result.resultType,
                    error = result.error,
                    resCode = result.resCode
                )
            )
        }
        return result.data
    }

    suspend fun getLolLeaderBoard(
        contestId: String,
        page: Int,
        onError: (ApiResult<Any>) -> Unit
    ): LolLeaderboardResModel? {
        val result = apiCall {
            apiCall.getLolLeaderboard(contestId, page)
        }
        if (result.data == null) {
            onError(
                ApiResult(
                    data = null,
                    resultType = result.resultType,
                    error = result.error,
                    resCode = result.resCode
                )
            )
        }
        return result.data
    }

    suspend fun getLolList(
        status: String,
        page: Int,
        isActive: Boolean,
        onError: (ApiResult<Any>) -> Unit
    ): GetAllLolResModel? {
        val result = apiCall {
            // A fixed 50 is passed as the first argument on every call, so callers choose only
            // page, status and isActive.
            apiCall.getAllLol(50, page, status, isActive)
        }
        if (result.data == null) {
            onError(
                ApiResult(
                    data = null,
                    resultType = result.resultType,
                    error = result.error,
                    resCode = result.resCode
                )
            )
        }
        return result.data
    }

    suspend fun getLolPlayerContribution(
        contestId: String,
        userId: String,
        pageNo: Int,
        onError: (ApiResult<Any>) -> Unit
    ): LolPlayerContributionResModel? {
        val result = apiCall {
            apiCall.getLolPlayerContribution(contestId, userId, pageNo)
        }
        // Copies resultType, error and resCode into a new ApiResult<Any> so the typed result fits
        // the shared onError signature.
        if (result.data == null) {
            onError(
                ApiResult(
                    data = null,
                    resultType = result.resultType,
                    error = result.error,
                    resCode = result.resCode
                )
            )
        }
        return result.data
    }
}
