/*
 * Abstract binding for a swipe-to-refresh list screen with an included no-data message, an
 * included progress view, a RecyclerView and an empty-message text. The constructor keeps five of
 * its seven views; the root layout and the contest icon are not stored. setListModel is abstract,
 * and listModel is the protected slot for the TodayFeedViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;

public abstract class RefreshListBinding4 extends ViewDataBinding {

    @NonNull
    public final AbstractNoContestBinding noDataLayout;

    @NonNull
    public final ProgressBinding progressLayout;

    @NonNull
    public final RecyclerView rvTodayPick;

    @NonNull
    public final SwipeRefreshLayout swipeNewsFeed;

    @NonNull
    public final MaterialTextView mainContent;

    protected com.app.perfectpicks.viewmodel.home.TodayFeedViewModel listModel;

    protected RefreshListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        ,ConstraintLayout RootLayout
        ,ImageView IvContestIcon
        ,AbstractNoContestBinding NoDataInclude
        ,ProgressBinding ProgressInclude
        ,RecyclerView RvList
        ,SwipeRefreshLayout RefreshLayout
        ,MaterialTextView TvEmptyMessage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // noDataLayout and progressLayout are child bindings, so their variables are set through
        // them rather than on this binding.
        this.noDataLayout = NoDataInclude;
        this.progressLayout = ProgressInclude;
        this.rvTodayPick = RvList;
        this.swipeNewsFeed = RefreshLayout;
        this.mainContent = TvEmptyMessage;
    }
    public abstract void setListModel(@Nullable com.app.perfectpicks.viewmodel.home.TodayFeedViewModel ListModel);
}
