/*
 * Base for a binding that holds a friend-list RecyclerView, an empty-state include and a progress
 * include, and keeps the statistics friend-list view model that subclasses set through
 * setViewModel. getViewModel returns whatever was last stored in mViewModel, or null before any
 * model is set.
 */
package com.app.perfectpicks.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.viewmodel.statistics.StatsFriendListViewModel;

/**
 * A friend list for the statistics screen, with its empty message and loading overlay.
 */
public abstract class MessageCenterBindingBase extends ViewDataBinding {
  public final StatusBaseBinding noDataLayout;

  public final ProgressBinding progressLayout;

  public final RecyclerView rvFindFriends;

  protected StatsFriendListViewModel mViewModel;

  protected MessageCenterBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      StatusBaseBinding noDataLayout, ProgressBinding progressLayout, RecyclerView rvFindFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataLayout = noDataLayout;
    this.progressLayout = progressLayout;
    this.rvFindFriends = rvFindFriends;
  }

  public abstract void setViewModel(StatsFriendListViewModel viewModel);

  public StatsFriendListViewModel getViewModel() {
    return mViewModel;
  }
}
