package com.app.perfectpicks.league.style

/**
 * Events of the league style screen. Nothing is sent yet, so Idle is the only state.
 */
sealed class LeagueStyleState {
    object Idle : LeagueStyleState()
}
