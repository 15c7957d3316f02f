/*
 * Abstract binding for a today feed screen: a label and switch, a RecyclerView under
 * swipe-to-refresh, and included no-data and progress sub-bindings. The protected constructor
 * stores six of the views as public final fields, and a TodayFeedViewModel reaches the layout
 * through the abstract setViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.home.TodayFeedViewModel;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

public abstract class SwitchListBinding extends ViewDataBinding {

    /**
     * Null until the concrete subclass stores the model in setViewModel.
     */
    protected TodayFeedViewModel mViewModel;
    public final AbstractNoContestBinding noDataLayout;
    public final ProgressBinding progressLayout;
    public final RecyclerView rvTodayPick;
    public final SwipeRefreshLayout swipeNewsFeed;
    public final SwitchMaterial switchEnabled;
    public final MaterialTextView textLabel;

    protected SwitchListBinding(Object _bindingComponent, View _root, int localFieldCount
            , ConstraintLayout layoutTop, ImageView imageIcon
            , AbstractNoContestBinding loadingLayout, ProgressBinding emptyLayout
            , LinearLayout layoutEmpty
            , RecyclerView listItems
            , SwipeRefreshLayout swipeRefresh, SwitchMaterial switchEnabled, MaterialTextView textLabel) {
        super(_bindingComponent, _root, localFieldCount);
        // Parameters are stored under the names callers use: loadingLayout as noDataLayout,
        // emptyLayout as progressLayout, listItems as rvTodayPick and swipeRefresh as
        // swipeNewsFeed.
        this.noDataLayout = loadingLayout;
        this.progressLayout = emptyLayout;
        this.rvTodayPick = listItems;
        this.swipeNewsFeed = swipeRefresh;
        this.switchEnabled = switchEnabled;
        this.textLabel = textLabel;
    }

    public abstract void setViewModel(TodayFeedViewModel viewModel);
}
