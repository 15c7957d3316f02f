/*
 * Wraps the remote contest, leaderboard and pick endpoints so that callers get either a typed
 * response model or a failure report. Each suspend method builds one request on the
 * RemoteDataSource, runs it inside an apiCall block, and checks the wrapped result's data. When
 * data is null, it is repackaged as an ApiResult<Any> for the caller's callback, and the typed
 * data is otherwise returned directly. The class keeps no state beyond its three injected
 * collaborators, so the methods can be called in any order and each call sends its own request.
 */
package com.app.perfectpicks.repository.contest

import com.app.perfectpicks.api.request.CreateUpdatePickReqModel
import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.ContestDetailResModel
import com.app.perfectpicks.api.response.ContestsResModel
import com.app.perfectpicks.api.response.LeaderBoardBreakDownResModel
import com.app.perfectpicks.api.response.LeaderBoardContestResModel
import com.app.perfectpicks.api.response.LeaderBoardRankResModel
import com.app.perfectpicks.api.response.PointsDistributionResModel
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseRepo
import com.app.perfectpicks.network.ErrorParser
import com.app.perfectpicks.network.RemoteDataSource
import com.app.perfectpicks.util2.NetworkChecker

/**
 * Every method runs its request through apiCall and returns the response data. When the data
 * is null, the result type, error and response code are first passed to baseCallback with null
 * data, so the callback has already run by the time the caller sees null. On success the callback
 * is never called.
 */
class ContestRepository(
    private val apiCall: RemoteDataSource,
    private var nwUtil: NetworkChecker,
    private var apiErrorUtil: ErrorParser
) : BaseRepo() {

    /**
     * Both overrides return the constructor-injected collaborators, so BaseRepo gets its
     * ErrorParser and NetworkChecker from whatever the creator of this repository passes in.
     */
    override fun getErrorParser(): ErrorParser = apiErrorUtil
    override fun getNetworkChecker(): NetworkChecker = nwUtil

    /**
     * Loads the detail for contestId, which is forwarded unchanged with no check for blank ids.
     */
    suspend fun getContestPick(
        contestId: String,
        baseCallback: (ApiResult<Any>) -> Unit
    ): ContestDetailResModel? {

        val mResponse = apiCall {
            apiCall.getContestDetailAPI(contestId)
        }
        // The test looks only at data, not at resultType, so any wrapped result without data
        // reaches the callback. A new ApiResult<Any> is built because mResponse is typed to the
        // specific response model while the callback accepts ApiResult<Any>. Only resultType,
        // error and resCode are carried over, and data is forced to null.
        if (mResponse.data == null) {
            baseCallback(
                ApiResult(
                    resultType = mResponse.resultType,
                    error = mResponse.error,
                    data = null,
                    resCode = mResponse.resCode
                )
            )
        }
        return mResponse.data

    }

    /**
     * Chooses one of three list endpoints by an exact, case-sensitive match on type, always asking
     * for 50 items in "asc" order and passing offset through unchanged. For example, type
     * "ENTERED" with offset 100 calls getEnteredContests(50, "asc", 100).
     */
    suspend fun getContestList(
        type: String,
        offset: Int,
        baseCallback: (ApiResult<Any>) -> Unit
    ): ContestsResModel? {

        // Page size 50, ascending order
        val mResponse = when (type) {
            "ENTERED" -> {
                apiCall {
                    apiCall.getEnteredContests(50, "asc", offset)
                }
            }

            "COMPLETED" -> {
                apiCall {
                    apiCall.getEndedContests(50, "asc", offset)
                }
            }

            "AVAILABLE" -> {
                apiCall {
                    apiCall.getUpcomingContests(50, "asc", offset)
                }
            }

            else -> {
                // Any other type, such as "entered" in lower case, returns null at once. No
                // request is sent and baseCallback is not called, so a null here comes with no
                // callback, unlike a null from a failed request.
                return null
            }
        }
        // This is the same null-data reporting as in getContestPick, applied to whichever of the
        // three list requests ran.
        if (mResponse.data == null) {
            baseCallback(
                ApiResult(
                    resultType = mResponse.resultType,
                    error = mResponse.error,
                    data = null,
                    resCode = mResponse.resCode
                )
            )
        }
        return mResponse.data

    }

    /**
     * Routes to one of three leaderboard endpoints by type. offset may be null and is passed as
     * page unchanged, and sortOrder is sent as sortBy in every branch.
     */
    suspend fun getContestLeaderBoard(
        contestId: String,
        sortOrder: String,
        offset: Int?,
        type: String,
        leagueId: String?,
        friendsOnly: Boolean,
        baseCallback: (ApiResult<Any>) -> Unit
    ): LeaderBoardContestResModel? {

        val mResponse = apiCall {
            // "FRIEND" ignores both leagueId and friendsOnly. "LEAGUE_CONTEST" sends leagueId as
            // userId, or an empty string when leagueId is null. Every other type goes to
            // getContestLeaderboard, with friendsOnly passed as isProjected.
            when (type) {
                "FRIEND" -> apiCall.getContestFriendsLeaderboard(
                    contestId = contestId,
                    sortBy = sortOrder,
                    page = offset
                )

                "LEAGUE_CONTEST" -> apiCall.getFriendsContestLeaderboard(
                    contestId = contestId,
                    userId = leagueId ?: "",
                    sortBy = sortOrder,
                    page = offset
                )

                else -> apiCall.getContestLeaderboard(
                    contestId = contestId,
                    sortBy = sortOrder,
                    page = offset,
                    isProjected = friendsOnly
                )
            }
        }
        // Whichever branch ran, its null data is reported through the callback the same way.
        if (mResponse.data == null) {
            baseCallback(
                ApiResult(
                    resultType = mResponse.resultType,
                    error = mResponse.error,
                    data = null,
                    resCode = mResponse.resCode
                )
            )
        }


        return mResponse.data
    }

    /**
     * Requests the breakdown for userId within contestId. Named arguments keep the two string ids
     * from being swapped.
     */
    suspend fun getLeaderBoardBreakDown(
        contestId: String,
        userId: String,
        baseCallback: (ApiResult<Any>) -> Unit
    ): LeaderBoardBreakDownResModel? {

        val mResponse = apiCall {
            apiCall.getLeaderBoardBreakdown(
                contestId = contestId,
                userId = userId
            )
        }
        if (mResponse.data == null) {
            baseCallback(
                ApiResult(
                    resultType = mResponse.resultType,
                    error = mResponse.error,
                    data = null,
                    resCode = mResponse.resCode
                )
            )
        }
        return mResponse.data

    }

    /**
     * Sends only contestId, with no user or paging parameters.
     */
    suspend fun getLeaderBoardRanking(
        contestId: String,
        baseCallback: (ApiResult<Any>) -> Unit
    ): LeaderBoardRankResModel? {

        val mResponse = apiCall {
            apiCall.getContestRanking(
                contestId = contestId
            )
        }
        if (mResponse.data == null) {
            baseCallback(
                ApiResult(
                    resultType = mResponse.resultType,
                    error = mResponse.error,
                    data = null,
                    resCode = mResponse.resCode
                )
            )
        }
        return mResponse.data
    }

    suspend fun getPointsDistribution(
        contestId: String,
        detailId: String,
        baseCallback: (ApiResult<Any>) -> Unit
    ): PointsDistributionResModel? {

        val mResponse = apiCall {
            // detailId is sent as the endpoint's userId argument.
            apiCall.getPointsDistribution(
                contestId = contestId,
                userId = detailId
            )
        }
        if (mResponse.data == null) {
            baseCallback(
                ApiResult(
                    resultType = mResponse.resultType,
                    error = mResponse.error,
                    data = null,
                    resCode = mResponse.resCode
                )
            )
        }
        return mResponse.data
    }

    /**
     * Sends reqModel to the create endpoint without checking it first. updatePickAPI takes the
     * same CreateUpdatePickReqModel and differs only in the endpoint it calls.
     */
    suspend fun createPickAPI(
        reqModel: CreateUpdatePickReqModel,
        baseCallback: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val mResponse = apiCall {
            apiCall.createUpdatePickAPI(reqModel)
        }

        if (mResponse.data == null) {
            baseCallback(
                ApiResult(
                    resultType = mResponse.resultType,
                    error = mResponse.error,
                    data = null,
                    resCode = mResponse.resCode
                )
            )
        }
        return mResponse.data
    }

    /**
     * Uses the same request model type as createPickAPI, so callers choose between create and
     * update by which method they call, not by anything in the model.
     */
    suspend fun updatePickAPI(
        reqModel: CreateUpdatePickReqModel,
        baseCallback: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val mResponse = apiCall {
            apiCall.updatePickAPI(reqModel)
        }

        if (mResponse.data == null) {
            baseCallback(
                ApiResult(
                    resultType = mResponse.resultType,
                    error = mResponse.error,
                    data = null,
                    resCode = mResponse.resCode
                )
            )
        }
        return mResponse.data
    }

    /**
     * Deletes by pickId alone, and the returned BaseResponse carries no pick data.
     */
    suspend fun deletePickAPI(
        pickId: String,
        baseCallback: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val mResponse = apiCall {
            apiCall.deletePickAPI(pickId)
        }

        if (mResponse.data == null) {
            baseCallback(
                ApiResult(
                    resultType = mResponse.resultType,
                    error = mResponse.error,
                    data = null,
                    resCode = mResponse.resCode
                )
            )
        }
        return mResponse.data
    }


}
