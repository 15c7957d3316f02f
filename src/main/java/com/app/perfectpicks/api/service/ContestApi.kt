/*
 * Declares the Retrofit endpoints for contests, leaderboards, picks and points distribution. Every
 * method takes its request address through @Url: an absolute address replaces the base URL, and a
 * relative one is resolved against it. Each method is a suspend call that returns the parsed body
 * directly, so a non-2xx response surfaces as an HttpException rather than as a value. Nullable
 * query arguments let callers drop a parameter, because Retrofit omits any @Query whose value is
 * null.
 */
package com.app.perfectpicks.api.service

import com.app.perfectpicks.api.request.CreateUpdatePickReqModel
import com.app.perfectpicks.api.response.BaseResponse
import com.app.perfectpicks.api.response.ContestDetailResModel
import com.app.perfectpicks.api.response.ContestsResModel
import com.app.perfectpicks.api.response.LeaderBoardBreakDownResModel
import com.app.perfectpicks.api.response.LeaderBoardContestResModel
import com.app.perfectpicks.api.response.LeaderBoardRankResModel
import com.app.perfectpicks.api.response.PointsDistributionResModel

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface ContestApi {
    /**
     * limit and pagination are nullable so a caller can pass null to leave them out, while order
     * is non-null and is always sent.
     */
    @GET
    suspend fun getContestApi(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("order") order:String,
        @Query("pagination") pagination:Int?
    ): ContestsResModel

    @GET
    suspend fun getLeaderBoardRanking(
        @Url url: String,

        ): LeaderBoardRankResModel

    /**
     * Same query shape as getFriendsLeaderBoard: any of limit, direction and rank that is null is
     * left out of the query string.
     */
    @GET
    suspend fun getContestLeaderBoard(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("direction") direction:String?,
        @Query("rank") rank:Int?
    ): LeaderBoardContestResModel


    @GET
    suspend fun getLeaderBoardBreakDown(
        @Url url: String,
        @Query("version") version: String
    ): LeaderBoardBreakDownResModel


    @GET
    suspend fun getFriendsLeaderBoard(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("direction") direction:String?,
        @Query("rank") rank:Int?
    ): LeaderBoardContestResModel

    /**
     * createPickAPI and updatePickAPI send the same request model as a serialized body and differ
     * only in HTTP method, POST versus PUT.
     */
    @POST
    suspend fun createPickAPI(
        @Url url: String,
        @Body
        request: CreateUpdatePickReqModel
    ): BaseResponse

    @PUT
    suspend fun updatePickAPI(
        @Url url: String,
        @Body
        request: CreateUpdatePickReqModel
    ): BaseResponse

    @GET
    suspend fun getPointsDistribution(
        @Url url: String
    ): PointsDistributionResModel

    @DELETE
    suspend fun deletePickAPI(
        @Url url: String
    ): BaseResponse

    /**
     * Pages by page number rather than by the rank and direction pair that the other leaderboard
     * calls use.
     */
    @GET
    suspend fun getProjectedLeaderBoard(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("page") page:Int?
    ): LeaderBoardContestResModel

    @GET
    suspend fun getContestDetailAPI(
        @Url url: String,
    ): ContestDetailResModel
}
