/*
 * Builds an AnalyticsTracker from one dependency resolved by type; AppModules keeps the result as
 * a single.
 */
package com.app.perfectpicks.di

import com.app.perfectpicks.util2.AnalyticsTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object CacheStorageFactory : (Scope, DefinitionParameters) -> AnalyticsTracker {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) = AnalyticsTracker(scope.get())
}
