package com.app.perfectpicks

import com.app.perfectpicks.localization.StringResources

/** Where league and contest images live: the API's own domain, to which image paths are relative. */
object ApiConfig {
    object ApiUrls {
        @get:JvmName("leagueBaseUrlValue")
        val leagueBaseUrl: String get() = getLeagueBaseUrl()

        fun getLeagueBaseUrl() = StringResources.resolveString("api_prod_domain") + "/"
        fun getContestBaseUrl() = getLeagueBaseUrl()
    }

    object Urls {
        fun getLeagueBaseUrl() = ApiUrls.getLeagueBaseUrl()
    }
}
