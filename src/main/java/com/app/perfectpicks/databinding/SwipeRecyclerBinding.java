/*
 * Exposes a pull-to-refresh contest list: its SwipeRefreshLayout and RecyclerView, plus the
 * included progress and no-data layouts as their own bindings. The constructor passes the root and
 * field count to ViewDataBinding and stores each part. The ContestListViewModel is held in
 * listModel, and setViewModel is left to a subclass.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.contest.ContestListViewModel;

public abstract class SwipeRecyclerBinding extends ViewDataBinding {

	@NonNull
	public final ProgressBinding layoutProgress;

	@NonNull
	public final RecyclerView rvAvailableContests;

	@NonNull
	public final SwipeRefreshLayout swipeAvailableContest;

	@NonNull
	public final AbstractNoContestBinding incNoData;

	/**
	 * Null until the subclass's setViewModel stores a model here.
	 */
	protected ContestListViewModel listModel;

	protected SwipeRecyclerBinding(@Nullable Object _bindingComponent, @NonNull View root, int _localFieldCount, @NonNull AbstractNoContestBinding headerInclude, @NonNull ProgressBinding emptyInclude, @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout swipeRefresh) {
		super(_bindingComponent, root, _localFieldCount);
		// Matched by position and type: headerInclude becomes incNoData and emptyInclude becomes
		// layoutProgress.
		this.incNoData = headerInclude;
		this.layoutProgress = emptyInclude;
		this.rvAvailableContests = recyclerList;
		this.swipeAvailableContest = swipeRefresh;
	}

	public abstract void setViewModel(@Nullable ContestListViewModel vm);

}
