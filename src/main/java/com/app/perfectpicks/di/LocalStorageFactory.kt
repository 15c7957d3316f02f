/*
 * Builds a NetworkChecker from one dependency resolved by type; AppModules keeps it as a single.
 */
package com.app.perfectpicks.di

import com.app.perfectpicks.util2.NetworkChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object LocalStorageFactory : (Scope, DefinitionParameters) -> NetworkChecker {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
            NetworkChecker(scope.get())
}
