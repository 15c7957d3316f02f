/*
 * Builds the Retrofit instance that every API proxy comes from, using the shared OkHttpClient and
 * GsonFactory's Gson to convert bodies.
 */
package com.app.perfectpicks.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory : (Scope, DefinitionParameters) -> Retrofit {
    /**
     * Retrofit rejects a base URL without a trailing slash, and relative endpoint paths resolve
     * against it.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Retrofit =
            Retrofit.Builder()
                    .client(scope.get())
                .baseUrl("https://api.backend.example/")
                    .addConverterFactory(GsonConverterFactory.create(scope.get()))
                    .build()
}
