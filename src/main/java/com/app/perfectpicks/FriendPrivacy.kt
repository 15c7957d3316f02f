package com.app.perfectpicks

import com.app.perfectpicks.localization.StringResources

/** Who may see a user's friends list: `value` is the API's `eFriendsListPrivacy`, `localeKey` its text key. */
enum class FriendPrivacy(val localeKey: String, val value: String) {
    PUBLIC("k_privacy_public", "PUBLIC"),
    FRIENDS("k_privacy_friends", "FRIENDS"),
    PRIVATE("k_privacy_private", "PRIVATE");

    companion object {
        fun fromLocaleKey(localeKey: String?): FriendPrivacy? = values().firstOrNull { it.localeKey == localeKey }

        /** API value to text key. */
        fun localeKeyOf(value: String?): String? = values().firstOrNull { it.value == value }?.localeKey

        /** API value to the text shown. */
        fun getLocalizedText(value: String?): String? = localeKeyOf(value)?.let { StringResources.resolveString(it) }
    }
}
