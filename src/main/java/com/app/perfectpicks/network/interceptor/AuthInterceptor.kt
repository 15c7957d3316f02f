/*
 * Rebuilds every outgoing request with an Accept: application/json header, plus a token header
 * when PrefsStore holds a non-empty access token, then passes it down the chain.
 */
package com.app.perfectpicks.network.interceptor

import com.app.perfectpicks.preferences.PrefsStore
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class AuthInterceptor(private val prefUtil: PrefsStore) : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        requestBuilder.addHeader("Accept", "application/json")
        val token = prefUtil.getAccessToken()
        if (!token.isNullOrEmpty()) {
            requestBuilder.addHeader("token", token)
        }

        return chain.proceed(requestBuilder.build())
    }
}
