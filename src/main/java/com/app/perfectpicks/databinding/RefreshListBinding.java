/*
 * Abstract binding for a swipe-to-refresh RecyclerView screen with included no-data and progress
 * sub-bindings, backed by a LolPlayerContributionViewModel supplied through setViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.lol.loldetails.LolPlayerContributionViewModel;

public abstract class RefreshListBinding extends ViewDataBinding {

    /**
     * Null until the concrete subclass stores the model in setViewModel.
     */
    protected LolPlayerContributionViewModel mViewModel;
    public final AbstractNoContestBinding noDataLayout;
    public final ProgressBinding progressLayout;
    public final RecyclerView rvLol;
    public final SwipeRefreshLayout swipeAvailableContest;

    protected RefreshListBinding(Object _bindingComponent, View _root, int localFieldCount
            , AbstractNoContestBinding loadingLayout, ProgressBinding emptyLayout
            , RecyclerView listItems
            , SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, localFieldCount);
        // Parameters are stored under the names callers use: loadingLayout as noDataLayout,
        // emptyLayout as progressLayout, listItems as rvLol.
        this.noDataLayout = loadingLayout;
        this.progressLayout = emptyLayout;
        this.rvLol = listItems;
        this.swipeAvailableContest = swipeRefresh;
    }

    public abstract void setViewModel(LolPlayerContributionViewModel viewModel);
}
