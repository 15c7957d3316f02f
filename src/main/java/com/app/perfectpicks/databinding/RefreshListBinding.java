package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.lol.loldetails.LolPlayerContributionViewModel;

/**
 * Swipe-to-refresh list for player contributions, with included loading and empty layouts.
 */
public abstract class RefreshListBinding extends ViewDataBinding {

    protected LolPlayerContributionViewModel mViewModel;
    public final AbstractNoContestBinding loadingLayout;
    public final ProgressBinding emptyLayout;
    public final RecyclerView listItems;
    public final SwipeRefreshLayout swipeRefresh;

    /**
     * All four arguments are stored under fields of the same name.
     */
    protected RefreshListBinding(Object _bindingComponent, View _root, int localFieldCount
            , AbstractNoContestBinding loadingLayout, ProgressBinding emptyLayout
            , RecyclerView listItems
            , SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, localFieldCount);
        this.loadingLayout = loadingLayout;
        this.emptyLayout = emptyLayout;
        this.listItems = listItems;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setViewModel(LolPlayerContributionViewModel viewModel);
}
