package com.app.perfectpicks

/** Onboarding tooltips: `value` is the key the API lists once a tooltip has been seen. */
enum class TapSource(val value: String) {
    CONTEST_LEADERBOARD_TAP("CONTEST_LEADERBOARD_TAP"),
    ENTER_CONTEST("ENTER_CONTEST"),
    INVITE_NEW_USER("INVITE_NEW_USER"),
    JOIN_PUBLIC_LEAGUE("JOIN_PUBLIC_LEAGUE"),
    LOL_HELP("LOL_HELP"),
    MAKE_PICK_HELP("MAKE_PICK_HELP"),
    NEWSFEED_TAP("NEWSFEED_TAP"),
    SPORT_PREFERENCES("SPORT_PREFERENCES"),
    VIEW_AVAILABLE_CONTESTS("VIEW_AVAILABLE_CONTESTS")
}
