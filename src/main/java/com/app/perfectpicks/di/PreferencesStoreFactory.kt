/*
 * Wraps one dependency resolved by type in a SharedPrefsStore, which AppModules exposes only under
 * the PrefsStore interface.
 */
package com.app.perfectpicks.di

import com.app.perfectpicks.preferences.SharedPrefsStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object PreferencesStoreFactory : (Scope, DefinitionParameters) -> SharedPrefsStore {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        SharedPrefsStore(scope.get())
}
