/*
 * Declares the Retrofit calls for leagues: listing, creating, updating and deleting them, managing
 * members and invitations, leaderboards, and league image upload. Image upload takes two calls in
 * order. getSignedUrlForLeague returns a SignedURlResModel for a file name, and the caller then
 * PUTs the raw bytes with uploadLeagueImageOnSignedURL to the address it passes in. Methods that
 * take an okhttp RequestBody send it unchanged, so the caller sets its content type; model bodies
 * go through the configured converter.
 */
package com.app.perfectpicks.api.service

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

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface LeaguesApi {
    /**
     * skipPagination is a nullable Boolean, so null omits it and only an explicit true or false is
     * sent.
     */
    @GET
    suspend fun getLeaguesAPI(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("order") order:String,
        @Query("pagination") pagination:Int?,
        @Query("skipPagination") skipPagination:Boolean?
    ): LeaguesResModel

    @GET
    suspend fun getLeaguesContest(
        @Url url: String,
    ): ContestsResModel

    /**
     * createLeague and updateLeague share CreateLeagueReqModel, but updateLeague reports back only
     * a BaseResponse, not the league.
     */
    @POST
    suspend fun createLeague(
        @Url url: String,
        @Body
        request: CreateLeagueReqModel
    ): CreateLeagueResModel

    /**
     * deleteLeague, deleteMemberFromLeague, exitFromLeague and unInviteMember are all bodyless
     * DELETEs, so the league or member affected must be carried in the url.
     */
    @DELETE
    suspend fun deleteLeague(
        @Url url: String,
    ): BaseResponse

    @DELETE
    suspend fun deleteMemberFromLeague(
        @Url url: String,
    ): BaseResponse


    @DELETE
    suspend fun exitFromLeague(
        @Url url: String,
    ): BaseResponse

    @GET
    suspend fun getSportsType(
        @Url url: String,
    ): SportsTypeResModel



    @PUT
    suspend fun updateLeague(
        @Url url: String,
        @Body
        request: CreateLeagueReqModel
    ): BaseResponse


    @GET
    suspend fun getUninvitedFriendList(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("order") order:String,
        @Query("pagination") pagination:Int?
    ): UnInviteFriendLeagueResModel


    @POST
    suspend fun inviteFriendInLeague(
        @Url url: String,
        @Body
        request: LeagueInviteReqModel
    ): BaseResponse


    /**
     * A raw RequestBody is sent without conversion, so the caller builds both the payload and its
     * media type.
     */
    @POST
    suspend fun joinLeague(
        @Url url: String,
        @Body
        requestBody: RequestBody
    ): JoinLeagueCodeResModel


    @PUT
    suspend fun acceptRejectInvitation(
        @Url url: String,
        @Body
        requestBody: RequestBody
    ): BaseResponse

    @GET
    suspend fun getLeagueInfo(
        @Url url: String,
    ): LeagueInfoResModel

    @GET
    suspend fun getMemberList(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("order") order:String,
        @Query("pagination") pagination:Int?
    ): LeagueMemberResModel


    @POST
    suspend fun makeAdmin(
        @Url url: String,
        @Body
        request: MakeAdminReqModel
    ): BaseResponse

    @GET
    suspend fun getLeaderBoardRanking(
        @Url url: String,

        ): LeaderBoardRankResModel

    @GET
    suspend fun getLeagueUserBreakdown(
        @Url url: String,
    ): LeagueUserBreakdownResponse

    /**
     * Unlike the contest leaderboards, direction here is non-null and always sent; limit and rank
     * may be null and are then omitted.
     */
    @GET
    suspend fun getLeaguesLeaderBoard(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("direction") direction:String,
        @Query("rank") rank:Int?
    ): LeagueLeaderBoardResModel

    @DELETE
    suspend fun unInviteMember(
        @Url url: String,
    ): BaseResponse

    /**
     * A POST that returns data: the CompetitionReqModel travels in the body rather than as query
     * parameters.
     */
    @POST
    suspend fun getCompetition(
        @Url url: String,
        @Body
        request: CompetitionReqModel
    ): CompetitionResModel


    /**
     * First step of the image upload: sends the file name as the form field sFileName.
     */
    @FormUrlEncoded
    @POST
    suspend fun getSignedUrlForLeague(
        @Url url: String,
        @Field("sFileName") sFileName: String
    ): SignedURlResModel


    @PUT
    suspend fun uploadLeagueImageOnSignedURL(
        @Url url: String,
        @Body
        request: RequestBody
    ): ResponseBody
  }
