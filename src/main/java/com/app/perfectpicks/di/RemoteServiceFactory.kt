/*
 * Builds an ErrorParser from one dependency resolved by type; AppModules keeps it as a single.
 */
package com.app.perfectpicks.di

import com.app.perfectpicks.network.ErrorParser
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RemoteServiceFactory : (Scope, DefinitionParameters) -> ErrorParser {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
            ErrorParser(scope.get())
}
