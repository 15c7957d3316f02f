/*
 * Abstract binding base for a statistics rank row. It exposes two constraint layouts, medal and
 * trend icons, a circular avatar and four text views, and keeps protected slots for a click
 * listener and a StatisticsRankModel. A concrete subclass must implement executeBindings to turn
 * that model and listener into view state.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.app.perfectpicks.helper.custom.CircularImageView;
import com.app.perfectpicks.model.StatisticsRankModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class StatisticsRankItemBinding2 extends ViewDataBinding {

    /**
     * Row click listener; this class declares no setter for it, so a subclass or same-package code
     * assigns it.
     */
    protected View.OnClickListener mClickListener;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout rankLayout;
    public final AppCompatImageView medalIcon;
    public final AppCompatImageView trendIcon;
    public final CircularImageView avatarImage;
    public final MaterialTextView nameText;
    public final MaterialTextView rankText;
    /**
     * Rank data for the row; like the listener, it is protected and has no setter in this class.
     */
    protected StatisticsRankModel mRankModel;
    public final MaterialTextView pointsText;
    public final MaterialTextView scoreText;

    protected StatisticsRankItemBinding2(Object bindingComponent, View root, int localFieldCount, MaterialCardView cardView, ConstraintLayout rootLayout, ConstraintLayout contentLayout, ConstraintLayout rankLayout, AppCompatImageView medalIcon, ImageView backgroundImage, AppCompatImageView trendIcon, CircularImageView avatarImage, MaterialTextView nameText, MaterialTextView rankText, MaterialTextView pointsText, MaterialTextView scoreText) {
        super(bindingComponent, root, localFieldCount);
        // rootLayout takes the second layout argument, the one after the card view.
        this.rootLayout = rootLayout;
        this.rankLayout = rankLayout;
        this.medalIcon = medalIcon;
        this.trendIcon = trendIcon;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.rankText = rankText;
        this.pointsText = pointsText;
        this.scoreText = scoreText;
    }
}
