/*
 * Abstract binding for a list screen that exposes an action button, an included no-data layout, an
 * included progress layout and a RecyclerView as public final fields. A subclass implements
 * setViewModel and keeps the ProfileFriendRequestViewModel in mViewModel.
 */
package com.app.perfectpicks.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.app.perfectpicks.viewmodel.profile.ProfileFriendRequestViewModel;
import com.google.android.material.button.MaterialButton;

public abstract class PickListBinding extends ViewDataBinding {
  public final MaterialButton actionButton;

  public final AbstractNoContestBinding noDataLayout;

  public final ProgressBinding progressLayout;

  public final RecyclerView recyclerView;

  protected ProfileFriendRequestViewModel mViewModel;

  /**
   * Parameters are stored by position, not by name: avatar becomes noDataLayout and emptyState
   * becomes progressLayout.
   */
  protected PickListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton actionButton, AbstractNoContestBinding avatar, ProgressBinding emptyState,
      LinearLayout llCollectPoints, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.noDataLayout = avatar;
    this.progressLayout = emptyState;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ProfileFriendRequestViewModel viewModel);
}
