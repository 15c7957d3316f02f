/*
 * Holds typed references to the views of one pick-breakdown row and the BreakDownModel bound to
 * it, so callers reach the views through fields instead of lookups. A subclass passes the views to
 * the constructor and reads breakDownModel when it rebinds. The fields are final, so the set of
 * views is fixed once the object is built.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.model.BreakDownModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class BreakDownItemBinding extends ViewDataBinding {

    public final MaterialTextView labelText;

    public final ImageView starIcon;

    public final AppCompatImageView statusImage;

    public final ConstraintLayout containerLayout;

    public final MaterialTextView awayTeamScoreText;

    public final MaterialTextView homeTeamScoreText;

    public final MaterialTextView liveGameText;

    public final MaterialTextView selectedPickText;

    public final MaterialTextView selectedPointsText;

    /**
     * Protected so the subclass can store the model in its setter and read it back when it applies
     * values to the views.
     */
    protected BreakDownModel breakDownModel;

    protected BreakDownItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrier, MaterialTextView labelText, ImageView starIcon,
        AppCompatImageView statusImage, ConstraintLayout clLiveTextImage,
        ConstraintLayout containerLayout, LinearLayout llUserPoints,
        MaterialTextView scoreAwayTeamText, MaterialTextView scoreHomeTeamText,
        MaterialTextView liveGameText, MaterialTextView selectedPickText,
        MaterialTextView selectedPointsText) {
        // Parameters are matched by position, not by name: scoreAwayTeamText and scoreHomeTeamText
        // land in awayTeamScoreText and homeTeamScoreText. A caller must pass the views in exactly
        // this order.
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.starIcon = starIcon;
        this.statusImage = statusImage;
        this.containerLayout = containerLayout;
        this.awayTeamScoreText = scoreAwayTeamText;
        this.homeTeamScoreText = scoreHomeTeamText;
        this.liveGameText = liveGameText;
        this.selectedPickText = selectedPickText;
        this.selectedPointsText = selectedPointsText;
    }
}
