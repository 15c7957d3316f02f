package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.perfectpicks.viewmodel.lol.LolListViewModel;

/**
 * List screen with pull-to-refresh, an included empty state and a loading overlay, bound to a
 * LolListViewModel.
 */
public abstract class SwipeListBinding extends ViewDataBinding {
  public final AbstractNoContestBinding emptyState;

  public final ProgressBinding loadingOverlay;

  public final RecyclerView list;

  public final SwipeRefreshLayout refreshLayout;

  protected LolListViewModel viewModel;

  /**
   * All four are kept; emptyState and loadingOverlay are bindings of included layouts rather than
   * plain views.
   */
  protected SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractNoContestBinding emptyState, ProgressBinding loadingOverlay, RecyclerView list,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyState = emptyState;
    this.loadingOverlay = loadingOverlay;
    this.list = list;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(LolListViewModel viewModel);
}
