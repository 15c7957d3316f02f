/*
 * Repository for league operations: each suspend method passes its arguments to one
 * RemoteDataSource request inside the inherited apiCall wrapper and splits the outcome in two. A
 * non-null body is returned to the caller; otherwise the resultType, error and resCode are sent to
 * onResult and null is returned. Callers can therefore treat a null return as already reported,
 * because onResult runs once before that return and never on success. The class keeps no state
 * between calls apart from the injected collaborators, so its methods can be called in any order.
 * Only getLeaguesAPI chooses among several endpoints, based on a string type.
 */
package com.app.perfectpicks.repository2

import com.app.perfectpicks.api.request.CompetitionReqModel
import com.app.perfectpicks.api.request.CreateLeagueReqModel
import com.app.perfectpicks.api.request.LeagueInviteReqModel
import com.app.perfectpicks.api.request.MakeAdminReqModel
import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.CompetitionResModel
import com.app.perfectpicks.api.response.ContestsResModel
import com.app.perfectpicks.api.response.CreateLeagueResModel
import com.app.perfectpicks.api.response.JoinLeagueCodeResModel
import com.app.perfectpicks.api.response.LeaderBoardRankResModel
import com.app.perfectpicks.api.response.LeagueInfoResModel
import com.app.perfectpicks.api.response.LeagueLeaderBoardResModel
import com.app.perfectpicks.api.response.LeagueMemberResModel
import com.app.perfectpicks.api.response.LeagueUserBreakdownResponse
import com.app.perfectpicks.api.response.LeaguesResModel
import com.app.perfectpicks.api.response.SignedURlResModel
import com.app.perfectpicks.api.response.SportsTypeResModel
import com.app.perfectpicks.api.response.UnInviteFriendLeagueResModel
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseRepo
import com.app.perfectpicks.network.ErrorParser
import com.app.perfectpicks.network.RemoteDataSource
import com.app.perfectpicks.util2.NetworkChecker

import okhttp3.ResponseBody

import java.io.File

/**
 * Each method wraps one RemoteDataSource call in apiCall. It either returns the response body,
 * or returns null after handing the failure details to onResult.
 */
class LeaguesRepository constructor(
    private val apiCall: RemoteDataSource,
    private val nwUtil: NetworkChecker,
    private val apiErrorUtil: ErrorParser
) : BaseRepo() {
    /**
     * BaseRepo calls these two functions. They return the constructor-injected instances,
     * so the same parser and checker serve every call.
     */
    override fun getErrorParser(): ErrorParser = apiErrorUtil
    override fun getNetworkChecker(): NetworkChecker = nwUtil

    /**
     * The response string is forwarded unchanged. It goes to respondToLeagueInvite as the first
     * argument, before leagueId, which is the reverse of this method's parameter order.
     */
    suspend fun acceptRejectInvitation(
        leagueId: String,
        response: String,
        onResult: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val call = apiCall { apiCall.respondToLeagueInvite(response, leagueId) }
        // Success is judged only by data being non-null. A request that the wrapper reports as
        // done, but with no body, still takes the failure path. Every method below repeats this
        // check.
        if (call.data == null) {
            // The callback is typed ApiResult<Any> with data null, so it carries only status
            // fields. Because it runs before the return, a caller sees the error first and then
            // gets null.
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * The same CreateLeagueReqModel is used by updateLeagueAPI. Here the typed
     * CreateLeagueResModel is returned rather than a plain BaseResponse.
     */
    suspend fun createLeagueAPI(
        model: CreateLeagueReqModel,
        onResult: (ApiResult<Any>) -> Unit
    ): CreateLeagueResModel? {
        val call = apiCall { apiCall.createLeague(model) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * leagueId is passed as is, with no blank check, so any validation happens further down.
     */
    suspend fun deleteLeague(leagueId: String, onResult: (ApiResult<Any>) -> Unit): BaseResponse? {
        val call = apiCall { apiCall.deleteLeague(leagueId) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * The flow is the same as deleteLeague, but it calls the exitLeague endpoint instead.
     */
    suspend fun exitFromLeague(
        leagueId: String,
        onResult: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val call = apiCall { apiCall.exitLeague(leagueId) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    suspend fun getCompetition(
        ids:List<Int>,
        onResult: (ApiResult<Any>) -> Unit
    ): CompetitionResModel? {
        val call = apiCall {
            // The request model is built inside the apiCall block, at call time. An empty ids
            // list is forwarded unchanged, not rejected here.
            val model=CompetitionReqModel(ids)
            apiCall.getCompetition(model)
        }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * Returns the league's contests as ContestsResModel, or null after onResult on failure.
     */
    suspend fun getContestList(
        leagueId: String,
        onResult: (ApiResult<Any>) -> Unit
    ): ContestsResModel? {
        val call = apiCall { apiCall.getLeagueContests(leagueId) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * page is a non-null Int here, while getMemberList and getLeagueLeaderBoard accept a null
     * page.
     */
    suspend fun getInvitationList(
        leagueId: String,
        page:Int,
        onResult: (ApiResult<Any>) -> Unit
    ): UnInviteFriendLeagueResModel? {
        val call = apiCall { apiCall.getUninvitedFriends(leagueId,page) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * Only leagueId is sent. No page or type is passed, unlike getLeagueLeaderBoard.
     */
    suspend fun getLeaderBoardRanking(
        leagueId: String,
        onResult: (ApiResult<Any>) -> Unit
    ): LeaderBoardRankResModel? {
        val call = apiCall { apiCall.getLeagueRanking(leagueId) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    suspend fun getLeagueInfo(
        leagueId: String,
        onResult: (ApiResult<Any>) -> Unit
    ): LeagueInfoResModel? {
        val call = apiCall { apiCall.getLeagueInfo(leagueId) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * type and page are passed straight through. A null page reaches getLeagueLeaderboard
     * unchanged, and this method does not replace it with a default.
     */
    suspend fun getLeagueLeaderBoard(
        leagueId: String,
        type: String,
        page:Int?,
        onResult: (ApiResult<Any>) -> Unit
    ): LeagueLeaderBoardResModel? {
        val call = apiCall { apiCall.getLeagueLeaderboard(leagueId, type,page) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * Both ids are forwarded in the order leagueId, userId to match getLeagueUserBreakdown.
     */
    suspend fun getLeagueUserBreakdown(
        leagueId: String,
        userId:String,
        onResult: (ApiResult<Any>) -> Unit
    ): LeagueUserBreakdownResponse? {
        val call = apiCall { apiCall.getLeagueUserBreakdown(leagueId, userId) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * type is compared as an exact, case-sensitive string. For example, "invitation" in lower case
     * matches neither label and fetches joined leagues for the given page. The "INVITATION" branch
     * ignores page.
     */
    suspend fun getLeaguesAPI(
        type: String,
        page:Int,
        onResult: (ApiResult<Any>) -> Unit
    ): LeaguesResModel? {
        // All three branches must give the same wrapper result type, because the shared call.data
        // below is returned as LeaguesResModel?.
        val call = when (type) {
            "INVITATION" -> {
                apiCall { apiCall.getInvitedLeagues() }
            }
            "COMPLETED" -> {
                apiCall { apiCall.getEndedLeagues(page) }
            }
            else -> {
                //by default send joined leagues for any other type.
                apiCall { apiCall.getJoinedLeagues(page) }
            }
        }
        // One failure path serves whichever endpoint the when chose, so onResult cannot tell which
        // branch failed except through the error it receives.
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * A null page is forwarded unchanged to getLeagueMembers.
     */
    suspend fun getMemberList(
        leagueId: String,
        page:Int?,
        onResult: (ApiResult<Any>) -> Unit
    ): LeagueMemberResModel? {
        val call = apiCall { apiCall.getLeagueMembers(leagueId,page) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * This takes no league id, and its result type LeaguesResModel is the same one getLeaguesAPI
     * returns.
     */
    suspend fun getPublicLeagues(
        page: Int,
        onResult: (ApiResult<Any>) -> Unit
    ): LeaguesResModel? {
        val call = apiCall { apiCall.getPublicLeagues(page) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * fileName is forwarded unchanged to getSignedUrlForLeague. The method returns
     * SignedURlResModel, or null after onResult.
     */
    suspend fun getSignedURL(fileName:String,onResult: (ApiResult<Any>) -> Unit):SignedURlResModel?{
        val call=apiCall { apiCall.getSignedUrlForLeague(fileName) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * Takes no arguments, so every call asks for the full sports type list.
     */
    suspend fun getSportsType(onResult: (ApiResult<Any>) -> Unit): SportsTypeResModel? {
        val call = apiCall { apiCall.getSportsTypes() }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * The request model is sent as built by the caller and is not changed here.
     */
    suspend fun inviteFriendsToLeague(
        model: LeagueInviteReqModel,
        onResult: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val call = apiCall {
            apiCall.inviteFriendToLeague(model)
        }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * The code string is sent as typed, with no trimming or format check. A blank code still makes
     * the request.
     */
    suspend fun joinLeagueByCode(code: String, onResult: (ApiResult<Any>) -> Unit): JoinLeagueCodeResModel? {
        val call = apiCall { apiCall.joinLeague(code) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * The whole MakeAdminReqModel is forwarded to makeLeagueAdmin. This method does not check
     * which member or league it names.
     */
    suspend fun makeAdmin(
        model: MakeAdminReqModel,
        onResult: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val call = apiCall { apiCall.makeLeagueAdmin(model) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * leagueId and memberId are both Strings, so swapping them compiles but targets the wrong
     * record.
     */
    suspend fun removeMember(
        leagueId: String,
        memberId: String,
        onResult: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val call = apiCall { apiCall.deleteLeagueMember(leagueId, memberId) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * Although it is named model, this parameter is a String and is forwarded as the second
     * argument of unInviteMember.
     */
    suspend fun unInviteMember(
        leagueId: String, model: String,
        onResult: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val call = apiCall { apiCall.unInviteMember(leagueId, model) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * Reuses CreateLeagueReqModel for updates and returns only BaseResponse, unlike
     * createLeagueAPI.
     */
    suspend fun updateLeagueAPI(
        model: CreateLeagueReqModel,
        onResult: (ApiResult<Any>) -> Unit
    ): BaseResponse? {
        val call = apiCall { apiCall.updateLeague(model) }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }

    /**
     * This is the only method that returns a raw OkHttp ResponseBody instead of a parsed model.
     * The caller that gets it should close it, as OkHttp requires.
     */
    suspend fun uploadLeagueImageFile(
        leagueId: String,
        file: File,
        onResult: (ApiResult<Any>) -> Unit
    ): ResponseBody? {
        // The File is handed to uploadLeagueImage without being opened or checked here. A missing
        // or unreadable file is caught only by that call, and its failure comes back through
        // onResult.
        val call = apiCall {
            apiCall.uploadLeagueImage(leagueId, file)
        }
        if (call.data == null) {
            onResult(ApiResult(data = null, call.resultType, call.error, resCode = call.resCode))
        }
        return call.data
    }
}
