package com.app.perfectpicks.network.auth

import com.app.perfectpicks.preferences.PrefsStore
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val keyStore: PrefsStore) : Authenticator {

    /**
     * OkHttp calls this after a 401. Returning null stops retrying. Otherwise the request is
     * retried with the stored token.
     */
    override fun authenticate(route: Route?, response: Response): Request? {
        val token = keyStore.getAccessToken()
        if (token == null || token.isBlank()) {
            // No stored token, give up on authentication
            return null
        }
        if (response.request.header("token") == token) {
            // The stored token was already rejected, resending it cannot succeed
            return null
        }
        val requestBuilder = response.request.newBuilder()
        // header() replaces any "token" header already on the request rather than adding a second
        // one.
        requestBuilder.header("token", token)
        return requestBuilder.build()
    }
}
