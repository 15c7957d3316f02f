/*
 * Fetches home-screen feeds from RemoteDataSource (news by page, today and upcoming by date), each
 * through the same wrapper call that yields an ApiResult. A fetch method calls its callback only
 * when the result has no data, and otherwise returns the data cast to its model, so a caller gets
 * either a non-null model or one callback call with a null return. The overrides hand the injected
 * NetworkChecker and ErrorParser to BaseRepo.
 */
package com.app.perfectpicks.repository.home

import com.app.perfectpicks.api.response.NewsFeedResModel
import com.app.perfectpicks.api.response.TodayUpcomingFeedResModel
import com.app.perfectpicks.base.ApiResult
import com.app.perfectpicks.base.BaseRepo
import com.app.perfectpicks.network.ErrorParser
import com.app.perfectpicks.network.RemoteDataSource
import com.app.perfectpicks.util2.NetworkChecker

class HomeRepository(
    private val apiCall: RemoteDataSource,
    private var nwUtil: NetworkChecker, private var apiErrorUtil: ErrorParser
) : BaseRepo() {
    override fun getErrorParser(): ErrorParser {
        return apiErrorUtil
    }

    override fun getNetworkChecker(): NetworkChecker {
        return nwUtil
    }

    suspend fun getNewsFeed(
        page: Int,
        callback: (ApiResult<Any>) -> Unit
    ): NewsFeedResModel? {
        val data = apiCall {
            apiCall.getNewsFeed(page)
        }

        // Null data is the only failure check here; the callback gets resultType, error and
        // resCode, and the method then returns null.
        if (data.data == null) {
            callback(
                ApiResult(
                    data.data,
                    data.resultType,
                    data.error,
                    resCode = data.resCode
                )
            )
        }
        // The nullable cast lets null through; non-null data of another type would throw
        // ClassCastException.
        return data.data as NewsFeedResModel?
    }

    suspend fun getTodayFeed(
        date: String,
        callback: (ApiResult<Any>) -> Unit
    ): TodayUpcomingFeedResModel? {
        val data = apiCall {
            apiCall.getTodayFeed(date)
        }

        if (data.data == null) {
            callback(
                ApiResult(
                    data.data,
                    data.resultType,
                    data.error,
                    resCode = data.resCode
                )
            )
        }
        return data.data as TodayUpcomingFeedResModel?
    }

    suspend fun getUpcomingFeed(
        date: String,
        callback: (ApiResult<Any>) -> Unit
    ): TodayUpcomingFeedResModel? {
        val data = apiCall {
            apiCall.getUpcomingFeed(date)
        }

        if (data.data == null) {
            callback(
                ApiResult(
                    data.data,
                    data.resultType,
                    data.error,
                    resCode = data.resCode
                )
            )
        }
        // Same null-check and cast rule as getNewsFeed.
        return data.data as TodayUpcomingFeedResModel?
    }

}
