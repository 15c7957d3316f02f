/*
 * Supplies the app's SharedPreferences, choosing the storage form by API level and resolving
 * Context from Koin, so androidContext must be set when Koin starts.
 */
package com.app.perfectpicks.di

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Both branches use the same file name. Below API 23 the file is opened with MODE_PRIVATE, which
 * limits it to this app's user ID, and its values are stored unencrypted.
 */
object SharedPreferencesFactory : (Scope, DefinitionParameters) -> SharedPreferences {
    // Encrypted preferences on API 23+, plain private preferences below.
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SharedPreferences =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            /**
             * Keys are encrypted deterministically with AES256_SIV, so lookups by name still work;
             * values use AES256_GCM under a master key kept in the Android Keystore. Creation
             * errors propagate out of Koin resolution.
             */
            EncryptedSharedPreferences.create(
                scope.get(),
                "perfect_pick_shared",
                MasterKey.Builder(scope.get()).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM)
        else
            scope.androidContext().getSharedPreferences("perfect_pick_shared", Context.MODE_PRIVATE)
}
