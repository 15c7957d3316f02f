/*
 * Holds references to a refreshable list screen: the RecyclerView, its SwipeRefreshLayout, and
 * included bindings for an empty state and a progress overlay. A LolListViewModel slot is filled
 * through the abstract setViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.lol.LolListViewModel;

public abstract class SwipeListBinding extends ViewDataBinding {
  public final AbstractNoContestBinding layoutNoData;

  public final ProgressBinding layoutProgress;

  public final RecyclerView rvLol;

  public final SwipeRefreshLayout swipeAvailableContest;

  protected LolListViewModel mViewModel;

  /**
   * Arguments map by position: emptyState to layoutNoData, loadingOverlay to layoutProgress, list
   * to rvLol and refreshLayout to swipeAvailableContest.
   */
  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractNoContestBinding emptyState, ProgressBinding loadingOverlay, RecyclerView list,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNoData = emptyState;
    this.layoutProgress = loadingOverlay;
    this.rvLol = list;
    this.swipeAvailableContest = refreshLayout;
  }

  public abstract void setViewModel(LolListViewModel viewModel);
}
