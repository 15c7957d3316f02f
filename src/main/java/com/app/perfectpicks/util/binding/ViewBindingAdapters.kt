package com.app.perfectpicks.util.binding

import android.widget.ImageView
import android.widget.TextView
import com.app.perfectpicks.binding.BindingAdapters.setGameIcon
import com.app.perfectpicks.binding.BindingAdapters.setImageOnRank

/** Binding statics of the contest and statistics rows. */
object ViewBindingAdapters {
    /** The share of the other players ranked below the user, as "75%". */
    @JvmStatic
    fun bindTextProgress(view: TextView, progress: Float) {
        view.text = "${progress.toInt()}%"
    }

    @JvmStatic
    fun bindPointsProgress(view: TextView, progress: Float) = bindTextProgress(view, progress)

    @JvmStatic
    fun setRankImage(view: ImageView, rank: String?) = view.setImageOnRank(rank)

    @JvmStatic
    fun setSportTypeIcon(view: ImageView, eSportType: String?) = view.setGameIcon(eSportType)
}
