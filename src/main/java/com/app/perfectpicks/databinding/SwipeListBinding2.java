/*
 * Holds the views of a contest breakdown list: nested no-data and progress bindings, a
 * RecyclerView and a SwipeRefreshLayout. A subclass implements setSwipeViewModel to keep the
 * ContestBreakdownViewModel in viewModel and bind the list and refresh state from it.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.lol.loldetails.ContestBreakdownViewModel;

public abstract class SwipeListBinding2 extends ViewDataBinding {

    protected ContestBreakdownViewModel viewModel;

    public final AbstractNoContestBinding noDataLayout;
    public final ProgressBinding progressLayout;
    public final RecyclerView rvLol;
    public final SwipeRefreshLayout swipeAvailableContest;

    protected SwipeListBinding2(Object bindingComponent, View root,
                                int localFieldCount,
                                AbstractNoContestBinding noDataLayout,
                                ProgressBinding progressLayout,
                                RecyclerView recyclerView,
                                SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, localFieldCount);
        this.noDataLayout = noDataLayout;
        this.progressLayout = progressLayout;
        // The recyclerView and swipeRefresh arguments are exposed as rvLol and
        // swipeAvailableContest.
        this.rvLol = recyclerView;
        this.swipeAvailableContest = swipeRefresh;
    }

    /**
     * Left to the subclass, which decides how storing a new model leads to a rebind.
     */
    public abstract void setSwipeViewModel(ContestBreakdownViewModel viewModel);
}
