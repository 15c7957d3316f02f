/*
 * Holds typed, non-null references into a league breakdown row layout, plus protected slots for a
 * LeagueBreakDownModel and a click listener, for a concrete subclass to bind. The public field
 * names differ from the constructor's parameter names, so the constructor body is the one place
 * that fixes which view each field refers to.
 */
package com.app.perfectpicks.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class LeagueBreakdownBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clRoot;
    @NonNull
    public final LinearLayout  llSpinnerMain;
    @NonNull
    public final AppCompatImageView  ivGameIcon;
    @NonNull
    public final MaterialTextView  tvDateTime;
    @NonNull
    public final MaterialTextView  tvWinnings;
    @NonNull
    public final MaterialTextView  tvWinningsNo;

    protected com.app.perfectpicks.model.LeagueBreakDownModel mBreakdownModel;
    protected android.view.View.OnClickListener mClickListener;

    /**
     * Parameters map to fields by position, not by name: rootLayout becomes clRoot, contentLayout
     * becomes llSpinnerMain and iconView becomes ivGameIcon. titleText, valueText and subtitleText
     * become tvDateTime, tvWinnings and tvWinningsNo.
     */
    protected LeagueBreakdownBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ConstraintLayout startLayout
        , LinearLayout contentLayout
        , ConstraintLayout endLayout
        , ImageView endIcon
        , AppCompatImageView iconView
        , LinearLayout rankLayout
        , RecyclerView scoringList
        , MaterialTextView titleText
        , MaterialTextView valueText
        , MaterialTextView subtitleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clRoot = rootLayout;
        this.llSpinnerMain = contentLayout;
        this.ivGameIcon = iconView;
        this.tvDateTime = titleText;
        this.tvWinnings = valueText;
        this.tvWinningsNo = subtitleText;
    }

}
