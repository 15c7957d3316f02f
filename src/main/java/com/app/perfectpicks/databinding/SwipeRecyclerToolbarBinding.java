/*
 * Exposes a pull-to-refresh league breakdown list together with an included toolbar. The parts are
 * the SwipeRefreshLayout, the RecyclerView, and the progress, no-data and ImageTitleBinding
 * toolbar includes as their own bindings. The constructor passes the root and field count to
 * ViewDataBinding and stores each part. The LeagueBreakDownViewModel is held in detailModel, and
 * setViewModel is left to a subclass.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeagueBreakDownViewModel;

public abstract class SwipeRecyclerToolbarBinding extends ViewDataBinding {

	@NonNull
	public final ProgressBinding layoutProgress;

	@NonNull
	public final RecyclerView rvLeagueBreakdown;

	@NonNull
	public final SwipeRefreshLayout swipeAvailableContest;

	@NonNull
	public final AbstractNoContestBinding layoutNoData;

	@NonNull
	public final ImageTitleBinding toolbarInclude;

	/**
	 * Null until the subclass's setViewModel stores a model here.
	 */
	protected LeagueBreakDownViewModel detailModel;

	protected SwipeRecyclerToolbarBinding(@Nullable Object _bindingComponent, @NonNull View root, int _localFieldCount, @NonNull ImageTitleBinding toolbarInclude, @NonNull AbstractNoContestBinding headerInclude, @NonNull ProgressBinding emptyInclude, @NonNull RecyclerView recyclerList, @NonNull SwipeRefreshLayout swipeRefresh) {
		super(_bindingComponent, root, _localFieldCount);
		// Parts are stored by position: toolbarInclude stays as is, headerInclude becomes
		// layoutNoData, emptyInclude becomes layoutProgress and swipeRefresh becomes
		// swipeAvailableContest.
		this.toolbarInclude = toolbarInclude;
		this.layoutNoData = headerInclude;
		this.layoutProgress = emptyInclude;
		this.rvLeagueBreakdown = recyclerList;
		this.swipeAvailableContest = swipeRefresh;
	}

	public abstract void setViewModel(@Nullable LeagueBreakDownViewModel vm);

}
