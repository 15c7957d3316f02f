package com.app.perfectpicks.util.views

import com.app.perfectpicks.util2.MiscUtils

/** Formats the points texts of fixtures and leaderboards. */
object LeaderboardTextBinder {
    fun formatPointsText(score: Double?): String = MiscUtils.formatDouble(score ?: 0.0)

    /** A star pick doubles what a pick can earn. */
    fun formatPointsText(maxScore: Double, hasStarPick: Boolean): String =
        formatPointsText(if (hasStarPick) maxScore * 2 else maxScore)
}
