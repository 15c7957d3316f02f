/*
 * Holds the views of a statistics player list: nested no-data and progress bindings plus a
 * RecyclerView. The constructor stores them, and a subclass implements setPlayerListViewModel to
 * keep the StatisticsListViewModel in mPlayerListViewModel and bind from it.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.viewmodel.statistics.StatisticsListViewModel;

public abstract class RecyclerProgressBinding extends ViewDataBinding {

    protected StatisticsListViewModel mPlayerListViewModel;

    public final AbstractNoContestBinding noDataLayout;
    public final ProgressBinding progressLayout;
    public final RecyclerView rvAvailableContests;

    protected RecyclerProgressBinding(Object bindingComponent, View root,
                                      int localFieldCount,
                                      AbstractNoContestBinding noDataLayout,
                                      ProgressBinding progressLayout,
                                      RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.noDataLayout = noDataLayout;
        this.progressLayout = progressLayout;
        // The recyclerView argument is exposed as rvAvailableContests.
        this.rvAvailableContests = recyclerView;
    }

    public abstract void setPlayerListViewModel(StatisticsListViewModel viewModel);
}
