/*
 * Creates the Gson that RetrofitFactory hands to the converter, so API bodies are read with these
 * adapters.
 */
package com.app.perfectpicks.di

import com.app.perfectpicks.util.DateDeserializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.util.Date

object GsonFactory : (Scope, DefinitionParameters) -> Gson {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): Gson {
        val gson = GsonBuilder()

        // The adapter is registered for exactly java.util.Date, so subclasses such as
        // java.sql.Date keep Gson's default handling.
        gson.registerTypeAdapter(Date::class.java, DateDeserializer())

        return gson.create()
    }
}
