/*
 * Declares two GET feed calls. One is a news feed paged by a nullable limit and page. The other is
 * a today/upcoming feed whose timeZone string is non-null and always sent.
 */
package com.app.perfectpicks.api.service

import com.app.perfectpicks.api.response.NewsFeedResModel
import com.app.perfectpicks.api.response.TodayUpcomingFeedResModel

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

interface HomeApi {
    @GET
    suspend fun getNewsFeed(
        @Url url: String,
        @Query("limit") limit:Int?,
        @Query("page") page:Int?
    ): NewsFeedResModel

    @GET
    suspend fun getTodayUpcomingFeed(
        @Url url: String,
        @Query("timeZone") timeZone:String,
    ): TodayUpcomingFeedResModel

}
