package com.app.perfectpicks.helper.tooltip

import android.content.Context
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.app.PerfectPicks.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation

/**
 * Builds the app's tooltips: a light rounded balloon, arrow on top, 90% of the screen wide, showing
 * the given layout (the screen's info texts, tv_info_1.., or the onboarding tooltip). It closes on
 * a tap outside and goes with the owner's lifecycle.
 */
object BalloonFactory {
    fun create(context: Context, owner: LifecycleOwner, @LayoutRes layout: Int = R.layout.layout_contest_info): Balloon =
        Balloon.Builder(context)
            .setLayout(layout)
            .setWidthRatio(0.9f)
            .setArrowSize(10)
            .setArrowOrientation(ArrowOrientation.TOP)
            .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            .setArrowColorMatchBalloon(true)
            .setCornerRadius(8f)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.tooltip_light_color))
            .setBalloonAnimation(BalloonAnimation.FADE)
            .setDismissWhenTouchOutside(true)
            .setLifecycleOwner(owner)
            .build()
}
