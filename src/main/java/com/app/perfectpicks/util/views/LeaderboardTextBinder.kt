package com.app.perfectpicks.util.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.app.PerfectPicks.R
import com.app.perfectpicks.binding.BindingAdapters
import com.app.perfectpicks.localization.StringResources
import com.app.perfectpicks.model.LeaderBoardModel
import com.app.perfectpicks.util2.MiscUtils

/** Formats the points texts of fixtures and leaderboards; the binding classes call its statics. */
object LeaderboardTextBinder {
    fun formatPointsText(score: Double?): String = MiscUtils.formatDouble(score ?: 0.0)

    /** A star pick doubles what a pick can earn. */
    fun formatPointsText(maxScore: Double, hasStarPick: Boolean): String =
        formatPointsText(if (hasStarPick) maxScore * 2 else maxScore)

    /** The row's rank view shows the player's position ("1", "T2" …). */
    @JvmStatic
    fun bind(view: TextView, leaderBoard: LeaderBoardModel?) {
        view.text = leaderBoard?.ranking
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) = BindingAdapters.setIconResource(view, resId)

    @JvmStatic
    fun bindImageResource(view: ImageView, resId: Int) = setImageResource(view, resId)

    @JvmStatic
    fun setImage(view: ImageView, resId: Int) = setImageResource(view, resId)

    @JvmStatic
    fun setImageRes(view: ImageView, resId: Int) = setImageResource(view, resId)

    @JvmStatic
    fun setDifferenceIcon(view: ImageView, resId: Int) = setImageResource(view, resId)

    /** The most a pick can earn, with the points suffix when withSuffix is true. */
    @JvmStatic
    fun setMaxPoints(view: TextView, maxPoints: Double?, hasStarPick: Boolean, withSuffix: Boolean) {
        val points = formatPointsText(maxPoints ?: 0.0, hasStarPick)
        view.text = if (withSuffix) "$points ${StringResources.resolveString("k_points_suffix")}" else points
    }

    @JvmStatic
    fun bindMaxPoints(view: TextView, maxPoints: Double?, hasStarPick: Boolean, withSuffix: Boolean) =
        setMaxPoints(view, maxPoints, hasStarPick, withSuffix)

    /** Points as the API sends them (a number in a string); empty or null shows 0. */
    @JvmStatic
    fun setPointsText(view: TextView, points: String?) {
        view.text = formatPointsText(points?.toDoubleOrNull())
    }

    @JvmStatic
    fun setFormattedPoints(view: TextView, points: String?) = setPointsText(view, points)

    /** The label of an optional form field, from its text key. */
    @JvmStatic
    fun setOptionalParamText(view: TextView, key: String) {
        view.text = StringResources.resolveString(key)
    }

    /**
     * The contest card's colour: red once the contest has ended, green when every pick and the star
     * pick are made, orange while picks are missing.
     */
    @JvmStatic
    fun setContestBackground(view: View, eContestStatus: String?, allPicksMade: Boolean?, hasStarPick: Boolean?) {
        view.setBackgroundResource(
            when {
                eContestStatus == "ENDED" || eContestStatus == "COMPLETED" -> R.drawable.bg_gradient_red_top_to_bottom
                allPicksMade == true && hasStarPick == true -> R.drawable.bg_gradient_green_top_to_bottom
                else -> R.drawable.bg_gradient_orange_top_to_bottom
            }
        )
    }
}
