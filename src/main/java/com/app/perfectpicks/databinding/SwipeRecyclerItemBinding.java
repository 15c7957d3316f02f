/*
 * Exposes a pull-to-refresh news feed: its SwipeRefreshLayout and RecyclerView, plus the included
 * progress and no-data layouts as their own bindings. The constructor passes the root and field
 * count to ViewDataBinding and stores each part. The NewsFeedViewModel is held in itemModel, and
 * setViewModel is left to a subclass.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.home.NewsFeedViewModel;

public abstract class SwipeRecyclerItemBinding extends ViewDataBinding {

	@NonNull
	public final ProgressBinding layoutProgress;

	@NonNull
	public final RecyclerView rvNewsFeed;

	@NonNull
	public final SwipeRefreshLayout swipeNewsFeed;

	@NonNull
	public final AbstractNoContestBinding layoutNoData;

	/**
	 * Null until the subclass's setViewModel stores a model here.
	 */
	protected NewsFeedViewModel itemModel;

	protected SwipeRecyclerItemBinding(@Nullable Object _bindingComponent, @NonNull View root, int _localFieldCount, @NonNull AbstractNoContestBinding headerInclude, @NonNull ProgressBinding emptyInclude, @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout swipeRefresh) {
		super(_bindingComponent, root, _localFieldCount);
		// headerInclude becomes layoutNoData and emptyInclude becomes layoutProgress, matching
		// their declared types.
		this.layoutNoData = headerInclude;
		this.layoutProgress = emptyInclude;
		this.rvNewsFeed = recyclerList;
		this.swipeNewsFeed = swipeRefresh;
	}

	public abstract void setViewModel(@Nullable NewsFeedViewModel vm);

}
