package com.app.perfectpicks.localization

/** Settings read from Remote Config by the same keys as the texts. */
object SdkConfig {
    fun resolveString(key: String) = StringResources.resolveString(key)
}
