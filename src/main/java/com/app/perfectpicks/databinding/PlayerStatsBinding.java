/*
 * Exposes the views of a player statistics screen and keeps a StatisticsRankingPointsViewModel
 * that a subclass binds through setPlayerStats. The views are three nested bindings for a header,
 * a search bar and a tab bar, close and info icons, two panels, a list and four text views. The
 * constructor takes fifteen views by position and fills the fields from them, so a subclass must
 * pass them in the declared order.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.statistics.ranking.StatisticsRankingPointsViewModel;
import com.google.android.material.textview.MaterialTextView;

public abstract class PlayerStatsBinding extends ViewDataBinding {
    @NonNull
    public final ScreenHeaderBinding headerBar;
    @NonNull
    public final AbstractNoContestBinding searchBar;
    @NonNull
    public final ProgressBinding tabBar;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final LinearLayout listPanel;
    @NonNull
    public final LinearLayout footerPanel;
    /**
     * Filled from the statsList argument, so whatever list is passed in that slot is what callers
     * reach through rvLeaderBoard.
     */
    @NonNull
    public final RecyclerView rvLeaderBoard;
    @NonNull
    public final MaterialTextView titleView;
    @NonNull
    public final MaterialTextView subtitleView;
    @NonNull
    public final MaterialTextView valueView;
    /**
     * Declared to be set through setPlayerStats; it is protected for the subclass that implements
     * that setter.
     */
    protected StatisticsRankingPointsViewModel playerStats;
    @NonNull
    public final MaterialTextView footerView;

    protected PlayerStatsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ScreenHeaderBinding headerBar
            , AbstractNoContestBinding searchBar
            , ProgressBinding tabBar
            , ImageView closeIcon
            , ImageView infoIcon
            , LinearLayout headerPanel
            , LinearLayout listPanel
            , LinearLayout searchPanel
            , androidx.constraintlayout.widget.ConstraintLayout contentRoot
            , LinearLayout footerPanel
            , RecyclerView statsList
            , MaterialTextView titleView
            , MaterialTextView subtitleView
            , MaterialTextView valueView
            , MaterialTextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBar = headerBar;
        this.searchBar = searchBar;
        this.tabBar = tabBar;
        this.closeIcon = closeIcon;
        this.infoIcon = infoIcon;
        // listPanel and footerPanel come from the second and fourth of the four LinearLayout
        // arguments.
        this.listPanel = listPanel;
        this.footerPanel = footerPanel;
        this.rvLeaderBoard = statsList;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.footerView = footerView;
    }

    public abstract void setPlayerStats(@Nullable StatisticsRankingPointsViewModel playerStats);
}
