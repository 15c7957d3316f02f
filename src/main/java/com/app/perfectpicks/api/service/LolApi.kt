/*
 * Declares the Retrofit GET calls for Lol data: a filtered list, its leaderboard, player
 * contributions and a contest breakdown, all paged by page and limit. Every query value is
 * nullable, so a null drops that parameter from the request.
 */
package com.app.perfectpicks.api.service

import com.app.perfectpicks.api.response.GetAllLolResModel
import com.app.perfectpicks.api.response.LolContestBreakdownResModel
import com.app.perfectpicks.api.response.LolLeaderboardResModel
import com.app.perfectpicks.api.response.LolPlayerContributionResModel

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface LolApi {

    /**
     * page comes before limit here, the reverse of the other three methods, so positional callers
     * must follow this order.
     */
    @GET
    suspend fun getAllLolAPI(
        @Url url: String,
        @Query("page") page:Int?,
        @Query("limit") limit:Int?,
        @Query("eStatus") eStatus:String?,
        @Query("skipPagination") skipPagination:Boolean?
    ): GetAllLolResModel

    @GET
    suspend fun getLolLeaderBoard(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("page") page:Int?
    ): LolLeaderboardResModel


    @GET
    suspend fun getLeaderBoardPlayerContribution(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("page") page:Int?
    ): LolPlayerContributionResModel



    @GET
    suspend fun getLolLeaderboardContestBreakdown(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("page") page:Int?
    ): LolContestBreakdownResModel



}
