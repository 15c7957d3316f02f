/*
 * Abstract base for a swipe-to-refresh contest list layout. It holds an included status binding as
 * its header, an included progress binding, an empty-state icon, the recycler view and its
 * SwipeRefreshLayout. setViewModel is left to the concrete binding for a
 * LeaguesContestListViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.leagues.leaguedetails.LeaguesContestListViewModel;

public abstract class RefreshListBinding2 extends ViewDataBinding {
  /**
   * Nested binding of an included layout, so its views are reached through this binding rather
   * than through fields here.
   */
  public final AbstractNoContestBinding headerView;

  public final ProgressBinding toolbarView;

  public final AppCompatImageView emptyIcon;

  public final RecyclerView rvAvailableContests;

  public final SwipeRefreshLayout swipeAvailableContest;

  protected LeaguesContestListViewModel listItem;

  /**
   * recyclerView is stored as rvAvailableContests and refreshLayout as swipeAvailableContest.
   */
  protected RefreshListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractNoContestBinding headerView, ProgressBinding toolbarView,
      AppCompatImageView emptyIcon, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.toolbarView = toolbarView;
    this.emptyIcon = emptyIcon;
    this.rvAvailableContests = recyclerView;
    this.swipeAvailableContest = refreshLayout;
  }

  public abstract void setViewModel(LeaguesContestListViewModel listItem);
}
