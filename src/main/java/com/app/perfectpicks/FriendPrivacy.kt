package com.app.perfectpicks

import com.app.perfectpicks.localization.StringResources

/**
 * Who may see a user's friend list. value is the API's eFriendsListPrivacy; the text shown is
 * localeKey resolved through StringResources.
 */
enum class FriendPrivacy(val value: String, val localeKey: String) {
    PUBLIC("PUBLIC", "k_privacy_public"),
    FRIENDS("FRIENDS", "k_privacy_friends"),
    PRIVATE("PRIVATE", "k_privacy_private");

    companion object {
        /** Accepts the locale key or the text it resolves to, as the privacy wheel hands back the text. */
        fun fromLocaleKey(key: String?): FriendPrivacy? =
            values().find { it.localeKey == key || StringResources.resolveString(it.localeKey) == key }

        fun localeKeyOf(value: String?): String? = values().find { it.value == value }?.localeKey

        fun getLocalizedText(value: String?): String? = localeKeyOf(value)?.let { StringResources.resolveString(it) }
    }
}
