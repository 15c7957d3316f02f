/*
 * Turns app-level requests into calls on seven API interfaces, building each full URL from an
 * environment domain plus an endpoint path. Every method except the two image uploads and
 * getFirebaseConfig calls getBaseUrl first. getBaseUrl reads the environment choice from
 * PrefsStore, so a change to that preference takes effect on the next request without rebuilding
 * this class. Small request bodies are built by buildJsonBody from key/value strings, larger ones
 * are passed through as request model objects, and image bytes go through createImagePart. Most
 * paged lists fix the page size at 50 and pass the caller's nullable page straight through.
 */
package com.app.perfectpicks.network

import android.net.Uri

import com.app.perfectpicks.api.request.CompetitionReqModel
import com.app.perfectpicks.api.request.CreateLeagueReqModel
import com.app.perfectpicks.api.request.CreateUpdatePickReqModel
import com.app.perfectpicks.api.request.EmailChangeRequest
import com.app.perfectpicks.api.request.FCMReqModel
import com.app.perfectpicks.api.request.LeagueInviteReqModel
import com.app.perfectpicks.api.request.MakeAdminReqModel
import com.app.perfectpicks.api.request.PreferenceReqModel
import com.app.perfectpicks.api.request.RegisterReqModel
import com.app.perfectpicks.api.request.VerifyCodeReqModel
import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.CompetitionResModel
import com.app.perfectpicks.api.response.ConfigResponse
import com.app.perfectpicks.api.response.ContestDetailResModel
import com.app.perfectpicks.api.response.ContestsResModel
import com.app.perfectpicks.api.response.CreateLeagueResModel
import com.app.perfectpicks.api.response.FindFriendResModel
import com.app.perfectpicks.api.response.ForgotPasswordResModel
import com.app.perfectpicks.api.response.FriendListResModel
import com.app.perfectpicks.api.response.FriendRequestListResModel
import com.app.perfectpicks.api.response.GetAllLolResModel
import com.app.perfectpicks.api.response.JoinLeagueCodeResModel
import com.app.perfectpicks.api.response.LeaderBoardBreakDownResModel
import com.app.perfectpicks.api.response.LeaderBoardContestResModel
import com.app.perfectpicks.api.response.LeaderBoardRankResModel
import com.app.perfectpicks.api.response.LeagueInfoResModel
import com.app.perfectpicks.api.response.LeagueLeaderBoardResModel
import com.app.perfectpicks.api.response.LeagueMemberResModel
import com.app.perfectpicks.api.response.LeagueUserBreakdownResponse
import com.app.perfectpicks.api.response.LeaguesResModel
import com.app.perfectpicks.api.response.LoginResModel
import com.app.perfectpicks.api.response.LolContestBreakdownResModel
import com.app.perfectpicks.api.response.LolLeaderboardResModel
import com.app.perfectpicks.api.response.LolPlayerContributionResModel
import com.app.perfectpicks.api.response.NewsFeedResModel
import com.app.perfectpicks.api.response.OnboardingResModel
import com.app.perfectpicks.api.response.PointsDistributionResModel
import com.app.perfectpicks.api.response.RegisterResModel
import com.app.perfectpicks.api.response.SignedURlResModel
import com.app.perfectpicks.api.response.SportsPreferenceResModel
import com.app.perfectpicks.api.response.SportsTypeResModel
import com.app.perfectpicks.api.response.StatisticsBreakDownResModel
import com.app.perfectpicks.api.response.StatisticsRanksResModel
import com.app.perfectpicks.api.response.StatisticsRatesResModel
import com.app.perfectpicks.api.response.StatisticsRecordsResModel
import com.app.perfectpicks.api.response.StatisticsResModel
import com.app.perfectpicks.api.response.TodayUpcomingFeedResModel
import com.app.perfectpicks.api.response.UnInviteFriendLeagueResModel
import com.app.perfectpicks.api.response.UpdateProfileResModel
import com.app.perfectpicks.api.response.UserProfileResModel
import com.app.perfectpicks.api.service.ContestApi
import com.app.perfectpicks.api.service.EntryApi
import com.app.perfectpicks.api.service.HomeApi
import com.app.perfectpicks.api.service.LeaguesApi
import com.app.perfectpicks.api.service.LolApi
import com.app.perfectpicks.api.service.ProfileApi
import com.app.perfectpicks.api.service.StatisticsApi
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.LogoutModel
import com.app.perfectpicks.preferences.PrefsStore

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

import java.io.File
import java.util.HashMap

import org.json.JSONObject

/**
 * Holds no mutable state of its own. Each method is a suspend function that returns whatever the
 * API interface returns, and nothing here catches errors, so network or parsing exceptions from
 * those interfaces reach the caller unchanged.
 */
class RemoteDataSource(
    private val entryApi: EntryApi,
    private val profileApi: ProfileApi,
    private val contestApi: ContestApi,
    private val leaguesApi: LeaguesApi,
    private val homeApi: HomeApi,
    private val statisticsApi: StatisticsApi,
    private val lolApi: LolApi,
    private val prefs: PrefsStore
) {
    // Picks the API domain for the environment stored in the preferences; production is the fallback.
    private fun getBaseUrl(): String {
        // Runs on every request, so the domain is resolved again each time. Only the exact strings
        // "MOCK_API" and "UAT_API" select those domains; any other value, including a differently
        // cased one, falls through to the production domain.
        return when (prefs.getUrlType()) {
            "MOCK_API" -> StringResources.resolveString("api_mock_domain")
            "UAT_API" -> StringResources.resolveString("api_uat_domain")
            else -> StringResources.resolveString("api_prod_domain")
        }
    }

    /**
     * Reads the whole file into memory with readBytes before building the body, so the image is
     * held as one byte array for the length of the upload. An unreadable file throws here, before
     * any network call is made.
     */
    private fun createImagePart(file: File): RequestBody {
        return RequestBody.create("application/octet".toMediaTypeOrNull(), file.readBytes())
    }

    // Builds a JSON body from alternating key/value arguments.
    private fun buildJsonBody(vararg params: String): RequestBody {
        // Every value is a String, so a number such as a status of 1 is sent as the JSON string
        // "1" rather than as a JSON number.
        val body = HashMap<String, String>()
        // Callers must pass an even number of arguments. Stepping by 2 over ("iId", "42") visits
        // only index 0 and stores iId=42, while an odd count reaches params[i + 1] past the end
        // and throws ArrayIndexOutOfBoundsException.
        for (i in params.indices step 2) {
            // A repeated key overwrites the earlier value. HashMap keeps no order, so the keys may
            // appear in the JSON in any order.
            body[params[i]] = params[i + 1]
        }
        // The cast selects the JSONObject constructor that takes a Map. The result is, for
        // example, {"sCode":"ABC123"}, sent with a UTF-8 JSON content type.
        return JSONObject(body as Map<*, *>).toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
    }

    suspend fun verifyAccountCode(
        email: String,
        code: String,
        sessionId: String
    ): LoginResModel {
        // The email, code and session id are wrapped together in one VerifyCodeReqModel and passed
        // alongside the URL.
        val url = getBaseUrl() + "/api/v1/auth/verify"
        return entryApi.verifyCode(url, VerifyCodeReqModel(email, code, sessionId))
    }

    suspend fun login(email: String, pass: String): LoginResModel {
        val url = getBaseUrl() + "/api/v1/auth/login"
        return entryApi.login(url, email, pass)
    }

    suspend fun registerUser(registerReq: RegisterReqModel): RegisterResModel {
        val url = getBaseUrl() + "/api/v1/auth/signup"
        return entryApi.registerUser(url, registerReq)
    }

    suspend fun resendVerificationCode(email: String): BaseResponse {
        val url = getBaseUrl() + "/api/v1/auth/resend_registration_code/" + email
        return entryApi.resendVerificationCode(url)
    }

    suspend fun getCompetition(req: CompetitionReqModel): CompetitionResModel {
        return leaguesApi.getCompetition(getBaseUrl() + "/api/v1/competition", req)
    }

    suspend fun createLeague(req: CreateLeagueReqModel): CreateLeagueResModel {
        return leaguesApi.createLeague(getBaseUrl() + "/api/v1/league", req)
    }

    suspend fun forgotPassword(email: String): ForgotPasswordResModel {
        val url = getBaseUrl() + "/api/v1/auth/forgot_password"
        return entryApi.forgotPassword(url, email)
    }

    suspend fun getLeaderBoardBreakdown(
        contestId: String,
        userId: String
    ): LeaderBoardBreakDownResModel {
        // Both ids become path segments, contest first and then user. The fixed "v2" argument is
        // sent on every call, and callers cannot change it.
        val path = "/api/v1/contest/leaderboard/breakdown/" + contestId + "/" + userId
        val url = getBaseUrl() + path
        return contestApi.getLeaderBoardBreakDown(url, "v2")
    }

    suspend fun getStatistics(type: Int, userId: String?): StatisticsResModel {
        val url = getBaseUrl() + "/api/v1/statistics/" + type
        var finalUrl = url
        // The userId query parameter is added only when userId is neither null nor empty, and
        // appendQueryParameter encodes it. Type 3 with userId "u1" gives base +
        // "/api/v1/statistics/3?userId=u1", while a null userId gives base +
        // "/api/v1/statistics/3".
        if (!userId.isNullOrEmpty()) finalUrl = Uri.parse(finalUrl).buildUpon().appendQueryParameter("userId", userId).build().toString()
        return statisticsApi.fetchStatistics(finalUrl)
    }

    suspend fun getStatisticsRecords(type: Int, userId: String?): StatisticsRecordsResModel {
        val url = getBaseUrl() + "/api/v1/statistics/records/" + type
        var finalUrl = url
        // Follows the same optional userId rule as getStatistics, here on the records path.
        if (!userId.isNullOrEmpty()) finalUrl = Uri.parse(finalUrl).buildUpon().appendQueryParameter("userId", userId).build().toString()
        return statisticsApi.fetchRecords(finalUrl)
    }

    suspend fun getStatisticsBreakdown(type: Int, userId: String?): StatisticsBreakDownResModel {
        val url = getBaseUrl() + "/api/v1/statistics/breakdown/" + type
        var finalUrl = url
        // Follows the same optional userId rule, here on the breakdown path.
        if (!userId.isNullOrEmpty()) finalUrl = Uri.parse(finalUrl).buildUpon().appendQueryParameter("userId", userId).build().toString()
        return statisticsApi.getBreakDown(finalUrl)
    }

    suspend fun getSuccessRates(type: Int, userId: String?): StatisticsRatesResModel {
        val url = getBaseUrl() + "/api/v1/statistics/successRates/" + type
        var finalUrl = url
        // Follows the same optional userId rule, here on the successRates path.
        if (!userId.isNullOrEmpty()) finalUrl = Uri.parse(finalUrl).buildUpon().appendQueryParameter("userId", userId).build().toString()
        return statisticsApi.getSuccessRates(finalUrl)
    }

    suspend fun getStatisticsRankings(type: String, time: String, order: String, page: Int?): StatisticsRanksResModel {
        // type and time are placed in the path without encoding. The page size is fixed at 50,
        // order and page come from the caller, and a null page is passed on as null.
        val path = "/api/v1/statistics/rankings/" + type + "/" + time
        val url = getBaseUrl() + path
        return statisticsApi.fetchRankings(url, 50, order, page)
    }

    suspend fun getUserProfile(): UserProfileResModel {
        val url = getBaseUrl() + "/api/v1/auth/fetch_profile"
        return profileApi.fetchProfile(url)
    }

    suspend fun getSignedUrlForLeague(urlPath: String): SignedURlResModel {
        // urlPath is forwarded to the league signing endpoint. getSignedUrlForProfile does the
        // same for the auth signing endpoint.
        val url = getBaseUrl() + "/api/v1/league/get_signed_url"
        return leaguesApi.getSignedUrlForLeague(url, urlPath)
    }

    suspend fun uploadLeagueImage(url: String, file: File): ResponseBody {
        // Unlike the calls above, url is not joined to getBaseUrl, so the caller must supply a
        // complete address. The file bytes are sent as the body.
        val part = createImagePart(file)
        return leaguesApi.uploadLeagueImageOnSignedURL(url, part)
    }

    suspend fun getSignedUrlForProfile(urlPath: String): SignedURlResModel {
        val url = getBaseUrl() + "/api/v1/auth/get_signed_url"
        return profileApi.getSignedUrlForProfile(url, urlPath)
    }

    suspend fun uploadProfileImage(url: String, file: File): ResponseBody {
        // Like uploadLeagueImage, url is used exactly as passed, with no base domain added in
        // front.
        val part = createImagePart(file)
        return profileApi.uploadImageOnSignedURL(url, part)
    }

    suspend fun getJoinedLeagues(page: Int?): LeaguesResModel {
        val url = getBaseUrl() + "/api/v1/league/joined"
        // Joined, ended and public leagues all go through getLeaguesAPI with 50 per page, "asc"
        // order and false for the last flag; only the path differs.
        return leaguesApi.getLeaguesAPI(url, 50, "asc", page, false)
    }

    suspend fun getEndedLeagues(page: Int?): LeaguesResModel {
        val url = getBaseUrl() + "/api/v1/league/ended"
        return leaguesApi.getLeaguesAPI(url, 50, "asc", page, false)
    }

    suspend fun getPublicLeagues(page: Int?): LeaguesResModel {
        val url = getBaseUrl() + "/api/v1/league/public"
        return leaguesApi.getLeaguesAPI(url, 50, "asc", page, false)
    }

    suspend fun getInvitedLeagues(): LeaguesResModel {
        val url = getBaseUrl() + "/api/v1/league/invite"
        // This is the only league list that passes a null page and true for the last flag, so
        // callers of this method cannot choose a page.
        return leaguesApi.getLeaguesAPI(url, 50, "asc", null, true)
    }

    suspend fun getLeagueInfo(leagueId: String): LeagueInfoResModel {
        val endPoint = "/api/v1/league/info/" + leagueId
        val url = getBaseUrl() + endPoint
        return leaguesApi.getLeagueInfo(url)
    }

    suspend fun getLeagueLeaderboard(leagueId: String, sortBy: String, page: Int?): LeagueLeaderBoardResModel {
        val endPoint = "/api/v1/league/leaderboard/" + leagueId
        val url = getBaseUrl() + endPoint
        // The caller chooses sortBy, while the page size stays at 50.
        return leaguesApi.getLeaguesLeaderBoard(url, 50, sortBy, page)
    }

    suspend fun getLeagueUserBreakdown(leagueId: String, userId: String): LeagueUserBreakdownResponse {
        // The league id comes first and the user id second, so league "L1" and user "U2" give
        // /api/v1/league/leaderboard/member/L1/U2.
        val endPoint = "/api/v1/league/leaderboard/member/" + leagueId + "/" + userId
        val url = getBaseUrl() + endPoint
        return leaguesApi.getLeagueUserBreakdown(url)
    }

    suspend fun getLeagueMembers(leagueId: String, page: Int?): LeagueMemberResModel {
        // deleteLeagueMember uses this same path with an extra user id segment, and a different
        // leaguesApi method.
        val endPoint = "/api/v1/league/member/" + leagueId
        val url = getBaseUrl() + endPoint
        return leaguesApi.getMemberList(url, 50, "asc", page)
    }

    suspend fun createUpdatePickAPI(req: CreateUpdatePickReqModel): BaseResponse {
        // createUpdatePickAPI and updatePickAPI use the same /api/v1/pick URL and request type.
        // Which request is made depends only on the contestApi method called.
        val url = getBaseUrl() + "/api/v1/pick"
        return contestApi.createPickAPI(url, req)
    }

    suspend fun updatePickAPI(req: CreateUpdatePickReqModel): BaseResponse {
        val url = getBaseUrl() + "/api/v1/pick"
        return contestApi.updatePickAPI(url, req)
    }

    suspend fun getContestDetailAPI(id: String): ContestDetailResModel {
        // getContestDetailAPI and deletePickAPI build the identical /api/v1/pick/{id} URL. The
        // contestApi method chosen decides the request.
        val endPoint = "/api/v1/pick/" + id
        val url = getBaseUrl() + endPoint
        return contestApi.getContestDetailAPI(url)
    }

    suspend fun deletePickAPI(id: String): BaseResponse {
        val endPoint = "/api/v1/pick/" + id
        val url = getBaseUrl() + endPoint
        return contestApi.deletePickAPI(url)
    }

    suspend fun getPointsDistribution(contestId: String, userId: String): PointsDistributionResModel {
        val endPoint = "/api/v1/contest/pointsInfo/" + contestId + "/" + userId
        val url = getBaseUrl() + endPoint
        return contestApi.getPointsDistribution(url)
    }

    suspend fun getEnteredContests(page: Int?, sortBy: String, sortOrder: Int?): ContestsResModel {
        // The three contest lists differ only in the last path segment (entered, upcoming or
        // ended) and all share getContestApi. sortOrder is a nullable Int and is passed on as
        // given.
        val url = getBaseUrl() + "/api/v1/contest/fetch/entered"
        return contestApi.getContestApi(url, page, sortBy, sortOrder)
    }

    suspend fun getUpcomingContests(page: Int?, sortBy: String, sortOrder: Int?): ContestsResModel {
        val url = getBaseUrl() + "/api/v1/contest/fetch/upcoming"
        return contestApi.getContestApi(url, page, sortBy, sortOrder)
    }

    suspend fun getEndedContests(page: Int?, sortBy: String, sortOrder: Int?): ContestsResModel {
        val url = getBaseUrl() + "/api/v1/contest/fetch/ended"
        return contestApi.getContestApi(url, page, sortBy, sortOrder)
    }

    suspend fun getFriendList(search: String, page: Int?): FriendListResModel {
        val url = getBaseUrl() + "/api/v1/friend"
        // Sends the search text with a page size of 50. The other friend lists below send no page
        // size.
        return profileApi.getFriendList(url, 50, search, page)
    }

    suspend fun getOtherFriendList(page: Int?, sortBy: String, sortOrder: Int?, userId: String): FindFriendResModel {
        // userId names the user whose friends are listed and goes into the path.
        val endPoint = "/api/v1/friend/" + userId
        val url = getBaseUrl() + endPoint
        return profileApi.getOtherFriendList(url, page, sortBy, sortOrder)
    }

    suspend fun getFriendRequests(page: Int?, sortBy: String, sortOrder: Int?): FriendRequestListResModel {
        val url = getBaseUrl() + "/api/v1/friend/request"
        return profileApi.getFriendRequestList(url, page, sortBy, sortOrder)
    }

    suspend fun findFriends(page: Int?, sortBy: String, sortOrder: Int?, search: String): FindFriendResModel {
        val url = getBaseUrl() + "/api/v1/friend/find"
        return profileApi.findFriend(url, page, sortBy, sortOrder, search)
    }

    suspend fun sendFriendRequest(id: String?): BaseResponse {
        val url = getBaseUrl() + "/api/v1/friend/request"
        // A null id becomes an empty string, so the request still goes out with "iReceiverId":""
        // instead of failing here.
        return profileApi.sendFriendRequest(url, buildJsonBody("iReceiverId", id ?: ""))
    }

    suspend fun acceptRejectRequest(status: Int, id: String?): BaseResponse {
        val url = getBaseUrl() + "/api/v1/friend/request"
        // The Int status is converted to a string, so status 2 and id "f9" send
        // {"nStatus":"2","iId":"f9"}, with the keys in either order.
        return profileApi.acceptRejectRequest(url, buildJsonBody("nStatus", status.toString(), "iId", id ?: ""))
    }

    suspend fun cancelFriendRequest(id: String?): BaseResponse {
        val url = getBaseUrl() + "/api/v1/friend/request/remove"
        // A null id is sent as "iId":"", just as in sendFriendRequest.
        return profileApi.cancelFriendRequest(url, buildJsonBody("iId", id ?: ""))
    }

    suspend fun removeFriend(id: String?): BaseResponse {
        val url = getBaseUrl() + "/api/v1/friend/remove"
        return profileApi.unFriend(url, buildJsonBody("iId", id ?: ""))
    }

    suspend fun getUninvitedFriends(leagueId: String, page: Int?): UnInviteFriendLeagueResModel {
        // The league id in the path selects which league's uninvited friends are listed, 50 per
        // page in "asc" order.
        val url = getBaseUrl() + "/api/v1/league/friend/" + leagueId
        return leaguesApi.getUninvitedFriendList(url, 50, "asc", page)
    }

    suspend fun unInviteMember(leagueId: String, userId: String): BaseResponse {
        // Both ids are path segments, league first and then user.
        val endPoint = "/api/v1/league/invite/" + leagueId + "/" + userId
        val url = getBaseUrl() + endPoint
        return leaguesApi.unInviteMember(url)
    }

    suspend fun makeLeagueAdmin(reqModel: MakeAdminReqModel): BaseResponse {
        val url = getBaseUrl() + "/api/v1/league/makeAdmin"
        return leaguesApi.makeAdmin(url, reqModel)
    }

    suspend fun getLeagueContests(leagueId: String): ContestsResModel {
        val endPoint = "/api/v1/league/contests/" + leagueId
        val url = getBaseUrl() + endPoint
        return leaguesApi.getLeaguesContest(url)
    }

    suspend fun getLeagueRanking(leagueId: String): LeaderBoardRankResModel {
        val endPoint = "/api/v1/league/leaderboard/ranking/" + leagueId
        val url = getBaseUrl() + endPoint
        return leaguesApi.getLeaderBoardRanking(url)
    }

    suspend fun deleteLeagueMember(leagueId: String, userId: String): BaseResponse {
        val endPoint = "/api/v1/league/member/" + leagueId + "/" + userId
        val url = getBaseUrl() + endPoint
        return leaguesApi.deleteMemberFromLeague(url)
    }

    suspend fun exitLeague(leagueId: String): BaseResponse {
        val endPoint = "/api/v1/league/member/exit/" + leagueId
        val url = getBaseUrl() + endPoint
        return leaguesApi.exitFromLeague(url)
    }

    suspend fun joinLeague(code: String?): JoinLeagueCodeResModel {
        val url = getBaseUrl() + "/api/v1/league/join"
        // A null code is sent as "sCode":"" rather than being rejected here.
        return leaguesApi.joinLeague(url, buildJsonBody("sCode", code ?: ""))
    }

    suspend fun updateLeague(req: CreateLeagueReqModel): BaseResponse {
        // Uses the same /api/v1/league path and CreateLeagueReqModel type as createLeague. The
        // leaguesApi method chosen decides the request.
        return leaguesApi.updateLeague(getBaseUrl() + "/api/v1/league", req)
    }

    suspend fun deleteLeague(leagueId: String): BaseResponse {
        val endPoint = "/api/v1/league/" + leagueId
        // The league id alone forms the last path segment.
        return leaguesApi.deleteLeague(getBaseUrl() + endPoint)
    }

    suspend fun respondToLeagueInvite(status: String?, inviteId: String?): BaseResponse {
        val url = getBaseUrl() + "/api/v1/league/invite"
        // status is a String, so whatever the caller passes is sent as a JSON string, not a
        // boolean. Null values for either field become empty strings.
        return leaguesApi.acceptRejectInvitation(url, buildJsonBody("bStatus", status ?: "", "iInvitaionId", inviteId ?: ""))
    }

    suspend fun inviteFriendToLeague(req: LeagueInviteReqModel): BaseResponse {
        return leaguesApi.inviteFriendInLeague(getBaseUrl() + "/api/v1/league/invite", req)
    }

    suspend fun getContestLeaderboard(contestId: String, sortBy: String, page: Int?, isProjected: Boolean): LeaderBoardContestResModel {
        // With isProjected true and contestId "c7" the path is
        // /api/v1/contest/leaderboard/c7/projected. With false it stops at /c7, because the if
        // expression adds an empty string.
        val endPoint = "/api/v1/contest/leaderboard" + "/" + contestId + if (isProjected) "/projected" else ""
        val url = getBaseUrl() + endPoint
        return contestApi.getContestLeaderBoard(url, 50, sortBy, page)
    }

    suspend fun getContestRanking(contestId: String): LeaderBoardRankResModel {
        val endPoint = "/api/v1/contest/leaderboard/ranking/" + contestId
        val url = getBaseUrl() + endPoint
        return contestApi.getLeaderBoardRanking(url)
    }

    suspend fun getFriendsContestLeaderboard(contestId: String, userId: String?, sortBy: String, page: Int?): LeaderBoardContestResModel {
        // userId is appended after the contest id as a second path segment. This call and
        // getContestFriendsLeaderboard both use contestApi.getFriendsLeaderBoard with 50 per page.
        val endPoint = "/api/v1/contest/leaderboard/" + contestId + "/" + userId
        val url = getBaseUrl() + endPoint
        return contestApi.getFriendsLeaderBoard(url, 50, sortBy, page)
    }

    suspend fun getContestFriendsLeaderboard(contestId: String, sortBy: String?, page: Int?): LeaderBoardContestResModel {
        val endPoint = "/api/v1/contest/friends/leaderboard/" + contestId
        val url = getBaseUrl() + endPoint
        // sortBy is nullable here, unlike in getContestLeaderboard, and is passed on as given.
        return contestApi.getFriendsLeaderBoard(url, 50, sortBy, page)
    }

    suspend fun getTodayFeed(time: String): TodayUpcomingFeedResModel {
        val url = getBaseUrl() + "/api/v1/feed/today"
        // The today and upcoming feeds share getTodayUpcomingFeed and the same time argument; only
        // the path differs.
        return homeApi.getTodayUpcomingFeed(url, time)
    }

    suspend fun getUpcomingFeed(time: String): TodayUpcomingFeedResModel {
        val url = getBaseUrl() + "/api/v1/feed/upcoming"
        return homeApi.getTodayUpcomingFeed(url, time)
    }

    suspend fun getNewsFeed(page: Int?): NewsFeedResModel {
        val url = getBaseUrl() + "/api/v1/feed/news"
        // The news feed uses a fixed page size of 50, with the caller's page passed through.
        return homeApi.getNewsFeed(url, 50, page)
    }

    suspend fun getAllLol(page: Int?, itemPerPage: Int?, status: String?, myLol: Boolean?): GetAllLolResModel {
        val url = getBaseUrl() + "/api/v1/leagueOfLeagues"
        // This is the only list call where the caller sets the page size. itemPerPage, status and
        // myLol are all nullable and are passed through unchanged.
        return lolApi.getAllLolAPI(url, itemPerPage, page, status, myLol)
    }

    suspend fun getLolLeaderboard(leagueId: String, page: Int?): LolLeaderboardResModel {
        val endPoint = "/api/v1/leagueOfLeagues/leaderboard/" + leagueId
        val url = getBaseUrl() + endPoint
        // The league id goes into the path, and the page size is fixed at 50.
        return lolApi.getLolLeaderBoard(url, 50, page)
    }

    suspend fun getLolContestBreakdown(contestId: String, userId: String, page: Int?): LolContestBreakdownResModel {
        val endPoint = "/api/v1/leagueOfLeagues/leaderboard/breakdown" + "/" + contestId + "/" + userId
        val url = getBaseUrl() + endPoint
        // The contest id and then the user id become path segments, 50 per page.
        // getLolPlayerContribution builds the same shape under playerContribution.
        return lolApi.getLolLeaderboardContestBreakdown(url, 50, page)
    }

    suspend fun getLolPlayerContribution(contestId: String, userId: String, page: Int?): LolPlayerContributionResModel {
        val endPoint = "/api/v1/leagueOfLeagues/playerContribution" + "/" + contestId + "/" + userId
        val url = getBaseUrl() + endPoint
        return lolApi.getLeaderBoardPlayerContribution(url, 50, page)
    }

    /**
     * This URL is a setting of its own (config_version_url) and does not go through getBaseUrl,
     * so the stored environment never changes where the config is read.
     */
    suspend fun getFirebaseConfig(): ConfigResponse = entryApi.getFirebaseConfigVersion(StringResources.resolveString("config_version_url"))

    suspend fun uploadFcmToken(req: FCMReqModel): BaseResponse {
        // Both FCM methods send the same FCMReqModel through entryApi.uploadFCMToken. They differ
        // only in the path, add_fcm_token or update_fcm_token.
        return entryApi.uploadFCMToken(getBaseUrl() + "/api/v1/auth/add_fcm_token", req)
    }

    suspend fun updateFcmToken(req: FCMReqModel): BaseResponse {
        return entryApi.uploadFCMToken(getBaseUrl() + "/api/v1/auth/update_fcm_token", req)
    }

    suspend fun getSportsTypes(): SportsTypeResModel {
        val url = getBaseUrl() + "/api/v1/sportTypes"
        return leaguesApi.getSportsType(url)
    }

    suspend fun getSportsPreferences(): SportsPreferenceResModel {
        // Reading and saving sport preferences share one path, and both calls return a
        // SportsPreferenceResModel.
        val url = getBaseUrl() + "/api/v1/auth/sport_preferences"
        return profileApi.getSelectedSportsPreference(url)
    }

    suspend fun setSportsPreferences(reqModel: PreferenceReqModel): SportsPreferenceResModel {
        val url = getBaseUrl() + "/api/v1/auth/sport_preferences"
        return profileApi.setSportsPreference(url, reqModel)
    }

    suspend fun logout(token: String): BaseResponse {
        val url = getBaseUrl() + "/api/v1/auth/logout"
        // The token is wrapped in a LogoutModel before it is passed with the logout URL.
        return profileApi.logout(url, LogoutModel(token))
    }

    suspend fun getOnboarding(): OnboardingResModel {
        // getOnboarding, setOnboardingKey and clearOnboardingFlags all use
        // /api/v1/auth/onboarding. The profileApi method chosen decides the request.
        val url = getBaseUrl() + "/api/v1/auth/onboarding"
        return profileApi.getOnboardingAPI(url)
    }

    suspend fun setOnboardingKey(key: String): OnboardingResModel {
        val url = getBaseUrl() + "/api/v1/auth/onboarding"
        // The key is sent as the single field {"key": key}.
        return profileApi.setOnboardingKeyAPI(url, buildJsonBody("key", key))
    }

    suspend fun clearOnboardingFlags(): BaseResponse {
        val url = getBaseUrl() + "/api/v1/auth/onboarding"
        return profileApi.clearOnboardingFlags(url)
    }

    suspend fun updateProfileDetails(req: RegisterReqModel): UpdateProfileResModel {
        val url = getBaseUrl() + "/api/v1/auth/update_profile"
        // updateProfileDetails sends the whole RegisterReqModel, while updateProfile sends only
        // the upload path to the same update_profile URL.
        return profileApi.updateProfileDetails(url, req)
    }

    suspend fun updateProfile(path: String?): UpdateProfileResModel {
        val url = getBaseUrl() + "/api/v1/auth/update_profile"
        // The body holds only {"sUploadPath": path}, and a null path is sent as an empty string.
        return profileApi.updateProfile(url, buildJsonBody("sUploadPath", path ?: ""))
    }

    suspend fun requestEmailChange(req: EmailChangeRequest): BaseResponse {
        val url = getBaseUrl() + "/api/v1/auth/request_change_email"
        return profileApi.requestEmailChange(url, req)
    }

    suspend fun changeEmail(req: EmailChangeRequest): BaseResponse {
        val url = getBaseUrl() + "/api/v1/auth/change_email"
        return profileApi.requestEmailChange(url, req)
    }
}
