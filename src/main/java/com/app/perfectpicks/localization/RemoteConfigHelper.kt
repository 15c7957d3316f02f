package com.app.perfectpicks.localization

import com.app.PerfectPicks.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Loads the in-app defaults into Remote Config and fetches the remote values over them. */
class RemoteConfigHelper {
    private val remoteConfig = FirebaseRemoteConfig.getInstance()

    fun setDefaults() = remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

    fun fetchAndActivate() = remoteConfig.fetchAndActivate()
}
