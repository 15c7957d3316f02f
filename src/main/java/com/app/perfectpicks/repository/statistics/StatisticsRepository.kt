/*
 * Fetches team statistics (rankings, records, success rates, breakdowns and general statistics)
 * from RemoteDataSource, each request wrapped by the inherited apiCall helper. Every fetch method
 * follows one pattern: it returns the wrapped result's data, and when that data is null it first
 * passes the result's type, error and response code to the caller's callback as a data-less
 * ApiResult. A caller thus receives either a non-null model or a callback invocation, never both.
 */
package com.app.perfectpicks.repository.statistics

import com.app.perfectpicks.api.response.StatisticsBreakDownResModel
import com.app.perfectpicks.api.response.StatisticsRanksResModel
import com.app.perfectpicks.api.response.StatisticsRatesResModel
import com.app.perfectpicks.api.response.StatisticsRecordsResModel
import com.app.perfectpicks.api.response.StatisticsResModel
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseRepo
import com.app.perfectpicks.network.ErrorParser
import com.app.perfectpicks.network.RemoteDataSource
import com.app.perfectpicks.util2.NetworkChecker

class StatisticsRepository(
    private val apiCall: RemoteDataSource,
    private var nwUtil: NetworkChecker,
    private var apiErrorUtil: ErrorParser
) : BaseRepo() {
    /**
     * Hands the injected ErrorParser and NetworkChecker to BaseRepo through its overridable
     * accessors.
     */
    override fun getErrorParser(): ErrorParser = apiErrorUtil
    override fun getNetworkChecker(): NetworkChecker = nwUtil

    /**
     * Unlike the other fetches, teamId may be null here; it is passed to getStatisticsRankings
     * unchanged.
     */
    suspend fun fetchRankings(
        sportId: String,
        seasonId: String,
        leagueId: String,
        teamId: Int?,
        callBack: (ApiResult<Any>) -> Unit
    ): StatisticsRanksResModel? {

        var result = apiCall<StatisticsRanksResModel> {
            apiCall.getStatisticsRankings(sportId, seasonId, leagueId, teamId)
        }
        result.let {
            // Failure is recognised only by missing data: a null body triggers the callback, and
            // that null is still returned, so callers must check the return value as well.
            if (it.data == null) {
                callBack(ApiResult(data = null, resultType = it.resultType, error = it.error, resCode = it.resCode))
            }
            return it.data
        }
    }

    /**
     * teamId and apiEndPoint go unchanged to getStatisticsRecords; result handling matches
     * fetchRankings.
     */
    suspend fun fetchRecords(teamId: Int, apiEndPoint: String, callBack: (ApiResult<Any>) -> Unit): StatisticsRecordsResModel? {

        var result = apiCall<StatisticsRecordsResModel> {
            apiCall.getStatisticsRecords(teamId, apiEndPoint)
        }
        result.let {
            if (it.data == null) {
                callBack(ApiResult(data = null, resultType = it.resultType, error = it.error, resCode = it.resCode))
            }
            return it.data
        }
    }

    /**
     * Same null-data callback flow as fetchRecords, calling getSuccessRates.
     */
    suspend fun fetchSuccessRates( teamId: Int,apiEndPoint: String, callBack: (ApiResult<Any>) -> Unit): StatisticsRatesResModel? {

        var result = apiCall<StatisticsRatesResModel> {
            apiCall.getSuccessRates( teamId, apiEndPoint)
        }
        result.let {
            if (it.data == null) {
                callBack(ApiResult(data = null, resultType = it.resultType, error = it.error, resCode = it.resCode))
            }
            return it.data
        }
    }

    /**
     * Same flow, calling getStatisticsBreakdown.
     */
    suspend fun getBreakDown( teamId: Int,apiEndPoint: String, callBack: (ApiResult<Any>) -> Unit): StatisticsBreakDownResModel? {

        var result = apiCall<StatisticsBreakDownResModel> {
            apiCall.getStatisticsBreakdown( teamId, apiEndPoint)
        }
        result.let {
            if (it.data == null) {
                callBack(ApiResult(data = null, resultType = it.resultType, error = it.error, resCode = it.resCode))
            }
            return it.data
        }
    }

    /**
     * Same flow, returning the general StatisticsResModel from getStatistics.
     */
    suspend fun getStatistics( teamId: Int,apiEndPoint: String, callBack: (ApiResult<Any>) -> Unit): StatisticsResModel? {

        var result = apiCall<StatisticsResModel> {
            apiCall.getStatistics( teamId, apiEndPoint)
        }
        result.let {
            if (it.data == null) {
                callBack(ApiResult(data = null, resultType = it.resultType, error = it.error, resCode = it.resCode))
            }
            return it.data
        }
    }
}
