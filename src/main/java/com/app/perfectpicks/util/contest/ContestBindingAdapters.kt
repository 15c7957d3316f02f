/*
 * Lets layouts bind the contest card's background and points text. Each static passes its
 * arguments unchanged to LeaderboardTextBinder, whose rules decide the result.
 */
package com.app.perfectpicks.util.contest

import android.view.View
import android.widget.TextView
import com.app.perfectpicks.util.views.LeaderboardTextBinder

/** The entered-contest card's binding statics; the same as LeaderboardTextBinder's. */
object ContestBindingAdapters {
    @JvmStatic
    fun setContestStatus(view: View, eContestStatus: String?, allPicksMade: Boolean?, hasStarPick: Boolean?) =
        LeaderboardTextBinder.setContestBackground(view, eContestStatus, allPicksMade, hasStarPick)

    /**
     * A null or non-numeric points string is shown as 0.
     */
    @JvmStatic
    fun setPointsEarned(view: TextView, points: String?) = LeaderboardTextBinder.setPointsText(view, points)
}
