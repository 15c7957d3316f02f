/*
 * Builds the TokenAuthenticator single that OkHttpClientFactory installs as the client's
 * authenticator.
 */
package com.app.perfectpicks.di

import com.app.perfectpicks.network.auth.TokenAuthenticator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object SessionRepositoryFactory : (Scope, DefinitionParameters) -> TokenAuthenticator {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        TokenAuthenticator(scope.get())
}
