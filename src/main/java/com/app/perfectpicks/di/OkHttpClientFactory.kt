/*
 * Builds the one OkHttpClient behind Retrofit. AuthInterceptor runs on every request ahead of the
 * logging interceptor, and the TokenAuthenticator single is installed to answer 401 responses.
 */
package com.app.perfectpicks.di

import com.app.perfectpicks.network.auth.TokenAuthenticator
import com.app.perfectpicks.network.interceptor.AuthInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object OkHttpClientFactory : (Scope, DefinitionParameters) -> OkHttpClient {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient {
        val builder = OkHttpClient.Builder()

        builder.addInterceptor(AuthInterceptor(scope.get()))
        // After a 401 the authenticator retries once with the stored token.
        builder.authenticator(scope.get<TokenAuthenticator>())
        // Application interceptors run in the order they are added, so the logger would see
        // requests after AuthInterceptor has changed them; at Level.NONE it logs nothing.
        builder.addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))

        return builder.build()
    }
}
