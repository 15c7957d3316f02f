/*
 * Declares GET calls for statistics: a summary, a breakdown, success rates, records and rankings.
 * Four of these take only a url, while fetchRankings adds limit, direction and rank query
 * parameters.
 */
package com.app.perfectpicks.api.service

import com.app.perfectpicks.api.response.StatisticsBreakDownResModel
import com.app.perfectpicks.api.response.StatisticsRanksResModel
import com.app.perfectpicks.api.response.StatisticsRatesResModel
import com.app.perfectpicks.api.response.StatisticsRecordsResModel
import com.app.perfectpicks.api.response.StatisticsResModel

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface StatisticsApi {
    @GET
    suspend fun fetchStatistics(
        @Url url: String,
    ): StatisticsResModel

    @GET
    suspend fun getBreakDown(
        @Url url: String,
    ): StatisticsBreakDownResModel

    @GET
    suspend fun getSuccessRates(
        @Url url: String,
    ): StatisticsRatesResModel

    @GET
    suspend fun fetchRecords(
        @Url url: String,
    ): StatisticsRecordsResModel

    /**
     * direction is non-null and always sent, while a null limit or rank is omitted from the query.
     */
    @GET
    suspend fun fetchRankings(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("direction") direction:String,
        @Query("rank") rank:Int?
    ): StatisticsRanksResModel
}
