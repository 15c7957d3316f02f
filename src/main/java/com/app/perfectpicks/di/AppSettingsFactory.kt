/*
 * Creates a RemoteConfigHelper with no dependencies, ignoring scope and parameters; AppModules
 * registers it as a factory.
 */
package com.app.perfectpicks.di

import com.app.perfectpicks.localization.RemoteConfigHelper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AppSettingsFactory : (Scope, DefinitionParameters) -> RemoteConfigHelper {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = RemoteConfigHelper()
}
