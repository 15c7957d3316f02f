/*
 * Holds the views of a ranking detail screen: a card, a nested summary binding, nested no-data and
 * progress bindings, an icon, a RecyclerView and four text views. The constructor stores them in
 * public final fields. A subclass implements setRankingViewModel to keep the
 * StatisticsRankingViewModel in viewModel and bind these views from it, which means the subclass,
 * not this class, decides which views react to the model.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.statistics.ranking.StatisticsRankingViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public abstract class StatsDetailBinding extends ViewDataBinding {

    /**
     * Nothing here reads or writes this field; the implementation of setRankingViewModel uses it.
     */
    protected StatisticsRankingViewModel viewModel;

    public final MaterialCardView cardView;
    /**
     * summaryLayout, noDataLayout and progressLayout are child bindings, each with its own binding
     * pass.
     */
    public final IconActionBinding summaryLayout;
    public final AbstractNoContestBinding noDataLayout;
    public final ProgressBinding progressLayout;
    public final AppCompatImageView iconView;
    public final RecyclerView rvLeaderBoard;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;
    public final MaterialTextView valueView;
    public final MaterialTextView footerView;

    protected StatsDetailBinding(Object bindingComponent, View root,
                                 int localFieldCount,
                                 MaterialCardView cardView,
                                 IconActionBinding summaryLayout,
                                 AbstractNoContestBinding noDataLayout,
                                 ProgressBinding progressLayout,
                                 AppCompatImageView iconView,
                                 ConstraintLayout detailContainer,
                                 RecyclerView recyclerView,
                                 MaterialTextView titleView,
                                 MaterialTextView subtitleView,
                                 MaterialTextView valueView,
                                 MaterialTextView footerView) {
        // detailContainer is accepted but not kept, and recyclerView is stored as rvLeaderBoard.
        super(bindingComponent, root, localFieldCount);
        this.cardView = cardView;
        this.summaryLayout = summaryLayout;
        this.noDataLayout = noDataLayout;
        this.progressLayout = progressLayout;
        this.iconView = iconView;
        this.rvLeaderBoard = recyclerView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    /**
     * Declared abstract so the concrete binding chooses the dirty bit and rebind behavior for a
     * new model.
     */
    public abstract void setRankingViewModel(StatisticsRankingViewModel viewModel);
}
