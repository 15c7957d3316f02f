/*
 * Builds the RemoteDataSource single from eight collaborators, each scope.get() resolving one
 * constructor parameter by its type; the parameters argument is unused.
 */
package com.app.perfectpicks.di

import com.app.perfectpicks.network.RemoteDataSource
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppRepositoryFactory : (Scope, DefinitionParameters) -> RemoteDataSource {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        RemoteDataSource(
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
                scope.get(),
            scope.get()
        )
}
